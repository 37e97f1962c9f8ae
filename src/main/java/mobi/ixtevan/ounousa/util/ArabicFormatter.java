package mobi.ixtevan.ounousa.util;

/**
 * Prepares text for display; the platform draws Arabic itself, so only null and digits need care.
 */
public final class ArabicFormatter {

	/**
	 * The text as it is, or "" for null.
	 */
	public static String format(String text) {
		return text == null ? "" : text;
	}

	/**
	 * The text with 0-9 written as Arabic-Indic digits.
	 */
	public static String formatDigits(String text) {
		StringBuilder result = new StringBuilder(format(text));
		for (int i = 0; i < result.length(); i++) {
			char c = result.charAt(i);
			if (c >= '0' && c <= '9') {
				result.setCharAt(i, (char) ('\u0660' + (c - '0')));
			}
		}
		return result.toString();
	}
}
