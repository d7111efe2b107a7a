/*
 * Opens the system camera each time the activity resumes, once camera and write permissions are
 * granted, and saves the shot as a JPG in a folder named after the package. The chosen path is
 * kept in photoPath. When the camera returns OK for request code 1, that path goes back to the
 * caller in the EXTRA_PHOTO_PATH extra. Any other result just closes the activity.
 */
package cn.welravia.common_business.ui.face_discern;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;

import java.io.File;
import java.util.Calendar;

public class FaceDiscernNoViewActivity extends BaseActivity {
    /**
     * Set before the camera starts and read in onActivityResult, so it must still hold the path
     * when the result arrives.
     */
    private String photoPath;

    @Override
    protected int getMainContentViewId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    protected void initComponents() {
    }

    @Override
    protected void initData() {
    }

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
                // The request code 1 used with this intent must match the case handled in
                // onActivityResult.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                //开启一个带有返回值的活动，后续处理返回的图片
                startActivityForResult(intent, 1);

            }
        });
    }

    private File setPhotoFile(){
        //将拍照的照片保存到指定路径
        File mediaStorageDir = null;
        String appPackName = "/" + getPackageName() + "/";
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + appPackName;
        String status = Environment.getExternalStorageState();
        // If external storage is reported removed, the same package subfolder is used under the
        // data directory instead.
        if (status.equals(Environment.MEDIA_REMOVED)) {
            path = Environment.getDataDirectory().getAbsolutePath() + appPackName;
        }
        // File names look like 1234567_42.JPG (millis, then 0 to 999); the random part makes a
        // clash within one millisecond less likely.
        mediaStorageDir = new File(path);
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
        // A cancelled or failed capture finishes without setting a result here.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        switch (requestCode) {
            case 1:
                Intent intent =new Intent();
                intent.putExtra("EXTRA_PHOTO_PATH",photoPath);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

}
