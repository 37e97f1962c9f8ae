package com.google.ads.video.ui.overlay;

/**
 * A collection of utilities for our specific display needs.
 */

public class DisplayUtil {

  public static int dpToPx(int dp, float px) {
    // Adding 0.5 rounds to nearest: 3 dp at density 1.5 gives 4.5, which becomes 5.
    return (int)(dp * px + 0.5f);
  }
}
