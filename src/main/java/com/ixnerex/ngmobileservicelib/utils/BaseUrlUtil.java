package com.ixnerex.ngmobileservicelib.utils;

import android.text.TextUtils;
import android.util.Pair;

/**
 * The tenant's base URL for every service call. LoginDAO sets baseUrl from discovery (and Touch ID
 * login restores it); a resumed session sets cachedBaseUrl from the saved "BaseUrl" preference.
 */
public class BaseUrlUtil {

    public static String baseUrl;
    public static String cachedBaseUrl;

    /**
     * The base URL found at login in this run, else the one restored from the saved session.
     */
    public static String getBaseUrl() {
        if (!TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }
        return cachedBaseUrl == null ? "" : cachedBaseUrl;
    }

    /**
     * The discovery (gss) URL configured for a server, as ServiceURLs.getLoginBaseURL gives it.
     */
    public static String getConfiguredValue(String server) {
        return ServiceURLs.getLoginBaseURL(server);
    }

    /**
     * "server/company" split into (server, company), as ServiceURLs.extractServerAndCompany.
     */
    public static Pair<String, String> parseUrlPair(String serverAndCompany) {
        return ServiceURLs.extractServerAndCompany(serverAndCompany);
    }
}
