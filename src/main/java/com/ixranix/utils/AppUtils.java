/*
 * Static helpers shared across the app. They cover error dialogs and error tracking, locale-aware
 * number parsing and formatting, replacing built-in terms with a company's custom terms, language
 * and locale switching, device checks, and reading URIs, cookies and deep links. Error handling
 * runs from handleErrorWithTracker to showServerError or a MaintenanceMessageThread, and every
 * branch reports through trackError under one per-call error instance id. Term replacement runs
 * from applyCustomTerms to buildCustomTermsMap, then applyCustomTermsToMap, then
 * replaceTermIgnoreCase, and reads the custom terms held in IxraNixApp.objHomeSummaryDetails.
 * Several helpers read resources and preferences through SessionManager.context, so that context
 * must be set before they run.
 */
package com.ixranix.utils;

import SharedDataHolder.FragmentTransactionHelper;

import androidx.appcompat.app.AppCompatActivity;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import datepicker.DatePickerClickListener;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import app.format.DialogActionListener;
import app.format.LoginRedirectListener;
import app.format.TermLengthComparator;
import app.events.LoginErrorMapper;
import app.resources.ids.StringIds;
import app.network.SessionManager;
import formatting.BoldTextFormatter;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.view.AlertDialogButtonListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.HttpCookie;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Holds only static members; the public static errorAction field is process-wide state that
 * showServerError overwrites on each server error it shows.
 */
public class AppUtils {

    /**
     * A null activity counts as not alive. A finishing activity that is not yet destroyed still
     * counts as alive, because only isDestroyed is checked.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        return !(activity.isDestroyed());
    }

    /**
     * Detection relies only on Build.PRODUCT containing "sdk" or Build.HARDWARE naming one of the
     * two emulator kernels, so an emulator image with other values is not detected.
     */
    public static boolean isEmulator() {
        return android.os.Build.PRODUCT.contains("sdk") || android.os.Build.HARDWARE.contains("goldfish") || android.os.Build.HARDWARE.contains("ranchu");
    }

