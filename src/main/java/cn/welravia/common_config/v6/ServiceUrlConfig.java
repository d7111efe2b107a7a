/*
 * Builds a large set of fixed endpoint strings, all derived from one deployment base address, once
 * per class initialization. The base comes from SheqUrl.SHEQ_URL. GET_SERVER_URL appends zhsq/ to
 * it, and nearly every constant appends a relative path to that result. A few constants use
 * GET_WAP_URL instead, which looks the same base up in SheqUrlMap to find a separate WAP root.
 * Java runs field initializers and static blocks in textual order: the map is filled first, then
 * the inline constants are built, then a second static block assigns the blank finals declared at
 * the bottom. After that only the two methods do any work, and callers join their own query text
 * onto a constant.
 */
package cn.welravia.common_config.v6;

import cn.welravia.common_config.SheqUrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no instance state; every member is static. The first access to any member runs the
 * whole initialization sequence, including every GET_SERVER_URL call in the class. Most fields are
 * built from method calls rather than literals, so they are not compile-time constants and are
 * read at run time by the classes that use them. The exceptions are the plain literal fields near
 * the end.
 */
public class ServiceUrlConfig {

    /**
     * 部署服务器地址
     */
    public static final String SHEQ_URL = SheqUrl.SHEQ_URL;

    /**
     * Keys are deployment bases written exactly as SHEQ_URL spells them, and values are WAP roots.
     * HashMap compares whole strings, so scheme, host, port and trailing slash must all agree; a
     * base written without its final slash finds no entry. The static block right below fills the
     * map before any later initializer calls GET_WAP_URL. If that block were moved below the first
     * such caller, the lookup would run against an empty map and return null.
     */
    public static final Map<String, String> SheqUrlMap = new HashMap<String, String>();

    // 部署服务器地址 -> 对应的WAP地址
    static {
        // Each put stores one pair. Putting the same key twice keeps only the later value, so a
        // new deployment needs a key not already listed. This key and the next one lead to the
        // same WAP root, because values need not be unique.
        SheqUrlMap.put("http://203.0.113.1:81/", "http://gd.bug.community-a.example/zzgrid/");
        // Shares its WAP root with the entry above and with the entry two lines further down, so
        // three different bases open the same WAP pages.
        SheqUrlMap.put("http://m.community-a.example/", "http://gd.bug.community-a.example/zzgrid/");
        // The value follows the shape most host-name entries share: the key's leading host label
        // is replaced and zzgrid/ is appended. Nothing in the code derives this, so each
        // deployment needs its own explicit put.
        SheqUrlMap.put("http://app.test.community-a.example/", "http://gd.test.community-a.example/zzgrid/");
        // The third key mapping to the WAP root used by the first two entries. GET_WAP_URL gives
        // identical results for all three bases.
        SheqUrlMap.put("http://app.bug.community-a.example/", "http://gd.bug.community-a.example/zzgrid/");
        SheqUrlMap.put("http://app.beta.community-a.example/", "http://gd.beta.community-a.example/zzgrid/");
        SheqUrlMap.put("http://app.v6.community-a.example/", "http://gd.v6.community-a.example/zzgrid/");
        // Same replaced-label shape under a different prefix pair. Values are written out rather
        // than computed, so nothing checks that a key and its value belong together.
        SheqUrlMap.put("http://newapp.community-b.example/", "http://newgd.community-b.example/zzgrid/");
        SheqUrlMap.put("http://newapp.r1.community-a.example/", "http://newgd.r1.community-a.example/zzgrid/");
        SheqUrlMap.put("http://newapp.community-c.example/", "http://newgd.community-c.example/zzgrid/");
        // Differs from the previous key only by an explicit port, so the two are separate keys. A
        // SHEQ_URL carrying this port matches only this entry, and its WAP root keeps the same
        // port.
        SheqUrlMap.put("http://newapp.community-c.example:10000/", "http://newgd.community-c.example:10000/zzgrid/");
        SheqUrlMap.put("http://newapp.community-d.example/", "http://newgd.community-d.example/zzgrid/");
        SheqUrlMap.put("http://app.mesh-a.example/", "http://gd.mesh-a.example/zzgrid/");
        SheqUrlMap.put("http://app.region-a.example/", "http://gd.region-a.example/zzgrid/");
        SheqUrlMap.put("http://app.r2.community-a.example/", "http://gd.r2.community-a.example/zzgrid/");
        // Here the value's leading label does not mirror the key's the way the entries above do.
        // This is one more pair that could not be produced by a simple rewrite rule.
        SheqUrlMap.put("http://newapp.region-b.example/", "http://gd.region-b.example/zzgrid/");
        SheqUrlMap.put("http://api.region-c.example/", "http://gd.region-c.example/zzgrid/");
        SheqUrlMap.put("http://app.region-d.example/", "http://gd.region-d.example/zzgrid/");
        // For this IP-based key the WAP root is the key itself with zzgrid/ appended. GET_WAP_URL
        // therefore returns base plus zzgrid/, and the event-list constant becomes base plus
        // zzgrid/wap/event/historyEvent/tdEvent.jhtml?.
        SheqUrlMap.put("http://203.0.113.2:10000/", "http://203.0.113.2:10000/zzgrid/");
        SheqUrlMap.put("http://203.0.113.3:10000/", "http://203.0.113.3:10000/zzgrid/");
        // The WAP side keeps the host but switches to a different port from the key. Pages for
        // this deployment are therefore reached on another port of the same machine.
        SheqUrlMap.put("http://203.0.113.4:10004/", "http://203.0.113.4:10013/zzgrid/");
        // Same shape as the previous entry: host kept, port changed for the WAP root.
        SheqUrlMap.put("http://203.0.113.5:10004/", "http://203.0.113.5:10013/zzgrid/");
        SheqUrlMap.put("http://newapp.region-e.example/", "http://newgd.region-e.example/zzgrid/");
        SheqUrlMap.put("http://203.0.113.6:8001/", "http://203.0.113.6:8001/zzgrid/");
        // Key and value carry the same explicit port. A SHEQ_URL for this host must include that
        // port, or the lookup misses.
        SheqUrlMap.put("http://newapp.region-f.example:33380/", "http://newgd.region-f.example:33380/zzgrid/");
        SheqUrlMap.put("http://app.region-g.example/", "http://gd.region-g.example/zzgrid/");
        SheqUrlMap.put("http://10.31.166.1/", "http://10.31.166.1/zzgrid/");
        SheqUrlMap.put("http://newapp.community-e.example/", "http://newgd.community-e.example/zzgrid/");
        // Another port-bearing host entry. The port appears in both key and value, so it stays
        // part of every WAP-based constant built for this deployment.
        SheqUrlMap.put("http://newapp.region-h.example:3380/", "http://newgd.region-h.example:3380/zzgrid/");
        SheqUrlMap.put("http://newapp.mesh-b.example/", "http://newgd.mesh-b.example/zzgrid/");
        SheqUrlMap.put("http://app.r3.community-c.example/", "http://gd.r3.community-c.example/zzgrid/");
        SheqUrlMap.put("http://203.0.113.7:8447/", "http://203.0.113.7:8447/zzgrid/");
        SheqUrlMap.put("http://newapp.region-i.example/", "http://newgd.region-i.example/zzgrid/");
        SheqUrlMap.put("http://newapp.region-j.example/", "http://newgd.region-j.example/zzgrid/");
        SheqUrlMap.put("http://app.region-k.example/", "http://gd.region-k.example/zzgrid/");
        SheqUrlMap.put("http://app.r4.community-a.example/", "http://gd.r4.community-a.example/zzgrid/");
        SheqUrlMap.put("http://app.community-f.example/", "http://gd.community-f.example/zzgrid/");
        SheqUrlMap.put("http://app.r5.community-a.example/", "http://gd.r5.community-a.example/zzgrid/");
        SheqUrlMap.put("http://203.0.113.8:10000/", "http://203.0.113.8:10000/zzgrid/");
        SheqUrlMap.put("http://203.0.113.9:10020/", "http://203.0.113.9:10020/zzgrid/");
        SheqUrlMap.put("http://newapp.community-g.example/", "http://newgd.community-g.example/zzgrid/");
        // The key spells out the default HTTP port. It matches only a SHEQ_URL that also contains
        // :80; the same host written without the port would miss, even though both reach the same
        // server.
        SheqUrlMap.put("http://172.16.4.3:80/", "http://172.16.4.3:80/zzgrid/");
        SheqUrlMap.put("http://203.0.113.10:10020/", "http://203.0.113.10:10020//zzgrid/");
        SheqUrlMap.put("http://10.172.0.38:10020/", "http://10.172.0.38:10020/zzgrid/");
        // Last entry of the block. There is no fallback entry, so any base not listed makes
        // GET_WAP_URL return null.
        SheqUrlMap.put("http://203.0.113.11:89/", "http://203.0.113.11:89/zzgrid/");
    }

    /**
     * 获取移动服务器地址
     */
    public static final String GET_SERVER_URL() {
        // Concatenates SHEQ_URL with the fixed zhsq/ segment and builds a new String on every
        // call. No separator is inserted, so SHEQ_URL must already end with a slash. Example: a
        // base B/ yields B/zhsq/, and URL_LOGIN then becomes B/zhsq/v4/index/login.json.
        // Initializers run top to bottom, so SHEQ_URL, declared above, is already set when the
        // first constant below calls this.
        return SHEQ_URL + "zhsq/";
    }

    /**
     * 获取WAP地址
     */
    public static final String GET_WAP_URL() {
        // Returns the WAP root stored for the current SHEQ_URL, using an exact-match HashMap
        // lookup. When the base has no entry, get returns null. Java string concatenation turns
        // null into the text null, so every constant built from this method would then begin with
        // that text rather than throw. The earlier static block fills the map before the first
        // call made during class initialization.
        return SheqUrlMap.get(SHEQ_URL);
    }

    /*************************************************
     * 通用服务地址
     ******************************************************/
    /**
     * 版本信息校验服务地址
     */
    public static final String URL_REQUEST_CHECK_VERSION = GET_SERVER_URL() + "v4/index/getVersion.json";
    /**
     * 用户登录服务地址
     */
    public static final String URL_LOGIN = GET_SERVER_URL() + "v4/index/login.json";

    /**
     * 短信服务地址,提交注册
     */
    public static final String URL_MSG_CHECK_GS = GET_SERVER_URL() + "v4/index/verificationIMSIGS.json";
    /**
     * 短信服务地址，发送验证码
     */
    public static final String URL_MSG_SEND_GS = GET_SERVER_URL() + "v4/index/verificationcodeGS.json";

    /**
     * 获取家庭列表
     */
    public static final String URL_REQUEST_FAMILY_LIST = GET_SERVER_URL() + "api/v4/family/getFamilyList.json?";
    /**
     * 获取家庭成员列表
     */
    public static final String URL_REQUEST_FAMILY_MEM_LIST = GET_SERVER_URL() + "api/v4/family/getFamilyMemList.json?";
    /**
     * 新增家庭
     */
    public static final String URL_FAMILY_ADD = GET_SERVER_URL() + "api/v4/family/addFamily.json?";
    /**
     * 删除家庭
     */
    public static final String URL_DEL_FAMILY_BY_ID = GET_SERVER_URL() + "api/v4/family/delFamily.json?";
    /**
     * 解除家庭关系
     */
    public static final String URL_UNBIND_FAMILY_RELATIVE = GET_SERVER_URL() + "api/v4/family/releaseRs.json?";
    /**
     * 更新家庭
     */
    public static final String URL_FAMILY_UPDATE = GET_SERVER_URL() + "api/v4/family/modifyFamily.json?";
    //户号校验
    public static final String URL_FAMILY_VALID = GET_SERVER_URL() + "api/v4/family/isExist.json";

    /*************************************************
     * 首页地址
     ******************************************************/
    /**
     * 首页工作状态
     */
    public static final String URL_FRAME_HOME_INFO = GET_SERVER_URL() + "api/v4/index/getIndexData.json?";
    /**
     * 首页工作状态(new接口 过度接口返回事件统计里面的 业务表类型和故障类型数据)
     */
    public static final String URL_FRAME_HOME_INFO_NEW_DATA = GET_SERVER_URL() + "api/v4/index/getNewIndexDataForOldEvent.json?";
    /**
     * 首页工作状态(new接口 新接口 返回事件统计里面的案件类型数据)
     */
    public static final String URL_FRAME_HOME_INFO_NEW = GET_SERVER_URL() + "api/v4/index/getNewIndexData.json?";
    /**
     * 获取系统消息数量
     */
    public static final String URL_FRAME_HOME_NOTICE_COUNT = GET_SERVER_URL() + "api/v4/messageout/messageCount.json?";
    /**
     * 获取即时报警系统消息数量 new
     */
    public static final String URL_FRAME_HOME_NOTICE_COUNT_NEW = GET_SERVER_URL() + "api/v4/instantalarm/countSysMsgEx.json";
    /**
     * 获取即时报警系统消息列表 new
     */
    public static final String URL_FRAME_HOME_NOTICE_LIST_NEW = GET_SERVER_URL() + "api/v4/instantalarm/findSysMsgEx.json";

    /**
     * 阅读该条消息
     */
    public static final String URL_READ_MESSAGE = GET_SERVER_URL() + "api/v4/instantalarm/readMessage.json";

    /**
     * 获取系统消息列表
     */
    public static final String URL_FRAME_HOME_NOTICE_LIST = GET_SERVER_URL() + "api/v4/messageout/findSysMsg.json?";
    /**
     * 个人首页 图片显示
     */
    public static final String URL_FRAME_HOME_NOTICE_IMG = GET_SERVER_URL() + "api/v4/messageout/messageFile.json?";

    /**
     * 根据messageID获取消息
     */
    public static final String URL_GET_MESSAGE_BY_MSG_ID = GET_SERVER_URL() + "api/v4/instantalarm/getMessageByMsgId.json";

    /**
     * 首页通知公告列表
     */
    public static final String URL_HOME_NOTICE = GET_SERVER_URL() + "api/v4/index/noticeList.json?";

    /**
     * 主菜单
     */
    public static final String URL_HOME_MENU = GET_SERVER_URL() + "api/v4/index/getMenu.json?";

    //个人档案事件列表页面
    public static final String URL_WEB_GRDB_LIST_EVENT_INFO = GET_WAP_URL() + "wap/event/historyEvent/tdEvent.jhtml?";

    //重点单位、重点场所、风险评估、消防
    public static final String URL_ZDDW_LIST = GET_SERVER_URL() + "api/v4/importUnit/getList.json?";
    /**
     * Ends with ?, like the list path above it, so a caller appends its query directly. For
     * example, id=7 gives importUnit/del.json?id=7 after the base. Starting the appended text with
     * another ? would put that character inside the first parameter.
     */
    public static final String URL_ZDDW_DEL = GET_SERVER_URL() + "api/v4/importUnit/del.json?";
    /**
     * One addOrEdit path serves both add and update. It keeps the same trailing ? convention as
     * its two neighbours.
     */
    public static final String URL_ZDDW_ADD_OR_UPDATE = GET_SERVER_URL() + "api/v4/importUnit/addOrEdit.json?";

    /**
     * The importPlace group parallels the importUnit group above: list, addOrEdit and del, each
     * ending with ?.
     */
    public static final String URL_ZDCS_LIST = GET_SERVER_URL() + "api/v4/importPlace/getList.json?";
    /**
     * Named ADD but points at importPlace/addOrEdit, the same combined action the unit group above
     * names ADD_OR_UPDATE.
     */
    public static final String URL_ZDCS_ADD = GET_SERVER_URL() + "api/v4/importPlace/addOrEdit.json?";
    public static final String URL_ZDCS_DEL = GET_SERVER_URL() + "api/v4/importPlace/del.json?";

    /**
     * The risk group uses save rather than addOrEdit for writes. All three of its paths still
     * share the risk/ prefix and end with ?.
     */
    public static final String URL_FXPG_LIST = GET_SERVER_URL() + "api/v4/risk/getList.json?";
    public static final String URL_FXPG_SUBMIT = GET_SERVER_URL() + "api/v4/risk/save.json?";
    public static final String URL_FXPG_DEL = GET_SERVER_URL() + "api/v4/risk/del.json?";

    /**
     * Named DETAIL but points at the fire/init action. The safety and general groups below name
     * their init paths the same way.
     */
    public static final String URL_XFHZ_DETAIL = GET_SERVER_URL() + "api/v4/fire/init.json?";
    /**
     * The V4 suffix is only in the constant name; every path in this class already sits under a v4
     * segment.
     */
    public static final String URL_XFHZ_LIST_V4 = GET_SERVER_URL() + "api/v4/fire/getList.json?";
    public static final String URL_XFHZ_SAVE_V4 = GET_SERVER_URL() + "api/v4/fire/save.json?";

    /**
     * 网格文件相关地址 文件往来
     */
    public static final String URL_REQUEST_TY = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3039&";
    /**
     * Has no trailing ?, unlike URL_REQUEST_TY just above, which ends with & after a serviceType
     * parameter. A caller of this constant must start its own query with ?, while a caller of the
     * other continues with key=value.
     */
    public static final String URL_REQUEST_TY_NEW = GET_SERVER_URL() + "api/v4/docFlow/orgTree.json";
    // 请求群组内用户的列表
    public static final String URL_REQUEST_DOC_YUEBAN = GET_SERVER_URL() + "api/v4/docFlow/userList.json";
    // 模糊查询用户
    public static final String URL_REQUEST_SEARCH_NAME = GET_SERVER_URL() + "api/v4/docFlow/searchUser.json";

    /**
     * 矛盾纠纷排查录入，矛盾纠纷调处管理
     */
    public static final String URL_MDJFTC_INIT_V4 = GET_SERVER_URL() + "api/v4/dispute/init.json?";
    /**
     * The dispute init, getList and save paths all end with ?. For example, page=1 becomes
     * dispute/getList.json?page=1.
     */
    public static final String URL_MDJFTC_LIST_V4 = GET_SERVER_URL() + "api/v4/dispute/getList.json?";
    public static final String URL_MDJFTC_SAVE_V4 = GET_SERVER_URL() + "api/v4/dispute/save.json?";

    /**
     * The mediation paths form a separate family from dispute. Both are assembled the same way:
     * base, zhsq/, api/v4/, family name, action, .json?.
     */
    public static final String URL_REQUEST_MDJFTJ_LIST_V4 = GET_SERVER_URL() + "api/v4/mediation/getList.json?";
    /**
     * Named DETAIL but calls mediation/init, matching how the fire, safety and general groups name
     * their init paths.
     */
    public static final String URL_REQUEST_MDJFTJ_DETAIL_V4 = GET_SERVER_URL() + "api/v4/mediation/init.json?";
    public static final String URL_REQUEST_MDJFTJ_SAVE_V4 = GET_SERVER_URL() + "api/v4/mediation/save.json?";

    /**
     * 删除自己上传的事件
     */
    public static final String URL_COMMON_EVENT_DEL = GET_SERVER_URL() + "api/v4/common/delEvent.json?";

    /**
     * 安全隐患排查(新版)
     */
    public static final String URL_AQYHPC_DETAIL = GET_SERVER_URL() + "api/v4/safety/init.json?";
    /**
     * safety/getList keeps the ? ending. Its save sibling below follows the same convention.
     */
    public static final String URL_AQYHPC_LIST_V4 = GET_SERVER_URL() + "api/v4/safety/getList.json?";
    public static final String URL_AQYHPC_SAVE_V4 = GET_SERVER_URL() + "api/v4/safety/save.json?";

    /**
     * 通用事件(新版)
     */
    public static final String URL_TYSJ_DETAIL = GET_SERVER_URL() + "api/v4/general/init.json?";
    /**
     * The general group mirrors the safety group action for action: init for detail, then getList
     * and save, each ending with ?.
     */
    public static final String URL_TYSJ_LIST_V4 = GET_SERVER_URL() + "api/v4/general/getList.json?";
    public static final String URL_TYSJ_SAVE_V4 = GET_SERVER_URL() + "api/v4/general/save.json?";


    /**
     * 流动人口录入列表，及获取详细信息,删除 及个人信息保存
     */
    public static final String URL_LDRK = GET_SERVER_URL() + "api/v4/flowpop/getList.json?";
    /**
     * The flowpop list, detail, delete and save paths here end with ?. The URL_REQUEST_FLOWPOP
     * constants below name the same list, detail and save paths without it, so the two families
     * are not interchangeable when a caller appends a query.
     */
    public static final String URL_LDRK_DETAIL = GET_SERVER_URL() + "api/v4/flowpop/detail.json?";
    /**
     * The delete action of flowpop; only this ?-terminated family has one under that action name.
     */
    public static final String URL_LDRK_DEL = GET_SERVER_URL() + "api/v4/flowpop/del.json?";
    /**
     * flowpop/save with a trailing ?. The same path without it appears below under a DETAIL_EDIT
     * name.
     */
    public static final String URL_LDRK_SAVE = GET_SERVER_URL() + "api/v4/flowpop/save.json?";

    /**
     * 流动人口录入列表、删除 及个人信息保存
     */
    public static final String URL_REQUEST_FLOWPOP_LIST = GET_SERVER_URL() + "api/v4/flowpop/getList.json";
    /**
     * Same detail path as URL_LDRK_DETAIL but without the trailing ?. A caller using this one must
     * add ? itself, for example ?id=3.
     */
    public static final String URL_REQUEST_FLOWPOP_DETAIL = GET_SERVER_URL() + "api/v4/flowpop/detail.json";
    /**
     * Named DETAIL_EDIT but points at flowpop/save, the same path as URL_LDRK_SAVE minus its ?.
     */
    public static final String URL_REQUEST_FLOWPOP_DETAIL_EDIT = GET_SERVER_URL() + "api/v4/flowpop/save.json";
    /**
     * delContact is grouped with the detail constants although its name ends in LXJHLIST_DEL. It
     * has no query marker.
     */
    public static final String URL_REQUEST_FLOWPOP_LXJHLIST_DEL = GET_SERVER_URL() + "api/v4/flowpop/delContact.json";

    /**
     * 联系人相关地址
     */
    public static final String URL_REQUEST_FLOWPOP_LXLIST = GET_SERVER_URL() + "api/v4/flowpop/lxList.json";
    /**
     * The lxList, addLx and editLx actions all sit under flowpop/ without a query marker, so a
     * caller supplies its own ?.
     */
    public static final String URL_REQUEST_FLOWPOP_ADDLXLIST = GET_SERVER_URL() + "api/v4/flowpop/addLx.json";
    public static final String URL_REQUEST_FLOWPOP_LXLIST_EDIT = GET_SERVER_URL() + "api/v4/flowpop/editLx.json";

    /**
     * 迁居计划相关地址
     */
    public static final String URL_REQUEST_FLOWPOP_JHLIST = GET_SERVER_URL() + "api/v4/flowpop/jhList.json";
    /**
     * The jh trio mirrors the lx trio: jhList, addJh and editJh, all under flowpop/ and all
     * without a query marker.
     */
    public static final String URL_REQUEST_FLOWPOP_ADDJHLIST = GET_SERVER_URL() + "api/v4/flowpop/addJh.json";
    public static final String URL_REQUEST_FLOWPOP_JHLIST_EDIT = GET_SERVER_URL() + "api/v4/flowpop/editJh.json";

    /**
     * 重点人群接口地址
     */
    public static final String URL_ZDRQ = GET_SERVER_URL() + "api/v4/importCrowd/getList.json?";
    /**
     * The importCrowd paths return to the ? ending. The detail action is named getDetail here, not
     * the detail used by flowpop.
     */
    public static final String URL_ZDRQ_DETAIL = GET_SERVER_URL() + "api/v4/importCrowd/getDetail.json?";
    /**
     * saveVisit records a visit under importCrowd. The imp/com/visit paths further on are a
     * separate action family.
     */
    public static final String URL_ZDRQ_SAVE_VISIT = GET_SERVER_URL() + "api/v4/importCrowd/saveVisit.json?";
    /**
     * addList and addOrEdit below are distinct server actions. Choose between them by path, not by
     * the similar constant names.
     */
    public static final String URL_ZDRQ_ADD_LIST = GET_SERVER_URL() + "api/v4/importCrowd/addList.json?";
    public static final String URL_ZDRQ_ADD = GET_SERVER_URL() + "api/v4/importCrowd/addOrEdit.json?";
    public static final String URL_ZDRQ_DEL = GET_SERVER_URL() + "api/v4/importCrowd/del.json?";

    /**
     * 走访信息新接口
     */
    public static final String URL_ZDRQ_ZFXXAP = GET_SERVER_URL() + "api/v4/imp/com/vdetail.json";
    /**
     * 走访记录列表及添加界面
     */
    public static final String URL_ZDRQ_ZFJL = GET_SERVER_URL() + "api/v4/imp/com/visit/getList.json";
    /**
     * 走访详情
     */
    public static final String URL_ZDRQ_ZFJL_DETAIL = GET_SERVER_URL() + "api/v4/imp/com/visit/detail.json";
    /**
     * 帮扶人员走访记录
     */
    public static final String URL_ZDRQ_BFRYZFJL = GET_SERVER_URL() + "api/v4/imp/help/getVisitList.json";
    /**
     * 新增人员详情初始化
     */
    public static final String URL_ZDRQ_XZRYCSH = GET_SERVER_URL() + "api/v4/imp/com/visit/init.json";
    /**
     * 新增人员走访选择人员
     */
    public static final String URL_ZDRQ_XZXZRY = GET_SERVER_URL() + "api/v4/imp/com/selectPop.json";
    /**
     * 重点人群-心理健康档案列表
     */
    public static final String URL_ZDRQ_ZZJSB = GET_SERVER_URL() + "api/v4/imp/mental/getList.json";
    /**
     * 重点人群-心理健康档案查看详情
     */
    public static final String URL_ZDRQ_ZZJSBDETAIL = GET_SERVER_URL() + "api/v4/imp/mental/detail.json";

