/*
 * Converts a get-clause request into its post parameters. The bean is only type-checked, and none
 * of its content is read. The map holds the product id from the SDK params, encrypted with the
 * Line key, plus "c" set to "1" in plain text.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import java.util.HashMap;
import java.util.Map;

/**
 * 主要作用是: NetRequestBean 与 数据字典的转换
 */
public final  class LineGetClauseRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG=this.getClass().getSimpleName();



    /**
     * 将java实体类转换成map
     */

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {

        // Null or any other bean type fails this instanceof check and is rejected with
        // IllegalArgumentException.
        if (!(netRequestDomainBean instanceof LineGetClauseRequestBean)) {

            throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");

        }

        Map<String, String> postParam = new HashMap<>();

        String product_id = DalvotraSDK.getInstance.getSdkParams().getProductId();
        // The key comes from LineSdkParams, so the SDK params must be of that type or the cast
        // throws.
        String product_id_en= ToolsFunctionForThisProgect.encrypt(product_id,((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey());

        postParam.put(LineGetClauseDatabaseFieldsConstant.RequestBean.product_id.name(),product_id_en);// 产品id

        // "c" is sent unencrypted, matching the same entry in the public parameters.
        postParam.put("c", "1");

        return postParam;
    }


}
