package cn.welravia.wisdom.base.po;

import java.io.Serializable;

/**
 * 说明：业务对象基类
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;
}
