package cn.welravia.wisdom.city.data.bean;

/**
 * resultCode 0 means sent; -1 means sending failed; any other non-zero value means the code is
 * wrong.
 */
public class SmsCode {

	public int resultCode; // 结果代码 0验证码发送成功、非0验证码不正确、-1验证码发送失败

	public String verificationCode;// 验证码

	public String expirationDate;// 失效时间
}
