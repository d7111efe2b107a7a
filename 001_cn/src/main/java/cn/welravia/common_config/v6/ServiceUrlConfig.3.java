package cn.welravia.common_config.v6;

/**
 * Service URL path constants.
 */
public class ServiceUrlConfig {

    /**
     * Every field is static final, so each is assigned exactly once when the class initializes and
     * cannot be reassigned by callers.
     */
    public static final String URL_WLRS_FAMILY_MEM_LIST;

    // 平台绑定
    public static final String URL_PRBIND_LIST;
    /**
     * Binding and unbinding are separate paths, so a caller picks the action by which constant it
     * posts to rather than by a request flag.
     */
    public static final String URL_PRBIND_BIND;
    public static final String URL_PRBIND_UNBIND;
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
     * Detail paths sit next to their list path; when a list endpoint moves, check whether its
     * detail partner must move with it.
     */
    public static final String URL_ZZORG_DETAIL;
    public static final String URL_ZZORG_MEM;


    /**
     * Team paths are kept apart from the organization paths above, so renaming one group does not
     * affect the other.
     */
    public static final String URL_ZZTEAM_LIST;
    public static final String URL_ZZTEAM_DETAIL;

    /**
     * These group paths mirror the organization list, detail and member trio, so the three should
     * stay in step.
     */
    public static final String URL_GROUP_ORG_LIST;
    public static final String URL_GROUP_ORG_DETAIL;
    public static final String URL_GROUP_ORG_MEM;


    public static final String URL_GROUP_TEAM_LIST;
    public static final String URL_GROUP_TEAM_DETAIL;

    /**
     * 未申报单位列表
     */
    public static final String URL_NOPUB_ORG_LIST;
    public static final String URL_NOPUB_ORG_DETAIL;

    /**
     * 区域列表
     */
    public static final String URL_AREA_LIST;
    public static final String URL_AREA_DETAIL;

    /**
     * 纠纷登记列表
     */
    public static final String URL_DISPUTE_LIST;
    public static final String URL_DISPUTE_DETAIL;

    /**
     * Deleting a dispute has its own path, separate from saving, so a save call can never remove a
     * record.
     */
    public static final String URL_DISPUTE_DEL;

    /**
     * Zero reports go through their own path rather than the ordinary dispute save.
     */
    public static final String URL_DISPUTE_ZERO_REPORT_ADD;

    /**
     * 初始化纠纷登记
     */
    public static final String URL_DISPUTE_INIT;

    /**
     * This constant has no comment of its own; its meaning follows only from its name.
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
     * Check detail and check save follow the check list, forming the review flow for dispute
     * registrations.
     */
    public static final String URL_DISPUTE_CHECK_DETAIL;
    public static final String URL_DISPUTE_CHECK_SAVE;

    /**
     * 中小学
     */
    public static final String URL_SCHOOL_LIST;
    public static final String URL_SCHOOL_DETAIL;


    /**
     * The school section holds several list and detail pairs; keep each pair's names matched when
     * adding new ones.
     */
    public static final String URL_SCHOOL_KPLIST;
    public static final String URL_SCHOOL_KPDETAIL;


    public static final String URL_SCHOOL_CASELIST;
    public static final String URL_SCHOOL_CASEDETAIL;


    public static final String URL_SCHOOL_BLACKLIST;
    /**
     * 道路交通 主要道路
     */
    public static final String URL_ROAD_LIST;
    public static final String URL_ROAD_DETAIL;

    /**
     * Road teams, members and events each keep their own list and detail paths under the road
     * section.
     */
    public static final String URL_ROAD_TEAM_LIST;
    public static final String URL_ROAD_TEAM_DETAIL;

    public static final String URL_ROAD_MEM_LIST;
    public static final String URL_ROAD_MEM_DETAIL;

    public static final String URL_ROAD_EVENT_LIST;
    public static final String URL_ROAD_EVENT_DETAIL;
    public static final String URL_ROAD_EVENT_SAVE;
    /**
     * The event init path is separate from save, so loading a blank form and submitting it are two
     * requests.
     */
    public static final String URL_ROAD_EVENT_INIT;

    /**
     * 中心团队
     */
    public static final String URL_CENTERTEAM_LIST;
    public static final String URL_CENTERTEAM_DETAIL;


    /**
     * 无名无照企业
     */
    public static final String URL_NIC_LIST;
    public static final String URL_NIC_DETAIL;


    /**
     * 相关事件
     */
    public static final String URL_RELATEDEVENTS_LIST;
    public static final String URL_RELATEDEVENTS_DETAIL;


    /**
     * 涉校事件
     */
    public static final String URL_SCHOOLRELATEDEVENTS_LIST;
    public static final String URL_SCHOOLRELATEDEVENTS_DETAIL;


