/*
 * Node in an expandable tree that mixes areas and cameras, with the isCamera flag telling the two
 * apart. Each node holds a link to its parent object and a list of children, and the two sides are
 * set separately, so callers must wire both. Root status, depth and whether the parent is open are
 * all worked out on demand by walking the parent links. Collapsing a node cascades down its
 * subtree. Each of the four constructors fills a different subset of fields and leaves the rest at
 * null, 0 or false.
 */
package cn.sytavia.eyes.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class CameraOrNode {


    /**
     * Null marks a root; isRoot, isParentExpand and getLevel all depend on this.
     */
    private CameraOrNode parent;
    /**
     * Starts as an empty list. isLeaf and setExpand read whatever list is stored here, so it must
     * not be replaced with null.
     */
    private List<CameraOrNode> children = new ArrayList<>();
    private boolean isExpand = false;

    private String clientInfoId;

    private String nodeId;

    private String deviceId;        // cameraId
    private int nodeType;   //节点类型 0:普通节点 1:开启防区设置 2:同步防布防状态

    private int warnStatus;         //0:布防 1:撤防

    private boolean isCamera;   //true: camera false: node

    private String alias;       //摄像机别名

    /**
     * Only the second constructor and setIsMerge assign this; every other constructor leaves it at
     * 0.
     */
    private int isMerge;

    /**
     * A string id kept apart from the parent object link above; nothing in this class keeps the
     * two in agreement.
     */
    private String parentId;

    private String nodeName;


    /**
     * Used for a node that carries device and status data; isMerge, parentId and nodeName are left
     * unset.
     */
    public CameraOrNode(String clientInfoId, String nodeId, String deviceId, int nodeType,
                        int warnStatus, boolean isCamera, String alias) {
        this.clientInfoId = clientInfoId;
        this.nodeId = nodeId;
        this.deviceId = deviceId;
        this.nodeType = nodeType;
        this.warnStatus = warnStatus;
        this.isCamera = isCamera;
        this.alias = alias;
    }


    /**
     * 区域或者区域内摄像机
     * @param isMerge    是否是多画面区域 0:正常显示节点， 1：多画面区域 2：多画面区域内的摄像机
     * @param parentId  父节点id，顶层节点parentId为 ‘0’
     * @param nodeName  区域名称或者摄像机名称
     */
    public CameraOrNode(String clientInfoId, String nodeId, boolean isCamera, int nodeType, int isMerge, String parentId, String nodeName){
        // deviceId, alias and warnStatus stay null or 0 on this path.
        this.clientInfoId = clientInfoId;
        this.nodeId = nodeId;
        this.isCamera = isCamera;
        this.nodeType = nodeType;
        this.isMerge = isMerge;
        this.parentId = parentId;
        this.nodeName = nodeName;
    }

    /**
     * 多画面摄像机
     */
    public CameraOrNode(String clientInfoId, String nodeId, boolean isCamera, String deviceId, String alias) {
        // nodeType and warnStatus are not assigned here, so both read 0.
        this.clientInfoId = clientInfoId;
        this.nodeId = nodeId;
        this.isCamera = isCamera;
        this.deviceId = deviceId;
        this.alias = alias;
    }

    /**
     * No nodeId is taken, so getNodeId returns null until setNodeId is called.
     */
    public CameraOrNode(String clientInfoId, boolean isCamera, String nodeName, String parentId) {
        this.clientInfoId = clientInfoId;
        this.isCamera = isCamera;
        this.nodeName = nodeName;
        this.parentId = parentId;
    }


    public String getClientInfoId() {
        return clientInfoId;
    }

    public void setClientInfoId(String clientInfoId) {
        this.clientInfoId = clientInfoId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public void setIsCamera(boolean camera) {
        isCamera = camera;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public int getWarnStatus() {
        return warnStatus;
    }

    public void setWarnStatus(int warnStatus) {
        this.warnStatus = warnStatus;
    }

    public int getIsMerge() {
        return isMerge;
    }

    public void setIsMerge(int isMerge) {
        this.isMerge = isMerge;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public List<CameraOrNode> getChildren() {
        return children;
    }

    /**
     * Replaces the list wholesale and does not set each child's parent, so getLevel and
     * isParentExpand on those children reflect only their own parent links.
     */
    public void setChildren(List<CameraOrNode> children) {
        this.children = children;
    }

    public CameraOrNode getParent() {
        return parent;
    }

    public void setParent(CameraOrNode parent) {
        this.parent = parent;
    }

    public boolean isRoot(){
        return parent == null;
    }

    public boolean isExpand() {
        return isExpand;
    }

    // collapsing a node also collapses all of its descendants
    public void setExpand(boolean expand) {
        isExpand = expand;
        // Expanding changes only this node, while collapsing recurses through every descendant.
        // For example, with A > B > C all open, setExpand(false) on A closes all three, and a
        // later setExpand(true) on A leaves B and C closed.
        if (!isExpand){
            for (CameraOrNode node:children) {
                node.setExpand(isExpand);
            }
        }
    }

    /**
     * A node counts as a leaf whenever its list is empty, camera or not.
     */
    public boolean isLeaf(){
        return children.size() == 0;
    }


    /**
     * A root has no parent and so returns false, which means callers that use this to decide
     * visibility must handle roots separately.
     */
    public boolean isParentExpand(){
        if(parent == null) return false;
        return  parent.isExpand();
    }


    /**
     * Counts parent links recursively: a root is 0, its child 1, a grandchild 2. Cost grows with
     * depth, and a cycle in the parent links would recurse until the stack overflows.
     */
    public int getLevel(){
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
