package cn.welravia.common_base.util;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存
 */
public class CacheManagerUtils {

	/** 清空应用内部缓存目录（/data/data/包名/cache）下的全部内容 */
	public static void cleanInternalCache(Context context) {
		deleteChildren(context.getCacheDir());
	}

	private static void deleteChildren(File dir) {
		File[] children = dir == null ? null : dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				deleteChildren(child);
			}
			child.delete();
		}
	}
}
