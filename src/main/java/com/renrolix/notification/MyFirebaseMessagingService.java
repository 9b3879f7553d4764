/*
 * Handles incoming push messages and token refreshes. onMessageReceived logs the message's data
 * fields and then takes one of two paths. When the data carries a non-empty image_url, it posts an
 * ImageNotificationTask to the main looper. Otherwise it calls showNotification at once, with no
 * bitmap and isAd false. showNotification builds the tap intent, makes sure the notification
 * channel exists on Android O and later, and posts the notification; onNewToken sends each
 * refreshed token to the feed API through Retrofit.
 */
package com.renrolix.notification;

import app.network.RetrofitClient;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat;

import callbacks.RegisterTokenCallback;

import logging.AppLog;
import logging.Logger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renrolix.R;
import com.renrolix.view.activity.AdActivity;
import com.renrolix.view.activity.DetailsActivity;

import tasks.ImageNotificationTask;

import app.network.NewsApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int NO_FLAGS = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Logger logger = AppLog.logger;
        logger.logFormat("News_Id :%s", remoteMessage.getData().get("news_id"));
        logger.logFormat("Is_Ad :%s", remoteMessage.getData().get("is_ad"));
        logger.logFormat("Ad_Url :%s", remoteMessage.getData().get("ad_url"));

        // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so both take
        // the plain branch below.
        if (!TextUtils.isEmpty(remoteMessage.getData().get("image_url"))) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; a missing or
            // other value gives false, which means a news message.
            boolean isAd = Boolean.parseBoolean(remoteMessage.getData().get("is_ad"));
            String imageUrl = remoteMessage.getData().get("image_url");
            // The image is fetched on the main thread's handler before the notification is shown
            new Handler(Looper.getMainLooper()).post(new ImageNotificationTask(this, imageUrl, remoteMessage, isAd));
            logger.log("With Image");
        } else {
            logger.log("Without Image");
            // A message without an image is always shown as news, whatever its is_ad value says.
            showNotification(remoteMessage, null, false);
        }
    }

    @Override
    public final void onNewToken(String token) {
        AppLog.logger.log("Refreshed token: %s", token);
        AppLog.logger.log(token);

        // A new Retrofit instance and API proxy are built on every token refresh, and the base URL
        // is passed through RetrofitClient.url first.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.url("https://feed.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        NewsApi api = retrofit.create(NewsApi.class);
        // The registration runs asynchronously, and RegisterTokenCallback receives the result.
        api.registerFcmToken(token, "kk").enqueue(new RegisterTokenCallback());
    }

    public final void showNotification(RemoteMessage remoteMessage, Bitmap bitmap, boolean isAd) {
        String title, text;
        // The notification payload's title and body win; the data keys title and body are read
        // only when the message has no notification part, and either may then be null.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            text = remoteMessage.getNotification().getBody();
        } else {
            title = remoteMessage.getData().get("title");
            text = remoteMessage.getData().get("body");
        }
        Intent intent;
        if (!isAd) {
            AppLog.logger.log("News Notification");
            intent = new Intent(this, DetailsActivity.class);
            intent.putExtra("news_id", remoteMessage.getData().get("news_id"));
        } else {
            AppLog.logger.log("Ad Notification");
            intent = new Intent(this, AdActivity.class);
            intent.putExtra("ad_url", remoteMessage.getData().get("ad_url"));
        }
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity and removes
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity
                (getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = "101";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder;

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26 on. Creating a channel whose id already exists does not
        // reset the importance or vibration it already has, so repeating this on every message
        // leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            // The pattern is in milliseconds: start at once, vibrate 1000, pause 500, vibrate
            // 1000.
            mChannel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
            mChannel.setShowBadge(true);
            manager.createNotificationChannel(mChannel);
        }

        builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.setColor(getResources().getColor(R.color.notification_color));
        builder.setContentTitle(title);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        // Priority matters only before API 26; from then on the channel's IMPORTANCE_HIGH decides.
        builder.setPriority(Notification.PRIORITY_MAX);

        // Without a bitmap, the notification keeps the default text layout.
        if (bitmap != null) {
            BigPictureStyle style = new BigPictureStyle();
            style.bigPicture(bitmap);
            builder.setStyle(style);
        }

        // The notification id also comes from the clock, so each message adds a new notification
        // instead of replacing the previous one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
