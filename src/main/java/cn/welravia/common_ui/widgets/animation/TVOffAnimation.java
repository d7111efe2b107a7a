/*
 * Squeezes a view toward a thin horizontal line, then shrinks that line to nothing, all about the
 * view's centre. It runs over 500 ms with ease-in-out timing and keeps the final, collapsed state.
 */
package cn.welravia.common_ui.widgets.animation;

import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class TVOffAnimation extends Animation {

    private int halfWidth;
    private int halfHeight;

    public TVOffAnimation() {
    }

    @Override
    public void initialize(int width, int height,
                           int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        setDuration(500);
        setFillAfter(true);
        // The centre is computed here because the view size is only known at initialize time; both
        // scale phases pivot on it.
        halfWidth = width / 2;
        halfHeight = height / 2;
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();
        // 第一步操作时间占总时间的80%
        if (interpolatedTime < 0.8) {
            // During the first 80%, the vertical scale falls while the width grows. At t=0 the
            // scale is (1, 1.01); at t=0.4 it is (1.25, 0.51); near t=0.8 it is (1.5, 0.01).
            matrix.preScale(1 + 0.25f / 0.4f * interpolatedTime, 1 - interpolatedTime / 0.8f + 0.01f, halfWidth, halfHeight);
        } else {
            // This phase starts where the first one ends: at t=0.8 the horizontal scale is 7.5 ×
            // 0.2 = 1.5, and it falls to 0 at t=1 while the height stays at 0.01.
            matrix.preScale(3 * 2.5f * (1 - interpolatedTime), 0.01f, halfWidth, halfHeight);
        }
    }
}
