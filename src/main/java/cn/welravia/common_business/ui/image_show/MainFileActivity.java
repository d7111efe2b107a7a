/*
 * Lets the user pick which of a list of uploaded images becomes the main image. initComponents
 * reads the image list and an optional main URL from the intent and shows the images in a
 * pull-to-refresh list through the inner adapter. Tapping a row's button sends the ids of the
 * current first image and the tapped image to the server. On a "0" resultCode the list is
 * reordered with the tapped image first and the activity finishes. finish publishes the upload
 * list and the delete list through the static observable, so registered observers get the outcome
 * whether or not the main image changed.
 */
package cn.welravia.common_business.ui.image_show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.base.v6.BaseBusinessActivity;
import cn.welravia.common_business.data.bo.BuildingBo;
import cn.welravia.common_business.net.listener.BaseHttpTaskCallBack;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_business.widgets.view.ExpandImageStyleUpload.UploadImage;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.BaseTitleView;
import cn.welravia.common_ui.widgets.view.PullToRefreshListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.json.JSONObject;

public class MainFileActivity extends BaseBusinessActivity {
    private PullToRefreshListView listView;
    private FileAdapter adapter;
    /**
     * Images in the order they arrived; submitBackData treats index 0 as the current main image.
     */
    private List<UploadImage> upImageList = new ArrayList<UploadImage>();
    /**
     * Reordered list built by setMainFile; it stays empty until a change succeeds, and finish uses
     * that emptiness to fall back to upImageList.
     */
    private List<UploadImage> result = new ArrayList<UploadImage>();
    private List<UploadImage> delImageList = new ArrayList<UploadImage>();
    /**
     * Handed to observers in finish under the keys "upImage" and "delImage".
     */
    private Map<String,Object> imageResultMap=new HashMap<String,Object>();
    /**
     * Optional; it is forwarded to the server only when the intent carried it.
     */
    private String mainUrl;

    /**
     * setChanged is protected, so notifyObservers is overridden to set the changed flag first;
     * without it notifyObservers on a plain Observable would never reach any observer.
     */
    public static Observable observable = new Observable() {
        public boolean hasChanged() {
            return true;
        }

        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    @Override
    protected void initComponents() {
        // If the extra is absent, the empty list created at the field stays, so the adapter never
        // gets null.
        if (getIntent().getSerializableExtra("imas") != null) {
            upImageList = (List<UploadImage>) getIntent().getSerializableExtra("imas");
        }
        if (getIntent().getStringExtra("mainUrl")!=null){
            mainUrl = getIntent().getStringExtra("mainUrl");
        }
        //title
        BaseTitleView titleView = (BaseTitleView) findViewById(R.id.titlebar);
        titleView.setTitletText("主图设置");
        titleView.setRightButtonVisibility(View.GONE);

        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // The adapter keeps this same list instance, so row positions match upImageList indexes
        // used by submitBackData.
        adapter = new FileAdapter(this, R.layout.v6_common_pic_item, upImageList);
        listView.setAdapter(adapter);

        listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

            // 下拉刷新时仅刷新列表显示
            @Override
            public void onRefresh() {
                // Nothing is reloaded; the rows are only redrawn, and the refresh header is closed
                // at once.
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.v6_common_select_main_pic;
    }

    /**
     * Puts the chosen image first and keeps the others in their relative order, e.g. [A, B, C]
     * with pos 2 gives [C, A, B]. It appends to the result field, so it depends on result being
     * empty when called.
     */
    private List<UploadImage> setMainFile(int pos) {
        result.add(upImageList.get(pos));
        for (int i = 0; i < upImageList.size(); i++) {
            if (i != pos) {
                result.add(upImageList.get(i));
            }
        }
        return result;
    }

    private class FileAdapter extends BaseAdapter {

        private Context context;
        private List<UploadImage> imageList;
        private int resourceId;
        private DisplayImageOptions options;

        public FileAdapter(Context context, int textViewResourceId, List<UploadImage> objects) {
            this.context = context;
            this.imageList = objects;
            this.resourceId = textViewResourceId;
            // The same placeholder is used while loading, for an empty URI and on failure; images
            // are cached in memory and on disk and drawn with rounded corners of radius 20.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.v6_app_loading_fail) // resource or drawable
                    .showImageForEmptyUri(R.drawable.v6_app_loading_fail) // resource or drawable
                    .showImageOnFail(R.drawable.v6_app_loading_fail) // resource or drawable
                    .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                    .displayer(new RoundedBitmapDisplayer(20)).build();
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            // Reuses a recycled row when the list offers one, otherwise inflates a new one.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(resourceId, null);
            } else {
                view = convertView;
            }

            final UploadImage map = imageList.get(position);
            ImageView imageUrl = (ImageView) view.findViewById(R.id.imageView1);
            TextView name = (TextView) view.findViewById(R.id.filename);

            name.setText(map.getFileName());

            // The image address is the item's domain joined directly to its uploaded path, then
            // passed through FileUtil.getFilePath with false.
            ImageUtils.DisplayImage(FileUtil.getFilePath(map.domain + map.uploadedUrl, false), imageUrl, options);
            View phopreviewbtn = view.findViewById(R.id.phopreviewbtn);

            // 将图片设置为主图
            phopreviewbtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // position is final so that each row's listener keeps its own index.
                    submitBackData(position);
                }
            });

            return view;
        }
    }

    /**
     * Sends the old and new main image ids; choosing pos 0 sends the same id as both old and new.
     */
    private void submitBackData(final int pos) {
        BuildingBo buildingBo = new BuildingBo(mContext);
        Map<String, String> attIdMap = new HashMap<>();
        //主图
        attIdMap.put("oldAttId", upImageList.get(0).getId());
        attIdMap.put("newAttId", upImageList.get(pos).getId());
        if (mainUrl!=null){
            attIdMap.put("mainUrl", mainUrl);
        }

        buildingBo.setMainFile(attIdMap, new BaseHttpTaskCallBack(mContext) {
            @Override
            protected void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // Expects the response to have the form {"data": {"resultCode": ...}};
                    // non-JSON or missing keys throw, are caught below, show no toast and leave
                    // the activity open.
                    String data = obj.getJSONObject("data").getString("resultCode");
                    if ("0".equals(data)) {
                        TipsToast.makeTips(mContext, "设置主图成功");
                        // Reorders before finishing, so finish sees a non-empty result and sends
                        // the new order.
                        setMainFile(pos);
                        finish();
                    } else {
                        TipsToast.makeTips(mContext, "设置主图失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void finish() {
        // An empty result means no change succeeded, so observers get the original order.
        if (result.size() == 0) {
            result.addAll(upImageList);
        }
        imageResultMap.put("upImage", result);
        imageResultMap.put("delImage", delImageList);

        // Observers run before the activity is actually finished.
        observable.notifyObservers(imageResultMap);
        super.finish();
    }
}
