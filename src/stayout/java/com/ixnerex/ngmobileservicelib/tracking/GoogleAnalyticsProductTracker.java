/*
 * Google Analytics tracker that sends company, composed username and platform in custom dimensions
 * 1 to 3, together with an event category and action. setTrackerId and setLocalDispatchPeriod must
 * be called before initialize. initialize sets the dispatch period, creates the Tracker and sends
 * a ui/start event when both names are given; later two-argument setCompanyUsername calls send
 * ui/login. initialize has no once-only guard, so each call creates a new Tracker. The logging,
 * event, error and screen methods do nothing.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class GoogleAnalyticsProductTracker implements ITracker {
    public Tracker mGATracker;
    @StringRes @VisibleForTesting public int mTrackerId;
    /**
     * Integer resource id that initialize resolves, not the period itself.
     */
    @IntegerRes private int localDispatchPeriod;
    private String mUserUri;
    @Inject @VisibleForTesting public GoogleAnalyticsDelegator googleAnalyticsDelegator;

    @Inject
    public GoogleAnalyticsProductTracker(GoogleAnalyticsDelegator googleAnalyticsDelegator) {
        this.googleAnalyticsDelegator = googleAnalyticsDelegator;
    }

    @Override
    public void log(String message) {}

    @Override
    public void initialize(Context context, String company, String username) {
        googleAnalyticsDelegator.setLocalDispatchPeriod(context.getResources().getInteger(localDispatchPeriod));
        mGATracker = googleAnalyticsDelegator.newTracker(context.getResources().getString(mTrackerId));
        if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(username)) {
            setCompanyUsername("ui", "start", company, username);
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
        // Always labels the hit with category ui and action login.
        setCompanyUsername("ui", "login", company, username);
    }

    /**
     * Calls toLowerCase on company directly, so company must be non-null; e.g. company "Team A"
     * with username "" sends dimension 1 as "team a" and dimension 2 as empty.
     */
    public void setCompanyUsername(String category, String action, @NonNull String company, @NonNull String username) {
        String userName = TrackingHelper.createComposedUsername(company, username);

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();

        // &uid set on the Tracker persists for later hits, so call setUID before this method to
        // include it.
        if(!TextUtils.isEmpty(mUserUri)) {
            mGATracker.set("&uid", mUserUri);
        }

        // An empty category or action is left off the hit instead of being sent blank.
        if (!TextUtils.isEmpty(category)) {
            eventBuilder = eventBuilder.setCategory(category);
        }
        if (!TextUtils.isEmpty(action)) {
            eventBuilder = eventBuilder.setAction(action);
        }
        //No matter which action is used, the values of 1,2,3 are always same as the product schema, so it is okay to hardcode 1,2,3
        eventBuilder.setCustomDimension(1, company.toLowerCase(Locale.ROOT));
        eventBuilder.setCustomDimension(2, userName);
        eventBuilder.setCustomDimension(3, "gen3");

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
}
