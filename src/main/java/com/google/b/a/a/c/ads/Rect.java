package com.google.b.a.a.c.ads;

/**
 * A rectangle given by its left and top corner, height and width.
 */
public abstract class Rect {
  public abstract int getLeft();

  public abstract int getTop();

  public abstract int getHeight();

  public abstract int getWidth();
}
