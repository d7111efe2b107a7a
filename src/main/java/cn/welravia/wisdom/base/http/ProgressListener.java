/*
 * CountingOutputStream calls transferred after each write with the running total of bytes.
 */
package cn.welravia.wisdom.base.http;

public interface ProgressListener {
    public void transferred(long num); 
}
