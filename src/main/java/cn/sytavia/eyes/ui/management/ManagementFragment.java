package cn.sytavia.eyes.ui.management;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.FragmentManagementBinding;
import cn.sytavia.eyes.ui.base.BaseFragment;
import cn.sytavia.eyes.utils.AppSystemUtil;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel;

/**
 * 管理功能主界面
 */
public class ManagementFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Kept in step with the stored setting and the switch icon; each click flips it before saving.
     */
    private boolean isWarnMsgOn;
    private boolean isAutoLogin;
    private ManagementFragmentViewModel mViewModel;
    private FragmentManagementBinding mFragmentManagementBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        mFragmentManagementBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_management, null, false);
        mViewModel = new ManagementFragmentViewModel(getActivityBaseViewBinding());
        mFragmentManagementBinding.setManagementViewModel(mViewModel);
        initView();
        return mFragmentManagementBinding.getRoot();
    }


    /**
     * 设置界面数据
     */
    private void initView() {
        // Auto login is stored as a boolean, while the warning setting is an int where only 1
        // means on.
        isAutoLogin = SPUtil.getBoolean("is_auto_login");
        isWarnMsgOn = SPUtil.getInt("warn_message_status") == 1;
        mFragmentManagementBinding.btnWarnMessageSwitch.setOnClickListener(this);
        mFragmentManagementBinding.btnAutoLoginSwitch.setOnClickListener(this);
        // Icons are set from the stored values so the switches match them when the view opens.
        refreshButton(mFragmentManagementBinding.btnWarnMessageSwitch, isWarnMsgOn);
        refreshButton(mFragmentManagementBinding.btnAutoLoginSwitch, isAutoLogin);
        mFragmentManagementBinding.tvSoftwareVersion.setText(String.format(getResources().getString(R.string.software_version), AppSystemUtil.getVersionName()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_warn_message_switch:
                // The warning setting is saved through the view model, not written to SPUtil here.
                isWarnMsgOn = !isWarnMsgOn;
                mViewModel.setWarnMsgOn(isWarnMsgOn);
                refreshButton(mFragmentManagementBinding.btnWarnMessageSwitch, isWarnMsgOn);
                UIUtils.showToastShort("告警开关:" + String.valueOf(isWarnMsgOn));
                break;

            case R.id.btn_auto_login_switch:
                isAutoLogin = !isAutoLogin;
                // Saved right away, so the new value is what initView reads next time.
                SPUtil.setBoolean("is_auto_login", isAutoLogin);
                refreshButton(mFragmentManagementBinding.btnAutoLoginSwitch, isAutoLogin);
                UIUtils.showToastShort("自动登录开关:" + String.valueOf(isAutoLogin));
                break;

            default:
                break;
        }
    }

    /**
     * 刷新开关
     *
     * @param button
     * @param isOn
     */
    public void refreshButton(ImageButton button, boolean isOn) {
        if (isOn) {
            button.setImageResource(R.drawable.switch_on);
        } else {
            button.setImageResource(R.drawable.switch_off);
        }
    }
}
