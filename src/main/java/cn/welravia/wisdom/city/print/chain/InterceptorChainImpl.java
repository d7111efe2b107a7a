/*
 * Runs the interceptor list one step at a time. Each chain object holds the index of the
 * interceptor it will run next. Proceed builds a new chain pointing one further and hands it to
 * that interceptor, so the chain advances only when the interceptor calls proceed on the chain it
 * received.
 */
package cn.welravia.wisdom.city.print.chain;

import android.util.Log;

import cn.welravia.wisdom.city.print.bean.PrintContent;

import java.util.List;

public class InterceptorChainImpl implements Interceptor.Chain {
    public static final String TAG = "InterceptorChainImpl";
    //实现类
    private List<Interceptor> mInterceptors;
    //下标
    private int mIndex = 0;
    //请求数据
    private List<PrintContent> mPrintContent;
    //回调
    private PrintPrepareClient.PrepareCallBack mCallBack;

    public InterceptorChainImpl(List<Interceptor> interceptorList, int index, List<PrintContent> printContent, PrintPrepareClient.PrepareCallBack callBack) {
        mInterceptors = interceptorList;
        mIndex = index;
        mPrintContent = printContent;
        mCallBack = callBack;
    }

    @Override
    public List<PrintContent> getPrintContent() {
        return mPrintContent;
    }

    @Override
    public PrintPrepareClient.PrepareCallBack getPrepareCallBack() {
        return mCallBack;
    }

    @Override
    public void proceed(List<PrintContent> printContent) {
        // Past the end, proceed only logs and returns, and no callback is called here. Example:
        // with two interceptors, index 0 runs the first with a chain of index 1, whose proceed
        // runs the second with index 2, which stops here.
        if (mIndex >= mInterceptors.size()) {
            Log.d(TAG, "proceed 拦截器执行完毕");
            return;
        }
        //每次进来mIndex++，进一个mIndex小角标++
        Interceptor.Chain next = new InterceptorChainImpl(mInterceptors,  mIndex+1 , printContent, mCallBack);
        Interceptor interceptor = mInterceptors.get(mIndex);
        interceptor.intercept(next);
    }
}
