/*
 * One step of the print preparation chain: intercept receives a Chain that gives the shared
 * content list and callback, and proceed runs the following step.
 */
package cn.welravia.wisdom.city.print.chain;

import cn.welravia.wisdom.city.print.bean.PrintContent;

import java.util.List;

public interface Interceptor {
    public void intercept(Chain chain);

    interface Chain{
        List<PrintContent> getPrintContent();
        PrintPrepareClient.PrepareCallBack getPrepareCallBack();
        void proceed(List<PrintContent> printContentList);
    }
}
