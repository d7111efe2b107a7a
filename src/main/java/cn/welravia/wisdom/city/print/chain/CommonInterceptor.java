/*
 * Passes a print item through without changes. Like the image step, it knows its list position: at
 * the last index it delivers the list through onResponse, otherwise it calls proceed so the next
 * item's interceptor runs.
 */
package cn.welravia.wisdom.city.print.chain;

import cn.welravia.wisdom.city.print.bean.PrintContent;

import java.util.List;

/**
 * 通用类型
 **/
public class CommonInterceptor implements Interceptor {
    private int mCurrentPosition = -1;

    public CommonInterceptor(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    @Override
    public void intercept(Chain chain) {
        List<PrintContent> printContentList = chain.getPrintContent();
        chainNext(chain, printContentList);
    }

    private void chainNext(Chain chain,List<PrintContent> printContentList) {
        int lastIndex = printContentList.size() - 1;
        PrintPrepareClient.PrepareCallBack prepareCallBack = chain.getPrepareCallBack();
        if (mCurrentPosition == lastIndex) {
            //最后一个了，回调
            prepareCallBack.onResponse(printContentList);
        } else {
            chain.proceed(printContentList);
        }
    }
}
