/*
 * Holds one ad's descriptive, layout and playback fields and exposes some of them through getters:
 * a() returns the skippable flag, b() returns the pod info, and the rest are plain accessors.
 * Equality, hashing and the text form all cover every field, including the nested AdPodInfo.
 */
package com.google.b.a.a.c.ads;

import java.util.Arrays;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Ad implements com.google.b.a.a.b.a_2 {
  @Override
  public boolean a() {
    return skippable;
  }

  @Override
  public com.google.b.a.a.b.k b() {
    return adPodInfo;
  }

  public boolean isLinear() {
    return linear;
  }

  public String getClickThroughUrl() {
    return clickThroughUrl;
  }

  public double getDuration() {
    return duration;
  }

  /**
   * Reflection compares every declared field, and the empty array excludes none of them, so a new
   * field joins equality automatically; adPodInfo is compared through AdPodInfo.equals.
   */
  @Override public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj, new String[0]);
  }

  @Override public int hashCode() {
    // Reflects over the same fields as equals, which keeps the two consistent.
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  @Override public String toString() {
    // Arrays go through Arrays.toString so their elements are printed, and the trafficking field
    // is labelled traffickingParameters.
    return "Ad ["
        + "adId=" + this.adId
        + ", title=" + this.title
        + ", description=" + this.description
        + ", contentType=" + this.contentType
        + ", adWrapperIds=" + Arrays.toString(this.adWrapperIds)
        + ", adWrapperSystems=" + Arrays.toString(this.adWrapperSystems)
        + ", adSystem=" + this.adSystem
        + ", linear=" + this.linear
        + ", skippable=" + this.skippable
        + ", width=" + this.width
        + ", height=" + this.height
        + ", traffickingParameters=" + this.trafficking
        + ", clickThroughUrl=" + this.clickThroughUrl
        + ", duration=" + this.duration
        + ", adPodInfo=" + this.adPodInfo
        + "]";
  }

  private String adId;
  private String title;
  private String description;
  private String contentType;
  private String[] adWrapperIds;
  private String[] adWrapperSystems;
  private String adSystem;
  private boolean linear;
  private boolean skippable;
  private int width;
  private int height;
  private String trafficking;
  private String clickThroughUrl;
  private double duration;
  /**
   * Starts as a default pod of one ad at position 1, so b() and toString have an object to work
   * with before any pod data is set.
   */
  private AdPodInfo adPodInfo = new AdPodInfo();
}
