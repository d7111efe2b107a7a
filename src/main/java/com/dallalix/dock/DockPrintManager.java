package com.dallalix.dock;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the back-clip dock printer's SDK (a device that is not here), keeping the API the
 * app calls. The dock reports itself plugged in and its serial port connected; text, QR code,
 * barcode and picture prints are kept in order in printed() ("text:...", "qrcode:...",
 * "barcode:...", "bitmap:WxH"). A run sets the dock state (setDockState) and the paper state
 * (setPaperState); both reach the IDockCallback given to getInstance, the dock state through
 * onDockStateChange and the paper state as onDataReceived({state}, 1), and getPrintStates reports
 * the paper state. With the dock away or no paper, a print is refused (ERROR_PRINT) and not kept.
 * Formats, spacing, alignment and feeds are accepted (0) and change nothing.
 */
public class DockPrintManager {
	public static final int STATE_UNKNOWN = -1;
	public static final int STATE_CONNECTED = 1;
	public static final int STATE_DISCONNECTED = 0;

	public static final int FONT_TYPE_EN = 1;
	public static final int FONT_TYPE_CN16 = 2;
	public static final int FONT_TYPE_CN24 = 3;

	public static final byte DOCK_CHARGER_TYPE_NULL = 0x00;
	public static final byte DOCK_CHARGER_TYPE_AC = 0x01;
	public static final byte DOCK_CHARGER_TYPE_USB = 0x02;

	public static final byte DOCK_BATTERY_0 = 0x00;
	public static final byte DOCK_BATTERY_1 = 0x01;
	public static final byte DOCK_BATTERY_2 = 0x02;
	public static final byte DOCK_BATTERY_3 = 0x03;
	public static final byte DOCK_BATTERY_4 = 0x04;

	public static final byte PRINT_STATE_NORMAL = 0x00;
	public static final byte PRINT_STATE_PRINTING = 0x01;
	public static final byte PRINT_STATE_NO_PAPER = 0x02;
	public static final byte PRINT_STATE_OPEN_COVER = 0x03;
	public static final byte PRINT_STATE_ERROR = 0x05;

	private static DockPrintManager mDockPrintManager;
	private Context mContext;
	private IDockCallback mCallback;

	/** 背夹插拔状态与纸张状态，由运行的一方设定 */
	private static int dockState = STATE_CONNECTED;
	private static byte paperState = PRINT_STATE_NORMAL;
	/** 打印出的每一项，依次 */
	private static final List<String> printed = new ArrayList<>();

	public enum ChargingMode {
		ON, OFF;
	}
	public enum BarcodeType {
		UPC_A, UPC_E, EAN_13, EAN_8, CODE_39, ITF, CODABAR, CODE_93, CODE_128, QR_CODE, PDF_417
	}
	private DockPrintManager(Context context) {
		mContext = context;
	}

	/**
	 * 获取实例,请使用此方式获得DockPrintManager
	 * DockPrintManager dockPrintManager = DockPrintManager.getInstance(context, callback);
	 */
	public static DockPrintManager getInstance(Context context, IDockCallback callback) {
		// Lazy singleton without synchronization, so two threads calling at once can each build an
		// instance. The first caller's context is kept and later contexts are ignored; each call
		// registers its callback.
		if (mDockPrintManager == null) {
			mDockPrintManager = new DockPrintManager(context);
		}
		mDockPrintManager.mCallback = callback;
		return mDockPrintManager;
	}

	/**
	 * 注销回调
	 */
	public void unregisterCallback() {
		mCallback = null;
	}

