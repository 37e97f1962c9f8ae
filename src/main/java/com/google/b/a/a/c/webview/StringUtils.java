package com.google.b.a.a.c.webview;

import com.google.common.base.Strings;

/**
 * String utility.
 */
public class StringUtils {
  /**
   * Decides if the string is null or empty.
   */
  public static boolean isNullOrEmpty(String string) {
    // Null is tested first, so the helper only ever receives a non-null string.
    return string == null || Strings.isNullOrEmpty(string);
  }

}
