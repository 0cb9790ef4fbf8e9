/*
 * Firebase messaging service that turns each incoming message with a notification part into a
 * local notification. Tapping that notification starts SplashScreen through a TaskStackBuilder
 * back stack. On Android O and later it first registers a high-importance channel, and the builder
 * then references that channel by the same id.
 */
package com.galdara.cricket.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galdara.cricket.R;
import com.galdara.cricket.home.SplashScreen;

public class FirebasePushService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A data-only message has no notification part to show.
        if (message.getNotification() == null) return;
        // A fixed id means each new message replaces the previous notification instead of adding
        // another.
        int NOTIFY_ID = 1;
        String CHANNEL_ID = "com.galdara.cricket";
        String CHANNEL_NAME = "MatchCentral";
        Log.e("NotificationMsg","title"+message.getNotification().getTitle());
        Intent intent = new Intent(this, SplashScreen.class);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Re-creating a channel with an existing id keeps its
        // current importance, so running this on every message does not reset the user's channel
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel NotificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(NotificationChannel);
        }
        // Below API 26 the channel id given here is ignored, so one builder path serves every
        // version.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.thumb);
        notificationBuilder.setContentTitle(message.getNotification().getTitle());
        notificationBuilder.setContentText(message.getNotification().getBody());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across messages instead
        // of creating a new one each time.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(resultPendingIntent);
        // Posts notification 1, or replaces it, with the title and body from the message's
        // notification part.
        notificationManager.notify(NOTIFY_ID, notificationBuilder.build());


    }

    @Override
    public void onNewToken(String s) {
    }
}
