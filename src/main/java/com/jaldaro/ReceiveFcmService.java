/*
 * Turns each incoming Firebase push into one system notification whose tap launches CelebSplash.
 * The title falls back to the app name and the body to an empty string when the message has no
 * notification part. The data payload's "key" goes into the launch intent. On Android O and later
 * the channel is created before the notification is posted.
 */
package com.jaldaro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldaro.celebs.MainClasses.CelebSplash;
import com.jaldaro.celebs.R;

/**
 * Posts each push message as a notification. Tapping it opens CelebSplash with the message's "key"
 * data value; a non-empty key makes MainActivity open a random wallpaper.
 */
public class ReceiveFcmService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "celebs_push";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String title = getString(R.string.app_name);
        String body = "";
        // A data-only message has no notification part, so the app-name title and empty body set
        // above stay in place.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }

        Intent intent = new Intent(this, CelebSplash.class);
        // getData().get returns null when the payload has no "key", so the extra is then null.
        intent.putExtra("key", remoteMessage.getData().get("key"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, every message reuses one PendingIntent and
        // replaces its "key" extra with the latest value.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26; calling createNotificationChannel again with the same
        // id on each message is allowed by the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // One id, so a newer message replaces the previous notification.
        manager.notify(0, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
