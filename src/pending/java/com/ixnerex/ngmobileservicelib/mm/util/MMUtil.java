package com.ixnerex.ngmobileservicelib.mm.util;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.LocationSettingsCallback;

import javax.inject.Inject;

public class MMUtil {

    @Inject
    public MMUtil() {
    }

    /**
     * Looks up the "mm" service URL for the current session server, using the static session
     * context.
     */
    public static String getMmUrl() {
        LocationSettingsCallback lsc = LocationSettingsCallback.getInstance(SessionManager.context);
        String mmUrl = lsc.getServiceUrl(SessionManager.getServer(), "mm");
        return mmUrl;
    }
}
