// Stand-in name: Universal Image Loader 1.8.6's DisplayImageOptions.Builder under the name the code uses; hands on to it.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class e extends DisplayImageOptions.Builder {
	public e b() {
		cacheInMemory();
		return this;
	}

	public e a() {
		cacheOnDisc();
		return this;
	}

	public e a(com.b.a.b.a.d scaleType) {
		imageScaleType(ImageScaleType.valueOf(scaleType.name()));
		return this;
	}

	public e a(Bitmap.Config config) {
		bitmapConfig(config);
		return this;
	}

	public DisplayImageOptions c() {
		return build();
	}
}
