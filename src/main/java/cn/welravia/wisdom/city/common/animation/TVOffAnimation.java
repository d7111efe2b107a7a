/*
 * Animates a view collapsing like a switched-off tube screen over 500 ms. It first squashes to a
 * horizontal line while widening, then shrinks that line to nothing, with all scaling about the
 * view's center.
 */
package cn.welravia.wisdom.city.common.animation;

import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * @ClassName TVOffAnimation
 */
public class TVOffAnimation extends Animation {


    private int halfWidth;
    private int halfHeight;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        setDuration(500);
        setFillAfter(true);

        this.halfWidth = width / 2;
        this.halfHeight = height / 2;

        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // Both phases meet at 0.8: x = 1 + 0.8 * 0.625 = 1.5 and y = 1 - 1 + 0.01 = 0.01. The
        // second phase then takes x from (1 - 0.8) * 7.5 = 1.5 to 0 at time 1.
        if (interpolatedTime < 0.8) {
            // X轴放大到1.5，Y轴缩放到0.01
            matrix.preScale(1 + interpolatedTime * 0.625F, 1 - interpolatedTime / 0.8F + 0.01F,
                    halfWidth, halfHeight);
        } else {
            //Y轴缩放0.01, X轴继续缩放到0

            matrix.preScale((1 - interpolatedTime) * 7.5f, 0.01f, halfWidth, halfHeight);
        }
    }

}
