/*
 * Binds a list of HoroscopeData favorites to rows showing a title, a short description and a
 * thumbnail. getView inflates favorites_list_item only when no recycled view is offered. It keeps
 * the looked-up child views in a FavoritesViewHolder stored under HOLDER_KEY and applies fonts to
 * each newly inflated row. Recycled rows are only rebound with the current item's data. Thumbnails
 * are loaded through the shared ImageLoader instance.
 */
package mobi.ixtevan.ounousa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatra.util.font.FontApplier;
import com.fendatra.util.font.FontProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.HoroscopeData;

public class FavoritesAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<HoroscopeData> items;
	FontProvider callback;

	ImageLoader imageLoader;
	String description;

	public FavoritesAdapter(Context context, LayoutInflater inflater, ArrayList<HoroscopeData> items, FontProvider callback){
		this.context = context;
		this.inflater = inflater;
		this.items = items;
		this.callback = callback;

		imageLoader = ImageLoader.getInstance();
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside the list.
	 */
	public HoroscopeData getFavoriteAt(int i){
		return items.get(i);
	}

	@Override
	public int getCount() {
		// items must not be null, because the count is taken straight from the list.
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getFavoriteAt(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Ids are getId() parsed as a decimal long, so a non-numeric value throws
		// NumberFormatException.
		return Long.parseLong(items.get(arg0).getId());
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {

		HoroscopeData item = getFavoriteAt(arg0);
		FavoritesViewHolder holder;
		description = "";
		
		if (convertView == null){
			convertView = inflater.inflate(R.layout.favorites_list_item, arg2, false);
			holder = new FavoritesViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.slide_img);
			holder.title = (TextView) convertView.findViewById(R.id.slide_title);
			holder.content = (TextView) convertView.findViewById(R.id.slide_content);

			FontApplier.apply(convertView, callback);

			// Stored under HOLDER_KEY so the else branch can recover the holder from a recycled
			// row.
			convertView.setTag(R.integer.HOLDER_KEY, holder);
		} else{
			holder = (FavoritesViewHolder) convertView.getTag(R.integer.HOLDER_KEY);
		}

		holder.title.setText(item.getTitle());
		
		// long descriptions are shown shortened to 70 characters
		description = item.getSmallDescription();
		// Text of 70 or more characters keeps its first 70 plus "...", so 100 characters show as
		// 73. getSmallDescription() must not be null.
		if(!description.equals("") && description.length() >= 70){
			holder.content.setText(description.substring(0, 70) + "...");
		}else{
			holder.content.setText(description);
		}

		// The request targets the reused ImageView, so each rebind asks for the current item's
		// thumbnail.
		imageLoader.displayImage(item.getThumbnail(), holder.image);

		return convertView;
	}

}
