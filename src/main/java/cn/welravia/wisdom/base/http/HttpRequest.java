/*
 * Builds and sends one HTTP request with Apache HttpClient. The constructors fix the URL, method,
 * charset and timeouts, addParam, addParamArray and addFile gather form fields and file parts, and
 * then execute sends a GET or a form-encoded POST while the exePost methods send a multipart POST.
 * Each send path stores the request it creates in request, so cancle can abort it. execute returns
 * the body and sets statusCode; the multipart paths return the body only for status 200 and null
 * otherwise.
 */
package cn.welravia.wisdom.base.http;

import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.wisdom.base.tools.Log;
import cn.welravia.wisdom.base.tools.StringUtil;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * post或get请求类,同时支持上传文件
 */
public class HttpRequest {

    /**
     * Fields in insertion order; addParam keeps names unique, while addParamArray allows a name to
     * repeat.
     */
    private List<NameValuePair> params = new ArrayList<NameValuePair>();
    private String url;
    /**
     * Keyed by part name; a value may be a File, a List of Files or an Object[] of {byte[], file
     * name}, and a later addFile with the same name replaces the earlier value.
     */
    private Map<String, Object> fileParams = new HashMap<String, Object>();
    private String method;
    public static final String HTTP_GET = "get";
    public static final String HTTP_POST = "post";
    /**
     * Charset used to URL-encode values in execute, to encode StringBody parts and to decode
     * execute's response; the shorter constructors pass UTF-8.
     */
    private String charset = "";
    /**
     * Set only by execute; the multipart methods read the status into a local variable and leave
     * this field unchanged.
     */
    public int statusCode;
    private DefaultHttpClient httpClient;
    private HttpRequestBase request;
    
    /**
     * Both are in milliseconds, 100 seconds each, and are used by the constructors that take no
     * timeouts.
     */
    private static int CONNECTION_TIMEOUT = 100 * 1000; //连接服务器超时数
    private static int WAIT_RESPONSE_TIMEOUT = 100 * 1000; //等待数据返回超时数
    
    
    /**
     * Sum of File lengths added in exePostFilesListener for single-File values only; files in a
     * List and byte-array parts are not counted.
     */
    public long totalSize;
    /**
     * Used by the exePostFiles overloads that take no listener; when it is null they upload
     * without progress reports.
     */
    private ProgressListener listener;
	 