    /**
     * 物流安全
     */
    public static final String URL_LOGISTICSSAFETY_LIST;
    public static final String URL_LOGISTICSSAFETY_DETAIL;

    /**
     * 命案清单
     */
    public static final String URL_HOMICIDECASE_LIST;
    public static final String URL_HOMICIDECASE_DETAIL;

    /**
     * Suspect list and detail belong to the case section above and share its naming prefix.
     */
    public static final String URL_HOMICIDECASE_LISTSUSPECT;
    public static final String URL_HOMICIDECASE_DETAILSUSPECT;

    /**
     * 组织
     */
    public static final String URL_ORGANIZATION_LIST;
    public static final String URL_ORGANIZATION_DETAIL;

    /**
     * 重大相关事件
     */
    public static final String URL_MAJORRELATEDEVENTS_LIST;
    public static final String URL_MAJORRELATEDEVENTS_DETAIL;


    /**
     * 出国异常
     */
    public static final String URL_OVERSEA_LIST;
    public static final String URL_OVERSEA_DETAIL;


    /**
     * 领导岗位职责
     */
    public static final String URL_LEADERDUTY_LIST;
    public static final String URL_LEADERDUTY_DETAIL;


    /**
     * 重大隐患
     */
    public static final String URL_BEHIND_LIST;
    public static final String URL_BEHIND_DETAIL;
    /**
     * This third path in the section has no comment of its own; its meaning follows only from its
     * name.
     */
    public static final String URL_BEHIND_FLIST;

    /**
     * 综合网格信息
     */
    public static final String URL_MIXEDGRIDINFO_LIST;
    public static final String URL_MIXEDGRIDINFO_DETAIL;

    /**
     * 居家地址数据
     */
    public static final String URL_JJ_ADDRESS_LIST;


    /**
     * Population search and population list are separate paths in the same section.
     */
    public static final String URL_JJ_POPU_LIST;
    public static final String URL_JJ_SEARCHPOP;

    public static final String URL_JJ_POPU_NEW_LIST;

    public static final String URL_JJ_BUILDING_LIST;

    public static final String URL_JJ_BUILDING_STRUCT_LIST;

    /**
     * 居家户点详情
     */
    public static final String URL_JJ_BUILDING_DETAIL;

    /**
     * 居家企业详情接口
     */
    public static final String URL_JJ_BUILDING_CORP_DETAIL;


    public static final String URL_JJ_BUILDING_POPU_DETAIL;

    /**
     * This constant carries a URL suffix in its name, unlike most of its neighbours; the suffix
     * changes nothing about how it is used.
     */
    public static final String URL_JJ_CHECK_URL;

    public static final String URL_JJ_BUILDING_DEL;

    /**
     * Files and corp files have separate upload paths; pick the one that matches the record type
     * being uploaded.
     */
    public static final String URL_JJ_FILE_UPLOAD_URL;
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
     * Room paths cover list, delete, detail, add init, save and nested population, one constant
     * per action.
     */
    public static final String URL_JJ_ROOM_LIST;

    public static final String URL_JJ_ROOM_DEL;

    public static final String URL_JJ_ROOM_DETAIL;

    public static final String URL_JJ_ROOM_ADD_INIT;

    public static final String URL_JJ_ROOM_SAVE;

    public static final String URL_JJ_RENT_DETAIL;

    public static final String URL_JJ_RENT_SAVE;

    public static final String URL_JJ_ROOM_POPU_LIST;

    public static final String URL_JJ_ROOM_POPU_DETAIL;

    public static final String URL_JJ_ROOM_POPU_SAVE;

    /**
     * Corp paths follow the same per-action layout as the room paths above.
     */
    public static final String URL_JJ_CORP_LIST;

    public static final String URL_JJ_CORP_DETAIL;

    public static final String URL_JJ_CORP_ADD;

    public static final String URL_JJ_CORP_EDIT;

    public static final String URL_JJ_CORP_ORG_DETAIL;

    public static final String URL_JJ_CORP_BUILDING_DETAIL;

    public static final String URL_JJ_CORP_POPU_LIST;

    public static final String URL_JJ_CORP_POPU_DETAIL;

    /**
     * The popu check path is distinct from popu save, so checking and saving are separate
     * requests.
     */
    public static final String URL_JJ_CORP_POPU_CHECK;

    public static final String URL_JJ_CORP_POPU_SAVE;

    public static final String URL_JJ_CORP_POPU_DEL;

    public static final String URL_JJ_CORP_ADD_INIT;

    public static final String URL_JJ_CORP_DEL;

    /**
     * 楼栋场所列表
     */
    public static final String URL_BUILDING_QUERY_PLACE_LIST;

