/*
 * String keys and values for stored settings such as text size, device id and login details, plus
 * content URIs of the telephony carrier (APN) tables.
 */
package cn.welravia.common.base;

import android.net.Uri;

/**
 * 项目的常量类
 */
public class Constants {

	/**
	 * Key under which the chosen text size is stored; HelperActivity writes it with either
	 * TEXTSIZE_SMALL or TEXTSIZE_LARGER.
	 */
	public static final String DEFAULT_SET_TEXTSIZE = "default_text_size_setting";
	public static final String TEXTSIZE_SMALL = "small";
	public static final String TEXTSIZE_LARGER = "larger";
	public static final String MOBILE_UUID = "mobile_uuid";
	public static final String CURRENT_USERNAME = "current_username";
	public static final String CURRENT_PASSWORD = "current_password";
	public static final String LOGIN_AUTO_FLAG = "is_auto_login";
	public static final String LOGIN_USERNAME = "user_name";
	public static final String LOGIN_PASSWORD = "pass_word";
	public static final String LOGIN_IS_SAVE = "login_is_save";
	/**
	 * Text size used when nothing has been stored yet.
	 */
	public static final String DEFAULT_WEBSEETINGS_TEXTSIZE = TEXTSIZE_SMALL;
	public static final boolean IS_NEED_CHECK_LOGIN = true;

	/**
	 * APN数据库信息
	 */
	public static final Uri APN_TALBE_URL = Uri.parse("content://telephony/carriers");
	/**
	 * URI of the preferred APN row within the carriers table.
	 */
	public static final Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

}
