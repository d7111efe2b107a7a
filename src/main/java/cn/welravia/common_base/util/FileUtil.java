package cn.welravia.common_base.util;

import cn.welravia.wisdom.base.tools.StringUtil;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v6.ServiceUrlConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

/**
 * 文件工具类
 * 
 *
 */
public class FileUtil {
	/** 同 getFilePath(filePath, false) */
	public static String getFilePath(String filePath) {
		return getFilePath(filePath, false);
	}

	/**
	 * 拼接文件地址,例子：http://10.76.100.93:8080/SHEQ_SERVICE_ROOT/
	 * firstpage/pic/shang_bg.png <br>
	 * 拼接文件地址
	 * 
	 * @param filePath
	 *            文件地址
	 * @param type
	 *            未使用
	 * @return String 返回类型
	 */
	public static String getFilePath(String filePath, boolean type) {
		if (filePath == null || "".equals(filePath) || "null".equals(filePath)) {
			return "";
		}
		// Paths on this host are returned unchanged before any rewriting.
		if (filePath.startsWith("http://203.0.113.1:10005")) {
			return filePath;
		}
		if ("http://10.172.0.38:10020/"
				.equals(ServiceUrlConfig.SHEQ_URL)) {
			// Drops scheme and host, keeps everything after the first "/" following "://", and
			// prefixes the file server on port 10005. With no "/" after the host, indexOf returns
			// -1 and the whole remainder is kept.
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://10.172.0.38:10005/" + ipAfter;
		}
		if ("http://203.0.113.2:10020".equals(ServiceUrlConfig.SHEQ_URL)) {
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://203.0.113.2:10005/" + ipAfter;
		}
		// Same condition as the first branch, so this one is never reached.
		if ("http://10.172.0.38:10020/"
				.equals(ServiceUrlConfig.SHEQ_URL)) {
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://10.172.0.38:10005/" + ipAfter;
		}
		if ("http://203.0.113.3:10020/".equals(ServiceUrlConfig.SHEQ_URL)) {
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://203.0.113.3:10005/" + ipAfter;
		}
		if ("http://10.172.0.55:10020/"
				.equals(ServiceUrlConfig.SHEQ_URL)) {
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://10.172.0.55:10005/" + ipAfter;
		}
		if ("http://10.172.0.58:10020/"
				.equals(ServiceUrlConfig.SHEQ_URL)) {
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://10.172.0.58:10005/" + ipAfter;
		}

		if ("http://10.172.0.48:10020/"
				.equals(ServiceUrlConfig.SHEQ_URL)) {
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://10.172.0.48:10005/" + ipAfter;
		}

		if ("http://10.172.0.43:10020/".equals(ServiceUrlConfig.SHEQ_URL)) {
			int indexOf = filePath.indexOf("://");
			String ipAfter = filePath.substring(indexOf + 3);
			int indexOf2 = ipAfter.indexOf("/");
			ipAfter = ipAfter.substring(indexOf2 + 1);
			return "http://10.172.0.43:10005/" + ipAfter;
		}
		// For this app the path is returned without the image server rewrite below.
		if (Constant.IS_APP == Constant.APP.YanPingGZ) {
			return filePath;
		}

		if (filePath.indexOf("://") > 0 && filePath.indexOf(".") > 0) {
			if (!StringUtil.isEmptyOrNull(cn.welravia.common_config.v4.ServiceUrlConfig.IMG_SERVER_URL) && !filePath.startsWith("http://img.")) {
				int indexOf = filePath.indexOf("://");
				String ipAfter = filePath.substring(indexOf + 3);
				int indexOf2 = ipAfter.indexOf("/");
				ipAfter = ipAfter.substring(indexOf2 + 1);
				return cn.welravia.common_config.v4.ServiceUrlConfig.IMG_SERVER_URL + "/" + ipAfter;
			}
		}
		return filePath;
	}

	/**
	 * 格式化文件大小
	 * 
	 * @param fileSize
	 * @param df
	 * @return
	 */
	public static String getFileSize(int fileSize, DecimalFormat df) {
		String fileSizeString = "";

		// Exactly 1048576 bytes falls into the else branch and shows as "1024K"; only larger sizes
		// switch to "M".
		if (fileSize < 1024) {
			fileSizeString = fileSize + "B";
		} else if (fileSize > 1048576) {// 1048576=1024*1024 表示1024K
			fileSizeString = df.format((double) fileSize / 1048576) + "M";
		} else {
			fileSizeString = df.format((double) fileSize / 1024) + "K";
		}
		return fileSizeString;
	}

