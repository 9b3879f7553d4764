/*
 * String helpers: buildUrl appends key then value to the caller's builder and returns all of its
 * text, earlier contents included, while invalidTagMessage just concatenates.
 */
package app.util;

public final class MathUtils {

    public static String buildUrl(StringBuilder builder, String key, String value) {
        return builder.append(key).append(value).toString();
    }

    public static String invalidTagMessage(String message, Object tag) {
        return message + tag;
    }
}
