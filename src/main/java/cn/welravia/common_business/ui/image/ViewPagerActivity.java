/*
 * Full-screen image gallery that pages through the URLs in the urls extra with zoomable views. It
 * opens at the page whose URL equals current_image and shows a "page/total" counter. A menu item
 * locks or unlocks paging on the HackyViewPager, and that lock state survives recreation through
 * the saved-instance bundle. In the PARTY app build, a long press offers to download the shown
 * image after a write-permission request.
 */
package cn.welravia.common_business.ui.image;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.welravia.common_base.util.FileUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.ui.download.BaseDownloadActivity;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;

public class ViewPagerActivity extends Activity {

	/**
	 * Optional. If it is absent or empty, the gallery opens at the first image.
	 */
	public static final String EXTRA_CURRENT_IMAGE = "current_image";
	/**
	 * Required String[] of image URLs, read by onCreate, getCount and updateStatus. When
	 * current_image is given, every element must be non-null, because each one is compared with
	 * equals.
	 */
	public static final String EXTRA_USRLS = "urls";
	private ViewPager mViewPager;
	private static final String ISLOCKED_ARG = "isLocked";

	private TextView mTextView;

	private String currentImage;
	private String sDrawables[];
	private int position = 0;
	private MenuItem menuLockItem;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v0_activity_view_pager);

		mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
		mTextView = (TextView) findViewById(R.id.text_view);

		Intent intent = getIntent();
		currentImage = intent.getStringExtra(EXTRA_CURRENT_IMAGE);
		sDrawables = intent.getStringArrayExtra(EXTRA_USRLS);
		
		mViewPager.setAdapter(new SamplePagerAdapter());

		// Restores the lock after the adapter is set, so a recreated activity keeps paging locked
		// if it was locked before.
		if (savedInstanceState != null) {
			boolean isLocked = savedInstanceState.getBoolean(ISLOCKED_ARG,
					false);
			((HackyViewPager) mViewPager).setLocked(isLocked);
		}

		if (!StringUtil.isEmptyOrNull(currentImage)) {
			// There is no break, so the last matching index wins. For urls {a, b, a} with current
			// a, position is 2 and the counter reads 3/3.
			for (int i = 0; i < sDrawables.length; i++) {
				if (sDrawables[i].equals(currentImage)) {
					position = i;
				}

			}
		}
		mViewPager.setCurrentItem(position);

		// setCurrentItem runs before the page listener is attached, so the counter for the
		// starting page is set explicitly here.
		updateStatus(position);

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				updateStatus(position);

			}

			@Override
			public void onPageScrolled(int page, float pageOffset, int pageOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			getMenuInflater().inflate(R.menu.v0_viewpager_menu, menu);
			menuLockItem = menu.findItem(R.id.v0_menu_lock);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// menuLockItem is null when inflation failed, and then nothing is wired. The title and
		// listener are refreshed each time the menu is prepared.
		if (menuLockItem != null) {

			toggleLockBtnTitle();

			menuLockItem
					.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							toggleViewPagerScrolling();
							toggleLockBtnTitle();
							return true;
						}
					});

		}

		return super.onPrepareOptionsMenu(menu);
	}

	private void toggleViewPagerScrolling() {
		if (isViewPagerActive()) {
			((HackyViewPager) mViewPager).toggleLock();
		}
	}

	/**
	 * The title names the action a click would take: unlock while locked, lock otherwise. An
	 * inactive pager counts as unlocked.
	 */
	private void toggleLockBtnTitle() {
		boolean isLocked = false;
		if (isViewPagerActive()) {
			isLocked = ((HackyViewPager) mViewPager).isLocked();
		}
		String title = getString(isLocked ? R.string.v0_menu_unlock
				: R.string.v0_menu_lock);

		if (menuLockItem != null) {
			menuLockItem.setTitle(title);

		}

	}

	/**
	 * Guards the casts in the menu and save-state paths against a null or differently typed pager.
	 */
	private boolean isViewPagerActive() {
		return (mViewPager != null && mViewPager instanceof HackyViewPager);
	}

	/**
	 * Converts the zero-based index to a one-based counter: position 0 of 5 URLs shows 1/5.
	 */
	public void updateStatus(int position) {

		mTextView.setText((position + 1) + "/" + sDrawables.length);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (isViewPagerActive()) {
			outState.putBoolean(ISLOCKED_ARG,
					((HackyViewPager) mViewPager).isLocked());
		}
		super.onSaveInstanceState(outState);
	}

	public class SamplePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return sDrawables.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, final int position) {
			// Each page is a fresh PhotoView whose image the shared ImageLoader loads
			// asynchronously from the URL at that index.
			PhotoView photoView = new PhotoView(container.getContext());

			ImageLoader.getInstance().displayImage(sDrawables[position],
					photoView);
			if (Constant.IS_APP == Constant.APP.PARTY) {
				photoView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {

						AlertDialogUtils.showAlertDialog(ViewPagerActivity.this, "提示", "是否下载该图片？", "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();


								// The download starts only after write permission is granted. The
								// final position parameter ties it to the pressed page, whose URL
								// is sent as filePath with a name derived from it.
								PermissionManagerUtil.requestWrite(ViewPagerActivity.this, new LoopPermissionCallback() {
									@Override
									public void onGranted() {
										Intent intent = new Intent(ViewPagerActivity.this,
												BaseDownloadActivity.class);

										// 是否自动弹出文件
										intent.putExtra("autoOpen", false);
										intent.putExtra("filePath", sDrawables[position]);
										String fileName = FileUtil.getFileName(sDrawables[position]);
										intent.putExtra("fileName", fileName);
										startActivity(intent);

									}
								});


							}
						}, null);
						return false;
					}
				});
			}
			// Now just add PhotoView to ViewPager and return it
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The PhotoView returned by instantiateItem is itself the page key, so it is removed
			// directly and isViewFromObject compares by identity.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	/**
	 * Pure delegation, so key handling, including back, stays the Activity default.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
