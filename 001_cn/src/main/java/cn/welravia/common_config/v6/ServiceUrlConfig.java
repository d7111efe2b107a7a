package cn.welravia.common_config.v6;

import cn.welravia.common_config.SheqUrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Central table of server addresses and endpoint URLs. Every field without an initializer is a
 * blank static final, so Java requires it to be assigned exactly once during class initialization
 * and never again. Reading one of them from code that runs earlier in that same initialization
 * sees null.
 */
public class ServiceUrlConfig {

	/** 网络基础地址配置 ****************************************************************************************************/
	public static final String URL_H5_HOME_V6 = "http://event.v6.community.example/zhsq_event/zhsq/map/arcgis/arcgis/toMapArcgisOfNewVersion.jhtml?homePageType=ARCGIS_3D_HOME";
	/**
	 * Login page on a fixed IP and port. It is a compile-time constant, so classes that read it
	 * get the literal copied in and must be recompiled when it changes.
	 */
	public static final String URL_H5_LOGIN = "http://10.20.142.3:10000/nccj";
	//测试地址
	public static final String URL_H5_LOGIN_TEST = " http://uam.v6.community.example/admin";
	// 网格+地址
	public static final String ZZGRID_URL = "http://203.0.113.72:10001/zzgrid/";
	/**
	 * Test counterpart of ZZGRID_URL. Keep the same trailing-slash form so the two can be swapped
	 * without touching the appended paths.
	 */
	public static final String ZZGRID_URL_TEST = "http://gd.v6.community.example/zzgrid/";
	/**
	 * Taken from SheqUrl when this class is initialized. If SheqUrl.SHEQ_URL is itself a
	 * compile-time constant, its value is inlined here, and a change there needs this class
	 * rebuilt.
	 */
	public static final String SHEQ_URL = SheqUrl.SHEQ_URL;

	// 版本检查
	public static final String URL_REQUEST_CHECK_VERSION;
	// 登录接口
	public static final String URL_LOGIN;
	//短信验证码 接口 1
	public static final String URL_MSG_CHECK_GS;
	//短信验证码  2
	public static final String URL_MSG_SEND_GS;
	// 查询家庭户
	public static final String URL_REQUEST_FAMILY_LIST;
	// 查询家庭成员
	public static final String URL_REQUEST_FAMILY_MEM_LIST;
	// 新增家庭户
	public static final String URL_FAMILY_ADD;
	// 删除家庭户
	public static final String URL_DEL_FAMILY_BY_ID;
	// 解除家庭关系
	public static final String URL_UNBIND_FAMILY_RELATIVE;
	// 修改家庭户
	public static final String URL_FAMILY_UPDATE;
	// 校验家庭成员证件号
	public static final String URL_FAMILY_VALID;
	// 获取框架首页数据
	public static final String URL_FRAME_HOME_INFO;
	// 获取框架首页数据新接口
	public static final String URL_FRAME_HOME_INFO_NEW_DATA;
	/**
	 * Kept separate from URL_FRAME_HOME_INFO_NEW_DATA. The two are distinct constants, and callers
	 * pick one by name.
	 */
	public static final String URL_FRAME_HOME_INFO_NEW;
	// 获取有多少条未读消息
	public static final String URL_FRAME_HOME_NOTICE_COUNT;
	/**
	 * New-style variant alongside URL_FRAME_HOME_NOTICE_COUNT. Both stay declared, so switching a
	 * caller means changing which name it reads.
	 */
	public static final String URL_FRAME_HOME_NOTICE_COUNT_NEW;
	public static final String URL_FRAME_HOME_NOTICE_LIST_NEW;
	public static final String URL_READ_MESSAGE;
	// 获取最新的未读通知
	public static final String URL_FRAME_HOME_NOTICE_LIST;
	// 获取最新通知的图
	public static final String URL_FRAME_HOME_NOTICE_IMG;
	// 根据通知ID获取通知的具体信息
	public static final String URL_GET_MESSAGE_BY_MSG_ID;
	// 回执
	public static final String URL_HOME_NOTICE;
	/**
	 * Like every blank final here, this must receive its value during static initialization, or
	 * the class does not compile.
	 */
	public static final String URL_HOME_MENU;


