/*
 * Static shortcut, so callers write AppLog.logger to reach the single Logger instance.
 */
package logging;

public final class AppLog {
    public static final Logger logger = Logger.instance;
}
