package cn.welravia.common_business.ui.video_record.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

/**
 * 录像：交给系统相机录制，最长 recordMaxTime 秒，录好后在 VideoUploadActivity 确认，以 "path" 交回视频文件的路径
 */
public class VedioRecordActivity extends Activity {

	private static final int REQUEST_RECORD = 1;
	private static final int REQUEST_CONFIRM = 2;
	private File output;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null && savedInstanceState.getString("output") != null) {
			output = new File(savedInstanceState.getString("output"));
			return;
		}
		File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "video");
		dir.mkdirs();
		output = new File(dir, System.currentTimeMillis() + ".mp4");
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output);
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
				.putExtra(MediaStore.EXTRA_OUTPUT, uri)
				.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("recordMaxTime", 15))
				.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		try {
			startActivityForResult(intent, REQUEST_RECORD);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("output", output.getAbsolutePath());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && output.length() > 0) {
			startActivityForResult(new Intent(this, VideoUploadActivity.class)
					.putExtra("path", output.getAbsolutePath()), REQUEST_CONFIRM);
			return;
		}
		if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK) {
			setResult(RESULT_OK, new Intent().putExtra("path", output.getAbsolutePath()));
		}
		finish();
	}
}
