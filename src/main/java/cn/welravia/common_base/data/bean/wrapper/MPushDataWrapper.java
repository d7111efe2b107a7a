/*
 * Carries one MPushData value in its content field.
 */
package cn.welravia.common_base.data.bean.wrapper;

import cn.welravia.common_base.data.bean.MPushData;

/**
 * 推送信息封装
 */
public class MPushDataWrapper {
    public MPushData content;
}
