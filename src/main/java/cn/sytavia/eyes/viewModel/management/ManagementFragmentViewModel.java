/*
 * View model for a management screen. It sends the password-change and logout clicks to their
 * screens, and it sends the warning-message switch to the server through a WarnService created
 * once in the constructor. setWarnMsgOn saves the new status locally and shows loading. It then
 * runs the request on an IO thread and hides loading on the main thread when a result arrives. The
 * request's subscription is kept in a field so that onActivityDestroy can unsubscribe it.
 */
package cn.sytavia.eyes.viewModel.management;

import android.os.Bundle;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.config.Constants;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.retrofit.RetrofitFactory;
import cn.sytavia.eyes.retrofit.apiService.WarnService;
import cn.sytavia.eyes.retrofit.rx.EyesFunc1;
import cn.sytavia.eyes.retrofit.rx.EyesSubscriber;
import cn.sytavia.eyes.ui.mine.LoginActivity;
import cn.sytavia.eyes.ui.mine.RegisterActivity;
import cn.sytavia.eyes.utils.ActivitySwitchUtil;
import cn.sytavia.eyes.utils.AppSystemUtil;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManagementFragmentViewModel extends LoadingViewModel {
    private WarnService mWarnService;
    private Subscription mSwitchWMSubscribe;
    public ManagementFragmentViewModel(ActivityBaseViewBinding activityBaseViewBinding) {
        super(activityBaseViewBinding);
        mWarnService = RetrofitFactory.create(WarnService.class);
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {
        unSubscribe(mSwitchWMSubscribe);
    }

    public void userClick(View view){
        switch (view.getId()){
            case R.id.ll_change_password:
                Bundle bundle = new Bundle();
                // The password change reuses RegisterActivity, with isForgetPassword set to true.
                bundle.putBoolean("isForgetPassword", true);
                ActivitySwitchUtil.switchActivity(RegisterActivity.class,bundle);
                break;
            case R.id.ll_login_out:
                exitAccount();
                break;
        }
    }

    public void setWarnMsgOn(boolean isWarnMsgOn){
        // The local status is saved before the request is sent, whatever the request's outcome.
        SPUtil.setInt("warn_message_status", isWarnMsgOn ? 1 : 0);
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        map.put("clientInfoId", UIUtils.getUserClientId());
        map.put("deviceId",AppSystemUtil.getDeviceId());
        map.put("warnStatus", isWarnMsgOn ? "1" : "0");
        map.put("clientType", String.valueOf(Constants.CLIENTTYPE.ANDROID));
        // putAll runs last, so any key of the same name returned by AppSystemUtil.toMap replaces
        // the value put above.
        map.putAll(AppSystemUtil.toMap());
        Observable<BaseBean> observable = mWarnService.switchWarnState(map);
        // Each call overwrites this field, so onActivityDestroy only unsubscribes the most recent
        // request.
        mSwitchWMSubscribe = observable.map(new EyesFunc1<BaseBean>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<BaseBean>(getActivityBaseViewBinding()) {
                    @Override
                    public void onNext(BaseBean o) {
                        // Loading is hidden here only on a delivered result; other outcomes are
                        // handled by EyesSubscriber.
                        hideLoading();
                    }
                });
    }

    private void exitAccount(){
        // User info is cleared before LoginActivity opens with isLoginOut set to true.
        UIUtils.clearUserInfo();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoginOut", true);
        ActivitySwitchUtil.switchActivity(LoginActivity.class, bundle);
    }
}
