/*
 * Enum mapping permission resource id strings to permission kinds, each with a Chinese display
 * label held in description. getRoleType scans every constant in declaration order and returns the
 * one whose id matches.
 */
package cn.sytavia.eyes.config;

public enum RoleRightType {
    PANTILT("2016031502", "云台"),//云台管理
    PLAYBACK("2016031505", "录像回放"),//录像回放
    PRINTSCREEN("2016031506", "抓图"),//抓图
    DEFINITION("2016031509", "清晰度设置"),//清晰度设置
    WARNPUSH("2016031513", "报警推送"),//报警推送
    SAVEPICTURE("2016031514", "保存收到的图片"),//保存收到的图片
    MAPPATTERN("2016031515", "地图模式"),//地图模式
    INTERCOM("2016031516", "对讲"),//对讲
    PROTECT("2016031517", "布防撤防");//布防撤防


    public String clientResourceId;
    private String description;

    RoleRightType(String clientResourceId, String roleName) {
        this.clientResourceId = clientResourceId;
        this.description = roleName;
    }

    public static RoleRightType getRoleType(String clientResourceId) {

        for (RoleRightType roleRightType : RoleRightType.values())
            if (clientResourceId != null && clientResourceId.equals(roleRightType.clientResourceId))
                return roleRightType;
        // Reached both for a null argument and for an unknown id, so callers must check for null.
        return null;
    }
}
