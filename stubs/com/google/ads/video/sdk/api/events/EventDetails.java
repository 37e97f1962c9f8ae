// Stand-in for the video ads SDK: details of a player event (only used as a type).
package com.google.ads.video.sdk.api.events;

public interface EventDetails {
}
