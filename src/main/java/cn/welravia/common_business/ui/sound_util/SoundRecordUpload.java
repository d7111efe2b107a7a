/*
 * Shows a bottom popup that records microphone audio to a file in the app's external files folder,
 * uploads that file to a given URL, and passes the server's reply to a JS bridge callback.
 * initSoundRecordUpload must run first: it stores the Activity, rebuilds the handler and popup,
 * and shows the popup. Tapping the record control toggles between startRecord and stopRecord. A
 * check posted 500 ms after start treats an empty file as denied permission and resets the UI.
 * Every dismissal restores the window alpha and releases any recorder still held.
 */
package cn.welravia.common_business.ui.sound_util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_business.R;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.common_ui.widgets.util.DensityUtil;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.web.jsbridge.CallBackFunction;

import java.io.File;
import java.io.IOException;

public class SoundRecordUpload {

    /**
     * Built once by iniView and kept across calls; it is dropped and rebuilt only when a different
     * Context is passed in.
     */
    private PopupWindow popupWindow;

    private ImageView closeBtn;
    private TextView desc;
    private ImageView voice_control;
    private Chronometer mChronometer;

    private MediaRecorder mediaRecorder;
    /**
     * True only between a successful start and the next stop, dismissal or failed permission
     * check; the record control's click handler toggles on it.
     */
    private boolean isStart = false;

    private CallBackFunction mCallBackFunction;
    private BaseVolleyBo baseVolleyBo;
    private String serviceUrl;
    private Context mContext;

    /**
     * Single shared instance; it keeps the most recently passed Activity in mContext between
     * calls.
     */
    private static SoundRecordUpload soundRecordUpload;

    /**
     * Created on first call and returned unchanged afterwards, so state from one popup session
     * carries into the next.
     */
    public static SoundRecordUpload getInstance() {
        if (soundRecordUpload == null) {
            soundRecordUpload = new SoundRecordUpload();
        }
        return soundRecordUpload;
    }

