/*
 * Final value type for a rectangle given by left, top, height and width and read through Rect's
 * getters. equals accepts any Rect with the same four values, and hashCode mixes the fields in a
 * fixed order.
 */
package com.google.b.a.a.c.ads;

/**
 * Immutable representation of a rectangle.
 */
final class BoundingRect extends Rect {
  /**
   * Height comes before width here, so a caller that passes (width, height) gets the two swapped.
   */
  BoundingRect(int left, int top, int height, int width) {
    this.left = left;
    this.top = top;
    this.height = height;
    this.width = width;
  }

  @Override
  public int getLeft() {
    return left;
  }

  @Override
  public int getTop() {
    return top;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through getters, so another Rect subclass with equal values also
    // matches.
    if (o instanceof Rect) {
      Rect that = (Rect) o;
      return (this.left == that.getLeft())
           && (this.top == that.getTop())
           && (this.height == that.getHeight())
           && (this.width == that.getWidth());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in the next field, wrapping on int overflow,
    // so the field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= left;
    h *= 1000003;
    h ^= top;
    h *= 1000003;
    h ^= height;
    h *= 1000003;
    h ^= width;
    return h;
  }

  @Override
  public String toString() {
    return "BoundingRect{"
         + "left=" + left + ", "
         + "top=" + top + ", "
         + "height=" + height + ", "
         + "width=" + width
        + "}";
  }

  private final int left;
  private final int top;
  private final int height;
  private final int width;
}
