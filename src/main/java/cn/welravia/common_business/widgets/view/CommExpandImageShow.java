/*
 * Shows a non-scrolling grid of images, followed by an add button cell. Tapping the add button
 * registers a MyObserver on FileUploadListActivity's static observable and starts that activity
 * with the current images and upload settings. When the observable notifies, the observer replaces
 * imas with the returned images whose file id is "0" to "3", rebuilds the preview list and
 * refreshes the grid. getValue then yields the ids of the shown images.
 */
package cn.welravia.common_business.widgets.view;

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
import cn.welravia.common_business.R;
import cn.welravia.common_business.ui.file_upload.FileUploadListActivity;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_config.ASheqUrl;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 展示图片控件
 * 1.允许设置是否显示添加按钮。
 */

public class CommExpandImageShow extends LinearLayout {

	private  LayoutInflater       mInflater;
	private Context context;
	private GridViewNoScroll gridView;// gridviewm(图片/添加键)
	/**
	 * The adapter holds this same list instance, so it is changed in place and never reassigned,
	 * or the grid would stop reflecting it.
	 */
	private List<ExpandImageStyleUpload.UploadImage> imas = new ArrayList<>();// 图片数据
	private DisplayImageOptions options;
	private ImageAdapter imageAdapter;
	private String fileUploadUrl = ASheqUrl.URL_FILE_UPLOAD;
	private String module;// 模块类型
	private boolean isEvent;// 是否为故障事件
	private boolean isShowAddBtn = true; // 是否显示添加按钮
	/**
	 * Filled from each observer update and not cleared anywhere in this class, so it accumulates
	 * across visits.
	 */
	private List<ExpandImageStyleUpload.UploadImage> delImage = new ArrayList<>();// 要删除的图片
	private String eventSeq;// 编号
	/**
	 * A value of 0 means no "count" extra is sent to the upload screen.
	 */
	private int count = 0;
	/**
	 * Index-aligned with imas after getPreviewList, so a grid position maps directly to a preview
	 * entry.
	 */
	private List<String> previewList = new ArrayList<>();
	private int addBtnId = R.drawable.v0_icon_add;
	private boolean drawCreateTime; // 是否需要在照片上添加拍摄时间
	private String busCode;// 业务编号
    private String address;// 地点


	public CommExpandImageShow(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		init(context,attrs);
	}