    // 以下地址常量在本类其余部分声明，此处统一赋值
    static {
        /**
         * 重点人群-心理健康档案编辑
         */
        URL_ZDRQ_ZZJSBBJ = GET_SERVER_URL() + "api/v4/imp/mental/edit.json";
        /**
         * 重点人群-心理健康档案新增人员
         */
        URL_ZDRQ_ZZJSBRYXZ = GET_SERVER_URL() + "api/v4/imp/mental/add.json";
        /**
         * 心理健康档案新增时判断该人员是否已经存在
         */
        URL_ZDRQ_XZYYYZ = GET_SERVER_URL() + "api/v4/imp/mental/isExists.json";
        /**
         * 心理健康档案人员走访记录保存
         */
        URL_ZDRQ_XZRYZFJL = GET_SERVER_URL() + "api/v4/imp/com/visit/save.json";

        /**
         * 重点人群-心理健康档案列表人员删除
         */
        URL_ZDRQ_ZZJSBLBRYSC = GET_SERVER_URL() + "api/v4/imp/mental/del.json";
        /**
         * 重点人群-危险品从业人员
         */
        URL_ZDRQ_WXPCYRY = GET_SERVER_URL() + "api/v4/imp/danger/getList.json";
        /**
         * 重点人员新建危险品从业人员判断是否存在
         */
        URL_ZDRQ_WXPCYRYXZYZ = GET_SERVER_URL() + "api/v4/imp/danger/isExists.json";
        /**
         * 重点人员新增危险品从业人员
         */
        URL_ZDRQ_WXPCYRYXZ = GET_SERVER_URL() + "api/v4/imp/danger/add.json";
        /**
         * 重点人员危险品从业人员编辑
         */
        URL_ZDRQ_WXPCYRBJ = GET_SERVER_URL() + "api/v4/imp/danger/edit.json";

        /**
         * 重点人员危险品从业人员删除
         */
        URL_ZDRQ_WXPCYRSC = GET_SERVER_URL() + "api/v4/imp/danger/del.json";

        /**
         * 重点人群-邪教人员接口
         */
        URL_ZDRQ_XJRYLB = GET_SERVER_URL() + "api/v4/imp/cult/getList.json";
        /**
         * 重点人群-邪教人员接口-详情
         */
        URL_ZDRQ_XJDETAIL = GET_SERVER_URL() + "api/v4/imp/cult/detail.json";
        /**
         * 重点人群-邪教人员接口-新增时判断人员是否存在
         */
        URL_ZDRQ_XJRYXZYZ = GET_SERVER_URL() + "api/v4/imp/cult/isExists.json";
        /**
         * 重点人群-邪教人员-新增
         */
        URL_ZDRQ_XJRYXZ = GET_SERVER_URL() + "api/v4/imp/cult/add.json";
        /**
         * 重点人群-邪教人员-编辑
         */
        URL_ZDRQ_XJRYBJ = GET_SERVER_URL() + "api/v4/imp/cult/edit.json";
        /**
         * 重点人群-邪教人员-删除
         */
        URL_ZDRQ_XJYRSC = GET_SERVER_URL() + "api/v4/imp/cult/del.json";

        /**
         * 重点人群-刑满释放人员
         */
        URL_ZDRQ_XSJJRYLB = GET_SERVER_URL() + "api/v4/imp/release/getList.json";
        /**
         * 重点人群-刑满释放人员详情
         */
        URL_ZDRQ_XSJJDETAIL = GET_SERVER_URL() + "api/v4/imp/release/detail.json";
        /**
         * 重点人群-刑满释放人员新增判断该人是否存在
         */
        URL_ZDRQ_XSJJRYXZYZ = GET_SERVER_URL() + "api/v4/imp/release/isExists.json";
        /**
         * 重点人群-刑满释放人员新增
         */
        URL_ZDRQ_XSJJRYXZ = GET_SERVER_URL() + "api/v4/imp/release/add.json";

        /**
         * 重点人群-刑满释放人员编辑
         */
        URL_ZDRQ_XSJJRYBJ = GET_SERVER_URL() + "api/v4/imp/release/edit.json";

        /**
         * 重点人群-刑满释放人员删除
         */
        URL_ZDRQ_XSJJRYSC = GET_SERVER_URL() + "api/v4/imp/release/del.json";

        /**
         * 重点人群-矫正人员
         */
        URL_ZDRQ_JZ = GET_SERVER_URL() + "api/v4/imp/correct/getList.json";
        /**
         * 重点人群-矫正人员-详情
         */
        URL_ZDRQ_JZDETAIL = GET_SERVER_URL() + "api/v4/imp/correct/detail.json";
        /**
         * 重点人群-矫正人员-新增人员判断
         */
        URL_ZDRQ_JZXZYZ = GET_SERVER_URL() + "api/v4/imp/correct/isExists.json";
        /**
         * 重点人群-矫正人员-新增人员
         */
        URL_ZDRQ_JZXZ = GET_SERVER_URL() + "api/v4/imp/correct/add.json";
        /**
         * 重点人群-矫正人员-编辑
         */
        URL_ZDRQ_JZBJ = GET_SERVER_URL() + "api/v4/imp/correct/edit.json";
        /**
         * 重点人群-矫正人员-删除
         */
        URL_ZDRQ_JZSC = GET_SERVER_URL() + "api/v4/imp/correct/del.json";

        /**
         * 重点人群-吸毒人员接口
         */
        URL_ZDRQ_XD = GET_SERVER_URL() + "api/v4/imp/drug/getList.json";
        /**
         * 重点人群-吸毒人员-新增人员时判断是否存在
         */
        URL_ZDRQ_XDXZYZ = GET_SERVER_URL() + "api/v4/imp/drug/isExists.json";
        /**
         * 重点人群-吸毒人员接口-新增-初始化
         */
        URL_ZDRQ_DRUG_INITGB = GET_SERVER_URL() + "api/v4/imp/drug/initGB.json";
        /**
         * 重点人群-吸毒人员接口-新增-保存
         */
        URL_ZDRQ_DRUG_ADDGB = GET_SERVER_URL() + "api/v4/imp/drug/addGB.json";
        /**
         * 重点人群-吸毒人员接口-详情-展示
         */
        URL_ZDRQ_DRUG_DETAILGB = GET_SERVER_URL() + "api/v4/imp/drug/detailGB.json";
        /**
         * 重点人群-吸毒人员接口-旧
         */
        URL_ZDRQ_XDXZ = GET_SERVER_URL() + "api/v4/imp/drug/add.json";
        /**
         * 重点人群-吸毒人员接口- 编辑
         */
        URL_ZDRQ_XDBJ = GET_SERVER_URL() + "api/v4/imp/drug/edit.json";
        /**
         * 重点人群-吸毒人员接口 删除
         */
        URL_ZDRQ_XDSC = GET_SERVER_URL() + "api/v4/imp/drug/del.json";
        /**
         * 重点人群-吸毒人员接口 详情
         */
        URL_ZDRQ_XDDETAIL = GET_SERVER_URL() + "api/v4/imp/drug/detail.json";
        /**
         * 重点人群-重点青少年
         */
        URL_ZDRQ_ZDQSN = GET_SERVER_URL() + "api/v4/imp/youth/getList.json";
        /**
         * 重点人群-重点青少年-新增判断是否存在
         */
        URL_ZDRQ_ZDQSNXZYZ = GET_SERVER_URL() + "api/v4/imp/youth/isExists.json";

        /**
         * 重点人群-重点青少年-新增
         */
        URL_ZDRQ_ZDQSNXZ = GET_SERVER_URL() + "api/v4/imp/youth/add.json";

        /**
         * 重点人群-重点青少年-编辑
         */
        URL_ZDRQ_ZDQSNBJ = GET_SERVER_URL() + "api/v4/imp/youth/edit.json";

        /**
         * 重点人群-重点青少年-删除
         */
        URL_ZDRQ_ZDQSNSC = GET_SERVER_URL() + "api/v4/imp/youth/del.json";
        /**
         * 重点人群-信访人员
         */
        URL_ZDRQ_XF = GET_SERVER_URL() + "api/v4/imp/petition/getList.json";
        /**
         * 重点人群-信访人员-详情
         */
        URL_ZDRQ_XFDETAIL = GET_SERVER_URL() + "api/v4/imp/petition/detail.json";
        /**
         * 重点人群-信访人员-新增判断人员是否存在
         */
        URL_ZDRQ_XFXZYZ = GET_SERVER_URL() + "api/v4/imp/petition/isExists.json";
        /**
         * 重点人群-信访人员-新增
         */
        URL_ZDRQ_XFXZ = GET_SERVER_URL() + "api/v4/imp/petition/add.json";

        /**
         * 重点人群-信访人员-编辑
         */
        URL_ZDRQ_XFBJ = GET_SERVER_URL() + "api/v4/imp/petition/edit.json";

        /**
         * 重点人群-信访人员-删除
         */
        URL_ZDRQ_XFSC = GET_SERVER_URL() + "api/v4/imp/petition/del.json";
        /**
         * 重点人群-艾滋病人员
         */
        URL_ZDRQ_AIDS = GET_SERVER_URL() + "api/v4/imp/aids/getList.json";
        /**
         * 重点人群-艾滋病人员-新增判断是否存在
         */
        URL_ZDRQ_AIDSXZYZ = GET_SERVER_URL() + "api/v4/imp/aids/isExists.json";
        /**
         * 重点人群-艾滋病人员新增
         */
        URL_ZDRQ_AIDSXZ = GET_SERVER_URL() + "api/v4/imp/aids/add.json";
        /**
         * 重点人群-艾滋病人员编辑
         */
        URL_ZDRQ_AIDSBJ = GET_SERVER_URL() + "api/v4/imp/aids/edit.json";
        /**
         * 重点人群-艾滋病人员删除
         */
        URL_ZDRQ_AIDSSC = GET_SERVER_URL() + "api/v4/imp/aids/del.json";
        /**
         * 重点人群-艾滋病人员详情
         */
        URL_ZDRQ_AIDSXQ = GET_SERVER_URL() + "api/v4/imp/aids/detail.json";
        /**
         * 重点人群-其他人员
         */
        URL_ZDRQ_OTHER = GET_SERVER_URL() + "api/v4/imp/other/getList.json";
        /**
         * 重点人群-其他人员判断人员是否已经存在
         */
        URL_ZDRQ_OTHERXZYZ = GET_SERVER_URL() + "api/v4/imp/other/isExists.json";
        /**
         * 重点人群-其他人员新增
         */
        URL_ZDRQ_OTHERXZ = GET_SERVER_URL() + "api/v4/imp/other/add.json";
        /**
         * 重点人群-其他人员编辑
         */
        URL_ZDRQ_OTHERBJ = GET_SERVER_URL() + "api/v4/imp/other/edit.json";

        /**
         * 重点人群-其他人员删除
         */
        URL_ZDRQ_OTHERSC = GET_SERVER_URL() + "api/v4/imp/other/del.json";
        /**
         * 重点人群-其他人员详情
         */
        URL_ZDRQ_OTHERXQ = GET_SERVER_URL() + "api/v4/imp/other/detail.json";

        /**
         * 重点人群-帮扶人员
         */
        URL_ZDRQ_HELP = GET_SERVER_URL() + "api/v4/imp/help/getList.json";
        /**
         * 重点人群-帮扶人员-判断是否存在
         */
        URL_ZDRQ_HELPXZYZ = GET_SERVER_URL() + "api/v4/imp/help/isExists.json";
        /**
         * 重点人员-帮扶人员-新增
         */
        URL_ZDRQ_HELPXZ = GET_SERVER_URL() + "api/v4/imp/help/add.json";

        /**
         * 重点人员-帮扶人员-编辑
         */
        URL_ZDRQ_HELPBJ = GET_SERVER_URL() + "api/v4/imp/help/edit.json";

        /**
         * 重点人员-帮扶人员-删除
         */
        URL_ZDRQ_HELPSC = GET_SERVER_URL() + "api/v4/imp/help/del.json";
        /**
         * 重点人员-帮扶人员-选择被帮扶人员
         */
        URL_ZDRQ_HELPXZXR = GET_SERVER_URL() + "api/v4/imp/help/selectPop.json";
        /**
         * 重点人员-帮扶人员-新增帮扶人员的走访记录
         */
        URL_ZDRQ_HELPXZZFJL = GET_SERVER_URL() + "api/v4/imp/help/saveVisit.json";

        /**
         * 人户核查动态列表
         */
        URL_RHHC_DYLB = GET_SERVER_URL() + "api/v4/verify/roomList.json";

        /*************************************************
         * 流动党员地址
         ******************************************************/
        /**
         * 流动党员转入列表
         */
        URL_REQUEST_COMMON = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3039";

        /*************************************************
         * 人口管理地址
         ******************************************************/


        /**
         * 户籍人口修改
         */
        URL_POPU_CIRSREL = GET_SERVER_URL() + "api/v4/pop/ciRsRel.json";
        /**
         * 户籍人口列表
         */
        URL_POPU_LIST = GET_SERVER_URL() + "/api/v4/pop/getCiRsList.json";
        /**
         * 户籍人口详情
         */
        URL_POPU_DETAIL = GET_SERVER_URL() + "/api/v4/pop/getCiRsDetail.json";
        /**
         * 户籍人口增加
         */
        URL_POPU_ADD = GET_SERVER_URL() + "/api/v4/pop/addCiRs.json";
        /**
         * 户籍人口修改
         */
        URL_POPU_UPDATE = GET_SERVER_URL() + "/api/v4/pop/modifyCiRs.json";
        /**
         * 户籍人口删除
         */
        URL_POPU_DEL = GET_SERVER_URL() + "/api/v4/pop/delCiRs.json";
        /**
         * 户籍人口图像上传
         */
        URL_POPU_PHOTO_ADD = GET_SERVER_URL() + "/api/v4/pop/addCiRsPhoto.json";
        /**
         * 户籍人口图像修改
         */
        URL_POPU_PHOTO_UPDATE = GET_SERVER_URL() + "/api/v4/pop/editPicUrl.json";
        /**
         * 户籍人口统计_饼状图
         */
        URL_POPU_CHART1 = GET_SERVER_URL() + "/api/v4/pop/getCiRsChart.json";

        /**
         * 户籍人口统计_真实人口走势图
         */
        URL_POPU_CHART_JSON = GET_SERVER_URL() + "/api/v4/pop/getCiRsChartByJson.json";

        /**
         * 获取户籍人口所绑定的群量列表的数据接口
         */
        URL_POP_PRBIND_LIST = GET_SERVER_URL() + "api/v4/pop/prBindList.json";

        /**
         * 户籍人口新增时判断户主是否存在
         */
        URL_POPU_HOLDER_EXSITS = GET_SERVER_URL() + "/api/v4/pop/holderIsExist.json";


        /**
         * 户籍人口拒简同步
         */
        URL_POPU_JJ_SYNC = GET_SERVER_URL() + "api/v4/pop/linewellData.json";
        /**
         * 获取户籍人口列表--新增接口
         */
        URL_POPU_JJ_LIST = GET_SERVER_URL() + "api/v4/jj/pop/list.json";

        /**
         * 获取户籍人口--新增接口--新增户籍人口
         */
        URL_POPU_JJ_INIT = GET_SERVER_URL() + "api/v4/jj/pop/init.json";

        /**
         * 获取户籍人口--新增接口--修改户籍人口
         */
        URL_POPU_JJ_DETAIL = GET_SERVER_URL() + "api/v4/jj/pop/detail.json";

        /**
         * 户籍人口--新增户籍人口--判断证件号码是否重复
         */
        URL_POPU_JJ_CHECK = GET_SERVER_URL() + "api/v4/jj/pop/check.json";

        /**
         * 户籍人口--获取人口信息
         */
        URL_POPU_JJ_GETRSINFO = GET_SERVER_URL() + "api/v4/jj/pop/getRsInfo.json";

        /**
         * 户籍人口--新增接口 新增户口人口
         */
        URL_POPU_JJ_ADD = GET_SERVER_URL() + "api/v4/jj/pop/updateAndsaveResident.json";
        /**
         * 户籍人口--新增接口 修改户口人口信息
         */
        URL_POPU_JJ_EDIT = GET_SERVER_URL() + "api/v4/jj/pop/edit.json";
        /**
         * 户籍人口新增地址时，级联获取系统定义地址
         */
        URL_POPU_JJ_SYSSEARCH = GET_SERVER_URL() + "api/v4/jj/pop/sysSearch.json";

        /**
         * 户籍人口列表中更新增加机关编码
         */
        URL_POPU_JJ_LINEWELLDATA = GET_SERVER_URL() + "api/v4/pop/linewellData.json";

        /**
         * 户籍人口详细中地址模糊查询
         */
        URL_POPU_JJ_ADDRESS_SEARCH = GET_SERVER_URL() + "api/v4/common/searchaddss.json";

        /**
         * 户籍人口信息旧版本 地址模糊查询（公用的）
         */
        URL_POPU_JJ_ADDRESS_SEARCH_OLD = GET_SERVER_URL() + "api/v4/common/searchAdd.json";

        /**
         * 获取家庭详细中籍贯乡镇的信息
         */
        URL_POPU_JJ_JG_INFO = GET_SERVER_URL() + "api/v4/jj/pop/getBirthPlace.json";
        /**
         * 保存户籍人口中图片数据
         */
        URL_POPU_JJ_PIC_SAVE = GET_SERVER_URL() + "api/v4/jj/pop/savePic.json";
        /**
         * 修改、新增实口人员
         */
        URL_POPU_JJ_JZ_SAVE = GET_SERVER_URL() + "api/v4/jj/pop/updateAndsaveCiRs.json";

        /**
         * 修改、新增实口人员
         */
        URL_POPU_JJ_JZ_SAVE_NEW = GET_SERVER_URL() + "api/v4/jj/pop/updateAndsaveFlowCiRs.json";
        /**
         * 删除实口人员
         */
        URL_POPU_JJ_JZ_DEL = GET_SERVER_URL() + "api/v4/jj/pop/deleteResidents.json";

        /**
         * 删除家庭关系
         */
        URL_POPU_JJ_JT_DEL = GET_SERVER_URL() + "api/v4/jj/pop/deleteMemberRelation.json";

        /**
         * 删除证件
         */
        URL_POPU_JJ_ZJ_DEL = GET_SERVER_URL() + "api/v4/jj/pop/deleteCert.json";

        /**
         * 查看已经绑定定位标签的人员
         */
        URL_FIND_JJ_OTHER_CIRSLIST = GET_SERVER_URL() + "api/v4/jj/pop/findJJOtherCiRsList.json";

        /**
         * 人户核查列表详情回访信息
         */
        URL_HANDLING_LIST = GET_SERVER_URL() + "api/v4/common/handlingList.json";

        /**
         * 工作日志获取工作日志列表
         */
        URL_WORKLOG_LIST = GET_SERVER_URL() + "api/v4/workLog/list.json";

        /**
         * 工作日志详情
         */
        URL_WORKLOG_DETAIL = GET_SERVER_URL() + "api/v4/workLog/detail.json";

        /**
         * 工作日志删除
         */
        URL_WORKLOG_DEL = GET_SERVER_URL() + "api/v4/workLog/del.json";

        /**
         * 工作日志保存
         */
        URL_WORKLOG_SAVE = GET_SERVER_URL() + "api/v4/workLog/save.json";

        /**
         * 工作日志增加停留时间
         */
        URL_WORKLOG_STAYTOTAL_ADD = GET_SERVER_URL() + "api/v4/workLog/stayTotal.json";

        /**
         * 工作日志修改停留时间
         */
        URL_WORKLOG_STAYTOTAL_EDIT = GET_SERVER_URL() + "api/v4/workLog/stayTotalByUpdate.json";

        /**
         * 工作日志保存图片
         */
        URL_WORKLOG_FILEUPLOAD = GET_SERVER_URL() + "api/v4/workLog/fileUpload.json";

        /**
         * 工作日志删除图片
         */
        URL_WORKLOG_FILEDEL = GET_SERVER_URL() + "api/v4/workLog/fileDel.json";

        /**
         * 上下行-获取上下行列表
         */
        URL_UPDOWN_LIST = GET_SERVER_URL() + "api/v4/upDown/list.json";

        /**
         * 删除上下行
         */
        URL_UPDOWN_DEL = GET_SERVER_URL() + "api/v4/upDown/del.json";

        /**
         * 增加上下行
         */
        URL_UPDOWN_ADD = GET_SERVER_URL() + "api/v4/upDown/add.json";

        /**
         * 编辑上下行
         */
        URL_UPDOWN_EDIT = GET_SERVER_URL() + "api/v4/upDown/edit.json";

        /**
         * 回复上下行
         */
        URL_UPDOWN_REPLAY = GET_SERVER_URL() + "api/v4/upDown/replay.json";

        /**
         * 上下行-获取上下行详情
         */
        URL_UPDOWN_DETAIL = GET_SERVER_URL() + "api/v4/upDown/detail.json";

        /**
         * 获取楼幢列表
         */
        URL_BUILDING_LIST = GET_SERVER_URL() + "api/v4/building/getBuildingList.json";

        /**
         * 户籍楼幢单元等列表关系
         */
        URL_BUILDING_DETAIL_NEW = GET_SERVER_URL() + "api/v4/prBind/unitList.json";

        /**
         * 获取楼幢关联结构
         */
        URL_BUILDING_STRUCTURE = GET_SERVER_URL() + "api/v4/building/structure.json";

        /**
         * 获取楼幢基本信息
         */
        URL_BUILDING_NEW_DETAIL = GET_SERVER_URL() + "api/v4/building/detail.json";

        /**
         * 获取楼幢住户列表--新增接口
         */
        URL_BUILDING_TENEMENT_LIST = GET_SERVER_URL() + "api/v4/building/getTenementList.json";

        /**
         * 新增楼幢信息
         */
        URL_BUILDING_ADD = GET_SERVER_URL() + "api/v4/building/add.json";

        /**
         * 删除楼幢关联关系
         */
        URL_BUILDING_DEL = GET_SERVER_URL() + "api/v4/building/del.json";

        /**
         * 编辑楼幢基本信息及结构
         */
        URL_BUILDING_EDIT_ADD = GET_SERVER_URL() + "api/v4/building/edit.json";

        /**
         * 删除户籍人口与楼幢关系（实有房屋）
         */
        URL_BUILDING_DEL_CIR_ROOM = GET_SERVER_URL() + "api/v4/building/delCiRsRoom.json";
        /**
         * 判断楼幢名称是否存在
         */
        URL_BUILDING_ISEXISTS = GET_SERVER_URL() + "api/v4/building/isExists.json";

        /**
         * 获取单元列表
         */
        URL_UNIT_LIST = GET_SERVER_URL() + "api/v4/unit/list.json";

        /**
         * 获取单元详细信息
         */
        URL_UNIT_DETAIL = GET_SERVER_URL() + "api/v4/unit/detail.json";

        /**
         * 保存单元详情
         */
        URL_UNIT_SAVE = GET_SERVER_URL() + "api/v4/unit/save.json";

        /**
         * 删除单元
         */
        URL_UNIT_DEL = GET_SERVER_URL() + "api/v4/unit/del.json";


        /*************************************************
         * 个人工作地址
         ******************************************************/
        /**
         * 个人工作--工作台获取组织列表
         */
        URL_REQUEST_GWLZ_GROUPLIST = GET_SERVER_URL() + "api/v4/docFlow/groupList.json";

        /**
         * 个人工作--通用地址，获取群组用户列表（收件人，抄送人用到的地址）
         */
        URL_REQUEST_GWLZ_GROUPUSERLIST = GET_SERVER_URL() + "api/v4/docFlow/groupUserList.json";

        /**
         * 个人工作--工作台获取个人工作列表
         */
        URL_REQUEST_GWLZ_NEW = GET_SERVER_URL() + "api/v4/docFlow/getList.json";

        /**
         * 个人工作--工作台删除个人工作
         */
        URL_REQUEST_GWLZ_DELETE = GET_SERVER_URL() + "api/v4/docFlow/del.json";

        /**
         * 个人工作--工作台获取文件往来详情
         */
        URL_REQUEST_GWLZ_DETAIL = GET_SERVER_URL() + "api/v4/docFlow/detail.json";

        /**
         * 个人工作--工作台回复
         */
        URL_REQUEST_GWLZ_REPLY_NEW = GET_SERVER_URL() + "api/v4/upDown/replay.json";

        /**
         * 个人工作--工作台信息发布保存
         */
        URL_REQUEST_GWLZ_XXFB_ADD = GET_SERVER_URL() + "api/v4/docFlow/infoAdd.json";

        /**
         * 个人工作--工作台信息发布修改
         */
        URL_REQUEST_GWLZ_XXFB_EDIT = GET_SERVER_URL() + "api/v4/docFlow/infoEdit.json";

        /**
         * 个人工作--工作台工作日志保存
         */
        URL_REQUEST_GWLZ_LOG_ADD = GET_SERVER_URL() + "api/v4/docFlow/logAdd.json";

        /**
         * 个人工作--工作台工作日志修改
         */
        URL_REQUEST_GWLZ_LOG_EDIT = GET_SERVER_URL() + "api/v4/docFlow/logEdit.json";

        /**
         * 个人工作--工作台工作汇报保存
         */
        URL_REQUEST_GWLZ_REPORT_ADD = GET_SERVER_URL() + "api/v4/docFlow/reportAdd.json";

        /**
         * 个人工作--工作台工作汇报修改
         */
        URL_REQUEST_GWLZ_REPORT_EDIT = GET_SERVER_URL() + "api/v4/docFlow/reportEdit.json";

        /**
         * 个人工作--工作台矛盾纠纷保存
         */
        URL_REQUEST_GWLZ_ANALYZE_ADD = GET_SERVER_URL() + "api/v4/docFlow/analyzeAdd.json";

        /**
         * 个人工作--工作台矛盾纠纷修改
         */
        URL_REQUEST_GWLZ_ANALYZE_EDIT = GET_SERVER_URL() + "api/v4/docFlow/analyzeEdit.json";


        /**
         * 个人工作请求地址
         */
        URL_REQUEST_GWLZ = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3024&";

        /**
         * 个人工作回复地址
         */
        URL_REQUEST_GWLZ_REPLY = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3025";

        /**
         * 个人工作保存与修改地址
         */
        URL_REQUEST_SEND_GWLZ = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3023";

        /**
         * 个人工作转发地址
         */
        URL_REQUEST_GWLZ_FORWARD = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3026";

        /**
         * 个人工作更新地址
         */
        URL_REQUEST_GWLZ_UPDATE = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3031";

        /**
         * 联络人接口地址
         */
        URL_REQUEST_CONTACT_GWLZ = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3028";

        /**
         * 个人事件地址
         */
        URL_REQUEST_DBSX_LIST = GET_SERVER_URL() + "api/mobile/exter.jhtml?serviceType=3039";

        /******************************************************************************/
        /**
         * 图片上传地址
         */
        URL_PICTURE_UPLOAD = GET_SERVER_URL() + "/wap/zzgl/event/outPlatform/upLoadPhoto.jhtml?";

        /**
         * 事件流转详情页面
         */
        URL_EVENT_TASK_DETAIL = GET_WAP_URL() + "/wap/zzgl/event/outPlatform/eventTaskList.jhtml?";

        /**
         * GPS定位地址
         */
        URL_GPS_LOCATE = GET_WAP_URL() + "/wap/event/inspect/uploadLocation.jhtml?";

        /**
         * GPS定位服务地址
         */
        URL_GPS_LOCATE_NEW = GET_SERVER_URL() + "api/v4/common/uploadLocation.json?";

        /**
         * GPS定位地址--多点
         */
        URL_GPS_LOCATE_MULTI = GET_SERVER_URL() + "v4/common/uploadLocationOfMultiple.json";

        /**
         * 通讯录的网址
         */
        URL_CONTACT_REQUEST = GET_WAP_URL() + "wap/zzgl/contact/index.jhtml?";

        /*************************************************
         * 车辆上传地址
         ******************************************************/
        URL_WZ_UPLOAD = GET_SERVER_URL() + "api/v4/vehicle/save.json";

        /**
         * 租赁相关地址
         * 获取出租屋列表
         */
        URL_REQUEST_RENTAL_LIST = GET_SERVER_URL() + "api/v4/rent/getList.json";

        /**
         * 出租屋详细
         */
        URL_REQUEST_RENTAL_DETAIL = GET_SERVER_URL() + "api/v4/rent/detail.json";
        /**
         * 获取租赁楼幢列表信息
         */
        URL_REQUEST_RENTAL_BUILDING_LIST = GET_SERVER_URL() + "api/v4/rent/getBuildingList.json";
        /**
         * 获取租赁房间列表信息
         */
        URL_REQUEST_RENTAL_BUILDING_ROOM_LIST = GET_SERVER_URL() + "api/v4/rent/getRoomList.json";
        /**
         * 出租屋信息保存
         */
        URL_RENTAL_INFO_SAVE = GET_SERVER_URL() + "api/v4/rent/save.json";
        /**
         * 出租屋信息删除
         */
        URL_RENTAL_INFO_DEL = GET_SERVER_URL() + "api/v4/rent/del.json";

        /**
         * 获取租赁-绑定租户的列表信息
         */
        URL_RENTAL_INFO_RENTALPOPLIST = GET_SERVER_URL() + "api/v4/rent/getRentPopList.json";

        /**
         * 租赁--绑定租户提交保存接口
         */
        URL_RENTAL_RENTAL_POP_RELATION_SAVE = GET_SERVER_URL() + "api/v4/rent/editRent.json";

        /**
         * 根据房间ID获取租住关系对象列表
         */
        URL_RENTAL_GET_RENTAL_POP_LIST = GET_SERVER_URL() + "api/v4/rent/getPopList.json";

        /**
         * 租赁新增绑定租住关系提交
         */
        URL_RENTAL_ADD_RENTAL_POP_LIST = GET_SERVER_URL() + "api/v4/rent/addRentPop.json";

        /**
         * 租赁删除绑定的租住关系
         */
        URL_RENTAL_DEL_RENTAL_POP = GET_SERVER_URL() + "api/v4/rent/delRentPop.json";

        /**
         * 新增户籍人口输入证件时验证
         */
        URL_IDCARD_CHECK = GET_SERVER_URL() + "api/v4/pop/checkIdCard.json";
        /**
         * 一证通用输入身份证时获取户籍人口ID
         */
        URL_IDCARD_CHECK_CIRSID = GET_SERVER_URL() + "api/v4/pop/getCiRsId.json";
        /**
         * 删除人员与房间关系
         */
        URL_DEL_CIRSID_ROOM = GET_SERVER_URL() + "api/v4/building/delCiRsRoom.json";

        /*************************************************************
         * 安全检查界面
         *************************************************************/
        //安全检查--列表
        URL_REQUEST_SAFETY_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/getList.json?";

        /**
         * 新版单位信息
         */
        //安全检查--单位信息列表
        URL_REQUEST_CORP_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/corList.json";
        //安全检查--单位信息详细信息
        URL_REQUEST_CORP_DETAIL = GET_SERVER_URL() + "api/v4/safetyCheck/corDetail.json";
        //安全检查--场所信息详细信息
        URL_REQUEST_BUILDING_DETAIL = GET_SERVER_URL() + "api/v4/safetyCheck/buildingDetail.json";
        //安全检查--单位信息新增或修改确认
        URL_REQUEST_CORP_ADD = GET_SERVER_URL() + "api/v4/corp/add.json";
        // Like every assignment in this block, this sets a blank final declared near the end of
        // the class. Java requires each such field to be assigned exactly once in a static
        // initializer: removing a line fails compilation, and so does assigning the same field
        // twice, for instance by duplicating a line. Assigning by simple name before the
        // declaration is a permitted forward reference. This is the update counterpart of the corp
        // add path just above.
        URL_REQUEST_CORP_EDIT = GET_SERVER_URL() + "api/v4/corp/update.json";
        //安全检查--部门信息
        URL_REQUEST_CORPDETP_LIST = GET_SERVER_URL() + "api/v4/corpDept/list.json";//列表
        // The corpDept actions after the list take no built-in query marker, so a caller adds its
        // own ? before any parameters.
        URL_REQUEST_CORPDETP_SAVE = GET_SERVER_URL() + "api/v4/corpDept/save.json";//保存
        // del completes the corpDept list, save and del trio, all under the same controller
        // segment.
        URL_REQUEST_CORPDETP_DEL = GET_SERVER_URL() + "api/v4/corpDept/del.json";//删除
        //安全检查--联系人信息
        URL_REQUEST_CORPPOP_LIST = GET_SERVER_URL() + "api/v4/corpPop/list.json";//列表
        // corpPop pairs an existence check with its list, save, detail and delete actions. isExist
        // here is spelled differently from the isExists used by the imp/ groups, and each text
        // must match the server's path exactly.
        URL_REQUEST_CORPPOP_ISEXIST = GET_SERVER_URL() + "api/v4/corpPop/isExist.json";//判断是否存在
        URL_REQUEST_CORPPOP_SAVE = GET_SERVER_URL() + "api/v4/corpPop/save.json";//保存
        // corpPop/detail is read by the same flow that writes through save on the line above.
        URL_REQUEST_CORPPOP_DETAIL = GET_SERVER_URL() + "api/v4/corpPop/detail.json";//详情
        URL_REQUEST_CORPPOP_DEL = GET_SERVER_URL() + "api/v4/corpPop/del.json";//删除


        //安全检查--消防资料
        URL_REQUEST_SAFETYCHECK_FIREINFO = GET_SERVER_URL() + "api/v4/safetyCheck/fireInfo.json";//获取详情
        // Reading and saving fire information use different action names, fireInfo and
        // saveFireInfo, under one safetyCheck controller.
        URL_REQUEST_SAFETYCHECK_FIREINFO_EDIT = GET_SERVER_URL() + "api/v4/safetyCheck/saveFireInfo.json";//保存

        //安全检查--场所检查记录
        URL_REQUEST_PLACE_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/placeList.json";//场所列表
        // placeDetail belongs to the place branch, while the list on the line above returns the
        // places themselves.
        URL_REQUEST_PLACE_DETAIL = GET_SERVER_URL() + "api/v4/safetyCheck/placeDetail.json";//场所详情
        // Stored under the name APART_DETAIL but points at the rentDetail action. When tracing a
        // request, search by path text rather than by field name.
        URL_REQUEST_APART_DETAIL = GET_SERVER_URL() + "api/v4/safetyCheck/rentDetail.json";//出租屋详情


        //安全检查--子功能详情列表

        URL_REQUEST_SUB_RECORD_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/historyList.json";//安全检查历史记录
        // Each sub-list uses its own safetyCheck action: historyList, personList, hazardList,
        // specialList and getPhoto. All of them share the base built by GET_SERVER_URL.
        URL_REQUEST_SUB_PERSON_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/personList.json";//本次安全检查人员信息
        URL_REQUEST_SUB_RISK_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/hazardList.json";//本次安全检查安全隐患信息
        URL_REQUEST_SUB_DEVICE_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/specialList.json";//特种进模设备信息
        // getPhoto returns the inspection photos. It is not an upload action, unlike the fileUp
        // paths of the event group.
        URL_REQUEST_SUB_PIC_LIST = GET_SERVER_URL() + "api/v4/safetyCheck/getPhoto.json";//现场抽查图片

        //安全检查--提交
        URL_REQUEST_ADD_CHECK = GET_SERVER_URL() + "api/v4/safetyCheck/save.json";//保存
        // checkExist is a separate action from save. A caller that wants to avoid a duplicate
        // inspection queries it first, then submits through the save path.
        URL_REQUEST_CHECK_EXIST = GET_SERVER_URL() + "api/v4/safetyCheck/checkExist.json";//判断本年是否已经执行
        URL_REQUEST_CHECK_DEL = GET_SERVER_URL() + "api/v4/safetyCheck/del.json";//删除
        // Named BASEINFO but points at the plain safetyCheck/detail action.
        URL_REQUEST_CHECK_BASEINFO = GET_SERVER_URL() + "api/v4/safetyCheck/detail.json";//安全检查基本信息

        // Holds the same path text as URL_JJ_CORP_NEW_FIND_BY_RESIDENT, assigned further down. The
        // two fields end up equal strings.
        URL_REQUEST_PERSON_SEARCH = GET_SERVER_URL() + "api/v4/jj/corpNew/findByResident.json";//人口模糊查询
        /**
         * 事件部分
         */
        //根据中心无初始化事件流程信息
        URL_REQUEST_EVENT_FLOW_INIT = GET_SERVER_URL() + "api/v4/event/toAdd.json";
        //新增事件信息确认
        URL_REQUEST_EVENT_FLOW_ADD = GET_SERVER_URL() + "api/v4/event/addSave.json";
        //编辑事件信息
        URL_REQUEST_EVENT_FLOW_EDIT_ADD = GET_SERVER_URL() + "api/v4/event/edit.json";
        //新增提交确认
        URL_REQUEST_EVENT_FLOW_SUBMIT = GET_SERVER_URL() + "api/v4/event/addSubmit.json";
        //编辑提交
        URL_REQUEST_EVENT_FLOW_EDIT_SUBMIT = GET_SERVER_URL() + "api/v4/event/editSubmit.json";
        //删除事件
        URL_REQUEST_EVENT_DEL = GET_SERVER_URL() + "api/v4/event/del.json";

        //结案
        URL_REQUEST_EVENT_FLOW_CLOSE = GET_SERVER_URL() + "api/v4/event/addClose.json";
        //edit结案
        URL_REQUEST_EVENT_FLOW_EDIT_CLOSE = GET_SERVER_URL() + "api/v4/event/editClose.json";

        //upload图片
        URL_REQUEST_EVENT_FLOW_FILEUP = GET_SERVER_URL() + "api/v4/event/fileUp.json";

        //upload图片(新)
        URL_REQUEST_EVENT_FLOW_FILEUP_NEW = GET_SERVER_URL() + "api/v4/event/newFileUp.json";
        // An upload path on the common controller rather than under event/, unlike the two fileUp
        // constants above it.
        URL_REQUEST_EVENT_FLOW_FILEUP_COM_NEW = GET_SERVER_URL() + "api/v4/common/newFileUpload.json";
        //新列表
        URL_REQUEST_EVENT_FLOW_LIST = GET_SERVER_URL() + "api/v4/event/getList.json";

        //获取事件前征信息
        URL_GET_PREHANDLE_LIST = GET_SERVER_URL() + "api/v4/event/preHandleList.json";

        //根据区域id和事件类型id获取地图列表信息
        URL_REPETITIVE_EVENT_LIST = GET_SERVER_URL() + "api/v4/event/repetitiveEventList.json";

        //新增页面中服务地址，参见否落实列表
        URL_REQUEST_INVO_EVENT_FLOW_LIST = GET_SERVER_URL() + "api/v4/event/listEventAncestorData.json";

        //附件删除
        URL_REQUEST_EVENT_DEL_FILE = GET_SERVER_URL() + "api/v4/event/fileDel.json";

        //修改当时事件状态为暂存
        URL_REQUEST_EVENT_UPDATE_STATUS = GET_SERVER_URL() + "api/v4/event/subStatus.json";

        /**
         * 事件回收
         */
        URL_RECALL_EVENT = GET_SERVER_URL() + "api/v4/event/recallEvent.json";

        //事件详情
        URL_REQUEST_EVENT_FLOW_DETAIL = GET_SERVER_URL() + "api/v4/event/detail.json";

        //事件流程记录
        URL_REQUEST_EVENT_FLOW_RECORD = GET_SERVER_URL() + "api/v4/event/taskList.json";
        // newTaskList is the alternative to taskList just above. The other _NEW event constants
        // that follow also point at new-prefixed actions of the same event controller.
        URL_REQUEST_EVENT_FLOW_RECORD_NEW = GET_SERVER_URL() + "api/v4/event/newTaskList.json";

        //开始处理事件
        URL_REQUEST_EVENT_FLOW_HANDLE_INIT = GET_SERVER_URL() + "api/v4/event/toDispose.json";

        //事件流转获取下一环节人员列表
        URL_REQUEST_EVENT_FLOW_SELECT_STEP = GET_SERVER_URL() + "api/v4/event/getUsersForEvent.json";
        // newGetUsersForEvent is the new-prefixed counterpart of getUsersForEvent; both live under
        // event/.
        URL_REQUEST_EVENT_FLOW_SELECT_STEP_NEW = GET_SERVER_URL() + "api/v4/event/newGetUsersForEvent.json";

        //转发给其他人员
        URL_REQUEST_EVENT_FLOW_SELECT_ORGTREE = GET_SERVER_URL() + "api/v4/event/orgTree.json";
        // newOrgTree parallels orgTree above. The docFlow controller has its own orgTree, held by
        // URL_REQUEST_TY_NEW.
        URL_REQUEST_EVENT_FLOW_SELECT_ORGTREE_NEW = GET_SERVER_URL() + "api/v4/event/newOrgTree.json";

        //模糊查询用户
        URL_REQUEST_EVENT_FLOW_SELECT_USER = GET_SERVER_URL() + "api/v4/event/searchUser.json";
        // newSearchUser parallels searchUser on the line above. URL_REQUEST_SEARCH_NAME holds a
        // third searchUser, under docFlow.
        URL_REQUEST_EVENT_FLOW_SELECT_USER_NEW = GET_SERVER_URL() + "api/v4/event/newSearchUser.json";

        //事件流转提交
        URL_REQUEST_EVENT_FLOW_HANDLE_SUBMIT = GET_SERVER_URL() + "api/v4/event/submit.json";

        //事件流转退回
        URL_REQUEST_EVENT_FLOW_HANDLE_BACK = GET_SERVER_URL() + "api/v4/event/back.json";

        //草稿提交
        URL_REQUEST_EVENT_FLOW_DRAFT_SUBMIT = GET_SERVER_URL() + "api/v4/event/submitEvent.json";

        //草稿结案
        URL_REQUEST_EVENT_FLOW_DRAFT_CLOSE = GET_SERVER_URL() + "api/v4/event/closeEvent.json";

        //事件评价
        URL_REQUEST_EVENT_FLOW_HANDLE_EVA = GET_SERVER_URL() + "api/v4/event/comment.json";
        //检查事件是否被矛盾纠纷流程改变
        URL_REQUEST_CHECK_EVENT_IS_DISPUTE = GET_SERVER_URL() + "api/v4/ninex/dispute/checkEventIsDispute.json";

        //事件流转保存
        URL_REQUEST_EVENT_FLOW_HANDLE_FILE_SAVE = GET_SERVER_URL() + "api/v4/event/fileSave.json";

        //流程删除附件
        URL_REQUEST_EVENT_FLOW_HANDLE_FILE_DEL = GET_SERVER_URL() + "api/v4/event/fileDel.json";

        //获取短信内容
        URL_REQUEST_EVENT_SMS_CONTENT = GET_SERVER_URL() + "api/v4/event/smsContent.json";

        //发送短信
        URL_REQUEST_EVENT_SMS_SEND = GET_SERVER_URL() + "api/v4/event/sendSms.json";


        //专用版智慧101
        //支持智慧101上报
        URL_REQUEST_EVENT_ZY_UPLOAD = GET_SERVER_URL() + "api/v4/webservice/zhiyu/report.json";
        //支持智慧101结案
        URL_REQUEST_EVENT_ZY_CLOSE = GET_SERVER_URL() + "api/v4/webservice/zhiyu/close.json";
        //事件分类-问题来源-据点
        URL_REQUEST_EVENT_ZY_TYPE = GET_SERVER_URL() + "api/v4/webservice/zhiyu/type.json";
        //事件详情 历史记录
        URL_REQUEST_EVENT_ZY_HISTORYLIST = GET_SERVER_URL() + "api/v4/webservice/zhiyu/historyListSecord.json";
        //获取联动单位
        URL_REQUEST_EVENT_ZY_DEPT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/dept.json";
        //根据智慧101id查询当前办理环节返回智慧101节点,开始办理，提交，不同意预办理
        URL_REQUEST_EVENT_ZY_NODE = GET_SERVER_URL() + "api/v4/webservice/zhiyu/node.json";
        //下一条处理环节树形返回,树形第二节点返回组织机构树,密级，预受理第一节点 批转部门信息 乡镇街道返回智慧101信息树形节点
        URL_REQUEST_EVENT_ZY_TREE = GET_SERVER_URL() + "api/v4/webservice/zhiyu/tree.json";
        //树形返回人员（下一步办理环节），批转组织机构
        URL_REQUEST_EVENT_ZY_POP = GET_SERVER_URL() + "api/v4/webservice/zhiyu/pop.json";
        //流程提交
        URL_REQUEST_EVENT_ZY_SUBMIT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/submit.json";
        //乡镇退当前办理部门
        URL_REQUEST_EVENT_ZY_BACK_DEPT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/bakDept.json";
        //乡镇退当前办理完成
        URL_REQUEST_EVENT_ZY_BACK_DEPT_SEND = GET_SERVER_URL() + "api/v4/webservice/zhiyu/send.json";
        //乡镇退分管领导返回智慧101树形节点
        URL_REQUEST_EVENT_ZY_REPORT_UNIT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/reportUnit.json";
        //乡镇退综治归档
        URL_REQUEST_EVENT_ZY_BACK_PF = GET_SERVER_URL() + "api/v4/webservice/zhiyu/backPF.json";
        //局部驳回
        URL_REQUEST_EVENT_ZY_BACK_UNIT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/backUnit.json";
        //整体驳回
        URL_REQUEST_EVENT_ZY_BACK_BL = GET_SERVER_URL() + "api/v4/webservice/zhiyu/backBL.json";
        //乡镇街道申报返回智慧101信息树形节点
        URL_REQUEST_EVENT_ZY_DECLARE = GET_SERVER_URL() + "api/v4/webservice/zhiyu/declare.json";
        //事件详情部分办理记录
        URL_REQUEST_EVENT_ZY_LOG = GET_SERVER_URL() + "api/v4/webservice/zhiyu/log.json";
        //受理 乡镇街道
        URL_REQUEST_EVENT_ZY_RECEIVE = GET_SERVER_URL() + "api/v4/webservice/zhiyu/receive.json";
        //问题来源
        URL_REQUEST_EVENT_ZY_SOURCEWAY = GET_SERVER_URL() + "api/v4/webservice/zhiyu/sourceWay.json";
        //批转部门
        URL_REQUEST_EVENT_ZY_STREEREPORT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/streetReport.json";
        //综合科审核
        URL_REQUEST_EVENT_ZY_STREEREPORTCENTER = GET_SERVER_URL() + "api/v4/webservice/zhiyu/streetReportCenter.json";
        //结束办理
        URL_REQUEST_EVENT_ZY_STREEREND = GET_SERVER_URL() + "api/v4/webservice/zhiyu/streetEnd.json";
        //转线下
        URL_REQUEST_EVENT_ZY_STREEVOID = GET_SERVER_URL() + "api/v4/webservice/zhiyu/streetVoid.json";
        // caseAndSubmit joins the webservice/zhiyu family, which every ZY constant above shares as
        // its path prefix.
        URL_REQUEST_EVENT_ZY_CASEANDSUBMIYT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/caseAndSubmit.json";
        //对接版待办事件列表
        URL_REQUEST_EVENT_HC3_TODOLIST = GET_SERVER_URL() + "api/v4/webservice/zhiyu/streetTodoList.json";
        //对接版待办事件详情
        URL_REQUEST_EVENT_HC3_TODODETAIL = GET_SERVER_URL() + "api/v4/webservice/zhiyu/detail.json";

        //对接版事件个数统计信息，审核ID
        URL_REQUEST_HC_APP_EVENT_COUNT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/total.json";

        //对接版登录事件权限信息
        URL_REQUEST_HC_APP_EVENT_PRIVI = GET_SERVER_URL() + "api/v4/webservice/zhiyu/privileges.json";

        //对接版用户当前类别事件个数统计，审核ID，类别ID -只有当前事件类别个数为0时才会统计逾期个数
        URL_REQUEST_HC_APP_GROUP_COUNT = GET_SERVER_URL() + "api/v4/webservice/zhiyu/groupTotal.json";

        //对接版登录用户权限菜单权限
        URL_REQUEST_HC_APP_ALL_MENU = GET_SERVER_URL() + "api/v4/webservice/zhiyu/menu.json";


        //根据关键字模糊查询 事件类别id，关键字，审核ID，类别ID, 查询当前类别的所有事件
        URL_REQUEST_HC_APP_EVENT_SEARCH = GET_SERVER_URL() + "api/v4/webservice/zhiyu/eventSearch.json";
        //业务抄送事件列表
        URL_REQUEST_HC_APP_EVENT_COPYTO = GET_SERVER_URL() + "api/v4/webservice/zhiyu/eccEventList.json";


        //公共回复短语
        URL_REQUEST_EVENT_PUB_REPLAY = GET_SERVER_URL() + "api/v4/event/pubFastReply.json";

        //个人回复短语
        URL_REQUEST_EVENT_PRI_REPLAY = GET_SERVER_URL() + "api/v4/event/priFastReply.json";
        //新增回复短语
        URL_REQUEST_EVENT_PRI_REPLAY_ADD = GET_SERVER_URL() + "api/v4/event/addFastReply.json";
        //删除回复短语
        URL_REQUEST_EVENT_PRI_REPLAY_DEL = GET_SERVER_URL() + "api/v4/event/delFastReply.json";


        /**
         * 首页通知公告列表的服务地址
         */
        URL_REQUEST_NOTICE_LIST = GET_SERVER_URL() + "api/v4/index/noticeList.json";
        // Points at the common controller's noticeList. URL_REQUEST_NOTICE_LIST just above uses
        // the index controller's noticeList instead.
        URL_REQUEST_NOTICE_LIST_NEW = GET_SERVER_URL() + "api/v4/common/noticeList.json";
        // Detail and add use the common controller, like the _NEW list above. None of the three
        // ends with a query marker.
        URL_REQUEST_NOTICE_DETAIL = GET_SERVER_URL() + "api/v4/common/noticeDetail.json";
        URL_REQUEST_NOTICE_ADD = GET_SERVER_URL() + "api/v4/common/noticeAdd.json";

        /**
         * ———————————————————安全生产检查-单位—————————————————————————
         * ———————————————————————————————————————————————————————————
         */
        /**
         * 安全生产检查--基本信息--详情
         */
        URL_REQUEST_CORP_MGR_DETAIL = GET_SERVER_URL() + "api/v4/corp/detail.json";
        /**
         * 安全生产检查--基本信息--总列表
         */
        URL_REQUEST_CORP_MGR_LIST = GET_SERVER_URL() + "api/v4/corp/getList.json";
        /**
         * 安全生产检查--基本信息--删除
         */
        URL_REQUEST_CORP_MGR_LIST_DEL = GET_SERVER_URL() + "api/v4/corp/del.json";
        /**
         * 安全生产检查--基本信息--楼幢列表
         */
        URL_REQUEST_CORP_MGR_BUILD_LIST = GET_SERVER_URL() + "api/v4/corp/buildingList.json";
        /**
         * 安全生产检查--其他信息--组织机构组织结构
         */
        URL_REQUEST_CORP_MGR_ORG = GET_SERVER_URL() + "api/v4/corp/orgList.json";
        /**
         * 安全生产检查--其他信息--政治建设组织结构
         */
        URL_REQUEST_CORP_MGR_ZZ = GET_SERVER_URL() + "api/v4/corp/zzList.json";
        /**
         * 安全生产检查--基本信息-牵扯楼幢信息
         */
        URL_REQUEST_CORP_MGR_BUILDING = GET_SERVER_URL() + "api/v4/corp/buildingList.json";

        /**
         * app日志接口
         */
        URL_REQUEST_LOG_MENU = GET_SERVER_URL() + "api/v4/common/menuLog.json";
        // orgLog sits beside menuLog on the common controller. Both are plain paths with no query
        // marker.
        URL_REQUEST_LOG_ORG = GET_SERVER_URL() + "api/v4/common/orgLog.json";

        /*************************************************
         * 人户核查相关
         */
        //获取综合楼信息列表
        URL_REQUEST_VERIFY_BUILDING_LIST = GET_SERVER_URL() + "api/v4/verify/buildingList.json";
        //获取群租房列表
        URL_REQUEST_VERIFY_ROOM_LIST = GET_SERVER_URL() + "api/v4/verify/roomList.json";
        //获取群租房人员列表
        URL_REQUEST_VERIFY_POP_LIST = GET_SERVER_URL() + "api/v4/verify/popList.json";
        //获取群租房回访记录列表
        URL_REQUEST_VERIFY_RECORD_LIST = GET_SERVER_URL() + "api/v4/verify/verifyList.json";
        //群租房回访记录保存
        URL_REQUEST_VERIFY_RECORD_SAVE = GET_SERVER_URL() + "api/v4/verify/addVerify.json";

        //人户核查模糊查询
        URL_REQUEST_VERIFY_QUERYPOP_LIST = GET_SERVER_URL() + "api/v4/verify/queryPop.json";


        /**
         * 首页表格
         */
        //实有人口统计
        URL_REQUEST_POP_CHART = GET_SERVER_URL() + "api/v4/report/realPop.json";

        //实有人口统计(新)
        URL_REQUEST_POP_CHART_NEW = GET_SERVER_URL() + "api/v4/report/newRealPop.json";

        // sexCount and empCount are report actions like realPop above. Neither has a built-in
        // query marker.
        URL_REQUEST_POP_SEX_CHART = GET_SERVER_URL() + "api/v4/report/sexCount.json";//统计人员性别
        URL_REQUEST_POP_EX_RE_CHART = GET_SERVER_URL() + "api/v4/report/empCount.json";//统计人员类型


        // eventCount and the actions after it share the report controller with the population
        // charts above.
        URL_REQUEST_EVENT_COUNT_CHART = GET_SERVER_URL() + "api/v4/report/eventCount.json";//分类

        // eventRank is its own report action, not a parameter of eventCount.
        URL_REQUEST_EVENT_RANK_CHART = GET_SERVER_URL() + "api/v4/report/eventRank.json";//处理率

        // getZeroCount breaks the noun-style action naming of the other report paths; keep the
        // text exactly as written.
        URL_REQUEST_DISPUTE_ZERO_CHART = GET_SERVER_URL() + "api/v4/report/getZeroCount.json";//矛盾0接访

        //青少年
        URL_REQUEST_POP_YOUTH_CHART = GET_SERVER_URL() + "api/v4/report/youth.json";
        //艾滋病
        URL_REQUEST_POP_AIDS_CHART = GET_SERVER_URL() + "api/v4/report/aids.json";
        //矫正人员
        URL_REQUEST_POP_CORRECT_CHART = GET_SERVER_URL() + "api/v4/report/correctional.json";
        //吸毒人员
        URL_REQUEST_POP_DRUG_CHART = GET_SERVER_URL() + "api/v4/report/drug.json";
        //刑满释放信息
        URL_REQUEST_POP_RELEASED_CHART = GET_SERVER_URL() + "api/v4/report/released.json";
        //重点单位
        URL_REQUEST_SOC_ORG_CHART = GET_SERVER_URL() + "api/v4/report/socOrg.json";

        //非公企业
        URL_REQUEST_NON_PUB_ORG_CHART = GET_SERVER_URL() + "api/v4/report/nonp.json";

        //矛盾纠纷排查
        URL_REQUEST_DISPUTE_CHART = GET_SERVER_URL() + "api/v4/report/dispute.json";

        /*************************************************
         * 妇幼相关
         ******************************************************/
        //获取妇幼列表
        URL_REQUEST_WOMAN_LIST = GET_SERVER_URL() + "api/v4/woman/getList.json";

        //妇幼子列表
        //获取个人信息
        URL_REQUEST_WOMAN_DETAIL = GET_SERVER_URL() + "api/v4/woman/detail.json";
        //保存个人信息
        URL_REQUEST_WOMAN_DETAIL_EDIT = GET_SERVER_URL() + "api/v4/woman/save.json";
        //奖励
        URL_REQUEST_WOMAN_HONOR_DETAIL = GET_SERVER_URL() + "api/v4/woman/honor.json";
        //生育节育
        URL_REQUEST_WOMAN_CHILD_DETAIL = GET_SERVER_URL() + "api/v4/woman/child.json";
        //婚姻
        URL_REQUEST_WOMAN_MARRIAGE_DETAIL = GET_SERVER_URL() + "api/v4/woman/marriage.json";
        //配偶
        URL_REQUEST_WOMAN_SPOUSE_DETAIL = GET_SERVER_URL() + "api/v4/woman/spouse.json";
        //怀孕
        URL_REQUEST_WOMAN_PREGNANCY_DETAIL = GET_SERVER_URL() + "api/v4/woman/pregnancy.json";
        //避孕
        URL_REQUEST_WOMAN_CONTRACEPT_DETAIL = GET_SERVER_URL() + "api/v4/woman/contracept.json";
        //生育保健
        URL_REQUEST_WOMAN_BIRTH_DETAIL = GET_SERVER_URL() + "api/v4/woman/birth.json";
        //违法
        URL_REQUEST_WOMAN_ILLEGAL_DETAIL = GET_SERVER_URL() + "api/v4/woman/illegal.json";
        //查孕情况
        URL_REQUEST_WOMAN_CHECK_DETAIL = GET_SERVER_URL() + "api/v4/woman/check.json";

        /*************************************************
         * 孤寡相关
         ******************************************************/
        //获取孤寡老人列表
        URL_REQUEST_OLDMAN_LIST = GET_SERVER_URL() + "api/v4/old/getList.json";
        //获取个人信息
        URL_REQUEST_OLDMAN_DETAIL = GET_SERVER_URL() + "api/v4/old/detail.json";
        //获取亲属信息
        URL_REQUEST_OLDMAN_FAMILYDETAIL = GET_SERVER_URL() + "api/v4/old/contact.json";
        //保存个人信息
        URL_REQUEST_OLDMAN_SAVE_DETAIL = GET_SERVER_URL() + "api/v4/old/save.json";
        //保存个人联系人
        URL_REQUEST_OLDMAN_SAVECONTACT_DETAIL = GET_SERVER_URL() + "api/v4/old/saveContact.json";
        //删除个人联系人
        URL_REQUEST_OLDMAN_DELCONTACT_DETAIL = GET_SERVER_URL() + "api/v4/old/delContact.json";

        /*************************************************
         * 残障相关
         */
        //获取残障列表
        URL_REQUEST_DEFOMITY_SAVE_DETAIL = GET_SERVER_URL() + "api/v4/deformity/getList.json";
        //删除残障
        URL_REQUEST_DEFOMITY_DEL = GET_SERVER_URL() + "api/v4/deformity/del.json";
        //获取残障基本信息
        URL_REQUEST_DEFORMITY_DETAIL = GET_SERVER_URL() + "api/v4/deformity/detail.json";
        //保存残障基本信息
        URL_REQUEST_DEFORMITY_SAVE_DETAIL = GET_SERVER_URL() + "api/v4/deformity/save.json";
        //获取补贴信息
        URL_REQUEST_DEFORMITY_SUBSIDY = GET_SERVER_URL() + "api/v4/deformity/subsidy.json";

        //验证补助信息年份
        URL_REQUEST_DEFORMITY_VALIDATESUBSIDYYEAR = GET_SERVER_URL() + "api/v4/deformity/validateSubsidyYear.json";

        //保存补贴信息
        URL_REQUEST_DEFORMITY_SAVESUBSIDY = GET_SERVER_URL() + "api/v4/deformity/saveSubsidy.json";
        //删除补贴
        URL_REQUEST_DEFORMITY_DELSUBSIDY = GET_SERVER_URL() + "api/v4/deformity/delSubsidy.json";

        /*************************************************
         * 低保相关
         ******************************************************/
        //获取低保列表
        URL_REQUEST_POOR_LIST = GET_SERVER_URL() + "api/v4/poor/getList.json";
        //获取详细信息
        URL_REQUEST_POOR_DETAIL = GET_SERVER_URL() + "api/v4/poor/detail.json";

        //获取低保审核信息
        URL_REQUEST_POOR_SAME_DETAIL = GET_SERVER_URL() + "api/v4/poor/getPoorBoInfo.json";
        //获取帮扶信息
        URL_REQUEST_POOR_HELP_DETAIL = GET_SERVER_URL() + "api/v4/poor/subsidy.json";

        //保存个人信息
        URL_REQUEST_POOR_SAVE = GET_SERVER_URL() + "api/v4/poor/save.json";
        //保存帮扶信息
        URL_REQUEST_POOR_HELP_SAVE = GET_SERVER_URL() + "api/v4/poor/saveSubsidy.json";

        //验证补助信息年份
        URL_REQUEST_POOR_HELP_YEAR_VALID = GET_SERVER_URL() + "api/v4/poor/validateSubsidyYear.json";

        //删除帮扶信息
        URL_REQUEST_POOR_HELP_DEL = GET_SERVER_URL() + "api/v4/poor/delSubsidy.json";

        /*************************************************
         * 失业相关
         ******************************************************/
        //获取失业、再就业列表
        URL_REQUEST_UNEMPLOYED_LIST = GET_SERVER_URL() + "api/v4/unemployed/getList.json";//失业列表
        // getUnList is a different action from getList above. getReList, at the end of this group,
        // is a third distinct unemployed list.
        URL_REQUEST_REUNEMPLOYED_LIST = GET_SERVER_URL() + "api/v4/unemployed/getUnList.json";//再就业列表

        //获取基本信息
        URL_REQUEST_UNEMPLOYED_CIRSDETAIL = GET_SERVER_URL() + "api/v4/unemployed/ciRsDetail.json";

        //求职信息
        URL_REQUEST_UNEMPLOYED_JOB_DETAIL = GET_SERVER_URL() + "api/v4/unemployed/detail.json";
        // Named JOB_DETAIL_EDIT but saves through unemployed/save. It pairs with unemployed/detail
        // on the line above.
        URL_REQUEST_UNEMPLOYED_JOB_DETAIL_EDIT = GET_SERVER_URL() + "api/v4/unemployed/save.json";

        //就业求职情况
        URL_REQUEST_UNEMPLOYED_JOBINRTO_LIST = GET_SERVER_URL() + "api/v4/unemployed/jobIntro.json";//列表
        // Each sub-record type in this group follows the pattern name, saveName, delName. Here the
        // name is JobIntro, matching the jobIntro list path.
        URL_REQUEST_UNEMPLOYED_JOBINRTO_LIST_EDIT = GET_SERVER_URL() + "api/v4/unemployed/saveJobIntro.json";//保存
        // delJobIntro removes one job-introduction row. It is not the unemployed record delete,
        // which this group has under no separate constant.
        URL_REQUEST_UNEMPLOYED_JOBINRTO_LIST_DEL = GET_SERVER_URL() + "api/v4/unemployed/delJobIntro.json";//删除

        //创业情况
        URL_REQUEST_UNEMPLOYED_ENTREFOSTER_LIST = GET_SERVER_URL() + "api/v4/unemployed/entrefoster.json";//列表
        // The Entrefoster trio follows the same name, save, del pattern as JobIntro above.
        URL_REQUEST_UNEMPLOYED_ENTREFOSTER_LIST_EDIT = GET_SERVER_URL() + "api/v4/unemployed/saveEntrefoster.json";//保存
        URL_REQUEST_UNEMPLOYED_ENTREFOSTER_LIST_DEL = GET_SERVER_URL() + "api/v4/unemployed/delEntrefoster.json";//删除

        //职业培训情况
        URL_REQUEST_UNEMPLOYED_TRAIN_LIST = GET_SERVER_URL() + "api/v4/unemployed/train.json";//列表
        // Train follows the same pattern: train for the list, saveTrain and delTrain for writes.
        URL_REQUEST_UNEMPLOYED_TRAIN_LIST_EDIT = GET_SERVER_URL() + "api/v4/unemployed/saveTrain.json";//保存
        URL_REQUEST_UNEMPLOYED_TRAIN_LIST_DEL = GET_SERVER_URL() + "api/v4/unemployed/delTrain.json";//删除

        //就业援助情况
        URL_REQUEST_UNEMPLOYED_INCLINE_LIST = GET_SERVER_URL() + "api/v4/unemployed/incline.json";//列表
        // Incline completes the four sub-record families, again with the list, save and del
        // pattern.
        URL_REQUEST_UNEMPLOYED_INCLINE_LIST_EDIT = GET_SERVER_URL() + "api/v4/unemployed/saveIncline.json";//保存
        URL_REQUEST_UNEMPLOYED_INCLINE_LIST_DEL = GET_SERVER_URL() + "api/v4/unemployed/delIncline.json";//删除

        //再就业数据列表
        URL_REQUEST_UNEMPLOYED_RE_LIST = GET_SERVER_URL() + "api/v4/unemployed/getReList.json";//列表

        /*************************************************
         * 三新组织相关
         ****************************************************/
        //基层党组织列表
        URL_REQUEST_PARTY_LIST = GET_SERVER_URL() + "api/v4/party/getList.json";
        // getPgList is a separate party list action from getList above. Both live under party/.
        URL_REQUEST_PARTYGROUP_LIST = GET_SERVER_URL() + "api/v4/party/getPgList.json";

        //基层党组织信息
        URL_REQUEST_PARTY_DETAIL = GET_SERVER_URL() + "api/v4/party/detail.json";
        // The EDTI spelling belongs only to the field name. The path itself is party/save.
        URL_REQUEST_PARTY_DETAIL_EDTI = GET_SERVER_URL() + "api/v4/party/save.json";
        // party/del removes a party record; the list and save paths sit on the two lines above.
        URL_REQUEST_PARTY_LIST_DEL = GET_SERVER_URL() + "api/v4/party/del.json";

        //三新组织
        URL_REQUEST_DANGER3_LIST = GET_SERVER_URL() + "api/v4/danger3/getList.json";

        //三新组织详情
        URL_REQUEST_DANGER3_DETAIL = GET_SERVER_URL() + "api/v4/danger3/detail.json";
        // danger3 uses save for both the detail edit and new records. del follows on the next
        // line.
        URL_REQUEST_DANGER3_DETAIL_EDIT = GET_SERVER_URL() + "api/v4/danger3/save.json";
        URL_REQUEST_DANGER3_DEL = GET_SERVER_URL() + "api/v4/danger3/del.json";

        //三新组织走访记录

        URL_REQUEST_DANGER3_VISITLIST = GET_SERVER_URL() + "api/v4/danger3/getVisitList.json";//列表
        // Visits to a danger3 record use saveVisit and delVisit, separate from the record's own
        // save and del.
        URL_REQUEST_DANGER3_VISITLIST_EDIT = GET_SERVER_URL() + "api/v4/danger3/saveVisit.json";//保存
        URL_REQUEST_DANGER3_VISITLIST_DEL = GET_SERVER_URL() + "api/v4/danger3/delVisit.json";//删除

        /**
         * 自动发送地址
         */
        URL_REQUEST_IMSI_UPLOAD = GET_SERVER_URL() + "api/v4/common/updateImsi.json";

        /**
         * 单位地址相关地址
         */
        //位置类别接口
        URL_IMPPLACE_LIST = GET_SERVER_URL() + "api/v4/impPlace/getList.json";

        /**
         * 单位地址接口相关
         */
        URL_IMPPLACE_ITEM_DETAIL = GET_SERVER_URL() + "api/v4/impPlace/detail.json";//详细
        // impPlace/save serves the add and edit screens alike. There is no separate add action in
        // this group.
        URL_IMPPLACE_SAVE = GET_SERVER_URL() + "api/v4/impPlace/save.json";//保存
        URL_IMPPLACE_DEL = GET_SERVER_URL() + "api/v4/impPlace/del.json";//删除


        /*************************************************
         * 卫生相关
         ******************************************************/
        URL_HYGIENE_LIST = GET_SERVER_URL() + "api/v4/hygiene/getList.json";//卫生列表
        // hygiene detail reads are split by target: corDetail, placeDetail and rentDetail each
        // fetch a different kind of checked site.
        URL_HYGIENE_COR_DETAIL = GET_SERVER_URL() + "api/v4/hygiene/corDetail.json";//单位详情
        URL_HYGIENE_PLACE_DETAIL = GET_SERVER_URL() + "api/v4/hygiene/placeDetail.json";//场所详情
        URL_HYGIENE_RENT_DETAIL = GET_SERVER_URL() + "api/v4/hygiene/rentDetail.json";//出租屋详情
        // detail fetches one inspection, unlike the three site-detail actions above it.
        URL_HYGIENE_CHECK_DETAIL = GET_SERVER_URL() + "api/v4/hygiene/detail.json";//检查详情
        // isFinish is a query action. A caller can ask whether a check has been completed before
        // deciding to save again.
        URL_HYGIENE_IS_FINISH = GET_SERVER_URL() + "api/v4/hygiene/isFinish.json";//检查项是否完成
        URL_HYGIENE_SAVE = GET_SERVER_URL() + "api/v4/hygiene/save.json";//新增，编辑保存
        URL_HYGIENE_DEL = GET_SERVER_URL() + "api/v4/hygiene/del.json";//删除
        // Keep the path text exactly as written, including histroyList. The same spelling recurs
        // in the environment, fireCheck and syCheck history paths, and the server compares it
        // verbatim.
        URL_HYGIENE_HISTORY_LIST = GET_SERVER_URL() + "api/v4/hygiene/histroyList.json";//历史记录列表
        // detailList fetches the entries inside one history item, while histroyList on the line
        // above lists the items.
        URL_HYGIENE_HISTORY_ITEM_DETAIL = GET_SERVER_URL() + "api/v4/hygiene/detailList.json";//历史记录列表的圆圈内容
        // reportEvent raises an event from a hygiene check. The environment group below has a
        // matching action, plus an initEvent step.
        URL_HYGIENE_REPORT_EVENT = GET_SERVER_URL() + "api/v4/hygiene/reportEvent.json";//上报事件


        /*************************************************
         * 环境相关
         ******************************************************/
        URL_ENVIRONMENT_LIST = GET_SERVER_URL() + "api/v4/environment/getList.json";//环境列表
        // corList lists the companies subject to environment checks. It differs from getList on
        // the line above, which lists checks.
        URL_ENVIRONMENT_CORP_LIST = GET_SERVER_URL() + "api/v4/environment/corList.json";//单位列表
        URL_ENVIRONMENT_COR_DETAIL = GET_SERVER_URL() + "api/v4/environment/corDetail.json";//单位信息
        // erDetail has no counterpart in the hygiene group. It is environment-specific, while
        // corDetail above mirrors hygiene.
        URL_ENVIRONMENT_ER_DETAIL = GET_SERVER_URL() + "api/v4/environment/erDetail.json";//扬尘噪音信息
        URL_ENVIRONMENT_CHECK_DETAIL = GET_SERVER_URL() + "api/v4/environment/detail.json";//检查详情
        URL_ENVIRONMENT_IS_FINISH = GET_SERVER_URL() + "api/v4/environment/isFinish.json";//检查项是否完成
        URL_ENVIRONMENT_SAVE = GET_SERVER_URL() + "api/v4/environment/save.json";//新增，编辑保存
        URL_ENVIRONMENT_DEL = GET_SERVER_URL() + "api/v4/environment/del.json";//删除
        // The same histroyList spelling as the hygiene group. Both must stay exactly as written.
        URL_ENVIRONMENT_HISTORY_LIST = GET_SERVER_URL() + "api/v4/environment/histroyList.json";//历史记录列表
        URL_ENVIRONMENT_HISTORY_ITEM_LIST = GET_SERVER_URL() + "api/v4/environment/detailList.json";//历史记录列表的圆圈内容
        URL_ENVIRONMENT_REPORT_EVENT = GET_SERVER_URL() + "api/v4/environment/reportEvent.json";//上报事件
        // initEvent is the environment-only step before reportEvent. The fireCheck group below has
        // the same initEvent and report pair.
        URL_ENVIRONMENT_INIT_EVENT = GET_SERVER_URL() + "api/v4/environment/initEvent.json";//初始化


        /*************************************************
         * 参保相关
         ******************************************************/
        URL_INSURANCE_LIST = GET_SERVER_URL() + "api/v4/insurance/getList.json";//参保列表
        // Insurance has the four plain actions getList, detail, save and del, each without a query
        // marker.
        URL_INSURANCE_DETAIL = GET_SERVER_URL() + "api/v4/insurance/detail.json";//详情
        URL_INSURANCE_SAVE = GET_SERVER_URL() + "api/v4/insurance/save.json";//保存
        URL_INSURANCE_DEL = GET_SERVER_URL() + "api/v4/insurance/del.json";//删除

        //教育管理
        URL_EDUCATION_LIST = GET_SERVER_URL() + "api/v4/education/getList.json";//知识列表
        // The education paths parallel insurance, with getEduList added as a separate list action.
        URL_EDUCATION_DETAIL = GET_SERVER_URL() + "api/v4/education/detail.json";//知识详情
        URL_EDUCATION_SAVE = GET_SERVER_URL() + "api/v4/education/save.json";//保存知识
        URL_EDUCATION_DEL = GET_SERVER_URL() + "api/v4/education/del.json";//删除知识
        // getEduList is distinct from education/getList above. The two return different lists, so
        // do not swap them.
        URL_EDUCATION_MGR_LIST = GET_SERVER_URL() + "api/v4/education/getEduList.json";//培训班列表

        /*************************************************
         * 走访记录
         ******************************************************/
        URL_VISIT_LIST = GET_SERVER_URL() + "api/v4/visit/getList.json";//走访记录列表
        // popList lists the people a visit can concern. The visit records themselves come from
        // getList on the line above.
        URL_VISIT_POP_LIST = GET_SERVER_URL() + "api/v4/visit/popList.json";//关注人员列表
        URL_VISIT_TOADD = GET_SERVER_URL() + "api/v4/visit/toAdd.json";//进入新增界面
        // Points into the imp/com/visit family rather than visit/. It holds the same path text as
        // URL_ZDRQ_XZRYCSH.
        URL_VISIT_INIT = GET_SERVER_URL() + "api/v4/imp/com/visit/init.json";//根据走访关注人走访人员查询该走访人走访关注人类型
        // add is the visit controller's create action. The imp/com/visit save path held by
        // URL_ZDRQ_XZRYZFJL is a different endpoint.
        URL_VISIT_ADD = GET_SERVER_URL() + "api/v4/visit/add.json";//点击确定新增走访记录
        URL_VISIT_DETAIL = GET_SERVER_URL() + "api/v4/visit/detail.json";//根据IDs获取走访记录详情
        URL_VISIT_EDIT = GET_SERVER_URL() + "api/v4/visit/edit.json";//编辑走访记录
        URL_VISIT_DEL = GET_SERVER_URL() + "api/v4/visit/del.json";//删除走访记录
        // addByOldMan and detailByOldMan are variants of add and detail within the visit
        // controller, so keep them paired.
        URL_ADD_BYOLDMAN_VISIT_LIST = GET_SERVER_URL() + "api/v4/visit/addByOldMan.json";//添加获取孤寡走访记录(有默认走访人)
        URL_BYOLDMAN_DETAIL = GET_SERVER_URL() + "api/v4/visit/detailByOldMan.json";//根据捆绑的IDs走访人IDs走访记录关注人获取详情

        /**
         * 智慧101待办事件前台列表
         */
        URL_WEBSERVICE_ZHIYU_TASKLIST = GET_SERVER_URL() + "api/v4/webservice/zhiyu/taskList.json";
        //智慧101线下活动
        URL_WEBSERVICE_ZHIYU_TASKLIST_SECORD = GET_SERVER_URL() + "api/v4/webservice/zhiyu/taskListSecord.json";

        /**
         * 智慧101待办办理前台节点信息
         */
        URL_WEBSERVICE_ZHIYU_DETAIL = GET_SERVER_URL() + "api/v4/webservice/zhiyu/detail.json";

        //智慧101
        URL_WEBSERVICE_ZHIYU_REAL = GET_SERVER_URL() + "api/v4/webservice/zhiyu/real.json";

        //智慧101,初次审核事件标识
        URL_WEBSERVICE_ZHIYU_CHECK = GET_SERVER_URL() + "api/v4/webservice/zhiyu/check.json";

        //智慧101审核页面权限标识
        URL_WEBSERVICE_ZHIYU_HANDLE = GET_SERVER_URL() + "api/v4/webservice/zhiyu/handle.json";

        //智慧101按钮权限信息
        URL_WEBSERVICE_ZHIYU_BUTTON = GET_SERVER_URL() + "api/v4/webservice/zhiyu/button.json";


        /**
         * 消防栓安装位置列表
         */
        //消防点栓列表
        URL_WEBSERVICE_FIREPLUG_LIST = GET_SERVER_URL() + "api/v4/fireplug/list.json";
        //消防点栓详情
        URL_WEBSERVICE_FIREPLUG_DETAIL = GET_SERVER_URL() + "api/v4/fireplug/detail.json";
        //消防点栓-保存
        URL_WEBSERVICE_FIREPLUG_DETAIL_SAVE = GET_SERVER_URL() + "api/v4/fireplug/save.json";
        //消防点栓-删除
        URL_WEBSERVICE_FIREPLUG_DETAIL_DEL = GET_SERVER_URL() + "api/v4/fireplug/del.json";
        //消防点停楼幢列表
        URL_WEBSERVICE_FIREPLUG_BUILDINGLIST = GET_SERVER_URL() + "api/v4/fireplug/buildingList.json";


        /**
         * 消防装备信息
         */
        URL_FIRERESOURCE_LIST = GET_SERVER_URL() + "api/v4/fireRes/list.json";//列表
        // fireRes offers list, save, detail, init and del. The declaration block orders them init
        // before save, but assignment order here has no effect on values.
        URL_FIRERESOURCE_SAVE = GET_SERVER_URL() + "api/v4/fireRes/save.json";
        URL_FIRERESOURCE_DETAIL = GET_SERVER_URL() + "api/v4/fireRes/detail.json";
        URL_FIRERESOURCE_INIT = GET_SERVER_URL() + "api/v4/fireRes/init.json";
        // del ends the fireRes group. None of its paths carries a query marker.
        URL_FIRERESOURCE_DEL = GET_SERVER_URL() + "api/v4/fireRes/del.json";


        /**
         * 消防检查
         */
        URL_FIRECHECK_LIST = GET_SERVER_URL() + "api/v4/fireCheck/list.json";//消防列表
        // fireCheck repeats the hygiene and environment shape: list, save, isFinish, detail, del,
        // history list and detail list, then initEvent and report.
        URL_FIRECHECK_SAVE = GET_SERVER_URL() + "api/v4/fireCheck/save.json";//保存
        URL_FIRECHECK_ISFINISH = GET_SERVER_URL() + "api/v4/fireCheck/isFinish.json";//完成状态
        URL_FIRECHECK_DETAIL = GET_SERVER_URL() + "api/v4/fireCheck/detail.json";//消防详情
        URL_FIRECHECK_DEL = GET_SERVER_URL() + "api/v4/fireCheck/del.json";//删除
        // Uses the same histroyList spelling as the other inspection groups.
        URL_FIRECHECK_HISTROYLIST = GET_SERVER_URL() + "api/v4/fireCheck/histroyList.json";//历史列表
        URL_FIRECHECK_HISTORY_DETAILLIST = GET_SERVER_URL() + "api/v4/fireCheck/detailList.json";//历史详细列表
        URL_FIRECHECK_INITEVENT = GET_SERVER_URL() + "api/v4/fireCheck/initEvent.json";//初始化上报事件
        // fireCheck names its raise-event action report, while hygiene and environment use
        // reportEvent.
        URL_FIRECHECK_REPORT = GET_SERVER_URL() + "api/v4/fireCheck/report.json";//上报事件


        /**
         * 生严检查
         */

        URL_SYCHECK_LIST = GET_SERVER_URL() + "api/v4/syCheck/list.json";//生严列表
        // syCheck has its own historyDetail action beside histroyList. Note the two different
        // spellings of history within this one group.
        URL_SYCHECK_DETAIL = GET_SERVER_URL() + "api/v4/syCheck/detail.json";//生严详情
        URL_SYCHECK_HISTORYDETAIL = GET_SERVER_URL() + "api/v4/syCheck/historyDetail.json";//合格情况
        URL_SYCHECK_INIT = GET_SERVER_URL() + "api/v4/syCheck/init.json";//初始化界面
        URL_SYCHECK_SAVE = GET_SERVER_URL() + "api/v4/syCheck/save.json";//保存
        URL_SYCHECK_HISTROYLIST = GET_SERVER_URL() + "api/v4/syCheck/histroyList.json";//历史列表
        URL_SYCHECK_DEL = GET_SERVER_URL() + "api/v4/syCheck/del.json";//删除
        // checkSn is a validation action. A caller checks an entered number with it before calling
        // save.
        URL_SYCHECK_CHECKSN = GET_SERVER_URL() + "api/v4/syCheck/checkSn.json";//验证编号是否重复

        /**
         * 公共发送消息相关地址
         */
        URL_MESSAGE_SAVE = GET_SERVER_URL() + "api/v4/messageout/save.json";//发送
        // Built without the api/ segment, unlike the two neighbouring messageout paths. The path
        // also uses lower-case readmessage, while the instantalarm controller uses readMessage.
        URL_MESSAGE_READMESSAGE = GET_SERVER_URL() + "v4/messageout/readmessage.json";//接受
        // The messageout list action. The home-page message lists at the top of the class use
        // other messageout and instantalarm actions.
        URL_MESSAGE_LIST = GET_SERVER_URL() + "api/v4/messageout/list.json";//公共消息列表


        /*************************************************
         * 儿童相关
         ******************************************************/
        //获取儿童列表
        URL_CHILD_LIST = GET_SERVER_URL() + "api/v4/child/getList.json";

        /**
         * 问卷调查相关
         */
        //获取问卷调查列表
        URL_QUESTION_LIST = GET_SERVER_URL() + "api/v4/question/list.json";
        //问卷保存
        URL_QUESTION_SAVE = GET_SERVER_URL() + "api/v4/question/save.json";
        //问卷详情
        URL_QUESTION_DETAIL = GET_SERVER_URL() + "api/v4/question/detail.json";
        //问卷删除
        URL_QUESTION_DEL = GET_SERVER_URL() + "api/v4/question/del.json";

        /**
         * 网格员相关
         */
        //网格员列表
        URL_GRIDADMIN_LIST = GET_SERVER_URL() + "api/v4/gridAdmin/list.json";
        //网格员详情
        URL_GRIDADMIN_DETAIL = GET_SERVER_URL() + "api/v4/gridAdmin/detail.json";

        /**
         *   信访列表
         */
        //信访列表
        URL_PETITIONER_LIST = GET_SERVER_URL() + "api/v4/petitioner/list.json";
        //信访详情
        URL_PETITIONER_DETAIL = GET_SERVER_URL() + "api/v4/petitioner/detail.json";
        //新增信访
        URL_PETITIONER_ADD = GET_SERVER_URL() + "api/v4/petitioner/save.json";
        //新增-初始化
        URL_PETITIONER_INIT = GET_SERVER_URL() + "api/v4/petitioner/init.json";
        //选择人员
        URL_PETITIONER_SELECTPOP = GET_SERVER_URL() + "api/v4/imp/com/selectPop.json";
        //选择街道居委
        URL_PETITIONER_SELECT_HEART = GET_SERVER_URL() + "api/v4/petitioner/heartList.json";
        //判断是否存在
        URL_PETITIONER_ISEXIST = GET_SERVER_URL() + "api/v4/petitioner/isExist.json";
        //删除
        URL_PETITIONER_DEL = GET_SERVER_URL() + "api/v4/petitioner/del.json";
        //回访记录列表
        URL_PETITIONER_RECORD_LIST = GET_SERVER_URL() + "api/v4/petitioner/recordList.json";
        //详情
        URL_PETITIONER_RECORD_DETAIL = GET_SERVER_URL() + "api/v4/petitioner/recordDetail.json";
        //新增/编辑
        URL_PETITIONER_RECORD_SAVE = GET_SERVER_URL() + "api/v4/petitioner/recordSave.json";
        //删除
        URL_PETITIONER_RECORD_DEL = GET_SERVER_URL() + "api/v4/petitioner/recordDel.json";

        /**
         *   进企业
         */
        //进企业列表
        URL_ENT_LIST = GET_SERVER_URL() + "api/v4/ent/list.json";
        //进企业详情
        URL_ENT_DETAIL = GET_SERVER_URL() + "api/v4/ent/detail.json";
        //新增进企业界面初始化
        URL_ENT_INIT = GET_SERVER_URL() + "api/v4/ent/init.json";
        //新增进企业
        URL_ENT_SAVE = GET_SERVER_URL() + "api/v4/ent/save.json";
        //删除进企业
        URL_ENT_DEL = GET_SERVER_URL() + "api/v4/ent/del.json";
        //获取人员信息
        URL_ENT_SELECT_POP = GET_SERVER_URL() + "api/v4/ent/searchPop.json";
        /**
         *   日间照料
         */
        //日间照料列表
        URL_DAYCARE_LIST = GET_SERVER_URL() + "api/v4/daycare/list.json";
        //日间照料详情
        URL_DAYCARE_DETAIL = GET_SERVER_URL() + "api/v4/daycare/detail.json";
        //新增
        URL_DAYCARE_ADD = GET_SERVER_URL() + "api/v4/daycare/save.json";
        //删除
        URL_DAYCARE_DEL = GET_SERVER_URL() + "api/v4/daycare/del.json";

        /**
         * 车辆管理
         */
        //车辆列表
        URL_VEHICLE_MGR_LIST = GET_SERVER_URL() + "api/v4/car/list.json";
        //车辆信息详情
        URL_VEHICLE_MGR_DETAIL = GET_SERVER_URL() + "api/v4/car/detail.json";
        //车辆删除
        URL_VEHICLE_MGR_DEL = GET_SERVER_URL() + "api/v4/car/del.json";
        //车辆信息保存
        URL_VEHICLE_MGR_SAVE = GET_SERVER_URL() + "api/v4/car/save.json";

        /**
         * 出租屋
         */
        //出租屋列表
        URL_RENTING_LIST = GET_SERVER_URL() + "api/v4/renting/list.json";
        //出租屋信息详情
        URL_RENTING_DETAIL = GET_SERVER_URL() + "api/v4/renting/detail.json";

        /**
         * 领导
         */
        //事件办理完毕率
        URL_EVENT_COMPLETE = GET_SERVER_URL() + "api/v4/leader/eventComplete.json";
        //事件采集率
        URL_EVENT_COLLECTION = GET_SERVER_URL() + "api/v4/leader/eventCollection.json";
        //事件区域
        URL_EVENT_AREA = GET_SERVER_URL() + "api/v4/leader/eventArea.json";
        //业务事件
        URL_EVENT_TYPE = GET_SERVER_URL() + "api/v4/leader/eventType.json";
        //月完成情况
        URL_MONTH_RANK = GET_SERVER_URL() + "api/v4/leader/monthRank.json";
        //历史完成情况
        URL_HISTORY_RANK = GET_SERVER_URL() + "api/v4/leader/historyRank.json";
        //年完成情况
        URL_YEAR_RANK = GET_SERVER_URL() + "api/v4/leader/yearRank.json";

        //网络人士表
        //网络人士列表
        URL_WLRS_LIST = GET_SERVER_URL() + "api/v4/wlrs/list.json";
        //网络人士新增
        URL_WLRS_SAVE = GET_SERVER_URL() + "api/v4/wlrs/save.json";
        //网络人士家庭列表
        URL_WLRS_FAMILY_LIST = GET_SERVER_URL() + "api/v4/wlrs/familyList.json";
        //网络人士关联套餐详情
        URL_WLRS_DETAIL = GET_SERVER_URL() + "api/v4/wlrs/detail.json";
        //网络人士删除
        URL_WLRS_DEL = GET_SERVER_URL() + "api/v4/wlrs/del.json";
        //网络人士关联套餐下的成员列表
        URL_WLRS_FAMILY_MEM_LIST = GET_SERVER_URL() + "api/v4/wlrs/memList.json";

        /**
         * 人户核查
         */
        //地址楼幢列表
        URL_PRBIND_LIST = GET_SERVER_URL() + "api/v4/prBind/list.json";
        //执行绑定
        URL_PRBIND_BIND = GET_SERVER_URL() + "api/v4/prBind/bind.json";
        //户籍人口解除绑定
        URL_PRBIND_UNBIND = GET_SERVER_URL() + "api/v4/prBind/unbind.json";
        //楼幢详情
        URL_PRBIND_BUILDING_DETAIL = GET_SERVER_URL() + "api/v4/prBind/detail.json";
        //标签列表
        URL_LIST_BY_CIRS_ID = GET_SERVER_URL() + "api/v4/prBind/listBycirsId.json";

        /**
         * 巡查记录
         */
        //巡查记录列表
        URL_INSPECTIONLOG_LIST = GET_SERVER_URL() + "api/v4/inspectionLog/list.json";
        //巡查记录明细
        URL_INSPECTIONLOG_DETAIL = GET_SERVER_URL() + "api/v4/inspectionLog/detail.json";
        //巡查记录保存
        URL_INSPECTIONLOG_SAVE = GET_SERVER_URL() + "api/v4/inspectionLog/save.json";
        //巡查记录删除
        URL_INSPECTIONLOG_DEL = GET_SERVER_URL() + "api/v4/inspectionLog/del.json";
        //确认接收/不接收巡查记录
        URL_INSPECTIONLOG_CONFIRM = GET_SERVER_URL() + "api/v4/inspectionLog/confirm.json";
        //判断户包是否已经使用
        URL_INSPECTIONLOG_ISEXIST = GET_SERVER_URL() + "api/v4/inspectionLog/isExist.json";

        /**
         * 工作日志
         */
        //工作日志列表
        URL_APPWORKLOG_LIST = GET_SERVER_URL() + "api/v4/appWorkLog/list.json";

        /**
         * 日报上报
         */
        //日报上报列表
        URL_REPORT_LIST = GET_SERVER_URL() + "api/v4/webservice/zhiyu/reportList.json";

        /**
         * 网络人士回访记录
         */
        //回访记录列表
        URL_WLREPORT_LIST = GET_SERVER_URL() + "api/v4/wlReport/list.json";
        //回访记录明细
        URL_WLREPORT_DETAIL = GET_SERVER_URL() + "api/v4/wlReport/detail.json";
        //回访记录保存
        URL_WLREPORT_CONFIRM = GET_SERVER_URL() + "api/v4/wlReport/confirm.json";

        /**
         * 理论研究
         */
        //组织列表
        URL_ZZORG_LIST = GET_SERVER_URL() + "api/v4/ninex/org/list.json";
        //组织详情
        URL_ZZORG_DETAIL = GET_SERVER_URL() + "api/v4/ninex/org/detail.json";
        //参与人员列表
        URL_ZZORG_MEM = GET_SERVER_URL() + "api/v4/ninex/org/memList.json";
        //小组信息
        URL_ZZTEAM_LIST = GET_SERVER_URL() + "api/v4/ninex/orgMem/list.json";
        //小组详细信息
        URL_ZZTEAM_DETAIL = GET_SERVER_URL() + "api/v4/ninex/orgMem/detail.json";
        //社会组织列表
        URL_GROUP_ORG_LIST = GET_SERVER_URL() + "api/v4/ninex/group/list.json";
        //社会组织详情
        URL_GROUP_ORG_DETAIL = GET_SERVER_URL() + "api/v4/ninex/group/detail.json";
        //人员信息列表
        URL_GROUP_ORG_MEM = GET_SERVER_URL() + "api/v4/ninex/group/memList.json";
        //社会组织小组信息
        URL_GROUP_TEAM_LIST = GET_SERVER_URL() + "api/v4/ninex/groupMem/list.json";
        //小组详细信息
        URL_GROUP_TEAM_DETAIL = GET_SERVER_URL() + "api/v4/ninex/groupMem/detail.json";
        //非公列表
        URL_NOPUB_ORG_LIST = GET_SERVER_URL() + "api/v4/ninex/nopub/list.json";
        //非公详情
        URL_NOPUB_ORG_DETAIL = GET_SERVER_URL() + "api/v4/ninex/nopub/detail.json";
        //区域列表
        URL_AREA_LIST = GET_SERVER_URL() + "api/v4/ninex/area/list.json";
        //区域详细
        URL_AREA_DETAIL = GET_SERVER_URL() + "api/v4/ninex/area/detail.json";
        //矛盾纠纷列表
        URL_DISPUTE_LIST = GET_SERVER_URL() + "api/v4/ninex/dispute/list.json";
        //矛盾纠纷详细
        URL_DISPUTE_DETAIL = GET_SERVER_URL() + "api/v4/ninex/dispute/detail.json";
        //矛盾纠纷删除
        URL_DISPUTE_DEL = GET_SERVER_URL() + "api/v4/ninex/dispute/delete.json";
        //初始化0接访界面
        URL_DISPUTE_INIT = GET_SERVER_URL() + "api/v4/ninex/dispute/create.json";
        //提交零接访信息
        URL_DISPUTE_ZERO_REPORT_ADD = GET_SERVER_URL() + "api/v4/ninex/dispute/saveZero.json";
        //事件解决,保存结果（包括流程结果和矛盾纠纷排查主列表，又因矛盾纠纷排查主表事件对应起来的）
        URL_SUBMIT_DEFUSE = GET_SERVER_URL() + "api/v4/ninex/dispute/saveSolveInfo.json";
        //新增时人员和事件对应起来
        URL_DISPUTE_SAVE = GET_SERVER_URL() + "api/v4/ninex/dispute/save.json";
        //新增人员时，不对应，保证转录问题的人口和处理的不是同一批
        URL_DISPUTE_ADD_PERSON = GET_SERVER_URL() + "api/v4/ninex/dispute/saveinvolvedPeople.json";
        //保存并上报
        URL_DISPUTE_ADDANDREPORT = GET_SERVER_URL() + "api/v4/ninex/dispute/addAndReport.json";
        //草稿上报
        URL_DRAFT_REPORT = GET_SERVER_URL() + "api/v4/ninex/dispute/report.json";

        //矛盾纠纷详情列表
        URL_DISPUTE_CHECK_LIST = GET_SERVER_URL() + "api/v4/disputeCheck/list.json";
        //矛盾纠纷详情列表
        URL_DISPUTE_CHECK_DETAIL = GET_SERVER_URL() + "api/v4/disputeCheck/detail.json";
        //保存矛盾纠纷列表回访信息
        URL_DISPUTE_CHECK_SAVE = GET_SERVER_URL() + "api/v4/disputeCheck/save.json";

        //学校列表
        URL_SCHOOL_LIST = GET_SERVER_URL() + "api/v4/ninex/school/list.json";
        //学校详细
        URL_SCHOOL_DETAIL = GET_SERVER_URL() + "api/v4/ninex/school/detail.json";
        //开学典礼列表
        URL_SCHOOL_KPLIST = GET_SERVER_URL() + "api/v4/ninex/school/kplist.json";
        //开学典礼详情
        URL_SCHOOL_KPDETAIL = GET_SERVER_URL() + "api/v4/ninex/school/kpdetail.json";
        //校园案件列表
        URL_SCHOOL_CASELIST = GET_SERVER_URL() + "api/v4/ninex/school/caselist.json";
        //校园案件详情
        URL_SCHOOL_CASEDETAIL = GET_SERVER_URL() + "api/v4/ninex/school/casedetail.json";
        //教育和培训黑名单
        URL_SCHOOL_BLACKLIST = GET_SERVER_URL() + "api/v4/ninex/school/blacklist.json";

        //道路列表
        URL_ROAD_LIST = GET_SERVER_URL() + "api/v4/ninex/road/list.json";
        //道路详细
        URL_ROAD_DETAIL = GET_SERVER_URL() + "api/v4/ninex/road/detail.json";

        //临时任务列表
        URL_ROAD_TEAM_LIST = GET_SERVER_URL() + "api/v4/road/team/list.json";
        //临时任务详情
        URL_ROAD_TEAM_DETAIL = GET_SERVER_URL() + "api/v4/road/team/detail.json";

        //参与人员列表
        URL_ROAD_MEM_LIST = GET_SERVER_URL() + "/api/v4/road/mem/list.json";
        //参与人员详情
        URL_ROAD_MEM_DETAIL = GET_SERVER_URL() + "api/v4/road/mem/detail.json";

        //道路事件列表
        URL_ROAD_EVENT_LIST = GET_SERVER_URL() + "api/v4/road/event/list.json";
        //道路事件详情
        URL_ROAD_EVENT_DETAIL = GET_SERVER_URL() + "api/v4/road/event/detail.json";
        // road/event/save sits between detail and init. All four road event actions lack the ninex
        // segment that the road list and detail use.
        URL_ROAD_EVENT_SAVE = GET_SERVER_URL() + "api/v4/road/event/save.json";
        //道路事件初始化
        URL_ROAD_EVENT_INIT = GET_SERVER_URL() + "api/v4/road/event/init.json";


        //综治团队列表
        URL_CENTERTEAM_LIST = GET_SERVER_URL() + "api/v4/ninex/centerteam/list.json";
        //综治团队详细
        URL_CENTERTEAM_DETAIL = GET_SERVER_URL() + "api/v4/ninex/centerteam/detail.json";

        //NIC列表
        URL_NIC_LIST = GET_SERVER_URL() + "api/v4/ninex/nic/list.json";
        //NIC详细
        URL_NIC_DETAIL = GET_SERVER_URL() + "api/v4/ninex/nic/detail.json";

        //关系网络列表
        URL_RELATEDEVENTS_LIST = GET_SERVER_URL() + "api/v4/ninex/relatedevents/list.json";
        //关系网络详情
        URL_RELATEDEVENTS_DETAIL = GET_SERVER_URL() + "api/v4/ninex/relatedevents/detail.json";

        //学校关系网络列表
        URL_SCHOOLRELATEDEVENTS_LIST = GET_SERVER_URL() + "api/v4/ninex/schoolrelatedevents/list.json";
        //学校关系网络详情
        URL_SCHOOLRELATEDEVENTS_DETAIL = GET_SERVER_URL() + "api/v4/ninex/schoolrelatedevents/detail.json";

        //物流安全列表
        URL_LOGISTICSSAFETY_LIST = GET_SERVER_URL() + "api/v4/ninex/logisticsSafety/list.json";
        //物流安全详情
        URL_LOGISTICSSAFETY_DETAIL = GET_SERVER_URL() + "api/v4/ninex/logisticsSafety/detail.json";

        //命案现勘列表
        URL_HOMICIDECASE_LIST = GET_SERVER_URL() + "api/v4/ninex/homicidecase/list.json";
        //命案现勘详情
        URL_HOMICIDECASE_DETAIL = GET_SERVER_URL() + "api/v4/ninex/homicidecase/detail.json";
        //命案现勘嫌疑人列表
        URL_HOMICIDECASE_LISTSUSPECT = GET_SERVER_URL() + "api/v4/ninex/homicidecase/listSuspect.json";
        //命案现勘嫌疑人详情
        URL_HOMICIDECASE_DETAILSUSPECT = GET_SERVER_URL() + "api/v4/ninex/homicidecase/detailSuspect.json";

        //组织信息列表
        URL_ORGANIZATION_LIST = GET_SERVER_URL() + "api/v4/ninex/organization/list.json";
        //组织信息详情
        URL_ORGANIZATION_DETAIL = GET_SERVER_URL() + "api/v4/ninex/organization/detail.json";

        //ninex重大事件关系网络列表
        URL_MAJORRELATEDEVENTS_LIST = GET_SERVER_URL() + "api/v4/ninex/majorrelatedevents/list.json";
        //ninex重大事件关系网络详情
        URL_MAJORRELATEDEVENTS_DETAIL = GET_SERVER_URL() + "api/v4/ninex/majorrelatedevents/detail.json";

        //海外信息列表
        URL_OVERSEA_LIST = GET_SERVER_URL() + "api/v4/ninex/oversea/list.json";
        //海外信息详情
        URL_OVERSEA_DETAIL = GET_SERVER_URL() + "api/v4/ninex/oversea/detail.json";

        //领导下访列表
        URL_LEADERDUTY_LIST = GET_SERVER_URL() + "api/v4/ninex/leaderDuty/list.json";
        //领导下访详情
        URL_LEADERDUTY_DETAIL = GET_SERVER_URL() + "api/v4/ninex/leaderDuty/detail.json";

        //落后村（社区）列表
        URL_BEHIND_LIST = GET_SERVER_URL() + "api/v4/ninex/behind/list.json";
        //落后村（社区）详情
        URL_BEHIND_DETAIL = GET_SERVER_URL() + "api/v4/ninex/behind/detail.json";
        //矛盾纠纷信息表
        URL_BEHIND_FLIST = GET_SERVER_URL() + "api/v4/ninex/behind/flist.json";

        //混合网格
        URL_MIXEDGRIDINFO_LIST = GET_SERVER_URL() + "api/v4/ninex/mixedgrid/list.json";
        //混合网格详情
        URL_MIXEDGRIDINFO_DETAIL = GET_SERVER_URL() + "api/v4/ninex/mixedgrid/detail.json";


        /*************************************************
         * 拒简地址 列表信息的查询地址，详情的查询地址
         *
         * **************************************************/
        /**
         * 模糊查询接口（居住地，户口所在地）
         */
        URL_JJ_ADDRESS_LIST = SHEQ_URL + "zhsq/api/v4/common/searchAdd.json";
        // Spells out SHEQ_URL plus zhsq/ instead of calling GET_SERVER_URL. The result is the same
        // text, identical to URL_CORPENV_SEARCH_POP assigned later.
        URL_JJ_POPU_LIST = SHEQ_URL + "zhsq/api/v4/common/searchPop.json";
        // Same direct-prefix form. URL_JJ_POPU_NEW_LIST, assigned just below, receives exactly the
        // same string.
        URL_JJ_SEARCHPOP = SHEQ_URL + "zhsq/api/v4/common/jj/searchPop.json";

        /**
         * 此接口只带回人员名字、人口主键、证件主键
         */
        URL_JJ_POPU_NEW_LIST = SHEQ_URL + "zhsq/api/v4/common/jj/searchPop.json";

        /**
         * 楼幢信息查询
         */
        URL_JJ_BUILDING_LIST = GET_SERVER_URL() + "api/v4/jj/building/list.json";

        /**
         * 楼幢组团、栋座、单元查询接口
         */
        URL_JJ_BUILDING_STRUCT_LIST = GET_SERVER_URL() + "api/v4/building/structure.json";
        /**
         * 楼幢基本信息查询接口
         */
        URL_JJ_BUILDING_DETAIL = GET_SERVER_URL() + "api/v4/jj/building/detail.json";

        /**
         * 楼幢中的实口单位信息查询接口
         */
        URL_JJ_BUILDING_CORP_DETAIL = GET_SERVER_URL() + "api/v4/jj/building/corpList.json";

        /**
         * 楼幢中的户籍人员信息查询接口
         */
        URL_JJ_BUILDING_POPU_DETAIL = GET_SERVER_URL() + "api/v4/building/popList.json";

        /**
         * 当实有人口进行增加、修改、放弃操作时的规则校验
         */
        URL_JJ_CHECK_URL = GET_SERVER_URL() + "api/v4/jj/building/check.json";

        /**
         * 楼幢删除接口
         */
        URL_JJ_BUILDING_DEL = GET_SERVER_URL() + "api/v4/jj/building/del.json";

        /**
         * 文件上传接口，具体用途查看 fileType:SHHBuildingEnum
         */
        URL_JJ_FILE_UPLOAD_URL = GET_SERVER_URL() + "api/v4/jj/building/uploadFile.json";

        /**
         * 文件上传接口,（实名认证那边使用的保存头像使用,同时也支持多张图片同时支持）
         */
        URL_JJ_CORP_FILE_UPLOAD_URL = GET_SERVER_URL() + "api/v4/common/uploadFile.json";

        /**
         * 主界面 附加初始化参数接口
         */
        URL_JJ_MAIN_URL = GET_SERVER_URL() + "api/v4/jj/building/main.json";

        /**
         * 主界面 附加初始化参数接口
         */
        URL_JJ_COMMON_MAIN_URL = GET_SERVER_URL() + "api/v4/common/main.json";

        /**
         * 新增楼幢主数据保存接口
         */
        URL_JJ_SAVE_URL = GET_SERVER_URL() + "api/v4/jj/building/save.json";


        /**
         * 通过机构编码匹配出 所对应的标准格位
         */
        URL_ORGCODE_TO_GRID = GET_SERVER_URL() + "api/v4/common/infToGrid.json";


        /**
         * 具体房间幢房间查询相关接口
         * 增加房屋和保存房屋使用的一个接口
         */
        URL_JJ_ROOM_LIST = GET_SERVER_URL() + "api/v4/jj/arearoominfo/list.json";
        // The arearoominfo family covers list, del, detail, create and save. create is the init
        // step used before adding a room.
        URL_JJ_ROOM_DEL = GET_SERVER_URL() + "api/v4/jj/arearoominfo/del.json";
        URL_JJ_ROOM_DETAIL = GET_SERVER_URL() + "api/v4/jj/arearoominfo/detail.json";
        URL_JJ_ROOM_ADD_INIT = GET_SERVER_URL() + "api/v4/jj/arearoominfo/create.json";
        // save on arearoominfo serves new rooms and edited rooms alike, following the create or
        // detail call respectively.
        URL_JJ_ROOM_SAVE = GET_SERVER_URL() + "api/v4/jj/arearoominfo/save.json";
        //根据房屋id查询出租信息
        URL_JJ_RENT_DETAIL = GET_SERVER_URL() + "api/v4/jj/arearoomrent/detail.json";
        // Rent details use their own arearoomrent controller, separate from arearoominfo, with
        // detail and save only.
        URL_JJ_RENT_SAVE = GET_SERVER_URL() + "api/v4/jj/arearoomrent/save.json";

        /**
         * 房间人群相关接口-增加房屋和保存房屋内户籍人口操作
         */
        URL_JJ_ROOM_POPU_LIST = GET_SERVER_URL() + "api/v4/jj/ciRsRoom/list.json";
        // ciRsRoom detail and save follow the list on the line above, all under jj/.
        URL_JJ_ROOM_POPU_DETAIL = GET_SERVER_URL() + "api/v4/jj/ciRsRoom/detail.json";
        URL_JJ_ROOM_POPU_SAVE = GET_SERVER_URL() + "api/v4/jj/ciRsRoom/save.json";

        /**
         * 单位人员主界面以及列表查询接口
         */
        URL_JJ_CORP_LIST = GET_SERVER_URL() + "api/v4/jj/corp/list.json";

        //增加、详情界面相关
        URL_JJ_CORP_DETAIL = GET_SERVER_URL() + "api/v4/jj/corp/detail.json";
        // jj/corp names its write actions add and update, as the non-jj corp paths do.
        URL_JJ_CORP_ADD = GET_SERVER_URL() + "api/v4/jj/corp/add.json";
        // update rather than edit, matching URL_REQUEST_CORP_EDIT on the non-jj corp controller.
        URL_JJ_CORP_EDIT = GET_SERVER_URL() + "api/v4/jj/corp/update.json";

        //组织机构和政治建设
        URL_JJ_CORP_ORG_DETAIL = GET_SERVER_URL() + "api/v4/corp/orgList.json";
        //楼幢信息查询
        URL_JJ_CORP_BUILDING_DETAIL = GET_SERVER_URL() + "api/v4/corp/buildingList.json";

        /**
         * 单位中的人员相关信息
         */
        URL_JJ_CORP_POPU_LIST = GET_SERVER_URL() + "api/v4/jj/corpPop/list.json";
        // jj/corpPop mirrors the non-jj corpPop group, including the isExist spelling, but under
        // the jj/ segment.
        URL_JJ_CORP_POPU_DETAIL = GET_SERVER_URL() + "api/v4/jj/corpPop/detail.json";
        // The existence check for a company person. Its path differs from the non-jj corpPop
        // isExist only by the jj/ segment.
        URL_JJ_CORP_POPU_CHECK = GET_SERVER_URL() + "api/v4/jj/corpPop/isExist.json";
        URL_JJ_CORP_POPU_SAVE = GET_SERVER_URL() + "api/v4/jj/corpPop/save.json";
        // del ends the jj/corpPop five. A caller adds its own query marker to each.
        URL_JJ_CORP_POPU_DEL = GET_SERVER_URL() + "api/v4/jj/corpPop/del.json";

        /**
         * 实有单位资源类型增加接口
         */
        URL_JJ_CORP_ADD_INIT = GET_SERVER_URL() + "api/v4/jj/corp/init.json";
        // jj/corp/del, paired with jj/corp/init on the line above as the two corp lifecycle ends.
        URL_JJ_CORP_DEL = GET_SERVER_URL() + "api/v4/jj/corp/del.json";

        /*************************************************
         * 楼幢调度
         *****************************************************/
        //场所加载
        URL_BUILDING_QUERY_PLACE_LIST = GET_SERVER_URL() + "/api/v4/building/placeList.json";
        //户籍人口加载
        URL_BUILDING_QUERY_POP_LIST = GET_SERVER_URL() + "/api/v4/building/popList.json";


        /*************************************************
         * 环保部分
         ******************************************************/
        URL_CORPENV_LIST = GET_SERVER_URL() + "api/v4/corpenv/list.json";//环保列表
        // corpenv offers list, detail, init, save and del, plus a people search borrowed from the
        // common controller.
        URL_CORPENV_DETAIL = GET_SERVER_URL() + "api/v4/corpenv/detail.json";//环保详情
        URL_CORPENV_INIT = GET_SERVER_URL() + "api/v4/corpenv/init.json";//环保详情初始化
        // The only corpenv constant outside corpenv/. Its text equals URL_JJ_POPU_LIST, which is
        // built from SHEQ_URL directly.
        URL_CORPENV_SEARCH_POP = GET_SERVER_URL() + "api/v4/common/searchPop.json";
        URL_CORPENV_SAVE = GET_SERVER_URL() + "api/v4/corpenv/save.json";//环保保存
        // del on corpenv; no query marker, like the rest of the group.
        URL_CORPENV_DEL = GET_SERVER_URL() + "api/v4/corpenv/del.json";//环保删除


        /**
         * 获取工作辖区方法：先请求topinfo的地址，然后用id为pid，请求child 地址，依次请求的方法
         */
        //各种网格地址的获取方法
        URL_GET_GRID_TOP = GET_SERVER_URL() + "api/v4/index/getTopGridDoamin.json";
        // The child step of the grid lookup. URL_LEADER_AREA_CHILD, assigned later, holds the same
        // string.
        URL_GET_GRID_CHILD = GET_SERVER_URL() + "api/v4/index/getGridDoamin.json";
        //各种标准版本加载组织机构、片区等方法
        URL_GET_ORG_TOP = GET_SERVER_URL() + "api/v4/common/getTopOrg.json";
        // The org lookup uses the common controller, with getTopOrg then getChildOrg, unlike the
        // index-based grid and info lookups around it.
        URL_GET_ORG_CHILD = GET_SERVER_URL() + "api/v4/common/getChildOrg.json";

        //相关参数版本调整为原有版本
        URL_GET_INFO_TOP = GET_SERVER_URL() + "api/v4/index/getTopOrgDoamin.json?";
        // Ends with ?, so a caller appends parameters directly. URL_GET_INFO_TOP on the line above
        // ends the same way.
        URL_GET_INFO_CHILD = GET_SERVER_URL() + "api/v4/index/getOrgDoamin.json?";

        //拒简文件上传
        URL_FILES_UPLOAD = GET_SERVER_URL() + "api/v4/index/fileUpload.json";

        //拒简文件上传新接口
        URL_JJ_FILES_UPLOAD = GET_SERVER_URL() + "api/v4/common/uploadFileNew.json";
        //领导任务完成情况和事件详情
        URL_LEADER_DATA_FULL = GET_SERVER_URL() + "api/v4/leader/dataFull.json";
        //巡查主页
        URL_INSPECTION_INDEX = GET_SERVER_URL() + "api/v4/inspection/index.json";
        //进入巡查
        URL_INSPECTION_SAVETIME = GET_SERVER_URL() + "api/v4/inspection/saveTime.json";
        //退出巡查
        URL_INSPECTION_SAVERESULT = GET_SERVER_URL() + "api/v4/inspection/saveResult.json";



        /*************************************************************
         * 人口定位相关处理
         *************************************************************/
        //巡查主页
        URL_NC_INSPECTION_INDEX = GET_SERVER_URL() + "api/v4/nc/inspectionNC/index.json";
        //上传实时数据
        URL_NC_INSPECTION_CHECK = GET_SERVER_URL() + "api/v4/nc/inspectionNC/saveTime.json";
        //实时坐标
        URL_NC_INSPECTION_LIST = GET_SERVER_URL() + "api/v4/nc/inspectionNC/showResult.json";


        /**
         * 路径配置
         */
        URL_ADDRESS_LIST = GET_SERVER_URL() + "api/v4/common/address.json";
        // defaultAddr returns a single default, while address on the line above returns the
        // address data list.
        URL_DEFAULT_ADDRESS = GET_SERVER_URL() + "api/v4/common/defaultAddr.json";

        /**
         * 天眼警戒地址...
         */
        URL_TYJX_FILE = GET_SERVER_URL() + "download/SurfingScene.apk";

        /**
         * 常规操作
         */
        // 获取手机号地址
        URL_MOBILE_INFO = GET_SERVER_URL() + "v4/index/getMobile.json";
        // 发送短信接口
        URL_SEND_MSG = GET_SERVER_URL() + "v4/index/sendMsg.json";
        // 提交修改的密码
        URL_RESET_PWORD = GET_SERVER_URL() + "v4/index/reset.json";
        // 更新用户信息
        URL_UPDATE_USER_INFO = GET_SERVER_URL() + "api/v4/common/updateUser.json";
        //验证手机
        URL_EXIST_MOBILE = GET_SERVER_URL() + "api/v4/common/isExistMobile.json";

        /**
         * 涉毒人员url地址部分
         */
        //涉毒人员列表
        URL_LX_ANTIDRUG_LIST = GET_SERVER_URL() + "api/v4/imp/antiDrug/list.json";
        //涉毒人员详情
        URL_LX_ANTIDRUG_DETAIL = GET_SERVER_URL() + "api/v4/imp/antiDrug/detail.json";
        //人员选择列表
        URL_LX_ANTIDRUG_POPLIST = GET_SERVER_URL() + "api/v4/imp/antiDrug/popList.json";
        //判断是否存在
        URL_LX_ANTIDRUG_ISEXIST = GET_SERVER_URL() + "api/v4/imp/com/isExist.json";
        //新增界面1
        URL_LX_ANTIDRUG_INIT = GET_SERVER_URL() + "api/v4/imp/antiDrug/init.json";
        //保存
        URL_LX_ANTIDRUG_SAVE = GET_SERVER_URL() + "api/v4/imp/antiDrug/save.json";
        //删除
        URL_LX_ANTIDRUG_DEL = GET_SERVER_URL() + "api/v4/imp/antiDrug/del.json";


        /**
         * 外出吸毒
         */
        //外出人员列表
        URL_LX_OUTDRUG_LIST = GET_SERVER_URL() + "api/v4/imp/outDrug/list.json";
        //外出人员详情
        URL_LX_OUTDRUG_DETAIL = GET_SERVER_URL() + "api/v4/imp/outDrug/detail.json";
        //新增初始化
        URL_LX_OUTDRUG_INIT = GET_SERVER_URL() + "api/v4/imp/outDrug/init.json";
        //新增人员保存
        URL_LX_OUTDRUG_SAVE = GET_SERVER_URL() + "api/v4/imp/outDrug/save.json";
        //删除
        URL_LX_OUTDRUG_DEL = GET_SERVER_URL() + "api/v4/imp/outDrug/del.json";

        /**
         * 上门吸毒人员
         */
        //上门人员列表
        URL_LX_SALEDRUG_LIST = GET_SERVER_URL() + "api/v4/imp/saleDrug/list.json";
        //上门人员详情
        URL_LX_SALEDRUG_DETAIL = GET_SERVER_URL() + "api/v4/imp/saleDrug/detail.json";
        //新增初始化
        URL_LX_SALEDRUG_INIT = GET_SERVER_URL() + "api/v4/imp/saleDrug/init.json";
        //新增上门人员保存
        URL_LX_SALEDRUG_SAVE = GET_SERVER_URL() + "api/v4/imp/saleDrug/save.json";
        //删除
        URL_LX_SALEDRUG_DEL = GET_SERVER_URL() + "api/v4/imp/saleDrug/del.json";


        /**
         * 禁毒管理
         */
        //禁毒管理列表
        URL_LX_DRUG_EVENT_LIST = GET_SERVER_URL() + "api/v4/drugenforcement/list.json";
        //禁毒管理详情
        URL_LX_DRUG_EVENT_DETAIL = GET_SERVER_URL() + "api/v4/drugenforcement/detail.json";
        //新增上报 查看上报 获取当前节点
        URL_LX_DRUG_EVENT_INIT = GET_SERVER_URL() + "api/v4/drugenforcement/init.json";
        //保存上报
        URL_LX_DRUG_EVENT_SAVE = GET_SERVER_URL() + "api/v4/drugenforcement/save.json";
        //下一节点
        URL_LX_DRUG_EVENT_NEXT_STEP = GET_SERVER_URL() + "api/v4/drugenforcement/getNodeInfoForEvent.json";
        //禁毒选择组织
        URL_LX_DRUG_EVENT_ORG = GET_SERVER_URL() + "api/v4/drugenforcement/getTreeForEvent.json";
        //选择人员
        URL_LX_DRUG_EVENT_USER = GET_SERVER_URL() + "api/v4/drugenforcement/getUserListByOrgId.json";
        //禁毒流程提交
        URL_LX_DRUG_EVENT_HANDLE_SUBMIT = GET_SERVER_URL() + "api/v4/drugenforcement/subWorkflowData.json";
        //禁毒事件驳回
        URL_LX_DRUG_EVENT_HANDLE_BACK = GET_SERVER_URL() + "api/v4/drugenforcement/rejectWorkflowData.json";
        //禁毒事件删除
        URL_LX_DRUG_EVENT_DEL = GET_SERVER_URL() + "api/v4/drugenforcement/del.json";

        /**
         * 政法-》社区矫正、安置帮教、刑释解教
         */
        //列表
        URL_SAVECHECK_LIST = GET_SERVER_URL() + "api/v4/safecheck/list.json";
        //删除
        URL_SAVECHECK_DEL = GET_SERVER_URL() + "api/v4/safecheck/delete.json";
        //详情
        URL_SAVECHECK_DETAIL = GET_SERVER_URL() + "api/v4/safecheck/detail.json";
        //保存
        URL_SAVECHECK_SAVE = GET_SERVER_URL() + "api/v4/safecheck/save.json";
        //初始化
        URL_SAVECHECK_ADD_INIT = GET_SERVER_URL() + "api/v4/safecheck/init.json";
        //管控地点：综合楼幢信息
        URL_SAVECHECK_ZG_PLACE_INFO = GET_SERVER_URL() + "api/v4/safecheck/getDataList.json";
        //管控地点：综合楼管理信息保存
        URL_SAVECHECK_ZG_OVER = GET_SERVER_URL() + "api/v4/safecheck/zgover.json";
        //管控地点：初始化管控地点管理页面
        URL_SAVECHECK_ZG_OVER_INIT = GET_SERVER_URL() + "api/v4/safecheck/zginit.json";
        //管控人员：管理详情
        URL_SAVECHECK_ZG_DETAIL = GET_SERVER_URL() + "api/v4/safecheck/zgdetail.json";
        //管控人员：管理列表
        URL_SAVECHECK_ZG_DETAIL_LIST = GET_SERVER_URL() + "api/v4/safecheck/zglist.json";
        //管控人员：回访记录删除
        URL_SAVECHECK_ZG_DETAIL_DEL = GET_SERVER_URL() + "api/v4/safecheck/zgdelete.json";
        //管控人员：回访记录新增
        URL_SAVECHECK_ZG_DETAIL_SAVE = GET_SERVER_URL() + "api/v4/safecheck/zgsave.json";

        /**
         * 安全管理-》执纪执法人员
         */
        //列表
        URL_EXECUTOR_LIST = GET_SERVER_URL() + "api/v4/executor/list.json";
        //详情
        URL_EXECUTOR_DETAIL = GET_SERVER_URL() + "api/v4/executor/detail.json";
        //初始化
        URL_EXECUTOR_INIT = GET_SERVER_URL() + "api/v4/executor/init.json";
        //保存
        URL_EXECUTOR_SAVE = GET_SERVER_URL() + "api/v4/executor/save.json";
        //删除
        URL_EXECUTOR_DEL = GET_SERVER_URL() + "api/v4/executor/del.json";

        /**
         * 安全管理-》信息采集
         */
        //采集信息列表
        URL_CLUE_LIST = GET_SERVER_URL() + "api/v4/clue/list.json";
        //采集信息详情
        URL_CLUE_DETAIL = GET_SERVER_URL() + "api/v4/clue/detail.json";
        //线索核查
        URL_CLUE_CHECK = GET_SERVER_URL() + "api/v4/clue/check.json";
        //线索驳回
        URL_CLUE_REJECT = GET_SERVER_URL() + "api/v4/clue/reject.json";

        /**
         * 专用模块接口
         **/
        //日常安保工作接口
        URL_SYDAILY_LIST = GET_SERVER_URL() + "api/v4/jj/syDaily/list.json";
        // listCheckStatusHistory is a separate syDaily action from list above, keyed to status
        // history.
        URL_SYDAILY_LIST_DEAL_STATUS = GET_SERVER_URL() + "api/v4/jj/syDaily/listCheckStatusHistory.json";
        // detail and the actions below all sit under jj/syDaily. Their paths carry the jj/ segment
        // even though the field names do not.
        URL_SYDAILY_DETAIL = GET_SERVER_URL() + "api/v4/jj/syDaily/detail.json";
        // saveOrUpdate handles both creation and edit, so syDaily has no separate add constant.
        URL_SYDAILY_SAVE = GET_SERVER_URL() + "api/v4/jj/syDaily/saveOrUpdate.json";
        // del removes a syDaily record. Patrol items have their own delete, delPatrol, further
        // down.
        URL_SYDAILY_DEL = GET_SERVER_URL() + "api/v4/jj/syDaily/del.json";
        // init prepares a new syDaily entry before saveOrUpdate.
        URL_SYDAILY_INIT = GET_SERVER_URL() + "api/v4/jj/syDaily/init.json";
        // Status changes use saveOrUpdateStatus, not the general saveOrUpdate.
        URL_SYDAILY_UPDATE_STATUS = GET_SERVER_URL() + "api/v4/jj/syDaily/saveOrUpdateStatus.json";
        // Patrol records form a sub-family: listPatrol, delPatrol, detailPatrol and
        // saveOrUpdatePatrol.
        URL_SYDAILY_XC_LIST = GET_SERVER_URL() + "api/v4/jj/syDaily/listPatrol.json";
        URL_SYDAILY_XC_ITEM_DEL = GET_SERVER_URL() + "api/v4/jj/syDaily/delPatrol.json";
        URL_SYDAILY_XC_ITEM_DETAIL = GET_SERVER_URL() + "api/v4/jj/syDaily/detailPatrol.json";
        // saveOrUpdatePatrol mirrors saveOrUpdate for the patrol sub-records.
        URL_SYDAILY_XC_ITEM_SAVE = GET_SERVER_URL() + "api/v4/jj/syDaily/saveOrUpdatePatrol.json";

        /**
         * 安全排查接口
         **/
        //安全检查--列表
        URL_JJ_SYCHECK_LIST = GET_SERVER_URL() + "api/v4/jj/syCheck/list.json";
        //安全检查--详情
        URL_JJ_SYCHECK_DETAIL = GET_SERVER_URL() + "api/v4/jj/syCheck/detail.json";
        //安全检查--删除
        URL_JJ_SYCHECK_DEL = GET_SERVER_URL() + "api/v4/jj/syCheck/del.json";
        //结束考核
        URL_JJ_SYCHECK_FINISH = GET_SERVER_URL() + "api/v4/jj/syCheck/checkFinish.json";
        //考核保存
        URL_JJ_SYCHECK_SAVE = GET_SERVER_URL() + "api/v4/jj/syCheck/save.json";
        //网评
        URL_JJ_SYCHECK_EVA = GET_SERVER_URL() + "api/v4/jj/syCheck/saveEvaCheck.json";
        //安全检查--历史列表
        URL_JJ_SYCHECK_HISTORY_LIST = GET_SERVER_URL() + "api/v4/jj/syCheck/histroyList.json";
        //安全检查--历史列表历史记录详情
        URL_JJ_SYCHECK_HISTORY_DETAIL_LIST = GET_SERVER_URL() + "api/v4/jj/syCheck/histroyDetailList.json";
        // getLegList joins the jj/syCheck group; it is not a history action like the two above.
        URL_JJ_SYCHECK_GET_LEG_LIST = GET_SERVER_URL() + "api/v4/jj/syCheck/getLegList.json";

        /**
         * 法人管理接口
         **/
        URL_JJ_CORP_NEW_LIST = GET_SERVER_URL() + "api/v4/jj/corpNew/getCorpNewList.json";
        // getInitialize and the detail actions after it share the jj/corpNew controller with
        // getCorpNewList above.
        URL_JJ_CORP_NEW_INITIALIZE = GET_SERVER_URL() + "api/v4/jj/corpNew/getInitialize.json";
        // detailLegalInfo, detailEmploye and detailDepatree are three separate detail tabs of one
        // company, each fetched on its own.
        URL_JJ_CORP_NEW_DETAIL_LEGAL_INFO = GET_SERVER_URL() + "api/v4/jj/corpNew/detailLegalInfo.json";
        URL_JJ_CORP_NEW_DETAIL_EMPLOYE = GET_SERVER_URL() + "api/v4/jj/corpNew/detailEmploye.json";
        // detailDepatree is a tree action; keep its spelling as written.
        URL_JJ_CORP_NEW_DETAIL_DEPATREE = GET_SERVER_URL() + "api/v4/jj/corpNew/detailDepatree.json";
        //根据法人id查询法人所关联的人口
        URL_JJ_CORP_NEW_FIND_BY_RESIDENT = GET_SERVER_URL() + "api/v4/jj/corpNew/findByResident.json";

        //校验身份证获取人口的服务地址
        URL_SEARCH_POPU = GET_SERVER_URL() + "api/v4/jj/pop/getRsInfoByCertNumber.json";

        // legalSaveOrUpdate writes the legal-representative part only. The company fields go
        // through corpSaveOrUpdate further down.
        URL_JJ_CORP_NEW_LEGAL_SAVE_OR_UPDATE = GET_SERVER_URL() + "api/v4/jj/corpNew/legalSaveOrUpdate.json";
        //法人 所关联力量
        URL_JJ_CORP_NEW_DETAIL_RELATION = GET_SERVER_URL() + "api/v4/jj/corpNew/detailRelation.json";
        // relationDel and relationSave complement detailRelation on the line above.
        URL_JJ_CORP_NEW_RELATION_DEL = GET_SERVER_URL() + "api/v4/jj/corpNew/relationDel.json";
        URL_JJ_CORP_NEW_RELATION_SAVE = GET_SERVER_URL() + "api/v4/jj/corpNew/relationSave.json";

        // batchDelete removes several records in one call. No single-record delete appears under
        // jj/corpNew.
        URL_JJ_CORP_NEW_BATCH_DELETE = GET_SERVER_URL() + "api/v4/jj/corpNew/batchDelete.json";
        //法人新增或者编辑
        URL_JJ_CORP_NEW_CORP_SAVE_OR_UPDATE = GET_SERVER_URL() + "api/v4/jj/corpNew/corpSaveOrUpdate.json";
        //责任保存
        URL_JJ_CORP_NEW_DUTY_SAVE_BATCH = GET_SERVER_URL() + "api/v4/jj/corpNew/dutySaveBatch.json";
        //文件管理上传
        URL_JJ_CORP_NEW_DOCMA_SAVE_OR_UPDATE = GET_SERVER_URL() + "api/v4/jj/corpNew/docmaSaveOrUpdate.json";

        //法定代表人：在app端点击无法定代表人，姓名一栏为空的时候也能查询到法人信息
        URL_JJ_CORP_NEW_LEGAL_LIST_DATA = GET_SERVER_URL() + "api/v4/jj/corpNew/legalListData.json";

        //法定代表人：单位法人的附件地址
        URL_JJ_CORP_NEW_FILE_UPLOAD_URL = GET_SERVER_URL() + "api/v4/common/uploadFileNew.json";

        //横向联动：根据corp表中的主键id或entprise_id去查询企业的相关档案信息
        URL_ENT_FX_LIST = GET_SERVER_URL() + "api/v4/ent/listDatafx.json";

        //法人：操作前査询文件管理相关信息
        URL_JJ_CORP_NEW_CHECK_DOC_MANAGE = GET_SERVER_URL() + "api/v4/jj/corpNew/checkDocManage.json";

        //法定代表人：查询增加法定代表人之前判断是否有图片操作权限
        URL_JJ_CORP_NEW_GET_PHOTO = GET_SERVER_URL() + "api/v4/jj/corpNew/getPhoto.json";

        //法定代表人：增加代表人之前的关联检查操作
        URL_JJ_CORP_NEW_CHECK_RELATION = GET_SERVER_URL() + "api/v4/jj/corpNew/checkRelation.json";

        //法定代表人：增加法定代表人之前删除法人关联的代表人操作
        URL_JJ_CORP_NEW_DELETE_LEGAL_INFO = GET_SERVER_URL() + "api/v4/jj/corpNew/deleteLegalInfo.json";

        //批量生成证件号=员工证件号，并增加主责人员角色关联关系
        URL_JJ_POPU_BATCH_SAVE_CERTS = GET_SERVER_URL() + "api/v4/jj/pop/batchSaveCerts.json";
        //获取户籍人口所绑定的房屋信息
        URL_JJ_POPU_GET_HOME_INFO = GET_SERVER_URL() + "api/v4/jj/pop/getHomeInfo.json";
        //同时更新户籍人口和房屋信息
        URL_JJ_POPU_UPDATE_MEMBER_AND_HOME = GET_SERVER_URL() + "api/v4/jj/pop/updateMemberAndHome.json";
        //责任区-保存-修改
        URL_JJ_POPU_DUTY_SAVE_BATCH = GET_SERVER_URL() + "api/v4/jj/pop/dutySaveBatch.json";
        //批量保存关联人员关系
        URL_JJ_POPU_SAVE_MEMBER_RELATIONS = GET_SERVER_URL() + "api/v4/jj/pop/saveMemberRelations.json";

        // isUniqueRel lives on the shared imp/com controller, like the isExist path used by the
        // antiDrug group.
        URL_IS_UNIQUE_REL = GET_SERVER_URL() + "api/v4/imp/com/isUniqueRel.json";

        //公共通过org_code获取网格和行政区划
        URL_COMMON_INF_TO_GRID = GET_SERVER_URL() + "api/v4/common/infToGrid.json";

        // Built without the api/ segment, like the other index actions for version, login and
        // password.
        URL_LOGIN_LOG = GET_SERVER_URL()+"v4/index/loginLog.json";
        /*日常安保工作接口第二部分 网格库更新*/
        URL_NC_NOTICELLIST = GET_SERVER_URL()+"api/v4/common/nc_noticeList.json";
        // nc_noticeDetail pairs with nc_noticeList on the line above. Both keep the underscore in
        // the path.
        URL_NC_NOTICELDETAIL = GET_SERVER_URL()+"api/v4/common/nc_noticeDetail.json";

        //法人的查询登记地址 以及 追加关联户籍人口的地址编辑查看
        URL_JJ_FIND_ADDR_LIST=GET_SERVER_URL()+"api/v4/jj/pop/findAddrList.json";
        //法人的查询登记地址使用标准版地址查询
        URL_FIND_ZZ_ADDR_LIST=GET_SERVER_URL()+"api/v4/common/findZZAddrList.json";
        //法人责任表附件相关地址
        URL_ZZ_CORP_FILE_UPLOAD_URL=GET_SERVER_URL()+"api/v4/common/uploadFileHavZZ.json";
        //修改密码
        URL_CHANGE_USER_INFO = GET_SERVER_URL()+"v4/index/changeUserInfo.json";
        // isWeakpass, like changeUserInfo above, uses the v4/index path without api/.
        URL_IS_WEAKPASS = GET_SERVER_URL()+"v4/index/isWeakpass.json";
        //领导
        URL_LIST_EVENT_SUPERVISE_DATA = GET_SERVER_URL()+"api/v4/event/listEventSuperviseData.json";
        //拒简定位信息
        URL_JJ_LOCATE_LIST_DF_DATA = GET_SERVER_URL()+"api/v4/common/LocateListDfData.json";
        //拒简设置位置时地址
        URL_GET_ONLINE_STANDARD_ADDR = GET_SERVER_URL()+"api/v4/common/getOnlineStandardAddr.json";
        //在设置位置的时候定位
        URL_GET_LOCATE_STANDARD_ADDR = GET_SERVER_URL()+"api/v4/common/getLocateStandardAddr.json";
        //拒简获取地址详情
        URL_GET_LAT_AND_LNG_BY_ID = GET_SERVER_URL()+"api/v4/common/getLatAndLngById.json";
        //拒简更新登陆时间
        URL_UPDAT_LOGIN_TIME = GET_SERVER_URL()+"api/v4/loginCommon/updatloginTime.json";
        //退出登陆
        URL_LOGIN_OUT = GET_SERVER_URL()+"api/v4/loginCommon/loginOut.json";
        //登陆
        URL_LOGIN_IN = GET_SERVER_URL()+"api/v4/loginCommon/loginIn.json";
        //地图获取当前人员位置
        URL_GET_ORG_ARCGIS = GET_SERVER_URL()+"v4/common/getOrgArcgis.json";
        //地图测试地址
        URL_YD_TEST = GET_SERVER_URL()+"v4/common/uploadLocationOfMultipletest.json";
        //拒简根据区域ID获取下级所有的自然网格
        URL_JJ_GET_ORG_CODE_LIST = GET_SERVER_URL()+"api/v4/common/getOrgCodeList.json";

        //条款
        URL_YSTK = GET_SERVER_URL()+"termsFile/index.json";

        // Lives under homePage/, a controller no other constant here uses. The DQdata spelling
        // must stay as written.
        URL_DQ_DATA = GET_SERVER_URL()+"api/v4/homePage/DQdata.json";
        //首页地图
        URL_HOME = GET_SERVER_URL()+"wap/jumpJsonp/indexNanc.jhtml?";

        /**
         * 事件管控地址
         */
        URL_REQUEST_FIND_RESPOSIBILITY_POINTS = GET_SERVER_URL()+"api/v4/event/findResposibilityPoints.json";
        // resposibilityPointsDet pairs with findResposibilityPoints above. Both keep the
        // resposibility spelling.
        URL_REQUEST_POINTS_INFO = GET_SERVER_URL()+"api/v4/event/resposibilityPointsDet.json";
        // Same fetchUpdateInfo path as the next constant but without its fixed query, so a caller
        // starts its own query with ?.
        URL_HOME_NOTICE_LIST = GET_SERVER_URL()+"api/v4/index/fetchUpdateInfo.json";
        // Carries a fixed catalogId parameter already, so extra parameters must be joined with &,
        // not ?.
        URL_SD_NOTICE_LIST = GET_SERVER_URL() + "api/v4/index/fetchUpdateInfo.json?catalogId=60000004";
        URL_SD_WAIT_HANDLE_NOTICE = GET_SERVER_URL() + "api/v4/index/sd/todoTip.json";

        /**
         * H5地址
         */
        //易站通-政策文件接口
        URL_H5_SD_NOTICE_DETAIL = GET_SERVER_URL() + "fastchannel/notice/detail_common.jhtml?subClassPcode=B271008&infoOpenId=";
        // A page path whose query string is fixed text, including a non-ASCII title value written
        // as-is. Further parameters are joined with &.
        URL_H5_SD_WAIT_POLICY = GET_SERVER_URL()+"wap/notice/index_common.jhtml?title=政策宣传&catalogId=60000004&subClassPcode=B271008";
        // myRedemption/index has no query, so a caller adds ? if it needs parameters.
        URL_H5_SD_INTEGRAL_EXCHANGE = GET_SERVER_URL() + "wap/myRedemption/index.jhtml";
        URL_H5_EVENT_LIST = GET_SERVER_URL() + "wap/event/index.jhtml?eventType=todo";
        // Ends with eventId=, so the caller appends just the id value. For example, id 42 gives
        // the path ending eventId=42.
        URL_H5_EVENT_TODO_DETAIL = GET_SERVER_URL()+"wap/event/view.json?eventType=todo&eventId=";

        /**
         * UAM用户登陆登出失败日志
         */
        URL_LOGIN_UAM_LOG = GET_SERVER_URL()+"api/v4/loginCommon/loginUamLog.json";
        // The logout counterpart of loginUamLog above, on the same loginCommon controller.
        URL_LOGIN_OUT_UAM_LOG= GET_SERVER_URL()+"api/v4/loginCommon/loginOutUamLog.json";
        // Same notice index path as URL_H5_NOTICE_LIST below, with a fixed type=1 parameter added.
        URL_NOTICE_LIST = GET_SERVER_URL()+"wap/notice/index.jhtml?type=1";
        //通过用户id获取用户管辖列表区域
        URL_FIND_GRID_ADMINS_BY_USER_ID = GET_SERVER_URL()+"api/v4/common/findGridAdminsByUserId.json";
        //领导 根据区域id获取上级列表
        URL_LEADER_AREA_TOP = GET_SERVER_URL() + "api/v4/index/getTopGridDoamin.json";
        //领导 根据区域id获取下级和统计结果
        URL_LEADER_AREA_CHILD = GET_SERVER_URL() + "api/v4/index/getGridDoamin.json";
        //领导  领导激情检测界面外部的
        URL_LEADER_CHECK = GET_SERVER_URL() + "api/v4/leaderpage/initUserScore.json";
        //领导  领导激情检测内部的详情角标和积分数据
        URL_LEADER_CHECK_GRID = GET_SERVER_URL() + "api/v4/leaderpage/leaderData.json";

        // This and the next three constants share catalogId and subClassPcode and differ only in
        // the subClassName value. The number sent selects the tab the page shows.
        URL_H5_SD_LAWS_REGULATIONS = GET_SERVER_URL()+"wap/notice/index_common.jhtml?catalogId=60000004&subClassPcode=B271008&subClassName=001";
        // Same base query as its neighbours; only subClassName changes.
        URL_H5_SD_POLICY_DOCUMENT = GET_SERVER_URL()+"wap/notice/index_common.jhtml?catalogId=60000004&subClassPcode=B271008&subClassName=002";
        // Third of the four tab constants sharing one query prefix.
        URL_H5_SD_NOTICE = GET_SERVER_URL()+"wap/notice/index_common.jhtml?catalogId=60000004&subClassPcode=B271008&subClassName=003";
        // Last of the four; further parameters must be joined with &.
        URL_H5_SD_SAFE_CONSTRUCTION= GET_SERVER_URL()+"wap/notice/index_common.jhtml?catalogId=60000004&subClassPcode=B271008&subClassName=004";

        // H5 page paths have no api/ segment and are opened as pages, not called for JSON.
        URL_H5_LOCAL_POPULATION= GET_SERVER_URL()+"wap/rspermanent/list.jhtml";
        // flow/index is another H5 page under the same base.
        URL_H5_FLOATING_POPULATION= GET_SERVER_URL()+"wap/flow/index.jhtml";
        // The areaBuildingInfo page, same base as the other H5 pages.
        URL_H5_BUILDING_HOUSE= GET_SERVER_URL()+"wap/areaBuildingInfo/index.json";

        // Event pages share the wap/event controller: toadd, index and indexAll.
        URL_H5_EVENT_COLLECTION = GET_SERVER_URL() + "wap/event/toadd.jhtml";
        URL_H5_WAIT_EVENT = GET_SERVER_URL() + "wap/event/index.jhtml?eventType=todo";
        // indexAll takes no fixed parameter, unlike index on the line above.
        URL_H5_MY_EVENT = GET_SERVER_URL() + "wap/event/indexAll.jhtml";

        // Ends with infoOpenId=, so the caller appends only the id value.
        URL_NOTICE_DETAIL = GET_SERVER_URL() + "wap/notice/noticeView.jhtml?infoOpenId=";
        // The same notice index path as URL_NOTICE_LIST but without its type parameter.
        URL_H5_NOTICE_LIST = GET_SERVER_URL() + "wap/notice/index.jhtml";
        // knowledgeLibrary/index is a separate H5 page from the notice pages above.
        URL_JX_H5_NOTICE_LIST = GET_SERVER_URL() + "wap/knowledgeLibrary/index.jhtml";

        //通过证件号码获取人口信息
        URL_FIND_BY_IDENTITY_CARD = GET_SERVER_URL() + "api/v4/pop/findByIdentityCard.json";
        //事件信息和走访数据
        URL_EVENT_AND_VIST_DATA = GET_SERVER_URL()+"api/v4/leader/eventAndVistData.json";
        //领导分析地址
        URL_H5_ANALYSIS = GET_SERVER_URL() + "wap/leaderApp/analysis.jhtml";

        // Ends with & after docType=wait, so the caller appends key=value pairs directly. For
        // example, page=2 gives ...docType=wait&page=2.
        URL_V6_NOTICE_LIST = GET_SERVER_URL()+ "wap/announcementNotice/listData.json?docType=wait&";
        // Also fixes docType=wait but without a trailing &, so a caller must add & before any
        // extra parameter.
        URL_H5_V6_NOTICE_LIST = GET_SERVER_URL()+ "wap/announcementNotice/index.jhtml?docType=wait";
        // view.jhtml shares the announcementNotice controller and the docType=wait parameter. An
        // id must be joined with &.
        URL_H5_V6_NOTICE_DETAIL = GET_SERVER_URL()+ "wap/announcementNotice/view.jhtml?docType=wait";

        //动态管控接口
        URL_INDEX_DATA_CD = GET_SERVER_URL()+"api/v4/leader/indexDataCD.json";
        // logrecord/index ends with .json although it is held under an H5 name.
        URL_H5_V6_BUSINSPECTION = GET_SERVER_URL()+ "wap/logrecord/index.json";
        // kqrecord/calendar is a page under the same base, with no query.
        URL_H5_V6_KQRECORD_INDEX = GET_SERVER_URL()+ "wap/kqrecord/calendar.jhtml";

        /**
         * 通过移动端调度台接口
         */
        URL_REGULAR_TASK = GET_SERVER_URL() + "api/v4/twoViolation/regularTask.json";
        //获取默认高程的几何体
        URL_DEFAULT_ALTITUDE = GET_SERVER_URL() + "api/v4/getDefaultAltitudeParam.json";
    }


