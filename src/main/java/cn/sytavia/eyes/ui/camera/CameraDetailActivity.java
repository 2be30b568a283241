/*
 * Live view and control screen for one camera, built on BaseActivity. onCreateView reads a
 * serialized ReceivedCommandBean from the intent, takes the camera id from its sender and creates
 * CameraDetailViewModel over the base binding. It then sends a control request and sets up the
 * player, the screenshot callback, the resolution list and the video parameters. Button taps go
 * through control, while the six lens buttons go through onTouch as press and release pairs.
 * Replay mode starts when ReplayTimePickerActivity returns a URL to onActivityResult, and it is
 * applied in the following onResume. onPause pauses the player, and onDestroy sends a stop
 * control.
 */
package cn.sytavia.eyes.ui.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.LiveCommand;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.config.Constants;
import cn.sytavia.eyes.config.RtsCmd;
import cn.sytavia.eyes.databinding.ActivityCameraDetailBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.utils.ActivitySwitchUtil;
import cn.sytavia.eyes.utils.StringUtil;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel;
import cn.sytavia.eyes.xmpp.service.CameraService;

import com.google.gson.Gson;

public class CameraDetailActivity extends BaseActivity implements View.OnTouchListener, CameraDetailViewModel.ScreenShot {

    private ActivityCameraDetailBinding binding;
    /**
     * mCurrentCruiseNum holds the 1-based number picked in the popup; mCruiseNumText and
     * mCruiseNumber are read back from the button text when a preset is set or called.
     */
    private String mCameraId, mCruiseNumText, mCurrentCruiseNum;
    /**
     * isPause starts true, so the first tap on replay pause passes true to PlayOrPause; isSoundOn
     * starts true, so the first sound tap turns audio off.
     */
    private boolean isProtected, isPause = true, isSoundOn = true;
    private CameraDetailViewModel cameraDetailViewModel;
    /**
     * Set true by onActivityResult when a replay URL comes back, and flipped back to false when
     * the user switches to live.
     */
    private boolean isReplay;
    private ReceivedCommandBean commandBean;
    private int mCruiseNumber;
    /**
     * Built lazily on the first cruise-number tap, because it needs the laid-out size of the
     * button.
     */
    private PopupWindow mPopupCruiseNum;
    /**
     * Extra key under which the replay picker returns the URL.
     */
    public static final String REPLAYURL = "replay_url";
    private String replay_url;

    @Override
    protected View onCreateView() {
        // The intent must carry a ReceivedCommandBean under "received_message"; without it
        // commandBean is null and the next line throws.
        commandBean =
                (ReceivedCommandBean) getIntent().getSerializableExtra("received_message");
        // The camera id is the sender of the command; it becomes the header title and the target
        // of the control calls on this screen.
        mCameraId = commandBean.getFrom();
        //请求控制摄像头
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_camera_detail, null, false);
        // The view model gets the base binding here; this screen's own binding reaches it later
        // through setReceivedCommand.
        cameraDetailViewModel = new CameraDetailViewModel(getActivityBaseViewBinding());
        binding.setCameraDetailViewModel(cameraDetailViewModel);
        // Sends CONTROL with arguments 0 and 2 on open; onDestroy sends CONTROL with 0 and 1.
        cameraDetailViewModel.control(mCameraId, Constants.Function.CONTROL, 0, 2);
        getActivityBaseViewBinding().baseTitle.showHeader();
        getActivityBaseViewBinding().baseTitle.setHeaderTitle(mCameraId);
        getActivityBaseViewBinding().baseTitle.setHeaderRightIcon(R.drawable.camera_setting);
        // Until CameraDetailViewModel.initFinished is set, a tap only shows a toast; after that it
        // opens CameraSettingsActivity with this activity's own extras, which still hold the
        // "received_message" bean.
        getActivityBaseViewBinding().baseTitle.setRightIconListener(v -> {
            if (!CameraDetailViewModel.initFinished) {
                Toast.makeText(this, "请等待播放器初始化完成再操作", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("received_message", commandBean);
                ActivitySwitchUtil.switchActivity(CameraSettingsActivity.class, getIntent().getExtras());
            }
        });
        cameraDetailViewModel.initPlayer();
        // Passes this activity as the ScreenShot callback, so screenshot results arrive in
        // isShotSuccess.
        cameraDetailViewModel.initScreenShot(this);
        cameraDetailViewModel.setReceivedCommand(commandBean, binding);
        cameraDetailViewModel.getResolutionList(mCameraId);
        cameraDetailViewModel.getVideoParameter(mCameraId);
        // For a sub account the control, intercom, recording, screenshot, protect and smart-home
        // entries are hidden, and getRightList is called on the view model.
        if (UIUtils.isSonAccount()) {
            binding.llControlPanel.setVisibility(View.GONE);
            binding.llIntercom.setVisibility(View.GONE);
            binding.llRecordVideo.setVisibility(View.GONE);
            binding.llPrintScreen.setVisibility(View.GONE);
            binding.llProtect.setVisibility(View.GONE);
            binding.llSmartHome.setVisibility(View.GONE);
            cameraDetailViewModel.getRightList();
        }
        // These buttons use touch instead of click so that pressing starts the movement and
        // releasing stops it; see onTouch.
        binding.ibtnFocusIn.setOnTouchListener(this);
        binding.ibtnFocusOut.setOnTouchListener(this);
        binding.ibtnZoomIn.setOnTouchListener(this);
        binding.ibtnZoomOut.setOnTouchListener(this);
        binding.ibtnApertureIn.setOnTouchListener(this);
        binding.ibtnApertureOut.setOnTouchListener(this);
        return binding.getRoot();
    }


