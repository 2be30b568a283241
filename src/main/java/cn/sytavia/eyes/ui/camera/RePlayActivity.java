/*
 * Shows SD card video replay: the camera message from the "received_message" extra goes as an
 * argument to a single SdCardVideoFragment, the only page of a ViewPager, and the title bar's
 * right icon opens that fragment's calendar. The activity also creates and binds its own
 * SdCardVideoViewModel from the base binding only, while playback lives in the fragment's view
 * model.
 */
package cn.sytavia.eyes.ui.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.databinding.ActivityReplayBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.ui.base.BaseFragment;
import cn.sytavia.eyes.ui.camera.adapter.CameraFragmentAdapter;
import cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel;

import java.util.ArrayList;

public class RePlayActivity extends BaseActivity {
    private ActivityReplayBinding mBinding;
    private SdCardVideoViewModel mViewModel;
    private ReceivedCommandBean commandBean;

    @Override
    protected View onCreateView() {
        commandBean = (ReceivedCommandBean) getIntent().getSerializableExtra("received_message");
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_replay, null, false);
        mViewModel = new SdCardVideoViewModel(getActivityBaseViewBinding());
        mBinding.setReplayViewModel(mViewModel);

        //设置ViewPager的数据
        SdCardVideoFragment sdCardVideoFragment = new SdCardVideoFragment();
        getActivityBaseViewBinding().baseTitle.showHeader();
        getActivityBaseViewBinding().baseTitle.setHeaderTitle(getString(R.string.replay_cloud));
        getActivityBaseViewBinding().baseTitle.setHeaderRightIcon(R.drawable.replay_select_date);
        // The listener calls into the fragment, so it only works once the fragment's view and view
        // model have been created.
        getActivityBaseViewBinding().baseTitle.setRightIconListener(view -> {
            sdCardVideoFragment.showCalendar();
        });

        Bundle bundle = new Bundle();
        // The same bean is forwarded so the fragment can read the camera id from its sender.
        bundle.putSerializable("received_message", commandBean);
        sdCardVideoFragment.setArguments(bundle);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(sdCardVideoFragment);

        CameraFragmentAdapter pageAdapter = new CameraFragmentAdapter(getSupportFragmentManager());
        mBinding.BeautyViewPager.setAdapter(pageAdapter);
        pageAdapter.addData(fragments);
        return mBinding.getRoot();
    }

}
