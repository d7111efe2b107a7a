/*
 * Builds the network endpoint addresses as static strings by joining a base address and a relative
 * path. GET_SERVER_URL appends "zhsq/" to the base copied from SheqUrl, and nearly every URL_
 * constant adds a "v4/..." or "api/v4/..." path ending in ".json". The two OA pages go through
 * GET_OA_SERVER_URL with ".mhtml" paths instead, and the last field takes its prefix from the
 * ServiceUrlConfig in the v6 package. Every URL is computed once, during class initialization, in
 * the order the fields are written, and split literals such as "findUserDetailScoreList" + ".json"
 * join into a single path.
 */
package cn.welravia.common_config.v6_new;

import cn.welravia.common_config.SheqUrl;

/**
 * 新V6模块服务器配置
 */
public class ServiceUrlConfig {

    /**
     * Static fields initialize top to bottom, and the URL fields below call GET_SERVER_URL while
     * initializing, so this field must stay above them. If SheqUrl.SHEQ_URL is not a compile-time
     * constant and a URL field were moved above this line, the method would read null and produce
     * text starting with "nullzhsq/". If it is a compile-time constant, its value is inlined, so
     * changing it requires recompiling this class as well.
     */
    public static final String SHEQ_URL = SheqUrl.SHEQ_URL;

    /**
     * This is a string literal and therefore a compile-time constant, so field order does not
     * affect it. It keeps a trailing slash because the OA paths are appended with no separator, as
     * in "sq-oa-web/admin/wap/index/gsIndex.mhtml".
     */
    public static final String SHEQ_OA_URL = "http://203.0.113.10:10021/";

    /**
     * 获取服务器地址
     *
     */
    public static final String GET_SERVER_URL() {
        return SHEQ_URL + "zhsq/";
    }

    /**
     * Unlike GET_SERVER_URL, returns the OA base unchanged with no "zhsq/" segment.
     * URL_NC_TASK_TODO therefore resolves to the OA base followed directly by
     * "sq-oa-web/admin/wap/nczzTask/dbIndex.mhtml".
     */
    public static final String GET_OA_SERVER_URL() {
        return SHEQ_OA_URL;
    }

    /**
     * 账户登录
     */
    public static final String URL_USER_LOGIN = GET_SERVER_URL()
            + "v4/index/login.json";
    /**
     * 版本检测
     */
    public static final String URL_REQUEST_CHECK_VERSION = GET_SERVER_URL() + "v4/index/getVersion.json";
    /**
     * 获取手机运营商
     */
    public static final String URL_MOBILE_INFO = GET_SERVER_URL() + "v4/index/getMobile.json";
    /**
     * 发送短信
     */
    public static final String URL_SEND_MSG = GET_SERVER_URL() + "v4/index/sendMsg.json";
    /**
     * 重置密码
     */
    public static final String URL_RESET_PWORD = GET_SERVER_URL() + "v4/index/reset.json";
    /**
     * 获取地市code
     */
    public static final String URL_TOP_INFO_CODE = GET_SERVER_URL() + "api/v4/index/getTopOrgDoamin.json";

    /**
     * 登录校验
     */
    public static final String URL_LOGIN_LIMIT = GET_SERVER_URL() + "v4/index/verificationOperator.json";
    /**
     * 修改用户信息
     */
    public static final String URL_USER_EDIT = GET_SERVER_URL() + "api/v4/common/changeUserInfo.json";
    /**
     * 同意协议
     */
    public static final String URL_READ_AGREE = GET_SERVER_URL() + "v4/protocol/userRead.json";
    /**
     * 功能水印接口
     */
    public static final String URL_WATERMARK_INFO = GET_SERVER_URL() + "api/v4/configuration/list.json";
    /**
     * 上海考勤列表
     */
    public static final String URL_CHECK_IN_LIST = GET_SERVER_URL() + "api/v4/checkrecord/listData.json";

    /**
     * 上海考勤初始化
     */
    public static final String URL_CHECK_IN_INIT = GET_SERVER_URL() + "api/v4/checkrecord/initCheck.json";

