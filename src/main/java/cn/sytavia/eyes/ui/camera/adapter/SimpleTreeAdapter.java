package cn.sytavia.eyes.ui.camera.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.Node;
import cn.sytavia.eyes.view.TreeListViewAdapter;

import java.util.List;

/**
 * View展示管理类
 * 在初始化时绑定到Listview组件
 */

public class SimpleTreeAdapter extends TreeListViewAdapter {
    /**
     * The exceptions are declared by the superclass constructor, which takes the data and the
     * initial expand level.
     */
    public <T> SimpleTreeAdapter(ListView mTree, Context context,
                             List<T> datas, int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
    }

    /**
     * 在这里根据不同条件生成未实例化的view
     */
    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        View convertViews;
        ViewHolder viewHolder;

        //获取viewholder和convert
        if (!node.isCamera()) {
            convertViews = mInflater.inflate(R.layout.drawer_listview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertViews.findViewById(R.id.iv_node_icon);
            viewHolder.label = (TextView) convertViews.findViewById(R.id.tv_node_name);
            viewHolder.add = (ImageView) convertViews.findViewById(R.id.iv_node_add_icon);
        } else {
            // Changes the node itself, so the camera icon stays on it after this call.
            node.setIcon(R.drawable.drawer_camera_selected);
            convertViews = mInflater.inflate(R.layout.item_camera, parent, false);
            // The camera layout has no add icon, so add stays null for camera rows.
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertViews.findViewById(R.id.iv_node_icon);
            viewHolder.label = (TextView) convertViews.findViewById(R.id.tv_node_name);
            viewHolder.icon.setBackgroundResource(R.drawable.drawer_camera_selected);

        }
        convertViews.setTag(viewHolder);

        // Both row types have tv_node_name, so the label is always set.
        viewHolder.label.setText(node.getName());

        return convertViews;
    }

    /**
     * 添加在view中显示的组件
     */
    private final class ViewHolder {
        /**
         * Fields are filled by findViewById when a row is created.
         */
        ImageView icon;
        ImageView add;
        TextView label;
    }
}
