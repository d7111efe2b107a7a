/*
 * Wraps PictureSelector.create so the gallery builder is a PictureSelectionModelImpl that holds
 * the Fragment. Call create() first, then openGallery(fragment, mimeType).
 */
package cn.welravia.jsbridge.utils;

import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;

public class PictureSelectorUtils {

    public static PictureSelectorUtils create() {
        return new PictureSelectorUtils();
    }

    private PictureSelector create(Fragment fragment) {
        return PictureSelector.create(fragment);
    }

    /**
     * 打开/相册/视频
     *
     * @param fragment
     * @param mimeType {@link PictureMimeType#ofAll() }、{@link PictureMimeType#ofImage()}、
     *                 {@link PictureMimeType#ofVideo()} 、 {@link PictureMimeType#ofAudio()}
     */
    public PictureSelectionModelImpl openGallery(Fragment fragment, int mimeType) {
        // The same fragment goes both to the library selector and to the model, which needs it
        // later to launch the picker.
        return new PictureSelectionModelImpl(create(fragment), fragment, mimeType);
    }
}
