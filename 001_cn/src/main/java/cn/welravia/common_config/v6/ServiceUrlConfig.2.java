package cn.welravia.common_config.v6;

/**
 * Relative service URL paths.
 */
public class ServiceUrlConfig {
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
     * Relative path for the request named "check event is dispute". Like every field here, it is a
     * blank static final. Java requires it to be assigned exactly once in a static initializer of
     * this class, or the class will not compile. Any read of it sees the value set when the class
     * is initialised. Because it is not a compile-time constant, callers read the current value
     * when they run rather than having it inlined.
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
     * Relative path for deleting from the corporate list, kept beside the list path it pairs with.
     * As a blank static final it is fixed once, when the class is initialised, and cannot be
     * reassigned at run time. Changing it means editing the static initializer, not the callers.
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
     * Relative path for the list that follows the re-employed and subsidy entries above. Renaming
     * it breaks every caller that reads it, since the field name is the only key callers use.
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
     * Relative path for marking a message as read in the message module. It is assigned once
     * during class initialisation together with the save and list paths. It cannot be changed per
     * request.
     */
    public static final String URL_MESSAGE_READMESSAGE;
    /**
     * Relative path for the message list. It is a separate field from the save and read paths, so
     * each of the three can change on its own.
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
     * Relative path for saving an entry in the group that starts with the list path above. The
     * group's five paths are independent fields, and each is assigned once in the static
     * initializer.
     */
    public static final String URL_WLRS_SAVE;
    /**
     * Relative path for the family list within the same group.
     */
    public static final String URL_WLRS_FAMILY_LIST;
    /**
     * Relative path for the detail view within the same group.
     */
    public static final String URL_WLRS_DETAIL;
    /**
     * Relative path for deleting within the same group. This is the last field, and like the rest
     * it must be definitely assigned before the static initializer finishes.
     */
    public static final String URL_WLRS_DEL;
}
