/*
 * Draws repeated, rotated text watermarks. A shared instance holds the default style (color,
 * alpha, size, rotation), which chained setters can change. Each entry point copies either this
 * style or explicit arguments into a fresh WatermarkDrawable. For a picture, the drawable is
 * rendered into a bitmap of the same size, and that bitmap is composited over a copy of the
 * source. For a FrameLayout, the drawable becomes the layout's background and is redrawn to its
 * bounds.
 */
package cn.welravia.common_ui.widgets.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

public class WatermarkUtil {
    /**
     * Holds the default style; the setters return it so calls can be chained, as in
     * getInstance().setTextSize(14).setRotation(-30).
     */
    private static WatermarkUtil sInstance;
    private String mText = "";//水印内容
    private int mTextColor = 0xAEAEAEAE;//水印颜色
    /**
     * Applied with Paint.setAlpha after the color, so it replaces the alpha byte of mTextColor;
     * 0xFF means alpha 255.
     */
    private int mTextAlpha = 0xFF;//水印透明度
    /**
     * Size in sp; the drawable converts it to pixels with spTopx at draw time.
     */
    private float mTextSize = 18f;
    /**
     * In degrees; the drawable clamps it to the range -40 to 0 before rotating.
     */
    private float mRotation = -25;//水印角度


    public static WatermarkUtil getInstance() {
        if (sInstance == null) {
            synchronized (WatermarkUtil.class) {
                sInstance = new WatermarkUtil();
            }
        }
        return sInstance;
    }

    public WatermarkUtil setText(String text) {
        this.mText = text;
        return sInstance;
    }

    public WatermarkUtil setTextColor(int color) {
        this.mTextColor = color;
        return sInstance;
    }

    public WatermarkUtil setTextSize(float textSize) {
        this.mTextSize = textSize;
        return sInstance;
    }

    public WatermarkUtil setRotation(float rotation) {
        this.mRotation = rotation;
        return sInstance;
    }

    /**
     * 给图片加文字水印
     *
     * @param context
     * @param mBitmap
     * @param text
     * @return
     */
    public Bitmap PictureWatermark(Context context, Bitmap mBitmap, String text) {

        // The style is copied into a fresh drawable, so later setter calls do not alter a
        // watermark already made; the text comes from the parameter, not from mText.
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable(context, mBitmap);
        watermarkDrawable.mText = text;
        watermarkDrawable.mTextColor = mTextColor;
        watermarkDrawable.mTextAlpha = mTextAlpha;
        watermarkDrawable.mTextSize = mTextSize;
        watermarkDrawable.mRotation = mRotation;

        Bitmap bitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        // The watermark is rendered into its own bitmap at the source's size and drawn over a
        // blank bitmap that already holds the source, so the source bitmap itself is only read.
        Bitmap watermarkBitmap = drawableToBitmap(watermarkDrawable, mBitmap.getWidth(), mBitmap.getHeight());
        canvas.drawBitmap(mBitmap, new Matrix(), null);
        canvas.drawBitmap(watermarkBitmap, new Matrix(), null);

        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * 给视频加文字水印
     */
    public void VideoWatermark(Context context, FrameLayout mFrameLayout, String text) {
        // As a background, the drawable gets the layout's bounds and is redrawn with them, so the
        // tiling follows the view's size.
        WatermarkDrawable waterMarkDrawable = new WatermarkDrawable(context);

        waterMarkDrawable.mText = text;
        waterMarkDrawable.mTextColor = mTextColor;
        waterMarkDrawable.mTextAlpha = mTextAlpha;
        waterMarkDrawable.mTextSize = mTextSize;
        waterMarkDrawable.mRotation = mRotation;


        // setBackground exists from API 16 (JELLY_BEAN); older devices use setBackgroundDrawable
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mFrameLayout.setBackground(waterMarkDrawable);
        } else {
            mFrameLayout.setBackgroundDrawable(waterMarkDrawable);
        }
    }

