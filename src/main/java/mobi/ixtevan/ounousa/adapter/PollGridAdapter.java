/*
 * Lays out poll answers as grid cells with a sized image and a caption, in one of two modes fixed
 * at construction. When showResults is false, each cell shows the answer text, reflects its
 * highlighted flag and gets a PollClickListener that changes the selection. When it is true, the
 * selector is hidden and each caption shows the percentage, coloured pink for the highest value.
 * Holders are cached under HOLDER_KEY, and fonts are applied only to newly inflated cells.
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
import com.fendatra.util.ui.ImageViewLoading;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.PollAnswer;

public class PollGridAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	public ArrayList<PollAnswer> items;
	FontProvider callback;
	int columns;

	String description;
	boolean showResults;

	public PollGridAdapter(Context context, LayoutInflater inflater, ArrayList<PollAnswer> items, FontProvider callback, int columns, boolean showResults){
		this.context = context;
		this.inflater = inflater;
		this.items = items;
		this.columns = columns;
		this.callback = callback;
		this.showResults = showResults;
	}

	public static float dpToPx(float dp, Context context){
		// Scales by densityDpi / 160, so 8 dp at 480 dpi gives 8 * 3.0 = 24 px.
		float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
		return px;
	}

	public PollAnswer getPollAt(int i){
		return items.get(i);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getPollAt(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// answerId must be a decimal number string, or NumberFormatException is thrown.
		return Long.parseLong(items.get(arg0).answerId);
	}

	@Override
	public View getView(final int arg0, View convertView, ViewGroup arg2) {
		PollAnswer item = getPollAt(arg0);
		PollViewHolder holder;
		description = "";

		if (convertView == null){
			convertView = inflater.inflate(R.layout.item_poll_grid_item, arg2, false);
			holder = new PollViewHolder(this);
			holder.image = (ImageViewLoading) convertView.findViewById(R.id.slide_img);
			holder.title = (TextView) convertView.findViewById(R.id.slide_title);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.bottom_background);
			holder.selector = (ImageView) convertView.findViewById(R.id.selector);

			FontApplier.apply(convertView, callback);

			convertView.setTag(R.integer.HOLDER_KEY, holder);
		} else{
			holder = (PollViewHolder) convertView.getTag(R.integer.HOLDER_KEY);
		}

		// The image width is half of columns, and the height follows a 169:220 width-to-height
		// ratio using integer division; columns 676 gives 338 by 440.
		int width = columns/2;
		int height = (width * 220) / 169;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);

		int margin = Math.round(dpToPx(8, context));
		lp.setMargins(margin, margin, margin, margin);
		holder.image.setLayoutParams(lp);

		holder.image.loadImage(item.imageUrl);

		if(showResults){
			holder.selector.setVisibility(View.GONE);
			
			// highest percentage among all answers
			int r = 0;
			for(int i = 0; i < items.size(); i++){
				r = Math.max(r, Integer.parseInt(items.get(i).percentage));
			}
			
			holder.title.setText(item.percentage + "% \n " + item.text);
			// Every answer whose percentage equals the maximum turns pink, so ties are all
			// highlighted; with 40, 35 and 25, only the 40 is. Each percentage must parse as an
			// int.
			if(r == Integer.parseInt(item.percentage)){
				holder.title.setTextColor(context.getResources().getColor(R.color.pink));
			}else{
				holder.title.setTextColor(context.getResources().getColor(R.color.answer_text));
			}
		}else{
			holder.title.setText(item.text);
			holder.container.setSelected(item.highlighted);
			// A new listener is bound on every rebind so that a recycled cell reports its current
			// position.
			holder.container.setOnClickListener(new PollClickListener(this, arg0));
		}

		return convertView;
	}

}
