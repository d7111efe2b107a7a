/*
 * Stand-in for PictureSelector: the app calls the support-library API of its 2.x line, which no
 * registry serves (the served builds are on androidx). Images are picked with the platform's
 * document picker and returned as local paths.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