    /**
     * Reports root signs as a chain of checks, and any check that finds a sign leaves result at
     * true. The checks run in order: release-key tags, a Superuser.apk file, an su binary in
     * /system/xbin, su found through which, busybox or su through RootCheck.checkForBinary, and
     * finally an enabled known root package. Only the final package scan can set result to false.
     */
    public static boolean isRootedDevice() {
        Log.d("g", "isEmulatorOrRootedDevice: BuildConfig.DEBUG false");

        boolean result = true;
        // result starts as true and is only recomputed inside this block, so an emulator skips
        // every check below.
        if (!isEmulator()) {
            boolean emulator = isEmulator();
            String tags = android.os.Build.TAGS;
            // Build.TAGS containing "test-keys", or an existing /system/app/Superuser.apk, skips
            // the inner checks and keeps result true.
            if ((emulator || tags == null || !tags.contains("test-keys")) && !new File("/system/app/Superuser.apk").exists()) {
                File file_system_xbin_su = new File("/system/xbin/su");
                if (emulator || !file_system_xbin_su.exists()) {
                    // rootCheck supplies the tracker used for the RootCheck log lines, the binary
                    // lookup and the list of known root packages.
                    RootCheck rootCheck = StaticDependencyHolder.getInstance().rootCheck;
                    boolean detectedTestKeys = tags != null && tags.contains("test-keys");
                    rootCheck.mTrackerHelper.log(4, "RootCheck", "detectTestKeys: " + detectedTestKeys);
                    if (detectedTestKeys) {
                        result = true;
                    } else {
                        boolean suExists = false;
                        Process process = null;
                        try {
                            // Only the first output line of "which su" is read; any line at all
                            // counts as su being on the path. If exec fails, suExists stays false
                            // and the scan goes on to the binary checks.
                            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
                            process.destroy();
                            rootCheck.mTrackerHelper.log(4, "checkSuExists: ", String.valueOf(line != null));
                            suExists = line != null;
                        } catch (Exception e) {
                            if (process != null) {
                                process.destroy();
                            }
                            rootCheck.mTrackerHelper.log(4, "RootCheck", "checkSuExists: return false");
                        }
                        if (suExists) {
                            result = true;
                        } else if (rootCheck.checkForBinary("busybox") || rootCheck.checkForBinary("su")) {
                            result = true;
                        } else {
                            // A package that is missing throws NameNotFoundException, which counts
                            // as not enabled. An installed but disabled package also does not
                            // count.
                            PackageManager packageManager = IxraNixApp.getContext().getPackageManager();
                            String[] rootPackages = RootCheck.knownRootPackages;
                            boolean detectedCheckPackages = false;
                            // Only the first seven entries of RootCheck.knownRootPackages are
                            // read, so that array must hold at least seven names.
                            for (int i = 0; i < 7; i++) {
                                boolean enabled = false;
                                try {
                                    enabled = packageManager.getApplicationInfo(rootPackages[i], 0).enabled;
                                } catch (PackageManager.NameNotFoundException e) {
                                    // package not installed
                                }
                                if (enabled) {
                                    rootCheck.mTrackerHelper.log(4, "RootCheck", "checkPackages: return true");
                                    detectedCheckPackages = true;
                                    break;
                                }
                            }
                            if (!detectedCheckPackages) {
                                rootCheck.mTrackerHelper.log(4, "RootCheck", "checkPackages: return false");
                            }
                            // This is the only place result can become false: no test keys, no su,
                            // no busybox and no enabled root package.
                            result = detectedCheckPackages;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reads the layout direction from the context's current configuration, so it reflects any
     * locale that setAppLanguage or UIUtil.setLocale has applied.
     */
    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Robolectric reports "robolectric" as the build fingerprint, so this is true only under
     * Robolectric unit tests; addBreadcrumb uses it to skip Crashlytics there.
     */
    public static boolean isRobolectric() {
        return "robolectric".equals(android.os.Build.FINGERPRINT);
    }

    /**
     * Decodes the file at full size, then scales it so its longer side is at most 1000 pixels.
     * Landscape images are also rotated 90 degrees. Returns null when the file cannot be decoded.
     */
    public static Bitmap decodeScaledBitmap(String photoFilePath) {
        float ratio = 1.0f;
        float width = 0;
        float height = 0;
    Matrix matrix  = new Matrix();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap srcText = BitmapFactory.decodeFile(photoFilePath);
        Bitmap b = null;
        if (srcText != null) {
            height = srcText.getHeight();
            width  = srcText.getWidth();

            // Only a landscape image wider than 1000 is rotated. For 4000x3000, ratio = 1000/4000
            // = 0.25, giving 1000x750 before the quarter turn and 750x1000 after it.
            if((width > height) && width>1000) {
                ratio = 1000 / width;
                matrix.postRotate(90);
            }
            else if((width < height) && height>1000)
                ratio = 1000 / height;

            // Square images, and images with both sides at or under 1000, keep ratio 1.0 with no
            // rotation, so createBitmap gives a same-size copy.
            matrix.postScale(ratio, ratio);
            // The last argument turns on bilinear filtering, which smooths the downscaled pixels.
            b = Bitmap.createBitmap(srcText, 0, 0, srcText.getWidth(), srcText.getHeight(), matrix, true);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        return b;
    }

    public static void addBreadcrumb(Map map) {
        if(isRobolectric() || !SessionManager.isNotRestrictedHost())
            return;

        // The map must hold a "breadCrumbText" entry. A missing entry makes toString throw
        // NullPointerException, but only when the host is not restricted and the app is not under
        // Robolectric.
        String breadCrumb = map.get("breadCrumbText").toString();
        FirebaseCrashlytics.getInstance().log(breadCrumb);
    }

    public static void handleError(Object object, Context context)
    {
        // Same as handleErrorWithTracker with no tracker, so trackError records nothing and only
        // the dialog and log output happen.
        handleErrorWithTracker(object, context, null);
    }

    /**
     * object must be null or an Exception. The cast sits outside the try, so any other type throws
     * ClassCastException to the caller. A null context shows nothing. IllegalStateException is
     * only logged. A IxraNixException with server details goes to showServerError, and one
     * with an empty error code is dropped silently. Any other exception gets the generic server
     * message.
     */
    public static void handleErrorWithTracker(Object object, Context context,MasterTracker tracker)
    {
        // One random id per call, passed to every trackError call and to the maintenance thread,
        // so tracked events from one failure can be matched up.
        String errorInstanceId=ServiceUtils.randomUuid();
        String track="";
        // A null object gives an empty stack trace string. A null object also matches none of the
        // instanceof tests below, so nothing is shown.
        Exception error = (Exception) object;
        if (error != null) {
            StringWriter errors = new StringWriter();
            error.printStackTrace(new PrintWriter(errors));
            track= errors.toString();
        }
        Log.d("g", "logError: " + track);
        try {
            // IllegalStateException is never shown to the user, and a null context skips every
            // dialog branch.
            if(context!=null && !(object instanceof IllegalStateException)){
                // For IxraNixException, the errorCode string picks the dialog. Each matched code
                // shows its own localized message, tracks it and returns. Unmatched codes fall
                // through to the shared single-button dialog at the end.
                if(object instanceof IxraNixException){
                    IxraNixException ixnerexError = (IxraNixException)object;
                    LogHandler.getInstance().writeLog("ERROR", "g", "Exception Occured!!!");
                    String errorMessage=null;
                    errorMessage= ixnerexError.errorCode;
                    // Structured server details take precedence over the error code and are
                    // handled entirely by showServerError.
                    if(ixnerexError.errorDetails!=null){
                        showServerError((ErrorResponse) ixnerexError.errorDetails, context,ixnerexError,errorInstanceId,tracker);
                        return;
                    }
                    else if(errorMessage==null || errorMessage.isEmpty()){
                        // An exception with neither details nor an error code shows nothing and is
                        // not tracked.
                        return;
                    }
                    else if(errorMessage.equals(LoginErrorMapper.networkErrorMessage)){
                        HashMap<String, Object> singleButtonMap = new HashMap<String, Object>();
                        singleButtonMap.put("Message", errorMessage);
                        singleButtonMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
                        singleButtonMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                        singleButtonMap.put("PositiveButtonListener", new AlertDialogButtonListener(22));
                        IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, singleButtonMap, "horizontal_button_mode");
                        errorDialog.showDialog();
                        trackError(context, errorInstanceId, errorMessage, 1, track, tracker);
                        return;
                    }
                    else if(errorMessage.equals(LoginErrorMapper.currentGenUserMessage)){
                        String customMessage=context.getResources().getString(StringIds.currentgenusermessage);
                        HashMap<String, Object> singleButtonMap = new HashMap<String, Object>();
                        singleButtonMap.put("Message", customMessage);
                        singleButtonMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
                        singleButtonMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                        singleButtonMap.put("PositiveButtonListener", new AlertDialogButtonListener(23));
                        IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, singleButtonMap, "horizontal_button_mode");
                        errorDialog.showDialog();
                        trackError(context, errorInstanceId, customMessage, 2, track, tracker);
                        return;
                    }
                    else if(errorMessage.equals("Html Response Error")) {
                        String serverUnReachable = SessionManager.context.getResources().getString(StringIds.server_unreachable_message);
                        HashMap<String, Object> singleButtonMap = new HashMap<String, Object>();
                        singleButtonMap.put("Message", serverUnReachable);
                        singleButtonMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
                        singleButtonMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                        singleButtonMap.put("PositiveButtonListener", new AlertDialogButtonListener(24));
                        IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, singleButtonMap, "horizontal_button_mode");
                        errorDialog.showDialog();
                        trackError(context, errorInstanceId, serverUnReachable, 2, track, tracker);
                        return;
                    }else if(errorMessage.equals("Server Error")){
                        OverlayHandler overlayHandler = OverlayHandler.getInstance();
                        // The overlay is skipped on the login screen while a session is valid, or
                        // while a downtime check is already running. Resetting lastShownTime to 0
                        // before showing clears the stored show time. The cast to Activity throws
                        // for a non-activity context, and the outer catch turns that into a log
                        // line.
                        if(!(context instanceof LoginActivity && SessionManager.isSessionValid()) && !ServiceUtils.isDownTimeCheckStarted) {
                            OverlayHandler.lastShownTime = 0L;
                            overlayHandler.showOverlay((Activity) context);
                        }
                        // The downtime lookup runs on its own thread. The dialog is posted later
                        // from MaintenanceMessageThread.run, so this branch does not call
                        // trackError itself. The error instance id is passed as the thread's
                        // message argument.
                        MaintenanceMessageThread maintenanceThread = new MaintenanceMessageThread(context,overlayHandler,errorInstanceId,tracker);
                        maintenanceThread.start();
                        return;
                    }else if(errorMessage.equals("ConnectionTimedOut")){
                        String connectionTimedOutMsg = context.getResources().getString(StringResources.connection_timedout_msg);
                        HashMap<String, Object> conTimeListButtonsMap = new HashMap<String, Object>();
                        conTimeListButtonsMap.put("Message",connectionTimedOutMsg);
                        conTimeListButtonsMap.put("Title", context.getResources().getString(StringResources.error_msg_text));
                        conTimeListButtonsMap.put("PositiveButtonLabel", context.getResources().getString(StringResources.connection_timedout_retry_button));
                        // On the login screen with a valid session, the dialog offers retry and
                        // exit through DialogActionListener codes 1 and 2. Everywhere else there
                        // is a single retry button backed by AlertDialogButtonListener.
                        if(context instanceof LoginActivity && SessionManager.isSessionValid()){
                            conTimeListButtonsMap.put("PositiveButtonListener", new DialogActionListener(context,1));
                            conTimeListButtonsMap.put("NegativeButtonLabel", context.getResources().getString(StringResources.connection_timedout_exit_button));
                            conTimeListButtonsMap.put("NegativeButtonListener", new DialogActionListener(context,2));
                        }else{
                            conTimeListButtonsMap.put("PositiveButtonListener", new AlertDialogButtonListener(25));
                        }

                        IxnerexAlertDialog dialog = IxnerexAlertDialog.show(context, false, conTimeListButtonsMap, "horizontal_button_mode");
                        dialog.showDialog();
                        trackError(context, errorInstanceId, connectionTimedOutMsg, 5, track, tracker);
                        return;
                    }else if(errorMessage.equals("ip_not_allowed")){
                        String serverUnReachable = SessionManager.context.getResources().getString(StringResources.ip_not_allowed_message);
                        HashMap<String, Object> singleButtonMap = new HashMap<String, Object>();
                        singleButtonMap.put("Message", serverUnReachable);
                        singleButtonMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
                        singleButtonMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                        singleButtonMap.put("PositiveButtonListener", new AlertDialogButtonListener(26));
                        IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, singleButtonMap, "horizontal_button_mode");
                        errorDialog.showDialog();
                        trackError(context, errorInstanceId, serverUnReachable, 2, track, tracker);
                        return;

                    }else if(errorMessage.equals("file_too_large")){
                        String serverUnReachable = SessionManager.context.getResources().getString(StringResources.file_too_large);
                        HashMap<String, Object> singleButtonMap = new HashMap<String, Object>();
                        singleButtonMap.put("Message", serverUnReachable);
                        singleButtonMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
                        singleButtonMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                        singleButtonMap.put("PositiveButtonListener", new AlertDialogButtonListener(17));
                        IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, singleButtonMap, "horizontal_button_mode");
                        errorDialog.showDialog();
                        trackError(context, errorInstanceId, serverUnReachable, 2, track, tracker);
                        return;

                    }else if(errorMessage.equals("Invalid auth service provider")) {
                        // The localized text replaces the raw code, and the code then reaches the
                        // shared dialog below instead of returning here.
                        String invalidProvider=context.getResources().getString(StringIds.invalidauthserviceprovider);
                        errorMessage=invalidProvider;
                        trackError(context, errorInstanceId, invalidProvider, 2, track, tracker);
                    }
                    else if(!errorMessage.equals(LoginErrorMapper.currentGenUserMessage)){
                        // Any other code is never shown raw; the user sees the generic server
                        // message, tracked with type 4.
                        errorMessage = AppUtils.getServerErrorMessage(null);
                        trackError(context, errorInstanceId, errorMessage, 4, track, tracker);
                    }
                    // Shared dialog for the "Invalid auth service provider" case and for every
                    // unmatched error code.
                    HashMap<String, Object> singleButtonMap = new HashMap<String, Object>();
                    singleButtonMap.put("Message", errorMessage);
                    singleButtonMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
                    singleButtonMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                    singleButtonMap.put("PositiveButtonListener", new AlertDialogButtonListener(18));
                    IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, singleButtonMap, "horizontal_button_mode");
                    errorDialog.showDialog();
                    LogHandler.getInstance().writeLog("ERROR", "g", "Technical Error Occured!!!" + "\n\n" + errorMessage);
                    return;
                }else{
                    // Any other exception type gets the generic server message and tracking type
                    // 4. The stack trace text still carries the exception's own message.
                    String errorMessage = AppUtils.getServerErrorMessage(null);
                    HashMap<String, Object> singleButtonMap = new HashMap<String, Object>();
                    singleButtonMap.put("Message", AppUtils.getServerErrorMessage(null));
                    singleButtonMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
                    singleButtonMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                    singleButtonMap.put("PositiveButtonListener", new AlertDialogButtonListener(19));
                    IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, singleButtonMap, "horizontal_button_mode");
                    errorDialog.showDialog();
                    LogHandler.getInstance().writeLog("ERROR", "g", "Technical Error Occured!!!" + "\n\n" + errorMessage);
                    trackError(context, errorInstanceId, errorMessage, 4, track, tracker);
                }

            }else if (object instanceof IllegalStateException){
                // Only logged; nothing is shown or tracked for IllegalStateException.
                LogHandler.getInstance().writeLog("ERROR", "g", "IllegalStateException occured!!!" + "\n\n");
            }
        }
        catch(Exception ex){
            LogHandler.getInstance().writeLog("ERROR", "g", "Technical Error Occured during error popup display!!!" + "\n\n");
            ex.printStackTrace();
        }
    }

