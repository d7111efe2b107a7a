/*
 * Lets the user gather pictures from the gallery or the camera into a list, preview or delete
 * them, then watermark every pending picture and send them in one multipart request. Intent extras
 * read in initComponents set the starting list, upload URL, limits, business code and watermark
 * address. Picked or captured files arrive in onActivityResult as entries with only filePath set,
 * and validUplaod recounts uploaded and pending entries before each add or upload.
 * fileUploadExcute rewrites each pending file and sends it, and fileUploadCallBack assigns the
 * returned URLs to pending entries in list order. finish hands the "upImage" and "delImage" lists
 * to the shared static Observable, asking first whether pending pictures should be uploaded.
 */
package cn.welravia.common_business.ui.file_upload;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncUploadHttpTask;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_base.util.JsonUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.base.v6.BaseBusinessCompatActivity;
import cn.welravia.common_business.data.bo.WapEventBO;
import cn.welravia.common_business.data.bo.WorkLogBo;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.net.listener.BaseHttpTaskCallBack;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_business.widgets.view.ExpandImageStyleUpload.UploadImage;
import cn.welravia.common_config.v6.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils.AlertDialogListener;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.BaseTitleView;
import cn.welravia.common_ui.widgets.view.PullToRefreshListView;
import cn.welravia.common_ui.widgets.view.PullToRefreshListView.OnRefreshListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.apache.http.ParseException;
import org.json.JSONObject;

/**
 * 文件的上传，可预览，可删除
 * 
 */
public class FileUploadListActivity extends BaseBusinessCompatActivity {
	/**
	 * Request code for the camera intent; onActivityResult tells a camera result from a gallery
	 * result (PictureConfig.CHOOSE_REQUEST) by this value.
	 */
	protected static final int IMAGE_CAPTURE_REQUESTCODE = 0;

	/**
	 * hasChanged is overridden to return true, so notifyObservers delivers the result map on every
	 * call without setChanged. Being static, it reaches observers registered elsewhere from any
	 * instance of this screen.
	 */
	public static Observable observable = new Observable() {
		@Override
		public boolean hasChanged() {
			return true;
		}
	};
	private PullToRefreshListView listView;
	private FileAdapter adapter;
	private ImageView uploadBtn;
	private ImageView pzBtn;
	private ImageView wj;
	private ImageView imageView6;
	
	private String fileUploadUrl = ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_FILEUP_NEW;
	/**
	 * The adapter holds this same list object, so every add or remove here must be followed by
	 * notifyDataSetChanged. An entry whose uploadedUrl is null counts as pending.
	 */
	private List<UploadImage> upImageList = new ArrayList<UploadImage>();
	/**
	 * Entries that already had an uploadedUrl when deleted; reported to observers under "delImage"
	 * when the screen closes.
	 */
	private List<UploadImage> delImageList = new ArrayList<UploadImage>();
	private String eventSeq; // 事件seq，或者隐患巡检上传图片的batchId
	/**
	 * Static so the target path of the running camera capture is still known when onActivityResult
	 * runs; it is also written to the saved instance state.
	 */
	public static String photoPath;
	
	/**
	 * Filled with the "upImage" and "delImage" lists just before observers are notified in finish.
	 */
	private Map<String, Object> imageResultMap = new HashMap<String, Object>();
	
	private int max = 9; // 最大上传图片数量，在没有设置count的情况下生效
	private Integer count = 0; // 设置为0则表示不设上限，不为0表示当前能上传的图片数量
	private int totalCount = 20; // 提示中显示的已上传图片数量
	
	private String module;
	private String busCode;
	private WorkLogBo workLogBo;
	private boolean isEvent;
	private WapEventBO bo;
	private boolean multiShow;
	private String autoPz; // 自动触发拍照功能
	
	private String address; // 给图片添加的水印地址
	/**
	 * 暂存的上传图片目录
	 */
	public static String tempPicDir = "cn.welravia.wisdom.sqxxh.temp.pic";
	
