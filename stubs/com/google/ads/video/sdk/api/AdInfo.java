// Stand-in for the video ads SDK: an ad that can be displayed (only used as a type).
package com.google.ads.video.sdk.api;

public interface AdInfo {
}
