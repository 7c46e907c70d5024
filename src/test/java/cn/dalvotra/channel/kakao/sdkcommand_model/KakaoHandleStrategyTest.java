/*
 * Runs the logout and unregister strategies against SdkServerReplacement and reads each outcome
 * from a TestSupport.Result that await blocks on until the strategy calls back. Every test starts
 * from the same setup: start the server, initialise the SDK, fetch the Kakao object for the
 * application and leave nobody signed in. The tests then differ only in whether they sign a user
 * in before executing a strategy.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.dalvotra.TestSupport;
import cn.dalvotra.TestSupport.Result;
import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.channel.kakao.sdkcommand_model.logout.KakaoLogoutHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.logout.KakaoLogoutRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.logout.KakaoLogoutRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterHandleStrategy;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRespondBean;
import cn.dalvotra.dalvotra.DalvotraSdkParams;

import com.kakao.api.Kakao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SdkServerReplacement;

@RunWith(RobolectricTestRunner.class)
public class KakaoHandleStrategyTest {

    /**
     * Kept so that a test body can sign a user in after setup has left nobody signed in.
     */
    private Kakao kakao;

    @Before
    public void kakaoGame() throws Exception {
        // The server has to be running before any strategy sends a request.
        SdkServerReplacement.start();
        TestSupport.initSdk(new DalvotraSdkParams());
        kakao = KakaoManager.getKakao(RuntimeEnvironment.getApplication());
        // Passing null leaves no user signed in, which the two tests that skip signIn rely on.
        kakao.signIn(null);
    }

    @Test
    public void logoutOfASignedInUserSucceeds() throws Exception {
        kakao.signIn("kakao-1");
        Result<KakaoLogoutRespondBean> result = new Result<>();

        new KakaoLogoutHandleStrategy().execute(new KakaoLogoutRequestBean(), result);

        // await blocks until the strategy calls back, and a non-null respond bean marks success.
        assertNotNull(result.await().respondBean);
    }

    @Test
    public void logoutWithNobodySignedInFails() throws Exception {
        Result<KakaoLogoutRespondBean> result = new Result<>();

        new KakaoLogoutHandleStrategy().execute(new KakaoLogoutRequestBean(), result);

        // With no user signed in, the strategy must report the logout-failed code, and the message
        // must carry the HTTP 401 status, so the request reached the server and was refused there.
        assertEquals(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoLogoutFailed.getCode(), result.await().error.getCode());
        assertTrue(result.error.getMsg().contains("httpStatus=401"));
    }

    @Test
    public void unregisterOfASignedInUserReachesTheServer() throws Exception {
        kakao.signIn("kakao-1");
        Result<KakaoUnregisterRespondBean> result = new Result<>();

        new KakaoUnregisterHandleStrategy().execute(new KakaoUnregisterRequestBean(), result);

        assertNotNull(result.await().respondBean);
        // The callback must arrive on the main thread, not on a background thread.
        assertTrue(result.onMainThread);
    }

    @Test
    public void unregisterWithNobodySignedInFailsBeforeTheServer() throws Exception {
        Result<KakaoUnregisterRespondBean> result = new Result<>();

        new KakaoUnregisterHandleStrategy().execute(new KakaoUnregisterRequestBean(), result);

        // Unlike the logout case, no HTTP status is checked, because this failure is expected
        // before any request is sent.
        assertEquals(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoUnRegisterFailed.getCode(), result.await().error.getCode());
    }
}
