/*
 * Uses the same corner points and edge-only hit test as GRect but is registered as type 5, draws
 * rounded corners without any xfermode, and ignores drawing errors silently.
 */
package com.gallelor.android.ewb;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class GRoundRect extends Graph {

	public GRoundRect() {
		
		super();
		setType(5);
	}

	@Override
	public void draw(Canvas canvas) {
		try {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);

			paint.setStrokeWidth(info.getLineWidth());
			paint.setColor(info.getFrameColor());
			paint.setAntiAlias(true);
			// Corner radii scale with the box: a 200x80 box gets radii of 50 and 20.
			canvas.drawRoundRect(getRect(), getRect().width() / 4, getRect().height() / 4, paint);
		} catch (Exception e) {
		}
		super.draw(canvas);
	}

	@Override
	public Boolean ptInMe(PointF point) {
		RectF r = getRect();  
		if(!r.contains(point.x, point.y)) 
			return false; 
		RectF innerRim = new RectF(r);    // 内框
		RectF outerRim = new RectF(r);    // 外框
		innerRim.inset(3, 3);
		outerRim.inset(-3, -3);
		if(outerRim.contains(point.x, point.y) && 
				!innerRim.contains(point.x, point.y))
			return true;
		return false;
	}

	@Override
	public RectF getRect() {
		return rectRegulator(new RectF(points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y));
	}
}
