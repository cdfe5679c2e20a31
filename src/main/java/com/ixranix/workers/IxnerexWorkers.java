/*
 * WorkManager worker that, while the device has a network connection, initialises session cookies
 * and calls clearPendingActions on the injected processor. It skips that call when MainActivity's
 * main container shows a TimesheetDayViewsFragment or InOutFragment. It reads the screen through
 * the static MainActivity.instance, so the outcome depends on whether that activity has set the
 * field. doWork runs synchronously on WorkManager's background thread and returns success unless
 * an AndroidRuntimeException occurs.
 */
package com.ixranix.workers;


import app.format.InfoLog;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixranix.ViewIds;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class IxnerexWorkers extends Worker {

    public final PendingServerActionsProcessor pendingServerActionsProcessor;

    public final Context appContext;

    public IxnerexWorkers(@NonNull Context appContext, @NonNull WorkerParameters params, PendingServerActionsProcessor pendingServerActionsProcessor) {
        super(appContext, params);
        this.appContext=appContext;
        this.pendingServerActionsProcessor = pendingServerActionsProcessor;
    }


    /**
     * The override is empty, so a stop request does nothing to a doWork call that is already
     * running.
     */
    @Override
    public final void onStopped() {
    }

    @Override
    public final Result doWork() {
        try {
            // When offline the whole block is skipped and doWork still returns success, so this
            // run is not retried.
            if (ServiceUtils.isNetworkConnected()) {
                // Cookies are initialised before the fragment check and before
                // clearPendingActions, so they are set even when the sync is then skipped.
                SessionManager.initCookies(appContext);
                Fragment fragment = null;
                // MainActivity.instance is a static field read from the worker thread. If it is
                // null, fragment stays null and the sync proceeds.
                if(MainActivity.instance != null && MainActivity.instance.getSupportFragmentManager() != null){
                    fragment = MainActivity.instance.getSupportFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
                }
                // Sync only while no timesheet day or in/out screen is showing
                if(fragment == null || !(fragment instanceof TimesheetDayViewsFragment) && !(fragment instanceof InOutFragment)) {
                    // The anonymous SimpleDateFormat subclass sets UTC in its initializer, so the
                    // logged time is UTC whatever the device zone. A new formatter is made per
                    // run, so none is shared between threads.
                    new InfoLog().logEntry("IxnerexWorkers", "The scheduled job service kicked in to sync the pending queue",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) {{
                                setTimeZone(TimeZone.getTimeZone("UTC"));
                            }}.format(new Date()));
                    // A null processor only skips the clearPendingActions call. The log entry
                    // above has still been written.
                    if(pendingServerActionsProcessor!=null) {
                        pendingServerActionsProcessor.clearPendingActions();
                    }
                }
            }
        } catch (AndroidRuntimeException e) {
            // Only AndroidRuntimeException is caught, and it becomes Result.retry so WorkManager
            // schedules the work again. Other exceptions leave doWork uncaught.
            Log.e("IxnerexWorkers", "The scheduled sync of the pending queue failed", e);
            return Result.retry();
        }

        // The worker reports success with empty data whether the sync ran or was skipped.
        return Result.success();
    }
}
