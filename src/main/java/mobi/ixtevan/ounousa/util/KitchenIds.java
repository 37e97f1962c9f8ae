/*
 * Checks whether any of the given ids is one of four fixed ids. For example, {"12","39"} gives
 * true, and an empty array gives false.
 */
package mobi.ixtevan.ounousa.util;

public final class KitchenIds {
	private static String[] kitchenIds = new String[] { "36", "38", "39", "40" };

	public static boolean containsKitchenId(String[] ids) {
		boolean result = false;

		for (int i = 0; i < ids.length; i++) {
			for (int j = 0; j < kitchenIds.length; j++) {
				if (ids[i].equals(kitchenIds[j])) {
					return true;
				}
			}
		}

		return result;
	}
}
