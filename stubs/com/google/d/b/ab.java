// Stand-in name: the builder of com.google.d.b.aa that the vendored code calls, in plain Java.
package com.google.d.b;

import java.util.LinkedHashMap;
import java.util.Map;

public class ab<K, V> {
	private final Map<K, V> entries = new LinkedHashMap<K, V>();

	public ab<K, V> a(K key, V value) {
		entries.put(key, value);
		return this;
	}

	public aa<K, V> a() {
		return new aa<K, V>(entries);
	}
}
