/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.utils.MeetingListBack), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call.
 */
package cn.com.lanrator.utils;

/** What the meeting list screen reports back to its opener. */
public interface MeetingListBack {
    void Meetinglistback();

    void finishMeetingsuccessBack();

    void finishMeetingerrorBack(int code);

    void MeetingExit();
}
