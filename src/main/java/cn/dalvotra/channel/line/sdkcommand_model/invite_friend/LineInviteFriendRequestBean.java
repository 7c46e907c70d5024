/*
 * Invite request holding a friend's Line id; on success the engine returns the server's reply text
 * unchanged.
 */
package cn.dalvotra.channel.line.sdkcommand_model.invite_friend;

/**
 * "邀请好友"
 */
public final class LineInviteFriendRequestBean {

    private final String friendLineId;

    public LineInviteFriendRequestBean(String friendLineId) {
        this.friendLineId = friendLineId;
    }

    public String getFriendLineId() {
        return friendLineId;
    }
}
