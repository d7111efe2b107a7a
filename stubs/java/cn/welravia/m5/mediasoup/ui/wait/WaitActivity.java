/*
 * Stand-in for the incoming-call screen of the call module (cn.welravia.m5.mediasoup, a separate
 * program not in these sources): no call engine runs; the screen shows what it was handed
 * (MPushServiceDelegate, for a call push: roomId, fromId, fromName, action), one line each.
 */
package cn.welravia.m5.mediasoup.ui.wait;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/WaitActivity/cn.welravia.m5.mediasoup.ui.wait.WaitActivity")
public class WaitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                TextView line = new TextView(this);
                line.setText(key + ": " + extras.get(key));
                layout.addView(line);
            }
        }
        setContentView(layout);
    }
}
