/*
 * Marker error with no message, for responses flagged token timeout.
 */
package cn.welravia.common_business.net.retrofit.exception;

public class TokenTimeoutError extends Throwable {
}
