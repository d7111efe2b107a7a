/*
 * Carries one boxed print-success flag, which may be null and is set only through the constructor.
 */
package cn.welravia.wisdom.city.print.bean;

public class DockPrintResult {
    private Boolean printResult;

    public DockPrintResult(Boolean printResult) {
        this.printResult = printResult;
    }
}
