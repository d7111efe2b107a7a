/*
 * Uploads the packed log archive. It finds the zip at the path XLogDefault reports, wraps it as a
 * multipart file part, builds an upload name from stored user fields and the current time, and
 * sends both through the shared Retrofit client without blocking. The caller's callback receives
 * the parsed UploadLogData response or the failure.
 */
package cn.welravia.common_business.api.repository;

import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_business.api.CommonApiService;
import cn.welravia.common_business.api.repository.entity.UploadLogData;
import cn.welravia.common_business.net.retrofit.CommonRetrofit;
import cn.welravia.common_business.net.retrofit.callback.EntityCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.xlog.XLogDefault;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class FileUploadRepository {

    /**
     * Each call returns a new instance, and the class holds no state between uploads.
     */
    public static FileUploadRepository create() {
        return new FileUploadRepository();
    }

    /**
     * 文件上传
     */
    public void uploadLog(EntityCallback<UploadLogData> callback) {
        String zipPath = XLogDefault.getGlobalZipPath();
        File log = new File(zipPath);
        // When nothing exists at the zip path, or the path is a directory, no request is made and
        // the callback is never invoked.
        if (FileUtils.isFile(log)) {
            RequestBody fileRequest = RequestBody.create(MediaType.parse("application/octet-stream"), log);
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", log.getName(), fileRequest);
            // Name format is userName_, then userId_, then a 14-digit yyyyMMddHHmmss time. For
            // example, name "op" and id "42" give "op_42_" followed by the digits, and an empty
            // name or id just drops its segment.
            StringBuffer stringBuffer = new StringBuffer();
            String userName = AppContextUtil.getValue(Utils.getApp(), "userName");
            String userId = AppContextUtil.getValue(Utils.getApp(), "userId");
            if (!StringUtils.isEmpty(userName)) {
                stringBuffer.append(userName + "_");
            }
            if (!StringUtils.isEmpty(userId)) {
                stringBuffer.append(userId + "_");
            }
            stringBuffer.append(DateUtils.getDate(new Date().getTime(), "yyyyMMddHHmmss"));
            RequestBody fileName = RequestBody.create(MediaType.parse("text/html"), stringBuffer.toString());
            Call<UploadLogData> call = CommonRetrofit.getInstance().create(CommonApiService.class).uploadLogFile(fileName, file);
            // enqueue returns at once, and the response or failure reaches the callback later.
            call.enqueue(callback);
        }
    }
}
