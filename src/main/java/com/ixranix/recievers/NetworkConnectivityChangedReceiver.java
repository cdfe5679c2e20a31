/*
 * Reacts to network change broadcasts in two steps. First, at most once per minute while a network
 * is available, it records a flag and time in private preferences, schedules a delayed runnable,
 * sets up cookies and clears the pending server action queue unless a timesheet day view or in/out
 * screen is shown. Second, on every broadcast it posts a GotConnectivity or LostConnection event
 * on the event bus, clearing the widget's sync-in-progress state before a loss event. Dependencies
 * come from a Hilt entry point looked up on each call.
 */
package com.ixranix.recievers;

import app.events.StackServiceFailure;
import app.format.InfoLog;
import app.network.SessionManager;
import app.runtime.DeferredActionRunnable;
import tracking.TrackerGroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.AndroidRuntimeException;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ViewIds;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.event.ConnectionEvent;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.tracking.MasterTracker;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class receives network state change events from the OS and fires a ConnectionEvent(Got or Lost) onto the EventBus
 */
public class NetworkConnectivityChangedReceiver extends BroadcastReceiver {

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ConnectivityReceiverEntryPoint {
        EventBus eventBus();
        WidgetTimesheetProvider widgetTimesheetProvider();
        MasterTracker masterTracker();
        PendingServerActionsProcessor pendingServerActionsProcessor();
    }

    /**
     * Returns true at the first network that is Wi-Fi or mobile and both connected and available;
     * other types such as Ethernet or VPN never count, and a missing ConnectivityManager or
     * network list gives false.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        Network[] networks;
        if (connectivityManager != null) {
            networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                for (Network mNetwork : networks) {
                    if (mNetwork != null) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(mNetwork);
                        if (networkInfo != null) {
                            boolean isWifi = (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) && networkInfo.isConnected() && networkInfo.isAvailable();
                            boolean isMobile = (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) && networkInfo.isConnected() && networkInfo.isAvailable();
                            if (isMobile || isWifi) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final ConnectivityReceiverEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(
                context.getApplicationContext(),
                ConnectivityReceiverEntryPoint.class);
        final EventBus eventBus = hiltEntryPoint.eventBus();
        final WidgetTimesheetProvider widgetTimesheetProvider = hiltEntryPoint.widgetTimesheetProvider();
        // Held as TrackerGroup, which MasterTracker must extend or implement for this assignment
        // to compile.
        final TrackerGroup masterTracker = hiltEntryPoint.masterTracker();
        final PendingServerActionsProcessor pendingServerActionsProcessor = hiltEntryPoint.pendingServerActionsProcessor();
        // The flag and its time live in a private preferences file, so they persist across
        // receiver instances and process restarts.
        final SharedPreferences networkState = context.getSharedPreferences("network_state", Context.MODE_PRIVATE);

        // The flag allows one sync run per window: while it is true and under a minute old the sync
        // block is skipped. The runnable posted below gets this preferences object 60 seconds later.
        Boolean networkStateConnectedEventTriggered = networkState.getBoolean("network_state_connected_event_triggered", false)
                && Math.abs(System.currentTimeMillis() - networkState.getLong("network_state_connected_event_time", 0L)) < 60000;
        // Example: with a stored time of 1,000,000 ms, a broadcast at 1,030,000 is 30,000 ms away
        // and is skipped, while one at 1,070,000 is 70,000 ms away and runs the sync again.
        // Math.abs makes a stored time in the future count the same way.
        if (!networkStateConnectedEventTriggered && isNetworkAvailable(context)) {
            // commit() writes synchronously, so the flag is stored before the sync starts and a
            // broadcast right after sees it.
            networkState.edit().putBoolean("network_state_connected_event_triggered", true)
                    .putLong("network_state_connected_event_time", System.currentTimeMillis()).commit();
            // The Handler binds to the looper of the thread running onReceive, so the delayed
            // runnable runs there.
            Handler resetFlagHandler = new Handler();
            // If the process dies before the delay ends, the stored time still expires the flag,
            // because the check above also requires it to be under a minute old.
            resetFlagHandler.postDelayed(new DeferredActionRunnable(networkState, 5), 60000);

            try {
                // A second connectivity check through ServiceUtils; cookies and the queue are
                // handled only when it also reports a connection.
                if (ServiceUtils.isNetworkConnected()) {
                    SessionManager.initCookies(context);

                    Fragment currentFragment = null;
                    // MainActivity.instance is a static that may be null; then currentFragment
                    // stays null and the sync runs.
                    if (MainActivity.instance != null && MainActivity.instance.getSupportFragmentManager() != null) {
                        currentFragment = MainActivity.instance.getSupportFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
                    }

                    // Sync only when neither the day views nor the in/out screen is shown
                    if (currentFragment == null
                            || !(currentFragment instanceof TimesheetDayViewsFragment) && !(currentFragment instanceof InOutFragment)) {
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
                        // The log time uses UTC whatever the device zone, so 14:00 local at UTC+2
                        // is logged as 12:00:00.
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        new InfoLog().logEntry("NetworkConnectivityChangedReceiver", new String[] {dateFormat.format(new Date()),
                                "Network connectivity changed receiver kicked in to sync the pending queue"});
                        pendingServerActionsProcessor.clearPendingActions();
                    }
                }
            } catch (AndroidRuntimeException e) {
                final HashMap<String, String> eventProperties = new HashMap<>();
                final StringBuilder errorMessage = new StringBuilder();
                errorMessage.append("First Layer Exception : " + e.getClass().getName() + " Message - " + e.getMessage());
                if (e.getCause() != null) {
                    errorMessage.append("\nSecond Layer Exception : " + e.getCause().getClass().getName() + " Message - " + e.getCause().getMessage());
                }
                eventProperties.put("eventLabel", errorMessage.toString());
                masterTracker.trackWithCodeAndProperties(context, 6, eventProperties);
            }
        }
        // The event is posted on every broadcast, whether or not the sync block ran, so
        // subscribers see each change even inside the one-minute window.
        if (eventBus != null) {
            // Availability is checked again here, so the event reflects the state at this point
            // rather than at the earlier check.
            if (isNetworkAvailable(context)) {
                eventBus.post(new ConnectionEvent("GotConnectivity"));
            } else {
                if (widgetTimesheetProvider != null) {
                    try {
                        // On loss the widget's sync-in-progress state is cleared first, so a sync
                        // cut off by the drop is not left marked as running.
                        widgetTimesheetProvider.clearSyncInProgress();
                    } catch (StackServiceFailure ex) {
                        if (masterTracker != null) masterTracker.log("Failed to reset Sync In Progress status in timesheetdata table");
                    } catch (IllegalStateException ise) {
                        LogHandler.getInstance().writeLog("ERROR","NetworkConnectivityChangedReceiver",
                                ise.toString());
                    }
                }
                eventBus.post(new ConnectionEvent("LostConnection"));
            }
        }
    }
}