	/**
	 * 格式化文件大小
	 * 
	 * @param fileSize
	 * @param df
	 * @return
	 */
	public static String getFileSize(Long fileSize, DecimalFormat df) {
		String fileSizeString = "";

		// A null Long throws on unboxing here.
		if (fileSize < 1024) {
			fileSizeString = fileSize + "B";
		} else if (fileSize > 1048576) {// 1048576=1024*1024 表示1024K
			fileSizeString = df.format((double) fileSize / 1048576) + "M";
		} else {
			fileSizeString = df.format((double) fileSize / 1024) + "K";
		}
		return fileSizeString;
	}

	/**
	 * 取得地址中的路径部分（去掉协议和域名）
	 * 
	 * @param filePath
	 *            文件路径
	 * @return String 返回类型
	 */
	public static String getFilePathNoDomain(String filePath) {
		if (filePath != null) {
			Uri uri = Uri.parse(filePath);
			return uri.getPath();
		}
		return "";
	}

	/**
	 * 根据文件返回uri
	 * 
	 * @param context
	 * @param path
	 *            照片路径
	 * @return
	 */
	public static Uri getFileUriFromFile(Context context, String path) {
		if (path != null && !"".equals(path)) {
			path = Uri.decode(path);
			ContentResolver cr = context.getContentResolver();
			StringBuffer buff = new StringBuffer();
			buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=") // 字段名=值
					.append("?").append(")");
			// @param uri The URI,using
			// the content:///scheme,for the content to retrieve.
			// @param projection A list of which columns to return.Passing
			// null will return all columns,which isinefficient.
			// @param selection A filter declaring which rows to return,
			// formatted as an SQL WHERE clause(excluding the WHERE itself).
			// Passing nullwill return all rows for the given URI.
			// @param selectionArgs You may include ?sinselection,which
			// will be replaced by the values fromselectionArgs,
			// in order that theyappear in the selection.
			// The values will be bound as Strings.
			// @param sortOrder How to order the rows,formatted as an
			// SQL ORDER BY clause(excluding the ORDER BY itself).
			// Passingnull will use the default sort order,which may be unordered.
			Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.ImageColumns._ID }, buff.toString(), new String[] { path }, null);
			int index = 0;
			// Keeps the id of the last matching row; the cursor is never closed, and a null cursor
			// from query would throw.
			for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
				// 获取图片的ID
				index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
			}
			System.out.println("index:" + index);
			// Zero means no match, in which case null is returned.
			if (index != 0) {
				return Uri.parse("content://media/external/images/media/" + index);
			}
		}
		return null;
	}

	public static String getFileName(String filePath) {
		int beginIndex = filePath.lastIndexOf("/");
		int endIndex = filePath.lastIndexOf(".");
		// Returns everything after the last "/" including the extension; endIndex is not used.
		if (beginIndex != -1) {
			return filePath.substring(beginIndex + 1, filePath.length());
		} else {
			return null;
		}
	}

	/**
	 * 将图片文件读出并转换为Base64字符串
	 * 
	 * @param filePath
	 * @return
	 */
	public static String imageToBase64(String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return "";
		}
		String imgBase64 = null;
		InputStream input = null;
		try {
			input = new FileInputStream(filePath);
			// available() is taken as the whole file size and one read() is assumed to fill the
			// array; a short read leaves trailing zero bytes in the encoded output.
			int availableSize = input.available();// 原始图片流的大小
			byte[] byteArray = new byte[availableSize];
			input.read(byteArray);// 字节流
			// Returns null, not "", when reading fails.
			imgBase64 = Base64.encodeToString(byteArray, Base64.NO_CLOSE);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (input != null) {
				try {
					input.close();
					input = null;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return imgBase64;
	}

	/**
	 * 以字节方式复制文件
	 * 
	 * @param oldPath
	 * @param newPath
	 */
	@SuppressWarnings("resource")
	public static void copyFile(String oldPath, String newPath) {
		try {
			int bytesum = 0;
			int byteread = 0;
			File oldfile = new File(oldPath);
			if (oldfile.exists()) {
				// Streams are closed only on success; the output stream is never closed here. A
				// missing source file does nothing and reports nothing.
				InputStream inStream = new FileInputStream(oldPath); // 读入原文件
				FileOutputStream fs = new FileOutputStream(newPath);
				byte[] buffer = new byte[1444];
				while ((byteread = inStream.read(buffer)) != -1) {
					bytesum += byteread; // 字节数 文件大小
					System.out.println(bytesum);
					fs.write(buffer, 0, byteread);
				}
				inStream.close();
			}
		} catch (Exception e) {
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();
		}
	}

	public static String getFileNamePath(String dirPath, String fileName) {
		// Adds a separator only when dirPath is non-empty and lacks one, so "a" plus "b" gives
		// "a/b" on Android.
		if ((!(StringUtil.isEmpty(dirPath))) && (!(dirPath.endsWith(File.separator)))) {
			dirPath = dirPath + File.separator;
		}
		return dirPath + fileName;
	}

}
