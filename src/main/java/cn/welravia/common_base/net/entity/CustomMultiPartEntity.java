/*
 * Multipart request body whose writing reports progress. writeTo wraps the destination stream in a
 * CountingOutputStream. That stream forwards every write to the real stream, then passes the
 * running byte total to the ProgressListener given at construction. The count covers everything
 * the parent entity writes, including boundaries and part headers, not only file contents.
 */
package cn.welravia.common_base.net.entity;

import cn.welravia.common_base.net.listener.ProgressListener;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class CustomMultiPartEntity extends MultipartEntity
{
    private final ProgressListener listener;

    /**
     * 构造方法
     *
     * @param listener 回调监听
     */
    public CustomMultiPartEntity(final ProgressListener listener)
    {
        super();
        this.listener = listener;
    }

    /**
     * 构造方法
     *
     * @param mode     I有三种模式
     *                 BROWSER_COMPATIBLE->TEXT/PLAIN
     *                 STRICT->TEXT/PLAIN; charset=` the server charset`
     *                 RFC6532 -> TEXT/PLAIN;
     * @param listener 回调监听
     */
    public CustomMultiPartEntity(final HttpMultipartMode mode,
                                 final ProgressListener listener)
    {
        super(mode);
        this.listener = listener;
    }

    /**
     * 构造方法
     *
     * @param mode     I有三种模式
     *                 BROWSER_COMPATIBLE->TEXT/PLAIN
     *                 STRICT->TEXT/PLAIN; charset=` the server charset`
     *                 RFC6532 -> TEXT/PLAIN;
     * @param boundary 所有字符都限定在US-ASCII 0-127内,长度在1-70个字节内
     * @param charset  编码方式
     * @param listener 回调监听
     */
    public CustomMultiPartEntity(HttpMultipartMode mode, String boundary,
                                 Charset charset, ProgressListener listener)
    {
        super(mode, boundary, charset);
        this.listener = listener;
    }

    /**
     * A fresh counter is made on each call, so a body written twice starts its reports from zero
     * again instead of continuing the earlier total.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException
    {
        super.writeTo(new CountingOutputStream(out, this.listener));
    }

    /**
     * 传输百分比的监听回调
     */
    public static class CountingOutputStream extends FilterOutputStream
    {
        private final ProgressListener listener;
        /**
         * Running total of bytes handed to the underlying stream; a long, so bodies past the int
         * range of about 2 GB do not overflow.
         */
        private long transferred;

        /**
         * 构造方法
         *
         * @param out      输出流
         * @param listener 回调
         */
        public CountingOutputStream(final OutputStream out,
                                    final ProgressListener listener)
        {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        /**
         * Overriding the array form keeps counting cheap, since FilterOutputStream's default
         * splits an array into single-byte writes. The listener sees the cumulative total: writes
         * of 4096 and then 100 bytes report 4096 and then 4196.
         */
        public void write(byte[] b, int off, int len) throws IOException
        {
            out.write(b, off, len);
            this.transferred += len;
            this.listener.transferred(this.transferred);
        }

        public void write(int b) throws IOException
        {
            out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }
}
