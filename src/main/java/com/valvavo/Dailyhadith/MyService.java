/*
 * Receives Firebase Cloud Messaging messages and turns each message's notification title and body
 * into a local notification that opens MainActivity when tapped. onMessageReceived reads the
 * payload and hands it to showNotification. showNotification makes sure the channel exists on API
 * 26 and above, then posts under one fixed id.
 */
package com.valvavo.Dailyhadith;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyService extends FirebaseMessagingService {

    /**
     * createNotificationChannel and the builder must use this same id, or the notification has no
     * channel on API 26 and above.
     */
    private final String CHANNEL_ID = "my_channel_id";
    /**
     * Because every post uses this one id, a new notification replaces the one still showing
     * instead of adding a second.
     */
    private final int NOTIFICATION_ID = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages that carry a notification part are handled: getNotification is expected to
        // be non-null here.
        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();
        // The "action" data value is only logged; it does not change the notification that is
        // shown.
        String action = remoteMessage.getData().get("action");
        Log.i("Constraints", "onMessageReceived: title : "+title);
        Log.i("Constraints", "onMessageReceived: message : "+message);
        Log.i("Constraints", "onMessageReceived: action : "+action);
        showNotification(title,message);
    }

    private void showNotification(String title, String message) {
        // Runs before every post. Creating a channel whose id already exists does not add a second
        // channel.
        createNotificationChannel();

        Intent intent = new Intent(this,MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and clears any activities
        // already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.app_icon_round);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // Auto-cancel removes the notification from the shade when it is tapped.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MyService.this);
        notificationManagerCompat.notify(NOTIFICATION_ID,notificationBuilder.build());
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26 (O); on older versions this step is skipped
        // and the builder's channel id is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,"Personal Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setDescription("Include all the personal notifications");
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