    /**
     * httpRequest类初始化
     * @param url
     * @param method
     * @param charset
     * @param connectionTimeout
     * @param waitResponseTimeout
     */
	public HttpRequest(String url, String method, String charset, int connectionTimeout, int waitResponseTimeout) {
		this.url = url;
		this.method = method;
		this.charset = charset;
		
		 // There is one client per instance, so these timeouts apply to every request this object
		 // sends; TCP_NODELAY turns off buffering of small writes.
		 BasicHttpParams httpParams = new BasicHttpParams();
	     HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeout);
	     HttpConnectionParams.setSoTimeout(httpParams, waitResponseTimeout);
	     HttpConnectionParams.setTcpNoDelay(httpParams, true);
	     this.httpClient = new DefaultHttpClient(httpParams); 
	}

	/**
	 * httpRequest类初始化
	 */
    public HttpRequest(String url) {
        // Defaults to POST, then the chained constructors add UTF-8 and the two 100-second
        // timeouts.
        this(url, HttpRequest.HTTP_POST);
    }

    /**
     * httpRequest类初始化
     * @param url
     * @param method
     */
    public HttpRequest(String url, String method) {
        this(url, method,"UTF-8");
    }

    /**
     * httpRequest类初始化
     * @param url
     * @param method
     * @param charset
     */
    public HttpRequest(String url, String method, String charset) {
    	this(url, method, charset, CONNECTION_TIMEOUT, WAIT_RESPONSE_TIMEOUT);
    }

    public long getTotalSize() {
        return totalSize;
    }
    
    /**
     * 增加请求参数，若存在，则覆盖其值
     * @param name 请求参数名称
     * @param value 请求参数值
     */
    public void addParam(String name, String value) {
    	// The removal is followed at once by break, so the for-each never steps on after the list
    	// changes; only the first pair with that name goes, which is the only one when all pairs
    	// came through addParam.
    	for(NameValuePair nvp : params){
    		if(nvp.getName().equals(name)){
    			params.remove(nvp);
    			break;
    		}
    	}
    	NameValuePair pair;
    	// Null becomes an empty string, so every stored pair has a non-null value when it is
    	// encoded later.
    	if(value != null && !"".equals(value)) {
    		pair = new BasicNameValuePair(name,value);
    	} else {
    		pair = new BasicNameValuePair(name,"");
    	}
        // The pair is added at the end, so overwriting a name moves it behind the other fields.
        params.add(pair);
    }
    
    /**
     * 批量增加请求参数
     * @param paramsArray
     */
    public void addParam(Map<String, String> paramsArray) {
        if(paramsArray != null) {
            // Each entry goes through addParam, so keys already present are replaced.
            for(String key : paramsArray.keySet()) {
                addParam(key, paramsArray.get(key));
            }
        }
    }
    
    /**
     * 支持这个请求参数在urI被解析时，有多个被添加
     * @param name 请求参数名称
     * @param value 请求参数值
     */
	public void addParamArray(String name, String value) {
		// Unlike addParam, pairs with the same name are kept, so adding name=a and name=b sends
		// both, for example as name=a&name=b in a GET query.
		NameValuePair pair;
		if (value != null && !"".equals(value)) {
			pair = new BasicNameValuePair(name, value);
		} else {
			pair = new BasicNameValuePair(name, "");
		}
		params.add(pair);
	}
    
    /**
     * 增加文件请求参数
     * @param name 如：file
     * @param value 文件、文件列表或{字节数组, 文件名}数组
     */
    public void addFile(String name, Object value) {
        fileParams.put(name, value);
    }
    
    /**
     * 批量增加文件请求参数
     * @param paramsArray
     */
    public void addFile(Map<String, Object> paramsArray) {
        if(paramsArray != null) {
            for(String key : paramsArray.keySet()) {
                // Each entry goes through addFile, so a key already present has its value
                // replaced.
                addFile(key, paramsArray.get(key));
            }
        }
    }
    
    /**
     * http请求操作
     * @return 返回请求结果
     */
	public String execute() throws Exception{
	    // Uses this.url and this.params with the method chosen when the object was built.
	    return execute(this.url, this.params);
	}

    /**
     * http请求操作（使用当前的请求方法）
     * @param url
     * @param params
     * @return 请求结果
     * @throws Exception
     */
	private String execute(String url, List<NameValuePair> params ) throws Exception {
	    // The url and params passed here only build the GET query; the POST branch reads this.url
	    // and this.params.
	    return execute(this.method, url, params);
	}
	
	/**
     * http请求操作
     * @param method 请求方法
     * @param url 请求地址
     * @param params 请求参数
     * @return 请求结果
     * @throws Exception
     */
    private String execute(String method, String url, List<NameValuePair> params) throws Exception {
        // When url is null or empty, nothing is sent and the empty string is returned.
        String HttpResult = ""; 
	
        if(url != null && !"".equals(url)) {
        	
        	// A url without ? gets one and a url with a query gets &, so "/a" becomes "/a?" and
        	// "/a?x=1" becomes "/a?x=1&"; one ending in ? or & is left as it is.
        	if(!url.contains("?")){
        		url += "?";
		    } else if(!url.endsWith("?") && !url.endsWith("&")){
        		url += "&";
		    }
		    
        	// Values are URL-encoded; the loop leaves a trailing "&", or a lone "?" or "&"
        	// with no params, and the substring drops that last character.
        	for(NameValuePair pair : params){
        		  // URLEncoder.encode uses form encoding, so a space becomes + and an & inside a
        		  // value becomes %26; an unknown charset name throws
        		  // UnsupportedEncodingException.
        		  url += pair.getName()+"=" + URLEncoder.encode(pair.getValue(), charset) +"&";
    		}
		    
		    // With one param k=v, "/a?" grows to "/a?k=v&" and ends as "/a?k=v".
		    url = url.substring(0, url.length()-1);
		    
		    System.out.println(url);
	
            // The query-string url is used only for GET; POST goes to this.url with the same
            // params in a form-encoded UTF-8 body, whatever charset holds.
            if(HTTP_GET.equals(method)) {
                request = new HttpGet(url);
            } else if(HTTP_POST.equals(method)) {
                request = new HttpPost(this.url);
                ((HttpPost)request).setEntity(new UrlEncodedFormEntity(this.params, "UTF-8"));
            }
            
            // request was stored before this blocking call, so cancle can abort it while the call
            // waits.
            HttpResponse response = httpClient.execute(request); //发送请求
            statusCode = response.getStatusLine().getStatusCode(); //得到http请求状态码
            // The body is read fully into a String for any status code; callers check statusCode
            // to judge it.
            HttpResult = EntityUtils.toString(response.getEntity(), charset); //得到http返回结果
            System.out.println("result:"+HttpResult); 
        }
		
		return HttpResult;
	}
    
	/**
	 * 取消该HttpPost
	 */
    public void cancle() {
        // Aborts only the request stored by the latest send, which makes the blocked execute call
        // end with an exception; before any send it does nothing.
        if (request != null) {
        	request.abort();
        }
    }
	
    public void setProgressListener(ProgressListener listener) { 
        this.listener = listener;  
    }
    
    /**
     * 参数存在文件的http请求（上传文件的请求内部调用）
     * @return
     * @throws Exception
     */
    public String exePostFiles( ) throws Exception{
        // The shorter overloads fill in this.url, this.params, this.fileParams and this.listener
        // in turn before the four-argument form runs.
        return exePostFiles(this.url);
    }
    
    /**
     * 参数存在文件的http请求（上传文件的请求内部调用）
     * @param url 请求的url
     * @return
     * @throws Exception
     */
    public String exePostFiles( String url) throws Exception{

        return exePostFiles(url, this.params);
    }
    
    /**
     * 参数存在文件的http请求（上传文件的请求内部调用）
     * @param url 请求的url
     * @param params 请求参数
     * @return
     * @throws Exception
     */
    public String exePostFiles( String url, List<NameValuePair> params) throws Exception{

        return exePostFiles(url, params, this.fileParams);
    }
    
    /**
     * 参数存在文件的http请求（上传文件的请求内部调用）
     * @param url 请求的url
     * @param params 请求参数
     * @param fileParams 请求参数（文件参数）
     * @return
     * @throws Exception
     */
    public String exePostFiles( String url,List<NameValuePair> params, Map<String, Object> fileParams) throws Exception{

    	return exePostFiles(url,params,fileParams ,this.listener);
    }
    
    /**
     * 参数存在文件的http请求
     * @param url 请求的url
     * @param params 请求参数
     * @param fileParams 请求参数（文件参数）
     * @param listener 监听接口
     * @return 
     * @throws Exception
     */
    public String exePostFiles( String url,List<NameValuePair> params, Map<String, Object> fileParams, ProgressListener listener) throws Exception{

    	
		// A listener chooses the CustomMultiPartEntity path, which reports progress and adds to
		// totalSize; without one the plain MultipartEntity path is used, and both build the same
		// parts and URL.
		if(listener != null){
			return exePostFilesListener(url,params,fileParams ,listener);
		}else{
			return exePostFilesExecute(url,params,fileParams);
		}
    	
    }
	
    /**
     * 参数存在文件的http请求（无上传进度）
     * @param url 请求的url
     * @param params 请求参数
     * @param fileParams 请求参数（文件参数）
     * @return 状态码为200时返回结果，否则返回null
     * @throws Exception
     */
    public String exePostFilesExecute( String url,List<NameValuePair> params, Map<String, Object> fileParams) throws Exception{
		// After these two checks the url ends in ? or &: "/a?x=1" becomes "/a?x=1&" and "/a"
		// becomes "/a?".
		if(url.contains("?") && !url.endsWith("?") && !url.endsWith("&")){
			url += "&";
		}
    	 
   
		if(!url.contains("?")){
			url += "?";
		}
	 
		MultipartEntity mentity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);        	
		
		if(params != null){
			
			for(NameValuePair pair : params){
				// Charset.forName throws for an unknown charset name; a field named content is
				// left out of the multipart body but still goes into the query string below.
				StringBody body = new StringBody(pair.getValue(), Charset.forName(charset));
	            if(!pair.getName().equals("content") ){
	            	mentity.addPart(pair.getName(), body);
	            }
	             
			}
			
	        for(NameValuePair pair : params){
				// Every param, content included, is also appended to the query without URL
				// encoding, unlike in execute.
				url += pair.getName() + "=" + pair.getValue()+ "&";
			}
		}
		
		
        if(fileParams != null) {
            for(String key : fileParams.keySet()) {
                // A single File becomes one part under its own key.
                if(fileParams.get(key) instanceof File){       
                	
                	File file = (File) fileParams.get(key);
                     mentity.addPart(key, new FileBody(file));//加入所有的文件

                   
                }else if(fileParams.get(key) instanceof List){

                		List list = (List) fileParams.get(key);

                		
                		// A List under the key "file" gets numbered part names file0, file1 and so
                		// on in list order; a List under any other key repeats the same part name
                		// for each file.
                		if("file".equals(key)){
                			
                			int i=0;
                			
            				for(Object ob:list){
            					
            					// Each list element is cast to File, so a list holding another
            					// type throws ClassCastException.
            					File file = (File) ob;
                                FileBody   filebody   =   new   FileBody(file); 
                                mentity.addPart(key+i, filebody);//加入所有的文件
                                

            					i++;
            				}
            				
            			}else{
            				
            				for(Object ob:list){
        						File file = (File) ob;
        						System.out.println("httpRequest files");
                                mentity.addPart(key, new FileBody(file));//加入所有的文件
        					}
 
                		}

                                 
                }else if(fileParams.get(key) instanceof Object[]){
                      // {字节数组, 文件名}
                      Object[] o = (Object[]) fileParams.get(key);
                      // Element 0 supplies the bytes and element 1 supplies the file name through
                      // toString.
                      mentity.addPart(key, new ByteArrayBody((byte[])o[0], o[1].toString()));
                }
            }    
        	
        } 
        
        // Drops the last & or ?, so "/a?k=v&" becomes "/a?k=v" and "/a?" with no params becomes
        // "/a".
        if(!StringUtil.isEmptyOrNull(url)){
    		url = url.substring(0, url.length()-1);
        }
        
        // The POST carries the params twice: in the url's query string and, except content, as
        // body parts.
        request = new HttpPost(url);
        
        System.out.println(url);

        ((HttpPost)request).setEntity(mentity);
	 
