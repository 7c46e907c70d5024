/*
 * Starts UnityPlayerActivity through the Robolectric lifecycle and checks that MyPush names it as
 * the main activity and that the first child of its content view is the UnityPlayer view.
 */
package com.obsalia.ggplay.yxsgjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void launcherActivityShowsThePlayerView() {
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);

        assertEquals(UnityPlayerActivity.class.getName(), MyPush.getMainActivityName(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }
}
