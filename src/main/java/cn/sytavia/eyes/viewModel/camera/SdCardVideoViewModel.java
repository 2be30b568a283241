/*
 * Drives the SD-card replay screen. The user picks a date, then a start time, then an end time;
 * these are turned into a time range in seconds and sent to the camera. The camera's cmd 50 reply
 * supplies a replay URL, which AVPlayer plays on the bound surface view. The date, startTime,
 * endTime and replay_url fields carry state between clicks and replies, and replay_url gates the
 * playback buttons, which send pause, resume and speed commands for that URL. initPlayer has to
 * run before any player call, and the picker and button methods need the two-argument
 * constructor's binding.
 */
package cn.sytavia.eyes.viewModel.camera;

import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.LiveCommand;
import cn.sytavia.eyes.command.PlayBackCommand;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.databinding.FragmentSdcardVideoBinding;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SnackbarUtil;
import cn.sytavia.eyes.utils.StringUtil;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import com.google.gson.Gson;
import com.youshixiu.avplayer.AVPlayer;
import com.youshixiu.avplayer.AVPlayerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SdCardVideoViewModel extends LoadingViewModel implements AVPlayerListener {

    /**
     * Created in initPlayer; every later use assumes that call has already happened.
     */
    private AVPlayer mAVPlayer;

    private FragmentSdcardVideoBinding mBinding;

    /**
     * Read once when the class loads; initPlayer puts the player log file "Speakplayer.log" in
     * this directory.
     */
    private static final String LOG_PATH = Environment.getExternalStorageDirectory().toString();
    /**
     * While true, the pause button sends cmd 52; while false, it sends cmd 55. PlayOrPause flips
     * it after each send.
     */
    private boolean isPause = true;// 当前视频的播放状态

    /**
     * Starting from 1, controlSpeed only ever yields 1/4, 1/2, 1, 2 or 4.
     */
    private double currentSpeed = 1.0f;
    /**
     * Tells the time confirm button whether the picked time is the range end (true) or start
     * (false).
     */
    private boolean isEndTime;
    private String date;
    /**
     * startTime and endTime hold the date text plus a space and "hour:minute", parsed later in
     * getPlayBackUrl.
     */
    private String startTime;
    private String endTime;
    private String cameraId;
    /**
     * Null until a cmd 50 reply arrives; the play, pause and speed buttons do nothing while it is
     * empty.
     */
    private String replay_url;

    public SdCardVideoViewModel(ActivityBaseViewBinding viewBinding) {
        super(viewBinding);
    }

    public SdCardVideoViewModel(ActivityBaseViewBinding viewBinding, FragmentSdcardVideoBinding sdcardVideoBinding) {
        super(viewBinding);
        this.mBinding = sdcardVideoBinding;
    }

    public void initPlayer(String cameraId) {
        // The listener and log path are set on the library as a whole before a player is bound to
        // the surface view.
        AVPlayer.init();
        AVPlayer.setListener(this);
        AVPlayer.setLogPath(LOG_PATH + "/Speakplayer.log");
        mBinding.sfvVideoPlayer.setIndex(1);
        mBinding.sfvVideoPlayer.setZOrderMediaOverlay(true);
        mAVPlayer = new AVPlayer(mBinding.sfvVideoPlayer);
        this.cameraId = cameraId;
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {
        // Releases what AVPlayer.init set up in initPlayer.
        AVPlayer.deinit();
    }

    /**
     * None of the listener callbacks act except onVideoRefresh.
     */
    @Override
    public void onConnecting(int index) {

    }

    @Override
    public void onConnected(int index) {

    }

    @Override
    public void onBuffering(int percent, int index) {

    }

    @Override
    public void onReady(int index) {

    }

    @Override
    public void onPlaying(int index) {

    }

    @Override
    public void onSeekComplete(boolean result) {

    }

    @Override
    public void onFinished(int index) {

    }


    @Override
    public void onError(int group, int index) {

    }

    @Override
    public void onVideoDataFeedback(long yuvData, int dataSize, int width, int height, int playerIndex) {

    }

    @Override
    public void onVideoRefresh(int index) {
        // Each refresh from the player asks the view to draw the new frame.
        mAVPlayer.getView().requestRender();
    }

    public void dealWithResume() {
        // Without a URL there is nothing to resume.
        if (StringUtil.isNotEmpty(replay_url))
            mAVPlayer.play(replay_url, true);
    }

    public void dealWithPause() {
        mAVPlayer.stop();
        // The pause notice is handed to the view through queueEvent rather than called on the
        // calling thread.
        mAVPlayer.getView().queueEvent(() -> mAVPlayer.getView().getRenderer().notifyPausing());
    }

    public void click(View view) {

        switch (view.getId()) {
            case R.id.iv_replay_retreat:
                if (StringUtil.isNotEmpty(replay_url)) {
                    controlSpeed(false);
                }
                break;
            case R.id.iv_replay_pause:
                if (StringUtil.isNotEmpty(replay_url)) {
                    PlayOrPause(isPause);
                }
                break;
            case R.id.iv_replay_fast_forward:
                if (StringUtil.isNotEmpty(replay_url)) {
                    controlSpeed(true);
                }
                break;
            case R.id.et_start_time:
                L.e("点击了 起始时间");
                isEndTime = false;
                showTimePicker();
                break;
            case R.id.et_end_time:
                L.e("点击了 结束时间");
                isEndTime = true;
                showTimePicker();
                break;
            case R.id.btn_ensure_time:
                L.e("点击了 确定时间");
                // getHour and getMinute exist from API 23; older versions use the older getters.
                // Values are not zero-padded, so 9:05 becomes "9:5", which the "HH:mm" parser
                // still accepts.
                TimePicker timePicker = mBinding.timePicker;
                String time = "";
                if (Build.VERSION.SDK_INT >= 23) {
                    time = timePicker.getHour() + ":" + timePicker.getMinute();
                    L.e(time);
                } else {
                    time = timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute();
                    L.e(time);
                }
                // Confirming a start switches isEndTime to true and moves focus to the end field.
                // The next confirm then sets the end, toggles the picker off and requests the
                // replay.
                if (isEndTime) {
                    // If no date was confirmed first, this text starts with "null", parsing fails
                    // in getPlayBackUrl, and the error is only printed.
                    endTime = date + " " + time;
                    mBinding.etEndTime.setText(time);
                    showTimePicker();
                    //请求摄像头返回回放视频
                    getPlayBackUrl();
                } else {
                    startTime = date + " " + time;
                    isEndTime = true;
                    mBinding.etEndTime.requestFocus();
                    mBinding.etStartTime.setText(time);
                }
                break;
            case R.id.btn_ensure:
                L.e("点击了 确定日期");
                DatePicker datePicker = mBinding.datePicker;
                // DatePicker months are 0-based, hence the +1; fields are not zero-padded but
                // still parse with "yyyy-MM-dd".
                date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                L.e(date);
                mBinding.tvSelectDate.setText(date);
                // The calendar is showing when its button is pressed, so this toggle hides it and
                // brings the video surface back.
                showCalendar();
                break;

        }
    }

    /**
     * Toggles the date picker and its button together, hiding the video surface while the calendar
     * is shown.
     */
    public void showCalendar() {
        if (mBinding.datePicker.getVisibility() != View.VISIBLE) {
            mBinding.datePicker.setVisibility(View.VISIBLE);
            mBinding.btnEnsure.setVisibility(View.VISIBLE);
            //隐藏播放控件
            mBinding.sfvVideoPlayer.setVisibility(View.INVISIBLE);
        } else {
            mBinding.datePicker.setVisibility(View.INVISIBLE);
            mBinding.btnEnsure.setVisibility(View.INVISIBLE);
            mBinding.sfvVideoPlayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same toggle for the time picker; the video surface is left as it is.
     */
    public void showTimePicker() {
        if (mBinding.timePicker.getVisibility() != View.VISIBLE) {
            mBinding.timePicker.setVisibility(View.VISIBLE);
            mBinding.btnEnsureTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.timePicker.setVisibility(View.INVISIBLE);
            mBinding.btnEnsureTime.setVisibility(View.INVISIBLE);
        }
    }

    /***
     * 获取回放视频的url
     * */
    public void getPlayBackUrl() {
        // Needs date, startTime and endTime already set; with no start time yet nothing is sent.
        // Parsing uses the device time zone.
        if (startTime == null) {
            return;
        }
        // Matches the date-and-time text built in click. Parsing yields milliseconds, and dividing
        // by 1000 gives the Unix seconds sent to the camera.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long start_time = sdf.parse(startTime).getTime() / 1000;
            long end_time = sdf.parse(endTime).getTime() / 1000;

            PlayBackCommand command = new PlayBackCommand(start_time, end_time);
            // The camera's answer comes back through receivedMessage as cmd 50.
            mCameraService.sendMessage(cameraId, new Gson().toJson(command));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * From 1, fast-forward gives 2, then 4, then wraps to 1; slowing gives 0.5, then 0.25, then
     * wraps to 1. Each new speed is sent as cmd 53 with the replay URL, and the local player's
     * rate is left untouched.
     */
    private void controlSpeed(boolean isFast) {
        //控制回放速度 快进
        if (isFast) {
            if (currentSpeed < 4) {
                currentSpeed = currentSpeed * 2;
            } else {
                currentSpeed = 1;
            }
        } else {
            if (currentSpeed > 1 / 4f) {
                currentSpeed = currentSpeed / 2;
            } else {
                currentSpeed = 1;
            }
        }
        LiveCommand command = new LiveCommand();
        command.setCmd(53);
        command.setDev_type(0);
        command.setSpeed(currentSpeed);
        command.setReplay_url(replay_url);
        mCameraService.sendMessage(cameraId, new Gson().toJson(command));
    }

    /**
     * The icon is chosen from the state before the flip: while isPause is true, it sends 52 and
     * shows replay_pause. The state then flips, so the next press sends the other command.
     */
    private void PlayOrPause(boolean isNeedPause) {
        LiveCommand command = new LiveCommand();
        if (isNeedPause) {
            command.setCmd(52);
        } else {
            command.setCmd(55);
        }
        command.setDev_type(0);
        command.setReplay_url(replay_url);
        mCameraService.sendMessage(cameraId, new Gson().toJson(command));
        mBinding.ivReplayPause.setBackgroundResource(isPause ? R.drawable.replay_pause : R.drawable.replay_play);
        isPause = !isPause;
    }


    @Override
    public void receivedMessage(String from, String message) {
        L.e(from+"----"+message);
        try {

            // A parse error or a null message ends in the catch and is only logged.
            ReceivedCommandBean messageBean = new Gson().fromJson(message, ReceivedCommandBean.class);
            if (50 == messageBean.getCmd()) {
                // Stored even when empty, so an empty reply disables the playback buttons again.
                this.replay_url = messageBean.getReplay_url();
                if (StringUtil.isEmpty(replay_url)){
                    //没有回放
                    SnackbarUtil.showSnackBar(getActivityBaseViewBinding(), EyesApplication.sContext.getString(R.string.current_phase_no_replay));
                }else {
                    mAVPlayer.play(replay_url,true);
                }
            }
        } catch (Exception e) {
            L.e(e.getLocalizedMessage());
        }
    }
}
