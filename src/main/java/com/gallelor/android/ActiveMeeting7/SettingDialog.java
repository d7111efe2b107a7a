/*
 * Shows a meeting settings dialog that loads a ConfigEntity through ConfigService and lets the
 * user change each setting by tapping its row. Rows cover frame rate, preview size, bitrate, send
 * and receive transport, the open_hard_solution, open_gl and H.265 toggles, and video info
 * display. The constructor inflates the layout and binds the views and listeners. setData then
 * builds the option lists, trimmed by camera support and the activity's bandwidth cap, and writes
 * the current values into the views. onClick edits configEntity in place and saves it after every
 * tap; dismiss stores the H.265 choice in the loginInfo preferences and posts message 1066 with
 * configEntity to the activity's handler.
 */
package com.gallelor.android.ActiveMeeting7;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;

import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.ConfigService;

import java.util.ArrayList;
import java.util.List;

public class SettingDialog extends Dialog implements View.OnClickListener {

	/**
	 * Seeded from the activity flag in the constructor and rewritten by dismiss only when the
	 * activity allows H.265 encoding, so otherwise it keeps the activity's value.
	 */
	public static boolean m_setisUseEncodeH265 = false;

	public SettingDialog(Context context, int theme) {
		super(context, theme);
		// The cast requires the dialog to be created with an ActiveMeeting7Activity as context, or
		// it throws ClassCastException; later code uses it for resources and preferences.
		this.m_context = (ActiveMeeting7Activity) context;

		m_setisUseEncodeH265 = ActiveMeeting7Activity.m_isUseEncodeH265;

		// The layout must be set before InitViewPager looks up views. Both steps and the config
		// load must come before setData, which writes into those views and reads configEntity.
		this.setContentView(R.layout.imm_setting_dialog_main);
		// 初始化控件
		configEntity = ConfigService.LoadConfig(context);
		InitTextView();
		InitViewPager();
		setData();
	}