	/**
	 * 网格员
	 */
	// 获取网格员的辖区事件数
	public static final String URL_WEB_GRDB_LIST_EVENT_INFO;
	// 取得重点单位列表
	public static final String URL_ZDDW_LIST;
	// 删除重点单位
	public static final String URL_ZDDW_DEL;
	// 新增或修改重点单位
	public static final String URL_ZDDW_ADD_OR_UPDATE;
	// 取得重点场所列表
	public static final String URL_ZDCS_LIST;
	// 新增重点场所
	public static final String URL_ZDCS_ADD;
	// 删除重点场所
	public static final String URL_ZDCS_DEL;
	// 取得风险排查列表
	public static final String URL_FXPG_LIST;
	// 提交风险排查
	public static final String URL_FXPG_SUBMIT;
	// 删除风险排查
	public static final String URL_FXPG_DEL;
	//安全服务对象
	public static final String URL_XFHZ_DETAIL;
	//安全服务对象
	public static final String URL_XFHZ_LIST_V4;
	//安全服务对象
	public static final String URL_XFHZ_SAVE_V4;
	//安全服务对象
	public static final String URL_REQUEST_TY;
	//安全服务对象（修改版）
	public static final String URL_REQUEST_TY_NEW;
	//安全服务对象
	public static final String URL_REQUEST_DOC_YUEBAN;
	//安全服务对象
	public static final String URL_REQUEST_SEARCH_NAME;

		//门店检察台账初始页面查询
	public static final String URL_MDJFTC_INIT_V4;
	//门店检察台账查询
	public static final String URL_MDJFTC_LIST_V4;
	//门店检察台账新增
	public static final String URL_MDJFTC_SAVE_V4;
	/**
	 * Fields in this group share the MDJFTJ stem, unlike the MDJFTC fields above it. Each is a
	 * separate constant.
	 */
	public static final String URL_REQUEST_MDJFTJ_LIST_V4;
	public static final String URL_REQUEST_MDJFTJ_DETAIL_V4;
	public static final String URL_REQUEST_MDJFTJ_SAVE_V4;

	// 事件通用删除
	public static final String URL_COMMON_EVENT_DEL;
	//农资质量隐患排查
	public static final String URL_AQYHPC_DETAIL;
	//农资质量隐患排查
	public static final String URL_AQYHPC_LIST_V4;
	//农资质量隐患排查
	public static final String URL_AQYHPC_SAVE_V4;
	//调运数据录入
	public static final String URL_TYSJ_DETAIL;
	//调运数据录入
	public static final String URL_TYSJ_LIST_V4;
	//调运数据录入
	public static final String URL_TYSJ_SAVE_V4;

