package com.google.b.a.a.c.ads;

import java.util.Map;

/**
 * Metadata about an ad.
 */
public abstract class AdMetadata {
  /**
   * Returns true if this metadata is valid.
   */
  public abstract boolean isValid();

  /**
   * Returns extra metadata as key-value pairs.
   */
  public abstract Map<String, Object> getExtras();
}