	/** 网络基础地址配置 ****************************************************************************************************/
	public static final String URL_H5_HOME_V6 = "http://event.v6.community.example/zhsq_event/zhsq/map/arcgis/arcgis/toMapArcgisOfNewVersion.jhtml?homePageType=ARCGIS_3D_HOME";
	/**
	 * A plain literal rather than a GET_SERVER_URL result, so it does not follow SHEQ_URL. As a
	 * compile-time constant it is copied into the classes that use it, so changing it requires
	 * recompiling those classes too.
	 */
	public static final String URL_H5_LOGIN = "http://10.20.142.3:10000/nccj";
	//测试地址
	public static final String URL_H5_LOGIN_TEST = " http://uam.v6.community.example/admin";
	// 网格+地址
	public static final String ZZGRID_URL = "http://203.0.113.72:10001/zzgrid/";
	/**
	 * Another fixed literal used regardless of SHEQ_URL. Unlike GET_WAP_URL it never returns null.
	 */
	public static final String ZZGRID_URL_TEST = "http://gd.v6.community.example/zzgrid/";






	/**
	 * Declared without an initializer; the static block above must assign it exactly once. Here it
	 * receives the imp/mental edit path. The fields from here down are all blank finals of this
	 * kind, and any new one needs a matching assignment in that block.
	 */
	public static final String URL_ZDRQ_ZZJSBBJ;
	/**
	 * Receives imp/mental/add, the create action of the mental group.
	 */
	public static final String URL_ZDRQ_ZZJSBRYXZ;
	/**
	 * Receives imp/mental/isExists, which a caller queries before add.
	 */
	public static final String URL_ZDRQ_XZYYYZ;
	/**
	 * Receives the shared imp/com/visit/save path, not a mental-specific action.
	 */
	public static final String URL_ZDRQ_XZRYZFJL;
	/**
	 * Receives imp/mental/del.
	 */
	public static final String URL_ZDRQ_ZZJSBLBRYSC;
	/**
	 * Receives imp/danger/getList. The danger group follows the pattern getList, isExists, add,
	 * edit, del.
	 */
	public static final String URL_ZDRQ_WXPCYRY;
	/**
	 * Receives imp/danger/isExists.
	 */
	public static final String URL_ZDRQ_WXPCYRYXZYZ;
	public static final String URL_ZDRQ_WXPCYRYXZ;
	public static final String URL_ZDRQ_WXPCYRBJ;
	public static final String URL_ZDRQ_WXPCYRSC;
	/**
	 * Receives imp/cult/getList. The cult group adds a detail action to the usual five.
	 */
	public static final String URL_ZDRQ_XJRYLB;
	/**
	 * Receives imp/cult/detail.
	 */
	public static final String URL_ZDRQ_XJDETAIL;
	public static final String URL_ZDRQ_XJRYXZYZ;
	public static final String URL_ZDRQ_XJRYXZ;
	public static final String URL_ZDRQ_XJRYBJ;
	public static final String URL_ZDRQ_XJYRSC;
	/**
	 * Receives imp/release/getList. The release group has the same six actions as cult.
	 */
	public static final String URL_ZDRQ_XSJJRYLB;
	public static final String URL_ZDRQ_XSJJDETAIL;
	/**
	 * Receives imp/release/isExists, the check before add.
	 */
	public static final String URL_ZDRQ_XSJJRYXZYZ;
	public static final String URL_ZDRQ_XSJJRYXZ;
	public static final String URL_ZDRQ_XSJJRYBJ;
	public static final String URL_ZDRQ_XSJJRYSC;
	/**
	 * Receives imp/correct/getList; correct follows the same six-action shape.
	 */
	public static final String URL_ZDRQ_JZ;
	public static final String URL_ZDRQ_JZDETAIL;
	public static final String URL_ZDRQ_JZXZYZ;
	public static final String URL_ZDRQ_JZXZ;
	public static final String URL_ZDRQ_JZBJ;
	public static final String URL_ZDRQ_JZSC;
	/**
	 * Receives imp/drug/getList. The drug group holds two create flows: initGB and addGB, and the
	 * plain add.
	 */
	public static final String URL_ZDRQ_XD;
	public static final String URL_ZDRQ_XDXZYZ;
	/**
	 * Receives imp/drug/initGB, the init step of the GB flow.
	 */
	public static final String URL_ZDRQ_DRUG_INITGB;
	/**
	 * Receives imp/drug/addGB, the save step of the GB flow.
	 */
	public static final String URL_ZDRQ_DRUG_ADDGB;
	/**
	 * Receives imp/drug/detailGB. The plain detail action is held by URL_ZDRQ_XDDETAIL.
	 */
	public static final String URL_ZDRQ_DRUG_DETAILGB;
	/**
	 * Receives imp/drug/add, the create action outside the GB flow.
	 */
	public static final String URL_ZDRQ_XDXZ;
	public static final String URL_ZDRQ_XDBJ;
	public static final String URL_ZDRQ_XDSC;
	/**
	 * Receives imp/drug/detail, the non-GB detail.
	 */
	public static final String URL_ZDRQ_XDDETAIL;
	/**
	 * Receives imp/youth/getList. The youth group has isExists, add, edit and del beside it.
	 */
	public static final String URL_ZDRQ_ZDQSN;
	public static final String URL_ZDRQ_ZDQSNXZYZ;
	public static final String URL_ZDRQ_ZDQSNXZ;
	public static final String URL_ZDRQ_ZDQSNBJ;
	public static final String URL_ZDRQ_ZDQSNSC;
	/**
	 * Receives imp/petition/getList. petition carries the six-action shape with detail.
	 */
	public static final String URL_ZDRQ_XF;
	public static final String URL_ZDRQ_XFDETAIL;
	public static final String URL_ZDRQ_XFXZYZ;
	public static final String URL_ZDRQ_XFXZ;
	public static final String URL_ZDRQ_XFBJ;
	public static final String URL_ZDRQ_XFSC;
	/**
	 * Receives imp/aids/getList. This group names its detail constant with an XQ suffix.
	 */
	public static final String URL_ZDRQ_AIDS;
	public static final String URL_ZDRQ_AIDSXZYZ;
	public static final String URL_ZDRQ_AIDSXZ;
	public static final String URL_ZDRQ_AIDSBJ;
	public static final String URL_ZDRQ_AIDSSC;
	/**
	 * Receives imp/aids/detail.
	 */
	public static final String URL_ZDRQ_AIDSXQ;
	/**
	 * Receives imp/other/getList, using the same six actions as aids.
	 */
	public static final String URL_ZDRQ_OTHER;
	public static final String URL_ZDRQ_OTHERXZYZ;
	public static final String URL_ZDRQ_OTHERXZ;
	public static final String URL_ZDRQ_OTHERBJ;
	public static final String URL_ZDRQ_OTHERSC;
	/**
	 * Receives imp/other/detail.
	 */
	public static final String URL_ZDRQ_OTHERXQ;
	/**
	 * Receives imp/help/getList. help adds selectPop and saveVisit to the usual five actions.
	 */
	public static final String URL_ZDRQ_HELP;
	public static final String URL_ZDRQ_HELPXZYZ;
	public static final String URL_ZDRQ_HELPXZ;
	public static final String URL_ZDRQ_HELPBJ;
	public static final String URL_ZDRQ_HELPSC;
	/**
	 * Receives imp/help/selectPop. URL_ZDRQ_XZXZRY uses the imp/com selectPop instead.
	 */
	public static final String URL_ZDRQ_HELPXZXR;
	/**
	 * Receives imp/help/saveVisit, a help-specific save. It is not the imp/com visit save.
	 */
	public static final String URL_ZDRQ_HELPXZZFJL;
	//热活婚重点人
	public static final String URL_RHHC_DYLB;
	/**
	 * Receives the exter.jhtml path with the same serviceType value as URL_REQUEST_DBSX_LIST.
	 * URL_REQUEST_TY has that value followed by &.
	 */
	public static final String URL_REQUEST_COMMON;

