package cn.welravia.wisdom.city.utils;

/**
 * 密码强度校验
 */
public class SimplePWDUtil {

	/** 最短长度 */
	private static final int MIN_LENGTH = 8;

	/**
	 * 密码够复杂时返回 true：至少 8 位，数字、小写字母、大写字母、其他符号中至少占三类，且不含用户名
	 */
	public static boolean CheckComplexity(String userName, String passWord) {
		if (passWord == null || passWord.length() < MIN_LENGTH) {
			return false;
		}
		if (userName != null && userName.length() > 0
				&& passWord.toLowerCase().contains(userName.toLowerCase())) {
			return false;
		}
		boolean digit = false, lower = false, upper = false, other = false;
		for (char c : passWord.toCharArray()) {
			if (c >= '0' && c <= '9') {
				digit = true;
			} else if (c >= 'a' && c <= 'z') {
				lower = true;
			} else if (c >= 'A' && c <= 'Z') {
				upper = true;
			} else {
				other = true;
			}
		}
		int kinds = (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
		return kinds >= 3;
	}
}
