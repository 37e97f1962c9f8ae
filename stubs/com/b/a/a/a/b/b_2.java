// Stand-in name: Universal Image Loader 1.8.6's HashCodeFileNameGenerator under the name the code uses.
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class b_2 extends HashCodeFileNameGenerator {
}
