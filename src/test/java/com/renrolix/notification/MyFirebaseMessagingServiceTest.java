/*
 * Hands the messaging service data messages and checks the notification it posts: title, text,
 * channel "101", the screen its tap opens with that screen's extra, and whether a big picture is
 * attached. The image URLs point to the local server, one to an existing image and one to a
 * missing one. A test also checks that a new token reaches the server's registration list.
 */
package com.renrolix.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.renrolix.TestServer;
import com.renrolix.view.activity.AdActivity;
import com.renrolix.view.activity.DetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private MyFirebaseMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        TestServer.start();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The shadow manager lists every notification the service posts.
        notifications = shadowOf(service.getSystemService(NotificationManager.class));
    }

    /** Hands the service a message with these keys, as Firebase would, and returns what it posts. */
    private Notification receive(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Reads the arguments as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        service.onMessageReceived(new RemoteMessage(bundle));
        // The notification may be posted after an asynchronous image download, so the looper is
        // idled until exactly one exists.
        TestServer.idleUntil(() -> notifications.size() == 1);
        return notifications.getAllNotifications().get(0);
    }

    private static void assertShown(Notification notification, String title, String text, Class<?> screen, String key, String value) {
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("101", notification.getChannelId());
        // The shadow returns the intent the PendingIntent wraps, so its target screen and extras
        // can be checked.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    @Test
    public void messageWithoutImageOpensDetails() {
        Notification notification = receive("title", "শিরোনাম", "body", "খবর", "news_id", "7");
        assertShown(notification, "শিরোনাম", "খবর", DetailsActivity.class, "news_id", "7");
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void messageWithImageShowsThePicture() {
        Notification notification = receive("title", "শিরোনাম", "body", "খবর", "news_id", "7",
                "image_url", TestServer.server.url() + "images/x.png");
        assertShown(notification, "শিরোনাম", "খবর", DetailsActivity.class, "news_id", "7");
        // The picture downloaded from the server and decoded is 320 px wide.
        assertEquals(320, ((Bitmap) notification.extras.get(Notification.EXTRA_PICTURE)).getWidth());
    }

    @Test
    public void adWithNotificationPayloadAndMissingImageOpensTheAdPage() {
        // The gcm.n. keys form the message's notification part; its title and body are shown in
        // place of the data title. A missing image still yields a notification, only without a
        // picture.
        Notification notification = receive("gcm.n.e", "1", "gcm.n.title", "বিজ্ঞাপন", "gcm.n.body", "দেখুন",
                "title", "data title", "is_ad", "true", "ad_url", "https://ads.example/page",
                "image_url", TestServer.server.url() + "images/missing.gif");
        assertShown(notification, "বিজ্ঞাপন", "দেখুন", AdActivity.class, "ad_url", "https://ads.example/page");
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void newTokenIsRegistered() {
        service.onNewToken("token-1");
        // Each registration is an array whose first element is the token.
        TestServer.idleUntil(() -> TestServer.server.registrations.stream().anyMatch(r -> r[0].equals("token-1")));
    }
}
