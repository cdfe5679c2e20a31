/*
 * Helpers around login. They package session state into a broadcast for companion apps, build
 * company request parameters, store authentication provider names in preferences, show error and
 * tenant-migration dialogs, and tell the server about a tenant migration. The static helpers read
 * from SessionManager. The instance methods use the injected controller and settings fields, so
 * they need an instance built by the dependency injector. sendSharedLoginToApps picks at most one
 * installed package per companion family, then calls buildSharedLoginIntent and
 * sendSharedLoginBroadcast for it.
 */
package com.ixranix.login.util;

import app.resources.ids.StringIds;

import app.network.SessionManager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.tos.AuthenticationServiceProvider;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.metadata.view.DialogActionDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import android.content.SharedPreferences;

public class LoginUtil {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     * TenantMigrationDialogListener reads it.
     */
    @Inject
    TouchIdUtil touchIdUtil;

    /**
     * notifyTenantMigration dispatches its server actions through this field.
     */
    @Inject
    public LoginController loginController;

    /**
     * buildCanLogoutIntent reads the safe-to-logout state through this field.
     */
    @Inject
    SettingsUtil settingsUtil;

    @Inject
    public LoginUtil() {
        Log.d("LoginUtil", "Constructor called - LoginController will be injected");
    }

    /**
     * Aims the intent at one explicit receiver class inside the given package. Because
     * sendBroadcast is given a permission string, only receivers that hold that permission get the
     * broadcast.
     */
    public static void sendSharedLoginBroadcast(String packageName, Intent intent, String receiverClassName) {
        intent.setPackage(packageName);
        intent.setComponent(new ComponentName(packageName, receiverClassName));
        // also reach receivers of apps that are currently stopped
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        IxraNixApp.getContext().sendBroadcast(intent, "com.ixranix.SECURE_BROADCAST");
    }

