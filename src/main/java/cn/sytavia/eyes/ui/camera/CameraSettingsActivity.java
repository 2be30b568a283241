/*
 * Shows the detailed camera settings screen: the camera is the sender of the ReceivedCommandBean
 * passed as the "received_message" extra, and a CameraSettingsViewModel holding both the base and
 * page bindings requests its parameters.
 */
package cn.sytavia.eyes.ui.camera;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.databinding.ActivityCameraSettingBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.viewModel.camera.CameraSettingsViewModel;

/**
 * @describe 详细设置页面
 */

public class CameraSettingsActivity extends BaseActivity {
    private ActivityCameraSettingBinding mBinding;
    private CameraSettingsViewModel mViewModel;
    private ReceivedCommandBean commandBean;

    @Override
    protected View onCreateView() {
        // The extra must be present; without it commandBean is null and the getFrom call below
        // throws.
        commandBean = (ReceivedCommandBean)getIntent().getSerializableExtra("received_message");
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_camera_setting, null, false);
        mViewModel = new CameraSettingsViewModel(getActivityBaseViewBinding(), mBinding);
        mBinding.setCameraSettingsViewModel(mViewModel);
        getActivityBaseViewBinding().baseTitle.showHeader();
        getActivityBaseViewBinding().baseTitle.setHeaderTitle(getResources().getString(R.string.camera_setting));
        //初始化数据
        mViewModel.getCameraParameters(commandBean.getFrom());
        return mBinding.getRoot();
    }

    /**
     * Bound from the layout; no view id has a case, so every click passes through with no effect.
     */
    public void userClick(View v){  //所有点击事件
        switch (v.getId()){
        }
    }
}
