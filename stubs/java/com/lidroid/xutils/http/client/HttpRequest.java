/*
 * Stand-in for xUtils 2's HttpRequest (xUtils is not served): only its method names, which the
 * app hands to HttpUtils.send.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET, POST
    }
}