	// 人口维护
	public static final String URL_POPU_CIRSREL;
	/**
	 * Receives the pop getCiRsList path. The pop group below builds its paths with a leading slash
	 * after the base.
	 */
	public static final String URL_POPU_LIST;
	/**
	 * Receives pop getCiRsDetail.
	 */
	public static final String URL_POPU_DETAIL;
	/**
	 * Receives pop addCiRs; the update and delete actions follow under the same controller.
	 */
	public static final String URL_POPU_ADD;
	/**
	 * Receives pop modifyCiRs.
	 */
	public static final String URL_POPU_UPDATE;
	/**
	 * Receives pop delCiRs.
	 */
	public static final String URL_POPU_DEL;
	/**
	 * Receives pop addCiRsPhoto. Photo edits go through editPicUrl instead.
	 */
	public static final String URL_POPU_PHOTO_ADD;
	/**
	 * Receives pop editPicUrl.
	 */
	public static final String URL_POPU_PHOTO_UPDATE;
	/**
	 * Receives pop getCiRsChart.
	 */
	public static final String URL_POPU_CHART1;
	/**
	 * Receives pop getCiRsChartByJson, a separate chart action from getCiRsChart.
	 */
	public static final String URL_POPU_CHART_JSON;
	// 重点人员 - 根据图id查询关联人口列表
	public static final String URL_POP_PRBIND_LIST;
	/**
	 * Receives pop holderIsExist. Note the EXSITS spelling of the field name.
	 */
	public static final String URL_POPU_HOLDER_EXSITS;
	// 人口模块
	public static final String URL_POPU_JJ_SYNC;
	/**
	 * Receives jj/pop/list, the first of the jj/pop family.
	 */
	public static final String URL_POPU_JJ_LIST;
	/**
	 * Receives jj/pop/init.
	 */
	public static final String URL_POPU_JJ_INIT;
	/**
	 * Receives jj/pop/detail.
	 */
	public static final String URL_POPU_JJ_DETAIL;
	/**
	 * Receives jj/pop/check, the certificate-duplication check.
	 */
	public static final String URL_POPU_JJ_CHECK;
	// 人口按户籍证查询信息
	public static final String URL_POPU_JJ_GETRSINFO;
	/**
	 * Receives jj/pop/updateAndsaveResident, which handles create and update in one action.
	 */
	public static final String URL_POPU_JJ_ADD;
	/**
	 * Receives jj/pop/edit.
	 */
	public static final String URL_POPU_JJ_EDIT;
	/**
	 * Receives jj/pop/sysSearch.
	 */
	public static final String URL_POPU_JJ_SYSSEARCH;
	/**
	 * Receives pop linewellData, the same path text as URL_POPU_JJ_SYNC.
	 */
	public static final String URL_POPU_JJ_LINEWELLDATA;
	/**
	 * Receives common/searchaddss, a different action from the common searchAdd held by the next
	 * field.
	 */
	public static final String URL_POPU_JJ_ADDRESS_SEARCH;
	/**
	 * Receives common/searchAdd, the same path text as URL_JJ_ADDRESS_LIST.
	 */
	public static final String URL_POPU_JJ_ADDRESS_SEARCH_OLD;
	// 获取治安与信访的其他信息
	public static final String URL_POPU_JJ_JG_INFO;
	/**
	 * Receives jj/pop/savePic.
	 */
	public static final String URL_POPU_JJ_PIC_SAVE;
	/**
	 * Receives jj/pop/updateAndsaveCiRs.
	 */
	public static final String URL_POPU_JJ_JZ_SAVE;
	/**
	 * Receives jj/pop/updateAndsaveFlowCiRs, the flow variant of the previous save.
	 */
	public static final String URL_POPU_JJ_JZ_SAVE_NEW;
	/**
	 * Receives jj/pop/deleteResidents.
	 */
	public static final String URL_POPU_JJ_JZ_DEL;
	/**
	 * Receives jj/pop/deleteMemberRelation.
	 */
	public static final String URL_POPU_JJ_JT_DEL;
	/**
	 * Receives jj/pop/deleteCert.
	 */
	public static final String URL_POPU_JJ_ZJ_DEL;

