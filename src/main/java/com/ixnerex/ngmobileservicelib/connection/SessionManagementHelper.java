/*
 * Keeps the app's login session and user settings on the device. Session cookies and the MFA
 * device token go into an EncryptedSharedPreferences store; everything else goes into the plain
 * default preferences. Static fields cache the application Context, the encrypted store and the
 * CookieManager, and nearly every method reads preferences through appContext, so setAppContext
 * has to run before the others. initialize rebuilds a CookieManager from the stored cookie string
 * and BaseUrl and installs it for the whole process. setSession saves cookies and marks the
 * session, killSession clears them, and isValidSession checks the stored flags and pushes BaseUrl
 * to ServiceURLs. migrateSensitiveDataToEncryptedSharedPreferences moves old cookie values out of
 * the plain store.
 */
package com.ixnerex.ngmobileservicelib.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.ServiceURLs;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * <h> SessionManagementHelper Class </h>
 * Some of the methods in this file have already been migrated to Secure Shared Preferences.
 */
public class SessionManagementHelper {

    /**
     * Key in the plain preferences under which setServer stores the server name.
     */
    private static String SERVER = "server";
    /**
     * In-memory values shared across the process; the fields below are not saved to disk, and only
     * company, username, server and mUserURI are filled by methods in this class.
     */
    public static String versionName = "";
    public static String serviceResponseData = "";
    public static String company = "";

    /**
     * Cache of the "UserUri" preference, filled by initialize and retrieveUserUri but not by
     * setUserUri.
     */
    public static String mUserURI = "";
    public static HomeSummaryDetails homeSummaryDetails = null;
    public static String server = "";
    public static String username = "";
    public static String password = "";
    public static String serviceRequestJson = "";

    /**
     * Used as a key in the encrypted store and, during migration, as the legacy key in the plain
     * store.
     */
    public static String COOKIE = "Cookies";
    public static String ENCRYPTED_COMPANYNAME = "Encrypted_CompanyName";
    public static String ENCRYPTED_USERNAME = "Encrypted_UserName";
    public static String ENCRYPTED_PASSWORD = "Encrypted_Password";
    public static String LD_MOBILE_SDK_KEY = "LDMobileSdkKey";
    public static String TENANT_SLUG_KEY = "TenantSlugKey";
    public static String NEW_LOGIN_FLOW_ONLY_USER_KEY = "NewLoginFlowOnlyUserKey";
    public static String NEW_LOGIN_FLOW_EXISTING_USER_LOGIN_PREFERENCE_POST_ROLL_OUT_KEY = "NewLoginExistingUserLoginFlowPostRollOutKey";
    public static String LOGIN_AUTH_PROVIDERS_PREFERENCE_KEY = "LoginAuthProvidersKey";

    public static String serviceRequestUrl = "";

    public static String SERVICE_END_POINT_NAME = "ServiceEndPointName";

