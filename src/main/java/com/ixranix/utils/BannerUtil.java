/*
 * Shows and hides the syncing banner and the error banner on MainActivity.instance. While the
 * syncing banner is up, a cancelable panel-themed Dialog covers the screen. That dialog is held in
 * the static overlayDialog and shared by the show and hide calls. Hiding is skipped entirely while
 * isExpenseEntrySaveSyncingStarted is true. The error banner shows how many errors are in the list
 * and the time of its first entry.
 */
package com.ixranix.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixranix.R;
import com.ixranix.main.activity.MainActivity;

import java.util.Calendar;
import java.util.List;

public class BannerUtil {

    /**
     * This is shared by showSyncingBanner and hideSyncingBanner. It is set to null after a
     * dismiss, so the next show builds a fresh dialog.
     */
    static Dialog overlayDialog;

    public static boolean isExpenseEntrySaveSyncingStarted=false;

    @Deprecated
    public static void showSyncingBanner(int message) {

        MainActivity activity = MainActivity.instance;
        // The banner is updated only when the activity exists, is not paused, is active, and has
        // its banner views.
        if (activity != null && activity.isContainerActivityPaused == false && MobileUtil.isActiveActivity(activity) && activity.syncingBannerLayout != null && activity.syncingBannerTextView != null) {
            activity.syncingBannerLayout.setVisibility(View.VISIBLE);
            activity.syncingBannerTextView.setText(message);
            if (overlayDialog == null)
                overlayDialog = new Dialog(activity, android.R.style.Theme_Panel);
            // Show is skipped when the overlay is already up, so repeated calls do not register a
            // second show.
            if (!overlayDialog.isShowing()) {
                overlayDialog.setCancelable(true);
                overlayDialog.show();
                // Canceling the overlay, for example with the back key, pops the back stack and
                // hides the banner. The hide has no effect while isExpenseEntrySaveSyncingStarted
                // is true.
                overlayDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        MainActivity.instance.getFragmentManager().popBackStack();
                        hideSyncingBanner();
                    }
                });
            }
        }
    }

    @Deprecated
    public static void hideSyncingBanner(){

        // While this flag is true, every hide request is ignored and the banner and overlay stay.
        if(!isExpenseEntrySaveSyncingStarted) {

            MainActivity activity = MainActivity.instance;
            if (activity != null && !activity.isContainerActivityPaused && activity.syncingBannerLayout != null
                    && MobileUtil.isActiveActivity(activity)) {
                if (overlayDialog != null && overlayDialog.isShowing()) {
                    try {
                        // Exceptions from dismiss are swallowed so the banner can still be hidden
                        // and the reference cleared.
                        overlayDialog.dismiss();
                    } catch (Exception e) {
                    }
                    overlayDialog = null;
                }
                activity.syncingBannerLayout.setVisibility(View.GONE);
            } else {
                // When the activity can't be updated, the overlay is dismissed if showing and the
                // reference is dropped, so the next show creates a new dialog.
                if (overlayDialog != null && overlayDialog.isShowing()) {
                    try {
                        overlayDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                overlayDialog = null;
            }
        }

    }

    public static void showNotificationsBanner(List<ErrorMessageObject> backoffErrors)
    {
        // A null list counts as size 0, so the error banner is hidden.
        int size = 0;
    	MainActivity activity = MainActivity.instance;
        if(backoffErrors!=null)
            size = backoffErrors.size();
		if (activity != null)
        {
			if (size > 0) 
			{
				activity.errrorBannerLayout.setVisibility(View.VISIBLE);
				activity.getResources().getQuantityString(R.plurals.notification_count, size, size);
				activity.errorBannerTextView.setText(MobileUtil.getCustomTermReplacedStringForPlurals(activity.getResources().getQuantityString(R.plurals.notification_count,
						size, size)));
				Calendar fromCalendar = Calendar.getInstance();
				// The shown time comes from the first error in the list. An empty list keeps the
				// current time.
				if(backoffErrors!=null && backoffErrors.size()>0)
				{
					fromCalendar.clear();
                    fromCalendar.setTimeInMillis(backoffErrors.get(0).errorTimeStamp);
				}
				// The banner text is the first error's time, formatted with the "MMM dd" and
				// "hh:mm a" patterns.
				String formattedDate = MobileUtil.formatDate("MMM dd", fromCalendar);
				String formattedTime = MobileUtil.formatDate("hh:mm a", fromCalendar);
				String text = activity.getResources().getString(R.string.error_banner_text_date_time, formattedDate,formattedTime);
				activity.errorBannerDateTextView.setText(text);

			} else 
			{
				activity.errrorBannerLayout.setVisibility(View.GONE);
			}
        }
    }

}
