/*
 * Stand-in for PictureSelector: the app calls the support-library API of its 2.x line, which no
 * registry serves (the served builds are on androidx). Images are picked with the platform's
 * document picker and returned as local paths.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
