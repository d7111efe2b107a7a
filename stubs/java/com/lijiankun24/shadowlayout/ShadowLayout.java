/*
 * Stand-in for ShadowLayout (com.lijiankun24:shadowlayout), which no registry serves: a layout
 * that draws a shadow around its child. The shadow is drawing only; this stand-in lays out its
 * child as a FrameLayout does and draws no shadow.
 */
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
