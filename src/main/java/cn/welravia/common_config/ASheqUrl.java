/*
 * Builds the app's server URLs from a few base addresses. Most constants are static finals
 * concatenated when the class first loads, by calling the GET_* and CHANNEL_LOCATION_SERVER_URL
 * helpers below. They therefore capture SheqUrl.SHEQ_URL, GbpSheqUrl.GBP_SHEQ_URL and
 * Constant.IS_DEFAULT_MENU as they stand at that moment, and only callers that invoke the helpers
 * directly see later changes. Most helpers return a base ending in a slash, and constants append a
 * path with no leading slash. A few constants hold bare relative paths that the caller must prefix
 * itself.
 */
package cn.welravia.common_config;

public class ASheqUrl {

		/**
		 * Helpers switch to these fixed hosts when Constant.IS_DEFAULT_MENU is true; as
		 * compile-time constants they are already set while the fields below are being
		 * initialised.
		 */
		public static final String SHEQ_OA_SQ_URL = "http://oa.v6.community.example/";//爱社区v6
		public static final String SHEQ_GBP_V6_URL = "http://gbp.v6.community.example/";//爱社区v6
		public static final String SHEQ_GBP_V3_URL = "http://gbp.beta.community.example/";//爱社区v3

	
		public static final String SHEQ_EVENT_URL = "http://event.v6.community.example/";
	
	
		//H5地址为项目URL
		public static final String SHEQ_URL_JX_PRO = "http://203.0.113.50:10020/";
		
		public static final String SHEQ_URL_JX_GZ_PRO = "http://203.0.113.60:10020/";
	
		public static final String SHEQ_CS_SQ_URL = "http://cs.v6.community.example/";
	
		public static final String SHEQ_URL_JX_TRIPARTITE = "http://legal-service.example/flfw-jx/flfw-jx-mini/";
	
		public static final String SHEQ_URL_CQ_WZ = "http://203.0.113.40:10020/";
		
		public static final String SHEQ_URL_XA_RDFW = "http://app.sign.example/";

		
		
		//爱社区APP【WEB_URL】
		public static final String URL_GET_CONTENTS_BY_CHANNEL_LOCATION = CHANNEL_LOCATION_SERVER_URL()+"/content/getContentsByChannelLocation.jhtml";



