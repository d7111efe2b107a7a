package cn.welravia.badger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Static helper for checking whether a broadcast intent has any receiver before it is sent.
 */
public class BroadcastHelper {

    /**
     * Check existing of broadcast intent receiver.
     * @param context application context
     * @param intent intent which should be checked
     * @return <code>true</code> if receiver exists; otherwise <code>false</code>
     */
    public static boolean canResolveBroadcast(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        // A null list and an empty list both count as no receiver.
        return (receivers != null && receivers.size() > 0);
    }
}
