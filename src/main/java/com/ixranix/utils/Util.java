package com.ixranix.utils;

import android.content.Context;

import com.ixranix.tracking.MasterTracker;

/**
 * The approvals screens reach AppUtils under this name; each method hands on to the AppUtils one
 * that does the work.
 */
public final class Util {

    private Util() {
    }

    public static String getLocalizedString(Context context, int resId) {
        return AppUtils.getStringSafe(context, resId);
    }

    /** Shows the error for a failed request or a caught exception, as AppUtils.handleErrorWithTracker does. */
    public static void showAlert(Object error, Context context, MasterTracker tracker) {
        AppUtils.handleErrorWithTracker(error, context, tracker);
    }

    /** Lets the receipt PDF go to an outside viewer by file URI, as the expense screens do first. */
    public static void prepareTempFile() {
        AppUtils.disableFileUriExposure();
    }
}
