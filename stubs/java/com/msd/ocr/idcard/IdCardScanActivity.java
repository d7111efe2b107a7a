/*
 * Stand-in for the OCR SDK's scan screen: in place of the camera and the recogniser, a field for
 * each item of the card (and, when the extras ask to save the image, the path of the head
 * photo). "确定" returns them as the SDK does: the JSON extra "OCRResult" with type (the side the
 * extras ask for, 0 the front), name, sex, folk, birt, addr, num, issue, valid and headPath. Back
 * cancels with no result.
 */
package com.msd.ocr.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardScanActivity extends Activity {

    private static final String[] KEYS = {"name", "sex", "folk", "birt", "addr", "num", "issue", "valid", "headPath"};
    private static final String[] LABELS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码", "签发机关", "有效期限", "头像照片路径"};

    private final EditText[] fields = new EditText[KEYS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        boolean saveImage = getIntent().getBooleanExtra("saveImage", false);
        for (int i = 0; i < KEYS.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(LABELS[i]);
            fields[i].setTag(KEYS[i]);
            if (i < KEYS.length - 1 || saveImage) {
                layout.addView(fields[i]);
            }
        }
        Button done = new Button(this);
        done.setText("确定");
        done.setTag("done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject result = new JSONObject();
                try {
                    result.put("type", getIntent().getIntExtra("type", 0));
                    for (int i = 0; i < KEYS.length; i++) {
                        if (fields[i].getParent() != null && fields[i].length() > 0) {
                            result.put(KEYS[i], fields[i].getText().toString());
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                setResult(RESULT_OK, new Intent().putExtra("OCRResult", result.toString()));
                finish();
            }
        });
        layout.addView(done);
        setContentView(layout);
    }
}
