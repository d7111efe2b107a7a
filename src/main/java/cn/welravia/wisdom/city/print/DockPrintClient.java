package cn.welravia.wisdom.city.print;

import android.content.Context;
import android.graphics.Bitmap;

import cn.welravia.wisdom.city.print.bean.ConnectStatus;
import cn.welravia.wisdom.city.print.bean.PrintContent;
import cn.welravia.wisdom.city.print.chain.PrintPrepareClient;
import cn.welravia.wisdom.city.print.stratey.IPrint;
import cn.welravia.wisdom.city.print.stratey.PrinterStratey;

import com.dallalix.dock.DockPrintManager;
import com.dallalix.dock.IDockCallback;

import java.util.List;

/**
 * 背夹打印机：连接状态、打印状态，把打印 json 经 PrintPrepareClient 准备后逐项交给对应的打印策略
 */
public class DockPrintClient {

	/** 打印结果 */
	public interface PrintCallBack {
		void fail(String code);

		void onComplete();
	}

	private static final DockPrintClient INSTANCE = new DockPrintClient();

	private DockPrintManager manager;
	/** 背夹最近一次报告的插拔状态 */
	private int dockStatus = DockPrintManager.STATE_UNKNOWN;

	public static DockPrintClient getInstance() {
		return INSTANCE;
	}

	public void createDockPrintManager(Context context, IDockCallback callback) {
		manager = DockPrintManager.getInstance(context, callback);
		dockStatus = manager.getDockState();
	}

	public void setDockPrintStatus(int connectState) {
		dockStatus = connectState;
	}

	public void unRegisterCallback() {
		if (manager != null) {
			manager.unregisterCallback();
		}
	}

	/** 版本、背夹状态与串口状态，状态为给用户看的文字 */
	public ConnectStatus getConnectStatus() {
		String version = manager == null ? null : manager.getDockVersion();
		String dock = dockStatus == DockPrintManager.STATE_CONNECTED ? "背夹状态：已插入"
				: dockStatus == DockPrintManager.STATE_DISCONNECTED ? "背夹状态：未插入" : "背夹状态：未知";
		String connection = manager != null && manager.getConnectionState() == DockPrintManager.STATE_CONNECTED
				? "串口状态：连接" : "串口状态：断开";
		return new ConnectStatus(version, dock, connection);
	}

	/** 打印机此刻的状态：正常、打印中、缺纸、开盖、打印机错误或未知 */
	public String getRealPrintStates() {
		if (manager == null) {
			return "未知";
		}
		switch (manager.getPrintStates()) {
			case DockPrintManager.PRINT_STATE_NORMAL:
				return "正常";
			case DockPrintManager.PRINT_STATE_PRINTING:
				return "打印中";
			case DockPrintManager.PRINT_STATE_NO_PAPER:
				return "缺纸";
			case DockPrintManager.PRINT_STATE_OPEN_COVER:
				return "开盖";
			case DockPrintManager.PRINT_STATE_ERROR:
				return "打印机错误";
			default:
				return "未知";
		}
	}

	public void printBitmap(Bitmap bitmap, int width) {
		if (manager != null) {
			manager.printBitmap(bitmap, width);
		}
	}

	/**
	 * json 为 PrintContent 的数组；准备好后依次打印，交出打印即 onComplete，出错时 fail 带原因
	 */
	public void startPrint(String json, final PrintCallBack callBack) {
		if (manager == null) {
			callBack.fail("打印机未连接");
			return;
		}
		int init = manager.initPrint();
		if (init < 0) {
			callBack.fail(String.valueOf(init));
			return;
		}
		new PrintPrepareClient().enqueue(json, new PrintPrepareClient.PrepareCallBack() {
			@Override
			public void onResponse(List<PrintContent> list) {
				for (PrintContent content : list) {
					IPrint print = PrinterStratey.getPrint(content.getType());
					if (print != null) {
						print.startPrint(content, manager);
					}
				}
				callBack.onComplete();
			}

			@Override
			public void onFailure(String errorMessage) {
				callBack.fail(errorMessage);
			}
		});
	}
}
