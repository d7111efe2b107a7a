package cn.welravia.common_base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开过的 Activity，BaseActivity 创建时加入；弱引用持有，不妨碍销毁
 */
public class ActivityContainer {

	private static final ActivityContainer INSTANCE = new ActivityContainer();

	private final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	public static ActivityContainer getInstance() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		activities.add(new WeakReference<Activity>(activity));
	}
}
