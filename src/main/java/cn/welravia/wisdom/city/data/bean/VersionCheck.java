/*
 * Extends the shared version-check response with an int activation status.
 */
package cn.welravia.wisdom.city.data.bean;

import cn.welravia.common_base.data.resp.VersionCheckResp;

public class VersionCheck extends VersionCheckResp {

	private static final long serialVersionUID = 2829739148440682076L;

	public int status;// 0未激活，1已激活
}
