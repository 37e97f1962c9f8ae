// Stand-in name: Universal Image Loader 1.8.6's LimitedAgeDiscCache under the name the code uses.
package com.b.a.a.a.a;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiscCache;

public class b_2 extends LimitedAgeDiscCache {
	public b_2(File cacheDir, long maxAgeSeconds) {
		super(cacheDir, maxAgeSeconds);
	}
}
