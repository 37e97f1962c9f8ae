// Stand-in for the video ads SDK: one media file's size.
package com.google.b.a.a.b;

public interface r {
	int a();

	int b();
}
