/*
 * A ConstraintLayout that turns its own raw touch stream into clicks. Its touch listener records
 * where a gesture went down and keeps a flag saying whether every later point stayed within the
 * platform touch slop. On release it calls performClick only if the flag is still set. The fields
 * hold state for one gesture at a time and are reset at its start and end.
 */
package cn.welravia.common_business.widgets.dragball;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class FloatLayout extends ConstraintLayout {

    private Context context;

    public FloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public FloatLayout(Context context) {
        this(context, null);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean mAlwaysInTapRegion = false;

    /**
     * The slop is stored squared so the distance test can compare squared lengths without taking a
     * square root.
     */
    private int mTouchSlopSquare = 0;

    private float mDownFocusX = 0.0f;

    private float mDownFocusY = 0.0f;

    private void init() {
        // For example, a scaled slop of 8 px gives a threshold of 64.
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTouchSlopSquare = touchSlop * touchSlop;

        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownFocusX = x;
                        mDownFocusY = y;
                        // DOWN falls through into the MOVE branch with a zero delta, so it passes
                        // the test and returns true, which claims the gesture so that later events
                        // reach this listener.
                        mAlwaysInTapRegion = true;
                    case MotionEvent.ACTION_MOVE:
                        if (mAlwaysInTapRegion) {
                            // The casts truncate toward zero. Moving 5.9 px right and 6.0 px down
                            // gives 5 and 6, so the distance is 61, which is not above 64, and the
                            // gesture still counts as a tap.
                            int deltaX = (int) (x - mDownFocusX);
                            int deltaY = (int) (y - mDownFocusY);
                            int distance = (deltaX * deltaX) + (deltaY * deltaY);
                            if (distance > mTouchSlopSquare) {
                                mAlwaysInTapRegion = false;
                            }
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture clears the flag, so the click check below cannot
                        // fire for it.
                        mAlwaysInTapRegion = false;
                        return true;
                    case MotionEvent.ACTION_UP:
                        break;
                    // Other actions, such as extra pointers going down, are consumed without
                    // touching the gesture state.
                    default:
                        return true;
                }
                // Reached only on UP, so a click fires when the whole gesture stayed inside the
                // slop.
                if (mAlwaysInTapRegion) {
                    // 执行单击事件
                    performClick();
                }
                // Cleared when the gesture ends, so the next gesture starts with the flag false.
                mAlwaysInTapRegion = false;

                return true;
            }

        });

    }


}
