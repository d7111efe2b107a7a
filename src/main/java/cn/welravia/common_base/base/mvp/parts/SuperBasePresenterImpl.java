/*
 * Tracks tagged requests and notifies the view once none is pending. addRequest marks a tag
 * pending; checkRequest marks it done and, if no pending tag remains, calls onCompleted on the
 * attached view.
 */
package cn.welravia.common_base.base.mvp.parts;

import cn.welravia.wisdom.base.tools.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础SuperPresenter 扩充多个view 使用SuperBaseView
 *
 * @param <V>
 */
public abstract class SuperBasePresenterImpl<V extends SuperBaseView> extends BasePresenterImpl<V> {


    protected Map<String, Boolean> requests = new HashMap<String, Boolean>();

    public void addRequest(String tag) {
        if (StringUtil.isEmptyOrNull(tag)) return;
        // Re-adding an existing tag resets it to pending; empty or null tags are ignored.
        requests.remove(tag);
        requests.put(tag, false);
    }

    public void checkRequest(String tag) {
        if (StringUtil.isEmptyOrNull(tag)) return;
        requests.remove(tag);//移除，重置状态
        // An unregistered tag is added here as done. For example, after addRequest a and b,
        // checkRequest a finds b pending, and checkRequest b then calls onCompleted.
        requests.put(tag, true);
        boolean allComple = true;//假定都已完成
        for (Map.Entry<String, Boolean> en : requests.entrySet()) {
            if (!en.getValue()) {//有未完成的请求
                allComple = false;
                break;
            }
        }//end for
        // Done tags stay in the map, so a later checkRequest calls onCompleted again unless a new
        // pending tag was added.
        if (allComple) {
            if (getView() != null) {
                getView().onCompleted();
            }
        }
    }
}
