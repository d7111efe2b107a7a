/*
 * Builds hard-coded menu lists for the app's home, platform and "mine" screens, one list per
 * static method. Each method makes a new ArrayList, then repeatedly creates an entity, sets its
 * label, icon, target and a type string ("wap" or "native_app"), and appends it, so list order is
 * the order of the add calls. "wap" entries carry a URL, either a ServiceUrlConfig constant or a
 * path appended to GET_SERVER_URL(), while "native_app" entries carry an activity class name. The
 * methods share no state, so they can be called in any order.
 */
package cn.welravia.wisdom.city.tools;

import android.content.Context;
import android.graphics.Color;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.activity.TwoDimensionActivity;
import cn.welravia.wisdom.city.module.debug.activity.Sphy;
import cn.welravia.wisdom.city.module.mine.activity.MineCenterActivity;
import cn.welravia.common_business.ui.feedback.FeedBackActivity;
import cn.welravia.wisdom.city.module.mine.activity.MinePwdActivity;
import cn.welravia.wisdom.city.module.mine.activity.MineSetupActivity;

import java.util.ArrayList;

/**
 * Has only static builders and no fields, so each call returns a list independent of earlier
 * calls, and a caller may change it freely. The MenuEntityOne, MenuEntityTwo and MenuEntityThree
 * objects all go into ArrayList<MenuEntity>, so each must be a MenuEntity subtype. None of the
 * methods reads its Context argument.
 */
public class YANSHIHomeMenu {

    /**
     * 定义主页面板块1
     *
     */
    public static final ArrayList<MenuEntity> getIndexMenu1(Context context) {
        // Home panel one: six "wap" entries built from MenuEntityOne. The icons reuse index_menu_1
        // to index_menu_3, so some entries share an image.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 案件上报
        MenuEntityOne me = new MenuEntityOne();
        me.setMenuName("案件上报");
        me.setDrawableIcon(R.drawable.index_menu_1);
        // URL_EVENT_ADD is also the target of the first entry in getPlatformMenu1 and
        // getPlatformMenu2, so changing that constant moves all three entries together.
        me.setUrl(ServiceUrlConfig.URL_EVENT_ADD);
        me.setMenuType("wap");
        menuList.add(me);

        // 政法委入格事件
        me = new MenuEntityOne();
        me.setMenuName("政法委入格事件");
        me.setDrawableIcon(R.drawable.index_menu_1);
        // The full URL is the result of GET_SERVER_URL() joined with + to the path text exactly as
        // written, with no separator added or removed. The base is read on every call, so the URL
        // matches the server base at the moment the list is built.
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "/wap/event/eventChoose.json");
        me.setMenuType("wap");
        menuList.add(me);

        // 案件处理-我的任务
        me = new MenuEntityOne();
        me.setMenuName("我的案件");
        me.setDrawableIcon(R.drawable.index_menu_2);
        me.setUrl(ServiceUrlConfig.URL_EVENT_INDEX);
        me.setMenuType("wap");
        // This is the only entry in this list that turns on the message-count flag; the others
        // keep the entity's default.
        me.setShowMsgCount(true);
        menuList.add(me);

        //公文待办
        me = new MenuEntityOne();
        me.setMenuName("公文待办");
        me.setDrawableIcon(R.drawable.index_menu_3);
        me.setMenuType("wap");
        menuList.add(me);

        // 通知公告
        me = new MenuEntityOne();
        me.setMenuName("通知公告");
        me.setDrawableIcon(R.drawable.index_menu_3);
        me.setMenuType("wap");
        menuList.add(me);

        // 诉求审核
        me = new MenuEntityOne();
        me.setMenuName("诉求审核");
        me.setDrawableIcon(R.drawable.index_menu_3);
        // The same concatenation as the entry above, but this path begins without a leading slash,
        // so the joined URL takes whatever separator the base already has.
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/appeal/index.json");
        me.setMenuType("wap");
        menuList.add(me);

