// Stand-in for the video ads SDK: an ad renderer (only used as a type).
package com.google.b.a.a.b;

public interface t {
}
