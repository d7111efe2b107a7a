/*
 * Sends HTTP requests through an Apache DefaultHttpClient and returns the response body as a
 * string. A caller builds one instance per target URL and adds form fields with addParam or
 * addParamArray and uploads with addFile. It then calls execute for a GET or url-encoded POST, or
 * an exePostFiles or exePost method for a multipart POST. Fields and files stay on the instance
 * across calls, so a second call sends them again. Every send path stores its request in the
 * shared request field, which cancle aborts.
 */
package cn.welravia.common_base.net.request;

import cn.welravia.common_base.net.entity.CustomMultiPartEntity;
import cn.welravia.common_base.net.listener.ProgressListener;
import cn.welravia.common_base.util.Log;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_config.xlog.XLogUtils;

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

public class HttpRequest
{
    public static final String HTTP_GET = "get";
    public static final String HTTP_POST = "post";
    /**
     * Defaults in milliseconds, the unit HttpConnectionParams uses: 100000 ms is 100 seconds to
     * connect and 100 seconds of socket silence while waiting for data.
     */
    private static int CONNECTION_TIMEOUT = 100000;
    private static int WAIT_RESPONSE_TIMEOUT = 100000;
    /**
     * Sum of File lengths added by exePostFilesListener; nothing resets it, so repeated uploads on
     * one instance keep adding to it.
     */
    public long totalSize;
    /**
     * Only execute updates this; the multipart methods read the status into a local variable
     * instead.
     */
    public int statusCode;
    private transient DefaultHttpClient httpClient;
    private transient HttpRequestBase request;
    /**
     * Ordered form fields, held in a List so addParamArray can keep several pairs with the same
     * name.
     */
    private List<NameValuePair> params = new ArrayList<NameValuePair>();
    /**
     * Upload values keyed by part name: a File, a List of File, or an Object[] of byte data and
     * file name; values of other types are skipped when the body is built.
     */
    private Map<String, Object> fileParams = new HashMap<String, Object>();
    private String url;
    private String method;
    private String charset;
    private ProgressListener listener;

    /**
     * 构造方法
     * 默认http请求方式为post
     *
     * @param url 请求地址
     */
    public HttpRequest(String url)
    {
        // Also picks up UTF-8 and the 100-second default timeouts through the chained
        // constructors.
        this(url, HTTP_POST);
    }

    /**
     * 构造方法
     *
     * @param url    请求地址
     * @param method http请求方式
     */
    public HttpRequest(String url, String method)
    {
        this(url, method, "UTF-8");
    }

    /**
     * 构造方法
     *
     * @param url     请求地址
     * @param method  http请求方式
     * @param charset 编码格式
     */
    public HttpRequest(String url, String method, String charset)
    {
        this(url, method, charset, CONNECTION_TIMEOUT, WAIT_RESPONSE_TIMEOUT);
    }

    /**
     * 构造方法
     *
     * @param url     请求地址
     * @param method  http请求方式
     * @param charset 编码格式
     */
    public HttpRequest(String url, String method, String charset,
                       int connectionTimeout, int waitResponseTimeout)
    {
        this.url = url;
        this.method = method;
        this.charset = charset;
        BasicHttpParams httpParams = new BasicHttpParams();
        // 设置连接超时和 Socket 超时
        HttpConnectionParams.setConnectionTimeout(httpParams,
                connectionTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, waitResponseTimeout);
        // Turns off Nagle's algorithm so small request writes go out at once instead of waiting to
        // be merged.
        HttpConnectionParams.setTcpNoDelay(httpParams, true);
        this.httpClient = new DefaultHttpClient(httpParams);
    }

    public long getTotalSize()
    {
        return totalSize;
    }

    /**
     * 添加请求参数
     *
     * @param key   key
     * @param value value
     */
    public void addParam(String key, String value)
    {
        // Replaces rather than duplicates: the first pair with the same name is removed before the
        // new one is appended, so addParam("a","1") then addParam("a","2") leaves only a=2, now at
        // the end. The break is needed because continuing a for-each after removing from the
        // ArrayList would throw ConcurrentModificationException.
        for (NameValuePair pair : params)
        {
            if (pair.getName().equals(key))
            {
                params.remove(pair);
                break;
            }
        }
        BasicNameValuePair basic;
        // A null value is stored as an empty string so later URL encoding and StringBody building
        // get a string; key=null ends up as key= in the query.
        if (value == null || "".equals(value))
        {
            basic = new BasicNameValuePair(key, "");
        }
        else
        {
            basic = new BasicNameValuePair(key, value);
        }
        params.add(basic);
    }

