package cn.sytavia.eyes.bean.entity;

/**
 * A row of the tree list: a node or camera of CameraOrNode's tree with the label and icon it shows.
 * A camera's nodeId is the node it belongs to, as TreeUtil links them.
 */
public class Node extends CameraOrNode {
    private int icon;

    public Node(String id, String pid, String name, boolean isCamera) {
        super(null, isCamera ? pid : id, isCamera, 0, 0, isCamera ? null : pid, name);
        if (isCamera) {
            setDeviceId(id);
        }
    }

    public String getName() {
        return getNodeName();
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
