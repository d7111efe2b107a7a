/*
 * Queries an update server over HTTP and reads its XML replies. Each request goes through
 * httpRequest, which posts the method name, client type, version code and the device's brand and
 * model. check asks whether a newer version exists; getApkUrl makes two requests to find the
 * package's download URL. startCheck runs check on a new thread and reports the boolean or any
 * exception through the callback.
 */
package cn.welravia.common.actions;

import android.os.Build;
import android.util.Log;

import cn.welravia.common.base.BaseRunableAction;
import cn.welravia.common.base.ICallBack;
import cn.welravia.common.utils.HttpRequest;
import cn.welravia.common.utils.LogEx;

import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * 检查版本升级的服务类<br>
 * 回调方式：<br>
 * 1.VersionCheck_checkresult 检查结果<br>
 * 2.VersionCheck_exception 检查异常<br>
 * </p>
 * 
 */
public class VersionCheck extends BaseRunableAction {

	public final static String CALLBACK_TYPE_CHECKRESULT = "VersionCheck_checkresult";

	public final static String CALLBACK_TYPE_EXCEPTION = "VersionCheck_exception";

	private String versionType;

	private int versionCode;

	private String url;

	public VersionCheck(ICallBack callBack) {
		super(callBack);
	}

	/**
	 * 开始检查
	 * 
	 * @param url
	 *            服务端的路径
	 * @param versionType
	 *            版本类型
	 * @param versionCode
	 *            版本号
	 */
	public void startCheck(String url, String versionType, int versionCode) {
		this.url = url;
		this.versionCode = versionCode;
		this.versionType = versionType;
		// run reports check's boolean as the check-result event, or any thrown exception as the
		// exception event.
		new Thread(this).start();
	}

	/**
	 * 取消查询操作
	 */
	public void cancelCheck() {
		this.cancleAction();
	}

	@Override
	public void run() {
		try {
			callBack(CALLBACK_TYPE_CHECKRESULT,
					check(url, versionType, versionCode));
		} catch (Exception e) {
			callBack(CALLBACK_TYPE_EXCEPTION, e);
		}
	}

	/**
	 * 检查更新的东西
	 * 
	 * @param versionURL
	 *            更新服务url
	 * @param type
	 *            更新类型
	 * @param code
	 *            当前版本号
	 */
	public static boolean check(String versionURL, String type, int code)
			throws Exception {
		LogEx.Msg("type:code", type + ":" + code);
		String responseXml = httpRequest(versionURL, type, code,
				"CheckUpdateVersion");
		// A null response counts as no new version rather than an error.
		if (responseXml == null) {
			return false;
		}
		InputStream inputStream = new StringBufferInputStream(responseXml);
		DocumentBuilderFactory builderFactory = newBuilderFactory();
		DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
		Document document = documentBuilder.parse(inputStream);
		Element element = document.getDocumentElement();
		String status = element.getAttribute("Status");
		String hasNewVersion = element.getAttribute("HasNewVersion");
		// For example Status="0" with HasNewVersion="true" gives true, while Status="0" with
		// HasNewVersion="false", or any other Status, logs both values and gives false.
		if ("0".equals(status) && "true".equals(hasNewVersion)) {
			return true;
		} else {
			LogEx.Msg("VersionCheck:check()", status + ":" + hasNewVersion);
			return false;
		}
	}

	/**
	 * Works in two rounds: GetUpdateVersionList yields a version entry, then GetUpdateFileList for
	 * that entry yields the file URL; returns null only when the first response is null.
	 */
	public static String getApkUrl(String versionURL, String type, int code)
			throws Exception {
		String responseXml = httpRequest(versionURL, type, code,
				"GetUpdateVersionList");
		if (responseXml == null) {
			return null;
		}
		InputStream inputStream = new StringBufferInputStream(responseXml);
		DocumentBuilderFactory builderFactory = newBuilderFactory();
		DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
		Document document = documentBuilder.parse(inputStream);
		Element element = document.getDocumentElement();
		// The root's last child is cast to an Element and taken as the version whose "Value" is
		// requested next.
		Node node = element.getLastChild();
		element = (Element) node;
		// Sends the version string in place of the numeric code, so both ClientVersion and
		// UpdateVersion carry it.
		responseXml = httpRequest(versionURL, type,
				element.getAttribute("Value"), "GetUpdateFileList");
		LogEx.Msg("getApkUrl", responseXml);
		inputStream = new StringBufferInputStream(responseXml);
		builderFactory = newBuilderFactory();
		documentBuilder = builderFactory.newDocumentBuilder();
		document = documentBuilder.parse(inputStream);
		element = document.getDocumentElement();
		// The "FileUrl" attribute of the root's first child is returned as the download address.
		node = element.getFirstChild();
		element = (Element) node;
		return element.getAttribute("FileUrl");
	}

	/**
	 * 创建不解析外部实体的解析工厂
	 */
	private static DocumentBuilderFactory newBuilderFactory() {
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory
				.newInstance();
		try {
			// Turns off external general and parameter entities, so the server's XML cannot pull
			// in outside content.
			builderFactory.setFeature(
					"http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// Used when the parser rejects either feature; it then only stops entity references
			// from being expanded.
			builderFactory.setExpandEntityReferences(false);
		}
		return builderFactory;
	}

	private static String httpRequest(String url, String type, int code,
			String method) throws Exception {
		// Converts the code to text, so 12 is sent as "12".
		return httpRequest(url, type, String.valueOf(code), method);
	}

	private static String httpRequest(String url, String type, String code,
			String method) throws Exception {
		String response = null;
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("method", method));
		params.add(new BasicNameValuePair("ClientType", type));
		params.add(new BasicNameValuePair("ClientVersion", code));
		params.add(new BasicNameValuePair("ClientBrand", Build.BRAND));
		params.add(new BasicNameValuePair("ClientModel", Build.MODEL));
		// The same code goes out as both ClientVersion and UpdateVersion.
		params.add(new BasicNameValuePair("UpdateVersion", code));
		try {
			HttpRequest httpRequest = new HttpRequest();
			response = httpRequest.execute(url, params);
		} catch (Exception e) {
			Log.e("VersionCheck:httpRequest()", e.toString());
			// Logged, then rethrown so check's or getApkUrl's caller decides how to report it.
			throw e;
		}
		return response;
	}

}
