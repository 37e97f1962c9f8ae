/*
 * Shows HoroscopeData videos as grid cells with a title, a duration label and a sized thumbnail.
 * getView inflates item_video_grid_item only when no recycled view is given, caches the views in a
 * VideoGridViewHolder under HOLDER_KEY and applies fonts to new cells. On every call it rebinds
 * the text and resets the thumbnail's layout size and margins. The cell size is derived from the
 * width passed to the constructor.
 */
package mobi.ixtevan.ounousa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendatra.util.font.FontApplier;
import com.fendatra.util.font.FontProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.HoroscopeData;

public class VideoGridAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<HoroscopeData> items;
	FontProvider callback;
	int columns;
	/**
	 * Available width in pixels, half of which each thumbnail takes.
	 */
	int width;
	ImageLoader imageLoader;
	String description;

	public VideoGridAdapter(Context context, LayoutInflater inflater, ArrayList<HoroscopeData> items, int columns, FontProvider callback, int width){
		this.context = context;
		this.inflater = inflater;
		this.items = items;
		this.columns = columns;
		this.width = width;
		this.callback = callback;

		imageLoader = ImageLoader.getInstance();
	}

	public static float dpToPx(float dp, Context context){
		// 8 dp at 320 dpi is 8 * 2.0 = 16 px.
		float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
		return px;
	}

	public HoroscopeData getVideoAt(int i){
		return items.get(i);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getVideoAt(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Ids are getId() parsed as a decimal long, so a non-numeric value throws
		// NumberFormatException.
		return Long.parseLong(items.get(arg0).getId());
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {

		HoroscopeData item = getVideoAt(arg0);
		VideoGridViewHolder holder;
		description = "";

		if (convertView == null){
			convertView = inflater.inflate(R.layout.item_video_grid_item, arg2, false);
			holder = new VideoGridViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.slide_img);
			holder.title = (TextView) convertView.findViewById(R.id.slide_title);
			holder.time = (TextView) convertView.findViewById(R.id.slide_time);

			FontApplier.apply(convertView, callback);

			convertView.setTag(R.integer.HOLDER_KEY, holder);
		} else{
			holder = (VideoGridViewHolder) convertView.getTag(R.integer.HOLDER_KEY);
		}

		holder.title.setText(item.getTitle());
		// getVideoDuration() is shown as given, with no formatting applied here.
		holder.time.setText(item.getVideoDuration());

		// two columns, 16:9 thumbnails
		int w = width/2;
		// Integer division truncates, so width 720 gives w 360 and h 3240 / 16 = 202.
		int h = (w * 9) / 16;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);

		int margin = Math.round(dpToPx(8, context));
		// The same margin is applied on all four sides, outside the computed w by h box.
		lp.setMargins(margin, margin, margin, margin);
		holder.image.setLayoutParams(lp);

		imageLoader.displayImage(item.getThumbnail(), holder.image);

		return convertView;
	}
}