		//爱社区APP【zhsq】
		public static final String URL_HIDDENDANGER_LIST = GET_SERVER_URL()+"api/v4/hiddenDanger/hiddenDangerlist.json";
		/**
		 * Relative path with no base, so whoever opens it must prepend a server base such as
		 * GET_SERVER_URL().
		 */
		public static final String URL_H5_CASE_LIST = "wap/case/wait/index.jhtml";
		/**
		 * Example: with SHEQ_URL at its fallback, this evaluates once to SHEQ_URL + "zhsq/" +
		 * "wap/hiddenDanger/toDangerList.jhtml".
		 */
		public static final String URL_TO_DANGER_LIST = GET_SERVER_URL()+"wap/hiddenDanger/toDangerList.jhtml";
		/**
		 * Ends in "trendsUuid=", so the caller appends the id value directly; no encoding is
		 * applied here.
		 */
		public static final String URL_TO_DANGER_LIST_ITEM = GET_SERVER_URL()+"wap/securityTrends/view.jhtml?trendsUuid=";
		public static final String URL_DISPUTE_MAIN_LIST = GET_SERVER_URL()+"api/v4/disputeMain/listLd.json";
		public static final String URL_H5_GRID_LIST = "wap/wapSelectUser/noFilter/index.jhtml";
		public static final String URL_SECURITYTRENDS_ALL = GET_SERVER_URL()+"wap/securityTrends/index.jhtml";
		public static final String URL_NOTICE_INDEX = GET_SERVER_URL()+"wap/notice/index.jhtml";
		public static final String URL_H5_NOTICE_INDEX = GET_SERVER_URL()+"wap/notice/index.jhtml";
		public static final String URL_KNOWLEDGELIBRARY_INDEX = GET_SERVER_URL()+"wap/knowledgeLibrary/index.json?catalogId=70000000";
		public static final String URL_EYES_INDEX = GET_SERVER_URL()+"wap/jxschool/eyes/index.jhtml?isNewBrowser=true";
		public static final String URL_EVENT_TODO = GET_SERVER_URL()+"wap/event/index.jhtml?eventType=todo";
		public static final String URL_EVENT_TODO_DETAIL = GET_SERVER_URL()+"wap/event/view.jhtml?eventType=todo";
		public static final String URL_SCHOOLYARD_KNOWLEDGELIBRARY_INDEX_DETAIL = GET_SERVER_URL() + "wap/knowledgeLibrary/detail.json?catalogId=70000000";
		/**
		 * Ends in "noticeId=", so the notice id is appended by the caller.
		 */
		public static final String URL_NOTICE_DETAIL = GET_SERVER_URL()+"wap/notice/noticeDetail.jhtml?noticeId=";
		public static final String URL_H5_EVENT_ADDTAP = GET_SERVER_URL()+"wap/tenDefense/addtap.jhtml";
		public static final String URL_H5_EVENT_LIST = GET_SERVER_URL()+"wap/tenDefense/myList.jhtml";
		/**
		 * Built on the OA base, which with IS_DEFAULT_MENU false is SHEQ_URL plus "sq-oa-web/".
		 */
		public static final String URL_H5_OA_NOTICE_LIST = GET_OA_SQ_SERVER_URL()+"admin/wap/communicate/index.mhtml?app=app";
		public static final String URL_H5_MY_SUPERVISE = GET_SERVER_URL()+"wap/disputeMain/indexTab.jhtml?appType=ld&opType=wddb";
		public static final String URL_H5_PERFORMANCE_ASSESSMENT = GET_SERVER_URL()+"wap/dsp/performIndexStat/index.jhtml";
		public static final String URL_MO_PAI = GET_SERVER_URL()+"wap/disputeMain/mopaiIndex.jhtml?opType=moPai";
		public static final String URL_H5_STATISTICAL_ANALYSIS = GET_SERVER_URL()+"wap/disputeStatisticalAnalysis/toIndex.jhtml";
		public static final String URL_H5_MULTIPLE_SEARCH = GET_SERVER_URL()+"wap/disputeMain/indexTab.jhtml?appType=zhcx";
		public static final String URL_H5_DISPOSAL_CENTER = GET_SERVER_URL()+"wap/disputeMain/indexTab.jhtml?appType=ld";
		public static final String URL_H5_OPERATE_REPORT = GET_SERVER_URL()+"wap/disputeMain/operateReport.jhtml";
		/**
		 * CHANNEL_LOCATION_SERVER_URL() has no trailing slash, so this path begins with one.
		 */
		public static final String URL_TZGGINDEX = CHANNEL_LOCATION_SERVER_URL() + "/weixin/tzggIndex.jhtml";
		public static final String URL_CONTRADICTION_LEADER_HOME = GET_SERVER_URL() + "api/v4/disputeMain/homePageLd.json";
		public static final String URL_V3_MESSAGE_COUNT = GET_SERVER_URL() + "api/v4/messageout/messageCount.json";
		public static final String URL_GETTODONUMBYORG = GET_SERVER_URL() + "event/getTodoNumByOrg.json";
		public static final String URL_FILE_UPLOAD = GET_SERVER_URL()+"api/v4/common/newFileUpload.json";


		//爱社区APP【gbp/v3】
		public static final String URL_BACK_LOG_DATA = GET_GBP_V3_SERVER_URL()+"gbp/jsTask/noFilter/backLogData.jhtml";


		//爱社区APP【gbp/v6】
		public static final String URL_H5_V6_INTEGRAL_MSG = GET_GBP_V6_SERVER_URL()+"wap/admin/integral/integralMsg.jhtml?showTypeNum=2";
		public static final String URL_H5_V6_KQRECORD_INDEX = GET_SERVER_URL() + "wap/disputeMain/disputeTjyDetail.json";


		//爱社区APP【event】
		public static final String URL_SECURITYTRENDS_LISTDATA = GET_SERVER_URL() + "wap/securityTrends/listData.json";


		//爱社区APP【联动平台】
		//应急联动
		public static final String URL_NEARDROWNING_EVENT = GET_SERVER_URL() + "wap/preventDrowning/toList.jhtml";
		//视频联动
		public static final String URL_NEARDROWNING_VIDEO = GET_SERVER_URL() + "wap/fns/monitor.jhtml";
		//紧急救援
		public static final String URL_NEARDROWNING_HOME = GET_SERVER_URL() + "wap/fns/index.jhtml";

