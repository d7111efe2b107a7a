/*
 * Loads bitmaps for URLs through three tiers: an in-memory map keyed by the URL string, a file on
 * external storage named from the URL by getMD5ofStr, and finally an HTTP download whose bytes are
 * written back to that file. loadingBitBitmap and getBitmapDrawable run this lookup on the
 * caller's thread. getBitmap(Context, Object, String) returns a memory hit at once; otherwise it
 * hands the lookup to a CanvasImageTask, which draws into the view when it finishes. Every read
 * and write of the memory map locks on mImageBuffer because the task writes it from a worker
 * thread. The constructor creates the cache directory and deletes files older than fifteen days.
 */
package cn.welravia.common_base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.welravia.common_config.xlog.XLogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * 异步图片下载相关的主要类
 */
public class ImageLoader {

    /**
     * 图片缓存文件的存放路径
     */
    public static final String SDCARD_PICTURE_CACHE_PATH = "/sqxxh/image/menu/";
    public static final String TAG = "ImageLoader";
    // 15天
    private static final long FIFTEEN_DAYS = 1000 * 60 * 60 * 24 * 15;
    /**
     * 图片的内存缓存
     */
    HashMap<String, Bitmap> mImageBuffer = null;
    private HashMap<String, Bitmap> mEmotions = null;

    /**
     * Created by getInstance on its first call; the constructor is public, so other instances with
     * their own separate memory maps can also exist.
     */
    private static ImageLoader instance;

    /**
     * Both maps start empty. The cache directory is created only when checkSDCard reports a
     * mounted card, and the age-based pruning runs on the constructing thread before the
     * constructor returns.
     */
    public ImageLoader() {
        super();
        mImageBuffer = new HashMap<String, Bitmap>();
        mEmotions = new HashMap<String, Bitmap>();

        if (checkSDCard()) {
            // 1.创建根目录,如果不存在
            File rootPathFile = new File(
                    Environment.getExternalStorageDirectory()
                            + SDCARD_PICTURE_CACHE_PATH);
            if (!rootPathFile.exists()) {
                // mkdirs also creates any missing parent directories of the cache path.
                rootPathFile.mkdirs();
            }
        }

        // 删除过期的缓存文件
        clearSingleTempFiles();
    }

