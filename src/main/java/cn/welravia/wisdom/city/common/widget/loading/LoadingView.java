package cn.welravia.wisdom.city.common.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.welravia.wisdom.city.R;

/**
 * 网页加载中的提示：转圈加文字，加载完成（进度 100）后由 MainWebChromeClient 隐藏
 */
public class LoadingView extends LinearLayout {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.msg_load_ing);
        addView(text);
    }
}
