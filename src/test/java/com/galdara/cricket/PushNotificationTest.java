/*
 * Feeds Firebase RemoteMessage bundles straight into FirebasePushService.onMessageReceived and
 * reads the outcome from Robolectric's shadow NotificationManager. The gcm.n keys put a
 * notification payload in the message: gcm.n.e marks it as present, and gcm.n.title and gcm.n.body
 * fill it. Such a message must post exactly one notification on the app's channel, and tapping it
 * opens SplashScreen. A message with only data keys must post nothing.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.galdara.cricket.home.SplashScreen;
import com.galdara.cricket.notification.FirebasePushService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aMessageWithTitleAndBodyPostsANotificationThatOpensTheApp() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Mehra's century");
        data.putString("gcm.n.body", "Mumbai Mariners beat Delhi Dragons");
        // create() runs the service's onCreate before any message is delivered.
        FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();

        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel has to be registered, because notifications on Android 8 and later are
        // posted to a channel, and the notification names that same channel id.
        assertNotNull(manager.getNotificationChannel("com.galdara.cricket"));
        ShadowNotificationManager notifications = shadowOf(manager);
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("com.galdara.cricket", notification.getChannelId());
        assertEquals("Mehra's century", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Mumbai Mariners beat Delhi Dragons", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow returns the intent saved inside the PendingIntent, and its component shows
        // which activity the tap starts.
        assertEquals(SplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNoNotification() {
        Bundle data = new Bundle();
        // Without any gcm.n keys the message carries no notification part, only data.
        data.putString("score", "145/3");
        FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();

        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
