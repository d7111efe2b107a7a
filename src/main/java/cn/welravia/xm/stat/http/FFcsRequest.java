/*
 * Builds one form-encoded POST: callers collect name/value pairs with addParam, then execute sends
 * them UTF-8 encoded through the instance's own DefaultHttpClient and returns the response body as
 * a string.
 */
package cn.welravia.xm.stat.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class FFcsRequest {
	private HttpRequestBase request;
	private String url;
	private DefaultHttpClient httpClient;
	private List<NameValuePair> params = new ArrayList<NameValuePair>();
	
	public FFcsRequest(String url){
		this.url = url;
		httpClient = new DefaultHttpClient();
	}
	
	public void addParam(String name, String value) {
		addParam(name, value, false);
	}
	
	/**
	 * With replace set, only the first pair of that name is removed, and the loop stops at once
	 * because going on after remove would upset the list's iterator; a null or empty value is
	 * stored as an empty string.
	 */
	public void addParam(String name, String value, boolean replace) {
		if(replace){
			for(NameValuePair pair : params){
				if(pair.getName().equals(name)){
					params.remove(pair);
					break;
				}
			}
		}
		NameValuePair pair = null;
		if(value != null && !"".equals(value)){
		    pair = new BasicNameValuePair(name,value);
		}else{
		    pair = new BasicNameValuePair(name,"");
		}
		params.add(pair);
	}

	public String execute() throws Exception {
		return execute(url, this.params);
	}
	
	private String execute(String url, List<NameValuePair> params) throws Exception {
		String content = "";
		// A null or empty URL sends nothing and returns "", as when no stat URL is configured.
		if(url == null  || "".equals(url))return content; 
		request = new HttpPost(this.url);
		((HttpPost) request).setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
		// The status code is not read: any response returns its body, and only transport failures
		// throw.
		HttpResponse response = httpClient.execute(request);
		HttpEntity resoneEntity = response.getEntity();
		content = EntityUtils.toString(resoneEntity);
		
		return content;
	}
	
}
