package cn.sytavia.eyes.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.FragmentMessageBinding;
import cn.sytavia.eyes.ui.base.BaseFragment;
import cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel;

/**
 * 消息模块的主界面
 */
public class MessageFragment extends BaseFragment {
    /**
     * The view model gets the activity's base binding rather than this fragment's.
     */
    private FragmentMessageBinding mFragmentMessageBinding;
    private MessageFragmentViewModel mViewModel;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root.
        mFragmentMessageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false);
        mViewModel = new MessageFragmentViewModel(getActivityBaseViewBinding());
        mFragmentMessageBinding.setMessageViewModel(mViewModel);
        return mFragmentMessageBinding.getRoot();
    }
}
