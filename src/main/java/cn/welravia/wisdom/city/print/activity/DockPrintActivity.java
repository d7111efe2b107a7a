/*
 * Runs one print job on a dock printer and returns the outcome to the screen that opened it.
 * initData reads a JSON print payload from the launching Intent and registers this screen's
 * IDockCallback with the DockPrintClient singleton. It starts printing only when the client
 * reports the dock inserted and the serial port connected; otherwise it shows the matching status
 * text. Once the client accepts a job, a one-second poll reads the live print state until that
 * state becomes normal (finish with a success result) or something other than printing (show it as
 * an error). Both back paths are blocked while the state reads printing, and onDestroy stops the
 * poll and unregisters the callback.
 */
package cn.welravia.wisdom.city.print.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.print.DockPrintClient;
import cn.welravia.wisdom.city.print.bean.ConnectStatus;
import cn.welravia.wisdom.city.print.bean.DockPrintResult;
import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.utils.DockPrintUtils;
import cn.welravia.wisdom.city.print.utils.RxUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallalix.dock.IDockCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：背夹打印机打印页面
 *
 */
public class DockPrintActivity extends BaseActivity {

    public static final String TAG = "DockPrintActivity";

    /**
     * Intent extra key under which the caller passes the print JSON that initData reads.
     */
    public static final String KEY_PRINT_CONTENT = "key_print_content";
    /**
     * Result extra key holding a Gson-serialized DockPrintResult; it is set only when printing
     * ends normally.
     */
    public static final String KEY_PRINT_RESULT = "key_print_result";

    private CommonTitleView titleView;
    private LinearLayout errorLinear;
    private TextView errorTvInfo;
    private Button errorBtnReload;
    private ImageView logoIv;
    private String printContent;
    private String bitmapPath;

