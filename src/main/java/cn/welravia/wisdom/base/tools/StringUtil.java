/*
 * Static string helpers with no shared state. They cover emptiness checks and null substitutes,
 * regex checks for passwords, mobile numbers and emails, truncation, full-width and half-width
 * conversion, joining, readable file sizes, and a mixed numeric/text comparison. Several delegate
 * to android.text.TextUtils.
 */
package cn.welravia.wisdom.base.tools;

import android.text.TextUtils;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 说明：字符串工具类
 */

public class StringUtil {

    /**
     * 判断字符串是否为空，""返回true
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 判断字符串是否不为空""
     *
     * @param str
     * @return
     */
    public static boolean noEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * 判断字符串是空，null和空格字符返回true
     *
     * @param str 字符给
     * @return true:为空，false:不为空
     */
    public static boolean isEmptyOrNull(String str) {
        // Unlike isEmpty, whitespace-only text also counts as empty here, because trim strips it.
        return (null == str || "".equals(str.trim()));
    }

    /**
     * 空格或null 替换
     *
     * @param str
     * @param replace
     * @return
     */
    public static String isEmptyRepalce(String str, String replace) {
        return (null == str || "".equals(str.trim())) ? replace : str;
    }

    /**
     * 验证密码： 密码只能是英文或数字的组合，限制在12位以内。
     *
     * @param str
     * @return
     */
    public static boolean isPwdValid(String str) {
        // matches() must cover the whole string with 0 to 12 letters or digits, so "" passes; str
        // must not be null.
        Pattern p = Pattern.compile("[a-zA-Z0-9]{0,12}");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 验证手机号码是否有效
     *
     * @param str
     * @return
     */
    public static boolean isMobile(String str) {
        // Accepts 11 digits starting with 13x, 18x or 15x where x is not 4. For example,
        // "13812345678" passes and "15412345678" fails.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 验证邮箱是否有效
     *
     * @param str
     * @return
     */
    public static boolean isEmail(String str) {
        // The whole string must match; for example, "a.b@c-d.com" passes.
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 把一个字符串截取成规定的长度，当长度不够时，不做任何操作
     *
     * @param str
     * @param lenth
     * @return
     */
    public static String getSubStr(String str, int lenth) {
        String newStr = "";
        if (null != str) {
            // Trims first, then counts chars; lenth must not be negative. For example, " abcdef "
            // with 3 gives "abc".
            newStr = str.trim();
            int tempSubLength = lenth;// 截取字符串的长度
            String subStr = newStr;// 截取的子串

            int subStrByetsL = subStr.length();// 子串的长度
            if (subStrByetsL > tempSubLength) {

                subStr = newStr.substring(0, tempSubLength);
            }
            return subStr;
        }
        return newStr;
    }

    /**
     * 将字"null"串变为""字符
     *
     * @param inStr
     * @return
     */
    public static String removeNull(String inStr) {
        // Only the exact lowercase literal "null" is replaced.
        if (inStr == null || "null".equals(inStr)) {
            return "";
        } else {
            return inStr;
        }
    }

    public static String replaceNull(String inStr) {
        // Empty text also maps to the placeholder; whitespace-only text does not.
        if (inStr == null || "null".equals(inStr) || "".equals(inStr)) {
            return "暂无";
        } else {
            return inStr;
        }
    }

    /**
     * 两字符是否相等
     *
     * @param a
     * @param b
     * @return
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 字符是串是否为数字
     *
     * @param str
     * @return
     */
    public static boolean isDigitsOnly(CharSequence str) {
        return TextUtils.isDigitsOnly(str);
    }

    /**
     * HTML编码
     */
    public static String htmlEncode(String s) {
        return TextUtils.htmlEncode(s);
    }

    /**
     * 全角转换
     */
    public static String toSBC(String input) {
        if (isEmpty(input)) return "";
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // A space becomes U+3000. Printable ASCII from 0x21 to 0x7E shifts by 65248 into the
            // full-width block, so 'A' (65) becomes U+FF21 (65313).
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177' && c[i] > ' ') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }

    /**
     * 半角转换
     */
    public static String ToDBC(String input) {
        // This is the reverse of toSBC, for U+FF01 through U+FF5E. Unlike toSBC, null input is not
        // checked.
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);

            }
        }
        return new String(c);
    }

    public static String join(Collection<String> c, String delim) {
        if (c.size() == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String s : c) {
            // Appends the delimiter after every item, then removes the last one. For example,
            // ["a","b"] with "," gives "a,b," and then "a,b".
            sb.append(s).append(delim);
        }

        // 去掉末尾的分隔符
        int delimLength = String.valueOf(delim).length();
        if (sb.length() >= delimLength) {
            sb.delete(sb.length() - delimLength, sb.length());
        }
        return sb.toString();
    }

    //格式化文件的大小
    public static String formatFileSize(long fileS) {
        String fileSizeString = "";
        if (fileS >= 1073741824) {
            // pos is the index of '.' in the quotient's text. The "000" padding makes substring(0,
            // pos + 3) keep two decimals, truncated and not rounded. For example, 1572864 gives
            // 1.5, then "1.5000", then "1.50MB".
            int pos = (fileS / 1073741824f + "").indexOf(".");
            String tempStr = fileS / 1073741824f + "000";
            fileSizeString = tempStr.substring(0, pos + 3) + "GB";
        } else if (fileS >= 1048576) {
            int pos = (fileS / 1048576f + "").indexOf(".");
            String tempStr = fileS / 1048576f + "000";
            fileSizeString = tempStr.substring(0, pos + 3) + "MB";
        } else if (fileS >= 1024) {
            int pos = (fileS / 1024f + "").indexOf(".");
            String tempStr = fileS / 1024f + "000";
            fileSizeString = tempStr.substring(0, pos + 3) + "KB";
        } else if (fileS < 1024) {
            // Also catches negative sizes, so -5 gives "-5B".
            fileSizeString = Long.toString(fileS) + "B";
        }

        return fileSizeString;
    }

    //比较两个排序值：都是整数时按数值，整数排在非整数之前，否则按文本
    public static int compareTo(String a, String b) {
        Long x = parseLongOrNull(a);
        Long y = parseLongOrNull(b);
        // Two integers compare numerically, so ("10", "9") is positive even though "10" sorts
        // before "9" as text. An integer sorts before text, so ("5", "abc") gives -1. Arguments
        // must not be null.
        if (x != null && y != null) {
            return Long.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Long parseLongOrNull(String s) {
        try {
            // Trims first, so " 42 " counts as 42. Values beyond the long range throw, return
            // null, and are compared as text.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
