package com.fendatra.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's manifest meta-data; each getter returns its default when the setting is
 * absent or cannot be read.
 */
final class ConfigReader {

	static boolean getBoolean(Context context, String key, boolean defaultValue) {
		Bundle metaData = readMetaData(context);
		return metaData == null ? defaultValue : metaData.getBoolean(key, defaultValue);
	}

	static String getString(Context context, String key, String defaultValue) {
		Bundle metaData = readMetaData(context);
		String value = metaData == null ? null : metaData.getString(key);
		return value == null ? defaultValue : value;
	}

	private static Bundle readMetaData(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (Exception e) {
			return null;
		}
	}
}
