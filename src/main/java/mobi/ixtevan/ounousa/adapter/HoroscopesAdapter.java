/*
 * Shows a fixed list of twelve zodiac rows. Each row has a sign name, date range and icon picked
 * by position from app resources, plus the published text and description of the Card at that
 * position. getView inflates a row only when none is recycled, caches its five child views in a
 * HoroscopesViewHolder under HOLDER_KEY and applies fonts to new rows. The rows are display-only:
 * isEnabled reports every position as disabled, and all rows share item id 0.
 */
package mobi.ixtevan.ounousa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatra.util.font.FontApplier;
import com.fendatra.util.font.FontProvider;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.Card;

public class HoroscopesAdapter extends BaseAdapter {

	LayoutInflater inflater;
	ArrayList<Card> items;
	FontProvider callback;

	public HoroscopesAdapter(LayoutInflater inflater, ArrayList<Card> items, FontProvider callback) {
		this.inflater = inflater;
		this.items = items;
		this.callback = callback;
	}

	public Card getHoroscopeAt(int i){
		return items.get(i);
	}

	@Override
	public int getCount() {
		// The count ignores items and always requests twelve rows. items must therefore hold at
		// least twelve Cards, or getView fails on the missing positions, and any extra Cards are
		// never shown.
		return 12;
	}

	@Override
	public Object getItem(int arg0) {
		return getHoroscopeAt(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup arg2) {

		Card item = getHoroscopeAt(arg0);
		HoroscopesViewHolder holder;

		if (convertView == null){
			convertView = inflater.inflate(R.layout.horoscopes_list_item, arg2, false);
			holder = new HoroscopesViewHolder(this);

			holder.date = (TextView) convertView.findViewById(R.id.horoscope_date);
			holder.name = (TextView) convertView.findViewById(R.id.horoscope_name);
			holder.icon = (ImageView) convertView.findViewById(R.id.horoscope_icon_img);
			holder.description = (TextView) convertView.findViewById(R.id.horoscope_description);
			holder.published = (TextView) convertView.findViewById(R.id.published);

			FontApplier.apply(convertView, callback);

			convertView.setTag(R.integer.HOLDER_KEY, holder);
		} else{
			holder = (HoroscopesViewHolder) convertView.getTag(R.integer.HOLDER_KEY);
		}

		// Zero would remain only for a position outside 0 to 11, which getCount never produces.
		int iconImage = 0;
		int horoscopeDate = 0;
		int horoscopeLabel = 0;

		// the position selects the zodiac sign
		switch (arg0) {
		// Positions run in zodiac order, from Aries at 0 to Pisces at 11, and each icon number is
		// the position plus one.
		case 0:
			horoscopeDate = R.string.aries_date;
			horoscopeLabel = R.string.aries;
			iconImage = R.drawable.horoscope_icon_1_big;
			break;
		case 1:
			horoscopeDate = R.string.taurus_date;
			horoscopeLabel = R.string.taurus;
			iconImage = R.drawable.horoscope_icon_2_big;
			break;
		case 2:
			horoscopeDate = R.string.gemini_date;
			horoscopeLabel = R.string.gemini;
			iconImage = R.drawable.horoscope_icon_3_big;
			break;
		case 3:
			horoscopeDate = R.string.cancer_date;
			horoscopeLabel = R.string.cancer;
			iconImage = R.drawable.horoscope_icon_4_big;
			break;
		case 4:
			horoscopeDate = R.string.leo_date;
			horoscopeLabel = R.string.leo;
			iconImage = R.drawable.horoscope_icon_5_big;
			break;
		case 5:
			horoscopeDate = R.string.virgo_date;
			horoscopeLabel = R.string.virgo;
			iconImage = R.drawable.horoscope_icon_6_big;
			break;
		case 6:
			horoscopeDate = R.string.libra_date;
			horoscopeLabel = R.string.libra;
			iconImage = R.drawable.horoscope_icon_7_big;
			break;
		case 7:
			horoscopeDate = R.string.scorpio_date;
			horoscopeLabel = R.string.scorpio;
			iconImage = R.drawable.horoscope_icon_8_big;
			break;
		case 8:
			horoscopeDate = R.string.sagittarius_date;
			horoscopeLabel = R.string.sagittarius;
			iconImage = R.drawable.horoscope_icon_9_big;
			break;
		case 9:
			horoscopeDate = R.string.capricorn_date;
			horoscopeLabel = R.string.capricorn;
			iconImage = R.drawable.horoscope_icon_10_big;
			break;
		case 10:
			horoscopeDate = R.string.aquarius_date;
			horoscopeLabel = R.string.aquarius;
			iconImage = R.drawable.horoscope_icon_11_big;
			break;
		case 11:
			horoscopeDate = R.string.pisces_date;
			horoscopeLabel = R.string.pisces;
			iconImage = R.drawable.horoscope_icon_12_big;
			break;
		}

		// setText and setImageResource receive resource ids here, so the date, name and icon come
		// from app resources rather than from the Card.
		holder.date.setText(horoscopeDate);
		holder.name.setText(horoscopeLabel);
		holder.icon.setImageResource(iconImage);
		holder.published.setText(item.getPublished());
		holder.description.setText(item.getDescription());

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position makes the list treat its rows as neither clickable
		// nor selectable.
		return false;
	}

}