    /**
     * 添加请求参数
     *
     * @param params 请求参数
     */
    public void addParam(Map<String, String> params)
    {
        // A null map adds nothing; each entry goes through addParam, so keys already present are
        // replaced.
        if (params != null)
        {
            for (String key : params.keySet())
            {
                addParam(key, params.get(key));
            }
        }
    }

    /**
     * Unlike addParam this never removes an existing pair, so two calls with key ids and values 1
     * and 2 give ids=1&ids=2.
     */
    public void addParamArray(String key, String value)
    {
        BasicNameValuePair basic;
        if (value == null || "".equals(value))
        {
            basic = new BasicNameValuePair(key, "");
        }
        else
        {
            basic = new BasicNameValuePair(key, value);
        }
        params.add(basic);
    }

    /**
     * A repeated key overwrites the earlier upload, because fileParams is a map.
     */
    public void addFile(String key, Object file)
    {
        fileParams.put(key, file);
    }

    public void addFile(Map<String, Object> fileParam)
    {
        if (fileParam != null)
        {
            for (String key : fileParam.keySet())
            {
                addFile(key, fileParam.get(key));
            }
        }
    }

    /**
     * 执行请求
     *
     * @return 响应
     * @throws Exception 异常
     */
    public String execute() throws Exception
    {
        // Uses the url, params and method held by the instance.
        return execute(url, params);
    }

    private String execute(String url, List<NameValuePair> params)
            throws Exception
    {
        return execute(method, url, params);
    }

    private String execute(String method, String urlPath,
                           List<NameValuePair> params) throws Exception
    {
        // A null or empty URL sends nothing and returns the empty string.
        String result = "";
        if (urlPath != null && !"".equals(urlPath))
        {
            // Prepares a separator for the params: a URL without '?' gets one, and a URL with a
            // query gets '&' unless it already ends in '?' or '&'.
            if (!urlPath.contains("?"))
            {
                urlPath += "?";
            }
            else if (!urlPath.endsWith("?") && !urlPath.endsWith("&"))
            {
                urlPath += "&";
            }
            // 增加请求参数
            for (NameValuePair param : params)
            {
                // Names and values are URL-encoded as UTF-8 before they go into the URL.
                urlPath += URLEncoder.encode(param.getName(), "UTF-8") + "="
                        + URLEncoder.encode(param.getValue(), "UTF-8") + "&";
            }
            String url = urlPath.substring(0, urlPath.length() - 1);
            XLogUtils.print("XHttpClientLog", "httpClient priString:" + url);
            // 请求方式为get
            if (HTTP_GET.equals(method))
            {
                // GET carries the params only in the built query string.
                this.request = new HttpGet(url);
                // 请求方式为post
            }
            else if (HTTP_POST.equals(method))
            {
                // POST targets the instance url field rather than urlPath and carries the params
                // as a UTF-8 url-encoded form body; the query string built above is then used only
                // in the log line.
                this.request = new HttpPost(this.url);
                // 设置POST方法的编码方式
                ((HttpPost) this.request).setEntity(new UrlEncodedFormEntity(
                        params, "UTF-8"));
            }
            HttpResponse httpResponse = this.httpClient.execute(this.request);
            statusCode = httpResponse.getStatusLine().getStatusCode();

            // EntityUtils uses a charset declared in the response Content-Type if there is one,
            // else the instance charset. The body is returned whatever the status, so callers
            // check statusCode.
            result = EntityUtils.toString(httpResponse.getEntity(),
                    this.charset);
            XLogUtils.print("XHttpClientLog", "httpClient result:" + result);
        }
        return result;
    }

    /**
     * The stored listener is used by the exePostFiles overloads that take none; setting it
     * switches those calls to the counting entity.
     */
    public void setProgressListener(ProgressListener listener)
    {
        this.listener = listener;
    }

    public String exePostFiles() throws Exception
    {
        return exePostFiles(url);
    }

    public String exePostFiles(String url) throws Exception
    {
        return exePostFiles(url, params);
    }

    public String exePostFiles(String url, List<NameValuePair> params)
            throws Exception
    {
        return exePostFiles(url, params, fileParams);
    }

    public String exePostFiles(String url, List<NameValuePair> params,
                               Map<String, Object> fileParams) throws Exception
    {
        return exePostFiles(url, params, fileParams, this.listener);
    }

    /**
     * Dispatches on the listener: non-null goes to exePostFilesListener so written bytes are
     * reported, null goes to exePostFilesExecute with a plain MultipartEntity.
     */
    public String exePostFiles(String url, List<NameValuePair> params,
                               Map<String, Object> fileParams, ProgressListener listener)
            throws Exception
    {
        if (listener != null)
        {
            return exePostFilesListener(url, params, fileParams, listener);
        }
        else
        {
            return exePostFilesExecute(url, params, fileParams);
        }
    }