    /**
     * The first call builds the instance, which runs the directory setup and pruning that one
     * time; later calls return the same object and so share its memory map.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * 清除超过15天的缓存文件
     */
    public void clearSingleTempFiles() {
        // Does nothing unless external storage reports MEDIA_MOUNTED and the cache directory
        // already exists.
        if (checkSDCard()) {
            File rootFile = new File(Environment.getExternalStorageDirectory()
                    + SDCARD_PICTURE_CACHE_PATH);
            if (rootFile.exists()) {
                // listFiles returns null if the path is not a readable directory, in which case
                // the loop below does nothing.
                File[] files = rootFile.listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    File file = files[i];
                    // Age is measured from lastModified. A file written 16 days ago gives about
                    // 1,382,400,000 ms, which is above FIFTEEN_DAYS (1,296,000,000 ms, small
                    // enough for int arithmetic), so it is deleted.
                    if (System.currentTimeMillis() - file.lastModified() > FIFTEEN_DAYS) {
                        // The result of delete is ignored, so a file that cannot be removed stays
                        // and is checked again on the next pruning.
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 清除所有缓存文件
     */
    public void clearAllTempFiles(Context context) {
        // Removes every entry in the cache directory whatever its age, under the same
        // mounted-storage and directory-exists conditions as the age-based pruning.
        if (checkSDCard()) {
            File rootFile = new File(Environment.getExternalStorageDirectory()
                    + SDCARD_PICTURE_CACHE_PATH);
            if (rootFile.exists()) {
                File[] files = rootFile.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    file.delete();
                }
            }
        }
    }

    // ////////////////////////////////图片异步加载处理//////////////////////////////

    /**
     * asynClearAllImageFiles:(启动新线程，删除所有缓存的图片). <br/>
     *
     * @param ctx
     */
    public void asynClearAllImageFiles(final Context ctx) {
        // The deletion runs on a new plain thread, so this method returns before any file is
        // removed and signals no completion.
        new Thread() {
            public void run() {
                clearAllTempFiles(ctx);
            }
        }.start();
    }

    /**
     * loadingBitBitmap:(加载图片). <br/>
     *
     * @param context {android上下文}
     * @param path    {请求图片的网络地址}
     */
    public Bitmap loadingBitBitmap(Context context, String path) {
        // A null or empty path returns null without touching either cache.
        if (path == null || path.length() == 0) {
            return null;
        }
        // On a memory hit the bitmap is returned at once. On a miss the file and then the network
        // are tried on the calling thread, so this call blocks for the duration of that I/O.
        if (containsCachedBitmap(path)) {
            return getCachedBitmap(path);
        } else {
            return readyLoad(context, path);
        }
    }

    /**
     * readyLoad:(从SD卡缓存目录加载). <br/>
     *
     * @param context
     * @param path
     */
    private Bitmap readyLoad(Context context, String path) {
        // The directory is built without calling checkSDCard, so the file lookup is attempted
        // whatever the storage state.
        return readLoad(context, Environment.getExternalStorageDirectory()
                + SDCARD_PICTURE_CACHE_PATH, path);

    }

    /**
     * readLoad:(先读缓存文件，没有再从网络下载). <br/>
     *
     * @param context {android上下文}
     * @param path    {请求图片的网络地址}
     * @param cachDir {缓存图片路径}
     */
    private Bitmap readLoad(Context context, String cachDir, String path) {
        MD5 fileMD5 = new MD5();
        // The file name comes only from the full URL string, so a given URL always maps to the
        // same file, and getFileByUrl computes the same path.
        String fileName = fileMD5.getMD5ofStr(path);
        Bitmap bit = null;
        // 从目录文件夹中取
        File cachePath = new File(cachDir, fileName);
        if (cachePath.exists()) {
            // Decodes at full size (sample size 1). A decode error or OutOfMemoryError gives null,
            // and a null result falls through to the download below.
            bit = tryToDecodeImageFile(cachePath.getPath(), 1, true);
        }
        if (bit != null) { // 如果取到了，就缓存到内存中
            putCachedBitmap(path, bit);
        } else { // 如图都没取到，就直接请求网络上传的地址
            // The download writes the bytes to cachePath only when the server sends a content
            // length.
            bit = loadImageFromUrl(path, cachePath);
            if (bit != null) {
                putCachedBitmap(path, bit);
            }
        }
        // When both the file and the network fail, the result is null and nothing is stored in
        // memory, so the next call tries the full lookup again.
        return bit;
    }

    /**
     * getBitmap:(从内存缓存获取图片). <br/>
     *
     * @param url {请求图片的地址}
     */
    public Bitmap getBitmap(String url) {
        if (url == null) {
            return null;
        }
        // Looks only at the memory map; it never reads the file cache or the network.
        if (containsCachedBitmap(url)) {
            return getCachedBitmap(url);
        } else {
            return null;
        }
    }

    /**
     * getBitmap:(获取本地图片). <br/>
     *
     * @param context
     * @param resId   {图片资源id}
     */
    public Bitmap getBitmap(Context context, int resId) {
        // The decoded resource is not put in the memory map, so each call decodes it again.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * getFileByUrl:(根据图片地址获取缓存文件). <br/>
     *
     * @param url {请求图片地址}
     */
    public File getFileByUrl(String url) {
        MD5 fileMD5 = new MD5();
        String fileName = fileMD5.getMD5ofStr(url);
        String cachDir = Environment.getExternalStorageDirectory()
                + SDCARD_PICTURE_CACHE_PATH;
        // The existence of the file is not checked; the File is returned even if nothing has been
        // downloaded yet.
        return new File(cachDir, fileName);
    }

    /**
     * getBitmapDrawable:(获取图片并包装为BitmapDrawable). <br/>
     *
     * @param context android上下文
     * @param url
     */
    public BitmapDrawable getBitmapDrawable(Context context, String url) {
        if (url == null) {
            return null;
        }
        Bitmap bitmap = null;
        if (containsCachedBitmap(url)) {
            bitmap = getCachedBitmap(url);
        } else {
            // On a miss, the lookup goes through loadingBitBitmap, which checks the memory map
            // once more before reading the file or downloading.
            bitmap = loadingBitBitmap(context, url);
        }
        if (bitmap != null) {
            return new BitmapDrawable(bitmap);
        } else {
            return null;
        }
    }

    /**
     * getBitmap:(显示图片). <br/>
     *
     * @param view {进行图片显示的view 目前只支持ImageView 和 RelativeLayout}
     * @param url  {请求图片的网络地址}
     */
    public Bitmap getBitmap(Context context, Object view, String url) {
        // A memory hit is drawn into the view synchronously and returned. On a miss, this method
        // returns null at once and the view is filled later from onPostExecute.
        if (url == null) {
            return null;
        }
        Bitmap bitmap = null;
        if (containsCachedBitmap(url)) {
            bitmap = getCachedBitmap(url);
            if (bitmap != null) {
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(bitmap);
                } else if (view instanceof RelativeLayout) {
                    ((RelativeLayout) view)
                            .setBackgroundDrawable(new BitmapDrawable(bitmap));
                } else {
                    // Other view types get nothing drawn, but the cached bitmap is still returned
                    // to the caller.
                    XLogUtils.print("XDebugLog", "Unkown view get bitmap!");
                }
                return bitmap;
            } else {
                // The task is built with false, so it caches in the external-storage directory.
                // The arguments go in the order doInBackground reads them: url, view, context.
                new CanvasImageTask(false).execute(url, view, context);
                return null;
            }
        } else {
            new CanvasImageTask(false).execute(url, view, context);
            return null;
        }
    }

    /**
     * Inner class so it shares the loader's mImageBuffer; the map is a plain HashMap written here
     * on a worker thread, so every access locks on the map.
     */
    class CanvasImageTask extends AsyncTask<Object, Void, Bitmap> {

        /**
         * Holds the background result; onPostExecute draws this field into ImageView targets.
         */
        Bitmap bmp = null;
        private Object gView;
        private String url; // 请求地址
        private Context mContext;

        private boolean mIsCache = true; // 是否缓存到系统缓存目录

        /**
         * @param isCache true时缓存到系统缓存目录，否则缓存到SD卡
         */
        public CanvasImageTask(boolean isCache) {
            mIsCache = isCache;
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            // params must be exactly url, target view and Context, in that order, as passed by
            // getBitmap(Context, Object, String).
            url = params[0].toString();
            gView = params[1];
            mContext = (Context) params[2];
            // If the URL is already cached when the task runs, the cached bitmap is drawn.
            bmp = getCachedBitmap(url);
            if (bmp == null) {
                MD5 fileMD5 = new MD5();
                String fileName = fileMD5.getMD5ofStr(url);
                File cachePath = null;
                // true uses the app's private cache directory from the Context. false uses the
                // external-storage directory, and only when it is mounted. Otherwise cachePath
                // stays null.
                if (mIsCache) {
                    if (params.length > 2) {
                        // 这里是放在系统缓存目录
                        cachePath = new File(mContext.getCacheDir(), fileName);
                    }
                } else {
                    if (checkSDCard()) {
                        if (params.length > 2) {
                            cachePath = new File(
                                    Environment.getExternalStorageDirectory()
                                            + SDCARD_PICTURE_CACHE_PATH,
                                    fileName);
                        }
                    }
                }
                // A null cachePath skips the file read entirely.
                if (cachePath != null && cachePath.exists()) {

                    bmp = tryToDecodeImageFile(cachePath.getPath(), 1, true);
                }

                if (bmp != null) { // 如果取到了，就缓存到内存中
                    putCachedBitmap(url, bmp);
                } else { // 如图都没取到，就直接请求网络上传的地址
                    // With a null cachePath the image is still downloaded and decoded, but it is
                    // not saved to disk.
                    bmp = loadImageFromUrl(url, cachePath);
                    if (bmp != null) {
                        putCachedBitmap(url, bmp);
                    }
                }
            }
            return bmp;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread after doInBackground returns. A null result leaves the view
            // unchanged.
            if (result != null && gView instanceof ImageView) {
                ((ImageView) gView).setImageBitmap(bmp);
            } else if (result != null && gView instanceof RelativeLayout) {
                ((RelativeLayout) gView)
                        .setBackgroundDrawable(new BitmapDrawable(result));
            }
        }
    }

    /**
     * releaseBitmap:(释放图片). <br/>
     *
     * @param url
     */
    public void releaseBitmap(String url) {
        // The bitmap is recycled before its map entry is removed, so the next request for this URL
        // reloads it from the file or the network. The file cache is left in place.
        if (containsCachedBitmap(url)) {
            Bitmap bitmap = getCachedBitmap(url);
            try {
                // A RuntimeException from recycle is printed and swallowed so that the entry is
                // still removed.
                bitmap.recycle();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            synchronized (mImageBuffer) {
                mImageBuffer.remove(url);
            }
        }
    }

    /**
     * Uses a default HttpURLConnection. When a Content-Length is present, the body is buffered,
     * decoded and written to catchFile. Without it, the stream is decoded directly and nothing
     * reaches the disk. A malformed URL, an I/O error or running out of memory is logged, and the
     * method returns null.
     */
    public Bitmap loadImageFromUrl(String urlString, File catchFile) {

        HttpURLConnection conn = null;
        Bitmap bmp = null;
        InputStream in = null;
        byte[] bt = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            in = conn.getInputStream();
            // getContentLength returns -1 when the length is unknown, and that case goes to the
            // stream-decoding branch.
            if (conn.getContentLength() != -1) {
                // The buffer is sized from the header. For a length of 3000, reads of up to 1024
                // bytes land at offsets 0, 1024 and 2048, and the offset reaches 3000.
                bt = new byte[conn.getContentLength()];
                int readcount = 0, readoffset = 0;
                byte[] b = new byte[1024];
                // read returns -1 at end of stream, which ends the loop.
                while ((readcount = in.read(b)) > 0) {
                    System.arraycopy(b, 0, bt, readoffset, readcount);
                    readoffset += readcount;
                }
                bmp = BitmapFactory.decodeByteArray(bt, 0, bt.length);
                if (catchFile != null) {
                    // The raw bytes are saved instead of a re-encoded bitmap, so the file holds
                    // exactly what the server sent.
                    writeBitmapToCache(bt, catchFile);
                }
            } else {
                XLogUtils.print("XDebugLog", "no length!");
                // Decoding straight from the stream keeps no copy of the bytes, which is why
                // nothing can be cached in this branch.
                bmp = BitmapFactory.decodeStream(in);
            }
            if (in != null) {
                in.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            XLogUtils.print("XDebugLog", e.getMessage());
        } catch (IOException e) {
            XLogUtils.print("XDebugLog", e.getMessage());
        } catch (OutOfMemoryError o) {
            // Catching OutOfMemoryError makes an oversized image return null from this method.
            XLogUtils.print("XDebugLog", "Image is out of menory");
        }
        return bmp;
    }

    /**
     * With inSampleSize 1 the file is decoded at full size through plain decodeFile; any other
     * value downsamples, so 2 gives half the width and height and a quarter of the pixels. An
     * OutOfMemoryError or any Exception is logged and gives null.
     */
    public static Bitmap tryToDecodeImageFile(String path, int inSampleSize,
                                              boolean value) {
        Bitmap bmp = null;
        try {
            if (inSampleSize == 1) {
                bmp = BitmapFactory.decodeFile(path);
            } else {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = inSampleSize;
                bmp = BitmapFactory.decodeFile(path, opts);
            }

        } catch (OutOfMemoryError e) {
            XLogUtils.print("XDebugLog",
                    "内存溢出 ： " + e.getMessage());
        } catch (Exception e) {
            XLogUtils.print("XDebugLog", "tryToDecodeImageFile is Exception : "
                    + e.getMessage());
        }
        return bmp;
    }

    /**
     * 将图片写入到缓存文件中
     *
     * @param data
     * @param file
     */
    private void writeBitmapToCache(byte[] data, File file) {
        // A null file makes this a no-op. An existing file is overwritten, and the stream is
        // closed in finally whether or not the write succeeded.
        if (file != null) {
            BufferedOutputStream out = null;
            try {
                FileOutputStream fout = new FileOutputStream(file);
                out = new BufferedOutputStream(fout);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                XLogUtils.print("XDebugLog", e.toString());
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    XLogUtils.print("XDebugLog", e.toString());
                }
            }
        }
    }

    private boolean containsCachedBitmap(String url) {
        // Each memory-map access locks the map because CanvasImageTask reads and writes it from
        // its worker thread while callers use it from theirs.
        synchronized (mImageBuffer) {
            return mImageBuffer.containsKey(url);
        }
    }

    private Bitmap getCachedBitmap(String url) {
        synchronized (mImageBuffer) {
            return mImageBuffer.get(url);
        }
    }

    /**
     * An earlier bitmap stored for the same URL is replaced without being recycled.
     */
    private void putCachedBitmap(String url, Bitmap bmp) {
        synchronized (mImageBuffer) {
            mImageBuffer.put(url, bmp);
        }
    }

    public boolean checkSDCard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as available; every other state, including read-only mounting,
        // gives false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes the bitmap as PNG to path/name, replacing any existing file, and returns the File in
     * every case. PNG is lossless, so the quality value 100 has no effect on the output.
     */
    public File writeFile(Bitmap bitmap, String path, String name) {
        File file = new File(path, name);
        File filePath = new File(path);
        if (!filePath.exists()) {
            // mkdir creates only the last directory level; if a parent is also missing,
            // createNewFile throws, the IOException is printed, and no file is written.
            filePath.mkdir();
        }
        // The old file is deleted first so that createNewFile starts from an empty file.
        file.delete();
        if (!file.exists()) {
            FileOutputStream fout = null;
            try {
                file.createNewFile();
                fout = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fout != null) {
                    try {
                        fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return file;
    }
}
