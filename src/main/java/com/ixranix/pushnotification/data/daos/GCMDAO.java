/*
 * Registers the device for push messages. registerWithPlayServices checks Google Play Services and
 * reads the private "MainActivity" shared preferences to decide whether the stored registration is
 * still current; if not, it asks Firebase Instance ID for a token through an
 * InstanceIdSuccessListener. sendRegistrationIdToBackend posts a token to the registration service
 * over the injected Connection, and on a 200 response saveRegistrationState records the status and
 * app version so later calls can skip the request. The context field is shared state set by
 * registerWithPlayServices, and getVersionCode and saveRegistrationState read it, so that method
 * has to run first.
 */
package com.ixranix.pushnotification.data.daos;

import ComparatorContainer.InstanceIdSuccessListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.events.StackServiceException;
import app.events.StackOnlyServiceException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.pushnotification.data.json.GCMJsonHadler;

import app.network.ServiceRequest;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;


@Singleton
public class GCMDAO {
    /**
     * Injected under the name "WebServiceConnection"; sendRegistrationIdToBackend sends its
     * request through it.
     */
    public final Connection connection;
    /**
     * Not injected; stays null until registerWithPlayServices assigns it.
     */
    public Context context;

    @Inject
    public GCMDAO(@Named("WebServiceConnection") Connection connection) {
        this.connection = connection;
    }

    /**
     * Returns the versionCode of the package named by context. A missing package becomes a
     * IxraNixException carrying the original stack trace.
     */
    public final int getVersionCode() throws IxraNixException {
        PackageInfo packageInfo;
        try {
            // The package name is read from the context field, so this must run after
            // registerWithPlayServices has set it.
            packageInfo = IxraNixApp.getContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            StackTraceElement[] el = nnfe.getStackTrace();
            IxraNixException ude = new IxraNixException(
                    "Data Access Error", el,
                    null);
            throw ude;
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it does not, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings. If
     * the user cannot resolve the error, no token is requested.
     */
    public final void registerWithPlayServices(final Context applicationContext) throws IxraNixException {
        context = applicationContext;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // When Play Services is missing and the user cannot fix the problem, the method returns
        // before any token work; a fixable problem only shows a dialog and then falls through to
        // the checks below.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!googleApiAvailability.isUserResolvableError(resultCode)) {
                return;
            }
            // The error dialog needs an Activity, so with a plain application context nothing is
            // shown.
            if (this.context instanceof Activity) {
                try {
                    googleApiAvailability.getErrorDialog((Activity) this.context, resultCode,
                            9000).show();
                } catch (Exception ex) {
                    // A failure to show the dialog is logged and not rethrown, so registration
                    // still proceeds.
                    LogHandler.getInstance().writeLog("ERROR", "GCMDAO", "Unable to connect to Google Play Services");
                }
            }
        }
        SharedPreferences prefs = context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        String registrationId = prefs.getString("registration_id", "");
        if (!registrationId.isEmpty()) {
            // A missing stored version defaults to Integer.MIN_VALUE so it counts as different;
            // for example stored 11 against current 12 clears the id, and a new token is requested
            // after an app update.
            int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
            int currentVersion = getVersionCode();
            if (registeredVersion != currentVersion) {
                registrationId = "";
            }
        }
        if (!registrationId.isEmpty()) {
            SharedPreferences statusPrefs = context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
            // The stored response_code, held in this local variable, is 200 only after
            // saveRegistrationState; a stale app version resets it to 0 so the request runs again.
            int registeredVersion = statusPrefs.getInt("response_code", 0);
            if (registeredVersion == 200) {
                int currentVersion = getVersionCode();
                if (statusPrefs.getInt("appVersion", Integer.MIN_VALUE) != currentVersion) {
                    registeredVersion = 0;
                }
            }
            // Only a kept id with status 200 for the current version skips the token request; for
            // example id set, response_code 200 and appVersion equal to the current version
            // returns here.
            if (registeredVersion == 200) {
                return;
            }
        }
        // Requests the Instance ID token asynchronously; this method returns before the listener
        // runs, and the listener receives this DAO.
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        firebaseInstanceId.getInstanceId()
                .addOnSuccessListener(new InstanceIdSuccessListener(this, 3));
    }

    public final void sendRegistrationIdToBackend(String regid) {
        try {
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile/HomeFlowService1.svc/RegisterForPushNotifications");
            GCMJsonHadler jsonHandler = new GCMJsonHadler();
            String requestJsonStr = jsonHandler.buildRegistrationBody(regid);
            request.host = requestJsonStr;
            Map result = (Map) connection.execute(request);
            // Only an Integer 200 counts as success; any other value parses responseText as an
            // error body and logs it.
            if (result.get("responseCode").equals(200)) {
                // The status is persisted only on success, so a failed send does not mark the
                // registration as done.
                saveRegistrationState();
            } else {
                UtilJsonErrorHandler jsonErrorHandler = new UtilJsonErrorHandler();
                ErrorResponse errors = jsonErrorHandler.parseErrorResponse((String) result.get("responseText"));
                IxraNixException ude = new IxraNixException(
                        "Data Access Error", null,
                        null, errors
                );
                LogHandler.getInstance().writeLog("ERROR", "Error during sendRegistrationIdToBackend call.", "Exception Occured!!!");
            }
        } catch (StackServiceException StackException) {
            StackTraceElement[] el = StackException.getStackTrace();
            IxraNixException ude = new IxraNixException(
                    StackException.errorCode, el,
                    null, StackException.errorDetails);
            LogHandler.getInstance().writeLog("ERROR", "Error during sendRegistrationIdToBackend call.", "Exception Occured!!!");
        } catch (StackOnlyServiceException e) {
            StackTraceElement[] el = e.getStackTrace();
            IxraNixException ude = new IxraNixException(
                    e.errorCode, el,
                    null, e.errorDetails
            );
            LogHandler.getInstance().writeLog("ERROR", "Error during sendRegistrationIdToBackend call.", "Exception Occured!!!");
        } catch (Exception ce) {
            // A IxraNixException keeps its error code and details. Any other exception
            // gets the generic "Data Access Error" message.
            if (ce instanceof IxraNixException) {
                IxraNixException rae = (IxraNixException) ce;
                StackTraceElement[] el = rae.getStackTrace();
                IxraNixException ude = new IxraNixException(
                        rae.errorCode, el,
                        null, rae.errorDetails
                );
                LogHandler.getInstance().writeLog("ERROR", "Error during sendRegistrationIdToBackend call.", "Exception Occured!!!");
            } else {
                StackTraceElement[] el = ce.getStackTrace();
                IxraNixException ude = new IxraNixException(
                        "Data Access Error", el,
                        null, null
                );
                LogHandler.getInstance().writeLog("ERROR", "Error during sendRegistrationIdToBackend call.", "Exception Occured!!!");
            }
        }
    }

    /**
     * Stores one value in the preferences where the registration id and its status are kept;
     * commit() writes it synchronously.
     */
    public final void setSavedArguments(Context context, String key, String value) {
        context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Saves the status of registration
     */
    public final void saveRegistrationState() throws IxraNixException {
        final SharedPreferences prefs = context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        int appVersion = getVersionCode();
        SharedPreferences.Editor editor = prefs.edit();
        // These two values are what registerWithPlayServices compares: response_code 200 plus an
        // appVersion equal to the current version code.
        editor.putInt("response_code", 200);
        editor.putInt("appVersion", appVersion);
        // commit() writes synchronously, so the status is on disk before this method returns.
        editor.commit();
    }
}
