/*
 * A FrameLayout that holds a draggable ball child on top of other content. The ball is the child
 * with id draggerView. Touch events go to a ViewDragHelper, whose callbacks keep the ball inside
 * the layout and below the status bar. On release the helper snaps the ball to the nearer side
 * edge, and computeScroll drives that animation. When the helper becomes idle, the ball's position
 * is packed into one int in shared preferences. Every layout pass reads it back and places the
 * ball there, so the spot survives relayouts and new instances.
 */
package cn.welravia.common_business.widgets.dragball;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.welravia.common_base.util.ContextUtils;
import cn.welravia.common_base.util.DeviceUtils;
import cn.welravia.common_base.util.SPUtil;
import cn.welravia.common_business.R;

/**
 * 悬浮球
 */
public class FloatingDraggedLayout extends FrameLayout {

    private ViewDragHelper _dragHelper;

    /**
     * Stays null until the first attach finds the child, and every position method returns early
     * while it is null. The cast requires that child to be a FloatLayout.
     */
    private FloatLayout _draggerView;

    /**
     * 是否被添加到Window上了
     */
    private boolean _isAttached;

    /**
     * Used as the top bound while dragging, so the ball cannot move under the status bar.
     */
    private int _statusBarHeight;

    public FloatingDraggedLayout(@NonNull Context context) {
        this(context, null);
    }

    public FloatingDraggedLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingDraggedLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Although this is set after init, the callbacks only read it during a drag, so it is
        // ready in time.
        _statusBarHeight = DeviceUtils.getStatusBarHeight(context.getResources());
    }

    private void init() {
        _dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // 设置可以拖曳的View
                return child == _draggerView;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int topBound = _statusBarHeight;
                // Example: a layout 1800 tall with a 154 px ball gives a bottom bound of 1646. A
                // top of 1700 clamps to 1646, and with a 72 px status bar a top of 50 clamps to
                // 72.
                int bottomBound = getHeight() - child.getMeasuredHeight();
                if (top > bottomBound) {
                    top = bottomBound;
                } else if (top < topBound) {
                    top = topBound;
                }
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(View view, int left, int dx) {
                int leftBound = 0;
                // Same clamp on the horizontal axis. With a width of 1080 and a ball of 154, left
                // stays within 0..926.
                int rightBound = getWidth() - view.getMeasuredWidth();
                if (left > rightBound) {
                    left = rightBound;
                } else if (left < leftBound) {
                    left = leftBound;
                }
                return left;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // ViewDragHelper only treats a move past the slop as a drag when a drag range is
                // positive. That lets this layout take the gesture away from the ball's own touch
                // listener.
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
                switch (state) {
                    case ViewDragHelper.STATE_IDLE: {
                        // The position is saved only once motion has fully stopped, including
                        // after the snap animation. The stored x is therefore always the final
                        // edge, not a point mid-slide.
                        onSavePosition();
                    }
                    break;
                    case ViewDragHelper.STATE_DRAGGING:
                        break;
                    case ViewDragHelper.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild == _draggerView) {
                    float childX = _draggerView.getX();
                    float childY = _draggerView.getY();
                    float targetX = 0;
                    // The ball snaps to the left edge if its x is left of the middle of its
                    // travel, otherwise to the right edge. With width 1080 and ball 154 the
                    // midpoint is 463: x 400 goes to 0 and x 500 goes to 926. The y value is kept.
                    if (childX < (getMeasuredWidth() - _draggerView.getMeasuredWidth()) / 2f) {
                        targetX = 0;
                    } else {
                        targetX = getMeasuredWidth() - _draggerView.getMeasuredWidth();
                    }
                    // smoothSlideViewTo only starts the settle, and invalidate schedules the first
                    // frame. computeScroll then advances it.
                    _dragHelper.smoothSlideViewTo(_draggerView, (int) targetX, (int) childY);
                    invalidate();
                }
            }
        });
    }

    private void initDraggedView() {
        int childCount = getChildCount();
        // The first child whose id matches becomes the ball.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.getId() == R.id.draggerView) {
                _draggerView = (FloatLayout) childAt;
                break;
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared on detach, so a re-attached layout searches for the ball again.
        if (!_isAttached) {
            _isAttached = true;
            initDraggedView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        _isAttached = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After the FrameLayout places its children, the ball is moved to its stored spot. Without
        // this step, any relayout would put it back at the default FrameLayout position.
        onRestorePosition();
    }

    public void onRestorePosition() {
        if (_draggerView == null) {
            return;
        }
        int x = -1;
        int y = -1;
        final Context context = ContextUtils.getContext();
        // Reads the same file name and key that onSavePosition passes to SPUtil. Mode 0 is private
        // mode.
        final SharedPreferences mPref = context.getSharedPreferences(ContextUtils.getPackageName(), 0);
        int coord = mPref.getInt("dragger_coord", -1);
        // With nothing stored, the ball goes to the right edge at two thirds of the height. For
        // example, a height of 1800 gives y 1200.
        if (coord == -1) {
            x = _draggerView == null ? 0 : getMeasuredWidth() - _draggerView.getMeasuredWidth();
            y = (int) (getMeasuredHeight() * 2 / 3f);
        } else {
            // The stored value is x*10000+y: 9261200 decodes to x 926 and y 1200. The split
            // recovers both values only while y stays below 10000.
            x = coord / 10000;
            y = coord % 10000;
        }
        if (_draggerView != null) {
            _draggerView.layout(x, y, x + _draggerView.getMeasuredWidth(), y + _draggerView.getMeasuredHeight());
        }
    }

    private void onSavePosition() {
        if (_draggerView == null) {
            return;
        }
        final Context context = ContextUtils.getContext();
        SPUtil.putInt(context,
                ContextUtils.getPackageName(),
                "dragger_coord", (int) _draggerView.getX() * 10000 + (int) _draggerView.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper returns true once a move passes the slop on a capturable child. From then on
        // the gesture is taken from the ball and delivered to onTouchEvent.
        return _dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        _dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the move
        // and up events it needs.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle by one step. Re-invalidating repeats this every frame
        // until it finishes, at which point the helper turns idle and the position is saved.
        if (_dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

}