	// 流动人口
	public static final String URL_LDRK;
	/**
	 * The LDRK fields keep the pattern of one base name plus an action suffix (DETAIL, DEL, SAVE).
	 * New actions should follow it so related endpoints stay grouped.
	 */
	public static final String URL_LDRK_DETAIL;
	public static final String URL_LDRK_DEL;
	public static final String URL_LDRK_SAVE;
	// 单位人口
	public static final String URL_REQUEST_FLOWPOP_LIST;
	public static final String URL_REQUEST_FLOWPOP_DETAIL;
	public static final String URL_REQUEST_FLOWPOP_DETAIL_EDIT;
	public static final String URL_REQUEST_FLOWPOP_LXJHLIST_DEL;
	public static final String URL_REQUEST_FLOWPOP_LXLIST;
	public static final String URL_REQUEST_FLOWPOP_ADDLXLIST;
	public static final String URL_REQUEST_FLOWPOP_LXLIST_EDIT;
	public static final String URL_REQUEST_FLOWPOP_JHLIST;
	public static final String URL_REQUEST_FLOWPOP_ADDJHLIST;
	public static final String URL_REQUEST_FLOWPOP_JHLIST_EDIT;
	//重点人群
	public static final String URL_ZDRQ;
	/**
	 * The ZDRQ fields form one large family that all share the ZDRQ_ prefix. Each name is its own
	 * static final, so renaming one breaks every class that reads it by that name.
	 */
	public static final String URL_ZDRQ_DETAIL;
	public static final String URL_ZDRQ_SAVE_VISIT;
	public static final String URL_ZDRQ_ADD_LIST;
	public static final String URL_ZDRQ_ADD;
	public static final String URL_ZDRQ_DEL;
	public static final String URL_ZDRQ_ZFXXAP;
	public static final String URL_ZDRQ_ZFJL;
	public static final String URL_ZDRQ_ZFJL_DETAIL;
	public static final String URL_ZDRQ_BFRYZFJL;
	public static final String URL_ZDRQ_XZRYCSH;
	public static final String URL_ZDRQ_XZXZRY;
	public static final String URL_ZDRQ_ZZJSB;
	public static final String URL_ZDRQ_ZZJSBDETAIL;
	public static final String URL_ZDRQ_ZZJSBBJ;
	public static final String URL_ZDRQ_ZZJSBRYXZ;
	public static final String URL_ZDRQ_XZYYYZ;
	public static final String URL_ZDRQ_XZRYZFJL;
	public static final String URL_ZDRQ_ZZJSBLBRYSC;
	public static final String URL_ZDRQ_WXPCYRY;
	public static final String URL_ZDRQ_WXPCYRYXZYZ;
	public static final String URL_ZDRQ_WXPCYRYXZ;
	public static final String URL_ZDRQ_WXPCYRBJ;
	public static final String URL_ZDRQ_WXPCYRSC;
	public static final String URL_ZDRQ_XJRYLB;
	public static final String URL_ZDRQ_XJDETAIL;
	public static final String URL_ZDRQ_XJRYXZYZ;
	public static final String URL_ZDRQ_XJRYXZ;
	public static final String URL_ZDRQ_XJRYBJ;
	public static final String URL_ZDRQ_XJYRSC;
	public static final String URL_ZDRQ_XSJJRYLB;
	public static final String URL_ZDRQ_XSJJDETAIL;
	public static final String URL_ZDRQ_XSJJRYXZYZ;
	public static final String URL_ZDRQ_XSJJRYXZ;
	public static final String URL_ZDRQ_XSJJRYBJ;
	public static final String URL_ZDRQ_XSJJRYSC;
	public static final String URL_ZDRQ_JZ;
	public static final String URL_ZDRQ_JZDETAIL;
	public static final String URL_ZDRQ_JZXZYZ;
	public static final String URL_ZDRQ_JZXZ;
	public static final String URL_ZDRQ_JZBJ;
	public static final String URL_ZDRQ_JZSC;
	public static final String URL_ZDRQ_XD;
	public static final String URL_ZDRQ_XDXZYZ;
	public static final String URL_ZDRQ_DRUG_INITGB;
	public static final String URL_ZDRQ_DRUG_ADDGB;
	public static final String URL_ZDRQ_DRUG_DETAILGB;
	public static final String URL_ZDRQ_XDXZ;
	public static final String URL_ZDRQ_XDBJ;
	public static final String URL_ZDRQ_XDSC;
	public static final String URL_ZDRQ_XDDETAIL;
	public static final String URL_ZDRQ_ZDQSN;
	public static final String URL_ZDRQ_ZDQSNXZYZ;
	public static final String URL_ZDRQ_ZDQSNXZ;
	public static final String URL_ZDRQ_ZDQSNBJ;
	public static final String URL_ZDRQ_ZDQSNSC;
	public static final String URL_ZDRQ_XF;
	public static final String URL_ZDRQ_XFDETAIL;
	public static final String URL_ZDRQ_XFXZYZ;
	public static final String URL_ZDRQ_XFXZ;
	public static final String URL_ZDRQ_XFBJ;
	public static final String URL_ZDRQ_XFSC;
	public static final String URL_ZDRQ_AIDS;
	public static final String URL_ZDRQ_AIDSXZYZ;
	public static final String URL_ZDRQ_AIDSXZ;
	public static final String URL_ZDRQ_AIDSBJ;
	public static final String URL_ZDRQ_AIDSSC;
	public static final String URL_ZDRQ_AIDSXQ;
	public static final String URL_ZDRQ_OTHER;
	public static final String URL_ZDRQ_OTHERXZYZ;
	public static final String URL_ZDRQ_OTHERXZ;
	public static final String URL_ZDRQ_OTHERBJ;
	public static final String URL_ZDRQ_OTHERSC;
	public static final String URL_ZDRQ_OTHERXQ;
	public static final String URL_ZDRQ_HELP;
	public static final String URL_ZDRQ_HELPXZYZ;
	public static final String URL_ZDRQ_HELPXZ;
	public static final String URL_ZDRQ_HELPBJ;
	public static final String URL_ZDRQ_HELPSC;
	public static final String URL_ZDRQ_HELPXZXR;
	public static final String URL_ZDRQ_HELPXZZFJL;
	//热活婚重点人
	public static final String URL_RHHC_DYLB;
	/**
	 * Declared among the RHHC fields but named generically. It is still one independent constant,
	 * assigned once like the others.
	 */
	public static final String URL_REQUEST_COMMON;

