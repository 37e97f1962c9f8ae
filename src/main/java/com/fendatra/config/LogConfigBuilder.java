package com.fendatra.config;

import com.fendatra.util.font.ItemCallback;

/**
 * By default logging is off with no logger and no tag. Each build returns a new config from the
 * current values.
 */
public class LogConfigBuilder {
	private ItemCallback logger = null;
	private boolean enabled = false;
	private String tag = null;
	
	public LogConfig build(){
		return new LogConfigImpl(logger, enabled, tag);
	}
	
	public LogConfigBuilder setLogger(ItemCallback logger) {
		this.logger = logger;
		return this;
	}
	

	public LogConfigBuilder setEnabledWithTag(boolean enabled, String tag) {
		this.enabled = enabled;
		this.tag = tag;
		return this;
	}
}
