/*
 * Checks DalvotraSDK.initSDK on a Robolectric activity: it stores the application in the memory
 * cache, gives the params a device id that a second init keeps, and reports a params-missing error
 * when no params are set. The singleton holds its params across calls, so each test sets them
 * before calling init.
 */
package cn.dalvotra.dalvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import cn.dalvotra.TestSupport.Result;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DalvotraSDKTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void initSdkKeepsTheApplicationAndOneDeviceIdPerInstall() {
        DalvotraSdkParams params = new DalvotraSdkParams();
        DalvotraSDK.getInstance.setSdkParams(params);
        Result<String> result = new Result<>();

        DalvotraSDK.getInstance.initSDK(activity, result);
        String deviceId = params.getDeviceId();
        // The second init must keep the id read after the first one, so the id is created once and
        // not on every call.
        DalvotraSDK.getInstance.initSDK(activity, result);

        assertNotNull(result.respondBean);
        assertSame(activity.getApplication(), GlobalDataCacheForMemorySingleton.getInstance.getApplication());
        assertEquals(36, deviceId.length());
        assertEquals(deviceId, params.getDeviceId());
    }

    @Test
    public void initSdkWithoutParamsReportsAFailure() {
        // Setting the params to null makes init take its missing-params path.
        DalvotraSDK.getInstance.setSdkParams(null);
        Result<String> result = new Result<>();

        DalvotraSDK.getInstance.initSDK(activity, result);

        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_SDK_ParamsMissing.getCode(), result.error.getCode());
    }
}
