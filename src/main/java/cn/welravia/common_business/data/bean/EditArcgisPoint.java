/*
 * Serializable holder for a map point's icon, caption and starting coordinates, plus whether it is
 * editable.
 */
package cn.welravia.common_business.data.bean;

import java.io.Serializable;

/**
 * 描述：初始化或编辑点位数据对象
 */
public class EditArcgisPoint implements Serializable {
    public String iconUrl;//图标
    public String title;//点位描述
    public String lat;//初始纬度
    public String lon;//初始经度
    public boolean isEdit;//点位是否用于编辑,用于编辑时，需要显示确认按钮
}
