package com.google.ads.video.ui.overlay;

/**
 * Interfaces for classes that consume events dispatched by this package.
 */
public interface DismissListener {
  /**
   * Called from a click handler, so it runs on the UI thread.
   */
  void onDismiss();
}
