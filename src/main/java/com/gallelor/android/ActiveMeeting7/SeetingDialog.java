/*
 * Shows a settings dialog for video, audio and network options that the activity reads back from a
 * ConfigEntity. The entity is loaded once through ConfigService, and each setting's current value
 * is shown as a label. Tapping a row either toggles the value or opens a single-choice
 * AlertDialog, and the new value is written straight into the entity. The constructor's order
 * matters: the layout is set and the config loaded, then views are found and listeners registered,
 * and only then are the labels filled. OK saves the entity, dismisses the dialog and posts message
 * 1066 carrying the entity to the activity's static handler. Three tab buttons split the rows into
 * pages through SetGUIDShow, and setButton highlights the active tab.
 */
package com.gallelor.android.ActiveMeeting7;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;

import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.ConfigService;

import java.util.ArrayList;
import java.util.List;

/**
 * A single onClick handles every row, tab and button by comparing view ids.
 */
public class SeetingDialog extends Dialog implements View.OnClickListener {
	/**
	 * Label arrays filled in setData; for most options the int stored in ConfigEntity is a direct
	 * index into the matching array.
	 */
	private String[] listVideoFps;
	private String[] listaudioAlgorithm;
	private String[] listcheckbox_AEC;
	private String[] listhardware_expedite_array;
	private String[] listSize;
	private String[] listFlow;
	private String[] listTcpUdp_Array;
	private String[] listmaxrcvvideo_Array;
	private String[] listQuality;
	private String[] listvideo_compact_array;
	private String[] listShowVideoInfo;
	
	private TextView	m_tvvideo_compact_array;
	private TextView	m_tvaudioAlgorithm;
	private TextView	m_tvVideoFps;
	private TextView	m_tvcheckbox_AEC;
	private TextView	m_tvlistSize;
	private TextView	m_tvlistFlow;
	private TextView	m_tvlistQuality;
	private TextView	m_tvhardware_expedite_array;
	private TextView	m_tv_showvedioinfo;
	private TextView	tv_tcpudp;
	private TextView	tv_tcpudpsend;
	private TextView	tv_maxrcvvideo;
	
	public int m_ncompact_array = 0;
	public int m_nVideoFps = 0;
	public int m_nlistSize = 0;
	public int m_nlistQuality = 0;
	public int m_nlistFlow = 0;
	public int m_expedite_array = 0;	
	/**
	 * Index into listhardware_expedite_array for the hard-solution row, copied to and from
	 * configEntity.open_hard_solution; the initial 1 is replaced in setData.
	 */
	private int	m_openhardsolution=1;
	/**
	 * Page number 0 to 2, set by SetGUIDShow and reset to 0 in setData.
	 */
	private int currIndex=0;
	
	public LinearLayout m_linear1 = null,m_linear2=null,m_linear3=null,m_linear4=null,m_linear5=null,m_linear6=null,m_linear7=null,m_linear8=null,
						linearmaxrcvvideo = null,linearLayoutsettcpudp=null,linearLayoutsettcpudpsend=null,m_linearshowvideo=null;
	public Button m_linear9=null;
	
	public Button m_setOK=null,m_setCancel=null;
	private Button tv_guid1=null,tv_guid2=null,tv_guid3=null;//引导选择按钮
	
	public LinearLayout linearLayoutsethard_solution=null;
	public TextView tv_setting_hard_solution=null;
	/**
	 * Tab button that is highlighted now; setButton uses it to restore the previous tab's
	 * background.
	 */
	private View currentButton;
 
	private ConfigEntity configEntity;
    private LayoutInflater inflater;
    
	ActiveMeeting7Activity m_context;
	public SeetingDialog(Context context, int theme) {
		super(context, theme);
		// The cast throws ClassCastException unless the dialog is created with an
		// ActiveMeeting7Activity as its context.
		m_context = (ActiveMeeting7Activity)context;
		this.setContentView(R.layout.imm_setting_lay1);
		// Every edit in onClick changes this one instance; it reaches storage only through
		// saveConfig.
		configEntity=ConfigService.LoadConfig(context);
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		InitTextView();
		// Must run before setData, which writes into the TextViews found here.
		InitViewPager();
		setData();
	}
	private void InitTextView()
	{
	}	

