/*
 * Requests a camera's parameters and shows them on the settings screen. getCameraParameters sends
 * command 5 to the device through the shared camera service, and the camera's reply with the same
 * command arrives in receivedMessage, which binds it to the layout.
 */
package cn.sytavia.eyes.viewModel.camera;

import android.view.View;

import cn.sytavia.eyes.command.LiveCommand;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.databinding.ActivityCameraSettingBinding;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import com.google.gson.Gson;

public class CameraSettingsViewModel extends LoadingViewModel {

    private ActivityCameraSettingBinding mBinding;

    public CameraSettingsViewModel(ActivityBaseViewBinding mActivityBaseViewBinding, ActivityCameraSettingBinding binding) {
        super(mActivityBaseViewBinding);
        this.mBinding = binding;
    }

    public void getCameraParameters(String devID) {
        LiveCommand liveCommand = new LiveCommand();
        liveCommand.setCmd(5);
        mCameraService.sendMessage(devID, new Gson().toJson(liveCommand));
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public void receivedMessage(String from, String message) {
        try {
            ReceivedCommandBean messageBean = new Gson().fromJson(message, ReceivedCommandBean.class);
            // The sender is stored on the bean so the bound view can tell which camera the
            // parameters came from.
            messageBean.setFrom(from);
            if (5 == messageBean.getCmd()) {
                // Any other command, and any message that cannot be parsed, is dropped without
                // logging.
                mBinding.setCameraParams(messageBean);
            }
        } catch (Exception e) {

        }
    }
}
