/*
 * Value holder that LogConfigBuilder.build fills through the constructor; each getter returns its
 * field unchanged, null included.
 */
package com.fendatra.config;

import com.fendatra.util.font.FontProvider;

class LogConfigImpl implements LogConfig {
	FontProvider fontProvider;
	boolean enabled;
	String tag;

	public LogConfigImpl(FontProvider fontProvider, boolean enabled, String tag) {
		this.fontProvider = fontProvider;
		this.enabled = enabled;
		this.tag = tag;
	}

	@Override
	public FontProvider getFontProvider() {
		return fontProvider;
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
