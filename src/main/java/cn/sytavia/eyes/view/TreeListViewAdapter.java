/*
 * Builds an expandable tree for a ListView from arbitrary beans. Each bean is read by reflection
 * into a Node, TreeUtil links nodes to their parents and flattens them from the roots into
 * mAllNodes, and mNodes holds the nodes currently visible. Tapping a row toggles that node and
 * refilters mNodes; getView indents the row a subclass builds by the node's level.
 */
package cn.sytavia.eyes.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.sytavia.eyes.bean.entity.CameraOrNode;
import cn.sytavia.eyes.bean.entity.Node;
import cn.sytavia.eyes.utils.TreeUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Tree list over beans whose fields carry TreeNodeId, TreeNodePid, TreeNodeLabel and
 * TreeNodeIsCamera. Rows are indented by level; tapping a node expands or collapses its children.
 */
public abstract class TreeListViewAdapter extends BaseAdapter {
    protected LayoutInflater mInflater;
    /**
     * Every node in tree order, expanded or not; mNodes is refiltered from it after each toggle.
     */
    private List<CameraOrNode> mAllNodes = new ArrayList<>();
    private List<CameraOrNode> mNodes;

    /**
     * Replaces any item-click listener already on the ListView with the expand-or-collapse
     * handler.
     */
    public <T> TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mInflater = LayoutInflater.from(context);
        List<CameraOrNode> nodes = new ArrayList<>();
        for (T data : datas) {
            nodes.add(toNode(data));
        }
        TreeUtil.getNodeRelationship(nodes);
        for (CameraOrNode root : TreeUtil.getRootNodes(nodes)) {
            TreeUtil.addNode(mAllNodes, root, defaultExpandLevel, 1);
        }
        mNodes = TreeUtil.filterVisibleNode(mAllNodes);
        mTree.setOnItemClickListener((parent, view, position, id) -> expandOrCollapse(position));
    }

    /**
     * Reads only fields declared on the bean's own class, not inherited ones. A missing id, pid or
     * label stays null, while a field holding null becomes the text null.
     */
    private static Node toNode(Object data) throws IllegalAccessException {
        String id = null, pid = null, label = null;
        boolean isCamera = false;
        for (Field field : data.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(TreeNodeId.class)) {
                id = String.valueOf(field.get(data));
            } else if (field.isAnnotationPresent(TreeNodePid.class)) {
                pid = String.valueOf(field.get(data));
            } else if (field.isAnnotationPresent(TreeNodeLabel.class)) {
                label = String.valueOf(field.get(data));
            } else if (field.isAnnotationPresent(TreeNodeIsCamera.class)) {
                // getBoolean needs a primitive boolean field; another type throws
                // IllegalArgumentException.
                isCamera = field.getBoolean(data);
            }
        }
        return new Node(id, pid, label, isCamera);
    }

    public void expandOrCollapse(int position) {
        // position indexes the visible list, not mAllNodes.
        CameraOrNode node = mNodes.get(position);
        // A leaf has nothing to show or hide, so tapping one changes nothing and skips the
        // refresh.
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = TreeUtil.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because toNode builds every node as a Node.
        Node node = (Node) mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        // Left padding is 30 pixels per level, so a level-2 node is indented 60, and any padding
        // the subclass set is overwritten.
        view.setPadding(node.getLevel() * 30, 3, 3, 3);
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
