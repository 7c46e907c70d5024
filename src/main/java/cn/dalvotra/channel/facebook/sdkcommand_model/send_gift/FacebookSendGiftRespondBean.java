package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift;

/**
 * Has no fields. The server's acceptance of the gift is the whole answer.
 */
public final class FacebookSendGiftRespondBean {
}
