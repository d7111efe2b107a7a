package cn.welravia.wisdom.city.common.widget.timepickerview.model;

/**
 * 下拉选择器 Bean接口
 */
public interface IPickerViewData {

    /**
     * 下拉选择器 显示的名称
     * @return
     */
    public String getPickerViewText();

}
