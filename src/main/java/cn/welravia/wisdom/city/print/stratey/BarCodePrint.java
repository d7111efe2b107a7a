/*
 * Prints one barcode from a PrintContent on the given dock printer. The content's text is what
 * gets encoded, and its rule supplies the symbology, the size and whether the digits are shown. An
 * optional paper feed follows. Nothing is sent when the manager is null.
 */
package cn.welravia.wisdom.city.print.stratey;

import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.bean.PrintRule;
import cn.welravia.wisdom.city.print.utils.DockPrintUtils;

import com.dallalix.dock.DockPrintManager;

/**
 * @Description 条形码打印
 */
public class BarCodePrint implements IPrint {

    @Override
    public void startPrint(PrintContent printContent, DockPrintManager dockPrintManager) {
        PrintRule printRule = printContent.getPrintRule();
        int feedData = printContent.getFormFeed();
        int leftSpace = printContent.getLeftSpace();
        String type = null;
        // These defaults apply when there is no rule or a size is not positive; a rule with
        // desiredWidth 0 and desiredHeight 240 prints at 180 by 240.
        int width = 180;
        int heigth = 180;
        String printText = printContent.getText();
        Boolean displayCode =false;
        if (printRule != null) {
            type = printRule.getBarcodeType();
            if (printRule.getDesiredWidth() > 0) {
                width = printRule.getDesiredWidth();
            }
            if (printRule.getDesiredHeight() > 0) {
                heigth = printRule.getDesiredHeight();
            }
            if (printRule.getDisplayCode() != null) {
                displayCode = printRule.getDisplayCode();
            }
        }
        if (dockPrintManager != null) {
            // A negative leftSpace skips this call, so the manager keeps whatever margin it
            // already had.
            if(leftSpace>=0){
                dockPrintManager.setLeftSpace(leftSpace);
            }
            // A null or unrecognised type string is mapped to UPC_A by parsePrintStates.
            dockPrintManager.printBarcode(printText, width, heigth, displayCode, DockPrintUtils.parsePrintStates(type));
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
