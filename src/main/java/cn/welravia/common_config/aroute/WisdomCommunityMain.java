/*
 * Route path strings for the community information screens, grouped by feature package. Each value
 * joins "/", a key segment, "/" and a fully qualified class name; the key equals the class's
 * simple name except for the browser entry. Literals split over two lines are constant
 * expressions, so the joined string is a compile-time constant inlined wherever it is used, and
 * changing one means rebuilding every module that reads it. Field names mix an ACTIVITY_
 * upper-case style with the bare class name.
 */
package cn.welravia.common_config.aroute;

public final class WisdomCommunityMain {

    // tools
    public static final String ACTIVITY_MENU_TOOLS_V3 = "/MenuToolsActivity/cn.welravia" +
            ".wisdom.sqxxh.tools.MenuToolsActivity";

    // docflow
    public static final String GwlzListActivity = "/GwlzListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.docflow.activity.GwlzListActivity";

    // setting
    public static final String SETTING_ABOUTUS_ACTIVITY = "/AboutUsActivity/cn.welravia" +
            ".wisdom.sqxxh.module.frame.setting.AboutUsActivity";

    /**
     * Key and class name are both NoViewActivity, placed in the sqxxh package root with no module
     * sub-package.
     */
    public static final String SQXXH_NO_VIEW_ACTIVITY = "/NoViewActivity/cn.welravia" +
            ".wisdom.sqxxh.NoViewActivity";

    /**
     * The field wraps the screen name in ACTIVITY_ prefix and suffix, while the path itself keeps
     * the plain class name RentalListActivity.
     */
    public static final String ACTIVITY_RENTAL_LIST_ACTIVITY = "/RentalListActivity/cn.welravia" +
            ".wisdom.sqxxh.module.apartment.activity.RentalListActivity";

    /**
     * Feature package gsdispute; the GS in the field name matches the Gs prefix of the class.
     */
    public static final String ACTIVITY_GS_DISPUTE_LIST_ACTIVITY = "/GsDisputeListActivity/cn.welravia" +
            ".wisdom.sqxxh.module.gsdispute.activity.GsDisputeListActivity";

    /**
     * The literal breaks right after cn, so the second piece begins with the package dot; the
     * joined value has no gap.
     */
    public static final String ACTIVITY_FAMILY_LIST_ACTIVITY = "/FamilyListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.family.activity.FamilyListActivity";

    /**
     * Named exactly after its class; compare JJBuildingListActivity further down, a different
     * class in a jinjiang sub-package.
     */
    public static final String BuildingListActivity = "/BuildingListActivity/cn.welravia.wisdom" +
            ".sqxxh.module.building.activity.BuildingListActivity";

    // 采集模板
    public static final String InspectionActivity = "/InspectionActivity/cn.welravia" +
            ".wisdom.sqxxh.module.inspection.activity.InspectionActivity";

    /**
     * Sits in the population feature package, separate from the impopulation group that follows.
     */
    public static final String PopulationListActivity = "/PopulationListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.population.activity.PopulationListActivity";

    public static final String SafeListActivity = "/SafeListActivity/cn.welravia" +
            ".wisdom.sqxxh.module.safe.activity.SafeListActivity";

    /**
     * This entry and the next six, through the petition list, all point into
     * module.impopulation.activity and differ only in class name.
     */
    public static final String LxDrugListActivity = "/LxDrugListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.LxDrugListActivity";

    public static final String SmIllnessListActivity = "/SmIllnessListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.SmIllnessListActivity";

    public static final String ReleaseListActivity = "/ReleaseListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.ReleaseListActivity";

    public static final String CorrectListActivity = "/CorrectListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.CorrectListActivity";

    public static final String LxOutDrugListActivity = "/LxOutDrugListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.LxOutDrugListActivity";

    public static final String LxSaleDrugListActivity = "/LxSaleDrugListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.LxSaleDrugListActivity";

    public static final String ACTIVITY_PETITION_LIST_ACTIVITY = "/PetitionListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.PetitionListActivity";

    /**
     * The report block runs from here to EventReportActivity, all in module.report.activity;
     * EventRankReportActivity and DisputeReportActivity below share that package but are declared
     * outside this block.
     */
    public static final String DrugReportActivity = "/DrugReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.DrugReportActivity";
    public static final String ExPopReportActivity = "/ExPopReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.ExPopReportActivity";
    public static final String NonPubEconoReportActivity = "/NonPubEconoReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.NonPubEconoReportActivity";
    public static final String PopTeenReportActivity = "/PopTeenReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.PopTeenReportActivity";
    public static final String PopReportActivity = "/PopReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.PopReportActivity";
    public static final String ReleaseReportActivity = "/ReleaseReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.ReleaseReportActivity";
    public static final String CorrectReportActivity = "/CorrectReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.CorrectReportActivity";
    public static final String SocialOrgReportActivity = "/SocialOrgReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.SocialOrgReportActivity";
    public static final String ZeroReportActivity = "/ZeroReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.ZeroReportActivity";
    public static final String EventReportActivity = "/EventReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.EventReportActivity";

    /**
     * Drug events have their own drugevent package, distinct from the drug list entries in
     * impopulation.
     */
    public static final String DrugEventListActivity = "/DrugEventListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.drugevent.activity.DrugEventListActivity";

    public static final String EventRankReportActivity = "/EventRankReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.EventRankReportActivity";

    /**
     * The two contradiction main screens live under a contradiction package tree with grid.ui and
     * leader sub-packages, not under module.
     */
    public static final String ContradictionMainActivity = "/ContradictionMainActivity/cn" +
            ".ffcs.wisdom.sqxxh.contradiction.grid.ui.ContradictionMainActivity";

