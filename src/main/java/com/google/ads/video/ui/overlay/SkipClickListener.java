package com.google.ads.video.ui.overlay;

import android.view.View;

/**
 * Click listener for the action text of an AdControlLayout.
 */
class SkipClickListener implements View.OnClickListener {
  final AdControlLayout acb;

  SkipClickListener(AdControlLayout root) {
    acb = root;
  }

  @Override
  public void onClick(View v) {
    acb.notifyDismissed();
  }
}
