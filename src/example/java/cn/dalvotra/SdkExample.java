/*
 * Runs the Facebook Center channel under Robolectric the way the Kunlun platform would. It
 * registers channel parameters with the SDK singleton, sets the Kunlun service location and a
 * logged-in user entity, and builds a real Activity. It then calls init and doLogin on the proxy
 * stub and prints what each callback reports. The SDK parameters and the Kunlun statics are set
 * first, so they are already in place when init and doLogin run.
 */
package cn.dalvotra;

import android.app.Activity;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.KunlunProxyStubImpl4facebookCenter;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.widget.FloatView;
import cn.dalvotra.dalvotra.DalvotraSDK;

import com.kunlun.platform.android.Kunlun;
import com.kunlun.platform.android.KunlunEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's example: starts it as the Kunlun platform does, init then doLogin, and prints the
 * results. An example, not a test: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void start() {
        // Kept in a final local so the login callback reads the Facebook id from the same object
        // the SDK singleton holds.
        final FacebookCenterSdkParams params = new FacebookCenterSdkParams();
        params.setProductId("1001");
        DalvotraSDK.getInstance.setSdkParams(params);
        Kunlun.SERVICE_LOCATION = "en";
        Kunlun.KUNLUN_USER_ENTITY = new KunlunEntity("kl-7", "12345@facebook", "sso-token", "person-token");
        Activity activity = Robolectric.setupActivity(Activity.class);
        KunlunProxyStubImpl4facebookCenter kunlun = new KunlunProxyStubImpl4facebookCenter();

        kunlun.init(activity, new Kunlun.initCallback() {
            public void onComplete(int retCode, Object retObject) {
                // Prints whatever the Configs language package holds for LOADING_MSG, which is an
                // empty string when no package has been loaded.
                System.out.println("init: " + retCode + " " + retObject + ", language: " + Configs.getString(StringEnum.LOADING_MSG));
            }
        });
        kunlun.doLogin(activity, new Kunlun.LoginListener() {
            public void onComplete(int retCode, String retMsg, KunlunEntity kunlunEntity) {
                // float_button_state is a static that starts as HIDE, so this shows whether
                // anything switched it during login.
                System.out.println("login: " + retCode + " " + retMsg + ", float button " + FloatView.float_button_state
                        + ", Facebook id " + params.getFacebookId());
            }
        });
    }
}
