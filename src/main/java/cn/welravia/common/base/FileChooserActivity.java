/*
 * Lets the user browse a directory, open files in other apps and tick files, then returns the
 * ticked paths as a string list in the activity result. Intent extras set the start directory, the
 * extension filter, whether folders or files are hidden and whether only one file may be ticked.
 * showFileList rebuilds the list from fileCurrent, whose maps hold each entry's File, labels, tick
 * state and cached thumbnail; the adapter, the tick handler, the thumbnail task and
 * onSelectConfirm all read and change those same maps. Tapping a folder reloads the list, and the
 * parent button climbs from fileCurrent.
 */
package cn.welravia.common.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.welravia.common.utils.Alert;
import cn.welravia.common.utils.FileChooserFilter;
import cn.welravia.common.utils.ResourceIdUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 文件选择窗口
 */
public abstract class FileChooserActivity extends BaseActivity {
	/**
	 * 接收传递参数参数
	 */
	public final static String KEY_DATA_INIT_FILE_DIR = "key_init_file_dir";
	public final static String KEY_DATA_FILEEXTEND_FILTER = "key_fileextend_allow";
	public final static String KEY_DATA_IS_HIDDEN_FOLDER = "key_is_display_folder";
	public final static String KEY_DATA_IS_HIDDEN_FILE = "key_is_display_file";
	public final static String KEY_DATA_IS_SINGLESELECTED = "key_is_single_selected";

	/**
	 * 返回参数
	 */
	public final static String KEY_RESULT_SELECTED_FILELIST = "key_result_selected_filelist";

	/**
	 * 控件
	 */
	private ListView listViewExplorer;
	private EditText etDirct;
	private ImageButton imgBtn;
	private Button btnCancel;

	private boolean isSingleSelected = false;

	private File[] fileList;
	/**
	 * Start directory used when the intent gives none.
	 */
	private String sInitFileDir = "/sdcard/";
	private FileChooserFilter fileFilter = new FileChooserFilter();
	private File fileCurrent;
	/**
	 * Modification time shown under each entry, e.g. "24-03-05 14:07:09".
	 */
	private SimpleDateFormat sf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
	private DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
	/**
	 * 保存上一个被选中的元素
	 */
	private HashMap<String, Object> lastSelectedItem = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listViewExplorer = (ListView) findViewById(getResourceId("id", "listViewExplorer"));
		etDirct = (EditText) findViewById(getResourceId("id", "etDirectory"));
		imgBtn = (ImageButton) findViewById(getResourceId("id", "imgBtnParentDirct"));
		btnCancel = (Button) findViewById(getResourceId("id", "btnCancel"));

		Bundle data = this.getIntent().getExtras();
		if (data != null) {
			// 设置初始化路径
			String initDir = data.getString(KEY_DATA_INIT_FILE_DIR);
			// A missing key leaves the default start directory.
			sInitFileDir = initDir == null ? sInitFileDir : initDir;

			// 是否显示目录
			Boolean isHiddenFolder = data.getBoolean(KEY_DATA_IS_HIDDEN_FOLDER);
			fileFilter.setHiddenDirectory(isHiddenFolder);
			// 返回上级按钮设置是否可见
			if (isHiddenFolder)
				imgBtn.setVisibility(View.GONE);

			// 是否显示文件
			boolean isHiddenfile = data.getBoolean(KEY_DATA_IS_HIDDEN_FILE);
			fileFilter.setHiddenFiles(isHiddenfile);

			// 支持文件扩展
			String fileExtendAllow = data.getString(KEY_DATA_FILEEXTEND_FILTER);
			fileFilter.setExtendAllow(fileExtendAllow);

			// 单选或者多选
			isSingleSelected = data.getBoolean(KEY_DATA_IS_SINGLESELECTED);
		}

