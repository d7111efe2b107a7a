/*
 * Serializable base for business objects, holding an id whose accessors subclasses may override.
 */
package cn.welravia.wisdom.base.po;

import java.io.Serializable;

/**
 * 说明：业务对象基类
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 编号；子类可覆盖存取方法而用自己的字段（transient，JSON 中的 id 由子类字段接收） */
	private transient String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
