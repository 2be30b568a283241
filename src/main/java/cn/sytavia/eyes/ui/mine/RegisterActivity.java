/*
 * Serves both sign-up and password change on one form, chosen by the forget-password extra that
 * LoginActivity sends. In change mode the title, password label, hint and button text are swapped.
 * Submitting checks phone, password and code, then calls register or changePassword on
 * LoginViewModel. Requesting a code checks only the phone and passes a purpose string plus the
 * shared countdown timer to the view model.
 */
package cn.sytavia.eyes.ui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.ActivityRegisterBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.utils.FormValidation;
import cn.sytavia.eyes.utils.KeyboardUtil;
import cn.sytavia.eyes.utils.TimeCount;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.LoginViewModel;

//注册
public class RegisterActivity extends BaseActivity {

    private ActivityRegisterBinding mBinding;
    private LoginViewModel mViewModel;
    private TimeCount mTimeCount;
//    判断是不是找回密码的
    private boolean isForgetPassword = false;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_register, null, false);
        mViewModel = new LoginViewModel(getActivityBaseViewBinding());
        mBinding.setLoginViewModel(mViewModel);
        getActivityBaseViewBinding().baseTitle.showHeader();
        getActivityBaseViewBinding().baseTitle.setHeaderTitle("注册");
        Bundle bundle = getIntent().getExtras();
        // An extra that is present but false keeps sign-up mode; isForgetPassword is only ever set
        // to true here.
        if (null != bundle&&bundle.getBoolean(LoginActivity.ISFORGETPASSWORD)){
            getActivityBaseViewBinding().baseTitle.setHeaderTitle("更改密码");
            isForgetPassword = bundle.getBoolean(LoginActivity.ISFORGETPASSWORD);
            mBinding.tvPassword.setText(R.string.new_password);
            mBinding.etPassword.setHint(R.string.please_enter_the_new_password);
            mBinding.btnRegister.setText(R.string.change_password);
        }

        // A 60000 ms countdown ticking every 1000 ms on the get-code button; it is not started
        // here but handed to the view model with each code request.
        mTimeCount = new TimeCount(60000, 1000, mBinding.btnGetVerificationCode);
        return mBinding.getRoot();
    }

//    注册的点击事件
    public void registerClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verification_code:
                getVerifyCode();
                break;
            case R.id.btn_register:
                // Only the submit button is guarded against repeated fast clicks.
                if (!UIUtils.isFastDoubleClick()){
                    register();
                }
                break;
            default:
                break;
        }
    }

//    注册
    private void register() {
        KeyboardUtil.hide(this);
        String name = mBinding.etPhoneNumber.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString().trim();
        String verifyCode = mBinding.etVerificationCode.getText().toString().trim();
        // valid returns false when every check passes, so the negation means the input can be
        // sent.
        if (!valid(name, password, verifyCode)) {
            if (!isForgetPassword){
                //调用ViewModel中的注册方法
                mViewModel.register(name, password, verifyCode);
            }else {
                mViewModel.changePassword(name, password, verifyCode);
            }
        }
    }

//    获取验证码
    private void getVerifyCode() {
        KeyboardUtil.hide(this);
        String name = mBinding.etPhoneNumber.getText().toString().trim();
        if (!FormValidation.isMobile(name)) {
            UIUtils.showToastShort("请输入正确的手机号码");
        } else {
            //调用ViewModel中的发送验证码方法注意发送验证码要有注册和忘记密码
            mViewModel.getVerifyCode(name, isForgetPassword?"login":"register", mTimeCount);
        }
    }

    /**
     * Checks mobile, then password, then code, and shows a toast only for the first failure; a bad
     * mobile with an empty password shows just the mobile message. Returns true on failure.
     */
    public boolean valid(String mobile, String password, String verifyCode) {
        boolean b = true;
        if (!FormValidation.isMobile(mobile)) {
            UIUtils.showToastShort("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(password)) {
            UIUtils.showToastShort("请填写密码");
        } else if (TextUtils.isEmpty(verifyCode)) {
            UIUtils.showToastShort("验证码格式错误");
        } else {
            b = false;
        }
        return b;
    }
}