    /**
     * Builds a 255-row list in a popup as wide as the cruise-number button and three rows high,
     * each row being the button height plus a 1dp divider; with a 40px button and 1dp = 3px the
     * popup is (3 + 40) * 3 = 129px tall.
     */
    private void initPopup() {
        ListView listView = new ListView(this);
        listView.setDivider(new ColorDrawable(Color.WHITE));
        listView.setDividerHeight(UIUtils.dip2px(1));
        listView.setSelector(R.color.sytavia_6da83c);
        CruiseAdapter cruiseAdapter = new CruiseAdapter();
        listView.setAdapter(cruiseAdapter);
        int width = binding.btnCruiseNum.getWidth();
        int height = binding.btnCruiseNum.getHeight();
        // The last argument makes the popup focusable; setFocusable below sets the same thing
        // again.
        mPopupCruiseNum = new PopupWindow(listView, width, (UIUtils.dip2px(1) + height) * 3, true);
        mPopupCruiseNum.setOutsideTouchable(true);
        mPopupCruiseNum.setFocusable(true);
        mPopupCruiseNum.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.sytavia_6da83c)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is zero-based, so the first row (i = 0) gives "1", matching the
                // labels drawn by CruiseAdapter.
                mCurrentCruiseNum = i + 1 + "";
                binding.btnCruiseNum.setText(mCurrentCruiseNum);
                mPopupCruiseNum.dismiss();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static on CameraService, so it is shared process-wide; it is turned on while
        // this screen is resumed and off in onDestroy.
        CameraService.isNeedSendPing = true;
        // When returning from the picker, onActivityResult runs before onResume, so replay_url and
        // isReplay are already set when this branch is taken.
        if (isReplay) {
            //如果是视频回放
            binding.tvRecordVideo.setText(R.string.switch_to_live);
            binding.llLiveControler.setVisibility(View.INVISIBLE);
            binding.llReplayControler.setVisibility(View.VISIBLE);
            cameraDetailViewModel.dealWithReplay(replay_url);
        } else {
            cameraDetailViewModel.dealWithResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player whenever the screen leaves the foreground; onResume resumes either
        // live view or replay.
        cameraDetailViewModel.dealWithPause();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, so the base class unbinds the service and cleans up the
        // loading model before the stop control is sent.
        super.onDestroy();
        CameraService.isNeedSendPing = false;
        //发送停止操作
        cameraDetailViewModel.control(mCameraId, Constants.Function.CONTROL, 0, 1);
    }

