/*
 * Serializable holder for a notice id and its text content.
 */
package cn.welravia.wisdom.city.data.bean;

import java.io.Serializable;

public class Notice implements Serializable {

	private static final long serialVersionUID = -9130886455263223853L;

	public String noticeId;
	
	public String noticeContent;
}