    /**
     * Handle of the status poll. It is null whenever no poll is running, which lets
     * disposeIntervalDisposable be called repeatedly with no effect.
     */
    protected Disposable mIntervalDisposable;

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_dock_print;
    }

    @Override
    protected void initComponents() {
        titleView = findViewById(R.id.title_view);
        errorLinear = findViewById(R.id.error_linear);
        errorTvInfo = findViewById(R.id.error_tv_info);
        errorBtnReload = findViewById(R.id.error_btn_reload);
        logoIv = findViewById(R.id.logo_iv);
        titleView.setTitleText("打印");
        // The title-bar back button applies the same printing check as the hardware back key, then
        // finishes without a success result, so the caller does not receive RESULT_OK.
        titleView.setLeftButtonOnClickListener(view -> {
            //判断是否正在打印，正在打印时提示稍后退出
            String realPrintStates = DockPrintClient.getInstance().getRealPrintStates();
            if (!StringUtils.isEmpty(realPrintStates) && realPrintStates.equals("打印中")) {
                //正在打印...
                ToastUtils.showShort("打印中..请稍后退出");
            } else {
                doActivityFinish(false);
            }
        });
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        printContent = intent.getStringExtra(KEY_PRINT_CONTENT);
        // Registers this screen's callback so that dock plug and connection events reach
        // DockPrintClient through setDockPrintStatus.
        DockPrintClient.getInstance().createDockPrintManager(this, callback);

        ConnectStatus connectStatus = DockPrintClient.getInstance().getConnectStatus();
        // The checks run in order: empty payload, then dock state, then serial state. The first
        // failing check's text is shown; for example, a dock state other than the inserted string
        // shows that dock text and never looks at the connection.
        if (!StringUtil.isEmpty(printContent)) {

            String dockState = connectStatus.getDockState();
            // These are compared against whole display strings ("dock state: inserted", "serial
            // state: connected"), so they must stay identical to the text that ConnectStatus
            // returns.
            if (!StringUtil.isEmpty(dockState) && dockState.equals("背夹状态：已插入")) {
                String connectionState = connectStatus.getConnectionState();
                if (!StringUtil.isEmpty(connectionState) && connectionState.equals("串口状态：连接")) {
                    startPrint(printContent);
                } else {
                    showTipsView(false, connectionState);
                }
            } else {
                showTipsView(false, dockState);
            }
        } else {
            showTipsView(false, "打印内容为空");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. Returning true while printing consumes the event and
        // keeps the activity open; every other case falls through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //判断是否正在打印，正在打印时提示稍后退出
                String realPrintStates = DockPrintClient.getInstance().getRealPrintStates();

                if (!StringUtils.isEmpty(realPrintStates) && realPrintStates.equals("打印中")) {
                    //正在打印...
                    ToastUtils.showShort("打印中..请稍后退出");
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shows the printing tip, then decodes the image at path, sends it through printBitmap and
     * starts the status poll. If the file does not exist, nothing is sent and only the printing
     * tip stays on screen.
     */
    private void startPrintBitmap(String path) {
        showTipsView(true, "打印中...");
        try {
            File bitmapFile = new File(path);
            if (bitmapFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                DockPrintClient.getInstance().printBitmap(bitmap, 380);
                //下发后定时查询打印状态
                initIntervalDisposable();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The poll starts only in onComplete, after the client accepts the job. fail stops any running
     * poll and shows the returned code with the error icon.
     */
    private void startPrint(String printJson) {
        showTipsView(true, "打印中...");
        Log.d(TAG, "json == " + printJson);
        DockPrintClient.getInstance().startPrint(printJson, new DockPrintClient.PrintCallBack() {
            @Override
            public void fail(String code) {
                disposeIntervalDisposable();
                //发生异常
                showTipsView(false, code + "");
            }

            @Override
            public void onComplete() {
                //成功开始打印
                initIntervalDisposable();
            }
        });
    }

    /**
     * 打印测试Json串
     */
    private void testJson() {
        // Builds a centered medium title entry and a default small body entry, serializes the list
        // with Gson into the JSON form startPrint takes, and then uses the same callback flow as
        // startPrint.
        showTipsView(true, "打印中");
        List<PrintContent> printContents = new ArrayList<>();
        PrintContent printContent = DockPrintUtils.getPrintContent("示例市示例区综合执法局现场处罚决定书", "center", "medium", 0, true);
        PrintContent printContent1 = DockPrintUtils.getPrintContent("  你（单位）案件简介案件简介案件简介案件简介案件简介案件简介案件简介案件简介案件简介案件简介案件简介案件简介，上述事实有照片等证据证明。你（单位）违反了2. 在城市规划区内，违反建设工程规划许可证进行建设的规定，依据《中华人民共和国城乡规划法》第六十四条、第六十五条、第六十六条、第六十七条、第六十八条。的规定，本机关决定对你（单位）做出以下行政处罚：", "default", "small", 0, false);
        printContents.add(printContent);
        printContents.add(printContent1);
        String json = GsonUtils.toJson(printContents);
        Log.d(TAG, "json == " + json);
        //传递json
        DockPrintClient.getInstance().startPrint(json, new DockPrintClient.PrintCallBack() {
            @Override
            public void fail(String code) {
                disposeIntervalDisposable();
                showTipsView(false, code);
                //发生异常
            }

            @Override
            public void onComplete() {
                //成功开始打印
                initIntervalDisposable();

            }
        });
    }

    /**
     * 测试打印所有类型数据
     */
    private void testAllTypeJson() {
        // Uses the same flow with one entry of each content kind, in order: text, image from a
        // URL, QR code and bar code. The logged JSON therefore shows how each type is encoded.
        showTipsView(true, "打印中");
        List<PrintContent> printContents = new ArrayList<>();
        PrintContent contentText = DockPrintUtils.getPrintContent("示例市示例区综合执法局现场处罚决定书", "center", "medium", 0, true);
        PrintContent contentBitmap = DockPrintUtils.getPrintContentBitmap(null, "https://pics3.baidu.com/feed/5bafa40f4bfbfbed8c1eafcbfeff6d3eaec31fd2.jpeg?token=ec29fb4866ff32ba2a865d5fb0e9e495", 144);
        PrintContent contentQR = DockPrintUtils.getPrintContentQRCode("12345678", 144);//144宽度
        PrintContent contentBarCode = DockPrintUtils.getPrintContentBarCode("12345678910", "UPC_E", 380, 150, true);
        printContents.add(contentText);
        printContents.add(contentBitmap);
        printContents.add(contentQR);
        printContents.add(contentBarCode);
        String json = GsonUtils.toJson(printContents);
        Log.d(TAG, "json == " + json);
        //传递json
        DockPrintClient.getInstance().startPrint(json, new DockPrintClient.PrintCallBack() {
            @Override
            public void fail(String code) {
                disposeIntervalDisposable();
                showTipsView(false, code);
                //发生异常
            }

            @Override
            public void onComplete() {
                //成功开始打印
                initIntervalDisposable();
            }
        });
    }


    /**
     * 描述：显示界面上的图标
     *
     * @param isSuccess 是否显示打印图标，否则显示错误图标
     * @param info      提示文字
     */
    private void showTipsView(Boolean isSuccess, String info) {
        // isSuccess chooses only the icon. The text view always receives info, which is null when
        // an empty connection state is passed from initData.
        if (isSuccess) {
            //切换图标
            logoIv.setImageResource(R.drawable.dock_print);
        } else {
            //切换图标
            logoIv.setImageResource(R.drawable.webview_error_icon);
        }
        //显示字符
        errorTvInfo.setText(info);
    }

    /**
     * 描述：定时器去判断打印状态,每间隔1秒去读取底层的状态信息
     */
    private void initIntervalDisposable() {
        // Disposing first keeps at most one poll alive if a job is started again.
        disposeIntervalDisposable();
        // The first tick comes after one second and the rest follow every second; scheduling comes
        // from RxUtil.rxSchedulerHelper.
        mIntervalDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe((Long num) -> {
                    String realPrintStates = DockPrintClient.getInstance().getRealPrintStates();
                    Log.d(TAG, "realPrint == " + realPrintStates);
                    // Each tick has three outcomes. "正常" (normal) ends the poll, shows completion
                    // and finishes with success. "打印中" (printing) keeps polling. Any other text
                    // stops polling and is shown with the error icon.
                    if (realPrintStates.equals("正常")) {
                        disposeIntervalDisposable();
                        showTipsView(true, "打印结束");
                        ToastUtils.showShort("打印结束");
                        doActivityFinish(true);
                    } else if (realPrintStates.equals("打印中")) {
                        Log.d(TAG, "打印中...");
                    } else {
                        disposeIntervalDisposable();
                        showTipsView(false, realPrintStates);
                    }
                });
    }

    /**
     * 描述：返回结果集给调用方
     *
     * @param isSuccess 是否打印成功
     */
    private void doActivityFinish(Boolean isSuccess) {
        // Only a success sets RESULT_OK with the JSON result. Otherwise finish leaves the
        // Activity's default result, RESULT_CANCELED.
        if (isSuccess) {
            Intent intent = new Intent();
            DockPrintResult dockPrintResult = new DockPrintResult(isSuccess);
            String result = GsonUtils.toJson(dockPrintResult);
            intent.putExtra(KEY_PRINT_RESULT, result);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }


    /**
     * 关闭定时器
     */
    private void disposeIntervalDisposable() {
        // Setting the field to null after dispose lets the completion, failure and destroy paths
        // all call this without checking whether a poll exists.
        if (mIntervalDisposable != null) {
            mIntervalDisposable.dispose();
            mIntervalDisposable = null;
        }
    }



    /**
     * Of the three callbacks, only onDockStateChange passes state on to DockPrintClient; received
     * data and scan results are only converted to strings and logged.
     */
    private IDockCallback callback = new IDockCallback.Stub() {
        @Override
        public void onDockStateChange(int connectState) throws RemoteException {
            // 背夹插拔，连接状态回调
            Log.d(TAG, "onDockStateChange");
            DockPrintClient.getInstance().setDockPrintStatus(connectState);
        }

        @Override
        public void onDataReceived(byte[] rdv_data, int rdv_len) throws RemoteException {
            // 接收数据回调
            Log.d(TAG, "onDataReceived buffer" + DockPrintUtils.bytesToString(rdv_data));
        }

        @Override
        public void onScanResult(byte[] scan_str, int scan_len) throws RemoteException {
            // 扫描回调
            Log.d(TAG, "onScanResult buffer" + DockPrintUtils.bytesToString(scan_str));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭定时器
        disposeIntervalDisposable();
        DockPrintClient.getInstance().unRegisterCallback();
    }
}
