/*
 * Drives the account screens: each public method shows the loading state, builds a form map, calls
 * an AccountService endpoint created through RetrofitFactory, and handles the reply on the main
 * thread. Every request passes through an EyesFunc1 map and an EyesSubscriber bound to the
 * screen's binding. Each Subscription is kept in a field so onActivityDestroy can cancel pending
 * calls. register and login lead into loginSuccess and loginNewSuccess, which save the session
 * through UIUtils and SPUtil and open MainActivity when the reply code is 0.
 */
package cn.sytavia.eyes.viewModel;

import android.view.View;

import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.bean.LoginBean;
import cn.sytavia.eyes.bean.LoginNewBean;
import cn.sytavia.eyes.config.Constants;
import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.retrofit.RetrofitFactory;
import cn.sytavia.eyes.retrofit.apiService.AccountService;
import cn.sytavia.eyes.retrofit.rx.EyesFunc1;
import cn.sytavia.eyes.retrofit.rx.EyesSubscriber;
import cn.sytavia.eyes.ui.camera.MainActivity;
import cn.sytavia.eyes.utils.ActivitySwitchUtil;
import cn.sytavia.eyes.utils.AppSystemUtil;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.SnackbarUtil;
import cn.sytavia.eyes.utils.TimeCount;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends LoadingViewModel {

    private AccountService mAccountService;

    /**
     * These are held only so onActivityDestroy can unsubscribe. changePassword reuses
     * mRegisterSubscribe, so that field refers to whichever of register or changePassword started
     * last.
     */
    private Subscription mGetVerifyCodeSubscribe;
    private Subscription mRegisterSubscribe;
    private Subscription mLoginSubscribe;

    public LoginViewModel(ActivityBaseViewBinding binding) {
        super(binding);
        mAccountService = RetrofitFactory.create(AccountService.class);
        // The screen starts with the loading state hidden; each request shows it again.
        hideLoading();
    }

    /**
     * No retry handler is supplied for this screen.
     */
    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {
        // Hands all three stored subscriptions to unSubscribe when the activity is destroyed.
        unSubscribe(mGetVerifyCodeSubscribe, mRegisterSubscribe, mLoginSubscribe);
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(final String phone, String type, final TimeCount timeCount) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("type", type);
        map.put("clientType", String.valueOf(Constants.CLIENTTYPE.ANDROID));
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        // putAll comes last, so any key returned by AppSystemUtil.toMap replaces a same-named
        // entry set above; the other requests follow the same order.
        map.putAll(AppSystemUtil.toMap());
        Observable<BaseBean> dataResponseObservable = mAccountService.getVerificationCode(map);
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers results on the
        // Android main thread. That is what lets onNext update views and start the countdown.
        mGetVerifyCodeSubscribe = dataResponseObservable.map(new EyesFunc1<BaseBean>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<BaseBean>(getActivityBaseViewBinding()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideLoading();
                        // The countdown starts only after a successful reply reaches onNext.
                        timeCount.start();
                    }
                });
    }

    /**
     * 注册
     */
    public void register(String phone, String password, String verifyCode) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", password);
        map.put("checkCode", verifyCode);
        map.put("clientType", String.valueOf(Constants.CLIENTTYPE.ANDROID));
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        map.putAll(AppSystemUtil.toMap());
        Observable<LoginBean> dataResponseObservable = mAccountService.register(map);
        mRegisterSubscribe = dataResponseObservable.map(new EyesFunc1<LoginBean>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<LoginBean>(getActivityBaseViewBinding()) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        hideLoading();
                        // A successful registration is treated as a login and goes straight to
                        // loginSuccess.
                        loginSuccess(loginBean);
                    }
                });
    }

    /**
     * 修改密码
     */
    public void changePassword(String phone, String password, String verifyCode) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("newPassword", password);
        map.put("checkCode", verifyCode);
        map.put("clientType", String.valueOf(Constants.CLIENTTYPE.ANDROID));
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        map.putAll(AppSystemUtil.toMap());
        Observable<BaseBean> dataResponseObservable = mAccountService.updatePassword(map);
        mRegisterSubscribe = dataResponseObservable.map(new EyesFunc1<BaseBean>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<BaseBean>(getActivityBaseViewBinding()) {
                    @Override
                    public void onNext(BaseBean loginBean) {
                        // Only the loading state changes on success; nothing else is updated here.
                        hideLoading();
                    }
                });
    }

    /**
     * 登录
     */
    public void login(String mobile, String password) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "1");
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("clientType", String.valueOf(Constants.CLIENTTYPE.ANDROID));
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        map.putAll(AppSystemUtil.toMap());
        Observable<LoginNewBean> dataResponseObservable = mAccountService.login(map);
        // The EyesFunc1 here is set not to show its snackbar message. On a non-zero code,
        // loginNewSuccess shows the reply's message itself.
        mLoginSubscribe = dataResponseObservable.map(new EyesFunc1<LoginNewBean>(getActivityBaseViewBinding()).setShowSnackBarMsg(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<LoginNewBean>(getActivityBaseViewBinding()) {
                    @Override
                    public void onNext(LoginNewBean loginBean) {
                        // loginNewSuccess runs before hideLoading, so the activity switch is
                        // requested while the loading state is still shown.
                        loginNewSuccess(loginBean);
                        hideLoading();
                    }
                });
    }

    /**
     * 登录成功
     */
    private void loginSuccess(LoginBean loginBean) {
        //接收验证码，成功后，调用注册接口，接口返回登录成功，进入首页
        EyesApplication.getInstance().setmUserInfo(loginBean);
        // The user info has already been handed to EyesApplication above, whatever the code. Only
        // code 0 saves it to storage and opens MainActivity.
        if (loginBean.getCode() == 0) {
            //保存用户信息
            UIUtils.saveUserInfo(loginBean);
            //跳转到首页
            ActivitySwitchUtil.switchActivity(MainActivity.class);
        }
    }

    /**
     * 登录成功
     */
    private void loginNewSuccess(LoginNewBean loginBean) {
        // Mirrors UIUtils.saveUserInfo field by field, but reads from LoginNewBean.ResultBean and
        // adds the sub-account settings.
        if (loginBean.getCode() == 0) {
            //保存用户信息
            LoginNewBean.ResultBean result = loginBean.getResult();
            UIUtils.setLogin(true);
            UIUtils.setUserMobile(result.getMobile());
            UIUtils.setUserClientId(result.getClientInfoId());
            SPUtil.setString("password", result.getPassword());
            SPUtil.setString("im_server_ip", result.getIm_server_ip());
            SPUtil.setInt("im_server_port", result.getIm_server_port());
            SPUtil.setString("im_domain", result.getIm_domain());
            SPUtil.setString("imPassword", result.getImPassword());
            SPUtil.setInt("warn_message_status", result.getIsEnable());

            // An isSonAccount value of 1 marks a sub-account and stores its clientRoleId. Any
            // other value clears only the flag, leaving a previously saved client_role_id in
            // storage.
            if (result.getIsSonAccount() == 1) {
                UIUtils.setIsSonAccount(true);
                UIUtils.setSonAccountId(result.getClientRoleId());
            } else {
                UIUtils.setIsSonAccount(false);
            }

            //跳转到首页
            ActivitySwitchUtil.switchActivity(MainActivity.class);
        } else {
            // Any non-zero code shows the reply's msg in a snackbar and stores nothing.
            SnackbarUtil.showSnackBar(getActivityBaseViewBinding(), loginBean.getMsg());
        }
    }
}
