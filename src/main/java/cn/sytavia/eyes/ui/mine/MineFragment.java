/*
 * Inflates the "mine" page layout through data binding and returns its root view; the fragment
 * keeps the binding but sets no data on it.
 */
package cn.sytavia.eyes.ui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.FragmentMineBinding;
import cn.sytavia.eyes.ui.base.BaseFragment;

/**
 * 我的页面
 */

public class MineFragment extends BaseFragment {

    private FragmentMineBinding mFragmentMineBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attach set to false, so the fragment manager adds the
        // returned root to the container.
        mFragmentMineBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
        return mFragmentMineBinding.getRoot();
    }
}
