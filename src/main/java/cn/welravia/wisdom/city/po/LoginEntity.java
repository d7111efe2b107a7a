package cn.welravia.wisdom.city.po;

import java.util.List;

/**
 * 登录接口（URL_USER_LOGIN）的返回：status 为 0 时 data.resultCode 给出登录结果，
 * 0 成功、1 用户名不存在、2 密码错误、3 写入失败、4 无手机登录权限、5 欠费
 */
public class LoginEntity {

	private int status;
	private String desc;
	private Data data;

	public int getStatus() {
		return status;
	}

	public String getDesc() {
		return desc;
	}

	public Data getData() {
		return data;
	}

	public static class Data {
		private int resultCode;
		/** 是否校验密码强度 */
		private Boolean rmmtype;
		private UserInfo userInfo;

		public int getResultCode() {
			return resultCode;
		}

		public Boolean getRmmtype() {
			return rmmtype;
		}

		public UserInfo getUserInfo() {
			return userInfo;
		}
	}

	public static class UserInfo {
		private String userId;
		private String partyName;
		private String verifyMobile;
		private String isLeader;
		private String idcard;
		private String tokenKey;
		private String imsi;
		private String photo;
		private List<OrgEntity> orgEntityList;

		public String getUserId() {
			return userId;
		}

		public String getPartyName() {
			return partyName;
		}

		public String getVerifyMobile() {
			return verifyMobile;
		}

		public String getIsLeader() {
			return isLeader;
		}

		public String getIdcard() {
			return idcard;
		}

		public String getTokenKey() {
			return tokenKey;
		}

		public String getImsi() {
			return imsi;
		}

		public String getPhoto() {
			return photo;
		}

		public List<OrgEntity> getOrgEntityList() {
			return orgEntityList;
		}
	}
}
