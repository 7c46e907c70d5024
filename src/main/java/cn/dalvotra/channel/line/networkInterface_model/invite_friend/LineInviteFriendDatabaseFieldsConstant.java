/*
 * Holds the invite-friend request field name, friend_line_id, as an enum constant.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_friend;

public final class LineInviteFriendDatabaseFieldsConstant {

    private LineInviteFriendDatabaseFieldsConstant() {}

    public enum RequestBean {
        friend_line_id
    }
}
