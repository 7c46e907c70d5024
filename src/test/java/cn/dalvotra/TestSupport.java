package cn.dalvotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.dalvotra.DalvotraSdkParams;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.kunlun.platform.android.Kunlun;
import com.kunlun.platform.android.KunlunEntity;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.robolectric.Robolectric;

/**
 * Sets the SDK up as a game does, and waits for what the SDK answers on the main thread.
 */
public final class TestSupport {

    private static KeyPair keys;

    /** Hands the params in, signs a Kunlun user in, and initialises the SDK in debug mode. */
    public static <T extends DalvotraSdkParams> T initSdk(T params) {
        params.setProductId("1001");
        DalvotraSDK.getInstance.setSdkParams(params);
        DalvotraSDK.getInstance.setDebugModel(true);
        Kunlun.KUNLUN_USER_ENTITY = new KunlunEntity("kl-7", "kl-7@kunlun", "sso-token", "person-token");
        DalvotraSDK.getInstance.initSDK(Robolectric.buildActivity(Activity.class).get(), new Result<String>());
        return params;
    }

    /** A Line player with a key pair of its own. */
    public static LineSdkParams initLine() throws Exception {
        if (keys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        }
        LineSdkParams params = new LineSdkParams();
        params.setKey(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT));
        params.setLinedId("line-3");
        return initSdk(params);
    }

    public static String decrypt(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), "UTF-8");
    }

    /** Opens the Facebook session for this user; with null it ends closed. */
    public static void signInToFacebook(GraphUser user) {
        Session.FACEBOOK_USER = user;
        Session.openActiveSession(null, true, new Session.StatusCallback() {
            public void call(Session session, SessionState state, Exception exception) {}
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records what a listener gets. */
    public static final class Result<T> implements IRespondBeanAsyncResponseListener<T> {
        public T respondBean;
        public DalvotraErrorBean error;
        public boolean onMainThread;

        public void onSuccess(T respondBean) {
            this.respondBean = respondBean;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onFailure(DalvotraErrorBean error) {
            this.error = error;
        }

        /** Runs the main looper until an answer arrives, for at most ten seconds. */
        public Result<T> await() throws InterruptedException {
            for (int i = 0; i < 1000 && respondBean == null && error == null; i++) {
                idle();
                Thread.sleep(10);
            }
            return this;
        }
    }
}
