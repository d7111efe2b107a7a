/*
 * Holds static helpers for view animations: an endless alternating pan of a background image, a
 * springy pop-in scale and a half-turn rotation. moveAnywhere and removeAnim share the static
 * imageView, handler and index, so only one panned image is tracked at a time. Each handler
 * message starts the next animation set, and the end of that set posts the message again. The loop
 * runs until removeAnim stops it.
 */
package cn.welravia.wisdom.city.common.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.wisdom.city.R;

/**
 * @ClassName CommonAnimUtil
 * @Description 动画工具类
 */
public class CommonAnimUtil {
    private static int[] mAnimations = new int[]{R.anim.login_anim_toleft, R.anim.login_anim_toright};
    private static int index = 0;
    private static ImageView imageView;
    private static BaseHandler handler;

    public static void moveAnywhere(final Context context, final ImageView view) {
        // The image is given 110% of the screen width, e.g. 1188 px on a 1080 px display;
        // removeAnim later restores MATCH_PARENT.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        view.setScaleType(ImageView.ScaleType.CENTER_CROP); // 居中裁剪
        // 设置图片的尺寸
        view.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 1.1F), FrameLayout.LayoutParams.MATCH_PARENT));

        imageView = view;
        // The context must be an Activity, because it is cast for the BaseHandler.
        handler = new BaseHandler((Activity) context) {
            @Override
            public void handleMessage(Message msg, int id) {
                // Advances the shared counter, so the two sets alternate 0, 1, 0, 1. setFillAfter
                // holds the view at the end of each set until the next one starts.
                AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, mAnimations[index++ % mAnimations.length]);
                animationSet.setFillAfter(true);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Posting again here keeps the loop going.
                        handler.sendEmptyMessage(845);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                view.setAnimation(animationSet);
            }
        };

        handler.sendEmptyMessage(845);
    }

    public static void removeAnim() {
        if (handler != null && imageView != null) {
            handler.removeCallbacksAndMessages(null);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            Animation running = imageView.getAnimation();
            if (running != null) {
                // The listener is dropped before clearAnimation, which can report the animation as
                // ended and would otherwise post the next message and restart the loop.
                running.setAnimationListener(null);
            }
            imageView.clearAnimation();
        }
    }

    public static class JellyInterpolator extends LinearInterpolator {
        private float factor = 0.15f;

        @Override
        public float getInterpolation(float input) {
            // A damped sine. With factor 0.15, input 0 gives 2^0 * sin(-pi/2) + 1 = 0 and input 1
            // gives about 1 ± 0.001. In between, the value overshoots and settles around 1 in
            // cycles 0.15 long.
            return (float) (Math.pow(2, -10 * input)
                    * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
        }
    }

    /**
     * Despite its name, scaleX animates both axes from half size to full over one second with the
     * jelly bounce.
     */
    public static void popAnim(View inView) {
        ObjectAnimator scaleX = ObjectAnimator.ofPropertyValuesHolder(inView, PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.0f));
        scaleX.setDuration(1000);
        scaleX.setInterpolator(new JellyInterpolator());
        scaleX.start();
    }

    /**
     * true turns the view from 180 to 360 degrees and false turns it from 0 to 180, about its
     * center in 200 ms. setFillAfter keeps the final angle, so alternating calls flip the view
     * back and forth.
     */
    public static void startRotateAnimation(boolean direction, View view) {
        RotateAnimation animation = null;
        if (direction) {
            animation = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.REVERSE);
        animation.setFillAfter(true);
        view.startAnimation(animation);

    }


}
