/*
 * Keeps notification badge counts in two places: in memory on the injected observable, and in the
 * private SharedPreferences file "notificationBadge". Counts arrive by two routes. The approvals
 * and timesheet controllers are asked with codes 6045 and 6046 and reply through one shared
 * NotificationBadgeHandler, and push payloads arrive through handlePushBadge. Both routes set the
 * observable's badge and then write the counts with saveBadgeCounts. getBadge prefers the
 * in-memory badge and falls back to preferences, while clearBadges empties both. Preference access
 * is serialized on lock, and the in-memory badge reference is read or cleared under the
 * observable's monitor.
 */
package com.ixranix.main.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import app.events.StackOnlyServiceException;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.data.tos.NotificationBadge;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.pushnotification.data.json.GCMJsonHadler;
import com.ixranix.timesheet.controllers.TimesheetController;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope means every caller shares one in-memory badge, one handler and one lock.
 */
@Singleton
public class NotificationBadgeViewModel {

    @Inject
    NotificationBadgeObservable notificationBadgeObservable;

    @Inject
    GCMJsonHadler gcmJsonHadler;

    @Inject
    TimesheetController timesheetController;

    @Inject
    ApprovalsController approvalsController;

    @Inject
    Context context;

    @Inject
    public NotificationBadgeViewModel() {}

    /**
     * Serializes preference reads in getBadge and preference writes in clearBadges and
     * saveBadgeCounts.
     */
    public final Object lock = new Object();
    /**
     * Created on first request and then reused. A Handler made with the no-argument constructor
     * binds to the Looper of the thread that creates it, so replies are handled on the thread that
     * first calls a request method.
     */
    public NotificationBadgeHandler badgeHandler;

    public final NotificationBadge getBadge()
    {
        NotificationBadge notificationBadge = null;

        synchronized (notificationBadgeObservable)
        {
            // When present, this is the observable's own object, so callers that mutate its fields
            // change the cached badge directly.
            notificationBadge = notificationBadgeObservable.notificationBadge;
        }

        // Nothing cached in memory, fall back to the persisted counts
        if (notificationBadge == null)
        {
            // Missing keys default to 0. The rebuilt badge is not stored back on the observable
            // here.
            notificationBadge = new NotificationBadge();

            synchronized (lock)
            {
                SharedPreferences sharedPref = context.getSharedPreferences("notificationBadge", Context.MODE_PRIVATE);
                notificationBadge.timesheetNotificationCount = sharedPref.getInt("timesheetBadgeCount", 0);
                notificationBadge.timeoffNotificationCount = sharedPref.getInt("timeoffBadgeCount", 0);
                notificationBadge.expenseNotificationCount = sharedPref.getInt("expenseBadgeCount", 0);
                notificationBadge.overtimeRequestNotificationCount = sharedPref.getInt("overtimeRequestBadgeCount", 0);
                notificationBadge.approvalsNotificationCount = sharedPref.getInt("approvalBadgeCount", 0);
            }
        }

        return notificationBadge;
    }

    public final void clearBadges()
    {
        synchronized (notificationBadgeObservable)
        {
            // Dropping the cached badge sends the next getBadge to preferences. Those are cleared
            // below, so it yields all zeros.
            notificationBadgeObservable.notificationBadge = null;
        }

        synchronized (lock)
        {
            SharedPreferences sharedPrefs = context.getSharedPreferences("notificationBadge", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.clear();
            // apply updates the in-memory preference values at once and writes them to disk
            // asynchronously.
            editor.apply();
        }
    }

    public final void requestApprovalsBadge()
    {
        if(badgeHandler == null) {
            NotificationBadgeHandler handler = new NotificationBadgeHandler();
            handler.viewModel = this;
            badgeHandler = handler;
        }

        // The reply comes back to badgeHandler as message 6045.
        approvalsController.dispatch(6045, badgeHandler, null);
    }

    public final void requestTimesheetBadge()
    {
        if(badgeHandler == null) {
            NotificationBadgeHandler handler = new NotificationBadgeHandler();
            handler.viewModel = this;
            badgeHandler = handler;
        }

        // The reply comes back to badgeHandler as message 6046.
        timesheetController.dispatch(6046, badgeHandler, null);
    }

    public final void registerActivity(MainActivity activity)
    {
        // The activity stays referenced by the observable until unregisterActivity is called.
        notificationBadgeObservable.addObserver(activity);
    }

    public final void unregisterActivity(MainActivity activity)
    {
        notificationBadgeObservable.deleteObserver(activity);
    }

    /**
     * Expects String keys and Integer values. Only the keys present are overwritten, and other
     * stored counts remain. An empty map skips opening the preferences entirely.
     */
    public final void saveBadgeCounts(HashMap hmp)
    {
        if(!hmp.isEmpty()) {
            synchronized (lock) {
                SharedPreferences sharedPrefs = context.getSharedPreferences("notificationBadge", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                for (Object e : hmp.entrySet()) {
                    Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) e;
                    editor.putInt(entry.getKey(), entry.getValue());
                }

                editor.apply();
            }
        }
    }

    public final void handlePushBadge(String pushData)
    {
        try {
            // All five counts, approvals included, come from the push payload. This differs from
            // the handler path, where each reply updates only its own subset.
            NotificationBadge notificationBadge = gcmJsonHadler.parseNotificationBadge(pushData);
            notificationBadgeObservable.setNotificationBadge(notificationBadge);

            HashMap hmp = new HashMap<String, Integer>();
            hmp.put("timesheetBadgeCount", notificationBadge.timesheetNotificationCount);
            hmp.put("timeoffBadgeCount", notificationBadge.timeoffNotificationCount);
            hmp.put("expenseBadgeCount", notificationBadge.expenseNotificationCount);
            hmp.put("overtimeRequestBadgeCount", notificationBadge.overtimeRequestNotificationCount);
            hmp.put("approvalBadgeCount", notificationBadge.approvalsNotificationCount);
            saveBadgeCounts(hmp);
        }
        catch(StackOnlyServiceException se)
        {

        }
    }
}
