/*
 * Turns a send-gift request bean into the parameter map for the request. The map holds one entry:
 * the friend line id, encrypted with the Line SDK key. A wrong bean type or an empty friend id
 * throws IllegalArgumentException. On either failure no parameters are returned.
 */
package cn.dalvotra.channel.line.networkInterface_model.send_gift;

import android.text.TextUtils;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import java.util.HashMap;
import java.util.Map;

public final class LineSendGiftRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        if ( !(netRequestDomainBean instanceof LineSendGiftRequestBean) ) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }

        Map<String, String> params = new HashMap<>();

        LineSendGiftRequestBean requestBean = (LineSendGiftRequestBean) netRequestDomainBean;
        if (TextUtils.isEmpty(requestBean.getFriendLineId())) {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段丢失 friend_line_id ");
        } else {
            // The encryption key comes from the SDK singleton's params, which must be
            // LineSdkParams for the cast to succeed.
            String friendLineId = ToolsFunctionForThisProgect.encrypt(requestBean.getFriendLineId(),
                    ((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey());
            // The name is taken from the invite-friend constants, so send-gift uses the same
            // friend_line_id parameter name as the invite request.
            params.put(LineInviteFriendDatabaseFieldsConstant.RequestBean.friend_line_id.name(), friendLineId);
        }

        return params;
    }
}
