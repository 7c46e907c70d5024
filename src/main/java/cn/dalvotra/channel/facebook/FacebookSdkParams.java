/*
 * Adds the Facebook gift request dialog settings to the base SDK params: a title, a message and
 * the gift's object id. These are plain mutable fields that stay null until the game sets them.
 * FacebookCenterSdkParams builds on this class.
 */
package cn.dalvotra.channel.facebook;

import cn.dalvotra.dalvotra.DalvotraSdkParams;

/**
 * Facebook渠道参数: 赠送礼物对话框的标题, 内容和礼物的 object id
 */
public class FacebookSdkParams extends DalvotraSdkParams {

    private String requestDialogTitle;
    private String requestDialogMessage;
    private String objectId;

    public String getRequestDialogTitle() {
        return requestDialogTitle;
    }

    public void setRequestDialogTitle(String requestDialogTitle) {
        this.requestDialogTitle = requestDialogTitle;
    }

    public String getRequestDialogMessage() {
        return requestDialogMessage;
    }

    public void setRequestDialogMessage(String requestDialogMessage) {
        this.requestDialogMessage = requestDialogMessage;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