	/**
	 * Receives jj/pop/findJJOtherCiRsList.
	 */
	public static final String URL_FIND_JJ_OTHER_CIRSLIST;

	// 疑难件处理
	public static final String URL_HANDLING_LIST;
	// 工作日志
	public static final String URL_WORKLOG_LIST;
	/**
	 * Receives workLog/detail. The workLog family is separate from the appWorkLog list held by
	 * URL_APPWORKLOG_LIST.
	 */
	public static final String URL_WORKLOG_DETAIL;
	/**
	 * Receives workLog/del.
	 */
	public static final String URL_WORKLOG_DEL;
	/**
	 * Receives workLog/save.
	 */
	public static final String URL_WORKLOG_SAVE;
	/**
	 * Receives workLog/stayTotal.
	 */
	public static final String URL_WORKLOG_STAYTOTAL_ADD;
	/**
	 * Receives workLog/stayTotalByUpdate, the edit form of stayTotal.
	 */
	public static final String URL_WORKLOG_STAYTOTAL_EDIT;
	/**
	 * Receives workLog/fileUpload.
	 */
	public static final String URL_WORKLOG_FILEUPLOAD;
	/**
	 * Receives workLog/fileDel.
	 */
	public static final String URL_WORKLOG_FILEDEL;

	// 上下班类
	public static final String URL_UPDOWN_LIST;
	/**
	 * Receives upDown/del.
	 */
	public static final String URL_UPDOWN_DEL;
	/**
	 * Receives upDown/add.
	 */
	public static final String URL_UPDOWN_ADD;
	/**
	 * Receives upDown/edit.
	 */
	public static final String URL_UPDOWN_EDIT;
	/**
	 * Receives upDown/replay, the same path text as URL_REQUEST_GWLZ_REPLY_NEW.
	 */
	public static final String URL_UPDOWN_REPLAY;
	/**
	 * Receives upDown/detail.
	 */
	public static final String URL_UPDOWN_DETAIL;

