/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.domain.ConfigEntity), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.domain;

public class ConfigEntity {

    public static String USERNAME;
    public static String USERPASSWORD;
    public int applyType;
    public int flow;
    public int frameRate;
    public int isAECEnable;
    public boolean isAutoLogin;
    public boolean isLiveUC;
    public boolean isShowVideoInfo;
    public String m_nickName;
    public String notePath;
    public int open_gl;
    public int open_hard_solution;
    public String previewSize;
    public int protocol;
    public int protocolsend;

}
