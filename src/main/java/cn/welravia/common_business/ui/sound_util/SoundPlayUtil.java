/*
 * Shows a bottom popup that streams and plays one audio file from a URL, with a play/pause button,
 * a seek bar and elapsed and total time labels. One shared instance comes from getInstance, and
 * each initSoundPlayUtil call binds it to an Activity, shows the popup and asks the handler to
 * load the URL; once MediaPlayer reports it is prepared, playback starts. While playing, the
 * handler re-posts a STARTING message every 10 ms to refresh the position, and completion, pause,
 * seeking and dismissal remove those messages. Dismissing the popup restores the Activity window's
 * alpha and releases the MediaPlayer, so the next call creates a fresh one.
 */
package cn.welravia.common_business.ui.sound_util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.common_ui.widgets.util.DensityUtil;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;

import java.io.IOException;

public class SoundPlayUtil {
    /**
     * Created lazily in getInstance and kept in a static field, so the popup, views and player
     * survive between calls.
     */
    private static SoundPlayUtil soundPlayUtil;
    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * The Context the current popup views were inflated with, compared by reference in
     * initSoundPlayUtil.
     */
    private Context popupContext;
    /**
     * True from initSoundPlayUtil until the popup's dismiss listener runs.
     */
    public boolean isShow = false;
    /**
     * PREPARE_MEDIA keeps its default of 0, so the three message codes are 0, 1 and 2 and stay
     * distinct.
     */
    private static int PREPARE_MEDIA;
    private static int STARTING = 0x01;
    private static int STOP = 0x02;

    private ImageView closeBtn, play;
    private TextView desc, current_progress_text_view, file_length_text_view;
    private MediaPlayer mediaPlayer;

    /**
     * Decides whether the play button starts or pauses.
     */
    private boolean isPlay = false;
    private SeekBar seekbar;

    private String serviceUrl;

    private BaseHandler mHandler;

    public static SoundPlayUtil getInstance() {
        if (soundPlayUtil == null) {
            soundPlayUtil = new SoundPlayUtil();
        }
        return soundPlayUtil;
    }

