/*
 * Declares two Retrofit endpoints. The first is a form-encoded feedback save whose fields come
 * from an IdentityHashMap and whose result arrives as an RxJava Observable. The second is a
 * multipart log upload, returned as a Call and sent with a fixed Domain-Name header.
 */
package cn.welravia.common_business.api;

import cn.welravia.common_business.api.repository.entity.UploadLogData;
import cn.welravia.common_business.net.retrofit.entity.BaseResult;

import io.reactivex.Observable;

import java.util.IdentityHashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * IdentityHashMap compares keys by reference, so two distinct String objects with the same text
 * can both be sent as separate form fields.
 */
public interface CommonApiService {

    //    工作反馈(信息上报)
    @FormUrlEncoded
    @POST("zhsq/wap/probBack/save.json")
    Observable<BaseResult> getFeedBackSave(@FieldMap IdentityHashMap<String, Object> params);

    /**
     * 上传日志
     */
    @Headers("Domain-Name: app_host")
    @Multipart
    @POST("/app/api/uploadLogFile.json")
    Call<UploadLogData> uploadLogFile(@Part("fileName") RequestBody fileName,
                                      @Part MultipartBody.Part file);
}
