/*
 * Converts a Line init-user-info request into two post parameters, line_name and line_profile_url.
 * Each value is taken from the bean and encrypted with the key from LineSdkParams. Neither value
 * is checked for null or empty before encryption. The map is created with the Guava Maps helper
 * shaded inside the Line SDK.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import com.linecorp.game.commons.android.shaded.google.common.collect.Maps;

import java.util.Map;

/**
 * 主要作用是: NetRequestBean 与 数据字典的转换
 */

public final  class LineInitUserInfoRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG=this.getClass().getSimpleName();



    /**
     * 将java实体类转换成map
     */

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {

        // Null fails the instanceof test as well, so it is rejected with IllegalArgumentException.
        if (!(netRequestDomainBean instanceof LineInitUserInfoRequestBean)) {

            throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");

        }
        // This cast cannot fail, since the type was checked just above.
        LineInitUserInfoRequestBean requestBean=(LineInitUserInfoRequestBean)(netRequestDomainBean);

        Map<String, String> postParam = Maps.newHashMap();


        // The key is looked up again for each field; both lookups cast the SDK params to
        // LineSdkParams.
        String nickname_en=ToolsFunctionForThisProgect.encrypt(requestBean.getLineName(),((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey());


        // Field names come from the enum constants' name(), so the wire keys are exactly line_name
        // and line_profile_url.
        postParam.put(LineInitUserInfoDatabaseFieldsConstant.RequestBean.line_name.name(), nickname_en);

        String profile_en=ToolsFunctionForThisProgect.encrypt(requestBean.getLineProfileUrl(),((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey());

        postParam.put(LineInitUserInfoDatabaseFieldsConstant.RequestBean.line_profile_url.name(), profile_en);

        // The returned map always holds exactly these two entries.
        return postParam;
    }


}
