/*
 * Provides a form widget with a label and a tappable image slot for attaching images. Tapping the
 * slot registers the widget with the shared static observable of FileUploadListActivity. It then
 * starts that activity with the current image list and, if set, a category code derived from the
 * label. When the observable notifies, update() adopts the delivered list if its first entry's
 * fileId matches the category, and shows the first file as a thumbnail. getValue() then reports
 * the remote URLs held by those entries.
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_business.R;
import cn.welravia.common_business.ui.file_upload.FileUploadListActivity;
import cn.welravia.common_ui.widgets.util.BitmapUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ExpandImageStyleUpload extends LinearLayout implements
		Observer {
	private ImageView imageView;
	private TextView lableView;
	private OnClickListener onClickListener;
	/**
	 * Entries held by the widget. They are sent to the upload activity on each tap and replaced by
	 * update(); showImage() fills them with entries that carry only a fileId.
	 */
	private List<UploadImage> imas = new ArrayList<UploadImage>();
	private String eventSeq;// 多媒体上传区分

	/**
	 * Latch that lets update() accept only one matching notification per tap. The click handler
	 * resets it before the activity starts.
	 */
	private boolean isShow = false;

	/**
	 * Serializable so that a list of these can travel as an Intent extra.
	 */
	public static class UploadImage implements Serializable {

		private static final long serialVersionUID = 1349444832993782690L;
		/**
		 * 主机上返回的ID
		 */
		public String id;

		/**
		 * 图片分类标识
		 */
		public String fileId;

		/**
		 * 远程访问地址
		 */
		public String uploadedUrl;

		/**
		 * 原地址路径
		 */
		public String filePath;

		/**
		 * 域名
		 */
		public String domain;

		/**
		 * 文件名
		 */
		public String fileName;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getFileId() {
			return fileId;
		}

		public void setFileId(String fileId) {
			this.fileId = fileId;
		}

		public String getUploadedUrl() {
			return uploadedUrl;
		}

		public void setUploadedUrl(String uploadedUrl) {
			this.uploadedUrl = uploadedUrl;
		}

		public String getFilePath() {
			return filePath;
		}

		public void setFilePath(String filePath) {
			this.filePath = filePath;
		}

		public String getDomain() {
			return domain;
		}

		public void setDomain(String domain) {
			this.domain = domain;
		}

		public String getFileName() {
			return fileName;
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

	}

	public ExpandImageStyleUpload(final Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.v6_expand_imagestyle_upload, this);
		imageView = (ImageView) layout.findViewById(R.id.image_upload);

		imageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 重点 ： 每次用FileUploadActivity之前就要删掉它里面的实例
				isShow = false;
				FileUploadListActivity.observable.deleteObserver(ExpandImageStyleUpload.this);
				FileUploadListActivity.observable.addObserver(ExpandImageStyleUpload.this);
				Intent intent = new Intent(context,
						FileUploadListActivity.class);
				intent.putExtra("imas", (Serializable) imas);
				// Without a recognised label, no eventSeq extra is sent, and update() accepts
				// either category.
				if(null != eventSeq){
					intent.putExtra("eventSeq", eventSeq);
				}
				context.startActivity(intent);
			}
		});

		lableView = (TextView) layout.findViewById(R.id.labelView);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ExpendAttr);
		String label = a.getString(R.styleable.ExpendAttr_labelText);
		
		// Only these two label texts set a category, "1" or "3", which match the fileId values
		// that update() checks; any other label leaves eventSeq null.
		if("处理前".equals(label)){
			eventSeq = "1";
		} else if("处理后".equals(label)){
			eventSeq = "3";
		}
		
		lableView.setText(label);
	}

	public void setButtonClickListener(OnClickListener listener) {
		onClickListener = listener;
	}

	/**
	 * Only rebuilds the list from file IDs; the image view is left untouched. These entries have
	 * no uploadedUrl, so getValue() skips them.
	 */
	public void showImage(List<String> ids) {
		imas = new ArrayList<UploadImage>();
		for (String fileId : ids) {
			UploadImage uploadImage = new UploadImage();
			uploadImage.fileId = fileId;
			imas.add(uploadImage);
		}
	}

	/**
	 * Collects the uploadedUrl of each entry that has one, in list order. Entries not yet uploaded
	 * are left out, so the result may be empty but is never null.
	 */
	public List<String> getValue() {
		List<String> ids = new ArrayList<String>();
		if (imas != null) {
			for (UploadImage uploadImage : imas) {
				if (uploadImage.uploadedUrl != null) {
					ids.add(uploadImage.uploadedUrl);// 返回img路径
				}
			}
		}
		return ids;
	}

	@Override
	public void update(Observable observable, Object data) {
		if (data != null) {
			@SuppressWarnings("unchecked")
			List<UploadImage> mendiaData = (List<UploadImage>) data;// 取到该Observer对象的所有实例对象的List<UploadImage>
			if (mendiaData != null && mendiaData.size() > 0) {
				UploadImage uploadImage = mendiaData.get(0);// 获取第一个分类

				if ("1".equals(uploadImage.getFileId()) && !isShow
						&& (eventSeq == null || "1".equals(eventSeq))) {// 判断是否有图片1,以及显示过单张图片后不再进入
					isShow = true;

					// 重点--------传值（把一个List中的内容都添加到另一个list中,先要删除List中本来存在的内容）
					imas.clear();
					imas.addAll((Collection<? extends UploadImage>) data);// 获取到所有的分类
					imageView.setImageResource(R.drawable.v6_popu_photo);// 重点-----------------显示到底哪个页面的显示框
					// 显示图片
					if (imas != null && imas.size() > 0) {
                        // The thumbnail comes from the first entry's local filePath, decoded
                        // through BitmapUtil with 120 as its size argument.
                        Bitmap bitmap = BitmapUtil.decodeFileInSampleSize(
                                imas.get(0).filePath, 120);
                        imageView.setImageBitmap(bitmap);
                    }
				}

				// Same steps as the branch above, for category "3". It cannot run in the same call
				// once the first branch has set isShow.
				if ("3".equals(uploadImage.getFileId()) && !isShow
						&& (eventSeq == null || "3".equals(eventSeq))) {
					isShow = true;

					imas.clear();
					imas.addAll((Collection<? extends UploadImage>) data);
					imageView.setImageResource(R.drawable.v6_popu_photo);
					// 显示图片
					if (imas != null && imas.size() > 0) {
						Bitmap bitmap = BitmapUtil.decodeFileInSampleSize(
								imas.get(0).filePath, 120);
						imageView.setImageBitmap(bitmap);
					}
				}

			}
		}
	}
}