	private void init(Context context,AttributeSet attrs) {
		//初始化
		View view = LayoutInflater.from(context).inflate(R.layout.v0_comm_expand_image_show,this);
		// Supplies isShowAddBtn (default true) and drawCreateTime (default false) from the XML
		// attributes.
		TypedArray typedArray = this.context.obtainStyledAttributes(attrs,R.styleable.ExpendAttr);
		gridView = (GridViewNoScroll)view.findViewById(R.id.imageGrid);
		imageAdapter = new ImageAdapter(context, imas);
		gridView.setAdapter(imageAdapter);
		// 图片显示信息
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.v0_app_loading_fail)
				.showImageForEmptyUri(R.drawable.v0_app_loading_fail)
				.showImageOnFail(R.drawable.v0_app_loading_fail).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(0))
				.bitmapConfig(Bitmap.Config.RGB_565).build(); // 设置图片的解码类型

		isShowAddBtn = typedArray.getBoolean(R.styleable.ExpendAttr_isShowAddBtn, true);
        drawCreateTime = typedArray.getBoolean(
                R.styleable.ExpendAttr_drawCreateTime, false);
	}

	private void getIntent() {
		// The observable is static and shared, so earlier observers are dropped and only the
		// widget that opened the screen last receives the result.
		FileUploadListActivity.observable.deleteObservers();
		FileUploadListActivity.observable.addObserver(new MyObserver());
		Intent intent = new Intent(context,
				FileUploadListActivity.class);
		intent.putExtra("eventSeq", "0");//设置编号
		//将当前显示的图片信息传至Intent，
		intent.putExtra("imas", (Serializable) imas);
		intent.putExtra("url", fileUploadUrl);// 设置上传地址
        intent.putExtra("drawCreateTime", drawCreateTime);
		//事件模块
		if (isEvent) {
			intent.putExtra("isEvent", isEvent);
		}
		if (this.module != null) {
			intent.putExtra("module", this.module);
		}
		// 业务编号
		if (this.busCode != null) {
			intent.putExtra("busCode", this.busCode);
		}
		// 上传数量
		if (this.count != 0) {
			// Sent as a String, not an int.
			intent.putExtra("count", String.valueOf(this.count));
		}
		//设置地点
		if (address != null) {
			intent.putExtra("address", address);
		}
		context.startActivity(intent);
	}

	/**
	 * 获取图片结果信息
	 * @return
	 */
	public List<String> getValue(){
		// Images without an id are skipped, e.g. three images with one null id give a list of two
		// ids.
		List<String> iids = new ArrayList<>();
		if(imas != null){
			for (ExpandImageStyleUpload.UploadImage im : imas) {
				if(im.id != null)
				iids.add(im.id);
			}
		}
		return iids;
	}

	/**
	 * 查看图片
	 * @param previewList
	 * @param index
	 */
	private void showImage(List<String> previewList, int index) {
		ImageUtils.DisplayImage(context, previewList, null, index);// 放大预览
	};

	/**
	 * 创建预览列表，用于大图预览
	 * 
	 * @param fileUploadList
	 */
	private void getPreviewList(List<ExpandImageStyleUpload.UploadImage> fileUploadList) {
		// A null or empty input leaves the previous preview entries in place.
		if (fileUploadList != null && fileUploadList.size() > 0) {
			previewList.clear();
			for (int i = 0; i < fileUploadList.size(); i++) {
				ExpandImageStyleUpload.UploadImage file = fileUploadList.get(i);
				if (file.getFilePath() == null) {
					previewList.add(FileUtil.getFilePath(file.domain
							+ file.uploadedUrl, false));
				} else {
					// 本地文件
					previewList.add("file://" + file.filePath);
				}
			}
		}
	}

	/**
	 * gridview上图片和添加按钮适配
	 *
	 */
	class ImageAdapter extends BaseAdapter {

		private Context context;

		private List<ExpandImageStyleUpload.UploadImage> data;

		public ImageAdapter(Context context, List<ExpandImageStyleUpload.UploadImage> data) {
			this.context = context;
			this.data = data;
		}

		@Override
		public int getCount() {
			// Two images give three cells, and position 2 is the add button.
			return data.size() + 1;// 图片数量，加上最后一个添加按钮
		}

		@Override
		public Object getItem(int position) {
			// Only positions below data.size() are valid, since the add button cell has no data
			// item.
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.v0_custom_image_layout, parent, false);
			}
			ImageView imgBtn = (ImageView) convertView
					.findViewById(R.id.imageView);
			if (position < data.size()) {
				ExpandImageStyleUpload.UploadImage uploadedFile = data.get(position);
				// A local path takes priority over the uploaded URL.
				if (uploadedFile.filePath != null) {
					ImageUtils.DisplayImage(uploadedFile.filePath, imgBtn, options);
				} else if (uploadedFile.uploadedUrl != null) {
					ImageUtils.DisplayImage(FileUtil.getFilePath(uploadedFile.domain
							+ uploadedFile.uploadedUrl, false), imgBtn, options);
				}
				imgBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// position indexes previewList, which was built from imas in the same
						// order.
						showImage(previewList, position);
					}
				});
			} else {
				ImageLoader.getInstance().displayImage("drawable://" + getAddBtnId(), imgBtn,new DisplayImageOptions.Builder()
						.showImageOnLoading(getAddBtnId())
						.showImageForEmptyUri(R.drawable.v0_app_loading_fail)
						.showImageOnFail(getAddBtnId()).cacheInMemory(true)
						.cacheOnDisk(true).considerExifParams(true)
						.displayer(new RoundedBitmapDisplayer(0))
						.bitmapConfig(Bitmap.Config.RGB_565).build());
				imgBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						getIntent();
					}
				});

				// The cell is still counted in getCount and only hidden.
				if (!isShowAddBtn) {
					imgBtn.setVisibility(View.GONE);
				}
			}
			return convertView;
		}
	}



	/**
	 * 获取选取图片后的信息
	 */
	public class MyObserver implements Observer {

		@Override
		public void update(Observable observable, Object data) {
			// The data is expected to be a Map with "upImage" and "delImage" keys, and "delImage"
			// must be non-null because addAll rejects null.
			Map<String, Object> map = (Map<String, Object>) data;
			List<ExpandImageStyleUpload.UploadImage> uploadedFiles = (List<ExpandImageStyleUpload.UploadImage>) map
					.get("upImage");
			delImage.addAll((List<ExpandImageStyleUpload.UploadImage>) map
					.get("delImage"));
			// Cleared before refilling, so an empty result leaves only the add button cell.
			imas.clear();
			if (uploadedFiles != null && uploadedFiles.size() > 0) {
				for (ExpandImageStyleUpload.UploadImage upload : uploadedFiles) {
					// Only file ids "0" to "3" are kept, in returned order; for ids "1", "5", "0"
					// two images remain.
					if ("1".equals(upload.getFileId())) {
						imas.add(upload);
					}
					if ("3".equals(upload.getFileId())) {
						imas.add(upload);
					}
					if ("2".equals(upload.getFileId())) {
						imas.add(upload);
					}
					if ("0".equals(upload.getFileId())) {
						imas.add(upload);
					}
				}
				getPreviewList(imas);
			}
			// Needed so the grid redraws from the changed shared list.
			imageAdapter.notifyDataSetChanged();
		}
	}


	//get&&set
	public List<ExpandImageStyleUpload.UploadImage> getImas() {
		// Returns the live list, so edits by the caller show in the grid after the next refresh.
		return imas;
	}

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

	public boolean isEvent() {
		return isEvent;
	}

	public void setEvent(boolean event) {
		isEvent = event;
	}

	public int getAddBtnId() {
		return addBtnId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
