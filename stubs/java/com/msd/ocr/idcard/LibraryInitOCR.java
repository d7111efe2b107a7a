/*
 * Stand-in for the ID-card OCR SDK (com.msd.ocr, not served by any registry): an OCR engine is not
 * rebuilt here. Scanning opens IdCardScanActivity, a plain scan screen that takes the card's fields
 * as entered in place of the camera and returns them as the "OCRResult" extra, for the request
 * code given in the extras.
 */
package com.msd.ocr.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class LibraryInitOCR {

    public static void initOCR(Context context) {
    }

    public static void startScan(Activity activity, Bundle extras) {
        activity.startActivityForResult(new Intent(activity, IdCardScanActivity.class).putExtras(extras),
                extras.getInt("requestCode"));
    }

    public static void startScan(Fragment fragment, Bundle extras) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), IdCardScanActivity.class).putExtras(extras),
                extras.getInt("requestCode"));
    }
}
