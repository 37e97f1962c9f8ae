// Stand-in for the video ads SDK: error codes.
package com.google.ads.video.sdk.api;

public enum ErrorCode {
	INTERNAL_ERROR
}
