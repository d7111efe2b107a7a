package cn.welravia.common_business.widgets.systemShare;

import android.app.Activity;

import cn.welravia.common_business.widgets.systemShare.callback.SelectAppCallBack;

/**
 * 分享接口
 */
public interface IShare {

    /**
     * @param content 分享内容 解析该数据
     * @param callBack 分享结果回调
     */
    void share(Activity context, String content, SystemShare.CallBack callBack);


    /**
     * 选择分享的类型
     */
    void showShareTye(Activity activity, SelectAppCallBack callBack);

}