	// 人口维护
	public static final String URL_POPU_CIRSREL;
	public static final String URL_POPU_LIST;
	public static final String URL_POPU_DETAIL;
	public static final String URL_POPU_ADD;
	public static final String URL_POPU_UPDATE;
	public static final String URL_POPU_DEL;
	public static final String URL_POPU_PHOTO_ADD;
	public static final String URL_POPU_PHOTO_UPDATE;
	public static final String URL_POPU_CHART1;
	public static final String URL_POPU_CHART_JSON;
	// 重点人员 - 根据图id查询关联人口列表
	public static final String URL_POP_PRBIND_LIST;
	/**
	 * Declared among the population fields. Its value is fixed after class initialization like
	 * every other field here.
	 */
	public static final String URL_POPU_HOLDER_EXSITS;
	// 人口模块
	public static final String URL_POPU_JJ_SYNC;
	public static final String URL_POPU_JJ_LIST;
	public static final String URL_POPU_JJ_INIT;
	public static final String URL_POPU_JJ_DETAIL;
	public static final String URL_POPU_JJ_CHECK;
	// 人口按户籍证查询信息
	public static final String URL_POPU_JJ_GETRSINFO;
	public static final String URL_POPU_JJ_ADD;
	public static final String URL_POPU_JJ_EDIT;
	public static final String URL_POPU_JJ_SYSSEARCH;
	public static final String URL_POPU_JJ_LINEWELLDATA;
	public static final String URL_POPU_JJ_ADDRESS_SEARCH;
	public static final String URL_POPU_JJ_ADDRESS_SEARCH_OLD;
	// 获取治安与信访的其他信息
	public static final String URL_POPU_JJ_JG_INFO;
	public static final String URL_POPU_JJ_PIC_SAVE;
	public static final String URL_POPU_JJ_JZ_SAVE;
	public static final String URL_POPU_JJ_JZ_SAVE_NEW;
	public static final String URL_POPU_JJ_JZ_DEL;
	public static final String URL_POPU_JJ_JT_DEL;
	public static final String URL_POPU_JJ_ZJ_DEL;

	/**
	 * Standalone constant after the JJ group. It still has to be assigned during static
	 * initialization.
	 */
	public static final String URL_FIND_JJ_OTHER_CIRSLIST;

	// 疑难件处理
	public static final String URL_HANDLING_LIST;
	// 工作日志
	public static final String URL_WORKLOG_LIST;
	public static final String URL_WORKLOG_DETAIL;
	public static final String URL_WORKLOG_DEL;
	public static final String URL_WORKLOG_SAVE;
	public static final String URL_WORKLOG_STAYTOTAL_ADD;
	public static final String URL_WORKLOG_STAYTOTAL_EDIT;
	public static final String URL_WORKLOG_FILEUPLOAD;
	public static final String URL_WORKLOG_FILEDEL;

	// 上下班类
	public static final String URL_UPDOWN_LIST;
	public static final String URL_UPDOWN_DEL;
	public static final String URL_UPDOWN_ADD;
	public static final String URL_UPDOWN_EDIT;
	public static final String URL_UPDOWN_REPLAY;
	public static final String URL_UPDOWN_DETAIL;

	// 小区
	public static final String URL_BUILDING_LIST;
	public static final String URL_BUILDING_DETAIL_NEW;
	public static final String URL_BUILDING_STRUCTURE;
	public static final String URL_BUILDING_NEW_DETAIL;
	public static final String URL_BUILDING_TENEMENT_LIST;
	public static final String URL_BUILDING_ADD;
	public static final String URL_BUILDING_DEL;
	public static final String URL_BUILDING_EDIT_ADD;
	public static final String URL_BUILDING_DEL_CIR_ROOM;
	public static final String URL_BUILDING_ISEXISTS;
	/**底商*/
	public static final String URL_UNIT_LIST;
	public static final String URL_UNIT_DETAIL;
	public static final String URL_UNIT_SAVE;
	public static final String URL_UNIT_DEL;
	// 政法情报群
	public static final String URL_REQUEST_GWLZ_GROUPLIST;
	// 政法情报群人员查询
	public static final String URL_REQUEST_GWLZ_GROUPUSERLIST;

