package com.google.b.a.a.c.webview;

/**
 * String utility.
 */
public class StringUtils {
  /**
   * Decides if the string is null or empty.
   */
  public static boolean isNullOrEmpty(String string) {
    // Null is tested first, so the helper only ever receives a non-null string.
    return string == null || com.google.d.a.a_2.p.a(string);
  }

}
