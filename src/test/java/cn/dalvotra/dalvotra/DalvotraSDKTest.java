package cn.dalvotra.dalvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.text.TextUtils;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DalvotraSDKTest {

    private final StringBuilder result = new StringBuilder();

    private final IRespondBeanAsyncResponseListener<String> listener = new IRespondBeanAsyncResponseListener<String>() {
        public void onSuccess(String respondBean) {
            result.append("success");
        }

        public void onFailure(DalvotraErrorBean error) {
            result.append(error.getCode());
        }
    };

    @Test
    public void initSdkKeepsTheApplicationAndOneDeviceIdPerInstall() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        DalvotraSdkParams params = new DalvotraSdkParams();
        DalvotraSDK.getInstance.setSdkParams(params);

        DalvotraSDK.getInstance.initSDK(activity, listener);
        String deviceId = params.getDeviceId();
        DalvotraSDK.getInstance.initSDK(activity, listener);

        assertEquals("successsuccess", result.toString());
        assertSame(activity.getApplication(), GlobalDataCacheForMemorySingleton.getInstance.getApplication());
        assertFalse(TextUtils.isEmpty(deviceId));
        assertEquals(deviceId, params.getDeviceId());
    }

    @Test
    public void initSdkWithoutParamsReportsAFailure() {
        DalvotraSDK.getInstance.setSdkParams(null);

        DalvotraSDK.getInstance.initSDK(Robolectric.buildActivity(Activity.class).get(), listener);

        assertEquals(String.valueOf(DalvotraErrorCodeEnum.kErrorCodeEnum_SDK_ParamsMissing.getCode()), result.toString());
    }
}
