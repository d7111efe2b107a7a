/*
 * Stand-in for the ID-card OCR SDK (com.msd.ocr, not served by any registry): an OCR engine is not
 * rebuilt here. Scanning says so and returns nothing, so the callers' result paths stay unused.
 */
package com.msd.ocr.idcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

public class LibraryInitOCR {

    public static void initOCR(Context context) {
    }

    public static void startScan(Activity activity, Bundle extras) {
        Toast.makeText(activity, "本机没有证件识别引擎", Toast.LENGTH_SHORT).show();
    }

    public static void startScan(Fragment fragment, Bundle extras) {
        startScan(fragment.getActivity(), extras);
    }
}
