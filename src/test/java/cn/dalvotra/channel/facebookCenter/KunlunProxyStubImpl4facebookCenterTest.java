/*
 * Exercises init, doLogin and setKunlunServerId of KunlunProxyStubImpl4facebookCenter, and the
 * public parameters built by DomainBeanRequestPublicParameterForFacebookCenter. Each test starts
 * from TestSupport.initSdk, so product id 1001 and the user kl-7 with its sso and person tokens
 * are already set. The callbacks append to one buffer, so a test can compare the full sequence of
 * results. FloatView.float_button_state is static and is set by both init and login, so tests
 * assign it first when they need a known starting value.
 */
package cn.dalvotra.channel.facebookCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import cn.dalvotra.TestSupport;
import cn.dalvotra.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.widget.FloatView;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;

import com.facebook.model.GraphUser;
import com.kunlun.platform.android.Kunlun;
import com.kunlun.platform.android.KunlunEntity;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SdkServerReplacement;

@RunWith(RobolectricTestRunner.class)
public class KunlunProxyStubImpl4facebookCenterTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final KunlunProxyStubImpl4facebookCenter kunlun = new KunlunProxyStubImpl4facebookCenter();
    /**
     * Collects each retCode, plus the user id for login, in call order.
     */
    private final StringBuilder results = new StringBuilder();
    private FacebookCenterSdkParams params;

    @Before
    public void facebookCenterGame() {
        params = TestSupport.initSdk(new FacebookCenterSdkParams());
    }

    @Test
    public void initReportsZeroWithTheLanguageOfTheServiceLocation() {
        // With location kr, init must switch the Configs strings to Korean and hide the float
        // button, even though it starts out shown.
        Kunlun.SERVICE_LOCATION = "kr";
        FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.SHOW;

        init();

        assertEquals("0", results.toString());
        assertEquals("로딩 중...", Configs.getString(StringEnum.LOADING_MSG));
        assertEquals(FloatView.FLOAT_BUTTON_STATE.HIDE, FloatView.float_button_state);
    }

    @Test
    public void initForwardsTheFailureOfInitSdk() {
        // With the params cleared, initSDK fails, and init must pass its -1001 code on as the
        // retCode.
        DalvotraSDK.getInstance.setSdkParams(null);

        init();

        assertEquals(String.valueOf(DalvotraErrorCodeEnum.kErrorCodeEnum_SDK_ParamsMissing.getCode()), results.toString());
    }

    @Test
    public void loginWithAFacebookAccountShowsTheFloatButton() {
        // A name ending in @facebook counts as a Facebook account. Login reports 0 and kl-7, shows
        // the button, and stores the part before the @, 12345, as the Facebook id.
        login("12345@facebook");

        assertEquals("0 kl-7", results.toString());
        assertEquals(FloatView.FLOAT_BUTTON_STATE.SHOW, FloatView.float_button_state);
        assertEquals("12345", params.getFacebookId());
    }

    @Test
    public void loginWithAnotherAccountHidesTheFloatButtonUnlessShownForAll() {
        // The button starts shown. With showWithAllAccount set, a login with another account keeps
        // it shown.
        FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.SHOW;
        params.setShowWithAllAccount(true);
        login("kl-7@kunlun");
        assertEquals(FloatView.FLOAT_BUTTON_STATE.SHOW, FloatView.float_button_state);

        // Without that flag, the same login must hide the button.
        params.setShowWithAllAccount(false);
        login("kl-7@kunlun");
        assertEquals(FloatView.FLOAT_BUTTON_STATE.HIDE, FloatView.float_button_state);
    }

    @Test
    public void setKunlunServerIdSendsThePublicParameters() throws Exception {
        SdkServerReplacement.start();
        signedInToFacebook();

        kunlun.setKunlunServerId("s9");

        Map<String, String> received = null;
        // Polls up to 500 times at 10 ms, about five seconds, without idling the main looper,
        // until the last index.userLogin carries serverid s9.
        for (int i = 0; i < 500 && (received == null || !"s9".equals(received.get("serverid"))); i++) {
            Thread.sleep(10);
            received = SdkServerReplacement.lastReceived("index.userLogin");
        }
        // A TreeMap gives a fixed key order, so the string comparison does not depend on the order
        // of the map.
        Map<String, String> sorted = new TreeMap<>(received);
        // usertoken is only checked for being non-empty, then removed so that the remaining
        // parameters can be compared exactly.
        assertTrue(sorted.remove("usertoken").length() > 0);
        assertEquals("{devid=" + params.getDeviceId() + ", fbid=12345, klid=kl-7, klperson=person-token, klsso=sso-token, productid=1001, roleid=r1, serverid=s9}",
                sorted.toString());
    }

    @Test
    public void publicParametersNeedEveryValueAndAnOpenSession() {
        signedInToFacebook();
        // An empty serverId must make getPublicParameter throw with a message that names serverId.
        params.setServerID("");
        assertMissing("serverId");

        params.setServerID("s9");
        // With the server id restored but the session closed, the message must name Facebook
        // instead.
        TestSupport.signInToFacebook(null);
        assertMissing("Facebook");
    }

    /**
     * Gives the player an open session with a matching fbid, server s1 and role r1, which are the
     * values the public parameters need.
     */
    private void signedInToFacebook() {
        TestSupport.signInToFacebook(new GraphUser("12345"));
        params.setFacebookId("12345");
        params.setServerID("s1");
        params.setRoleID("r1");
    }

    private void init() {
        kunlun.init(activity, new Kunlun.initCallback() {
            public void onComplete(int retCode, Object retObject) {
                results.append(retCode);
            }
        });
    }

    private void login(String uname) {
        Kunlun.KUNLUN_USER_ENTITY = new KunlunEntity("kl-7", uname, "sso-token", "person-token");
        kunlun.doLogin(activity, new Kunlun.LoginListener() {
            public void onComplete(int retCode, String retMsg, KunlunEntity kunlunEntity) {
                results.append(retCode + " " + kunlunEntity.getUserId());
            }
        });
    }

    /**
     * Passes only if getPublicParameter throws and its message contains the field name.
     */
    private static void assertMissing(String field) {
        try {
            new DomainBeanRequestPublicParameterForFacebookCenter().getPublicParameter();
            // fail throws an AssertionError, which is not an Exception, so the catch below cannot
            // swallow it.
            fail("no exception for " + field);
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains(field));
        }
    }
}
