/*
 * Drives FacebookSendGiftHandleStrategy with a signed-in Facebook user while SdkServerReplacement
 * is running. Bad input must fail at once with an error code. A valid friend list shows an alert
 * dialog. Its positive button leads to an index.sendGift call that carries the ids joined by
 * commas, and its negative button reports a cancel. Answers arrive through the main looper, so the
 * tests wait for them with await, which idles it.
 */
package cn.dalvotra.channel.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;

import cn.dalvotra.TestSupport;
import cn.dalvotra.TestSupport.Result;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftHandleStrategy;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRespondBean;

import com.facebook.model.GraphUser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.SdkServerReplacement;

@RunWith(RobolectricTestRunner.class)
public class FacebookSendGiftHandleStrategyTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Before
    public void signedInToFacebook() throws Exception {
        SdkServerReplacement.start();
        TestSupport.initSdk(new FacebookSdkParams());
        TestSupport.signInToFacebook(new GraphUser("12345"));
    }

    @Test
    public void checksFailBeforeAnyDialog() {
        // An empty list and a list of 21 ids both fail with Facebook_Send_Gift_Failed. No await is
        // used, so the error must already be set when execute returns.
        assertEquals(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), send(Collections.<String>emptyList()).error.getCode());
        assertEquals(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), send(Collections.nCopies(21, "1")).error.getCode());
        // With a null user the session ends closed, so the login check fails instead of the list
        // check.
        TestSupport.signInToFacebook(null);
        assertEquals(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(), send(Arrays.asList("1")).error.getCode());
    }

    @Test
    public void sentGiftIsReportedToTheServer() throws Exception {
        Result<FacebookSendGiftRespondBean> result = send(Arrays.asList("111", "222"));
        click(DialogInterface.BUTTON_POSITIVE);

        assertNotNull(result.await().respondBean);
        // The ids 111 and 222 must reach the server as the single friend_ids value "111,222".
        assertEquals("111,222", SdkServerReplacement.lastReceived("index.sendGift").get("friend_ids"));
    }

    @Test
    public void cancelledDialogReportsTheCancel() throws Exception {
        Result<FacebookSendGiftRespondBean> result = send(Arrays.asList("111"));
        click(DialogInterface.BUTTON_NEGATIVE);

        // The negative button must produce Facebook_Send_Gift_Canceled rather than a server call.
        assertEquals(FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getCode(), result.await().error.getCode());
    }

    private Result<FacebookSendGiftRespondBean> send(List<String> friends) {
        Result<FacebookSendGiftRespondBean> result = new Result<>();
        new FacebookSendGiftHandleStrategy().execute(new FacebookSendGiftRequestBean(activity, friends), result);
        return result;
    }

    /**
     * Idles first so that a posted dialog is showing before the button of the latest dialog is
     * pressed.
     */
    static void click(int button) {
        TestSupport.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }
}
