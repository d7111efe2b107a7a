/*
 * Answers WebView file-input requests by starting a camera capture, an image picker or a generic
 * document picker, and hands the chosen Uri back to the page. onShowFileChooser asks for camera
 * and storage permission, keeps the page's callback in uploadMessageAboveL, and routes by the
 * first accepted MIME type: a type containing "image" goes to uploadPicture's three-choice dialog,
 * and anything else goes to openSystemFileChooser. Each route starts an activity through
 * StartActivityForResultHelper on mFragment. Its result callback passes a one-element Uri array or
 * null to the stored callback, then clears the field so a later result cannot reach that callback
 * again.
 */
package cn.welravia.jsbridge.webviewclient;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.net.retrofit.utils.RxUtils;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.UUID;

public class JSBridgeWebChromeClient extends WebChromeClient {

    /**
     * Pending WebView callback for the current chooser request. It is set only after permission is
     * granted and reset to null once a result or cancel is handled, which is why every handler
     * checks it for null first.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private Fragment mFragment;
    private Activity mActivity;

    /**
     * The fragment receives the activity results; the activity is used for permission prompts, the
     * dialog, the pictures directory and the media-scanner broadcast.
     */
    public JSBridgeWebChromeClient(Fragment _fragment, Activity _activity) {
        mFragment = _fragment;
        mActivity = _activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
        // The flow only starts on Lollipop and later, but true is returned either way, which tells
        // the WebView that this client owns the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PermissionManagerUtil.requestCameraAndWrite(mActivity, new LoopPermissionCallback() {
                @Override
                public void onGranted() {
                    uploadMessageAboveL = filePathCallback;
                    String type = null;
                    if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        type = fileChooserParams.getAcceptTypes()[0];
                    }
                    if (!StringUtil.isEmpty(type) && type.contains("image")) {
                        uploadPicture();
                    } else {
                        openSystemFileChooser(type);
                    }
                }
            });
        }
        return true;
    }

    /**
     * The first listener ends the request by sending null to the pending callback, the second
     * starts a camera capture and the third opens the album picker.
     */
    public void uploadPicture() {
        AlertDialogUtils.showAlertDialog(mActivity, "请选择图片上传方式", "", "取消", "相机", "相册",
                new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(null);
                            uploadMessageAboveL = null;
                        }
                    }

                }, new AlertDialogUtils.AlertDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When an earlier successful capture is recorded, its file is deleted on
                        // the schedulers RxUtils.rxSchedulerHelper assigns before takePhoto runs,
                        // so the previous upload image is removed. Otherwise the camera starts at
                        // once.
                        if (!TextUtils.isEmpty(mLastPhothPath)) {
                            Observable.create(new ObservableOnSubscribe<File>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<File> e) throws Exception {
                                    File temp = new File(mLastPhothPath);
                                    // The delete result is ignored; the File is emitted either
                                    // way, so takePhoto still runs.
                                    temp.delete();
                                    e.onNext(temp);
                                    e.onComplete();
                                }
                            }).compose(RxUtils.rxSchedulerHelper())
                                    .subscribe(new Consumer<File>() {
                                        @Override
                                        public void accept(File file) throws Exception {
                                            takePhoto();
                                        }
                                    });
                        } else {
                            takePhoto();
                        }
                    }
                }, new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseAlbumPic();
                    }
                });
    }

    /**
     * mCurrentPhotoPath is the file the camera was told to write for the capture in progress.
     * mLastPhothPath is the path of the last capture that returned RESULT_OK and is deleted before
     * the next capture.
     */
    private String mCurrentPhotoPath;
    private String mLastPhothPath;

    /**
     * Permission is requested again here because this path is reached from the dialog, after the
     * earlier grant.
     */
    private void takePhoto() {
        PermissionManagerUtil.requestCameraAndWrite(mActivity, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                Intent pictureInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A random UUID name such as "<uuid>_upload.png" in the app's external pictures
                // directory keeps each capture from overwriting an earlier one.
                String uuid = String.valueOf(UUID.randomUUID());
                File imageFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uuid + "_upload.png");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pictureInt.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri photoURI = FileProvider.getUriForFile(mActivity,
                            mActivity.getPackageName() + ".fileprovider",
                            imageFile);
                    pictureInt.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                } else {
                    pictureInt.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                }
                // The path is stored before launch because the camera writes to EXTRA_OUTPUT and
                // the result callback finds the image by this path, not through the returned
                // intent.
                mCurrentPhotoPath = imageFile.getAbsolutePath();
                StartActivityForResultHelper.startActivityForResult(mFragment, pictureInt, new ActivityResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent intent) {
                        Uri result = null;
                        if (resultCode == Activity.RESULT_OK) {
                            if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                                File imageFile = new File(mCurrentPhotoPath);
                                Uri localUri = Uri.fromFile(imageFile);
                                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                                mActivity.sendBroadcast(localIntent);
                                result = Uri.fromFile(imageFile);
                                // Remembered so that the next camera choice deletes this file
                                // first.
                                mLastPhothPath = mCurrentPhotoPath;
                            }
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                                uploadMessageAboveL = null;
                            }
                        } else {
                            // Any other result code, for example the user backing out of the
                            // camera, answers null, which ends the page's request.
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
            }
        });
    }

    private void chooseAlbumPic() {
        // Any app serving openable images can answer. The returned data Uri is wrapped in a
        // one-element array, so RESULT_OK without a data intent gives the page {null}.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        StartActivityForResultHelper.startActivityForResult(mFragment, Intent.createChooser(i, "Image Chooser"),
                new ActivityResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent intent) {
                        Uri result = null;
                        if (resultCode == Activity.RESULT_OK) {
                            result = intent != null ? intent.getData() : null;
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                                uploadMessageAboveL = null;
                            }
                        } else {
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
    }

    private void openSystemFileChooser(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (!StringUtil.isEmpty(type)) {
            intent.setType(type);
        } else {
            intent.setType("*/*");
        }
        Intent destIntent = Intent.createChooser(intent, "File Chooser");
        StartActivityForResultHelper.startActivityForResult(mFragment, destIntent,
                new ActivityResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent intent) {
                        // On success only a non-null data Uri is delivered; when the data is
                        // missing, the field is cleared without calling the callback.
                        if (resultCode == Activity.RESULT_OK && uploadMessageAboveL != null) {
                            if (uploadMessageAboveL != null && intent != null) {
                                Uri result = intent.getData();
                                if (result != null) {
                                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                                }
                            }
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL = null;
                            }
                        } else {
                            // A cancelled or failed pick sends null so the page can start a new
                            // request.
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
    }
}
