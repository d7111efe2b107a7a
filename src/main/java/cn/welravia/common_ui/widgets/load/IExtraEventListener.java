/*
 * Declares a single callback that receives the clicked View.
 */
package cn.welravia.common_ui.widgets.load;

import android.view.View;

public interface IExtraEventListener {
    void onClick(View view);
}