//========================================================================
        //创建response对象
        HttpResponse httpResponse =  httpClient.execute(request);
        //获取状态行
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        // Only status 200 returns the body, decoded as UTF-8; any other status is logged and gives
        // null.
        if(statusCode == 200){
        	  String sResult = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
        	  System.out.println(sResult);
        	  return sResult;
        }else{
        	Log.i("httprequest status:"+statusCode);
        	return null;
        }
        
//========================================================================	    
        
    } 
	
    /**
     * 参数存在文件的http请求
     * 增加功能：文件大小，上传进度
     * @param url 请求的url
     * @param params 请求参数
     * @param fileParams 请求参数（文件参数）
     * @param listener 上传进度监听
     * @return 状态码为200时返回结果，否则返回null
     * @throws Exception
     */
    public String exePostFilesListener( String url,List<NameValuePair> params, Map<String, Object> fileParams,final ProgressListener listener) throws Exception{
		// Builds the url and parts the same way as exePostFilesExecute; the differences are the
		// counting entity, the totalSize sum and logging through XLogUtils.
		if(url.contains("?") && !url.endsWith("?") && !url.endsWith("&")){
			url += "&";
		}
    	 
   
		if(!url.contains("?")){
			url += "?";
		}
	 
		CustomMultiPartEntity  mentity  =  new CustomMultiPartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,listener);        
		
		if(params != null){
			
			for(NameValuePair pair : params){
				StringBody body = new StringBody(pair.getValue(), Charset.forName(charset));
	            if(!pair.getName().equals("content") ){
	            	mentity.addPart(pair.getName(), body);
	            }
	             
			}
			
	        for(NameValuePair pair : params){
				url += pair.getName() + "=" + pair.getValue()+ "&";
			}
		}
		
		
        if(fileParams != null) {
            for(String key : fileParams.keySet()) {
                if(fileParams.get(key) instanceof File){       
                	 
                	File file = (File) fileParams.get(key);
                     mentity.addPart(key, new FileBody(file));//加入所有的文件
                     // The listener counts every body byte, including boundaries, headers and
                     // files from Lists, so its final total ends above totalSize.
                     this.totalSize = this.totalSize + file.length();
                   
                }else if(fileParams.get(key) instanceof List){

                		List list = (List) fileParams.get(key);

                		
                		if("file".equals(key)){
                			
                			int i=0;
                			
            				for(Object ob:list){
            					
            					File file = (File) ob;
                                FileBody   filebody   =   new   FileBody(file); 
                                mentity.addPart(key+i, filebody);//加入所有的文件
            					i++;
            				}
            				
            			}else{
            				
            				for(Object ob:list){
        						File file = (File) ob;
        						System.out.println("httpRequest files");
                                mentity.addPart(key, new FileBody(file));//加入所有的文件
        					}
 
                		}

                                 
                }else if(fileParams.get(key) instanceof Object[]){
                      // {字节数组, 文件名}
                      Object[] o = (Object[]) fileParams.get(key);
                      mentity.addPart(key, new ByteArrayBody((byte[])o[0], o[1].toString()));
                }
            }    
        	
        } 
        
        if(!StringUtil.isEmptyOrNull(url)){
    		url = url.substring(0, url.length()-1);
        }
        
        request = new HttpPost(url);
        
        
        XLogUtils.print("XHttpClientLog", "最后的请求URL:" + url);
        
        ((HttpPost)request).setEntity(mentity);
	 
