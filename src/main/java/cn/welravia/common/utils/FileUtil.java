/*
 * Saves and loads text in the app's private files directory, encoded as UTF-8 both ways.
 * saveJsonDataToLocalFile overwrites the named file and reports any failure as false.
 * getDataFromLocal reads the whole file back and returns null when the file cannot be opened or a
 * read fails. So null means missing or unreadable, while an empty string means an empty file.
 */
package cn.welravia.common.utils;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * 本地文件读写工具类
 * 
 */
public class FileUtil {
	/**
	 * 保存数据到文件夹
	 * 
	 * @param context
	 * @param fileName
	 *            文件名,存储在～/files/文件夹下面
	 * @param data
	 *            json数据
	 * @return 保存成功true
	 */

	public static boolean saveJsonDataToLocalFile(Context context, String fileName, String data) {
		boolean isSuccess = true;
		try {
			// 把返回值写入文件
			FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			OutputStreamWriter writer = new OutputStreamWriter(outputStream, "utf-8");
			writer.write(data);
			outputStream.flush();
			writer.flush();
			outputStream.close();
			writer.close();
		} catch (Exception e) {
			// Any exception, including a bad file name or a write error, is logged and reported
			// only as false.
			isSuccess = false;
			LogEx.Msg("FileUtil:38", "保存本地文件异常。");
		}
		return isSuccess;
	}
	
	/**
	 * 从本地文件里读取JSON
	 * @param context
	 * @param fileName 文件名，存储在～/files/文件夹下
	 * @return JSON数据
	 */
	public static String getDataFromLocal(Context context,String fileName){
		
		StringBuffer buffer=new StringBuffer();
		FileInputStream inputStream;
		try {
			inputStream = context.openFileInput(fileName);
		} catch (Exception e) {
			// Failing to open the file, most often because it does not exist, returns null rather
			// than an empty string.
			return null;
		}
		
		char[] chars = new char[1024];
		try {
			InputStreamReader reader = new InputStreamReader(inputStream, "utf-8");
			int len;
			// Reads in chunks of 1024 chars until read returns -1 at end of file.
			while((len = reader.read(chars)) > 0){
				buffer.append(chars, 0, len);
			}
			inputStream.close();
		} catch (IOException e) {
			Log.e("FileUtil:74", e.toString());
			return null;
		}
		
		
		return buffer.toString();
		
	}
}
