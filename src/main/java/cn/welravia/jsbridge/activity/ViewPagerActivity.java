/*
 * Shows a swipeable, zoomable set of images whose URLs arrive in the "urls" extra, opening at the
 * entry equal to the "current_image" extra and showing a one-based "n/total" counter. Each page is
 * a PhotoView filled through the shared ImageLoader. The pager's lock flag is saved in
 * onSaveInstanceState and reapplied in onCreate when the activity is recreated.
 */
package cn.welravia.jsbridge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.ui.image.HackyViewPager;
import cn.welravia.jsbridge.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;

/**
 * This activity holds a view pager, which is used to view all the images for the specific target in a scale-able ui
 */
public class ViewPagerActivity extends Activity {

    // Extras
    public static final String EXTRA_USRLS = "urls";
    public static final String EXTRA_CURRENT_IMAGE = "current_image";

    /**
     * Bundle key under which the pager's lock flag survives recreation.
     */
    private static final String ISLOCKED_ARG = "isLocked";
    private ViewPager mViewPager;
    private TextView mTextView;
    private String[] sDrawables;
    private MenuItem menuLockItem;
    /**
     * Index of the first page shown; stays 0 when no URL matches currentImage.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_pager);

        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);

        mTextView = (TextView) findViewById(R.id.text_view);
        Intent intent = getIntent();

        currentImage = intent.getStringExtra(EXTRA_CURRENT_IMAGE);

        // The "urls" extra must be present, since the adapter's count and the counter text both
        // read its length.
        sDrawables = intent.getStringArrayExtra(EXTRA_USRLS);

        mViewPager.setAdapter(new SamplePagerAdapter());

        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean(ISLOCKED_ARG, false);
            ((HackyViewPager) mViewPager).setLocked(isLocked);
        }

        if (!StringUtil.isEmptyOrNull(currentImage)) {
            // There is no break, so the last equal entry wins: for urls {a, b, a} with current
            // image a, position becomes 2.
            for (int i = 0; i < sDrawables.length; i++) {
                if (sDrawables[i].equals(currentImage)) {
                    position = i;
                }
            }
        }
        mViewPager.setCurrentItem(position);

        // setCurrentItem runs before the page listener is registered, so the counter is set here
        // directly.
        updateStatus(position);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                updateStatus(page);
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
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Toggles the lock only when the pager is a HackyViewPager.
     */
    private void toggleViewPagerScrolling() {
        if (isViewPagerActive()) {
            ((HackyViewPager) mViewPager).toggleLock();
        }
    }

    private boolean isViewPagerActive() {
        return (mViewPager != null && mViewPager instanceof HackyViewPager);
    }

    public class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return sDrawables.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            ImageLoader.getInstance().displayImage(sDrawables[position], photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    public void updateStatus(int position) {
        // Position 0 of five URLs shows "1/5".
        mTextView.setText((1 + position) + "/" + sDrawables.length);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The lock flag is saved only when the pager is a HackyViewPager, matching the restore in
        // onCreate.
        if (isViewPagerActive()) {
            outState.putBoolean(ISLOCKED_ARG, ((HackyViewPager) mViewPager).isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Set from the "current_image" extra in onCreate and read once to pick the starting page.
     */
    private String currentImage;


}