//========================================================================
        //创建response对象
        HttpResponse httpResponse =  httpClient.execute(request);
        //获取状态行
        int statusCode = httpResponse.getStatusLine().getStatusCode();
          
        XLogUtils.print("XHttpClientLog", "statusCode:" + statusCode);
        if(statusCode == 200){
        	  String sResult = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
        	  XLogUtils.print("XHttpClientLog", "sResult:" + sResult);
        	  return sResult;
        }else{
        	XLogUtils.print("XHttpClientLog", "httprequest status:" + statusCode);
        	return null;
        }
        
//========================================================================	    
        
    } 
    
    /**
     * 根据上传参数设置进行post请求。
     * @param entity
     * @return 状态码为200时返回结果，否则返回null
     * @throws Exception
     */
    public String exePost(MultipartEntity entity) throws Exception{
    	    
   
		// When this.url already has a "?", params are appended after an "&" separator.
		String url = this.url;
		if(!this.url.contains("?")) url = this.url +"?";
		else if(!url.endsWith("?") && !url.endsWith("&")) url += "&";
	 
		if(params != null){
			
		    
			// Unlike the exePostFiles methods, a param named content is added as a part here too,
			// and parts go into the caller's entity.
			for(NameValuePair pair : params){
				StringBody body = new StringBody(pair.getValue(), Charset.forName(charset));
	            entity.addPart(pair.getName(), body);
			}
			
	        for(NameValuePair pair : params){
				url += pair.getName() + "=" + pair.getValue()+ "&";
			}
		}
		
		
        // Only File and Object[] values become parts; a List value is skipped on this path.
        if(fileParams != null) {
            for(String key : fileParams.keySet()) {
                if(fileParams.get(key) instanceof File){       
                	
                	File file = (File) fileParams.get(key);
                    entity.addPart(key, new FileBody(file));//加入所有的文件

                   
                }else if(fileParams.get(key) instanceof Object[]){
                      // {字节数组, 文件名}
                      Object[] o = (Object[]) fileParams.get(key);
                      entity.addPart(key, new ByteArrayBody((byte[])o[0], o[1].toString()));
                }
            }    
        	
        } 
        
        // Removes the last & or ?, the same way as the other multipart paths.
        if(!StringUtil.isEmptyOrNull(url)){
    		url = url.substring(0, url.length()-1);
        }
        
        request = new HttpPost(url);
        
        System.out.println(url);

        ((HttpPost)request).setEntity(entity);
	 
//========================================================================
        //创建response对象
        HttpResponse httpResponse =  httpClient.execute(request);
        //获取状态行
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        System.out.println("结果状态码："+statusCode);
        // Any status other than 200 gives null after the code is printed.
        if(statusCode == 200){
        	  String sResult = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
        	  System.out.println(sResult);
        	  return sResult;
        }else{
        	return null;
        }
        
//========================================================================	    
        
    } 
}
