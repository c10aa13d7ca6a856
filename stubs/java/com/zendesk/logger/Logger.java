// Stand-in for the Zendesk SDK's logger (com.zendesk.logger.Logger), not the real library: a switch
// that the stand-in's classes read before they log to logcat.
package com.zendesk.logger;

import android.util.Log;

public final class Logger {
    private static boolean loggable;

    private Logger() {
    }

    public static void setLoggable(boolean loggable) {
        Logger.loggable = loggable;
    }

    public static void d(String tag, String message) {
        if (loggable) {
            Log.d(tag, message);
        }
    }
}
