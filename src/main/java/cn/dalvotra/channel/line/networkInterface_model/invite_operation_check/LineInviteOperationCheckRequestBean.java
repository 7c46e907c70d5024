/*
 * Request holding one friend's Line id; the engine posts it to the invite-operation-check action
 * and returns the raw reply text.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

/**
 * "邀请好友" 操作检查
 */
public final class LineInviteOperationCheckRequestBean {

    private final String friendLineId;

    public LineInviteOperationCheckRequestBean(String friendLineId) {
        this.friendLineId = friendLineId;
    }

    public String getFriendLineId() {
        return friendLineId;
    }
}
