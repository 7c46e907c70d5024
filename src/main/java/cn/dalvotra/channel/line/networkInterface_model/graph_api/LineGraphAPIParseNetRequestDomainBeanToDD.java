/*
 * Converts a graph API request bean into post parameters. It requires a non-empty graphPath,
 * encrypts it with the Line key, puts the result under the "method" key in the bean's parameter
 * map, and returns the map obtained from getParameters(). All other entries in that map pass
 * through unchanged and unencrypted.
 */
package cn.dalvotra.channel.line.networkInterface_model.graph_api;

import android.text.TextUtils;

import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import java.util.Map;

/**
 * 主要作用是: NetRequestBean 与 数据字典的转换
 */
public final  class LineGraphAPIParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG=this.getClass().getSimpleName();




    /**
     * 将java实体类转换成map
     */

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {

        // Null or any other bean type fails this instanceof check and throws
        // IllegalArgumentException.
        if (!(netRequestDomainBean instanceof DalvotraGraphAPIRequestBean)) {

            throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");

        }

        /**
         * graphPath 加密后作为 method 参数发送
         */
        DalvotraGraphAPIRequestBean requestBean=(DalvotraGraphAPIRequestBean)netRequestDomainBean;
        String graphPath =requestBean.getGraphPath();

        // A null or empty graphPath is rejected before any encryption happens.
        if (TextUtils.isEmpty(graphPath)) {
            throw new IllegalArgumentException("TAG="+TAG+", 关键字段 graphPath 为空.");
        }
        // This map is fetched before the method entry is added, and the put below goes through a
        // second getParameters() call. The returned map holds "method" only if both calls yield
        // the same map.
        Map<String, String> postParam =requestBean.getParameters();

        String graphPath_en= ToolsFunctionForThisProgect.encrypt(graphPath,((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey());

        // The key name comes from the enum constant's name(), so renaming that constant changes
        // the field sent to the server.
        requestBean.getParameters().put(LineGraphAPIDatabaseFieldsConstant.RequestBean.method.name(), graphPath_en);// graphPath 保存在 method 中


        return postParam;
    }


}