	/** 格式化分辨率 */
	private static List<String> sizeListToStringList(List<Camera.Size> sizes) 
	{
		ArrayList<String> sizeStrings = new ArrayList<String>();
		for (Camera.Size size : sizes) 
		{
			// Writes each size as width*height text, so 640 by 480 becomes "640*480", which is
			// compared as text with the entries of listSize.
			sizeStrings.add(String.format("%d*%d", size.width, size.height));
		}
		return sizeStrings;
		
	}
	
	/***过滤不支持的摄像头分辨率*/
	public void filterUnsupported(List<String>sizes)
	{
		// A null or empty list leaves listSize as loaded from resources, so all configured sizes
		// stay selectable.
		if(sizes==null||sizes.size()<=0)return;
		ArrayList<String>  strings = new ArrayList<String>();
		// Keeps only the resource entries the camera reports, in resource order; e.g.
		// {"320*240","640*480","1280*720"} against camera sizes 640*480 and 1280*720 gives
		// {"640*480","1280*720"}. With no overlap, listSize becomes empty.
		for(int i=0;i< listSize.length;i++)
		{
			if(sizes.indexOf(listSize[i])>=0)strings.add(listSize[i]);
		}		
		listSize = strings.toArray(new String[strings.size()]);
	}
	private void setData() 
	{
		listTcpUdp_Array = new String[]{"TCP","UDP"};
		listmaxrcvvideo_Array = new String[]{"4", "6", "9"};
		listSize=m_context.getResources().getStringArray(R.array.imm_camara_setting_size_array);
		// When the static camera parameters are null, the full resource list is used unfiltered.
		if(VidEncWindow.mParameters!=null)
		{
			filterUnsupported(sizeListToStringList(VidEncWindow.mParameters.getSupportedPreviewSizes()));
		}
		listQuality=m_context.getResources().getStringArray(R.array.imm_camara_setting_quality_array);
		listFlow=m_context.getResources().getStringArray(R.array.imm_camara_setting_flow_array);
		for(int i=0;i<listFlow.length;i++)
		{
			// Each flow entry must start with a number followed by a space, e.g. "384 kbps" parses
			// to 384; an entry without a space makes indexOf return -1 and substring throw.
			String sFlow=listFlow[i].substring(0, listFlow[i].indexOf(' '));
			int nFlow = Integer.parseInt(sFlow);
			if(nFlow>ActiveMeeting7Activity.m_MaxBandWidth)
			{
				break;
			}
		}		
		listVideoFps=m_context.getResources().getStringArray(R.array.imm_setting_video_fps_array);
		listvideo_compact_array = m_context.getResources().getStringArray(R.array.imm_setting_video_compact_array); 
		listhardware_expedite_array = m_context.getResources().getStringArray(R.array.imm_setting_video_hardware_expedite_array);
		listaudioAlgorithm = m_context.getResources().getStringArray(R.array.imm_setting_audio_algorithm_array);
		listcheckbox_AEC = m_context.getResources().getStringArray(R.array.imm_setting_checkbox_AEC);		
		listShowVideoInfo = m_context.getResources().getStringArray(R.array.imm_setting_show_video);

		
		// The stored ints are used as raw indexes, so a value outside an array's range throws
		// ArrayIndexOutOfBoundsException while the dialog is being built.
		m_tvvideo_compact_array.setText(listvideo_compact_array[configEntity.videoCompact]);
		m_tvVideoFps.setText(configEntity.frameRate+"");
		// The stored size is shown as text even if filtering removed it from listSize.
		m_tvlistSize.setText(configEntity.previewSize);
		m_tvlistQuality.setText(listQuality[configEntity.quality]);
		// Uses the same "N kbps" form that onClick matches against listFlow entries.
		m_tvlistFlow.setText(configEntity.flow+" kbps");
		m_tvhardware_expedite_array.setText(listhardware_expedite_array[configEntity.hardware_expedite]);
		m_tvcheckbox_AEC.setText(listcheckbox_AEC[configEntity.isAECEnable]);
		// Entry 0 stands for showing video info and entry 1 for hiding it; the toggle in onClick
		// keeps the same mapping.
		if(configEntity.isShowVideoInfo)
		{
			m_tv_showvedioinfo.setText(listShowVideoInfo[0]);
		}
		else
		{
			m_tv_showvedioinfo.setText(listShowVideoInfo[1]);
		}
		m_tvaudioAlgorithm.setText(listaudioAlgorithm[configEntity.audioAlgorithm]);
		// Any nonzero protocol is shown as UDP, matching index 1 of listTcpUdp_Array.
		if(configEntity.protocol==0)//0=>TCP
		{
			tv_tcpudp.setText("TCP");
		}
		else
		{
			tv_tcpudp.setText("UDP");
		}
		if(configEntity.protocolsend==0)//0=>TCP
		{
			tv_tcpudpsend.setText("TCP");
		}
		else
		{
			tv_tcpudpsend.setText("UDP");
		}
		tv_maxrcvvideo.setText(configEntity.max_rcvvideo+"");
		{
			// Seeds the cycling index so the first click on the hard-solution row moves on from
			// the stored value.
			m_openhardsolution = configEntity.open_hard_solution;
			
			tv_setting_hard_solution.setText(listhardware_expedite_array[m_openhardsolution]);
		}
		/**第一页**/
		currIndex=0;
		// Only highlights the first tab; row visibility is whatever the layout declares until a
		// tab is clicked.
		setButton(tv_guid1);
	}


