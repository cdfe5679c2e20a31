/*
 * Shows and hides a syncing banner on MainActivity.instance, paired with a cancelable panel dialog
 * held in a static field so calls from anywhere share it. Also shows an error banner with the
 * error count and the time of the first error. Each method reads MainActivity.instance afresh.
 * When that activity is missing, paused or not alive, a method either does nothing or only cleans
 * up the dialog.
 */
package app.format;

import android.app.Dialog;
import android.view.View;

import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import java.util.Calendar;
import java.util.List;

public class SyncBannerHelper {

    // While set, hideSyncingBanner() leaves the banner and the dialog untouched.
    public static boolean suppressed = false;
    /**
     * Created only while null. hideSyncingBanner resets it to null, so the next show builds a new
     * dialog for the then-current activity.
     */
    public static Dialog syncDialog;


    public static void showSyncingBanner(int text) {
        MainActivity contAct = MainActivity.instance;
        // Every one of these checks must pass before any view is touched; otherwise the call does
        // nothing.
        if (contAct != null && !contAct.isContainerActivityPaused && AppUtils.isActivityAlive(contAct)
                && contAct.syncingBannerLayout != null && contAct.syncingBannerTextView != null) {
            MainActivity.instance.syncingBannerLayout.setVisibility(View.VISIBLE);
            MainActivity.instance.syncingBannerTextView.setText(text);
            if (syncDialog == null) {
                syncDialog = new Dialog(contAct, android.R.style.Theme_Panel);
            }
            // A dialog already showing is left as is, so repeated calls only update the banner
            // text.
            if (!syncDialog.isShowing()) {
                syncDialog.setCancelable(true);
                syncDialog.show();
                syncDialog.setOnCancelListener(new CancelListener());
            }
        }
    }

    /**
     * If the activity is gone or paused, a showing dialog is dismissed and its reference dropped.
     * The banner visibility is left unchanged.
     */
    public static void hideSyncingBanner() {
        if (!suppressed) {
            MainActivity contAct = MainActivity.instance;
            if (contAct == null || contAct.isContainerActivityPaused || contAct.syncingBannerLayout == null
                    || !AppUtils.isActivityAlive(contAct)) {
                if (syncDialog != null && syncDialog.isShowing()) {
                    // A dismiss that throws (the activity's window already gone) still drops the
                    // reference below.
                    try {
                        syncDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                syncDialog = null;
            } else {
                // A dismiss that throws is ignored. The reference is dropped either way before the
                // banner is set to GONE.
                if (syncDialog != null && syncDialog.isShowing()) {
                    try {
                        syncDialog.dismiss();
                        syncDialog = null;
                    } catch (Exception e) {
                        syncDialog = null;
                    }
                }
                contAct.syncingBannerLayout.setVisibility(View.GONE);
            }
        }
    }

    public static void showErrorMessages(List errorMessages) {
        // A null list counts as zero errors and hides the banner.
        int numerrs = errorMessages != null ? errorMessages.size() : 0;
        MainActivity contAct = MainActivity.instance;
        if (contAct == null || contAct.binding == null) {
            return;
        }
        View errorBanner = contAct.binding.errorBanner;
        if (numerrs > 0) {
            errorBanner.setVisibility(View.VISIBLE);
            contAct.getResources().getQuantityString(Strings.notification_count, numerrs, numerrs);
            contAct.binding.errorBannerText.setText(AppUtils
                    .applyCustomTerms(contAct.getResources().getQuantityString(Strings.notification_count,
                            numerrs, numerrs)));
            Calendar errcal = Calendar.getInstance();
            if (errorMessages != null && errorMessages.size() > 0) {
                // The first element must be an ErrorMessageObject or the cast throws. Its
                // errorTimeStamp, in epoch milliseconds, replaces the current time.
                ErrorMessageObject eob = (ErrorMessageObject) errorMessages.get(0);
                errcal.clear();
                errcal.setTimeInMillis(eob.errorTimeStamp);
            }
            // A month-day string and a 12-hour clock time fill the two placeholders of the date
            // message.
            Object[] messageArgs = {ServiceUtils.formatDateUs("MMM dd", errcal), ServiceUtils.formatDateUs("hh:mm a", errcal)};
            String s = contAct.getResources().getString(StringResources.error_date_message_text, messageArgs);
            contAct.binding.errorBannerDate.setText(s);
        } else {
            errorBanner.setVisibility(View.GONE);
        }
    }
}
