/*
 * Static animation helpers for views. moveAnywhere widens an image and starts a message loop on a
 * handler: each message loads the next left or right slide animation, and the end of each slide
 * posts the next message. removeAnim ends that loop through the handler and image it stored in
 * static fields, so it only acts after moveAnywhere has run. popAnim and startRotateAnimation are
 * one-shot effects that share no state with the loop.
 */
package cn.welravia.common_ui.widgets.animation;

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

import cn.welravia.common_ui.R;
import cn.welravia.common_ui.widgets.handler.BaseHandler;

public class CommonAnimUtil {

    /**
     * Only one looping image is tracked; a new moveAnywhere call replaces both this handler and
     * imageView, and removeAnim then stops only the latest loop.
     */
    private static BaseHandler handler;

    private static ImageView imageView;
    /**
     * Shared counter that is never reset, so a restarted loop resumes the alternation where the
     * previous one stopped.
     */
    private static int index = 0;
    private static int[] mAnimations = new int[]{R.anim.anim_login_toleft, R.anim.anim_login_toright};

    public static void moveAnywhere(Context ctx, final ImageView view) {
        int width = ctx.getResources().getDisplayMetrics().widthPixels;
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Makes the image 10% wider than the screen so it has spare width to slide through; for
        // example, a 1080 px screen gives 1188 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width * 1.10f), FrameLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        imageView = view;
        final Context context = ctx;
        // The cast means ctx must be an Activity, or this throws ClassCastException.
        handler = new BaseHandler((Activity) context) {
            @Override
            public void handleMessage(Message msg, final int type) {
                // alternate between the left and right movement animations
                int index1 = index++ % mAnimations.length;
                int animRes = mAnimations[index1];
                // The cast requires each resource in mAnimations to have a set as its root
                // element.
                AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(context, animRes);
                anim.setFillAfter(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Chains the loop: each finished slide posts the next message, so the left
                        // and right slides keep alternating until removeAnim clears the queue and
                        // detaches this listener.
                        handler.sendEmptyMessage(845);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.setAnimation(anim);
            }
        };
        // Posts the first message to start the loop; handleMessage ignores the message code.
        handler.sendEmptyMessage(845);
    }

    public static void removeAnim() {
        if (handler != null) {
            if (imageView != null) {
                // Drops any queued message so no further slide is scheduled.
                handler.removeCallbacksAndMessages(null);
                // Restores the full-parent size, undoing the 110% width set by moveAnywhere.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(params);
                if (imageView.getAnimation() != null) {
                    // The listener is detached before clearing so that ending the animation cannot
                    // post a new message and restart the loop.
                    imageView.getAnimation().setAnimationListener(null);
                }
                imageView.clearAnimation();
            }
        }
    }

    /**
     * 弹出方式--放大
     */
    public static void popAnim(View view) {
        // Grows the view from half size to full size on both axes, about its pivot.
        ObjectAnimator scaleX = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f));
        scaleX.setDuration(1000);
        JellyInterpolator jellyInterpolator = new JellyInterpolator();
        scaleX.setInterpolator(jellyInterpolator);
        scaleX.start();
    }

    public static class JellyInterpolator extends LinearInterpolator {
        private float factor;

        public JellyInterpolator() {
            factor = 0.15f;
        }

        @Override
        public float getInterpolation(float input) {
            // A damped sine centred on 1 with period factor, so the scale overshoots and wobbles
            // before it settles. At input 0: sin(-π/2) + 1 = 0, so the scale starts at 0.5. At
            // input 0.075, the value is about 1.59 at its first peak. At input 1, 2^-10 shrinks
            // the swing to about ±0.001, ending near 1.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
        }
    }

    /**
     * 开始动画
     *
     * @param isOpen 下拉 or 上拉
     */
    public static void startRotateAnimation(boolean isOpen, View view) {
        RotateAnimation rotate = null;
        // The two ranges mirror each other, so alternating true and false calls flip the arrow
        // back and forth by 180 degrees about its centre.
        if (isOpen) {
            rotate = new RotateAnimation(180f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);//当箭头向下的时候，箭头需要通过动画的方式向上
        } else {
            rotate = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);//当箭头向上的时候，箭头需要通过动画的方式向下
        }
        rotate.setDuration(200);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.REVERSE);
        // Keeps the final angle after the 200 ms rotation; without it the arrow would snap back to
        // its drawn orientation.
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }

}
