package com.ixnerex.ngmobileservicelib.mm.util;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.SwimlaneConfigurationManager;

import javax.inject.Inject;

public class MMUtil {

    /**
     * Set when the downtime check finds the servers inside an announced downtime window.
     */
    public static boolean serverDown;

    @Inject
    public MMUtil() {
    }

    /**
     * Looks up the "mm" service URL for the current session server, using the static session
     * context.
     */
    public static String getMmUrl() {
        SwimlaneConfigurationManager lsc = SwimlaneConfigurationManager.getSwimlaneConfigurationManager(SessionManager.context);
        String mmUrl = lsc.getConfig(SessionManager.getServer(), "mm");
        return mmUrl;
    }
}
