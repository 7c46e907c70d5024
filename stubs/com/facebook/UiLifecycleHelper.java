/*
 * Stand-in for Facebook SDK 3's UiLifecycleHelper. The stand-in Session opens at once, so there is no
 * login result to follow through the activity's lifecycle, and these calls do nothing.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {}

    public void onResume() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onPause() {}

    public void onDestroy() {}

    public void onSaveInstanceState(Bundle outState) {}
}
