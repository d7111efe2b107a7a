/*
 * Holds the app's server base addresses and every endpoint URL as public static strings that are
 * chosen once at startup. initModel reads the stored "model" value through AppContextUtil and
 * picks base hosts from the constant tables by Constant.IS_APP and the package name. It runs
 * several override blocks in a fixed order, so a later block wins over an earlier one, and then
 * applies an optional system-property override. It then calls initData, which rebuilds each
 * endpoint field from whatever bases are current at that moment. Call initModel before reading any
 * URL field, because until then most fields are null, empty or relative.
 */
package cn.welravia.common_config.v4;

import android.content.Context;

import cn.welravia.common_config.sharedpref.AppContextUtil;

/**
 * 主要存储地址
 */
@SuppressWarnings("all")
public class ServiceUrlConfig {

  /**
   * The mutable base fields start empty and are filled only by initModel. Because APP_URL is "" at
   * class load, GET_SERVER_URL returns just "zhsq/" until initModel has run.
   */
  public static String APP_URL = "";
  /**
   * APP_SQ_URL is assigned only by the county package branches, the zhsz.fp package and the
   * system-property override. In every other case it stays "", so URL_GET_CHANNELS is left as a
   * bare relative path.
   */
  public static String APP_SQ_URL = "";
  /**
   * APP_SQ_ZONE_URL is assigned only in the five county package branches, and the system-property
   * override does not touch it. URL_SQ_LOGIN, URL_SAVE_COMM_REGIST, URL_CHECK_LOGIN_DATA and
   * URL_RESET_PWD are built on it, so they stay relative when it is empty.
   */
  public static String APP_SQ_ZONE_URL = "";
  /**
   * APP_SQ_GBP_URL is the base for URL_COLLECTION_SAVE. It is assigned in the same county package
   * branches as APP_SQ_ZONE_URL.
   */
  public static String APP_SQ_GBP_URL = "";
  public static String MQ_SERVER_URL = "";
  public static String OA_SERVER_URL = "";
  public static String IMG_SERVER_URL = "";
  /**
   * SCBASE_URL is set in the SONGXI and YanPingCG branches. The system-property override leaves it
   * unchanged.
   */
  public static String SCBASE_URL = "";
  public static String PARTY_SERVER_URL = "";
  /**
   * PARTY_USERINFO_URL holds a complete endpoint, path included, rather than a base. It is picked
   * only by model: the USERINFO_CS constant for "0" and USERINFO_ZS for "1".
   */
  public static String PARTY_USERINFO_URL = "";
  /**
   * GMIS_URL is assigned only when Constant.IS_APP is WanNing_LingDao.
   */
  public static String GMIS_URL = "";
  /**
   * Most base constants end in a slash, so endpoint paths without a leading slash can be appended
   * directly. APP_URL_XXHPT, SQ_ZHSZ_FP_CS and the FANGKONG_ constants have no trailing slash.
   */
  public static final String APP_URL_SQ_CS = "http://api.main.testcloud.example/";
  public static final String APP_URL_MW = "http://api.region-a.testcloud.example/";
  public static final String APP_URL_ZHXC = "http://203.0.113.7:8021/";
  public static final String APP_URL_XXHPT = "http://auth.region-b.testcloud.example";
  public static final String APP_URL_ZHNJ = "http://203.0.113.6:8021/";
  public static final String APP_URL_LF = "http://203.0.113.3:8021/";
  public static final String APP_URL_YP = "http://api.cityservice.example/";
  public static final String APP_URL_SX = "http://api-grid.stage.testcloud.example/";
  public static final String APP_URL_CS = "http://api.stage.testcloud.example/";
  public static final String APP_URL_JJ = "http://203.0.113.2:8021/";
  public static final String APP_URL_CCX = "http://village.main.testcloud.example/";
  public static final String APP_URL_CCX_ZS = "http://portal.villagenet.example/";
  public static final String APP_URL_CCX_GL = "http://trial.main.testcloud.example/";
  public static final String APP_URL_CCX_GL_ZS = "http://trial.villagenet.example/";
  public static final String APP_URL_JJ_CS = "http://api-grid.stage.testcloud.example/";
  public static final String APP_URL_JJ_CG = "http://203.0.113.2:8031/";
  /**
   * The FANGKONG_ hosts have no trailing slash. FANGKONG_SERVER_URL_ZS becomes APP_URL for the
   * scannerzbar package, and the URL_FANGKONG_ paths below begin with "/" so that the join still
   * has one separator.
   */
  public static final String FANGKONG_SERVER_URL_CS = "http://203.0.113.10:10042";
  public static final String FANGKONG_SERVER_URL_ZS = "http://203.0.113.10:10042";
  public static final String FANGKONG_APP_URL = "http://203.0.113.10:10020";
  public static final String FANGKONG_IMG_SERVER_URL_CS = "http://203.0.113.10:10005";
  public static final String FANGKONG_IMG_SERVER_URL_ZS = "http://203.0.113.10:10005";
  public static final String FANGKONG_NEW_INFO = "http://203.0.113.10:10000";
  public static final String APP_URL_LVDAO_CS = "http://park.main.testcloud.example/";
  public static final String APP_URL_LVDAO_ZS = "http://www.baidu.com/";
  public static final String APP_URL_ZHNC = "http://203.0.113.1:10016/";
  public static final String APP_URL_ZHNC_TEST = "http://trial.main.testcloud.example/";
  public static final String APP_URL_SX_ZS = "http://203.0.113.4:10020/";

  //v6地址
  public static final String APP_URL_V6_CS = "http://api.gen-six.testcloud.example/";//v6测试服务地址
  /**
   * The v6 production constants are chosen for WanNing_LingDao and WanNing_LD whatever the model
   * value is, because those blocks sit after the model branches.
   */
  public static final String APP_URL_V6_ZS = "http://203.0.113.5:10020/";//v6正式服务地址
  public static final String APP_URL_V6_GMIS_CS = "http://info.gen-six.testcloud.example/";//v6测试服务地址
  public static final String APP_URL_V6_GMIS_ZS = "http://203.0.113.5:10007/";//v6正式服务地址
  public static final String APP_URL_V6_OA_CS = "http://office.gen-six.testcloud.example/";//v6测试服务地址
  public static final String APP_URL_V6_OA_ZS = "http://203.0.113.5:10019/";//v6正式服务地址
  /**
   * The zhsz.fp package takes these two constants in a block that comes after every other APP_URL
   * choice except the system-property override.
   */
  public static final String APP_ZHSZ_FP_ZS = "https://api.govplatform.example/";//深圳扶贫正式地址
  public static final String SQ_ZHSZ_FP_ZS = "https://aid.govplatform.example/";//深圳扶贫正式地址

  //测试服务器路径
  public static final String SQ_ZHSZ_FP_CS = "http://aid.region-c.testcloud.example";

  public static final String CCX_YS_GL_ZS = "http://api.villagenet.example/";
  public static final String CCX_YS_GL_OA_ZS = "http://office.villagenet.example/";

  /**
   * In model "1", YanPingCG and YanPingCGLD first take these CS_ constants. The later YanPingCG
   * block then replaces all four bases with one of the ZS_ triplets.
   */
  public static final String CS_APP_URL_YP_CG = "http://api-grid.stage.testcloud.example/";
  public static final String CS_APP_URL_YP_CG_LD = "http://api.stage.testcloud.example/";
  public static final String CS_IMG_SERVER_URL_YP_CG = "http://media.stage.testcloud.example/";
  public static final String CS_OA_SERVER_URL_YP_CG = "http://office.stage.testcloud.example/";
  public static final String CS_SCBASE_SERVER_URL_YP_CG = "http://base.stage.testcloud.example/";

  /**
   * Each ZS_ host supplies an APP, IMG, OA and SCBASE port. The package name picks one set:
   * zhzn.cg takes ZN, zhsw.cg takes SW, and any other package takes YP. Under SONGXI, only zhyp.cg
   * takes YP.
   */
  public static final String ZS_APP_URL_SW_CG = "http://203.0.113.17:10020/";
  public static final String ZS_APP_URL_YP_CG = "http://203.0.113.18:10020/";
  public static final String ZS_APP_URL_ZN_CG = "http://203.0.113.19:10020/";
  public static final String ZS_IMG_SERVER_URL_SW_CG = "http://203.0.113.17:10005/";
  public static final String ZS_IMG_SERVER_URL_YP_CG = "http://203.0.113.18:10005/";
  public static final String ZS_IMG_SERVER_URL_ZN_CG = "http://203.0.113.19:10005/";
  public static final String ZS_OA_SERVER_URL_SW_CG = "http://203.0.113.17:10024/";
  public static final String ZS_OA_SERVER_URL_YP_CG = "http://203.0.113.18:10024/";
  public static final String ZS_OA_SERVER_URL_ZN_CG = "http://203.0.113.19:10024/";
  public static final String ZS_SCBASE_SERVER_URL_SW_CG = "http://203.0.113.17:10038/";
  public static final String ZS_SCBASE_SERVER_URL_YP_CG = "http://203.0.113.18:10049/";
  public static final String ZS_SCBASE_SERVER_URL_ZN_CG = "http://203.0.113.19:10038/";

