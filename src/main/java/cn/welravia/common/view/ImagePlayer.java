/*
 * Draws one bitmap at a time into this view according to a display mode, lets the user drag the
 * visible part, and can cycle through a list of bitmaps on a PlayerTask timer. showImage stores
 * the bitmap and its size and requests a redraw. onDraw fits the src rectangle of the bitmap and
 * the dest rectangle of the view to the mode, shifts src by the pending drag offset, draws, and
 * then resets the offset. onTouchEvent turns finger movement into that offset. playImages cancels
 * any earlier task and starts a new one over listImgFile, which addImage and clearImages also
 * change while playback runs.
 */
package cn.welravia.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.welravia.common.base.ICancelable;
import cn.welravia.common.utils.LogEx;

import java.util.ArrayList;

/**
 * 简单图片播放、查看控件 使用说明
 * ArrayList<Bitmap> listBmp=new ArrayList<Bitmap> ();
 * listBmp.add(bit1); listBmp.add(bit2); listBmp.add(bit3);
 * imagePlayer.setDisplayMode(1);> imagePlayer.playImages(list,1000L);
 * imagePlayer.postInvalidate();
 */
public class ImagePlayer extends View implements ICancelable {
	private static final String TAG = "ImagePlayer:";
	public static final int DISPLAY_MODE_NORMAL = 0;//适应屏幕大小，显示固定大小
	public static final int DISPLAY_MODE_STRECH = 1;//拉伸至屏幕大小
	public static final int DISPLAY_MODE_FULL = 2;//只截取适应屏幕的部分大小

	private PlayerTask playerTask;
	private Bitmap bitMap;
	/**
	 * Holds one of the DISPLAY_MODE_ constants. Any other value falls to the default branch and
	 * draws like DISPLAY_MODE_STRECH.
	 */
	private int defaultMode = 0;
	private ArrayList<Bitmap> listImgFile = new ArrayList<Bitmap>();
	/**
	 * src is the part of the bitmap that is read and dest is the part of the view that is drawn
	 * into. Both persist across draws, so drag shifts accumulate in src.
	 */
	private Rect src = new Rect();
	private Rect dest = new Rect();

	private int downX = 0, downY = 0;
	private int offSetX = 0, offSetY = 0;
	private int width = 0, height = 0;
	private int bitmapWidth = 0, bitmapHeight = 0;
	/**
	 * Taken from the first image shown and used by DISPLAY_MODE_FULL so that its adjustment runs
	 * only while they are smaller than dest.
	 */
	private int bitmapWidthFixed = 0, bitmapHeightFixed = 0;

	public ImagePlayer(Context context) {
		super(context);
	}

	public ImagePlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		LogEx.Msg(TAG, "onDraw!");
		if (bitMap == null)
			return;
		// The view size is read at the first draw because getWidth and getHeight are 0 before
		// layout. Size changes after that first draw are not picked up.
		if (width == 0 || height == 0) {
			width = this.getWidth();
			height = this.getHeight();
			src.right = width;
			src.bottom = height;
			dest.right = width;
			dest.bottom = height;
		}

		switch (defaultMode) {
		case DISPLAY_MODE_FULL:
			// 全部显示
			if (bitmapHeightFixed < dest.height()) {
				int top = dest.height() * 1000 / bitmapHeight;
				src.right = (dest.width() * 1000 / top);
				bitmapHeightFixed = dest.height();
			}
			if (bitmapWidthFixed < dest.width()) {
				int left = dest.width() * 1000 / bitmapWidth;
				src.bottom = (dest.height() * 1000 / left);
				bitmapWidthFixed = dest.width();
			}
			break;
		case DISPLAY_MODE_NORMAL:
			// A bitmap smaller than the view is drawn at its own size from the top-left corner
			// instead of being scaled. For example, a 200x100 bitmap in a 480x800 view gets src
			// and dest of 0..200 by 0..100.
			if (bitmapHeight < dest.height()) {
				src.bottom = dest.bottom = bitmapHeight;
			}
			if (bitmapWidth < dest.width()) {
				src.right = dest.right = bitmapWidth;
			}
			break;
		case DISPLAY_MODE_STRECH:
		default:
			break;
		}
		// A rightward drag is capped at src.left, so src.left stops at 0. A leftward drag that
		// would push src.right to the bitmap width or beyond is dropped entirely. For example,
		// with width 800, src.right 480 and offset -400, 880 >= 800 so the offset becomes 0. The Y
		// checks mirror this.
		if (offSetX > 0 && src.left <= offSetX) {
			offSetX = src.left;
		}
		if (offSetX < 0 && bitmapWidth <= (src.right - offSetX)) {
			offSetX = 0;
		}
		if (offSetY > 0 && src.top <= offSetY) {
			offSetY = src.top;
		}
		if (offSetY < 0 && bitmapHeight <= (src.bottom - offSetY)) {
			offSetY = 0;
		}
		Paint p = new Paint();
		p.setColor(Color.GREEN);
		p.setAntiAlias(true);
		p.setTextSize(22f);