    /**
     * True only when the default locale's decimal separator differs from the US '.', and the text
     * contains both separators. For example, under a German locale "1.234,5" gives true and
     * "1234,5" gives false; under a US default locale the result is always false.
     */
    public static boolean isLocalizedDecimal(String text) {
        if ((text == null) || (text.isEmpty())) {
            return false;
        }

        DecimalFormatSymbols localizedUS = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormatSymbols defaultLocalized = DecimalFormatSymbols.getInstance();


        char usDecimalSeparator = localizedUS.getDecimalSeparator();
        char defaultDecimalSeparator = defaultLocalized.getDecimalSeparator();

        boolean containsDefaultDecimalSeparator = text.indexOf(defaultDecimalSeparator) != -1;
        boolean containsUsDecimalSeparator = text.indexOf(usDecimalSeparator) != -1;

        //test if a separator is different between current locale and en-US
        if (usDecimalSeparator != defaultDecimalSeparator) {
            //test if the string contains both separators
            if (containsDefaultDecimalSeparator && containsUsDecimalSeparator) return true;
        }
        return false;
    }

    /**
     * Splits the link on '/'. The notification type is taken from the first segment, or failing
     * that from the third. The scope is the segment right after the type.
     */
    public static Pair parseDeepLink(String deeplinkUrl) {

        String notificationType = null;
        String notificationScope = null;
        Log.d("deeplinkUrl=", String.valueOf(deeplinkUrl));
        //handle different formats of deep links
        if(deeplinkUrl != null && !deeplinkUrl.isEmpty()) {
            String[] paths = deeplinkUrl.split("/");
            if(paths.length > 0) {
                if(Arrays.asList(NotificationHelper.notificationTypes).contains(paths[0])) {
                    notificationType = paths[0];
                    if(paths.length >= 2) {
                        notificationScope = paths[1];
                    }
                } else if (paths.length > 2 && Arrays.asList(NotificationHelper.notificationTypes).contains(paths[2])) {
                    notificationType = paths[2];
                    if(paths.length > 3) {
                        notificationScope = paths[3];
                    }
                }
            }
        }

        Pair pair = null;
        // Returns null when no known type was found. Otherwise the pair is (type, scope), and
        // scope may be null when no segment follows the type.
        if(notificationType != null || notificationScope != null) {
            pair = new Pair(notificationType, notificationScope);
        }

        return pair;
    }

    /**
     * Does nothing without a tracker. The message and instance id are always sent, and the stack
     * trace is added under "stackTrace" only when it is non-null.
     */
    public static void trackError(Context context,String errorInstanceId,String errorMessage,int trackingType,String track,MasterTracker tracker){
        if(tracker!=null){
            HashMap customDimensionsHashMap = FragmentTransactionHelper.twoEntryMap("eventLabel", errorMessage, "uniqueid", errorInstanceId);
            if(track!=null) {
                customDimensionsHashMap.put("stackTrace", track);
            }
            tracker.trackWithCodeAndProperties(context, trackingType, customDimensionsHashMap);
        }

    }

    /**
     * When the home summary has a full language code, term mappings are cleared if it differs from
     * the stored preference (default "en-US"), and the app locale is then set to it. The term
     * loader thread starts on every call, even without summary data.
     */
    public static synchronized void refreshLocale() {
        if (IxraNixApp.objHomeSummaryDetails != null) {
            if (IxraNixApp.objHomeSummaryDetails.getD() != null &&
                    IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null &&
                    IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage() != null &&
                    IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode() != null) {

                String serverLanguageCode = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode();
                String currentLanguageCode = SessionManager.context.getSharedPreferences("LanguagePreferenceKey", Context.MODE_PRIVATE).getString("Language", "en-US");
                if (!serverLanguageCode.equals(currentLanguageCode)) {
                    StaticDependencyHolder.getInstance().userInfoProvider.clearTermMappings();
                }

                UIUtil.setLocale(IxraNixApp.getContext(), IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode());
            }
        }

        // The loader is created outside the lock and started inside it. The method is already
        // synchronized on AppUtils.class, so the inner block re-enters the same monitor.
        Thread termLoader = new Thread(new TermReplacementLoader());
        synchronized (AppUtils.class) {
            termLoader.start();
        }
    }

    /**
     * Replaces whole-word, case-insensitive matches of targetSubstring in the trimmed fullString.
     * A match must not have a letter, digit or underscore directly before or after it. For
     * example, replacing "project" with "Job" turns "Project list" into "Job list" but leaves
     * "Projects" as it is.
     */
    public static String replaceTermIgnoreCase(String fullString, String targetSubstring, String replacementString) {
        Pattern pRegx = Pattern.compile("[\\[\\]~!@#$%^&*(){}+\\\\]", Pattern.CASE_INSENSITIVE);
        Pattern pReplace = Pattern.compile("[$\\\\]", Pattern.CASE_INSENSITIVE);
        Matcher m = pRegx.matcher(targetSubstring);
        // Backslash-escapes the listed regex metacharacters in the target so they match literally.
        // For example, "C++" becomes the pattern "C\+\+".
        targetSubstring = m.replaceAll("\\\\$0");
        m = pReplace.matcher(replacementString);
        // $ and \ in the replacement are escaped so replaceAll inserts them literally instead of
        // reading group references.
        replacementString = m.replaceAll("\\\\$0");
        fullString = fullString.trim();
        try {
            return fullString.replaceAll("(?<!\\w)(?i)" + targetSubstring + "(?!\\w)", replacementString);
        } catch (PatternSyntaxException e) {
            LogHandler.getInstance().writeLog("ERROR", "g", "PatternSyntaxException for string " + targetSubstring);
        }
        // Reached only when the built pattern fails to compile; the caller then gets an empty
        // string, not the original text.
        return "";
    }

