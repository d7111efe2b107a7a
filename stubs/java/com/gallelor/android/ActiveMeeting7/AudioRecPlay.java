/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.AudioRecPlay), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class AudioRecPlay {

    public AudioRecPlay(android.content.Context p0) {
    }

    public void ClearAudioData() {
    }

    public void end() {
    }

    public void playBuffer(byte[] p0, int p1) {
    }

    public void startVoice() {
    }

    public void stopVoice() {
    }

    public void setParams() {
    }

}
