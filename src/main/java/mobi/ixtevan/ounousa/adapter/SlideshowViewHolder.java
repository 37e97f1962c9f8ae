package mobi.ixtevan.ounousa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a slide's child views, stored as its HOLDER_KEY tag.
 */
class SlideshowViewHolder {
	final SlideshowAdapter adapter;
	TextView title, content;
	ImageView image;
	
	SlideshowViewHolder(SlideshowAdapter adapter){
		this.adapter = adapter;
	}
}
