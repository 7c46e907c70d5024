/*
 * Process-wide SDK entry held in one eagerly created static instance. The game sets the channel
 * params and the debug flag, then calls initSDK, which caches the Application, stores a device id
 * on the params and reports success. Channel URL classes read the debug flag on each call, so
 * changing it redirects later requests.
 */
package cn.dalvotra.dalvotra;

import android.app.Activity;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DeviceUUIDFactory;

/**
 * SDK入口. 游戏在 initSDK 之前传入渠道参数和调试标志
 */
public final class DalvotraSDK {

    public static final DalvotraSDK getInstance = new DalvotraSDK();

    private DalvotraSdkParams sdkParams;

    /**
     * true 时各渠道使用测试服务器地址
     */
    private boolean debugModel;

    private DalvotraSDK() {}

    public DalvotraSdkParams getSdkParams() {
        return sdkParams;
    }

    public void setSdkParams(DalvotraSdkParams sdkParams) {
        this.sdkParams = sdkParams;
    }

    public boolean isDebugModel() {
        return debugModel;
    }

    public void setDebugModel(boolean debugModel) {
        this.debugModel = debugModel;
    }

    /**
     * 初始化SDK: 缓存Application, 填充设备id
     */
    public void initSDK(Activity activity, IRespondBeanAsyncResponseListener<String> listener) {
        // With no params set, the listener gets a params-missing error and nothing is cached, so
        // setSdkParams must come first.
        if (sdkParams == null) {
            listener.onFailure(new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_SDK_ParamsMissing.getCode(), DalvotraErrorCodeEnum.kErrorCodeEnum_SDK_ParamsMissing.getMessage()));
            return;
        }
        // Must be cached before Configs or the disk cache read the Application from
        // GlobalDataCacheForMemorySingleton.
        GlobalDataCacheForMemorySingleton.getInstance.setApplication(activity.getApplication());
        sdkParams.setDeviceId(new DeviceUUIDFactory(activity).getDeviceUuidString());
        // Runs on the caller's thread, so the listener finishes before initSDK returns.
        listener.onSuccess("success");
    }
}