    private void initHandler() {
        // The handler is bound to mContext cast to Activity, so initSoundRecordUpload must be
        // given an Activity.
        mHandler = new BaseHandler((Activity) mContext) {

            @Override
            public void handleMessage(Message msg, int task) {
                // CHECK is posted 500 ms after recording starts.
                if (msg.what == CHECK) {
                    try {
                        File f = new File(pathString);
                        // If the output file is still empty after 500 ms, nothing was captured;
                        // this is treated as missing record permission, so the recorder is stopped
                        // (stop can throw when no data was written), released, and the timer and
                        // button are reset.
                        if (f.length() < 1) {
                            if (mediaRecorder != null) {
                                try {
                                    mediaRecorder.stop();
                                } catch (RuntimeException e) {
                                    e.printStackTrace();
                                }
                                mediaRecorder.release();
                                mediaRecorder = null;
                            }
                            isStart = false;
                            desc.setText(Html.fromHtml("<font color='#ff0000'>请开启录音权限。</font>"));
                            mChronometer.stop();
                            mChronometer.setBase(SystemClock.elapsedRealtime());
                            voice_control.setImageResource(R.drawable.v0_start_record);
                        }
                        // Re-enabled on both paths, because startRecord disables the control until
                        // this check has run.
                        voice_control.setClickable(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * 初始化语音录音上传控件
     *
     * @param mContext
     * @param mCallBackFunction
     * @param serviceUrl
     */
    public void initSoundRecordUpload(Context mContext, CallBackFunction mCallBackFunction, String serviceUrl) {
        // A popup built for another Activity holds that Activity's views, so it is cleared to
        // force iniView to inflate a fresh one.
        if (this.mContext != mContext) {
            popupWindow = null;
        }
        this.mContext = mContext;
        // Rebuilt on every call so the handler targets the current Activity.
        initHandler();
        this.mCallBackFunction = mCallBackFunction;
        this.serviceUrl = serviceUrl;
        InputMethodUtils.closeInput(mContext);
        baseVolleyBo = new BaseVolleyBo(mContext);
        if (popupWindow == null) {
            iniView();
        }
        // Resets the icon and timer to zero each time the popup is shown, whether it is new or
        // reused.
        voice_control.setImageResource(R.drawable.v0_start_record);
        mChronometer.stop();
        mChronometer.setBase(SystemClock.elapsedRealtime());
        // Dims the Activity to half opacity; the dismiss listener sets it back to 1.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(((Activity) this.mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void iniView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_sound_record, null);
        mChronometer = view.findViewById(R.id.chronometer);
        closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing without stopping runs the dismiss listener, which discards the
                // recording without uploading it.
                popupWindow.dismiss();
            }
        });
        desc = view.findViewById(R.id.desc);
        voice_control = view.findViewById(R.id.voice_control);
        voice_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isStart) {
                    startRecord();
                } else {
                    stopRecord();
                }
            }
        });

        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(DensityUtil.dip2pxInt(mContext, 180));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the popup a fully transparent background drawable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for the close button, outside touches and stopRecord. After stopRecord the
                // recorder is already null, so only the UI reset applies.
                backgroundAlpha(1f);
                desc.setText("点击开始录音");
                isStart = false;
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder.stop();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    mediaRecorder.release();
                    mediaRecorder = null;
                }

            }
        });
    }

    private void startRecord() {
        // A held recorder is reset and reused; otherwise a new one is created.
        if (mediaRecorder == null)
            mediaRecorder = new MediaRecorder();
        else
            mediaRecorder.reset();
        initMediaRecorder();
        // Each recording gets a new file, <external files dir>/SoundRecord/Sound_<current
        // millis>.mp3, and it is remembered in pathString for the check and the upload.
        pathString = mContext.getExternalFilesDir(null).getAbsoluteFile() + File.separator + "SoundRecord" + File.separator + "Sound_" + System.currentTimeMillis() + ".mp3";
        mediaRecorder.setOutputFile(pathString);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            desc.setText(Html.fromHtml("<font color='#ff0000'>请开启录音权限。</font>"));
            return;
        }
        isStart = true;
        voice_control.setImageResource(R.drawable.v0_stop_record);
        // Blocks an early stop until the CHECK message has confirmed that the file is growing.
        voice_control.setClickable(false);

        desc.setText("正在录音");
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();
        mHandler.sendEmptyMessageDelayed(CHECK, 500);
    }

    private void stopRecord() {
        if (mediaRecorder != null) {
            // The recorder is stopped before the upload so the file is finalized; the upload reads
            // pathString immediately.
            mediaRecorder.stop();
            mediaRecorder.release();

            fileUploadExcute();

            mediaRecorder = null;
        }
        isStart = false;
        mChronometer.stop();
        // Hides the popup; since mediaRecorder is already null, the listener only resets the text
        // and alpha.
        popupWindow.dismiss();
    }


    /**
     * 执行文件上传
     */
    private void fileUploadExcute() {
        RequestParamsArray params = new RequestParamsArray();
        File file = new File(pathString);
        // Sent under the form key "files".
        params.put("files", file);
        // The listener is created with a progress message, shown while the upload runs.
        baseVolleyBo.sendRequest(serviceUrl, params, new BaseRequestListener(mContext, true, "录音正在上传，请稍候...") {

            @Override
            protected void onSuccess(String result) {
                // The raw response string goes back to the bridge callback; the local file is
                // deleted only on success, so a failed upload leaves it on disk.
                mCallBackFunction.onCallBack(result);
                TipsToast.makeSmileTips(mContext, "上传文件成功");
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    private String pathString;
    private int CHECK = 1;
    private BaseHandler mHandler;


    /**
     * The calls run in the order MediaRecorder requires: source, then output format, then encoder.
     * They produce AAC in an ADTS stream whatever the file extension.
     */
    private void initMediaRecorder() {
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Creates the SoundRecord folder before startRecord sets the output path inside it.
        File fileManager = new File(mContext.getExternalFilesDir(null).getAbsoluteFile() + File.separator + "SoundRecord");
        if (!fileManager.exists())
            fileManager.mkdirs();
    }

    /**
     * Changes the alpha of the Activity's own window, so the content behind the popup fades;
     * requires mContext to be an Activity.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
