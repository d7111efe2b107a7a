/*
 * Prints the content's text as a square QR code centred on the dock printer, with an optional left
 * margin and a paper feed afterwards.
 */
package cn.welravia.wisdom.city.print.stratey;

import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.bean.PrintRule;

import com.dallalix.dock.DockPrintManager;
import com.dallalix.dock.PrintFormat;

/**
 * @Description 二维码打印
 */
public class QRCodePrint implements IPrint {

    @Override
    public void startPrint(PrintContent printContent, DockPrintManager dockPrintManager) {
        String qrtext = printContent.getText();
        PrintRule printRule = printContent.getPrintRule();
        int feedData = printContent.getFormFeed();
        // This is the default side length; only a positive qrCodeWidthAndHeight on the rule
        // replaces it, so a value of 0 or a missing rule prints at 180.
        int qrCodeWidthAndHeight = 180;
        int leftSpace = printContent.getLeftSpace();
        if (printRule != null && printRule.getQrCodeWidthAndHeight() > 0) {
            qrCodeWidthAndHeight = printRule.getQrCodeWidthAndHeight();
        }

        if (dockPrintManager != null) {
            if(leftSpace>=0){
                dockPrintManager.setLeftSpace(leftSpace);
            }
            // Centring is forced here and ignores any align value on the rule.
            dockPrintManager.setAlignment(PrintFormat.Align.CENTER);
            dockPrintManager.printQRCode(qrtext, qrCodeWidthAndHeight);
            if (feedData > 0) {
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
