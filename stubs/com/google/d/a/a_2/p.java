// Stand-in name: the string helper the vendored code calls (true for an empty string), in plain Java.
package com.google.d.a.a_2;

public class p {
	public static boolean a(String string) {
		return string.isEmpty();
	}
}
