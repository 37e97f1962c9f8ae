package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.ToggleButton;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class SettingsActivity extends SlidingMenuActivity {
	@Override
	public void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		disableMenuItem(R.id.settings, R.id.settings_text);
		((TextView) findViewById(R.id.page_title)).setText(ArabicFormatter.format(getString(R.string.settings)));
		((ToggleButton) findViewById(R.id.notifications_button)).setChecked(AppPreferences.getNotificationsState(context));
		((ToggleButton) findViewById(R.id.notifications_button)).setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Intent intent = new Intent(SettingsActivity.this, NotificationService.class);
				if (isChecked) {					
					intent.putExtra("request", "enable");
					startService(intent);					
				} else {					
					intent.putExtra("request", "disable");
					stopService(intent);					
				}
			}
		});
		  
		findViewById(R.id.about_us).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, WebpageActivity.class);
				intent.putExtra("link", "http://www.magazine.example/aboutUs");
				intent.putExtra("title", getString(R.string.about_us));
				context.startActivity(intent);
			}
		});
		
		findViewById(R.id.contact_us).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, WebpageActivity.class);
				intent.putExtra("link", "http://www.magazine.example/contact");
				intent.putExtra("title", getString(R.string.contact_us));
				context.startActivity(intent);
			}
		});
		
		if (!AppPreferences.isLoggedIn(context)) {
			findViewById(R.id.facebook).setVisibility(View.VISIBLE);
			findViewById(R.id.facebook).setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
				}
			});
		}
		
	}

	@Override
	public int getLayoutResId(Bundle savedInstanceState) {
		return R.layout.settings;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (!AppPreferences.isLoggedIn(context)) {
			findViewById(R.id.facebook).setVisibility(View.VISIBLE);
		}
		else {
			findViewById(R.id.facebook).setVisibility(View.GONE);
					
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs the measurement snippet kept in resources in a throwaway WebView
		new WebView(context).loadData(getString(R.string.effectivemeasure), "text/html", "utf-8");
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
