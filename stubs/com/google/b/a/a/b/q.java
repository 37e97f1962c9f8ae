// Stand-in for the video ads SDK: an ad's data as served (id, parameters, media, title, content type).
package com.google.b.a.a.b;

import java.util.Map;

public interface q {
	String a();

	Map<String, String> b();

	Object d();

	String f();

	String g();
}
