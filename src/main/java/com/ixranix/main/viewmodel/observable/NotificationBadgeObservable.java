/*
 * Holds the latest notification badge as one shared object and pushes each new value to its
 * java.util.Observer listeners.
 */
package com.ixranix.main.viewmodel.observable;

import com.ixranix.main.data.tos.NotificationBadge;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationBadgeObservable extends Observable {
    public NotificationBadge notificationBadge;

    @Inject
    public NotificationBadgeObservable() {
    }

    /**
     * setChanged must come before notifyObservers, or the observers are skipped; each observer
     * gets the new badge, which may be null, as its argument.
     */
    public final void setNotificationBadge(NotificationBadge notificationBadge) {
        synchronized (this) {
            this.notificationBadge = notificationBadge;
        }
        setChanged();
        notifyObservers(notificationBadge);
    }
}
