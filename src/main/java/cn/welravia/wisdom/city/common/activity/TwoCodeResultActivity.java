/*
 * Displays a scanned string, prefixed with "扫描结果:", under a fixed title, with a close button that
 * finishes the screen.
 */
package cn.welravia.wisdom.city.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.wisdom.city.R;

public class TwoCodeResultActivity extends BaseActivity {


    private TextView tv_result;

    private Button btn_close;
    private TextView tv_title;

    @Override
    protected void initComponents() {
           tv_result= (TextView) findViewById(R.id.result);
           btn_close= (Button) findViewById(R.id.dialog_close);
           tv_title=(TextView) findViewById(R.id.dialog_title);
            tv_title.setText("扫描结果");
           btn_close.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   finish();
               }
           });
    }

    @Override
    protected void initData() {
        // Read here rather than in initComponents, and relies on tv_result already being bound
        // there; if the extra is missing, string concatenation shows "扫描结果:null".
        String result=getIntent().getStringExtra("result");
        tv_result.setText("扫描结果:"+result);
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.two_code_result_activity;
    }
}
