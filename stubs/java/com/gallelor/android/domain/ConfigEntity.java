/*
 * Stand-in for the meeting engine's settings record (com.gallelor.android.domain.ConfigEntity),
 * which is not in this project. Fields are the ones the meeting screens read and set; the starting
 * values are those the settings dialog falls back to.
 */

package com.gallelor.android.domain;

public class ConfigEntity {

    public static String USERNAME;
    public static String USERPASSWORD;
    public int applyType;
    public int audioAlgorithm = 1;
    public int flow = 384;
    public int frameRate = 15;
    public int hardware_expedite;
    public int isAECEnable;
    public boolean isAutoLogin;
    public boolean isLiveUC;
    public boolean isShowVideoInfo;
    public String m_nickName = "";
    public int max_rcvvideo = 4;
    public String notePath = "";
    public int open_gl;
    public int open_hard_solution;
    public String previewSize = "640*480";
    public int protocol;
    public int protocolsend;
    public int quality = 1;
    public int videoCompact = 1;

}
