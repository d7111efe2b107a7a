/*
 * Crops, scales, decodes, annotates, JPEG-compresses and saves Android bitmaps. Two file decoders
 * read only the image bounds first and then pick a sample size through calculateInSampleSize
 * before decoding pixels. compressImage and both compressWithJPEG methods recycle the bitmap they
 * receive in a finally block, so callers must not use it afterwards. writeFile and bitmap2File
 * delete any existing file at the target path before writing.
 */
package cn.welravia.common_ui.widgets.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * bitmap操作工具类
 * @api {Java} BitmapUtil:BitmapUtil-bitmap操作工具类
 * @apiGroup common_ui
 * @apiName BitmapUtil
 */
public class BitmapUtil {
	/**
	 * 截取Bitmap函数
	 * @param bitmap
	 *            传进来的Bitmap
	 * @param x
	 *            开始截取的x坐标
	 * @param y
	 *            开始截取的y坐标
	 * @param width
	 *            要截取的bitmap宽度
	 * @param height
	 *            要截取的bitmap长度
	 * @param maxWidth
	 *            最大转化宽度
	 * @param maxHeight
	 *            最大转化长度
	 * @return 返回Bitmap
	 */
	public static Bitmap BitmapClipBitmap(Bitmap bitmap, int x, int y,
			int width, int height, int maxWidth, int maxHeight) {
		// The crop is scaled only when both width and height exceed their maxima. For example, an
		// 800x300 crop with a 600x600 limit is returned unscaled. When scaled, it is stretched to
		// exactly maxWidth by maxHeight.
		Bitmap bitmap_temp = Bitmap.createBitmap(bitmap, x, y, width, height);
		if (width > maxWidth && height > maxHeight) {
			bitmap_temp = BitmapUtil.resizeImage(bitmap_temp, maxWidth,
					maxHeight);
		}
		return bitmap_temp;
	}

	/**
	 * 将图片缩放到指定宽高
	 */
	public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
		Bitmap BitmapOrg = bitmap;
		int width = BitmapOrg.getWidth();
		int height = BitmapOrg.getHeight();
		int newWidth = w;
		int newHeight = h;

		// The axes scale independently, so aspect ratio is not kept. For example, 400x200 resized
		// to 100x100 uses factors 0.25 and 0.5.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		// create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the Bitmap
		matrix.postScale(scaleWidth, scaleHeight);

