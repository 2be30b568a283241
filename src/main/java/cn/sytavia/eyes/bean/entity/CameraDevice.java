/*
 * Plain mutable record of one camera as registered under a client and a node, carrying its alias,
 * a login identifier and three integer codes. Every field is read and written through a
 * getter/setter pair, and no setter checks its input. toString joins all eight fields into one
 * line for logging.
 */
package cn.sytavia.eyes.bean.entity;

import cn.sytavia.eyes.bean.BaseBean;

public class CameraDevice extends BaseBean{

    private String clientInfoId;

    private String nodeId;

    private String deviceId;        // cameraId

    /**
     * Kept as a raw int, so the setter accepts any value, not only the listed codes; an instance
     * that was never set reads 0, the Java default for an int field.
     */
    private int clientType;         //0：主机设备 1：IOS 2：Android 3：摄像机

    private String loginUUID;

    private int nodeType;          //节点类型 0:普通节点 1:开启防区设置 2:同步防布防状态

    /**
     * Also defaults to 0 when never set, so an unset device cannot be told apart from one
     * explicitly given code 0.
     */
    private int warnStatus;         //0:布防 1:撤防

    private String alias;       //摄像机别名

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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getLoginUUID() {
        return loginUUID;
    }

    public void setLoginUUID(String loginUUID) {
        this.loginUUID = loginUUID;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public String toString() {
        // Null strings print as the word null inside the quotes; for example, a null alias gives
        // alias='null', not an empty value.
        return "CameraDevice{" +
                "clientInfoId='" + clientInfoId + '\'' +
                ", nodeId='" + nodeId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", clientType=" + clientType +
                ", loginUUID='" + loginUUID + '\'' +
                ", nodeType=" + nodeType +
                ", warnStatus=" + warnStatus +
                ", alias='" + alias + '\'' +
                '}';
    }
}
