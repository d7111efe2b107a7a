/*
 * Decodes a Base64 picture carried on the print rule and prints it on the dock printer, using the
 * rule's alignment and optional width, then feeds paper if asked. An empty Base64 string prints
 * nothing.
 */
package cn.welravia.wisdom.city.print.stratey;

import android.graphics.Bitmap;

import cn.welravia.common_business.widgets.util.Base64Util;
import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.bean.PrintRule;
import cn.welravia.wisdom.city.print.utils.DockPrintUtils;
import cn.welravia.wisdom.base.tools.StringUtil;

import com.dallalix.dock.DockPrintManager;

/**
 * @Description 图片打印（Base64 编码的图片）
 */
public class BitmapPrint implements IPrint {
    @Override
    public void startPrint(PrintContent printContent, DockPrintManager dockPrintManager) {

        PrintRule printRule = printContent.getPrintRule();
        int feedData = printContent.getFormFeed();
        // Without a rule there is no picture (its Base64 is on the rule), so nothing prints.
        if (printRule != null) {
            String align=printRule.getAlign();
            int bitmapWidth=printRule.getBitmapWidth();
            String bitmapStr = printRule.getUrlParseBase64();
            if (!StringUtil.isEmpty(bitmapStr)) {
                Bitmap bitmap = Base64Util.base64ToBitmap(bitmapStr);
                // Alignment is set on the manager itself before the print call; an empty or
                // unknown align string leaves its current alignment in place.
                DockPrintUtils.setDockPrintManagerAlign(dockPrintManager,align);
                // A positive bitmapWidth goes to the overload that takes a width; zero or negative
                // calls the overload without one.
                if(bitmapWidth>0){
                    dockPrintManager.printBitmap(bitmap, bitmapWidth);
                }else{
                    dockPrintManager.printBitmap(bitmap);
                }
                if (feedData > 0) {
                    // The half-second pause sits between the print call and the feed; an interrupt
                    // is only logged, and the feed still runs.
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    dockPrintManager.formFeed(feedData);
                }
            }
        }
    }
}
