/*
 * Camera tab fragment: it inflates its layout and binds a CameraFragmentViewModel built over the
 * base binding. It then puts a new CameraTypeFragment into ll_selected_fragment and wires the
 * add-root-node button to the view model's dialog.
 */
package cn.sytavia.eyes.ui.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.FragmentCameraBinding;
import cn.sytavia.eyes.ui.base.BaseFragment;
import cn.sytavia.eyes.viewModel.camera.CameraFragmentViewModel;

import rx.Subscription;

public class CameraFragment extends BaseFragment {
    private CameraFragmentViewModel viewModel;
    private MainActivity mMainActivity;
    private CameraTypeFragment mCameraTypeFragment;

    private FragmentCameraBinding mFragmentCameraBinding;
    private Subscription mAddCameraSub;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentCameraBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, null, false);
        viewModel = new CameraFragmentViewModel(getActivityBaseViewBinding());
        mFragmentCameraBinding.setCameraDataVM(viewModel);
        // The host activity must be MainActivity, or this cast throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        mCameraTypeFragment = new CameraTypeFragment();
        // A new CameraTypeFragment replaces whatever is in that container each time this view is
        // created.
        replaceFragment(R.id.ll_selected_fragment, mCameraTypeFragment);
        mFragmentCameraBinding.getRoot().findViewById(R.id.tv_add_root_node).setOnClickListener(v -> viewModel.showAddRootNodeDialog());
        return mFragmentCameraBinding.getRoot();
    }
}
