/*
 * Builds the ad overlay as a vertical LinearLayout, with the control bar stretched to full width
 * on top and the message bubble sized to its content below. The bar's only listener is a
 * DismissNotifier that holds this view, and a dismiss reaches the skipListeners list through it.
 * release empties that list.
 */
package com.google.ads.video.ui.overlay;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.video.sdk.api.AdInfo;
import com.google.ads.video.sdk.api.events.EventDetails;
import com.google.ads.video.ui.AdsHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The native ad overlay: the control bar above a message bubble. A dismiss from the bar reaches
 * every added SkipListener.
 */
public class NativeAdView {
  /**
   * Listeners are not filtered for duplicates, so one added twice sits in the list twice.
   */
  final List<SkipListener> skipListeners = new ArrayList<SkipListener>();
  private final LinearLayout root;
  private final AdControlLayout controls;
  private final MessageView message;

  public NativeAdView(Context context, Object player, ControlsStyle style, AdsHost host, String adId) {
    root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    controls = new AdControlLayout(context, style);
    controls.addListener(new DismissNotifier(this));
    message = new MessageView(context, style);
    root.addView(controls, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    root.addView(message, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public void addListener(SkipListener listener) {
    skipListeners.add(listener);
  }

  public View getView() {
    return root;
  }

  public void bind(AdInfo ad) {
    root.setVisibility(View.VISIBLE);
  }

  public void release() {
    skipListeners.clear();
  }

  public void forwardEvent(EventDetails eventDetails) {
  }
}
