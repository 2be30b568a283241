/*
 * A LoadingViewModel for the replay screen that adds nothing of its own: it has no retry listener
 * and no cleanup on destroy.
 */
package cn.sytavia.eyes.viewModel.camera;

import android.view.View;

import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

public class ReplayViewModel extends LoadingViewModel {


    public ReplayViewModel(ActivityBaseViewBinding viewBinding) {
        super(viewBinding);

    }
    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {
    }

}
