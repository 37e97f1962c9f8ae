/*
 * Holds one favorites row's title, content and image views for reuse by a recycled row.
 */
package mobi.ixtevan.ounousa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FavoritesViewHolder {
	final FavoritesAdapter adapter;
	TextView title, content;
	ImageView image;
	
	FavoritesViewHolder(FavoritesAdapter adapter){
		this.adapter = adapter;
	}
}
