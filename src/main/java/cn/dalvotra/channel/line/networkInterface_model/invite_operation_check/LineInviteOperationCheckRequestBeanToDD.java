/*
 * Turns an invite-operation-check request bean into the string map sent as request parameters. The
 * map holds one entry: the friend line id, encrypted with the key from the SDK's Line parameters.
 * The bean arrives as a plain Object, so the method first checks its type. It then checks that the
 * friend id is non-empty, and either failure throws IllegalArgumentException before anything is
 * encrypted.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

import android.text.TextUtils;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendDatabaseFieldsConstant;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import java.util.HashMap;
import java.util.Map;

public final class LineInviteOperationCheckRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        if ( !(netRequestDomainBean instanceof LineInviteOperationCheckRequestBean) ) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }

        Map<String, String> params = new HashMap<>();

        LineInviteOperationCheckRequestBean requestBean = (LineInviteOperationCheckRequestBean) netRequestDomainBean;
        if (TextUtils.isEmpty(requestBean.getFriendLineId())) {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段丢失 friend_line_id ");
        } else {
            // The key is read from the global SDK singleton, so its params must be LineSdkParams
            // at this point; any other type makes the cast throw ClassCastException.
            String friendLineId = ToolsFunctionForThisProgect.encrypt(requestBean.getFriendLineId(),
                    ((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey());
            // The parameter name comes from the invite-friend field constants, so this request
            // sends friend_line_id under exactly the same name as the invite request.
            params.put(LineInviteFriendDatabaseFieldsConstant.RequestBean.friend_line_id.name(), friendLineId);
        }

        return params;
    }
}
