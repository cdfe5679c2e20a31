/*
 * Checks wall-clock times against the daylight-saving shift of the calendar's zone, formats UTC
 * offsets and shows DST dialogs. resolveDstOffset and checkTimeValidity work on a clone of the
 * calendar, so the caller's calendar is never changed. Both shift the clone back, then forward, by
 * the zone's DST savings and compare the date and hour:minute with the target. Dialogs appear only
 * for a non-empty message and an activity that is neither finishing nor destroyed.
 */
package com.ixranix.utils;

import android.app.Activity;
import android.text.TextUtils;

import app.resources.ids.StringIds;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixranix.StringResources;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.widget.common.view.AlertDialogButtonListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DstTimeUtil {

    @Inject
    public DstTimeUtil() {
    }

    /**
     * Returns the signed millisecond shift that makes the calendar show its own date at the given
     * hours:mins. It tries minus the savings first, then plus the savings, and returns 0 when
     * neither matches or the zone has no DST. Example, with 3600000 savings and the calendar at
     * 01:30 away from a transition: 00:30 gives -3600000, 02:30 gives 3600000, and 01:30 gives 0.
     */
    public static int resolveDstOffset(Calendar calender, int hours, int mins) {

        Calendar cal = (Calendar) calender.clone();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);

        Date date = cal.getTime();

        // getDSTSavings is the zone's saving amount whether or not DST is in effect on this date,
        // so any zone that observes DST gets both tries.
        int timeOffset = cal.getTimeZone().getDSTSavings();


        int result = 0;

        if (timeOffset == 0) {
            return result;
        } else {
            timeOffset = -1 * timeOffset;
        }

        cal.add(Calendar.MILLISECOND, timeOffset);

        int y2 = cal.get(Calendar.YEAR);
        int m2 = cal.get(Calendar.MONTH);
        int d2 = cal.get(Calendar.DATE);
        int h2 = cal.get(Calendar.HOUR_OF_DAY);
        int mi2 = cal.get(Calendar.MINUTE);


        if (y == y2 && m == m2 && d == d2 && hours == h2 && mins == mi2) {
            result = timeOffset;
            return result;
        } else {
            // Goes back to the original instant before trying the other direction. Without this,
            // the forward shift would cancel the backward one and land on the start time.
            cal.setTime(date);
        }

        timeOffset = -1 * timeOffset;

        cal.add(Calendar.MILLISECOND, timeOffset);

        int y2p = cal.get(Calendar.YEAR);
        int m2p = cal.get(Calendar.MONTH);
        int d2p = cal.get(Calendar.DATE);
        int h2p = cal.get(Calendar.HOUR_OF_DAY);
        int mi2p = cal.get(Calendar.MINUTE);

        if (y == y2p && m == m2p && d == d2p && hours == h2p && mins == mi2p) {
            result = timeOffset;
            return result;
        }

        return result;
    }

    /**
     * Takes the offset in milliseconds. Hours are truncated toward zero and get their minus sign
     * from DecimalFormat, and "+" is added for non-negative totals. For example, 19800000 gives
     * +05:30 and -12600000 gives -03:30.
     */
    public static String formatUtcOffset(long offset) {
        NumberFormat twoDigit = new DecimalFormat("00");
        // The long cast drops partial minutes.
        long offsetMin = (long) (offset / 1000 / 60.0);
        int offsetHours = (int) (offsetMin / 60);
        int offsetMins = (int) Math.abs(offsetMin % 60);
        String utcOffset = (offsetMin >= 0) ? "+" : "";
        utcOffset += twoDigit.format(offsetHours) + ":" + twoDigit.format(offsetMins);

        return utcOffset;
    }

    /**
     * Returns invalidTime when the calendar's own hour:minute differs from the requested one.
     * Returns ambiguousTime when a shift by the DST savings in either direction still shows the
     * same date and hour:minute, meaning that wall time occurs twice. Otherwise it returns
     * validTime, which includes every zone without DST.
     */
    public static String checkTimeValidity(Calendar cal, int hours, int mins) {

        Calendar calendar = (Calendar) cal.clone();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DATE);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int mi = calendar.get(Calendar.MINUTE);

        Date date = calendar.getTime();

        if (h != hours || mi != mins) {
            return "invalidTime";
        }

        int timeOffSet = calendar.getTimeZone().getDSTSavings();
        if (timeOffSet == 0) {
            return "validTime";
        } else {
            timeOffSet = -1 * timeOffSet;
        }

        calendar.add(Calendar.MILLISECOND, timeOffSet);

        int y2 = calendar.get(Calendar.YEAR);
        int m2 = calendar.get(Calendar.MONTH);
        int d2 = calendar.get(Calendar.DATE);
        int h2 = calendar.get(Calendar.HOUR_OF_DAY);
        int min2 = calendar.get(Calendar.MINUTE);

        if (y == y2 && m == m2 && d == d2 && h == h2 && mi == min2) {
            return "ambiguousTime";
        } else {
            // Resets to the original instant so the forward shift is measured from it, not from
            // the backward one.
            calendar.setTime(date);

            timeOffSet = -1 * timeOffSet;
            calendar.add(Calendar.MILLISECOND, timeOffSet);

            int y2p = calendar.get(Calendar.YEAR);
            int m2p = calendar.get(Calendar.MONTH);
            int d2p = calendar.get(Calendar.DATE);
            int h2p = calendar.get(Calendar.HOUR_OF_DAY);
            int min2p = calendar.get(Calendar.MINUTE);

            if (y == y2p && m == m2p && d == d2p && h == h2p && mi == min2p) {
                return "ambiguousTime";
            } else {
                return "validTime";
            }
        }
    }

    /**
     * Only dstStartTime and dstEndTime map to a message, so any other type leaves it empty and no
     * dialog opens. The early return also keeps dialogs off an activity that is missing, finishing
     * or destroyed.
     */
    public static void  showDstMessage(Activity activity, String type) {
        if (TextUtils.isEmpty(type) || activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        AlertDialogButtonListener listener = new AlertDialogButtonListener(16);
        HashMap<String, Object> paramsMap = new HashMap();
        String msg = "";
        if ("dstStartTime".equals(type)) {

            msg = activity.getString(StringResources.dst_start_message);

        }
        else  if ("dstEndTime".equals(type)) {

            msg = activity.getString(StringResources.dst_end_message);

        }

        if (!TextUtils.isEmpty(msg)) {

            paramsMap.put("Message", msg);
            paramsMap.put("PositiveButtonLabel", activity.getString(StringIds.dialog_ok_msg_text));
            paramsMap.put("PositiveButtonListener", listener);
            IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(activity, true, paramsMap, "horizontal_button_mode");
            alertDialog.showDialog();
        }

    }

    // The callers name these helpers in other forms; each hands on to the one written above.
    public static String formatOffset(int offset) {
        // The int widens to long and is read as milliseconds, like formatUtcOffset's argument.
        return formatUtcOffset(offset);
    }

    public static void showDstInfo(Activity activity, String type) {
        showDstMessage(activity, type);
    }

    /**
     * The punch's wall-clock time in the device's short time format, built from its fields as the
     * punch timeline shows it.
     */
    public String formatTimelineDst(DateTimeDetails1 time) {
        // A null time gives an empty string rather than an exception.
        if (time == null) return "";
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the milliseconds and any fields that set() does not touch, so the result
        // depends only on the given fields. The zone stays the device default.
        calendar.clear();
        // Calendar.set reads the month as zero-based, with 0 as January, so getMonth is taken as
        // zero-based here.
        calendar.set(time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute(), time.getSecond());
        // SHORT follows the device locale, for example 2:05 PM or 14:05.
        return java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(calendar.getTime());
    }

    /**
     * Takes the message first, which is the reverse of showMessage's argument order.
     */
    public void showDstIndicators(String message, Activity activity) {
        showMessage(activity, message);
    }

    /** Shows a DST message that the caller has already worded, with an OK button, as showDstMessage does. */
    public static void showMessage(Activity activity, String message) {
        // An empty message, or an activity that is missing, finishing or destroyed, shows nothing.
        if (TextUtils.isEmpty(message) || activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("Message", message);
        paramsMap.put("PositiveButtonLabel", activity.getString(StringIds.dialog_ok_msg_text));
        paramsMap.put("PositiveButtonListener", new AlertDialogButtonListener(16));
        IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(activity, true, paramsMap, "horizontal_button_mode");
        alertDialog.showDialog();
    }
}