	public void setData() {
		listTcpUdp_Array = new String[] { "TCP", "UDP" };
		listTcpUdp_Arrayrcv = new String[] { "TCP", "UDP", "组播" };
		this.listSize = this.m_context.getResources().getStringArray(
				R.array.imm_camara_setting_size_array);
		
		// 按摄像头支持的预览分辨率过滤
		if (VidEncWindow.mParameters != null) {
			// Camera sizes become "W*H" strings so they can be matched against the resource
			// entries; with no camera parameters the full resource list is kept.
			filterUnsupported(sizeListToStringList(VidEncWindow.mParameters
					.getSupportedPreviewSizes()));
		}
		this.listFlow = this.m_context.getResources().getStringArray(
				R.array.imm_camara_setting_flow_array);
		// 过滤掉超出最大码率，最小码率
		List<String> templist = new ArrayList<String>();
		// Keeps entries up to the first one above the cap, and keeps that one only when nothing
		// was added yet, so the list is never empty. Example: 256, 512, 1024 with a cap of 600
		// gives 256, 512; with a cap of 100 it gives 256. A cap of 0 keeps everything.
		for (int i = 0; i < listFlow.length; i++) {
			int flow = Integer.parseInt(listFlow[i].substring(0, listFlow[i]
					.indexOf(' ')));
			if (flow > ActiveMeeting7Activity.m_MaxBandWidth
					&& ActiveMeeting7Activity.m_MaxBandWidth != 0) {
				if (templist.size() == 0) {
					templist.add(listFlow[i]);
				}
				break;
			}
			templist.add(listFlow[i]);
		}

		listFlow = new String[templist.size()];
		for (int i = 0; i < templist.size(); i++) {
			listFlow[i] = templist.get(i).toString();
		}
		// 判断一下如果设置的码率超过服务器最大码率，重新保存一下
		if (configEntity.flow > Integer.parseInt(listFlow[listFlow.length - 1]
				.substring(0, listFlow[listFlow.length - 1].indexOf(' ')))) {
			configEntity.flow = Integer
					.parseInt(listFlow[listFlow.length - 1].substring(0,
							listFlow[listFlow.length - 1].indexOf(' ')));
		}
		// Saves even when no clamping happened.
		saveConfig();
		
		listSizeView = new String[this.listSize.length];
		for (int i = 0; i < this.listSize.length; i++) {
			String size = this.listSize[i];
			listSizeView[i] = getViewBySize(size);
		}

		listVideoFps = this.m_context.getResources().getStringArray(
				R.array.imm_setting_video_fps_array);

		this.listhardware_expedite_array = this.m_context.getResources()
				.getStringArray(R.array.imm_setting_video_hardware_expedite_array);
		m_tvVideoFps.setText(configEntity.frameRate + "");
		m_tvlistSize.setText(getViewBySize(configEntity.previewSize));

		m_tvlistFlow.setText(configEntity.flow + " kbps");

		// A protocol outside 0..2 leaves the receive label at whatever the layout shows.
		if (configEntity.protocol == 0) {
			tv_tcpudprcv.setText("TCP");
		} else if (configEntity.protocol == 1) {
			tv_tcpudprcv.setText("UDP");
		} else if (configEntity.protocol == 2) {
			tv_tcpudprcv.setText("组播");
		}

		if (configEntity.protocolsend == 0) {
			tv_tcpudp.setText("TCP");
		} else {
			tv_tcpudp.setText("UDP");
		}
		listShowVideoInfo = this.m_context.getResources().getStringArray(
				R.array.imm_setting_show_video);
		this.m_openhardsolution = configEntity.open_hard_solution;
		// open_hard_solution is used directly as an index, so it must lie within the array; the
		// same array labels the open_gl and H.265 rows.
		tv_setting_hard_solution
				.setText(listhardware_expedite_array[m_openhardsolution]);
		if (configEntity.isShowVideoInfo) {
			m_tv_showvedioinfo.setText(listShowVideoInfo[0]);
		} else {
			m_tv_showvedioinfo.setText(listShowVideoInfo[1]);
		}

		// 读取opengl渲染选项
		m_opengl = configEntity.open_gl;
		imm_tv_setting_opengl
				.setText(listhardware_expedite_array[m_opengl] + "");

		// The H.265 row is hidden when the server flag is set or the camera lacks H.265 support;
		// m_h265 then keeps its field value, or becomes 0 when the camera lacks support.
		if (ActiveMeeting7Activity.mbServerUtf8 || !UserStatus.bH265Camera) {
			imm_linearLayoutencodeh265.setVisibility(View.GONE);
			if (!UserStatus.bH265Camera) {
				m_h265 = 0;
			}
		} else {
			if (ActiveMeeting7Activity.m_isCanEncodeH265) {
				imm_linearLayoutencodeh265.setVisibility(View.VISIBLE);
				if (ActiveMeeting7Activity.m_isUseEncodeH265) {
					m_h265 = 1;
				} else {
					m_h265 = 0;
				}
				imm_tv_setting_encodeh265
						.setText(listhardware_expedite_array[m_h265] + "");
			}
		}
	}

