/*
 * Reads the managed app configuration from the RestrictionsManager system service and decides
 * whether it carries a company name or a username. hasManagedConfig builds on getAppRestrictions
 * and treats a missing bundle as no configuration.
 */
package app.format;

import android.content.RestrictionsManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxnerexBaseActivity;

import android.content.Context;

/**
 * Reads the managed app configuration (application restrictions) provided by the EMM provider.
 * */
public class AppRestrictionsHelper {

    /**
     * Returns null when the service lookup or the read throws. The failure is logged, not
     * rethrown.
     */
    public static Bundle getAppRestrictions(Context activityHost) {
        Bundle appRestrictions = null;
        try {
            RestrictionsManager restrictionsManager = (RestrictionsManager) activityHost.getSystemService("restrictions");
            appRestrictions = restrictionsManager.getApplicationRestrictions();

        } catch (Exception e) {
            LogHandler.getInstance().writeLog("ERROR", AppRestrictionsHelper.class.getCanonicalName(), "Failed to get app configs from EMM provider");
        }
        return appRestrictions;
    }

    public static boolean hasManagedConfig(IxnerexBaseActivity activityHost) {
        boolean hasConfig = false;
        Bundle appRestrictions = getAppRestrictions(activityHost);
        if (appRestrictions != null) {
            String company = appRestrictions.getString("com.ixnerex.companyname");
            String username = appRestrictions.getString("com.ixnerex.username");
            // Either key alone being non-empty is enough. Both keys absent, null or empty give
            // false.
            if (!TextUtils.isEmpty(company) || !TextUtils.isEmpty(username)) {
                hasConfig = true;
            }
        }
        return hasConfig;
    }
}
