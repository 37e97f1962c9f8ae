/*
 * Shows a contact form with first name, last name, email, title and message fields, and submits it
 * through ApiRequest.submitContactUs, with ContactUsCallback handling the reply. The send button's
 * click goes to a ContactSendClickListener that holds this activity, which gives it access to the
 * package-private sendMessage.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.ApiRequest;

public class ContactUsActivity extends BaseActivity {
	
	/**
	 * First and last name are joined with a space, so "Ana" and "Lee" are sent as "Ana Lee".
	 * All fields are sent as typed, including empty ones.
	 */
	final void sendMessage() {
		ApiRequest.submitContactUs(context, 
									((EditText)findViewById(R.id.fname)).getEditableText().toString() + " " +
									((EditText)findViewById(R.id.lname)).getEditableText().toString(), 
									((EditText)findViewById(R.id.email)).getEditableText().toString(), 
									((EditText)findViewById(R.id.title)).getEditableText().toString(), 
									((EditText)findViewById(R.id.message)).getText().toString())
					   .setListener(new ContactUsCallback(ContactUsActivity.this)).start();
	}

	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		
		((EditText)findViewById(R.id.fname)).setGravity(Gravity.RIGHT);
		((EditText)findViewById(R.id.lname)).setGravity(Gravity.RIGHT);
		((EditText)findViewById(R.id.email)).setGravity(Gravity.RIGHT);
		((EditText)findViewById(R.id.title)).setGravity(Gravity.RIGHT);
		((EditText)findViewById(R.id.message)).setGravity(Gravity.TOP | Gravity.RIGHT);
		
		findViewById(R.id.send).setOnClickListener(new ContactSendClickListener(ContactUsActivity.this));
	}

	/**
	 * Layout click handler: normal back handling, then the push-left animations.
	 */
	public void back(View view) {
		super.onBackPressed();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.contact_us;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		WebView view = new WebView(context);
		String em = getString(R.string.effectivemeasure);
		view.loadData(em, "text/html", "utf-8");
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
}
