/*
 * Stand-in for the bigkoo Android-PickerView library (not served by any registry): the builders
 * and views the app calls, shown with the platform's own pickers and dialogs.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
