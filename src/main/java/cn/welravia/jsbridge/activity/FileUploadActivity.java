/*
 * Lets the user collect pictures from the gallery or camera into a grid, then re-encodes each one
 * as a JPEG copy and posts them all in one multipart request, returning the server's JSON to the
 * caller. The launching intent supplies the starting list, the target URL, the picture limit, an
 * optional camera-only mode and a watermark flag. upImageList is shared by the activity and its
 * grid adapter: picker and camera results append to it, the delete dialog removes from it, and
 * each change is followed by notifyDataSetChanged. The camera's output path is kept in the static
 * photoPath from launching the capture intent until onActivityResult, and is also saved in the
 * instance state.
 */
package cn.welravia.jsbridge.activity;

import android.app.Activity;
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
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncUploadHttpTask;
import cn.welravia.common_business.data.bean.ImageEntity;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.BaseTitleView;
import cn.welravia.jsbridge.R;
import cn.welravia.jsbridge.http.BaseWapHttpTaskCallBack;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 类描述：wap 图片上传页
 */
public class FileUploadActivity extends BaseActivity {

	protected BaseTitleView titleView;
	private GridView gridView;

	private FileAdapter adapter;
	private ImageButton uploadBtn;

	private String fileUploadUrl = "";

	/**
	 * Same list object the adapter holds, so additions and removals here show in the grid once
	 * notifyDataSetChanged is called.
	 */
	private List<ImageEntity> upImageList = new ArrayList<ImageEntity>();

	/**
	 * Upper limit on pictures; replaced by the "count" intent extra, which also defaults to 9.
	 */
	private int count = 9;

	/**
	 * Any non-null value, not only TYPE_CAMERA, switches the page into camera mode.
	 */
	private String imageSelectType = null;

	/**
	 * Written as 000, which is an octal literal equal to zero.
	 */
	protected static final int IMAGE_CAPTURE_REQUESTCODE = 000;
	/**
	 * Static so the path chosen before the camera opens can still be read in onActivityResult; it
	 * is also written to the saved state.
	 */
	public static String photoPath;
	public static final String TYPE_CAMERA = "camera";
	public static final String TYPE_FILE_AND_CAMARA = "fileAndCamera";

	private String result;

	public static final int FILE_CHOOSE_CODE = 1001;

