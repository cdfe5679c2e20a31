/*
 * Registers one high-importance notification channel on construction and hands out builders bound
 * to that channel, along with the system NotificationManager. getBuilder reads its channel id from
 * the field that init sets, so it relies on the constructor having completed.
 */
package com.ixranix.pushnotification.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.ixranix.IxraNixApp;

public class NotificationUtil {


    private NotificationChannel channel;
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;

    /**
     * The no-argument constructor is hidden, so every instance goes through init and has a
     * channel.
     */
    private NotificationUtil() {
    }

    public NotificationUtil(Context context) {
        init(context);
    }

    public NotificationCompat.Builder getBuilder() {
        // A fresh builder is made on each call and replaces the stored one, so settings from an
        // earlier notification never carry over.
        builder = new NotificationCompat.Builder(IxraNixApp.getContext(), channel.getId());

        return builder;
    }

    public NotificationManager getNotificationManager() {

        return notificationManager;
    }

    private void init(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        channel = getNotificationChannel(1);
        // Registering an id the system already knows does not add a second channel, so
        // constructing this class repeatedly does not create duplicate channels.
        notificationManager.createNotificationChannel(channel);
    }

    private NotificationChannel getNotificationChannel(int notificationType) {

        NotificationChannel channel = null;
        // Only type 1 is defined; any other number returns null.
        switch (notificationType) {
            case 1:
                channel = new NotificationChannel("ixnerex_channel_01", "Ixnerex Type 1", NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("Notification channel type 1 for Ixnerex push notifications");
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                // Timings are in milliseconds and alternate between off and on, starting with a
                // delay: wait 1 s, vibrate 1 s, wait 1 s, vibrate 1 s, wait 1 s.
                channel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
                channel.setShowBadge(false);

        }
        return channel;
    }

}