  /**
   * Each county group supplies APP, SQ_GBP, SQ and SQ_ZONE bases, and some also supply an IMG
   * base, all chosen by exact package name in initModel. The groups without their own IMG base use
   * IMG_SERVER_URL_CCX_GL_ZS instead.
   */
  public static final String BY_APP_URL = "http://203.0.113.8:10020/";
  public static final String BY_SQ_GBP_URL = "http://203.0.113.8:10026/";
  public static final String BY_SQ_URL = "http://trial.county-b.example/";
  public static final String BY_SQ_ZONE_URL = "http://203.0.113.8:10041/";

  public static final String DX_APP_URL = "http://203.0.113.9:10020/";
  public static final String DX_IMG_SERVER_URL = "http://203.0.113.9:10005/";
  public static final String DX_SQ_GBP_URL = "http://203.0.113.9:10031/";
  public static final String DX_SQ_URL = "http://trial.county-d.example/";
  public static final String DX_SQ_ZONE_URL = "http://203.0.113.9:10025/";

  public static final String JC_APP_URL = "http://203.0.113.13:10020/";
  public static final String JC_IMG_SERVER_URL = "http://203.0.113.13:10005/";
  public static final String JC_SQ_GBP_URL = "http://203.0.113.13:10031/";
  public static final String JC_SQ_URL = "http://203.0.113.13:10040/";
  public static final String JC_SQ_ZONE_URL = "http://203.0.113.13:10025/";

  public static final String JYG_APP_URL = "http://203.0.113.14:10020/";
  public static final String JYG_SQ_GBP_URL = "http://203.0.113.14:10031/";
  public static final String JYG_SQ_URL = "http://203.0.113.14:10040/";
  public static final String JYG_SQ_ZONE_URL = "http://203.0.113.14:10025/";

  public static final String LX_APP_URL = "http://203.0.113.15:10020/";
  public static final String LX_SQ_GBP_URL = "http://203.0.113.15:10031/";
  public static final String LX_SQ_URL = "http://203.0.113.15:10040/";
  public static final String LX_SQ_ZONE_URL = "http://203.0.113.15:10025/";

  public static final String ZY_APP_URL = "http://203.0.113.20:10020/";
  public static final String ZY_APP_URL_CS = "http://api.main.testcloud.example/";
  public static final String ZY_SQ_GBP_URL = "http://203.0.113.20:10031/";
  public static final String ZY_SQ_GBP_URL_CS = "http://news.main.testcloud.example/";
  public static final String ZY_SQ_URL = "http://203.0.113.20:10040/";
  public static final String ZY_SQ_URL_CS = "http://trial.main.testcloud.example/";
  public static final String ZY_SQ_ZONE_URL = "http://203.0.113.20:10025/";
  public static final String ZY_SQ_ZONE_URL_CS = "http://area.main.testcloud.example/";

  public static final String WANNING_URL_GZ_CS = "http://town.main.testcloud.example/";
  public static final String WANNING_URL_GZ_ZS = "http://town.island.example:10000/";

  /**
   * MQ_SERVER_URL is picked from this table in model "0" and for a few apps in model "1".
   * CunCunXiang uses APP_URL_CCX_ZS as its MQ base instead of a constant from here.
   */
  public static final String MQ_SERVER_URL_CCX = "http://village.main.testcloud.example/";
  public static final String MQ_SERVER_URL_CCX_GL = "http://trial.main.testcloud.example/";
  public static final String MQ_SERVER_URL_CCX_GL_ZS = "http://gateway.relief.example:10000/";
  public static final String MQ_SERVER_URL_CCX_ZS = "http://portal.villagenet.example/";
  public static final String MQ_SERVER_URL_CS = "http://queue.main.testcloud.example/";
  public static final String MQ_SERVER_URL_SX = "http://queue.grid.testcloud.example/";
  public static final String MQ_SERVER_URL_SX_ZS = "http://203.0.113.4:10020/";
  public static final String MQ_SERVER_URL_YP_GZ = "http://public.cityservice.example/";
  public static final String MQ_SERVER_URL_ZS = "http://queue.main.testcloud.example/";

  /**
   * OA_SERVER_URL_CCX_GL_ZS is the OA base in every package-name branch, from the ccx.gl package
   * down to scannerzbar.
   */
  public static final String OA_SERVER_URL_CCX = "http://village.main.testcloud.example/";
  public static final String OA_SERVER_URL_CCX_GL = "http://trial.main.testcloud.example/";
  public static final String OA_SERVER_URL_CCX_GL_ZS = "http://gateway.relief.example:10000/";
  public static final String OA_SERVER_URL_CCX_ZS = "http://portal.villagenet.example/";
  public static final String OA_SERVER_URL_CS = "http://office.stage.testcloud.example/";
  public static final String OA_SERVER_URL_JJ = "http://203.0.113.2:8019/";
  public static final String OA_SERVER_URL_LF = "http://203.0.113.3:8019/";
  public static final String OA_SERVER_URL_SX = "http://office.grid.testcloud.example/";
  public static final String OA_SERVER_URL_SX_ZS = "http://203.0.113.4:10026/";
  public static final String OA_SERVER_URL_YPGL = "http://office.cityservice.example/";
  public static final String OA_SERVER_URL_ZHNJ = "http://203.0.113.6:8019/";
  public static final String OA_SERVER_URL_ZHXC = "http://203.0.113.7:8019/";
  public static final String OA_SERVER_URL_ZS = "http://office.main.testcloud.example/";

  /**
   * PARTY_URL_XJ_ZS and PARTY_URL_KSSC are used as both PARTY_SERVER_URL and APP_URL for the xj
   * and kssc packages.
   */
  public static final String PARTY_URL_CS = "http://home.main.testcloud.example/";
  public static final String PARTY_URL_GBP_CS = "http://news.main.testcloud.example/gbp/";
  public static final String PARTY_URL_KSSC = "http://203.0.113.11:10042/";
  public static final String PARTY_URL_USERINFO_CS = "http://area.main.testcloud.example/getUserInfoByToken.jhtml";
  public static final String PARTY_URL_USERINFO_ZS = "http://area.partyportal.example:10000/getUserInfoByToken.jhtml";
  public static final String PARTY_URL_XJ_ZS = "http://203.0.113.12:10036/";
  public static final String PARTY_URL_ZS = "http://home.partyportal.example:10000/";

  public static final String SCBASE_SERVER_URL_SX = "http://base.grid.testcloud.example/";
  public static final String SCBASE_SERVER_URL_SX_ZS = "http://203.0.113.4:10037/";

  /**
   * IMG_SERVER_URL_CCX_WNRJ serves both CunCunXiang and CunCunXiangYS. IMG_SERVER_URL_CCX_GL_ZS
   * serves the ccx.gl package and several county packages.
   */
  public static final String IMG_SERVER_URL_CCX = "http://media.main.testcloud.example/";
  public static final String IMG_SERVER_URL_CCX_WNRJ = "http://media2.villagenet.example/";
  public static final String IMG_SERVER_URL_CCX_GL = "http://trial.main.testcloud.example/";
  public static final String IMG_SERVER_URL_CCX_ZS = "http://media2.villagenet.example/";
  public static final String IMG_SERVER_URL_CCX_GL_ZS = "http://gateway.relief.example:10000/";

  public static final String IMG_SERVER_URL_SX = "http://media.grid.testcloud.example/";
  public static final String IMG_SERVER_URL_SX_ZS = "http://203.0.113.4:10005/";

  public static final String IMG_SERVER_URL_KSSC_PARTY = "http://203.0.113.11:10005/";

  public static final String IMG_SERVER_URL_PARTY = "http://media.partyportal.example:10000/";//党建图片地址

  public static final String IMG_SERVER_URL_XJ_PARTY = "http://203.0.113.12:10005/";//党建图片地址