	// 小区
	public static final String URL_BUILDING_LIST;
	/**
	 * Receives prBind/unitList, although its name starts with BUILDING.
	 */
	public static final String URL_BUILDING_DETAIL_NEW;
	/**
	 * Receives building/structure, the same text as URL_JJ_BUILDING_STRUCT_LIST.
	 */
	public static final String URL_BUILDING_STRUCTURE;
	/**
	 * Receives building/detail.
	 */
	public static final String URL_BUILDING_NEW_DETAIL;
	/**
	 * Receives building/getTenementList.
	 */
	public static final String URL_BUILDING_TENEMENT_LIST;
	/**
	 * Receives building/add.
	 */
	public static final String URL_BUILDING_ADD;
	/**
	 * Receives building/del.
	 */
	public static final String URL_BUILDING_DEL;
	/**
	 * Receives building/edit, although the name ends in EDIT_ADD.
	 */
	public static final String URL_BUILDING_EDIT_ADD;
	/**
	 * Receives building/delCiRsRoom, the same text as URL_DEL_CIRSID_ROOM.
	 */
	public static final String URL_BUILDING_DEL_CIR_ROOM;
	/**
	 * Receives building/isExists.
	 */
	public static final String URL_BUILDING_ISEXISTS;
	/**底商*/
	public static final String URL_UNIT_LIST;
	/**
	 * Receives unit/detail.
	 */
	public static final String URL_UNIT_DETAIL;
	/**
	 * Receives unit/save.
	 */
	public static final String URL_UNIT_SAVE;
	/**
	 * Receives unit/del.
	 */
	public static final String URL_UNIT_DEL;
	// 政法情报群
	public static final String URL_REQUEST_GWLZ_GROUPLIST;
	// 政法情报群人员查询
	public static final String URL_REQUEST_GWLZ_GROUPUSERLIST;

	/**
	 * Receives docFlow/getList.
	 */
	public static final String URL_REQUEST_GWLZ_NEW;
	/**
	 * Receives docFlow/del.
	 */
	public static final String URL_REQUEST_GWLZ_DELETE;
	/**
	 * Receives docFlow/detail.
	 */
	public static final String URL_REQUEST_GWLZ_DETAIL;
	/**
	 * Receives the upDown replay path, not a docFlow action, and so equals URL_UPDOWN_REPLAY.
	 */
	public static final String URL_REQUEST_GWLZ_REPLY_NEW;

	/**
	 * Receives docFlow/infoAdd. Each docFlow kind below has an add and edit pair.
	 */
	public static final String URL_REQUEST_GWLZ_XXFB_ADD;
	/**
	 * Receives docFlow/infoEdit.
	 */
	public static final String URL_REQUEST_GWLZ_XXFB_EDIT;
	/**
	 * Receives docFlow/logAdd.
	 */
	public static final String URL_REQUEST_GWLZ_LOG_ADD;
	/**
	 * Receives docFlow/logEdit.
	 */
	public static final String URL_REQUEST_GWLZ_LOG_EDIT;
	/**
	 * Receives docFlow/reportAdd.
	 */
	public static final String URL_REQUEST_GWLZ_REPORT_ADD;
	/**
	 * Receives docFlow/reportEdit.
	 */
	public static final String URL_REQUEST_GWLZ_REPORT_EDIT;
	/**
	 * Receives docFlow/analyzeAdd.
	 */
	public static final String URL_REQUEST_GWLZ_ANALYZE_ADD;
	/**
	 * Receives docFlow/analyzeEdit.
	 */
	public static final String URL_REQUEST_GWLZ_ANALYZE_EDIT;

	/**
	 * Receives the exter.jhtml path ending with & after its serviceType value, so a caller appends
	 * key=value directly.
	 */
	public static final String URL_REQUEST_GWLZ;
	/**
	 * The exter.jhtml path ends straight after the serviceType value, so any extra parameter needs
	 * a leading &.
	 */
	public static final String URL_REQUEST_GWLZ_REPLY;
	/**
	 * The same form as the previous field, with its own serviceType value and no trailing &.
	 */
	public static final String URL_REQUEST_SEND_GWLZ;
	/**
	 * The same form again: no trailing &, so parameters are joined with &.
	 */
	public static final String URL_REQUEST_GWLZ_FORWARD;
	/**
	 * Same form; the serviceType value alone separates it from the other exter.jhtml constants.
	 */
	public static final String URL_REQUEST_GWLZ_UPDATE;
	/**
	 * Same form, with no trailing &.
	 */
	public static final String URL_REQUEST_CONTACT_GWLZ;
	/**
	 * Receives exactly the same text as URL_REQUEST_COMMON.
	 */
	public static final String URL_REQUEST_DBSX_LIST;
	// 图片上传
	public static final String URL_PICTURE_UPLOAD;

	// H5 事件详情url
	public static final String URL_EVENT_TASK_DETAIL;

	// 虚拟一张图
	public static final String URL_GPS_LOCATE;
	/**
	 * Receives common/uploadLocation with a trailing ?. URL_GPS_LOCATE is built from GET_WAP_URL
	 * instead.
	 */
	public static final String URL_GPS_LOCATE_NEW;
	/**
	 * Receives a path without api/, the same form as URL_YD_TEST apart from its final action name.
	 */
	public static final String URL_GPS_LOCATE_MULTI;
	// 联系人
	public static final String URL_CONTACT_REQUEST;

	/**
	 * Receives vehicle/save. The car controller used by the vehicle-management fields is a
	 * different one.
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
	 * Receives rent/save.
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

	/**
	 * Receives rent/delRentPop.
	 */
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
	 * Receives safetyCheck/buildingDetail.
	 */
	public static final String URL_REQUEST_BUILDING_DETAIL;
	//企业保存
	public static final String URL_REQUEST_CORP_ADD;
	/**
	 * Receives corp/update.
	 */
	public static final String URL_REQUEST_CORP_EDIT;
	//企业获取工作场所
	public static final String URL_REQUEST_CORPDETP_LIST;
	/**
	 * Receives corpDept/save.
	 */
	public static final String URL_REQUEST_CORPDETP_SAVE;
	/**
	 * Receives corpDept/del.
	 */
	public static final String URL_REQUEST_CORPDETP_DEL;
	//企业获取单位人口
	public static final String URL_REQUEST_CORPPOP_LIST;
	/**
	 * Receives corpPop/isExist.
	 */
	public static final String URL_REQUEST_CORPPOP_ISEXIST;
	/**
	 * Receives corpPop/save.
	 */
	public static final String URL_REQUEST_CORPPOP_SAVE;
	/**
	 * Receives corpPop/detail.
	 */
	public static final String URL_REQUEST_CORPPOP_DETAIL;
	/**
	 * Receives corpPop/del.
	 */
	public static final String URL_REQUEST_CORPPOP_DEL;
	//检查单位保存
	public static final String URL_REQUEST_SAFETYCHECK_FIREINFO;
	/**
	 * Receives safetyCheck/saveFireInfo.
	 */
	public static final String URL_REQUEST_SAFETYCHECK_FIREINFO_EDIT;
	// 安全生产list(场所)
	public static final String URL_REQUEST_PLACE_LIST;
	//  安全生产场所详情
	public static final String URL_REQUEST_PLACE_DETAIL;
	/**
	 * Receives safetyCheck/rentDetail.
	 */
	public static final String URL_REQUEST_APART_DETAIL;
	/**
	 * Receives safetyCheck/historyList.
	 */
	public static final String URL_REQUEST_SUB_RECORD_LIST;
	/**
	 * Receives safetyCheck/personList.
	 */
	public static final String URL_REQUEST_SUB_PERSON_LIST;
	/**
	 * Receives safetyCheck/hazardList.
	 */
	public static final String URL_REQUEST_SUB_RISK_LIST;
	/**
	 * Receives safetyCheck/specialList.
	 */
	public static final String URL_REQUEST_SUB_DEVICE_LIST;
	/**
	 * Receives safetyCheck/getPhoto.
	 */
	public static final String URL_REQUEST_SUB_PIC_LIST;

	/**
	 * Receives safetyCheck/save.
	 */
	public static final String URL_REQUEST_ADD_CHECK;
	//火险排查 添加 判断
	public static final String URL_REQUEST_CHECK_EXIST;
	/**
	 * Receives safetyCheck/del.
	 */
	public static final String URL_REQUEST_CHECK_DEL;
	/**
	 * Receives safetyCheck/detail.
	 */
	public static final String URL_REQUEST_CHECK_BASEINFO;
	/**
	 * Receives jj/corpNew/findByResident, the same text as URL_JJ_CORP_NEW_FIND_BY_RESIDENT.
	 */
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
	 * Receives common/newFileUpload.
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

    /**
 * Relative service URL paths.
 */
    /*******************************************************************************************************************
     * 平台订阅 start
     ******************************************************************************************************************/
    /**
     * 流程记录
     */
    public static final String URL_REQUEST_EVENT_FLOW_RECORD_NEW;
    /**
     * 初始化处理方式
     */
    public static final String URL_REQUEST_EVENT_FLOW_HANDLE_INIT;
    /**
     * 下一步方式
     */
    public static final String URL_REQUEST_EVENT_FLOW_SELECT_STEP;
    /**
     * 下一步方式
     */
    public static final String URL_REQUEST_EVENT_FLOW_SELECT_STEP_NEW;
    /**
     * 查询组织机构选择
     */
    public static final String URL_REQUEST_EVENT_FLOW_SELECT_ORGTREE;
    /**
     * 查询组织机构选择
     */
    public static final String URL_REQUEST_EVENT_FLOW_SELECT_ORGTREE_NEW;
    /**
     * 查询用户
     */
    public static final String URL_REQUEST_EVENT_FLOW_SELECT_USER;
    /**
     * 查询岗位员工
     */
    public static final String URL_REQUEST_EVENT_FLOW_SELECT_USER_NEW;
    /**
     * 流程提交
     */
    public static final String URL_REQUEST_EVENT_FLOW_HANDLE_SUBMIT;
    /**
     * 流程退回
     */
    public static final String URL_REQUEST_EVENT_FLOW_HANDLE_BACK;
    /**
     * 事项草稿提交
     */
    public static final String URL_REQUEST_EVENT_FLOW_DRAFT_SUBMIT;
    /**
     * 事项草稿-关闭
     */
    public static final String URL_REQUEST_EVENT_FLOW_DRAFT_CLOSE;
    /**
     * 评价
     */
    public static final String URL_REQUEST_EVENT_FLOW_HANDLE_EVA;

    /**
     * Receives the ninex dispute checkEventIsDispute path, although it sits among the event flow
     * fields.
     */
    public static final String URL_REQUEST_CHECK_EVENT_IS_DISPUTE;
    /**
     * 附件保存
     */
    public static final String URL_REQUEST_EVENT_FLOW_HANDLE_FILE_SAVE;
    /**
     * 附件删除
     */
    public static final String URL_REQUEST_EVENT_FLOW_HANDLE_FILE_DEL;

    /**
     * 事件短信回复  查询短信内容
     */
    public static final String URL_REQUEST_EVENT_SMS_CONTENT;

    /**
     * 事件短信回复  发送短信
     */
    public static final String URL_REQUEST_EVENT_SMS_SEND;

    /*****************************************************************************************************************
     * 平台订阅 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 维稳订阅 start
     ******************************************************************************************************************/
    /**
     * 维稳  附件上传
     */
    public static final String URL_REQUEST_EVENT_ZY_UPLOAD;
    /**
     * 维稳  结案附件上传
     */
    public static final String URL_REQUEST_EVENT_ZY_CLOSE;
    /**
     * 维稳 查询事项类型
     */
    public static final String URL_REQUEST_EVENT_ZY_TYPE;
    /**
     * 维稳历史上报记录
     */
    public static final String URL_REQUEST_EVENT_ZY_HISTORYLIST;
    /**
     * 维稳 查询参与上报单位
     */
    public static final String URL_REQUEST_EVENT_ZY_DEPT;
    /**
     * 维稳 下一环节人员信息
     */
    public static final String URL_REQUEST_EVENT_ZY_NODE;
    /**
     * 维稳 组织机构树
     */
    public static final String URL_REQUEST_EVENT_ZY_TREE;
    /**
     * 维稳 居民对象信息
     */
    public static final String URL_REQUEST_EVENT_ZY_POP;
    /**
     * 维稳 意见箱 信息提交
     */
    public static final String URL_REQUEST_EVENT_ZY_SUBMIT;
    /**
     * 维稳 接收单位退回
     */
    public static final String URL_REQUEST_EVENT_ZY_BACK_DEPT;
    /**
     * 维稳 接收单位退回上报
     */
    public static final String URL_REQUEST_EVENT_ZY_BACK_DEPT_SEND;
    /**
     * 维稳 上报单位结案
     */
    public static final String URL_REQUEST_EVENT_ZY_REPORT_UNIT;
    /**
     * 维稳 问题反馈 业务单位打印结果
     */
    public static final String URL_REQUEST_EVENT_ZY_BACK_PF;
    /**
     * 维稳 问题反馈 上报单位打印结果
     */
    public static final String URL_REQUEST_EVENT_ZY_BACK_UNIT;
    /**
     * 维稳 回传结案
     */
    public static final String URL_REQUEST_EVENT_ZY_BACK_BL;
    /**
     * 维稳 申请延期
     */
    public static final String URL_REQUEST_EVENT_ZY_DECLARE;
    /**
     * 维稳 日志记录
     */
    public static final String URL_REQUEST_EVENT_ZY_LOG;
    /**
     * 维稳 接收
     */
    public static final String URL_REQUEST_EVENT_ZY_RECEIVE;
    /**
     * 维稳——流程 信息来源渠道
     */
    public static final String URL_REQUEST_EVENT_ZY_SOURCEWAY;
    /**
     * 维稳——流程 街道上报
     */
    public static final String URL_REQUEST_EVENT_ZY_STREEREPORT;
    /**
     * 维稳——流程 街道集中上报
     */
    public static final String URL_REQUEST_EVENT_ZY_STREEREPORTCENTER;
    /**
     * 维稳——流程 街道结案
     */
    public static final String URL_REQUEST_EVENT_ZY_STREEREND;
    /**
     * 维稳——流程 信息来源渠道作废
     */
    public static final String URL_REQUEST_EVENT_ZY_STREEVOID;
    /**
     * 维稳——流程 查询案事件
     */
    public static final String URL_REQUEST_EVENT_ZY_CASEANDSUBMIYT;
    /*******************************************************************************************************************
     * 维稳订阅 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 云门户 start
     ******************************************************************************************************************/
    /**
     * 事件待办 事件待办(办理环节)
     */
    public static final String URL_REQUEST_EVENT_HC3_TODOLIST;
    /**
     * 事件待办 事件待办(办理环节)
     */
    public static final String URL_REQUEST_EVENT_HC3_TODODETAIL;