		// recreate the new Bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width,
				height, matrix, true);

		return resizedBitmap;
	}
	
	public static Bitmap ReadBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel and has no alpha channel.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		return BitmapFactory.decodeStream(is, null, opt);
	}
	public static Bitmap decodeFileInSampleSize(String filePath, int reqSize) {
		Options opts = new Options();
		// The first pass fills only outWidth and outHeight, which calculateInSampleSize needs. The
		// second pass decodes pixels at that sample size, using the same reqSize for both sides.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opts);
		opts.inSampleSize = calculateInSampleSize(opts, reqSize, reqSize);
		opts.inJustDecodeBounds = false;
		opts.inInputShareable = true;
		return BitmapFactory.decodeFile(filePath, opts);
	}

    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {  
        final BitmapFactory.Options options = new BitmapFactory.Options();  
        options.inJustDecodeBounds = true;  
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);  
        options.inJustDecodeBounds = false;  
        // RGB_565 halves memory compared with ARGB_8888 but drops transparency.
        options.inPreferredConfig = Config.RGB_565;
        options.inDither = true;
        return BitmapFactory.decodeFile(filePath, options);  
    }  
	/**
	 * 在bitmap中写入文字
	 * @param pic 需要写入文字的bitmap
	 * @param text 写入的文字
	 * @return Bitmap 写入文字后的bitmap
	 */
	public static Bitmap drawTextToBitmap(Bitmap pic, String text) {
		Bitmap bitmap = null;
		// Drawing happens on a mutable ARGB_8888 copy, so pic itself is left unchanged.
		bitmap = pic.copy(Config.ARGB_8888, true);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLUE);
		paint.setTextSize(30);
		paint.setDither(true); // 获取跟清晰的图像采样
		paint.setFilterBitmap(true); // 过滤一些
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		int x = 30;
		int y = 30;

		// The text is drawn in blue at 30 px, with its baseline at (30, 30).
		canvas.drawText(text, x, y, paint);
		return bitmap;
	}


	/**
	 * 在Bitmap上写入两行文字
	 * @param pic 需要写入文字的Bitmap
	 * @param text 第一行文字
	 * @param text2 第二行文字
	 * @return Bitmap
	 */
	public static Bitmap drawTextToBitmap(Bitmap pic, String text, String text2) {
		Bitmap bitmap = null;
		bitmap = pic.copy(Config.ARGB_8888, true);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLUE);
		paint.setTextSize(30);
		paint.setDither(true); // 获取跟清晰的图像采样
		paint.setFilterBitmap(true); // 过滤一些
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		int x = 30;
		int y = 35;

		canvas.drawText(text, x, y, paint);

		paint.setTextSize(30);
		// The second line's baseline sits 42 px below the first, at y = 77.
		canvas.drawText(text2, x, y + 42, paint);
		return bitmap;
	}

	// 根据要求压缩bitmap
	public static Bitmap compressImage(Bitmap image, int CompressionSize) {
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, CompressionSize, baos);// 质量压缩方法，把压缩后的数据存放到baos中
			int options = CompressionSize;
			// The same number is used as the starting JPEG quality and as the size limit in KB.
			// Quality drops by 10 per pass and stops at the lowest value that is not below 0, so an
			// image that stays too large is returned at that quality.
			while (baos.toByteArray().length / 1024 > CompressionSize && options >= 10) { // 循环判断压缩后图片是否大于CompressionSize kb,大于继续压缩
				options -= 10;// 每次都减少10
				baos.reset();// 重置baos即清空baos
				image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			}
			ByteArrayInputStream isBm = new ByteArrayInputStream(
					baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
			// The result is a new bitmap decoded from the compressed JPEG bytes, not the input
			// image.
			return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
		} finally {
			try {
				if (baos != null) {
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The input is recycled even when compression throws, so callers must treat it as
			// consumed.
			if(!image.isRecycled()){
				image.recycle();
				System.gc();
			}

		}

	}

	public static Bitmap imagepathToBitmap(String filePath) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		opt.inSampleSize = 1;
		// Because inJustDecodeBounds ends up false and inSampleSize is 1, the file is decoded at
		// full size.
		opt.inJustDecodeBounds = false;
		opt.inInputShareable = true;
		return BitmapFactory.decodeFile(filePath, opt);
	}

	public static byte[] compressWithJPEG(Bitmap bitmap) {
		byte[] bytes;
		ByteArrayOutputStream stream = null;
		try {
			stream = new ByteArrayOutputStream();
			// Quality 100 with no size limit; the bitmap is recycled afterwards in the finally
			// block.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			bytes = stream.toByteArray();
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
			}
			if(!bitmap.isRecycled()){
				bitmap.recycle();
				System.gc();
			}

		}
		return bytes;
	}

	public static byte[] compressWithJPEG(Bitmap image, int CompressionSize) {
		byte[] bytes;
		ByteArrayOutputStream baos = null;
		try {

			baos = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, CompressionSize, baos);// 质量压缩方法，把压缩后的数据存放到baos中
			int options = CompressionSize;
			// Runs the same quality-lowering loop as compressImage but returns the JPEG bytes
			// directly. For example, a limit of 100 tries quality 100, then 90, 80 and so on down
			// to 0 while the output stays above 100 KB.
			while (baos.toByteArray().length / 1024 > CompressionSize && options >= 10) { // 循环判断压缩后图片是否大于CompressionSize kb,大于继续压缩
				options -= 10;// 每次都减少10
				baos.reset();// 重置baos即清空baos
				image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			}
			bytes = baos.toByteArray();
		} finally {
			try {
				if (baos != null) {
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(!image.isRecycled()){
				image.recycle();
				System.gc();
			}

		}
		return bytes;

	}
	// 将byte[]写入文件系统
	public static File writeFile(byte[] bytes, String Path, String name) {

		// 创建指定文件夹下的文件
		File dir = new File(Path);
		// mkdir creates only one missing directory level. If a higher level is missing, creation
		// fails, the write exception is printed, and an empty File handle is still returned.
		File file = new File(Path, name);
		if (!dir.exists()) {
			dir.mkdir();
		}
		// 如果文件存在就删除掉
		file.delete();
		if (!file.exists()) {
			FileOutputStream fos = null;
			try {
				// 不存在就创建
				file.createNewFile();
				fos = new FileOutputStream(file);
				fos.write(bytes);
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fos != null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		// The File is returned whether or not the write succeeded, so callers should check it.
		return file;
	}
	
	/**
	 * 将图片存入文件
	 * 
	 * @param bitmap
	 */
	public static boolean bitmap2File(Bitmap bitmap, String filePath,
			String fileName) {
		boolean result = false;
		File f = new File(filePath, fileName);
		File dir = new File(filePath);
		if(!dir.exists()){
			dir.mkdir();
		}
		f.delete();
		FileOutputStream fOut = null;
		if (!f.exists()) {
			try {
				f.createNewFile();
				fOut = new FileOutputStream(f);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// False when the file could not be created or opened.
		if (fOut == null) {
			return false;
		}
		// result reflects whether compress succeeded. JPEG output at quality 100 carries no
		// transparency.
		result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();

		} finally {
			try {
				fOut.close();
				// When close succeeds, this return ends the method with the compress result;
				// otherwise the same result is returned after the catch.
				return result;
			} catch (IOException e) {

				e.printStackTrace();

			}
		}
		return result;

	}
	
	  // 计算图片的缩放值
	private static int calculateInSampleSize(Options options, int reqWidth,
			int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// Each ratio is rounded to the nearest integer and the larger one is used. For example,
		// 4000x3000 requested at 1000x1000 gives 4 and 3, so inSampleSize is 4. An image no larger
		// than the request on either side keeps 1.
		if (height > reqHeight || width > reqWidth) {
			int widthRadio = Math.round(width * 1.0f / reqWidth);
			int heightRadio = Math.round(height * 1.0f / reqHeight);
			inSampleSize = Math.max(widthRadio, heightRadio);
		}
		return inSampleSize;
	}
}
