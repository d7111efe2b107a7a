/*
 * Stand-in for Tencent MMKV: the served AAR needs its native library, which does not load on the
 * JVM. initialize() makes and returns the root folder, as the real one does.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    private static String rootDir;

    public static String initialize(Context context) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    public static String initialize(String dir) {
        new File(dir).mkdirs();
        rootDir = dir;
        return rootDir;
    }
}
