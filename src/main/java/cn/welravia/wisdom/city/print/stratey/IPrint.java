package cn.welravia.wisdom.city.print.stratey;

import cn.welravia.wisdom.city.print.bean.PrintContent;

import com.dallalix.dock.DockPrintManager;

/**
 * @Description 策略模式公用接口
 */
public interface IPrint {
    /**
     * 打印操作
     */
    void startPrint(PrintContent printContent, DockPrintManager dockPrintManager);
}
