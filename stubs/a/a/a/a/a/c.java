// Stand-in name: commons-lang3's HashCodeBuilder.reflectionHashCode under the name the vendored code uses; hands on to it.
package a.a.a.a.a;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class c {
	public static int a(Object object, String... excludeFields) {
		return HashCodeBuilder.reflectionHashCode(object, excludeFields);
	}
}
