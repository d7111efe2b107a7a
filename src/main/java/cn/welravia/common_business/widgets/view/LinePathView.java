package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指画线，save 存为 PNG，可裁去四周空白
 */
public class LinePathView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private boolean touched;

	public LinePathView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(10);
	}

	public void setPaintWidth(int width) {
		paint.setStrokeWidth(width);
	}

	public void setPenColor(int color) {
		paint.setColor(color);
	}

	/** 是否已经写过 */
	public boolean getTouched() {
		return touched;
	}

	public void clear() {
		path.reset();
		touched = false;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				path.moveTo(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				path.lineTo(event.getX(), event.getY());
				touched = true;
				break;
			default:
				break;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	/**
	 * 存为 PNG；clearBlank 时裁去笔迹四周的空白，只留 blank 像素的边
	 */
	public void save(String filePath, boolean clearBlank, int blank) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		canvas.drawPath(path, paint);
		if (clearBlank && touched) {
			android.graphics.RectF bounds = new android.graphics.RectF();
			path.computeBounds(bounds, true);
			float half = paint.getStrokeWidth() / 2 + blank;
			int left = (int) Math.max(0, bounds.left - half);
			int top = (int) Math.max(0, bounds.top - half);
			int right = (int) Math.min(bitmap.getWidth(), bounds.right + half);
			int bottom = (int) Math.min(bitmap.getHeight(), bounds.bottom + half);
			if (right > left && bottom > top) {
				bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
			}
		}
		File file = new File(filePath);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}
}