  public static final String IMG_SERVER_URL_YP_GL = "http://media.cityservice.example/";
  public static final String APP_IMG_URL_ZHNC = "http://203.0.113.1:10005/";
  public static final String IMG_SERVER_URL_CS = "http://media.stage.testcloud.example/";
  public static final String IMG_SERVER_URL_SQ_CS = "http://media2.main.testcloud.example/";
  public static final String IMG_SERVER_URL_JJ = "http://203.0.113.2:8011/";
  public static final String IMG_SERVER_URL_LF = "http://203.0.113.3:8011/";
  public static final String IMG_SERVER_URL_ZHNJ = "http://203.0.113.6:8011/";
  public static final String IMG_SERVER_URL_ZHXC = "http://203.0.113.7:8011/";

  /**
   * Endpoint fields without an initializer stay null until initData assigns them. Concatenating
   * one of them before then yields the text "null" followed by the rest.
   */
  public static String URL_TEST;
  public static String URL_MAIN_INDEX;
  public static String URL_USER_LOGIN;// 登录接口

  public static String URL_REQUEST_CHECK_VERSION;// 版本更新接口
  public static String URL_MOBILE_INFO;// 获取个人信息
  public static String URL_SEND_MSG;
  public static String URL_SEND_MSG_CODE;
  public static String URL_RESET_PWORD;// 忘记密码发送信息接口
  public static String URL_GPS_LOCATE_MULTI;// 上传GPS坐标
  public static String URL_ZHNC_LOGIN;
  public static String URL_ZHNC_MAIN_USER;

  /**
   * These relative defaults are replaced in initData by GET_SERVER_URL() plus the same path.
   */
  public static String URL_UPDAT_LOGIN_TIME = "api/v4/loginCommon/updatloginTime.json";
  public static String URL_LOGIN_OUT = "api/v4/loginCommon/loginOut.json";
  public static String URL_LOGIN_IN = "api/v4/loginCommon/loginIn.json";
  public static String URL_UPDATE_CHANNEL_ID = "login/updateChannelId.jhtml";

  /**
   * These initializers run at class load while APP_URL is still "", so each starts as
   * "zhsq/api/v4/…". initData later overwrites it with the same path on the chosen base.
   */
  public static String URL_MESSAGE_CENTER_NORMAL_COUNT = GET_SERVER_URL() + "api/v4/messageout/messageCount.json";//消息中心消息数量
  public static String URL_MESSAGE_CENTER_NORMAL_READ = GET_SERVER_URL() + "api/v4/messageout/readMessage.json";
  public static String URL_MESSAGE_CENTER_NORMAL = GET_SERVER_URL() + "api/v4/messageout/findSysMsg.json";//消息中心
  /**
   * The value ends in "?", so callers can append query parameters directly.
   */
  public static String URL_HOME_MENU = GET_SERVER_URL() + "api/v4/index/getMenu.json?";// 首页菜单接口
  public static String URL_LEADER_CHECK_TODO = GET_SERVER_URL() + "api/v4/leaderpage/index.json";
  public static String URL_EVENT_ADD;// 新增事件接口
  public static String URL_EVENT_INDEX;// 事件待办接口
  public static String URL_OVER;// 事件待核查
  public static String URL_HISTORY;// 事件已办结
  public static String URL_HISTORY_NEW;// 事件已办结
  public static String URL_NOTICE;// 通知接口
  public static String URL_NC_TASK_COUNT = GET_SERVER_URL() + "api/v4/nc/oatask/getNczzTodoTaskCount.json";//获取待办和任务总数
  public static String URL_REQUEST_NOTICE_LIST_NEW = GET_SERVER_URL() + "api/v4/common/noticeList.json";// 代办任务接口，通知待办接口

  public static String URL_NOTICE_TWO;// 通知接口
  public static String URL_WORKCIRCLE;// 工作圈消息接口
  public static String URL_WORKCIRCLE_VALUE;// 工作圈消息接口
  public static String URL_PARTS;// 所有部件接口
  public static String URL_CHANGE_MSG;// 修改信息接口
  public static String URL_EVENT_MAP;// 地图接口
  public static String URL_QUERY;// 获取联系人列表接口
  public static String URL_CHECK;// 考勤打卡接口
  public static String URL_DOUBLERANDOM;// 双随机接口
  public static String URL_IN_EVENT;// 选择事件类型接口

  public static String URL_REQUEST_COMMON_FILEUP_NEW;// 公共文件上传接口
  public static String URL_PROBBACK;
  public static String URL_COMMUNICATE;
  public static String URL_PRIVACY_POLICY;

	 public static String URL_PUBLIC_MAIN;

  public static String URL_MAWEI_MAIN;

  public static String URL_LF_YYZJ;
//imCrowd
  public static String URL_LF_IMCROWD;
//visit
  public static String URL_LF_VISIT;
//poorVisit
  public static String URL_LF_POORVISIT;
//poorSearch
  public static String URL_LF_POORSEARCH;
//poorList
  public static String URL_LF_POORLIST;
//  eventCaseAdd  新增事件案件
  public static String URL_LF_EVENTCASE_ADD;

//  eventCaseDetail事件案件详情
  public static String URL_LF_EVENTCASE_DETAIL;
//  eventCaseIndex 事件案件待办
  public static String URL_LF_EVENTCASE_INDEX;

//  eventCaseIndexHistory 事件案件已办
  public static String URL_LF_EVENTCASE_INDEXHISTORY;

//  notice通知
  public static String URL_LF_NOTICE;

//  noticeDetail通知详情
  public static String URL_LF_NOTICEDETAIL;

//  partyActivity
  public static String URL_LF_PARTYACTIVITY;
//  dataMain
  public static String URL_LF_DATA_MAIN;
//  homeMenu 首页菜单接口
  public static String URL_LF_HOME_MENU;
  //  eventCaseCount 待办事件案件数
  public static String URL_LF_EVENTCASE_COUNT;
  //  eventCount 待办事件数
  public static String URL_LF_EVENT_COUNT;

  public static String URL_PENDING_EVENT;
  public static  String URL_CASE_EVENT;

	public static  String URL_H5_EVENT_DISPOSAL;

  public static  String URL_SX_WAP_TO_ADD_EVENT;
  public static  String URL_SX_WAP_EVENT_DISPOSAL;
  public static  String URL_WAP_EVENT_DETAIL;
  public static  String URL_SX_WAP_SC_CASE;

  public static  String URL_FIND_COUNT4_LEADER;
  public static  String URL_SCEVENT_LIST;
  /**
   * These paths begin with "/" because initData prefixes them with APP_URL, whose FANGKONG base
   * has no trailing slash.
   */
  public static  String URL_FANGKONG_PASS_CHECK_UPLOAD   =  "/epidemic/trafficCard/noFilter/passCheckUpload.mhtml";
  public static  String URL_FANGKONG_CHECK_STAFF   =  "/epidemic/ncvisit/noFilter/checkStaff.mhtml";
  public static  String URL_FANGKONG_ENTERPRISE_LIST   =  "/web/epidemicEnterprise/noFilter/listData.json";
  public static  String URL_FANGKONG_PLOT_TRAFFIC_RECORD   =  "/web/plotTraffic/noFilter/record.mhtml";
  /**
   * initData replaces this with a fixed absolute address rather than joining it to APP_URL.
   */
  public static  String URL_FANGKONG_GET_PLOT_TRAFFIC_LIST   = "/new_info/orgEntityForJsonp.json";

  /**
   * The result is recomputed from APP_URL on every call, so it changes whenever APP_URL does. For
   * example, with APP_URL set to APP_URL_CS it returns that host followed by "zhsq/". The endpoint
   * fields copy the value at the moment initData runs and do not follow later changes.
   */
  public static String GET_SERVER_URL() {
    return APP_URL + "zhsq/";
  }

  /**
   * This getter and the two that follow return the current field as it is, which is "" before
   * initModel. They add no path segment.
   */
  public static String GET_MQ_SERVER_URL() {
    return MQ_SERVER_URL;
  }

  public static String GET_OA_SERVER_URL() {
    return OA_SERVER_URL;
  }

  public static String GET_PARTY_SERVER_URL() {
    return PARTY_SERVER_URL;
  }

  /**
   * Returns a fixed host no matter what model or app is chosen. Its text equals APP_URL_JJ_CG
   * followed by "zhsq/".
   */
  public static String GET_CG_SERVER_URL() {
    return "http://203.0.113.2:8031/zhsq/";
  }

  /**
   * This prefix is put in front of the ZHNC paths at the end of initModel. Only the zhdx package
   * sets it to "", and because the field is static it then stays empty for the rest of the
   * process.
   */
  public static String WECHAT_WEB = "wechat-web/";

