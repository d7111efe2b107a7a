/*
 * Multipart request body that reports upload progress: writeTo wraps the target stream in
 * CountingOutputStream, which adds the size of each write to a running total and passes that total
 * to the ProgressListener. The listener gets cumulative bytes, including multipart boundaries and
 * headers, not the size of each chunk.
 */
package cn.welravia.wisdom.base.http;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class CustomMultiPartEntity extends MultipartEntity {
    
    private final ProgressListener listener;

    public CustomMultiPartEntity( final ProgressListener listener) {
        super();
        this.listener = listener;
    }
    
    public CustomMultiPartEntity(final HttpMultipartMode mode, final ProgressListener listener) {
        super(mode);
        this.listener = listener;
    }

    public CustomMultiPartEntity(HttpMultipartMode mode, final String boundary, final Charset charset, final ProgressListener listener) { 
        super(mode, boundary, charset);
        this.listener = listener;
    }
    
    @Override
    public void writeTo(OutputStream nonCloseable) throws IOException {
    	// A new counting stream is made for each writeTo call, so the total starts from zero every
    	// time the entity is written.
    	super.writeTo(new CountingOutputStream(nonCloseable, listener));  
    }

    /**
     * Output stream that counts bytes written out to another underlying stream.
     */
    public static class CountingOutputStream extends FilterOutputStream { 
    	private final ProgressListener listener; 
    	private long transferred; 

    	public CountingOutputStream(OutputStream nonCloseable,ProgressListener listener) { 
    		super(nonCloseable); 
    		this.listener=listener;  
    		this.transferred = 0;  
    	} 

    	/**
    	 * The underlying stream is written first, so the listener only hears about bytes it has
    	 * accepted; for example, writes of 4096 and then 1000 bytes report 4096 and then 5096.
    	 */
    	public void write(byte[] b, int off, int len) throws IOException { 
    		out.write(b, off, len);  
    		this.transferred += len; 
    		this.listener.transferred(this.transferred);  
    	} 

    	/**
    	 * Single-byte writes add 1 and report the new total, so 5096 becomes 5097.
    	 */
    	public void write(int b) throws IOException { 
    		out.write(b); 
    		   this.transferred ++;  
    		   this.listener.transferred(this.transferred); 
    	} 
    }
}
