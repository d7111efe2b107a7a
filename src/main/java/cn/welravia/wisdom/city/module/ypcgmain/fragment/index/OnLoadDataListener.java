package cn.welravia.wisdom.city.module.ypcgmain.fragment.index;

/**
 * 首页加载完待办后告诉其他页面（例如工作台）待办数
 */
public interface OnLoadDataListener {
    void setValue(int matters);
}
