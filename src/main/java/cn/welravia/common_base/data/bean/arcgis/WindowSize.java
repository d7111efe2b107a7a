/*
 * Describes a window height both as a ratio and in pixels, with a drag flag.
 */
package cn.welravia.common_base.data.bean.arcgis;

public class WindowSize {
    public boolean isDragWindow;
    public float ratioHeight;
    public int pxHeight;
}
