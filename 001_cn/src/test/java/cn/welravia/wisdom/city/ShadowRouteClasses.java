package cn.welravia.wisdom.city;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * ARouter finds its route classes by scanning the APK's dex files, which the JVM has not: here the
 * classes of the package are listed from the class folder (target/classes holds the app's routes
 * and arouter-api's own).
 */
@Implements(ClassUtils.class)
public class ShadowRouteClasses {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) {
        Set<String> names = new HashSet<>();
        File[] files = new File("target/classes/" + packageName.replace('.', '/')).listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().endsWith(".class")) {
                names.add(packageName + "." + file.getName().substring(0, file.getName().length() - ".class".length()));
            }
        }
        return names;
    }
}