  /**
   * These hold relative paths with no host. initData first sets each one to a bare path, and
   * initModel then prepends WECHAT_WEB for every package except zhby. For example, URL_ZHNC_MY
   * becomes "wechat-web/nc/app/publicEvent/main.mhtml", and for zhdx it stays bare.
   */
  public static String URL_ZHNC_ADD_EVENT;
  public static String URL_ZHNC_MY;
  public static String URL_ZHNC_MY_DATA;

  public static String URL_ZHNC_EVENT_DETAIL;
  public static String URL_ZHNC_EVENT_LIST;
  public static String URL_ZHNC_BMFW;
  public static String URL_ZHNC_WZCX;

  public static  String URL_LVDAO_MAIN;
  public static  String URL_CCX_GL_MAIN;
  public static  String URL_CCX_MAIN;
  public static  String URL_CCX_MENUS;
  public static  String URL_CCX_MIME;

  public static  String URL_WN_MAIN;

  public static  String URL_YANSHI_GZRZ;
  public static  String URL_YANSHI_ATTENDANCE;
  public static  String URL_YANSHI_TASKM;

  public static  String URL_YPCG_NOTICEDETAIL;//详情
  public static  String URL_YPCG_NOTICE_LIST;//列表
  public static  String URL_YPCG_MAP_BROWSING;//地图浏览

  /**
   * Like the fields above, this holds "zhsq/…" from class load until initData rebuilds it on the
   * chosen base.
   */
  public static String URL_TOP_INFO_CODE = GET_SERVER_URL() + "api/v4/index/getTopOrgDoamin.json";// 顶级机构查询

  public static  String URL_NC_INSPECTION_INDEX;// 首页
  public static  String URL_NC_INSPECTION_CHECK;// 打卡
  public static  String URL_NC_INSPECTION_LIST;// 列表 已打卡

  public static  String URL_ZHLF_JRSB;// 上报
  public static  String URL_ZHLF_BYYQ;// 逾期
  public static  String URL_ZHLF_BYBJ;// 办结
  public static  String URL_ZHLF_BYSL;// 受理

  public static String URL_PARTY_HOME;// 党建首页
  public static String URL_PARTY_TODO;// 党建待办接口
  public static String URL_QR_CODE_SIGN;// 二维码签到

  public static String URL_CHANGE_PASSWORD;// 修改密码接口
  public static String URL_CHANGE_USER_INFO;// 修改联系方式接口

  /**
   * Both are rebuilt in initData from GET_SERVER_URL().
   */
  public static String URL_LOGIN_UAM_LOG = "api/v4/loginCommon/loginUamLog.json";// uam登陆日志上报接口
  public static String URL_LOGIN_OUT_UAM_LOG = "api/v4/loginCommon/loginOutUamLog.json";// uam退出登陆日志上报接口

  public static  String URL_ZHNC_PAZX;

  public static  String URL_PERSON_LIST;// 人员列表
  public static  String URL_PERSON_GUIJI;//   轨迹列表
  /**
   * initData rebuilds this from APP_SQ_ZONE_URL, so for packages that leave that base empty it
   * stays a relative path.
   */
  public static  String URL_SAVE_COMM_REGIST = "app/register/saveCommRegist.jhtml";// 注册

  public static String URL_CHECK_LOGIN_DATA = "app/register/checkLoginData";
  public static String URL_RESET_PWD = "app/register/resetPwd";


  /**
   * initData replaces this default with APP_SQ_GBP_URL followed by the "gbp/wap/…" path, so this
   * initial text is never read once initModel has run.
   */
  public static String URL_COLLECTION_SAVE = "gbp/gbp/collection/noFilter/save.jhtml";
  /**
   * initData sets this from APP_SQ_URL. Then, for every package except zhby, initModel sets it
   * again with WECHAT_WEB inserted.
   */
  public static  String URL_GET_CHANNELS = "/channel/getChannels.mhtml";//获取频道信息
  public static final String URL_XA_GZ_FACE = "http://203.0.113.16:10034/";
  /**
   * initModel picks URL_XA_GZ_LOADING_PAGE from these two: _CS for model "0" and _ZS for "1". For
   * any other model value it keeps the initializer below.
   */
  public static String URL_XA_GZ_LOADING_PAGE_CS = "http://assets.main.testcloud.example/page/xiongan/130601.html";
  public static String URL_XA_GZ_LOADING_PAGE_ZS = "http://203.0.113.16:10003/page/xiongan/1306.html";
  public static String URL_XA_GZ_LOADING_PAGE = "http://203.0.113.16:10003/page/xiongan/1306.html";
  /**
   * These are set only for the xj package, which sets both from APP_URL, and the zhdj package,
   * which sets only the policy. For other packages they stay null.
   */
  public static  String URL_XJ_PARTY_POLICY;
  public static  String URL_XJ_PARTY_AGREEMENT;//xj_party 隐私协议
  /**
   * Holds a relative path unless the app is FZ_VETERAN, in which case initModel replaces it with
   * an absolute page address.
   */
  public static String URL_FZ_VETERAN_LOADING= "/page/veteran/130602.html";
  public static String URL_PARTY_LOAD_PAGE_CS = "http://assets.main.testcloud.example/page/dj.html";
  public static String URL_PARTY_LOAD_PAGE_ZS = "http://assets.partyportal.example:10000/page/dj.html";
  public static  String URL_GL_PARTY_LOAD_PAGE_CS = "http://assets.main.testcloud.example/page/gldj.html";
  public static  String URL_GL_PARTY_LOAD_PAGE_ZS = "http://assets.partyportal.example:10000/page/gldj.html";
  public static  String URL_XJ_PARTY_LOAD_PAGE_ZS = "http://203.0.113.12:10003/page/dj.html";
  public static  String URL_KSSC_PARTY_LOAD_PAGE_ZS = "http://203.0.113.11:10003/page/dj.html";
  /**
   * The default points to a page bundled in the APK assets. It is replaced only for PARTY or
   * SANMING_YJ when model is "0", and for PARTY when model is "1".
   */
  public static String URL_PARTY_LOAD_PAGE = "file:///android_asset/load-page.html";
  public static String URL_SANMING_LOAD_PAGE_CS = "http://assets.stage.testcloud.example/page/emer.html";
  public static String URL_SANMING_LOAD_PAGE_ZS = "http://assets.partyportal.example:10000/page/dj.html";
  /**
   * initData replaces this with APP_SQ_ZONE_URL followed by the path without its leading slash.
   * When that base is empty, the result is relative.
   */
  public static String URL_SQ_LOGIN = "/zone/app/loginForm.jhtml";

