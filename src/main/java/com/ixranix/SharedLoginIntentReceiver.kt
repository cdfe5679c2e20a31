/*
 * Broadcast receiver that keeps this app's session in step with companion apps that share one
 * login. The update action compares received credentials with SessionManager and then ignores
 * them, saves them as the session, or logs out. The logout action dispatches the logout message,
 * the send action rebroadcasts this app's login, and the can-logout action notifies one installed
 * variant of each of two companion apps. Dependencies are fetched from SharedLoginEntryPoint on
 * every receive, and bringAppToFront runs after each session change.
 */
package com.ixranix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log

import com.google.common.base.StringListHelpers
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil
import com.ixranix.login.util.LoginUtil
import com.ixranix.main.viewmodel.NotificationBadgeViewModel
import com.ixranix.settings.controllers.SettingsController
import com.ixranix.settings.util.SettingsUtil
import com.ixranix.touchId.util.TouchIdUtil

import dagger.hilt.android.EntryPointAccessors

import app.network.SessionManager

class SharedLoginIntentReceiver : BroadcastReceiver() {

    // LogoutHandler to handle Logout callback (message code 8018)
    class LogoutHandler(val context: Context, val settingsUtil: SettingsUtil) : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 8018) {
                settingsUtil.logOut(context)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val settingsController: SettingsController
        val touchIdUtil: TouchIdUtil
        val notificationBadgeViewModel: NotificationBadgeViewModel
        val settingsUtil: SettingsUtil
        val loginUtil: LoginUtil
        // The singletons are pulled from the application's Hilt component on each broadcast, since
        // this receiver has no injected fields.
        val entryPoint = EntryPointAccessors.fromApplication(context, SharedLoginEntryPoint::class.java)
        settingsController = entryPoint.settingsController()
        touchIdUtil = entryPoint.touchIdUtil()
        notificationBadgeViewModel = entryPoint.notificationBadgeViewModel()
        settingsUtil = entryPoint.settingsUtil()
        loginUtil = entryPoint.loginUtil()

        val action = intent.action
        if ("com.ixnerex.sharedlogin.receiver.ACTION_UPDATE_LOGIN" == action) {
            if (intent.getBundleExtra("ixnerex_shared_login_data") != null) {
                val bundle = intent.getBundleExtra("ixnerex_shared_login_data")
                if (bundle?.getSerializable("ixnerex_shared_login_details") != null) {
                    val credentials = bundle?.getSerializable("ixnerex_shared_login_details") as HashMap<String, String>
                    // An empty or missing Company marks the data as a new login, which the outer
                    // else branch ignores.
                    val isNewLogin = TextUtils.isEmpty(credentials["Company"])
                    // Continues only for a non-new login that differs from the current state:
                    // another user or server, an expired local session, or different cookies. For
                    // example, the same user with a valid session and the same cookies gives
                    // false, and the broadcast is ignored.
                    if (!isNewLogin && (!hasSameCredentials(credentials) || !SessionManager.isSessionValid() || SessionManager.getCookies() != credentials["Cookies"])) {
                        // Stops when the sender has logged out (no cookies), this app is already
                        // logged out, and the user and base URL match, because there is nothing to
                        // update.
                        if (TextUtils.isEmpty(credentials["Cookies"])
                            && !SessionManager.isSessionValid()
                            && hasSameCredentials(credentials)
                            && BaseUrlUtil.getBaseUrl() == credentials["BaseUrl"]
                        ) {
                            Log.d(LOG_TAG, "onReceive: Logged out with same credentials return")
                            return
                        } else {
                            Log.d(LOG_TAG, "onReceive: Update credentials")
                            // Update existing credentials
                            if (!TextUtils.isEmpty(credentials["Cookies"])) {
                                SessionManager.saveSession(credentials["Cookies"], credentials["BaseUrl"])
                            }
                            val baseUrl = credentials["BaseUrl"]
                            // Stores the received base URL in default preferences under "BaseUrl",
                            // even when that value is null.
                            val baseUrlEditor = PreferenceManager.getDefaultSharedPreferences(SessionManager.context).edit()
                            baseUrlEditor.putString("BaseUrl", baseUrl)
                            baseUrlEditor.apply()
                            SessionManager.saveUserUri(credentials["UserUri"])
                            SessionManager.saveServer(credentials["Server"])
                            SessionManager.saveCompanyAndUser(credentials["Company"], credentials["UserName"])
                            // ServiceEndPointUrl must be present. The non-null assertion throws
                            // here, before the Touch ID, MFA and remember-me steps run.
                            SessionManager.saveServiceEndPointName(credentials["ServiceEndPointUrl"]!!)
                            // Failures while storing Touch ID credentials are swallowed, so the
                            // remaining session fields are still saved.
                            try {
                                touchIdUtil.storeEncryptedCredentials(credentials["Company"], credentials["UserName"])
                                touchIdUtil.storeEncryptedPassword(credentials["Company"], credentials["UserName"], credentials["Password"])
                            } catch (e: Exception) {
                                // do nothing
                            }
                            val mfaDeviceAccessTokenCookie = credentials["MFADeviceAccessTokenCookie"]
                            val newSettings = SessionManager.getSecurePrefs()
                            // When secure preferences are unavailable, the MFA cookie is not
                            // stored.
                            if (newSettings != null) {
                                val editor = newSettings.edit()
                                editor.putString("MFADeviceAccessTokenCookie", mfaDeviceAccessTokenCookie)
                                editor.apply()
                            }
                            // toBoolean() yields true only for "true" in any letter case; a
                            // missing value gives false.
                            IxraNixApp.setSamlUser(credentials["SamlUser"].toBoolean())
                            if ("true" == credentials["RememberMe"]) {
                                SessionManager.saveRememberMe(credentials["RememberMeCompany"], credentials["RememberMeUserName"])
                            } else {
                                SessionManager.clearRememberMe()
                            }

                            // If the session has ended while the previous session is still valid,
                            // trigger logout so that all the cookies are cleared
                            if (TextUtils.isEmpty(credentials["Cookies"]) && SessionManager.isSessionValid()) {
                                settingsController.dispatch(8018, LogoutHandler(context, settingsUtil), null)
                                TouchIdUtil.setTouchIdDialogShowing(false)
                                notificationBadgeViewModel.clearBadges()
                                bringAppToFront()
                            } else {
                                bringAppToFront()
                            }
                        }
                    } else {
                        // If login data is received again, must be new login or same credentials on the apps, in this case do nothing
                        Log.d(LOG_TAG, "onReceive: New login or same credentials return")
                    }
                }
            }
        } else if ("com.ixnerex.sharedlogin.receiver.ACTION_LOGOUT" == action) {
            // Runs the same logout sequence as the update branch: dispatch 8018, reset the Touch
            // ID dialog flag, clear badges, then bring the app forward.
            settingsController.dispatch(8018, LogoutHandler(context, settingsUtil), null)
            TouchIdUtil.setTouchIdDialogShowing(false)
            notificationBadgeViewModel.clearBadges()
            bringAppToFront()
        } else if ("com.ixnerex.sharedlogin.receiver.ACTION_SEND_LOGIN" == action) {
            LoginUtil.sendSharedLoginToApps()
        } else if ("com.ixnerex.sharedlogin.receiver.ACTION_CAN_LOGOUT_APP" == action) {
            if ("SendCanLogoutApp" == intent.getStringExtra("CanLogoutAppActionType")) {
                // Picks the release package if it is launchable, else the inhouse one, else the
                // debug one. The result is null when none is installed, and then no broadcast is
                // sent.
                var packageName: String? = "com.ixnerex.polaris"
                val appPolarisRc = StringListHelpers.launchIntentFor("com.ixnerex.polaris")
                val appPolarisInhouse = StringListHelpers.launchIntentFor("com.ixnerex.polaris.inhouse")
                val appPolarisDebug = StringListHelpers.launchIntentFor("com.ixnerex.polaris.debug")
                if (appPolarisRc == null && appPolarisInhouse == null && appPolarisDebug == null) {
                    packageName = null
                } else if (appPolarisRc == null) {
                    packageName = if (appPolarisInhouse != null) {
                        "com.ixnerex.polaris.inhouse"
                    } else {
                        "com.ixnerex.polaris.debug"
                    }
                }
                if (!TextUtils.isEmpty(packageName)) {
                    LoginUtil.sendSharedLoginBroadcast(packageName, loginUtil.buildCanLogoutIntent(), "com.ixnerex.polaris.SharedLoginIntentReceiver")
                }
                val appTiRc = StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2")
                val appTiInhouse = StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2.inhouse")
                val appTiDebug = StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2.debug")
                // Reset so the first result cannot carry into this second check, which uses the
                // same release, inhouse, debug order.
                packageName = null
                if (appTiRc != null || appTiInhouse != null || appTiDebug != null) {
                    packageName = if (appTiRc != null) {
                        "com.ixnerex.timeintelligencev2"
                    } else if (appTiInhouse != null) {
                        "com.ixnerex.timeintelligencev2.inhouse"
                    } else {
                        "com.ixnerex.timeintelligencev2.debug"
                    }
                }
                if (!TextUtils.isEmpty(packageName)) {
                    LoginUtil.sendSharedLoginBroadcast(packageName, loginUtil.buildCanLogoutIntent(), "com.ixnerex.timeintelligencev2.SharedLoginIntentReceiver")
                }
            }
        }
    }

    companion object {
        const val LOG_TAG = "SharedLoginIntentReceiver"
        /**
         * Credentials count as the same only if Server, Company, UserName and UserUri all equal
         * the stored values. The caller compares cookies and base URL separately.
         */
        fun hasSameCredentials(credentials: HashMap<String, String>): Boolean {
            return SessionManager.getServer() == credentials["Server"] && SessionManager.getCompany() == credentials["Company"] &&
                    SessionManager.getUserName() == credentials["UserName"] && SessionManager.getUserUri() == credentials["UserUri"]
        }

        /**
         * Bring app to the foreground.
         */
        fun bringAppToFront() {
            Log.d(LOG_TAG, "onReceive: isAppRunning " + IxraNixApp.isAppRunning())
            // Does nothing when the app is not running. If a background activity is known, it is
            // finished along with its affinity. Otherwise, a live foreground activity leads to the
            // main activity being started with CLEAR_TOP, which clears the activities above it in
            // its task.
            if (IxraNixApp.isAppRunning()) {
                val lastKnownActivityInBackground = IxraNixApp.lastKnownActivityInBackground
                if (lastKnownActivityInBackground != null) {
                    lastKnownActivityInBackground.finishAffinity()
                } else {
                    val lastKnownActivityInForeground = IxraNixApp.lastKnownActivityInForeground
                    if (lastKnownActivityInForeground != null && !lastKnownActivityInForeground.isDestroyed) {
                        val i = Intent(IxraNixApp.getContext(), IxraNixAppMainActivity::class.java)
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // NEW_TASK is required because the activity is started from the
                        // application context, not from an activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        IxraNixApp.getContext().startActivity(i)
                    }
                }
            }
        }
    }
}