    /**
     * 上海考勤打卡
     */
    public static final String URL_CHECK_IN_REPORT = GET_SERVER_URL() + "api/v4/checkrecord/checkReport.json";

    /**
     * 上海个人计分
     */
    public static final String URL_POINT_DETAIL = GET_SERVER_URL() + "api/v4/userscore/initUserScore.json";

    /**
     * 上海个人计分首页
     */
    public static final String URL_POINT_HOME = GET_SERVER_URL() + "api/v4/userscore/indexUserScore.json";

    /**
     * 南昌待办任务数量
     */
    public static final String URL_NC_TASK_COUNT = GET_SERVER_URL() + "api/v4/nc/oatask/getNczzTodoTaskCount.json";

    /**
     * 上海个人计分明细
     */
    public static final String URL_GRID_POINT_DETAIL = GET_SERVER_URL() + "api/v4/userscore/findUserDetailScoreList" +
            ".json";

    /**
     * 上海个人绩效
     */
    public static final String URL_GRID_JX_DETAIL = GET_SERVER_URL() + "api/v4/userscore/initStatScore.json";

    /**
     * 上海网格长考核
     */
    public static final String URL_LEADER_CHECK = GET_SERVER_URL() + "api/v4/leaderpage/initUserScore.json";
    /**
     * 上海网格长考核评分
     */
    public static final String URL_LEADER_CHECK_POINT = GET_SERVER_URL() + "api/v4/leaderpage/getUserScore.json";
    /**
     * 上海网格长绩效评分
     */
    public static final String URL_LEADER_CHECK_JX = GET_SERVER_URL() + "api/v4/leaderpage/getStatScore.json";
    /**
     * 上海网格长考核评分明细
     */
    public static final String URL_LEADER_CHECK_GRID = GET_SERVER_URL() + "api/v4/leaderpage/leaderData.json";

    /**
     * 上海首页待办数量统计
     */
    public static final String URL_LEADER_CHECK_TODO = GET_SERVER_URL() + "api/v4/leaderpage/index.json";
    /**
     * 网格信息
     */
    public static final String URL_LEADER_GRIDINFO = GET_SERVER_URL() + "api/v4/leaderpage/gridInfo.json";
    /**
     * 网格员信息
     */
    public static final String URL_LEADER_GRIDERINFO = GET_SERVER_URL() + "api/v4/leaderpage/griderInfo.json";
    /**
     * 通讯录
     */
    public static final String URL_LEADER_PHONEPLAN = GET_SERVER_URL() + "api/v4/leaderpage/phonePlan.json";
    /**
     * 按年活跃率
     */
    public static final String URL_LEADER_ACTIVITYRATEBYYEAR = GET_SERVER_URL() + "api/v4/leaderpage/activityRateByYear.json";
    /**
     * 按网格活跃率
     */
    public static final String URL_LEADER_ACTIVITYRATEBYGRID = GET_SERVER_URL() + "api/v4/leaderpage/activityRateByGrid.json";
    /**
     * URL 获取最顶层区域
     */
    public static final String URL_LEADER_AREA_TOP = GET_SERVER_URL() + "api/v4/index/getTopGridDoamin.json";
    /**
     * URL 根据上级区域id获取下级区域
     */
    public static final String URL_LEADER_AREA_CHILD = GET_SERVER_URL() + "api/v4/index/getGridDoamin.json";

    /**
     * 获取事件完成率按地域统计
     */
    public static final String URL_LEADER_FINDEVENTRATEAREATOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findEventCompletionRateAreaTotal.json";

    /**
     * 获取事件按地域统计
     */
    public static final String URL_LEADER_FINDEVENTAREATOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findEventAreaTotal.json";


    /**
     * 获取事件按类型统计
     */
    public static final String URL_LEADER_FINDEVENTTYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findEventTypeTotal.json";

    /**
     * 获取事件状态统计
     */
    public static final String URL_LEADER_FINDEVENTSTATUSTOTALBYDATE = GET_SERVER_URL() + "api/v4/leaderpage/findEventStatusTotalByDate.json";


    /**
     * 矛盾纠纷地域统计
     */
    public static final String URL_LEADER_FINDDISPUTESUBREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findDisputeSubRegionTotal.json";

