/*
 * Builds the composed username that trackers send with their identity data.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import android.text.TextUtils;

import java.util.Locale;

public class TrackingHelper {

    /**
     * Utility method to create a user's composite company/user name
     */
    public static String createComposedUsername(String company, String username) {
        String userName = "";
        // Returns an empty string if either part is null or empty; e.g. " Team A " and "User1"
        // give "team a>user1", lowercased in the default locale.
        if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(username)) {
            userName = new StringBuilder(company.trim()).append(">").append(username.trim()).toString().toLowerCase(Locale.getDefault());
        }
        return userName;
    }
}
