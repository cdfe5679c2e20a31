/*
 * Keeps one shared LocalNotificationNotifier_Factory, created when the class loads, in a static
 * constant.
 */
package notifierfactory;

import com.ixranix.notification.LocalNotificationNotifier_Factory;

public final class NotifierFactories {
    public static final LocalNotificationNotifier_Factory INSTANCE = new LocalNotificationNotifier_Factory();

    private NotifierFactories() {
    }
}
