/*
 * Backs the main screen: it keeps the drawer's tree adapter and opens the camera detail screen
 * when a message carries a play URL. The adapter, the drawer list and the data list are static, so
 * refreshAdapter can be called without an instance, but drawer_menu must be assigned before that
 * call. In receivedMessage, the message bean is passed on in the bundle with its sender stored,
 * which CameraDetailViewModel later reads as the camera id.
 */
package cn.sytavia.eyes.viewModel.camera;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.bean.entity.NodeStruct;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.databinding.ActivityMainBinding;
import cn.sytavia.eyes.ui.camera.CameraDetailActivity;
import cn.sytavia.eyes.ui.camera.adapter.SimpleTreeAdapter;
import cn.sytavia.eyes.utils.ActivitySwitchUtil;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends LoadingViewModel {

    public static SimpleTreeAdapter adapter;
    public ObservableField<BaseBean> mHomeData = new ObservableField<>();

    public static ListView drawer_menu;

    /**
     * Holds the list given to the last refreshAdapter call, which replaces this reference rather
     * than copying the items.
     */
    private static List<NodeStruct> mDatas = new ArrayList<>();

    public MainViewModel(ActivityBaseViewBinding mActivityBaseViewBinding) {
        super(mActivityBaseViewBinding);
    }


    public void loadInitialData(ActivityMainBinding mBinding) {

    }


    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {

    }

    /**
     * A new adapter is built each call; if its constructor throws, the previous adapter, or null
     * on the first call, is set on the list instead.
     */
    public static void refreshAdapter(List<NodeStruct> datas) {
        mDatas = datas;
        try {
            adapter = new SimpleTreeAdapter(drawer_menu, EyesApplication.sContext, mDatas, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        drawer_menu.setAdapter(adapter);
    }

    @Override
    public void receivedMessage(String from, String message) {
        L.e(message);
        try {
            ReceivedCommandBean messageBean = new Gson().fromJson(message, ReceivedCommandBean.class);
            String playUrl = messageBean.getPlay_url();
            // Only a non-empty play URL starts navigation; messages without one, and messages that
            // fail to parse, are ignored silently.
            if (playUrl != null && !playUrl.isEmpty()) {
                messageBean.setFrom(from);
                Bundle bundle = new Bundle();
                // The key "received_message" is the one the detail activity must use to read the
                // bean back.
                bundle.putSerializable("received_message", messageBean);
                ActivitySwitchUtil.switchActivity(CameraDetailActivity.class, bundle);
            }
        } catch (Exception e) {
        }
    }


}