  /**
   * The steps run in a fixed order, and a later step overwrites an earlier one: model branch,
   * flavor blocks, package blocks, system property, initData, then the WECHAT_WEB prefixing. On a
   * repeat call the ZHNC paths are reset by initData, so the prefix is not doubled. Base fields
   * that the new branches do not assign keep their values from the earlier call.
   */
  public static void initModel( Context context) {
    // The "model" value is read through AppContextUtil here and again on the model "1" and PARTY
    // test checks. A value other than "0" or "1" skips both branches, while the later blocks still
    // run.
    if (AppContextUtil.getValue( context,"model").equals("0")) {//测试服务器
      APP_URL = APP_URL_CS;
      MQ_SERVER_URL = MQ_SERVER_URL_CS;
      OA_SERVER_URL = OA_SERVER_URL_CS;
      IMG_SERVER_URL = IMG_SERVER_URL_CS;
      PARTY_SERVER_URL = PARTY_URL_CS;
      PARTY_USERINFO_URL = PARTY_URL_USERINFO_CS;
      // Inside the test branch, the PARTY load page depends on the package: the gl package gets
      // the gl page and every other package gets the standard one.
      if(Constant.IS_APP == Constant.APP.PARTY){
        if(context.getPackageName().equals("cn.welravia.wisdom.zhdj.gl")){
          URL_PARTY_LOAD_PAGE = URL_GL_PARTY_LOAD_PAGE_CS;
        }else{
          URL_PARTY_LOAD_PAGE = URL_PARTY_LOAD_PAGE_CS;
        }
      }else if(Constant.IS_APP == Constant.APP.SANMING_YJ){
        URL_PARTY_LOAD_PAGE = URL_SANMING_LOAD_PAGE_CS;
      }

      // LvDao replaces the APP_URL_CS just assigned above with its own test host.
      if(Constant.IS_APP == Constant.APP.LvDao){
        APP_URL =APP_URL_LVDAO_CS;
      }
      URL_XA_GZ_LOADING_PAGE = URL_XA_GZ_LOADING_PAGE_CS;
    } else if (AppContextUtil.getValue(context,"model").equals("1")) {//正式服务器
      IMG_SERVER_URL = IMG_SERVER_URL_CS;
      PARTY_USERINFO_URL = PARTY_URL_USERINFO_ZS;
      URL_XA_GZ_LOADING_PAGE = URL_XA_GZ_LOADING_PAGE_ZS;
      // In model "1", PARTY_SERVER_URL depends only on the package name, whatever the app.
      if("cn.welravia.wisdom.zhdj.xj".equals(context.getPackageName())){
        PARTY_SERVER_URL=PARTY_URL_XJ_ZS;
      }else if("cn.welravia.wisdom.zhdj.kssc".equals(context.getPackageName())){
        PARTY_SERVER_URL=PARTY_URL_KSSC;
      }else{
        PARTY_SERVER_URL = PARTY_URL_ZS;
      }

      if(Constant.IS_APP == Constant.APP.MaWei){
        APP_URL = APP_URL_MW;
        OA_SERVER_URL = OA_SERVER_URL_ZS;
      }else if(Constant.IS_APP == Constant.APP.LuoFangGL){
        APP_URL = APP_URL_LF;
        OA_SERVER_URL = OA_SERVER_URL_LF;
        IMG_SERVER_URL = IMG_SERVER_URL_LF;
      }else if(Constant.IS_APP == Constant.APP.ZHXC){
        APP_URL = APP_URL_ZHXC;
        OA_SERVER_URL = OA_SERVER_URL_ZHXC;
        IMG_SERVER_URL = IMG_SERVER_URL_ZHXC;
      }else if(Constant.IS_APP == Constant.APP.ZHNJ){
        APP_URL = APP_URL_ZHNJ;
        OA_SERVER_URL = OA_SERVER_URL_ZHNJ;
        IMG_SERVER_URL = IMG_SERVER_URL_ZHNJ;
      }else if(Constant.IS_APP == Constant.APP.YanPingGL){
        APP_URL = APP_URL_YP;
        OA_SERVER_URL = OA_SERVER_URL_YPGL;
        MQ_SERVER_URL = MQ_SERVER_URL_YP_GZ;
        IMG_SERVER_URL = IMG_SERVER_URL_YP_GL;
      }else if(Constant.IS_APP == Constant.APP.YANSHI ){
        APP_URL = APP_URL_XXHPT;
        OA_SERVER_URL = OA_SERVER_URL_CS;
        MQ_SERVER_URL = MQ_SERVER_URL_CS;
      }else if(Constant.IS_APP == Constant.APP.YanPingGZ){
        APP_URL = APP_URL_YP;
        MQ_SERVER_URL = MQ_SERVER_URL_YP_GZ;
      }else if(Constant.IS_APP == Constant.APP.JinJiang){
        APP_URL = APP_URL_JJ;
        OA_SERVER_URL = OA_SERVER_URL_JJ;
        IMG_SERVER_URL = IMG_SERVER_URL_JJ;
      }else if(Constant.IS_APP == Constant.APP.PARTY){
        // The standard production load page is set first, then replaced for the gl, xj and kssc
        // packages.
        URL_PARTY_LOAD_PAGE = URL_PARTY_LOAD_PAGE_ZS;
        if("cn.welravia.wisdom.zhdj.gl".equals(context.getPackageName())){
          URL_PARTY_LOAD_PAGE = URL_GL_PARTY_LOAD_PAGE_ZS;
        }
        else if("cn.welravia.wisdom.zhdj.xj".equals(context.getPackageName())){
           URL_PARTY_LOAD_PAGE = URL_XJ_PARTY_LOAD_PAGE_ZS;
       }else if("cn.welravia.wisdom.zhdj.kssc".equals(context.getPackageName())){
          URL_PARTY_LOAD_PAGE = URL_KSSC_PARTY_LOAD_PAGE_ZS;
        }

        // For xj and kssc, APP_URL is the same host as PARTY_SERVER_URL, so GET_SERVER_URL()
        // resolves under the party server.
        if("cn.welravia.wisdom.zhdj.xj".equals(context.getPackageName())){
          APP_URL = PARTY_URL_XJ_ZS;
          IMG_SERVER_URL = IMG_SERVER_URL_XJ_PARTY;
        }else if("cn.welravia.wisdom.zhdj.kssc".equals(context.getPackageName())){
          APP_URL = PARTY_URL_KSSC;
          IMG_SERVER_URL = IMG_SERVER_URL_KSSC_PARTY;
        }else{
          APP_URL = PARTY_URL_ZS;
          IMG_SERVER_URL = IMG_SERVER_URL_PARTY;
        }
      }else if(Constant.IS_APP == Constant.APP.NanChang){
        IMG_SERVER_URL = APP_IMG_URL_ZHNC;
      }else if(Constant.IS_APP == Constant.APP.SONGXI){
        APP_URL = APP_URL_SX;
        OA_SERVER_URL = OA_SERVER_URL_SX;
        SCBASE_URL = SCBASE_SERVER_URL_SX;
        IMG_SERVER_URL = IMG_SERVER_URL_SX;
      }else if(Constant.IS_APP == Constant.APP.YanPingCG){
        APP_URL = CS_APP_URL_YP_CG;
        OA_SERVER_URL = CS_OA_SERVER_URL_YP_CG;
        SCBASE_URL = CS_SCBASE_SERVER_URL_YP_CG;
        IMG_SERVER_URL = CS_IMG_SERVER_URL_YP_CG;
      }else if(Constant.IS_APP == Constant.APP.YanPingCGLD){
        APP_URL = CS_APP_URL_YP_CG_LD;
        OA_SERVER_URL = CS_OA_SERVER_URL_YP_CG;
        SCBASE_URL = CS_SCBASE_SERVER_URL_YP_CG;
        IMG_SERVER_URL = CS_IMG_SERVER_URL_YP_CG;
      }else if(Constant.IS_APP == Constant.APP.CunCunXiang){
        // CunCunXiang uses one host for the APP, OA and MQ bases.
        APP_URL = APP_URL_CCX_ZS;
        OA_SERVER_URL = APP_URL_CCX_ZS;
        MQ_SERVER_URL = APP_URL_CCX_ZS;
        IMG_SERVER_URL = IMG_SERVER_URL_CCX_WNRJ;
      }else if(Constant.IS_APP == Constant.APP.WanNing_GZ){
        APP_URL = WANNING_URL_GZ_ZS;
      }else if(Constant.IS_APP == Constant.APP.CunCunXiangYS){
        APP_URL = CCX_YS_GL_ZS;
        OA_SERVER_URL = CCX_YS_GL_OA_ZS;
        IMG_SERVER_URL = IMG_SERVER_URL_CCX_WNRJ;
      }else if(Constant.IS_APP == Constant.APP.LvDao){
        APP_URL =APP_URL_LVDAO_ZS;
      }
    }

    // These WanNing blocks do not check the model, so they run after either branch and replace its
    // APP_URL.
    if(Constant.IS_APP == Constant.APP.WanNing_LingDao){
      APP_URL = APP_URL_V6_ZS;
      GMIS_URL = APP_URL_V6_GMIS_ZS;
    }

    if(Constant.IS_APP == Constant.APP.WanNing_LD){
      APP_URL = APP_URL_V6_ZS;
      OA_SERVER_URL = APP_URL_V6_OA_ZS;
    }

    if(Constant.IS_APP == Constant.APP.WanNing_GZ){

    }

    // This block and the YanPingCG one below run for any model value, so they replace what either
    // branch chose. For example, SONGXI in model "0" first gets APP_URL_CS and then APP_URL_SX_ZS,
    // or the YP_CG set when the package is zhyp.cg.
    if(Constant.IS_APP == Constant.APP.SONGXI ){
        if("cn.welravia.wisdom.zhyp.cg".equals(context.getPackageName())){
          APP_URL = ZS_APP_URL_YP_CG;
          OA_SERVER_URL = ZS_OA_SERVER_URL_YP_CG;
          SCBASE_URL = ZS_SCBASE_SERVER_URL_YP_CG;
          IMG_SERVER_URL = ZS_IMG_SERVER_URL_YP_CG;
      }else {
          APP_URL = APP_URL_SX_ZS;
          OA_SERVER_URL = OA_SERVER_URL_SX_ZS;
          SCBASE_URL = SCBASE_SERVER_URL_SX_ZS;
          IMG_SERVER_URL = IMG_SERVER_URL_SX_ZS;
      }
    }else if(Constant.IS_APP == Constant.APP.YanPingCG || Constant.IS_APP == Constant.APP.YanPingCGLD){
        if(context.getPackageName().equals("cn.welravia.wisdom.zhzn.cg")){
          APP_URL = ZS_APP_URL_ZN_CG;
          OA_SERVER_URL = ZS_OA_SERVER_URL_ZN_CG;
          SCBASE_URL = ZS_SCBASE_SERVER_URL_ZN_CG;
          IMG_SERVER_URL = ZS_IMG_SERVER_URL_ZN_CG;
        }else if(context.getPackageName().equals("cn.welravia.wisdom.zhsw.cg")){
          APP_URL = ZS_APP_URL_SW_CG;
          OA_SERVER_URL = ZS_OA_SERVER_URL_SW_CG;
          SCBASE_URL = ZS_SCBASE_SERVER_URL_SW_CG;
          IMG_SERVER_URL = ZS_IMG_SERVER_URL_SW_CG;
        }else{
        APP_URL = ZS_APP_URL_YP_CG;
        OA_SERVER_URL = ZS_OA_SERVER_URL_YP_CG;
        SCBASE_URL = ZS_SCBASE_SERVER_URL_YP_CG;
        IMG_SERVER_URL = ZS_IMG_SERVER_URL_YP_CG;
       }
    }

    // This is a second test-mode step for PARTY. It replaces the APP_URL_CS and IMG_SERVER_URL_CS
    // assigned in the model "0" branch with the SQ test hosts.
    if (Constant.IS_APP == Constant.APP.PARTY && AppContextUtil.getValue( context,"model").equals("0")) {//测试服务器
      APP_URL =  APP_URL_SQ_CS;
      IMG_SERVER_URL = IMG_SERVER_URL_SQ_CS;
    }

    // Package-name checks from here on ignore both model and Constant.IS_APP, and they overwrite
    // anything chosen by the flavor logic above.
    if("cn.welravia.wisdom.zhsq.ccx.gl".equals(context.getPackageName())){
        APP_URL = APP_URL_CCX_GL_ZS;
        OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
        IMG_SERVER_URL = IMG_SERVER_URL_CCX_GL_ZS;
    }
    // These county packages are the only place APP_SQ_ZONE_URL and APP_SQ_GBP_URL get a value.
    // Exactly one branch can match, because the names are compared for equality.
    if("cn.welravia.wisdom.zhzy".equals(context.getPackageName())){
      APP_URL = ZY_APP_URL;
      APP_SQ_GBP_URL = ZY_SQ_GBP_URL;
      APP_SQ_URL = ZY_SQ_URL;
      APP_SQ_ZONE_URL = ZY_SQ_ZONE_URL;
      OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
      IMG_SERVER_URL = IMG_SERVER_URL_CCX_GL_ZS;
    }else if("cn.welravia.wisdom.zhdx".equals(context.getPackageName())){
      APP_URL = DX_APP_URL;
      APP_SQ_GBP_URL = DX_SQ_GBP_URL;
      APP_SQ_URL = DX_SQ_URL;
      APP_SQ_ZONE_URL = DX_SQ_ZONE_URL;
      OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
      IMG_SERVER_URL = DX_IMG_SERVER_URL;
      // Emptying WECHAT_WEB means the prefixing step at the end of initModel leaves the ZHNC paths
      // bare for this package.
      WECHAT_WEB = "";
    }else if("cn.welravia.wisdom.zhjyg".equals(context.getPackageName())){
      APP_URL = JYG_APP_URL;
      APP_SQ_GBP_URL = JYG_SQ_GBP_URL;
      APP_SQ_URL = JYG_SQ_URL;
      APP_SQ_ZONE_URL = JYG_SQ_ZONE_URL;
      OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
      IMG_SERVER_URL = IMG_SERVER_URL_CCX_GL_ZS;
    }else if("cn.welravia.wisdom.zhlx".equals(context.getPackageName())){
      APP_URL = LX_APP_URL;
      APP_SQ_GBP_URL = LX_SQ_GBP_URL;
      APP_SQ_URL = LX_SQ_URL;
      APP_SQ_ZONE_URL = LX_SQ_ZONE_URL;
      OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
      IMG_SERVER_URL = IMG_SERVER_URL_CCX_GL_ZS;
    }else if("cn.welravia.wisdom.zhjc.gz".equals(context.getPackageName())){
      APP_URL = JC_APP_URL;
      APP_SQ_GBP_URL = JC_SQ_GBP_URL;
      APP_SQ_URL = JC_SQ_URL;
      APP_SQ_ZONE_URL = JC_SQ_ZONE_URL;
      OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
      IMG_SERVER_URL = JC_IMG_SERVER_URL;
    }else if("cn.welravia.wisdom.zhby".equals(context.getPackageName())){
      APP_URL = BY_APP_URL;
      APP_SQ_GBP_URL = BY_SQ_GBP_URL;
      APP_SQ_URL = BY_SQ_URL;
      APP_SQ_ZONE_URL = BY_SQ_ZONE_URL;
      OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
      IMG_SERVER_URL = IMG_SERVER_URL_CCX_GL_ZS;
    }else if("cn.welravia.community.grid.scannerzbar".equals(context.getPackageName())){
      APP_URL = FANGKONG_SERVER_URL_ZS;
      OA_SERVER_URL = OA_SERVER_URL_CCX_GL_ZS;
      IMG_SERVER_URL = FANGKONG_IMG_SERVER_URL_ZS;
    }

    // FZ_VETERAN gets the SQ test host and an absolute loading page, whatever the model value is.
    if(Constant.IS_APP == Constant.APP.FZ_VETERAN){
      APP_URL = APP_URL_SQ_CS;
      URL_FZ_VETERAN_LOADING = "http://assets.main.testcloud.example/page/veteran/130602.html";
    }

    if("cn.welravia.wisdom.jx.dyyj".equals(context.getPackageName())){
      // This block and the fp block below come after all earlier APP_URL choices, so for these
      // packages they decide the final APP_URL unless the system property is set.
      APP_URL = "http://api.tourism.example/";
    }

    if("cn.welravia.wisdom.zhdj.xj".equals(context.getPackageName())){
      // This is built from APP_URL before the system-property override, so it keeps the
      // package-chosen host even when the property is set.
      URL_XJ_PARTY_POLICY =APP_URL + "app-assets/_zhcs/xiongan/page/index_for_wg_36.html";
      URL_XJ_PARTY_AGREEMENT =APP_URL + "app-assets/_zhcs/xiongan/page/users_policy.html";
    }
    if("cn.welravia.wisdom.zhdj".equals(context.getPackageName())){
      URL_XJ_PARTY_POLICY ="http://assets.partyportal.example:10000/app-assets/_zhcs/xiongan/page/index_for_jxdj.html";
    }

    if("cn.welravia.wisdom.zhsz.fp".equals(context.getPackageName())){
      APP_URL = APP_ZHSZ_FP_ZS;
      APP_SQ_URL = SQ_ZHSZ_FP_ZS;
    }

    // 系统属性 cityservice.server 把所有服务地址指向另一台服务端（开发与测试时为本机的替身服务端），以 / 结尾
    String server = System.getProperty("cityservice.server");
    // A non-empty property sets six bases to the same value. SCBASE_URL, GMIS_URL,
    // APP_SQ_ZONE_URL, APP_SQ_GBP_URL, PARTY_USERINFO_URL and WECHAT_WEB stay as chosen. It runs
    // before initData, so the endpoints built there follow it.
    if (server != null && server.length() > 0) {
      APP_URL = APP_SQ_URL = PARTY_SERVER_URL = MQ_SERVER_URL = OA_SERVER_URL = IMG_SERVER_URL = server;
    }

    // 获取服务地址
    initData();

    // This must come after initData, because initData resets these fields to bare paths, and
    // prepending earlier would be overwritten. URL_CCX_GL_MAIN uses the literal "wechat-web/"
    // rather than WECHAT_WEB, so it keeps that segment even for zhdx.
    if(!"cn.welravia.wisdom.zhby".equals(context.getPackageName())){
      URL_ZHNC_ADD_EVENT = WECHAT_WEB + URL_ZHNC_ADD_EVENT;
      URL_ZHNC_MY = WECHAT_WEB + URL_ZHNC_MY;
      URL_ZHNC_MY_DATA = WECHAT_WEB + URL_ZHNC_MY_DATA;
      URL_ZHNC_LOGIN = WECHAT_WEB + URL_ZHNC_LOGIN;
      URL_ZHNC_EVENT_DETAIL = WECHAT_WEB + URL_ZHNC_EVENT_DETAIL;
      URL_ZHNC_EVENT_LIST = WECHAT_WEB + URL_ZHNC_EVENT_LIST;
      URL_ZHNC_MAIN_USER = WECHAT_WEB + URL_ZHNC_MAIN_USER;
      URL_ZHNC_BMFW = WECHAT_WEB + URL_ZHNC_BMFW;
      URL_ZHNC_WZCX = WECHAT_WEB + URL_ZHNC_WZCX;
      URL_CCX_GL_MAIN= APP_URL + "wechat-web/app/admin/login/login.mhtml";
      URL_GET_CHANNELS = APP_SQ_URL + WECHAT_WEB+"channel/getChannels.mhtml";
    }
  }

