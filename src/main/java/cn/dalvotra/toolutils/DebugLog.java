/*
 * A static-only wrapper over android.util.Log.e, with TAG as a shared tag that callers can pass.
 */
package cn.dalvotra.toolutils;

import android.util.Log;

public final class DebugLog {

    public static final String TAG = "DalvotraSDK";

    private DebugLog() {}

    public static void e(String tag, String msg) {
        // Log.e refuses a null message.
        Log.e(tag, String.valueOf(msg));
    }
}
