/*
 * Caches one slideshow row's title, content and image views for reuse when the row is recycled.
 */
package mobi.ixtevan.ounousa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ArticleSlideViewHolder {
	final ArticleSlideAdapter adapter;
	TextView title, content;
	ImageView image;
	
	ArticleSlideViewHolder(ArticleSlideAdapter adapter){
		this.adapter = adapter;
	}
}
