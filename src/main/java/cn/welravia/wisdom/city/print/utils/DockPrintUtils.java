/*
 * Turns string and flag settings from print rules into dock printer library values, builds a
 * PrintContent for each print type, and turns status codes into display text. The align, font,
 * bold and underline setters fill the PrintFormat that TextPrint builds. setDockPrintManagerAlign
 * and the barcode type parser are called directly by the bitmap and barcode strategies. The
 * builders set the type string that PrinterStratey selects on, along with the rule fields for that
 * type.
 */
package cn.welravia.wisdom.city.print.utils;

import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.bean.PrintRule;
import cn.welravia.wisdom.base.tools.StringUtil;

import com.dallalix.dock.DockPrintManager;
import com.dallalix.dock.PrintFormat;

/**
 * @Description 打印静态信息相关工具类
 */
public class DockPrintUtils {

    /**
     * 设置对齐方式
     *
     * @param printFormat
     * @param align
     */
    public static void setAlign(PrintFormat printFormat, String align) {
        // Matching is exact and case-sensitive; an empty, null or unlisted value such as "Center"
        // leaves the format's alignment as it was.
        if (!StringUtil.isEmpty(align)) {
            switch (align) {
                case "default":
                    printFormat.setAlign(PrintFormat.Align.DEFAULT);
                    break;
                case "left":
                    printFormat.setAlign(PrintFormat.Align.LEFT);
                    break;
                case "center":
                    printFormat.setAlign(PrintFormat.Align.CENTER);
                    break;
                case "right":
                    printFormat.setAlign(PrintFormat.Align.RIGHT);
                    break;
            }
        }
    }

    /**
     * 设置对齐方式
     *
     * @param dockPrintManager
     * @param align
     */
    public static void setDockPrintManagerAlign(DockPrintManager dockPrintManager, String align) {
        // This uses the same mapping as setAlign but applies it to the manager itself, for print
        // calls that take no PrintFormat.
        if (!StringUtil.isEmpty(align)) {
            switch (align) {
                case "default":
                    dockPrintManager.setAlignment(PrintFormat.Align.DEFAULT);
                    break;
                case "left":
                    dockPrintManager.setAlignment(PrintFormat.Align.LEFT);
                    break;
                case "center":
                    dockPrintManager.setAlignment(PrintFormat.Align.CENTER);
                    break;
                case "right":
                    dockPrintManager.setAlignment(PrintFormat.Align.RIGHT);
                    break;
            }
        }
    }

    /**
     * 设置字号
     *
     * @param printFormat
     * @param fontSize
     */
    public static void setTextFront(PrintFormat printFormat, String fontSize) {
        // Only "small", "medium" and "large" change the size; any other value leaves it unchanged.
        // TextPrint checks that the value is non-empty before calling.
        switch (fontSize) {
            case "small":
                printFormat.setFontSize(PrintFormat.FontSize.SMALL);
                break;
            case "medium":
                printFormat.setFontSize(PrintFormat.FontSize.MEDIUM);
                break;
            case "large":
                printFormat.setFontSize(PrintFormat.FontSize.LARGE);
                break;
        }
    }

    /**
     * 设置是否加粗显示
     *
     * @param printFormat
     * @param boldStr
     */
    public static void setTextBold(PrintFormat printFormat, Boolean boldStr) {
        // The flag is unboxed, so callers must pass a non-null value; true maps to ON and false to
        // OFF.
        if (boldStr) {
            printFormat.setBold(PrintFormat.Bold.ON);
        } else {
            printFormat.setBold(PrintFormat.Bold.OFF);
        }
    }

    /**
     * 设置是否加下划线显示
     *
     * @param printFormat
     * @param underLinStr
     */
    public static void setUnderLine(PrintFormat printFormat, Boolean underLinStr) {
        // As with bold, a non-null flag is expected: true turns underline ON and false turns it
        // OFF.
        if (underLinStr) {
            printFormat.setUnderLine(PrintFormat.UnderLine.ON);
        } else {
            printFormat.setUnderLine(PrintFormat.UnderLine.OFF);
        }
    }

