/*
 * View model for the message tab: a click on the event-message row opens MessageListActivity, and
 * it offers no retry action or cleanup.
 */
package cn.sytavia.eyes.viewModel.message;

import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.ui.message.MessageListActivity;
import cn.sytavia.eyes.utils.ActivitySwitchUtil;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

public class MessageFragmentViewModel extends LoadingViewModel {
    public MessageFragmentViewModel(ActivityBaseViewBinding activityBaseViewBinding) {
        super(activityBaseViewBinding);
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {

    }

    public void userClick(View view){
        // Only ll_event_message is handled; clicks from any other view id do nothing.
        switch (view.getId()){
            case R.id.ll_event_message:
                ActivitySwitchUtil.switchActivity(MessageListActivity.class);
                break;
        }
    }
}
