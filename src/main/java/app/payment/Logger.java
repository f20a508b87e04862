package app.payment;

import android.util.Log;

/**
 * Writes the library's messages to the Android log.
 */
public class Logger {

    /**
     * Debug level, so a log filter set to info or above drops these messages.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Error level; tests that check the log type read it from here.
     */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

}
