package cn.welravia.wisdom.city.module.zhsxmain.zhcg.home.adapter;

/**
 * 城管首页列表的操作回调：列表项上的操作按位置交给监听者（事件列表的 EventAdapter 也用它）
 */
public class MenuAdapter {

    public interface OnOptionListener {
        void onOption(int position);
    }
}
