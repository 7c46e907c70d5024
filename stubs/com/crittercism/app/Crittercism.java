/*
 * Stand-in for Crittercism's crash-report agent (com.crittercism:*, which no registry here serves).
 * It does the agent's local work only: it takes the app id and config, and writes handled
 * exceptions to logcat. Nothing is sent anywhere.
 */
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

public class Crittercism {

    private static final String TAG = "Crittercism";

    public static synchronized void initialize(Context context, String appId, CrittercismConfig config) {
        if (appId == null || appId.length() == 0) {
            throw new IllegalArgumentException("Crittercism needs an app id");
        }
        Log.i(TAG, "Initialized for app " + appId + ", version " + config.getCustomVersionName());
    }

    public static void logHandledException(Throwable exception) {
        Log.e(TAG, "Handled exception: " + exception.getMessage());
        for (StackTraceElement frame : exception.getStackTrace()) {
            Log.e(TAG, "    at " + frame);
        }
    }
}
