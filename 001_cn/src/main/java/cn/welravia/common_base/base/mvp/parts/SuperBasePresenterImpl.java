package cn.welravia.common_base.base.mvp.parts;

import android.support.annotation.NonNull;

import cn.welravia.wisdom.base.tools.StringUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 基础SuperPresenter 扩充多个view 使用SuperBaseView
 *
 * @param <V>
 */
public abstract class SuperBasePresenterImpl<V extends SuperBaseView> implements BasePresenter<V> {


    /**
     * A weak reference, so the presenter does not keep a destroyed view in memory.
     */
    private WeakReference<V> viewRef;
    /**
     * Maps each request tag to whether it has finished.
     */
    protected Map<String, Boolean> requests = new HashMap<String, Boolean>();

    @Override
    public void attachView(@NonNull V view) {

        viewRef = new WeakReference<V>(view);
    }

    @Override
    public void detachView() {

        if (viewRef != null) {
            // Safe to call twice; a second call finds viewRef null.
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public V getView() {

        // Null before attach, after detach, or once the view has been collected.
        return viewRef != null ? viewRef.get() : null;
    }

    public void addRequest(String tag) {
        // Null or empty tags are ignored.
        if (StringUtil.isEmptyOrNull(tag)) return;
        // Registering a tag again resets it to not finished.
        requests.remove(tag);
        requests.put(tag, false);
    }

    /**
     * Marks a tag finished. onCompleted fires only when every tracked tag is finished.
     */
    public void checkRequest(String tag) {
        if (StringUtil.isEmptyOrNull(tag)) return;
        requests.remove(tag);//移除，重置状态
        // An unknown tag is added as finished, so it never holds back completion.
        requests.put(tag, true);
        boolean allComple = true;//假定都已完成
        for (Map.Entry<String, Boolean> en : requests.entrySet()) {
            if (!en.getValue()) {//有未完成的请求
                allComple = false;
                break;
            }
        }//end for
        // The map is never cleared, so each later check with all tags finished calls onCompleted
        // again.
        if (allComple) {
            if (getView() != null) {
                getView().onCompleted();
            }
        }
    }
}
