/*
 * Appends the stored login values, read by key through AppContextUtil.getValue, to a request: as
 * query-string text on a URL, or as parameters on an HttpRequest. The four URL methods share the
 * same first step. If the URL has no "?", one is added. If it has a "?" but doesn't end in "&", an
 * "&" is added, so the next pair can follow directly. The methods differ in which keys they
 * append, under which names, and whether the result ends with "&".
 */
package cn.welravia.wisdom.city.tools;

import android.content.Context;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.wisdom.base.tools.AppContextUtil;

public class AddPublicParam {

    /**
     * 在url中添加公共参数：用户名、userOrgCode、用户密匙
     */
    public static String addParam(String url, Context context) {
        // URL以&结尾，便于后续继续拼接参数
        if (url.contains("?")) {
            // Example: "page?x=1" gains an "&" here, while "page?x=1&" is left alone, so no empty
            // "&&" pair appears.
            if (!url.endsWith("&")) {
                url += "&";
            }
        } else {
            // With no query yet, "page" becomes "page?" and the pairs start right after it.
            url += "?";
        }
        url += "userName=" + AppContextUtil.getValue(context, "userName") + "&";
        url += "tokenKey=" + AppContextUtil.getValue(context, "tokenKey") + "&";
        url += "userOrgCode=" + AppContextUtil.getValue(context, "userOrgCode")+"&";

        // The result ends with "&", so a caller can append more pairs without adding a separator.
        return url;
    }

    /**
     * 参数中添加 userName tokenKey userOrgCode
     */
    public static void addParam(HttpRequest request, Context context) {
        // Same three keys as the URL version, but handed to the request object, which decides how
        // they are placed and encoded; the order of the calls differs from the URL form.
        request.addParam("userName", AppContextUtil.getValue(context, "userName"));
        request.addParam("userOrgCode", AppContextUtil.getValue(context, "userOrgCode"));
        request.addParam("tokenKey", AppContextUtil.getValue(context, "tokenKey"));
    }

    /**
     * 在url中添加公共参数：用户名、用户密匙、userOrgCode、orgcode
     */
    public static String addParamForUrl(String url, Context context) {
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                url += "&";
            }
        } else {
            url += "?";
        }
        url += "userName=" + AppContextUtil.getValue(context, "userName") + "&";
        url += "tokenKey=" + AppContextUtil.getValue(context, "tokenKey") + "&";
        url += "userOrgCode=" + AppContextUtil.getValue(context, "userOrgCode")+"&";
        // Unlike addParam, the last pair gets no trailing "&", so a caller appending more must add
        // its own separator.
        url += "orgcode=" + AppContextUtil.getValue(context, "orgcode");
        return url;
    }

    /**
     * 在url中添加公共参数：用户名、token、tokenKey、userOrgCode
     */
    public static String addParamForUrlZz(String url, Context context) {
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                url += "&";
            }
        } else {
            url += "?";
        }
        url += "userName=" + AppContextUtil.getValue(context, "userName") + "&";
        // The value stored under "tokenKey" is sent twice, once named "token" and once named
        // "tokenKey", and the result ends without "&".
        url += "token=" + AppContextUtil.getValue(context, "tokenKey") + "&";
        url += "tokenKey=" + AppContextUtil.getValue(context, "tokenKey") + "&";
        url += "userOrgCode=" + AppContextUtil.getValue(context, "userOrgCode");

        return url;
    }

    /**
     * 给老版本H5页面拼接参数
     * loginCode、tokenKey、orgCode、rsOrgId、rsOrgCode
     */
    public static String addParamForOldUrl(String url, Context context) {

        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                url += "&";
            }
        } else {
            url += "?";
        }

        // loginCode 设置
        url += "loginCode=" +
                AppContextUtil.getValue(context.getApplicationContext(), "userName");
        // tokenKey 设置
        url += "&tokenKey=" +
                AppContextUtil.getValue(context.getApplicationContext(), "tokenKey");
        // orgCode 设置
        url += "&orgCode=" +
                AppContextUtil.getValue(context.getApplicationContext(), "orgcode");
        // rsOrgId 设置
        url += "&rsOrgId=" +
                AppContextUtil.getValue(context.getApplicationContext(), "rsOrgId");
        // rsOrgCode 设置
        url += "&rsOrgCode=" +
                AppContextUtil.getValue(context.getApplicationContext(), "rsOrgCode");
        // Here the stored "userName" is sent as loginCode and "orgcode" as orgCode. Values are
        // read through the application context. Each pair after the first carries its own leading
        // "&", so the result ends without a separator.
        return url;

    }
}
