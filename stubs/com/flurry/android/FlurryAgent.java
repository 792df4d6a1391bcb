package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics agent (see README): it sends nothing; it keeps the settings
 * and the open session, so a run can see them, and logs the session's start and end.
 */
public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    public static long continueSessionMillis;
    public static boolean useHttps;
    /** The key of the open session, or null when none is open. */
    public static String sessionKey;

    private FlurryAgent() {}

    public static void setContinueSessionMillis(long millis) {
        continueSessionMillis = millis;
    }

    public static void setUseHttps(boolean https) {
        useHttps = https;
    }

    public static void onStartSession(Context context, String apiKey) {
        sessionKey = apiKey;
        Log.i(TAG, "session started for " + context.getPackageName());
    }

    public static void onEndSession(Context context) {
        sessionKey = null;
        Log.i(TAG, "session ended for " + context.getPackageName());
    }
}
