/*
 * Maps a content type string to the matching print strategy, and separately to the interceptor
 * that will handle the content. Both choices key on the same type names, and "bitmap" is the only
 * type with its own interceptor.
 */
package cn.welravia.wisdom.city.print.stratey;

import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.chain.BitmapInterceptor;
import cn.welravia.wisdom.city.print.chain.CommonInterceptor;
import cn.welravia.wisdom.city.print.chain.Interceptor;
import cn.welravia.wisdom.base.tools.StringUtil;

/**
 * @Description 策略模式选择类
 */
public class PrinterStratey {

    /**
     * 根据请求类型使用不同的打印方式
     */
    public static IPrint getPrint(String type) {
        // Each call returns a new instance. Matching is exact and case-sensitive, so "Text" or any
        // unlisted type yields null, and callers must check for it.
        switch (type) {
            //简单文本打印
            case "text":
                return new TextPrint();
            //条形码打印
            case "barcode":
                return new BarCodePrint();
            //二维码打印
            case "qrcode":
                return new QRCodePrint();
            //位图打印
            case "bitmap":
                return new BitmapPrint();
            default:
                return null;
        }

    }

    /**
     * 根据打印类型创建拦截器
     */
    public static Interceptor createInterceptor(PrintContent printContent, int zanInfoIndex) {
        Interceptor interceptor = null;
        // Null content or an empty type falls back to the common interceptor; zanInfoIndex is
        // passed through unchanged in every branch.
        if (printContent == null || StringUtil.isEmpty(printContent.getType())) {
            return new CommonInterceptor(zanInfoIndex);
        }
        switch (printContent.getType()) {
            case "bitmap":
                interceptor = new BitmapInterceptor(zanInfoIndex);
                break;
            default:
                interceptor = new CommonInterceptor(zanInfoIndex);
                break;
        }

        return interceptor;
    }
}
