/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.domain.UpdataInfo), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.domain;

public class UpdataInfo {

}
