/*
 * Builds endpoint address strings from two base addresses: SHEQ_URL, taken from SheqUrl, and a
 * fixed OA base. GET_SERVER_URL appends "zhsq/" to SHEQ_URL, and almost every endpoint constant
 * joins a relative path onto that result. URL_NC_TASK_TODO uses GET_OA_SERVER_URL instead, and the
 * three authentication URLs are absolute. The endpoint constants are static finals set during
 * class initialization, so the base value at that moment is fixed into each of them. Some paths
 * start with "v4/" and others with "api/v4/", and each must be kept exactly as written.
 * URL_MESSAGE_CENTER_DETAIL and URL_MSG_DETAIL hold identical strings.
 */
package cn.welravia.common_config.v6_plus;

import cn.welravia.common_config.SheqUrl;

/**
 * 各个图层的服务的url保存在此
 * */
public class ServiceUrlConfig {

	/** 平台地址，基础地址可在此处配置 */
    public static final String SHEQ_URL = SheqUrl.SHEQ_URL;
    /**
     * This literal ends with a slash, so GET_OA_SERVER_URL() + "sq-oa-web/..." produces a single
     * separator. Because it is a literal it is a compile-time constant and is never seen as null.
     */
    public static final String SHEQ_OA_URL = "http://203.0.113.10:10021/"; // OA地址

	/** 统一认证接口 */
	public static final String URL_SGT_GET_TOKEN = "https://auth.service.example:10443/oauth2/oauth2/token";
	/**
	 * The authentication URLs do not use SHEQ_URL, so changing the platform base does not move
	 * them.
	 */
	public static final String URL_SGT_GET_USERID_BY_CODE = "https://auth.service.example:10443/oauth2/user/getUserIdByCode";
	public static final String URL_SGT_GET_USER_BY_USERID = "https://auth.service.example:10443/oauth2/user/getUserByUserId";

	/** 下面为接口地址  */

	public static final String GET_SERVER_URL() {
		// Builds the address by string concatenation. If SHEQ_URL is "X/", this returns "X/zhsq/",
		// and URL_USER_LOGIN becomes "X/zhsq/v4/index/login.json". Field initializers call this in
		// textual order. If SheqUrl.SHEQ_URL is not a compile-time constant, a field that calls
		// this and is declared above SHEQ_URL would read null and get "nullzhsq/...".
		return SHEQ_URL + "zhsq/";
	}

	/**
	 * Same as GET_SERVER_URL but without the trailing slash, so any path appended to this result
	 * must begin with "/". No field in this class calls it.
	 */
	public static final String GET_SERVER_URL_NO_SLASH() {
		return SHEQ_URL + "zhsq";
	}

	/**
	 * Returns SHEQ_OA_URL unchanged. In this class only URL_NC_TASK_TODO builds on it.
	 */
	public static final String GET_OA_SERVER_URL() {
		return SHEQ_OA_URL;
	}

	/*********************************服务端引用Url********************************/

	/**登录 */
	public static final String URL_USER_LOGIN = GET_SERVER_URL() + "v4/index/login.json";

	/**升级检查*/
	public static final String URL_REQUEST_CHECK_VERSION = GET_SERVER_URL() + "v4/index/getVersion.json";

	/**检查IMSI和手机号是否一致*/
	public static final String URL_MOBILE_INFO = GET_SERVER_URL() + "v4/index/getMobile.json";

	/**发送短信*/
	public static final String URL_SEND_MSG = GET_SERVER_URL() + "v4/index/sendMsg.json";

	/**找回密码*/
	public static final String URL_RESET_PWORD = GET_SERVER_URL() + "v4/index/reset.json";


	/** 登录 顶层的编码 */
	public static final String URL_TOP_INFO_CODE = GET_SERVER_URL()
			+ "api/v4/index/getTopOrgDoamin.json";

	/**登录限制*/
	public static final String URL_LOGIN_LIMIT = GET_SERVER_URL() + "v4/index/verificationOperator.json";

	/**用户编辑*/
	public static final String URL_USER_EDIT = GET_SERVER_URL() + "api/v4/common/changeUserInfo.json";
	// 文件上传（头像等）
	public static final String URL_FILES_UPLOAD = GET_SERVER_URL() + "api/v4/index/fileUpload.json";
	// 查询初始化信息
	public static final String URL_INIT_CHECK = GET_SERVER_URL() + "api/v4/index/initCheck.json";
	// 发送通用短信（验证码）
	public static final String URL_SEND_COMMON_MSG = GET_SERVER_URL() + "v4/index/sendCommonMsg.json";

