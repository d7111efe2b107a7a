/*
 * Sends a feedback report to the server and reports the outcome to a FeedBackView. initPresenter
 * must store a context first, because requestFeedBackSave uses it for the loading dialog, the
 * stored user values and the observer. The request holds default parameters, the user's id and
 * name, the category, the text and one entry per file id. On success the view gets a message and
 * onFinish; on failure it gets only a message.
 */
package cn.welravia.common_business.ui.feedback;

import android.content.Context;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.base.mvp.parts.BasePresenterImpl;
import cn.welravia.common_business.api.CommonApiService;
import cn.welravia.common_business.net.retrofit.CommonRetrofit;
import cn.welravia.common_business.net.retrofit.callback.HttpObserver;
import cn.welravia.common_business.net.retrofit.entity.BaseResult;
import cn.welravia.common_business.net.retrofit.utils.RequestParamsUtils;
import cn.welravia.common_business.net.retrofit.utils.RxUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtil_New;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.IdentityHashMap;
import java.util.List;

public class FeedBackPresenter extends BasePresenterImpl<FeedBackView> {
    private Context mContext;

    /**
     * Stores the context that all later requests depend on; call before requestFeedBackSave.
     */
    public void initPresenter(Context context) {
        this.mContext = context;
    }

    public void requestFeedBackSave(int typeId, String probBack, List<String> fileids) {
        AlertDialogUtil_New.showLoadingDialog(mContext, "上报中...");
        // IdentityHashMap compares keys by reference; the literal keys here are the same interned
        // object on each put, so each appears once.
        IdentityHashMap<String, Object> map = new IdentityHashMap<>();
        RequestParamsUtils.putDefaultParams(map);
        // Both user fields come from values stored through AppContextUtil under "userId" and
        // "partyName".
        map.put("userId", AppContextUtil.getValue(mContext, "userId"));
        map.put("userName", AppContextUtil.getValue(mContext, "partyName"));
        map.put("type", typeId);
        map.put("probback", probBack);
        // With a null or empty list, no fileids parameter is added.
        if (fileids != null && fileids.size() > 0) {
            // 每个文件id使用新的键对象，使同名参数能重复提交
            for (String fileid : fileids) {
                map.put(new String("fileids"), fileid);
            }
        }
        // handleResultNoData is applied before subscribing, so onNext and onFailure get the
        // outcome after that handling.
        CommonRetrofit.getInstance().rxCreate(CommonApiService.class).getFeedBackSave(map)
                .compose(RxUtils.<BaseResult>handleResultNoData())
                .subscribe(new HttpObserver<BaseResult>(mContext) {

                    @Override
                    protected void onFailure(String errorMsg) {
                        //提示框消失
                        AlertDialogUtil_New.dismissAlert(mContext);
                        // The loading dialog is dismissed first, and the screen stays open because
                        // onFinish is not called here.
                        if (getView() != null) {
                            getView().onFeedBack("反馈提交失败");
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        //提示框消失
                        AlertDialogUtil_New.dismissAlert(mContext);
                        // Success shows a message and then closes the screen; with no view
                        // attached, only the dialog is dismissed.
                        if (getView() != null) {
                            getView().onFeedBack("反馈提交成功");
                            getView().onFinish();
                        }
                    }
                });
    }
}
