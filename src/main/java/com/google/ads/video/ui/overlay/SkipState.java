package com.google.ads.video.ui.overlay;

/**
 * Defines the different states of the skip link.
 */
enum SkipState {
  /**
   * Ordinals follow declaration order and shift if constants are inserted.
   */
  NOT_SKIPPABLE, WAITING_TO_SKIP, SKIPPABLE
}
