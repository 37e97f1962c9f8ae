// Stand-in name: Universal Image Loader 1.8.6's WeakMemoryCache under the name the code uses.
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c extends WeakMemoryCache {
}
