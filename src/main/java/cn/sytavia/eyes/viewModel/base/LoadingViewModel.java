package cn.sytavia.eyes.viewModel.base;

import android.databinding.ObservableBoolean;
import android.view.View;

import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;

import rx.Subscription;

/**
 * View model with the page's loading and no-data states; it is the base binding's `loading`
 * variable, so base_loading_view shows while showLoading is true.
 */
public abstract class LoadingViewModel extends BaseViewModel {
    public ObservableBoolean showLoading = new ObservableBoolean(false);

    public LoadingViewModel(ActivityBaseViewBinding binding) {
        super(binding);
        binding.setLoading(this);
    }

    public void showLoading() {
        showLoading.set(true);
    }

    public void hideLoading() {
        showLoading.set(false);
    }

    /**
     * Hides the loading view and shows the no-data view, whose tap runs onRetryClick's listener.
     * May be called off the main thread.
     */
    public void showNoDataRetry() {
        hideLoading();
        mActivityBaseViewBinding.noDataView.post(() -> {
            mActivityBaseViewBinding.noDataView.setRetryListener(onRetryClick());
            mActivityBaseViewBinding.noDataView.setVisibility(View.VISIBLE);
        });
    }

    public void unSubscribe(Subscription... subscriptions) {
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    public abstract View.OnClickListener onRetryClick();

    public abstract void onActivityDestroy();
}
