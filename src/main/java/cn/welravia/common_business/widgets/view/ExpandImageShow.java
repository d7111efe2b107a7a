/*
 * Shows a labelled row of image thumbnails and keeps the list of attached images (imas) plus a
 * list of deleted ones (delImage) for the caller to read back. Images get in two ways. Callers can
 * fill the row directly with getBitmap or getNetImage. Otherwise one of the two buttons opens
 * FileUploadListActivity or MainFileActivity, after registering a MyObserver on that activity's
 * static observable. When the activity notifies, the observer rebuilds both imas and the thumbnail
 * row, then rewires the click handlers. Clicking a thumbnail opens ImageUtils' gallery at that
 * thumbnail's index within the URL list it was built from.
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_base.util.MD5;
import cn.welravia.common_business.R;
import cn.welravia.common_business.data.bean.ImageFilePo;
import cn.welravia.common_business.data.bean.ImageViewPo;
import cn.welravia.common_business.ui.file_upload.FileUploadListActivity;
import cn.welravia.common_business.ui.image_show.MainFileActivity;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_business.widgets.view.ExpandImageStyleUpload.UploadImage;
import cn.welravia.common_config.v6.ServiceUrlConfig;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 查看多张图片。
 * 
 */

public class ExpandImageShow extends LinearLayout {
	/**
	 * Current images, in the same order as the thumbnails built by MyObserver, so previewImage can
	 * pair entry i with child view i.
	 */
	private java.util.List<UploadImage> imas = new ArrayList<UploadImage>();
	//上传附件地址
	private String fileUploadUrl = ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_FILEUP_NEW;// 附件上传地址
	/**
	 * Derived from the textName attribute in init ("1", "2" or "3"), or set through setEventSeq;
	 * it is passed to the upload screen only when non-null.
	 */
	private String eventSeq;//事件环节	
	private Button addImage;
	private Button addImage1;
	private LinearLayout imageLayout;
	private TextView textView;	
	private DisplayImageOptions options;
	private ExpandRequiredText labelView;
	private ImageViewDialog imageViewDialog;
	/**
	 * Sent to the upload screen only when non-zero; a value of 1 also makes MyObserver keep just
	 * the last image whose fileId is "0".
	 */
	private int count=0;
	private String module;
	private boolean isEvent;
	/**
	 * Only grows: MyObserver appends each batch of deletions and never clears it.
	 */
	private List<UploadImage> delImage = new ArrayList<UploadImage>();//用于接收删除的附件		
	private String busCode;
	private String mainUrl;
	private String address;
	private boolean multiShow;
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
	 * Joins the deleted ids with commas and drops the final separator, so ids "a" and "b" give
	 * "a,b". Unlike getDelValue it does not skip null ids; StringBuffer appends those as the text
	 * "null".
	 */
	public String getDelImageIds() {
		if (delImage == null || delImage.size() == 0) {
			return "";
		}
		StringBuffer resultStr = new StringBuffer();
		for (UploadImage uploadImage : delImage) {
			resultStr.append(uploadImage.getId());
			resultStr.append(",");
		}
		return resultStr.substring(0, resultStr.length() - 1);
	}

	public void setDelImage(List<UploadImage> delImage) {
		this.delImage = delImage;
	}
	
	public List<String> getDelValue() { 
		List<String> result = new ArrayList<String>();
		if (delImage != null) {
			for (UploadImage para : delImage) {
				if (para.id != null)
					result.add(para.id);
			}
		}
		return result;
	}

	public ExpandRequiredText getLabelView() {
		return labelView;
	}

	private Context context;
	private LayoutInflater mInflater ;

