/*
 * Contract for returning a chosen array of stack trace elements from a given one.
 */
package stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] original);
}
