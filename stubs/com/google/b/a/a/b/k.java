// Stand-in for the video ads SDK: an ad's place in its pod.
package com.google.b.a.a.b;

public interface k {
	int a();

	int b();
}