    /**
     * A non-empty languageId is saved synchronously with commit. An id split by '-' into at least
     * two parts, such as "fr-CA", becomes Locale("fr", "CA"). An empty id, or one with no '-',
     * keeps the system locale.
     */
    public static void setAppLanguage(MainActivity mainActivity, String languageId) {
        Locale customLanguageLocale = Resources.getSystem().getConfiguration().locale;
        if (!TextUtils.isEmpty(languageId)) {
            if (!languageId.equals(SessionManager.context.getSharedPreferences("LanguagePreferenceKey", Context.MODE_PRIVATE).getString("Language", "en-US"))) {
            }
            SharedPreferences.Editor editor = SessionManager.context.getSharedPreferences("LanguagePreferenceKey", Context.MODE_PRIVATE).edit();
            editor.putString("Language", languageId);
            editor.commit();
            String[] langCode = languageId.split("-");
            if (langCode != null && langCode.length >= 2) {
                customLanguageLocale = new Locale(langCode[0], langCode[1]);
            }
        }

        // Sets the JVM default locale as well as the activity resources, so NumberFormat and
        // SimpleDateFormat in this class follow the new language too.
        Locale.setDefault(customLanguageLocale);

        Configuration customLanguageConfig = new Configuration();
        customLanguageConfig.setLocale(customLanguageLocale);

        mainActivity.getBaseContext().getResources().updateConfiguration(customLanguageConfig,
                mainActivity.getBaseContext().getResources()
                        .getDisplayMetrics());
    }

    /**
     * Parses with the default locale's NumberFormat, which reads the leading number and stops at
     * the first character it cannot use. Under a US locale "12abc" gives 12.0. Null, empty or
     * unparsable text gives 0.0.
     */
    public static double parseNumber(String str) {
        if ((str != null) && (!str.isEmpty())) {
            NumberFormat nf = NumberFormat.getInstance();

            try {
                return nf.parse(str).doubleValue();
            } catch (ParseException e) {
                LogHandler.getInstance().writeLog("WARN", "g", e.toString());
            }
        }
        return 0.0;
    }

    /**
     * Accepts both the US '.' and the current locale's decimal separator, then parses with the
     * current locale. Null, empty or unparsable text gives 0.0.
     */
    public static double parseLocalizedDouble(String string) {

        if (!TextUtils.isEmpty(string)) {
            DecimalFormatSymbols defaultLocaleSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormatSymbols currentLocaleSymbols = DecimalFormatSymbols.getInstance();

            // All whitespace is removed first, so "1 234,5" is read as "1234,5".
            String partialResult = string.trim().replaceAll("\\s+", "");

            if (!Locale.getDefault().equals(Locale.US)) {

                char decimalSeparatorDefaultLocale = defaultLocaleSymbols.getDecimalSeparator();
                char decimalSeparatorCurrentLocale = currentLocaleSymbols.getDecimalSeparator();

                boolean containsCurrentLocaleSeparator = partialResult.indexOf(decimalSeparatorCurrentLocale) != -1;
                boolean containsDefaultLocaleSeparator = partialResult.indexOf(decimalSeparatorDefaultLocale) != -1;

                //test if a separator is different between current locale and default locale
                if (decimalSeparatorDefaultLocale != decimalSeparatorCurrentLocale) {
                    //if does not contain current locale separator, but contains default locale separator -> replace
                    if (!containsCurrentLocaleSeparator && containsDefaultLocaleSeparator) {
                        // Only a '.' is present, so it is taken as the decimal point. Under
                        // German, "1.5" becomes "1,5" and parses to 1.5.
                        partialResult = partialResult.replace(decimalSeparatorDefaultLocale, decimalSeparatorCurrentLocale);
                    } else //if contains current locale separator and also default locale separator -> just remove default separator
                        if (containsCurrentLocaleSeparator && containsDefaultLocaleSeparator) {
                            // Both separators are present, so '.' is taken as grouping and
                            // dropped. Under German, "1.234,5" becomes "1234,5" and parses to
                            // 1234.5.
                            partialResult = partialResult.replace(decimalSeparatorDefaultLocale + "", "");
                        }
                }
            }

            char groupingSeparatorCurrentLocale = currentLocaleSymbols.getGroupingSeparator();

            //remove any possible grouping separator from string
            if (partialResult.indexOf(groupingSeparatorCurrentLocale) != -1) {
                // Grouping separators left over are stripped before parsing. Under US, "1,234.5"
                // becomes "1234.5".
                partialResult = partialResult.replace(groupingSeparatorCurrentLocale + "", "");
            }

            NumberFormat nf = NumberFormat.getInstance();

            try {
                return nf.parse(partialResult).doubleValue();
            } catch (ParseException e) {
                LogHandler.getInstance().writeLog("WARN", "g", e.toString());
            }
        }
        return 0.0;
    }

    /**
     * Removes each listed extra from the intent; removing a key that is absent has no effect. Keys
     * are case-sensitive, so "IsFromApprovals" and "isFromApprovals" are two separate extras.
     */
    public static void clearIntentExtras(Intent intent) {
        String[] key = { "TimesheetUri",
                "TimesheetData",
                "ClientName",
                "ClientUri",
                "ClientData",
                "ProjectName",
                "ProjectUri",
                "ProjectSearchEditText",
                "ClientSearchEditText",
                "ActivitySearchEditText",
                "BillingSearchEditText",
                "isTimeAllocationAllowed",
                "hasTasksAvailableForTimeAllocation",
                "ProjectData",
                "addProjectData",
                "addProjectDataForUpdate",
                "TaskName",
                "TaskFieldHint",
                "TaskUri",
                "BillingName",
                "BillingUri",
                "FromClient",
                "ActivityName",
                "ActivityUri",
                "BreakUri",
                "BreakName",
                "BreakType",
                "TimeOffTypeName",
                "TimeOffType",
                "TimeSheetEntryDetailsData",
                "TimesheetDropDownCustomFieldUri",
                "RowLevelOEFsArray",
                "rowPosition",
                "customfieldPosition",
                "TimesheetEntryDetails",
                "TimeEntryRowPosition",
                "TimeEntryRowPosition",
                "CurrentWeekDayPosition",
                "AdhocTimeoffUri",
                "IsTimesheetViewMode",
                "CurrentBraroTecPosition",
                "TimeOffDetails",
                "IsFromApprovals",
                "ExpenseData",
                "ExpenseDetailData",
                "ExpenseAmount",
                "ExpenseRatedQuantity",
                "ExpenseRatedQuantityView",
                "ExpenseWithoutTaxAmount",
                "ExpenseSheetUri",
                "ExpenseClientData",
                "ExpenseClientName",
                "ExpenseClientCode",
                "ExpenseClientUri",
                "ExpenseProjectName",
                "ExpenseProjectUri",
                "ExpenseProjectData",
                "ExpenseProjectBillingTypeUri",
                "ExpenseTypeName",
                "ExpenseTypeUri",
                "ExpenseDescription",
                "ImageData",
                "ImageName",
                "ImageUri",
                "ExpenseEntryDate",
                "ExpenseCurrency",
                "ExpenseCurrencyUri",
                "CustomFieldUri",
                "DropDownUdfData",
                "DropDownValueName",
                "IsExpenseEdited",
                "ExpenseEntryDay",
                "ExpenseEntryMonth",
                "ExpenseEntryYear",
                "ExpenseProjectSearchEditText",
                "TimeoffData",
                "LandingSummary",
                "ReadOnly",
                "Edit",
                "Add",
                "TimeOffCustomFieldUri",
                "TimeOffDropDownUdfData",
                "TimeOffDetailsData",
                "TimesheetTimeOffDetailsData",
                "TimeOffDropDownValueName",
                "ApprovalTimeoffArray",
                "ApprovalTimeoffIndex",
                "ApprovalTimeoffUri",
                "ApprovalTimeoffArrayMap",
                "TimeoffDetails",
                "TimeoffBalanceSummaryDetails",
                "ShiftLength",
                "isFromApprover",
                "IsFromPreviousApprovals",
                "isFromTimesheet",
                "timeoffDetails",
                "teamTimeRefresh",
                "isFromApprovals" };
        for (String keyValue : key) {
            intent.removeExtra(keyValue);
        }
    }

