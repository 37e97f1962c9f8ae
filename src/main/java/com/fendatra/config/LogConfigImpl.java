package com.fendatra.config;

import com.fendatra.util.font.ItemCallback;

/**
 * Holds the values chosen in LogConfigBuilder, and the getters return them unchanged, nulls
 * included.
 */
class LogConfigImpl implements LogConfig {
	ItemCallback logger;
	boolean enabled;
	String tag;

	public LogConfigImpl(ItemCallback logger, boolean enabled, String tag) {
		this.logger = logger;
		this.enabled = enabled;
		this.tag = tag;
	}

	@Override
	public ItemCallback getLogger() {
		return logger;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public String getTag() {
		return tag;
	}

}
