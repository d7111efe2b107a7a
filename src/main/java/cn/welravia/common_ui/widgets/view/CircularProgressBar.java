package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条
 */
public class CircularProgressBar extends View {

	private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float percentage;

	public CircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float stroke = 4 * getResources().getDisplayMetrics().density;
		track.setStyle(Paint.Style.STROKE);
		track.setStrokeWidth(stroke);
		track.setColor(Color.LTGRAY);
		progress.setStyle(Paint.Style.STROKE);
		progress.setStrokeWidth(stroke);
		progress.setColor(Color.WHITE);
	}

	/** 进度，0 到 1 */
	public void setProgressPecentage(float percentage) {
		this.percentage = Math.max(0, Math.min(1, percentage));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float half = track.getStrokeWidth() / 2;
		oval.set(half, half, getWidth() - half, getHeight() - half);
		canvas.drawArc(oval, 0, 360, false, track);
		canvas.drawArc(oval, -90, 360 * percentage, false, progress);
	}
}
