package cn.welravia.common_business.widgets.systemShare.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

/**
 * 用系统分享把文字、图片或文件直接交给 QQ 或微信
 */
public class NativeShareTool {

    private static final ComponentName QQ_FRIEND =
            new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
    private static final ComponentName WECHAT_FRIEND =
            new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");

    private final Activity activity;

    public NativeShareTool(Activity activity) {
        this.activity = activity;
    }

    public void shareQQ(String text) {
        share(QQ_FRIEND, textIntent(text));
    }

    public void shareWechatFriend(String text) {
        share(WECHAT_FRIEND, textIntent(text));
    }

    public void shareImageToQQ(File file) {
        share(QQ_FRIEND, fileIntent(file, true));
    }

    /** isImage 为 true 时按图片分享，否则按文件 */
    public void shareWechatFriend(File file, boolean isImage) {
        share(WECHAT_FRIEND, fileIntent(file, isImage));
    }

    private static Intent textIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    private Intent fileIntent(File file, boolean isImage) {
        // 经清单中的 FileProvider 交出文件，接收的应用凭授予的读权限读取
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        return new Intent(Intent.ACTION_SEND)
                .setType(isImage ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private void share(ComponentName target, Intent intent) {
        intent.setComponent(target);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未安装" + ("com.tencent.mm".equals(target.getPackageName()) ? "微信" : "QQ"),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
