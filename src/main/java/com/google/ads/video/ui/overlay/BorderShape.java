package com.google.ads.video.ui.overlay;

/**
 * The vertical line drawn over the control bar's background, at its left edge like DividerShape.
 */
class BorderShape extends DividerShape {
  BorderShape(AdControlLayout root) {
    super(root);
  }
}
