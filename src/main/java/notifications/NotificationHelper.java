package notifications;

import android.content.Context;

/** Sets up the app's notifications before the first one is posted: registers its channel. */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static void ensure(Context context) {
        new LocalNotificationUtil(context);
    }
}
