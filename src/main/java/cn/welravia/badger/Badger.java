package cn.welravia.badger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Badger interface to be implemented to run the badge update procedure for a particular platform.
 *
 */
public interface Badger {
    /**
     * Exports list of Launchers which are supported.
     * @return supported launcher class names
     */
    List<String> getSupportLaunchers();

    /**
     * The executable code which run the badge update procedure for a particular platform.
     * @param context application context
     * @param componentName the component to be launched
     * @param badgeCount number of badge counting
     * @throws ShortcutBadgeException thrown in case of any error during the badge update procedure
     */
    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;
}
