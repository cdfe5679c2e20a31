/*
 * Resolves service addresses: the login base from the swimlane gss setting, an app base URL cached
 * in a static field, and a "host/company" string split into two parts.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;

public class ServiceURLs {

    private static String appBaseURL = null;

    /**
     * type is passed as the server name and gss as the setting, so no swimlane matching applies.
     */
    public static String getLoginBaseURL(String type){
        SwimlaneConfigurationManager swimlaneConfigurationManager = SwimlaneConfigurationManager.getSwimlaneConfigurationManager(SessionManagementHelper.getContext());
        return swimlaneConfigurationManager.getConfig(type, SwimlaneConfigurationManager.GSS_KEY );
    }

    public static String getAppBaseURL() {
        String baseUrl = "";

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(SessionManagementHelper.getContext());
        if (pref != null) {
            baseUrl = pref.getString("BaseUrl", "");
        }
        // Shared preferences are read on every call, but they fill the cache only while it is null
        // or empty, so setAppBaseURL(null) forces a reload.
        if(appBaseURL == null || appBaseURL.isEmpty()) {
            appBaseURL = baseUrl;
        }
        return appBaseURL;
    }

    public static void setAppBaseURL(String baseURL) {
        appBaseURL = baseURL;
    }

    public static String getCurrentGenCompanyCheckUrl(String companyKey) {
        return "https://services.worktime.example/FetchRemoteApiUrl.ashx?CompanyKey=" + companyKey + "&Version=" + "8.27.23.3";
    }

    /**
     * "host1/key1" gives ("host1", "key1"), "key1" gives ("", "key1") and null gives ("", "").
     * "host1/" splits to a single element and so also gives ("", "").
     */
    public static Pair<String, String> extractServerAndCompany(String serverAndComp){
        String hosturl = "";
        String companykey = serverAndComp != null ? serverAndComp : "";

        if(serverAndComp != null && serverAndComp.contains("/")){
            String[] splitKeys = serverAndComp.split("/");
            if (splitKeys.length >= 2){
                hosturl = splitKeys[0];
                companykey = splitKeys[1];
            } else {
                companykey = "";
            }
        }

        return Pair.create(hosturl, companykey);
    }
}
