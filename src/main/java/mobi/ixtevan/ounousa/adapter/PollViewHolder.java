/*
 * Holds one poll cell's caption, loading image, clickable bottom container and selector views so a
 * recycled cell can be rebound directly.
 */
package mobi.ixtevan.ounousa.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendatra.util.ui.ImageViewLoading;

class PollViewHolder {
	final PollGridAdapter adapter;
	TextView title;
	ImageViewLoading image;
	RelativeLayout container;
	ImageView selector;

	PollViewHolder(PollGridAdapter adapter){
		this.adapter = adapter;
	}
}
