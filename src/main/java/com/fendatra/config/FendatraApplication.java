/*
 * Sets up process-wide state when the Android application starts: onCreate builds a logging config
 * once, keeps it in a static field, then configures the shared image loader and finally calls the
 * onReady hook. The LogConfig methods of this class only forward to that static config. Until
 * onCreate has run, getConfig returns null and the forwarding methods throw NullPointerException.
 * initImageLoader depends on this order, because it reads isEnabled to decide whether the image
 * loader writes debug logs. Subclasses change behaviour by overriding createFontProvider,
 * initImageLoader and onReady.
 */
package com.fendatra.config;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.fendatra.util.font.FontProvider;
import com.fendatra.util.logging.FontProviderFactory;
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

import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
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

public class FendatraApplication extends Application implements LogConfig{

	public FendatraApplication(){
		super();
	}


	/**
	 * Returns the config built by the first onCreate in this process, or null before that.
	 */
	public static LogConfig getConfig(){
		return config;
	}
	public static LogConfig getSharedConfig(){
		return getConfig();
	}
	/**
	 * Static, so every caller of getConfig shares it and it outlives any single application
	 * instance.
	 */
	private static LogConfig config;

	/**
	 * Logging stays off unless the "com.fendatra.logging" setting is true, and the tag falls back to
	 * the package name.
	 */
	private LogConfig createConfig(){
		LogConfigBuilder b = new LogConfigBuilder();
		boolean enable = ConfigReader.getBoolean(this,"com.fendatra.logging",false);
		String tag = ConfigReader.getString(this,"com.fendatra.logging.tag",getPackageName());
		b.setEnabledWithTag(enable, tag);
		// createFontProvider can be overridden, so a subclass chooses the font provider that ends
		// up in the shared config.
		b.setFontProvider(createFontProvider());
		return b.build();
	}

	@Override
	public FontProvider getFontProvider() {
		return config.getFontProvider();
	}

	@Override
	public boolean isEnabled() {
		return config.isEnabled();
	}

	@Override
	public String getTag() {
		return config.getTag();
	}

	/**
	 * The begin and end methods raise and lower these counters; nothing stops them going below
	 * zero when an end call has no matching begin.
	 */
	private int busyCount = 0;
	private int visibleCount = 0;
	public void endBusy(){
		busyCount--;
	}
	public void beginBusy(){
		busyCount++;
	}
	public void beginVisible(){
		visibleCount++;
	}
	public void endVisible(){
		visibleCount--;
	}
	/**
	 * Hook called last in onCreate, once the config and image loader are set up; empty by default.
	 */
	public void onReady(){}
	protected FontProvider createFontProvider(){
		return FontProviderFactory.create(this);
	}

    protected void initImageLoader() {
        final int MAX_CONCURRENT_CONNECTIONS = 3;

        // Disk cache directory with the package name appended, so apps using the same base path
        // keep separate caches.
        File cacheDir = StorageUtils.getOwnCacheDirectory(this,"shushspace/imagecache/"+getPackageName());

        WindowManager windowManager = ((WindowManager)getSystemService(Activity.WINDOW_SERVICE));

        Display aux = windowManager.getDefaultDisplay();
        int width;
        // Display.getSize needs API 13 (HONEYCOMB_MR2), so older devices use getWidth and
        // getHeight instead; both give the default display's size in pixels.
        if( Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB_MR2 ){
            width =   aux.getWidth();
        } else {
            Point size = new Point();
            aux.getSize(size);
            width = size.x;
        }

        int height;
        if( Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB_MR2 ){
            height =  aux.getHeight();
        } else {
            Point size = new Point();
            aux.getSize(size);
            height = size.y;
        }

        HttpParams params = new BasicHttpParams();
        //Turn off stale checking.
        HttpConnectionParams.setStaleCheckingEnabled(params, false);

        //Default connection and socket timeout of 10 seconds.
        HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
        HttpConnectionParams.setSoTimeout(params, 10 * 1000);
        HttpConnectionParams.setSocketBufferSize(params, 8192);

        HttpClientParams.setRedirecting(params, true);
        //Set the specified user agent and register standard protocols.
        HttpProtocolParams.setUserAgent(params, "ANDROID-FENDATRA-LOADER");

        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        // The thread-safe manager lets the loader's three download threads share one
        // DefaultHttpClient. In the loader config below: decoded images kept in memory are capped
        // at the screen size, queued tasks run newest first, and the memory cache holds only weak
        // references. Disk files expire after 172800 seconds (48 hours). By default images are
        // cached in memory and on disk and decoded as RGB_565, at two bytes per pixel.
        final ClientConnectionManager manager =
                new ThreadSafeClientConnManager(params, schemeRegistry);
        //END CONFIGURING THE HTTP CLIENT
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(width,height)
                .threadPoolSize(MAX_CONCURRENT_CONNECTIONS)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .discCache(new LimitedAgeDiscCache(cacheDir, 172800L))
                .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new HttpClientImageDownloader(this,new DefaultHttpClient(manager, params)))
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .cacheInMemory()
                        .cacheOnDisc()
                        .imageScaleType(ImageScaleType.EXACTLY)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build())
                ;
        // Reads the static config, which onCreate builds before calling this method; running
        // initImageLoader earlier would throw.
        if( isEnabled() ) {
            config.writeDebugLogs();
        }
        // ImageLoader is a process-wide singleton, so this sets up image loading for the whole
        // app.
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(config.build());

    }

	/**
	 * Final, so subclasses customise through createFontProvider, initImageLoader and onReady. The
	 * config is built only once per process, even if another instance runs onCreate.
	 */
	public final void onCreate(){
		super.onCreate();
		if(config==null){
			config = createConfig();
		}
		initImageLoader();
		onReady();
	}
}