		//加减积分
		public static final String URL_H5_ZY_INTEGRAL_MINE = GET_GBP_ZY_SERVER_URL() + "wap/admin/integral/integralMsg.jhtml?showTypeNum=2";
		//积分详情
		public static final String URL_H5_ZY_INTEGRAL_DETAIL = GET_OA_ZY_SERVER_URL() + "web/idRecord/index.mhtml?menuType=grid";
		//积分兑换
		public static final String URL_H5_ZY_INTEGRAL_EXCHANGE = GET_GBP_ZY_SERVER_URL() + "wap/admin/integralCommodity/index.jhtml";
		//经济简报
		public static final String URL_H5_BRIEFING = GET_DOMAIN_BRIEFING() + "spr/app/wap/operateBriefingApp/index.jhtml";
		public static final String URL_STAT_INDEX = GET_SERVER_URL() + "business/stat/index.jhtml?anim=1&app=android";
		//隐私政策
		public static final String URL_LOGIN_GETPRIVATEPOLICY = "wap/login/appCommonInfoOpen/getPrivatePolicy.jhtml?catalogId=10000118";

		public static final String URL_PERMISSION_LOGIN = GET_SERVER_URL() + "cas-server-webapp/permission-login";


		/************************jsjd URL************************************************************************************************/

		//爱社区APP【JSJD社区大管家】
		public static final String URL_JSJD_KNOWLEDGELIBRARY_INDEX = GET_SERVER_URL()+"wap/knowledgeLibrary/index.jhtml?catalogId=40000002";
		/**
		 * Same catalog id as the JSJD index URL above, but this is a .json detail endpoint rather
		 * than a .jhtml page.
		 */
		public static final String URL_JSJD_KNOWLEDGELIBRARY_INDEX_DETAIL = GET_SERVER_URL()+"wap/knowledgeLibrary/detail.json?catalogId=40000002";
		public static final String URL_JSJD_EARLY_WARNING = GET_SERVER_URL()+"wap/event/index.jhtml?customized=true&callAdmin=1&title=预警分析";
		public static final String URL_JSJD_TRENDANALYSIS = GET_SERVER_URL()+"wap/leaderApp4Js/trendAnalysis.jhtml";
		/**
		 * Uses a fixed host from GET_ZZGL_SERVER_URL that ignores both IS_DEFAULT_MENU and
		 * SHEQ_URL.
		 */
		public static final String URL_JSJD_LIST = GET_ZZGL_SERVER_URL()+"zzgl/grid/knowledgeLibrary/releaseListForJsonp.jhtml";

		//爱社区APP【gbp/v3 司法所】
		public static final String URL_JSJD_CENTER_WORK = GET_GBP_V3_SERVER_URL()+"wap/jsTask/index.jhtml?taskType=061";
		/**
		 * The three task lists differ only in taskType (061, 062, 063); the *_MORE variants reuse
		 * the same codes against more.jhtml.
		 */
		public static final String URL_JSJD_MANAGER_TASK = GET_GBP_V3_SERVER_URL()+"wap/jsTask/index.jhtml?taskType=062";
		public static final String URL_JSJD_LAW_TASK = GET_GBP_V3_SERVER_URL()+"wap/jsTask/index.jhtml?taskType=063";
		public static final String URL_JSJD_CENTER_WORK_MORE = GET_GBP_V3_SERVER_URL()+"wap/jsTask/more.jhtml?taskType=061";
		public static final String URL_JSJD_MANAGER_TASK_MORE = GET_GBP_V3_SERVER_URL()+"wap/jsTask/more.jhtml?taskType=062";
		public static final String URL_JSJD_LAW_TASK_MORE = GET_GBP_V3_SERVER_URL()+"wap/jsTask/more.jhtml?taskType=063";
		public static final String URL_H5_V3_MESSAGE_LIST = GET_SERVER_URL() + "wap/message/index.jhtml";


		//爱社区APP【gbp/v3 司法所】
		public static final String URL_JSJD_LAW_ROLLCALL_INDEX = GET_GBP_V3_SERVER_URL()+"wap/rollcall/index.jhtml";


		/**
		 * Reads SheqUrl.SHEQ_URL on every call, so unlike the constants built from it, it reflects
		 * a reassigned base; it has no IS_DEFAULT_MENU switch.
		 */
		public static String GET_SERVER_URL(){
			String shequUrl = SheqUrl.SHEQ_URL;
			return shequUrl + "zhsq/";
		}



