/*
 * Adds the stored tokenKey and userOrgCode values to the caller's map, which is changed in place
 * and returned.
 */
package cn.welravia.common_business.net.retrofit.utils;

import cn.welravia.common.utils.AppContextUtil;

import com.blankj.utilcode.util.Utils;

import java.util.Map;

public class RequestParamsUtils {

    public static Map<String,Object> putDefaultParams(Map<String, Object> params){

        // Existing entries under these keys are overwritten.
        params.put("tokenKey", AppContextUtil.getValue(Utils.getApp(), "tokenKey"));
        params.put("userOrgCode", AppContextUtil.getValue(Utils.getApp(), "userOrgCode"));

        return params;
    }
}
