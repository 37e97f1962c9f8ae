// Stand-in name: Universal Image Loader 1.8.6's ImageLoader under the name the code uses; hands on to it.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g extends ImageLoader {
	private static volatile g instance;

	public static g a() {
		if (instance == null) {
			synchronized (g.class) {
				if (instance == null) instance = new g();
			}
		}
		return instance;
	}

	public void a(ImageLoaderConfiguration configuration) {
		init(configuration);
	}

	public void a(String uri, ImageView view) {
		displayImage(uri, view);
	}
}
