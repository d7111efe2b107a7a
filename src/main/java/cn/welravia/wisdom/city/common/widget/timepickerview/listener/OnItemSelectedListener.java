/*
 * Single-method callback that receives the index of the item a wheel selects.
 */
package cn.welravia.wisdom.city.common.widget.timepickerview.listener;

/**
 * 滚轮选中回调
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
