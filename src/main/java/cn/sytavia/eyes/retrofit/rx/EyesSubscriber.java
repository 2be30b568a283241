/*
 * Base RxJava subscriber for screens built on ActivityBaseViewBinding; subclasses supply onNext,
 * and completion does nothing. onError gives a timeout, a JSON parse failure, an HTTP error status
 * and a failed connection each its own snackbar message, plus the no-data retry view.
 */
package cn.sytavia.eyes.retrofit.rx;

import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SnackbarUtil;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class EyesSubscriber<T> extends Subscriber<T> {

    private ActivityBaseViewBinding binding;

    public EyesSubscriber(ActivityBaseViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            SnackbarUtil.showSnackBar(binding, "请求超时");
            binding.getLoading().showNoDataRetry();
        } else if (e instanceof JsonSyntaxException) {
            SnackbarUtil.showSnackBar(binding, "数据解析失败，请稍后重试");
            binding.getLoading().showNoDataRetry();

        } else if (e instanceof HttpException) {
            SnackbarUtil.showSnackBar(binding, "服务器维护中，请稍后重试");
            binding.getLoading().showNoDataRetry();

        } else if (e instanceof ConnectException) {
            SnackbarUtil.showSnackBar(binding, "连接服务器失败，请检查网络");
            binding.getLoading().showNoDataRetry();

        }
        // Runs for any throwable, including the RuntimeException from EyesFunc1 and types that
        // match no branch above, which get no snackbar here.
        binding.getLoading().hideLoading();
        e.printStackTrace();
        L.e(e.getLocalizedMessage());
    }
}
