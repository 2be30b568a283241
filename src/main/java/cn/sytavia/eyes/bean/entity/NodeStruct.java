package cn.sytavia.eyes.bean.entity;

import cn.sytavia.eyes.view.TreeNodeId;
import cn.sytavia.eyes.view.TreeNodeIsCamera;
import cn.sytavia.eyes.view.TreeNodeLabel;
import cn.sytavia.eyes.view.TreeNodePid;

/**
 * A node or camera as the tree list takes it; its fields are read through the Tree annotations.
 */
public class NodeStruct {
    @TreeNodeId
    private String id;
    @TreeNodePid
    private String pid;
    @TreeNodeLabel
    private String name;
    @TreeNodeIsCamera
    private boolean isCamera;

    public NodeStruct(String id, String pid, String name, boolean isCamera) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.isCamera = isCamera;
    }
}