    /**
     * 获取事件统计数
     */
    public static final String URL_REQUEST_HC_APP_EVENT_COUNT;

    /**
     * 判断用户权限(是否能上报)
     */
    public static final String URL_REQUEST_HC_APP_EVENT_PRIVI;

    /**
     * 查询事件和巡查分组数量
     */
    public static final String URL_REQUEST_HC_APP_GROUP_COUNT;

    /**
     * 查询APP事件模块所有的菜单
     */
    public static final String URL_REQUEST_HC_APP_ALL_MENU;

    /**
     * 查询APP事件模块搜索
     */
    public static final String URL_REQUEST_HC_APP_EVENT_SEARCH;
    /**
     * 首页最新事件——抄送事件——已读
     */
    public static final String URL_REQUEST_HC_APP_EVENT_COPYTO;
    /*******************************************************************************************************************
     * 云门户 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 事件回复 start
     ******************************************************************************************************************/
    /**
     * 公开回复
     */
    public static final String URL_REQUEST_EVENT_PUB_REPLAY;
    /**
     * 非公开回复
     */
    public static final String URL_REQUEST_EVENT_PRI_REPLAY;
    /**
     * 非公开回复新增
     */
    public static final String URL_REQUEST_EVENT_PRI_REPLAY_ADD;
    /**
     * 非公开回复删除
     */
    public static final String URL_REQUEST_EVENT_PRI_REPLAY_DEL;
    /*******************************************************************************************************************
     * 事件回复 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 通知公告 start
     ******************************************************************************************************************/
    /**
     * 公告列表  通告在待办
     */
    public static final String URL_REQUEST_NOTICE_LIST;

    /**
     * 公告列表  通告在最新事件
     */
    public static final String URL_REQUEST_NOTICE_LIST_NEW;

    /**
     * 公告详情
     */
    public static final String URL_REQUEST_NOTICE_DETAIL;

    /**
     * 公告新增
     */
    public static final String URL_REQUEST_NOTICE_ADD;
    /*******************************************************************************************************************
     * 通知公告 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 法人管理 start
     ******************************************************************************************************************/
    /**
     * 法人详情
     */
    public static final String URL_REQUEST_CORP_MGR_DETAIL;

    /**
     * 法人列表
     */
    public static final String URL_REQUEST_CORP_MGR_LIST;

    /**
     * Receives corp/del.
     */
    public static final String URL_REQUEST_CORP_MGR_LIST_DEL;

    /**
     * 法人楼宇列表
     */
    public static final String URL_REQUEST_CORP_MGR_BUILD_LIST;

    /**
     * 法人组织机构
     */
    public static final String URL_REQUEST_CORP_MGR_ORG;

    /**
     * 法人总站
     */
    public static final String URL_REQUEST_CORP_MGR_ZZ;

    /**
     * 法人楼宇
     */
    public static final String URL_REQUEST_CORP_MGR_BUILDING;
    /*******************************************************************************************************************
     * 法人管理 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 日志管理 start
     ******************************************************************************************************************/
    /**
     * 日志菜单
     */
    public static final String URL_REQUEST_LOG_MENU;

    /**
     * 日志组织机构
     */
    public static final String URL_REQUEST_LOG_ORG;
    /*******************************************************************************************************************
     * 日志管理 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 人口核实 start
     ******************************************************************************************************************/
    /**
     * 楼宇列表
     */
    public static final String URL_REQUEST_VERIFY_BUILDING_LIST;

    /**
     * 房间列表
     */
    public static final String URL_REQUEST_VERIFY_ROOM_LIST;

    /**
     * 居民列表
     */
    public static final String URL_REQUEST_VERIFY_POP_LIST;

    /**
     * 居民核实的信息
     */
    public static final String URL_REQUEST_VERIFY_RECORD_LIST;

    /**
     * 居民核实的信息保存
     */
    public static final String URL_REQUEST_VERIFY_RECORD_SAVE;

    /**
     * 居民查询
     */
    public static final String URL_REQUEST_VERIFY_QUERYPOP_LIST;
    /*******************************************************************************************************************
     * 人口核实 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 统计分析 start
     ******************************************************************************************************************/
    /**
     * 人口统计
     */
    public static final String URL_REQUEST_POP_CHART;

    /**
     * 人口统计
     */
    public static final String URL_REQUEST_POP_CHART_NEW;

    /**
     * 性别 人口统计
     */
    public static final String URL_REQUEST_POP_SEX_CHART;

    /**
     * 重点人员统计
     */
    public static final String URL_REQUEST_POP_EX_RE_CHART;

    /**
     * 事件统计
     */
    public static final String URL_REQUEST_EVENT_COUNT_CHART;

    /**
     * 事件排行
     */
    public static final String URL_REQUEST_EVENT_RANK_CHART;

    /**
     * 纠纷为0
     */
    public static final String URL_REQUEST_DISPUTE_ZERO_CHART;

    /**
     * 青年人口统计
     */
    public static final String URL_REQUEST_POP_YOUTH_CHART;

    /**
     * 艾滋病人口统计
     */
    public static final String URL_REQUEST_POP_AIDS_CHART;


    /**
     * 社区矫正人口统计
     */
    public static final String URL_REQUEST_POP_CORRECT_CHART;

    /**
     * 吸毒人口统计
     */
    public static final String URL_REQUEST_POP_DRUG_CHART;

    /**
     * 刑满释放人口统计
     */
    public static final String URL_REQUEST_POP_RELEASED_CHART;

    /**
     * 社会组织
     */
    public static final String URL_REQUEST_SOC_ORG_CHART;

    /**
     * 非公企业
     */
    public static final String URL_REQUEST_NON_PUB_ORG_CHART;

    /**
     * 纠纷统计
     */
    public static final String URL_REQUEST_DISPUTE_CHART;

    /*******************************************************************************************************************
     * 统计分析 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 人口管理——重点人员 start
     ******************************************************************************************************************/
    /**
     * 妇女列表
     */
    public static final String URL_REQUEST_WOMAN_LIST;
    /**
     * 妇女基本信息
     */
    public static final String URL_REQUEST_WOMAN_DETAIL;
    /**
     * 编辑妇女基本信息
     */
    public static final String URL_REQUEST_WOMAN_DETAIL_EDIT;
    /**
     * 荣誉信息
     */
    public static final String URL_REQUEST_WOMAN_HONOR_DETAIL;
    /**
     * 子女信息
     */
    public static final String URL_REQUEST_WOMAN_CHILD_DETAIL;
    /**
     * 婚姻信息
     */
    public static final String URL_REQUEST_WOMAN_MARRIAGE_DETAIL;
    /**
     * 配偶信息
     */
    public static final String URL_REQUEST_WOMAN_SPOUSE_DETAIL;
    /**
     * 怀孕信息
     */
    public static final String URL_REQUEST_WOMAN_PREGNANCY_DETAIL;
    /**
     * 节育信息
     */
    public static final String URL_REQUEST_WOMAN_CONTRACEPT_DETAIL;
    /**
     * 生育信息
     */
    public static final String URL_REQUEST_WOMAN_BIRTH_DETAIL;
    /**
     * 违法信息
     */
    public static final String URL_REQUEST_WOMAN_ILLEGAL_DETAIL;
    /**
     * 体检信息
     */
    public static final String URL_REQUEST_WOMAN_CHECK_DETAIL;

    /**
     * 老人列表
     */
    public static final String URL_REQUEST_OLDMAN_LIST;
    /**
     * 老人详情
     */
    public static final String URL_REQUEST_OLDMAN_DETAIL;
    /**
     * 老人家庭信息
     */
    public static final String URL_REQUEST_OLDMAN_FAMILYDETAIL;
    /**
     * 老人信息保存
     */
    public static final String URL_REQUEST_OLDMAN_SAVE_DETAIL;
    /**
     * 联系人保存
     */
    public static final String URL_REQUEST_OLDMAN_SAVECONTACT_DETAIL;
    /**
     * 联系人删除
     */
    public static final String URL_REQUEST_OLDMAN_DELCONTACT_DETAIL;
    /*******************************************************************************************************************
     * 人口管理——重点人员 end
     ******************************************************************************************************************/

    /*******************************************************************************************************************
     * 人口管理——流动人口 start
     ******************************************************************************************************************/
    /**
     * 残疾人保存
     */
    public static final String URL_REQUEST_DEFOMITY_SAVE_DETAIL;
    /**
     * 残疾人删除
     */
    public static final String URL_REQUEST_DEFOMITY_DEL;
    /**
     * 残疾人详情
     */
    public static final String URL_REQUEST_DEFORMITY_DETAIL;
    /**
     * 残疾人新增,编辑
     */
    public static final String URL_REQUEST_DEFORMITY_SAVE_DETAIL;

    /**
     * 残疾人补贴列表
     */
    public static final String URL_REQUEST_DEFORMITY_SUBSIDY;

    /**
     * 残疾人补贴 年度校验
     */
    public static final String URL_REQUEST_DEFORMITY_VALIDATESUBSIDYYEAR;

    /**
     * 残疾人补贴 编辑/新增
     */
    public static final String URL_REQUEST_DEFORMITY_SAVESUBSIDY;

    /**
     * 残疾人补贴 删除
     */
    public static final String URL_REQUEST_DEFORMITY_DELSUBSIDY;
    /**
     * 贫困人口列表
     */
    public static final String URL_REQUEST_POOR_LIST;
    /**
     * 贫困人口详情
     */
    public static final String URL_REQUEST_POOR_DETAIL;
    /**
     * 一户一档
     */
    public static final String URL_REQUEST_POOR_SAME_DETAIL;
    /**
     * 贫困人口帮扶信息列表详情
     */
    public static final String URL_REQUEST_POOR_HELP_DETAIL;
    /**
     * 贫困人口新增/编辑
     */
    public static final String URL_REQUEST_POOR_SAVE;
    /**
     * 贫困人口帮扶信息新增/编辑
     */
    public static final String URL_REQUEST_POOR_HELP_SAVE;
    /**
     * 贫困人口帮扶信息年度校验
     */
    public static final String URL_REQUEST_POOR_HELP_YEAR_VALID;

    /**
     * 贫困人口删除帮扶信息
     */
    public static final String URL_REQUEST_POOR_HELP_DEL;

    /**
     * 失业人员列表
     */
    public static final String URL_REQUEST_UNEMPLOYED_LIST;
    /**
     * 再就业人员列表
     */
    public static final String URL_REQUEST_REUNEMPLOYED_LIST;
    /**
     * 失业人员详情
     */
    public static final String URL_REQUEST_UNEMPLOYED_CIRSDETAIL;
    /**
     * 基本信息详情
     */
    public static final String URL_REQUEST_UNEMPLOYED_JOB_DETAIL;
    /**
     * 失业人员新增/编辑
     */
    public static final String URL_REQUEST_UNEMPLOYED_JOB_DETAIL_EDIT;
    /**
     * 就业创业服务列表
     */
    public static final String URL_REQUEST_UNEMPLOYED_JOBINRTO_LIST;
    /**
     * 就业创业服务新增/编辑
     */
    public static final String URL_REQUEST_UNEMPLOYED_JOBINRTO_LIST_EDIT;
    /**
     * 就业创业服务删除
     */
    public static final String URL_REQUEST_UNEMPLOYED_JOBINRTO_LIST_DEL;
    /**
     * 就业扶持信息列表
     */
    public static final String URL_REQUEST_UNEMPLOYED_ENTREFOSTER_LIST;
    /**
     * 就业扶持信息新增/编辑
     */
    public static final String URL_REQUEST_UNEMPLOYED_ENTREFOSTER_LIST_EDIT;
    /**
     * 就业扶持信息删除
     */
    public static final String URL_REQUEST_UNEMPLOYED_ENTREFOSTER_LIST_DEL;

    /**
     * 就业培训信息列表
     */
    public static final String URL_REQUEST_UNEMPLOYED_TRAIN_LIST;
    /**
     * 就业培训信息新增/编辑
     */
    public static final String URL_REQUEST_UNEMPLOYED_TRAIN_LIST_EDIT;
    /**
     * 就业培训信息删除
     */
    public static final String URL_REQUEST_UNEMPLOYED_TRAIN_LIST_DEL;

    /**
     * 待岗/下岗人员生活补助发放情况列表
     */
    public static final String URL_REQUEST_UNEMPLOYED_INCLINE_LIST;
    /**
     * 待岗/下岗人员生活补助发放情况编辑/新增
     */
    public static final String URL_REQUEST_UNEMPLOYED_INCLINE_LIST_EDIT;
    /**
     * 待岗/下岗人员生活补助发放情况删除
     */
    public static final String URL_REQUEST_UNEMPLOYED_INCLINE_LIST_DEL;

    /**
     * Receives unemployed/getReList.
     */
    public static final String URL_REQUEST_UNEMPLOYED_RE_LIST;

    //组织活动列表
    public static final String URL_REQUEST_PARTY_LIST;
    //党组织列表
    public static final String URL_REQUEST_PARTYGROUP_LIST;
    //组织活动详情
    public static final String URL_REQUEST_PARTY_DETAIL;
    //组织活动编辑
    public static final String URL_REQUEST_PARTY_DETAIL_EDTI;
    //组织活动删除
    public static final String URL_REQUEST_PARTY_LIST_DEL;

    /******************三类人员*****************************************************************************/
    //三类人员 概览列表
    public static final String URL_REQUEST_DANGER3_LIST;
    //三类人员 详情
    public static final String URL_REQUEST_DANGER3_DETAIL;
    //三类人员 编辑
    public static final String URL_REQUEST_DANGER3_DETAIL_EDIT;
    //三类人员 删除
    public static final String URL_REQUEST_DANGER3_DEL;
    //三类人员_走访信息 列表
    public static final String URL_REQUEST_DANGER3_VISITLIST;
    //三类人员_走访信息 新增，编辑
    public static final String URL_REQUEST_DANGER3_VISITLIST_EDIT;
    //三类人员_走访信息 删除
    public static final String URL_REQUEST_DANGER3_VISITLIST_DEL;

    /**
     * IMSI 上传
     */
    public static final String URL_REQUEST_IMSI_UPLOAD;

    /*******************************************************************************************************************
     * 人口管理——流动人口 end
     ******************************************************************************************************************/

    /******************四标四实******************************************************************************/
    /**
     * 实有房屋列表/实有房屋搜索
     */
    public static final String URL_IMPPLACE_LIST;
    /**
     * 实有房屋初始化
     */
    public static final String URL_IMPPLACE_ITEM_DETAIL;
    /**
     * 实有房屋新增/修改
     */
    public static final String URL_IMPPLACE_SAVE;
    /**
     * 实有房屋删除
     */
    public static final String URL_IMPPLACE_DEL;

    /******************四标四实卫生******************************************************************************/
    /**
     * 卫生服务列表/卫生服务列表搜索
     */
    public static final String URL_HYGIENE_LIST;
    /**
     * 卫生服务人口基本信息
     */
    public static final String URL_HYGIENE_COR_DETAIL;
    /**
     * 卫生服务卫生信息
     */
    public static final String URL_HYGIENE_PLACE_DETAIL;
    /**
     * 出租信息
     */
    public static final String URL_HYGIENE_RENT_DETAIL;
    /**
     * 检查信息
     */
    public static final String URL_HYGIENE_CHECK_DETAIL;
    /**
     * 判断是否已经整改完成
     */
    public static final String URL_HYGIENE_IS_FINISH;
    /**
     * 卫生信息 新增/编辑
     */
    public static final String URL_HYGIENE_SAVE;
    /**
     * 卫生检查 删除
     */
    public static final String URL_HYGIENE_DEL;

    /**
     * 卫生检查 历史信息
     */
    public static final String URL_HYGIENE_HISTORY_LIST;

    /**
     * 卫生检查 历史信息列表项
     */
    public static final String URL_HYGIENE_HISTORY_ITEM_DETAIL;

    /**
     * 卫生检查 新增上报
     */
    public static final String URL_HYGIENE_REPORT_EVENT;

    /******************四标四实环境******************************************************************************/
    /**
     * 环境实体企业、环境列表、环境搜索
     */
    public static final String URL_ENVIRONMENT_LIST;

    /**
     * 环境企业列表
     */
    public static final String URL_ENVIRONMENT_CORP_LIST;

    /**
     * 环境服务法人基本信息
     */
    public static final String URL_ENVIRONMENT_COR_DETAIL;
    /**
     * 环境基本信息
     */
    public static final String URL_ENVIRONMENT_ER_DETAIL;
    /**
     * 环境检查列表
     */
    public static final String URL_ENVIRONMENT_CHECK_DETAIL;
    /**
     * 判断是否已经整改完成
     */
    public static final String URL_ENVIRONMENT_IS_FINISH;
    /**
     * 环境检查 新增/编辑
     */
    public static final String URL_ENVIRONMENT_SAVE;
    /**
     * 环境检查 删除
     */
    public static final String URL_ENVIRONMENT_DEL;
    /**
     * 环境历史信息
     */
    public static final String URL_ENVIRONMENT_HISTORY_LIST;
    /**
     * 环境历史信息列表
     */
    public static final String URL_ENVIRONMENT_HISTORY_ITEM_LIST;
    /**
     * 环境历史信息再次上报
     */
    public static final String URL_ENVIRONMENT_REPORT_EVENT;
    /**
     * 环境初始化数据
     */
    public static final String URL_ENVIRONMENT_INIT_EVENT;

    /******************四标四实保险培训******************************************************************************/
    /**
     * 保险人员数据列表、保险人员数据列表搜索
     */
    public static final String URL_INSURANCE_LIST;
    /**
     * 保险人员数据 详情
     */
    public static final String URL_INSURANCE_DETAIL;
    /**
     * 保险人员数据 新增/编辑
     */
    public static final String URL_INSURANCE_SAVE;
    /**
     * 保险人员数据 删除
     */
    public static final String URL_INSURANCE_DEL;
    /**
     * 教育培训信息
     * 记录/搜索
     */
    public static final String URL_EDUCATION_LIST;
    /**
     * 教育培训信息
     * 详情
     */
    public static final String URL_EDUCATION_DETAIL;
    /**
     * 教育培训信息 新增/编辑
     */
    public static final String URL_EDUCATION_SAVE;
    /**
     * 教育培训信息 删除
     */
    public static final String URL_EDUCATION_DEL;

    /**
     * 教育培训管理信息 显示列表
     */
    public static final String URL_EDUCATION_MGR_LIST;

    /******************四标四实走访******************************************************************************/
    /**
     * 走访修改列表
     */
    public static final String URL_VISIT_LIST;
    /**
     * 走访人员列表
     */
    public static final String URL_VISIT_POP_LIST;
    /**
     * 走访修改跳转
     */
    public static final String URL_VISIT_TOADD;
    /**
     * 走访修改列表初始化
     */
    public static final String URL_VISIT_INIT;
    /**
     * 走访修改 新增
     */
    public static final String URL_VISIT_ADD;
    /**
     * 走访修改 详情
     */
    public static final String URL_VISIT_DETAIL;
    /**
     * 走访修改 编辑
     */
    public static final String URL_VISIT_EDIT;
    /**
     * 走访修改 删除
     */
    public static final String URL_VISIT_DEL;

    /******************离退休老兵******************************************************************************/

    /**
     * 离退休老兵  添加走访的老兵列表
     */
    public static final String URL_ADD_BYOLDMAN_VISIT_LIST;
    /**
     * 老兵基本信息
     */
    public static final String URL_BYOLDMAN_DETAIL;
    /******************智育******************************************************************************/
    /**
     * 智育 理疗室列表
     */
    public static final String URL_WEBSERVICE_ZHIYU_TASKLIST;
    /**
     * 智育 理疗室列表
     */
    public static final String URL_WEBSERVICE_ZHIYU_TASKLIST_SECORD;
    /**
     * 智育 理疗室 详情
     */
    public static final String URL_WEBSERVICE_ZHIYU_DETAIL;
    /**
     * 智育 理疗室 明细
     */
    public static final String URL_WEBSERVICE_ZHIYU_REAL;
    /**
     * 智育 理疗室 核查结果
     */
    public static final String URL_WEBSERVICE_ZHIYU_CHECK;
    /**
     * 智育 理疗室 下一步处理方式
     */
    public static final String URL_WEBSERVICE_ZHIYU_HANDLE;
    /**
     * 智育 理疗室 流程按钮
     */
    public static final String URL_WEBSERVICE_ZHIYU_BUTTON;

    /******************消火栓******************************************************************************/
    /**
     * 消火栓 列表
     */
    public static final String URL_WEBSERVICE_FIREPLUG_LIST;

    /**
     * 消火栓 详情
     */
    public static final String URL_WEBSERVICE_FIREPLUG_DETAIL;

    /**
     * 消火栓 保存
     */
    public static final String URL_WEBSERVICE_FIREPLUG_DETAIL_SAVE;

    /**
     * 消火栓 删除
     */
    public static final String URL_WEBSERVICE_FIREPLUG_DETAIL_DEL;

    /**
     * 消火栓 关联楼宇列表
     */
    public static final String URL_WEBSERVICE_FIREPLUG_BUILDINGLIST;

    /******************消防资源管理******************************************************************************/
    /**
     * 消防资源管理列表
     */
    public static final String URL_FIRERESOURCE_LIST;

    /**
     * 消防资源管理初始化
     */
    public static final String URL_FIRERESOURCE_INIT;

    /**
     * 消防资源管理新增、编辑
     */
    public static final String URL_FIRERESOURCE_SAVE;

    /**
     * 消防资源详情
     */
    public static final String URL_FIRERESOURCE_DETAIL;

    /**
     * 删除消防资源
     */
    public static final String URL_FIRERESOURCE_DEL;

    /************************************** 消防安全检查******************************************************************************/
    /**
     * 消防安全检查列表
     */
    public static final String URL_FIRECHECK_LIST;

    /**
     * 消防安全检查新增/编辑
     */
    public static final String URL_FIRECHECK_SAVE;

    /**
     * 消防安全检查是否整改完成
     */
    public static final String URL_FIRECHECK_ISFINISH;

    /**
     * 消防安全检查详情
     */
    public static final String URL_FIRECHECK_DETAIL;

    /**
     * 消防安全检查删除
     */
    public static final String URL_FIRECHECK_DEL;
    //消防安全检查历史记录
    public static final String URL_FIRECHECK_HISTROYLIST;
    //消防安全检查历史记录详情
    public static final String URL_FIRECHECK_HISTORY_DETAILLIST;
    //初始化消防安全检查
    public static final String URL_FIRECHECK_INITEVENT;
    //消防安全检查上报
    public static final String URL_FIRECHECK_REPORT;

    /******************三优三似******************************************************************************/
    /**
     * 三优三似列表
     */
    public static final String URL_SYCHECK_LIST;

    /**
     * 三优三似历史详情
     */
    public static final String URL_SYCHECK_HISTORYDETAIL;


    /**
     * 请求三优三似的详情
     */
    public static final String URL_SYCHECK_DETAIL;

    /**
     * 三优三似初始化
     */
    public static final String URL_SYCHECK_INIT;

    /**
     * 三优三似新增/编辑
     */
    public static final String URL_SYCHECK_SAVE;

    /**
     * 三优三似  历史列表
     */
    public static final String URL_SYCHECK_HISTROYLIST;

    /**
     * 三优三似  删除
     */
    public static final String URL_SYCHECK_DEL;

    /**
     * 三优三似  根据cardSN查询
     */
    public static final String URL_SYCHECK_CHECKSN;

    /*****************消息模块******************************************************************************/
    /**
     * 消息模块
     */
    public static final String URL_MESSAGE_SAVE;
    /**
     * Receives messageout/readmessage under v4 without api/.
     */
    public static final String URL_MESSAGE_READMESSAGE;
    /**
     * Receives messageout/list.
     */
    public static final String URL_MESSAGE_LIST;


    /*****************儿童老人管理******************************************************************************/
    /**
     * 儿童老人管理
     */
    public static final String URL_CHILD_LIST;

    /*****************问题管理******************************************************************************/

    /**
     * 问题管理 列表
     */
    public static final String URL_QUESTION_LIST;
    /**
     * 问题管理 新增/编辑
     */
    public static final String URL_QUESTION_SAVE;
    /**
     * 问题管理 详情
     */
    public static final String URL_QUESTION_DETAIL;
    /**
     * 问题管理 删除
     */
    public static final String URL_QUESTION_DEL;

    /*****************网格管理******************************************************************************/
    /**
     * 网格管理
     */
    public static final String URL_GRIDADMIN_LIST;

    /**
     * 网格管理  详情
     */
    public static final String URL_GRIDADMIN_DETAIL;

    /*****************上访人管理******************************************************************************/
    /**
     * 上访人 列表
     */
    public static final String URL_PETITIONER_LIST;
    /**
     * 上访人 详情
     */
    public static final String URL_PETITIONER_DETAIL;
    /**
     * 上访人 初始化
     */
    public static final String URL_PETITIONER_INIT;
    /**
     * 上访人信息 新增
     */
    public static final String URL_PETITIONER_ADD;
    /**
     * 上访人信息 反显重点人信息
     */
    public static final String URL_PETITIONER_SELECTPOP;
    /**
     * 上访库 根据名字和身份证号查重
     */
    public static final String URL_PETITIONER_SELECT_HEART;
    /**
     * 上访人 跟重点人员表比较，标红
     */
    public static final String URL_PETITIONER_ISEXIST;
    /**
     * 上访人 删除
     */
    public static final String URL_PETITIONER_DEL;
    /**
     * 上访人员记录 列表
     */
    public static final String URL_PETITIONER_RECORD_LIST;
    /**
     * 上访人员记录 详情
     */
    public static final String URL_PETITIONER_RECORD_DETAIL;
    /**
     * 上访人员记录 新增、编辑
     */
    public static final String URL_PETITIONER_RECORD_SAVE;
    /**
     * 上访人员记录 删除
     */
    public static final String URL_PETITIONER_RECORD_DEL;

    /******************企业信息******************************************************************************/
    /**
     * 企业信息 列表
     */
    public static final String URL_ENT_LIST;
    /**
     * 企业信息 详情
     */
    public static final String URL_ENT_DETAIL;
    /**
     * 企业信息 初始化
     */
    public static final String URL_ENT_INIT;
    /**
     * 企业信息 新增
     */
    public static final String URL_ENT_SAVE;

    /**
     * 企业信息 删除
     */
    public static final String URL_ENT_DEL;
    /**
     * 企业信息 法人信息查询
     */
    public static final String URL_ENT_SELECT_POP;

    /*****************日间托老模块******************************************************************************/
    /**
     * 日间托老列表
     */
    public static final String URL_DAYCARE_LIST;
    /**
     * 日间托老列表详情
     */
    public static final String URL_DAYCARE_DETAIL;
    /**
     * 日间托老新增
     */
    public static final String URL_DAYCARE_ADD;
    /**
     * 日间托老删除
     */
    public static final String URL_DAYCARE_DEL;


    /*****************车辆管理********************************************************************************/
    /**
     * 车辆列表
     */
    public static final String URL_VEHICLE_MGR_LIST;
    /**
     * 车辆详情
     */
    public static final String URL_VEHICLE_MGR_DETAIL;
    /**
     * 车辆删除
     */
    public static final String URL_VEHICLE_MGR_DEL;
    /**
     * 车辆保存
     */
    public static final String URL_VEHICLE_MGR_SAVE;

    /*****************出租屋********************************************************************************/
    /**
     * 出租屋列表
     */
    public static final String URL_RENTING_LIST;
    /**
     * 出租详情
     */
    public static final String URL_RENTING_DETAIL;

    /**
     * 纠纷排行榜
     * 事件办结率
     */
    public static final String URL_EVENT_COMPLETE;
    /**
     * 纠纷排行榜
     * 收藏
     */
    public static final String URL_EVENT_COLLECTION;
    /**
     * 纠纷排行榜
     * 区域
     */
    public static final String URL_EVENT_AREA;
    /**
     * 纠纷排行榜
     * 类型
     */
    public static final String URL_EVENT_TYPE;
    /**
     * 纠纷排行榜
     * 月排行
     */
    public static final String URL_MONTH_RANK;

    /**
     * 纠纷排行榜
     * 历年同期
     */
    public static final String URL_HISTORY_RANK;

    /**
     * 纠纷排行榜
     * 年排行
     */
    public static final String URL_YEAR_RANK;
    /**
     * 流浪人员
     */
    public static final String URL_WLRS_LIST;
    /**
     * Receives wlrs/save.
     */
    public static final String URL_WLRS_SAVE;
    /**
     * Receives wlrs/familyList.
     */
    public static final String URL_WLRS_FAMILY_LIST;
    /**
     * Receives wlrs/detail.
     */
    public static final String URL_WLRS_DETAIL;
    /**
     * Receives wlrs/del.
     */
    public static final String URL_WLRS_DEL;

    /**
 * Service URL path constants.
 */

    public static final String URL_WLRS_FAMILY_MEM_LIST;

    // 平台绑定
    public static final String URL_PRBIND_LIST;
    /**
     * Receives prBind/bind.
     */
    public static final String URL_PRBIND_BIND;
    /**
     * Receives prBind/unbind.
     */
    public static final String URL_PRBIND_UNBIND;
    /**
     * Receives prBind/detail.
     */
    public static final String URL_PRBIND_BUILDING_DETAIL;


    /**
     * 根据用户cirsId查询列表
     */
    public static final String URL_LIST_BY_CIRS_ID;

    /**
     * 巡检日志列表接口
     */
    public static final String URL_INSPECTIONLOG_LIST;

    /**
     * 巡检日志详情接口
     */
    public static final String URL_INSPECTIONLOG_DETAIL;

    /**
     * 保存巡检日志
     */
    public static final String URL_INSPECTIONLOG_SAVE;


    /**
     * 删除巡检日志
     */
    public static final String URL_INSPECTIONLOG_DEL;

    /**
     * 确认巡检日志
     */
    public static final String URL_INSPECTIONLOG_CONFIRM;

    /**
     * 巡检日志是否存在接口
     */
    public static final String URL_INSPECTIONLOG_ISEXIST;


    /**
     * 日志列表接口
     */
    public static final String URL_APPWORKLOG_LIST;

    /**
     * 报表
     */
    public static final String URL_REPORT_LIST;


    /**
     * 报表
     */
    public static final String URL_WLREPORT_LIST;

    /**
     * 报表详情
     */
    public static final String URL_WLREPORT_DETAIL;

    /**
     * 报表确认
     */
    public static final String URL_WLREPORT_CONFIRM;

    /**
     * 组织列表
     */
    public static final String URL_ZZORG_LIST;
    /**
     * Receives ninex org/detail.
     */
    public static final String URL_ZZORG_DETAIL;
    /**
     * Receives ninex org/memList.
     */
    public static final String URL_ZZORG_MEM;


    /**
     * Receives ninex orgMem/list.
     */
    public static final String URL_ZZTEAM_LIST;
    /**
     * Receives ninex orgMem/detail.
     */
    public static final String URL_ZZTEAM_DETAIL;

    /**
     * Receives ninex group/list.
     */
    public static final String URL_GROUP_ORG_LIST;
    /**
     * Receives ninex group/detail.
     */
    public static final String URL_GROUP_ORG_DETAIL;
    /**
     * Receives ninex group/memList.
     */
    public static final String URL_GROUP_ORG_MEM;


    /**
     * Receives ninex groupMem/list.
     */
    public static final String URL_GROUP_TEAM_LIST;
    /**
     * Receives ninex groupMem/detail.
     */
    public static final String URL_GROUP_TEAM_DETAIL;

    /**
     * 未申报单位列表
     */
    public static final String URL_NOPUB_ORG_LIST;
    /**
     * Receives ninex nopub/detail.
     */
    public static final String URL_NOPUB_ORG_DETAIL;

    /**
     * 区域列表
     */
    public static final String URL_AREA_LIST;
    /**
     * Receives ninex area/detail.
     */
    public static final String URL_AREA_DETAIL;

    /**
     * 纠纷登记列表
     */
    public static final String URL_DISPUTE_LIST;
    /**
     * Receives ninex dispute/detail.
     */
    public static final String URL_DISPUTE_DETAIL;

    /**
     * Receives ninex dispute/delete; the action is named delete, not del.
     */
    public static final String URL_DISPUTE_DEL;

    /**
     * Receives ninex dispute/saveZero.
     */
    public static final String URL_DISPUTE_ZERO_REPORT_ADD;

    /**
     * 初始化纠纷登记
     */
    public static final String URL_DISPUTE_INIT;

    /**
     * Receives ninex dispute/saveSolveInfo.
     */
    public static final String URL_SUBMIT_DEFUSE;

