/*
 * Loads images from a URL into an ImageView through one BitmapUtils instance and fades each loaded
 * bitmap in. Both constructors create the BitmapUtils with RGB_565 decoding. The second
 * constructor also sets default loading and failure drawables, taken from an XUtilsImageOptions.
 * display passes a CustomBitmapLoadCallBack, whose completion hook hands the bitmap to
 * fadeInDisplay.
 */
package cn.welravia.wisdom.base.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

/**
 * XUtils加载图片
 */
public class XUtilsImageLoader {

    /**
     * Start layer of every fade; this one static instance is shared by all loaders.
     */
    private final static ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(android.R.color.transparent);

    private Context mContext;
    private BitmapUtils bitmapUtils;

    public XUtilsImageLoader(Context context) {
        this.mContext = context;
        bitmapUtils = new BitmapUtils(mContext);
        // RGB_565 stores 2 bytes per pixel with no alpha channel, half of ARGB_8888.
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    public XUtilsImageLoader(Context context, XUtilsImageOptions options) {
        this.mContext = context;
        bitmapUtils = new BitmapUtils(mContext);
        // Options are read once, here; each getter resolves a non-zero resource id against this
        // context's resources, so the defaults are fixed for this loader's lifetime.
        bitmapUtils.configDefaultLoadingImage(options.getImageOnLoading(mContext.getResources()));
        bitmapUtils.configDefaultLoadFailedImage(options.getImageOnFail(mContext.getResources()));
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * Puts the bitmap in a two-layer TransitionDrawable over the transparent drawable and starts
     * the crossfade at once.
     */
    private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
        final TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{TRANSPARENT_DRAWABLE,
                        new BitmapDrawable(imageView.getResources(), bitmap)});
        imageView.setImageDrawable(transitionDrawable);
        // Crossfade lasts 500 ms, from the transparent layer to the bitmap.
        transitionDrawable.startTransition(500);
    }

    public void display(ImageView imageView, String url) {
        // Every call gets a new callback, so each completed load goes through fadeInDisplay.
        bitmapUtils.<ImageView>display(imageView, url, new CustomBitmapLoadCallBack());
    }

    public class CustomBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {

        @Override
        public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap,
                                    BitmapDisplayConfig config, BitmapLoadFrom from) {
            // The view's image is set only here, as the top layer of the fade.
            fadeInDisplay(container, bitmap);
        }

        /**
         * Empty override: no progress is shown.
         */
        @Override
        public void onLoading(ImageView container, String uri, BitmapDisplayConfig config,
                              long total, long current) {
        }

        /**
         * Empty override: no extra work is done on failure.
         */
        @Override
        public void onLoadFailed(ImageView container, String uri, Drawable drawable) {
        }
    }
}