	@Override
	public void onClick(View v) {

		// The view id picks the row. The index toggles wrap with modulo, so with a two-entry array
		// 1 becomes 0 and 0 becomes 1.
		if (v.getId() == R.id.imm_linearLayoutsethard_solution) {

			m_openhardsolution++;
			m_openhardsolution = m_openhardsolution
					% listhardware_expedite_array.length;

			tv_setting_hard_solution.setText(listhardware_expedite_array[m_openhardsolution]
					+ "");

			configEntity.open_hard_solution = m_openhardsolution;
		} else if (v.getId() == R.id.imm_linearLayoutsetshowvideo) {
			if (configEntity.isShowVideoInfo) {
				configEntity.isShowVideoInfo = false;
				m_tv_showvedioinfo.setText(listShowVideoInfo[1]);
			} else {
				configEntity.isShowVideoInfo = true;
				m_tv_showvedioinfo.setText(listShowVideoInfo[0]);
			}
		} else if (v.getId() == R.id.imm_linearLayoutopengl) {
			m_opengl++;

			m_opengl = m_opengl % listhardware_expedite_array.length;
			imm_tv_setting_opengl
					.setText(listhardware_expedite_array[m_opengl] + "");

			configEntity.open_gl = m_opengl;
		} else if (v.getId() == R.id.imm_linearLayoutencodeh265) {
			// Only m_h265 changes here; the choice reaches preferences when dismiss runs.
			m_h265++;

			m_h265 = m_h265 % listhardware_expedite_array.length;
			imm_tv_setting_encodeh265
					.setText(listhardware_expedite_array[m_h265] + "");
		} else if (v.getId() == R.id.imm_linearLayoutsettcpudp) {
			// Flips between 0 and 1, which also index listTcpUdp_Array.
			if (configEntity.protocolsend == 0) {
				configEntity.protocolsend = 1;
			} else {
				configEntity.protocolsend = 0;
			}
			tv_tcpudp.setText(listTcpUdp_Array[configEntity.protocolsend]);
		} else if (v.getId() == R.id.imm_linearLayoutsettcpudprcv) {
			// Cycles 0 → 1 → 2 → 0, matching the three entries of listTcpUdp_Arrayrcv.
			if (configEntity.protocol == 0) {
				configEntity.protocol = 1;
			} else if (configEntity.protocol == 1) {
				configEntity.protocol = 2;
			} else if (configEntity.protocol == 2) {
				configEntity.protocol = 0;
			}

			tv_tcpudprcv.setText(listTcpUdp_Arrayrcv[configEntity.protocol]);
		} else if (v.getId() == R.id.imm_linearLayoutset2) {
			int i = 0;
			for (i = 0; i < listVideoFps.length; i++) {
				if ((configEntity.frameRate + "").equals(listVideoFps[i])) {
					break;
				}
			}

			// Rates are compared as integers. With 10, 15, 20, a rate of 20 wraps to 10. A rate
			// not in the list leaves frameRate unchanged.
			for (i = 0; i < listVideoFps.length; i++) {
				if (configEntity.frameRate == Integer
						.parseInt(listVideoFps[i])) {
					// 跳到下一项，避免同一次点击中继续匹配新的帧率
					i++;
					if (i == listVideoFps.length) {
						i = 0;
					}

					configEntity.frameRate = Integer.parseInt(listVideoFps[i]);
					m_tvVideoFps.setText(configEntity.frameRate + "");
				}
			}

		} else if (v.getId() == R.id.imm_linearLayoutset3) {
			int length = listSize.length;
			// Advances to the next size and wraps at the end. If previewSize was filtered out of
			// listSize, nothing matches and the tap changes nothing.
			for (int i = 0; i < length; i++) {
				if (configEntity.previewSize.equals(listSize[i])) {
					String str;
					if (i + 1 == length) {
						str = listSize[0];
					} else {
						str = listSize[i + 1];
					}

					configEntity.previewSize = str;
					m_tvlistSize.setText(getViewBySize(configEntity.previewSize));
					break;
				}
			}
		} else if (v.getId() == R.id.imm_linearLayoutset5) {

			// Matches on the exact text "N kbps", so a flow of 512 finds "512 kbps" and steps to
			// the next entry; a flow missing from the trimmed list stays unchanged.
			for (int i = 0; i < this.listFlow.length; i++) {
				if (this.listFlow[i].equals(configEntity.flow + " kbps")) {
					int index = i + 1;
					if (index == this.listFlow.length) {
						index = 0;
					}
					configEntity.flow = Integer
							.parseInt(listFlow[index].substring(0,
									listFlow[index].indexOf(' ')));
					m_tvlistFlow.setText(configEntity.flow + " kbps");
					break;
				}
			}

		} else if (v.getId() == R.id.imm_set_layout1_ok) {
			saveConfig();
			dismiss();

			// dismiss has already posted message 1066 with configEntity, so the handler receives
			// it again here.
			Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
					1066, configEntity);
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
		} else if (v.getId() == R.id.imm_set_layout1_cancel) {
			dismiss();
		}

