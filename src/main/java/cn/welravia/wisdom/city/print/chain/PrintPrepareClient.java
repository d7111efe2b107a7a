/*
 * Entry point for preparing print data. It parses a JSON array into PrintContent items, builds one
 * interceptor per item by its position, and starts the chain at index 0. The result or any error
 * comes back through PrepareCallBack, where onResponse receives the list from the last item's
 * step.
 */
package cn.welravia.wisdom.city.print.chain;

import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.stratey.PrinterStratey;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印客户端
 **/
public class PrintPrepareClient {

    /**
     * 接口回调
     * 形参 list 就是Interceptor处理后的打印数据
     */
    public interface PrepareCallBack {
        void onResponse(List<PrintContent> list);

        void onFailure(String errorMessage);
    }

    /**
     * 解析json阶段
     *
     * @param prepareJson
     * @param callBack
     */
    public void enqueue(String prepareJson, PrepareCallBack callBack) {
        List<PrintContent> model = null;
        try {
            //首先json解析
            model = GsonUtils.fromJson(prepareJson, new TypeToken<List<PrintContent>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON ends processing here with a single onFailure call.
            callBack.onFailure("打印json解析异常");
            //json转集合异常，直接回调，拒绝
            return;
        }
        // A null or empty parse result is reported to the caller through onFailure.
        if (model != null && model.size() > 0) {
            // This catch only sees errors thrown before the chain call returns. Callbacks that run
            // later, such as an image download, report through their own onFailure.
            try {
                //真正要执行责任链取然后进行格式化数据
                getResponseWithInterceptorChain(model, callBack);
            } catch (Exception e) {
                e.printStackTrace();
                callBack.onFailure("打印异常:" + e.getLocalizedMessage());
            }
        } else {
            callBack.onFailure("打印内容为空");
        }
    }

    /**
     * 启动责任链 处理数据
     *
     * @param printContent
     * @param callBack
     */
    private void getResponseWithInterceptorChain(List<PrintContent> printContent, PrintPrepareClient.PrepareCallBack callBack) {
        List<Interceptor> interceptors = new ArrayList<>();
        if (printContent != null && printContent.size() > 0) {
            //进行责任链
            for (int index = 0; index < printContent.size(); index++) {
                //每一个都得处理到
                Interceptor interceptor = PrinterStratey.createInterceptor(printContent.get(index), index);
                interceptors.add(interceptor);
            }
            InterceptorChainImpl interceptorChain = new InterceptorChainImpl(interceptors, 0, printContent, callBack);

            //后续拦截器由chainNext依次触发，这里不用写循环
            interceptorChain.proceed(printContent);
        } else {
            callBack.onFailure("打印内容为空");
        }

    }
}