	/** 同意协议 */
	public static final String URL_READ_AGREE = GET_SERVER_URL() + "v4/protocol/userRead.json";

	/**签到列表*/
	public static final String URL_CHECK_IN_LIST = GET_SERVER_URL() + "api/v4/checkrecord/listData.json";

	/**签到初始化*/
	public static final String URL_CHECK_IN_INIT = GET_SERVER_URL() + "api/v4/checkrecord/initCheck.json";

	/**签到提交*/
	public static final String URL_CHECK_IN_REPORT = GET_SERVER_URL() + "api/v4/checkrecord/checkReport.json";

	/**扣分资料*/
	public static final String URL_POINT_DETAIL = GET_SERVER_URL() + "api/v4/userscore/initUserScore.json";

	/** 积分排名*/
	public static final String URL_POINT_HOME = GET_SERVER_URL() + "api/v4/userscore/indexUserScore.json";

	/**辅助待办任务数*/
	public static final String URL_NC_TASK_COUNT = GET_SERVER_URL() + "api/v4/nc/oatask/getNczzTodoTaskCount.json";

	/**网格员积分明细*/
	public static final String URL_GRID_POINT_DETAIL = GET_SERVER_URL() + "api/v4/userscore/findUserDetailScoreList.json";

	/**网格绩效统计*/
	public static final String URL_GRID_JX_DETAIL = GET_SERVER_URL() + "api/v4/userscore/initStatScore.json";

	/**领导考核*/
	public static final String URL_LEADER_CHECK = GET_SERVER_URL() + "api/v4/leaderpage/initUserScore.json";

	/**领导考核得分*/
	public static final String URL_LEADER_CHECK_POINT = GET_SERVER_URL() + "api/v4/leaderpage/getUserScore.json";

	/**领导考核绩效*/
	public static final String URL_LEADER_CHECK_JX = GET_SERVER_URL() + "api/v4/leaderpage/getStatScore.json";

	/**领导考核网格员*/
	public static final String URL_LEADER_CHECK_GRID = GET_SERVER_URL() + "api/v4/leaderpage/leaderData.json";

	/**领导考核apk的主页数据*/
	public static final String URL_LEADER_CHECK_TODO = GET_SERVER_URL() + "api/v4/leaderpage/index.json";

	/**领导考核网格详细*/
	public static final String URL_LEADER_GRIDINFO = GET_SERVER_URL() + "api/v4/leaderpage/gridInfo.json";

	/**领导考核员工详细*/
	public static final String URL_LEADER_GRIDERINFO = GET_SERVER_URL() + "api/v4/leaderpage/griderInfo.json";

	/**领导考核今日排班*/
	public static final String URL_LEADER_PHONEPLAN = GET_SERVER_URL() + "api/v4/leaderpage/phonePlan.json";

	/**领导考核年度活跃率*/
	public static final String URL_LEADER_ACTIVITYRATEBYYEAR = GET_SERVER_URL() + "api/v4/leaderpage/activityRateByYear.json";

	/**领导考核网格活跃率*/
	public static final String URL_LEADER_ACTIVITYRATEBYGRID = GET_SERVER_URL() + "api/v4/leaderpage/activityRateByGrid.json";

	/**领导考核获取地域树上层*/
	public static final String URL_LEADER_AREA_TOP = GET_SERVER_URL() + "api/v4/index/getTopGridDoamin.json";

	/**领导考核获取地域树子集*/
	public static final String URL_LEADER_AREA_CHILD = GET_SERVER_URL() + "api/v4/index/getGridDoamin.json";

	/**领导考核事件办结率*/
	public static final String URL_LEADER_FINDEVENTRATEAREATOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findEventCompletionRateAreaTotal.json";

	/**领导考核事件量地域分布*/
	public static final String URL_LEADER_FINDEVENTAREATOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findEventAreaTotal.json";

	/**领导考核事件量类型分布*/
	public static final String URL_LEADER_FINDEVENTTYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findEventTypeTotal.json";

	/**领导考核事件量状态分布*/
	public static final String URL_LEADER_FINDEVENTSTATUSTOTALBYDATE = GET_SERVER_URL() + "api/v4/leaderpage/findEventStatusTotalByDate.json";

	/**领导考核矛盾纠纷地域分布*/
	public static final String URL_LEADER_FINDDISPUTESUBREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findDisputeSubRegionTotal.json";

	/**领导考核矛盾纠纷趋势*/
	public static final String URL_LEADER_FINDDISPUTETRENDTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findDisputeTrendTotal.json";