	/**
	 * The GWLZ group has both old and _NEW forms, such as URL_REQUEST_GWLZ_REPLY and
	 * URL_REQUEST_GWLZ_REPLY_NEW. They are different fields, so one can change without affecting
	 * the other.
	 */
	public static final String URL_REQUEST_GWLZ_NEW;
	public static final String URL_REQUEST_GWLZ_DELETE;
	public static final String URL_REQUEST_GWLZ_DETAIL;
	public static final String URL_REQUEST_GWLZ_REPLY_NEW;

	/**
	 * ADD/EDIT pairs in this block keep matching stems. Keep any new pair aligned the same way so
	 * both actions of a record type sit together.
	 */
	public static final String URL_REQUEST_GWLZ_XXFB_ADD;
	public static final String URL_REQUEST_GWLZ_XXFB_EDIT;
	public static final String URL_REQUEST_GWLZ_LOG_ADD;
	public static final String URL_REQUEST_GWLZ_LOG_EDIT;
	public static final String URL_REQUEST_GWLZ_REPORT_ADD;
	public static final String URL_REQUEST_GWLZ_REPORT_EDIT;
	public static final String URL_REQUEST_GWLZ_ANALYZE_ADD;
	public static final String URL_REQUEST_GWLZ_ANALYZE_EDIT;

	public static final String URL_REQUEST_GWLZ;
	public static final String URL_REQUEST_GWLZ_REPLY;
	public static final String URL_REQUEST_SEND_GWLZ;
	public static final String URL_REQUEST_GWLZ_FORWARD;
	public static final String URL_REQUEST_GWLZ_UPDATE;
	public static final String URL_REQUEST_CONTACT_GWLZ;
	public static final String URL_REQUEST_DBSX_LIST;
	// 图片上传
	public static final String URL_PICTURE_UPLOAD;

	// H5 事件详情url
	public static final String URL_EVENT_TASK_DETAIL;

	// 虚拟一张图
	public static final String URL_GPS_LOCATE;
	/**
	 * Alternative to URL_GPS_LOCATE. The single-point and multi-point lookups are held in separate
	 * fields.
	 */
	public static final String URL_GPS_LOCATE_NEW;
	public static final String URL_GPS_LOCATE_MULTI;
	// 联系人
	public static final String URL_CONTACT_REQUEST;

	/**
	 * Grouped with the contact URLs, but it is an independent constant.
	 */
	public static final String URL_WZ_UPLOAD;
	// 出租房list(楼栋)
	public static final String URL_REQUEST_RENTAL_LIST;
	// 出租房list(房间)
	public static final String URL_REQUEST_RENTAL_DETAIL;
	// 根据小区ID楼栋列表
	public static final String URL_REQUEST_RENTAL_BUILDING_LIST;
	// 根据楼栋号房间号获取房间信息
	public static final String URL_REQUEST_RENTAL_BUILDING_ROOM_LIST;

	/**
	 * Save endpoint for rental records. Deletion uses the separate URL_RENTAL_INFO_DEL below.
	 */
	public static final String URL_RENTAL_INFO_SAVE;
	// 删除出租房
	public static final String URL_RENTAL_INFO_DEL;
	// 获取出租房人口关联list
	public static final String URL_RENTAL_INFO_RENTALPOPLIST;
	// 保存出租房和人口的关系
	public static final String URL_RENTAL_RENTAL_POP_RELATION_SAVE;
	// 普通用户的获取出租房人口关联的list
	public static final String URL_RENTAL_GET_RENTAL_POP_LIST;
	// 普通用户添加出租房人口关联list
	public static final String URL_RENTAL_ADD_RENTAL_POP_LIST;

	public static final String URL_RENTAL_DEL_RENTAL_POP;

	// 身份证信息校验
	public static final String URL_IDCARD_CHECK;
	// CIRSId身份证校验
	public static final String URL_IDCARD_CHECK_CIRSID;
	// 删除CIRSi出租房与人口之间的关联
	public static final String URL_DEL_CIRSID_ROOM;

