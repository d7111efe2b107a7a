/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.view.CustomStyleDialog), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call.
 */
package cn.com.lanrator.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A prompt with a title, a message and up to two buttons, made with its Builder. */
public class CustomStyleDialog extends AlertDialog {

    protected CustomStyleDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final CustomStyleDialog dialog;

        public Builder(Context context) {
            dialog = new CustomStyleDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        /** A positive button that counts down seconds before it may be pressed: here just the text. */
        public Builder setPositiveButton(String text, int seconds) {
            if (dialog.getButton(BUTTON_POSITIVE) != null) {
                dialog.getButton(BUTTON_POSITIVE).setText(text);
            }
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        /** Stops the positive button's countdown. */
        public void CancelPostionButton() {
        }

        public CustomStyleDialog create() {
            return dialog;
        }
    }
}
