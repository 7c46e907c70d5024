/*
 * Checks the helpers in ToolsFunctionForThisProgect: encryption with the Line key, removal of line
 * breaks, text for byte sizes, directory size, and values read from the manifest once the SDK is
 * initialised.
 */
package cn.dalvotra.toolutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;

import cn.dalvotra.TestSupport;
import cn.dalvotra.dalvotra.DalvotraSdkParams;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsFunctionForThisProgectTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptGivesOneLineThatThePrivateKeyDecrypts() throws Exception {
        String encrypted = ToolsFunctionForThisProgect.encrypt("player-42", TestSupport.initLine().getKey());

        // The result must be a single line, and TestSupport.decrypt must return the original
        // input.
        assertFalse(encrypted.contains("\n"));
        assertEquals("player-42", TestSupport.decrypt(encrypted));
    }

    @Test
    public void encryptGivesEmptyTextForEmptyInputOrUnusableKey() {
        assertEquals("", ToolsFunctionForThisProgect.encrypt("", "any"));
        assertEquals("", ToolsFunctionForThisProgect.encrypt(null, "any"));
        // Empty input, null input and a key that cannot be parsed all give an empty string instead
        // of throwing.
        assertEquals("", ToolsFunctionForThisProgect.encrypt("player-42", "not a key"));
    }

    @Test
    public void removeChangeLineDropsEveryLineBreak() {
        assertEquals("abc", ToolsFunctionForThisProgect.removeChangeLine("a\nb\nc\n"));
        assertEquals("", ToolsFunctionForThisProgect.removeChangeLine(null));
    }

    @Test
    public void bytesToKbOrMbUsesMbOnlyAboveOneMb() {
        // 1048576 bytes is exactly 1 MB and still shows in KB as 1024.0KB, and 1572864 is 1.5
        // times that, so it shows as 1.5MB. 1048577 is one byte over 1 MB and shows as 1.01MB, so
        // the MB figure is rounded up at two decimals.
        assertEquals("1024.0KB", ToolsFunctionForThisProgect.bytesToKbOrMb(1048576));
        assertEquals("1.5MB", ToolsFunctionForThisProgect.bytesToKbOrMb(1572864));
        assertEquals("1.01MB", ToolsFunctionForThisProgect.bytesToKbOrMb(1048577));
    }

    @Test
    public void getDirectorySizeSumsFilesInSubdirectories() throws Exception {
        File root = folder.newFolder();
        File sub = new File(root, "sub");
        sub.mkdir();
        Files.write(new File(root, "a").toPath(), new byte[10]);
        Files.write(new File(sub, "b").toPath(), new byte[5]);

        // 10 bytes at the top level plus 5 in sub make 15, so subdirectories are included, and a
        // path that does not exist counts as 0.
        assertEquals(15, ToolsFunctionForThisProgect.getDirectorySize(root));
        assertEquals(0, ToolsFunctionForThisProgect.getDirectorySize(new File(root, "missing")));
    }

    @Test
    public void manifestValuesAreReadThroughTheInitialisedSdk() {
        // The manifest values are read through the SDK, so it must be initialised before the
        // getters are called.
        TestSupport.initSdk(new DalvotraSdkParams());

        assertEquals("1.0", ToolsFunctionForThisProgect.getVersionName());
        assertEquals("google", ToolsFunctionForThisProgect.getUmengChannel());
        // The user agent joins a fixed prefix with the version name, the device model, and the
        // release, which appears twice.
        assertEquals("HanmiBook_1.0_" + Build.MODEL + Build.VERSION.RELEASE + "_Android" + Build.VERSION.RELEASE,
                ToolsFunctionForThisProgect.getUserAgent());
    }
}
