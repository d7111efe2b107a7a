/*
 * Single-method callback that receives an Object when something is dismissed.
 */
package cn.welravia.wisdom.city.common.widget.timepickerview.listener;

/**
 * 关闭回调
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
