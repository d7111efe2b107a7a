package cn.welravia.common_business.widgets.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import cn.welravia.common_base.util.AppHelper;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_base.util.Log;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.data.bean.ImageEntity;
import cn.welravia.common_business.ui.image.ViewPagerActivity;
import cn.welravia.common_business.ui.photo_view.PhotoViewActivity;
import cn.welravia.common_business.widgets.view.ExpandImageStyleUpload;
import cn.welravia.common_ui.widgets.util.BitmapUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

public class ImageUtils {

    /**
     * Null or empty paths are skipped and the view is left as it was. Any exception from the
     * loader is logged and swallowed, and the finally block requests garbage collection after
     * every call.
     */
    public static void DisplayImage(String imageFileStr, ImageView targetView) {
        try {
            if (!StringUtil.isEmptyOrNull(imageFileStr) ) {
                if(imageFileStr.startsWith("http")){
                    ImageLoader.getInstance().displayImage(imageFileStr, targetView);
                }else{
                    ImageLoader.getInstance().displayImage("file://" + imageFileStr, targetView);
                }
            }
        } catch (Exception e) {
            Log.e("图片显示异常！");
        } finally {
            System.gc();
        }
    }

    /**
     * Same as the two-argument form, but a null options object also skips loading entirely rather
     * than falling back to defaults.
     */
    public static void DisplayImage(String imageFileStr, ImageView targetView, DisplayImageOptions options) {
        System.out.println("图片地址:" + imageFileStr);
        try {
            if (!StringUtil.isEmptyOrNull(imageFileStr) && options != null) {
                if(imageFileStr.startsWith("http")){
                    ImageLoader.getInstance().displayImage(imageFileStr, targetView, options);
                }else{
                    ImageLoader.getInstance().displayImage("file://" + imageFileStr, targetView,options);
                }
            }
        } catch (Exception e) {
            Log.e("图片显示异常！");
        } finally {
            System.gc();
        }
    }

    public static void DisplayImage(Context context,List<String> imageFileStrs, List<String> titles, int index) {
        Intent intent = new Intent(context, PhotoViewActivity.class);

        JSONArray jsonArray = new JSONArray();
        for (String imageFileStr : imageFileStrs) {
            jsonArray.put(imageFileStr);
        }
        JSONArray titlesArray = new JSONArray();
        if (titles != null && titles.size() > 0) {
            for (String title : titles) {
                titlesArray.put(title);
            }
        }

        if (jsonArray.length() > 0) {
            intent.putExtra(PhotoViewActivity.URL_LIST, jsonArray.toString());
        }
        if (titlesArray.length() > 0) {
            intent.putExtra(PhotoViewActivity.URL_TITLES, titlesArray.toString());
        }

        intent.putExtra(PhotoViewActivity.INDEX, index);
        context.startActivity(intent);
    }

    /**
     * 一般图片查看
     * @param context
     * @param listData
     * @param position
     */
    public static void DisplayImage(Context context,
                                    List<ExpandImageStyleUpload.UploadImage> listData, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        JSONArray jsonArray = new JSONArray();

        String filePath = ""; // 文件路径
        if ((listData != null) && (listData.size() > 0)) {
            for (ExpandImageStyleUpload.UploadImage imageEntity : listData) {

                if (imageEntity.filePath != null) {
                    filePath = imageEntity.filePath;
                } else {
                    filePath = FileUtil.getFilePath(imageEntity.domain + imageEntity.uploadedUrl, false);
                }

                if (filePath.startsWith("http")) {
                    jsonArray.put(filePath);
                    continue;
                }
                jsonArray.put("file://" + filePath);
            }
        }

        if (jsonArray.length() > 0) {
            intent.putExtra(PhotoViewActivity.URL_LIST, jsonArray.toString());
        }
        intent.putExtra(PhotoViewActivity.INDEX, position);
        context.startActivity(intent);

    }

    public static void DisplayImage(Context context, List<ImageEntity> imageEntitys, String imageFile) {
        String[] imageFileStrs = new String[imageEntitys.size()];

        if ((imageEntitys != null) && (imageEntitys.size() > 0)) {

            for (int i = 0; i < imageEntitys.size(); i++) {
                imageFileStrs[i] = "file://" + imageEntitys.get(i).getFilePath();
            }
        }
        // 显示大图界面
        Intent intent = new Intent(context, ViewPagerActivity.class);
        // ViewPagerActivity gets the selected image under current_image and all paths under urls,
        // not the index-based extras PhotoViewActivity uses.
        intent.putExtra("current_image", imageFile);
        intent.putExtra("urls", imageFileStrs);
        context.startActivity(intent);
    }

    /**
     * 图片压缩
     *
     * @param context
     * @param file
     * @param fileName
     * @return
     */
    public static File comPressImage(Context context, String file, String fileName) {
        File myFile = new File(file);
        // Decodes through BitmapUtil with 1000 passed as its bound, then re-encodes as JPEG at
        // quality 100, the highest JPEG quality.
        Bitmap smallBitmap = BitmapUtil.decodeFileInSampleSize(file, 1000);
        byte[] byteOfImage = BitmapUtil.compressWithJPEG(smallBitmap, 100);
        // Output goes to external storage, then the package name, then fileName, which names a
        // folder, and keeps the source file's name. For example, file /a/b.jpg with fileName img
        // gives external storage/package/img/b.jpg.
        String sdCardDir = Environment.getExternalStorageDirectory().getPath()
                + "/" + AppHelper.getPackageName(context) + "/" + fileName;
        File dirFile = new File(sdCardDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return BitmapUtil.writeFile(byteOfImage, sdCardDir, myFile.getName());
    }


}