		if (bitMap != null) {
			src.left = src.left - offSetX;
			src.top = src.top - offSetY;
			src.bottom = src.bottom - offSetY;
			src.right = src.right - offSetX;
			canvas.drawBitmap(bitMap, src, dest, p);
			LogEx.Msg(TAG, "drawOffset:" + offSetX + ":" + offSetY);
			LogEx.Msg(TAG, "bitmapwidht:" + bitmapWidth + ",src right:"
					+ src.right);
			// The offset is used up here so a redraw with no new movement does not shift the image
			// again.
			offSetX = 0;
			offSetY = 0;
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) x;
			downY = (int) y;
			LogEx.Msg(TAG + "ACTION_DOWN:", x + ":" + y);
			break;
		case MotionEvent.ACTION_MOVE:
			// downX and downY are reset on each move, so the offset is the change since the
			// previous MOVE rather than since DOWN. For example, a finger moving from x 100 to 104
			// gives offSetX 4.
			offSetX = (int) (x - downX);
			offSetY = (int) (y - downY);
			downX = (int) x;
			downY = (int) y;
			// Moves of 2 pixels or less cause no redraw, and the next MOVE overwrites their
			// offset, so such tiny steps are lost.
			if (Math.abs(offSetX) > 2 || Math.abs(offSetY) > 2) {
				invalidate();
				LogEx.Msg("I" + TAG + "ACTION_MOVE:", x + ":" + y);
			}
			break;
		}
		// Returning true for every event, including DOWN, is what keeps the later MOVE events of
		// the gesture coming to this view.
		return true;
	}

	/**
	 * synchronized because PlayerTask calls showImage from its Timer thread. If decodeFile cannot
	 * read the file it gives null, which the overload below ignores.
	 */
	public synchronized void showImage(String imageFile) {
		showImage(BitmapFactory.decodeFile(imageFile));
	}

	public synchronized void showImage(Bitmap btMap) {
		if (btMap == null)
			return;
		bitMap = btMap;
		bitmapWidth = bitMap.getWidth();
		bitmapHeight = bitMap.getHeight();
		// Only the first bitmap sets these; later images keep the first image's sizes.
		if (bitmapHeightFixed == 0 || bitmapWidthFixed == 0) {
			bitmapHeightFixed = bitMap.getHeight();
			bitmapWidthFixed = bitMap.getWidth();
		}
		// postInvalidate is used because this can run off the UI thread.
		postInvalidate();
	}

	public void setDisplayMode(int mode) {
		defaultMode = mode;
	}

	public void playImages(ArrayList<Bitmap> listImages) {
		playImages(listImages, 1000L);
	}

	/**
	 * 播放图像
	 * 
	 * @param listImages
	 * @param timerInteval
	 */
	public void playImages(ArrayList<Bitmap> listImages, long timerInteval) {
		// Stops the old task first so two timers do not swap images in turn.
		if (this.playerTask != null)
			playerTask.cancel();
		if (listImages != null)
			listImgFile.addAll(listImages);
		playerTask = new PlayerTask(this, listImgFile);
		playerTask.startPlay(timerInteval);
	}

	public void addImage(Bitmap imgFile) {
		listImgFile.add(imgFile);
	}

	public void playImages() {
		playImages(null);
	}

	public int getImagesCount() {
		return listImgFile.size();
	}

	public void clearImages() {
		listImgFile.clear();
	}

	@Override
	public void cancleAction() {
		if (this.playerTask != null) {
			playerTask.cancel();
		}
	}

	public void stopPlay() {
		this.cancleAction();
	}
}