    public static final String URL_BUILDING_QUERY_POP_LIST;

    public static final String URL_CORPENV_LIST;

    public static final String URL_CORPENV_DETAIL;

    public static final String URL_CORPENV_INIT;

    public static final String URL_CORPENV_SEARCH_POP;

    public static final String URL_CORPENV_SAVE;

    public static final String URL_CORPENV_DEL;

    /**
     * Grid, org and info each come as a top and child pair, for loading the first level and then
     * the levels below it.
     */
    public static final String URL_GET_GRID_TOP;

    public static final String URL_GET_GRID_CHILD;

    public static final String URL_GET_ORG_TOP;

    public static final String URL_GET_ORG_CHILD;

    public static final String URL_GET_INFO_TOP;

    public static final String URL_GET_INFO_CHILD;

    /**
     * There are two general upload paths, this one and the prefixed one below; callers must choose
     * the right one.
     */
    public static final String URL_FILES_UPLOAD;

    public static final String URL_JJ_FILES_UPLOAD;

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
     * This constant has no comment of its own; its meaning follows only from its name.
     */
    public static final String URL_TYJX_FILE;
    /**
     * 融合终端下发移动设备信息
     */
    public static final String URL_MOBILE_INFO;

    /**
     * Sending a message, resetting, updating user info and checking a mobile number are four
     * separate paths.
     */
    public static final String URL_SEND_MSG;

    public static final String URL_RESET_PWORD;

    public static final String URL_UPDATE_USER_INFO;

    public static final String URL_EXIST_MOBILE;

    /**
     * 获取禁毒对象列表
     */
    public static final String URL_LX_ANTIDRUG_LIST;
    /**
     * These paths share their section's prefix and follow its list, detail, init, save and delete
     * layout.
     */
    public static final String URL_LX_ANTIDRUG_DETAIL;

    public static final String URL_LX_ANTIDRUG_POPLIST;

    public static final String URL_LX_ANTIDRUG_ISEXIST;

    public static final String URL_LX_ANTIDRUG_INIT;

    public static final String URL_LX_ANTIDRUG_SAVE;

    public static final String URL_LX_ANTIDRUG_DEL;


    /**
     * 获取出行信息
     */
    public static final String URL_LX_OUTDRUG_LIST;
    public static final String URL_LX_OUTDRUG_DETAIL;
    public static final String URL_LX_OUTDRUG_INIT;

    public static final String URL_LX_OUTDRUG_SAVE;

    public static final String URL_LX_OUTDRUG_DEL;

    /**
     * 获取售毒信息
     */
    public static final String URL_LX_SALEDRUG_LIST;
    public static final String URL_LX_SALEDRUG_DETAIL;

    public static final String URL_LX_SALEDRUG_INIT;

    public static final String URL_LX_SALEDRUG_SAVE;
    public static final String URL_LX_SALEDRUG_DEL;

    /**
     * 获取事件信息
     */
    public static final String URL_LX_DRUG_EVENT_LIST;
    public static final String URL_LX_DRUG_EVENT_DETAIL;
    public static final String URL_LX_DRUG_EVENT_INIT;
    public static final String URL_LX_DRUG_EVENT_SAVE;
    /**
     * Next step, org, user, handle submit and handle back make up the event handling flow.
     */
    public static final String URL_LX_DRUG_EVENT_NEXT_STEP;

    public static final String URL_LX_DRUG_EVENT_ORG;

    public static final String URL_LX_DRUG_EVENT_USER;

    public static final String URL_LX_DRUG_EVENT_HANDLE_SUBMIT;
    public static final String URL_LX_DRUG_EVENT_HANDLE_BACK;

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
     * Detail, save and add init complete the list and delete pair above.
     */
    public static final String URL_SAVECHECK_DETAIL;

    public static final String URL_SAVECHECK_SAVE;

    public static final String URL_SAVECHECK_ADD_INIT;

    /**
     * The rectification paths cover place info, finish, finish init and detail list, delete and
     * save.
     */
    public static final String URL_SAVECHECK_ZG_PLACE_INFO;

    public static final String URL_SAVECHECK_ZG_OVER;

    /**
     * 整改完成初始化
     */
    public static final String URL_SAVECHECK_ZG_OVER_INIT;

    public static final String URL_SAVECHECK_ZG_DETAIL;

    public static final String URL_SAVECHECK_ZG_DETAIL_LIST;

    public static final String URL_SAVECHECK_ZG_DETAIL_DEL;

    public static final String URL_SAVECHECK_ZG_DETAIL_SAVE;

    /**
     * 执法队伍
     */
    public static final String URL_EXECUTOR_LIST;