    /**
     * Shared click handler. Paired ids share a branch, so the main pad and the cloud pad send the
     * same ROTATE codes: 1 up, 2 down, 3 left, 4 right, and 0 with 0 to stop.
     */
    public void control(View view) {
        switch (view.getId()) {
            case R.id.ibtn_control_up:
            case R.id.ibtn_turn_up:
                cameraDetailViewModel.control(mCameraId, Constants.Function.ROTATE, 1, 1);
                break;
            case R.id.ibtn_control_down:
            case R.id.ibtn_turn_down:
                cameraDetailViewModel.control(mCameraId, Constants.Function.ROTATE, 2, 1);
                break;
            case R.id.ibtn_control_pause:
            case R.id.ibtn_turn_stop:
                cameraDetailViewModel.control(mCameraId, Constants.Function.ROTATE, 0, 0);
                break;
            case R.id.ibtn_control_left:
            case R.id.ibtn_turn_left:
                cameraDetailViewModel.control(mCameraId, Constants.Function.ROTATE, 3, 1);
                break;
            case R.id.ibtn_control_right:
            case R.id.ibtn_turn_right:
                cameraDetailViewModel.control(mCameraId, Constants.Function.ROTATE, 4, 1);
                break;
            case R.id.iv_replay_retreat:
                // The replay buttons do nothing until a replay URL has come back from the picker.
                if (StringUtil.isNotEmpty(replay_url)) {
                    cameraDetailViewModel.controlSpeed(false, replay_url);
                }
                break;
            case R.id.iv_replay_pause:
                if (StringUtil.isNotEmpty(replay_url)) {
                    cameraDetailViewModel.PlayOrPause(isPause, replay_url);
                    // Flipped after each call, so successive taps pass true and false to
                    // PlayOrPause in turn.
                    isPause = !isPause;
                }
                break;
            case R.id.iv_replay_fast_forward:
                if (StringUtil.isNotEmpty(replay_url)) {
                    cameraDetailViewModel.controlSpeed(true, replay_url);
                }
                break;
            case R.id.iv_replay_full_screen:
            case R.id.ll_full_screen:
                // Requests the opposite of the current orientation; hiding and showing the header
                // and status bar is done in onConfigurationChanged.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.ll_print_screen:
                cameraDetailViewModel.screenShot(this, mCameraId);
                break;
            case R.id.ll_smart_home:
                Toast.makeText(getActivityBaseViewBinding().getRoot().getContext(), "该版本暂未开放该功能", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_record_video:
                // In live mode this opens the picker with request code 100, and the switch happens
                // in onActivityResult and onResume. In replay mode, pausing and then resuming the
                // player returns to live view, and the label and panels are reset.
                if (!CameraDetailViewModel.initFinished) {
                    Toast.makeText(this, "请等待播放器初始化完成再操作", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (!isReplay) {
                        //切换成视频回放
                        Bundle bundle = new Bundle();
                        bundle.putString("cameraId", mCameraId);
                        ActivitySwitchUtil.switchActivityForResult(ReplayTimePickerActivity.class, bundle, 100);
                    } else {
                        //切换成直播
                        cameraDetailViewModel.dealWithPause();
                        cameraDetailViewModel.dealWithResume();
                        binding.tvRecordVideo.setText(R.string.record_play_back);
                        binding.llLiveControler.setVisibility(View.VISIBLE);
                        binding.llReplayControler.setVisibility(View.INVISIBLE);
                        isReplay = !isReplay;
                    }
                }
                break;
            case R.id.ll_intercom:
                Toast.makeText(getActivityBaseViewBinding().getRoot().getContext(), "该版本暂未开放该功能", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_protect:
                // isProtected is flipped after the panel visibility changes, so protect gets the
                // new state: the first tap shows the description and sends true.
                if (!isProtected) {
                    binding.llProtectDescription.setVisibility(View.VISIBLE);
                } else {
                    binding.llProtectDescription.setVisibility(View.INVISIBLE);
                }
                isProtected = !isProtected;
                cameraDetailViewModel.protect(mCameraId, isProtected);
                break;
            case R.id.ll_control_panel:
                // Swaps the normal controller for the cloud pad; ibtn_close_cloud swaps them back.
                binding.llController.setVisibility(View.GONE);
                binding.llCloudController.setVisibility(View.VISIBLE);
                Toast.makeText(getActivityBaseViewBinding().getRoot().getContext(), "上下左右键对应四个方向，中间键停止转动", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_sound:
                // The icon reflects the new state. isSoundOn is flipped before the command is
                // built, so status is 1 when audio is turned on and 0 when it is turned off. The
                // JSON is sent through the static sCameraService, which is null until the service
                // connects.
                if (isSoundOn) {
                    binding.ivSound.setBackgroundResource(R.drawable.camera_detail_sound_off);
                } else {
                    binding.ivSound.setBackgroundResource(R.drawable.camera_detail_sound);
                }
                isSoundOn = !isSoundOn;
                //设置音频开关
                LiveCommand liveCommand = new LiveCommand();
                liveCommand.setCmd(RtsCmd.RTS_C_AUDIO_ON.getCmd());
                liveCommand.setChannel_id(0);
                liveCommand.setStatus(isSoundOn ? 1 : 0);
                sCameraService.sendMessage(mCameraId, new Gson().toJson(liveCommand));
                break;
            case R.id.ibtn_close_cloud:
                binding.llCloudController.setVisibility(View.GONE);
                binding.llController.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cruise_num:
                // Created on the first tap, once the button has been laid out and has a real width
                // and height.
                if (mPopupCruiseNum == null) {
                    initPopup();
                }
                // Anchored to the bottom-left of the window with offsets of 15dp and 46dp.
                mPopupCruiseNum.showAtLocation(binding.btnCruiseNum, Gravity.BOTTOM | Gravity.LEFT, UIUtils.dip2px(15), UIUtils.dip2px(46));
                break;
            case R.id.btn_preset:
                // Preset (1) and call (3) both take the cruise number from the button text that
                // the popup last set; for example "5" sends cruise number 5.
                mCruiseNumText = binding.btnCruiseNum.getText().toString();
                mCruiseNumber = StringUtil.toInt(mCruiseNumText);
                cameraDetailViewModel.control(mCameraId, Constants.Function.CRUISE, 1, mCruiseNumber);
                break;
            case R.id.btn_call:
                mCruiseNumText = binding.btnCruiseNum.getText().toString();
                mCruiseNumber = StringUtil.toInt(mCruiseNumText);
                cameraDetailViewModel.control(mCameraId, Constants.Function.CRUISE, 3, mCruiseNumber);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar and the base header for full screen, and portrait
        // restores both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //隐藏屏幕状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivityBaseViewBinding().baseTitle.hideHeader();
        } else {
            //显示屏幕状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivityBaseViewBinding().baseTitle.showHeader();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 switches to replay, and data must then carry the URL under REPLAYURL;
        // other codes leave the mode unchanged.
        if (resultCode == 1) {
            isReplay = true;
            replay_url = data.getStringExtra(REPLAYURL);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN sends code 1 or 2 with value 1 for the pressed lens button, and ACTION_UP
        // sends 0 and 0 for that function to stop it. Returning true consumes every event, so
        // these buttons never reach their default click handling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (view == binding.ibtnApertureIn) {
                    cameraDetailViewModel.control(mCameraId, Constants.Function.APERTURE, 1, 1);
                } else if (view == binding.ibtnApertureOut) {
                    cameraDetailViewModel.control(mCameraId, Constants.Function.APERTURE, 2, 1);
                } else if (view == binding.ibtnFocusIn) {
                    cameraDetailViewModel.control(mCameraId, Constants.Function.FOCUS, 1, 1);
                } else if (view == binding.ibtnFocusOut) {
                    cameraDetailViewModel.control(mCameraId, Constants.Function.FOCUS, 2, 1);
                } else if (view == binding.ibtnZoomIn) {
                    cameraDetailViewModel.control(mCameraId, Constants.Function.ZOOM, 1, 1);
                } else if (view == binding.ibtnZoomOut) {
                    cameraDetailViewModel.control(mCameraId, Constants.Function.ZOOM, 2, 1);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (view == binding.ibtnApertureIn || view == binding.ibtnApertureOut) {
                    //光圈
                    cameraDetailViewModel.control(mCameraId, Constants.Function.APERTURE, 0, 0);
                } else if (view == binding.ibtnFocusIn || view == binding.ibtnFocusOut) {
                    //焦距
                    cameraDetailViewModel.control(mCameraId, Constants.Function.FOCUS, 0, 0);
                } else if (view == binding.ibtnZoomIn || view == binding.ibtnZoomOut) {
                    //变倍
                    cameraDetailViewModel.control(mCameraId, Constants.Function.ZOOM, 0, 0);
                }
                break;
        }
        return true;
    }


    @Override
    public void isShotSuccess(boolean isSuccess) {
        // Success shows the toast directly; failure is posted with runOnUiThread so it is shown
        // even when reported from another thread.
        if (isSuccess) {
            Toast.makeText(getActivityBaseViewBinding().getRoot().getContext(), "截图成功！", Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivityBaseViewBinding().getRoot().getContext(), "截图失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Fixed list of 255 entries labelled 1 to 255. getItem returns null, so the popup's click
     * handler works from the position. Each row is inflated fresh, without reusing the recycled
     * view.
     */
    class CruiseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 255;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_cruise_num, null);
            TextView tv_cruise_num = (TextView) v.findViewById(R.id.tv_cruise_num);
            tv_cruise_num.setText((i + 1) + "");
            return v;
        }
    }

}
