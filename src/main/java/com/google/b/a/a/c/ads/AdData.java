package com.google.b.a.a.c.ads;

/**
 * An ad built by {@link AdBuilder}.
 */
public interface AdData {
}
