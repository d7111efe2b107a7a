/*
 * Animation that squashes a view toward its centre, like a television switching off, over 500 ms,
 * and keeps the final state.
 */
package cn.welravia.wisdom.base.animation;

import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class TVOffAnimation extends Animation {
    private int halfWidth;
    private int halfHeight;
    
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        setDuration(500);//设置动画持续时间
        setFillAfter(true);//动画执行完后是否停留在执行完的状态
        // The scale pivot is the view's centre, taken from the size given to initialize, so
        // applyTransformation depends on initialize having run.
        this.halfWidth = width / 2;
        this.halfHeight = height / 2;
        setInterpolator(new AccelerateDecelerateInterpolator());
    }
    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();
      
        // Up to t=0.8 the height falls linearly from 1.01 to 0.01 while the width grows to 1.5 (1
        // + 0.8 × 0.625); after that the height stays 0.01 and the width drops from 1.5 (7.5 ×
        // 0.2) to 0 at t=1.
        if (interpolatedTime < 0.8f) {
          matrix.preScale(1.0f + interpolatedTime * 0.625f, 1.0f - interpolatedTime / 0.8f + 0.01f, halfWidth, halfHeight);
        } else {
          matrix.preScale(7.5f * (1.0f - interpolatedTime), 0.01f, halfWidth, halfHeight);
        }
      }
}
