/*
 * Checks the static init flag of CrittercismAndroid and its exception logging, using ShadowLog to
 * read what reached logcat under the Crittercism tag.
 */
package com.obsalia.ggplay.yxsgjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrittercismAndroidTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Before
    public void notInitialised() {
        // mIsInited is static, so it is reset before each test so that the test starts
        // uninitialised.
        CrittercismAndroid.mIsInited = false;
    }

    @Test
    public void initRefusedForAnEmptyAppIdCanBeRetried() {
        CrittercismAndroid.init(activity, "", null);
        // An empty app id leaves the flag false, which is what lets the next call initialise.
        assertFalse(CrittercismAndroid.mIsInited);

        CrittercismAndroid.init(activity, "app-id", "1.0");
        assertTrue(CrittercismAndroid.mIsInited);
    }

    @Test
    public void loggedExceptionReachesLogcatWithEachFrame() {
        CrittercismAndroid.init(activity, "app-id", null);
        // Crittercism.initialize logs under the same tag, so clearing the log here keeps its line
        // out of the count of three.
        ShadowLog.clear();

        CrittercismAndroid.logException("boom", "frameA\nframeB");

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crittercism")) {
            lines.add(item.msg);
        }
        // There is one line for the message, then one for each newline-separated frame, giving
        // boom, frameA and frameB in that order.
        assertEquals(3, lines.size());
        assertTrue(lines.get(0).contains("boom"));
        assertTrue(lines.get(1).contains("frameA"));
        assertTrue(lines.get(2).contains("frameB"));
    }
}
