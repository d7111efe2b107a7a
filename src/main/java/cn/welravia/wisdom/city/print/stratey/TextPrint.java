/*
 * Prints the content's text on the dock printer. With a rule, a PrintFormat is built from the
 * rule's align, font size, bold and underline settings, and the margin and feed are applied around
 * the print. Without a rule, the text is printed plain.
 */
package cn.welravia.wisdom.city.print.stratey;

import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.bean.PrintRule;
import cn.welravia.wisdom.city.print.utils.DockPrintUtils;

import com.blankj.utilcode.util.StringUtils;
import com.dallalix.dock.DockPrintManager;
import com.dallalix.dock.PrintFormat;

/**
 * @Description 简单文本打印
 */
public class TextPrint implements IPrint {
    @Override
    public void startPrint(PrintContent printContent, DockPrintManager dockPrintManager) {
        PrintRule printRule = printContent.getPrintRule();
        String text = printContent.getText();
        int feedData = printContent.getFormFeed();
        int leftSpace=printContent.getLeftSpace();
        if (printRule != null) {
            // Only fields the rule actually sets are copied. For example, align "center", no font
            // size and bold true give a centred bold format, with size and underline left as the
            // new PrintFormat has them.
            PrintFormat printFormat = new PrintFormat();
            if (!StringUtils.isEmpty(printRule.getAlign())) {
                DockPrintUtils.setAlign(printFormat, printRule.getAlign());
            }
            if (!StringUtils.isEmpty(printRule.getFontSize())) {
                DockPrintUtils.setTextFront(printFormat, printRule.getFontSize());
            }
            // Bold and underline are boxed Booleans and are checked for null because the helpers
            // unbox them.
            if (printRule.getBold() != null) {
                DockPrintUtils.setTextBold(printFormat, printRule.getBold());
            }
            if (printRule.getUnderLine() != null) {
                DockPrintUtils.setUnderLine(printFormat, printRule.getUnderLine());
            }
            // Only this branch applies leftSpace and feeds paper.
            if (dockPrintManager != null) {
                if(leftSpace>=0){
                    dockPrintManager.setLeftSpace(leftSpace);
                }
                // The text is not checked for emptiness in this branch; only the branch without a
                // rule checks it.
                dockPrintManager.printText(text, printFormat);
                if (feedData > 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    dockPrintManager.formFeed(feedData);
                }
            }

        } else {
            // Without a rule, empty or null text prints nothing, and the manager's current
            // formatting is used.
            if(dockPrintManager != null && !StringUtils.isEmpty(text)){
                dockPrintManager.printText(text);
            }
        }

    }
}
