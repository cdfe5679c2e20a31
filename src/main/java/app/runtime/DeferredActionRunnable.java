/*
 * Runs one of several unrelated deferred jobs picked by an integer code. These are saving a batch
 * of pending punches, clearing a stored network flag, and ticking two kinds of count-up timer. The
 * others are a delayed downtime message, clearing a login session, or resetting a fingerprint
 * prompt.
 */
package app.runtime;

import app.events.StackServiceFailure;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;

import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.customviews.CountUpTimerView;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.brarotec.views.PunchDailyTotalsCountUpTimer;
import com.ixranix.touchId.helper.TouchIdAuthenticationUiHelper;

import java.util.List;

/**
 * One Runnable type shared by unrelated deferred actions. The action selects the branch, and
 * target must be of the type that branch casts to, or run throws ClassCastException. Any other
 * action takes the default branch.
 */
public final class DeferredActionRunnable implements Runnable {

    /**
     * Cast in run to the type the chosen branch expects. It is never null-checked, so a null
     * target fails in every branch.
     */
    public final Object target;

    /**
     * The codes handled explicitly are 4, 5, 12, 22, 23 and 24. Any other value resets the
     * fingerprint prompt.
     */
    public final int action;

    public DeferredActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 4:
                PunchWithAttributeHelper punchWithAttributeHelper = ((PendingServerActionsProcessor) obj).punchAttributeHelper;
                // Locking on the helper makes reading the pending punches and saving them one step
                // for any other thread that locks the same helper.
                synchronized (punchWithAttributeHelper) {
                    try {
                        List pending = punchWithAttributeHelper.punchProvider.getPendingPunches();
                        if (pending != null) {
                            // Saves at most 20 per run. For example, 35 pending gives subList(0,
                            // 20), a view over the first 20, and only those are passed on.
                            if (pending.size() > 20) {
                                pending = pending.subList(0, 20);
                            }
                            punchWithAttributeHelper.savePunches(pending, false);
                        }
                    } catch (StackServiceFailure unused) {
                    }
                }
                return;
            case 5:
                ((SharedPreferences) obj).edit().putBoolean("network_state_connected_event_triggered", false).commit();
                return;
            case 12:
                PunchDailyTotalsCountUpTimer punchDailyTotalsCountUpTimer = (PunchDailyTotalsCountUpTimer) obj;
                // Returning without posting again is what ends the tick chain once the timer is
                // stopped.
                if (punchDailyTotalsCountUpTimer.stopped) {
                    return;
                }
                long elapsedMillis = System.currentTimeMillis() - punchDailyTotalsCountUpTimer.baseTime;
                // Worked example: 3,725,000 ms elapsed gives 1 hour, 125,000 ms remainder, 2
                // minutes and 5 seconds. Hours are not wrapped at 24.
                int hours = (int) (elapsedMillis / 3600000);
                long remainder = elapsedMillis - (hours * 3600000L);
                int minutes = (int) (remainder / 60000);
                int seconds = (int) ((remainder - (minutes * 60000L)) / 1000);
                punchDailyTotalsCountUpTimer.pendingHours = hours;
                punchDailyTotalsCountUpTimer.pendingMinutes = minutes;
                punchDailyTotalsCountUpTimer.pendingSeconds = seconds;
                punchDailyTotalsCountUpTimer.updateText();
                // For example, an uptime of 12,345 ms posts the next tick at 12,345 + 655 =
                // 13,000.
                long jUptimeMillis2 = SystemClock.uptimeMillis();
                // Schedule the next tick on the next whole second.
                punchDailyTotalsCountUpTimer.tickHandler.postAtTime(punchDailyTotalsCountUpTimer.tickRunnable, (1000 - (jUptimeMillis2 % 1000)) + jUptimeMillis2);
                return;
            case 22:
                try {
                    // Blocks whichever thread runs this for 2 seconds before checking the downtime
                    // flag.
                    Thread.sleep(2000L);
                    // Message 1001 is sent only if the check is still marked as started after the
                    // wait.
                    if (ServiceUtils.isDownTimeCheckStarted) {
                        ((Handler) obj).sendEmptyMessage(1001);
                        return;
                    }
                    return;
                } catch (InterruptedException e6) {
                    // An interrupted sleep ends the action after logging, and no message is sent.
                    LogHandler.getInstance().writeLog("ERROR", "com.ixnerex.ngmobileservicelib.utils.p", e6.toString());
                    return;
                }
            case 23:
                CountUpTimerView countUpTimerView = (CountUpTimerView) obj;
                if (countUpTimerView.stopped) {
                    return;
                }
                // Same whole-second rescheduling as code 12, but the view computes its own elapsed
                // time.
                countUpTimerView.updateElapsedTime();
                long jUptimeMillis4 = SystemClock.uptimeMillis();
                countUpTimerView.tickHandler.postAtTime(countUpTimerView.tickRunnable, (1000 - (jUptimeMillis4 % 1000)) + jUptimeMillis4);
                return;
            case 24:
                ((AsynchronousLoginHelper) obj).loginHelper.clearSession();
                return;
            default:
                // Any action code not listed above lands here, so a target of another type throws
                // ClassCastException.
                TouchIdAuthenticationUiHelper touchIdAuthenticationUiHelper = (TouchIdAuthenticationUiHelper) obj;
                touchIdAuthenticationUiHelper.statusText.setTextColor(androidx.core.content.ContextCompat.getColor(IxraNixApp.getContext(), ColorIds.new_brand_light_grey));
                touchIdAuthenticationUiHelper.statusText.setText(StringResources.fingerprint_hint);
                touchIdAuthenticationUiHelper.iconView.setImageResource(Drawables.ic_fp_40px);
                return;
        }
    }
}
