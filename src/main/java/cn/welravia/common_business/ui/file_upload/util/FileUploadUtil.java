/*
 * Uploads one local file as the multipart field "files" to the given URL and passes the server's
 * JSON reply to a JS-bridge callback. A missing file ends the call with an error toast. Otherwise
 * a loading dialog stays up until the success handler dismisses it.
 */
package cn.welravia.common_business.ui.file_upload.util;

import android.content.Context;

import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.web.jsbridge.CallBackFunction;

import java.io.File;

import org.json.JSONObject;

public class FileUploadUtil {

	public FileUploadUtil() {

	}

	public static void uploadOneFile(String url, String filePath, final Context mContext, final CallBackFunction mCallBackFunction) {

		RequestParamsArray params = RequestParamsUtil.getArrayRequestParamsWithPubParams(mContext);

		File file = new File(filePath);
		// Checked before the loading dialog opens, so a deleted file never leaves a dialog on
		// screen.
		if (!file.exists()) {
			TipsToast.makeErrorTips(mContext, "文件已被删除!");
			return;
		}
		AlertDialogUtils.showLoadingDialog(mContext, "正在上传..");
		params.put("files", file);

		BaseVolleyBo mBaseVolleyBo = new BaseVolleyBo(mContext);
		mBaseVolleyBo.sendRequest(url, params, new BaseRequestListener(mContext, true, "正在上传，请稍候...") {
			@Override
			protected void onSuccess(String response) {
				AlertDialogUtils.dismissAlert(mContext);

				String json = null;
				// The reply is parsed and then re-serialized, so the callback gets compact JSON.
				// Non-JSON text, and any exception thrown by the callback itself, both land in the
				// catch block.
				try {
					JSONObject json_temp = new JSONObject(response);
					json = json_temp.toString();
					mCallBackFunction.onCallBack(json);
				} catch (Exception e) {
					// The login message is chosen only when the re-login phrase is found at an
					// index above 0. Every other failure gets the generic upload-failed toast.
					if (response.indexOf("重新登录") > 0) {
						TipsToast.makeErrorTips(mContext, "您尚未登录或登录超时,请登录后再试!");
						e.printStackTrace();
					} else {
						TipsToast.makeErrorTips(mContext, "上传文件失败");
						e.printStackTrace();
					}

				}
			}
		});
	}
}
