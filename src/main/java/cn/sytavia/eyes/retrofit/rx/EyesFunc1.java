/*
 * RxJava map step that checks the code on a BaseBean response before the subscriber sees it. Code
 * 0 passes the bean through. Codes 100 and 101, and every other code, throw a RuntimeException
 * carrying the message, which reaches the subscriber's onError. Before throwing, it can show a
 * snackbar and the loading view's no-data retry state on the given activity binding. The flags and
 * the message are instance state that call can change.
 */
package cn.sytavia.eyes.retrofit.rx;

import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SnackbarUtil;
import cn.sytavia.eyes.utils.StringUtil;

import rx.functions.Func1;

public class EyesFunc1<T> implements Func1<T, T> {

    private ActivityBaseViewBinding binding;
    private boolean showSnackBarMsg = true;
    private boolean showNoData = false;
    private String message;


    public EyesFunc1(ActivityBaseViewBinding binding) {
        this.binding = binding;
    }

    public EyesFunc1(ActivityBaseViewBinding binding, String message) {
        this.binding = binding;
        this.message = message;
    }

    public EyesFunc1(ActivityBaseViewBinding binding, String message, boolean showNoData) {
        this.binding = binding;
        this.message = message;
        this.showNoData = showNoData;
    }

    public EyesFunc1(ActivityBaseViewBinding binding, boolean showSnackBarMsg, boolean showNoData, String message) {
        this.binding = binding;
        this.showSnackBarMsg = showSnackBarMsg;
        this.showNoData = showNoData;
        this.message = message;
    }

    /**
     * Returns the raw type so it can be chained after the constructor.
     */
    public EyesFunc1 setShowSnackBarMsg(boolean showSnackBarMsg) {
        this.showSnackBarMsg = showSnackBarMsg;
        return this;
    }

    public void setShowNoData(boolean showNoData) {
        this.showNoData = showNoData;
    }

    @Override
    public T call(T baseBean) {
        // T must be a BaseBean subtype; anything else fails this cast with a ClassCastException.
        int code = ((BaseBean) baseBean).getCode();
        // The resolved message is written back to the field, so once set it is reused by later
        // calls on this instance instead of the next response's msg.
        message = StringUtil.isNotEmpty(message) ? message : ((BaseBean) baseBean).getMsg();

        switch (code) {
            // A success still shows a snackbar when a message is available, so a message supplied
            // by the caller acts as a success notice.
            case 0:
                if (showSnackBarMsg && StringUtil.isNotEmpty(message)) {
                    showErrPrompt(message);
                }
                return baseBean;
            // Codes 100 and 101 force the no-data view and set the field, which stays true for
            // later calls; they are not logged.
            case 100:
                showNoData = true;
                break;
            case 101:
                showNoData = true;
                break;
            default:
                // An error is shown once, also where showSnackBarMsg is off (the login's wrong
                // password is shown that way); with it on, it is shown below.
                if (!showSnackBarMsg) {
                    showErrPrompt(message);
                }
                L.e(message);
                break;
        }
        if (showNoData) {
            showNoData();
        }
        if (showSnackBarMsg) {
            showErrPrompt(message);
        }
        // Every non-zero code ends here, turning the response into an error for the subscriber.
        throw new RuntimeException(message);
    }

    private void showNoData() {
        binding.getLoading().showNoDataRetry();
    }

    private void showErrPrompt(String errMsg) {
        SnackbarUtil.showSnackBar(binding, errMsg);
    }
}
