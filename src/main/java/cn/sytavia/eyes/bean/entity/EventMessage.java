/*
 * Plain holder for one event message about a camera: its ids, read flag, time, event type,
 * screenshot location, camera alias and area name. Fields are only read and written through
 * accessor pairs, with no checks or conversions.
 */
package cn.sytavia.eyes.bean.entity;

public class EventMessage {
    private String deviceId; //cameraId
    private String warnMsgId; //事件消息id
    /**
     * Defaults to false until setIsRead is called, and is read back through isIsRead.
     */
    private boolean isRead;
    /**
     * Kept as a String; nothing here parses it, so any sorting by this field would compare text,
     * not instants.
     */
    private String createTime; //消息时间
    private int warnType; //事件类型
    private String imgUrl; //事件截图下载地址
    private String deviceAlias; //摄像机别名
    private String fileId; //事件文件id
    private String nodeName; //区域名称

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getWarnMsgId() {
        return warnMsgId;
    }

    public void setWarnMsgId(String warnMsgId) {
        this.warnMsgId = warnMsgId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Despite its is- prefix, this getter returns the int event type, not a boolean.
     */
    public int isWarnType() {
        return warnType;
    }

    public void setWarnType(int warnType) {
        this.warnType = warnType;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