	/**
	 * The superclass constructor must run before init, because init inflates the layout into this
	 * view and reads the styled attributes from attrs.
	 */
	public ExpandImageShow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		init(context, attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		// Passing this as the root attaches the inflated layout to this LinearLayout, so the child
		// lookups below find its views.
		LinearLayout view = (LinearLayout) LayoutInflater.from(this.context).inflate(
				R.layout.v6_expand_imageshow_multi, this);

		TypedArray a = this.context.obtainStyledAttributes(attrs,
				R.styleable.ExpendAttr);
		
		labelView = (ExpandRequiredText) view
				.findViewById(R.id.labelView);
		imageLayout=(LinearLayout)view.findViewById(R.id.imageLayout);
		textView=(TextView)view.findViewById(R.id.imageStyle);
		
		addImage = (Button)view.findViewById(R.id.addImage);
		addImage.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The observable is static and shared by every instance, so old observers are
				// removed first. Otherwise earlier views would also receive this screen's result.
				FileUploadListActivity.observable.deleteObservers();
				FileUploadListActivity.observable.addObserver(new MyObserver());
				Intent intent = new Intent(ExpandImageShow.this.context,FileUploadListActivity.class);
				// Hands over the current list, so the upload screen starts from the images already
				// attached.
				intent.putExtra("imas", (Serializable) imas);
				intent.putExtra("url", fileUploadUrl);
				if(isEvent){
					intent.putExtra("isEvent", isEvent);
				}
				if(eventSeq!=null){
					intent.putExtra("eventSeq", eventSeq);
				}
				 if(module != null){
					intent.putExtra("module", module);
				}
				if(busCode != null){
					intent.putExtra("busCode", busCode);
				}		
				if(address != null){
					intent.putExtra("address", address);
				}				
				// Sent as a String, not an int, and left out entirely when it is 0.
				if(count!=0){
					intent.putExtra("count", String.valueOf(count));
				}
				if(multiShow){
					intent.putExtra("multiShow", multiShow);
				}
				ExpandImageShow.this.context.startActivity(intent);
			}
		});
		addImage1=(Button)view.findViewById(R.id.addImage1);
		addImage1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same single-observer reset as for the upload button, but on MainFileActivity's
				// own observable.
				MainFileActivity.observable.deleteObservers();
				MainFileActivity.observable.addObserver(new MyObserver());
				Intent intent = new Intent(ExpandImageShow.this.context,MainFileActivity.class);
				intent.putExtra("imas", (Serializable) imas);	
				if(mainUrl != null){
					intent.putExtra("mainUrl", mainUrl);
				}		
				ExpandImageShow.this.context.startActivity(intent);
			}
		});	
		
		labelView.setText(a.getString(R.styleable.ExpendAttr_labelText));
		// The attribute text picks the event stage: "处理前" gives "1", "处理中" gives "2" and "处理后"
		// gives "3". Any other text leaves eventSeq unchanged, but it is still shown in textView.
		String type=a.getString(R.styleable.ExpendAttr_textName);
		if("处理前".equals(type))
		{
			eventSeq="1";
		}
		else if("处理后".equals(type))
		{
			eventSeq="3";
		}
		else if("处理中".equals(type))
		{
			eventSeq="2";
		}
		textView.setText(type);
		
		// Shared by every thumbnail: a placeholder image for loading, empty URI and failure,
		// memory and disk caching, corners rounded to radius 20, and RGB_565 to halve bitmap
		// memory.
		options=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.v6_app_loading_fail)
		.showImageForEmptyUri(R.drawable.v6_app_loading_fail)
		.showImageOnFail(R.drawable.v6_app_loading_fail)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new RoundedBitmapDisplayer(20)) // 设置成圆角图片
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		boolean required = a.getBoolean(R.styleable.ExpendAttr_labelRequired,
				false);
		labelView.setLabelRequired(required);
	}

	public void setRequired(boolean required){
		labelView.setLabelRequired(required);
	}
	
	/**
	 * Returns the ids of current images, skipping images without one; the result is empty, never
	 * null, when imas is null.
	 */
	public List<String> getValue() { 
		List<String> result = new ArrayList<String>();
		if (imas != null) {
			for (UploadImage para : imas) {
				if (para.id != null)
					result.add(para.id);
			}
		}
		return result;
	}
	
	/**
	 * 获取图片的ID字符串，以逗号分隔
	 * 
	 * @return
	 */
	public String getIdStr() { 
		// Each id is followed by a comma, and the last comma is cut off below; if no image has an
		// id the result is "".
		StringBuffer result = new StringBuffer();
		if (imas != null) {
			for (UploadImage para : imas) {
				if (para.id != null){
					result.append(para.id);
					result.append(",");
				}
			}
		}
		if (result.length() > 0) {
			return result.substring(0, result.length() - 1);
		}
		return "";
	}	
	
	public List<String> getUploadUrl() { 
		List<String> result = new ArrayList<String>();
		if (imas != null) {
			for (UploadImage para : imas) {
				if (para.uploadedUrl != null)
					result.add(para.uploadedUrl);
			}
		}
		return result;
	}	
	
	/**
	 * Builds one entry per image, whether or not it has an id. The name is the last path segment
	 * of the local file when there is one, otherwise the stored fileName.
	 */
	public List<ImageFilePo> getImageFilePath() { 
		List<ImageFilePo> result = new ArrayList<ImageFilePo>();
		if (imas != null) {
			for (UploadImage para : imas) {
				ImageFilePo imageFilePo = new ImageFilePo();
				if(para.filePath != null){
					File file = new File(para.filePath);
					imageFilePo.setFileName(file.getName());
				}else {
					imageFilePo.setFileName(para.fileName);// 文件名称
				}				

				imageFilePo.setFileUrl(para.uploadedUrl);
				imageFilePo.setId(para.getId());
				imageFilePo.setDomain(para.getDomain());
			    result.add(imageFilePo);
			}
		}
		return result;
	}		
	
	
	/**
	 * A non-null local filePath marks an image picked on this device, as opposed to one loaded
	 * from the server, which has only an uploaded URL.
	 */
	public List<String> getAddFileId() { 
		List<String> result = new ArrayList<String>();
		if (imas.size() > 0) {
			for (UploadImage para : imas) {
				if (para.getFilePath() != null)
					result.add(para.getId());
			}
		}
		return result;
	}				
	
	public List<String> getAddFileURL() { 
		List<String> result = new ArrayList<String>();
		if (imas.size() > 0) {
			for (UploadImage para : imas) {
				if (para.getFilePath() != null)
					result.add(para.getUploadedUrl());
			}
		}
		return result;
	}			

	public List<String> getUploadDomian() { 
		List<String> result = new ArrayList<String>();
		if (imas != null) {
			for (UploadImage para : imas) {
				if (para.domain != null)
					result.add(para.domain);
			}
		}
		return result;
	}	
	
	/**
	 * 获取文件路径
	 * 
	 * @param url
	 *            :文件的URL路径
	 * @return 文件路径
	 */
	public String getFilePath(String url) {		
			// The cache name is the MD5 of the full URL, so the same URL always maps to the same
			// file under the external storage directory.
			MD5 m = new MD5();
			String filename = m.getMD5ofStr(url);		
		return Environment.getExternalStorageDirectory() + "/sqxxh/image/menu/" + filename;
	}		
	
	/**
	 * 设置自带添加附件按钮是否显示
	 */
	public void setAddBtnVisibility(int visibility){
		addImage.setVisibility(visibility);
	}
	
	/**
	 * 设置自带主图界面按钮是否显示
	 */
	public void setMainPicVisibility(int visibility){
		addImage1.setVisibility(visibility);
	}
	
	/**
	 * 按文件地址列表逐个添加图片布局
	 * @param idList
	 */
	public void getBitmap(List<String> idList){
		// Each entry is turned into a displayable path by FileUtil.getFilePath, then gets its own
		// thumbnail. This overload does not touch imas, so getValue and similar getters do not see
		// these images.
		if(idList!=null){
			if(idList.size()>0){
				final List<String> urlList=new ArrayList<String>();
				for(int i=0;i<idList.size();i++){
					urlList.add(FileUtil.getFilePath(idList.get(i),false));
				}
				for(int i=0;i<urlList.size();i++){
					final String url=urlList.get(i);
					//初始化布局
					 View inflate = LayoutInflater.from(context).inflate(R.layout.v6_custom_image_layout, null);
					 ImageView imageView=(ImageView)inflate.findViewById(R.id.imageView);
					 ImageUtils.DisplayImage(url, imageView, options);
					 final ImageViewPo imageViewPo=new ImageViewPo();
					 // The loop index is stored in a fresh ImageViewPo per iteration. Each click
					 // handler captures its own index and parses it back, so the third thumbnail
					 // opens the gallery at position 2.
					 imageViewPo.setImageName(i+"");
					
					imageView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							showImage(urlList, Integer.valueOf(imageViewPo.getImageName()));
						}
					});
					imageLayout.addView(inflate);										
				}
				
				// Once images are shown the built-in add button is hidden, so this overload leaves
				// the view display-only.
				setAddBtnVisibility(View.GONE);
				setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Each map is read by the keys "fullPath" (display path), "uploadedUrl", "fileName", "domain",
	 * "id" and "fileId". Each map becomes a new UploadImage appended to imas, so existing entries
	 * are kept. Unlike the getBitmap overloads, this does not change visibility.
	 */
	public void getNetImage(List<Map<String, String>> netImas){
		if(netImas!=null){
			if(netImas.size()>0){
				List<String> urlList=new ArrayList<String>();
				
				for (int i = 0; i < netImas.size(); i++) {
					urlList.add(FileUtil.getFilePath(netImas.get(i).get("fullPath"),false));
				}
				
				for(int i=0;i<netImas.size();i++){
					final Map<String, String> image = netImas.get(i);
					final String url=urlList.get(i);
					
					UploadImage uploadImage = new UploadImage();
					uploadImage.uploadedUrl = image.get("uploadedUrl");
					uploadImage.fileName = image.get("fileName");
					uploadImage.domain = image.get("domain");
					uploadImage.id = image.get("id");
					uploadImage.fileId = image.get("fileId");
					imas.add(uploadImage);
					
					//初始化布局
					 View inflate = LayoutInflater.from(context).inflate(R.layout.v6_custom_image_layout, null);
					 ImageView imageView=(ImageView)inflate.findViewById(R.id.imageView);
					 ImageUtils.DisplayImage(url, imageView, options);
					 final ImageViewPo imageViewPo=new ImageViewPo();
					 imageViewPo.setImageName(i+"");
					
					// The gallery list covers every image in this call, so the index stored in
					// imageViewPo lines up with urlList.
					final List<String> finalUrlList = urlList;
					imageView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							showImage(finalUrlList, Integer.valueOf(imageViewPo.getImageName()));
						}
					});
					imageLayout.addView(inflate);										
				}
			}
		}

	}	


	/**
	 * 清空视图布局
	 */
	public void clearBitmap(){
		// Only the thumbnails are removed; imas and delImage keep their contents.
		imageLayout.removeAllViews();
	}
	
	private void previewImage(String url) {
		if (imageViewDialog == null) {
			imageViewDialog = new ImageViewDialog(context);
		}
		imageViewDialog.setImageListAndShow(url);
	}
	
	/**
	 * 展示图片
	 * 
	 * @param urlList
	 * @param i
	 */
	private void showImage(List<String> urlList, int i) {
		// The list and start index go straight to ImageUtils' gallery; the null third argument is
		// passed through as is.
		ImageUtils.DisplayImage(context, urlList, null, i);
	}

	private String urlList(int i){
		return null;
	}
	
	private void previewImage(java.util.List<UploadImage> imas) {
		final List<String> urlList = new ArrayList<String>();
		for (int i = 0; i < imas.size(); i++) {
			UploadImage uploadImage = imas.get(i);
			// 没有本地路径时使用已上传的地址
			if (uploadImage.getFilePath() == null) {
				urlList.add(FileUtil.getFilePath(uploadImage.domain + uploadImage.uploadedUrl, false));
			} else {
				urlList.add("file://" + uploadImage.filePath);
			}
		}
		for (int i = 0; i < imas.size(); i++) {
			final ImageViewPo imageViewPo = new ImageViewPo();
			imageViewPo.setImageName(i + "");
			ImageView imageView = (ImageView) imageLayout.getChildAt(i).findViewById(R.id.imageView);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {   
					showImage(urlList, Integer.valueOf(imageViewPo.getImageName()));
				}
			});
		}
	}
	
	/**
	 * 按文件地址和ID列表逐个添加图片布局
	 * @param urlList
	 * @param idList
	 * @param fileId
	 */
	public void getBitmap(List<String> urlList,List<String> idList,final String fileId){
		// idList must have at least as many entries as urlList, because idList.get(i) is read for
		// each URL. Every created image shares the single fileId and stores the converted path as
		// its uploaded URL.
		if(urlList!=null){
			if(urlList.size()>0){
				final List<String> urlList1=new ArrayList<String>();
				for(int i=0;i<urlList.size();i++){
					urlList1.add(FileUtil.getFilePath(urlList.get(i),false));
				}
				for(int i=0;i<urlList1.size();i++){
					final ImageViewPo imageViewPo=new ImageViewPo();
					UploadImage uploadImage=new UploadImage();
					imageViewPo.setImageName(i+"");
					
					//初始化布局
					 View inflate = LayoutInflater.from(context).inflate(R.layout.v6_custom_image_layout, null);
					 ImageView imageView=(ImageView)inflate.findViewById(R.id.imageView);
					 ImageUtils.DisplayImage(urlList1.get(i), imageView, options);
					imageView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							showImage(urlList1, Integer.valueOf(imageViewPo.getImageName()));
						}
					});
					imageLayout.addView(inflate);	
					uploadImage.setUploadedUrl(urlList1.get(i));
					uploadImage.setId(idList.get(i));
					uploadImage.setFileId(fileId);
					imas.add(uploadImage);
				}
				setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 设置URL
	 * @param fileUploadUrl
	 */
	public void setFileUploadUrl(String fileUploadUrl){
		this.fileUploadUrl=fileUploadUrl;
	}

	
	/**
	 * Expects a Map whose "upImage" key holds the images to show and whose "delImage" key holds
	 * the images removed in the activity. The row is rebuilt from scratch: imas and the thumbnails
	 * are cleared, then refilled.
	 */
	public class MyObserver implements Observer {
		public void update(Observable obs, Object o) {
			Map<String,List<UploadImage>> map= (Map<String, List<UploadImage>>) o;
			List<UploadImage> upImages=map.get("upImage");
			List<UploadImage> delImages=map.get("delImage");
			// Deletions are added to earlier ones, not replacing them, so removals from several
			// visits to the upload screen all accumulate.
			delImage.addAll(delImages);
			imas.clear();
			imageLayout.removeAllViews();
			if (upImages != null && upImages.size() > 0) {				
				for (UploadImage uploadImage : upImages) {
					View inflate = LayoutInflater.from(context).inflate(R.layout.v6_custom_image_layout, null);
					final ImageView imageView=(ImageView)inflate.findViewById(R.id.imageView);
					// Only fileId values "1", "2", "3" and "0" are shown and kept in imas. An
					// image with any other fileId still has a view inflated, but that view is
					// neither added to the row nor kept.
					if("1".equals(uploadImage.getFileId())){
						imas.add(uploadImage);
						if(uploadImage.filePath != null){
							ImageUtils.DisplayImage(uploadImage.filePath, imageView, options);
						}else if(uploadImage.uploadedUrl != null){
							ImageUtils.DisplayImage(FileUtil.getFilePath(uploadImage.domain + uploadImage.uploadedUrl, false), imageView, options);
						}
						imageLayout.addView(inflate);
					}
					if("3".equals(uploadImage.getFileId())){
						imas.add(uploadImage);
						if(uploadImage.filePath != null){
							ImageUtils.DisplayImage(uploadImage.filePath, imageView, options);
						}else if(uploadImage.uploadedUrl != null){
							ImageUtils.DisplayImage(FileUtil.getFilePath(uploadImage.domain + uploadImage.uploadedUrl, false), imageView, options);
						}
						imageLayout.addView(inflate);
					}
					if("2".equals(uploadImage.getFileId())){
						imas.add(uploadImage);
						if(uploadImage.filePath != null){
							ImageUtils.DisplayImage(uploadImage.filePath, imageView, options);
						}else if(uploadImage.uploadedUrl != null){
							ImageUtils.DisplayImage(FileUtil.getFilePath(uploadImage.domain + uploadImage.uploadedUrl, false), imageView, options);
						}
						imageLayout.addView(inflate);
					}
					if("0".equals(uploadImage.getFileId())){
						// With count 1, every image in the "0" group clears what came before. For
						// example, with three such images only the last one survives, along with
						// its single thumbnail.
						if(count==1){
							imageLayout.removeAllViews();
							imas.clear();
						}
						imas.add(uploadImage);
						if(uploadImage.filePath != null){
							ImageUtils.DisplayImage(uploadImage.filePath, imageView, options);
						}else if(uploadImage.uploadedUrl != null){
							ImageUtils.DisplayImage(FileUtil.getFilePath(uploadImage.domain + uploadImage.uploadedUrl, false), imageView, options);
						}
						imageLayout.addView(inflate);
					}
					// Called once per image, even for images skipped above, so the view becomes
					// visible whenever upImages is non-empty.
					setVisibility(View.VISIBLE);
				}
				// The row has just been rebuilt, so the click handlers are attached again here,
				// using indices that match the new imas.
				previewImage(imas);
			}

		}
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
	
	/**
	 * 判断是否展示当前图片
	 * @param uploadImage
	 * @return
	 */
	public boolean isShowImage(UploadImage uploadImage){
		return true;
	}

	public String getBusCode() {
		return busCode;
	}

	public void setBusCode(String busCode) {
		this.busCode = busCode;
	}

	public String getMainUrl() {
		return mainUrl;
	}

	public void setMainUrl(String mainUrl) {
		this.mainUrl = mainUrl;
	}

	public boolean isMultiShow() {
		return multiShow;
	}

	public void setMultiShow(boolean multiShow) {
		this.multiShow = multiShow;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	
	
}
