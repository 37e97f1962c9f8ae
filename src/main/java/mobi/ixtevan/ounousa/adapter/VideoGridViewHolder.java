/*
 * Holds one video cell's title, duration and image views for reuse when the cell is recycled.
 */
package mobi.ixtevan.ounousa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoGridViewHolder {
	final VideoGridAdapter adapter;
	TextView title, time;
	ImageView image;

	VideoGridViewHolder(VideoGridAdapter adapter){
		this.adapter = adapter;
	}
}
