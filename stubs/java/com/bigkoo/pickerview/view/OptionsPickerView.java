/*
 * Stand-in for the bigkoo Android-PickerView library (not served by any registry): the builders
 * and views the app calls, shown with the platform's own pickers and dialogs.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final String cancelText;
    private final String submitText;
    private int selected;
    private final List<T> items = new ArrayList<T>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
            String cancelText, String submitText, int selected) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.selected = selected;
    }

    public void setPicker(List<T> options) {
        items.clear();
        items.addAll(options);
    }

    /** A single-choice list; the submit button reports the checked item. */
    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = which;
                    }
                })
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (selected >= 0 && selected < items.size()) {
                            listener.onOptionsSelect(selected, 0, 0, null);
                        }
                    }
                })
                .show();
    }
}
