/*
 * Package-private builder that stores each value in a field and returns itself, so setters can be
 * chained in any order and repeated, with the last call winning. build() passes the stored values
 * to the AdDetailsImpl constructor, and any value never set is passed as null.
 */
package com.google.b.a.a.c.ads;

import com.google.b.a.a.b.t;
import com.google.ads.video.ui.ac;

import java.util.Map;

final class AdDetailsBuilderImpl implements AdDetailsBuilder {

  /**
   * The arguments follow the constructor's order, in which extensions comes before parameters, the
   * reverse of the field order. Both are Map<String, String>, so swapping them would still compile
   * and would silently exchange the two maps. Each call builds a new instance from the current
   * field values.
   */
  @Override
  public AdDetails build() {
    return new AdDetailsImpl(title, adId,
        contentType, slotId,
        description, trackingInfo,
        extensions, parameters, renderer);
  }

  @Override
  public AdDetailsBuilder setRenderer(t renderer) {
    this.renderer = renderer;
    return this;
  }

  @Override
  public AdDetailsBuilder setTrackingInfo(ac trackingInfo) {
    this.trackingInfo = trackingInfo;
    return this;
  }

  @Override
  public AdDetailsBuilder setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override
  public AdDetailsBuilder setExtensions(Map<String, String> extensions) {
    // The reference is kept as given and this builder makes no copy; the same holds for the
    // parameters map.
    this.extensions = extensions;
    return this;
  }

  @Override
  public AdDetailsBuilder setParameters(Map<String, String> parameters) {
    this.parameters = parameters;
    return this;
  }

  @Override
  public AdDetailsBuilder setAdId(String adId) {
    this.adId = adId;
    return this;
  }

  @Override
  public AdDetailsBuilder setContentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

  @Override
  public AdDetailsBuilder setSlotId(String slotId) {
    this.slotId = slotId;
    return this;
  }

  @Override
  public AdDetailsBuilder setDescription(String description) {
    this.description = description;
    return this;
  }

  private String title;
  private String adId;
  private String contentType;
  private String slotId;
  private String description;
  private ac trackingInfo;
  private Map<String, String> parameters;
  private Map<String, String> extensions;
  private t renderer;
}