    /**
     * With no config util, or with localized parsing off, plain Double.parseDouble is used. That
     * accepts only '.' decimals and throws on null or bad text instead of returning 0.
     */
    public static double parseDoubleForConfig(String rate, ILaunchDarklyConfigUtil ldConfigUtil) {

        if (ldConfigUtil != null && ldConfigUtil.isLocalizedNumberParsingEnabled()) {
            return parseLocalizedDouble(rate);
        }else{
            return Double.parseDouble(rate);
        }

    }

    /**
     * Looks up StrictMode.disableDeathOnFileUriExposure by reflection and calls it statically. Any
     * lookup or invocation failure is only printed, and the call then has no effect.
     */
    public static void disableFileUriExposure() {
        try {
            Class<?> clazz = StrictMode.class;
            Method method = clazz.getMethod("disableDeathOnFileUriExposure");
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwritten by showServerError: code 18 for password-expired failures, code 19 for the other
     * non-tenant-disabled server errors.
     */
    public static DatePickerClickListener errorAction;
    public static AppCompatActivity cachedErrorMessage;

    /**
     * context must be non-null, because the 403 and UriError1 branch calls context.getString
     * directly; handleErrorWithTracker only calls this with a non-null context. That branch shows
     * a two-button dialog. Every other error gets a message chosen from the notifications, the
     * failure URI, the tenant texts or the generic fallback, in that order.
     */
    public static void showServerError(ErrorResponse errorDetails, Context context,IxraNixException error,String errorInstanceId,MasterTracker tracker){
        String technicalErrorMessage = "";
        String errorMessage="";
        String errorUri=null;
        boolean redirect=false;
        String redirectUrl="";
        if((StaticDependencyHolder.getInstance().serverResponseListener.getResponseCode()==403||(errorDetails.getErrorType() != null && !errorDetails.getErrorType().isEmpty() && errorDetails.getErrorType().equals("UriError1")))){
            // A UriError1 type takes precedence over a 403 response code. On a 403 the login
            // screen gets the permission text, and any other screen gets the auto-logout text.
            if(errorDetails.getErrorType() != null && !errorDetails.getErrorType().isEmpty() && errorDetails.getErrorType().equals("UriError1")) {
                errorMessage = com.google.common.base.StringListHelpers.appendString(context, StringResources.uri_not_found_refresh_error_popup_msg, new StringBuilder(""));
                technicalErrorMessage = com.google.common.base.StringListHelpers.appendString(context, StringResources.refresh, new StringBuilder(""));
            }else if((StaticDependencyHolder.getInstance().serverResponseListener.getResponseCode()==403)){
                if(context != null && context instanceof LoginActivity){
                    errorMessage = com.google.common.base.StringListHelpers.appendString(context, StringResources.settings_permission_text, new StringBuilder(""));
                    technicalErrorMessage = com.google.common.base.StringListHelpers.appendString(context, StringIds.dialog_ok_msg_text, new StringBuilder(""));
                }else{
                    errorMessage = com.google.common.base.StringListHelpers.appendString(context, StringResources.auto_logout_msg, new StringBuilder(""));
                    technicalErrorMessage = com.google.common.base.StringListHelpers.appendString(context, StringResources.auto_logout_msg_dialog_button_text, new StringBuilder(""));
                }
            }

            HashMap errorButtonsMap = FragmentTransactionHelper.singleEntryMap("Message",errorMessage);
            errorButtonsMap.put("Title",getStringSafe(context,StringResources.error_msg_text));
            errorButtonsMap.put("PositiveButtonLabel",technicalErrorMessage);
            errorButtonsMap.put("PositiveButtonListener",new ErrorDialogListener(errorDetails, error,context));

            errorButtonsMap.put("NegativeButtonLabel",context.getString(StringResources.cancel));
            errorButtonsMap.put("NegativeButtonListener",new AlertDialogButtonListener(20));
            IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, errorButtonsMap, "horizontal_button_mode");
            errorDialog.showDialog();
            trackError(context, errorInstanceId, errorMessage, 2, null, tracker);

        }
        else{
            ArrayList<ErrorResponse.Notification> notificationList = errorDetails.getNotification();

            ArrayList<String> tenantErrorMessages = new ArrayList<>();

            String checkPwdExpiry = errorDetails.getFailureUri();
             // Both password-expired URNs set errorAction to code 18 before the message is chosen.
             if(checkPwdExpiry!=null && (checkPwdExpiry.equals("urn:ixnerex-saas-security:authentication-error:password-expired")
                     || checkPwdExpiry.equals("urn:ixnerex-global:login-error:password-expired"))){
                errorAction = new com.google.android.gms.stats.ErrorRedirectAction(18);
            }

            if (notificationList != null) {
                int listSize = notificationList.size();
                // The first notification that yields a message fixes errorMessage. When the
                // top-level failure is user-locked-out, that message is the notification's display
                // text. Otherwise the notification's failure URI is mapped through
                // LoginErrorMapper, which may also supply redirect data. Every non-empty display
                // text is collected, whatever is picked.
                for(int i=0; i<listSize; i++){
                    ErrorResponse.Notification notification = notificationList.get(i);
                    if(errorMessage.isEmpty()) {
                        if ("urn:ixnerex-global:login-error:user-locked-out".equals(checkPwdExpiry)) {
                            // A null display text leaves errorMessage empty, so the next
                            // notification in the list is tried.
                            errorMessage = notification.getDisplayText() != null ? notification.getDisplayText() : "";
                        } else {
                            errorUri = notification.getFailureUri();
                            if (errorUri != null && !errorUri.isEmpty()) {
                                HashMap<String, Object> redirectMap;
                                redirectMap = LoginErrorMapper.mapLoginError(errorUri);
                                // mapLoginError must return a map with a "message" entry. A mapped
                                // message also sets redirect and redirectTo, and those drive
                                // LoginRedirectListener below.
                                String tempMessage = redirectMap.get("message").toString();
                                if(tempMessage!=null && !tempMessage.isEmpty()) {
                                    errorMessage = tempMessage;
                                    redirect = (Boolean) redirectMap.get("redirect");
                                    redirectUrl = (String) redirectMap.get("redirectTo");
                                }
                            }
                        }
                    }

                    if(notification.getDisplayText() != null && !notification.getDisplayText().isEmpty()) {
                        tenantErrorMessages.add(notification.getDisplayText());
                    }
                }
            }
            if(errorMessage.isEmpty()) {
                // With no message from the notifications, the top-level failure URI is mapped the
                // same way. A TenantTargetNotFoundError1 type then overrides it with the
                // unknown-company text.
                errorUri = errorDetails.getFailureUri();
                if (errorUri != null && !errorUri.isEmpty()) {
                    HashMap<String, Object> redirectMap;
                    redirectMap = LoginErrorMapper.mapLoginError(errorUri);
                    String tempMessage = redirectMap.get("message").toString();
                    if(tempMessage!=null && !tempMessage.isEmpty()) {
                        errorMessage = tempMessage;
                        redirect = (Boolean) redirectMap.get("redirect");
                        redirectUrl = (String) redirectMap.get("redirectTo");
                    }
                }

                String errorType = errorDetails.getType();
                if (errorType != null && !errorType.isEmpty() && errorType.equals("TenantTargetNotFoundError1")) {
                    errorMessage = com.google.common.base.StringListHelpers.appendString(context, StringResources.unknown_company, new StringBuilder(""));
                }
            }else {
                // A message taken from a notification clears errorUri, so the tenant-disabled
                // yes/no dialog below can only be chosen from the top-level failure URI.
                errorUri = "";
            }
            if(errorMessage.isEmpty()) {
                for (String tenantErrorMessage : tenantErrorMessages) {
                    // With still no message, all collected tenant display texts are concatenated
                    // with a newline separator.
                    errorMessage = com.google.common.base.StringListHelpers.concat(errorMessage, tenantErrorMessage, "\n");
                }
            }
            if(errorMessage.isEmpty()) {
                // The last fallback is the type-specific generic text. It is tracked only when
                // there is no failure URI but there is a correlation id.
                errorMessage = getServerErrorMessage(errorDetails.getErrorType());
                if(errorDetails.getFailureUri()==null&& errorDetails.getCorelationId() != null) {
                    trackError(context, errorInstanceId, errorMessage, 3, "Service Error", tracker);
                }
            }

            HashMap<String, Object> errorDisplayMap = new HashMap<String, Object>();
            errorDisplayMap.put("Title", getStringSafe(context, StringResources.error_msg_text));
            // Both tenant-disabled URIs get a yes/no dialog; DialogActionListener code 0 handles
            // yes. errorAction is not changed in this case.
            if(errorUri!=null && (errorUri.equals("urn:ixnerex-saas-security:authentication-error:tenant-disabled")||errorUri.equals("urn:ixnerex-global:login-error:tenant-account-is-not-enabled"))) {
                errorDisplayMap.put("Message", errorMessage);
                errorDisplayMap.put("PositiveButtonLabel", getStringSafe(context, StringResources.yes));
                errorDisplayMap.put("PositiveButtonListener", new DialogActionListener(context, 0));
                errorDisplayMap.put("NegativeButtonLabel", getStringSafe(context, StringResources.no));
                errorDisplayMap.put("NegativeButtonListener", new AlertDialogButtonListener(21));
                trackError(context, errorInstanceId, errorMessage, 2, null, tracker);
            }else {
                if(checkPwdExpiry==null || (!checkPwdExpiry.equals("urn:ixnerex-saas-security:authentication-error:password-expired")
                        && !checkPwdExpiry.equals("urn:ixnerex-global:login-error:password-expired"))){
                    // Any failure other than password-expired sets errorAction to code 19,
                    // replacing the 18 set earlier only when that was not a password-expired case.
                    errorAction = new com.google.android.gms.stats.ErrorRedirectAction(19);
                }
                errorDisplayMap.put("Message", errorMessage);
                errorDisplayMap.put("PositiveButtonLabel", getStringSafe(context, StringIds.dialog_ok_msg_text));
                errorDisplayMap.put("PositiveButtonListener", new LoginRedirectListener(context,redirectUrl,redirect));
                if(errorMessage.equals(SessionManager.context.getResources().getString(StringIds.customserviceerrormessage))) {
                }else if(errorMessage.equals(SessionManager.context.getResources().getString(StringResources.operationexecutiontimeouterror))) {
                }
            }

            IxnerexAlertDialog errorDialog = IxnerexAlertDialog.show(context, false, errorDisplayMap, "horizontal_button_mode");
            errorDialog.showDialog();
        }
    }

    /**
     * Expects a JSON array of cookie objects. A top-level object is also walked, over its field
     * values. Malformed JSON throws IOException.
     */
    public static ArrayList parseCookies(String cookiesJson) throws IOException {
        ArrayList cookies = new ArrayList();

        ObjectMapper mapper = new ObjectMapper();
        JsonFactory factory = new JsonFactory();
        JsonParser parser = factory.createParser(cookiesJson);
        JsonNode jsonNode = mapper.readTree(parser);
        Iterator<JsonNode> iterator = jsonNode.elements();

        while (iterator.hasNext()) {
            JsonNode cookieNode = iterator.next();

            //Domain
            String domain = cookieNode.path("domain").asText();

            //Expires
            long expires = 0;
            // path() returns a missing node for absent fields, and asLong gives 0 for it. So both
            // an absent and a JSON-null "expires" become 0, and the value goes straight into
            // setMaxAge.
            expires = cookieNode.path("expires").isNull() ? 0 : cookieNode.path("expires").asLong();

            //Name
            String name = cookieNode.path("name").asText();

            //Path
            String path = cookieNode.path("path").asText();

            //Secure
            boolean secure = cookieNode.path("secure").asBoolean();

            //Value
            String value = cookieNode.path("value").asText();

            //Build HttpCookie object
            HttpCookie httpCookie = new HttpCookie(name, value);
            httpCookie.setDomain(domain);
            httpCookie.setMaxAge(expires);
            httpCookie.setPath(path);
            httpCookie.setSecure(secure);

            cookies.add(httpCookie);
        }

        return cookies;
    }

    /**
     * The context is IxraNixApp.contAct when set, or else the application context. A null type or
     * an unlisted type gives the generic custom service message; only the two listed types get
     * their own text.
     */
    public static String getServerErrorMessage(String errorType){
        String customServiceErrorMessage = getStringSafe((IxraNixApp.contAct!=null?IxraNixApp.contAct:IxraNixApp.getContext()),StringIds.customserviceerrormessage).toString();
        if(errorType!=null){
            if(errorType.equals("InvalidTimesheetFormatError1")){
                customServiceErrorMessage=getStringSafe((IxraNixApp.contAct!=null?IxraNixApp.contAct:IxraNixApp.getContext()),StringResources.timesheet_formatnotsuported_message2).toString();
            }else if(errorType.equals("OperationExecutionTimeoutError1")){
                customServiceErrorMessage=getStringSafe((IxraNixApp.contAct!=null?IxraNixApp.contAct:IxraNixApp.getContext()),StringResources.operationexecutiontimeouterror).toString();
            }
        }

        return customServiceErrorMessage;
    }

    /**
     * With no custom terms loaded, the text is returned as it is.
     */
    public static String applyCustomTerms(String fullString) {
        LinkedHashMap<String, HomeSummaryDetails.CustomTerms> customTerms = buildCustomTermsMap();
        if (!customTerms.isEmpty())
            return applyCustomTermsToMap(customTerms, fullString);
        else {
            return fullString;
        }
    }

    /**
     * Uses two passes so that a custom term is never replaced again by another term's rule. With
     * Project→Job and Job→Assignment, "Project Job" first becomes "<key1> <key2>" and then "Job
     * Assignment". A single pass would turn "Project" into "Job" and then into "Assignment".
     */
    public static String applyCustomTermsToMap(LinkedHashMap<String, HomeSummaryDetails.CustomTerms> customTerms, String fullString) {
        if (!TextUtils.isEmpty(fullString)) {
            // first swap each original term for its placeholder key, then each key for the custom term
            for (Map.Entry<String, HomeSummaryDetails.CustomTerms> entry : customTerms.entrySet()) {
                String randomUUID = entry.getKey();
                HomeSummaryDetails.CustomTerms customTerm = entry.getValue();
                // The case-insensitive contains test is a cheap filter that skips the regex for
                // terms that are absent. Each replacement also trims the string, and an invalid
                // pattern empties it.
                if (fullString.toUpperCase(Locale.getDefault()).contains(customTerm.getOriginalTerm().toUpperCase(Locale.getDefault())))
                    fullString = replaceTermIgnoreCase(fullString, customTerm.getOriginalTerm(), randomUUID);
            }

            for (Map.Entry<String, HomeSummaryDetails.CustomTerms> entry : customTerms.entrySet()) {
                String key = entry.getKey();
                if (fullString.toUpperCase(Locale.getDefault()).contains(key.toUpperCase(Locale.getDefault())))
                    fullString = replaceTermIgnoreCase(fullString, key, customTerms.get(key).getCustomTerm());
            }
        }

        return fullString;
    }

    /**
     * Keys are fresh random UUIDs on every call, used as placeholders that cannot clash with real
     * text. Insertion order follows the sorted list, so the first pass of applyCustomTermsToMap
     * tries terms in that order.
     */
    public static LinkedHashMap<String, HomeSummaryDetails.CustomTerms> buildCustomTermsMap() {
        LinkedHashMap<String, HomeSummaryDetails.CustomTerms> customTermsIntLinkedHashMap = new LinkedHashMap<>();
        ArrayList<HomeSummaryDetails.CustomTerms> customTermsArrayList = null;
        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null) {
            customTermsArrayList = IxraNixApp.objHomeSummaryDetails.getD().getCustomTerms();

            if (customTermsArrayList != null && !customTermsArrayList.isEmpty()) {

                // Collections.sort reorders the list in place, so the shared home summary's term
                // list keeps the reverse TermLengthComparator order after this call.
                Collections.sort(customTermsArrayList, Collections.reverseOrder(new TermLengthComparator()));

                for (HomeSummaryDetails.CustomTerms customTerms : customTermsArrayList) {
                    customTermsIntLinkedHashMap.put(ServiceUtils.randomUuid(), customTerms);
                }
            }
        }
        return customTermsIntLinkedHashMap;
    }

