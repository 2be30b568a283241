package cn.sytavia.eyes.ui.camera.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.CameraOrNode;
import cn.sytavia.eyes.databinding.ItemCameraNodeNewBinding;
import cn.sytavia.eyes.databinding.ItemNodeNewBinding;
import cn.sytavia.eyes.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 控制RecycleView列表显示，有摄像头的设置为cameraItem,没有的则为nodeItem
 */
public class CameraOrNodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any two distinct values work; they only need to differ so camera and node rows are never
     * recycled into each other.
     */
    private static final int TYPE_CAMERA = 200;
    private static final int TYPE_NODE = 100;

    private List<CameraOrNode> data;

    public CameraOrNodeAdapter() {
        data = new ArrayList<>();
    }

    /**
     * A null list adds nothing, but the RecyclerView is still notified.
     */
    public void addData(List<CameraOrNode> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the old data in place and sends no notification.
     */
    public void replaceData(List<CameraOrNode> data){
        if(data != null){
            this.data.clear();
            addData(data);
        }
    }

    /**
     * Returns the live list; changes made through it need a notifyDataSetChanged to show.
     */
    public List<CameraOrNode> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // This choice must match the holder type checked in onBindViewHolder, or the cast there
        // fails.
        return data.get(position).isCamera() ? TYPE_CAMERA : TYPE_NODE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == TYPE_CAMERA) {
            // Inflating without a parent drops the root's XML layout size, which is why the width
            // is set by hand below.
            ItemCameraNodeNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_camera_node_new, null,false);
            //解决宽度未铺满
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(lp);
            holder = new CameraViewHolder(binding);
        } else {
            // Node rows get no explicit layout params, so their size comes from the RecyclerView's
            // defaults.
            ItemNodeNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_node_new, null,false);
            holder = new NodeViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on getItemViewType having created the matching holder for this position.
        if (holder instanceof CameraViewHolder) {
            ((CameraViewHolder) holder).bindData(data.get(position));
        } else {
            ((NodeViewHolder) holder).bindData(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * 相机item
     */
    private class CameraViewHolder extends RecyclerView.ViewHolder {
        private ItemCameraNodeNewBinding mBinding;

        public CameraViewHolder(ItemCameraNodeNewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * setCamera runs first; the name text is then set by hand so the alias or device ID rule
         * below applies.
         */
        public void bindData(CameraOrNode camera) {
            mBinding.setCamera(camera);
            //相机名称为空时显示设备ID
            if(StringUtil.isNotEmpty(camera.getAlias())){
                mBinding.tvCameraName.setText(camera.getAlias());
            }else {
                mBinding.tvCameraName.setText(camera.getDeviceId());
            }
            // Forces the bindings now, so a recycled row never shows the previous item.
            mBinding.executePendingBindings();
        }
    }

    /**
     * 设备item
     */
    private class NodeViewHolder extends RecyclerView.ViewHolder {
        private ItemNodeNewBinding mBinding;

        public NodeViewHolder(ItemNodeNewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindData(CameraOrNode node) {
            mBinding.setNode(node);
            mBinding.executePendingBindings();
        }
    }

}
