/*
 * Stand-in for the body classes of the unpublished Volley "manager" add-on (not served by any
 * registry): a request body with its content type, written from how the app's code uses it.
 */
package com.android.volley.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A request body: its bytes come from the stream handed to setContent.
 */
public class HttpEntity {

    public static final String DEFAULT_CHARSET = "UTF-8";

    private InputStream content;

    protected void setContent(InputStream content) {
        this.content = content;
    }

    public InputStream getContent() {
        return content;
    }

    public String getContentType() {
        return createContentType("application/octet-stream", DEFAULT_CHARSET);
    }

    protected static String createContentType(String mimeType, String charset) {
        return charset == null ? mimeType : mimeType + "; charset=" + charset;
    }

    /** The whole body; the stream is read once. */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = getContent();
        if (in != null) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
        }
        return out.toByteArray();
    }
}
