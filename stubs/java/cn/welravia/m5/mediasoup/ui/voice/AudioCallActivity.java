/*
 * Stand-in for the audio-call screen of the call module (cn.welravia.m5.mediasoup, a separate
 * program not in these sources): no call engine runs; the screen shows what it was handed
 * (MPushUtil.openAudioCallActivity: roomId, ticker, userList, userIdList), one line each.
 */
package cn.welravia.m5.mediasoup.ui.voice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/AudioCallActivity/cn.welravia.m5.mediasoup.ui.voice.AudioCallActivity")
public class AudioCallActivity extends Activity {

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
