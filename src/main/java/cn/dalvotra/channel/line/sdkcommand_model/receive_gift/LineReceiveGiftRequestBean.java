/*
 * Receive-gift request holding a key id plus level, action type, server id, role id and an ext
 * string, all in final fields. Each value is stored as given, including null. The engine posts the
 * request to the receive-gift action and returns the raw reply text.
 */
package cn.dalvotra.channel.line.sdkcommand_model.receive_gift;

/**
 * 领取礼物. 只有 keyId 是必须的
 */
public final class LineReceiveGiftRequestBean {

    private final String keyId;
    private final String level;
    private final String actionType;
    private final String serverId;
    private final String roleId;
    private final String ext;

    /**
     * All six parameters are strings, so swapping two still compiles; keep the order key id,
     * level, action type, server id, role id, ext.
     */
    public LineReceiveGiftRequestBean(String keyId, String level, String actionType, String serverId, String roleId, String ext) {
        this.keyId = keyId;
        this.level = level;
        this.actionType = actionType;
        this.serverId = serverId;
        this.roleId = roleId;
        this.ext = ext;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getLevel() {
        return level;
    }

    public String getActionType() {
        return actionType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getExt() {
        return ext;
    }
}
