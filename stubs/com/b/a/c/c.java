// Stand-in name: Universal Image Loader 1.8.6's StorageUtils under the name the code uses; hands on to it.
package com.b.a.c;

import android.content.Context;

import java.io.File;

import com.nostra13.universalimageloader.utils.StorageUtils;

public final class c {
	public static File a(Context context, String cacheDir) {
		return StorageUtils.getOwnCacheDirectory(context, cacheDir);
	}
}
