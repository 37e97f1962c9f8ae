/*
 * Paints its RoundedCornerShape twice, first filled and then stroked, using its own two paints
 * instead of the one ShapeDrawable passes in.
 */
package com.google.ads.video.ui.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * Draws a RoundedCornerShape with a light border over a semi-transparent
 * black background.
 */
class ShadowDrawable extends ShapeDrawable {
  private Paint fillPaint;
  private Paint borderPaint = new Paint();


  public ShadowDrawable () {
    super(new RoundedCornerShape());

    borderPaint.setAntiAlias(true);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(1);
    borderPaint.setARGB(150, 255, 255, 255);
    fillPaint = new Paint();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(0xff000000);
    // Alpha 140 of 255 leaves the black fill about 55% opaque; the 1 px anti-aliased border uses
    // alpha 150 on white.
    fillPaint.setAlpha(140);
  }

  @Override
  protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
    shape.draw(canvas, fillPaint);
    shape.draw(canvas, borderPaint);
  }
}