    /**
     * Asks the content resolver for the display name. If the resolver returns no cursor, the URI's
     * last path segment is used, or null when that is empty. The first row's name is read, and the
     * cursor is always closed in finally.
     */
    public static String getDisplayNameFromUri(FragmentActivity context, Uri uri) {
        Cursor returnCursor = null;

        try {
            String[] cursorProjection = {OpenableColumns.DISPLAY_NAME};
            returnCursor = context.getContentResolver().query(uri, cursorProjection, null, null, null);

            if (returnCursor == null) {
                String lastPathSegment = uri.getLastPathSegment();
                if (TextUtils.isEmpty(lastPathSegment)) {
                    LogHandler.getInstance().writeLog("DEBUG", "g", "getDisplayNameFromURI(" + uri + ") returned null");
                    return null;
                } else {
                    return lastPathSegment;
                }
            }

            int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            String fileNameWithExtension = returnCursor.getString(nameIndex);

            return fileNameWithExtension;

        } finally {
            if (returnCursor != null) {
                returnCursor.close();
            }
        }
    }

    /**
     * null, the text "null" and "" all give 0. Every comma becomes a dot before parsing, so "1,5"
     * gives 1.5, while "1,234.5" becomes "1.234.5", fails to parse and gives 0.
     */
    public static double parseDoubleSafe(String doubleString) {
        double parsedDouble = 0;
        try {
            if (doubleString != null && !doubleString.equals("null") && !doubleString.isEmpty()) {
                if (doubleString.contains(",")) {
                    doubleString = doubleString.replace(",", ".");
                }
                parsedDouble = Double.parseDouble(doubleString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return parsedDouble;
    }

    /**
     * Always shows exactly the requested number of decimals, with no grouping, in the default
     * locale. With 2 and 1234.5 this gives "1234.50" under US and "1234,50" under German.
     */
    public static String formatFixedDecimals(int decimals, double value) {
        final NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(decimals);
        nf.setMaximumFractionDigits(decimals);
        nf.setGroupingUsed(false);

        return nf.format(value);
    }

    /**
     * Parses the trimmed text in the default locale and reformats it without grouping. Passing -1
     * keeps the format's default fraction digits. Blank or unparsable text gives "".
     */
    public static String formatNumberString(int decimals, String numberStr) {
        try {
            if (numberStr != null)
                numberStr = numberStr.trim();

            if ((numberStr != null) && (!numberStr.isEmpty())) {
                final NumberFormat nf = NumberFormat.getInstance();
                try {
                    double value = nf.parse(numberStr).doubleValue();

                    // With -1, NumberFormat's default of at most three fraction digits applies, so
                    // "1.23456" becomes "1.235" under US.
                    if (decimals != -1) {
                        nf.setMinimumFractionDigits(decimals);
                        nf.setMaximumFractionDigits(decimals);
                    }
                    nf.setGroupingUsed(false);

                    return nf.format(value);

                } catch (ParseException e) {
                    LogHandler.getInstance().writeLog("WARN", "g", e.toString());
                }
            }
            return "";
        } catch (AssertionError ae) {
            // An AssertionError thrown anywhere in the block returns the trimmed input unchanged.
            return numberStr;
        }
    }

    /**
     * The input must use '.' decimals, because Double.parseDouble does not depend on locale. The
     * value is then passed through ServiceUtils.toFixedString and parsed again before formatting.
     * Bad or empty input gives "".
     */
    public static String formatCurrencyTwoDecimals(String currencyValue) {
        if (!TextUtils.isEmpty(currencyValue)) {
            try {
                double val = Double.parseDouble(currencyValue.trim());
                currencyValue = ServiceUtils.toFixedString(val);
                final NumberFormat nf = NumberFormat.getInstance();
                // Two decimals with grouping in the default locale: 1234.5 reaching this formatter
                // becomes "1,234.50" under US.
                nf.setMinimumFractionDigits(2);
                nf.setMaximumFractionDigits(2);
                nf.setGroupingUsed(true);
                return nf.format(Double.parseDouble(currencyValue));
            } catch (NumberFormatException nfe) {
                LogHandler.getInstance().writeLog("WARN", "g", nfe.toString());
            }
        }
        return "";
    }

    /**
     * prefix is a format string that takes hours and then minutes as integers. A null duration
     * formats 0 and 0. If either part is negative, both are shown as absolute values with one
     * leading '-'. With "%d:%02d" and -2 h, -5 min this gives "-2:05".
     */
    public static String formatDuration(CalendarDayDuration1 duration, String prefix) {
        String durationText = String.format(prefix, 0, 0);
        String sign = "-";
        if (duration != null) {
            int hours = duration.hours;
            int minutes = duration.minutes;
            boolean isNegativeTime = false;
            if (hours < 0 || minutes < 0) {
                isNegativeTime = true;
                hours = Math.abs(hours);
                minutes = Math.abs(minutes);
            }
            durationText = String.format(prefix, hours, minutes);
            if (isNegativeTime)
                durationText = sign + durationText;
        }
        return durationText;
    }

    /**
     * Formats in the device's default time zone, whatever zone the calendar carries.
     */
    public static String formatDate(String pattern, Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Uses the calendar's own zone, so a calendar set to another zone shows its local wall-clock
     * time instead of the device's.
     */
    public static String formatDateInTimeZone(String pattern, Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(calendar.getTimeZone());

        return sdf.format(calendar.getTime());
    }

    /**
     * uri must be non-null. Any URN other than the four relative-duration values gives "".
     */
    public static String getRelativeDurationLabel(Context context, String uri) {
        if (uri.equals("urn:ixnerex:time-off-relative-duration:full-day")) {
            return getStringSafe(context, StringResources.full_day).toString();
        } else if (uri.equals("urn:ixnerex:time-off-relative-duration:half-day")) {
            return getStringSafe(context, StringResources.half_day).toString();
        } else if (uri.equals("urn:ixnerex:time-off-relative-duration:quarter-day")) {
            return getStringSafe(context, StringResources.quarter_day).toString();
        } else if (uri.equals("urn:ixnerex:time-off-relative-duration:three-quarter-day")) {
            return getStringSafe(context, StringResources.threequarter_day).toString();
        }
        return "";
    }

    public static String maskEmailAddress(String emailAddress) {
        final String[] localAndDomain = emailAddress.split("@");

        int numberOfCharacterToKeep = localAndDomain[0].length() / 2;
        numberOfCharacterToKeep = numberOfCharacterToKeep > 4 ? 4 : numberOfCharacterToKeep;

        // The lookbehind skips the kept prefix, and the lookahead limits masking to characters
        // that have an '@' after them, so the domain is never masked.
        final String regex = "(?<=.{" + numberOfCharacterToKeep + "}).(?=[^@]*?@)";

        return emailAddress.replaceAll(regex, "*");
    }

    /**
     * Reads the MediaStore DATA column for the URI. With no cursor it falls back to the URI's own
     * path, or null when that is empty. The cursor is always closed in finally.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);

            if (cursor == null) {
                String possiblePathFromUri = uri.getPath();
                if (TextUtils.isEmpty(possiblePathFromUri)) {
                    LogHandler.getInstance().writeLog("DEBUG", "g", "getPathFromURI(" + uri + ") returned null");
                    return null;
                } else {
                    return possiblePathFromUri;
                }
            }

            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Chooses only by the first letter being a, e, i, o or u, so "apple" gets the "an" resource
     * and "hour" gets "a". Empty text gives "".
     */
    public static String getIndefiniteArticle(Context context, String word) {
        if (TextUtils.isEmpty(word)) {
            return "";
        } else if (word.toString().toLowerCase(Locale.getDefault()).matches("^[aeiou].*")) {
            return context.getResources().getString(StringResources.an);
        } else {
            return context.getResources().getString(StringResources.a);
        }
    }

    /**
     * A null context gives "" instead of throwing, which lets error paths build dialog maps
     * without checking the context.
     */
    public static String getStringSafe(Context context, int resId) {
        String str = "";
        if (context != null) {
            str += context.getResources().getString(resId);
        }
        return str;
    }

    /** The string resource with the company's custom terms applied ("" for a null context). */
    public static String getCustomTermString(Context context, int resId) {
        return applyCustomTerms(getStringSafe(context, resId));
    }

    /**
     * Builds an ACTION_SEND plain-text intent with a fixed recipient and the given subject and
     * body; the caller launches it.
     */
    public static Intent createFeedbackEmailIntent(String feedbackEmailSubject, String feedbackEmailBody) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "sales@vendor.example" });
        intent.putExtra(Intent.EXTRA_SUBJECT, feedbackEmailSubject);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, feedbackEmailBody);
        return intent;
    }

