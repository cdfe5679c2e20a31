/*
 * Keeps the app's login session in static fields and in two stores. The default SharedPreferences
 * hold plain values such as Session, BaseUrl, the remember-me flag, server and SDK key. An
 * EncryptedSharedPreferences instance holds cookies, company, user name, user URI and credentials.
 * initCookies installs an in-memory cookie store as the process-wide CookieHandler and refills it
 * from the cookie string saved by saveSession, a string getSessionCookies can produce from live
 * cookies. The static context must be assigned before preferences are opened, since getSecurePrefs
 * and most other methods pass it. Secure accessors return empty strings, or do nothing, when
 * getSecurePrefs yields null.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;

public class SessionManager
{

    public static String appName = "";
    public static String appVersion = "";
    /**
     * Compared by isSessionValid to choose the stricter session check.
     */
    public static String brand = "";
    /**
     * Memo for getCachedUserUri, refreshed at the end of initCookies.
     */
    public static String cachedUserUri = "";
    public static String companyName = "";
    public static Context context;
    /**
     * Created by initCookies and null before then; clearSession and getSessionCookies both check
     * for that.
     */
    public static CookieManager cookieManager;
    public static String edition = "standard";
    public static HomeSummaryDetails homeSummary;
    public static String serverName = "";
    /**
     * Filled lazily by getSecurePrefs and kept for the life of the process.
     */
    public static EncryptedSharedPreferences securePrefs;
    public static String userName = "";
	public static String environment = "";

    // Each cookie is stored as name,value,domain,maxAge,path; cookies are separated by ';'
    public static void addCookies(String cookies, URI uri, InMemoryCookieStore inmemorycookiestore)
    {
        String as[] = cookies.split(";");
        int i = as.length;
        int j = 0;
        do
        {
            if (j >= i)
                break;
            String cookie = as[j];
            String parts[] = cookie.split(",");
            HttpCookie httpcookie = new HttpCookie(parts[0], parts[1]);
            httpcookie.setMaxAge(Long.parseLong(parts[3]));
            httpcookie.setPath(parts[4]);
            // Version 0 marks these as Netscape-style cookies rather than RFC 2965 ones.
            httpcookie.setVersion(0);
            httpcookie.setDomain(parts[2]);
            inmemorycookiestore.add(uri, httpcookie);
            j++;
        } while (true);
    }

    /**
     * Turns the plain flag off and nulls both secure entries. putString with null removes a key,
     * so getRememberMeCredentials then returns nulls.
     */
    public static void clearRememberMe()
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("rememberMeChecked", false);
        editor.apply();
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.putString("rememberMeCompany", null);
            secureeditor.apply();
            secureeditor = securepreferences.edit();
            secureeditor.putString("rememberMeUserName", null);
            secureeditor.apply();
        }
    }

    /**
     * Ends the session in three places: the live cookies, the saved cookie string, and the Session
     * flag. BaseUrl is left in place, and isSessionValid then reports false for every brand,
     * because Session is no longer "true".
     */
    public static void clearSession()
    {
        if (cookieManager != null && cookieManager.getCookieStore() != null)
        {
            cookieManager.getCookieStore().removeAll();
        }
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.putString("Cookies", "");
            secureeditor.apply();
        }
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Session", "false");
        editor.apply();
    }

    /**
     * The empty string doubles as "not loaded", so while no UserUri is stored, every call reads
     * secure storage again.
     */
    public static String getCachedUserUri()
    {
        if (TextUtils.isEmpty(cachedUserUri))
        {
            cachedUserUri = getUserUri();
        }
        return cachedUserUri;
    }

    /**
     * The live session cookies in the stored form addCookies reads back:
     * name,value,domain,maxAge,path for each, separated by ';'. Empty when there are none.
     */
    public static String getSessionCookies()
    {
        if (cookieManager == null || cookieManager.getCookieStore() == null)
        {
            return "";
        }
        StringBuilder cookies = new StringBuilder();
        for (HttpCookie cookie : cookieManager.getCookieStore().getCookies())
        {
            // A null domain is written as empty and a null path as "/", so each entry still has
            // the five fields addCookies expects.
            cookies.append(cookie.getName()).append(',')
                    .append(cookie.getValue()).append(',')
                    .append(cookie.getDomain() == null ? "" : cookie.getDomain()).append(',')
                    .append(cookie.getMaxAge()).append(',')
                    .append(cookie.getPath() == null ? "/" : cookie.getPath()).append(';');
        }
        return cookies.toString();
    }

    public static String getCompany()
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            return securepreferences.getString("Company", "");
        } else
        {
            return "";
        }
    }

    /**
     * Returns the string saved by saveSession, in the format addCookies parses, or "" when nothing
     * is saved or secure storage is unavailable.
     */
    public static String getCookies()
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            return securepreferences.getString("Cookies", "");
        } else
        {
            return "";
        }
    }

    public static String getEncryptedPassword()
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            return securepreferences.getString("Encrypted_Password", "");
        } else
        {
            return "";
        }
    }

    /**
     * Opens "encryptedPreferences" under an AES256-GCM master key, with AES256-SIV for preference
     * keys and AES256-GCM for values. Only a successful result is cached. Exceptions from key
     * creation or opening are swallowed, and a failed open returns null without caching, so the
     * next call tries again.
     */
    public static EncryptedSharedPreferences getSecurePrefs()
    {
        if (securePrefs != null)
        {
            return securePrefs;
        }
        String keyAlias = null;
        try
        {
            keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        }
        catch (Exception exception) { }
        EncryptedSharedPreferences securepreferences;
        try
        {
            securepreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create("encryptedPreferences", keyAlias, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            securePrefs = securepreferences;
        }
        catch (Exception exception1)
        {
            securepreferences = null;
        }
        return securepreferences;
    }

    public static String getEncryptedUserName()
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            return securepreferences.getString("Encrypted_UserName", "");
        } else
        {
            return "";
        }
    }

    public static String getSdkKey()
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("LDMobileSdkKey", "");
    }

    /**
     * Index 0 holds the company and index 1 the user. Both are "" when secure storage is
     * unavailable, but null when it is available and nothing is saved.
     */
    public static String[] getRememberMeCredentials()
    {
        String as[] = {
            "", ""
        };
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            String company = securepreferences.getString("rememberMeCompany", null);
            String user = securepreferences.getString("rememberMeUserName", null);
            as[0] = company;
            as[1] = user;
        }
        return as;
    }

    public static String getServer()
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("server", "");
    }

    public static String getUserName()
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            return securepreferences.getString("UserName", "");
        } else
        {
            return "";
        }
    }

    public static String getUserUri()
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            return securepreferences.getString("UserUri", "");
        } else
        {
            return "";
        }
    }

    /**
     * Replaces any earlier cookieManager with a fresh, empty store that accepts all cookies, then
     * seeds it under the host of the saved BaseUrl. If BaseUrl fails to parse, seeding is skipped
     * and the store stays empty.
     */
    public static void initCookies(Context appContext)
    {
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        String cookies = getCookies();
        InMemoryCookieStore inmemorycookiestore = new InMemoryCookieStore();
        cookieManager = new CookieManager(inmemorycookiestore, CookiePolicy.ACCEPT_ALL);
        URI uri = null;
        try
        {
            uri = new URI(sharedpreferences.getString("BaseUrl", ""));
        }
        catch (URISyntaxException urisyntaxexception)
        {
            urisyntaxexception.printStackTrace();
        }
        // Saved session cookies take priority. Only when that string is empty is the stored MFA
        // device cookie loaded instead, so with both present the MFA cookie is not added
        // separately here.
        if (uri != null && !cookies.equals(""))
        {
            addCookies(cookies, uri, inmemorycookiestore);
        } else
        if (uri != null)
        {
            String mfaCookie;
            EncryptedSharedPreferences securepreferences = getSecurePrefs();
            if (securepreferences != null)
                mfaCookie = securepreferences.getString("MFADeviceAccessTokenCookie", "");
            else
                mfaCookie = "";
            if (!mfaCookie.isEmpty())
            {
                String storedMfaCookie;
                securepreferences = getSecurePrefs();
                if (securepreferences != null)
                    storedMfaCookie = securepreferences.getString("MFADeviceAccessTokenCookie", "");
                else
                    storedMfaCookie = "";
                addCookies(storedMfaCookie, uri, inmemorycookiestore);
            }
        }
        // Makes this manager the default CookieHandler used by HttpURLConnection, starts WebView
        // cookie syncing, then refreshes cachedUserUri.
        CookieHandler.setDefault(cookieManager);
        CookieSyncManager.createInstance(appContext).sync();
        cachedUserUri = getUserUri();
    }

    /**
     * Returns false only when the current base URL contains one of the two listed hostnames; an
     * empty or null base URL counts as not restricted.
     */
    public static boolean isNotRestrictedHost()
    {
        String baseUrl = BaseUrlUtil.getBaseUrl();
        boolean flag;
        if (!TextUtils.isEmpty(baseUrl) && (baseUrl.contains("na10.vendor.example") || baseUrl.contains("so3.vendor.example")))
        {
            flag = false;
        } else
        {
            flag = true;
        }
        return flag;
    }

    public static boolean isRememberMeChecked()
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("rememberMeChecked", false);
    }

    /**
     * For the brand checked here, three conditions are required: Session is "true", the saved
     * cookie string is non-empty, and BaseUrl is non-empty. For any other brand, Session "true"
     * alone is enough, so Session "true" with no cookies is valid there but not for that brand. On
     * success, the saved BaseUrl is also copied into BaseUrlUtil.cachedBaseUrl.
     */
    public static boolean isSessionValid()
    {
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String session = sharedpreferences.getString("Session", "");
        String cookies = getCookies();
        String baseUrl = sharedpreferences.getString("BaseUrl", "");
        boolean flag = true;
        if (brand.equals("Vendor"))
        {
            if (session.equals("true") && !cookies.isEmpty() && !baseUrl.isEmpty())
            {
                BaseUrlUtil.cachedBaseUrl = sharedpreferences.getString("BaseUrl", "");
                return flag;
            } else
            {
                flag = false;
                return flag;
            }
        }
        if (session.equals("true"))
        {
            BaseUrlUtil.cachedBaseUrl = sharedpreferences.getString("BaseUrl", "");
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Does nothing when secure storage cannot be opened.
     */
    public static void removeSecureValue(String key)
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.remove(key);
            secureeditor.apply();
        }
    }

    /**
     * Empty or null keys are ignored, so this method never clears an existing CanonicalCompanyKey.
     */
    public static void saveCanonicalCompanyKey(String companyKey)
    {
        if (!TextUtils.isEmpty(companyKey))
        {
            EncryptedSharedPreferences securepreferences = getSecurePrefs();
            if (securepreferences != null)
            {
                SharedPreferences.Editor secureeditor = securepreferences.edit();
                secureeditor.putString("CanonicalCompanyKey", companyKey);
                secureeditor.apply();
            }
        }
    }

    /**
     * Writes Company and UserName in two separate applied edits, then updates the static copies
     * whether or not secure storage was available.
     */
    public static void saveCompanyAndUser(String company, String user)
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.putString("Company", company);
            secureeditor.apply();
            secureeditor = securepreferences.edit();
            secureeditor.putString("UserName", user);
            secureeditor.apply();
        }
        companyName = company;
        userName = user;
    }

    /**
     * Session becomes "true" and BaseUrl is saved even when secure storage is unavailable and no
     * cookies are written. In that case isSessionValid still reports false for the checked brand,
     * because the cookie string reads empty.
     */
    public static void saveSession(String cookies, String baseUrl)
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.putString("Cookies", cookies);
            secureeditor.apply();
        }
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Session", "true");
        editor.putString("BaseUrl", baseUrl);
        editor.apply();
    }

    /**
     * The flag goes to plain preferences and the names to secure storage. Without secure storage
     * the flag is still set, while getRememberMeCredentials returns empty strings.
     */
    public static void saveRememberMe(String company, String user)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("rememberMeChecked", true);
        editor.apply();
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.putString("rememberMeCompany", company);
            secureeditor.apply();
            secureeditor = securepreferences.edit();
            secureeditor.putString("rememberMeUserName", user);
            secureeditor.apply();
        }
    }

    public static void saveSdkKey(String sdkKey)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("LDMobileSdkKey", sdkKey);
        editor.apply();
    }

    /**
     * Unlike the other writers, this uses commit, which writes synchronously before returning.
     */
    public static void saveSecureValue(String key, String value)
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.putString(key, value);
            secureeditor.commit();
        }
    }

    /**
     * Updates both the stored value read by getServer and the static serverName.
     */
    public static void saveServer(String server)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("server", server);
        editor.apply();
        serverName = server;
    }

    public static void saveServiceEndPointName(String url)
    {
        String withoutScheme = url.replaceAll("http://|https://", "");
        String as[] = withoutScheme.split("/");
        if (as[0].contains(":"))
        {
            as = as[0].split(":");
        }
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("ServiceEndPointName", as[0]);
        editor.apply();
    }

    public static void saveTenantSlug(String tenantSlug)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("TenantSlugKey", tenantSlug);
        editor.apply();
    }

    public static void saveUserUri(String userUri)
    {
        EncryptedSharedPreferences securepreferences = getSecurePrefs();
        if (securepreferences != null)
        {
            SharedPreferences.Editor secureeditor = securepreferences.edit();
            secureeditor.putString("UserUri", userUri);
            secureeditor.apply();
        }
    }

}
