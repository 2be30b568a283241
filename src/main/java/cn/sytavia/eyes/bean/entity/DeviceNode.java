/*
 * Models one level of the device tree; following getChildNodes down from a root reaches every
 * area, and getChildDevices at each level lists the cameras held there.
 */
package cn.sytavia.eyes.bean.entity;

import java.util.List;

/**
 * One area node of the device tree (cmd 11), with its own cameras and its child nodes.
 */
public class DeviceNode {
    private String clientInfoId;
    private String nodeId;
    private int nodeType;
    private int isMerge;
    private String parentId;
    private String nodeName;
    private List<CameraDevice> childDevices;
    private List<DeviceNode> childNodes;

    public String getClientInfoId() {
        return clientInfoId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getNodeType() {
        return nodeType;
    }

    public int getIsMerge() {
        return isMerge;
    }

    public String getParentId() {
        return parentId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public List<CameraDevice> getChildDevices() {
        return childDevices;
    }

    /**
     * Returns the list itself, not a copy, and null while it was never filled, so code walking the
     * tree must handle a missing level.
     */
    public List<DeviceNode> getChildNodes() {
        return childNodes;
    }
}
