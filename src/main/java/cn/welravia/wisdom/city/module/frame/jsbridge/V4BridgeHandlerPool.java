/*
 * Builds the lookup table that links each JavaScript bridge method name to the native handler
 * object that serves it. getHandlerPool fills a new HashMap on every call, so each call returns
 * its own map holding newly created handler instances. Most keys are JSHandler constants and a few
 * are string literals. Each handler shown in this document registers itself on the web view under
 * the same JSHandler constant it is stored under here. No other state is kept: the pool is rebuilt
 * each time it is asked for.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge;

import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.handlerpool.AbstractBridgeHandlerPool;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.AddMeeting;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.AddRegisterInfo;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.BackMain;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.CleanCookie;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.CloseGpsService;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.DockPrint;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.EditMapPoint;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GetChannelId;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GetGpsLocation;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GetLocation;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GetNotice;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GetPassword;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GetRefreshEnabled;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GoChargeDetail;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.InMeeting;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.IsDJYanshi;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.IsMainPage;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.LoginOut;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.LoginResult;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.LogoutAPP;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.NewFaceDiscern;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.OpenApp;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.OpenArcgisMap;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.OpenBaiduNavi;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.OpenGpsService;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.OpenHornActivity;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.PrevirwImage;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.QRCodeSignIn;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SelectArea;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SelectTime;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SendAudioCall;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SendVideoCall;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SetPassword;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SetRefreshEnabled;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SetSignState;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SetTitleBarVisibility;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SetTitleText;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.SetTokenKey;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.Share;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.ShowBackButton;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.ShowEdit;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.StartMain;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.StartNavigation;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.ToQRAddress;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.ToQRCode;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.ToQRForResult;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.UpdateUserInfo;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.VersionCheck;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the concrete handler set to AbstractBridgeHandlerPool by overriding its single
 * map-producing method.
 */
public class V4BridgeHandlerPool extends AbstractBridgeHandlerPool {

    /**
     * Returns a fresh name-to-handler map. Nothing is cached, so two calls give two independent
     * maps whose handler objects are not shared.
     */
    @Override
    public Map<String, IBridgeHanlder> getHandlerPool() {
        // A HashMap keeps one entry per key and does not keep insertion order. If two puts used
        // the same name, the later handler would silently replace the earlier one. The order of
        // the puts below therefore only matters if a name repeats.
        Map<String, IBridgeHanlder> pool = new HashMap<>();
        // This key is a string literal, not a JSHandler constant. Renaming the matching constant
        // or handler would not update it, so literal keys have to be kept in step by hand.
        pool.put("openArcgisMap", new OpenArcgisMap());// 打开arcgis地图

        pool.put("showEdit", new ShowEdit());

        pool.put("setRefreshEnabled", new SetRefreshEnabled());// 设置下拉刷新

        pool.put("getRefreshEnabled", new GetRefreshEnabled()); // 获取下拉刷新状态

        pool.put("showBackButton", new ShowBackButton()); // 显示/隐藏返回按钮

        pool.put("setTitleText", new SetTitleText());// 设置标题栏标题

        // From here on, most keys come from JSHandler constants. These are the same constants the
        // handlers pass to bridgeWebView.registerHandler, which keeps the map key and the
        // registered name in agreement.
        pool.put(JSHandler.setTitleBarVisibility, new SetTitleBarVisibility());// 设置标题栏显示/隐藏

        pool.put("toQRAddress", new ToQRAddress());

        pool.put("getLocation", new GetLocation());// 获取定位

        // 获取GPS定位
        pool.put(JSHandler.getGpsLocation, new GetGpsLocation());
        // 打开图片
        pool.put(JSHandler.previrwImage, new PrevirwImage());

        // 开启GPS服务
        pool.put(JSHandler.openGpsService, new OpenGpsService());

        // 关闭GPS服务
        pool.put(JSHandler.closeGpsService, new CloseGpsService());

        // openBaiduNavi
        pool.put(JSHandler.openBaiduNavi, new OpenBaiduNavi());

        // getChannelId
        pool.put(JSHandler.getChannelId, new GetChannelId());

        // setTokenKey
        pool.put(JSHandler.setTokenKey, new SetTokenKey());

        // QRCode 原生弹出二维码界面,扫码后,将结果返给H5
        pool.put(JSHandler.ToQRCode, new ToQRCode());

        // backMain 关闭当前WebView界面
        pool.put(JSHandler.backMain, new BackMain());
        // QRCodeSignIn 通过二维码签到
        pool.put(JSHandler.QRCodeSignIn, new QRCodeSignIn());
        // addMeeting 开始会议
        pool.put(JSHandler.addMeeting, new AddMeeting());
        // selectTime
        pool.put(JSHandler.selectTime,
                new SelectTime());
        //区域选择selectArea
        pool.put(JSHandler.selectArea,
                new SelectArea());

        // 退出登录
        pool.put(JSHandler.LoginOut, new LoginOut());

        // getNotice
        pool.put(JSHandler.getNotice, new GetNotice());

        // inMeeting进入会议
        pool.put(JSHandler.inMeeting, new InMeeting());

        // setPassword
        pool.put(JSHandler.setPassword, new SetPassword());

        // getPassword
        pool.put(JSHandler.getPassword, new GetPassword());

        // versionCheck
        pool.put(JSHandler.versionCheck, new VersionCheck());
        // QRCode 原生弹出二维码界面,扫码后,将结果返给H5
        pool.put(JSHandler.toQRForResult, new ToQRForResult());

        //goChargeDetail
        pool.put(JSHandler.goChargeDetail, new GoChargeDetail());

        // OpenApp
        pool.put(JSHandler.openApp, new OpenApp());

        // StartMain
        pool.put(JSHandler.startMain, new StartMain());

        // logoutAPP  , 退出APP
        pool.put(JSHandler.logoutAPP, new LogoutAPP());

        // cleanCookie  , 清Cookie
        pool.put(JSHandler.cleanCookie, new CleanCookie());
        // 应用统计，注册统计信息
        pool.put(JSHandler.addRegisterInfo, new AddRegisterInfo());

        // 登录结果
        pool.put(JSHandler.loginResult, new LoginResult());
        // openHornActivity
        pool.put(JSHandler.openHornActivity, new OpenHornActivity());

        // isDJYanshi
        pool.put(JSHandler.isDJYanshi, new IsDJYanshi());

        // Another literal key. It sits among constant-keyed entries and must match whatever name
        // EditMapPoint registers itself under.
        pool.put("editMapPoint", new EditMapPoint());// 编辑地图点

        pool.put("setSignState", new SetSignState());// 设置签到状态

        // The audio call uses a literal key while the video call on the next line uses a JSHandler
        // constant. The two entries are named by different means even though they pair up.
        pool.put("sendAudioCall", new SendAudioCall());
        pool.put(JSHandler.sendVideoCall, new SendVideoCall());

        // The trailing Chinese note says this entry starts navigation; the key is the
        // JSHandler.startNavigation constant.
        pool.put(JSHandler.startNavigation, new StartNavigation());// 开始导航

        // 是否微应用首页
        pool.put(JSHandler.isMainPage, new IsMainPage());
        // 更新用户信息
        pool.put(JSHandler.updateUserInfo, new UpdateUserInfo());
        // dockPrint
        pool.put(JSHandler.dockPrint, new DockPrint());
        // 人脸识别
        pool.put(JSHandler.newFaceDiscern, new NewFaceDiscern());
        //分享 action
        pool.put("share",new Share());
        // The caller receives the only reference to this map. Changing it affects just this copy
        // and not later results of getHandlerPool.
        return pool;
    }
}
