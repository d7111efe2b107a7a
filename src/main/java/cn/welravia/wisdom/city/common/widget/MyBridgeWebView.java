/*
 * A BridgeWebView subclass that adds only constructors. The code-only constructor keeps a
 * SwipeRefreshLayout reference, while the XML constructor leaves that field null.
 */
package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import cn.welravia.web.jsbridge.BridgeWebView;

public class MyBridgeWebView extends BridgeWebView {


    private SwipeRefreshLayout swipeRefreshLayout;

    public MyBridgeWebView(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        super(context);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public MyBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



}
