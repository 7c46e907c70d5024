/*
 * Turns a receive-gift request bean into a parameter map, encrypting each of six fields with one
 * shared key. Only key_id is required; level, action type, server id, role id and ext may be null
 * or empty. For those, encrypt returns "", so every key is present even when its value is empty.
 * Parameter names are the enum constant names from
 * LineReceiveGiftDatabaseFieldsConstant.RequestBean.
 */
package cn.dalvotra.channel.line.networkInterface_model.receive_gift;

import android.text.TextUtils;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRequestBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import java.util.HashMap;
import java.util.Map;

public final class LineReceiveGiftRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        if ( !(netRequestDomainBean instanceof LineReceiveGiftRequestBean) ) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }

        LineReceiveGiftRequestBean requestBean = (LineReceiveGiftRequestBean) netRequestDomainBean;
        // key_id is checked before the map is built or anything is encrypted, so a bad bean
        // produces an exception and never a partial map.
        if ( TextUtils.isEmpty(requestBean.getKeyId()) ) {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 key_id 为空.");
        }

        Map<String, String> params = new HashMap<>();
        // The key is fetched once from the SDK singleton and reused for all six fields; the params
        // must be LineSdkParams or the cast fails.
        String key = ((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey();
        String keyId = ToolsFunctionForThisProgect.encrypt(
                requestBean.getKeyId(), key);
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.key_id.name(),
                keyId);
        // If level is null or "", encrypt returns "" without calling the encryptor, so the map
        // gets level="" rather than missing the key; the same holds for the fields below.
        String level = ToolsFunctionForThisProgect.encrypt(
                requestBean.getLevel(), key);
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.level.name(),
                level);
        String actionType = ToolsFunctionForThisProgect.encrypt(
                requestBean.getActionType(), key);
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.action_type.name(),
                actionType);
        String serverId = ToolsFunctionForThisProgect.encrypt(
                requestBean.getServerId(), key);
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.server_id.name(),
                serverId);
        String roleId = ToolsFunctionForThisProgect.encrypt(
                requestBean.getRoleId(), key);
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.role_id.name(),
                roleId);
        String ext = ToolsFunctionForThisProgect.encrypt(
                requestBean.getExt(), key);
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.ext.name(),
                ext);
        // The returned map always has six entries, one per RequestBean constant used above.
        return params;
    }
}
