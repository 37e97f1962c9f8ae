/*
 * Turns the native view's dismiss, skip-shown and skip callbacks into AdEvents from the video
 * display source, tagged with the owning manager's ad id, and dispatches them through that
 * manager's host. A dismiss is reported as a click action.
 */
package com.google.ads.video.ui;

import com.google.ads.video.ui.overlay.SkipListener;

/**
 * Translates events from the VideoDisplay widget into AdEvents.
 */
class VideoDisplayListener implements SkipListener {
  final AdsManagerUi aurb;

  VideoDisplayListener(AdsManagerUi manager) {
    aurb = manager;
  }

  @Override
  public void onDismiss() {
    aurb.mAdsHost.dispatch(new AdEvent(
        EventSource.videoDisplay, EventAction.click, aurb.mAdId));
  }

  @Override
  public void onSkipShown() {
    aurb.mAdsHost.dispatch(new AdEvent(
        EventSource.videoDisplay, EventAction.skipShown, aurb.mAdId));
  }

  @Override
  public void onSkip() {
    aurb.mAdsHost.dispatch(new AdEvent(
        EventSource.videoDisplay, EventAction.skip, aurb.mAdId));
  }
}