    public static String mUserType = "internal";
    public static String applicationName = "";
    public static String buildType = "";
    public static boolean ENABLE_LOG = true;
    public static String timesheetType = "standard";
    public static String OLD_LOGIN_FLOW = "OldLoginFlow";
    public static String NEW_LOGIN_FLOW = "NewLoginFlow";
    public static String OPEN_ID_LOGIN_UI = "OpenIdLoginUi";
    public static String MFA_DEVICE_ACCESS_TOKEN_COOKIE = "MFADeviceAccessTokenCookie";
    /**
     * Filled lazily by getEncryptedSharedPreferences; stays null if creating the store failed, so
     * each later accessor tries to create it again.
     */
    public static EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * Set only by initialize; until then killSession has no in-memory cookies to clear.
     */
    private static CookieManager cookieManager;
    /**
     * Set by setAppContext; the encrypted store and most preference reads and writes depend on it.
     */
    private static Context appContext;
    //method to initialize login process
    public static void initialize(Context context) {
        // Uses the passed context, but getCookies below builds the encrypted store from
        // appContext, so setAppContext should already have run.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        //getting cookies from shared preferences and adding to cookie store
        String preferenceCookies = getCookies();
        CookieStore cookiestore = new CustomCookieStore();
        // ACCEPT_ALL keeps cookies from any host, not only from the host that set them.
        cookieManager = new CookieManager(cookiestore, CookiePolicy.ACCEPT_ALL);
        URI uri = null;
        try {
            // A BaseUrl that cannot be parsed leaves uri null, so no cookies are restored, but the
            // manager is still installed below.
            uri = new URI(prefs.getString("BaseUrl", ""));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // Stored session cookies take precedence; the MFA device token cookie is restored only
        // when no session cookies exist, for example after killSession has blanked them.
        if (uri != null && !preferenceCookies.equals("")) {
            addPreferencesCookiesToCookieStore(preferenceCookies, uri, cookiestore);
        } else if (uri != null && !getMFADeviceAccessTokenCookie().isEmpty()) {
            addPreferencesCookiesToCookieStore(getMFADeviceAccessTokenCookie(), uri, cookiestore);
        }

        // Installed as the process-wide default, so HttpURLConnection requests send and receive
        // cookies through this store.
        CookieHandler.setDefault(cookieManager);
        // Flushes WebView cookies so web content sees the current state.
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
        cookieSyncMngr.sync();
        // Refreshes the cached user URI from preferences at startup.
        mUserURI = getUserUri();
    }

    /**
     * Parses a string of cookies separated by ';', where each cookie has comma-separated fields
     * name,value,domain,maxAge,path. For example,
     * "sid,abc,example.com,3600,/;tok,x,example.com,-1,/" adds two cookies, and any field after
     * the fifth is ignored. A cookie with fewer than five fields throws
     * ArrayIndexOutOfBoundsException, and a max age that is not a number throws
     * NumberFormatException. Because commas and semicolons are the separators, values cannot
     * contain them. An empty input string would fail, so callers check for emptiness first.
     */
    public static void addPreferencesCookiesToCookieStore(String preferenceCookies, URI uri, CookieStore cookiestore) {
        String[] allCookies = preferenceCookies.split(";");
        for (String cookie : allCookies) {
            String[] cookieData = cookie.split(",");
            HttpCookie httpCookie = new HttpCookie(cookieData[0], cookieData[1]);

            httpCookie.setMaxAge(Long.parseLong(cookieData[3]));
            httpCookie.setPath(cookieData[4]);
            // Version 0 makes these Netscape-style cookies.
            httpCookie.setVersion(0);
            httpCookie.setDomain(cookieData[2]);
            cookiestore.add(uri, httpCookie);
        }
    }

    /**
     * Returns null until setAppContext has been called.
     */
    public static Context getContext() {
        return appContext;
    }

    /*
     Set the application level Context.
    */
    public static void setAppContext(Context context) {
        // Keeps the application context rather than the caller's, so the static reference does not
        // hold an Activity alive.
        appContext = context.getApplicationContext();
    }

    /*
     Get Encrypted shared preferences singleton instance
     */
    public static EncryptedSharedPreferences getEncryptedSharedPreferences() {
        // Reads the field once into a local so the null check and the return use the same value.
        EncryptedSharedPreferences encryptedSharedPref = encryptedSharedPreferences;
        if (encryptedSharedPref != null) {
            return encryptedSharedPref;
        }

        String masterKeyAlias = null;
        try {
            // Creates or reuses an AES-256-GCM key in the Android Keystore and returns its alias;
            // if that fails, the alias stays null and the create call below fails too, and that
            // failure is only printed.
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Opens the "encryptedPreferences" file, encrypting keys deterministically with
            // AES-SIV so lookups by key still work, and encrypting values with AES-GCM.
            encryptedSharedPref = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    "encryptedPreferences",
                    masterKeyAlias,
                    appContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Caches the result, which is null when creation failed.
        encryptedSharedPreferences = encryptedSharedPref;
        return encryptedSharedPreferences;
    }

    /**
     * Returns "" both when no cookies are stored and when the encrypted store could not be
     * created.
     */
    public static String getCookies() {
        EncryptedSharedPreferences encryptedSharedPref = encryptedSharedPreferences != null ? encryptedSharedPreferences : getEncryptedSharedPreferences();
        String cookiesFromPreferences = "";
        if (encryptedSharedPref != null) {
            cookiesFromPreferences = encryptedSharedPref.getString(SessionManagementHelper.COOKIE, "");
        }
        return cookiesFromPreferences;
    }

    // To set the cookies.
    public static boolean setSession(String cookies, String baseUrl) {
        // The cookie string must use the format that addPreferencesCookiesToCookieStore parses, or
        // initialize fails on the next start. It returns true even if the encrypted store is
        // unavailable and the cookies were not saved. Both writes use apply, which saves in the
        // background.
        EncryptedSharedPreferences encryptedSharedPref = encryptedSharedPreferences != null ? encryptedSharedPreferences : getEncryptedSharedPreferences();
        if (encryptedSharedPref != null) {
            encryptedSharedPref.edit().putString(SessionManagementHelper.COOKIE, cookies).apply();
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // Session is kept as the string "true"/"false", which isValidSession compares exactly.
        editor.putString("Session", "true");
        editor.putString("BaseUrl", baseUrl);
        editor.apply();
        return true;
    }

    // To set the user uri.
    public static boolean setUserUri(String userUri) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("UserUri", userUri);
        editor.apply();
        return true;
    }

    // To get the user uri.
    public static String getUserUri() {
        SharedPreferences _preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        return _preferences.getString("UserUri", "");
    }

    /**
     * Reads preferences only while the cache is empty; once filled, the cached value is returned
     * even after a later setUserUri, until initialize reloads it.
     */
    public static String retrieveUserUri() {
        if (TextUtils.isEmpty(mUserURI)) {
            mUserURI = getUserUri();
        }
        return mUserURI;
    }

    // To set the server name.
    public static void setServer(String server) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SERVER, server);
        editor.apply();
        // getServer reads the preference, not this field.
        SessionManagementHelper.server = server;
    }

