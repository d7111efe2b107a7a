/*
 * Previews a recorded video and lets the user keep or discard it, returning the choice to the
 * caller through setResult. initComponents reads the "path" extra and wires the buttons. Back and
 * cancel delete the video and return RESULT_CANCELED, while confirm returns RESULT_OK with the
 * path. Tapping the preview opens the video in an external viewer. initData loads a thumbnail from
 * path plus ".jpg", so it depends on initComponents having set path first.
 */
package cn.welravia.common_business.ui.video_record.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.view.CommonTitleView;

import java.io.File;

public class VideoUploadActivity extends BaseActivity {

	CommonTitleView titleView;
	ImageView imv;
	Button btnCancel, btnSure;

	/**
	 * Stays null until initComponents copies the "path" extra into it.
	 */
	String path = null;
	@Override
	protected void initComponents() {
		this.titleView = (CommonTitleView) findViewById(R.id.titleView);
		this.imv=(ImageView) findViewById(R.id.imv);
		this.btnCancel=(Button) findViewById(R.id.btn_cancel);
		this.btnSure=(Button) findViewById(R.id.btn_sure);

		Intent intent = getIntent();
		path = intent.getStringExtra("path");
		
		titleView.setTitleText(FileUtil.getFileName(path));
		titleView.setRightButtonVisibility(View.GONE);
		// 设置标题
		titleView.setLeftButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteFile();
				VideoUploadActivity.this.setResult(Activity.RESULT_CANCELED);
				VideoUploadActivity.this.finish();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteFile();
				VideoUploadActivity.this.setResult(Activity.RESULT_CANCELED);
				VideoUploadActivity.this.finish();
			}
		});
		btnSure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = getIntent();
				// Reuses the launching intent with the path put back in, so the caller's
				// onActivityResult gets the path.
				intent.putExtra("path", path);
				VideoUploadActivity.this.setResult(Activity.RESULT_OK, intent);
				VideoUploadActivity.this.finish();
			}
		});
		imv.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				File file = new File(path);
				//判断是否是AndroidN以及更高的版本
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
					Intent installIntent = new Intent(Intent.ACTION_VIEW);
					installIntent.addCategory(Intent.CATEGORY_DEFAULT);
					installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					installIntent.setDataAndType(contentUri, "video/*");
					mContext.startActivity(installIntent);
				} else {
					Intent installIntent = new Intent(Intent.ACTION_VIEW);
					installIntent.addCategory(Intent.CATEGORY_DEFAULT);
					installIntent.setType("application/vnd.android.package-archive");
					installIntent.setData(Uri.fromFile(file));
					installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					installIntent.setDataAndType(Uri.fromFile(file), "video/*");
					mContext.startActivity(installIntent);
				}
			}
		});


	}
	/**
	 * Removes only the file at path; the result of delete() is not checked.
	 */
	public void deleteFile()
	{
		File file = new File(path);
		file.delete();
	}

	@Override
	protected void initData() {
		// decodeFile returns null when the thumbnail is missing or unreadable, and the ImageView
		// then shows nothing.
		Bitmap bitmap = BitmapFactory.decodeFile(path+".jpg");
		imv.setImageBitmap(bitmap);
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.v0_activity_vedio_player;

	}

}
