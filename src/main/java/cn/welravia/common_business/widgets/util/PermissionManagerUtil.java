/*
 * Builds fixed lists of Android runtime permissions for feature groups (phone state, storage,
 * location, camera, audio, calls, SMS and two combined sets) and hands each list to
 * LoopPermissionUtil.requestPermissions together with the caller's Activity and
 * LoopPermissionCallback. Each group has three entry points: a two-argument overload that passes a
 * delay of 0, a delay overload that either runs at once or schedules the work on an RxJava timer,
 * and a method that assembles the list and makes the call. When the Activity is null, the list
 * builder skips the request and reports onGranted straight to the callback, if there is one. No
 * fields are kept, so calls need no particular order; contextParseActivicty is a separate helper
 * for turning a Context into an Activity.
 */
package cn.welravia.common_business.widgets.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import cn.welravia.common_business.net.retrofit.utils.RxUtils;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;

import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PermissionManagerUtil {


    /**
     * Returns cxt cast to Activity when it already is one. A null context, or any non-Activity
     * context such as an application context, is replaced by ActivityUtils.getTopActivity(), so
     * the result then depends on which Activity is in front at the moment of the call.
     */
    public static Activity contextParseActivicty(Context cxt) {
        if (cxt == null || !(cxt instanceof Activity)) {
            cxt = ActivityUtils.getTopActivity();
        }
        return (Activity) cxt;
    }



    /**
     * Requests READ_PHONE_STATE plus the storage pair with delay 0, so the list is built and
     * passed on synchronously on the calling thread.
     */
    public static void requestReadPhoneAnWriteState(Activity context, LoopPermissionCallback callback) {
        requestReadPhoneAnWriteState(context, callback, 0);
    }

    /**
     * 申请读取手机状态和写权限
     *
     * @param context
     * @param callback
     */
    public static void requestReadPhoneAnWriteState(final Activity context, final LoopPermissionCallback callback, long delay) {
        // A positive delay is counted in TimeUnit.MICROSECONDS; for example delay = 2000 waits two
        // milliseconds before the request runs. Zero or a negative value takes the synchronous
        // branch.
        if (delay > 0) {
            // The timer emits once after the delay, and RxUtils.rxSchedulerHelper() decides the
            // threads the stream uses. The subscriber ignores the emitted value and only triggers
            // the request, and the lambda keeps context and callback referenced until the timer
            // fires.
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestReadPhoneAnWriteStateImlp(context, callback));
        } else {
            requestReadPhoneAnWriteStateImlp(context, callback);
        }
    }

    /**
     * Asks for READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE in one batch.
     * With a null Activity no permission is checked and a present callback hears onGranted; with
     * both null nothing happens.
     */
    private static void requestReadPhoneAnWriteStateImlp(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else if (callback != null) {
            // 无 Activity 时直接视为已授权
            callback.onGranted();
        }
    }



    /**
     * Single-permission group (READ_PHONE_STATE only), forwarded with delay 0.
     */
    public static void requestReadPhone(Activity context, LoopPermissionCallback callback) {
        requestReadPhone(context, callback, 0);
    }

    /**
     * 申请读取手机状态相关权限
     *
     * @param context
     * @param callback
     */
    public static void requestReadPhone(final Activity context, final LoopPermissionCallback callback, long delay) {
        // Same scheduling rule as the other delay overloads: a delay above 0 waits that many
        // microseconds on an RxJava timer, and anything else calls requestReadPhoneImpl directly.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestReadPhoneImpl(context, callback));

        } else {
            requestReadPhoneImpl(context, callback);
        }
    }

    /**
     * Public, so callers can skip the delay overloads and reach the list builder directly. It
     * keeps the same null-Activity fallback to onGranted.
     */
    public static void requestReadPhoneImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else if (callback != null) {
            // 无 Activity 时直接视为已授权
            callback.onGranted();
        }
    }

    /**
     * Location group without delay; the request happens before this method returns.
     */
    public static void requestLocation(Activity context, LoopPermissionCallback callback) {
        requestLocation(context, callback, 0);
    }

    /**
     * 申请定位权限
     *
     * @param context
     * @param callback
     */
    public static void requestLocation(final Activity context, final LoopPermissionCallback callback, long delay) {
        // Positive delays go through the timer path, and the lambda then calls requestLocationImpl
        // on whatever thread the RxUtils transformer delivers on.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestLocationImpl(context, callback));
        } else {
            requestLocationImpl(context, callback);
        }
    }

    /**
     * Fine and coarse location are requested together with both external-storage permissions, so a
     * caller that only needs a position still sends a four-entry list to LoopPermissionUtil.
     */
    public static void requestLocationImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }


    /**
     * Camera-and-storage group, delay 0.
     */
    public static void requestCameraAndWrite(Activity context, LoopPermissionCallback callback) {
        requestCameraAndWrite(context, callback, 0);
    }


    /**
     * 请求相机和写权限
     *
     * @param context
     * @param callback
     */
    public static void requestCameraAndWrite(final Activity context, final LoopPermissionCallback callback, long delay) {
        // A delay of 0 or less runs requestCameraAndWriteImpl synchronously; a positive value
        // waits that many microseconds.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestCameraAndWriteImpl(context, callback));
        } else {
            requestCameraAndWriteImpl(context, callback);
        }
    }

    /**
     * CAMERA followed by write and read external storage, in that order.
     */
    public static void requestCameraAndWriteImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else if (callback != null) {
            // 无 Activity 时直接视为已授权
            callback.onGranted();
        }
    }


    /**
     * Camera, storage and audio group, delay 0.
     */
    public static void requestCameraAndWriteAndAudio(Activity context, LoopPermissionCallback callback) {
        requestCameraAndWriteAndAudio(context, callback, 0);
    }

    /**
     * 请求相机和写权限和录音
     *
     * @param context
     * @param callback
     */
    public static void requestCameraAndWriteAndAudio(final Activity context, final LoopPermissionCallback callback, long delay) {
        // The timer branch defers the whole list building, including the null-Activity check,
        // until the delay has passed.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestCameraAndWriteAndAudioImpl(context, callback));
        } else {
            requestCameraAndWriteAndAudioImpl(context, callback);
        }
    }

    /**
     * Adds RECORD_AUDIO to the camera-and-storage list, so four permissions go to
     * LoopPermissionUtil in one request.
     */
    public static void requestCameraAndWriteAndAudioImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }


    /**
     * CAMERA-only group, delay 0.
     */
    public static void requestCamera(Activity context, LoopPermissionCallback callback) {
        requestCamera(context, callback, 0);
    }

    /**
     * 请求相机权限
     *
     * @param context
     * @param callback
     */
    public static void requestCamera(final Activity context, final LoopPermissionCallback callback, long delay) {
        // Same delay handling: more than 0 microseconds goes through Observable.timer, otherwise a
        // direct call.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestCameraImpl(context, callback));
        } else {
            requestCameraImpl(context, callback);
        }
    }

    /**
     * CAMERA alone; a null Activity still resolves to onGranted when a callback is present.
     */
    public static void requestCameraImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * Storage-only group, delay 0.
     */
    public static void requestWrite(Activity context, LoopPermissionCallback callback) {
        requestWrite(context, callback, 0);
    }

    /**
     * 申请写权限
     *
     * @param context
     * @param callback
     */
    public static void requestWrite(final Activity context, final LoopPermissionCallback callback, long delay) {
        // A positive delay schedules requestWriteImpl; 0 calls it at once.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestWriteImpl(context, callback));
        } else {
            requestWriteImpl(context, callback);
        }
    }

    /**
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE only, the pair that most other groups in
     * this class also include.
     */
    public static void requestWriteImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * Audio-and-storage group, delay 0.
     */
    public static void requestRecordAudioAndWrite(Activity context,
                                                  LoopPermissionCallback callback) {
        requestRecordAudioAndWrite(context, callback, 0);
    }

    /**
     * 申请录音和写权限
     *
     * @param context
     * @param callback
     */
    public static void requestRecordAudioAndWrite(final Activity context,
                                                  final LoopPermissionCallback callback, long delay) {
        // The delay is in microseconds; for example 1000 waits one millisecond before
        // requestRecordAudioAndWriteImpl runs.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestRecordAudioAndWriteImpl(context, callback));
        } else {
            requestRecordAudioAndWriteImpl(context, callback);
        }
    }

    /**
     * RECORD_AUDIO first, then the storage pair.
     */
    public static void requestRecordAudioAndWriteImpl(Activity context,
                                                  LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }


    /**
     * 申请离线缺陷所用的权限
     *
     * @param context
     * @param callback
     */
    public static void requestOffLineEvent(final Activity context,
                                                final LoopPermissionCallback callback) {
        // Both requestOffLineEvent overloads end in requestOffLineEventImpl; this one passes delay
        // 0.
        requestOffLineEvent(context, callback, 0);
    }

    /**
     * 申请离线缺陷所用的权限
     *
     * @param context
     * @param callback
     */
    public static void requestOffLineEvent(final Activity context,
                                                final LoopPermissionCallback callback, long delay) {
        // Timer branch for a positive delay; otherwise the list is built and sent immediately.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestOffLineEventImpl(context, callback));
        } else {
            requestOffLineEventImpl(context, callback);
        }
    }

    /**
     * Five permissions: the fine and coarse location pair, the storage pair and CAMERA.
     */
    public static void requestOffLineEventImpl(Activity context,
                                               LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * 申请mpush所用权限
     *
     * @param context
     * @param callback
     */
    public static void requestMpush(final Activity context,
                                           final LoopPermissionCallback callback) {
        // Both requestMpush overloads end in requestMpushImpl; this one passes delay 0.
        requestMpush(context, callback, 0);
    }

    /**
     * 申请mpush所用权限
     *
     * @param context
     * @param callback
     */
    public static void requestMpush(final Activity context,
                                           final LoopPermissionCallback callback, long delay) {
        // A positive delay defers requestMpushImpl through Observable.timer; otherwise it runs in
        // place.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestMpushImpl(context, callback));
        } else {
            requestMpushImpl(context, callback);
        }
    }

    /**
     * Five permissions: READ_PHONE_STATE, the storage pair, RECORD_AUDIO and CAMERA. This list
     * differs from requestOffLineEventImpl by having phone state and audio where that list has
     * location.
     */
    public static void requestMpushImpl(Activity context,
                                        LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.CAMERA);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * CALL_PHONE group, delay 0.
     */
    public static void requestCallPhone(Activity context, LoopPermissionCallback callback) {
        requestCallPhone(context, callback, 0);
    }

    /**
     * 申请拨打电话权限
     *
     * @param context
     * @param callback
     */
    public static void requestCallPhone(final Activity context, final LoopPermissionCallback callback, long delay) {
        // Delays above 0 wait on the timer before requestCallPhoneImpl; other values call it
        // directly.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestCallPhoneImpl(context, callback));
        } else {
            requestCallPhoneImpl(context, callback);
        }
    }

    /**
     * CALL_PHONE alone in a one-element list.
     */
    public static void requestCallPhoneImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * SEND_SMS group, delay 0.
     */
    public static void requestSendSMS(Activity context, LoopPermissionCallback callback) {
        requestSendSMS(context, callback, 0);
    }

    /**
     * 申请发短信权限
     *
     * @param context
     * @param callback
     */
    public static void requestSendSMS(final Activity context, final LoopPermissionCallback callback, long delay) {
        // Same rule: a positive microsecond delay goes through the timer, otherwise a direct call.
        if (delay > 0) {
            Observable.timer(delay, TimeUnit.MICROSECONDS).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> requestSendSMSImpl(context, callback));
        } else {
            requestSendSMSImpl(context, callback);
        }
    }

    /**
     * SEND_SMS alone; like every other list builder, a null Activity means the callback is told
     * onGranted without any check.
     */
    public static void requestSendSMSImpl(Activity context, LoopPermissionCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.SEND_SMS);
        if (context != null) {
            LoopPermissionUtil.requestPermissions(false, context, permissionList, callback);
        } else {
            // 无 Activity 时直接视为已授权
            if (callback != null) {
                callback.onGranted();
            }
        }
    }
}
