package appstate;

import app.network.SessionManager;

/**
 * The session state under the name that Util and the trackers use: the application context, the
 * saved session and user come from SessionManager; the server's announced down time is kept here.
 */
public class AppContextHolder extends SessionManager {

    public static long downTimeFrom;
    public static long downTimeTo;

    public static void setDownTimeFrom(long time) {
        downTimeFrom = time;
    }

    public static void setDownTimeTo(long time) {
        downTimeTo = time;
    }

    public static String getCompanyName() {
        return getCompany();
    }

    /** Tracking reads the device through the application context, so it runs once one is held. */
    public static boolean isTrackingEnabled() {
        return context != null;
    }
}
