/*
 * Passes each tracking call on to every ITracker in the trackers set, but only while
 * AppContextHolder reports tracking as enabled; with tracking off, each call does nothing. The
 * methods are final, so subclasses can only decide what goes into trackers, which starts null and
 * must be filled before any call made with tracking on. trackDeviceInfo first adds device, network
 * and account details to the caller's map, then hands that same map to each tracker.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import appstate.AppContextHolder;

import android.content.Context;
import android.os.Build;

import com.ixnerex.ngmobileservicelib.utils.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public abstract class AbstractMasterTracker implements ITracker {
    /**
     * Iteration follows HashSet order, so the trackers are called in no fixed order, and a tracker
     * added twice is called only once.
     */
    public HashSet trackers;

    @Inject
    public AbstractMasterTracker() {

    }

    @Override
    public final void trackEvent(String category, String action) {
        if (AppContextHolder.isTrackingEnabled()) {
            for (final ITracker tracker : (HashSet<ITracker>) trackers) {
                tracker.trackEvent(category, action);
            }
        }
    }

    @Override
    public final void trackInfo(Context context, HashMap information) {
        if (AppContextHolder.isTrackingEnabled()) {
            for (Iterator i = trackers.iterator(); i.hasNext(); ) {
                ITracker tracker = (ITracker) i.next();
                tracker.trackInfo(context, information);
            }
        }
    }

    @Override
    public final void trackScreen(String screenName) {
        if (AppContextHolder.isTrackingEnabled()) {
            for (final ITracker tracker : (HashSet<ITracker>) trackers) {
                tracker.trackScreen(screenName);
            }
        }
    }

    @Override
    public final void trackDeviceInfo(Context applicationContext, int preferenceType, HashMap deviceInfo) {
        if (AppContextHolder.isTrackingEnabled()) {
            String networkType = "Unknown";
            String signalStrength = "Data Not Found";
            // getSignalInfo may return null, which keeps the defaults; off Wi-Fi it returns null
            // in slot 0, so networkType becomes null.
            String[] signalInfo = Util.getSignalInfo(applicationContext);
            if (signalInfo != null) {
                networkType = signalInfo[0];
                signalStrength = signalInfo[1];
            }
            String deviceType = Build.MODEL;
            String language = Locale.getDefault().getDisplayName();
            String timeZone = TimeZone.getDefault().getDisplayName();
            String company = AppContextHolder.getCompanyName();
            String user = AppContextHolder.getUserName();
            // Null or empty company and user names are replaced by "no_info_available", so these
            // two keys always get non-empty values.
            if (company == null || company.isEmpty()) {
                company = "no_info_available";
            }
            if (user == null || user.isEmpty()) {
                user = "no_info_available";
            }

            // The caller's map is changed in place, and any existing entries under these keys are
            // overwritten.
            deviceInfo.put("company", company);
            deviceInfo.put("username", user);
            int apiLevel = Build.VERSION.SDK_INT;
            deviceInfo.put("deviceOsAPILevel", apiLevel + "");
            deviceInfo.put("platform", "Not Logged");
            deviceInfo.put("networktype", networkType);
            deviceInfo.put("signalStrength", signalStrength);
            deviceInfo.put("deviceModel", deviceType);
            deviceInfo.put("deviceLanguage", language);
            deviceInfo.put("deviceTimezone", timeZone);

            for (final ITracker tracker : (HashSet<ITracker>) trackers) {
                tracker.trackDeviceInfo(applicationContext, preferenceType, deviceInfo);
            }
        }
    }

    @Override
    public final void log(String logTypeDebug1) {
        if (AppContextHolder.isTrackingEnabled()) {
            for (final ITracker tracker : (HashSet<ITracker>) trackers) {
                tracker.log(logTypeDebug1);
            }
        }
    }

}
