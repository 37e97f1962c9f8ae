// Stand-in name: the unmodifiable, insertion-ordered map the vendored code builds, in plain Java.
package com.google.d.b;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class aa<K, V> extends AbstractMap<K, V> {
	private final Map<K, V> entries;

	aa(Map<K, V> entries) {
		this.entries = Collections.unmodifiableMap(new LinkedHashMap<K, V>(entries));
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		return entries.entrySet();
	}
}
