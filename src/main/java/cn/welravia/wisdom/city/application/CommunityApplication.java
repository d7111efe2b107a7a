/*
 * Application subclass that sets up the app's shared libraries in onCreate, in a fixed order:
 * routing, image loading, Volley and Retrofit networking, Baidu location, statistics, MobSDK,
 * context utilities, MMKV storage, logging and the crash handler. Multidex is installed in
 * attachBaseContext, which runs before onCreate. A registered activity-lifecycle callback loads
 * the service URL config on activity starts while that config is still empty. getProcessName lets
 * the Baidu map SDK start only in the main process.
 */
package cn.welravia.wisdom.city.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.util.ContextUtils;
import cn.welravia.common_business.net.retrofit.CommonRetrofit;
import cn.welravia.common_config.CrashHandler;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.wisdom.city.utils.location.LocationService;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.manager.RequestManager;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.mmkv.MMKV;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public class CommunityApplication extends MultiDexApplication {

    /**
     * Log tag used by the MMKV setup messages.
     */
    public static final String TAG = "CommunityApplication";
    public static int flag = -1;
    // 定位服务
    public LocationService locationService;

    /**
     * super.onCreate runs first, and the later steps depend on the order below.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initARouter();
        initImageLoader(getApplicationContext());
        RequestManager.getInstance().init(this);
        // Retrofit 的两个实例，CommonRetrofit.create()/rxCreate() 用它们
        CommonRetrofit.getInstance().init();
        initBaiduLoacation();
        // 初始化统计
        FFcsStat.startWithConfig(this);
        // 初始化MobSDK
        MobSDK.init(this);

        ContextUtils.init(this);
        // Must precede initMMKV, which calls AppUtils.getAppPackageName, and the lifecycle
        // callback, whose initV4Model reads Utils.getApp().
        Utils.init(this);
        initMMKV();
        XLogUtils.init();
        CrashHandler.getInstance().init(this);
        // Registered after all setup, so every later activity start can trigger initV4Model.
        registerActivityLifecycleCallbacks(new SwitchBackgroundCallbacks());
        // Written on every launch, so the flag is true after any start.
        AppContextUtil.setBoolean(getApplicationContext(), "sp_key_is_v4", true);
    }

    private void initMMKV() {
        try {
            // With external storage mounted, MMKV data goes to <external root>/mmkv/<package
            // name>; otherwise MMKV.initialize(this) uses its default directory.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String dir = Environment.getExternalStorageDirectory() + "/mmkv/" + AppUtils.getAppPackageName();
                String rootDir = MMKV.initialize(dir);
                Log.d(TAG, "initMMKV sdkPath == " + rootDir);
            } else {
                String rootDir = MMKV.initialize(this);
                Log.d(TAG, "initMMKV sdkPath == " + rootDir);
            }
        } catch (Exception e) {
            // Any failure is printed and startup goes on.
            e.printStackTrace();
        }
    }


    // 初始化路由
    private void initARouter() {
        ARouter.init(this);
    }

    /**
     * 初始化图片加载
     */
    public void initImageLoader(Context context) {
        // 配置ImageLoader
        ImageLoaderConfiguration.Builder build = new ImageLoaderConfiguration.Builder(
                context);

        // Decoded images in the memory cache are limited to 480 x 800.
        build.memoryCacheExtraOptions(480, 800);
        build.threadPoolSize(5);
        // Five loader threads at priority NORM_PRIORITY - 2 = 3, below the UI thread.
        build.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps one decoded size per image URI in memory.
        build.denyCacheImageMultipleSizesInMemory();
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        build.diskCacheSize(50 * 1024 * 1024);
        // LIFO runs the newest request first, so the images requested most recently load before
        // older queued ones.
        build.tasksProcessingOrder(QueueProcessingType.LIFO);
        // Connect timeout 5,000 ms, read timeout 30,000 ms.
        build.imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000));
        build.writeDebugLogs();
        ImageLoader.getInstance().init(build.build());
    }

    /** 初始化百度定位 **/
    public void initBaiduLoacation() {
        try {
            // LocationService is created in every process; only the map SDK below is limited to
            // the main process.
            locationService = new LocationService(getApplicationContext());

            // 仅在主进程中初始化百度地图SDK
            String processName = getProcessName(this, android.os.Process.myPid());
            Log.d("lee", "MyApplication processName : " + processName);
            // If getProcessName returns null, the NullPointerException here lands in the catch,
            // and the map SDK is not initialized.
            if (processName.equals(this.getPackageName())) {
                SDKInitializer.initialize(getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the running processes for a matching pid; returns null when the list is null or no
     * entry matches.
     */
    public String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am
                .getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    @SuppressLint("NewApi")
    private void dexTool() {
        File filesDir = new File(getFilesDir(), "dlibs");// 获得要写入的Path，便于以后对APK的读取，这里是获得了data/data/包/files的全部路径
        filesDir.mkdir();// 创建这个位置的文件夹
        File dex = new File(filesDir, "libs.apk");// 加载APK文件
        File dexOpt = new File(filesDir, "opt");// 优化编译后代码的存储位置，也可以根据需要使用其他的地址，但是一定要保证留有足够空间
        dexOpt.mkdir();
        try {
            InputStream is = getAssets().open("libs.apk");// 获得一个输入文件
            // Copies the asset only when the stored file's length differs from is.available(), so
            // an unchanged copy is not rewritten.
            if (dex.length() != is.available()) {
                FileOutputStream fos = new FileOutputStream(dex);// 获得一个输出文件
                int len = 0;
                byte[] buffer = new byte[4096];
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);// 写入本地
                }
                fos.close();// 关闭输出流
            }
            is.close();// 这里是输入文件的流关闭
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ClassLoader loader = getClassLoader();// 获得当前的ClassLoader
        ApplicationInfo applicationInfo = getApplicationInfo();
        String nativeLib;
        // API 9 and above read nativeLibraryDir; older versions build the fixed
        // /data/data/<package>/lib/ path.
        if (Build.VERSION.SDK_INT > 8) {
            nativeLib = applicationInfo.nativeLibraryDir;
        } else {
            nativeLib = "/data/data/" + applicationInfo.packageName + "/lib/";

        }
        // The new loader takes the app loader's old parent as its own parent; after the reflection
        // step below, the chain runs app loader → dex loader → former parent.
        DexClassLoader dexLoader = new DexClassLoader(dex.getAbsolutePath(), dexOpt.getAbsolutePath(), nativeLib, loader.getParent());// 生成一个DexClassLoader，并将父类设为当前的parent，可以保持一致
        try {
            Field parent = ClassLoader.class.getDeclaredField("parent");
            parent.setAccessible(true);// 设置可访问
            parent.set(loader, dexLoader);// 进行类加载的ClassLoader的赋值，这样我们的就将现有的预加载的dex给替换了
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so classes from
        // secondary dex files can load during startup.
        MultiDex.install(this);
    }

    /**
     * If initModel leaves APP_URL empty, the same check runs again on the next activity start.
     */
    private void initV4Model() {
        // Loads the service URL config lazily, at most once, on the first activity start.
        if (TextUtils.isEmpty(ServiceUrlConfig.APP_URL) && Utils.getApp() != null) {
            ServiceUrlConfig.initModel(Utils.getApp());
        }
    }

    /**
     * Only onActivityStarted does work; the other callbacks are empty.
     */
    private class SwitchBackgroundCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle b) {
            // 页面Create的时候执行
        }

        /**
         * Called on every start; once APP_URL is set, this is only a string check.
         */
        @Override
        public void onActivityStarted(Activity activity) {
            // 页面Start的时候执行
            initV4Model();
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }


        @Override
        public void onActivityStopped(Activity activity) {
            // 页面Stop的时候执行,结合onStart使用
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    }

}
