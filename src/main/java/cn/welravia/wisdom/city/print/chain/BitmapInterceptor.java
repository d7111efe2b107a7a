/*
 * Prepares the image of one print item. If the item's rule holds an http image URL, the image is
 * loaded with Glide, encoded to Base64 and stored in the rule before the chain moves on. Items
 * without a URL, or with a non-http one, pass straight through. Each instance is bound to one list
 * position, which decides whether it hands the list to the next interceptor or, as the last item,
 * delivers the whole prepared list to the callback.
 */
package cn.welravia.wisdom.city.print.chain;

import android.graphics.Bitmap;

import cn.welravia.common_business.widgets.util.Base64Util;
import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.bean.PrintRule;
import cn.welravia.wisdom.city.print.utils.RxUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 图片
 **/
public class BitmapInterceptor implements Interceptor {
    /**
     * Index of the item this interceptor handles in the chain's content list; it also marks the
     * end of the chain when it equals the last index.
     */
    private int mCurrentPosition = -1;

    public BitmapInterceptor(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    @Override
    public void intercept(Chain chain) {
        //进来了就是某一个PrintContent
        List<PrintContent> printContentList = chain.getPrintContent();
        PrintPrepareClient.PrepareCallBack prepareCallBack = chain.getPrepareCallBack();
        PrintContent finalPrintContent;
        // A negative position is reported through onFailure, since get would throw for it.
        if(mCurrentPosition<0){
            prepareCallBack.onFailure("集合小角标不能为负数");
            finalPrintContent = null;
        } else {
            finalPrintContent = printContentList.get(mCurrentPosition);
        }
        if(finalPrintContent!=null){
            PrintRule printRule = finalPrintContent.getPrintRule();
            // An item is downloaded only when its rule exists, has a non-empty URL and the URL
            // starts with "http", which also covers https; anything else passes through untouched.
            if(printRule!=null&&!StringUtils.isEmpty(printRule.getBitmapUrl())){
                //有图片地址，下载后转换成base64
                if((printRule.getBitmapUrl().startsWith("http"))){
                    // The chain moves on only inside the success callback, so later items wait for
                    // this download. A failure only calls onFailure and does not advance the
                    // chain.
                    downLoadBitMap(printRule.getBitmapUrl(), new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if(bitmap!=null){
                                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                                // PNG is used when the URL ends with ".png", otherwise JPEG. For
                                // example "a.png" gives PNG, but "a.PNG" or "a.jpg" give JPEG, as
                                // endsWith is case-sensitive.
                                String base64 = Base64Util.bitmapToBase64(bitmap, (StringUtils.isEmpty(printRule.getBitmapUrl())||printRule.getBitmapUrl().endsWith(".png"))?format:Bitmap.CompressFormat.JPEG);
                                printRule.setUrlParseBase64(base64);
                                finalPrintContent.setPrintRule(printRule);
                                printContentList.set(mCurrentPosition,finalPrintContent);
                                chainNext(chain, printContentList);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            prepareCallBack.onFailure("图片预处理失败:"+throwable.getLocalizedMessage());
                        }
                    });
                } else {
                    //图片url不是 http 开头，不解析，直接下一个
                    chainNext(chain, printContentList);
                }
            } else {
                //没有图片地址，直接下一个
                chainNext(chain, printContentList);
            }
        } else {
            //内容为空，直接调用下一个
            chainNext(chain,printContentList);
        }
    }

    /**
     * 主动敲下一个interceptor
     * @param chain
     * @param printContentList
     */
    private void chainNext(Chain chain,List<PrintContent> printContentList) {
        //printContentList是最新一个
        int lastIndex = printContentList.size() - 1;
        PrintPrepareClient.PrepareCallBack prepareCallBack = chain.getPrepareCallBack();
        // With three items the positions are 0, 1 and 2, so only the instance at position 2 calls
        // onResponse with the full list.
        if (mCurrentPosition == lastIndex) {
            //最后一个了，回调
            prepareCallBack.onResponse(printContentList);
        } else {
            chain.proceed(printContentList);
        }
    }

    /**
     * 解析图片url
     * @param url
     * @param consumer
     * @param errorConsumer
     */
    private void downLoadBitMap(String url, Consumer<Bitmap> consumer,Consumer<Throwable> errorConsumer){
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Glide's get() blocks until the 100x100 bitmap is ready or throws, and a thrown
                // error reaches errorConsumer through the Observable. The subscription's threads
                // come from RxUtil.rxSchedulerHelper.
                Bitmap bitmap = Glide.with(Utils.getApp())    // 上下文
                        .asBitmap() // 指定请求不需要进行 gif 解码
                        .load(url)           // 加载地址
                        .submit(100,100) // 设置宽高
                        .get();
                emitter.onNext(bitmap);
            }
        }).compose(RxUtil.rxSchedulerHelper()).subscribe(consumer, errorConsumer);
    }
}
