package notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.ixranix.pushnotification.util.NotificationUtil;

/**
 * NotificationUtil under the name the offline-action replays and approval DAOs use: it registers
 * the app's notification channel and hands out builders on it; the manager is a field here.
 */
public class LocalNotificationUtil extends NotificationUtil {

    public final NotificationManager notificationManager;

    public LocalNotificationUtil(Context context) {
        super(context);
        this.notificationManager = getNotificationManager();
    }

    public NotificationCompat.Builder createBuilder() {
        return getBuilder();
    }
}