	/** 设定背夹插拔状态（STATE_CONNECTED、STATE_DISCONNECTED），经回调报告 */
	public static void setDockState(int state) {
		dockState = state;
		IDockCallback callback = mDockPrintManager == null ? null : mDockPrintManager.mCallback;
		if (callback != null) {
			try {
				callback.onDockStateChange(state);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/** 设定纸张状态（PRINT_STATE_NORMAL、PRINT_STATE_NO_PAPER），经回调报告 */
	public static void setPaperState(byte state) {
		paperState = state;
		IDockCallback callback = mDockPrintManager == null ? null : mDockPrintManager.mCallback;
		if (callback != null) {
			try {
				callback.onDataReceived(new byte[]{state}, 1);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/** 已打印的各项，依次；运行的一方可读可清 */
	public static List<String> printed() {
		return printed;
	}

	/** 能打印时记下一项，否则拒绝 */
	private int print(String item) {
		if (dockState != STATE_CONNECTED || paperState != PRINT_STATE_NORMAL) {
			return ErrorCode.ERROR_PRINT;
		}
		synchronized (printed) {
			printed.add(item);
		}
		return 0;
	}

	/**
	 * 获取当前打印上下文连接状态
	 * @return STATE_CONNECTED 就绪 STATE_DISCONNECTED 未就绪
	 */
	public int getConnectionState() {
		return dockState;
	}

	/**
	 * 获取内置Dock版本号
	 */
	public String getDockVersion() {
		return null;
	}

	/**
	 * 获取客户端与对应Dock相对应的最低固件版本号，并不是Dock当前的版本号
	 */
	public String getMinFirmwareVersion() {
		return null;
	}
	/**
	 * 获取版本号
	 */
	public String getVersion() {
		return null;
	}

	/**
	 * 初始化打印，通过返回值返回是否初始化成功
	 */
	public int initPrint() {
		return dockState == STATE_CONNECTED ? 0 : ErrorCode.ERROR_SERIAL_CLOSED;
	}

	/**
	 * 把文本内容追加到缓冲交给printBuffer绘制打印
	 * @param str 追加的内容
	 */
	public void addBufferText(String str, PrintFormat format) {
	}
	/**
	 * 清空缓存
	 */
	public void clearBuffer() {
	}

	/**
	 * 打印缓冲区内容
	 */
	public int printBuffer() {
		return 0;
	}

	/**
	 * 重启Dock
	 */
	public int dockReboot() {
		return 0;
	}

	/**
	 * 获取打印组件错误码接口，提供具体的执行结果
	 */
	public static final class ErrorCode {
		/**
		 * 串口没有打开
		 */
		public static int ERROR_SERIAL_CLOSED = -1;

		/**
		 * 行缓冲为空，未添加打印内容
		 */
		public static int ERROR_BUFFER_NULL = -2;

		/**
		 * 行缓冲溢出，打印数据超过行容量
		 */
		public static int ERROR_BUFFER_OVERFLOW = -8;

		/**
		 * Error codes are not in numeric order. -9 and -11 have no description, and the fields are
		 * public static but not final.
		 */
		public static int ERROR_PRINTING = -9;

		public static int ERROR_PRINT = -11;

		/**
		 * 打印串口IOException
		 */
		public static int ERROR_IO_EXCEPTION = -3;

		/**
		 * 打印出现未知异常
		 */
		public static int ERROR_EXCEPTION = -4;

		/**
		 * 数据转换失败
		 */
		public static int ERROR_DATA_CONVERSION = -5;

		/**
		 * 未收到正确响应指令
		 */
		public static int ERROR_CMD_RESPONSE = -6;

		/**
		 * Presumably tied to setChargingMode.
		 */
		public static int ERROR_CHARGING_MODE = -7;

		/**
		 * 条形码格式不合法
		 */
		public static int ERROR_BARCODE_ILLEGAL = -10;

	}

	/**
	 * 获取Dock电池容量信息
	 */
	public byte[] getDockCapacity() {
		return null;
	}

	/**
	 * 获取Dock状态
	 */
	public int getDockState() {
		return dockState;
	}

	/**
	 * 获取当前打印状态，是否正在打印，缺纸等异常状态
	 */
	public byte getPrintStates() {
		return paperState;
	}

	/**
	 * 开启图片打印
	 */
	public int printBitmap(Bitmap bitmap) {
		return print("bitmap:" + bitmap.getWidth() + "x" + bitmap.getHeight());
	}

	/**
	 * 开启图片打印
	 */
	public int printBitmap(Bitmap bitmap, int x) {
		// The meaning of x is not defined by this code.
		return printBitmap(bitmap);
	}

	/**
	 * 设置行间距
	 */
	public int setLineSpace(int spacing) {
		return 0;
	}

	/**
	 * 设置字间距
	 */
	public int setWordSpace(int spacing) {
		return 0;
	}

	/**
	 * 设置打印格式，示例：
	 * PrintFormat format = new PrintFormat() ;
	 * format.setAlign(PrintFormat.Align.CENTER);
	 * format.setBold(PrintFormat.Bold.ON);
	 * format.setFontSize(PrintFormat.FontSize.LARGE);
	 * format.setUnderLine(PrintFormat.UnderLine.ON);
	 */
	public int setPrintFormat(PrintFormat format) {
		return 0;
	}

	/**
	 * 设置左边空格数
	 */
	public int setLeftSpace(int size) {
		return 0;
	}


	/**
	 * 设置打印文字与图片的对齐方式
	 */
	public int setAlignment(PrintFormat.Align align) {
		return 0;
	}

	public int printText(String text) {
		return print("text:" + text);
	}

	public int printText(String text, PrintFormat format) {
		return printText(text);
	}

	/**
	 * 输出走纸
	 */
	public int formFeed(int paperSize) {
		return 0;
	}


	/**
	 * 创建二维码图片
	 */
	public Bitmap createQRCode(String qr_code, int size) {
		return null;
	}

	/**
	 * 打印二维码
	 */
	public int printQRCode(String qr_code, int size) {
		return print("qrcode:" + qr_code);
	}

	/**
	 * 创建条形码
	 */
	public Bitmap creatBarcode(String barcodeData, int bw, int bh,
			boolean showText, BarcodeType type) {
		return null;
	}

	/**
	 * 打印条形码
	 */
	public int printBarcode(String barcodeData, int bw, int bh,
			boolean showText , BarcodeType type) {
		return print("barcode:" + barcodeData);
	}

	/**
	 * 下一个标签
	 */
	public int nextLabel() {
		return 0;
	}

	/**
	 * 放大字体
	 */
	public int magnify(int bw, int bh) {
		return 0;
	}

	/**
	 * 设置下划线
	 */
	public int setUnderLine(boolean type) {
		return 0;
	}


	/**
	 * Unlike setUnderLine, this has no description of what the flag toggles.
	 */
	public int setLine(boolean type) {
		return 0;
	}

	/**
	 * 发送指令/字符串
	 */
	public int sendBytesData(byte[] data) {
		return 0;
	}

	/**
	 * 设置充电模式
	 */
	public int setChargingMode(ChargingMode mode) {
		return 0;
	}
}
