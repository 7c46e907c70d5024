/*
 * Send-gift request holding one friend's Line id; the engine posts it to the send-gift action and
 * returns the reply text.
 */
package cn.dalvotra.channel.line.sdkcommand_model.send_gift;

/**
 * 送礼给 Line 好友
 */
public final class LineSendGiftRequestBean {

    private final String friendLineId;

    public LineSendGiftRequestBean(String friendLineId) {
        this.friendLineId = friendLineId;
    }

    public String getFriendLineId() {
        return friendLineId;
    }
}
