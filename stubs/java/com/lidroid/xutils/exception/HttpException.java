/*
 * Stand-in for xUtils 2's HttpException (xUtils is not served): the failure of an HttpUtils
 * request, with the HTTP status as its code when the server answered with an error.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private int exceptionCode;

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