        return menuList;
    }

    /**
     * 事件处理量2
     *
     */
    public static final ArrayList<MenuEntity> getIndexMenu2(Context context) {
        // Home panel two: four statistic tiles built from MenuEntityTwo. Each tile has a label, a
        // count, a background and the "wap" type, with no URL or icon.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 事件处理量
        MenuEntityTwo mt = new MenuEntityTwo();
        mt.setMenuName("今日上报");
        // The count is a fixed string literal set here and is not computed or fetched. The tile
        // carries exactly "60", and nothing parses it as a number.
        mt.setCount("60");
        // Despite the setter name, the value passed is an R.drawable resource id rather than a
        // packed color int. Each of the four tiles gets a different drawable.
        mt.setBackgroundColor(R.drawable.corner_blue_a);
        mt.setMenuType("wap");
        menuList.add(mt);

        // 事件处理量
        mt = new MenuEntityTwo();
        mt.setMenuName("本月受理");
        mt.setCount("55");
        mt.setBackgroundColor(R.drawable.corner_green);
        mt.setMenuType("wap");
        menuList.add(mt);

        // 事件处理量
        mt = new MenuEntityTwo();
        mt.setMenuName("本月办结");
        mt.setCount("45");
        mt.setBackgroundColor(R.drawable.corner_yellow);
        mt.setMenuType("wap");
        menuList.add(mt);

        // 事件处理量
        mt = new MenuEntityTwo();
        mt.setMenuName("本月延期");
        mt.setCount("10");
        mt.setBackgroundColor(R.drawable.corner_red);
        mt.setMenuType("wap");
        menuList.add(mt);

        return menuList;
    }

    /**
     * 事件处理量2
     *
     */
    public static final ArrayList<MenuEntity> getIndexMenu3(Context context) {
        // Home panel three: four tiles shaped like those in getIndexMenu2. Each one also sets a
        // text color that pairs with its own background drawable.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 事件处理量
        MenuEntityTwo mt = new MenuEntityTwo();
        mt.setMenuName("本月采集");
        mt.setCount("60");
        mt.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg1);
        // Color.parseColor reads "#RRGGBB" as an opaque ARGB int, so "#83ccff" becomes 0xFF83CCFF.
        // A malformed string would throw IllegalArgumentException while the list is being built.
        mt.setTextColor(Color.parseColor("#83ccff"));
        mt.setMenuType("wap");
        menuList.add(mt);

        // 事件处理量
        mt = new MenuEntityTwo();
        mt.setMenuName("本月办结");
        mt.setCount("55");
        mt.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg2);
        mt.setTextColor(Color.parseColor("#73e573"));
        mt.setMenuType("wap");
        menuList.add(mt);

        // 事件处理量
        mt = new MenuEntityTwo();
        mt.setMenuName("待办量");
        mt.setCount("45");
        mt.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg3);
        mt.setTextColor(Color.parseColor("#ffe066"));
        mt.setMenuType("wap");
        menuList.add(mt);

        // 事件处理量
        mt = new MenuEntityTwo();
        mt.setMenuName("督办量");
        mt.setCount("10");
        mt.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg4);
        mt.setTextColor(Color.parseColor("#ffaa80"));
        mt.setMenuType("wap");
        menuList.add(mt);

        return menuList;
    }

    /**
     * 事件处理量2
     *
     */
    public static final ArrayList<MenuEntity> getIndexMenu4(Context context) {
        // Home panel four: two tiles that share one background drawable and the same grey text
        // color. Both tiles also show a unit after the count.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 事件处理量
        MenuEntityTwo mt = new MenuEntityTwo();
        mt.setMenuName("本月重口走访");
        mt.setCount("315");
        mt.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item6_bg1);
        mt.setTextColor(Color.parseColor("#999999"));
        // The visibility flag and the unit text are set together on both tiles here, so the unit
        // "次" goes with a flag that is on.
        mt.setShowUnit(true);
        mt.setUnit("次");
        mt.setMenuType("wap");
        menuList.add(mt);

        // 事件处理量
        mt = new MenuEntityTwo();
        mt.setMenuName("人均走访");
        // Because the count is stored as text, a fractional figure such as "6.5" passes through
        // unchanged, with no rounding or number formatting.
        mt.setCount("6.5");
        mt.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item6_bg1);
        mt.setTextColor(Color.parseColor("#999999"));
        mt.setShowUnit(true);
        mt.setUnit("次");
        mt.setMenuType("wap");
        menuList.add(mt);

        return menuList;
    }


    /**
     * 定义业务模块面板1
     *
     */
    public static final ArrayList<MenuEntity> getPlatformMenu1(Context context) {
        // Platform panel one, the longest list here. It mixes ServiceUrlConfig constants, paths
        // appended to GET_SERVER_URL() and a single "native_app" entry, and many of its later
        // entries share the icon_work10 drawable.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 案件上报
        MenuEntityOne me = new MenuEntityOne();
        me.setMenuName("案件上报");
        me.setDrawableIcon(R.drawable.icon_work01);
        me.setUrl(ServiceUrlConfig.URL_EVENT_ADD);
        me.setMenuType("wap");
        menuList.add(me);

        // 我的案件
        me = new MenuEntityOne();
        me.setMenuName("我的案件");
        me.setDrawableIcon(R.drawable.icon_work02);
        me.setUrl(ServiceUrlConfig.URL_EVENT_INDEX);
        me.setMenuType("wap");
        // As in getIndexMenu1, the "我的案件" entry is the one that enables the message count. The
        // sibling entry "我的事件" in getPlatformMenu2 does not set it.
        me.setShowMsgCount(true);
        menuList.add(me);

        // 超期案件
        me = new MenuEntityOne();
        me.setMenuName("超期案件");
        me.setDrawableIcon(R.drawable.icon_work03);
        me.setUrl(ServiceUrlConfig.URL_OVER);
        me.setMenuType("wap");
        menuList.add(me);

        // 全部案件
        me = new MenuEntityOne();
        me.setMenuName("全部案件");
        me.setDrawableIcon(R.drawable.icon_work04);
        me.setUrl(ServiceUrlConfig.URL_HISTORY);
        me.setMenuType("wap");
        menuList.add(me);

        //我的巡查
        me = new MenuEntityOne();
        me.setMenuName("我的巡查");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.URL_TEST);
        me.setMenuType("wap");
        menuList.add(me);

        //签到查询
        me = new MenuEntityOne();
        me.setMenuName("签到查询");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.URL_QUERY);
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();

        //签到打卡
        me = new MenuEntityOne();
        me.setMenuName("签到打卡");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.URL_CHECK);
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();
        //孤寡老人扫一扫
        me = new MenuEntityOne();
        me.setMenuName("孤寡老人扫一扫");
        // Native entries store the icon through setMenuIcon as text. String.valueOf turns the int
        // resource id into its decimal digits, so whoever reads menuIcon must turn those digits
        // back into an int to use it as a resource id.
        me.setMenuIcon(String.valueOf(R.drawable.icon_work09));
        // Class.getName() gives the fully qualified name, here
        // "cn.welravia.wisdom.city.common.activity.TwoDimensionActivity". This entry sets no URL,
        // and the class name is its only target.
        me.setMain(TwoDimensionActivity.class.getName());
        // The "native_app" type is paired with setMain instead of setUrl. Every "native_app" entry
        // in this class names an activity class, except those built in getMineHelp.
        me.setMenuType("native_app");
        menuList.add(me);

        //门禁异常列表
        me = new MenuEntityOne();
        me.setMenuName("门禁异常列表");
        me.setDrawableIcon(R.drawable.icon_work10);
        // This entry and the ones after it append a "wap/newApp/..." path to the server base, with
        // the same verbatim joining as in getIndexMenu1.
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/abnormalAccessList.jhtml");
        me.setMenuType("wap");
        menuList.add(me);


        me = new MenuEntityOne();

        //发起通知
        me = new MenuEntityOne();
        me.setMenuName("发起通知");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/createNotice.jhtml");
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();

        //日志填报
        me = new MenuEntityOne();
        me.setMenuName("日志填报");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/recordLog.jhtml");
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();

        //通知公告列表
        me = new MenuEntityOne();
        me.setMenuName("通知公告列表");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/noticeList.jhtml");
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();

        //公文流转
        me = new MenuEntityOne();
        me.setMenuName("公文流转");
        me.setDrawableIcon(R.drawable.icon_work10);
        // Unlike its neighbours, which end in .jhtml, this path ends in .json. The suffix is
        // passed through as written.
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/docFlowList.json");
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();

        //工作日志上报列表
        me = new MenuEntityOne();
        me.setMenuName("工作日志上报列表");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/reportWorkList.jhtml");
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();

        //我的工作日志列表
        me = new MenuEntityOne();
        me.setMenuName("我的工作日志列表");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/myWorkLogList.jhtml");
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();

        //工作日志列表
        me = new MenuEntityOne();
        me.setMenuName("工作日志列表");
        me.setDrawableIcon(R.drawable.icon_work10);
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"wap/newApp/workLogList.jhtml");
        me.setMenuType("wap");
        menuList.add(me);

        me = new MenuEntityOne();
        return menuList;
    }

    /**
     * 定义业务模块面板2
     *
     */
    public static final ArrayList<MenuEntity> getPlatformMenu2(Context context) {
        // Platform panel two uses the same first four URL constants and icons as getPlatformMenu1
        // under different labels. It then adds two entries pointing at the URL_LF_IMCROWD and
        // URL_LF_VISIT constants.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 事件采集
        MenuEntityOne me = new MenuEntityOne();
        me.setMenuName("事件采集");
        me.setDrawableIcon(R.drawable.icon_work01);
        me.setUrl(ServiceUrlConfig.URL_EVENT_ADD);
        me.setMenuType("wap");
        menuList.add(me);

        // 我的事件
        me = new MenuEntityOne();
        me.setMenuName("我的事件");
        me.setDrawableIcon(R.drawable.icon_work02);
        me.setUrl(ServiceUrlConfig.URL_EVENT_INDEX);
        me.setMenuType("wap");
        menuList.add(me);

        // 超期事件
        me = new MenuEntityOne();
        me.setMenuName("超期事件");
        me.setDrawableIcon(R.drawable.icon_work03);
        me.setUrl(ServiceUrlConfig.URL_OVER);
        me.setMenuType("wap");
        menuList.add(me);

        // 辖区事件
        me = new MenuEntityOne();
        me.setMenuName("辖区事件");
        me.setDrawableIcon(R.drawable.icon_work04);
        me.setUrl(ServiceUrlConfig.URL_HISTORY);
        me.setMenuType("wap");
        menuList.add(me);

        // 重点人群
        me = new MenuEntityOne();
        me.setMenuName("重点人群");
        me.setDrawableIcon(R.drawable.icon_work07);
        me.setUrl(ServiceUrlConfig.URL_LF_IMCROWD);
        me.setMenuType("wap");
        menuList.add(me);

        // 人员走访
        me = new MenuEntityOne();
        me.setMenuName("人员走访");
        me.setDrawableIcon(R.drawable.icon_work07);
        me.setUrl(ServiceUrlConfig.URL_LF_VISIT);
        me.setMenuType("wap");
        menuList.add(me);

        return menuList;
    }

    /**
     * 定义业务模块面板3
     *
     */
    public static final ArrayList<MenuEntity> getPlatformMenu3(Context context) {
        // Platform panel three: six "wap" entries, mostly with URL_LF_* constants. One entry is
        // built from a server-relative path with a query string.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 颐养之家
        MenuEntityOne me = new MenuEntityOne();
        me.setMenuName("颐养之家");
        me.setDrawableIcon(R.drawable.icon_work08);
        me.setUrl(ServiceUrlConfig.URL_LF_YYZJ);
        me.setMenuType("wap");
        menuList.add(me);

        // 党内活动
        me = new MenuEntityOne();
        me.setMenuName("党内活动");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setMenuType("wap");
        menuList.add(me);

        //随便
        me = new MenuEntityOne();
        me.setMenuName("随便");
        me.setDrawableIcon(R.drawable.icon_work09);
        // The URL is two literals joined onto the server base. Its query string carries a userName
        // parameter and a url parameter whose value is a page path, passed unencoded as written.
        me.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"/hCIndex/index.jhtml?userName=sampleuser" +
                "&url=/wap/newApp/createNotice.jhtml");
        me.setMenuType("wap");
        menuList.add(me);

        // 扶贫走访
        me = new MenuEntityOne();
        me.setMenuName("扶贫走访");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setUrl(ServiceUrlConfig.URL_LF_POORVISIT);
        me.setMenuType("wap");
        menuList.add(me);

        // 贫困户管理
        me = new MenuEntityOne();
        me.setMenuName("贫困户管理");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setUrl(ServiceUrlConfig.URL_LF_POORLIST);
        me.setMenuType("wap");
        menuList.add(me);

        // 综合查询
        me = new MenuEntityOne();
        me.setMenuName("综合查询");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setUrl(ServiceUrlConfig.URL_LF_POORSEARCH);
        me.setMenuType("wap");
        menuList.add(me);

        return menuList;
    }

    /**
     * 定义业务模块面板4
     *
     */
    public static final ArrayList<MenuEntity> getPlatformMenu4(Context context) {
        // Platform panel four: eleven entries. The first ten are "wap", with URLs only where a
        // constant is assigned, and the last is a "native_app" entry that opens an activity.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        // 日程安排
        MenuEntityOne me = new MenuEntityOne();
        me.setMenuName("日程安排");
        me.setDrawableIcon(R.drawable.icon_work08);
        me.setMenuType("wap");
        menuList.add(me);

        // 公文待办
        me = new MenuEntityOne();
        me.setMenuName("公文待办");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setMenuType("wap");
        menuList.add(me);

        // 工作日志
        me = new MenuEntityOne();
        me.setMenuName("工作日志");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setUrl(ServiceUrlConfig.URL_YANSHI_GZRZ);
        me.setMenuType("wap");
        menuList.add(me);

        // 考勤打卡
        me = new MenuEntityOne();
        me.setMenuName("考勤打卡");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setUrl(ServiceUrlConfig.URL_YANSHI_ATTENDANCE);
        me.setMenuType("wap");
        menuList.add(me);

        // 通知公告
        me = new MenuEntityOne();
        me.setMenuName("通知公告");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setMenuType("wap");
        menuList.add(me);

        // 工作动态
        me = new MenuEntityOne();
        me.setMenuName("工作动态");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setMenuType("wap");
        menuList.add(me);

        // 任务安排
        me = new MenuEntityOne();
        me.setMenuName("任务安排");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setUrl(ServiceUrlConfig.URL_YANSHI_TASKM);
        me.setMenuType("wap");
        menuList.add(me);

        // 工作圈
        me = new MenuEntityOne();
        me.setMenuName("工作圈");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setUrl(ServiceUrlConfig.URL_WORKCIRCLE);
        me.setMenuType("wap");
        menuList.add(me);

        // 公文流转
        me = new MenuEntityOne();
        me.setMenuName("公文流转");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setMenuType("wap");
        menuList.add(me);

        // 党建
        me = new MenuEntityOne();
        me.setMenuName("党建");
        me.setDrawableIcon(R.drawable.icon_work09);
        me.setMenuType("wap");
        menuList.add(me);

        // 视频会议
        me = new MenuEntityOne();
        me.setMenuName("视频会议");
        me.setMenuIcon(String.valueOf(R.drawable.icon_work09));
        // Sphy is referenced only by its class name here, so this entry points at that activity
        // with no URL.
        me.setMain(Sphy.class.getName());
        me.setMenuType("native_app");
        menuList.add(me);

        return menuList;
    }


    /**
     * 定义我的页面板块
     *
     */
    public static final ArrayList<MenuEntity> getMineMenu(Context context) {
        // "Mine" panel: four MenuEntityThree entries, all of type "native_app". Each has an icon
        // stored as decimal text and the fully qualified name of the activity it opens.
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        MenuEntityThree me = new MenuEntityThree();
        me.setMenuName("个人信息");
        me.setMenuIcon(String.valueOf(R.drawable.icon_mine01));
        me.setMain(MineCenterActivity.class.getName());
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntityThree();
        me.setMenuName("密码修改");
        me.setMenuIcon(String.valueOf(R.drawable.icon_mine02));
        me.setMain(MinePwdActivity.class.getName());
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntityThree();
        me.setMenuName("问题反馈");
        me.setMenuIcon(String.valueOf(R.drawable.icon_mine03));
        me.setMain(FeedBackActivity.class.getName());
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntityThree();
        me.setMenuName("设置");
        me.setMenuIcon(String.valueOf(R.drawable.icon_mine04));
        me.setMain(MineSetupActivity.class.getName());
        me.setMenuType("native_app");
        menuList.add(me);

        return menuList;
    }

    /**
     * Help list: eight plain MenuEntity objects. Each sets only a label and the "native_app" type,
     * with no icon, URL or class name.
     */
    public static final ArrayList<MenuEntity> getMineHelp(Context context) {
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();

        MenuEntity me = new MenuEntity();
        me.setMenuName("下载和注册");
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntity();
        me.setMenuName("工作台");
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntity();
        me.setMenuName("消息中心");
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntity();
        me.setMenuName("工作圈");
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntity();
        me.setMenuName("案件办理");
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntity();
        me.setMenuName("通用办公");
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntity();
        me.setMenuName("统计分析");
        me.setMenuType("native_app");
        menuList.add(me);

        me = new MenuEntity();
        me.setMenuName("个人中心");
        me.setMenuType("native_app");
        menuList.add(me);

        // The returned list has the eight help entries in the order they were added.
        return menuList;
    }



}
