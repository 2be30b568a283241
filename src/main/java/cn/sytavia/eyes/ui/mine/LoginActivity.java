/*
 * Shows the sign-in form, fills it from saved values and can sign in on its own when it opens.
 * onCreateView builds the binding and view model, reads whether the page was opened after logging
 * out, sizes the field icons, then runs initView, which may call login at once. login trims the
 * two fields and hands them to LoginViewModel. Clicks go through loginEvent, which signs in, opens
 * RegisterActivity for sign-up or password change, or calls PageManager.clearPage. The newest
 * instance is kept in the static sActivity until it is destroyed.
 */
package cn.sytavia.eyes.ui.mine;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.config.PageManager;
import cn.sytavia.eyes.databinding.ActivityLoginBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.utils.ActivitySwitchUtil;
import cn.sytavia.eyes.utils.FormValidation;
import cn.sytavia.eyes.utils.KeyboardUtil;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.StringUtil;
import cn.sytavia.eyes.utils.TimeCount;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.LoginViewModel;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity {

    private TimeCount mTimeCount;

    //当前的Activity类
    public static Activity sActivity = null;
    /*视图*/
    private ActivityLoginBinding mBinding;
    /*ViewModel*/
    private LoginViewModel mViewModel;
    //退出登录还是登录
    private boolean isLoginOut;
//    判断是不是忘记密码
    public static final String ISFORGETPASSWORD = "isForgetPassword";
    /**
     * Extra key read in onCreateView; when its value is true the saved auto-login flag is ignored,
     * so a page opened after logging out does not sign in by itself.
     */
    public static final String ISLOGINOUT = "isLoginOut";

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, null, false);
        mViewModel = new LoginViewModel(getActivityBaseViewBinding());
        mBinding.setLoginData(mViewModel);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras isLoginOut stays false, so auto sign-in is allowed.
            isLoginOut = bundle.getBoolean(ISLOGINOUT);
        }


        //这里就是设置输入框里图标的大小
        Drawable drawable = getResources().getDrawable(R.drawable.user_name);
        // setCompoundDrawables draws the drawable with the bounds it already has, so the 40 by 40
        // pixel bounds must be set before the call.
        drawable.setBounds(0, 0, 40, 40);
        mBinding.email.setCompoundDrawables(drawable, null, null, null);

        drawable = getResources().getDrawable(R.drawable.password_icon);
        drawable.setBounds(0, 0, 40, 40);
        mBinding.password.setCompoundDrawables(drawable, null, null, null);

        // Runs only after the binding, view model and isLoginOut are ready, because initView may
        // call login, which reads the fields and uses the view model.
        initView();

        sActivity = this;
        return mBinding.getRoot();
    }


    private boolean isAutoLogin;

    private void initView() {
        /*********获取自动登录的状态**********/
        isAutoLogin = SPUtil.getBoolean("is_auto_login");
        String name = UIUtils.getUserMobile();
        String pass = SPUtil.getString("password", "");

        if (StringUtil.isNotEmpty(name)) {
            mBinding.email.setText(name);
        }
        // With a saved password, focus moves to the sign-in button and the keyboard is hidden, so
        // the filled form is ready to submit.
        if (StringUtil.isNotEmpty(pass)) {
            mBinding.password.setText(pass);
            mBinding.btnSignIn.setFocusable(true);
            mBinding.btnSignIn.setFocusableInTouchMode(true);
            mBinding.btnSignIn.requestFocus();
            mBinding.btnSignIn.requestFocusFromTouch();
            KeyboardUtil.hide(this);

        }
        // Auto sign-in needs both conditions: for example, isLoginOut true with is_auto_login true
        // still skips login().
        if (!isLoginOut) {
            if (isAutoLogin) {
                login();
            }
        }
    }

    //监听的时间有登录注册找回密码
    public void loginEvent(View view) {
        // Picks the action by the clicked view id. Sign-in and sign-up clicks are dropped when
        // UIUtils.isFastDoubleClick reports a repeat click.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_login_title:
                PageManager.clearPage();
                break;
            //找回密码
            case R.id.tv_forget_password:
//                跳转到更改密码页面
                bundle = new Bundle();
                // RegisterActivity reads this key and switches its title, label, hint and button
                // into change-password mode.
                bundle.putBoolean(ISFORGETPASSWORD,true);
                ActivitySwitchUtil.switchActivity(RegisterActivity.class,bundle);
                break;
            //登录的点击事件
            case R.id.btn_sign_in:
                if (!UIUtils.isFastDoubleClick()) {
                    //点击了登录的按钮
                    login();
                }
                break;
            //去注册的点击
            case R.id.btn_register_quickly:
                if (!UIUtils.isFastDoubleClick()) {
                    ActivitySwitchUtil.switchActivity(RegisterActivity.class);
                }
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onDestroy() {
        // A closed login page is not kept reachable through the static field.
        if (sActivity == this) {
            // The identity check stops an older instance from clearing the field after a newer
            // instance has already replaced it.
            sActivity = null;
        }
        super.onDestroy();
    }

    //点击登录的方法调用ViewModel里面的登录方法进行登录
    private void login() {
        KeyboardUtil.hide(this);
        // Both fields are trimmed but not checked here, so empty strings reach the view model
        // unchanged.
        String name = mBinding.email.getText().toString().trim();
        String password = mBinding.password.getText().toString().trim();
        mViewModel.login(name,password);
    }


    /**
     * Returns true when a check fails and false only when both pass, and shows one toast for the
     * first failed check; for example, a valid mobile with an empty code shows the code message
     * and returns true.
     */
    public boolean valid(String mobile, String verifyCode) {
        boolean b = true;
        if (!FormValidation.isMobile(mobile)) {
            UIUtils.showToastShort("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(verifyCode)) {
            UIUtils.showToastShort("验证码格式错误");
        } else {
            b = false;
        }
        return b;
    }
}
