/*
 * Sets up process-wide state once the application is ready. It first applies a saved or default
 * interface language, then configures the shared image loader with a disk cache, a size-capped
 * weak memory cache and a pooled HTTP client. The chosen Locale is kept in a field and applied
 * again on every configuration change. Fonts come from a lazily created TypefaceProvider, and
 * getAppVersion reads the version name from the package manager.
 */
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

import com.fendatra.config.FendatraApplication;
import com.fendatra.util.font.FontProvider;
import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.HttpClientImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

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

public class OunousaApplication extends FendatraApplication {
	
	/**
	 * The only language codes accepted; matching is case-insensitive, so "AR" also passes.
	 */
	public static final String[] languages = {"en","ar","kr"};
	/**
	 * Null until loadSavedLocale accepts a supported language; while it is null, configuration
	 * changes leave the system locale in place.
	 */
	private Locale locale;
	private FontProvider fontProvider;
	
	public OunousaApplication(){
		this.locale = null;
	}
	
	/**
	 * Sets the JVM default and updates the base context's resources from a copy of config, so the
	 * Configuration passed in is left unchanged.
	 */
	private void applyLocale(Configuration config){
		Locale.setDefault(locale);
		Configuration resources = new Configuration(config);
		resources.locale = locale;
		getBaseContext().getResources().updateConfiguration(resources, getBaseContext().getResources().getDisplayMetrics());
	}
	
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
	
	private void loadSavedLocale(){
		 SharedPreferences config = PreferenceManager.getDefaultSharedPreferences(this);
		 Configuration currentConfig = getBaseContext().getResources().getConfiguration();
		 // With nothing saved under this preference key, the default from createConfig, "ar", is
		 // used.
		 String language = config.getString("shushlang", createConfig());
		 if(language == null && !isSupportedLanguage(currentConfig.locale.getLanguage())){
			 language = getLanguageFor(currentConfig.locale.getLanguage());
		 }
		 // Only a value found in languages is applied; anything else leaves locale null and the
		 // system language in effect.
		 if(language != null && isSupportedLanguage(language)){
			 locale = new Locale(language);
			 applyLocale(currentConfig);
		 }
	}
	
	@Override
	public FontProvider getFontProvider() {
		// Created on first request; createFontProvider also stores the new provider in the field.
		if(fontProvider==null){
			createFontProvider();
		}
		return fontProvider;
	}
	
	public String getLanguageFor(String installLanguage) {
		return "ar";	
	}
	
	@Override
	public void onReady() {
		super.onReady();
		loadSavedLocale();
		initImageLoader();
	}
	
	@Override
	protected FontProvider createFontProvider() {
		fontProvider = new TypefaceProvider(this);
		return fontProvider;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@SuppressWarnings("deprecation")
	@Override
	protected void initImageLoader() {
		File cacheDir = StorageUtils.getOwnCacheDirectory(this, "shushspace/imagecache/" + OunousaApplication.this.getPackageName());
        //Get device dimensions
		WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int deviceWidth = 0;
        int deviceHeight = 0;
        // The bitmap size caps come from string resources. A missing or non-numeric value falls
        // back to the display size, read with getWidth/getHeight below API 13 and with getSize
        // from API 13 on.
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
        
        // Five loader threads unless the resource holds a valid integer; a parse failure is
        // ignored.
        int threadPoolSize = 5;
        try{
        	threadPoolSize = Integer.parseInt(this.getResources().getString(R.string.fendatra_thread_pool_size));
        }
        catch(Exception ex){}
                
        // 10 * 1000 ms gives ten-second connect and read timeouts. Stale checking is off, which
        // skips a per-request check at the risk of reusing a closed connection.
        HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
		HttpConnectionParams.setConnectionTimeout(httpParams, 10 * 1000);
		HttpConnectionParams.setSoTimeout(httpParams, 10 * 1000);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		HttpClientParams.setRedirecting(httpParams, true);
		HttpProtocolParams.setUserAgent(httpParams, "ANDROID-FENDATRA-LOADER");
		
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		
		// A thread-safe connection manager is needed because the pool's download threads share one
		// DefaultHttpClient.
		ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
		
                
        // Images are fetched in FIFO order and decoded no larger than the caps above. Each URI is
        // held once in a weak memory cache and kept on disk for 48 * 60 * 60 = 172800 seconds, two
        // days. RGB_565 uses two bytes per pixel instead of four.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this)
			.memoryCacheExtraOptions(deviceWidth, deviceHeight)
			.threadPoolSize(threadPoolSize)
			.tasksProcessingOrder(QueueProcessingType.FIFO)
			.denyCacheImageMultipleSizesInMemory()
			.memoryCache(new WeakMemoryCache())
			.discCache(new LimitedAgeDiscCache(cacheDir, 48 * 60 * 60L))
			.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
			.imageDownloader(new HttpClientImageDownloader(this, new DefaultHttpClient(manager, httpParams)))
			.defaultDisplayImageOptions(new DisplayImageOptions.Builder()
					.cacheInMemory()
					.cacheOnDisc()
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build());
             	
		// Debug logs are written only when isEnabled() is true, and always set before the
		// configuration is built.
		if(isEnabled())
        	config.writeDebugLogs();
		
		// init configures the singleton returned by ImageLoader.getInstance().
		ImageLoader.getInstance().init(config.build());
	}
	
	public String getAppVersion() {
		// Returns "1.0" if the package lookup fails.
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
		// newConfig carries the system locale, so a chosen language has to be applied again after
		// each change, such as a rotation.
		if(locale!=null)
			applyLocale(newConfig);
	}
}
