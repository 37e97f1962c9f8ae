// Stand-in name: Universal Image Loader 1.8.6's ImageScaleType under the name the code uses (com.b.a.b.e maps it by name).
package com.b.a.b.a;

public enum d {
	EXACTLY
}
