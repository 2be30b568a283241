package cn.sytavia.eyes.ui.camera.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.DeviceNode;
import cn.sytavia.eyes.databinding.ItemCommonCameraBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头列表适配器
 *
 */
public class CameraFragmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list and is never set to null here, so getItemCount can always call
     * size().
     */
    private List<DeviceNode> mDeviceNodeList;

    public CameraFragmentListAdapter() {
        mDeviceNodeList = new ArrayList<>();
    }

    /**
     * 添加设备
     *
     * @param deviceNodes
     */
    public void addDevices(List<DeviceNode> deviceNodes) {
        if (mDeviceNodeList != null) {
            mDeviceNodeList.addAll(deviceNodes);
        }
    }

    /**
     * 替换原有数据
     *
     * @param deviceNodes
     */
    public void replaceDevices(List<DeviceNode> deviceNodes){
        if(mDeviceNodeList != null){
            mDeviceNodeList.clear();
            addDevices(deviceNodes);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCommonCameraBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_common_camera, null,false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mDeviceNodeList.size();
    }


    /**
     * Holds the binding so rows can be filled through data binding rather than findViewById.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemCommonCameraBinding binding;

        public ItemViewHolder(ItemCommonCameraBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(DeviceNode deviceNode){
            // Runs the binding now, so a recycled row does not show the previous device for a
            // frame.
            this.binding.setDevice(deviceNode);
            this.binding.executePendingBindings();
        }
    }

}
