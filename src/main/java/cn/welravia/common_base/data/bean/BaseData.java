/*
 * Common response fields: an int status flag, a failure description and an exception message,
 * serializable under a fixed version id.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

public class BaseData implements Serializable
{
    private static final long serialVersionUID = 8140626195278164354L;

    /**
     * 请求是否成功状态的标志  1成功 0 失败
     */
    public int status;

    /**
     * status为0时说明请求失败，desc为失败的描述
     */
    public String desc;

    /**
     * 异常消息
     */
    public String exception;
}
