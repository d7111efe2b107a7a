/*
 * Draws three outlined circles that move round a triangle inside the view, each starting at a
 * different corner: top-middle, bottom-right and bottom-left. onCreateAnimators builds one x and
 * one y ValueAnimator per ball. All six are linear, last two seconds and repeat forever. Their
 * update listeners write into translateX and translateY and request a redraw, and draw reads those
 * arrays to place each circle. The three balls visit the corners in the same cyclic order, each
 * one corner ahead of the next, so they chase each other round the same path.
 */
package cn.welravia.wisdom.city.common.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * 三个小球同时运动
 *
 */
public class BallTrianglePathIndicator extends Indicator {

    /**
     * Current offset of each ball's centre from the view's top-left, indexed by ball 0 to 2; the
     * update listeners write these values and draw reads them.
     */
    float[] translateX = new float[3];
    float[] translateY = new float[3];

    @Override
    public void draw( Canvas canvas , Paint paint ) {
        // Stroke style with width 3 makes each ball an outlined ring rather than a filled disc.
        paint.setStrokeWidth( 3 );
        paint.setStyle( Paint.Style.STROKE );
        for ( int i = 0 ; i < 3 ; i++ ) {
            // save and restore around the translate stop one ball's offset adding onto the next;
            // without restore, ball 1 would be drawn at the sum of two offsets.
            canvas.save();
            canvas.translate( translateX[ i ] , translateY[ i ] );
            // The radius is a tenth of the view width, drawn at the translated origin.
            canvas.drawCircle( 0 , 0 , getWidth() / 10 , paint );
            canvas.restore();
        }


    }

    @SuppressLint("NewApi")
    @Override
    public ArrayList< ValueAnimator > onCreateAnimators() {
        ArrayList< ValueAnimator > animators = new ArrayList<>();
        // A margin of a fifth of the width insets the corners; for width 100 the margin is 20, so
        // x runs between 20 and 80 and the top corner sits at x 50. The y margin is also taken
        // from the width.
        float Xmargin = getWidth() / 5;//x的动画限制（x内缩距离）
        float Ymargin = getWidth() / 5;//y的动画限制（y内缩距离）
        for ( int i = 0 ; i < 3 ; i++ ) {
            final int index = i;
            //x方向动画
            ValueAnimator xAnim = android.animation.ValueAnimator
                    .ofFloat( getWidth() / 2 , getWidth() - Xmargin , Xmargin , getWidth() / 2 );
            // Ball 1 starts at bottom-right and ball 2 at bottom-left, following the same corner
            // order as ball 0.
            if ( i == 1 ) {//第二个小球的轨迹起点不同
                xAnim = android.animation.ValueAnimator
                        .ofFloat( getWidth() - Xmargin , Xmargin , getWidth() / 2 , getWidth() - Xmargin );
            } else if ( i == 2 ) {//第三个小球的轨迹起点不同
                xAnim = android.animation.ValueAnimator
                        .ofFloat( Xmargin , getWidth() / 2 , getWidth() - Xmargin , Xmargin );
            }
            //y方向动画
            android.animation.ValueAnimator yAnim = android.animation.ValueAnimator
                    .ofFloat( Ymargin , getHeight() - Ymargin , getHeight() - Ymargin , Ymargin );
            if ( i == 1 ) {//第二个小球的轨迹起点不同
                yAnim = android.animation.ValueAnimator
                        .ofFloat( getHeight() - Ymargin , getHeight() - Ymargin , Ymargin , getHeight() - Ymargin );
            } else if ( i == 2 ) {//第三个小球的轨迹起点不同
                yAnim = android.animation.ValueAnimator
                        .ofFloat( getHeight() - Ymargin , Ymargin , getHeight() - Ymargin , getHeight() - Ymargin );
            }

            // Each ball's x and y animators share duration, interpolator and repeat so their
            // keyframes meet at the corners; if they drifted apart, the ball would leave the
            // triangle.
            xAnim.setDuration( 2000 );
            xAnim.setInterpolator( new LinearInterpolator() );
            xAnim.setRepeatCount( ValueAnimator.INFINITE );
            // index is a fresh final copy for each iteration, so each listener writes only its own
            // ball's slot.
            addUpdateListener( xAnim , new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                    translateX[ index ] = ( float ) valueAnimator.getAnimatedValue();
                    // The x and y listeners each request a redraw, so one frame can trigger two
                    // invalidations.
                    postInvalidate();
                }
            } );

            yAnim.setDuration( 2000 );
            yAnim.setInterpolator( new LinearInterpolator() );
            yAnim.setRepeatCount( ValueAnimator.INFINITE );
            addUpdateListener( yAnim , new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate( ValueAnimator valueAnimator ) {
                    translateY[ index ] = ( float ) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            } );
            // The list ends with six animators, an x then a y for each ball in order.
            animators.add( xAnim );
            animators.add( yAnim );
        }

        return animators;
    }
}
