/*
 * Logs every message under one tag, mapping debug, info, warning, error and log to the matching
 * android.util.Log level, and passes each message through format first.
 */
package logging;

import android.util.Log;

/**
 * The app's one logger; a message with arguments is formatted with String.format.
 */
public final class Logger {
    public static final Logger instance = new Logger();
    private static final String TAG = "Renrolix";

    /**
     * With no arguments the message is logged as written, so a stray % can't break it; with
     * arguments, a malformed pattern throws IllegalFormatException. For example, ("%s Category
     * News", 5) gives "5 Category News".
     */
    private static String format(Object message, Object... args) {
        return args.length == 0 ? String.valueOf(message) : String.format(String.valueOf(message), args);
    }

    public void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public void warning(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public void error(Object message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public void log(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public void logFormat(String message, Object... args) {
        log(message, args);
    }
}
