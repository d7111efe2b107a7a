/*
 * Describes how one print item is laid out: text alignment, font size, bold and underline, an
 * image width, barcode size, type and code display, and a QR side length. It also holds an image
 * URL and a Base64 slot. BitmapInterceptor reads the URL and writes the Base64 of the downloaded
 * image back into the same object.
 */
package cn.welravia.wisdom.city.print.bean;

import java.io.Serializable;

public class PrintRule implements Serializable {

    String align;
    String fontSize;
    /**
     * The Boolean options are boxed, so an unset value reads back as null rather than false, and
     * callers must handle that case.
     */
    Boolean isBold;
    Boolean isUnderLine;

    //处理图片时特殊字段
    private int bitmapWidth;

    //条形码宽高
    private int desiredWidth;
    private int desiredHeight;
    //条形码类型及是否显示编码
    private String barcodeType;
    private Boolean displayCode;

    //二维码宽高
    private int qrCodeWidthAndHeight;

    private String bitmapUrl;
    /**
     * Stays null unless BitmapInterceptor downloads an http image from bitmapUrl and stores its
     * Base64 here.
     */
    private String urlParseBase64;

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * The accessors are named getBold and setBold while the field is isBold; if Gson, which maps
     * by field name, fills this object, the JSON key is isBold.
     */
    public Boolean getBold() {
        return isBold;
    }

    public void setBold(Boolean bold) {
        isBold = bold;
    }

    public Boolean getUnderLine() {
        return isUnderLine;
    }

    public void setUnderLine(Boolean underLine) {
        isUnderLine = underLine;
    }

    /**
     * The int sizes are 0 when never set, and the getters return that 0 as is.
     */
    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public int getDesiredWidth() {
        return desiredWidth;
    }

    public void setDesiredWidth(int desiredWidth) {
        this.desiredWidth = desiredWidth;
    }

    public int getDesiredHeight() {
        return desiredHeight;
    }

    public void setDesiredHeight(int desiredHeight) {
        this.desiredHeight = desiredHeight;
    }

    public Boolean getDisplayCode() {
        return displayCode;
    }

    public void setDisplayCode(Boolean displayCode) {
        this.displayCode = displayCode;
    }

    public int getQrCodeWidthAndHeight() {
        return qrCodeWidthAndHeight;
    }

    public void setQrCodeWidthAndHeight(int qrCodeWidthAndHeight) {
        this.qrCodeWidthAndHeight = qrCodeWidthAndHeight;
    }

    public String getBitmapUrl() {
        return bitmapUrl;
    }

    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

    public String getUrlParseBase64() {
        return urlParseBase64;
    }

    public void setUrlParseBase64(String urlParseBase64) {
        this.urlParseBase64 = urlParseBase64;
    }
}
