package cn.welravia.common_config.aroute;

/**
 * 组间通信
 */
public final class m4_video {

    /**
     * 视频监控
     */
    public static final String ACTIVITY_VIDEO_LIVE = "/VideoLiveActivity/cn.welravia" +
            ".m4.video.ui.video_live.VideoLiveActivity";
}
