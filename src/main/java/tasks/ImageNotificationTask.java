/*
 * Loads imageUrl as a Bitmap through Glide, then calls the service's showNotification with the
 * message, the bitmap and isAd. If the load fails, the same call gets a null bitmap, so the
 * notification is shown either way.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;
import com.renrolix.notification.MyFirebaseMessagingService;

/**
 * Loads a push message's picture with Glide, then shows the notification with it, or without it
 * when the load fails.
 */
public final class ImageNotificationTask implements Runnable {
    public final MyFirebaseMessagingService service;
    public final String imageUrl;
    public final RemoteMessage message;
    public final boolean isAd;

    public ImageNotificationTask(MyFirebaseMessagingService service, String imageUrl, RemoteMessage message, boolean isAd) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.message = message;
        this.isAd = isAd;
    }

    @Override
    public void run() {
        // The application context ties the request to the app rather than to any screen's
        // lifecycle.
        Glide.with(service.getApplicationContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                service.showNotification(message, resource, isAd);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                service.showNotification(message, null, isAd);
            }

            // Nothing to release: the bitmap is passed on at once and never stored here.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
