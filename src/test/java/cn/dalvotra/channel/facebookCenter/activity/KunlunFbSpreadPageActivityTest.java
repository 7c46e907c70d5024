/*
 * Tests KunlunFbSpreadPageActivity for a player signed in to Facebook, with server s1, Facebook id
 * 12345 and English strings. The WebView of the page exposes a js2java bridge. The tests call its
 * methods by reflection, as page script would, then check the intents that were started, the share
 * dialog, the toasts, and whether the activity finishes. Loading the page and sharing both need
 * the main looper idled.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import cn.dalvotra.TestSupport;
import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.StringEnum;

import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.SdkServerReplacement;

@RunWith(RobolectricTestRunner.class)
public class KunlunFbSpreadPageActivityTest {

    private FacebookCenterSdkParams params;
    private KunlunFbSpreadPageActivity activity;
    private WebView webView;

    @Before
    public void spreadPageOfASignedInPlayer() throws Exception {
        SdkServerReplacement.start();
        params = TestSupport.initSdk(new FacebookCenterSdkParams());
        params.setServerID("s1");
        params.setFacebookId("12345");
        TestSupport.signInToFacebook(new GraphUser("12345"));
        Configs.initLanguage("en");
        activity = Robolectric.setupActivity(KunlunFbSpreadPageActivity.class);
        // The view id is looked up by name at run time through getIdentifier.
        webView = activity.findViewById(activity.getResources().getIdentifier("kunlun_fb_spreadPage_webView", "id", activity.getPackageName()));
    }

    @Test
    public void pageLoadsTheSpreadUrlWithThePublicParameters() throws Exception {
        // The URL is not loaded at once, so this polls up to 500 rounds of 10 ms and idles the
        // looper on each round.
        for (int i = 0; i < 500 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            TestSupport.idle();
        }
        String url = shadowOf(webView).getLastLoadedUrl();
        // The URL must be the spread page for product id 1001, followed by a query that holds
        // fbid, serverid and a usertoken.
        assertTrue(url, url.startsWith("https://spread.example/spread/1001.html?"));
        assertTrue(url, url.contains("fbid=12345") && url.contains("serverid=s1") && url.contains("usertoken="));
    }

    @Test
    public void feedIsPublishedWhenSignedIn() throws Exception {
        js("facebookPublishFeed", "Join me", "caption", "description", "http://spread.example/", "");
        clickShare();

        assertEquals("Shared successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedSignsInThroughKunlunFbFBActivityFirst() throws Exception {
        TestSupport.signInToFacebook(null);
        js("facebookPublishFeed", "Join me", "caption", "description", "http://spread.example/", "");
        // With no open session, publishing must first start KunlunFbFBActivity to sign in.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(KunlunFbFBActivity.class.getName(), login.getComponent().getClassName());

        // Creating that activity with user 777 signs in, after which the share dialog is expected.
        Session.FACEBOOK_USER = new GraphUser("777");
        KunlunFbFBActivity loginActivity = Robolectric.buildActivity(KunlunFbFBActivity.class, login).create().get();
        clickShare();

        // The new user's id must replace the stored 12345, the share must succeed, and the login
        // activity must finish.
        assertEquals("777", params.getFacebookId());
        assertEquals("Shared successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(loginActivity.isFinishing());
    }

    @Test
    public void smsLineAndCloseCalls() throws Exception {
        js("sendSms", "Join me");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        // sendSms must open the SMS composer type with the text passed as sms_body.
        assertEquals("vnd.android-dir/mms-sms Join me", sms.getType() + " " + sms.getStringExtra("sms_body"));

        js("startLine", "line://msg/text/hi");
        Intent line = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " line://msg/text/hi", line.getAction() + " " + line.getDataString());

        // klWebLogin must close the page.
        js("klWebLogin", "");
        assertTrue(activity.isFinishing());
    }

    /**
     * Invokes every declared bridge method with that name, so methods sharing a name all run with
     * the same arguments. setAccessible lets reflection call them even when their class is not
     * public.
     */
    private void js(String name, Object... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("js2java");
        for (Method method : bridge.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(bridge, args);
            }
        }
    }

    /**
     * Idles so the share dialog appears, presses its positive button, then idles again so the
     * result toast is posted.
     */
    private static void clickShare() {
        TestSupport.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }
}
