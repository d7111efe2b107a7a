/*
 * Stand-in for the multi-image-selector library (not served by any registry): picks images the
 * way the PictureSelector stand-in does, with this library's extras.
 */
package me.nereo.multi_image_selector;

import com.luck.picture.lib.PictureSelectorActivity;

public class MultiImageSelectorActivity extends PictureSelectorActivity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    @Override
    protected int maxCount() {
        return getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_MULTI
                ? getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9) : 1;
    }

    @Override
    protected boolean imagesOnly() {
        return true;
    }

    @Override
    protected String resultKey() {
        return EXTRA_RESULT;
    }
}
