/*
 * Request for sending a gift: the activity and the friend ids, held in final fields, with the list
 * stored as passed rather than copied. The network engine joins the ids with commas into
 * friend_ids, so an empty list sends an empty string.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift;

import android.app.Activity;

import java.util.List;

/**
 * 赠送礼物: 好友的 Facebook id 和显示对话框的 Activity
 */
public final class FacebookSendGiftRequestBean {

    private final Activity activity;
    private final List<String> friendsToSend;

    public FacebookSendGiftRequestBean(Activity activity, List<String> friendsToSend) {
        this.activity = activity;
        this.friendsToSend = friendsToSend;
    }

    public Activity getActivity() {
        return activity;
    }

    public List<String> getFriendsToSend() {
        return friendsToSend;
    }
}