    /**
     * 当事人添加(新增)
     */
    public static final String URL_DISPUTE_ADD_PERSON;

    /**
     * 保存纠纷登记
     */
    public static final String URL_DISPUTE_SAVE;

    /**
     * 保存并上报
     */
    public static final String URL_DISPUTE_ADDANDREPORT;

    /**
     * 保存暂存为草稿
     */
    public static final String URL_DRAFT_REPORT;


    /**
     * 审核纠纷登记列表
     */
    public static final String URL_DISPUTE_CHECK_LIST;
    /**
     * Receives disputeCheck/detail.
     */
    public static final String URL_DISPUTE_CHECK_DETAIL;
    /**
     * Receives disputeCheck/save.
     */
    public static final String URL_DISPUTE_CHECK_SAVE;

    /**
     * 中小学
     */
    public static final String URL_SCHOOL_LIST;
    /**
     * Receives ninex school/detail.
     */
    public static final String URL_SCHOOL_DETAIL;


    /**
     * Receives ninex school/kplist.
     */
    public static final String URL_SCHOOL_KPLIST;
    /**
     * Receives ninex school/kpdetail.
     */
    public static final String URL_SCHOOL_KPDETAIL;


    /**
     * Receives ninex school/caselist.
     */
    public static final String URL_SCHOOL_CASELIST;
    /**
     * Receives ninex school/casedetail.
     */
    public static final String URL_SCHOOL_CASEDETAIL;


    /**
     * Receives ninex school/blacklist.
     */
    public static final String URL_SCHOOL_BLACKLIST;
    /**
     * 道路交通 主要道路
     */
    public static final String URL_ROAD_LIST;
    /**
     * Receives ninex road/detail.
     */
    public static final String URL_ROAD_DETAIL;

    /**
     * Receives road/team/list, without the ninex segment.
     */
    public static final String URL_ROAD_TEAM_LIST;
    /**
     * Receives road/team/detail.
     */
    public static final String URL_ROAD_TEAM_DETAIL;

    /**
     * Receives road/mem/list.
     */
    public static final String URL_ROAD_MEM_LIST;
    /**
     * Receives road/mem/detail.
     */
    public static final String URL_ROAD_MEM_DETAIL;

    /**
     * Receives road/event/list.
     */
    public static final String URL_ROAD_EVENT_LIST;
    /**
     * Receives road/event/detail.
     */
    public static final String URL_ROAD_EVENT_DETAIL;
    /**
     * Receives road/event/save.
     */
    public static final String URL_ROAD_EVENT_SAVE;
    /**
     * Receives road/event/init.
     */
    public static final String URL_ROAD_EVENT_INIT;

    /**
     * 中心团队
     */
    public static final String URL_CENTERTEAM_LIST;
    /**
     * Receives ninex centerteam/detail.
     */
    public static final String URL_CENTERTEAM_DETAIL;


    /**
     * 无名无照企业
     */
    public static final String URL_NIC_LIST;
    /**
     * Receives ninex nic/detail.
     */
    public static final String URL_NIC_DETAIL;


    /**
     * 相关事件
     */
    public static final String URL_RELATEDEVENTS_LIST;
    /**
     * Receives ninex relatedevents/detail.
     */
    public static final String URL_RELATEDEVENTS_DETAIL;


    /**
     * 涉校事件
     */
    public static final String URL_SCHOOLRELATEDEVENTS_LIST;
    /**
     * Receives ninex schoolrelatedevents/detail.
     */
    public static final String URL_SCHOOLRELATEDEVENTS_DETAIL;


    /**
     * 物流安全
     */
    public static final String URL_LOGISTICSSAFETY_LIST;
    /**
     * Receives ninex logisticsSafety/detail.
     */
    public static final String URL_LOGISTICSSAFETY_DETAIL;

    /**
     * 命案清单
     */
    public static final String URL_HOMICIDECASE_LIST;
    /**
     * Receives ninex homicidecase/detail.
     */
    public static final String URL_HOMICIDECASE_DETAIL;

    /**
     * Receives ninex homicidecase/listSuspect.
     */
    public static final String URL_HOMICIDECASE_LISTSUSPECT;
    /**
     * Receives ninex homicidecase/detailSuspect.
     */
    public static final String URL_HOMICIDECASE_DETAILSUSPECT;

    /**
     * 组织
     */
    public static final String URL_ORGANIZATION_LIST;
    /**
     * Receives ninex organization/detail.
     */
    public static final String URL_ORGANIZATION_DETAIL;

    /**
     * 重大相关事件
     */
    public static final String URL_MAJORRELATEDEVENTS_LIST;
    /**
     * Receives ninex majorrelatedevents/detail.
     */
    public static final String URL_MAJORRELATEDEVENTS_DETAIL;


    /**
     * 出国异常
     */
    public static final String URL_OVERSEA_LIST;
    /**
     * Receives ninex oversea/detail.
     */
    public static final String URL_OVERSEA_DETAIL;


    /**
     * 领导岗位职责
     */
    public static final String URL_LEADERDUTY_LIST;
    /**
     * Receives ninex leaderDuty/detail.
     */
    public static final String URL_LEADERDUTY_DETAIL;


    /**
     * 重大隐患
     */
    public static final String URL_BEHIND_LIST;
    /**
     * Receives ninex behind/detail.
     */
    public static final String URL_BEHIND_DETAIL;
    /**
     * Receives ninex behind/flist.
     */
    public static final String URL_BEHIND_FLIST;

    /**
     * 综合网格信息
     */
    public static final String URL_MIXEDGRIDINFO_LIST;
    /**
     * Receives ninex mixedgrid/detail.
     */
    public static final String URL_MIXEDGRIDINFO_DETAIL;

    /**
     * 居家地址数据
     */
    public static final String URL_JJ_ADDRESS_LIST;


    /**
     * Built from SHEQ_URL directly, yet equal to URL_CORPENV_SEARCH_POP.
     */
    public static final String URL_JJ_POPU_LIST;
    /**
     * Receives common jj/searchPop.
     */
    public static final String URL_JJ_SEARCHPOP;

    /**
     * Holds the same string as URL_JJ_SEARCHPOP.
     */
    public static final String URL_JJ_POPU_NEW_LIST;

    /**
     * Receives jj/building/list.
     */
    public static final String URL_JJ_BUILDING_LIST;

    /**
     * Receives building/structure, without the jj segment.
     */
    public static final String URL_JJ_BUILDING_STRUCT_LIST;

    /**
     * 居家户点详情
     */
    public static final String URL_JJ_BUILDING_DETAIL;

    /**
     * 居家企业详情接口
     */
    public static final String URL_JJ_BUILDING_CORP_DETAIL;


    /**
     * Receives building/popList. URL_BUILDING_QUERY_POP_LIST names the same action with a leading
     * slash.
     */
    public static final String URL_JJ_BUILDING_POPU_DETAIL;

    /**
     * Receives jj/building/check.
     */
    public static final String URL_JJ_CHECK_URL;

    /**
     * Receives jj/building/del.
     */
    public static final String URL_JJ_BUILDING_DEL;

    /**
     * Receives jj/building/uploadFile.
     */
    public static final String URL_JJ_FILE_UPLOAD_URL;
    /**
     * Receives common/uploadFile.
     */
    public static final String URL_JJ_CORP_FILE_UPLOAD_URL;

    /**
     * 居家主表数据
     */
    public static final String URL_JJ_MAIN_URL;

    /**
     * 居家信息项信息
     */
    public static final String URL_JJ_COMMON_MAIN_URL;

    /**
     * 居家信息保存接口
     */
    public static final String URL_JJ_SAVE_URL;

    /**
     * organ转换城市网格ID接口
     */
    public static final String URL_ORGCODE_TO_GRID;

    /**
     * Receives jj/arearoominfo/list.
     */
    public static final String URL_JJ_ROOM_LIST;

    /**
     * Receives jj/arearoominfo/del.
     */
    public static final String URL_JJ_ROOM_DEL;

    /**
     * Receives jj/arearoominfo/detail.
     */
    public static final String URL_JJ_ROOM_DETAIL;

    /**
     * Receives jj/arearoominfo/create.
     */
    public static final String URL_JJ_ROOM_ADD_INIT;

    /**
     * Receives jj/arearoominfo/save.
     */
    public static final String URL_JJ_ROOM_SAVE;

    /**
     * Receives jj/arearoomrent/detail.
     */
    public static final String URL_JJ_RENT_DETAIL;

    /**
     * Receives jj/arearoomrent/save.
     */
    public static final String URL_JJ_RENT_SAVE;

    /**
     * Receives jj/ciRsRoom/list.
     */
    public static final String URL_JJ_ROOM_POPU_LIST;

    /**
     * Receives jj/ciRsRoom/detail.
     */
    public static final String URL_JJ_ROOM_POPU_DETAIL;

    /**
     * Receives jj/ciRsRoom/save.
     */
    public static final String URL_JJ_ROOM_POPU_SAVE;

    /**
     * Receives jj/corp/list.
     */
    public static final String URL_JJ_CORP_LIST;

    /**
     * Receives jj/corp/detail.
     */
    public static final String URL_JJ_CORP_DETAIL;

    /**
     * Receives jj/corp/add.
     */
    public static final String URL_JJ_CORP_ADD;

    /**
     * Receives jj/corp/update.
     */
    public static final String URL_JJ_CORP_EDIT;

    /**
     * Receives corp/orgList, the same text as URL_REQUEST_CORP_MGR_ORG.
     */
    public static final String URL_JJ_CORP_ORG_DETAIL;

    /**
     * Receives corp/buildingList. URL_REQUEST_CORP_MGR_BUILD_LIST and
     * URL_REQUEST_CORP_MGR_BUILDING hold the same text.
     */
    public static final String URL_JJ_CORP_BUILDING_DETAIL;

    /**
     * Receives jj/corpPop/list.
     */
    public static final String URL_JJ_CORP_POPU_LIST;

    /**
     * Receives jj/corpPop/detail.
     */
    public static final String URL_JJ_CORP_POPU_DETAIL;

    /**
     * Receives jj/corpPop/isExist.
     */
    public static final String URL_JJ_CORP_POPU_CHECK;

    /**
     * Receives jj/corpPop/save.
     */
    public static final String URL_JJ_CORP_POPU_SAVE;

    /**
     * Receives jj/corpPop/del.
     */
    public static final String URL_JJ_CORP_POPU_DEL;

    /**
     * Receives jj/corp/init.
     */
    public static final String URL_JJ_CORP_ADD_INIT;

    /**
     * Receives jj/corp/del.
     */
    public static final String URL_JJ_CORP_DEL;

    /**
     * 楼栋场所列表
     */
    public static final String URL_BUILDING_QUERY_PLACE_LIST;

    /**
     * Receives building/popList with a leading slash after the base.
     */
    public static final String URL_BUILDING_QUERY_POP_LIST;

    /**
     * Receives corpenv/list.
     */
    public static final String URL_CORPENV_LIST;

    /**
     * Receives corpenv/detail.
     */
    public static final String URL_CORPENV_DETAIL;

    /**
     * Receives corpenv/init.
     */
    public static final String URL_CORPENV_INIT;

    /**
     * Receives common/searchPop.
     */
    public static final String URL_CORPENV_SEARCH_POP;

    /**
     * Receives corpenv/save.
     */
    public static final String URL_CORPENV_SAVE;

    /**
     * Receives corpenv/del.
     */
    public static final String URL_CORPENV_DEL;

    /**
     * Receives index/getTopGridDoamin, the same text as URL_LEADER_AREA_TOP.
     */
    public static final String URL_GET_GRID_TOP;

    /**
     * Receives index/getGridDoamin, the same text as URL_LEADER_AREA_CHILD.
     */
    public static final String URL_GET_GRID_CHILD;

    /**
     * Receives common/getTopOrg.
     */
    public static final String URL_GET_ORG_TOP;

    /**
     * Receives common/getChildOrg.
     */
    public static final String URL_GET_ORG_CHILD;

    /**
     * Receives index/getTopOrgDoamin with a trailing ?.
     */
    public static final String URL_GET_INFO_TOP;

    /**
     * Receives index/getOrgDoamin with a trailing ?.
     */
    public static final String URL_GET_INFO_CHILD;

    /**
     * Receives index/fileUpload.
     */
    public static final String URL_FILES_UPLOAD;

    /**
     * Receives common/uploadFileNew, the same text as URL_JJ_CORP_NEW_FILE_UPLOAD_URL.
     */
    public static final String URL_JJ_FILES_UPLOAD;

    /**
     * Receives leader/dataFull.
     */
    public static final String URL_LEADER_DATA_FULL;

    /**
     * 获取计划执行列表
     */
    public static final String URL_INSPECTION_INDEX;

    /**
     * 保存完成时间
     */
    public static final String URL_INSPECTION_SAVETIME;

    /**
     * 提交巡査记录
     */
    public static final String URL_INSPECTION_SAVERESULT;

    /**
     * 查询其他计划分发接口
     */
    public static final String URL_NC_INSPECTION_INDEX;

    /**
     * 查询检查结果接口
     */
    public static final String URL_NC_INSPECTION_CHECK;

    /**
     * 查询巡检记录
     */
    public static final String URL_NC_INSPECTION_LIST;

    /**
     * 地址最顶层数据接口
     */
    public static final String URL_ADDRESS_LIST;

    /**
     * 获取默认地址接口
     */
    public static final String URL_DEFAULT_ADDRESS;

    /**
     * Receives a download path to a package file rather than a .json endpoint.
     */
    public static final String URL_TYJX_FILE;
    /**
     * 融合终端下发移动设备信息
     */
    public static final String URL_MOBILE_INFO;

    /**
     * Receives index/sendMsg under v4 without api/.
     */
    public static final String URL_SEND_MSG;

    /**
     * Receives index/reset under v4 without api/.
     */
    public static final String URL_RESET_PWORD;

    /**
     * Receives common/updateUser, with the api/ prefix.
     */
    public static final String URL_UPDATE_USER_INFO;

    /**
     * Receives common/isExistMobile.
     */
    public static final String URL_EXIST_MOBILE;

    /**
     * 获取禁毒对象列表
     */
    public static final String URL_LX_ANTIDRUG_LIST;
    /**
     * Receives imp/antiDrug/detail.
     */
    public static final String URL_LX_ANTIDRUG_DETAIL;

    /**
     * Receives imp/antiDrug/popList.
     */
    public static final String URL_LX_ANTIDRUG_POPLIST;

    /**
     * Receives imp/com/isExist, the shared controller, not antiDrug.
     */
    public static final String URL_LX_ANTIDRUG_ISEXIST;

    /**
     * Receives imp/antiDrug/init.
     */
    public static final String URL_LX_ANTIDRUG_INIT;

    /**
     * Receives imp/antiDrug/save.
     */
    public static final String URL_LX_ANTIDRUG_SAVE;

    /**
     * Receives imp/antiDrug/del.
     */
    public static final String URL_LX_ANTIDRUG_DEL;


    /**
     * 获取出行信息
     */
    public static final String URL_LX_OUTDRUG_LIST;
    /**
     * Receives imp/outDrug/detail.
     */
    public static final String URL_LX_OUTDRUG_DETAIL;
    /**
     * Receives imp/outDrug/init.
     */
    public static final String URL_LX_OUTDRUG_INIT;

    /**
     * Receives imp/outDrug/save.
     */
    public static final String URL_LX_OUTDRUG_SAVE;

    /**
     * Receives imp/outDrug/del.
     */
    public static final String URL_LX_OUTDRUG_DEL;

    /**
     * 获取售毒信息
     */
    public static final String URL_LX_SALEDRUG_LIST;
    /**
     * Receives imp/saleDrug/detail.
     */
    public static final String URL_LX_SALEDRUG_DETAIL;

    /**
     * Receives imp/saleDrug/init.
     */
    public static final String URL_LX_SALEDRUG_INIT;

    /**
     * Receives imp/saleDrug/save.
     */
    public static final String URL_LX_SALEDRUG_SAVE;
    /**
     * Receives imp/saleDrug/del.
     */
    public static final String URL_LX_SALEDRUG_DEL;

    /**
     * 获取事件信息
     */
    public static final String URL_LX_DRUG_EVENT_LIST;
    /**
     * Receives drugenforcement/detail.
     */
    public static final String URL_LX_DRUG_EVENT_DETAIL;
    /**
     * Receives drugenforcement/init.
     */
    public static final String URL_LX_DRUG_EVENT_INIT;
    /**
     * Receives drugenforcement/save.
     */
    public static final String URL_LX_DRUG_EVENT_SAVE;
    /**
     * Receives drugenforcement/getNodeInfoForEvent.
     */
    public static final String URL_LX_DRUG_EVENT_NEXT_STEP;

    /**
     * Receives drugenforcement/getTreeForEvent.
     */
    public static final String URL_LX_DRUG_EVENT_ORG;

    /**
     * Receives drugenforcement/getUserListByOrgId.
     */
    public static final String URL_LX_DRUG_EVENT_USER;

    /**
     * Receives drugenforcement/subWorkflowData.
     */
    public static final String URL_LX_DRUG_EVENT_HANDLE_SUBMIT;
    /**
     * Receives drugenforcement/rejectWorkflowData.
     */
    public static final String URL_LX_DRUG_EVENT_HANDLE_BACK;

    /**
     * Receives drugenforcement/del.
     */
    public static final String URL_LX_DRUG_EVENT_DEL;

    /**
     * 获取安全检查列表
     */
    public static final String URL_SAVECHECK_LIST;

    /**
     * 删除安全检查
     */
    public static final String URL_SAVECHECK_DEL;

    /**
     * Receives safecheck/detail.
     */
    public static final String URL_SAVECHECK_DETAIL;

    /**
     * Receives safecheck/save.
     */
    public static final String URL_SAVECHECK_SAVE;

    /**
     * Receives safecheck/init.
     */
    public static final String URL_SAVECHECK_ADD_INIT;

    /**
     * Receives safecheck/getDataList.
     */
    public static final String URL_SAVECHECK_ZG_PLACE_INFO;

    /**
     * Receives safecheck/zgover.
     */
    public static final String URL_SAVECHECK_ZG_OVER;

    /**
     * 整改完成初始化
     */
    public static final String URL_SAVECHECK_ZG_OVER_INIT;

    /**
     * Receives safecheck/zgdetail.
     */
    public static final String URL_SAVECHECK_ZG_DETAIL;

    /**
     * Receives safecheck/zglist.
     */
    public static final String URL_SAVECHECK_ZG_DETAIL_LIST;

    /**
     * Receives safecheck/zgdelete.
     */
    public static final String URL_SAVECHECK_ZG_DETAIL_DEL;

    /**
     * Receives safecheck/zgsave.
     */
    public static final String URL_SAVECHECK_ZG_DETAIL_SAVE;

    /**
     * 执法队伍
     */
    public static final String URL_EXECUTOR_LIST;

    /**
     * Receives executor/detail.
     */
    public static final String URL_EXECUTOR_DETAIL;

    /**
     * Receives executor/init.
     */
    public static final String URL_EXECUTOR_INIT;

    /**
     * Receives executor/save.
     */
    public static final String URL_EXECUTOR_SAVE;

    /**
     * Receives executor/del.
     */
    public static final String URL_EXECUTOR_DEL;

    /**
     * 禁毒线索
     */
    public static final String URL_CLUE_LIST;
    /**
     * Receives clue/detail.
     */
    public static final String URL_CLUE_DETAIL;

    /**
     * Receives clue/check.
     */
    public static final String URL_CLUE_CHECK;
    /**
     * Receives clue/reject.
     */
    public static final String URL_CLUE_REJECT;


    /**
     * 日志列表
     */
    public static final String URL_SYDAILY_LIST;

    /**
     * 日志处理状态列表
     */
    public static final String URL_SYDAILY_LIST_DEAL_STATUS;


    /**
     * 日志详情
     */
    public static final String URL_SYDAILY_DETAIL;


    /**
     * 日志保存接口
     */
    public static final String URL_SYDAILY_SAVE;


    /**
     * 日志删除接口
     */
    public static final String URL_SYDAILY_DEL;


    /**
     * 日志新增接口
     */
    public static final String URL_SYDAILY_INIT;


    /**
     * 日志修改状态接口
     */
    public static final String URL_SYDAILY_UPDATE_STATUS;


    /**
     * 巡查记录列表
     */
    public static final String URL_SYDAILY_XC_LIST;


    /**
     * 巡查记录删除与详情
     */
    public static final String URL_SYDAILY_XC_ITEM_DEL;
    /**
     * Receives jj/syDaily/detailPatrol.
     */
    public static final String URL_SYDAILY_XC_ITEM_DETAIL;


    /**
     * 保存巡查记录
     */
    public static final String URL_SYDAILY_XC_ITEM_SAVE;

    /**
     * 巡查列表
     */
    public static final String URL_JJ_SYCHECK_LIST;

    /**
     * 居家巡查详情
     */
    public static final String URL_JJ_SYCHECK_DETAIL;

    /**
     * 删除居家巡查
     */
    public static final String URL_JJ_SYCHECK_DEL;

    /**
     * 完成居家巡查
     */
    public static final String URL_JJ_SYCHECK_FINISH;

    /**
     * Receives jj/syCheck/save.
     */
    public static final String URL_JJ_SYCHECK_SAVE;

    /**
     * Receives jj/syCheck/saveEvaCheck.
     */
    public static final String URL_JJ_SYCHECK_EVA;

    /**
     * Receives jj/syCheck/histroyList.
     */
    public static final String URL_JJ_SYCHECK_HISTORY_LIST;

    /**
     * Receives jj/syCheck/histroyDetailList.
     */
    public static final String URL_JJ_SYCHECK_HISTORY_DETAIL_LIST;

    /**
     * Receives jj/syCheck/getLegList.
     */
    public static final String URL_JJ_SYCHECK_GET_LEG_LIST;

    /**
     * 企业新框架列表
     */
    public static final String URL_JJ_CORP_NEW_LIST;

    /**
     * 企业详情初始化
     */
    public static final String URL_JJ_CORP_NEW_INITIALIZE;

    // 企业详情

    /**
     * 企业详情法定代表人基础信息
     */
    public static final String URL_JJ_CORP_NEW_DETAIL_LEGAL_INFO;

    /**
     * 企业详情相关员工信息
     */
    public static final String URL_JJ_CORP_NEW_DETAIL_EMPLOYE;

    /**
     * 企业详情家庭成员树
     */
    public static final String URL_JJ_CORP_NEW_DETAIL_DEPATREE;

    /**
     * 住址查人信息
     */
    public static final String URL_JJ_CORP_NEW_FIND_BY_RESIDENT;

    /**
     * 查询公民用户信息
     */
    public static final String URL_SEARCH_POPU;

    /**
     * 保存或更新法定代表人信息
     */
    public static final String URL_JJ_CORP_NEW_LEGAL_SAVE_OR_UPDATE;

    /**
     * 查询企业详情法定代表人关系成员信息
     */
    public static final String URL_JJ_CORP_NEW_DETAIL_RELATION;

    /**
     * 企业详情法定代表人关系成员删除
     */
    public static final String URL_JJ_CORP_NEW_RELATION_DEL;

    /**
     * 企业详情法定代表人关系成员保存或更新
     */
    public static final String URL_JJ_CORP_NEW_RELATION_SAVE;

    /**
     * 批量删除法定代表人信息
     */
    public static final String URL_JJ_CORP_NEW_BATCH_DELETE;

    // 企业修改

    /**
     * 保存或更新企业基础信息
     */
    public static final String URL_JJ_CORP_NEW_CORP_SAVE_OR_UPDATE;

    /**
     * 批量保存职责
     */
    public static final String URL_JJ_CORP_NEW_DUTY_SAVE_BATCH;

    /**
     * 保存或修改文档管理信息
     */
    public static final String URL_JJ_CORP_NEW_DOCMA_SAVE_OR_UPDATE;

    /**
     * 获取法定代表人列表数据
     */
    public static final String URL_JJ_CORP_NEW_LEGAL_LIST_DATA;

    /**
     * 上传文件接口
     */
    public static final String URL_JJ_CORP_NEW_FILE_UPLOAD_URL;

    /**
     * 风险列表接口
     */
    public static final String URL_ENT_FX_LIST;


    /**
     * 检查文档管理信息
     */
    public static final String URL_JJ_CORP_NEW_CHECK_DOC_MANAGE;


    /**
     * 获取照片接口
     */
    public static final String URL_JJ_CORP_NEW_GET_PHOTO;

    /**
     * 查询法定代表人关系
     */
    public static final String URL_JJ_CORP_NEW_CHECK_RELATION;

    /**
     * 删除法定代表人
     */
    public static final String URL_JJ_CORP_NEW_DELETE_LEGAL_INFO;

    /**
     * 批量保存人员证照接口
     */
    public static final String URL_JJ_POPU_BATCH_SAVE_CERTS;

    /**
     * 获取房屋信息
     */
    public static final String URL_JJ_POPU_GET_HOME_INFO;

    /**
     * 更新居民信息和居民的成员信息接口
     */
    public static final String URL_JJ_POPU_UPDATE_MEMBER_AND_HOME;

    /**
     * 批量保存职责信息
     */
    public static final String URL_JJ_POPU_DUTY_SAVE_BATCH;

    /**
     * 居民基本信息 添加关系成员
     */
    public static final String URL_JJ_POPU_SAVE_MEMBER_RELATIONS;

    /**
     * 查询成员关系是否唯一
     */
    public static final String URL_IS_UNIQUE_REL;
    /**
     * 上报信息到网格
     */
    public static final String URL_COMMON_INF_TO_GRID;

    /**
     * Receives index/loginLog under v4 without api/.
     */
    public static final String URL_LOGIN_LOG;
    /**
     * 消息通知列表
     */
    public static final String URL_NC_NOTICELLIST;

    /**
     * Receives common/nc_noticeDetail.
     */
    public static final String URL_NC_NOTICELDETAIL;

    /**
     * 地址搜索
     */
    public static final String URL_JJ_FIND_ADDR_LIST;

    /**
     * 组织地址列表
     */
    public static final String URL_FIND_ZZ_ADDR_LIST;

    /**
     * 组织文件上传接口
     */
    public static final String URL_ZZ_CORP_FILE_UPLOAD_URL;

    /**
     * Receives index/changeUserInfo under v4 without api/.
     */
    public static final String URL_CHANGE_USER_INFO;

    /**
     * Receives index/isWeakpass under v4 without api/.
     */
    public static final String URL_IS_WEAKPASS;

    /**
     * Receives event/listEventSuperviseData.
     */
    public static final String URL_LIST_EVENT_SUPERVISE_DATA;

    /**
     * Receives common/LocateListDfData.
     */
    public static final String URL_JJ_LOCATE_LIST_DF_DATA;

    /**
     * Receives common/getOnlineStandardAddr.
     */
    public static final String URL_GET_ONLINE_STANDARD_ADDR;

    /**
     * Receives common/getLocateStandardAddr.
     */
    public static final String URL_GET_LOCATE_STANDARD_ADDR;

    /**
     * Receives common/getLatAndLngById.
     */
    public static final String URL_GET_LAT_AND_LNG_BY_ID;

    /**
     * Receives loginCommon/updatloginTime.
     */
    public static final String URL_UPDAT_LOGIN_TIME;

    /**
     * Receives loginCommon/loginOut.
     */
    public static final String URL_LOGIN_OUT;
    /**
     * Receives loginCommon/loginIn.
     */
    public static final String URL_LOGIN_IN;

    /**
     * Receives common/getOrgArcgis under v4 without api/.
     */
    public static final String URL_GET_ORG_ARCGIS;

    /**
     * Receives common/uploadLocationOfMultipletest under v4 without api/.
     */
    public static final String URL_YD_TEST;

    /**
     * Receives common/getOrgCodeList.
     */
    public static final String URL_JJ_GET_ORG_CODE_LIST;

    /**
     * Receives termsFile/index, directly under the zhsq/ base.
     */
    public static final String URL_YSTK;
    /**
     * Receives homePage/DQdata.
     */
    public static final String URL_DQ_DATA;

    /**
     * Receives the wap jumpJsonp page with a trailing ?.
     */
    public static final String URL_HOME;
    /**
     * Receives event/findResposibilityPoints.
     */
    public static final String URL_REQUEST_FIND_RESPOSIBILITY_POINTS;
    /**
     * Receives event/resposibilityPointsDet.
     */
    public static final String URL_REQUEST_POINTS_INFO;
    /**
     * 首页通知列表
     */
    public static final String URL_HOME_NOTICE_LIST;

    /**
     * 首页事件推送列表
     */
    public static final String URL_SD_NOTICE_LIST;

    public static final String URL_SD_WAIT_HANDLE_NOTICE;

    /**
     * Receives the notice page carrying the fourth subClassName value of its tab group.
     */
    public static final String URL_H5_SD_SAFE_CONSTRUCTION;

    /**
     * Receives the notice detail page ending with infoOpenId=.
     */
    public static final String URL_H5_SD_NOTICE_DETAIL;

    /**
     * Receives the notice index page with a fixed title and catalog query.
     */
    public static final String URL_H5_SD_WAIT_POLICY;

    /**
     * Receives the myRedemption page.
     */
    public static final String URL_H5_SD_INTEGRAL_EXCHANGE;

    /**
     * 待办事件
     */
    public static final String URL_H5_EVENT_LIST;

    /**
     * 待办事件详情
     */
    public static final String URL_H5_EVENT_TODO_DETAIL;

    /**
     * Receives loginCommon/loginUamLog.
     */
    public static final String URL_LOGIN_UAM_LOG;

    /**
     * Receives loginCommon/loginOutUamLog.
     */
    public static final String URL_LOGIN_OUT_UAM_LOG;

    /**
     * Receives the notice index page with type=1.
     */
    public static final String URL_NOTICE_LIST;

    /**
     * 根据用户ID查询网格管理员
     */
    public static final String URL_FIND_GRID_ADMINS_BY_USER_ID;

    /**
     * Receives index/getTopGridDoamin, equal to URL_GET_GRID_TOP.
     */
    public static final String URL_LEADER_AREA_TOP;

    /**
     * Receives index/getGridDoamin, equal to URL_GET_GRID_CHILD.
     */
    public static final String URL_LEADER_AREA_CHILD;

    /**
     * Receives leaderpage/initUserScore.
     */
    public static final String URL_LEADER_CHECK;

    /**
     * Receives leaderpage/leaderData.
     */
    public static final String URL_LEADER_CHECK_GRID;

    /**
     * 法律法规
     */
    public static final String URL_H5_SD_LAWS_REGULATIONS;

    /*
     * H5政策文件tab
     */
    public static final String URL_H5_SD_POLICY_DOCUMENT;

    /**
     * H5通知公告tab
     */
    public static final String URL_H5_SD_NOTICE;

    /**
     * Receives the rspermanent list page.
     */
    public static final String URL_H5_LOCAL_POPULATION;

    /**
     * Receives the flow index page.
     */
    public static final String URL_H5_FLOATING_POPULATION;

    /**
     * Receives the areaBuildingInfo index path.
     */
    public static final String URL_H5_BUILDING_HOUSE;

    /**
     * Receives the event toadd page.
     */
    public static final String URL_H5_EVENT_COLLECTION;

    /**
     * Receives the same text as URL_H5_EVENT_LIST.
     */
    public static final String URL_H5_WAIT_EVENT;

    /**
     * Receives the event indexAll page.
     */
    public static final String URL_H5_MY_EVENT;

    /**
     * Receives the noticeView page ending with infoOpenId=.
     */
    public static final String URL_NOTICE_DETAIL;

    /**
     * 机要文件
     */
    public static final String URL_H5_NOTICE_LIST;

    /**
     * 政策文件
     */
    public static final String URL_JX_H5_NOTICE_LIST;

    /**
     * Receives pop/findByIdentityCard.
     */
    public static final String URL_FIND_BY_IDENTITY_CARD;

    /**
     * Receives leader/eventAndVistData.
     */
    public static final String URL_EVENT_AND_VIST_DATA;

    /**
     * Receives the leaderApp analysis page.
     */
    public static final String URL_H5_ANALYSIS;

    /**
     * 通知
     */
    public static final String URL_V6_NOTICE_LIST;

    /**
     * v6 门户网站通知公告列表接口
     */
    public static final String URL_H5_V6_NOTICE_LIST;


    /**
     * V6门户网站通知公告详情
     */
    public static final String URL_H5_V6_NOTICE_DETAIL;

    /**
     * 补充模块访问权限控制
     */
    public static final String URL_INDEX_DATA_CD;

    /**
     * 业务巡检
     */
    public static final String URL_H5_V6_BUSINSPECTION;

    /**
     * 考勤机考勤纪录
     */
    public static final String URL_H5_V6_KQRECORD_INDEX;

    /**
     * 定期任务
     */
    public static final String URL_REGULAR_TASK;

    /**
     * 默认高度
     */
    public static final String URL_DEFAULT_ALTITUDE;
}
