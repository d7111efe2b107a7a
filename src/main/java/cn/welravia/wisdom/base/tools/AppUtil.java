/*
 * Downloads an APK over HTTP into app-private storage and launches the system installer on it.
 * getAppByUrl checks connectivity, opens the connection, sets the progress bar's maximum from the
 * content length, and passes the stream to saveApp2Local. saveApp2Local writes appName + ".apk"
 * and advances the same ProgressBar as bytes arrive. installApp then expects a File pointing at
 * that saved package. On API 24 and later it shares the file through a FileProvider whose
 * authority is the package name + ".fileprovider"; on older versions it uses a plain file URI.
 */
package cn.welravia.wisdom.base.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUtil {
    private static AppUtil instance;

    public static AppUtil getInstance() {
        // Creates the single instance lazily on first call.
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    public void installApp(Activity activity, File appFile, String appName) {
        if (appFile.exists()) {
            if (Build.VERSION.SDK_INT >= 24) {
                //参数2 要跟manifest里面定义的authority保持一致
                Uri content = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", appFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Grants the installer read access to the content URI; without it the installer
                // cannot open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(content, "application/vnd.android.package-archive");
                activity.startActivity(intent);

            } else {
                //Android 7.0 以下的安装方法
                Toast.makeText(activity, "这是您第一次使用'" + appName + "'，正在进行初始安装", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
                activity.startActivity(intent);
            }
        } else {
            Toast.makeText(activity,"安装失败，安装包不存在！",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 通过url获取服务器上的应用程序并保存到本地
     *
     * @param mContext
     * @param url
     * @return
     */
    public boolean getAppByUrl(Activity mContext, String url, String appName, ProgressBar progressBar) {
        if (!isNetWorkConnected(mContext)) {
            return false;
        }
        URL appurl = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            appurl = new URL(url);
            conn = (HttpURLConnection) appurl.openConnection();
            is = conn.getInputStream();
            // getContentLength is -1 when the server does not send a length, so the bar's maximum
            // can be -1.
            int max = conn.getContentLength();
            //外部设置进度条最大值和活动页面 的下载进度
            progressBar.setMax(max);
            return saveApp2Local(mContext, is, appName, progressBar);
        } catch (Exception ex) {
            // Any failure removes the partially written file, and false is returned.
            mContext.deleteFile(appName + ".apk");
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {}
            // Runs on both success and failure paths, closing the stream and releasing the
            // connection.
            if (conn != null) conn.disconnect();
        }
        return false;
    }

    /**
     * 将下载的 文件保存到本地
     *
     * @param mContext
     * @param inputstream
     * @return
     */
    public boolean saveApp2Local(Activity mContext, InputStream inputstream, String appName, ProgressBar progressBar) throws IOException {
        //直接进行覆盖
        FileOutputStream fos;
        // MODE_WORLD_READABLE throws a SecurityException from API 24; older versions need it so
        // the installer can read the file through a file URI.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            fos = mContext.openFileOutput(appName + ".apk", Context.MODE_PRIVATE);
        } else {
            fos = mContext.openFileOutput(appName + ".apk", Context.MODE_WORLD_READABLE);
        }
        byte[] buf = new byte[1024];
        int readcount;
        int count = 0;
        // read returns -1 at end of stream. count is cumulative: reads of 1024, 1024 and 500 bytes
        // set progress to 1024, 2048 and 2548.
        while ((readcount = inputstream.read(buf)) >= 0) {
            fos.write(buf, 0, readcount);
            count += readcount;
            progressBar.setProgress(count);

        }
        // IOExceptions from reading or writing propagate to getAppByUrl's catch; true means the
        // stream reached its end.
        fos.flush();
        return true;

    }

    /**
     * 判断是否有网络连接
     *
     * @param context
     * @return
     */
    public boolean isNetWorkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is unavailable or no network is active.
        if (mConnectivityManager != null) {
            NetworkInfo ni = mConnectivityManager.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isConnected();
            }
        }
        return false;
    }

}
