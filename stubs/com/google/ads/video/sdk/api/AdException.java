// Stand-in for the video ads SDK: an error raised while setting up or playing an ad.
package com.google.ads.video.sdk.api;

public class AdException extends Exception {
	public final ErrorType type;
	public final ErrorCode code;

	public AdException(ErrorType type, ErrorCode code, String message) {
		super(message);
		this.type = type;
		this.code = code;
	}
}
