/*
 * Builds the camera list page: a RecyclerView filled by a CameraFragmentViewModel inside a
 * pull-to-refresh frame. One view model is created per view, and loadInitialData is called with
 * the same binding both at creation and on every pull, so a refresh goes through the same path as
 * the first load.
 */
package cn.sytavia.eyes.ui.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.FragmentCameraTypeBinding;
import cn.sytavia.eyes.ui.base.BaseFragment;
import cn.sytavia.eyes.viewModel.camera.CameraFragmentViewModel;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 摄像机类型的Fragment
 */

public class CameraTypeFragment extends BaseFragment {
    private FragmentCameraTypeBinding mFragmentCameraTypeBinding;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentCameraTypeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_type, null, false);
        // A vertical linear list; setHasFixedSize tells the RecyclerView that its own size does
        // not change with its content, so item changes need no relayout of the list itself.
        mFragmentCameraTypeBinding.rvHomePageList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFragmentCameraTypeBinding.rvHomePageList.setHasFixedSize(true);
        CameraFragmentViewModel cameraFragmentViewModel = new CameraFragmentViewModel(getActivityBaseViewBinding());
        mFragmentCameraTypeBinding.setCameraDataVM(cameraFragmentViewModel);
        cameraFragmentViewModel.loadInitialData(mFragmentCameraTypeBinding);
        //下拉刷新
        mFragmentCameraTypeBinding.pcflHeaderListViewFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                //回调检查，当前是否能下拉
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mFragmentCameraTypeBinding.rvHomePageList, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Reloads the list from the server and lets the header spring back at once.
                cameraFragmentViewModel.loadInitialData(mFragmentCameraTypeBinding);
                frame.refreshComplete();  //下拉刷新回调
            }
        });

        //水平滑动时禁用下拉刷新
        mFragmentCameraTypeBinding.pcflHeaderListViewFrame.disableWhenHorizontalMove(true);
        return mFragmentCameraTypeBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
