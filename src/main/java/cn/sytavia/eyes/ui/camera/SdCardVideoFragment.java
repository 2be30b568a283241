/*
 * Plays a camera's SD card recordings: the camera id is the sender of the ReceivedCommandBean in
 * the "received_message" argument, and each view gets its own SdCardVideoViewModel whose player is
 * set up for that camera. Lifecycle calls go on to the view model: resume turns on pinging and
 * registers listeners, while pause and view destruction let it pause and release.
 */
package cn.sytavia.eyes.ui.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.databinding.FragmentSdcardVideoBinding;
import cn.sytavia.eyes.ui.base.BaseFragment;
import cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel;
import cn.sytavia.eyes.xmpp.service.CameraService;

import com.youshixiu.avplayer.AVPlayer;

/**
 * 本地录像的Fragment
 */

public class SdCardVideoFragment extends BaseFragment {
    private FragmentSdcardVideoBinding mSdcardVideoBinding;
    private SdCardVideoViewModel sdCardVideoViewModel;
    private ReceivedCommandBean commandBean;
    private String mCameraId;
    private AVPlayer mAVPlayer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The argument is required; RePlayActivity sets it, and without it this line throws.
        commandBean = (ReceivedCommandBean) getArguments().getSerializable("received_message");  //获得摄像机id等数据
        mCameraId = commandBean.getFrom();

        mSdcardVideoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sdcard_video, null, false);
        sdCardVideoViewModel = new SdCardVideoViewModel(getActivityBaseViewBinding(), mSdcardVideoBinding);
        mSdcardVideoBinding.setSdCardVedio(sdCardVideoViewModel);
        mSdcardVideoBinding.etStartTime.setInputType(InputType.TYPE_NULL);
        mSdcardVideoBinding.etEndTime.setInputType(InputType.TYPE_NULL);
        // Runs after the view model is bound to the layout, once for each created view.
        sdCardVideoViewModel.initPlayer(mCameraId);  //初始化Player
        return mSdcardVideoBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A static flag on CameraService, so it stays set for every user of that class after this
        // page resumes.
        CameraService.isNeedSendPing = true;
        // The camera's replies go to this fragment's view model, which holds the player; the
        // activity's own view model, registered in BaseActivity.onResume, has none.
        sdCardVideoViewModel.setListeners();
        sdCardVideoViewModel.dealWithResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        sdCardVideoViewModel.dealWithPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view has its own view model and player (see onCreateView), so each is released
        // with its view.
        sdCardVideoViewModel.onActivityDestroy();
    }

    /**
     * Called from the activity's title icon; it needs onCreateView to have run first.
     */
    public void showCalendar() {
        sdCardVideoViewModel.showCalendar();
    }

}
