/*
 * Stand-in for xUtils 2's BitmapLoadFrom (xUtils is not served): where a loaded picture came from.
 */
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    MEMORY_CACHE, DISK_CACHE, URI
}
