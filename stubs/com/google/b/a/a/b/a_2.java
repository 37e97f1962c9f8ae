// Stand-in for the video ads SDK: an ad as the SDK sees it.
package com.google.b.a.a.b;

public interface a_2 {
	boolean a();

	k b();
}