    /**
     * Builds a BROWSER_COMPATIBLE multipart body from fields and files and posts it to url as
     * given. Returns the UTF-8 body on status 200, and null on any other status.
     */
    public String exePostFilesExecute(String url, List<NameValuePair> params,
                                      Map<String, Object> fileParams) throws Exception
    {
        String str = url;
        if (!url.contains("?"))
        {
            str += "?";
        }
        MultipartEntity multiPartEntity = new MultipartEntity(
                HttpMultipartMode.BROWSER_COMPATIBLE);
        if (params != null)
        {
            // Each field becomes a text part in the instance charset; Charset.forName throws if
            // that name is unknown.
            for (NameValuePair key : params)
            {
                StringBody keyBody = new StringBody(key.getValue(),
                        Charset.forName(charset));
                multiPartEntity.addPart(key.getName(), keyBody);
            }
            for (NameValuePair key : params)
            {
                str += key.getName() + "=" + key.getValue() + "&";
            }
        }
        if (fileParams != null)
        {
            // Iteration follows the HashMap, so file parts need not appear in the order they were
            // added.
            for (String key : fileParams.keySet())
            {
                if (fileParams.get(key) instanceof File)
                {
                    File file = (File) fileParams.get(key);
                    multiPartEntity.addPart(key, new FileBody(file));
                }
                else if (fileParams.get(key) instanceof List)
                {
                    @SuppressWarnings("unchecked")
                    List<File> fileList = (List<File>) fileParams.get(key);
                    // Under the key file, list entries get numbered part names, so three files
                    // become file0, file1 and file2; any other key repeats the same part name once
                    // per file.
                    if ("file".equals(key))
                    {
                        int i = 0;
                        for (File f : fileList)
                        {
                            FileBody fileBody = new FileBody(f);
                            multiPartEntity.addPart(key + i, fileBody);
                            i++;
                        }
                    }
                    else
                    {
                        for (File f : fileList)
                        {
                            System.out.println("httpRequest files");
                            multiPartEntity.addPart(key, new FileBody(f));
                        }
                    }
                }
                else if (fileParams.get(key) instanceof Object[])
                {
                    // 数组内容：[0] 为字节数据，[1] 为文件名
                    Object[] objs = (Object[]) fileParams.get(key);
                    // Element 0 must be a byte[] and element 1 gives the file name through
                    // toString; a shorter array or another element type throws here.
                    multiPartEntity.addPart(key, new ByteArrayBody(
                            (byte[]) objs[0], objs[1].toString()));
                }
            }
        }
        String queryString = "";
        if (!StringUtil.isEmptyOrNull(str))
        {
            queryString = str.substring(0, str.length() - 1);
        }
        System.out.println(queryString);
        request = new HttpPost(url);
        ((HttpPost) request).setEntity(multiPartEntity);
        HttpResponse httpResponse = this.httpClient.execute(request);
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        // Only 200 counts as success; other 2xx codes such as 201 also yield null.
        if (statusCode == 200)
        {
            String result = EntityUtils
                    .toString(httpResponse.getEntity(), "utf-8");
            System.out.println(result);
            return result;
        }
        else
        {
            // The error body is read in full before null is returned, consuming the response.
            Log.i("httprequest status:" + statusCode);
            String result = EntityUtils
                    .toString(httpResponse.getEntity(), "utf-8");
            System.out.println(result);
        }
        return null;
    }

