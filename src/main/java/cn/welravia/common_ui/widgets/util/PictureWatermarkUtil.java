package cn.welravia.common_ui.widgets.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * 图片水印：左下角逐行写上文字（带阴影以便在亮处也看得清），右下角画上标志
 */
public class PictureWatermarkUtil {

	public static Bitmap createPicWatermark(Context context, List<String> textList, Bitmap src, int logoResId) {
		Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		float textSize = Math.max(12, result.getWidth() / 30f);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(textSize);
		paint.setShadowLayer(2, 1, 1, Color.BLACK);
		float margin = textSize / 2;
		float y = result.getHeight() - margin - (textList.size() - 1) * textSize * 1.3f;
		for (String line : textList) {
			canvas.drawText(line, margin, y, paint);
			y += textSize * 1.3f;
		}
		Bitmap logo = BitmapFactory.decodeResource(context.getResources(), logoResId);
		if (logo != null) {
			canvas.drawBitmap(logo, result.getWidth() - logo.getWidth() - margin,
					result.getHeight() - logo.getHeight() - margin, null);
		}
		return result;
	}
}