    /**
     * 自定义FrameLayout水印
     *
     * @param context
     * @param mFrameLayout
     * @param text
     */
    public void ViewWatermark(Context context, FrameLayout mFrameLayout, String text, int color, int alpha, float textSize, float rotation) {
        WatermarkDrawable waterMarkDrawable = new WatermarkDrawable(context);
        waterMarkDrawable.mText = text;
        waterMarkDrawable.mTextColor = color;
        // alpha is a percentage: 50 gives 0.5 * 255 = 127.5, which the int cast truncates to 127.
        waterMarkDrawable.mTextAlpha = (int) ((alpha / 100f) * 255);
        waterMarkDrawable.mTextSize = textSize;
        waterMarkDrawable.mRotation = rotation;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mFrameLayout.setBackground(waterMarkDrawable);
        } else {
            mFrameLayout.setBackgroundDrawable(waterMarkDrawable);
        }
    }


    /**
     * Drawable转Bitmap
     *
     * @param drawable
     * @param w
     * @param h
     * @return
     */
    public Bitmap drawableToBitmap(Drawable drawable, int w, int h) {

        // The watermark drawable reports TRANSLUCENT, so it gets ARGB_8888 and keeps its untouched
        // pixels transparent; only an opaque drawable would get RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 根据分辨率将sp 转换成px
     *
     * @param context
     * @param spValue
     * @return
     */
    public static int spTopx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 18sp at scaledDensity 2.75
        // is 49.5, and adding 0.5 gives 50.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 自定义Drawable
     */
    private class WatermarkDrawable extends Drawable {
        private String mText;
        private int mTextColor;
        private int mTextAlpha;
        private float mTextSize;
        private float mRotation;
        private Context context;
        private Bitmap bitmap;

        private Paint mPaint;

        private WatermarkDrawable(Context context) {
            this(context, null);
        }

        private WatermarkDrawable(Context context, Bitmap bitmap) {
            mPaint = new Paint();
            this.context = context;
            this.bitmap = bitmap;
        }

        /**
         * 在旋转后的画布上按行平铺水印文字，奇数行错开一个文字宽度
         *
         * @param canvas
         */
        @Override
        public void draw(@NonNull Canvas canvas) {
            // Width and height are read from the right and bottom edges, which matches bounds
            // starting at the origin as drawableToBitmap sets them; the diagonal is the longest
            // span the rotated rows must cover.
            int width = getBounds().right;
            int height = getBounds().bottom;
            int diagonal = (int) Math.sqrt(width * width + height * height);
            mPaint.setColor(mTextColor);
            mPaint.setAlpha(mTextAlpha);
            mPaint.setTextSize(spTopx(context, mTextSize));
            mPaint.setAntiAlias(true);//设置画笔的锯齿效果
            float drawTextWidth = mPaint.measureText(mText);

            canvas.drawColor(Color.TRANSPARENT);//背景颜色

            // The clamp writes back to mRotation, so 15 becomes 0 and -60 becomes -40 for this
            // draw and later ones.
            if (mRotation < -40) {
                mRotation = -40;//设置旋转角度最大旋转40
            }
            if (mRotation > 0) {
                mRotation = 0;//设置旋转角度最大旋转0
            }
            canvas.rotate(mRotation);//旋转角度
            int index = 0;
            // Rows start a tenth of the diagonal down and step by a sixth of it, with a step of at
            // least 1. For 300x400 bounds the diagonal is 500, giving rows at y 50, 133, 216, 299,
            // 382 and 465.
            for (int positionY = diagonal / 10; positionY <= diagonal; positionY += Math.max(diagonal / 6, 1)) {
                // X starts at -width so the rows still reach the left edge after rotation. Every
                // other row shifts by one text width to stagger the tiles, and the text repeats
                // with a gap of 140dp converted to pixels.
                float fromX = -width + (index++ % 2) * drawTextWidth;
                for (float positionX = fromX; positionX < width; positionX += drawTextWidth + DensityUtil.dip2px(context, 140)) {
                    canvas.drawText(mText, positionX, positionY, mPaint);//水印文字
                }
            }
            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

        }


        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }


    }
}
