/*
 * Newsletter sign-up screen. initialize greys out its own menu entry, sets the title through
 * ArabicFormatter, wires click listeners to the country and send views, and starts loading the
 * country list, which arrives through NewsLetterCallback. A pick stores the chosen pair in country
 * and shows its value. submitRegistration hides the offline notice and posts the name, the e-mail
 * and the pair's name.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.c.a.ListPickerListener;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

import org.apache.http.message.BasicNameValuePair;

/**
 * The newsletter form: a name, an e-mail and a country chosen from the server's list.
 */
public class NewsLetterActivity extends SlidingMenuActivity implements ListPickerListener {
	/**
	 * This must hold the loaded list before any pick, because onItemPicked indexes it by position.
	 */
	ArrayList<BasicNameValuePair> countries;
	BasicNameValuePair country;

	@Override
	public void initialize(Bundle savedInstanceState) {
		// The parent's initialize runs first, before this screen's views are wired.
		super.initialize(savedInstanceState);
		disableMenuItem(R.id.newsletter, R.id.newsletter_text);
		((TextView) findViewById(R.id.page_title)).setText(ArabicFormatter.format(getString(R.string.newsletter_label)));
		findViewById(R.id.country).setOnClickListener(new NewsLetterSendClickListener(this));
		findViewById(R.id.send).setOnClickListener(new NewsLetterRefreshClickListener(this));
		loadCountries();
	}

	private void loadCountries() {
		ApiRequest.fetchCountries(context).setListener(new NewsLetterCallback(this)).start();
	}

	void submitRegistration() {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		// If no country has been picked, an empty string is sent as countryId.
		ApiRequest.registerNewsletter(context, ((EditText) findViewById(R.id.name)).getText().toString(),
				((EditText) findViewById(R.id.email)).getText().toString(), country == null ? "" : country.getName())
				.setListener(new RegisterCallback(this)).start();
	}

	@Override
	public void onItemPicked(int position) {
	}

	@Override
	public void onItemPicked(int position, int choiceGroup) {
		country = countries.get(position);
		((TextView) findViewById(R.id.country)).setText(country.getValue());
	}

	public void retry(View view) {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		loadCountries();
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.newsletter;
	}
}