	/**
	 *  安全生产
	 *
	 */
	// 安全生产list(企业)
	public static final String URL_REQUEST_SAFETY_LIST;
	// 根据小区ID与草稿状态安全生产list(企业)
	public static final String URL_REQUEST_CORP_LIST;
	// 企业详情
	public static final String URL_REQUEST_CORP_DETAIL;
	/**
	 * Sits inside the safety-production group despite its building name. Its placement has no
	 * effect on its value.
	 */
	public static final String URL_REQUEST_BUILDING_DETAIL;
	//企业保存
	public static final String URL_REQUEST_CORP_ADD;
	public static final String URL_REQUEST_CORP_EDIT;
	//企业获取工作场所
	public static final String URL_REQUEST_CORPDETP_LIST;
	public static final String URL_REQUEST_CORPDETP_SAVE;
	public static final String URL_REQUEST_CORPDETP_DEL;
	//企业获取单位人口
	public static final String URL_REQUEST_CORPPOP_LIST;
	public static final String URL_REQUEST_CORPPOP_ISEXIST;
	public static final String URL_REQUEST_CORPPOP_SAVE;
	public static final String URL_REQUEST_CORPPOP_DETAIL;
	public static final String URL_REQUEST_CORPPOP_DEL;
	//检查单位保存
	public static final String URL_REQUEST_SAFETYCHECK_FIREINFO;
	public static final String URL_REQUEST_SAFETYCHECK_FIREINFO_EDIT;
	// 安全生产list(场所)
	public static final String URL_REQUEST_PLACE_LIST;
	//  安全生产场所详情
	public static final String URL_REQUEST_PLACE_DETAIL;
	public static final String URL_REQUEST_APART_DETAIL;
	public static final String URL_REQUEST_SUB_RECORD_LIST;
	public static final String URL_REQUEST_SUB_PERSON_LIST;
	public static final String URL_REQUEST_SUB_RISK_LIST;
	public static final String URL_REQUEST_SUB_DEVICE_LIST;
	public static final String URL_REQUEST_SUB_PIC_LIST;

	/**
	 * Start of the check-related fields. URL_REQUEST_CHECK_EXIST just below is the existence test
	 * for fire-risk checks.
	 */
	public static final String URL_REQUEST_ADD_CHECK;
	//火险排查 添加 判断
	public static final String URL_REQUEST_CHECK_EXIST;
	public static final String URL_REQUEST_CHECK_DEL;
	public static final String URL_REQUEST_CHECK_BASEINFO;
	public static final String URL_REQUEST_PERSON_SEARCH;

	/**********************************************************************************************************************/
	/****** 事件流程接口url （new）******/
	// 事件申请时获取流程初始化信息
	public static final String URL_REQUEST_EVENT_FLOW_INIT;
	// 事件申请时流程保存并提交
	public static final String URL_REQUEST_EVENT_FLOW_ADD;
	// 事件编辑时流程保存并提交
	public static final String URL_REQUEST_EVENT_FLOW_EDIT_ADD;
	// 审核提交的流程初始化
	public static final String URL_REQUEST_EVENT_FLOW_SUBMIT;
	// 编辑提交的流程的流程初始化
	public static final String URL_REQUEST_EVENT_FLOW_EDIT_SUBMIT;
	// 事件删除
	public static final String URL_REQUEST_EVENT_DEL;
	// 申请事件提交完成完结
	public static final String URL_REQUEST_EVENT_FLOW_CLOSE;
	// 编辑事件提交完成完结
	public static final String URL_REQUEST_EVENT_FLOW_EDIT_CLOSE;
	// 事件流程附件提交
	public static final String URL_REQUEST_EVENT_FLOW_FILEUP;
	// 事件流程附件提交(New)
	public static final String URL_REQUEST_EVENT_FLOW_FILEUP_NEW;
	/**
	 * Third file-upload variant, next to URL_REQUEST_EVENT_FLOW_FILEUP and its _NEW form. All
	 * three are separate constants.
	 */
	public static final String URL_REQUEST_EVENT_FLOW_FILEUP_COM_NEW;
	// 事件流程列表（new）
	public static final String URL_REQUEST_EVENT_FLOW_LIST;
	// 事件预处理list
	public static final String URL_GET_PREHANDLE_LIST;
	//重复事件 list
	public static final String URL_REPETITIVE_EVENT_LIST;
	// 事件流程调查列表（new）
	public static final String URL_REQUEST_INVO_EVENT_FLOW_LIST;
	// 事件附件删除
	public static final String URL_REQUEST_EVENT_DEL_FILE;
	// 加急
	public static final String URL_REQUEST_EVENT_UPDATE_STATUS;
	// 撤回
	public static final String URL_RECALL_EVENT;

	// 事件流程详情（new）
	public static final String URL_REQUEST_EVENT_FLOW_DETAIL;
	// 事件流程记录（new）
	public static final String URL_REQUEST_EVENT_FLOW_RECORD;

	/**********************************************************************************************************************/

	public static final Map<String, String> SheqUrlMap = new HashMap<String, String>();

}