    /**
     * The team section follows the usual detail, init, save and delete layout.
     */
    public static final String URL_EXECUTOR_DETAIL;

    public static final String URL_EXECUTOR_INIT;

    public static final String URL_EXECUTOR_SAVE;

    public static final String URL_EXECUTOR_DEL;

    /**
     * 禁毒线索
     */
    public static final String URL_CLUE_LIST;
    public static final String URL_CLUE_DETAIL;

    /**
     * Check and reject are the two outcomes for a clue, each with its own path.
     */
    public static final String URL_CLUE_CHECK;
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
     * Detail shares the comment above with delete; both act on a single patrol record.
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
     * Save, eva and the history paths extend the check list, detail, delete and finish set above.
     */
    public static final String URL_JJ_SYCHECK_SAVE;

    public static final String URL_JJ_SYCHECK_EVA;

    public static final String URL_JJ_SYCHECK_HISTORY_LIST;

    public static final String URL_JJ_SYCHECK_HISTORY_DETAIL_LIST;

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
     * Login logging has its own path, distinct from the login in and out paths further down.
     */
    public static final String URL_LOGIN_LOG;
    /**
     * 消息通知列表
     */
    public static final String URL_NC_NOTICELLIST;

    /**
     * This is the detail partner of the notice list above.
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
     * This path is separate from the user info update path declared earlier.
     */
    public static final String URL_CHANGE_USER_INFO;

    public static final String URL_IS_WEAKPASS;

    public static final String URL_LIST_EVENT_SUPERVISE_DATA;

    public static final String URL_JJ_LOCATE_LIST_DF_DATA;

    public static final String URL_GET_ONLINE_STANDARD_ADDR;

    public static final String URL_GET_LOCATE_STANDARD_ADDR;

    public static final String URL_GET_LAT_AND_LNG_BY_ID;

    /**
     * Login time update, logout and login are separate paths; a session change may call more than
     * one.
     */
    public static final String URL_UPDAT_LOGIN_TIME;

    public static final String URL_LOGIN_OUT;
    public static final String URL_LOGIN_IN;

    public static final String URL_GET_ORG_ARCGIS;

    /**
     * This constant has no comment of its own; its meaning follows only from its name.
     */
    public static final String URL_YD_TEST;

    public static final String URL_JJ_GET_ORG_CODE_LIST;

    /**
     * These constants have no comments of their own; their meaning follows only from their names.
     */
    public static final String URL_YSTK;
    public static final String URL_DQ_DATA;

    public static final String URL_HOME;
    public static final String URL_REQUEST_FIND_RESPOSIBILITY_POINTS;
    public static final String URL_REQUEST_POINTS_INFO;
    /**
     * 首页通知列表
     */
    public static final String URL_HOME_NOTICE_LIST;

    /**
     * 首页事件推送列表
     */
    public static final String URL_SD_NOTICE_LIST;

    /**
     * Waiting-to-handle notices are kept apart from the event push list above.
     */
    public static final String URL_SD_WAIT_HANDLE_NOTICE;

    public static final String URL_H5_SD_SAFE_CONSTRUCTION;

    public static final String URL_H5_SD_NOTICE_DETAIL;

    public static final String URL_H5_SD_WAIT_POLICY;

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
     * These login log paths are separate from the plain login log path declared earlier.
     */
    public static final String URL_LOGIN_UAM_LOG;

    public static final String URL_LOGIN_OUT_UAM_LOG;

    public static final String URL_NOTICE_LIST;

    /**
     * 根据用户ID查询网格管理员
     */
    public static final String URL_FIND_GRID_ADMINS_BY_USER_ID;

    /**
     * Area top and child, like grid and org, load a first level and then the levels below it.
     */
    public static final String URL_LEADER_AREA_TOP;

    public static final String URL_LEADER_AREA_CHILD;

    /**
     * There are two check paths, one plain and one with a grid suffix in its name.
     */
    public static final String URL_LEADER_CHECK;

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
     * These page paths each map to one section of the page, one constant per section.
     */
    public static final String URL_H5_LOCAL_POPULATION;

    public static final String URL_H5_FLOATING_POPULATION;

    public static final String URL_H5_BUILDING_HOUSE;

    public static final String URL_H5_EVENT_COLLECTION;

    public static final String URL_H5_WAIT_EVENT;

    public static final String URL_H5_MY_EVENT;

    /**
     * This notice detail path is separate from the v6 notice detail path below.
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
     * Lookup by identity card has its own path, distinct from the population search paths.
     */
    public static final String URL_FIND_BY_IDENTITY_CARD;

    public static final String URL_EVENT_AND_VIST_DATA;

    /**
     * This constant has no comment of its own; its meaning follows only from its name.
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
