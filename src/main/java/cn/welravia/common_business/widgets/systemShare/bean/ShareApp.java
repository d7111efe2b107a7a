/*
 * Names the two share targets the bottom sheet can report.
 */
package cn.welravia.common_business.widgets.systemShare.bean;

public enum ShareApp {
    QQ,
    WECHAT
}
