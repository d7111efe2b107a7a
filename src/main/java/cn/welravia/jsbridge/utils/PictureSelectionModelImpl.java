/*
 * Extends the picture library's selection model so it keeps the Fragment that opened the gallery.
 * The picker is then started through StartActivityForResultHelper, and its result is delivered to
 * an ActivityResultCallback.
 */
package cn.welravia.jsbridge.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.jsbridge.R;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.tools.DoubleUtils;

public class PictureSelectionModelImpl extends PictureSelectionModel {

    private Fragment mFragment;

    public PictureSelectionModelImpl(PictureSelector selector, Fragment fragment,
                                     int mimeType) {
        super(selector, mimeType);
        this.mFragment = fragment;
    }

    /**
     * Returns silently, never calling the callback, on a fast repeated tap or when no Fragment was
     * given. Otherwise it starts PictureSelectorActivity and applies an enter animation.
     */
    public void forResultCallBack(ActivityResultCallback callback) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (mFragment == null) {
            return;
        }
        Activity activity = mFragment.getActivity();
        Intent intent = new Intent(activity, PictureSelectorActivity.class);

        StartActivityForResultHelper.startActivityForResult(mFragment, intent, callback);

        activity.overridePendingTransition(R.anim.a5, 0);
    }
}