    /**
     * Fetches system downtime info off the UI thread. It builds a maintenance message, or falls
     * back to the server-unreachable text, and posts a dialog task to the activity's UI thread.
     * Nothing is posted when the context is not an Activity.
     */
    public static class MaintenanceMessageThread extends Thread {

        public final Context context;
        public final OverlayHandler overlayHandler;
        /**
         * Holds the third constructor argument; handleErrorWithTracker passes its error instance
         * id here.
         */
        public final String message;
        public final MasterTracker tracker;

        public MaintenanceMessageThread(Context context,OverlayHandler overlayHandler,String message, MasterTracker tracker){
            this.context = context;
            this.overlayHandler = overlayHandler;
            this.message = message;
            this.tracker = tracker;
        }

        @Override
        public final void run() {
            Context context = this.context;
            try {
                String downTimeResponse = ServiceUtils.fetchSystemDownTimeInfo();
                String maintenanceMessage = "";
                if(!TextUtils.isEmpty(downTimeResponse)) {
                    ArrayList array = ServiceUtils.parseDownTimeResponse(downTimeResponse);
                    // The parsed list is used only when it holds exactly three entries: status as
                    // Boolean, then start and end as Long. Any other size leaves the message
                    // empty, so the unreachable text is used.
                    if (array.size() == 3) {
                        boolean downTimeStatus = (Boolean)array.get(0);
                        long startTime = (Long)array.get(1);
                        long endTime = (Long)array.get(2);
                        maintenanceMessage = AppUtils.getMaintenanceMessage(startTime, endTime, downTimeStatus);
                    }
                }

                if(maintenanceMessage.isEmpty()) {
                    maintenanceMessage =  "" + AppUtils.getStringSafe(SessionManager.context, StringIds.server_unreachable_message);
                }

                // Errors from fetching or parsing go to ExceptionHandlerTask on the UI thread
                // instead of showing the maintenance dialog.
                if (context != null && (context instanceof Activity)) {
                    ((Activity)context).runOnUiThread(new ErrorDialogTask(this, maintenanceMessage));
                }
            } catch (final Exception e) {
                if (context != null && (context instanceof Activity)) {
                    ((Activity)context).runOnUiThread(new ExceptionHandlerTask(this, e));
                }
            }
        }
    }

