package com.fendatra.config;

import com.fendatra.util.font.FontProvider;

/**
 * Settings: the font provider, whether logging is on, and the tag to log under.
 */
public interface LogConfig {
	public FontProvider getFontProvider();
	public boolean isEnabled();
	public String getTag();
}