		// Runs after every branch, including cancel, so each tap's change is written at once.
		saveConfig();
	}

	/**
	 * Repeats the OK button's save, dismiss and message sequence for callers outside the click
	 * handler.
	 */
	public void saveConfig1() {
		saveConfig();
		dismiss();
		Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
				1066, configEntity);
		ActiveMeeting7Activity.mHandler.sendMessage(msg);
	}

	public void SetStream(int index)
	{

	}

	private void InitTextView() {
	}

	private void InitViewPager() {
		imm_setting_context_layout = (LinearLayout) findViewById(R.id.imm_setting_context_layout);
		imm_linearLayoutopengl = (LinearLayout) findViewById(R.id.imm_linearLayoutopengl);
		imm_linearLayoutencodeh265 = (LinearLayout) findViewById(R.id.imm_linearLayoutencodeh265);

		m_tvVideoFps = (TextView) findViewById(R.id.imm_tv_camara_fps);
		m_tvlistSize = (TextView) findViewById(R.id.imm_setting_camara_size);
		m_tvlistFlow = (TextView) findViewById(R.id.imm_setting_camara_flow);
		imm_tv_setting_opengl = (TextView) findViewById(R.id.imm_tv_setting_opengl);
		imm_tv_setting_encodeh265 = (TextView) findViewById(R.id.imm_tv_setting_encodeh265);
		m_linear2 = (LinearLayout) findViewById(R.id.imm_linearLayoutset2);
		m_linear3 = (LinearLayout) findViewById(R.id.imm_linearLayoutset3);
		m_linear5 = (LinearLayout) findViewById(R.id.imm_linearLayoutset5);

		m_linearshowvideo = (LinearLayout) findViewById(R.id.imm_linearLayoutsetshowvideo);

		tv_tcpudp = (TextView) findViewById(R.id.imm_tv_tcpudp);
		tv_tcpudprcv = (TextView) findViewById(R.id.imm_tv_tcpudprcv);
		tv_setting_hard_solution = (TextView) findViewById(R.id.imm_tv_setting_hard_solution);
		m_tv_showvedioinfo = (TextView) findViewById(R.id.imm_tv_showvedioinfo);

		linearLayoutsethard_solution = (LinearLayout) findViewById(R.id.imm_linearLayoutsethard_solution);
		linearLayoutsettcpudp = (LinearLayout) findViewById(R.id.imm_linearLayoutsettcpudp);
		linearLayoutsettcpudprcv = (LinearLayout) findViewById(R.id.imm_linearLayoutsettcpudprcv);
		linearLayoutsethard_solution.setOnClickListener(this);
		m_linear2.setOnClickListener(this);
		m_linear3.setOnClickListener(this);
		m_linear5.setOnClickListener(this);

		// 控制底层传输协议
		linearLayoutsettcpudp.setOnClickListener(this);
		m_linearshowvideo.setOnClickListener(this);
		imm_linearLayoutopengl.setOnClickListener(this);
		linearLayoutsettcpudprcv.setOnClickListener(this);
		imm_linearLayoutencodeh265.setOnClickListener(this);
	}

	/**
	 * Produces strings such as "640*480", the same form as the preview size resource entries, so
	 * filterUnsupported can compare them with indexOf.
	 */
	private static List<String> sizeListToStringList(List<Camera.Size> list) {
		List<String> result = new ArrayList<String>();
		for (Camera.Size size : list) {
			String item = String.format("%d*%d", size.width, size.height);
			result.add(item);
		}
		return result;
	}

	/**
	 * Keeps resource sizes that appear in the given list, in resource order. A null or empty list
	 * leaves listSize untouched, and no match at all leaves it empty.
	 */
	public void filterUnsupported(List<String> supportedFps) {
		if (supportedFps == null || supportedFps.size() <= 0)
			return;

		List<String> sizes = new ArrayList<String>();
		int count = listSize.length;
		for (int i = 0; i < count; i++) {
			if (supportedFps.indexOf(listSize[i]) >= 0)
				sizes.add(listSize[i]);
		}
		listSize = sizes.toArray(new String[sizes.size()]);
	}

	/**
	 * Maps the three known sizes to their labels; any other string, including 1920*1080, gets the
	 * fourth label. size must not be null.
	 */
	public String getViewBySize(String size) {
		String str = "";

		if (size.equals("352*288"))
			str = "标清";
		else if (size.equals("640*480"))
			str = "高清";
		else if (size.equals("1280*720"))
			str = "超清";
		else
			str = "超高清";

		return str;
	}

	/**
	 * Inverse of getViewBySize; an unknown label falls back to "640*480".
	 */
	public String getSzieByView(String str) {
		String size = "";

		if (str.equals("标清"))
			size = "352*288";
		else if (str.equals("高清"))
			size = "640*480";
		else if (str.equals("超清"))
			size = "1280*720";
		else if (str.equals("超高清"))
			size = "1920*1080";
		else
			size = "640*480";

		return size;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Preferences change only when the activity allows H.265 encoding. encodeCodeType is
		// written as 10 when m_h265 is 1 and as 3 otherwise, and commit writes synchronously.
		if (ActiveMeeting7Activity.m_isCanEncodeH265) {
			sp = m_context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			if (m_h265 == 1) {
				m_setisUseEncodeH265 = true;
				editor.putInt("encodeCodeType", 10);
				editor.commit();
			} else {
				m_setisUseEncodeH265 = false;
				editor.putInt("encodeCodeType", 3);
				editor.commit();
			}
		}

		// Posted on every dismiss, including cancel, with the current configEntity.
		Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
				1066, configEntity);
		ActiveMeeting7Activity.mHandler.sendMessage(msg);
	}

	/**
	 * Persists the whole entity; called from setData, at the end of every onClick and from
	 * saveConfig1.
	 */
	private void saveConfig() {
		ConfigService.SaveConfig(m_context, configEntity);
	}

	ActiveMeeting7Activity m_context;
	private String[] listShowVideoInfo;
	/**
	 * Bitrate labels of the form "N kbps", trimmed in setData to the bandwidth cap; the number is
	 * parsed from the text before the first space.
	 */
	private String[] listFlow;
	/**
	 * Preview sizes as "W*H", possibly narrowed to the camera's supported sizes.
	 */
	private String[] listSize;
	private String[] listSizeView;
	private TextView m_tvlistSize;
	private TextView m_tvlistFlow;
	private String[] listVideoFps;
	private String[] listhardware_expedite_array;
	private String[] listTcpUdp_Array;
	private String[] listTcpUdp_Arrayrcv;
	private TextView m_tvVideoFps;
	public int m_ncompact_array = 0;
	public int m_nVideoFps = 0;
	public int m_nlistSize = 0;
	public int m_nlistQuality = 0;
	public int m_nlistFlow = 0;
	public int m_expedite_array = 0;

	/**
	 * Index into listhardware_expedite_array, reloaded from configEntity in setData and advanced
	 * modulo the array length on each tap.
	 */
	private int m_openhardsolution = 1;
	public int m_opengl = 0;
	/**
	 * Starts at 1 and is overwritten in setData when the H.265 row is shown or the camera lacks
	 * H.265 support.
	 */
	public int m_h265 = 1;

	public LinearLayout m_linear2 = null;
	public LinearLayout m_linear3 = null;
	public LinearLayout m_linear5 = null;
	public LinearLayout linearLayoutsettcpudp = null;
	public LinearLayout linearLayoutsettcpudprcv = null;
	public SharedPreferences sp;
	public Button m_linear9 = null;
	public Button m_setOK = null;
	public Button m_setCancel = null;
	public LinearLayout linearLayoutsethard_solution = null;
	public TextView tv_setting_hard_solution = null;
	public TextView imm_tv_setting_opengl = null;
	LinearLayout imm_setting_context_layout = null;
	LinearLayout imm_linearLayoutopengl = null;
	LinearLayout imm_linearLayoutencodeh265 = null;
	public TextView imm_tv_setting_encodeh265 = null;
	private TextView tv_tcpudp;
	private TextView tv_tcpudprcv;
	private TextView m_tv_showvedioinfo;
	/**
	 * Loaded once in the constructor and changed in place by every tap; the same object is sent
	 * with message 1066.
	 */
	private ConfigEntity configEntity;
	public LinearLayout m_linearshowvideo = null;
}
