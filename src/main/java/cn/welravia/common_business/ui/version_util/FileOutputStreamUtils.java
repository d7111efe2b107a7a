/*
 * Opens a file with the ".apk" suffix for writing in the app's private files folder, choosing the
 * file mode by Android version.
 */
package cn.welravia.common_business.ui.version_util;

import android.content.Context;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;

public class FileOutputStreamUtils {

    /**
     * 适配7.0  FileOutputStream
     *
     * @param context
     * @param fileName
     * @return
     * @throws IOException
     */
    public static FileOutputStream openFileOutput(Context context, String fileName) throws IOException {
        int mode;
        // From Android 7.0, MODE_WORLD_READABLE throws a SecurityException, so private mode is
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mode = Context.MODE_PRIVATE;
        } else {
            mode = Context.MODE_WORLD_READABLE;
        }
        // The suffix is added here, so "abc" opens "abc.apk" in the app's files folder.
        return context.openFileOutput(fileName + ".apk", mode);
    }
}
