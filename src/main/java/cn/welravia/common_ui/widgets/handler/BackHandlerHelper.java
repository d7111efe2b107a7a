package cn.welravia.common_ui.widgets.handler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 返回键分发：Activity 的 onBackPressed 先交给其中可见的、实现 FragmentBackHandler 的 Fragment（含子 Fragment），
 * 有一个处理了就返回 true
 */
public class BackHandlerHelper {

    /**
     * 想自己处理返回键的 Fragment 实现它，处理了返回 true
     */
    public interface FragmentBackHandler {
        boolean onBackPressed();
    }

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // 后加入的在上层，先问它
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isVisible()) {
                continue;
            }
            if (handleBackPress(fragment.getChildFragmentManager())) {
                return true;
            }
            if (fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
