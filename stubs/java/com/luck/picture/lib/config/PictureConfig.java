/*
 * Stand-in for PictureSelector: the app calls the support-library API of its 2.x line, which no
 * registry serves (the served builds are on androidx). Images are picked with the platform's
 * document picker and returned as local paths.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
