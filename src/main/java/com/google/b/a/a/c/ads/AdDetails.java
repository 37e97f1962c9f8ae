/*
 * Describes an ad's details through abstract getters and builds them from a q value. create reads
 * id, content type, title and parameters from q, casts it to ab for tracking info and casts its
 * d() result to l for a map of r values. It then turns that map into url-to-size strings and
 * passes everything through builder().
 */
package com.google.b.a.a.c.ads;

import com.google.b.a.a.b.q;
import com.google.b.a.a.b.r;
import com.google.b.a.a.b.t;
import com.google.ads.video.ui.ab;
import com.google.ads.video.ui.ac;
import com.google.ads.video.ui.l;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Details of an ad, created through {@link AdDetailsBuilder}.
 */
public abstract class AdDetails {

  public abstract String getTitle();

  public abstract String getAdId();

  public abstract String getContentType();

  public abstract String getSlotId();

  public abstract String getDescription();

  public abstract ac getTrackingInfo();

  public abstract Map<String, String> getExtensions();

  public abstract Map<String, String> getParameters();

  public abstract t getRenderer();

  public static AdDetails create(q ad, String slotId, String description,
      t renderer) {
    String adId = ad.a();
    String contentType = ad.g();
    String title = ad.f();
    Map<String, String> parameters = ad.b();
    // Throws ClassCastException if ad is not also an ab; the next statement fails the same way
    // when ad.d() is not an l.
    ac trackingInfo = ((ab) ad).h();
    Map<String, r> mediaMap = ((l) ad.d())
        .d();
    ImmutableMap<String, String> extensions = null;
    // A null or empty map leaves extensions null, not an empty map, and null is what reaches the
    // builder.
    if (mediaMap != null && !mediaMap.isEmpty()) {
      ImmutableMap.Builder<String, String> extensionsBuilder = new ImmutableMap.Builder<>();
      // Keys come from keySet, so ImmutableMap.Builder never gets a duplicate key, which would
      // make build() throw.
      for (String url : mediaMap.keySet()) {
        r media = mediaMap.get(url);
        int width = media.a();
        int height = media.b();
        // Each value is width, "x", height; media whose a() is 640 and b() is 360 gives "640x360".
        StringBuilder sb = new StringBuilder(23);
        sb.append(width).append("x").append(height);
        extensionsBuilder.put(url, sb.toString());
      }
      extensions = extensionsBuilder.build();
    }
    return builder()
        .setAdId(adId)
        .setContentType(contentType)
        .setTitle(title)
        .setSlotId(slotId)
        .setDescription(description)
        .setParameters(parameters)
        .setRenderer(renderer)
        .setTrackingInfo(trackingInfo)
        .setExtensions(extensions)
        .build();
  }

  /**
   * Each call returns a new AdDetailsBuilderImpl, so separate callers never share builder state.
   */
  public static AdDetailsBuilder builder() {
    return new AdDetailsBuilderImpl();
  }
}