		// 返回上一级按钮事件
		imgBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// fileCurrent is the directory of the last listing; at the file system root the
				// parent is null and the click does nothing.
				File file = fileCurrent.getParentFile();
				if (file != null)
					showFileList(file.getAbsolutePath());

			}
		});
		// 取消按钮事件
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				closedActivity();

			}
		});

		Button btnSelOk = (Button) findViewById(getResourceId("id", "btnSelOk"));

		btnSelOk.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Collects the ticked paths from the adapter's maps and finishes with the result.
				onSelectConfirm();

			}
		});

		// 扫描文件列表
		showFileList(sInitFileDir);

		listViewExplorer.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> listview, View view, int position, long id) {

				// Passes the adapter's own list, so the handler works on the same maps the rows
				// display.
				onListItemClick(((MyAdapter) listview.getAdapter()).getDataSource(), position);

			}
		});

	}

	@SuppressWarnings("unchecked")
	private void onSelectConfirm() {

		// Items are read back by position from the adapter, which holds one map per listed
		// entry.
		int iCount = listViewExplorer.getCount();

		ArrayList<String> arrayList = new ArrayList<String>();
		for (int i = 0; i < iCount; i++) {
			HashMap<String, Object> item = (HashMap<String, Object>) listViewExplorer.getItemAtPosition(i);

			// Entries whose tick has never been toggled still hold Boolean false; the null check
			// also covers a missing key.
			Boolean isChecked = (Boolean) item.get("Item_Checked");
			if (isChecked != null && isChecked) {
				arrayList.add(((File) item.get("Item_File")).getAbsolutePath());
			}
		}

		// Only an empty listing cancels; any other listing returns RESULT_OK, with an empty list
		// when nothing was ticked.
		if (iCount == 0) {
			FileChooserActivity.this.setResult(RESULT_CANCELED);
			FileChooserActivity.this.finish();
		} else {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putStringArrayList(KEY_RESULT_SELECTED_FILELIST, arrayList);
			intent.putExtras(bundle);
			FileChooserActivity.this.setResult(RESULT_OK, intent);
			FileChooserActivity.this.finish();
		}
	}

	/**
	 * 在列表中显示文件
	 * 
	 * @param sfileDir
	 */
	private void showFileList(String sfileDir) {

		fileList = getFileList(sfileDir);
		ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();

		// Groups digits in threes, e.g. 1234567 is shown as "1,234,567" in locales that use a
		// comma.
		decimalFormat.setGroupingSize(3);

		// listFiles returns null when the path is not a readable directory; by then getFileList
		// has already moved fileCurrent and the path field to the new path.
		if (fileList == null) {
			Alert.showMessage(this, "目标地址不存在，或者权限不足。");

			return;
		}
		for (File file : fileList) {
			String sSize = "";
			String date = sf.format(new Date(file.lastModified()));
			HashMap<String, Object> itemMap = new HashMap<String, Object>();
			itemMap.put("Item_File", file);
			itemMap.put("Item_FileName", file.getName());
			// Every entry starts with the folder icon; getView replaces it for files.
			itemMap.put("Item_Icon", getResourceId("drawable", "common_type_folder"));
			itemMap.put("Item_Checked", false);
			if (file.isDirectory()) {
				itemMap.put("Item_FileInfo", date);
				// Folders are inserted at the front and files appended, so folders come first, in
				// the reverse of listFiles order.
				listItem.add(0, itemMap);
			} else {
				long size = file.length();
				// Sizes below 1024 are shown in bytes, e.g. 500 gives "500byte"; larger ones in
				// whole kilobytes with integer division, e.g. 2560 gives "2K".
				if (size < 1024) {
					sSize = decimalFormat.format(size);
					sSize += "byte";
				} else {
					sSize = decimalFormat.format(size / 1024);
					sSize += "K";
				}
				itemMap.put("Item_FileInfo", date + "  " + sSize);
				listItem.add(itemMap);
			}
		}

		// Each key in the from array fills the view id at the same index in the to array.
		MyAdapter adapter = new MyAdapter(this, listItem, getResourceId("layout", "common_listview_explorer_item"), new String[] { "Item_Icon", "Item_Checked", "Item_FileName", "Item_FileInfo" }, new int[] { getResourceId("id", "icon"), getResourceId("id", "check"), getResourceId("id", "filename"), getResourceId("id", "fileinfo") });
		listViewExplorer.setAdapter(adapter);

	}

	private File[] getFileList(String filefullpath) {
		etDirct.setText(filefullpath);
		// Sets fileCurrent and the path field as side effects, before the listing is known to
		// succeed.
		fileCurrent = new File(filefullpath);
		return fileCurrent.listFiles(fileFilter);
	}

	/**
	 * 列表Item点击事件
	 * 
	 * @param listItem
	 * @param position
	 */
	private void onListItemClick(final ArrayList<HashMap<String, Object>> listItem, int position) {

		HashMap<String, Object> itemMap = listItem.get(position);
		File file = (File) itemMap.get("Item_File");

		// Folders open in place; files are handed to another app by MIME type.
		if (file.isDirectory()) {
			// 目录
			showFileList(file.getAbsolutePath());
		} else {
			// 启动浏览文件浏览窗口
			startFileView(file);

		}
		return;
	}

	/**
	 * Check 改变时事件
	 * 
	 * @param listItem
	 * @param position
	 */
	private void onCheckChanged(final ArrayList<HashMap<String, Object>> listItem, int position) {
		HashMap<String, Object> itemMap = listItem.get(position);

		// Unboxing assumes the key is present; showFileList always puts a Boolean there.
		Boolean isChecked = (Boolean) itemMap.get("Item_Checked");

		// 单选时，勾选一个，则清除另一个
		if (isSingleSelected) {
			// Unticks the previous entry and refreshes the rows so its checkbox clears; the entry
			// being clicked is then toggled.
			if (lastSelectedItem != null) {
				lastSelectedItem.put("Item_Checked", false);
				((MyAdapter) listViewExplorer.getAdapter()).notifyDataSetChanged();
			}
		}
		// 保存被选中的元素
		lastSelectedItem = listItem.get(position);
		// Toggles the stored tick so onSelectConfirm reads the same state the checkbox shows.
		lastSelectedItem.put("Item_Checked", !isChecked);

		return;

	}

	private void startFileView(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri url = Uri.fromFile(file);

		String fileName = file.getName();
		String fileType = null;

		try {
			// Takes the extension with its dot, e.g. "Photo.JPG" gives ".jpg"; with no dot
			// substring throws and fileType stays null.
			fileType = fileName.substring(fileName.lastIndexOf("."));
			fileType = fileType.toLowerCase();
		} catch (Exception e) {
		}
		// For ".jpg" this gives "tmp..jpg", from which getFileExtensionFromUrl takes the text
		// after the last dot, "jpg".
		String end = "tmp." + fileType;
		// 获取文件file的MIME类型

		String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(end));

		if (mime != null) {
			try {
				intent.setDataAndType(url, mime);
				// ActivityNotFoundException is caught below when no installed app handles this
				// type.
				this.startActivityForResult(intent, 1);
			} catch (ActivityNotFoundException activitye) {
				Alert.showMessage(FileChooserActivity.this, "您没有安装关联的查看程序，该文件类型为：" + mime);

			}
		} else
			Alert.showMessage(FileChooserActivity.this, "对不起，这是一个未知类型的文件，找不到关联程序。");
	}

	@Override
	public int getMainContentViewId() {

		return getResourceId("layout", "common_fileselector_activity");
	}

	/**
	 * Keeps the list it was built from so the tick handler and thumbnail logic can read and change
	 * the row maps.
	 */
	class MyAdapter extends SimpleAdapter {
		private ArrayList<HashMap<String, Object>> data;
		private FileChooserActivity fcActivity;

		public MyAdapter(FileChooserActivity fcActivity, ArrayList<HashMap<String, Object>> data, int resource, String[] from, int[] to) {
			super(fcActivity, data, resource, from, to);
			this.fcActivity = fcActivity;
			this.data = data;
		}

		public ArrayList<HashMap<String, Object>> getDataSource() {
			return data;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// SimpleAdapter binds the stored values: the Boolean Item_Checked sets the checkbox
			// and the icon id sets the image, before the icon is overridden below.
			View v = super.getView(position, convertView, parent);
			ImageView icon = (ImageView) v.findViewById(ResourceIdUtil.getResource(ClassR, "id", "icon"));
			CheckBox check = (CheckBox) v.findViewById(ResourceIdUtil.getResource(ClassR, "id", "check"));

			HashMap<String, Object> itemMap = data.get(position);
			File file = (File) itemMap.get("Item_File");
			Boolean isDirectory = file.isDirectory();
			// Folders have no checkbox, so only files can be ticked.
			if (isDirectory)
				check.setVisibility(View.GONE);
			else {
				check.setVisibility(View.VISIBLE);
				// 获取文件扩展类型,判断是否为图片
				String fileName = (String) itemMap.get("Item_FileName");
				// Only a dot at index 2 or later is used, e.g. "ab.png" gives "png"; otherwise the
				// whole name is tested below.
				int dot = fileName.lastIndexOf(".");
				if (dot > 1)
					fileName = fileName.substring(dot + 1);

				// A thumbnail cached by an earlier ThumbnailTask is reused, so each image is
				// decoded once per listing.
				Bitmap bm = (Bitmap) itemMap.get("Bitmap");
				ThumbnailTask task;
				if (bm != null)
					icon.setImageBitmap(bm);
				else
				// 判断是否为图片
				if ("JPG|JPEG|GIF|PNG|BMP".contains(fileName.toUpperCase())) {
					task = new ThumbnailTask(icon, itemMap);
					task.execute(new Void[] { null });
				} else
					icon.setImageResource(fcActivity.getResourceId("drawable", "common_type_file"));

			}
			// A new listener is set on each bind so it carries the row's current position.
			check.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					fcActivity.onCheckChanged(data, position);
				}
			});

			return v;
		}

	}

	/**
	 * Decodes a small image thumbnail off the UI thread, shows it in the row's icon and caches it
	 * in the row map under "Bitmap".
	 */
	class ThumbnailTask extends AsyncTask<Void, Bitmap, Bitmap> {
		private ImageView imgV;
		private HashMap<String, Object> mapItem;

		public ThumbnailTask(ImageView imgV, HashMap<String, Object> mapItem) {
			this.imgV = imgV;
			this.mapItem = mapItem;
			// Shows the generic file icon until decoding finishes.
			imgV.setImageResource(getResourceId("drawable", "common_type_file"));
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			Bitmap bm = null;

			File file = (File) mapItem.get("Item_File");

			// 获取缩略图
			if (file != null && file.exists()) {
				// 先获取图片尺寸
				BitmapFactory.Options options = new BitmapFactory.Options();
				// First pass reads only the image size, without allocating pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(file.getAbsolutePath(), options);

				// 计算缩放比例
				int scale = options.outWidth / 80;

				options.inJustDecodeBounds = false;
				options.inSampleSize = scale;
				bm = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

				return bm;
			} else
				return null;

		}

		@Override
		protected void onPostExecute(final Bitmap bitmap) {
			// 设置图片
			if (bitmap != null) {
				imgV.setImageBitmap(bitmap);
				// Caching lets later getView calls show the bitmap without starting another task.
				mapItem.put("Bitmap", bitmap);
			}
		}
	}

}
