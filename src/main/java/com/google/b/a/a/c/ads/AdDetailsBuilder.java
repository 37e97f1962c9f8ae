/*
 * Fluent builder contract for AdDetails in which every setter returns the builder for chaining;
 * AdDetails.create sets all nine values and then calls build().
 */
package com.google.b.a.a.c.ads;

import com.google.b.a.a.b.t;
import com.google.ads.video.ui.ac;

import java.util.Map;

public interface AdDetailsBuilder {

  AdDetailsBuilder setRenderer(t renderer);

  AdDetailsBuilder setTrackingInfo(ac trackingInfo);

  AdDetailsBuilder setTitle(String title);

  AdDetailsBuilder setExtensions(Map<String, String> extensions);

  AdDetailsBuilder setParameters(Map<String, String> parameters);

  AdDetailsBuilder setAdId(String adId);

  AdDetailsBuilder setContentType(String contentType);

  AdDetailsBuilder setSlotId(String slotId);

  AdDetailsBuilder setDescription(String description);

  AdDetails build();
}
