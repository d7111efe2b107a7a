/*
 * Shows one image from a URL in a zoomable view, with a circular progress bar that tracks the
 * download. onCreateView inflates the layout and initialises the shared image loader. It then
 * starts the load with memory and disk caching and wires the listeners that drive the bar. A tap
 * on the image finishes the hosting activity. If the load fails, the bar is hidden and a message
 * from failTypeToStr is shown.
 */
package cn.welravia.common_business.ui.photo_view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.util.ImageLoaderUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.CircularProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * The URL arrives through a constructor argument and is kept only in a field; the no-argument
 * constructor leaves url null.
 */
@SuppressLint("ValidFragment")
public class PhotoViewFragment extends Fragment {

	private PhotoView imageView;
	private String url;
	private CircularProgressBar progressBar;
	private LinearLayout photoLayout;

	public PhotoViewFragment() {

	}

	public PhotoViewFragment(String _url) {
		url = _url;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.v6_fragment_photo_view,
				container, false);
		imageView = (PhotoView) view.findViewById(R.id.photoIm);
		progressBar = (CircularProgressBar) view.findViewById(R.id.progressBar);
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The loader is initialised here, before displayImage is called further down.
		ImageLoaderUtils.initImageLoader(getActivity());
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true).build();
		imageView
				.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
					@Override
					public void onViewTap(View view, float x, float y) {
						getActivity().finish();
					}
				});
		imageLoader.displayImage(url, imageView, options,
				new ImageLoadingListener() {
					@Override
					public void onLoadingCancelled(String imageUri, View loadedView) {
					}

					@Override
					public void onLoadingComplete(String url, View loadedView,
							Bitmap bitmap) {

						// The bar is hidden only when the finished URI equals this fragment's url.
						if (TextUtils.equals(url, PhotoViewFragment.this.url)) {
							progressBar.setVisibility(View.GONE);
						}
					}

					@Override
					public void onLoadingFailed(String imageUri, View loadedView,
							FailReason failReason) {
						// On failure the bar is hidden whatever the URI.
						progressBar.setVisibility(View.GONE);
						TipsToast.makeErrorTips(getActivity(),
								failTypeToStr(failReason.getType()));
					}

					@Override
					public void onLoadingStarted(String imageUri, View loadedView) {
					}
				}, new ImageLoadingProgressListener() {

					@Override
					public void onProgressUpdate(String imageUri, View loadedView,
							int current, int total) {
						// Progress is the fraction done, e.g. 512 of 2048 units gives 0.25.
						progressBar.setProgressPecentage(((float) current)
								/ ((float) total));
					}
				});
		return view;
	}

	/**
	 * Turns five known failure types into user messages; any other type yields an empty string.
	 */
	private String failTypeToStr(FailReason.FailType failType) {
		return failType.equals(FailReason.FailType.IO_ERROR) ? "图片下载地址错误"
				: failType.equals(FailReason.FailType.DECODING_ERROR) ? "编码错误"
						: failType.equals(FailReason.FailType.NETWORK_DENIED) ? "网络错误"
								: failType.equals(FailReason.FailType.OUT_OF_MEMORY) ? "内存溢出"
										: failType.equals(FailReason.FailType.UNKNOWN) ? "未知图片地址"
												: "";
	}
}
