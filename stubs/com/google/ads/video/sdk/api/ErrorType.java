// Stand-in for the video ads SDK: error types.
package com.google.ads.video.sdk.api;

public enum ErrorType {
	PLAY
}
