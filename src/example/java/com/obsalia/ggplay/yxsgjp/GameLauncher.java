package com.obsalia.ggplay.yxsgjp;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: launches the game's launcher activity under Robolectric and prints what it
 * shows. An example, not a test: mvn -q test -Dtest=GameLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void start() {
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("Launcher activity: " + MyPush.getMainActivityName(activity));
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Content view: " + content.getChildAt(0).getClass().getName());
    }
}
