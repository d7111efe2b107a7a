package cn.welravia.wisdom.city.po;

/**
 * 登录请求：用户名、密码（明文留本地，MD5 发给服务端）、客户端版本与推送通道
 */
public class LoginPo {

	private String userName;
	private String passWord;
	private String passWordMD5;
	private String versionCode;
	private String channelId;
	/** 同名账号区分用的唯一用户名，可空 */
	private String onlyUserName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getPassWordMD5() {
		return passWordMD5;
	}

	public void setPassWordMD5(String passWordMD5) {
		this.passWordMD5 = passWordMD5;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getOnlyUserName() {
		return onlyUserName;
	}
}
