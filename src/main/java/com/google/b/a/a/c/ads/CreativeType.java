package com.google.b.a.a.c.ads;

/**
 * Creative types: HTML, static or iFrame.
 */
public enum CreativeType {
  /**
   * Declaration order fixes the ordinals. Reordering changes the ordinal values.
   */
  Html,
  Static,
  IFrame,
}
