/*
 * Abstract Google Analytics tracker that sends company, composed username and platform as custom
 * dimensions, with each subclass supplying the dimension indexes. setTrackerId and
 * setLocalDispatchPeriod must be called before initialize. initialize acts only once per instance:
 * it sets the dispatch period, creates the Tracker, sends an identity hit when both names are
 * given and wraps the existing uncaught exception handler in an ExceptionReporter. setUID must
 * precede setCompanyUsername for the user id to go with the hit. The logging, event, error and
 * screen methods do nothing.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public abstract class GoogleAnalyticsEngineeringTracker implements ITracker {
    public Tracker mGATracker;
    @StringRes @VisibleForTesting public int mTrackerId;
    /**
     * Holds an integer resource id, not the period itself; initialize resolves it through
     * Resources.getInteger.
     */
    @IntegerRes private int localDispatchPeriod;
    private String mUserUri;
    protected Context mContext;
    /**
     * Makes initialize take effect once even if it is called again or from several threads, so
     * only one Tracker and one exception reporter are installed.
     */
    AtomicBoolean initialized = new AtomicBoolean(false);
    @Inject @VisibleForTesting public GoogleAnalyticsDelegator googleAnalyticsDelegator;

    @Inject
    public GoogleAnalyticsEngineeringTracker(GoogleAnalyticsDelegator googleAnalyticsDelegator) {
        this.googleAnalyticsDelegator = googleAnalyticsDelegator;
    }

    @Override
    public void log(String message) {}

    @Override
    public void initialize(Context context, String company, String username) {
        if(initialized.compareAndSet(false, true)) {
            mContext = context;
            Resources resources = context.getResources();

            googleAnalyticsDelegator.setLocalDispatchPeriod(resources.getInteger(localDispatchPeriod));

            mGATracker = googleAnalyticsDelegator.newTracker(resources.getString(mTrackerId));
            if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(username)) {
                setCompanyUsername(company, username);
            }

            // supply google analytics an exception handler to collect analytics data for fatal application crashes
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(
                    mGATracker, // Currently used Tracker.
                    Thread.getDefaultUncaughtExceptionHandler(), // Current default uncaught exception handler
                    mContext)); // app context - necessary to gather library exception details
        }
    }

    @Override
    public void recordEvent(Context context, Map<String, String> eventProperties) {}

    @Override
    public void recordErrorEvent(Context context, ITracker.ErrorEventKeys.ErrorTypes errorEventType, Map<String, String> errorProperties) {}

    @Override
    public void recordScreenVisit(String screenName, Map<String, String> additionalData) {}

    @Override
    public void setCompanyUsername(String company, String username) {
        // Needs initialize to have run first, since mGATracker is null before then.
        String userName = TrackingHelper.createComposedUsername(company, username);

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();

        if(!TextUtils.isEmpty(mUserUri)) {
            // &uid is the Analytics user id field; setting it on the Tracker keeps it for later
            // hits as well.
            mGATracker.set("&uid", mUserUri);
        }

        //sends the company name and username information with the hit
        eventBuilder.setCustomDimension(getGACustomDimensionIndex("company"), company.toLowerCase(Locale.ROOT));
        eventBuilder.setCustomDimension(getGACustomDimensionIndex("username"), userName);
        // The platform dimension is always the literal gen3.
        eventBuilder.setCustomDimension(getGACustomDimensionIndex("platform"), "gen3");

        Map<String, String> parameters = eventBuilder.build();
        mGATracker.send(parameters);
    }

    @Override
    public void setUID(String uid) {
        mUserUri = uid;
    }

    public void setTrackerId(int trackerId) {
        mTrackerId = trackerId;
    }

    public void setLocalDispatchPeriod(int localDispatchPeriod) {
        this.localDispatchPeriod = localDispatchPeriod;
    }

    /**
     * Returns the custom dimension index for company, username or platform.
     */
    public abstract int getGACustomDimensionIndex(String customDimension);
}
