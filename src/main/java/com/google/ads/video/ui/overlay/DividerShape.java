/*
 * Draws a line down the left edge of its bounds, from the top to the shape's height, with whatever
 * paint the drawable supplies.
 */
package com.google.ads.video.ui.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

/**
 * Specifies the shape of a vertical divider line.
 */
class DividerShape extends Shape {
  final AdControlLayout acb;

  DividerShape(AdControlLayout root) {
    super();
    acb = root;
  }

  @Override
  public void draw(Canvas canvas, Paint paint) {
    canvas.drawLine(0, 0, 0, getHeight(), paint);
  }
}
