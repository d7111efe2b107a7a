/*
 * A grid of attached images that ends in an add cell, which opens FileUploadListActivity. That
 * activity sends its result back through its static observable to a MyObserver, which replaces the
 * image list and collects removed images. getNetImage appends images described by maps with string
 * keys. Each change to the image list rebuilds previewList, the display URIs in grid order used
 * for tap-to-preview, and then refreshes the adapter. The getters turn the current list into ids,
 * URLs, domains or file descriptors for submission.
 */
package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_business.data.bean.ImageFilePo;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.activity.FileUploadListActivity;
import cn.welravia.common_business.widgets.view.ExpandImageStyleUpload.UploadImage;
import cn.welravia.common_business.widgets.util.ImageUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ExpandImageShow extends LinearLayout {
    private Context context;
    /**
     * Images shown in the grid, in cell order; the adapter reads this same list object, so each
     * change needs notifyDataSetChanged and, for previews, getPreviewList.
     */
    private List<UploadImage> imas = new ArrayList<UploadImage>();
    private LinearLayout imageLayout;
    private LayoutInflater mInflater;
    private String fileUploadUrl = ServiceUrlConfig.URL_REQUEST_COMMON_FILEUP_NEW;
    private GridViewNoScroll gridView;
    private int count = 0;
    private String address;

    /**
     * Images reported as removed by the upload screen; they are added to on each return and never
     * cleared here.
     */
    private List<UploadImage> delImage = new ArrayList<UploadImage>();
    private boolean isEvent;
    private String eventSeq;
    private String module;
    private String busCode;
    private DisplayImageOptions options;
    private boolean isShowAddBtn = true;// 添加按钮是否显示
    private int addBtnId = R.drawable.add;// 添加按钮图片
    private boolean drawCreateTime;

    /**
     * Display URIs that parallel the image list, so index i previews cell i.
     */
    private List<String> previewList = new ArrayList<String>();

    public List<UploadImage> getImas() {
        return imas;
    }

    public void setImas(List<UploadImage> imas) {
        this.imas = imas;
    }

    public List<UploadImage> getDelImage() {
        return delImage;
    }

    /**
     * Joins the removed ids and drops the final comma; ids "a" and "b" build "a,b," and return
     * "a,b". Null or empty returns "".
     */
    public String getDelImageIds() {
        if (delImage == null || delImage.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (UploadImage ui : delImage) {
            sb.append(ui.getId()).append(",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    public void setDelImage(List<UploadImage> delImage) {
        this.delImage = delImage;
    }

    public ExpandImageShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init(context, attrs);
    }

    /**
     * Inflates into this view, binds the adapter to the image list, and reads two style flags:
     * isShowAddBtn defaults to true and drawCreateTime to false.
     */
    private void init(Context context, AttributeSet attrs) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.expand_imageshow_new, this);
        TypedArray arr = this.context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
        gridView = (GridViewNoScroll) linearLayout.findViewById(R.id.imageGrid);
        imageAdapter = new ImageAdapter(context, imas);
        gridView.setAdapter(imageAdapter);
        // Shared by all image cells: one placeholder for loading, empty URI and failure, memory
        // and disk caching, and RGB_565 to halve bitmap memory against ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.v0_app_loading_fail)
                .showImageForEmptyUri(R.drawable.v0_app_loading_fail)
                .showImageOnFail(R.drawable.v0_app_loading_fail).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(0))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        isShowAddBtn = arr.getBoolean(R.styleable.ExpendAttr_isShowAddBtn, true);
        drawCreateTime = arr.getBoolean(R.styleable.ExpendAttr_drawCreateTime, false);
    }


    /**
     * Removes all observers from the static observable before adding a fresh one, so only this
     * widget's observer receives the next result. The url, imas and drawCreateTime extras are
     * always sent; the others go only when set.
     */
    private void getIntent() {

        FileUploadListActivity.observable.deleteObservers();
        FileUploadListActivity.observable.addObserver(new MyObserver());

        Intent intent = new Intent(context, FileUploadListActivity.class);
        intent.putExtra("imas", (Serializable) imas);
        intent.putExtra("url", fileUploadUrl);
        intent.putExtra("drawCreateTime", drawCreateTime);
        if (isEvent) {
            intent.putExtra("isEvent", isEvent);
        }

        if (eventSeq != null) {
            intent.putExtra("eventSeq", eventSeq);
        }

        if (module != null) {
            intent.putExtra("module", module);
        }

        if (busCode != null) {
            intent.putExtra("busCode", busCode);
        }

        // A count of 0 means not set and is left out; other values go as a String, not an int.
        if (count != 0) {
            intent.putExtra("count", String.valueOf(count));
        }

        if (address != null) {
            intent.putExtra("address", address);
        }


        context.startActivity(intent);
    }

    /**
     * Expects the Map argument to hold the kept images under "upImage" and the removed ones under
     * "delImage".
     */
    public class MyObserver implements Observer {

        public MyObserver() {
        }

        @SuppressWarnings("unchecked")
        public void update(Observable o, Object arg) {
            Map<String, Object> arrayList = (Map<String, Object>) arg;
            List<UploadImage> list = (List<UploadImage>) arrayList.get("upImage");
            List<UploadImage> delImages = (List<UploadImage>) arrayList.get("delImage");
            delImage.addAll(delImages);
            // The list is emptied and then refilled only with images whose fileId is "1", "3", "2"
            // or "0"; any other value is dropped. Each image matches at most one test, so the
            // incoming order is kept.
            imas.clear();

            if (list != null && list.size() > 0) {
                for (UploadImage bitmap : list) {
                    if ("1".equals(bitmap.getFileId())) {
                        imas.add(bitmap);
                    }
                    if ("3".equals(bitmap.getFileId())) {
                        imas.add(bitmap);
                    }
                    if ("2".equals(bitmap.getFileId())) {
                        imas.add(bitmap);
                    }
                    if ("0".equals(bitmap.getFileId())) {
                        imas.add(bitmap);
                    }
                }
                // The preview URIs are rebuilt only when images came back; the adapter is
                // refreshed either way, so an empty result leaves only the add cell.
                getPreviewList(imas);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ids of the images that have one, in grid order; images without an id are skipped.
     */
    public List<String> getValue() {
        List<String> fileId = new ArrayList<String>();
        if (imas != null) {
            for (UploadImage ui : imas) {
                if (ui.id != null) {
                    fileId.add(ui.id);
                }
            }
        }
        return fileId;
    }

    /**
     * The same ids as getValue, joined by commas with no trailing comma; if no image has an id,
     * the result is "".
     */
    public String getIdStr() {
        StringBuffer sb = new StringBuffer();
        if (imas != null) {
            for (UploadImage ui : imas) {
                if (ui.id != null) {
                    sb.append(ui.id).append(",");
                }
            }
        }

        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    public List<String> getUploadUrl() {
        List<String> uploadedUrl = new ArrayList<String>();
        if (imas != null) {
            for (UploadImage ui : imas) {
                if (ui.uploadedUrl != null) {
                    uploadedUrl.add(ui.uploadedUrl);
                }
            }
        }
        return uploadedUrl;
    }

    /**
     * Builds one descriptor per image, including images without an id. The name is taken from the
     * last segment of the local path when there is one, and otherwise from fileName.
     */
    public List<ImageFilePo> getImageFilePath() {
        List<ImageFilePo> uploadedUrl = new ArrayList<ImageFilePo>();
        if (imas != null) {
            for (UploadImage ui : imas) {
                ImageFilePo po = new ImageFilePo();
                if (ui.filePath != null) {
                    po.setFileName(new File(ui.filePath).getName());
                } else {
                    po.setFileName(ui.fileName);
                }
                po.setFileUrl(ui.uploadedUrl);
                po.setId(ui.getId());

                uploadedUrl.add(po);
            }
        }
        return uploadedUrl;
    }

    public List<String> getUploadDomian() {
        List<String> uploadedDomian = new ArrayList<String>();
        if (imas != null) {
            for (UploadImage ui : imas) {
                if (ui.domain != null) {
                    uploadedDomian.add(ui.domain);
                }
            }
        }
        return uploadedDomian;
    }

    /**
     * Appends to the images already shown rather than replacing them; these entries have no local
     * path, so their cells load domain plus uploadedUrl. A null or empty list changes nothing and
     * triggers no refresh.
     */
    public void getNetImage(List<Map<String, String>> uploadImage) {
        if (uploadImage != null && uploadImage.size() > 0) {
            for (int i = 0; i < uploadImage.size(); i++) {
                Map<String, String> map = uploadImage.get(i);
                UploadImage ui = new UploadImage();
                ui.uploadedUrl = map.get("uploadedUrl");
                ui.fileName = map.get("fileName");
                ui.domain = map.get("domain");
                ui.id = map.get("id");
                ui.fileId = map.get("fileId");
                imas.add(ui);
            }
            getPreviewList(imas);
            imageAdapter.notifyDataSetChanged();
        }
    }

    public void clearBitmap() {
        if (imageLayout != null) {
            imageLayout.removeAllViews();
        }
    }

    /**
     * One cell per image, plus a trailing add cell.
     */
    class ImageAdapter extends BaseAdapter {
        // 上下文对象
        private Context context;
        private List<UploadImage> data;

        public ImageAdapter(Context context, List<UploadImage> data) {
            super();
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            // The extra cell is the add button; an empty list still gives one cell.
            return data.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled views can move between image and add positions, so both branches reset the
            // click listener, and the add branch also resets visibility.
            if (convertView == null) {
                // 判断对象是否为空
                convertView = mInflater.inflate(R.layout.custom_image_layout,
                        parent, false);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.imageView);

            if (position < data.size()) {
                img.setVisibility(VISIBLE);
                UploadImage bitmap = data.get(position);
                // A local path takes priority; otherwise the remote address is built as domain
                // followed by uploadedUrl.
                if (bitmap.filePath != null) {
                    ImageUtils.DisplayImage(bitmap.filePath, img, options);
                } else {
                    if (bitmap.uploadedUrl != null) {
                        ImageUtils.DisplayImage(FileUtil.getFilePath(bitmap.domain + bitmap.uploadedUrl, false), img, options);
                    }
                }
                // The position is captured as final; it indexes previewList, which is built from
                // the same list in the same order.
                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showImage(previewList, position);
                    }
                });
            } else {
                // 最后一格为添加按钮
                ImageLoader.getInstance().displayImage("drawable://" + getAddBtnId(), img, new DisplayImageOptions.Builder()
                        .showImageOnLoading(getAddBtnId())
                        .showImageForEmptyUri(R.drawable.v0_app_loading_fail)
                        .showImageOnFail(getAddBtnId()).cacheInMemory(true)
                        .cacheOnDisk(true).considerExifParams(true)
                        .displayer(new RoundedBitmapDisplayer(0))
                        .bitmapConfig(Bitmap.Config.RGB_565).build());
                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getIntent();
                    }
                });
                // A hidden add cell is still counted by getCount; it is only set to GONE.
                img.setVisibility(isShowAddBtn ? VISIBLE : GONE);
            }
            return convertView;
        }
    }

    /**
     * Created in init and shared with MyObserver and getNetImage for refreshes.
     */
    private ImageAdapter imageAdapter;


    private void showImage(List<String> list, int position) {
        ImageUtils.DisplayImage(context, list, null, position);
    }

    private void getPreviewList(List<UploadImage> imas) {
        if (imas != null && imas.size() > 0) {
            previewList.clear();
            for (int i = 0; i < imas.size(); i++) {
                UploadImage image = imas.get(i);
                if (image.getFilePath() == null) {
                    previewList.add(FileUtil.getFilePath(image.domain + image.uploadedUrl, false));
                } else {
                    previewList.add("file://" + image.filePath);
                }
            }
        }
    }

    /**
     * Sent to the upload screen as the "url" extra; it defaults to the common upload address from
     * the config.
     */
    public void setFileUploadUrl(String fileUploadUrl) {
        this.fileUploadUrl = fileUploadUrl;
    }


    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getEventSeq() {
        return eventSeq;
    }

    public void setEventSeq(String eventSeq) {
        this.eventSeq = eventSeq;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public void setEvent(boolean isEvent) {
        this.isEvent = isEvent;
    }

    public String getBusCode() {
        return busCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public String getFileUploadUrl() {
        return fileUploadUrl;
    }

    public int getAddBtnId() {
        return addBtnId;
    }

    public void setAddBtnId(int addBtnId) {
        this.addBtnId = addBtnId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
