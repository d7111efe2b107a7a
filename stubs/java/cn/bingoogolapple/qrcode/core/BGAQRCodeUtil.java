/*
 * Stand-in for BGAQRCode-Android's BGAQRCodeUtil (not served by any registry): the debug switch
 * ScannerMainActivity sets. The scanning itself is TwoDimensionActivity's, on zxing.
 */
package cn.bingoogolapple.qrcode.core;

public class BGAQRCodeUtil {

    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }
}
