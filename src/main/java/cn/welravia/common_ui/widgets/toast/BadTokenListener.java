/*
 * Callback that SafeToast invokes with the toast whose message handling raised BadTokenException.
 */
package cn.welravia.common_ui.widgets.toast;

import android.support.annotation.NonNull;
import android.widget.Toast;

public interface BadTokenListener {

    void onBadTokenCaught(@NonNull Toast toast);
}