    public static final String ContradictionLeaderMainActivity = "/ContradictionLeaderMainActivity/cn" +
            ".ffcs.wisdom.sqxxh.contradiction.leader.ContradictionLeaderMainActivity";

    /**
     * Back in module.impopulation.activity, like the earlier impopulation entries.
     */
    public static final String DrugListActivity = "/DrugListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.DrugListActivity";

    public static final String DangerWorkerListActivity = "/DangerWorkerListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.DangerWorkerListActivity";

    /**
     * These three share module.eventflow.activity; EventMgr and EventMgrAll have class names
     * without an Activity suffix, and their keys match.
     */
    public static final String WorkHandlingActivity = "/WorkHandlingActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.eventflow.activity.WorkHandlingActivity";
    public static final String EventCollectionActivity = "/EventCollectionActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.eventflow.activity.EventCollectionActivity";
    public static final String EventMgr = "/EventMgr/cn" +
            ".ffcs.wisdom.sqxxh.module.eventflow.activity.EventMgr";

    public static final String EventMgrAll = "/EventMgrAll/cn" +
            ".ffcs.wisdom.sqxxh.module.eventflow.activity.EventMgrAll";

    public static final String NoticeListActivity = "/NoticeListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.notice.activity.NoticeListActivity";

    /**
     * Its package is jx.pro directly under the sqxxh root rather than under module.
     */
    public static final String TqContainerActivity = "/TqContainerActivity/cn" +
            ".ffcs.wisdom.sqxxh.jx.pro.TqContainerActivity";

    /**
     * EventsListActivity in module.events is a separate class from the eventflow screens above.
     */
    public static final String EventsListActivity = "/EventsListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.events.activity.EventsListActivity";

    public static final String TodealListActivity = "/TodealListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.todeal.activity.TodealListActivity";

    public static final String UpDownListActivity = "/UpDownListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.updown.activity.UpDownListActivity";


    /**
     * The fire list and house building entries each sit in their own feature package, fire and
     * housecheck.
     */
    public static final String FireListActivity = "/FireListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.fire.activity.FireListActivity";

    public static final String HouseBuildingActivity = "/HouseBuildingActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.housecheck.activity.HouseBuildingActivity";
    /**
     * The impopulation group resumes here and runs through AidsListActivity, with CultListActivity
     * given the ACTIVITY_ field style.
     */
    public static final String OtherListActivity = "/OtherListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.OtherListActivity";

    public static final String HelpListActivity = "/HelpListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.HelpListActivity";
    public static final String ACTIVITY_CULT_LIST_ACTIVITY = "/CultListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.CultListActivity";
    public static final String AidsListActivity = "/AidsListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.AidsListActivity";
    /**
     * Shares module.report.activity with the earlier report block, though declared apart from it.
     */
    public static final String DisputeReportActivity = "/DisputeReportActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.report.activity.DisputeReportActivity";

    public static final String YouthListActivity = "/YouthListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.impopulation.activity.YouthListActivity";
    /**
     * Mobile population uses its own mopopulation package, apart from both population and
     * impopulation.
     */
    public static final String MobilePopulationListActivity = "/MobilePopulationListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.mopopulation.activity.MobilePopulationListActivity";
    /**
     * Both contradiction list screens share module.contradiction.activity, a different tree from
     * the contradiction main screens above.
     */
    public static final String ContradictionListActivity = "/ContradictionListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.contradiction.activity.ContradictionListActivity";
    public static final String PtContradictionListActivity = "/PtContradictionListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.contradiction.activity.PtContradictionListActivity";

    /**
     * JJ信息采集-建筑信息
     */
    public static final String JJBuildingListActivity = "/JJBuildingListActivity/cn.welravia.wisdom" +
            ".sqxxh.module.jinjiang.building.activity.JJBuildingListActivity";

    /**
     * Message center sits in module.frame.activity of the sqxxh root; StatReportActivity at the
     * end also uses a frame package, but under the community.grid root.
     */
    public static final String MessageCenterListActivity = "/MessageCenterListActivity/cn" +
            ".ffcs.wisdom.sqxxh.module.frame.activity.MessageCenterListActivity";

    /**
     * The key V6BrowserActivity differs from the class name BrowserActivity, which keeps this
     * route apart from the V4 browser route in WisdomCityMain that points at another class with
     * the same simple name.
     */
    public static final String ACTIVITY_BROWSER_ACTIVITY_V6 = "/V6BrowserActivity/cn.welravia.wisdom.sqxxh.webview.activity.BrowserActivity";

    /******************************统一登录 start  ******************************************/
    public static final String ACTIVITY_LOGIN_ACTIVITY_V3 = "/LoginActivity/cn.welravia.wisdom.sqxxh" +
            ".module.login.activity.LoginActivity";
    /******************************统一登录 end *********************************************/

    /**
     * 小区列表页面
     */
    public static final String UserAdminListActivity = "/UserAdminListActivity/cn.welravia" +
                ".wisdom.sqxxh.module.gridadmin.activity.UserAdminListActivity";

    /**
     * 搜索模块
     */
    public static final String SearchActivity = "/SearchActivity/cn.welravia.community.grid" +
            ".module.gsnew.activity.SearchActivity";

    //打开二维码扫描界面
    public static final String ZBarTwoDimensionActivity = "/ZBarTwoDimensionActivity/cn.welravia.community" +
            ".grid.module_zbar_scanner.activity.ZBarTwoDimensionActivity";

    /**
     * Like SearchActivity and ZBarTwoDimensionActivity above, this path uses the community.grid
     * package root instead of the wisdom.sqxxh packages shared by most entries here.
     */
    public static final String StatReportActivity = "/StatReportActivity/cn.welravia.community.grid" +
            ".module.frame.activity.StatReportActivity";

}
