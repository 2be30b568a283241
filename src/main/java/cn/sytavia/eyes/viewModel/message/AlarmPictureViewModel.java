/*
 * Placeholder view model for the alarm picture screen, with no retry action and no cleanup.
 */
package cn.sytavia.eyes.viewModel.message;

import android.view.View;

import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

public class AlarmPictureViewModel extends LoadingViewModel {
    public AlarmPictureViewModel(ActivityBaseViewBinding activityBaseViewBinding) {
        super(activityBaseViewBinding);
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    /**
     * Nothing is subscribed here, so there is nothing to release on destroy.
     */
    @Override
    public void onActivityDestroy() {

    }
}
