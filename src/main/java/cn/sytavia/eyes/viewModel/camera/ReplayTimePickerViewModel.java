/*
 * Handles camera messages for the replay time picker screen. When a message with cmd 50 arrives,
 * it either shows a snackbar saying there is no replay or returns the replay URL to the caller as
 * the activity result and closes the screen. Messages with any other cmd are ignored, and any
 * failure while handling one is only logged.
 */
package cn.sytavia.eyes.viewModel.camera;

import android.content.Intent;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.ui.camera.ReplayTimePickerActivity;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SnackbarUtil;
import cn.sytavia.eyes.utils.StringUtil;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import com.google.gson.Gson;

public class ReplayTimePickerViewModel extends LoadingViewModel {

    /**
     * Typed as BaseActivity because only setResult and finish are needed once a replay URL
     * arrives.
     */
    private BaseActivity mActivity;

    public ReplayTimePickerViewModel(ActivityBaseViewBinding viewBinding, ReplayTimePickerActivity timePickerActivity) {
        super(viewBinding);
        this.mActivity = timePickerActivity;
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
        L.e(from+"----"+message);
        try {

            // Invalid JSON or a null message ends in the catch below, so a bad message never
            // reaches the caller.
            ReceivedCommandBean messageBean = new Gson().fromJson(message, ReceivedCommandBean.class);
            if (50 == messageBean.getCmd()) {
                String replay_url = messageBean.getReplay_url();
                if (StringUtil.isEmpty(replay_url)){
                    //没有回放
                    SnackbarUtil.showSnackBar(getActivityBaseViewBinding(), EyesApplication.sContext.getString(R.string.current_phase_no_replay));
                }else {
                    Intent data = new Intent();
                    data.putExtra("replay_url",replay_url);
                    // The caller receives result code 1 with the URL under extra "replay_url";
                    // finishing right after hands control back to it.
                    mActivity.setResult(1,data);
                    mActivity.finish();
                }
            }
        } catch (Exception e) {
            L.e(e.getLocalizedMessage());
        }
    }
}