	@Override
	public void onClick(View v) 
	{
		// Checked-item index for the single-choice dialogs below.
		int nSelect=0;
		
		if(v.getId()==R.id.imm_linearLayoutsethard_solution)
		{
			m_openhardsolution++;
			// Cycles with wraparound; with two entries the value goes 0, 1, 0.
			m_openhardsolution%=listhardware_expedite_array.length;
			tv_setting_hard_solution.setText(""+listhardware_expedite_array[m_openhardsolution]);
			 configEntity.open_hard_solution = m_openhardsolution;
		}
		else if(v.getId()==R.id.imm_linearLayoutsettcpudp)
		{
			// Flips 0 to 1 and turns any other value into 0, so the value is always a valid index
			// into listTcpUdp_Array afterwards.
			if(configEntity.protocol==0)
			{
				configEntity.protocol=1;
			}
			else
			{
				configEntity.protocol=0;
			}
			tv_tcpudp.setText(listTcpUdp_Array[configEntity.protocol]);
		}
		else if(v.getId()==R.id.imm_linearmaxrcvvideo)
		{
			try
			{
				// no item is checked when the current value is not in the list
				nSelect=listmaxrcvvideo_Array.length;
				for(int i=0;i<listmaxrcvvideo_Array.length;i++)
				{
					// Compares as text, so a stored 6 matches "6" at index 1.
					if(listmaxrcvvideo_Array[i].equals(""+configEntity.max_rcvvideo))
					{
						nSelect=i;
						break;
					}
				}
			}
			catch (Exception e)
			{
			}
			
			new AlertDialog.Builder(m_context).setTitle("请选择(重启生效)")
     			.setSingleChoiceItems(listmaxrcvvideo_Array, nSelect, new DialogInterface.OnClickListener() 
     			{
     				public void onClick(DialogInterface dialog,int which) 
     				{
     					// The entries are plain numerals, so the parse succeeds for every choice.
     					configEntity.max_rcvvideo=Integer.parseInt(listmaxrcvvideo_Array[which]);
     					tv_maxrcvvideo.setText(""+listmaxrcvvideo_Array[which]);
     					dialog.dismiss();
     				}
			}).show();
		}
		else if(v.getId()==R.id.imm_linearLayoutsettcpudpsend)
		{
			// Same 0/1 toggle as the receive protocol, on its own field.
			if(configEntity.protocolsend==0)
			{
				configEntity.protocolsend=1;
			}
			else
			{
				configEntity.protocolsend=0;
			}
			tv_tcpudpsend.setText(listTcpUdp_Array[configEntity.protocolsend]);
		}		
		else if(v.getId()==R.id.imm_linearLayoutset1)
		{
			// The stored index is passed as the checked item, and the chosen position is stored
			// back as the new index.
			new AlertDialog.Builder(m_context).setTitle("请选择").setSingleChoiceItems(listvideo_compact_array, configEntity.videoCompact, 
											new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog,int which) 
				{
					configEntity.videoCompact=which;
					m_tvvideo_compact_array.setText(listvideo_compact_array[configEntity.videoCompact]);
					dialog.dismiss();
				}
			}).show();
		}
		else if(v.getId()==R.id.imm_linearLayoutset2)//fps
		{
			int nListLen=listVideoFps.length;
			// the dialog is only shown when the current frame rate is in the list
			nSelect=nListLen;
			for(int i=0;i<nListLen;i++)
			{
				// Compares as text, e.g. a frame rate of 15 matches the entry "15".
				if ((configEntity.frameRate+"").equals(listVideoFps[i]))
				{
					nSelect=i;
					break;
				}
			}
			if (nSelect < 0 || nSelect >=nListLen)
			{
				return;
			}
		    new AlertDialog.Builder(m_context).setTitle("请选择").setSingleChoiceItems(listVideoFps, nSelect, 
										    new DialogInterface.OnClickListener(){
		                public void onClick(DialogInterface dialog,int which) 
		                {
		                	// If an entry is not numeric, frameRate and its label keep their old
		                	// values, but the dialog is still dismissed.
		                	try
		                	{
		                		configEntity.frameRate=Integer.parseInt(listVideoFps[which]);
								m_tvVideoFps.setText(configEntity.frameRate+"");
		                	}
		                	catch (Exception e) {
		                	}
	                        dialog.dismiss();
	                    }
		                }).show();     
		}
		else if(v.getId()==R.id.imm_linearLayoutset3)//size
		{
			int nListLen=listSize.length;
			// When nothing matches, the last pass sets nSelect to 0, so the first size is
			// preselected; an empty listSize skips the loop and nSelect stays 0.
			for(int i=0;i<nListLen;i++)
			{
				if (configEntity.previewSize.equals(listSize[i]+""))
				{
					nSelect=i;
					break;
				}
				if(i==(nListLen-1))
				{
					nSelect=0;
				}
			}
		    new AlertDialog.Builder(m_context).setTitle("请选择").setSingleChoiceItems(listSize, nSelect, 
										    new DialogInterface.OnClickListener(){
		                public void onClick(DialogInterface dialog,int which) {
		                	// Stores the chosen text itself, e.g. "640*480", not its index.
		                	configEntity.previewSize=listSize[which];
							m_tvlistSize.setText(configEntity.previewSize+"");
	                        dialog.dismiss();
	                    }
		                }).show();     
		}
		else if(v.getId()==R.id.imm_linearLayoutset4)
		{
			// Quality is stored as an index into listQuality.
			new AlertDialog.Builder(m_context).setTitle("请选择").setSingleChoiceItems(listQuality, configEntity.quality, 
											new DialogInterface.OnClickListener(){
				                public void onClick(DialogInterface dialog,int which) {
				                	configEntity.quality=which;
									m_tvlistQuality.setText(listQuality[configEntity.quality]);
		                        dialog.dismiss();
				                }
				            }).show();
		}
		else if(v.getId()==R.id.imm_linearLayoutset5)
		{
			int len=listFlow.length,i=0;
			for(i=0;i<len;i++)
			{
				if(listFlow[i].equals(configEntity.flow+" kbps")
					)
				{
					break;
				}
			}		
			// i reaches len only when no entry matched, and then the first entry is preselected.
			if (i == len)
			{
				nSelect = 0;
			}
			else 
			{
				nSelect = i;
			}
			new AlertDialog.Builder(m_context).setTitle("请选择")
				.setSingleChoiceItems(listFlow, nSelect,new DialogInterface.OnClickListener()
		        			{
		                        public void onClick(DialogInterface dialog,int which) 
		                        {
		                        	try
		                        	{
		                        		// Takes the number before the first space of the chosen
		                        		// entry.
		                        		configEntity.flow=Integer.parseInt(listFlow[which].substring(0, listFlow[which].indexOf(' ')));
		                        	}
		                        	catch (Exception e) 
		                        	{
		                        		// Falls back to 384 when the chosen entry cannot be
		                        		// parsed.
		                        		configEntity.flow=384;
									}
		                        	m_tvlistFlow.setText(configEntity.flow+" kbps");
		                        	dialog.dismiss();
		                        }
		            }).show();
		}
		else if(v.getId()==R.id.imm_linearLayoutset6)
		{
			// This toggles hardware_expedite, a field separate from open_hard_solution, even
			// though both are labelled from the same array.
			if(configEntity.hardware_expedite==0)
			{
				configEntity.hardware_expedite=1;
			}
			else
			{
				configEntity.hardware_expedite=0;
			}
			m_tvhardware_expedite_array.setText(listhardware_expedite_array[configEntity.hardware_expedite]);
		}
		else if(v.getId()==R.id.imm_linearLayoutset2_1)
		{
			// AEC is stored as an int index into listcheckbox_AEC.
			new AlertDialog.Builder(m_context).setTitle("请选择").setSingleChoiceItems(listcheckbox_AEC, configEntity.isAECEnable, 
											new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog,int which) 
				{
					configEntity.isAECEnable=which;
					m_tvcheckbox_AEC.setText(listcheckbox_AEC[configEntity.isAECEnable]);
					dialog.dismiss();
				}
			}).show();
		}
		else if(v.getId()==R.id.imm_linearLayoutset2_2)
		{
			new AlertDialog.Builder(m_context).setTitle("请选择").setSingleChoiceItems(listaudioAlgorithm, configEntity.audioAlgorithm, 
											new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog,int which) 
				{
					configEntity.audioAlgorithm=which;
					m_tvaudioAlgorithm.setText(listaudioAlgorithm[configEntity.audioAlgorithm]);
					dialog.dismiss();
				}
			}).show();
		}
		else if(v.getId()==R.id.imm_linearLayoutsetshowvideo)
		{
			// Flips the flag and sets the label using the 0 shown, 1 hidden mapping.
			if(configEntity.isShowVideoInfo)
			{	
				configEntity.isShowVideoInfo=false;
				m_tv_showvedioinfo.setText(listShowVideoInfo[1]);
			}	
			else
			{	
				configEntity.isShowVideoInfo=true;
				m_tv_showvedioinfo.setText(listShowVideoInfo[0]);
			}
		}
		else if(v.getId()==R.id.imm_linearLayoutset2_3)		//恢复默认
		{
			// Only the exact substrings "HUAWEI" and "huawei" give 0; any other manufacturer
			// string gives 1.
			if(Build.MANUFACTURER.contains("HUAWEI")||Build.MANUFACTURER.contains("huawei"))
				m_openhardsolution=0;
			else
				m_openhardsolution=1;
			
			tv_setting_hard_solution.setText(listhardware_expedite_array[m_openhardsolution]+"");
			
			configEntity.open_hard_solution=m_openhardsolution;			
			
			configEntity.videoCompact=1;
			m_tvvideo_compact_array.setText(listvideo_compact_array[configEntity.videoCompact]);
			
			// Takes the third frame-rate entry, so the array needs at least three numeric entries.
			configEntity.frameRate=Integer.parseInt(listVideoFps[2]);
			m_tvVideoFps.setText(configEntity.frameRate+"");
			
			// These labels match the values set next: receive protocol 1 (UDP), send protocol 0
			// (TCP).
			tv_tcpudpsend.setText("TCP");
			tv_tcpudp.setText("UDP");
			configEntity.protocol=1;		
			configEntity.protocolsend=0;
			
			//分辨率
			configEntity.previewSize="640*480";
			//最大接收
			configEntity.max_rcvvideo=4;
			tv_maxrcvvideo.setText(configEntity.max_rcvvideo+"");
			
			// Looks for the default size in the possibly filtered listSize; if it is missing,
			// nSelect falls back to 0.
			for(int i=0;i<listSize.length;i++)
			{
				if (configEntity.previewSize.equals(listSize[i]+""))
				{
					nSelect=i;
					break;
				}
				if(i==(listSize.length-1))
				{
					nSelect=0;
				}
			}
			// Replaces the default with a size the list actually holds, e.g. listSize[0] on a
			// camera without 640*480; an empty listSize throws here.
			configEntity.previewSize=listSize[nSelect];
			m_tvlistSize.setText(configEntity.previewSize+"");
			//图像质量
			configEntity.quality=1;
			m_tvlistQuality.setText(listQuality[configEntity.quality]);
			//码率
			configEntity.flow=Integer.parseInt(listFlow[3].substring(0, listFlow[3].indexOf(' ')));
			m_tvlistFlow.setText(configEntity.flow+" kbps");
			//硬件加速
			configEntity.hardware_expedite=1;
			m_tvhardware_expedite_array.setText(listhardware_expedite_array[configEntity.hardware_expedite]);
			//回音消除
			configEntity.isAECEnable=0;
			m_tvcheckbox_AEC.setText(listcheckbox_AEC[configEntity.isAECEnable]);
			//语音算法
			configEntity.audioAlgorithm=1;
			m_tvaudioAlgorithm.setText(listaudioAlgorithm[configEntity.audioAlgorithm]);
			//显示视频信息
			configEntity.isShowVideoInfo=false;//false:不显示
			m_tv_showvedioinfo.setText(listShowVideoInfo[1]);
		}
		else if(v.getId()==R.id.imm_set_layout1_ok)
		{
			// Saves first so the stored config matches the entity sent in message 1066 to the
			// activity handler.
			saveConfig();
			dismiss();
			ActiveMeeting7Activity.mHandler.sendMessage(AppMessage.GetMessage(ActiveMeeting7Activity.mHandler, 1066, configEntity));
		}
		else if(v.getId()==R.id.imm_set_layout1_cancel)
		{
			// Nothing is saved, but edits already made to configEntity stay in this dialog's
			// instance.
			dismiss();
		}
		else if(v.getId()==R.id.imm_tv_guid1)
		{
			// The three tab buttons map to pages 0, 1 and 2.
			SetGUIDShow(0);
		}	
		else if(v.getId()==R.id.imm_tv_guid2)
		{
			SetGUIDShow(1);
		}
		else if(v.getId()==R.id.imm_tv_guid3)
		{
			SetGUIDShow(2);
		}
	}
	/**选中指定导航页**/
	public void SetGUIDShow(int nIndex)
	{
		// Page 0 shows the compact, fps, size, quality and flow rows; page 1 shows AEC and audio
		// algorithm; page 2 shows hardware, max receive, show-video, both protocol rows and the
		// hard-solution row. The restore-defaults button is not touched and keeps its layout
		// visibility.
		switch (nIndex) {
		case 0:			
			currIndex=0;
			m_linear1.setVisibility(View.VISIBLE);
			m_linear2.setVisibility(View.VISIBLE);
			m_linear3.setVisibility(View.VISIBLE);
			m_linear4.setVisibility(View.VISIBLE);
			m_linear5.setVisibility(View.VISIBLE);
			m_linear6.setVisibility(View.GONE);
			m_linear7.setVisibility(View.GONE);
			m_linear8.setVisibility(View.GONE);
			linearmaxrcvvideo.setVisibility(View.GONE);
			m_linearshowvideo.setVisibility(View.GONE);	
			linearLayoutsettcpudp.setVisibility(View.GONE);		
			linearLayoutsethard_solution.setVisibility(View.GONE);
			linearLayoutsettcpudpsend.setVisibility(View.GONE);					
			setButton(tv_guid1);
			break;
		case 1:
			currIndex=1;
			m_linear1.setVisibility(View.GONE);
			m_linear2.setVisibility(View.GONE);
			m_linear3.setVisibility(View.GONE);
			m_linear4.setVisibility(View.GONE);
			m_linear5.setVisibility(View.GONE);
			m_linear6.setVisibility(View.GONE);
			m_linear7.setVisibility(View.VISIBLE);
			m_linear8.setVisibility(View.VISIBLE);
			linearmaxrcvvideo.setVisibility(View.GONE);
			m_linearshowvideo.setVisibility(View.GONE);	
			linearLayoutsettcpudp.setVisibility(View.GONE);
			linearLayoutsethard_solution.setVisibility(View.GONE);		
			linearLayoutsettcpudpsend.setVisibility(View.GONE);	
			setButton(tv_guid2);			
			break;
		case 2:	
			currIndex=2;
			m_linear1.setVisibility(View.GONE);
			m_linear2.setVisibility(View.GONE);
			m_linear3.setVisibility(View.GONE);
			m_linear4.setVisibility(View.GONE);
			m_linear5.setVisibility(View.GONE);
			m_linear6.setVisibility(View.VISIBLE);
			m_linear7.setVisibility(View.GONE);
			m_linear8.setVisibility(View.GONE);			
			linearmaxrcvvideo.setVisibility(View.VISIBLE);
			m_linearshowvideo.setVisibility(View.VISIBLE);	
			linearLayoutsettcpudp.setVisibility(View.VISIBLE);
			linearLayoutsethard_solution.setVisibility(View.VISIBLE);					
			linearLayoutsettcpudpsend.setVisibility(View.VISIBLE);
			setButton(tv_guid3);
			break;
		// Any other index leaves the visibility and the highlight unchanged.
		default:
			break;
		}	
	}
	private void InitViewPager()
	{
		// Every id must exist in imm_setting_lay1; a missing view makes the setText or
		// setOnClickListener calls that follow throw NullPointerException.
		this.m_tvvideo_compact_array=(TextView) this.findViewById(R.id.imm_tv_video_compact);
		this.m_tvVideoFps=(TextView) this.findViewById(R.id.imm_tv_camara_fps);
		this.m_tvlistSize=(TextView) this.findViewById(R.id.imm_setting_camara_size);
		this.m_tvlistQuality=(TextView) this.findViewById(R.id.imm_setting_camara_quality);
		this.m_tvlistFlow=(TextView) this.findViewById(R.id.imm_setting_camara_flow);
		this.m_tvhardware_expedite_array=(TextView) this.findViewById(R.id.imm_setting_camara_hardware_expedite);
		this.m_tvcheckbox_AEC=(TextView) this.findViewById(R.id.imm_tv_checkbox_aec);
		this.m_tvaudioAlgorithm=(TextView) this.findViewById(R.id.imm_tv_audioalgorithm);
		this.m_tv_showvedioinfo=(TextView) this.findViewById(R.id.imm_tv_showvedioinfo);
		this.tv_tcpudp=(TextView) this.findViewById(R.id.imm_tv_tcpudp);
		this.tv_tcpudpsend=(TextView) this.findViewById(R.id.imm_tv_tcpudpsend);
		this.tv_maxrcvvideo=(TextView) this.findViewById(R.id.imm_tv_maxrcvvideo);
		
		this.tv_setting_hard_solution=(TextView) this.findViewById(R.id.imm_tv_setting_hard_solution);
		this.linearLayoutsethard_solution=(LinearLayout) this.findViewById(R.id.imm_linearLayoutsethard_solution);
		// The hard-solution row gets its listener here, right after lookup; the other rows are
		// registered below.
		this.linearLayoutsethard_solution.setOnClickListener(this);
		this.linearLayoutsettcpudp=(LinearLayout) this.findViewById(R.id.imm_linearLayoutsettcpudp);	//TCP,UDP
		this.linearLayoutsettcpudpsend=(LinearLayout) this.findViewById(R.id.imm_linearLayoutsettcpudpsend);
		this.m_linear1=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset1);
		this.m_linear2=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset2);//fps
		this.m_linear3=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset3);//分辩率
		this.m_linear4=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset4);
		this.m_linear5=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset5);
		this.m_linear6=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset6);
		this.m_linear7=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset2_1);
		this.m_linear8=(LinearLayout) this.findViewById(R.id.imm_linearLayoutset2_2);
		this.linearmaxrcvvideo=(LinearLayout) this.findViewById(R.id.imm_linearmaxrcvvideo);
		/**选择导航按钮**/
		this.tv_guid1=(Button)this.findViewById(R.id.imm_tv_guid1);
		this.tv_guid2=(Button)this.findViewById(R.id.imm_tv_guid2);
		this.tv_guid3=(Button)this.findViewById(R.id.imm_tv_guid3);
		m_linearshowvideo=(LinearLayout) this.findViewById(R.id.imm_linearLayoutsetshowvideo);	
		// The restore-defaults control is a Button, even though it is stored in a field with a
		// layout-style name.
		m_linear9=(Button) this.findViewById(R.id.imm_linearLayoutset2_3);	//恢复默认
		
		m_linear1.setOnClickListener(this);		
		tv_guid1.setOnClickListener(this);//第一页
		tv_guid2.setOnClickListener(this);//第二页
		tv_guid3.setOnClickListener(this);//第三页
		
		m_linear2.setOnClickListener(this);
		m_linear3.setOnClickListener(this);
		m_linear4.setOnClickListener(this);
		m_linear5.setOnClickListener(this);
		m_linear6.setOnClickListener(this);
		m_linear7.setOnClickListener(this);
		m_linear8.setOnClickListener(this);	
		linearmaxrcvvideo.setOnClickListener(this);
		linearLayoutsettcpudpsend.setOnClickListener(this);
		linearLayoutsettcpudp.setOnClickListener(this);
		m_linearshowvideo.setOnClickListener(this);
		m_linear9.setOnClickListener(this);
		
		m_setOK=(Button) this.findViewById(R.id.imm_set_layout1_ok);
		m_setCancel=(Button) this.findViewById(R.id.imm_set_layout1_cancel);
		// OK and Cancel also route through onClick, like the rows.
		m_setOK.setOnClickListener(this);
		m_setCancel.setOnClickListener(this);
	}
	private void setButton(View view)
	{
		 // Remembers the previous tab so its background can be restored before the new one is
		 // highlighted.
		 View temp=currentButton;
         if(temp!=null)
         {
              // Clicking the active tab again skips the reset and only reapplies the highlight
              // colour.
              if(temp.getId()!=view.getId())
              {
            	  temp.setBackgroundDrawable(m_context.getResources().getDrawable(R.drawable.imm_set_btnitem1));
              }
         }        
         // The selected tab gets a flat colour, while unselected tabs get back the
         // imm_set_btnitem1 drawable.
         view.setBackgroundColor(m_context.getResources().getColor(R.color.imm_xiala_color));
         currentButton=view;
	}	
	private void saveConfig()
	{
		// Persists the whole entity through ConfigService, using the activity as context.
		ConfigService.SaveConfig(m_context, configEntity);
	}
}
