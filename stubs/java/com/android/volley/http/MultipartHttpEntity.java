/*
 * Stand-in for the unpublished Volley "manager" add-on: a multipart/form-data body of text and
 * file parts.
 */
package com.android.volley.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class MultipartHttpEntity extends HttpEntity {

    private final String boundary = "----VolleyBoundary" + Long.toHexString(System.nanoTime());
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void addPart(String key, String value) {
        write("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + key + "\"\r\n"
                + "Content-Type: text/plain; charset=" + DEFAULT_CHARSET + "\r\n\r\n" + value + "\r\n");
    }

    public void addPart(String key, String fileName, InputStream fin, boolean isLast) {
        addPart(key, fileName, fin, "application/octet-stream", isLast);
    }

    /** isLast is kept for the callers' shape: the closing boundary is written when the body is read. */
    public void addPart(String key, String fileName, InputStream fin, String type, boolean isLast) {
        write("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + key
                + "\"; filename=\"" + fileName + "\"\r\nContent-Type: " + type + "\r\n\r\n");
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = fin.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            fin.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        write("\r\n");
    }

    private void write(String text) {
        try {
            out.write(text.getBytes(DEFAULT_CHARSET));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public InputStream getContent() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            out.writeTo(body);
            body.write(("--" + boundary + "--\r\n").getBytes(DEFAULT_CHARSET));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ByteArrayInputStream(body.toByteArray());
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }
}
