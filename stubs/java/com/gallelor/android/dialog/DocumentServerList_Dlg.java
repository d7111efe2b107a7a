/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.dialog.DocumentServerList_Dlg), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.dialog;

public class DocumentServerList_Dlg extends android.app.Dialog {

    public static String SPDOCINFO;

    public DocumentServerList_Dlg(android.content.Context p0) {
        super(p0);
    }

    public DocumentServerList_Dlg(android.content.Context p0, int p1) {
        super(p0, p1);
    }

    public void updateList() {
    }

    public void updateStatus(int p0, int p1, int p2, String p3) {
    }

    public void updateStatus() {
    }

}
