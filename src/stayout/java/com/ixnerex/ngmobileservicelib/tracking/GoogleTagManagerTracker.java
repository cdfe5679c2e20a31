/*
 * Feeds Google Tag Manager through its data layer. setContainerId and
 * setDefaultContainerResourceId must be called before initialize, which saves company and username
 * and starts an asynchronous container load. The result callback for that load ends in
 * onContainerAvailable, which pushes the saved names; this listener also runs on later container
 * refreshes. setUID, setCompanyUsername, recordEvent and recordScreenVisit push trimmed values
 * lowercased with Locale.ROOT. Empty input is mapped to "na" or "0", or the push is skipped.
 * Logging and error events do nothing.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.ixnerex.ngmobileservicelib.utils.DevelAssert;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GoogleTagManagerTracker implements ITracker, ContainerHolder.ContainerAvailableListener {

    private static final String TAG = "GoogleTagManagerTracker";

    @StringRes private int containerId;
    @RawRes private int defaultContainerResourceId;

    /**
     * Set only by initialize and read by onContainerAvailable; setCompanyUsername does not update
     * them.
     */
    @VisibleForTesting public String company;
    @VisibleForTesting public String username;

    public TagManagerDelegator tagManagerDelegator;

    @Inject
    public GoogleTagManagerTracker(TagManagerDelegator tagManagerDelegator) {
        this.tagManagerDelegator = tagManagerDelegator;
    }

    @Override
    public void log(String message) {}

    @Override
    public void initialize(Context context, String company, String username) {
        // Both resource setters must have run before initialize.
        DevelAssert.assertTrue("containerId not set", containerId != 0);
        DevelAssert.assertTrue("defaultContainerResourceId not set", defaultContainerResourceId != 0);

        String containerName = context.getString(containerId);
        DevelAssert.assertNotNull("containerId not found", containerName);

        // Saved for onContainerAvailable, which pushes them once the container load below
        // succeeds; that load waits at most 2000 ms for its result.
        this.company = company;
        this.username = username;

        // Get the container, preferring a newly loaded container if available.
        tagManagerDelegator.loadContainerPreferNonDefault(containerName, defaultContainerResourceId)
                .setResultCallback(new GoogleTagManagerLoadContainerResultCallback(this),
                        2000,
                        TimeUnit.MILLISECONDS);
    }

    @Override
    public void setUID(String uid) {

        LogHandler.getLogHandler().log("DEBUG", TAG, "setUID(" + uid + ")");

        // Whitespace-only ids are skipped; e.g. " AB12 " is pushed as userID "ab12".
        if (!TextUtils.isEmpty(uid) && TextUtils.getTrimmedLength(uid)!=0) {
            DataLayer dataLayer = tagManagerDelegator.getDataLayer();
            Map<String, Object> values = new HashMap<>(3);
            values.put("userID", uid.trim().toLowerCase(Locale.ROOT));
            dataLayer.push(values);
        }
    }

    //GTM initial load callback
    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {

        LogHandler.getLogHandler().log("DEBUG", TAG, "onContainerAvailable(" + containerHolder + ", " + containerVersion + ")");

        // Pushes the names saved by initialize, both on the first load and on each later container
        // refresh.
        setCompanyUsername(company, username);
    }

    // set company and username
    @Override
    public void setCompanyUsername(String company, String username) {

        LogHandler.getLogHandler().log("DEBUG", TAG, "setCompanyUsername(" + company + ", " + username + ")");

        DataLayer dataLayer = tagManagerDelegator.getDataLayer();

        Map<String, Object> values = new HashMap<>(3);
        // e.g. " Team A " becomes "team a"; a null, empty or blank company becomes "na".
        if (!TextUtils.isEmpty(company) && TextUtils.getTrimmedLength(company) != 0) {
            values.put("company", company.trim().toLowerCase(Locale.ROOT));
        } else {
            values.put("company", "na");
        }
        if (!TextUtils.isEmpty(username) && TextUtils.getTrimmedLength(username) != 0) {
            // If company is null or empty, createComposedUsername returns an empty string, so
            // userName is pushed as "" rather than "na".
            values.put("userName", TrackingHelper.createComposedUsername(company, username));
        } else {
            values.put("userName", "na");
        }
        // The platform version is pushed with every identity update.
        values.put("ixnerexPlatformVersion", "gen3");

        dataLayer.push(values);
    }

    // record event
    @Override
    public void recordEvent(Context context, Map<String, String> eventProperties){

        LogHandler.getLogHandler().log("DEBUG", TAG, "recordEvent(" + eventProperties + ")");

        DataLayer dataLayer = tagManagerDelegator.getDataLayer();

        // A missing or empty eventName falls back to GAEvent; the name is pushed unchanged,
        // without trimming or lowercasing.
        String eventName = eventProperties.get("eventName");
        if (TextUtils.isEmpty(eventName)) {
            eventName = "GAEvent";
        }

        String category;
        String categoryString = eventProperties.get("category");
        // Category, action and label each default to "na" when null or empty; a whitespace-only
        // value passes this check and ends up as an empty string.
        if (TextUtils.isEmpty(categoryString)) {
            category = "na";
        } else {
            category = categoryString.trim().toLowerCase(Locale.ROOT);
        }

        String action;
        String actionString = eventProperties.get("action");
        if (TextUtils.isEmpty(actionString)) {
            action = "na";
        } else {
            action = actionString.trim().toLowerCase(Locale.ROOT);
        }

        String label;
        String labelString = eventProperties.get("label");
        if (TextUtils.isEmpty(labelString)) {
            label = "na";
        } else {
            label = labelString.trim().toLowerCase(Locale.ROOT);
        }

        String value;
        String valueString = eventProperties.get("value");
        // value stays a String: a missing value gives "0", and " 12 " gives "12".
        if (TextUtils.isEmpty(valueString)) {
            value = "0";
        } else {
            value = valueString.trim().toLowerCase(Locale.ROOT);
        }

        Map<String, Object> values = DataLayer.mapOf("eventCategory",category, "eventAction",action, "eventLabel",label, "eventValue",value);
        // pushEvent adds the event name under the data layer event key alongside these four
        // values.
        dataLayer.pushEvent(eventName, values);
    }

    @Override
    public void recordErrorEvent(Context context, ITracker.ErrorEventKeys.ErrorTypes errorEventType, Map<String, String> errorProperties) {}

    // record screen visit
    @Override
    public void recordScreenVisit(String screenName, Map<String, String> additionalData) {

        LogHandler.getLogHandler().log("DEBUG", TAG, "recordScreenVisit(" + screenName + ")");

        // Null, empty or blank names push nothing; e.g. "Home " is pushed as an openScreen event
        // with screenName "home".
        if (!TextUtils.isEmpty(screenName) && TextUtils.getTrimmedLength(screenName)>0) {
            DataLayer dataLayer = tagManagerDelegator.getDataLayer();

            Map<String, Object> values = DataLayer.mapOf("screenName",screenName.trim().toLowerCase(Locale.ROOT));
            dataLayer.pushEvent("openScreen", values);
        }
    }

    /**
     * String resource id of the container name; zero means it has not been set.
     */
    public void setContainerId(@StringRes int containerId) {
        this.containerId = containerId;
    }

    /**
     * Raw resource id of the bundled container, passed to loadContainerPreferNonDefault as the
     * fallback.
     */
    public void setDefaultContainerResourceId(@RawRes int defaultContainerResourceId) {
        this.defaultContainerResourceId = defaultContainerResourceId;
    }

}
