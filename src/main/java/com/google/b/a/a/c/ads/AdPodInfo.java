/*
 * Mutable pod-position data with public fields, defaulting to a single ad at position 1; a()
 * returns totalAds and b() returns adPosition. equals and hashCode reflect over all six fields.
 */
package com.google.b.a.a.c.ads;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AdPodInfo implements com.google.b.a.a.b.k {
  public AdPodInfo() {
  }

  public int podIndex;
  public double timeOffset;
  public int totalAds = 1;
  public int adPosition = 1;
  public boolean bumper = false;
  /**
   * Stays at -1 until assigned.
   */
  public double maxDuration = -1;

  @Override
  public int a() {
    return totalAds;
  }

  @Override
  public int b() {
    return adPosition;
  }

  @Override public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj, new String[0]);
  }

  @Override public int hashCode() {
    // The fields are public and mutable, so changing one changes the hash of an instance already
    // stored in a hash-based collection.
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  @Override public String toString() {
    return "AdPodInfo ["
        + "totalAds=" + totalAds
        + ", adPosition=" + adPosition
        + ", isBumper=" + bumper
        + ", maxDuration=" + maxDuration
        + ", podIndex=" + podIndex
        + ", timeOffset=" + timeOffset
        + "]";
  }
}
