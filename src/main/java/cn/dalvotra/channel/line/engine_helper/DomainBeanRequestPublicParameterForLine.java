/*
 * Builds the common parameter map sent with each Line-channel request. It reads the encryption key
 * and Line id from the SDK's LineSdkParams, the product id and version from the SDK singleton, the
 * user id and the klsso and klperson values from Kunlun's user entity, and a device id from
 * DeviceUUIDFactory. The identity values are checked for null or empty first, and the first
 * missing one throws, so callers never receive a partial map. Most values are encrypted with the
 * same key, while klsso, klperson and "c" are sent as they are.
 */
package cn.dalvotra.channel.line.engine_helper;

import android.text.TextUtils;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.toolutils.DeviceUUIDFactory;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import com.kunlun.platform.android.Kunlun;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 获取网络请求的公共参数
 */

public class DomainBeanRequestPublicParameterForLine implements IDomainBeanRequestPublicParams {


    /**
     * 任一关键参数缺失时抛出异常
     */
    @Override
    public Map<String, String> getPublicParameter() throws Exception {

        // The key is read once and reused for every encrypt call below; the cast requires
        // getSdkParams() to return a LineSdkParams, otherwise a ClassCastException escapes before
        // any check runs.
        String key=((LineSdkParams)(DalvotraSDK.getInstance.getSdkParams())).getKey();
        // LinkedHashMap keeps the entries in the order they are put, so the request lists line_id
        // first and c last.
        Map<String, String> parameter = new LinkedHashMap<>();

        String line_id = ((LineSdkParams) (DalvotraSDK.getInstance.getSdkParams())).getLinedId();
        // A null or empty Line id fails here, before anything is encrypted.
        if (TextUtils.isEmpty(line_id)) {
            throw new Exception("丢失关键参数 kkuid");
        }
        parameter.put("line_id", ToolsFunctionForThisProgect.encrypt(line_id,key));


        String product_id=DalvotraSDK.getInstance.getSdkParams().getProductId();
        if (TextUtils.isEmpty(product_id)) {
            throw new Exception("丢失关键参数 product_id");
        }
        parameter.put("product_id",ToolsFunctionForThisProgect.encrypt(product_id,key));

        /**
         * 获取全局唯一识别id
         */
        String kunlun_id=Kunlun.KUNLUN_USER_ENTITY.getUserId();
        if (TextUtils.isEmpty(kunlun_id)) {
            throw new Exception("丢失关键参数kunlun_id");
        }
        parameter.put("kunlun_id", ToolsFunctionForThisProgect.encrypt(kunlun_id,key));

        // klsso and klperson are validated like the other ids but put into the map unencrypted.
        String klsso=Kunlun.KUNLUN_USER_ENTITY.getKLSSO();
        if (TextUtils.isEmpty(klsso)) {
            throw new Exception("关键字段的klsso参数为空");
        }
        parameter.put("klsso", klsso);

        String klperson=Kunlun.KUNLUN_USER_ENTITY.getKLPERSON();
        if (TextUtils.isEmpty(klperson)) {
            throw new Exception("关键字段的klperson参数为空");
        }

        parameter.put("klperson", klperson);

        /**
         *  获取机器唯一标识id
         */
        DeviceUUIDFactory deviceUuidFactory = new DeviceUUIDFactory(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
        String device_id = deviceUuidFactory.getDeviceUuidString();

        // The device id is fetched fresh on each call, and the version and device type are added
        // only on this branch, after the id is known to be present.
        if (!TextUtils.isEmpty(device_id)) {
            parameter.put("device_id", ToolsFunctionForThisProgect.encrypt(device_id,key));

            // The SDK version is encrypted without an emptiness check of its own.
            parameter.put("sdk_version", ToolsFunctionForThisProgect.encrypt(DalvotraSDK.getInstance.getSdkParams().getVersion(),key));

            // device_type is the fixed value "1", still encrypted with the key.
            parameter.put("device_type", ToolsFunctionForThisProgect.encrypt("1",key));

        }else {
            throw new Exception("丢失关键参数device_id");
        }
        // "c" is added in plain text, after all checks have passed.
        parameter.put("c","1");

        return parameter;
    }

}
