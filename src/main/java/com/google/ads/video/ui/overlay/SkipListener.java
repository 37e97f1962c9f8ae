package com.google.ads.video.ui.overlay;

/**
 * Similar to the DismissListener interface, but must handle a few more types
 * of events.
 */

public interface SkipListener extends DismissListener {
  /**
   * Adds skip events, which VideoDisplayListener maps to skipShown and skip actions.
   */
  void onSkipShown();
  void onSkip();
}
