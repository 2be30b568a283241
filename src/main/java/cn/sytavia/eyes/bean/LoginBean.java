/*
 * Holds the fields of a login result, each a private field with one getter and one setter and no
 * checks, and it extends BaseBean. Until set, int and long fields read 0 and String fields read
 * null. toString prints all nineteen fields and wraps the string values in single quotes.
 */
package cn.sytavia.eyes.bean;

public class LoginBean extends BaseBean {

    private String clientInfoId;
    private int clientType;
    private String createBy;
    private String createName;
    /**
     * createTime is the only long field; every other numeric field here is an int.
     */
    private long createTime;
    private String iconUrl;
    private String imPassword;
    private String im_domain;
    /**
     * im_server_ip and im_server_port are kept as a separate String and int, and nothing in this
     * class combines or validates them.
     */
    private String im_server_ip;
    private int im_server_port;
    /**
     * isActive, isEnable and isSonAccount are ints rather than booleans, and their setters accept
     * any int value.
     */
    private int isActive;
    private int isEnable;
    private int isSonAccount;
    /**
     * maxLoginCount is only stored here; no method in this class compares anything against it.
     */
    private int maxLoginCount;
    private String mobile;
    private String name;
    private String orgId;
    private String parentId;
    private String password;

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getIsSonAccount() {
        return isSonAccount;
    }

    public void setIsSonAccount(int isSonAccount) {
        this.isSonAccount = isSonAccount;
    }

    public String getClientInfoId() {
        return clientInfoId;
    }

    public void setClientInfoId(String clientInfoId) {
        this.clientInfoId = clientInfoId;
    }

    public int getMaxLoginCount() {
        return maxLoginCount;
    }

    public void setMaxLoginCount(int maxLoginCount) {
        this.maxLoginCount = maxLoginCount;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Accessor names keep the field's underscores, as in getIm_server_port, so renaming such a
     * field means renaming its getter and setter to match.
     */
    public int getIm_server_port() {
        return im_server_port;
    }

    public void setIm_server_port(int im_server_port) {
        this.im_server_port = im_server_port;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIm_server_ip() {
        return im_server_ip;
    }

    public void setIm_server_ip(String im_server_ip) {
        this.im_server_ip = im_server_ip;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getIm_domain() {
        return im_domain;
    }

    public void setIm_domain(String im_domain) {
        this.im_domain = im_domain;
    }

    /**
     * Fields are printed in getter order, not declaration order. A null string shows as 'null'
     * inside the quotes, while numbers print bare.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "isActive=" + isActive +
                ", isSonAccount=" + isSonAccount +
                ", clientInfoId='" + clientInfoId + '\'' +
                ", maxLoginCount=" + maxLoginCount +
                ", clientType=" + clientType +
                ", im_server_port=" + im_server_port +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", imPassword='" + imPassword + '\'' +
                ", createName='" + createName + '\'' +
                ", isEnable=" + isEnable +
                ", orgId='" + orgId + '\'' +
                ", password='" + password + '\'' +
                ", im_server_ip='" + im_server_ip + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime=" + createTime +
                ", iconUrl='" + iconUrl + '\'' +
                ", parentId='" + parentId + '\'' +
                ", im_domain='" + im_domain + '\'' +
                '}';
    }
}
