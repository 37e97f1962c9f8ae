/*
 * Base activity shared by the app's screens. It turns a YouTube link into its hqdefault thumbnail
 * URL, registers for GCM push and converts dp to pixels. It shows and hides a loader dialog by
 * running ShowLoaderRunnable and HideLoaderRunnable on the UI thread, and both runnables read and
 * write the loaderDialog field. Activity results are forwarded to the active Facebook session, and
 * app activation is reported on each resume.
 */
package mobi.ixtevan.ounousa;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.facebook.AppEventsLogger;
import com.facebook.Session;
import com.google.android.gcm.GCMRegistrar;
import com.fendatra.util.ui.activity.FendatraBaseActivity;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import mobi.ixtevan.ounousa.util.GCMIntentService;

public class BaseActivity extends FendatraBaseActivity {
	/**
	 * Set by ShowLoaderRunnable and dismissed by HideLoaderRunnable; null until the loader is
	 * first shown.
	 */
	Dialog loaderDialog;

	public static String getYoutubeThumbnail(String url){
		String imageUrl = "http://img.youtube.com/vi/noimagefound/hqdefault.jpg";
		if(url==null || url.trim().length()==0 || !url.startsWith("http") || !url.contains("youtube")){
			return imageUrl;
		}
		try{
			Map<String, String> query_pairs = new LinkedHashMap<String, String>();
			// The whole URL is decoded once before splitting; a malformed % escape throws, and the
			// default URL is returned.
			String decodedUrl = URLDecoder.decode(url, "UTF-8");
		    int idx = decodedUrl.indexOf("?");
		    if(idx>0){
		    	String [] splits = decodedUrl.split("\\?");
		    	String qry = splits[splits.length-1];
		    	idx = qry.indexOf("&");
		    	if(idx>0){
		    		splits = qry.split("&");
			    	for(int i=0,len=splits.length;i<len;i++){
			    		// A parameter without = leaves pair[1] out of range; the exception is
			    		// caught below and the default URL is returned.
			    		String[] pair = splits[i].split("=");
					    query_pairs.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
			    	}
		    	}
		    	else{
		    		splits = qry.split("=");
		    		query_pairs.put(URLDecoder.decode(splits[0], "UTF-8"), URLDecoder.decode(splits[1], "UTF-8"));
		    	}
		    }
		    int size = query_pairs.size();
		    if(size==0 || !query_pairs.containsKey("v")){
		    	/*The url has no "v" query parameter.
		    	 * Parse it accordingly: 
		    	 * http://wwww.youtube.com/v/<id>?params***/
		    	if(size>0)
		    		decodedUrl = decodedUrl.substring(0, decodedUrl.indexOf("?", 0));
		    	// Without a /v/ segment there is no id to take, so the placeholder stays.
		    	if(decodedUrl.indexOf("/v/", 0)==-1)
		    		return imageUrl;
		    	idx = decodedUrl.indexOf("/v/", 0) + "/v/".length();
		    	int idx1 = decodedUrl.indexOf("?",0);
		    	if(idx1==-1)
		    		idx1 = decodedUrl.length();
		    	String id = decodedUrl.substring(idx,idx1);
		    	imageUrl = "http://img.youtube.com/vi/" + id + "/hqdefault.jpg";
		    }
		    else{
		    	/*http://www.youtube.com/watch?v=<id>***/
		    	imageUrl = "http://img.youtube.com/vi/" + query_pairs.get("v") + "/hqdefault.jpg";
		    }
		}
		catch(Exception e){
			if(e!=null)e.printStackTrace();
		}
		return imageUrl;
	}
	
	@Override
	public void registerPush(Bundle push){
    	String registrationId;
    	registrationId = GCMRegistrar.getRegistrationId(activity);
    	// A null or empty id means no registration exists, so GCMRegistrar.register starts one; an
    	// existing id is handed to GCMIntentService.registerIfDue instead.
    	if(registrationId==null || registrationId.equals("")){
    		//No registration
    		GCMRegistrar.register(activity,"YOUR_GCM_SENDER_ID");
    	}
    	else{
    		//Already has registration id
    		GCMIntentService.registerIfDue(activity,registrationId,null);
    	}
    }
	
	@Override
	public void onInit(Bundle savedInstanceState) {
	}

	public int dpToPx(int dp)
	{
	    // applyDimension multiplies by the screen density and the cast truncates, so 95 dp at
	    // density 1.5 gives 142.5, returned as 142.
	    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
	    int px = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);       
	    return px;
	}
	
	@Override
	public void onStart(Bundle arguments) {

	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return 0;
	}
	
	public void showLoader(){
		// runOnUiThread lets showLoader and hideLoader be called from any thread while the dialog
		// is only touched on the UI thread.
		runOnUiThread(new ShowLoaderRunnable(this));
	}
	
	public void hideLoader(){
		runOnUiThread(new HideLoaderRunnable(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Facebook login results arrive here and reach the SDK only when an active session exists.
	    Session session = Session.getActiveSession();
	    if(session!=null)
	    	session.onActivityResult(this, requestCode, resultCode, data);
	}
	
	public void onBackPressed(){
		super.onBackPressed();
		// Called after super.onBackPressed() so the push_left animations replace the default exit
		// transition.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AppEventsLogger.activateApp(activity, "YOUR_FACEBOOK_APP_ID");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	}

}