    /**
     * 矛盾纠纷趋势统计
     */
    public static final String URL_LEADER_FINDDISPUTETRENDTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findDisputeTrendTotal.json";

    /**
     * 矛盾纠纷类别统计
     */
    public static final String URL_LEADER_FINDDISPUTETYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findDisputeTypeTotal.json";

    /**
     * 人口按地域统计
     */
    public static final String URL_LEADER_FINDRSSUBREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findRSSubRegionTotal.json";

    /**
     * 人口按类别统计
     */
    public static final String URL_LEADER_FINDRSTYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findRSTypeTotal.json";

    /**
     * 人口按年龄统计
     */
    public static final String URL_LEADER_FINDRSAGETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findRSAgeTotal.json";

    /**
     * 特殊人群 地域统计
     */
    public static final String URL_LEADER_FINDTSREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findTSRegionTotal.json";

    /**
     * 特殊人群 人群类别统计
     */
    public static final String URL_LEADER_FINDTSTYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findTSTypeTotal.json";

    /**
     * 特殊人群 到访地域统计
     */
    public static final String URL_LEADER_FINDTSVISITREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findTSVisitRegionTotal.json";

    /**
     * URL 消息中心 教育平台信息
     */
    public static final String URL_MESSAGE_CENTER_NORMAL = GET_SERVER_URL() + "api/v4/messageout/findSysMsg.json";
    /**
     * URL 待办事宜
     */
    public static final String URL_MESSAGE_CENTER_TODO = GET_SERVER_URL() + "api/v4/messageout/findToDoMsg.json";

    /**
     * URL 教育平台消息统计接口
     */
    public static final String URL_MESSAGE_CENTER_NORMAL_COUNT = GET_SERVER_URL() + "api/v4/messageout/messageCount.json";

    /**
     * URL 消息已读
     */
    public static final String URL_MESSAGE_CENTER_NORMAL_READ = GET_SERVER_URL() + "api/v4/messageout/readMessage.json";

    /**
     * URL 新版消息详情
     */
    public static final String URL_MESSAGE_CENTER_DETAIL = GET_SERVER_URL() + "api/v4/messageout/detail.json";
    /**
     * 南昌待办列表
     */
    public static final String URL_NC_TASK_TODO = GET_OA_SERVER_URL() + "sq-oa-web/admin/wap/nczzTask/dbIndex.mhtml";

    /**
     * 通知信息接口
     */
    public static final String URL_NOTICE_LIST = GET_SERVER_URL() + "api/v4/common/shlf_noticeList.json";
    /**
     * 临港批量绑定imsi
     */
    public static final String URL_IMSI_UPLOAD = GET_SERVER_URL() + "api/v4/common/updateImsiByJzfp.json";
    /**
     * 获取消息详情
     */
    public static final String URL_MSG_DETAIL = GET_SERVER_URL() + "api/v4/messageout/detail.json";

    //维度评分
    public static final String URL_GET_PERSON_PERFORMANCE = GET_SERVER_URL() + "api/v4/userscore/getPersonPerformance.json";

    //获取去年评分
    public static final String URL_GET_LAST_YEAR_SCORES = GET_SERVER_URL() + "api/v4/userscore/getLastYearScores.json";

    //获取考勤记录
    public static final String URL_GET_PERSONAL_LOGIN_LIST_ON_TODAY = GET_SERVER_URL() + "api/v4/loginCommon/getPersonalLoginListOnToday.json";

    //获取自己的计分和年度绩效信息
    public static final String URL_INIT_USER_SCORE = GET_SERVER_URL() + "api/v4/userscore/initUserScoreV2.json";


    // H5 九宫格 待办事宜
    public static final String URL_H5_WORK_OA = GET_OA_SERVER_URL()
            + "sq-oa-web/admin/wap/index/gsIndex.mhtml";
    // 九宫格 待办事宜
    public static final String URL_H5_V6_WAIT_EVENT =
            cn.welravia.common_config.v6.ServiceUrlConfig.GET_SERVER_URL() +
                    "wap/event/index.jhtml";
}
