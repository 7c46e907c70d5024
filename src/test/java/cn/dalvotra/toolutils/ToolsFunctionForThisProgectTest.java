package cn.dalvotra.toolutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Build;
import android.util.Base64;

import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.dalvotra.DalvotraSdkParams;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsFunctionForThisProgectTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptGivesOneLineThatThePrivateKeyDecrypts() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        String encrypted = ToolsFunctionForThisProgect.encrypt("player-42", key);

        assertFalse(encrypted.contains("\n"));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("player-42", new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), "UTF-8"));
    }

    @Test
    public void encryptGivesEmptyTextForEmptyInputOrUnusableKey() {
        assertEquals("", ToolsFunctionForThisProgect.encrypt("", "any"));
        assertEquals("", ToolsFunctionForThisProgect.encrypt(null, "any"));
        assertEquals("", ToolsFunctionForThisProgect.encrypt("player-42", "not a key"));
    }

    @Test
    public void removeChangeLineDropsEveryLineBreak() {
        assertEquals("abc", ToolsFunctionForThisProgect.removeChangeLine("a\nb\nc\n"));
        assertEquals("", ToolsFunctionForThisProgect.removeChangeLine(null));
    }

    @Test
    public void bytesToKbOrMbUsesMbOnlyAboveOneMb() {
        assertEquals("1024.0KB", ToolsFunctionForThisProgect.bytesToKbOrMb(1048576));
        assertEquals("1.5MB", ToolsFunctionForThisProgect.bytesToKbOrMb(1572864));
        assertEquals("1.01MB", ToolsFunctionForThisProgect.bytesToKbOrMb(1048577));
    }

    @Test
    public void getDirectorySizeSumsFilesInSubdirectories() throws Exception {
        File root = folder.newFolder();
        File sub = new File(root, "sub");
        sub.mkdir();
        write(new File(root, "a"), 10);
        write(new File(sub, "b"), 5);

        assertEquals(15, ToolsFunctionForThisProgect.getDirectorySize(root));
        assertEquals(0, ToolsFunctionForThisProgect.getDirectorySize(new File(root, "missing")));
    }

    @Test
    public void manifestValuesAreReadThroughTheInitialisedSdk() {
        DalvotraSDK.getInstance.setSdkParams(new DalvotraSdkParams());
        DalvotraSDK.getInstance.initSDK(Robolectric.buildActivity(Activity.class).get(), new IRespondBeanAsyncResponseListener<String>() {
            public void onSuccess(String respondBean) {}
            public void onFailure(DalvotraErrorBean error) {}
        });

        assertEquals("1.0", ToolsFunctionForThisProgect.getVersionName());
        assertEquals("google", ToolsFunctionForThisProgect.getUmengChannel());
        assertEquals("HanmiBook_1.0_" + Build.MODEL + Build.VERSION.RELEASE + "_Android" + Build.VERSION.RELEASE,
                ToolsFunctionForThisProgect.getUserAgent());
    }

    private static void write(File file, int length) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[length]);
        out.close();
    }
}
