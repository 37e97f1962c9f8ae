/*
 * Holds one zodiac row's name, date, description, published and icon views for reuse when the row
 * is recycled.
 */
package mobi.ixtevan.ounousa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class HoroscopesViewHolder {
	final HoroscopesAdapter adapter;
	TextView name, date, description, published;
	ImageView icon;

	HoroscopesViewHolder(HoroscopesAdapter adapter){
		this.adapter = adapter;
	}
}
