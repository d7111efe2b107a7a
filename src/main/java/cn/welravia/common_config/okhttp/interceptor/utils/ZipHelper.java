package cn.welravia.common_config.okhttp.interceptor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件夹压缩
 */
public class ZipHelper {

    public static boolean isExistFolder(String path) {
        return path != null && new File(path).isDirectory();
    }

    /**
     * 压缩一个文件夹（或文件）到 zipPath
     */
    public static void zipFolder(String srcPath, String zipPath) throws IOException {
        zipFolders(Collections.singletonList(srcPath), zipPath);
    }

    /**
     * 把多个文件夹或文件压缩进同一个 zip，每个以自己的名字为根
     */
    public static void zipFolders(List<String> srcPaths, String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        if (zipFile.getParentFile() != null) {
            zipFile.getParentFile().mkdirs();
        }
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            for (String path : srcPaths) {
                File src = new File(path);
                if (!src.exists()) {
                    throw new IOException("not found: " + path);
                }
                addEntry(out, src, src.getName());
            }
        } finally {
            out.close();
        }
    }

    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addEntry(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        out.closeEntry();
    }
}
