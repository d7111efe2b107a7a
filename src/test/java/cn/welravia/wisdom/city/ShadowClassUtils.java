package cn.welravia.wisdom.city;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * ARouter finds its route classes by scanning the APK's dex files, which Robolectric has none of:
 * this shadow lists the classes of the package in the class folders instead (target/classes holds
 * the app's generated routes and arouter-api's own). Registered in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> folders = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            File[] files = "file".equals(folder.getProtocol()) ? new File(URLDecoder.decode(folder.getPath(), "UTF-8")).listFiles() : null;
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().endsWith(".class")) {
                    classNames.add(packageName + "." + file.getName().substring(0, file.getName().length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
