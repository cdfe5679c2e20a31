package com.ixnerex.ngmobileservicelib.utils;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helper class for showing and hiding the soft input keyboard.
 */
public class KeyboardUtil {

    public static final String TAG = "KeyboardUtil";

    /**
     * Attempts to open the soft input keyboard, returning true if requestFocus,
     * requestFocusFromTouch and showSoftInput all reported success, false otherwise.
     *
     * If the attempt is unsuccessful and the activity is not finishing, it is retried
     * after a short delay until maxAttempts attempts have been made.
     *
     * @param activity
     * @param view is the View to show keypad for
     * @param maxAttempts is the maximum number of attempts to open the keyboard
     */
    public static boolean showSoftInputWithRetry(Activity activity, View view, int maxAttempts) {
        // Attempts are counted from 1, so maxAttempts 1 means a single try with no retry.
        return openKeyboard(activity, view, maxAttempts, 1);
    }

    private static boolean openKeyboard(final Activity activity, final View view,
            final int maxAttempts, final int attempt) {
        // The view is re-enabled on every attempt, retries included.
        view.setEnabled(true);
        boolean requestFocus = view.requestFocus();
        if (!requestFocus) {
            Log.i(TAG, "requestFocus returned false");
        }
        boolean requestFocusFromTouch = view.requestFocusFromTouch();
        if (!requestFocusFromTouch) {
            Log.i(TAG, "requestFocusFromTouch returned false");
        }
        boolean showSoftInput = showSoftInput(activity, view);
        if (!showSoftInput) {
            Log.i(TAG, "showSoftInput returned false");
        }

        // All three steps must report success; a single false return marks the attempt as failed.
        boolean attemptSuccess = requestFocus && requestFocusFromTouch && showSoftInput;

        // No retry once the activity is finishing. Example: maxAttempts 3 allows tries 1, 2 and 3,
        // 200 ms apart.
        boolean retry =
                !attemptSuccess && !activity.isFinishing() && attempt < maxAttempts;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        if (retry) {
            // Retry after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A retried attempt's result is dropped; the caller only sees the first
                    // attempt's outcome.
                    openKeyboard(activity, view, maxAttempts, attempt + 1);
                }
            }, 200);
        }
        return attemptSuccess;
    }

    public static boolean hideKeyboard(Activity activity, View view) {
        return hideSoftInput(activity, view);
    }

    public static boolean hideSoftInput(Activity activity, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Only the boolean return decides the result; whatever the receiver is given is not read
        // here.
        SoftInputResultReceiver resultReceiver = new SoftInputResultReceiver(null);
        boolean hideSoftInput = inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                0, resultReceiver);
        if (!hideSoftInput) {
            Log.i(TAG, "hideSoftInputFromWindow returned false");
        }
        return hideSoftInput;
    }

    static boolean showSoftInput(Activity activity, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        SoftInputResultReceiver resultReceiver = new SoftInputResultReceiver(null);
        // SHOW_IMPLICIT lets the system decline the request, and that counts as a failed attempt.
        boolean showSoftInput = inputMethodManager.showSoftInput(view,
                InputMethodManager.SHOW_IMPLICIT, resultReceiver);
        if (!showSoftInput) {
            Log.i(TAG, "showSoftInput returned false");
        }
        return showSoftInput;
    }

}
