package com.fendatra.config;

import com.fendatra.util.font.ItemCallback;

/**
 * Logging settings: the item logger, whether logging is on, and the tag to log under.
 */
public interface LogConfig {
	public ItemCallback getLogger();
	public boolean isEnabled();
	public String getTag();
}
