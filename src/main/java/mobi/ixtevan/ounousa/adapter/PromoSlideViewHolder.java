/*
 * Holds one promo row's title, content and image views for reuse by recycled rows.
 */
package mobi.ixtevan.ounousa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PromoSlideViewHolder {
	final PromoSlideAdapter adapter;
	TextView title, content;
	ImageView image;
	
	PromoSlideViewHolder(PromoSlideAdapter adapter){
		this.adapter = adapter;
	}
}
