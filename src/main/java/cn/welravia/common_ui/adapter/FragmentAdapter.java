/*
 * Supplies a ViewPager with fragments from a list, adding each one to the container itself in
 * instantiateItem. Because getItemPosition reports every page as gone, a call to setFragments
 * followed by its notifyDataSetChanged makes the pager rebuild all pages from the new list.
 */
package cn.welravia.common_ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * FragmentPagerAdapter, 调用方法 destroyItem() 时, 因为其中有 detach() 操作,
 * 不会导致 Fragment 的销毁.
 * <p>
 * 可调用 setFragments() 方法替换 Fragment 列表并刷新.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private ArrayList<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm , ArrayList<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        // clone gives a shallow copy, so later changes to the caller's list do not alter this
        // adapter's count or pages.
        this.mFragments = (ArrayList<Fragment>) fragments.clone();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        FragmentTransaction transaction = fm.beginTransaction();

        Fragment fragment = mFragments.get(position);
        if (fragment != null) {
            transaction.add(container.getId() , fragment , null);
            transaction.attach(fragment);
            // commitAllowingStateLoss does not throw when called after the host's state has been
            // saved.
            transaction.commitAllowingStateLoss();
        }
        return fragment;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    // 这里使 Fragment 刷新
    // 需保证 instantiateItem()中 返回的 Fragment 实例也修改为新的
    @Override
    public int getItemPosition( Object object) {
        return POSITION_NONE; // 这个常量值为 -2
    }
}
