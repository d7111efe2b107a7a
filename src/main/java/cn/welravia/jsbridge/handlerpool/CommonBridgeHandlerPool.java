/*
 * Builds the name-to-handler table for general bridge calls that are not tied to any business.
 * Each call to getHandlerPool creates a fresh HashMap filled with fresh handler instances, so two
 * calls return separate maps and separate handler objects. Some keys are string literals and
 * others are constants from BaseJSHandler, and each key must match exactly the name a call is made
 * with.
 */
package cn.welravia.jsbridge.handlerpool;

import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.bridgehandler.ChooseAllFileUpload;
import cn.welravia.jsbridge.bridgehandler.ChooseFileUpload;
import cn.welravia.jsbridge.bridgehandler.ChooseImageUpload;
import cn.welravia.jsbridge.bridgehandler.CloseWebview;
import cn.welravia.jsbridge.bridgehandler.Copy2Clipboard;
import cn.welravia.jsbridge.bridgehandler.DownloadDoc;
import cn.welravia.jsbridge.bridgehandler.DownloadFile;
import cn.welravia.jsbridge.bridgehandler.DownloadSound;
import cn.welravia.jsbridge.bridgehandler.DownloadVideo;
import cn.welravia.jsbridge.bridgehandler.FaceDiscern;
import cn.welravia.jsbridge.bridgehandler.GetPhoneInfo;
import cn.welravia.jsbridge.bridgehandler.GetTokenKey;
import cn.welravia.jsbridge.bridgehandler.GetVersionInfo;
import cn.welravia.jsbridge.bridgehandler.GetVersionType;
import cn.welravia.jsbridge.bridgehandler.GoBack;
import cn.welravia.jsbridge.bridgehandler.HandleAction;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.bridgehandler.Logout;
import cn.welravia.jsbridge.bridgehandler.OpenLiveVideo;
import cn.welravia.jsbridge.bridgehandler.PreviewFile;
import cn.welravia.jsbridge.bridgehandler.PreviewImage;
import cn.welravia.jsbridge.bridgehandler.Quit;
import cn.welravia.jsbridge.bridgehandler.SetBackButton;
import cn.welravia.jsbridge.bridgehandler.SetScreenChange;
import cn.welravia.jsbridge.bridgehandler.SignName;
import cn.welravia.jsbridge.bridgehandler.SoundRecordUploadHandler;
import cn.welravia.jsbridge.bridgehandler.StartCamera;
import cn.welravia.jsbridge.bridgehandler.SystemAppShare;
import cn.welravia.jsbridge.bridgehandler.TimeOut;
import cn.welravia.jsbridge.bridgehandler.TimePicker;
import cn.welravia.jsbridge.bridgehandler.ToScanCard;
import cn.welravia.jsbridge.bridgehandler.ToSms;
import cn.welravia.jsbridge.bridgehandler.ToTel;
import cn.welravia.jsbridge.bridgehandler.VideoRecordUpload;
import cn.welravia.jsbridge.bridgehandler.VoiceRecognition;
import cn.welravia.jsbridge.bridgehandler.WindowClose;

import java.util.HashMap;
import java.util.Map;

public class CommonBridgeHandlerPool extends AbstractBridgeHandlerPool {
	
	/**
	 * 返回较通用化，业务无关的handler
	 * **/
	@Override
	public Map<String, IBridgeHanlder> getHandlerPool() {
		// 放入通用的handler
		Map<String, IBridgeHanlder> pool = new HashMap<String, IBridgeHanlder>();
		// Order matters only for duplicate keys. HashMap.put replaces an earlier entry, so if a
		// BaseJSHandler constant ever equals one of these literals, the later put wins and the
		// earlier handler is dropped without any error.
		pool.put("logout", new Logout());
		pool.put("chooseImageUpload", new ChooseImageUpload());
		// This key comes from the shared BaseJSHandler constant rather than a literal, so changing
		// that constant changes this handler's key here without touching this file.
		pool.put(BaseJSHandler.chooseAllFileUpload, new ChooseAllFileUpload());
		pool.put("chooseFileUpload", new ChooseFileUpload());
		pool.put("startCamera", new StartCamera());
		pool.put("previewImage", new PreviewImage());
		pool.put("previewFile", new PreviewFile());
		pool.put("downloadFile", new DownloadFile());
		pool.put("downloadDoc", new DownloadDoc());
		pool.put("setScreenChange", new SetScreenChange());
		pool.put("getTokenKey", new GetTokenKey());
		pool.put("quit", new Quit());
		pool.put("handleAction", new HandleAction());
		pool.put("soundRecordUpload", new SoundRecordUploadHandler());
		pool.put("timePicker", new TimePicker());
		pool.put("faceDiscern", new FaceDiscern());
		pool.put("toScanCard", new ToScanCard());
		pool.put("videoRecordUpload", new VideoRecordUpload());
		pool.put("downloadVideo", new DownloadVideo());
		
		// Literal and constant keys are mixed below. When adding an entry, check both styles for
		// an existing name, because the map gives no error on a repeated key.
		pool.put(BaseJSHandler.signName, new SignName());
		pool.put(BaseJSHandler.timeOut, new TimeOut());
		pool.put(BaseJSHandler.windowClose, new WindowClose());
		pool.put(BaseJSHandler.getVersionType, new GetVersionType());
		pool.put(BaseJSHandler.getVersionInfo, new GetVersionInfo());
		pool.put(BaseJSHandler.toTel, new ToTel());
		pool.put(BaseJSHandler.toSms, new ToSms());
		pool.put(BaseJSHandler.getPhoneInfo, new GetPhoneInfo());
		pool.put(BaseJSHandler.closeWebview, new CloseWebview());
		pool.put(BaseJSHandler.copy2Clipboard, new Copy2Clipboard());
		pool.put("systemAppShare", new SystemAppShare());
        pool.put("openLiveVideo", new OpenLiveVideo());
        pool.put(BaseJSHandler.goBack, new GoBack());
        pool.put("voiceRecognition", new VoiceRecognition());
        pool.put(BaseJSHandler.downloadSound, new DownloadSound());
        pool.put("setBackButton", new SetBackButton());
		// The caller receives the mutable map itself, so any entries it adds or removes affect
		// only that returned map and not later calls.
		return pool;
	}
}
