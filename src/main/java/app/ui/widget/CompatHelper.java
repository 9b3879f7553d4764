/*
 * Static wrappers, each making one platform call or field write from API level 26, so callers such
 * as CutoutDrawable can guard them with a single SDK version check.
 */
package app.ui.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;

public abstract class CompatHelper {
    public static void allowUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.permitUnbufferedIo();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace
            colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Looks up the channel by its fixed id. The platform returns null when that channel has
        // not been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. str becomes the user-visible
        // channel name, and the id matches the lookup above.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }
}
