package cn.welravia.wisdom.city.print.bean;

import java.io.Serializable;

/**
 * 一项打印内容：类型（text、barcode、qrcode、bitmap）、文字、规则、左边距与走纸
 */
public class PrintContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String text;
    private PrintRule printRule;
    private int formFeed;
    private int leftSpace;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PrintRule getPrintRule() {
        return printRule;
    }

    public void setPrintRule(PrintRule printRule) {
        this.printRule = printRule;
    }

    public int getFormFeed() {
        return formFeed;
    }

    public int getLeftSpace() {
        return leftSpace;
    }

    public void setLeftSpace(int leftSpace) {
        this.leftSpace = leftSpace;
    }
}