  /**
   * 初始化相关数据
   */
  private static void initData() {
    // =================基础API=================================================================================================================================//

    URL_USER_LOGIN = GET_SERVER_URL() + "v4/index/login.json";// 登录接口

    // Each line here reads the bases that are current when initData is called. A base left as ""
    // yields a relative URL, for example "zone/app/loginForm.jhtml" when APP_SQ_ZONE_URL is empty.
    URL_SQ_LOGIN = APP_SQ_ZONE_URL + "zone/app/loginForm.jhtml";// 新模式登录接口
    URL_REQUEST_CHECK_VERSION = GET_SERVER_URL() + "v4/index/getVersion.json";// 版本更新接口
    URL_MOBILE_INFO = GET_SERVER_URL() + "v4/index/getMobile.json";// 获取个人信息
    URL_SEND_MSG = GET_SERVER_URL() + "v4/index/sendMsg.json";
    URL_SEND_MSG_CODE = GET_SERVER_URL() + "v4/index/verificationcodeGS.json";
    URL_RESET_PWORD = GET_SERVER_URL() + "v4/index/reset.json";// 忘记密码发送信息
    URL_GPS_LOCATE_MULTI = GET_SERVER_URL() + "v4/common/uploadLocationOfMultiple.json";// 上传GPS坐标
    URL_WORKCIRCLE_VALUE = GET_SERVER_URL() + "api/v4/yp/workcircle/initValue.json";// 工作圈消息接口
    URL_EVENT_ADD = GET_SERVER_URL() + "wap/event/toadd.json";// 新增事件接口
    URL_EVENT_INDEX = GET_SERVER_URL() + "wap/event/index.json";// 事件待办接口
    URL_OVER = GET_SERVER_URL() + "wap/event/indexover.json";// 事件待核查
    URL_HISTORY = GET_SERVER_URL() + "wap/event/indexhistory.json";// 事件已办结
    URL_HISTORY_NEW = GET_SERVER_URL() + "wap/eventDisposal/indexHistory.jhtml";// 事件已办结 新版的
    URL_NOTICE = GET_SERVER_URL() + "api/v4/common/noticeList.json";// 通知接口
    URL_NOTICE_TWO = GET_SERVER_URL() + "wap/notice/noticeList.json";// 通知接口
    URL_WORKCIRCLE = GET_SERVER_URL() + "wap/workcircle/index.json";// 工作圈消息接口
    URL_PARTS = GET_SERVER_URL() + "wap/urbanObj/index.jhtml";// 所有部件接口
    URL_CHANGE_MSG = GET_SERVER_URL() + "api/v4/common/changeUserInfo.json";// 信息修改接口
    URL_EVENT_MAP = GET_SERVER_URL() + "wap/eventmap/index.json";// 地图接口
    URL_TEST = GET_SERVER_URL() + "/wap/inspection/my.json";
    URL_QUERY = GET_SERVER_URL() + "/wap/sginclock/sginclock_queryuserlist.json";// 获取联系人列表接口
    URL_CHECK = GET_SERVER_URL() + "/wap/sginclock/sginclock_index.json";// 考勤打卡接口
    URL_DOUBLERANDOM = GET_SERVER_URL() + "/wap/doubleRandomTask/list.json";// 双随机接口
    URL_IN_EVENT = GET_SERVER_URL() + "/wap/event/eventChoose.json";// 选择事件类型接口
    URL_REQUEST_COMMON_FILEUP_NEW = GET_SERVER_URL() + "api/v4/common/newFileUpload.json";// 公共文件上传接口
    URL_PROBBACK = GET_SERVER_URL() + "/wap/probBack/save.json";
    // OA endpoints join GET_OA_SERVER_URL() to a path under sq-oa-web, and unlike the
    // GET_SERVER_URL endpoints they add no "zhsq/" segment.
    URL_COMMUNICATE = GET_OA_SERVER_URL() + "/sq-oa-web/admin/wap/communicate/index.mhtml?app=app";
    URL_PRIVACY_POLICY = GET_SERVER_URL() + "/termsFile/index.json?type=wangge";

    // Built on the MQ base, so it follows MQ_SERVER_URL rather than APP_URL.
    URL_PUBLIC_MAIN= GET_MQ_SERVER_URL() + "weixin/index.jhtml";
    URL_MAWEI_MAIN = GET_SERVER_URL()+"wap/devicedata/index.json";
    URL_LF_YYZJ = GET_SERVER_URL()+"/wap/restfamilynews/my.json";
    //imCrowd
    URL_LF_IMCROWD = GET_SERVER_URL()+"/wap/importCrowd/index.json";
    //visit
    URL_LF_VISIT = GET_SERVER_URL()+"/wap/visit/index.json";
    //poorVisit
    URL_LF_POORVISIT = GET_SERVER_URL()+"/wap/poorVisit/index.json";
    //poorSearch
    URL_LF_POORSEARCH = GET_SERVER_URL()+"/wap/poor/index.json";
    //poorList
    URL_LF_POORLIST = GET_SERVER_URL()+"/wap/poor/list.json";

    //  eventCaseAdd  新增事件案件
    URL_LF_EVENTCASE_ADD = GET_SERVER_URL()+"/wap/eventCase/toadd.json";
    //  eventCaseDetail事件案件详情
    URL_LF_EVENTCASE_DETAIL = GET_SERVER_URL()+"/wap/eventCase/view.json?eventType=todo";
    //  eventCaseIndex 事件案件待办
    URL_LF_EVENTCASE_INDEX = GET_SERVER_URL()+"/wap/eventCase/index.json";
    //  eventCaseIndexHistory 事件案件已办
    URL_LF_EVENTCASE_INDEXHISTORY = GET_SERVER_URL()+"/wap/eventCase/indexhistory.json";
    //notice通知
    URL_LF_NOTICE = GET_SERVER_URL()+"/wap/notice/index.json";
    //noticeDetail通知详情
    URL_LF_NOTICEDETAIL = GET_SERVER_URL()+"/wap/notice/noticeView.json";
    //partyActivity
    URL_LF_PARTYACTIVITY = GET_SERVER_URL()+"/wap/partyActivity/index.json";
    //  dataMain
    URL_LF_DATA_MAIN = GET_SERVER_URL()+"/api/v4/lf/lfindex/index.json";
    //  homeMenu 首页菜单接口
    URL_LF_HOME_MENU = GET_SERVER_URL()+"/api/v4/index/getMenu.json";
    //    eventCaseCount 待办事件案件数
    URL_LF_EVENTCASE_COUNT = GET_SERVER_URL()+"/api/v4/lf/lfindex/toDoEventCase.json";
    //    eventCount 待办事件数
    URL_LF_EVENT_COUNT = GET_SERVER_URL()+"/api/v4/lf/lfindex/toDoEvent.json";

    URL_PENDING_EVENT = GET_SERVER_URL()+"/wap/eventDisposal/getList.json";
    URL_CASE_EVENT   = GET_SERVER_URL()+"api/v4/scevent/findList4ScEvent.json";

    URL_YANSHI_GZRZ= GET_OA_SERVER_URL() + "/sq-oa-web/admin/wap/log/index.mhtml?app=app";
    URL_YANSHI_ATTENDANCE= GET_OA_SERVER_URL() + "/sq-oa-web/admin/wap/attendance/index.mhtml?app=app";
    URL_YANSHI_TASKM= GET_OA_SERVER_URL() + "/sq-oa-web/admin/wap/task/index.mhtml?app=app";

    URL_H5_EVENT_DISPOSAL = GET_SERVER_URL()+"wap/eventDisposal/indexAll.jhtml";

    URL_YPCG_NOTICEDETAIL= GET_SERVER_URL() + "wap/notice/noticeView.json";//详情
    URL_YPCG_NOTICE_LIST= GET_SERVER_URL() + "wap/notice/index.jhtml";//列表
    URL_YPCG_MAP_BROWSING= GET_SERVER_URL() + "wap/mapView/index.jhtml";//地图浏览

    URL_FIND_COUNT4_LEADER = GET_SERVER_URL()+"api/v4/sceventYPQ/findCount4Leader.json";
    URL_SCEVENT_LIST   = GET_SERVER_URL()+"api/v4/sceventYPQ/findList4ScEvent.json";

    URL_PERSON_LIST = GET_SERVER_URL() + "api/v4/lf/ppositioning/positionlist.json";// 人员列表
    URL_PERSON_GUIJI = GET_SERVER_URL() + "api/v4/lf/ppositioning/positionTrajectory.json";// 轨迹列表
    URL_CHANGE_PASSWORD = GET_SERVER_URL() + "api/v4/index/changePasswordor.json";// 修改密码接口
    URL_CHANGE_USER_INFO = GET_SERVER_URL() + "v4/index/changeUserInfo.json";// 修改联系方式接口
    // =================党建=================================================================================================================================//
    URL_PARTY_HOME = GET_PARTY_SERVER_URL() + "weixin/djLogin.jhtml";// 党建首页
    URL_PARTY_TODO = GET_PARTY_SERVER_URL() + "channel/bubble/allBubble.jhtml";// 党建待办接口
    // Reads the system property directly, falling back to a fixed meeting host, instead of using
    // PARTY_SERVER_URL.
    URL_QR_CODE_SIGN = System.getProperty("cityservice.server", "http://meeting.partyportal.example:10000/") + "port/appBizMeeting/sign.jhtml";// 党建二维码签到接口
    URL_HOME_MENU = GET_SERVER_URL() + "api/v4/index/getMenu.json?";// 首页菜单接口
    URL_LEADER_CHECK_TODO = GET_SERVER_URL() + "api/v4/leaderpage/index.json";
    URL_NC_INSPECTION_INDEX = GET_SERVER_URL() + "api/v4/nc/inspectionNC/index.json";// 首页
    URL_NC_INSPECTION_CHECK = GET_SERVER_URL() + "api/v4/nc/inspectionNC/saveTime.json";// 打卡
    URL_NC_INSPECTION_LIST = GET_SERVER_URL() + "api/v4/nc/inspectionNC/showResult.json";// 列表 已打卡
    //上报
    URL_ZHLF_JRSB = GET_SERVER_URL() + "wap/lFEventCase/index.jhtml?listType=report";
    //逾期
    URL_ZHLF_BYYQ = GET_SERVER_URL() + "wap/lFEventCase/index.jhtml?listType=delay";
    //办结
    URL_ZHLF_BYBJ = GET_SERVER_URL() + "wap/lFEventCase/index.jhtml?listType=donecase";
    //受理
    URL_ZHLF_BYSL = GET_SERVER_URL() + "wap/lFEventCase/index.jhtml?listType=addcase";
    URL_ZHNC_PAZX = "http://safety.province.example/";
    URL_SX_WAP_TO_ADD_EVENT = GET_SERVER_URL() + "/wap/eventDisposal/toAddEventByType.jhtml";
    URL_SX_WAP_EVENT_DISPOSAL = GET_SERVER_URL() + "/wap/eventDisposal/index.jhtml?eventType=todo";
    URL_WAP_EVENT_DETAIL = GET_SERVER_URL() + "/wap/eventDisposal/detailEvent.jhtml?eventType=todo";
    URL_SX_WAP_SC_CASE = GET_SERVER_URL() + "/wap/case/index.jhtml?type=todo";
    // These endpoints join APP_URL directly, without the "zhsq/" segment that GET_SERVER_URL()
    // adds.
    URL_CCX_MAIN= APP_URL + "weixin/ccxIndex.html";
    URL_WN_MAIN= APP_URL + "weixin/index.jhtml";
    URL_LVDAO_MAIN= APP_URL + "weixin/index.jhtml";
    URL_CCX_MENUS = APP_URL + "weixin/menus.html";
    // Uses the MQ_SERVER_URL field, which for CunCunXiang is the same host as APP_URL.
    URL_CCX_MIME = MQ_SERVER_URL + "mobile/ucenter/centerIndex.mhtml?proType=pbfw&redirectType=pbfw&app=app";
    URL_TOP_INFO_CODE = GET_SERVER_URL() + "api/v4/index/getTopOrgDoamin.json";
    // This group rebuilds the fields that were given class-load values, so they now point at the
    // chosen base instead of a bare "zhsq/…" path.
    URL_MESSAGE_CENTER_NORMAL_COUNT = GET_SERVER_URL() + "api/v4/messageout/messageCount.json";
    URL_NC_TASK_COUNT = GET_SERVER_URL() + "api/v4/nc/oatask/getNczzTodoTaskCount.json";
    URL_REQUEST_NOTICE_LIST_NEW = GET_SERVER_URL() + "api/v4/common/noticeList.json";
    URL_UPDAT_LOGIN_TIME = GET_SERVER_URL() + "api/v4/loginCommon/updatloginTime.json";
    URL_LOGIN_OUT = GET_SERVER_URL() + "api/v4/loginCommon/loginOut.json";
    URL_LOGIN_IN = GET_SERVER_URL() + "api/v4/loginCommon/loginIn.json";
    URL_UPDATE_CHANNEL_ID = APP_URL + "login/updateChannelId.jhtml";
    URL_MESSAGE_CENTER_NORMAL_READ = GET_SERVER_URL() + "api/v4/messageout/readMessage.json";
    URL_MESSAGE_CENTER_NORMAL = GET_SERVER_URL() + "api/v4/messageout/findSysMsg.json";
    URL_FANGKONG_CHECK_STAFF = APP_URL + "/epidemic/ncvisit/noFilter/checkStaff.mhtml";
    URL_FANGKONG_PASS_CHECK_UPLOAD = APP_URL + "/epidemic/trafficCard/noFilter/passCheckUpload.mhtml";
    URL_FANGKONG_ENTERPRISE_LIST = APP_URL + "/web/epidemicEnterprise/noFilter/listData.json";
    URL_FANGKONG_PLOT_TRAFFIC_RECORD = APP_URL + "/web/plotTraffic/noFilter/record.mhtml";
    // Fixed absolute address, so it ignores APP_URL and the system property.
    URL_FANGKONG_GET_PLOT_TRAFFIC_LIST = "http://203.0.113.10:10000/new_info/orgEntityForJsonp.json";
    URL_COLLECTION_SAVE = APP_SQ_GBP_URL + "gbp/wap/collection/noFilter/save.jhtml";
    URL_SAVE_COMM_REGIST = APP_SQ_ZONE_URL + "app/register/saveCommRegist.jhtml";
    URL_LOGIN_UAM_LOG = GET_SERVER_URL() + "api/v4/loginCommon/loginUamLog.json";
    URL_LOGIN_OUT_UAM_LOG = GET_SERVER_URL() + "api/v4/loginCommon/loginOutUamLog.json";
    // 基础路径，initModel 中按包名再加上 WECHAT_WEB 前缀
    URL_ZHNC_ADD_EVENT = "nc/app/publicEvent/form.mhtml";
    URL_ZHNC_MY = "nc/app/publicEvent/main.mhtml";
    URL_ZHNC_MY_DATA = "nc/app/user/myData.mhtml";
    URL_ZHNC_LOGIN = "app/login/defaultLogin.mhtml";
    // The path ends in "id=", so callers append the event id to it.
    URL_ZHNC_EVENT_DETAIL = "nc/app/publicEvent/detail.mhtml?id=";
    URL_ZHNC_EVENT_LIST = "nc/app/publicEvent/listData.mhtml";
    URL_ZHNC_MAIN_USER = "nc/app/user/public/getUserByToken";
    URL_ZHNC_BMFW = "nc/app/user/public/service.mhtml";
    URL_ZHNC_WZCX = "nc/app/nanChangTrafficViolation/index.mhtml?app=app";
    // For every package except zhby, the end of initModel replaces this with a version that
    // includes "wechat-web/". Only zhby keeps this value.
    URL_CCX_GL_MAIN = APP_URL + "app/admin/login/login.mhtml";
    URL_GET_CHANNELS = APP_SQ_URL + "channel/getChannels.mhtml";
    // Both register endpoints depend on APP_SQ_ZONE_URL, so they stay relative for packages that
    // leave it empty.
    URL_CHECK_LOGIN_DATA = APP_SQ_ZONE_URL + "app/register/checkLoginData";
    URL_RESET_PWD = APP_SQ_ZONE_URL + "app/register/resetPwd";
  }
}