    /**
     * Builds the same parts as exePostFilesExecute, but into a CustomMultiPartEntity, so the
     * listener receives the running byte count while the request is written.
     */
    public String exePostFilesListener(String url, List<NameValuePair> params,
                                       Map<String, Object> fileParams, ProgressListener listener)
            throws Exception
    {
        CustomMultiPartEntity multiPartEntity = new CustomMultiPartEntity(
                HttpMultipartMode.BROWSER_COMPATIBLE, listener);
        if (params != null)
        {
            for (NameValuePair key : params)
            {
                StringBody keyBody = new StringBody(key.getValue(),
                        Charset.forName(charset));
                // The field named content is left out of the multipart body on this path only.
                if (!key.getName().equals("content"))
                {
                    multiPartEntity.addPart(key.getName(), keyBody);
                }
            }
        }
        if (fileParams != null)
        {
            for (String key : fileParams.keySet())
            {
                if (fileParams.get(key) instanceof File)
                {
                    File file = (File) fileParams.get(key);
                    multiPartEntity.addPart(key, new FileBody(file));
                    // Only single File values add to totalSize; files in a List and byte arrays do
                    // not. A listener comparing progress with getTotalSize sees counts that also
                    // include those parts and the multipart framing.
                    this.totalSize += file.length();
                }
                else if (fileParams.get(key) instanceof List)
                {
                    @SuppressWarnings("unchecked")
                    List<File> fileList = (List<File>) fileParams.get(key);
                    if ("file".equals(key))
                    {
                        int i = 0;
                        for (File f : fileList)
                        {
                            FileBody fileBody = new FileBody(f);
                            multiPartEntity.addPart(key + i, fileBody);
                            i++;
                        }
                    }
                    else
                    {
                        for (File f : fileList)
                        {
                            System.out.println("httpRequest files");
                            multiPartEntity.addPart(key, new FileBody(f));
                        }
                    }
                }
                else if (fileParams.get(key) instanceof Object[])
                {
                    // 数组内容：[0] 为字节数据，[1] 为文件名
                    Object[] objs = (Object[]) fileParams.get(key);
                    multiPartEntity.addPart(key, new ByteArrayBody(
                            (byte[]) objs[0], objs[1].toString()));
                }
            }
        }
        request = new HttpPost(url);
        ((HttpPost) request).setEntity(multiPartEntity);
        HttpResponse httpResponse = this.httpClient.execute(request);
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        String str = "";
        if (!url.contains("?"))
        {
            str = url + "?";
        }
        if (params != null)
        {
            for (NameValuePair key : params)
            {
                StringBody keyBody = new StringBody(key.getValue(),
                        Charset.forName(charset));
                multiPartEntity.addPart(key.getName(), keyBody);
            }
            for (NameValuePair key : params)
            {
                str += key.getName() + "=" + key.getValue() + "&";
            }
        }
        String queryString = "";
        if (!StringUtil.isEmptyOrNull(str))
        {
            queryString = str.substring(0, str.length() - 1);
        }
        System.out.println(queryString);
        // Unlike exePostFilesExecute, a non-200 body is not read here.
        if (statusCode == 200)
        {
            String result = EntityUtils
                    .toString(httpResponse.getEntity(), "utf-8");
            System.out.println(result);
            return result;
        }
        else
        {
            Log.i("httprequest status:" + statusCode);
        }
        return null;
    }

    /**
     * 执行一个POST提交.
     *
     * @param multipartEntity MultipartEntity实体.
     * @return the string
     * @throws Exception Exception
     */
    public String exePost(MultipartEntity multipartEntity) throws Exception
    {

        // Instance fields and files are added to the caller's entity, so parts the caller added
        // earlier come first.
        String str = this.url;
        // If the URL already has '?', the params are joined to its query with '&'.
        if (!this.url.contains("?"))
        {
            str += "?";
        }
        else if (!this.url.endsWith("?") && !this.url.endsWith("&"))
        {
            str += "&";
        }
        // Each field is sent twice: as a text part and, without URL encoding, in the query string.
        if (this.params != null)
        {
            for (NameValuePair key : this.params)
            {
                StringBody keyBody = new StringBody(key.getValue(),
                        Charset.forName(charset));
                multipartEntity.addPart(key.getName(), keyBody);
            }
            for (NameValuePair key : this.params)
            {
                str += key.getName() + "=" + key.getValue() + "&";
            }
        }
        // Only File and Object[] values are attached here; List values in fileParams are passed
        // over by this method.
        if (this.fileParams != null)
        {
            for (String key : this.fileParams.keySet())
            {
                if (this.fileParams.get(key) instanceof File)
                {
                    File file = (File) this.fileParams.get(key);
                    multipartEntity.addPart(key, new FileBody(file));
                }
                else if (this.fileParams.get(key) instanceof Object[])
                {
                    Object[] objs = (Object[]) this.fileParams.get(key);
                    multipartEntity.addPart(key, new ByteArrayBody(
                            (byte[]) objs[0], objs[1].toString()));
                }
            }
        }
        if (!StringUtil.isEmptyOrNull(str))
        {
            str = str.substring(0, str.length() - 1);
        }
        // Unlike the exePostFiles paths, this POST goes to the URL that carries the query string.
        this.request = new HttpPost(str);
        System.out.println(str);
        ((HttpPost) this.request).setEntity(multipartEntity);
        HttpResponse httpResponse = this.httpClient.execute(this.request);
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        System.out.println("结果状态码：" + statusCode);
        // Returns the UTF-8 body on 200 and null on any other status, without reading the error
        // body.
        if (statusCode == 200)
        {
            String result = EntityUtils.toString(httpResponse.getEntity(),
                    "utf-8");
            System.out.println(result);
            return result;
        }
        return null;
    }

    /**
     * Aborts whichever request a send method built last, since every path stores into the same
     * field; before any send it does nothing.
     */
    public void cancle()
    {
        if (request != null)
        {
            request.abort();
        }
    }
}
