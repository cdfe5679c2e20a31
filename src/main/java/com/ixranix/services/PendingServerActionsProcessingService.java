/*
 * Runs as an IntentService that sends queued server actions through the injected
 * PendingServerActionsProcessor when the device has a network connection. startService queues an
 * intent. onHandleIntent then loads session cookies and checks which fragment fills MainActivity's
 * main container, and it skips processing while a timesheet day view or in/out screen is showing.
 * Android runtime exceptions raised along the way become a tracker event instead of escaping.
 */
package com.ixranix.services;

import app.network.SessionManager;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.AndroidRuntimeException;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ViewIds;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.tracking.MasterTracker;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The Class PendingServerActionsProcessingService.
 */
@AndroidEntryPoint
public class PendingServerActionsProcessingService extends Hilt_PendingServerActionsProcessingService {
    /** The Constant TAG. */
    private static final String TAG = PendingServerActionsProcessingService.class.getSimpleName();

    /**
     * Set in onCreate through inject(), before any intent is handled.
     */
    @Inject
    PendingServerActionsProcessor mPendingServerActionsProcessor;

    @Inject
    MasterTracker masterTracker;

    /**
     * Instantiates a new pending server actions processing service.
     */
    public PendingServerActionsProcessingService() {
        super(TAG);
    }

    /**
     * Each call queues a new intent, and IntentService handles queued intents one after another on
     * its worker thread.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, PendingServerActionsProcessingService.class);
        context.startService(intent);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Service#onBind(android.content.Intent)
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is reached only through
        // startService.
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.app.IntentService#onHandleIntent(android.content.Intent)
     */
    @Override
    public void onHandleIntent(Intent intent) {
        try {
            if (ServiceUtils.isNetworkConnected()) {
                SessionManager.initCookies(getBaseContext());
                Fragment objFragment = null;
                // When there is no MainActivity instance or fragment manager, objFragment stays
                // null and processing goes ahead.
                if (MainActivity.instance != null && MainActivity.instance.getSupportFragmentManager() != null) {
                objFragment = MainActivity.instance.getSupportFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
                }
                // Parsed as null || (not day views && not in/out): a missing fragment or any other
                // fragment type processes, while an InOutFragment on screen skips this run.
                if ((objFragment == null) || (!(objFragment instanceof TimesheetDayViewsFragment)) && (!(objFragment instanceof InOutFragment))) {
                    mPendingServerActionsProcessor.processPendingActions();
                }
            }
        } catch (AndroidRuntimeException e) {
            // The label holds the exception's class and message, plus the cause's class and
            // message on a second line when a cause exists, and is tracked with code 6.
            HashMap<String, String> properties = new HashMap<>();
            StringBuilder eventLabel = new StringBuilder();
            eventLabel.append("First Layer Exception : " + e.getClass().getName() + " Message - " + e.getMessage());
            if (e.getCause() != null) {
                eventLabel.append("\nSecond Layer Exception : " + e.getCause().getClass().getName() +
                        " Message - " + e.getCause().getMessage());
            }
            properties.put("eventLabel", eventLabel.toString());
            masterTracker.trackWithCodeAndProperties(getBaseContext(), 6, properties);
        }
    }
}
