/*
 * Drives the camera detail screen: it plays the stream, sends control commands to the camera and
 * turns the camera's replies into UI state. setReceivedCommand must run first, because it stores
 * the binding, the camera id and the command whose play URL is used, then builds the player and
 * starts playback. Commands go out as Gson JSON through the shared camera service; replies come
 * back through receivedMessage, where command 14 fills the definition spinner and command 12
 * selects an entry in it. The player reports playback through the AVPlayerListener callbacks and
 * screenshots through the ScreenShot callback. Visible features are set by the role rights fetched
 * in getRightList.
 */
package cn.sytavia.eyes.viewModel.camera;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.RoleRightListBean;
import cn.sytavia.eyes.command.ControlCommand;
import cn.sytavia.eyes.command.LiveCommand;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.command.ResolutionCommand;
import cn.sytavia.eyes.command.VedioParameterBean;
import cn.sytavia.eyes.config.PageManager;
import cn.sytavia.eyes.config.RoleRightType;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.databinding.ActivityCameraDetailBinding;
import cn.sytavia.eyes.retrofit.RetrofitFactory;
import cn.sytavia.eyes.retrofit.apiService.ClientService;
import cn.sytavia.eyes.retrofit.rx.EyesFunc1;
import cn.sytavia.eyes.retrofit.rx.EyesSubscriber;
import cn.sytavia.eyes.utils.AppSystemUtil;
import cn.sytavia.eyes.utils.FileUtil;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import com.google.gson.Gson;
import com.youshixiu.avplayer.AVPlayer;
import com.youshixiu.avplayer.AVPlayerListener;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CameraDetailViewModel extends LoadingViewModel implements AVPlayerListener,AVPlayer.ScreenShotCallBack {

    /**
     * Playback speed last sent to the camera; controlSpeed doubles or halves it and wraps it back
     * to 1.0 at the range ends.
     */
    private double currentSpeed = 1.0;
    private ObservableField<ReceivedCommandBean> mReceivedCommand = new ObservableField<>();
    private AVPlayer mAVPlayer;
    private ActivityCameraDetailBinding mBinding;
    /**
     * Static, so it is shared by every instance; set to true on the first onPlaying and never
     * reset by this class.
     */
    public static boolean initFinished = false;
    private ArrayList<RoleRightListBean.RoleRightBean> mRightList;

    /**
     * Pairs with onActivityDestroy, which calls AVPlayer.deinit; the log file is written to the
     * root of external storage.
     */
    public void initPlayer() {
        AVPlayer.init();
        AVPlayer.setListener(this);
        AVPlayer.setLogPath(LOG_PATH + "/Speakplayer.log");
    }

    private static final String LOG_PATH = Environment.getExternalStorageDirectory().toString();
    private static final String SCREEN_SHOT_PATH = Environment.getExternalStorageDirectory()+"/SpeakingEyes/";
    private ScreenShot mCallBack;

    /**
     * Creates the screenshot folder before any capture writes into it; the callback stored here
     * receives the results later passed to isScreenShotSuccess.
     */
    public void initScreenShot(ScreenShot callback) {
        FileUtil.createDir(SCREEN_SHOT_PATH);
        mCallBack = callback;
    }

    public CameraDetailViewModel(ActivityBaseViewBinding mActivityBaseViewBinding) {
        super(mActivityBaseViewBinding);

    }

    /**
     * Must be called before playVideo, the replay controls, the definition handling or the
     * screenshot methods, since they all use the binding, the player or the camera id set here.
     */
    public void setReceivedCommand(ReceivedCommandBean receivedCommand, ActivityCameraDetailBinding binding) {
        mBinding = binding;
        // The sender of the received command becomes the target id for the speed, play/pause and
        // definition commands.
        cameraId = receivedCommand.getFrom();
        mReceivedCommand.set(receivedCommand);
        mBinding.sfvVideoPlayer.setIndex(0);
        mBinding.sfvVideoPlayer.setZOrderMediaOverlay(true);
        // The player renders into the binding's surface view, and this view model receives its
        // screenshot results.
        mAVPlayer = new AVPlayer(mBinding.sfvVideoPlayer);
        mAVPlayer.setScreenShotCallBack(this);
        playVideo();
    }

    /**
     * The loading indicator is shown when the request starts; the right list arrives on the main
     * thread, where each granted feature makes its layout visible.
     */
    public void getRightList() {
        showLoading();
        ClientService clientService = RetrofitFactory.create(ClientService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("clientRoleId", UIUtils.getSonAccountId());
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        // Added after the two keys above, so an entry in the system map with the same key replaces
        // them.
        map.putAll(AppSystemUtil.toMap());
        Observable<RoleRightListBean> observable = clientService.getClientRoleRightList(map);
        // The request runs on an IO thread and results come back on the main thread, so onNext can
        // change views directly.
        observable
                .map(new EyesFunc1<RoleRightListBean>(getActivityBaseViewBinding()).setShowSnackBarMsg(false))
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new EyesSubscriber<RoleRightListBean>(this.getActivityBaseViewBinding()) {
                    @Override
                    public void onNext(RoleRightListBean listBean) {
                        mRightList = listBean.getResult();
                        for (RoleRightListBean.RoleRightBean bean : mRightList) {
                            // Entries of resource type 1, and ids that RoleRightType does not
                            // know, are skipped and change no view.
                            if (bean.getResourceType() == 1) continue;
                            RoleRightType type = RoleRightType.getRoleType(bean.getClientResourceId());
                            if (type == null) continue;
                            switch (type) {
                                case INTERCOM://对讲
                                    mBinding.llIntercom.setVisibility(View.VISIBLE);
                                    break;
                                case PANTILT://云台
                                    mBinding.llControlPanel.setVisibility(View.VISIBLE);
                                    break;
                                case PLAYBACK://录像
                                    mBinding.llRecordVideo.setVisibility(View.VISIBLE);
                                    break;
                                case PROTECT://防护
                                    mBinding.llProtect.setVisibility(View.VISIBLE);
                                    break;
                                case PRINTSCREEN://截屏
                                    mBinding.llPrintScreen.setVisibility(View.VISIBLE);
                                    break;
                                case DEFINITION://清晰度调节
                                    // Unlike the other rights, this one makes the definition
                                    // layout not clickable rather than showing it.
                                    mBinding.llDefinition.setClickable(false);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }


    /**
     * Requires setReceivedCommand to have run; the loading indicator shown here stays until the
     * player reports onPlaying.
     */
    public void playVideo() {
        L.e("dyd onStart");
        L.e("dyd" + mReceivedCommand.get().getPlay_url());
        mAVPlayer.play(mReceivedCommand.get().getPlay_url(), true);
        showLoading();
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {
        AVPlayer.deinit();
    }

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
        L.e("dyd onPlaying");
        initFinished = true;
        hideLoading();
    }

    @Override
    public void onSeekComplete(boolean isSucess) {

    }

    @Override
    public void onFinished(int index) {

    }

    @Override
    public void onError(int errno, int index) {

    }

    @Override
    public void onVideoDataFeedback(long timeStamp, int width, int height, int dataLength, int index) {

    }

    @Override
    public void onVideoRefresh(int index) {
        // Asks the player's view to draw again each time the player reports a new frame.
        mAVPlayer.getView().requestRender();
    }

    public void control(String dev_id, int func, int ctrl, int value) {
        // The JSON sent is a ControlCommand with command 25, device type 0 and the caller's
        // function, control and value.
        ControlCommand com = new ControlCommand(25, 0, func, ctrl, value);
        mCameraService.sendMessage(dev_id, new Gson().toJson(com));
    }

    /**
     * Each call steps the speed by a factor of two and sends it, with the replay URL, as command
     * 53 to the current camera.
     */
    public void controlSpeed(boolean isAccelerate, String url) {
        if (isAccelerate) {
            //加速
            if (currentSpeed < 4.0) {
                currentSpeed = 2 * currentSpeed;
            } else {
                currentSpeed = 1.0;
            }
        } else {
            //减速
            if (currentSpeed > 0.25) {
                currentSpeed = currentSpeed / 2;
            } else {
                currentSpeed = 1.0;
            }
        }
        LiveCommand liveCommand = new LiveCommand();
        liveCommand.setCmd(53);
        liveCommand.setDev_type(0);
        liveCommand.setSpeed(currentSpeed);
        liveCommand.setReplay_url(url);
        mCameraService.sendMessage(cameraId, new Gson().toJson(liveCommand));

    }

    /**
     * Sends command 52 to pause or 55 otherwise, for the given replay URL, and swaps the button
     * background to match.
     */
    public void PlayOrPause(boolean isNeedPause, String url) {
        LiveCommand liveCommand = new LiveCommand();
        if (isNeedPause) {
            liveCommand.setCmd(52);
        } else {
            liveCommand.setCmd(55);
        }
        liveCommand.setDev_type(0);
        liveCommand.setReplay_url(url);
        mCameraService.sendMessage(cameraId, new Gson().toJson(liveCommand));
        mBinding.ivReplayPause.setBackgroundResource(isNeedPause ? R.drawable.replay_pause : R.drawable.replay_play);
    }

    private String cameraId;

    @Override
    public void receivedMessage(String from, String message) {
        L.e(from + message);
        try {
            ReceivedCommandBean messageBean = new Gson().fromJson(message, ReceivedCommandBean.class);
            int cmd = messageBean.getCmd();
            // Command 14 carries the camera's resolutions as one string joined with "&"; each
            // piece becomes a spinner entry.
            if (cmd == 14) {
                String rsltList = messageBean.getRstn_list();
                String[] list = rsltList.split("&");
                showDefinitionList(list);
            }
            if (cmd == 12) {
                VedioParameterBean vedioParameterBean = new Gson().fromJson(message, VedioParameterBean.class);
                int resolutionWidth = vedioParameterBean.getWidth();
                // The widths are mapped to spinner positions 0 and 1, so the positions follow the
                // order the camera sent in its command 14 reply; any other width leaves the
                // selection as it is.
                if (resolutionWidth == 1280) {
                    mBinding.spnDefinition.setSelection(0);
                }
                if (resolutionWidth == 640) {
                    mBinding.spnDefinition.setSelection(1);
                }

            }


        } catch (Exception e) {
            // A parse failure or a null field lands here; the message is then only logged, and
            // only when the sender id contains both the current camera id and "ipc".
            if (from.contains(cameraId) && from.contains("ipc")) {
                L.e("摄像机" + from + "是否可用：" + message);
            }
        }
    }


    /**
     * Restarts the live stream from the play URL kept in setReceivedCommand.
     */
    public void dealWithResume() {
        mAVPlayer.play(mReceivedCommand.get().getPlay_url(), true);
    }

    public void dealWithReplay(String replay_url) {
        mAVPlayer.play(replay_url, true);
    }

    /**
     * After stopping, the renderer's pause notice is queued onto the view's own event queue rather
     * than run on the calling thread.
     */
    public void dealWithPause() {
        mAVPlayer.stop();
        mAVPlayer.getView().queueEvent(new Runnable() {
            @Override
            public void run() {
                mAVPlayer.getView().getRenderer().notifyPausing();
            }
        });
    }


    /**
     * The camera's answer comes back as command 14 and is turned into the spinner in
     * receivedMessage.
     */
    public void getResolutionList(String dev_id) {
        LiveCommand liveCommand = new LiveCommand();
        liveCommand.setCmd(14);
        mCameraService.sendMessage(dev_id, new Gson().toJson(liveCommand));
    }

    /**
     * The answer comes back as command 12, whose width selects the spinner entry in
     * receivedMessage.
     */
    public void getVideoParameter(String dev_id) {
        LiveCommand liveCommand = new LiveCommand(12, 0);
        mCameraService.sendMessage(dev_id, new Gson().toJson(liveCommand));
    }

    /**
     * Labels each entry by the last of 1280, 640 or 320 it contains, keeping the camera's order;
     * an entry matching none keeps the camera's own text.
     */
    private void showDefinitionList(String[] list) {
        String[] definitions = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            definitions[i] = list[i];
            // The checks run in order with no else, so a later match overwrites an earlier one: an
            // entry containing both "1280" and "320" ends as 流畅.
            if (list[i].contains("1280")) {
                definitions[i] = "超清";
            }
            if (list[i].contains("640")) {
                definitions[i] = "高清";
            }
            if (list[i].contains("320")) {
                definitions[i] = "流畅";
            }
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(PageManager.getCurrentActivity(), android.R.layout.simple_spinner_item, definitions);
        mBinding.spnDefinition.setAdapter(arrayAdapter);
        mBinding.spnDefinition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner = (Spinner) parent;
                // A label that came through unchanged from the camera matches none of the three
                // checks, so selecting it sends nothing.
                String cs = (String) spinner.getItemAtPosition(position);
                if (cs.contains("超清")) {
                    setDefinition(cameraId, 1);
                }
                if (cs.contains("高清")) {
                    setDefinition(cameraId, 2);
                }
                if (cs.contains("流畅")) {
                    setDefinition(cameraId, 3);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Types 1, 2 and 3 pick the 1280, 640 and 320 command values; any other type sends the same
     * command as type 2.
     */
    public void setDefinition(String dev_id, int type) {
        ResolutionCommand resolutionCommand;
        switch (type) {
            case 3:
                resolutionCommand = new ResolutionCommand(128, 180, 320);
                break;
            case 2:
                resolutionCommand = new ResolutionCommand(256, 360, 640);
                break;
            case 1:
                resolutionCommand = new ResolutionCommand(512, 720, 1280);
                break;
            default:
                resolutionCommand = new ResolutionCommand(256, 360, 640);
        }
        mCameraService.sendMessage(dev_id, new Gson().toJson(resolutionCommand));
    }

    public void protect(String dev_id, boolean isProtect) {
        // Command 60 with status 1 to turn protection on and 0 to turn it off.
        LiveCommand liveCommand = new LiveCommand(60, 0);
        liveCommand.setStatus(isProtect ? 1 : 0);
        mCameraService.sendMessage(dev_id, new Gson().toJson(liveCommand));
    }

    public interface ScreenShot {
        void isShotSuccess(boolean isSucess);
    }

    /**
     * The file name is the camera id followed by the current time in milliseconds, so repeated
     * shots of one camera get distinct names; the result arrives later in isScreenShotSuccess.
     */
    public void screenShot(Activity activity, String cameraId) {
        String name = cameraId + System.currentTimeMillis();
        mAVPlayer.captureBitmap(activity, name, SCREEN_SHOT_PATH);
    }


    @Override
    public void isScreenShotSuccess(boolean isSucess) {
        // Without an earlier initScreenShot call there is no callback and the result is dropped.
        if (mCallBack != null) {
            mCallBack.isShotSuccess(isSucess);
        }
    }
}