		/**
		 * GBP_v6地址
		 * @return
		 */
		public static String GET_GBP_V6_SERVER_URL(){
			// Starts from GbpSheqUrl's copy of SHEQ_URL, not SHEQ_URL itself, so a later change to
			// SheqUrl.SHEQ_URL is not seen here.
			String GBP_V6_URL_URL = GbpSheqUrl.GBP_SHEQ_URL;
			// IS_DEFAULT_MENU is a boxed Boolean unboxed at this test; while it stays final false
			// this branch is not taken, and the result is GBP_SHEQ_URL + "gbp/".
			if(Constant.IS_DEFAULT_MENU){
				GBP_V6_URL_URL = SHEQ_GBP_V6_URL;
			}
			return GBP_V6_URL_URL + "gbp/";
		}

		/**
		 * GBP_zy地址
		 * @return
		 */
		public static String GET_GBP_ZY_SERVER_URL(){
			// Fixed host used when IS_DEFAULT_MENU is false; unlike the V3 and V6 helpers, it does
			// not read GbpSheqUrl.
			String GBP_ZY_URL = "http://203.0.113.20:10031/";
			if(Constant.IS_DEFAULT_MENU){
				GBP_ZY_URL = SHEQ_GBP_V3_URL;
			}
			return GBP_ZY_URL + "gbp/";
		}

		/**
		 * GBP_v3地址
		 * @return
		 */
		public static String GET_GBP_V3_SERVER_URL(){
			// Same source as the V6 helper; the two differ only in the default-menu host, so with
			// IS_DEFAULT_MENU false both return the same base.
			String GBP_V6_URL_URL = GbpSheqUrl.GBP_SHEQ_URL;
			if(Constant.IS_DEFAULT_MENU){
				GBP_V6_URL_URL = SHEQ_GBP_V3_URL;
			}
			return GBP_V6_URL_URL + "gbp/";
		}

		/**
		 * CS域名
		 * @return
		 */
		public static String GET_CS_V6_SERVER_URL(){
			// This literal equals SHEQ_CS_SQ_URL, so both branches yield the same base plus
			// "wechat-web/".
			String CS_V6_URL_URL = "http://cs.v6.community.example/";
			if(Constant.IS_DEFAULT_MENU){
				CS_V6_URL_URL = SHEQ_CS_SQ_URL;
			}
			return CS_V6_URL_URL + "wechat-web/";
		}

		/**
		 * OA域名
		 * @return
		 */
		public static String GET_OA_SQ_SERVER_URL(){
			// OA pages share the main SHEQ_URL host unless IS_DEFAULT_MENU switches them to
			// SHEQ_OA_SQ_URL.
			String OA_SQ_URL_URL = SheqUrl.SHEQ_URL;
			if(Constant.IS_DEFAULT_MENU){
				OA_SQ_URL_URL = SHEQ_OA_SQ_URL;
			}
			return OA_SQ_URL_URL + "sq-oa-web/";
		}
		
		/**
		 * OA域名
		 * @return
		 */
		public static String GET_OA_ZY_SERVER_URL(){
			// Returns the host alone with no context path; callers such as
			// URL_H5_ZY_INTEGRAL_DETAIL add their own "web/..." path.
			String OA_SQ_URL_URL = "http://203.0.113.20:10040/";
			if(Constant.IS_DEFAULT_MENU){
				OA_SQ_URL_URL = SHEQ_OA_SQ_URL;
			}
			return OA_SQ_URL_URL;
		}
		
		/**
		 * 保护区隐私政策
		 * @return
		 */
		public static final String URL_H5_SCHOOLYARD_PRIVATEPOLICY(){
			// Joins the relative privacy-policy path with the GBP v6 base, evaluated on each call
			// rather than fixed at class load.
			return GET_GBP_V6_SERVER_URL() + URL_LOGIN_GETPRIVATEPOLICY;
		}

		/**
		 * 经济简报地址
		 * @return
		 */
		public static String GET_DOMAIN_BRIEFING(){
			// Returns SHEQ_URL with no context path; URL_H5_BRIEFING supplies its own
			// "spr/app/..." path.
			return SheqUrl.SHEQ_URL;
		}

		/*********************************zhsq特殊地址********************************/
		public static String CHANNEL_LOCATION_SERVER_URL(){
			// Fixed host with no trailing slash, independent of SHEQ_URL and IS_DEFAULT_MENU, so
			// appended paths must start with "/".
			return "http://203.0.113.30:10042";
		}

		/**
		 * 南昌的领导工作URL初始化端口
		 */
		public static String GET_JX_LEADER_WORK_URL(){
			// Fixed host that already ends in "weixin/", so callers append only the page path.
			return "http://203.0.113.50:10042/weixin/";
		}

		public static String GET_ZZGL_SERVER_URL(){
			return "http://newgd.grid.example/zzgrid/";
		}

}