    private void initHandler() {
        // mContext must be an Activity here, since it is cast for BaseHandler, and it is cast
        // again in initSoundPlayUtil and backgroundAlpha.
        mHandler = new BaseHandler((Activity) mContext) {
            @Override
            public void handleMessage(Message msg, int pid) {
                if (msg.what == PREPARE_MEDIA) {
                    try {
                        desc.setText("正在加载，请稍后。");
                        current_progress_text_view.setText("00:00");
                        file_length_text_view.setText("00:00");
                        seekbar.setProgress(0);
                        // Seek bar and play button stay disabled until onPrepared turns them back
                        // on, so nobody seeks or starts an unprepared player.
                        seekbar.setEnabled(false);
                        play.setClickable(false);
                        // setDataSource needs an idle player, which the create-or-reset step in
                        // initSoundPlayUtil provides; prepareAsync returns at once and onPrepared
                        // fires later.
                        mediaPlayer.setDataSource(serviceUrl);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (msg.what == STARTING) {
                    // Each tick copies the current position to the label and seek bar and re-posts
                    // itself 10 ms later, so the loop runs until STARTING messages are removed.
                    current_progress_text_view.setText(duration2time(mediaPlayer.getCurrentPosition()));
                    seekbar.setProgress(mediaPlayer.getCurrentPosition());
                    mHandler.sendEmptyMessageDelayed(STARTING, 10);
                } else if (msg.what == STOP) {
                    mHandler.removeMessages(STARTING);
                    desc.setText("播放完毕");
                }
            }
        };
    }

    /**
     * mContext and the handler are set first because initView, backgroundAlpha and every listener
     * below use them.
     */
    public void initSoundPlayUtil(Context mContext, String serviceUrl) {
        this.mContext = mContext;
        initHandler();
        isShow = true;
        this.serviceUrl = serviceUrl;
        InputMethodUtils.closeInput(mContext);
        // The popup is reused while the Context stays the same and rebuilt when a later call
        // passes another, so its views are tied to the current Context.
        if (popupWindow == null || popupContext != mContext) {
            popupContext = mContext;
            initView();
        }
        play.setImageResource(R.drawable.play);
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // A player released by the dismiss listener is null here and is recreated; one still held
        // is reset to idle before it gets the new data source.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.sendEmptyMessage(STOP);
                isPlay = false;
                play.setImageResource(R.drawable.play);
            }
        });
        // Preparation runs in the handler's PREPARE_MEDIA branch, and the prepared listener below
        // calls start(), so playback begins on its own once the stream is ready.
        mHandler.sendEmptyMessage(PREPARE_MEDIA);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                play.setClickable(true);
                seekbar.setEnabled(true);
                start();
            }
        });

    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_sound_play, null);
        desc = (TextView) view.findViewById(R.id.desc);
        current_progress_text_view = (TextView) view.findViewById(R.id.current_progress_text_view);
        file_length_text_view = (TextView) view.findViewById(R.id.file_length_text_view);
        seekbar = (SeekBar) view.findViewById(R.id.seekbar);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made by the STARTING loop, so only drags
                // seek the player; the loop is stopped and restarted so the label shows the
                // dragged position first.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer.seekTo(progress);
                    mHandler.removeMessages(STARTING);
                    current_progress_text_view.setText(SoundPlayUtil.this.duration2time(progress));
                    mHandler.sendEmptyMessageDelayed(STARTING, 10);
                }
            }
        });
        closeBtn = (ImageView) view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        play = (ImageView) view.findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlay) {
                    start();
                } else {
                    stop();
                }
            }
        });
        // Built once per Context, so the listeners above are attached only when the views are
        // inflated.
        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 180 dp converted to pixels for the current screen density.
        popupWindow.setHeight(DensityUtil.dip2pxInt(mContext, 180));
        // 触发外部点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable set together with outside-touchable lets a tap outside close the
        // popup, which runs the dismiss listener below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // popUpWindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This is where the player is released; setting it to null makes the next
                // initSoundPlayUtil build a new one.
                isShow = false;
                backgroundAlpha(1f);
                mHandler.removeMessages(STARTING);
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        });
    }

    /**
     * Needs a prepared player: its duration in milliseconds sets both the total label and the seek
     * bar maximum, matching the positions the STARTING loop writes.
     */
    private void start() {
        desc.setText("正在播放");
        file_length_text_view.setText(duration2time(mediaPlayer.getDuration()));
        seekbar.setMax(mediaPlayer.getDuration());
        play.setImageResource(R.drawable.pause);
        mHandler.sendEmptyMessage(STARTING);
        isPlay = true;
        mediaPlayer.start();
    }

    /**
     * pause keeps the position, so a later start() resumes from the same point.
     */
    private void stop() {
        isPlay = false;
        play.setImageResource(R.drawable.play);
        mHandler.removeMessages(STARTING);
        desc.setText("点击播放录音");
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Rounds milliseconds up to whole seconds and drops the hour part when it is zero: 65400 gives
     * 66 s, or "01:06", and 3723000 gives "01:02:03".
     */
    private String duration2time(long l) {

        double ss1 = (double) l / 1000;
        double ss = Math.ceil(ss1);
        int ss0 = (int) (ss % 60);
        int mm = (int) (ss % 3600 / 60);
        int hh = (int) (ss / 3600);

        if (hh != 0) {
            return "" + (hh >= 10 ? hh : "0" + hh) + ":"
                    + (mm >= 10 ? mm : "0" + mm) + ":"
                    + (ss0 >= 10 ? ss0 : "0" + ss0);
        } else {
            return "" + (mm >= 10 ? mm : "0" + mm) + ":"
                    + (ss0 >= 10 ? ss0 : "0" + ss0);
        }

    }

    /**
     * Dims the host Activity's window to 0.5 while the popup is shown and restores 1 on dismiss.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
