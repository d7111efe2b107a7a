/*
 * Stand-in for the meeting engine's marquee line (com.gallelor.android.util.ScrollTextView),
 * which is not in this project: a text line the meeting screen moves across itself. Members are
 * the ones the meeting screen calls.
 */

package com.gallelor.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollTextView extends TextView {

    private int rndDuration;

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far the line scrolls: the width of its text in pixels. */
    public int calculateScrollingLen() {
        return (int) getPaint().measureText(getText().toString());
    }

    public void setRndDuration(int duration) {
        rndDuration = duration;
    }
}
