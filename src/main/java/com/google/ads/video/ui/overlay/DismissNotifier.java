package com.google.ads.video.ui.overlay;

/**
 * Forwards dismiss events to the skip listeners of a NativeAdView.
 */
class DismissNotifier implements DismissListener {
  final NativeAdView nav;

  DismissNotifier(NativeAdView view) {
    nav = view;
  }


  @Override
  public void onDismiss() {
    // Relays a control bar dismiss to every SkipListener of nav as onDismiss only.
    for (SkipListener l : nav.skipListeners) {
      l.onDismiss();
    }
  }
}
