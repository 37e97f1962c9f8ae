/*
 * An immutable value holder: the constructor stores its nine arguments as final fields, and each
 * getter returns the matching one unchanged. No argument is checked, so nulls reach callers as
 * given. The two maps are held by the reference passed in, so later changes to them show through
 * getExtensions and getParameters.
 */
package com.google.b.a.a.c.ads;

import com.google.ads.video.ui.ac;
import com.google.b.a.a.b.t;

import java.util.Map;

/**
 * AdDetails holding the values given to its constructor, nulls included.
 */
final class AdDetailsImpl extends AdDetails {
  private final String title;
  private final String adId;
  private final String contentType;
  private final String slotId;
  private final String description;
  private final ac trackingInfo;
  private final Map<String, String> extensions;
  private final Map<String, String> parameters;
  private final t renderer;

  /**
   * The first five parameters are all Strings (title, adId, contentType, slotId, description), so
   * swapping two at a call site still compiles; keep this order.
   */
  AdDetailsImpl(String title, String adId, String contentType, String slotId, String description,
      ac trackingInfo, Map<String, String> extensions, Map<String, String> parameters, t renderer) {
    this.title = title;
    this.adId = adId;
    this.contentType = contentType;
    this.slotId = slotId;
    this.description = description;
    this.trackingInfo = trackingInfo;
    this.extensions = extensions;
    this.parameters = parameters;
    this.renderer = renderer;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getAdId() {
    return adId;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  public String getSlotId() {
    return slotId;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public ac getTrackingInfo() {
    return trackingInfo;
  }

  @Override
  public Map<String, String> getExtensions() {
    return extensions;
  }

  @Override
  public Map<String, String> getParameters() {
    return parameters;
  }

  @Override
  public t getRenderer() {
    return renderer;
  }
}
