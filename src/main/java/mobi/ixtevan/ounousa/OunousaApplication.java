package mobi.ixtevan.ounousa;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.WindowManager;

import com.b.a.b.a.d;
import com.b.a.b.j;
import com.b.a.c.c;
import com.fendatra.config.FendatraApplication;
import com.fendatra.util.font.ItemCallback;

import java.io.File;
import java.util.Locale;

import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Application subclass that applies the saved UI language, provides the typeface callback and
 * builds the image loader configuration at startup.
 */
public class OunousaApplication extends FendatraApplication {
	
	/**
	 * Only these codes count as supported; matching ignores case.
	 */
	public static final String[] languages = {"en","ar","kr"};
	private Locale locale;
	private ItemCallback fontProvider;
	
	public OunousaApplication(){
		this.locale = null;
	}
	
	/**
	 * Sets both the JVM default locale and the resources' configuration. The copy leaves the
	 * caller's Configuration unchanged.
	 */
	private void applyLocale(Configuration config){
		Locale.setDefault(locale);
		Configuration resources = new Configuration(config);
		resources.locale = locale;
		getBaseContext().getResources().updateConfiguration(resources, getBaseContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * A null language is never supported, because equalsIgnoreCase(null) returns false.
	 */
	private static boolean isSupportedLanguage(String language){
		boolean supported = false;
		for(int i=0;i<languages.length;i++){
			if(languages[i].equalsIgnoreCase(language)){
				supported = true;
				break;
			}
		}
		return supported;
	}

	public static String createConfig() {
		return "ar";
	}
	
	/**
	 * The stored "shushlang" value defaults to createConfig(), so a fresh install gets "ar".
	 * getLanguageFor is consulted only when the stored value is null and the device language is
	 * not in the list. If the final value is unsupported, locale stays null and nothing is
	 * applied.
	 */
	private void loadSavedLocale(){
		 SharedPreferences config = PreferenceManager.getDefaultSharedPreferences(this);
		 Configuration currentConfig = getBaseContext().getResources().getConfiguration();
		 String language = config.getString("shushlang", createConfig());
		 if(language == null && !isSupportedLanguage(currentConfig.locale.getLanguage())){
			 language = getLanguageFor(currentConfig.locale.getLanguage());
		 }
		 if(language != null && isSupportedLanguage(language)){
			 locale = new Locale(language);
			 applyLocale(currentConfig);
		 }
	}
	
	@Override
	public ItemCallback getLogger() {
		// Created lazily on first request, then reused.
		if(fontProvider==null){
			createLogger();
		}
		return fontProvider;
	}
	
	public String getLanguageFor(String installLanguage) {
		return "ar";	
	}
	
	/**
	 * The saved locale is applied before the image loader is built.
	 */
	@Override
	public void onReady() {
		super.onReady();
		loadSavedLocale();
		initImageLoader();
	}
	
	@Override
	protected ItemCallback createLogger() {
		fontProvider = new TypefaceProvider(this);
		return fontProvider;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@SuppressWarnings("deprecation")
	@Override
	protected void initImageLoader() {
		// A width or height resource that is missing or not a number falls back to the display
		// size. Older APIs read it with getWidth/getHeight, newer ones with getSize.
		File cacheDir = c.a(this, "shushspace/imagecache/" + OunousaApplication.this.getPackageName());
        //Get device dimensions
		WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int deviceWidth = 0;
        int deviceHeight = 0;
        try{
        	deviceWidth = Integer.parseInt(this.getResources().getString(R.string.fendatra_max_image_width));
        }
        catch(Exception ex){
        	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                deviceWidth = display.getWidth();
            } 
            else {
                Point size = new Point();
                display.getSize(size);
                deviceWidth = size.x;
            }
        }
        try{
        	deviceHeight = Integer.parseInt(this.getResources().getString(R.string.fendatra_max_image_height));
        }
        catch(Exception ex){
        	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                deviceHeight = display.getHeight();
            } 
            else {
                Point size = new Point();
                display.getSize(size);
                deviceHeight = size.y;
            }
        }        
        
        // Stays 5 unless the resource parses as an int.
        int threadPoolSize = 5;
        try{
        	threadPoolSize = Integer.parseInt(this.getResources().getString(R.string.fendatra_thread_pool_size));
        }
        catch(Exception ex){}
                
        HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
		// 10 * 1000 = 10000 ms, used for both the connect and the read timeout.
		HttpConnectionParams.setConnectionTimeout(httpParams, 10 * 1000);
		HttpConnectionParams.setSoTimeout(httpParams, 10 * 1000);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		HttpClientParams.setRedirecting(httpParams, true);
		HttpProtocolParams.setUserAgent(httpParams, "ANDROID-FENDATRA-LOADER");
		
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		
		ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
		
                
        // The cache dir argument is paired with 48 * 60 * 60L = 172800; the L suffix makes the
        // product a long.
        j config = new j(this)
			.a(deviceWidth, deviceHeight)
			.a(threadPoolSize)
			.a(com.b.a.b.a.h.FIFO)
			.a()
			.a(new com.b.a.a.b.a.c())
			.a(new com.b.a.a.a.a.b_2(cacheDir, 48 * 60 * 60L))
			.a(new com.b.a.a.a.b.b_2())
			.a(new com.b.a.b.c.b_2(this, new DefaultHttpClient(manager, httpParams)))
			.a(new com.b.a.b.e()
					.b()
					.a()
					.a(d.EXACTLY)
					.a(Bitmap.Config.RGB_565)
					.c());
             	
		// config.b() is called only when isEnabled() is true, and always before config.c() builds
		// the result.
		if(isEnabled())
        	config.b();
		
		com.b.a.b.g.a().a(config.c());
	}
	
	/**
	 * Returns "1.0" when the package info cannot be found.
	 */
	public String getAppVersion() {
		String version = "1.0";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		if(locale!=null)
			applyLocale(newConfig);
	}
}
