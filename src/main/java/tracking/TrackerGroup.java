/*
 * Fans each tracking call out to every ITracker in the trackers set, but only while SessionManager
 * reports a host that is not restricted; otherwise each call does nothing.
 * trackWithCodeAndProperties first adds session and device details to the caller's map, then
 * forwards that same map to every tracker.
 */
package tracking;

import app.network.SessionManager;

import android.content.Context;
import android.os.Build;

import com.ixnerex.ngmobileservicelib.tracking.ITracker;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public abstract class TrackerGroup implements ITracker {

	/**
	 * Not initialized here; it must be assigned before any call runs on an unrestricted host, or
	 * the loop throws NullPointerException. HashSet gives no iteration order.
	 */
	public HashSet<ITracker> trackers;

	@Override
    public final void trackWithProperties(Context context, HashMap properties) {
		if (SessionManager.isNotRestrictedHost()) {
            for (ITracker tracker : trackers) {
                tracker.trackWithProperties(context, properties);
            }
        }
    }

    @Override
    public final void setScreenName(String screenName) {
		if (SessionManager.isNotRestrictedHost()) {
            for (ITracker tracker : trackers) {
                tracker.setScreenName(screenName);
            }
        }
    }

	@Override
	public final void trackWithCodeAndProperties(Context context, int code, HashMap properties) {
		if (SessionManager.isNotRestrictedHost()) {
            // Only the first two entries are read, as network type and signal strength; a null
            // result falls back to "Unknown" and "Data Not Found".
            String[] signalInfo = ServiceUtils.getWifiSignalInfo(context);
            String networktype;
            String dbm;
            if (signalInfo != null) {
                networktype = signalInfo[0];
                dbm = signalInfo[1];
            } else {
                dbm = "Data Not Found";
                networktype = "Unknown";
            }
            String devicemodel = Build.MODEL;
            String language = Locale.getDefault().getDisplayName();
            String timezone = TimeZone.getDefault().getDisplayName();
            String companyname = SessionManager.getCompany();
            String username = SessionManager.getUserName();
            // Null or empty session values become "no_info_available", so every event carries both
            // keys.
            if (companyname == null || companyname.isEmpty()) {
                companyname = "no_info_available";
            }
            if (username == null || username.isEmpty()) {
                username = "no_info_available";
            }
            // These puts go into the caller's map, overwriting any existing keys of the same
            // names, so the caller sees the added entries after the call.
            properties.put("company", companyname);
            properties.put("username", username);
            // Concatenation turns the API level into a string, for example 33 becomes "33".
            properties.put("deviceOsAPILevel", Build.VERSION.SDK_INT + "");
            properties.put("platform", "Not Logged");
            properties.put("networktype", networktype);
            properties.put("signalStrength", dbm);
            properties.put("deviceModel", devicemodel);
            properties.put("deviceLanguage", language);
            properties.put("deviceTimezone", timezone);
            // Each tracker receives the same map instance, so a change one tracker makes is seen
            // by those iterated after it.
            for (ITracker tracker : trackers) {
                tracker.trackWithCodeAndProperties(context, code, properties);
            }
        }
	}

    @Override
    public final void setUserProperty(String key, String value) {
		if (SessionManager.isNotRestrictedHost()) {
            for (ITracker tracker : trackers) {
                tracker.setUserProperty(key, value);
            }
        }
    }

    @Override
    public final void log(String eventname) {
		if (SessionManager.isNotRestrictedHost()) {
            for (ITracker tracker : trackers) {
                tracker.log(eventname);
            }
        }
    }
}
