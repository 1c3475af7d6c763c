/*
 * Resolves file names to paths inside the app's cache directory through one shared instance. init,
 * or any constructor given a non-null Context, stores that Context statically and sets cacheDir.
 * getInstance builds an instance from the stored Context only when none exists, so init must run
 * first for cacheDir to be set.
 */
package com.zalnodex.multipuleimage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class FileCacheManager {

	public static Context context;

	public static FileCacheManager instance = null;

	public static FileCacheManager getInstance() {
		if (instance == null) {
			instance = new FileCacheManager(context);
		}

		return instance;
	}

	public static void init(Context applicationContext) {
		instance = new FileCacheManager(applicationContext);
	}

	public File cacheDir;

	public FileCacheManager(Context context) {
		if (context != null) {
			FileCacheManager.context = context;
			setCacheDir(FileCacheManager.context.getCacheDir());
		}
	}

	public File getCacheFile(String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return null;
		}

		// Joins the directory and the name with the platform separator, so a cache dir of
		// /data/cache and "pic.jpg" give /data/cache/pic.jpg.
		String result = new StringBuilder().append(cacheDir).append(File.separator).append(fileName).toString();

		return new File(result);
	}

	public File getProfilePicFile() {
		return getCacheFile("pic.jpg");
	}

	public void setCacheDir(File cacheDir) {
		this.cacheDir = cacheDir;
	}
}
