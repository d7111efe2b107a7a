/*
 * Integer result codes for requests: 0 for success, 1 for error, 2 for timeout.
 */
package cn.welravia.wisdom.base.http;

/**
 * Http请求状态码
 * 
 */
public class HttpStatus {
    public final static int STATUS_SUCCESS = 0;
    public final static int STAUTS_ERROR= 1;
    public final static int STAUTS_TIME_OUT = 2;
}
