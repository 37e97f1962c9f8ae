/*
 * Builds a horizontal bar from two text views styled by a ControlsStyle. The first is a
 * single-line title that takes the spare width. When the style has an action, the second is a
 * bordered action text whose click goes through SkipClickListener to every registered
 * DismissListener. The background, a top-to-bottom gradient layered under a divider shape, is
 * rebuilt on each size change because its bounds are set from the new width and height.
 */
package com.google.ads.video.ui.overlay;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a bar with a title and, for styles that have an action, a
 * clickable text that notifies the dismiss listeners.
 */

public class AdControlLayout extends LinearLayout {

  private ControlsStyle mStyle;
  private List<DismissListener> mDismissListeners = new ArrayList<DismissListener>();
  private TextView mTv1;
  private TextView mTv2;

  public AdControlLayout(Context context, ControlsStyle style) {
    this(context, style, new TextView(context), new TextView(context));
  }

  /**
   * Package-private so the two text views can be supplied from outside; the public constructor
   * passes fresh ones.
   */
  AdControlLayout(Context context, ControlsStyle style, TextView tv1, TextView tv2) {
    super(context);
    mStyle = style;
    mTv1 = tv1;
    mTv2 = tv2;

    mTv1.setTextColor(style.textColor);
    mTv1.setIncludeFontPadding(false);
    mTv1.setGravity(Gravity.CENTER_VERTICAL);
    mTv1.setEllipsize(TextUtils.TruncateAt.END);
    mTv1.setSingleLine();
    // Scales the style's dp padding by screen density and rounds, e.g. 8 dp at density 1.5 gives
    // (int)(12 + 0.5) = 12 px.
    int paddingPx = DisplayUtil.dpToPx(style.padding, getResources().getDisplayMetrics().density);
    mTv1.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    // Weight 1 lets the title absorb the width left after the action text, with long titles cut
    // off at the end.
    LayoutParams lp1 = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
    addView(mTv1, lp1);

    if (style.hasAction) {
      mTv2.setTextColor(style.actionTextColor);
      mTv2.setTextSize(style.actionTextSize);
      mTv2.setText(style.actionText);
      mTv2.setIncludeFontPadding(false);
      // The action text's padding is a fixed 10 px on each side, not scaled by density like the
      // title's.
      mTv2.setPadding(10, 10, 10, 10);
      mTv2.setGravity(Gravity.CENTER_VERTICAL);
      mTv2.setEllipsize(TextUtils.TruncateAt.END);
      mTv2.setSingleLine();

      ShapeDrawable border = new ShapeDrawable(new DividerShape(this));
      border.getPaint().setColor(style.borderColor);
      border.getPaint().setStrokeWidth(style.borderWidth);
      border.getPaint().setStyle(Paint.Style.STROKE);
      mTv2.setBackgroundDrawable(border);
      mTv2.setOnClickListener(new SkipClickListener(this));
      LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      mTv2.setLayoutParams(lp);
      addView(mTv2, lp);
    }
  }

  protected void notifyDismissed() {
    for (DismissListener dl : mDismissListeners) {
      dl.onDismiss();
    }
  }

  public void addListener(DismissListener dl) {
    mDismissListeners.add(dl);
  }

  public void setTitle(String title) {
    mTv1.setText(title);
  }

  /**
   * When the style has no action this view is never added to the layout, so the text is set but
   * not shown.
   */
  public void setActionText(String text) {
    mTv2.setText(text);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {

    Drawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mStyle.gradientColors);
    bg.setBounds(0, 0, w, h);

    BorderShape verticalLine = new BorderShape(this);
    ShapeDrawable border = new ShapeDrawable(verticalLine);
    border.getPaint().setColor(mStyle.dividerColor);
    border.getPaint().setStrokeWidth(mStyle.dividerWidth);
    border.getPaint().setStyle(Paint.Style.STROKE);

    border.setBounds(0, 0, w, h);

    Drawable[] layers = {bg, border};

    setBackgroundDrawable(new LayerDrawable(layers));
  }
}
