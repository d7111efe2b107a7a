/*
 * Shows the ImagePlayer's bitmaps one after another, going back to the first after the last.
 * startPlay schedules the task on a new Timer thread at a fixed rate, starting at once, and cancel
 * on the task stops it.
 */
package cn.welravia.common.view;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

class PlayerTask extends TimerTask {
	private ImagePlayer imgPlayer;
	private ArrayList<Bitmap> listImgFile;
	private int playIndex = 0;

	public PlayerTask(ImagePlayer imgPlayer, ArrayList<Bitmap> fileList) {
		this.imgPlayer = imgPlayer;
		this.listImgFile = fileList;
	}

	public void startPlay(long timeInterval) {
		Timer timer = new Timer();
		// A TimerTask can be scheduled only once, so every new playback needs a new PlayerTask,
		// which is what ImagePlayer.playImages creates.
		timer.scheduleAtFixedRate(this, 0, timeInterval);
	}

	@Override
	public void run() {
		// The index is checked on every run because the list is shared and can shrink between
		// runs. With 3 images the order is 0, 1, 2, 0, and so on.
		if (playIndex >= listImgFile.size())
			playIndex = 0;
		imgPlayer.showImage(listImgFile.get(playIndex++));
		imgPlayer.postInvalidate();
	}
}