    /**
     * A false status always gives "". With the status set and both times non-zero, the message
     * gives the scheduled window's start and end time and date. With either time 0, it uses the
     * server-unreachable text.
     */
    public static String getMaintenanceMessage(long startTime,long endTime,boolean downTimeStatus) {
        String message= "";
        if(downTimeStatus){
            if(startTime!=0 && endTime!=0){
                String startTimeStr="";
                String endTimeStr="";
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                String SERVER_TIMEZONE = "America/Los_Angeles";
                // Both calendars carry the fixed America/Los_Angeles zone before
                // ServiceUtils.formatDateInDefaultZone formats them. The zone label appended to
                // each time is the device default zone's display name.
                calendar.setTimeZone(TimeZone.getTimeZone(SERVER_TIMEZONE));
                calendar.setTimeInMillis(startTime);
                String timeZoneName = java.util.TimeZone.getDefault().getDisplayName();
                startTimeStr=BoldTextFormatter.builderOf(ServiceUtils.formatDateInDefaultZone("hh:mm aaa", calendar) + " " + timeZoneName, " ").append(SessionManager.context.getResources().getString(StringIds.server_scheduled_mentainance_message_on_for_date)).append(" ").append(ServiceUtils.formatDateInDefaultZone("M/dd/yyyy", calendar)).toString();

                calendar = Calendar.getInstance();
                calendar.clear();
                calendar.setTimeZone(TimeZone.getTimeZone(SERVER_TIMEZONE));
                calendar.setTimeInMillis(endTime);
                String maintenanceEndTime = ServiceUtils.formatDateInDefaultZone("hh:mm aaa", calendar) + " " + timeZoneName;
                endTimeStr=BoldTextFormatter.builderOf(maintenanceEndTime, " ")
                        .append(getStringSafe(SessionManager.context, StringIds.server_scheduled_mentainance_message_on_for_date)).append(" ").append(ServiceUtils.formatDateInDefaultZone("M/dd/yyyy", calendar)).toString();
                StringBuilder builder = new StringBuilder("");
                // Assembly order is message1, start, the "to" word, end, a period and newline, and
                // then message3 appended by appendString.
                builder.append(getStringSafe(SessionManager.context, StringIds.server_scheduled_mentainance_message1)).append(" ").append(startTimeStr).append(" ").append(getStringSafe(SessionManager.context, StringResources.to)).append(" ").append(endTimeStr).append(".\n");
                message = com.google.common.base.StringListHelpers.appendString(SessionManager.context, StringIds.server_scheduled_mentainance_message3, builder);
            }else{
                StringBuilder builder = new StringBuilder("");
                message = com.google.common.base.StringListHelpers.appendString(SessionManager.context, StringIds.server_unreachable_message, builder);
            }
        }
        return message;

    }

    /**
     * Prefers the IANA name and falls back to the plain name. A null reference gives null.
     */
    public static String getTimeZoneName(TimeZoneReference1 timeZone) {

        String timeZoneName = null;
        if (timeZone != null) {
            if (!TextUtils.isEmpty(timeZone.ianaName)) {
                timeZoneName = timeZone.ianaName;
            } else {
                timeZoneName = timeZone.name;
            }
        }
        return timeZoneName;
    }

    public static void hideKeyboard(Activity activity) {

        // A null or destroyed activity is skipped, and so is an activity with no focused view or a
        // view not yet attached to a window, since hiding needs that window token.
        if (activity == null || !isActivityAlive(activity)) {
            return;
        }
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null && focusedView.getWindowToken() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            inputManager.hideSoftInputFromWindow(
                    focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    // The callers name these helpers in other forms; each hands on to the one written above.
    public static String getStringResource(Context context, int resId) {
        return getStringSafe(context, resId);
    }

    /** The string with the user's custom terms put in (a "Project" label reads as the company calls it). */
    public static String getCustomString(Context context, int resId) {
        return applyCustomTerms(getStringSafe(context, resId));
    }

    public static String formatCalendar(String pattern, Calendar calendar) {
        return formatDate(pattern, calendar);
    }

    public static Spanned fromHtml(String html) {
        // Legacy mode separates block-level elements with blank lines, as Html.fromHtml did before
        // its mode flags existed.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static void leaveBreadcrumb(Map map) {
        addBreadcrumb(map);
    }

    /** Reports a failure known only by its message, as handleErrorWithTracker reports an exception. */
    public static void handleErrorMessageWithTracker(String message, Context context, MasterTracker tracker) {
        // A plain Exception is never an IxraNixException, so the dialog shows the generic server
        // message. The given message reaches the debug log and tracking only inside the stack
        // trace text.
        handleErrorWithTracker(new Exception(message), context, tracker);
    }

    public static void logError(Exception error, Context context, MasterTracker tracker) {
        handleErrorWithTracker(error, context, tracker);
    }

    public static String formatDecimal(int decimals, double value) {
        return formatFixedDecimals(decimals, value);
    }

    public static String getDurationTypeLabel(Context context, String uri) {
        return getRelativeDurationLabel(context, uri);
    }

    public static double parseDouble(String doubleString) {
        // This is the comma-to-dot parse from parseDoubleSafe, not the locale-aware
        // parseLocalizedDouble, so grouped input such as "1,234.5" gives 0.
        return parseDoubleSafe(doubleString);
    }

    public static String getDisplayPrefix(Context context, String word) {
        return getIndefiniteArticle(context, word);
    }
}
