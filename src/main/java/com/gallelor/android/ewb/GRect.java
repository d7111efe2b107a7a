/*
 * Draws an outlined rectangle spanning the first two entries of points, using the line width and
 * frame colour from info and an optional xfermode, and counts a point as a hit only near its edge.
 */
package com.gallelor.android.ewb;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * 矩形类
 */
public class GRect extends Graph {

	public GRect() {
		super();
		setType(4);
	}

	@Override
	public void draw(Canvas canvas) {
		try {
			
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(info.getLineWidth());
			paint.setColor(info.getFrameColor());
			paint.setAntiAlias(true);
			if (xfermode != null) {
				paint.setXfermode(xfermode);
			}
			canvas.drawRect(getRect(), paint);
		} catch (Exception e) {
			e.printStackTrace();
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
		// Since r already contains the point, this is true only within 3 units inside the edge;
		// for a 0..100 box, (2,50) hits and (50,50) misses.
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
