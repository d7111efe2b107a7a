/*
 * Shows a pushed message as a simple screen: the title and description come from the launching
 * intent's "title" and "description" extras, and either of its two buttons closes the screen.
 */
package cn.welravia.wisdom.city.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.wisdom.city.R;

public class PushActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_title;
    TextView tv_content;

    Button btn_close;
    Button btn_sure;

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_push;
    }

    @Override
    protected void initComponents() {
        tv_title=(TextView)findViewById(R.id.dialog_title);

        tv_content=(TextView)findViewById(R.id.content);
        btn_close=(Button)findViewById(R.id.dialog_close);
        btn_sure=(Button)findViewById(R.id.btn_sure);

        // getStringExtra returns null when the sender did not put the extra, so both texts depend
        // entirely on what the launching intent carried.
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_content.setText(getIntent().getStringExtra("description"));

        btn_close.setOnClickListener(this);
        btn_sure.setOnClickListener(this);




    }

    @Override
    protected void initData() {

    }

    /**
     * Both buttons register this same handler, so close and confirm behave identically: the screen
     * simply finishes.
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
