/*
 * Fluent builder contract in which each setter returns the builder for chaining; setPodInfo and
 * setDimensions both take a Rect, and build() ends the chain.
 */
package com.google.b.a.a.c.ads;

/**
 * Builder for {@link AdData}.
 */
public interface AdBuilder {
  AdBuilder setDuration(double duration);

  AdBuilder setTimeOffset(long timeOffset);

  AdBuilder setPodInfo(Rect bounds);

  AdBuilder setAdId(String adId);

  AdBuilder setLinear(boolean isLinear);

  AdBuilder setDimensions(Rect bounds);

  AdBuilder setTitle(String title);

  AdBuilder setDescription(String description);

  AdBuilder setContentType(String contentType);

  AdData build();
}
