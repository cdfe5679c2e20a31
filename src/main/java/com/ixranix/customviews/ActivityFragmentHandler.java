/*
 * A Handler base class for error handling. It holds weak references to an activity and,
 * optionally, a fragment. When a message carries an Exception, it re-enables touch on the activity
 * window, logs the exception at a level chosen by its error code, and may pass it to
 * AppUtils.handleErrorWithTracker. It then hides the shared overlay. Subclasses can call
 * super.handleMessage and read messageHandled to learn whether an error was consumed, and can use
 * the two liveness checks to skip UI work once the host is gone.
 */
package com.ixranix.customviews;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import app.events.LoginErrorMapper;

import java.lang.ref.WeakReference;

public abstract class ActivityFragmentHandler extends Handler {
    public final String tag = getClass().getSimpleName();
    /**
     * Weak references stop a queued message from keeping the activity or fragment alive. The field
     * is null when none was given, so the getters return null in both cases.
     */
    public final WeakReference activityRef;
    public final WeakReference fragmentRef;
    /**
     * Reset to false at the start of every handleMessage call, and set to true only after an
     * Exception payload has been processed.
     */
    public boolean messageHandled = false;
    /**
     * When false, errors classified as network errors are logged but not reported. Both
     * constructors set this to true.
     */
    public boolean showActivityErrors;
    /**
     * When false, errors classified as timeouts are logged but not reported. Both constructors set
     * this to true.
     */
    public boolean showFragmentErrors;

    public ActivityFragmentHandler(final Activity activity, final Fragment fragment) {
        showActivityErrors = true;
        showFragmentErrors = true;

        this.activityRef = activity == null ? null : new WeakReference(activity);
        this.fragmentRef = fragment == null ? null : new WeakReference(fragment);
    }

    public ActivityFragmentHandler(final Activity activity) {
        showActivityErrors = true;
        showFragmentErrors = true;

        this.activityRef = activity == null ? null : new WeakReference(activity);
        this.fragmentRef = null;
    }

    /**
     * Returns null both when no activity was supplied and when the referenced activity has been
     * collected.
     */
    public final Activity getActivity() {
        return activityRef == null ? null : (Activity) activityRef.get();
    }

    public final Fragment getFragment() {
        return fragmentRef == null ? null : (Fragment) fragmentRef.get();
    }

    /**
     * True only for a still-referenced activity that is neither destroyed nor finishing.
     */
    public final boolean isActivityAlive() {
        final Activity activity = getActivity();
        if (activity != null) {
            if (!activity.isDestroyed() &&
                    !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only while the fragment is still referenced, added, and not being removed.
     */
    public final boolean isFragmentAlive() {
        final Fragment fragment = getFragment();
        if (fragment != null) {
            if (fragment.isAdded() && !fragment.isRemoving()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleMessage(final Message msg) {
        messageHandled = false;

        // A message whose obj is null or not an Exception leaves messageHandled false and causes
        // no other effect here.
        if (msg.obj != null) {
            if (msg.obj instanceof Exception) {
                // Every exception counts as internal unless its IxraNixException error code marks
                // it as a network error or a timeout.
                boolean internalError = true;
                boolean networkError = false;
                boolean timeoutError = false;

                final Activity activity = getActivity();
                // Clears FLAG_NOT_TOUCHABLE so the window accepts touches again after the failed
                // operation.
                if (AppUtils.isActivityAlive(activity)) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }

                Exception e = (Exception) msg.obj;
                StackTraceElement[] elements = e.getStackTrace();
                // Fills in a stack trace when getStackTrace returns null.
                if (elements == null) {
                    e.fillInStackTrace();
                }
                if (e instanceof IxraNixException) {
                    final IxraNixException rae = (IxraNixException)e;
                    if (LoginErrorMapper.networkErrorMessage.equals(rae.errorCode)) {
                        networkError = true;
                        internalError = false;
                    }
                    else if ("ConnectionTimedOut".equals(rae.errorCode)) {
                        timeoutError = true;
                        internalError = false;
                    }
                }

                // set the appropriate logging level depending on the exception type
                final LogHandler logger = LogHandler.getInstance();
                // Internal errors are logged at ERROR using the Message's own toString. Network
                // and timeout errors are logged at DEBUG using the exception's toString.
                if (internalError) {
                    logger.writeLog("ERROR", tag, msg.toString());
                }
                else {
                    logger.writeLog("DEBUG", tag, e.toString());
                }

                messageHandled = true;
                // Each flag only suppresses its own error kind. For example, a network error with
                // showActivityErrors false makes the first clause false, so nothing is reported. A
                // timeout with showFragmentErrors false is skipped the same way. Any other
                // exception makes both clauses true and is always reported.
                if ((showActivityErrors || !networkError)
                        && (showFragmentErrors || !timeoutError)) {
                    AppUtils.handleErrorWithTracker(msg.obj, (Context) getActivity(), null);
                }
                // The overlay is hidden whether or not the error was reported.
                final OverlayHandler overlayHandler = OverlayHandler.getInstance();
                if (overlayHandler.isOverlayShowing()) {
                    overlayHandler.hideOverlay();
                }
            }
        }
    }
}