    public static String bytesToString(byte[] b) {
        // Builds the string one character per byte by casting each byte to char, with no charset
        // decoding.
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            char c = (char) b[i];
            ret += c;
        }
        return ret;
    }

    public static String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            // A null array yields the four-character text "null", not a null reference.
            return "null";
        }

        String sTemp;
        String retValue = "";
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255 before hex conversion, and
            // single digits are zero-padded. For {10, -1} the result is "0x0a 0xff " with a
            // trailing space; an empty array gives "".
            sTemp = Integer.toHexString(0xff & bArray[i]);
            if (sTemp.length() == 1) {
                sTemp = "0" + sTemp;
            }
            retValue += "0x" + sTemp + " ";
        }
        return retValue;
    }

    public static DockPrintManager.BarcodeType parsePrintStates(String text) {
        // Maps a barcode type name to the library enum by exact match; null, empty or unknown
        // names fall through to UPC_A.
        if (!StringUtil.isEmpty(text)) {
            switch (text) {
                case "UPC_A":
                    return DockPrintManager.BarcodeType.UPC_A;
                case "UPC_E":
                    return DockPrintManager.BarcodeType.UPC_E;
                case "EAN_13":
                    return DockPrintManager.BarcodeType.EAN_13;
                case "EAN_8":
                    return DockPrintManager.BarcodeType.EAN_8;
                case "CODE_39":
                    return DockPrintManager.BarcodeType.CODE_39;
                case "CODABAR":
                    return DockPrintManager.BarcodeType.CODABAR;
                case "ITF":
                    return DockPrintManager.BarcodeType.ITF;
                case "CODE_93":
                    return DockPrintManager.BarcodeType.CODE_93;
                case "CODE_128":
                    return DockPrintManager.BarcodeType.CODE_128;
            }
        }
        return DockPrintManager.BarcodeType.UPC_A;
    }


    /**
     * Builds a text job of type "text", so PrinterStratey picks TextPrint. It carries the given
     * align, size and bold settings, always sets underline to false, and does not set formFeed.
     */
    public static PrintContent getPrintContent(String printText, String textAlign, String textSize, int leftSpace,Boolean bold) {
        PrintContent printContent = new PrintContent();
        printContent.setType("text");
        printContent.setText(printText);
        printContent.setLeftSpace(leftSpace);
        PrintRule printRule = new PrintRule();
        printRule.setAlign(textAlign);
        printRule.setBold(bold);
        printRule.setFontSize(textSize);
        printRule.setUnderLine(false);
        printContent.setPrintRule(printRule);
        return printContent;
    }

    /**
     * Builds a job of type "bitmap" with the picture's URL and width on its rule; a width of 0 or
     * less makes BitmapPrint call printBitmap without a width.
     */
    public static PrintContent getPrintContentBitmap(String printText, String url, int bitmapWidth) {
        PrintContent printContent = new PrintContent();
        printContent.setType("bitmap");
        printContent.setText(printText);
        PrintRule printRule = new PrintRule();
        printRule.setBitmapUrl(url);
        printRule.setBitmapWidth(bitmapWidth);
        printContent.setPrintRule(printRule);
        return printContent;
    }

    /**
     * Builds a QR job; a side of 0 or less makes QRCodePrint fall back to 180.
     */
    public static PrintContent getPrintContentQRCode(String printText, int qrCodeWidthAndHeight) {
        PrintContent printContent = new PrintContent();
        printContent.setType("qrcode");
        printContent.setText(printText);
        PrintRule printRule = new PrintRule();
        printRule.setQrCodeWidthAndHeight(qrCodeWidthAndHeight);
        printContent.setPrintRule(printRule);
        return printContent;
    }

    /**
     * Builds a barcode job. barCodeStates is the type name later passed to parsePrintStates, and
     * non-positive sizes fall back to 180 in BarCodePrint.
     */
    public static PrintContent getPrintContentBarCode(String text, String barCodeStates, int desiredWidth, int desiredHeight, Boolean displayCode) {
        PrintContent printContent = new PrintContent();
        printContent.setType("barcode");
        printContent.setText(text);
        PrintRule printRule = new PrintRule();
        printRule.setBarcodeType(barCodeStates);
        printRule.setDesiredWidth(desiredWidth);
        printRule.setDesiredHeight(desiredHeight);
        printRule.setDisplayCode(displayCode);
        printContent.setPrintRule(printRule);
        return printContent;
    }

    public static String parseDockState(int dockState) {
        // Returns a label for the three known dock states and null for any other code, so callers
        // must allow for null.
        switch (dockState) {
            case DockPrintManager.STATE_CONNECTED:
                return "背夹状态：已插入";
            case DockPrintManager.STATE_DISCONNECTED:
                return "背夹状态：未插入";
            case DockPrintManager.STATE_UNKNOWN:
                return "背夹状态：未知";
        }
        return null;
    }

    /**
     * This overload is told apart from the barcode parser only by its parameter type; it labels a
     * printer status byte and, unlike parseDockState, returns "未知" instead of null for unknown
     * codes.
     */
    public static String parsePrintStates(byte b) {
        switch (b) {
            case DockPrintManager.PRINT_STATE_NORMAL:
                return "正常";
            case DockPrintManager.PRINT_STATE_PRINTING:
                return "打印中";
            case DockPrintManager.PRINT_STATE_NO_PAPER:
                return "缺纸";
            case DockPrintManager.PRINT_STATE_OPEN_COVER:
                return "开盖";
            case DockPrintManager.PRINT_STATE_ERROR:
                return "出错";
        }
        return "未知";
    }

    public static String parseSerialPortState(int serialPortState) {
        // Only 1 (connected) and 0 (not connected) are labelled; any other value returns null.
        switch (serialPortState) {
            case 1:
                return "串口状态：连接";
            case 0:
                return "串口状态：未连接";
        }
        return null;
    }
}
