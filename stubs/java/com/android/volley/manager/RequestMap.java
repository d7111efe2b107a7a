/*
 * Stand-in for the unpublished Volley "manager" add-on: the parameters of a request, turned into
 * its body by getEntity().
 */
package com.android.volley.manager;

import com.android.volley.http.HttpEntity;
import com.android.volley.http.StringHttpEntity;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class RequestMap {

    protected ConcurrentHashMap<String, String> urlParams = new ConcurrentHashMap<String, String>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, File file) {
        throw new UnsupportedOperationException("files need a subclass that builds a multipart body");
    }

    public void put(String key, InputStream stream, String fileName) {
        put(key, stream, fileName, null);
    }

    public void put(String key, InputStream stream, String fileName, String contentType) {
        throw new UnsupportedOperationException("files need a subclass that builds a multipart body");
    }

    public HttpEntity getEntity() {
        return new StringHttpEntity(urlParams, HttpEntity.DEFAULT_CHARSET);
    }
}
