package com.google.ads.video.ui.overlay;

import com.google.ads.video.sdk.api.AdInfo;

/**
 * Colours, sizes and texts of the ad control bar and message bubble. Paddings are in dp, text
 * sizes in sp.
 */
public class ControlsStyle {
  int textColor = 0xffffffff;
  int padding = 8;
  boolean hasAction = true;
  int actionTextColor = 0xffffcc00;
  float actionTextSize = 14;
  String actionText = "Skip ad";
  int borderColor = 0xff888888;
  float borderWidth = 1;
  int[] gradientColors = {0xff444444, 0xff000000};
  int dividerColor = 0xff888888;
  float dividerWidth = 1;
  int messagePadding = 10;

  /**
   * The style for an ad: a bar with room for a title and a skip action.
   */
  public static ControlsStyle fromAdConfig(AdInfo ad) {
    return new ControlsStyle();
  }
}
