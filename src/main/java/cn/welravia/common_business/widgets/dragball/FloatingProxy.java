/*
 * Builds a floating-ball screen around a given content view. The content fills a
 * FloatingDraggedLayout, and an inflated ball layout is added on top of it as a square one seventh
 * of the screen width. A GpsEnable is created right away, and a text view shows whether a usable
 * fix exists. That text is refreshed at construction, on each ball click, and optionally by a
 * repeating Handler task. Location updates are released when the layout leaves its window. Hosts
 * place getLayout() in their screen and call onResume to reapply the saved ball position.
 */
package cn.welravia.common_business.widgets.dragball;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.util.ClickUtils;

/**
 * 悬浮球
 */
public class FloatingProxy {

    private FloatingDraggedLayout view;

    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper, and that
     * thread must have one.
     */
    private final Handler mHandler = new Handler();
    private Runnable runnable;
    private long delayMillis = 60 * 1000;

    private Context context;
    private GpsEnable gpsEnable;

    /**
     * Always false here, so neither constructor starts the timer in initGps.
     */
    private boolean isUpdateGps = false; // 是否定时器定位校验

    public FloatingProxy(Context context, @LayoutRes int viewerLayoutId) {
        this.context = context;
        // With a null root, the inflated layout's own root params are dropped and replaced by the
        // full-size params in initView.
        View view = LayoutInflater.from(context).inflate(viewerLayoutId, null);
        initView(view);
        initGps(isUpdateGps);
    }

    public FloatingProxy(Context context, View viewer) {
        this.context = context;
        View view = viewer;
        initView(view);
        initGps(isUpdateGps);
    }

    private void initView(View viewer) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps that ClickUtils reports as a double click are ignored.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }

                updateGps();
            }
        };
        // 可移动球
        View childView = LayoutInflater.from(context).inflate(R.layout.v0_layout_floating_dragged, null);
        childView.setOnClickListener(onClickListener);

        view = new FloatingDraggedLayout(context);
        // The content is added first so that the ball, added next, is drawn above it.
        view.addView(viewer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // 0.1428 is close to one seventh. On a screen 1080 px wide this gives a 154 px square
        // ball.
        int childSize = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.1428f);
        view.addView(childView, new FrameLayout.LayoutParams(
                childSize,
                childSize));
    }

    private void initGps(boolean isUpdateGps) {
        gpsEnable = new GpsEnable(context);
        updateGps();
        // The wrapped content leaves its window only when the screen is destroyed.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                gpsEnable.release();
            }
        });

        if (isUpdateGps) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    updateGps();
                    // The task reposts itself after each run, so once started it repeats every
                    // delayMillis (60 000 ms).
                    mHandler.postDelayed(this, delayMillis);
                }
            };
            // 开启定时器，更新GPS
            mHandler.postDelayed(runnable, delayMillis);
        }
    }

    public void updateGps() {
        if (gpsEnable == null) {
            return;
        }
        if (gpsEnable.isGPSEnable()) {
            setTopText("定位成功");
        } else {
            setTopText("定位中");
        }
    }

    public void setTopText(String text) {
        if (view == null) {
            return;
        }

        // Searches the whole tree for tvTalkNum, which must exist and be a TextView, or the cast
        // or call fails. The view is made visible on every update.
        TextView childView = (TextView) view.findViewById(R.id.tvTalkNum);
        childView.setVisibility(View.VISIBLE);
        childView.setText(text);
    }

    /**
     * Meant for the host screen's resume. It places the ball from the stored coordinate again.
     */
    public void onResume() {
        if (view != null) {
            view.onRestorePosition();
        }
    }

    public FloatingDraggedLayout getLayout() {
        return view;
    }

}