	private int uploadSize; // 已经上传的图片数量
	private int noUploadSize; // 未上传的照片数量

	@Override
	protected void initComponents() {
		//打开图片的路径
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
		
		wj = (ImageView) this.findViewById(R.id.wj);
		imageView6 = (ImageView) this.findViewById(R.id.imageView6);
		
		// The "imas" list must replace upImageList before the adapter is built further down,
		// because the adapter keeps the list reference it is given.
		if(this.getIntent().getSerializableExtra("imas") != null) {
			upImageList = (List<UploadImage>) this.getIntent()
					.getSerializableExtra("imas");
		}
		if (this.getIntent().getStringExtra("eventSeq") != null) {
			eventSeq = this.getIntent().getStringExtra("eventSeq");
		}
		if (this.getIntent().getStringExtra("url") != null) {
			fileUploadUrl = this.getIntent().getStringExtra("url");
		}
		if (this.getIntent().getStringExtra("count") != null) {
			// Integer.valueOf throws NumberFormatException when the "count" extra is not a whole
			// number.
			count = Integer.valueOf(this.getIntent().getStringExtra("count"));
		}
		if (this.getIntent().getStringExtra("module") != null) {
			module = this.getIntent().getStringExtra("module");
		}
		if (this.getIntent().getStringExtra("busCode") != null) {
			busCode = this.getIntent().getStringExtra("busCode");
			workLogBo = new WorkLogBo(mContext);
		}
		// Any "isEvent" extra, true or false, creates bo, and a non-null bo is what sends deletes
		// of uploaded pictures to the event path.
		if (this.getIntent().hasExtra("isEvent")) {
			isEvent = this.getIntent().getBooleanExtra("isEvent", false);
			bo = new WapEventBO(mContext);
		}
		if (this.getIntent().hasExtra("multiShow")) {
			multiShow = this.getIntent().getBooleanExtra("multiShow", false);
		}
		if (this.getIntent().getStringExtra("auto") != null) {
			autoPz = this.getIntent().getStringExtra("auto");
		}
		if (this.getIntent().getStringExtra("address") != null) {
			address = this.getIntent().getStringExtra("address");
		}
		
		BaseTitleView tv = (BaseTitleView) this.findViewById(R.id.titlebar);
		// 设置标题
		tv.setTitletText("附件上传");
		// 隐藏右边的button
		tv.setRightButtonVisibility(View.GONE);
		
		listView = (PullToRefreshListView) this.findViewById(R.id.list_view);
		adapter = new FileAdapter(this,
				R.layout.v6_vehiclecollect_picturelist_item, upImageList);
		listView.setAdapter(adapter);
		// Pull-to-refresh only redraws the local list; nothing is fetched.
		listView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				adapter.notifyDataSetChanged();
				listView.onRefreshComplete();
			}
		});
		
		findViewById(R.id.wj).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (validUplaod() == false) {
					return;
				}
				// Number of pictures the gallery may return. Example: count 5 with 2 uploaded and
				// 1 pending gives 5 - 2 - 1 = 2; count 0 falls back to max (9). In multiShow mode
				// count is used as is, because deleting an uploaded picture in that mode raises
				// count.
				int finalCanUpload;
				if (multiShow == true) {
					finalCanUpload = count;
				} else {
					if (count == 0) { //未设置上限
						finalCanUpload = max;
					} else {
						finalCanUpload = count - uploadSize - noUploadSize;
					}
				}
				
				// finalCanUpload is assigned once on each path, so the callback below can capture
				// it as effectively final.
				if (finalCanUpload > 0) {
					PermissionManagerUtil.requestCameraAndWrite(FileUploadListActivity.this, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            PictureSelector.create(FileUploadListActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(finalCanUpload)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isCamera(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    });
				} else {
					TipsToast.makeTips(mContext, "最多只能上传" + String.valueOf(count) + "张图片，当前已上传图片" + uploadSize + "张,待上传图片" + noUploadSize + "张");
				}
			}
		});
		
		pzBtn = (ImageView) this.findViewById(R.id.pz);
		findViewById(R.id.pz).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (validUplaod() == false) {
					return;
				}
				startCamera();
			}
		});
		// Any non-null "auto" extra opens the camera as soon as the screen is built, through the
		// same click handler and checks as a tap.
		if (autoPz != null) {
			pzBtn.performClick();
		}
		
		uploadBtn = (ImageView) this.findViewById(R.id.sc);
		uploadBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (validUplaod() == false) {
					return;
				}
				fileUploadExcute();
			}
		});
		
		initXsView();
	}

	/**
	 * Resets both counters and recounts the whole list, so the totals always match upImageList at
	 * the moment of the call.
	 */
	private void getNoUploadSize() {
		Iterator<UploadImage> t = upImageList.iterator();
		noUploadSize = 0;
		uploadSize = 0;
		while(t.hasNext()){
			UploadImage image = t.next();
        	if(image.getUploadedUrl() == null) {
        		noUploadSize ++;
        	} else {
        		uploadSize++;
        	}
        }
	}
	
	// 添加图片之前判断是否可以添加
	private boolean validUplaod() {
		// The checks use the pending pictures already in the list, not the ones about to be added.
		// With count 0 only more than max pending blocks. Otherwise, outside multiShow, having
		// count uploaded or uploaded plus pending above count blocks; for example count 3 with 1
		// uploaded and 3 pending gives 4 > 3 and is refused.
		getNoUploadSize();
		if (count == 0) { // 未设置上限
			int maxSize = max;
			if (noUploadSize > maxSize) { // 上传图片多于上限
				TipsToast.makeTips(mContext, "每次最多只能上传" + maxSize + "张照片");
				return false;
			}
		} else { // 需要设置上限
			if (multiShow == true) {
				// count is already known to be non-zero in this branch.
				if (count == 0) {
					TipsToast.makeTips(mContext, "已经上传了" + totalCount + "张图片，请删除后再操作");
					return false;
				} else {
					if (noUploadSize > count) { // 上传图片多于上限
						TipsToast.makeTips(mContext, "最多只能上传" + count + "张图片，当前待上传图片" + noUploadSize + "张");
						return false;
					}
					if (noUploadSize > max) {
						TipsToast.makeTips(mContext, "每次最多只能上传" + max + "张照片");
						return false;
					}
				}
			} else {
				if (uploadSize >= count) {
					TipsToast.makeTips(mContext, "已经上传了" + uploadSize + "张图片，请删除后再操作");
					return false;
				}
				if (uploadSize + noUploadSize > count) { // 上传图片多于上限
					TipsToast.makeTips(mContext, "最多只能上传" + count + "张图片，当前待上传图片" + noUploadSize + "张");
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	protected void initData() {

	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.v6_common_pic_upload;
	}
	
	private void startCamera() {
        // The photo is taken only after camera and write permission are granted.
        PermissionManagerUtil.requestCameraAndWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                String sdDir = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/" + getPackageName() + "/";
                String dataDir = Environment.getDataDirectory().getAbsolutePath() + "/"
                        + getPackageName() + "/";

                String state = Environment.getExternalStorageState();
                // When external storage reports "removed", the picture goes under the data
                // directory path instead.
                if (state.equals("removed")) {
                    sdDir = dataDir;
                }
                File dirFile = new File(sdDir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                Calendar c = Calendar.getInstance();
                // Name is the current time in milliseconds plus a random number from 0 to 999,
                // which keeps two captures in the same millisecond from colliding in most cases.
                String fileName = c.getTimeInMillis() + "_"
                        + String.valueOf((int) (Math.random() * 1000)) + ".JPG";

                File file = new File(dirFile, fileName);
                // Recorded before the camera starts, because the camera result intent does not
                // carry the file path.
                photoPath = file.getAbsolutePath();

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoPath);
                    imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, IMAGE_CAPTURE_REQUESTCODE);
            }
        });
	}
	
	/**
	 * Shows one row per entry of the shared list, with a delete button and a preview button.
	 */
	private class FileAdapter extends BaseAdapter {
		private Context context;
		private List<UploadImage> imageList;
		private int resourceId;
		private DisplayImageOptions options;

		/**
		 * Every image state (loading, empty Uri and failure) shows the same placeholder; pictures
		 * are cached in memory and on disk and drawn with rounded corners of radius 20.
		 */
		public FileAdapter(Context context, int resourceId,List<UploadImage> imageList) {
			this.context = context;
			this.imageList = imageList;
			this.resourceId = resourceId;
			
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.v6_app_loading_fail)
					.showImageForEmptyUri(R.drawable.v6_app_loading_fail)
					.showImageOnFail(R.drawable.v6_app_loading_fail)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.displayer(new RoundedBitmapDisplayer(20)).build();
		}

		@Override
		public int getCount() {
			return imageList.size();
		}

		@Override
		public Object getItem(int position) {
			return imageList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// Rows are recycled, so every text, visibility and listener below is set again on each
			// bind.
			if (view == null) {
				view = LayoutInflater.from(context).inflate(resourceId, null);
			}
			final UploadImage uploadImage = imageList.get(position);
			ImageView iv = (ImageView) view.findViewById(R.id.imageView1);
			TextView filename = (TextView) view.findViewById(R.id.filename);
			TextView filesize = (TextView) view.findViewById(R.id.filesize);
			
			// A local path wins even after upload, because fileUploadExcute points filePath at the
			// watermarked copy. Size is bytes / 1000 with integer division, so 2500 bytes shows
			// "2K".
			if (uploadImage.getFilePath() != null) { // 本地图片
				File tmpFile = new File(uploadImage.getFilePath());
				filename.setText(tmpFile.getName());
				filesize.setText(tmpFile.length() / 1000 + "K");

				ImageUtils.DisplayImage(uploadImage.getFilePath(), iv, options);
			} else {
				// Remote entries load from domain + uploadedUrl through FileUtil.getFilePath and
				// hide the size.
				ImageUtils.DisplayImage(FileUtil.getFilePath(uploadImage.domain + uploadImage.uploadedUrl, false), iv, options);
				filename.setText(uploadImage.getFileName());
				filesize.setVisibility(View.INVISIBLE);
			}
			
			TextView uploaded = (TextView) view.findViewById(R.id.hasuploadtv);
			// The "uploaded" mark shows only for entries with an uploadedUrl.
			if (uploadImage.getUploadedUrl() == null) {
				uploaded.setVisibility(View.INVISIBLE);
			} else {
				uploaded.setVisibility(View.VISIBLE);
			}
			View del = view.findViewById(R.id.delphobtn);
			
			del.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Deletion always waits for the user to confirm in the dialog.
					AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定删除该文件吗？", "是", "否", new AlertDialogListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							// Uploaded pictures (filePath null) are deleted on the server first
							// and leave the list only when the reply's data.resultCode is 0.
							// workLogBo exists here because busCode equals "worklog" only when the
							// busCode extra was given.
							if ("worklog".equals(busCode) && uploadImage.filePath == null) {// 工作管理已上传的图片单独处理
								Map<String, String> params = new HashMap<String, String>();
								params.put("id", uploadImage.id);
								workLogBo.delWorkLogAtta(params, new BaseHttpTaskCallBack(mContext) {

									@Override
									protected void onSuccess(String jsonString) {
										try {									    
										    JSONObject result = new JSONObject(jsonString);
                                            if (result.getJSONObject("data")
                                                    .getInt("resultCode") == 0) {                                                
                                                upImageList.remove(uploadImage);                				
                                                if (uploadImage.getUploadedUrl() != null) {
                                                    delImageList.add(uploadImage);
                                                }
                                                adapter.notifyDataSetChanged();
                                            } else {
                                                TipsToast.makeErrorTips(FileUploadListActivity.this.mContext, "删除失败");
                                            }
										} catch (Exception e) {										    
											e.printStackTrace();
										}
									}
								});
							} else if (bo != null && uploadImage.filePath == null) { // 事件已上传的图片单独处理
								bo.delImage(uploadImage.id, new BaseHttpTaskCallBack(mContext) {
									
									@Override
									protected void onSuccess(String jsonString) {
										try {
										    JSONObject result = new JSONObject(jsonString);
											if (result.getJSONObject("data").getInt("resultCode") == 0) {
												upImageList.remove(uploadImage);
												if (uploadImage.getUploadedUrl() != null) {
													delImageList.add(uploadImage);
												}
												adapter.notifyDataSetChanged();
											} else {
											      TipsToast.makeErrorTips(FileUploadListActivity.this.mContext, "删除失败");
											}
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});
							} else {
								// Local-only removal. In multiShow mode removing an uploaded entry
								// gives its slot back by raising count, which the gallery limit
								// then uses.
								upImageList.remove(uploadImage);				
								if (uploadImage.getUploadedUrl() != null) {
									delImageList.add(uploadImage);
									if (multiShow == true) {
										count++;
									}
								}
								adapter.notifyDataSetChanged();
							}
						}
					}, new AlertDialogListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
				}
			});
			View pre = view.findViewById(R.id.phopreviewbtn);
			pre.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Preview receives the whole list and the tapped position.
					ImageUtils.DisplayImage(mContext, imageList, position);
				}
			});
			
			return view;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picker and camera results leave the list untouched.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case PictureConfig.CHOOSE_REQUEST:
		    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> tmpList = new ArrayList<>();
            // Each selected picture becomes a new pending entry holding only its local path.
            for (LocalMedia localMedia : selectList) {
		        tmpList.add(localMedia.getPath());
            }
		    
			if(tmpList != null) {
				Iterator<String> t = tmpList.iterator();
				while(t.hasNext()){
					UploadImage image = new UploadImage();
	            	image.filePath = t.next();
	            	upImageList.add(image);
	            	adapter.notifyDataSetChanged();
	            }
			}
			break;
		case IMAGE_CAPTURE_REQUESTCODE:
			// The captured file is the one named in photoPath by startCamera.
			UploadImage image = new UploadImage();
        	image.filePath = photoPath;
        	upImageList.add(image);
        	adapter.notifyDataSetChanged();
        	
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets photoPath survive the activity being rebuilt while the camera app is in front.
		outState.putString("photoPath", photoPath);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// A value still held in the static field is kept over the saved one.
		if (photoPath == null) {
			photoPath = savedInstanceState.getString("photoPath");
		}
	}

	@Override
	public void finish() {
		int i = 0;
		// Counts entries without an uploadedUrl to decide whether to ask before leaving.
		Iterator<UploadImage> t = upImageList.iterator();
		while (t.hasNext()) {
			UploadImage image = t.next();
			if (image.uploadedUrl == null) {
				i++;
			}
		}
		if (i > 0) {
			AlertDialog alert = new AlertDialog.Builder(mContext)
					.setTitle("照片未上传，是否上传？")
					.setPositiveButton("是", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// "Yes" starts the upload instead of closing; a successful upload
							// calls finish again, which closes when nothing is pending any more.
							uploadBtn.performClick();
						}
					})
					.setNeutralButton("否", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent i = new Intent(getIntent());
							Bundle bundle = new Bundle();
							List<UploadImage> list = new ArrayList<UploadImage>();
							// "No" reports only entries that already have an uploadedUrl, so
							// unsent pictures are dropped from the result.
							Iterator<UploadImage> t = upImageList.iterator();
							while (t.hasNext()) {
								UploadImage image = t.next();
								if (image.uploadedUrl != null) {
									list.add(image);
								}
							}
							imageResultMap.put("upImage", list);
							imageResultMap.put("delImage", delImageList);
							observable.notifyObservers(imageResultMap);
							FileUploadListActivity.super.finish();
						}
					}).create();
			alert.show();
		} else {
			// With nothing pending the whole list is reported, and observers can then match their
			// display to it.
			imageResultMap.put("upImage", upImageList);
			imageResultMap.put("delImage", delImageList);
			// 图片上传完成后提醒绑定最新图片监听，保证和所有图片ui对应一致
			observable.notifyObservers(imageResultMap);
			super.finish();
		}
	}
	
	private BaseHttpTaskCallBack fileUploadCallBack = new BaseHttpTaskCallBack(this) {

		@Override
		protected void onSuccess(String jsonString) {
			try {
				// The reply is turned into nested maps and lists; only a map under "data" is read.
				Object data = JsonUtil.jsonToHierarchicalMap(jsonString);
				
				String domain = null;
				
				if (((Map<String, Object>) data).get("data") instanceof Map) {
					Map<String, Object> innerData = (Map<String, Object>) ((Map<String, Object>) data).get("data");
					if (innerData.containsKey("domain")) {
						domain = innerData.get("domain").toString();
					}
					// Each "itemList" element is a map with "url" and "id". Elements go to pending
					// entries in list order, so the nth pending picture gets the nth element, and
					// pending entries beyond the reply's length stay pending.
					if (innerData.containsKey("itemList")) {
						if (innerData.get("itemList") instanceof List) {
							List<?> i = (List<?>) innerData.get("itemList");
							Iterator<?> t2 = i.iterator();
							Iterator<UploadImage> t1 = upImageList.iterator();
							while (t1.hasNext()) {
								UploadImage image = t1.next();
								if (image.uploadedUrl == null) {
									if (t2.hasNext()) {
										Map<String, Object> map = (Map<String, Object>) t2.next();
										image.uploadedUrl = map.get("url").toString();
										image.id = map.get("id").toString();
										// 增加fileid方便删除
										image.fileId = eventSeq;
										image.domain = domain;
									}
								}
							}
						}
						
						// finish runs after the URLs are filled in, so its pending count sees the
						// upload. With neither "itemList" nor "filePaths" present, the screen
						// stays open with no message.
						FileUploadListActivity.this.finish();
						TipsToast.makeTips(FileUploadListActivity.this.mContext, "上传完毕");
					} else if (innerData.containsKey("filePaths")) {
						if (innerData.get("filePaths") instanceof List) {
							List<?> i = (List<?>) innerData.get("filePaths");
							Iterator<?> t2 = i.iterator();
							Iterator<UploadImage> t1 = upImageList.iterator();
							while (t1.hasNext()) {
								UploadImage image = t1.next();
								if (image.uploadedUrl == null) {
									if (t2.hasNext()) {
										// "filePaths" holds bare paths; each path also serves as
										// the id, and fileId is set to "0".
										image.uploadedUrl = t2.next().toString();
										image.id = image.uploadedUrl;
										// 增加fileid方便删除
										image.fileId = "0";
										image.domain = domain;
									}
								}
							}
						}
						
						FileUploadListActivity.this.finish();
						TipsToast.makeTips(FileUploadListActivity.this.mContext, "上传完毕");
					}
				}
			} catch (ParseException e) {
				TipsToast.makeTips(FileUploadListActivity.this.mContext, "文件上传失败！");
			}
		}

		@Override
		public void onFail(HttpException e) {
            TipsToast.makeTips(FileUploadListActivity.this.mContext, "文件上传失败！");
		}
	};

	private void fileUploadExcute() {
		List<File> fileList = new ArrayList<File>();

		// Both an empty list and a list with nothing pending stop here with the same message.
		if (upImageList.size() == 0) {
			TipsToast.makeTips(mContext, "请先设置待上传图片");
			return;
		}
		if (isNoUpLoad() == false) {
			TipsToast.makeTips(mContext, "请先设置待上传图片");
			return;
		}
		Iterator<UploadImage> t1 = upImageList.iterator();
		while (t1.hasNext()) {
			UploadImage image = t1.next();
			// Entries already uploaded are skipped, so only pending pictures are rewritten and
			// sent.
			if (image.uploadedUrl != null) {
				continue;
			}
			
			File file = new File(image.filePath);

			// 加水印并重新命名
			String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date());
			// Watermark text is the app name plus the current time, with the address added as a
			// second argument when one was given.
			String watermark = getResources().getString(R.string.app_name)
					+ " " + date;

			Bitmap bmpTemp = BitmapUtil.decodeFileInSampleSize(image.filePath,
					1000);
			byte[] waterFile;
			if (address == null || "".equals(address)) {
				waterFile = BitmapUtil.compressWithJPEG(
						BitmapUtil.drawTextToBitmap(bmpTemp, watermark), 100);
			} else {
				waterFile = BitmapUtil.compressWithJPEG(BitmapUtil
						.drawTextToBitmap(bmpTemp, watermark, this.address),
						100);
			}
			String dirPath = Environment.getExternalStorageDirectory().getPath()
					+ "/" + tempPicDir;
			// A name that another copy of this upload already holds gets the picture's index as a
			// prefix, so neither copy is lost.
			String name = file.getName();
			for (File other : fileList) {
				if (other.getName().equals(name)) {
					name = upImageList.indexOf(image) + "_" + name;
					break;
				}
			}
			// The watermarked JPEG, written at quality 100 into tempPicDir, is what gets uploaded,
			// and the entry's filePath now points at it.
			file = BitmapUtil.writeFile(waterFile, dirPath, name);
			image.filePath = dirPath + "/" + file.getName();

			fileList.add(file);
			// Asks for a collection after each picture, since every pass decodes a full bitmap.
			System.gc();
		}

		HttpRequest request = new HttpRequest(fileUploadUrl);
		request.addParam("module", module);
		request.addParam("busCode", busCode);
		// "sygDaily" and "safeCheckDetail" send eventSeq as "batchId"; every other busCode sends
		// it as "eventSeq".
		if ("sygDaily".equals(busCode)) { // 隐患巡检上传图片使用batchId
			request.addParam("batchId", eventSeq);
		} else if ("safeCheckDetail".equals(busCode)) { // 安全检查上传图片使用batchId
			request.addParam("batchId", eventSeq);
		} else {
			request.addParam("eventSeq", eventSeq);
		}
		request.addFile("files", fileList);

		// Shared request parameters are added after the screen's own ones.
		AddPublicParam.addParam(request, mContext);

		// Runs on the thread-pool executor, so it is not queued behind other AsyncTasks on the
		// serial executor.
		new AsyncUploadHttpTask(this, request, fileUploadCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	private boolean isNoUpLoad()
	{
		// Returns true at the first entry with no uploadedUrl; an empty list gives false.
		for(UploadImage img : upImageList)
		{
			if (img.uploadedUrl == null)
			{
				return true;
			}
		}
		return false;
	}
	
	private void initXsView(){		 
		// In every package except the named one imageView6 is hidden; in that one wj is hidden and
		// imageView6 is shown instead.
		if(!"cn.welravia.wisdom.sqxxh.xs".equals(mContext.getPackageName())){
			imageView6.setVisibility(View.GONE);
		}else{
			wj.setVisibility(View.GONE);
			imageView6.setVisibility(View.VISIBLE);
		}
	}
}
