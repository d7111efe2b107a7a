/*
 * Builds and shows a bottom-sheet dialog that offers QQ and WeChat as share targets, then reports
 * the tapped choice through SelectAppCallBack. Each call inflates a fresh layout and creates a new
 * dialog, and nothing is kept between calls. The dialog can be reached only from the click
 * listeners wired here, which capture it.
 */
package cn.welravia.common_business.widgets.systemShare.utils;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_business.R;
import cn.welravia.common_business.widgets.systemShare.bean.ShareApp;
import cn.welravia.common_business.widgets.systemShare.callback.SelectAppCallBack;

public class ShareBottomSheetDialogUtils {
    public static void showDialog(Context context1, SelectAppCallBack selectAppCallBack){
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context1);
        View view = LayoutInflater.from(context1).inflate(R.layout.dialog_share_bottom, null);
        mBottomSheetDialog.setContentView(view);


        //初始化控件
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
        LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
        TextView share_cancle_tv = view.findViewById(R.id.share_cancle_tv);

        //设置是否可以按返回键取消
        mBottomSheetDialog.setCancelable(true);
        //设置点击外部是否可以取消
        mBottomSheetDialog.setCanceledOnTouchOutside(true);


        //显示弹窗
        mBottomSheetDialog.show();



        //设置监听器
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog!=null) {
                    mBottomSheetDialog.dismiss();
                }
                if (selectAppCallBack!=null) {
                    selectAppCallBack.onComplete(ShareApp.QQ);
                }
            }
        });


        // Follows the same order as the QQ row, dismissing first and then reporting WECHAT.
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog!=null) {
                    mBottomSheetDialog.dismiss();
                }
                if (selectAppCallBack!=null) {
                    selectAppCallBack.onComplete(ShareApp.WECHAT);
                }
            }
        });


        // Cancel only dismisses and never calls the callback, so the caller hears nothing; the
        // same holds for the back press and outside touch enabled above.
        share_cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog!=null) {
                    mBottomSheetDialog.dismiss();
                }
            }
        });





    }
}
