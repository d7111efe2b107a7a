/*
 * Stand-in for PictureSelector: the app calls the support-library API of its 2.x line, which no
 * registry serves (the served builds are on androidx). Images are picked with the platform's
 * document picker and returned as local paths.
 */
package com.luck.picture.lib.tools;

public final class DoubleUtils {

    private static final long TIME = 800;
    private static long lastClickTime;

    /** true when called again within 800 ms. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < TIME;
        lastClickTime = now;
        return fast;
    }
}
