/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.AvcEncoder), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call.
 */
package com.gallelor.android.ActiveMeeting7;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class AvcEncoder {

    /** The first encoder on this device for the MIME type, or null when it has none. */
    public static MediaCodecInfo selectCodec(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return info;
                }
            }
        }
        return null;
    }

    public void StopVideoCompress() {
    }

    public void StartVideoCompress() {
    }

}
