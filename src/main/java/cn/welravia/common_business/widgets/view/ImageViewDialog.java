/*
 * Shows a modal dialog that pages through a list of images one at a time. currImage is a 1-based
 * position into imageList. The two setImageListAndShow overloads set the list and the starting
 * position, and the previous and next buttons move the position. Each of these then calls the
 * overridden show(), which loads the image at that position and updates the title counter before
 * showing the dialog.
 */
package cn.welravia.common_business.widgets.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_business.R;
import cn.welravia.common_business.data.bean.ImageViewPo;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class ImageViewDialog extends Dialog implements View.OnClickListener {

    /**
     * 布局view
     */
    private TextView textView;

    private Button button, lastButton, nextButton;

    private ImageView imageView;

    /**
     * No memory or disk caching, EXIF orientation honoured, and one fallback drawable used for
     * loading, an empty URI and failure.
     */
    private DisplayImageOptions options;

    /**
     * 图片list
     */
    private List<ImageViewPo> imageList = new ArrayList<ImageViewPo>();

    /**
     * 当前图片数
     */
    private int currImage = 1;

    /**
     * Context
     */
    private Context mContext;

    public ImageViewDialog(Context context) {
        super(context, R.style.CustomDialogStyle_V6);
        mContext = context;
        // Taps outside the dialog don't dismiss it; only the close button handled below does.
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
    	currImage = 1;
        setContentView(R.layout.v6_custom_image_dialog);
        textView = (TextView) findViewById(R.id.dialog_title);
        textView.setText("图片查看");

        button = (Button) findViewById(R.id.dialog_close);
        button.setOnClickListener(this);

        lastButton = (Button) findViewById(R.id.last_page);
        lastButton.setOnClickListener(this);
        nextButton = (Button) findViewById(R.id.next_page);
        nextButton.setOnClickListener(this);

        imageView = (ImageView) findViewById(R.id.image_view);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.v6_app_loading_fail)
                .showImageForEmptyUri(R.drawable.v6_app_loading_fail)
                .showImageOnFail(R.drawable.v6_app_loading_fail)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .build();
    }

    @Override
    public void onClick(View v) {
        // Bounds are checked before moving: previous stops at 1 and next stops at
        // imageList.size(), each showing a toast at its limit.
        if (v.getId() == R.id.dialog_close) {
            ImageViewDialog.this.dismiss();
        } else if (v.getId() == R.id.last_page) {
            if (currImage == 1) {
                TipsToast.makeTips(mContext, "已经是第一张");
            } else {
                currImage--;
                show();
            }
        } else if (v.getId() == R.id.next_page) {
            if (currImage == imageList.size()) {
                TipsToast.makeTips(mContext, "已经是最后一张");
            } else {
                currImage++;
                show();
            }
        }
    }

    public void setImageListAndShow(List<ImageViewPo> imageList) {
        this.imageList = imageList;

        // Picks the last entry flagged isImageShow. Example: flags false, true, true give
        // currImage 3. If no entry is flagged, currImage keeps its earlier value, which may lie
        // past the new list's end.
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).isImageShow()) {
                currImage = i + 1;
            }
        }
        System.out.println("显示图片：" + this.imageList.size());
        System.out.println("当前图片：" + currImage);
        show();
    }

    /**
     * Shows a single image; currImage is reset to 1 so that the image is displayed.
     */
    public void setImageListAndShow(String imagePath) {
        currImage = 1;
        imageList = new ArrayList<ImageViewPo>();
        ImageViewPo imageViewPo = new ImageViewPo();
        imageViewPo.setImagePath(imagePath);
        imageList.add(imageViewPo);
        show();
    }

    @Override
    public void show() {
        // Linear search for the entry at position currImage. If none matches, the view and title
        // keep their previous content, but the dialog is still shown.
        for (int i = 0; i < imageList.size(); i++) {
            int j = i + 1;
            if (currImage == j) {
                ImageViewPo imageViewPo = imageList.get(i);
                System.out.println("图片路径：" + imageViewPo.getImagePath());
                ImageUtils.DisplayImage(imageViewPo.getImagePath(), imageView, options);
                // With currImage 2 of five images, the title shows the base text followed by
                // "(2/5)".
                textView.setText("图片查看(" + currImage + "/" + imageList.size() + ")");
            }
        }
        super.show();
    }

}
