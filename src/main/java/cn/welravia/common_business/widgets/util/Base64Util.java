package cn.welravia.common_business.widgets.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片与 Base64 字符串互转
 */
public class Base64Util {

	/** 图片按 format 压缩后转 Base64 */
	public static String bitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat format) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(format, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/** 文件内容转 Base64，读不到时返回 null */
	public static String bitmapToStrByBase64(String filePath) {
		File file = new File(filePath);
		if (!file.isFile()) {
			return null;
		}
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
				return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Base64 转图片，可带 data:image/...;base64, 前缀 */
	public static Bitmap base64ToBitmap(String base64) {
		if (base64 == null) {
			return null;
		}
		int comma = base64.indexOf(',');
		if (base64.startsWith("data:") && comma > 0) {
			base64 = base64.substring(comma + 1);
		}
		byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
}