	@Override
	protected int getMainContentViewId() {
		return R.layout.common_pic_upload_web;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initComponents() {
		// 初始化标题
		titleView = (BaseTitleView) findViewById(R.id.titlebar);
		titleView.setRightButtonVisibility(View.GONE);
		titleView.setTitletText("图片上传");

		// The list must be replaced before the adapter is built, because the adapter keeps
		// whatever list reference it receives.
		if (getIntent().getSerializableExtra("imas") != null) {
			upImageList = (List<ImageEntity>) getIntent().getSerializableExtra(
					"imas");
		}

		if (getIntent().getStringExtra("url") != null) {
			fileUploadUrl = getIntent().getStringExtra("url");
		}

		if (getIntent().getStringExtra("imageSelectType") != null) {
			imageSelectType = getIntent().getStringExtra("imageSelectType");
		}

		count = getIntent().getIntExtra("count", 9);

		gridView = (GridView) findViewById(R.id.gridView);

		// In camera mode the adapter's add tile opens the camera rather than the gallery, and the
		// camera is launched right away without waiting for a tap.
		if (imageSelectType == null) {

			adapter = new FileAdapter(this, R.layout.pic_upload_list_item,
					upImageList);
		} else {

			adapter = new FileAdapter(this, R.layout.pic_upload_list_item,
					upImageList, TYPE_CAMERA);

			startCamera();
		}
		gridView.setAdapter(adapter);

		uploadBtn = (ImageButton) findViewById(R.id.uploadBtn);

		uploadBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Blocks the upload only when there are strictly more pictures than count, so
				// exactly count pictures are still sent.
				if (upImageList.size() > count) {
					TipsToast.makeTips(mContext, "最多只能上传" + count + "张照片");

				} else {

					fileUploadExcute();
				}

			}
		});
	}

	private void fileUploadExcute() {

		List<File> uploadFiles = new ArrayList<File>();
		for (ImageEntity imageEntity : upImageList) {

			// Entries that already carry an upload path are not sent again.
			if (imageEntity.getUploadPath() != null) {
				continue;
			}

			File file = new File(imageEntity.getFilePath());
			// Every re-encoded copy is written to this one directory on external storage.
			String filePath = Environment.getExternalStorageDirectory()
					.getPath()
					+ "/cn.welravia.wisdom.sqxxh.temp.pic";
			// A copy made by an earlier attempt is sent as it is.
			if (filePath.equals(file.getParent())) {
				uploadFiles.add(file);
				continue;
			}

			String imageName = file.getName();
			// A name that another picture's copy already holds gets the picture's index as a
			// prefix, so neither copy is lost.
			for (ImageEntity other : upImageList) {
				// Example: if the item at index 2 is /x/a.jpg and another entry already points at
				// the temp directory's a.jpg, this copy is written as 2_a.jpg.
				if ((filePath + "/" + imageName).equals(other.getFilePath())) {
					imageName = upImageList.indexOf(imageEntity) + "_" + imageName;
					break;
				}
			}

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			/** 图片水印文字 */
			String sText = getResources().getString(R.string.app_name) + " ";
			String date = simpleDateFormat.format(new Date());
			sText += date;

			// Decodes with a sample size chosen for the bound 1000, so a large photo is loaded at
			// reduced resolution before being drawn on and compressed.
			Bitmap bitmap = BitmapUtil.decodeFileInSampleSize(
					imageEntity.getFilePath(), 1000);
			// The watermark is drawn unless the caller explicitly passes watermark=false.
			if (getIntent().getBooleanExtra(
					"watermark", true)) {
				bitmap = BitmapUtil.drawTextToBitmap(bitmap, sText);
			}

			byte[] bytes = BitmapUtil.compressWithJPEG(bitmap, 100);
			File newFile = BitmapUtil.writeFile(bytes, filePath, imageName);

			// Pointing the entity at its copy means a second attempt finds it in the temp
			// directory and sends it without re-encoding or watermarking it again.
			imageEntity.setFilePath(filePath + "/" + newFile.getName());
			uploadFiles.add(newFile);

			System.gc();
		}

		// The credentials are appended to the stored field itself, so every further upload attempt
		// appends them once more.
		fileUploadUrl = addParam(fileUploadUrl, mContext);
		// The tokenKey value is masked before the URL is written to the log.
		XLogUtils.print("httpclient fileUploadUrl :" + fileUploadUrl.replaceAll("tokenKey=[^&]*", "tokenKey=***"));
		final HttpRequest req = new HttpRequest(fileUploadUrl);

		req.addFile("files", uploadFiles);
		AddPublicParam.addParam(req, mContext);

		final AsyncUploadHttpTask task = new AsyncUploadHttpTask(this, req,
				fileUploadCallBack);
		// Runs on the shared thread pool, so this upload does not queue behind other AsyncTasks on
		// the serial executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Only the success path is overridden here; any other outcome is left to the base callback.
	 */
	private BaseWapHttpTaskCallBack fileUploadCallBack = new BaseWapHttpTaskCallBack(
			this) {

		protected void onSuccess(String respStr) {

			try {

				XLogUtils.print("httpclient result :" + respStr);
				// The body is first parsed as a JSON object; if that throws, it is retried as a
				// JSON array.
				JSONObject serverData = new JSONObject(respStr);
				result = serverData.toString();
				// The result intent copies the launching intent, so the caller gets its own extras
				// back along with "result".
				Intent intent = new Intent(getIntent());
				if (result != null)
					intent.putExtra("result", result);
				setResult(Activity.RESULT_OK, intent);
				finish();
			} catch (Exception e) {
				try {
					JSONArray serverData = new JSONArray(respStr);

					result = serverData.toString();
					Intent intent = new Intent(getIntent());
					if (result != null)
						intent.putExtra("result", result);
					setResult(Activity.RESULT_OK, intent);
					finish();
				} catch (Exception ee) {

					// When the body is neither a JSON object nor an array, the page stays open and
					// shows an error.
					TipsToast
							.makeErrorTips(mContext, "上传文件失败");
					e.printStackTrace();
				}
			}
		}

	};

	/**
	 * wap访问添加用户信息
	 */
	public String addParam(String url, Context context) {

		if (!url.contains("?")) {
			url += "?";
		} else {
			if (!url.endsWith("&")) {
				url += "&";
			}
		}

		url += "userName="
				+ AppContextUtil
						.getValue(context, "userName") + "&";

		url += "tokenKey="
				+ AppContextUtil
						.getValue(context, "tokenKey") + "&";

		url += "userOrgCode="
				+ AppContextUtil.getValue(context,
						"userOrgCode") + "&";

		return url;
	}

	/************************************************************/
	/** ******* GRID ADPTER ****************************/
	/************************************************************/
	private class FileAdapter extends BaseAdapter {

		private Context context;
		private List<ImageEntity> imageList;
		private int resourceId;
		private String type;

		public FileAdapter(Context context, int resourceId,
				List<ImageEntity> imageList) {
			this.context = context;
			this.imageList = imageList;
			this.resourceId = resourceId;
		}

		public FileAdapter(Context context, int resourceId,
				List<ImageEntity> imageList, String type) {
			this.context = context;
			this.imageList = imageList;
			this.resourceId = resourceId;
			this.type = type;
		}

		@Override
		public int getCount() {

			// One cell more than there are pictures; the last position is the add tile.
			return imageList.size() + 1;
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			if (convertView == null) {

				convertView = LayoutInflater.from(context).inflate(resourceId,
						null);

			}
			RelativeLayout imageLayout = (RelativeLayout) convertView
					.findViewById(R.id.imageLayout);
			RelativeLayout addLayout = (RelativeLayout) convertView
					.findViewById(R.id.addLayout);
			ImageView imageView1 = (ImageView) convertView
					.findViewById(R.id.imageView1);
			ImageView imageView2 = (ImageView) convertView
					.findViewById(R.id.imageView2);
			ImageView imageView3 = (ImageView) convertView
					.findViewById(R.id.imageView3);
			// Rows are recycled, so both layouts' visibility is set on every call rather than only
			// when the row is inflated.
			if (position < imageList.size()) {
				addLayout.setVisibility(View.GONE);
				imageLayout.setVisibility(View.VISIBLE);
				ImageEntity image = imageList.get(position);
				if (image.getFilePath() != null) {
					ImageUtils.DisplayImage(image.getFilePath(), imageView1);
				}

			} else {
				addLayout.setVisibility(View.VISIBLE);
				imageLayout.setVisibility(View.GONE);
			}

			imageView1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					ImageUtils.DisplayImage(mContext, upImageList, "file://"
							+ upImageList.get(position).getFilePath());

				}
			});

			imageView2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					AlertDialogUtils.showAlertDialog(mContext, "提示",
							"您确定删除该图片吗？", "是", "否",
							new AlertDialogUtils.AlertDialogListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Removes by the position captured when this row was bound,
									// then refreshes so the remaining rows are bound to their new
									// positions.
									upImageList.remove(position);
									adapter.notifyDataSetChanged();
									dialog.dismiss();
								}
							}, new AlertDialogUtils.AlertDialogListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									dialog.dismiss();
								}
							});

				}
			});

			imageView3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					PermissionManagerUtil.requestCameraAndWrite(
							FileUploadActivity.this,
							new cn.welravia.common_business.ui.permission.LoopPermissionCallback() {
								@Override
								public void onGranted() {
									if (type != null
											&& TYPE_CAMERA.equals(type)) {

										startCamera();
									} else {

										// Lets the gallery return at most the number of slots
										// still free below count.
										chooseImage(count - upImageList.size());
									}

								}
							});
				}
			});
			return convertView;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case FILE_CHOOSE_CODE:

			if (resultCode == Activity.RESULT_OK) {

				List<String> selectList = data
						.getStringArrayListExtra("select_result");

				// The loop refreshes the grid once for each added path.
				if (selectList != null && selectList.size() > 0) {

					for (String filePath : selectList) {

						ImageEntity entity = new ImageEntity();
						entity.setFilePath(filePath);
						upImageList.add(entity);
						adapter.notifyDataSetChanged();
					}
				}

			}
			break;
		// Gallery picks come back from PictureSelector as LocalMedia items; only their paths are
		// kept.
		case PictureConfig.CHOOSE_REQUEST:
			if (resultCode == Activity.RESULT_OK) {
				List<String> list = new ArrayList<String>();

				List<LocalMedia> selectList = PictureSelector
						.obtainMultipleResult(data);
				for (LocalMedia localMedia : selectList) {
					list.add(localMedia.getPath());
				}

				addPath(list);

			}

			break;
		case IMAGE_CAPTURE_REQUESTCODE:

			// photoPath being null means no capture target was set up, so nothing is added.
			if (resultCode == Activity.RESULT_OK && photoPath != null) {

				ImageEntity entity = new ImageEntity();
				entity.setFilePath(photoPath);
				upImageList.add(entity);
				adapter.notifyDataSetChanged();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("photoPath", photoPath);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// An existing static value is kept; the saved one is used only when the static field was
		// cleared, for example after the process was restarted while the camera was open.
		if (photoPath == null) {
			photoPath = savedInstanceState.getString("photoPath");
		}
	}

	private void addPath(List<String> list) {

		if (list != null && list.size() > 0) {

			for (String filePath : list) {

				ImageEntity entity = new ImageEntity();
				entity.setFilePath(filePath);
				upImageList.add(entity);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 选择图片
	 */
	private void chooseImage(int count) {
		// Opens the image-only gallery with a camera entry; selectionMode(2) is passed as given,
		// and results return under CHOOSE_REQUEST.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.maxSelectNum(count)
				.selectionMode(2).isCamera(true)
				.forResult(PictureConfig.CHOOSE_REQUEST);
	}

	/**
	 * 启动摄像头
	 */
	private void startCamera() {
		PermissionManagerUtil.requestCameraAndWrite(FileUploadActivity.this,
				new LoopPermissionCallback() {
					@Override
					public void onGranted() {
						String path = Environment
								.getExternalStorageDirectory()
								.getAbsolutePath()
								+ "/"
								+ getPackageName()
								+ "/"; // 保存的确定目录

						String state = Environment.getExternalStorageState(); // 获取全局目录状态
						// Falls back to a folder under the data directory only when external
						// storage is reported as removed.
						if (state.equals(Environment.MEDIA_REMOVED)) {
							path = Environment.getDataDirectory()
									.getAbsolutePath()
									+ "/"
									+ getPackageName()
									+ "/"; // 保存到内部存储
						}

						File baseFile = new File(path);
						if (!baseFile.exists()) {
							baseFile.mkdirs();
						}
						Calendar c = Calendar.getInstance();
						// Names have the form <millis>_<0..999>.JPG, so two captures in the same
						// millisecond differ only by the random suffix.
						File file = new File(baseFile, c.getTimeInMillis()
								+ "_" + (int) (Math.random() * 1000) + ".JPG");
						photoPath = file.getAbsolutePath();

						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // MediaStore.ACTION_IMAGE_CAPTURE获得照片大小是原图
						Uri uri;
						if (Build.VERSION.SDK_INT >= 24) {
							ContentValues contentValues = new ContentValues(1);
							contentValues.put(MediaStore.Images.Media.DATA,
									photoPath);
							uri = getContentResolver().insert(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									contentValues);
						} else {
							uri = Uri.fromFile(file);
						}
						// With EXTRA_OUTPUT set, the camera writes the full picture to photoPath,
						// which onActivityResult then adds to the list.
						intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
						FileUploadActivity.this.startActivityForResult(intent,
								IMAGE_CAPTURE_REQUESTCODE);
					}
				});

	}
}
