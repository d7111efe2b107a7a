package cn.welravia.common_business.ui.photo_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.welravia.common_business.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 看大图：左右翻看 URL_LIST 中的图片，从 INDEX 开始，标题取 URL_TITLES 中对应的一项
 */
public class PhotoViewActivity extends FragmentActivity {

	/** 图片地址，JSON 数组字符串 */
	public static final String URL_LIST = "url_list";
	/** 各图标题，JSON 数组字符串，可无 */
	public static final String URL_TITLES = "url_titles";
	/** 先显示第几张 */
	public static final String INDEX = "index";

	private final List<String> urls = new ArrayList<String>();
	private final List<String> titles = new ArrayList<String>();
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v6_activity_photo_view);
		titleView = (TextView) findViewById(R.id.tv_photo_title);
		readArray(getIntent().getStringExtra(URL_LIST), urls);
		readArray(getIntent().getStringExtra(URL_TITLES), titles);
		ViewPager pager = (ViewPager) findViewById(R.id.vp_photo);
		pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return new PhotoViewFragment(urls.get(position));
			}

			@Override
			public int getCount() {
				return urls.size();
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showTitle(position);
			}
		});
		int index = Math.max(0, Math.min(getIntent().getIntExtra(INDEX, 0), urls.size() - 1));
		pager.setCurrentItem(index);
		showTitle(index);
	}

	private void showTitle(int position) {
		String title = position < titles.size() ? titles.get(position) : "";
		titleView.setText(urls.isEmpty() ? title : title + " (" + (position + 1) + "/" + urls.size() + ")");
	}

	private static void readArray(String json, List<String> into) {
		if (json == null) {
			return;
		}
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				into.add(array.optString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
