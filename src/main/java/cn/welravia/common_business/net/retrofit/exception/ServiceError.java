/*
 * Error whose message is the server's failure description.
 */
package cn.welravia.common_business.net.retrofit.exception;

public class ServiceError extends Throwable {
    public ServiceError(String msg) {
        super(msg);
    }
}
