package com.google.ads.video.ui.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Shape that follows the bottom, left and top edges of a rectangle,
 * with the two left corners rounded.
 */
class RoundedCornerShape extends Shape {

  /**
   * The radius is in pixels, so each corner arc lies in a 12 by 12 box.
   */
  private final int mRadiusPx = 6;
  private Path mPath;

  @Override
  public void draw(Canvas canvas, Paint paint) {
    canvas.drawPath(mPath, paint);
  }

  @Override
  public void onResize(float width, float height) {
    // draw needs onResize to have run first, since mPath is null until then. The right edge is
    // left open.
    mPath = new Path();
    mPath.moveTo(getWidth(), getHeight());
    mPath.lineTo(mRadiusPx, getHeight());
    mPath.arcTo(new RectF(0, getHeight() - mRadiusPx * 2, mRadiusPx * 2, getHeight()),
        90 , 90);
    mPath.lineTo(0, mRadiusPx);
    mPath.arcTo(new RectF(0, 0, mRadiusPx * 2, mRadiusPx * 2), 180 , 90);
    mPath.lineTo(getWidth(), 0);
  }
}
