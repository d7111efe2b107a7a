/*
 * Collects a handwritten signature, saves it as an image under the directory and file name passed
 * in the launching Intent, uploads that file to the Intent's url and returns the server reply to
 * the caller. The confirm button drives the flow: it checks that something was drawn, writes the
 * image, then starts an asynchronous multipart upload whose callback parses the JSON reply. When
 * the reply maps to SignNameResult with a data part, a Base64 copy of the saved image is added to
 * it. The reply is then put under "result" on a copy of the launching Intent and returned with
 * RESULT_OK. savePath and fileName are shared by the save step, the upload and the Base64 step, so
 * all three read the same file.
 */
package cn.welravia.common_business.ui.sign_name;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncUploadHttpTask;
import cn.welravia.common_business.R;
import cn.welravia.common_business.base.v6.BaseBusinessActivity;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.net.listener.BaseHttpTaskCallBack;
import cn.welravia.common_business.widgets.util.Base64Util;
import cn.welravia.common_business.widgets.util.UploadUtil;
import cn.welravia.common_business.widgets.view.LinePathView;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SignNameActivity extends BaseBusinessActivity {

    private LinePathView linePathView;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button titButton;
    private TextView titView;
    private View line1, line2;
    /**
     * savePath is joined to fileName with no separator added, so it must end with one:
     * "/sdcard/sign/" and "a.png" give "/sdcard/sign/a.png", while "/sdcard/sign" would give
     * "/sdcard/signa.png".
     */
    private String savePath;
    private String fileName;
    private String url;
    /**
     * Only fileUploadExcute uses this, and it replaces it with a fresh empty map on each call.
     */
    private Map<String, String> params;
    /**
     * Holds the last upload reply, re-serialized through JSONObject, just before it is returned to
     * the caller.
     */
    private String result;

    @Override
    protected void initData() {
    }

    @Override
    public int getMainContentViewId() {
        return R.layout.v0_ctivity_sign_name;
    }

    @Override
    protected void initComponents() {
        // The window spans the screen width but is only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setTitle(null);

        savePath = getIntent().getStringExtra("savePath");
        fileName = getIntent().getStringExtra("fileName");
        url = getIntent().getStringExtra("url");

        // Without an upload address nothing can be sent, so the user is told and the screen
        // closes; finish() does not return from this method, so the views below are still bound.
        if (TextUtils.isEmpty(url)) {
            TipsToast.makeErrorTips(mContext, "上传地址错误，请联系管理员!");
            finish();
        }
        titView = (TextView) findViewById(R.id.dialog_title);
        titButton = (Button) findViewById(R.id.dialog_close);

        linePathView = (LinePathView) findViewById(R.id.line_path);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        line1 = findViewById(R.id.button_line1);
        line2 = findViewById(R.id.button_line2);

        linePathView.setPaintWidth(10);
        linePathView.setPenColor(Color.BLACK);
        linePathView.setBackgroundResource(R.color.white);
        // clear() runs after the style calls, so the pad starts empty with these settings; the
        // clear button reuses the same call to let the user start over.
        linePathView.clear();

        setTitleText("签名");
        titButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        button1.setText("确定");
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If either part of the path is missing, the tap does nothing and shows no
                // message.
                if (!TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(fileName)) {
                    // getTouched keeps a blank pad from being saved and uploaded.
                    if (linePathView.getTouched()) {
                        File folder1 = new File(savePath);
                        // The target directory is created on demand, so the save below has a
                        // folder to write into.
                        if (!folder1.exists()) {
                            folder1.mkdirs();
                        }
                        try {
                            // The upload starts only after save returns, so it reads the freshly
                            // written file; an IOException is only logged and no upload happens.
                            linePathView.save(savePath + fileName, true, 10);
                            fileUploadExcuteNew();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        TipsToast.makeErrorTips(mContext, "您没有签名~");
                    }

                }
            }
        });
        button2.setText("清除");
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                linePathView.clear();
            }
        });
        button3.setText("取消");
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    /**
     * Handles the reply of the upload started in fileUploadExcuteNew and closes this screen with
     * the result when the reply is JSON.
     */
    private BaseHttpTaskCallBack fileUploadCallBack = new BaseHttpTaskCallBack(this) {
        @Override
        protected void onSuccess(String resultFlag) {
            try {
                AlertDialogUtils.dismissAlert(mContext);
                // A reply that is not a JSON object throws here and ends in the catch below, which
                // shows a login or generic failure toast instead of returning.
                JSONObject jsonObject = new JSONObject(resultFlag);
                result = jsonObject.toString();

                SignNameResult signNameResult = null;
                // Copying the launching Intent hands the caller back its own extras along with
                // "result".
                Intent intent = new Intent(getIntent());

                // A reply that does not map to SignNameResult is ignored here, leaving
                // signNameResult null so the raw JSON is returned instead.
                try {
                    if (!StringUtils.isEmpty(result)) {
                        signNameResult = GsonUtils.fromJson(result, SignNameResult.class);
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }

                if (null != signNameResult) {
                    SignNameResult.DataBean dataBean = signNameResult.getData();
                    if (null != dataBean) {
                        // The image saved before the upload is read back from savePath + fileName
                        // and attached as Base64, so the caller gets the signature without opening
                        // the file.
                        String bitmap4 = Base64Util.bitmapToStrByBase64(savePath + fileName);
                        if (!StringUtils.isEmpty(bitmap4)) {
                            dataBean.setBitmapBase4(bitmap4);
                        }
                    }

                }

                //把签名结果返回给调用方
                if (signNameResult != null) {
                    // A reply that maps with a data part comes back re-serialized with the Base64
                    // image included; one that fails to map comes back as the JSON text alone.
                    intent.putExtra("result", GsonUtils.toJson(signNameResult));
                } else if (result != null) {
                    intent.putExtra("result", result);
                }

                setResult(RESULT_OK, intent);
                ((Activity) mContext).finish();
            } catch (Exception e) {
                // The login message is chosen when indexOf finds 重新登录 past the first character of
                // the reply; any other failure shows the generic upload error.
                if (resultFlag.indexOf("重新登录") > 0) {
                    TipsToast.makeErrorTips(mContext, "您尚未登录或登录超时,请登录后再试!");
                    e.printStackTrace();
                } else {
                    TipsToast.makeErrorTips(mContext, "上传文件失败");
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * titView is bound in initComponents, so this and setTitButtonVisibility must only be called
     * after it has run.
     */
    public void setTitleText(String title) {
        titView.setText(title);
    }

    /**
     * 新的上传图片方法
     */

    private void fileUploadExcuteNew() {
        // The file goes out as a one-element list under the form field "files", and AddPublicParam
        // then adds the shared request parameters.
        List<File> files = new ArrayList<>();
        File f = new File(savePath + fileName);
        files.add(f);

        System.gc();
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.addFile("files", files);
        AddPublicParam.addParam(httpRequest, mContext);
        //使用AsyncTask的并行线程池THREAD_POOL_EXECUTOR执行上传请求
        AsyncUploadHttpTask httpTask = new AsyncUploadHttpTask(this, httpRequest, fileUploadCallBack);
        httpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Replaces the values read from the Intent; only saves and uploads started after this call use
     * them.
     */
    public void setFile(String savePath, String fileName) {
        this.savePath = savePath;
        this.fileName = fileName;
    }

    public void setTitButtonVisibility(int visibility) {
        titButton.setVisibility(visibility);
    }


    /**
     * Upload path built on UploadUtil: it shows a loading dialog, posts the upload 200 ms later
     * and, when it completes, returns the raw JSON reply without the SignNameResult and Base64
     * steps.
     */
    private void fileUploadExcute() {
        final UploadUtil uploadUtil = UploadUtil.getInstance(this.mContext);
        params = new HashMap<>();
        AlertDialogUtils.showLoadingDialog(mContext, "正在上传");
        final File file = new File(savePath + fileName);
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
            @Override
            public void onUploadProcess(long uploadSize) {
            }

            @Override
            public void initUpload(int fileSize) {
            }

            @Override
            public void onUploadDone(final int responseCode, final String resultFlag) {
                try {
                    AlertDialogUtils.dismissAlert(mContext);
                    JSONObject jsonObject = new JSONObject(resultFlag);
                    result = jsonObject.toString();
                    Intent intent = new Intent(getIntent());
                    if (result != null) {
                        intent.putExtra("result", result);
                    }
                    setResult(RESULT_OK, intent);
                    ((Activity) mContext).finish();
                } catch (Exception e) {
                    if (resultFlag.indexOf("重新登录") > 0) {
                        TipsToast.makeErrorTips(mContext, "您尚未登录或登录超时,请登录后再试!");
                        e.printStackTrace();
                    } else {
                        TipsToast.makeErrorTips(mContext, "上传文件失败");
                        e.printStackTrace();
                    }
                }
            }
        });

        // 延时200毫秒后上传文件
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadUtil.uploadFile(file, "files", url, params);
            }
        }, 200);
    }

}
