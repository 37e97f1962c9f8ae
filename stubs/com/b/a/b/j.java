// Stand-in name: Universal Image Loader 1.8.6's ImageLoaderConfiguration.Builder under the name the code uses; hands on to it.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class j extends ImageLoaderConfiguration.Builder {
	public j(Context context) {
		super(context);
	}

	public j a(int width, int height) {
		memoryCacheExtraOptions(width, height);
		return this;
	}

	public j a(int threadPoolSize) {
		threadPoolSize(threadPoolSize);
		return this;
	}

	public j a(com.b.a.b.a.h order) {
		tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
		return this;
	}

	public j a() {
		denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(WeakMemoryCache memoryCache) {
		memoryCache(memoryCache);
		return this;
	}

	public j a(LimitedAgeDiscCache discCache) {
		discCache(discCache);
		return this;
	}

	public j a(FileNameGenerator generator) {
		discCacheFileNameGenerator(generator);
		return this;
	}

	public j a(ImageDownloader downloader) {
		imageDownloader(downloader);
		return this;
	}

	public j a(DisplayImageOptions options) {
		defaultDisplayImageOptions(options);
		return this;
	}

	public j b() {
		writeDebugLogs();
		return this;
	}

	public ImageLoaderConfiguration c() {
		return build();
	}
}
