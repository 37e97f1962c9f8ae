// Stand-in name: commons-lang3's EqualsBuilder.reflectionEquals under the name the vendored code uses; hands on to it.
package a.a.a.a.a;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class b_2 {
	public static boolean a(Object lhs, Object rhs, String... excludeFields) {
		return EqualsBuilder.reflectionEquals(lhs, rhs, excludeFields);
	}
}
