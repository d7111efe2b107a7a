/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.utils.UpdateUtil), which is not in
 * this project. Members are the ones the meeting screens call.
 */
package cn.com.lanrator.utils;

import android.app.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateUtil {

    /** Downloads the address into the file, showing the bytes read on the dialog; null on a failed request. */
    public static File getDownFile(String path, String fileName, ProgressDialog pd) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(5000);
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return null;
        }
        pd.setMax(conn.getContentLength());
        File file = new File(fileName);
        InputStream in = conn.getInputStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int total = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                total += n;
                pd.setProgress(total);
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}