    // To get the server name.
    public static String getServer() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(SERVER, "");
    }

    /**
     * Writes both preferences and mirrors them into the static company and username fields.
     */
    public static boolean setCompanyUserName(String companyX, String userNameX) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Company", companyX);
        editor.putString("UserName", userNameX);
        editor.apply();
        SessionManagementHelper.company = companyX;
        SessionManagementHelper.username = userNameX;
        return true;
    }

    // To set the Service EndPoint name.
    public static boolean setServiceEndPointName(String endPointName) {
        // Data get from the endPoint name
        endPointName = endPointName.replaceAll("http://|https://", "");
        String[] endPointNameData = endPointName.split("/");

        if (endPointNameData[0].contains(":")) {
            // Retrieve the ip address data.
            endPointNameData = endPointNameData[0].split(":");
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SERVICE_END_POINT_NAME, endPointNameData[0]);
        editor.apply();

        return true;
    }

    // To get the Service EndPoint name.
    public static String getServiceEndPointName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(SERVICE_END_POINT_NAME, "");
    }

    // To set the user name.
    public static boolean setUserName(String userNameX) {
        // Unlike setCompanyUserName, this leaves the static username field unchanged.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.edit().putString("UserName", userNameX).apply();
        return true;

    }

    // To get the company name.
    public static String getCompany() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString("Company", "");
    }

    public static String getCanonicalCompanyKey() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString("CanonicalCompanyKey", "");
    }

    public static void setCanonicalCompanyKey(String canonicalCompanyKey) {
        // A null or empty key is ignored, so the previous value is kept.
        if (!TextUtils.isEmpty(canonicalCompanyKey)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CanonicalCompanyKey", canonicalCompanyKey);
            editor.apply();
        }
    }

    // To get the user name.
    public static String getUserName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString("UserName", "");
    }

    // To kill the user session.
    public static boolean killSession() {
        // Clears cookies held in memory so later requests through this manager carry none.
        if (cookieManager != null && cookieManager.getCookieStore() != null) {
            cookieManager.getCookieStore().removeAll();
        }

        // Removing Session value from preferences
        EncryptedSharedPreferences encryptedSharedPref = encryptedSharedPreferences != null ? encryptedSharedPreferences : getEncryptedSharedPreferences();
        if (encryptedSharedPref != null) {
            // Blanks the stored cookies rather than removing them; getCookies treats "" as none.
            // The MFA device token cookie is kept, so the next initialize restores it instead.
            encryptedSharedPref.edit().putString(SessionManagementHelper.COOKIE, "").apply();
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // BaseUrl is left in place.
        editor.putString("Session", "false");
        editor.apply();
        return true;
    }

    // To check the session is valid or not.
    public static boolean isValidSession() {
        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        String session = prefs.getString("Session", "");

        // Fetching Cookies from Preferences
        String preferenceCookies = getCookies();

        String baseUrl = prefs.getString("BaseUrl", "");
        // For applicationName "Ixnerex", a session counts as valid only if the flag, the stored
        // cookies and BaseUrl are all present. For any other name, the flag alone decides, so an
        // empty BaseUrl may be pushed to ServiceURLs.
        if (applicationName.equals("Ixnerex")) {
            if (session.equals("true") && !preferenceCookies.isEmpty() && !baseUrl.isEmpty()) {
                // Replace base URL with session URL
                ServiceURLs.setAppBaseURL(prefs.getString("BaseUrl", ""));
                return true;
            } else {
                return false;
            }
        } else {
            if (session.equals("true")) {
                // Replace base URL with session URL
                ServiceURLs.setAppBaseURL(prefs.getString("BaseUrl", ""));
                return true;
            } else {
                return false;
            }
        }
    }

    public static void setEncryptedUserData(String encryptedCompName, String encryptedUserName) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ENCRYPTED_COMPANYNAME, encryptedCompName);
        editor.putString(ENCRYPTED_USERNAME, encryptedUserName);
        // commit writes synchronously, unlike the apply calls elsewhere, and its result is
        // ignored. These values go into the plain preferences as given.
        editor.commit();
    }

    public static void setEncryptedUserPassword(String encryptedPassword) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ENCRYPTED_PASSWORD, encryptedPassword);
        editor.commit();
    }

    public static String getEncryptedCompanyName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(ENCRYPTED_COMPANYNAME, "");
    }

    public static String getEncryptedUserName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(ENCRYPTED_USERNAME, "");
    }

    public static String getEncryptedPassword() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(ENCRYPTED_PASSWORD, "");
    }

    /**
     * Returns true even when the encrypted store is unavailable and nothing was saved.
     */
    public static boolean setMFADeviceAccessTokenCookie(String accessToken) {
        EncryptedSharedPreferences encryptedSharedPref = encryptedSharedPreferences != null ? encryptedSharedPreferences : getEncryptedSharedPreferences();
        if (encryptedSharedPref != null) {
            encryptedSharedPref.edit().putString(SessionManagementHelper.MFA_DEVICE_ACCESS_TOKEN_COOKIE, accessToken).apply();
        }
        return true;
    }

    public static String getMFADeviceAccessTokenCookie() {
        EncryptedSharedPreferences encryptedSharedPref = encryptedSharedPreferences != null ? encryptedSharedPreferences : getEncryptedSharedPreferences();
        String cookiesFromPreferences = "";
        if (encryptedSharedPref != null) {
            cookiesFromPreferences = encryptedSharedPref.getString(SessionManagementHelper.MFA_DEVICE_ACCESS_TOKEN_COOKIE, "");
        }
        return cookiesFromPreferences;
    }

    public static void setOpenIdLoginUIEnabled(boolean flag) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.edit().putBoolean(OPEN_ID_LOGIN_UI, flag).apply();
    }

    public static boolean isOpenIdLoginUIEnabled() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        // Defaults to false when the flag was never set.
        return prefs.getBoolean(OPEN_ID_LOGIN_UI, false);
    }

    public static void setLDMobileSdkKey(String mobileSdkKey) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.edit().putString(LD_MOBILE_SDK_KEY, mobileSdkKey).apply();
    }

    public static String getLDMobileSdkKey() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(LD_MOBILE_SDK_KEY, "");
    }

    public static void setTenantSlug(String tenantSlug) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.edit().putString(TENANT_SLUG_KEY, tenantSlug).apply();
    }

    public static String getTenantSlug() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(TENANT_SLUG_KEY, "");
    }

    public static void setNewLoginFlowOnlyUser(boolean isNewLoginFlowOnlyUser) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.edit().putBoolean(NEW_LOGIN_FLOW_ONLY_USER_KEY, isNewLoginFlowOnlyUser).apply();

    }

    public static boolean isNewLoginFlowOnlyUser() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        // Defaults to false when the flag was never set.
        return prefs.getBoolean(NEW_LOGIN_FLOW_ONLY_USER_KEY, false);
    }

    public static void setNewLoginExistingUserPreferencePostRollOut(String valuePostRollOut) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.edit().putString(NEW_LOGIN_FLOW_EXISTING_USER_LOGIN_PREFERENCE_POST_ROLL_OUT_KEY, valuePostRollOut).apply();
    }

    public static void setLoginAuthProviders(String loginAuthProvidersJson) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        prefs.edit().putString(LOGIN_AUTH_PROVIDERS_PREFERENCE_KEY, loginAuthProvidersJson).apply();
    }

    public static String getLoginAuthProviders() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(LOGIN_AUTH_PROVIDERS_PREFERENCE_KEY, "");
    }

    /**
     * Method to set base url in shared preferences.
     */
    public static boolean setBaseUrl(String baseUrl) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("BaseUrl", baseUrl);
        editor.apply();
        return true;
    }

    public static boolean clearUserName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // Putting null removes the key, so getUserName then returns "".
        editor.putString("UserName", null);
        editor.apply();
        return true;
    }

    /**
     * Moves session and MFA cookies saved under the same keys in the plain preferences into the
     * encrypted store. If the encrypted store cannot be created, it returns and leaves the plain
     * values untouched. Each value is copied first and then blanked in the plain store. A second
     * run finds empty plain values and writes nothing, so it never overwrites encrypted values
     * with blanks. The two stores are written separately, so the move is not atomic.
     */
    public static void migrateSensitiveDataToEncryptedSharedPreferences() {
        SharedPreferences unencryptedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        String cookiesFromUnencryptedPreferences = unencryptedPreferences.getString(SessionManagementHelper.COOKIE, "");
        String mfaCookieFromUnencryptedPreferences = unencryptedPreferences.getString(SessionManagementHelper.MFA_DEVICE_ACCESS_TOKEN_COOKIE, "");
        EncryptedSharedPreferences encryptedSharedPref = encryptedSharedPreferences != null ? encryptedSharedPreferences : getEncryptedSharedPreferences();

        // Returning here keeps legacy values readable for a later attempt instead of blanking them
        // with nowhere to put them.
        if(encryptedSharedPref == null) {
            return;
        }
        if (!TextUtils.isEmpty(cookiesFromUnencryptedPreferences)) {
            encryptedSharedPref.edit().putString(SessionManagementHelper.COOKIE, cookiesFromUnencryptedPreferences).apply();
            unencryptedPreferences.edit().putString(SessionManagementHelper.COOKIE, "").apply();
        }
        if (!TextUtils.isEmpty(mfaCookieFromUnencryptedPreferences)) {
            encryptedSharedPref.edit().putString(SessionManagementHelper.MFA_DEVICE_ACCESS_TOKEN_COOKIE, mfaCookieFromUnencryptedPreferences).apply();
            unencryptedPreferences.edit().putString(SessionManagementHelper.MFA_DEVICE_ACCESS_TOKEN_COOKIE, "").apply();
        }
    }
}
