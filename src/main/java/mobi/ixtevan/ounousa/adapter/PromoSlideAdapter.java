/*
 * Shows each Poll as a slideshow row, with its question as the title and its first answer's image
 * as the picture. getView inflates the shared slideshow row layout only when no recycled view is
 * given. It caches the title, content and image views in a PromoSlideViewHolder under HOLDER_KEY
 * and applies fonts to new rows.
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
import mobi.ixtevan.ounousa.model.Poll;

public class PromoSlideAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<Poll> items;
	FontProvider callback;

	ImageLoader imageLoader;
	String description;

	public PromoSlideAdapter(Context context, LayoutInflater inflater, ArrayList<Poll> items, FontProvider callback){
		this.context = context;
		this.inflater = inflater;
		this.items = items;
		this.callback = callback;

		// The shared ImageLoader instance must be initialised before the first getView call.
		imageLoader = ImageLoader.getInstance();
	}

	public Poll getPromoAt(int i){
		return items.get(i);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getPromoAt(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// pollId must be a decimal number string, or NumberFormatException is thrown.
		return Long.parseLong(items.get(arg0).pollId);
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {

		Poll item = getPromoAt(arg0);
		PromoSlideViewHolder holder;
		description = "";
		
		if (convertView == null){
			convertView = inflater.inflate(R.layout.home_page_slideshow_list_item, arg2, false);
			holder = new PromoSlideViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.slide_img);
			holder.title = (TextView) convertView.findViewById(R.id.slide_title);
			holder.content = (TextView) convertView.findViewById(R.id.slide_content);

			FontApplier.apply(convertView, callback);

			convertView.setTag(R.integer.HOLDER_KEY, holder);
		} else{
			holder = (PromoSlideViewHolder) convertView.getTag(R.integer.HOLDER_KEY);
		}
		
		holder.title.setText(item.question);

		// Every Poll needs at least one answer; an empty answers list throws
		// IndexOutOfBoundsException here.
		imageLoader.displayImage(item.answers.get(0).imageUrl, holder.image);

		return convertView;
	}

}
