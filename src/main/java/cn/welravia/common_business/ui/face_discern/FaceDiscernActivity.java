/*
 * Collects a person's name and ID number, photographs them with the system camera and returns all
 * three to the caller, with a separate text field that is read aloud through TextToSpeech. Tapping
 * tvPhoto runs toPhoto, which checks both fields, then startCamera asks for camera and write
 * permission and launches the camera with an output file from setPhotoFile. On a successful
 * capture, onActivityResult puts the name, number and photo path into the result Intent and
 * finishes. The speech engine is created in initComponents, configured in onInit, stopped in
 * onStop and shut down in onDestroy.
 */
package cn.welravia.common_business.ui.face_discern;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class FaceDiscernActivity extends BaseActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    /**
     * Set just before the camera is launched and read back in onActivityResult, so the path
     * returned is the one the camera was told to write to.
     */
    private String photoPath;
    private TextView tvPhoto;
    private EditText etName, etNo;
    /**
     * Captured when the photo button is tapped; later edits to the fields are not seen by
     * onActivityResult.
     */
    private String sName, sNo;

    private EditText etTTS;
    private TextView tvTTS;
    /**
     * Built in initComponents; the language is only set once onInit reports SUCCESS.
     */
    private TextToSpeech textToSpeech;

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_activity_face_discern;
    }

    @Override
    protected void initComponents() {
        tvPhoto=(TextView)findViewById(R.id.tvPhoto);
        etName=(EditText)findViewById(R.id.etName);
        etNo=(EditText)findViewById(R.id.etNo);
        tvPhoto.setOnClickListener(this);

        etTTS=(EditText)findViewById(R.id.etTTS);
        tvTTS=(TextView)findViewById(R.id.tvTTS);
        tvTTS.setOnClickListener(this);
        //初始化TTS引擎
        textToSpeech = new TextToSpeech(this,this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The name is checked before the ID number, and the first empty one shows an error tip and
     * stops, so the camera opens only when both are non-empty.
     */
    private void toPhoto(){
        sName= etName.getText().toString();
        if (StringUtil.isEmptyOrNull(sName)){
            TipsToast.makeErrorTips(mContext,"请输入名字！");
            return;
        }
        sNo= etNo.getText().toString();
        if (StringUtil.isEmptyOrNull(sNo)){
            TipsToast.makeErrorTips(mContext,"请输入身份证号码！");
            return;
        }
        startCamera();
    }


    /**
     * The camera is launched only from onGranted; this method adds no handling of its own for a
     * refused permission.
     */
    private void startCamera() {
        //申请相机权限回调
        PermissionManagerUtil.requestCameraAndWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                //将拍照的照片保存到指定路径
                File file = setPhotoFile();

                photoPath = file.getAbsolutePath();
                //如果是7.0及以上版本执行
                Intent intent=null;
                Uri uri = null;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA,photoPath);
                    uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    //使用隐式Intent，系统会找到与它对应的活动，即调用系统相机
                }else{
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    uri = Uri.fromFile(file);
                }
                // With EXTRA_OUTPUT the camera writes the full image to this Uri rather than
                // returning it in the result data, which is why onActivityResult relies on
                // photoPath.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                //开启一个带有返回值的活动，后续处理返回的图片
                startActivityForResult(intent, 1);

            }
        });
    }

    /**
     * The directory is <external storage>/<package name>/ unless the storage state is
     * MEDIA_REMOVED, in which case the data directory is used; any other state keeps the external
     * path. The file name is the current time in milliseconds, an underscore and a whole number
     * from 0 to 999 (Math.random() is below 1, so times 1000 truncates to at most 999), for
     * example <millis>_417.JPG.
     */
    private File setPhotoFile(){
        //将拍照的照片保存到指定路径
        File mediaStorageDir = null;
        String appPackName = "/" + getPackageName() + "/";
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + appPackName;
            String status = Environment.getExternalStorageState();
            if (status.equals(Environment.MEDIA_REMOVED)) {
                path = Environment.getDataDirectory().getAbsolutePath() + appPackName;
            }
            mediaStorageDir = new File(path);
        // mkdirs also creates any missing parent directories.
        if(!mediaStorageDir.exists()){
            //创建
            mediaStorageDir.mkdirs();
        }
        //获取一个File
        return new File(mediaStorageDir, Calendar.getInstance().getTimeInMillis() + "_" + (int)(Math.random() * 1000) + ".JPG");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns here without finishing, so the user stays on the
        // form and can try again.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 matches the one passed to startActivityForResult; the three extra
            // keys are the ones NewFaceDiscernBridge.onRequest reads.
            case 1:
                Intent intent =new Intent();
                intent.putExtra("EXTRA_ID_NAME",sName);
                intent.putExtra("EXTRA_ID_NO",sNo);
                intent.putExtra("EXTRA_PHOTO_PATH",photoPath);
                setResult(RESULT_OK,intent);
                finish();
                break;

        }
    }

    /**
     * 语音合成需要实现的接口
     */
    @Override
    public void onInit(int status) {
        // A missing or unsupported Chinese voice only shows a toast; speaking is still allowed
        // afterwards.
        if (status == TextToSpeech.SUCCESS) {
            //设置中文
            int result = textToSpeech.setLanguage(Locale.CHINA);
            //检查语言是否支持
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                //不支持
                Toast.makeText(FaceDiscernActivity.this,"数据丢失或不支持",Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void onStop() {
        // Any current utterance is stopped when the screen leaves the foreground, but the engine
        // is kept so speech works again on return.
        super.onStop();
        //停止TTS
        textToSpeech.stop();
    }

    /**
     * The engine is released before the base class tears down, and textToSpeech must not be used
     * after this point.
     */
    @Override
    protected void onDestroy() {
        //释放TTS
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvPhoto) {
            toPhoto();
        } else if (id == R.id.tvTTS) {
            String text = etTTS.getText().toString();
            if (StringUtil.isEmptyOrNull(text)){
                return;
            }
            // A tap while speech is still playing is ignored instead of restarting it, and
            // QUEUE_FLUSH drops anything already queued. Pitch 0.5 is half the normal pitch and
            // rate 1.5 is one and a half times normal speed, where 1.0 is normal for both.
            if (textToSpeech!=null&&!textToSpeech.isSpeaking()){
                //设置语调和语速
                textToSpeech.setPitch(0.5f);
                textToSpeech.setSpeechRate(1.5f);
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH,null);
            }
        }
    }
}
