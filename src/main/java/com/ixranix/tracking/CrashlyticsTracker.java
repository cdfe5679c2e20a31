/*
 * Sends user keys, log lines and error reports to Firebase Crashlytics, and does nothing when
 * SessionManager.isNotRestrictedHost reports false. Some calls are also skipped when
 * AppUtils.isRobolectric is true. trackEvent has to run first: outside Robolectric its first call
 * sets initialized and stores the user keys, and trackWithCodeAndProperties records nothing until
 * that flag is set. An error report is a synthetic Exception built from the event's label and
 * stack-trace text, sent with the event's properties as custom keys. recordErrorEvent and
 * trackWithProperties do nothing.
 */
package com.ixranix.tracking;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


import app.network.SessionManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixnerex.ngmobileservicelib.tracking.ITracker;
import com.ixranix.utils.AppUtils;

import listeners.TimelineParcelCreatorAndBackgroundTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashlyticsTracker implements ITracker {
    /**
     * Public and set by trackEvent. While it is false, trackWithCodeAndProperties records nothing,
     * and under Robolectric trackEvent leaves it false.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public final void trackEvent(Context context, String appModuleID, String appModule) {
        // compareAndSet lets only one caller store the user keys, even when several threads call
        // at once. Later calls do nothing, so keys that change after the first call must go
        // through setUserProperty directly.
        if (!AppUtils.isRobolectric() && initialized.compareAndSet(false, true)) {
            setUserProperty(appModuleID, appModule);
            Log.i("CrashlyticsTracker", "=======================================>>>>>>>>>>>>>>>>>>>>>>>>>>> Crashlytics initialized...");
        }
    }

    @Override
    public final void setUserProperty(String appModuleID, String appModule) {
        // appModule becomes the username key and appModuleID becomes the company key. Each one is
        // skipped when it is null or empty, so no key is written for it.
        if (!TextUtils.isEmpty(appModule) && SessionManager.isNotRestrictedHost()) {
            FirebaseCrashlytics.getInstance().setCustomKey("username", appModule);
        }
        if (!TextUtils.isEmpty(appModuleID) && SessionManager.isNotRestrictedHost()) {
            FirebaseCrashlytics.getInstance().setCustomKey("company", appModuleID);
        }
    }

    @Override
    public final void setScreenName(String s) {
        // A null name is ignored. Crashlytics trims the name before it stores it as the user id.
        if (!AppUtils.isRobolectric() && s != null && SessionManager.isNotRestrictedHost()) {
            FirebaseCrashlytics.getInstance().setUserId(s);
        }
    }

    @Override
    public final void trackWithCodeAndProperties(Context context, int eventCode, HashMap eventProperties) {
        String category;

        // Nothing is recorded until trackEvent has set initialized, and nothing on a restricted
        // host.
        if (initialized.get() && SessionManager.isNotRestrictedHost()) {
            // The category only fills the errortype value. Whether anything is sent is decided
            // below by the raw eventCode, not by this category; a category of 2, for example,
            // gives errortype Technical-ServiceError.
            switch (TimelineParcelCreatorAndBackgroundTask.getCategory(eventCode)) {
                case 0:
                    category = "NA";
                    break;
                case 1:
                    category = "NA";
                    break;
                case 2:
                    category = "Technical-ServiceError";
                    break;
                case 3:
                    category = "Technical-ClientError";
                    break;
                case 4:
                    category = "NA";
                    break;
                case 5:
                    category = "Native-AndroidError";
                    break;
                default:
                    category = "Default";
                    break;
            }
            // Only codes 3 and 4 are reported, and any other code leaves Crashlytics untouched.
            // Keys and values in eventProperties must be Strings, since they are cast to String
            // below.
            if (eventCode == 3 || eventCode == 4) {
                String eventLabel = "";
                if (eventProperties.get("eventLabel") != null) {
                    eventLabel = (String) eventProperties.get("eventLabel");
                }

                // This is written into the caller's map, so the caller sees the errortype entry
                // afterwards, and the loop below sends it as a custom key.
                eventProperties.put("errortype", category);

                // Every entry except eventLabel and stackTrace becomes a custom key. stackTrace
                // goes to the Crashlytics log instead, and eventLabel is used only as the
                // exception message.
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) eventProperties.entrySet()) {
                    if ("username".equals(entry.getKey()) ) {
                        FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
                    } else if ("stackTrace".equals(entry.getKey())) {
                        // Appends the stack trace to the Crashlytics log
                        FirebaseCrashlytics.getInstance().log(entry.getValue());
                    } else if (!"eventLabel".equals(entry.getKey())) {
                        FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
                    }
                }
                Exception exception = new Exception(eventLabel);
                StackTraceElement[] element;
                String stackTraceString = "";
                if (eventProperties.get("stackTrace") != null) {
                    stackTraceString = ((String) eventProperties.get("stackTrace")).toString();
                }
                if (!stackTraceString.isEmpty()) {
                    element =  new StackTraceElement[] {
                            new StackTraceElement(eventLabel, "", stackTraceString, 0)
                    };

                } else {
                    element =  new StackTraceElement[] {
                            new StackTraceElement(stackTraceString, "", eventLabel, 0)
                    };
                }
                exception.setStackTrace(element);
                // The custom keys and log line are set before this call, so they are already in
                // place when the exception is recorded as a non-fatal.
                FirebaseCrashlytics.getInstance().recordException(exception);
                Log.i("CrashlyticsTracker", "=======================================>>>>>>>>>>>>>>>>>>>>>>>>>>> Logged to Crashlytics");

            }
        }

    }

    /**
     * Does nothing; this tracker reports errors through trackWithCodeAndProperties.
     */
    @Override
    public final void recordErrorEvent(Context context, ITracker.ErrorEventKeys.ErrorTypes errorEventType,
            Map<String, String> errorProperties) {
    }

    /**
     * Empty, so events that carry properties but no code are dropped by this tracker.
     */
    @Override
    public final void trackWithProperties(Context context, HashMap hashMap) {

    }

    /**
     * Unlike trackWithCodeAndProperties, this does not wait for initialized.
     */
    @Override
    public final void log(String message) {
        if (!AppUtils.isRobolectric() && SessionManager.isNotRestrictedHost()) {
            // Appends the message to the Crashlytics log
            FirebaseCrashlytics.getInstance().log(message);
        }

    }
}
