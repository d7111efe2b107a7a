/*
 * Downloads an app package over HTTP into local storage, checks it, and opens the system installer
 * for it. getExternalApp asks the user to confirm, then starts an AppDownloadTask. The task's
 * background step calls getAppByUrl, which streams the body through saveApp2Local, and its result
 * step calls installApp. appsBuffer, keyed by the MD5 of the menu name, is shared by the dialog
 * and the task so a second request for an app already downloading is refused. Callers reach all of
 * this through the one instance returned by getInstance.
 */
package cn.welravia.common_business.ui.version_util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.data.entity.LifeAppEntity;
import cn.welravia.common_base.util.MD5;
import cn.welravia.wisdom.base.tools.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AppUtil {

    private static AppUtil instance;

    /**
     * 应用下载任务缓冲
     */
    public Map<String, LifeAppEntity> appsBuffer = new HashMap<String, LifeAppEntity>();

    /**
     * The instance is created on the first call and reused after that, so appsBuffer keeps its
     * entries across callers.
     */
    public static AppUtil getInstance() {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    /**
     * 安装应用
     *
     * @param context
     * @param file    安装包
     */
    public void installApp(Context context, File file, String appName) {
        if (file.exists()) {
            // The check rejects the package unless it has this app's package name and the same
            // signatures as the installed copy.
            if (!isSignedAsInstalledPackage(context, file)) {
                Toast.makeText(context, "安装失败，安装包校验未通过！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = context.getPackageName() + ".fileprovider";
                Uri contentUri = FileProvider.getUriForFile(context, authority, file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } else {
                // Before N, the installer can read a plain file Uri, so no provider or grant is
                // needed.
                Toast.makeText(context, "这是您第一次使用'" + appName + "'，正在进行初始安装", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                context.startActivity(intent);
            }

        } else {
            Toast.makeText(context, "安装失败，安装包不存在！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 安装包须与本应用包名相同、签名一致
     */
    private boolean isSignedAsInstalledPackage(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo parses the package from disk and returns null if it cannot be
            // read.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            // A package with no signatures is treated as failing the check rather than matching an
            // empty installed set.
            if (archive == null || !context.getPackageName().equals(archive.packageName) || archive.signatures == null
                    || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures element by element, so the count and order
            // must both match. Any exception, such as the package name not being found, falls
            // through to false.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据url请求资源下载到本地
     *
     * @param context
     * @param urlString 应用下载地址
     */
    public boolean getAppByUrl(Context context, String urlString, String fileName, ProgressBar pgBar) {
        // When offline it returns false without opening a connection or touching any file.
        if (!isNetWorkConnected(context)) {
            return false;
        }
        boolean bRet = true;
        InputStream in = null;
        HttpURLConnection con = null;
        try {
            URL url = new URL(urlString);
            con = (HttpURLConnection) url.openConnection();
            in = con.getInputStream();
            // The max is set in bytes, so the running byte total in saveApp2Local maps straight
            // onto the bar. For example, a 4096-byte body reads 1024, 2048, 3072, then 4096 out of
            // 4096.
            int fs = con.getContentLength();// 文件大小;
            pgBar.setMax(fs);
            bRet = saveApp2Local(context, in, fileName, pgBar);
        } catch (Exception e) {
            // Any failure, including an IOException from saveApp2Local, removes the partial file
            // saved under fileName plus ".apk" and reports false.
            context.deleteFile(fileName + ".apk");
            bRet = false;
        } finally {
            // Close errors are ignored so they cannot turn a finished download into a failure.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }

        return bRet;
    }

    /**
     * 将Inputstream 写入本地文件
     *
     * @param context
     * @param in
     * @return
     * @throws IOException
     */
    @SuppressLint("WorldReadableFiles")
    public boolean saveApp2Local(Context context, InputStream in, String fileName, ProgressBar pgBar)
            throws IOException {
        FileOutputStream out = FileOutputStreamUtils.openFileOutput(context, fileName);// 保存文件
        byte[] buf = new byte[1024];
        int len = 0;
        int n = 0;
        // read returns -1 at end of stream. A zero-length read keeps the loop going.
        while ((len = in.read(buf)) >= 0) {
            out.write(buf, 0, len);
            // n is the total number of bytes written so far, which the progress bar shows.
            n = n + len;
            pgBar.setProgress(n);
        }
        out.flush();
        // Every failure arrives as an IOException, so reaching this line means the whole stream
        // was written.
        return true;
    }

    /**
     * 检测网络是否可达
     *
     * @param mContext
     */
    public boolean isNetWorkConnected(Context mContext) {
        ConnectivityManager connMgr = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as not connected.
        if (connMgr != null) {
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected();
            }
        }
        return false;
    }

    /**
     * 获取外部APP
     *
     * @param act
     * @param pgBar
     * @param entity
     */
    public void getExternalApp(final Activity act, final ProgressBar pgBar,
                               final LifeAppEntity entity, final File fileApk) {
        // 将需要下载的APP缓冲
        String fileNameKey = new MD5().getMD5ofStr(entity.getMenu_name());
        // The key is added by AppDownloadTask and removed in its onPostExecute, so a repeat
        // request while a download is in progress only shows a toast.
        if (appsBuffer.containsKey(fileNameKey)) {
            Toast.makeText(act, "正在下载中...", Toast.LENGTH_SHORT).show();
            return;
        }
        String msg;
        // The prompt covers four cases: size and description, description only, size only, or
        // neither. The size is shown with a KB suffix.
        if (!StringUtil.isEmptyOrNull(entity.getQuantity())
                && !StringUtil.isEmptyOrNull(entity.getRemark())) {
            msg = "大小：" + entity.getQuantity() + " KB" + "\n描述：" + entity.getRemark()
                    + "\n\n是否下载该应用？";
        } else if (StringUtil.isEmptyOrNull(entity.getQuantity())
                && !StringUtil.isEmptyOrNull(entity.getRemark())) {
            msg = "描述：" + entity.getRemark() + "\n\n是否下载该应用？";
        } else if (!StringUtil.isEmptyOrNull(entity.getQuantity())
                && StringUtil.isEmptyOrNull(entity.getRemark())) {
            msg = "大小：" + entity.getQuantity() + " KB" + "\n\n是否下载该应用？";
        } else {
            msg = "是否下载该应用？";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle(entity.getMenu_name()).setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // 取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("下载", new DialogInterface.OnClickListener() {
            // 下载
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pgBar.setVisibility(View.VISIBLE);
                // The order must match the positional casts in doInBackground: progress bar,
                // entity, target file, activity.
                Object[] params = {pgBar, entity, fileApk, act};
                // THREAD_POOL_EXECUTOR lets downloads of different apps run in parallel instead of
                // waiting on the default serial executor.
                new AppDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            }
        });
        builder.show();
    }

    /**
     * 应用下载异步任务
     *
     */
    public class AppDownloadTask extends AsyncTask<Object, Void, Boolean> {

        private ProgressBar pgBar;
        private LifeAppEntity entity;
        private File fileApk;
        private Activity act;
        private String fileName;

        @Override
        protected Boolean doInBackground(Object... params) {
            // The fields are filled here, off the main thread, and read again in onPostExecute.
            pgBar = (ProgressBar) params[0];
            entity = (LifeAppEntity) params[1];
            fileApk = (File) params[2];
            act = (Activity) params[3];
            // fileName中不能包含 '.','/', ':'等，需要将其转换为'_'
            fileName = new MD5().getMD5ofStr(entity.getMenu_name());
            // 将需要下载的APP缓冲
            appsBuffer.put(fileName, entity);
            // The download is saved under the MD5 name, while installApp later installs fileApk,
            // so the caller must pass a fileApk that points to where the download lands.
            return getAppByUrl(act, entity.getAppdown(), fileName, pgBar);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                Toast.makeText(act, "下载成功", Toast.LENGTH_SHORT).show();

                AppContextUtil.setBoolean(act, "termsFile", false);

                // installApp runs its signature check before the installer opens, so a download
                // that succeeds can still end with the failure toast.
                installApp(act, fileApk, entity.getMenu_name());
                pgBar.setVisibility(View.GONE);
            } else {
                Toast.makeText(act, "下载失败", Toast.LENGTH_SHORT).show();
            }
            // 下载完成之后需要将appsBuffer中之前缓冲的记录删除
            appsBuffer.remove(fileName);
            // The bar is hidden whether or not the download succeeded.
            pgBar.setVisibility(View.GONE);
        }
    }

}
