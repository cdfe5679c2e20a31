/*
 * Reads app restrictions pushed by an EMM provider through RestrictionsManager. It reports whether
 * they preset a company name or a user name for login. Any failure to read the restrictions is
 * logged and treated as no configuration.
 */
package com.ixranix.utils;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;

public class EMMUtil {

    /**
     * Returns null if the service lookup or the read throws, so callers must handle a null bundle.
     */
    public static Bundle getRestrictionsBundle(Context context) {
        Bundle bundle = null;
        try {// Do not throw any unknown exception from this block for stability
            RestrictionsManager manager = (RestrictionsManager)context.getSystemService(Context.RESTRICTIONS_SERVICE);
            bundle = manager.getApplicationRestrictions();
        }
        catch (Exception ex) {
            LogHandler.getLogHandler().log("ERROR", EMMUtil.class.getCanonicalName(),
                    "Failed to get app configs from EMM provider", ex);
        }
        return bundle;
    }

    public static boolean hasLoginConfigData(Context context) {
        // Get app restrictions from EMM provider
        Bundle bundle = EMMUtil.getRestrictionsBundle(context);
        // A null bundle, from an error or from no provider, yields false.
        if (bundle != null) {
            String presetCompanyName = bundle.getString("com.ixnerex.companyname");
            String presetUserName = bundle.getString("com.ixnerex.username");
            // Either preset is enough. A missing key returns null, which TextUtils.isEmpty counts
            // as empty.
            if (!TextUtils.isEmpty(presetCompanyName) || !TextUtils.isEmpty(presetUserName)) {
                return true;
            }
        }

        return false;
    }
}
