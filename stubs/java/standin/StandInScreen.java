/*
 * Base of the plain stand-in screens for the modules that are separate programs, not in these
 * sources (the ArcGIS map, the loudspeaker, live video, the video-call rooms): each subclass opens
 * under its module's ARouter path and shows what it was handed, one "key: value" line per extra.
 */
package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.TreeSet;

public class StandInScreen extends Activity {

    /** The screen's column: the module's name, then the extras; subclasses add below. */
    protected LinearLayout screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        addLine(getClass().getSimpleName());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                addLine(key + ": " + extras.get(key));
            }
        }
        setContentView(screen);
    }

    private void addLine(String text) {
        TextView line = new TextView(this);
        line.setText(text);
        screen.addView(line);
    }
}
