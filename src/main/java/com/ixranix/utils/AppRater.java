/*
 * Counts app launches and records the first-launch time in the private "rate_app" preferences,
 * then shows the rate-app dialog once both thresholds are passed. The dialog is a single instance
 * shared through IxraNixApp.rateAppDialog, so repeated calls reuse it instead of stacking new
 * dialogs.
 */
package com.ixranix.utils;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixranix.IxraNixApp;
import com.ixranix.home.activities.RateAppDialog;

import java.util.Calendar;

public class AppRater {

    public static void appRaterlaunch(Context mContext, FragmentManager fragmentManager) {
        // Get shared preferences
        final SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);

        // Do not show again Rate Dialog
        Boolean doNotShow = prefs.getBoolean("dontshowagain", false);
        // When dontshowagain is true, the method returns before counting, so launches stop being
        // recorded.
        if (doNotShow) { return; }

        // Variables
        final SharedPreferences.Editor editor = prefs.edit();
        // The count is incremented on every call that gets past the opt-out check, with no upper
        // limit. Once both thresholds are passed, each later call can show the dialog again.
        long numLaunches = prefs.getLong("launch_count", 0);
        numLaunches += 1;
        editor.putLong("launch_count", numLaunches);
        Calendar cal = Calendar.getInstance();

        // Get date of first launch
        Long dateFirstLaunch = prefs.getLong("date_first_launch", 0);
        // A stored 0 means no first launch is saved yet, so the current time becomes the
        // first-launch time.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = cal.getTimeInMillis();
            editor.putLong("date_first_launch", dateFirstLaunch);
        }

        // App was launched at least 5 times and 5 days ago
        editor.commit();
        // 432000000 ms is five days, at 86400000 ms per day.
        if (cal.getTimeInMillis() >= dateFirstLaunch + 432000000L) {
            if (numLaunches >= 5L ) {
                if(IxraNixApp.rateAppDialog == null)
                    IxraNixApp.rateAppDialog = RateAppDialog.newInstance(mContext);
                // Both checks skip show() while the shared dialog is already attached or on
                // screen.
                if (!IxraNixApp.rateAppDialog.isAdded() && !IxraNixApp.rateAppDialog.isVisible()) {
                    IxraNixApp.rateAppDialog.show(fragmentManager, "RateAppDialog");
                }
            }
        }

    }
}