    /**
     * Builds the update-login intent. Session values are read at call time into a serializable
     * HashMap, which goes into a Bundle under one key, and the Bundle is attached as an extra
     * under another key. Receivers must unwrap both levels.
     */
    public static Intent buildSharedLoginIntent() {
        Intent intent = new Intent();
        intent.setAction("com.ixnerex.sharedlogin.receiver.ACTION_UPDATE_LOGIN");
        HashMap hashMap = new HashMap();
        hashMap.put("Cookies", SessionManager.getCookies());
        hashMap.put("BaseUrl", BaseUrlUtil.getBaseUrl());
        hashMap.put("UserUri", SessionManager.getUserUri());
        hashMap.put("Server", SessionManager.getServer());
        hashMap.put("Company", SessionManager.getCompany());
        hashMap.put("UserName", SessionManager.getUserName());
        hashMap.put("ServiceEndPointUrl", PreferenceManager.getDefaultSharedPreferences(SessionManager.context).getString("ServiceEndPointName", ""));
        // Password is added only when an encrypted password exists. If decryption throws, the
        // stack trace is printed and the map is still sent, just without a Password entry.
        if (!TextUtils.isEmpty(SessionManager.getEncryptedPassword())) {
            try {
                new TouchIdUtil();
                hashMap.put("Password", TouchIdUtil.decryptValue(SessionManager.getEncryptedPassword()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences securePrefs = SessionManager.getSecurePrefs();
        // When there is no secure preferences store, an empty token is sent instead of failing.
        hashMap.put("MFADeviceAccessTokenCookie", securePrefs != null ? securePrefs.getString("MFADeviceAccessTokenCookie", "") : "");
        hashMap.put("SamlUser", String.valueOf(IxraNixApp.isSamlUser()));
        hashMap.put("RememberMe", String.valueOf(SessionManager.isRememberMeChecked()));
        // Requires an array of at least two elements, company at index 0 and user name at index 1.
        // A shorter array throws ArrayIndexOutOfBoundsException.
        String[] rememberMeCredentials = SessionManager.getRememberMeCredentials();
        hashMap.put("RememberMeCompany", rememberMeCredentials[0]);
        hashMap.put("RememberMeUserName", rememberMeCredentials[1]);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ixnerex_shared_login_details", hashMap);
        intent.putExtra("ixnerex_shared_login_data", bundle);
        return intent;
    }

    /**
     * Returns null when no company is stored. Otherwise it returns a map with a single "company"
     * entry. When a server is stored, that entry is built by the concat helper from the server,
     * "/" and the company; when not, it is just the company.
     */
    public static HashMap buildCompanyParams() {
        if (TextUtils.isEmpty(SessionManager.getCompany())) {
            return null;
        }
        HashMap hashMap = new HashMap();
        String server = SessionManager.getServer();
        String company = SessionManager.getCompany();
        if (!TextUtils.isEmpty(server)) {
            company = com.google.common.base.StringListHelpers.concat(server, "/", company);
        }
        hashMap.put("company", company);
        return hashMap;
    }

    /**
     * Shows an error dialog with a title, a message and an OK button. The OK listener is a
     * DialogActionDispatcher built for this activity with action code 2.
     */
    public static void showEmulatorRootedError(AppCompatActivity baseActivity) {
        DialogActionDispatcher dispatcher = new DialogActionDispatcher(baseActivity, 2);
        HashMap hashMap = new HashMap();
        hashMap.put("Message", baseActivity.getString(StringResources.emulator_rooted_device_error));
        hashMap.put("Title", baseActivity.getString(StringResources.error));
        hashMap.put("PositiveButtonLabel", baseActivity.getString(StringIds.dialog_ok_msg_text));
        hashMap.put("PositiveButtonListener", dispatcher);
        IxnerexAlertDialog.show(baseActivity, false, hashMap, "horizontal_button_mode").showDialog();
    }

    /**
     * Stores the non-empty display texts of the providers, joined by "|", under one preferences
     * key. A null or empty list stores "". Each element must be an AuthenticationServiceProvider,
     * or the cast throws.
     */
    public static void saveAuthProviders(List list) {
        Context context = SessionManager.context;
        if (list == null || list.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("LoginAuthProvidersKey", "").apply();
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            AuthenticationServiceProvider authenticationServiceProvider = (AuthenticationServiceProvider) list.get(i);
            if (!TextUtils.isEmpty(authenticationServiceProvider.displayText)) {
                // The separator is added only when something is already in the builder, so blanks
                // never make doubled or leading bars. For example, texts "A", "", "B" give "A|B".
                // If every text is blank, "" is stored.
                if (sb.length() > 0) {
                    sb.append("|");
                }
                sb.append(authenticationServiceProvider.displayText);
            }
        }
        String string = sb.toString();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("LoginAuthProvidersKey", string).apply();
    }

    /**
     * For each of two companion families, checks three package variants in a fixed order: the
     * plain package, then inhouse, then debug. It broadcasts only to the first variant for which
     * the helper returns a launch intent. Each broadcast gets a freshly built intent.
     */
    public static void sendSharedLoginToApps() {
        Intent polarisIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.polaris");
        Intent polarisInhouseIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.polaris.inhouse");
        Intent polarisDebugIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.polaris.debug");
        String polarisPackage = "";
        if (polarisIntent != null || polarisInhouseIntent != null || polarisDebugIntent != null) {
            // Priority order is plain, then inhouse, then debug. For example, if only the inhouse
            // and debug variants resolve, the inhouse one is chosen.
            polarisPackage = polarisIntent != null ? "com.ixnerex.polaris" : polarisInhouseIntent != null ? "com.ixnerex.polaris.inhouse" : "com.ixnerex.polaris.debug";
        }
        if (!TextUtils.isEmpty(polarisPackage)) {
            sendSharedLoginBroadcast(polarisPackage, buildSharedLoginIntent(), "com.ixnerex.polaris.SharedLoginIntentReceiver");
        }
        Intent timeIntelligenceIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2");
        Intent timeIntelligenceInhouseIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2.inhouse");
        Intent timeIntelligenceDebugIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2.debug");
        String timeIntelligencePackage = "";
        if (timeIntelligenceIntent != null || timeIntelligenceInhouseIntent != null || timeIntelligenceDebugIntent != null) {
            timeIntelligencePackage = timeIntelligenceIntent != null ? "com.ixnerex.timeintelligencev2" : timeIntelligenceInhouseIntent != null ? "com.ixnerex.timeintelligencev2.inhouse" : "com.ixnerex.timeintelligencev2.debug";
        }
        if (!TextUtils.isEmpty(timeIntelligencePackage)) {
            sendSharedLoginBroadcast(timeIntelligencePackage, buildSharedLoginIntent(), "com.ixnerex.timeintelligencev2.SharedLoginIntentReceiver");
        }
    }

    /**
     * Builds an intent that tells companion apps whether logout is currently safe, using
     * settingsUtil's answer at call time. It requires an injected instance.
     */
    public final Intent buildCanLogoutIntent() {
        Intent intent = new Intent();
        intent.putExtra("CanLogoutAppActionType", "UpdateCanLogoutApp");
        intent.putExtra("CanLogoutApp", settingsUtil.isSafeToLogOut());
        intent.setAction("com.ixnerex.sharedlogin.receiver.ACTION_CAN_LOGOUT_APP");
        return intent;
    }

    /**
     * Does nothing unless both a company and a user name are stored. Otherwise it dispatches
     * action 2001 with the company, user name, landing target and migration flag, then action
     * 2019. The no-argument Handler binds to the calling thread's Looper, so this must run on a
     * thread that has one, or the constructor throws.
     */
    public final void notifyTenantMigration() {
        HashMap hashMap = buildCompanyParams();
        if (hashMap == null || TextUtils.isEmpty(SessionManager.getUserName())) {
            return;
        }
        Handler handler = new Handler();
        hashMap.put("userName", SessionManager.getUserName());
        hashMap.put("target", "/mobile-sso-landing");
        hashMap.put("NotifyTenantMigration", "true");
        loginController.dispatchLoginAction(2001, handler, hashMap);
        // A fresh map is built because the first one now holds the extra keys, so action 2019
        // receives only the company entry.
        HashMap hashMap2 = buildCompanyParams();
        if (hashMap2 != null) {
            loginController.dispatchLoginAction(2019, new Handler(), hashMap2);
        }
    }

    /**
     * Skips the dialog entirely when the activity is finishing. The OK button hands off to
     * TenantMigrationDialogListener, which clears the session and relaunches the login screen.
     */
    public final void showTenantMigratedDialog(AppCompatActivity baseActivity) {
        if (baseActivity.isFinishing()) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("Message", AppUtils.getStringSafe(baseActivity, StringResources.tenant_migrated));
        hashMap.put("PositiveButtonLabel", AppUtils.getStringSafe(baseActivity, StringIds.dialog_ok_msg_text));
        TenantMigrationDialogListener listener = new TenantMigrationDialogListener(this, baseActivity);
        hashMap.put("PositiveButtonListener", listener);
        IxnerexAlertDialog dialog = IxnerexAlertDialog.show(baseActivity, false, hashMap, "horizontal_button_mode");
        dialog.showDialog();
    }
}
