/*
 * Single-field holder for the stream address of live video content.
 */
package cn.welravia.common_business.data.bean;

/**
 * 描述：直播视频内容参数
 */
public class ParamLiveVideo {
    public String liveUrl;//直播地址，直播才有
}
