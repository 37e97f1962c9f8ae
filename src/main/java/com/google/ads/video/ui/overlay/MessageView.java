/*
 * Shows a centred status message in a padded frame whose background is a ShadowDrawable, with the
 * padding taken from the style's message padding in dp.
 */
package com.google.ads.video.ui.overlay;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Displays a text message on a rounded, semi-transparent background.
 */
public class MessageView extends FrameLayout {

  private final TextView mTv;
  /**
   * Read in the field initializer, which runs after super(context) and before the constructor body
   * uses it to scale the padding.
   */
  private final float mPx = getResources().getDisplayMetrics().density;

  public MessageView(Context context, ControlsStyle style) {
    super(context);
    setBackgroundDrawable(new ShadowDrawable());
    int pad = dpToPx(style.messagePadding, mPx);
    setPadding(pad, pad, pad, pad);
    mTv = new TextView(context);
    mTv.setTextColor(0xffcccccc);
    mTv.setIncludeFontPadding(false);
    mTv.setGravity(Gravity.CENTER);
    addView(mTv);
  }

  private int dpToPx(int dp, float px) {
    return (int)(dp * px + 0.5f);
  }

  public void setMessage(String status) {
    mTv.setText(status);
  }
}