	/**领导考核矛盾纠纷类型分析*/
	public static final String URL_LEADER_FINDDISPUTETYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findDisputeTypeTotal.json";

	/**领导考核留守人口地域分布*/
	public static final String URL_LEADER_FINDRSSUBREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findRSSubRegionTotal.json";

	/**领导考核留守人口类型分布*/
	public static final String URL_LEADER_FINDRSTYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findRSTypeTotal.json";

	/**领导考核留守人口年龄分布*/
	public static final String URL_LEADER_FINDRSAGETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findRSAgeTotal.json";

	/**领导考核特殊人群地域分析*/
	public static final String URL_LEADER_FINDTSREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findTSRegionTotal.json";

	/**领导考核特殊人群类型统计*/
	public static final String URL_LEADER_FINDTSTYPETOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findTSTypeTotal.json";

	/**领导考核特殊人群走访分布*/
	public static final String URL_LEADER_FINDTSVISITREGIONTOTAL = GET_SERVER_URL() + "api/v4/leaderpage/findTSVisitRegionTotal.json";

	/**消息中心普通消息*/
	public static final String URL_MESSAGE_CENTER_NORMAL = GET_SERVER_URL()
			+ "api/v4/messageout/findSysMsg.json";
	/**消息中心待办消息*/
	public static final String URL_MESSAGE_CENTER_TODO = GET_SERVER_URL()
			+ "api/v4/messageout/findToDoMsg.json";
	/**消息中心消息条数*/
	public static final String URL_MESSAGE_CENTER_NORMAL_COUNT = GET_SERVER_URL()
			+ "api/v4/messageout/messageCount.json";
	/**消息中心阅读消息*/
	public static final String URL_MESSAGE_CENTER_NORMAL_READ = GET_SERVER_URL()
			+ "api/v4/messageout/readMessage.json";
	/**消息中心消息详细*/
	public static final String URL_MESSAGE_CENTER_DETAIL = GET_SERVER_URL() + "api/v4/messageout/detail.json";
	/**根据身份证号获取用户信息*/
	public static final String URL_GET_USER_INFO = GET_SERVER_URL()
			+ "v4/index/getUserInfoByIdentityCard.json";
	/**待办事件*/
	public static final String URL_NC_TASK_TODO = GET_OA_SERVER_URL()
			+ "sq-oa-web/admin/wap/nczzTask/dbIndex.mhtml";

	/**获取平台通知列表**/
	public static final String URL_NOTICE_LIST = GET_SERVER_URL()
			+ "api/v4/common/shlf_noticeList.json";

	//IMSI上传接口
	public static final String URL_IMSI_UPLOAD = GET_SERVER_URL()
			+ "api/v4/common/updateImsiByJzfp.json";
	/**获取消息详情文本或者H5**/
	public static final String URL_MSG_DETAIL = GET_SERVER_URL()
			+ "api/v4/messageout/detail.json";

	/**
	 * Uses the same "api/v4/userscore/" prefix as the other score endpoints, and like them it is
	 * resolved once during class initialization.
	 */
	public static final String URL_GET_PERSON_PERFORMANCE = GET_SERVER_URL()
			+ "api/v4/userscore/getPersonPerformance.json";

	/**
	 * Shares the userscore prefix. Only the final path segment differs from the constant above.
	 */
	public static final String URL_GET_LAST_YEAR_SCORES = GET_SERVER_URL()
			+ "api/v4/userscore/getLastYearScores.json";

	/**
	 * The only endpoint under the "loginCommon" path segment. Note the mixed case, which must be
	 * kept as written.
	 */
	public static final String URL_GET_PERSONAL_LOGIN_LIST_ON_TODAY = GET_SERVER_URL()
			+ "api/v4/loginCommon/getPersonalLoginListOnToday.json";

	/**
	 * This and URL_DISPUTEMAIN_LIST share the "api/v4/disputeMain/" prefix and differ only in the
	 * last segment, homePage.json versus list.json.
	 */
	public static final String URL_DISPUTEMAIN_HOMEPAGE = GET_SERVER_URL()
			+ "api/v4/disputeMain/homePage.json";

	/**
	 * Like every other constant built from GET_SERVER_URL(), this one resolves to the base +
	 * "zhsq/" + "api/v4/disputeMain/list.json".
	 */
	public static final String URL_DISPUTEMAIN_LIST = GET_SERVER_URL()
			+ "api/v4/disputeMain/list.json";
}
