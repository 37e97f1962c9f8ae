// Stand-in for the video ads SDK: an ad's tracking information (only used as a type).
package com.google.ads.video.ui;

public interface ac {
}
