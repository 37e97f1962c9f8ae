package com.fendatra.config;

import com.fendatra.util.font.FontProvider;

/**
 * By default logging is off with no font provider and no tag. Each build returns a new config
 * from the current values.
 */
public class LogConfigBuilder {
	private FontProvider fontProvider = null;
	private boolean enabled = false;
	private String tag = null;
	
	public LogConfig build(){
		return new LogConfigImpl(fontProvider, enabled, tag);
	}
	
	public LogConfigBuilder setFontProvider(FontProvider fontProvider) {
		this.fontProvider = fontProvider;
		return this;
	}
	

	public LogConfigBuilder setEnabledWithTag(boolean enabled, String tag) {
		this.enabled = enabled;
		this.tag = tag;
		return this;
	}
}
