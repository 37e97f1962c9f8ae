/*
 * Binds a list of Choice items to slideshow rows, each showing a title, a text shortened to 70
 * characters and a thumbnail. getView inflates the row layout only when no recycled view is given.
 * It caches the child views in an ArticleSlideViewHolder stored as a view tag and applies the
 * FontProvider's fonts once per inflated row. Recycled rows reuse their holder and are only
 * rebound with the current item's data. Images are requested through the shared ImageLoader
 * instance.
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
import mobi.ixtevan.ounousa.model.Choice;

public class ArticleSlideAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<Choice> items;
	FontProvider callback;

	ImageLoader imageLoader;
	String description;

	public ArticleSlideAdapter(Context context, LayoutInflater inflater, ArrayList<Choice> items, FontProvider callback){
		this.inflater = inflater;
		this.items = items;
		this.callback = callback;

		imageLoader = ImageLoader.getInstance();
	}

	public Choice getArticleAt(int i){
		return items.get(i);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the widget asks for no rows and getArticleAt is never
		// reached.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int arg0) {
		return getArticleAt(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Ids are getId() parsed as a decimal long, so a non-numeric value throws
		// NumberFormatException.
		return Long.parseLong(getArticleAt(arg0).getId());
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {

		Choice item = getArticleAt(arg0);
		ArticleSlideViewHolder holder;
		description = "";
		
		if (convertView == null){
			convertView = inflater.inflate(R.layout.home_page_slideshow_list_item, arg2, false);
			holder = new ArticleSlideViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.slide_img);
			holder.title = (TextView) convertView.findViewById(R.id.slide_title);
			holder.content = (TextView) convertView.findViewById(R.id.slide_content);

			FontApplier.apply(convertView, callback);

			convertView.setTag(R.integer.HOLDER_KEY, holder);
		} else{
			holder = (ArticleSlideViewHolder) convertView.getTag(R.integer.HOLDER_KEY);
		}

		holder.title.setText(item.getTitle());
		
		// long descriptions are shown shortened to 70 characters
		description = item.getText();
		// getText() must not be null. A 100-character text keeps its first 70 characters plus
		// "...", 73 in all, while a 69-character text passes unchanged.
		if(!description.equals("") && description.length() >= 70){
			description = description.substring(0, 70) + "...";			
		}
		holder.content.setText(description);

		// The request targets the reused ImageView, so each rebind asks for the current item's
		// thumbnail.
		imageLoader.displayImage(item.getThumbnail(), holder.image);

		return convertView;
	}

}
