/*
 * Gathers static helpers for formatting numbers, clock times and dates, for turning
 * degree-minute-second or hour-minute-second triples into decimals, for reading network and
 * developer settings, and for two blocking HTTP calls, next to many public static flags that other
 * classes set and read as shared app state. postForm sends a form and turns a non-200 reply into
 * an exception carrying details parsed by UtilJsonErrorHandler. When isCorp is set, it hands the
 * reply to saveFreeTrialCookies, which stores cookies through SessionManager.
 * parseDownTimeResponse reads a downtime JSON reply and converts its times with parsePacificDate.
 * Helpers that use SessionManager.context need it set before they run.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import app.events.LoginErrorMapper;
import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.network.SessionManager;
import app.resources.ids.StringIds;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class ServiceUtils {


    /**
     * new BigDecimal(double) takes the exact binary value, so rounding HALF_UP to two places gives
     * 1.5 → "1.50" but 2.675, stored just below, → "2.67"; NaN or infinity makes the constructor
     * throw NumberFormatException.
     */
    public static String toFixedString(double d) {
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String formatTime12h(int hours, int minutes) {
        int _hours = hours;
        int _minutes = minutes;

        String time = "";
        // Builds an unpadded 24-hour string, e.g. (13, 5) → "13:5"; the lenient default parser
        // accepts one-digit minutes and rolls out-of-range values over, so 25 hours reads as 1 AM.
        time = _hours + ":" + _minutes;
        String output = "";
        try {
            SimpleDateFormat hhmmFormat1 = new SimpleDateFormat("H:mm", Locale.US);
            Date hhmm = hhmmFormat1.parse(time);

            // K gives hours 0-11 plus an AM/PM marker, so 13:05 formats as "1:05 PM" and splits
            // into "1" and "05 PM".
            SimpleDateFormat hhmmFormat = new SimpleDateFormat("K:mm a", Locale.US);
            String formattedTime = hhmmFormat.format(hhmm);
            String[] splitValues = formattedTime.split(":");
            // K shows noon and midnight as 0, which a 12-hour display needs as 12, e.g. (0, 0) →
            // "12:00 AM" and (12, 0) → "12:00 PM".
            if (Integer.parseInt(splitValues[0]) == 0)
                splitValues[0] = "12";
            // Pads the hour so (13, 5) ends as "01:05 PM".
            if (splitValues[0].length() == 1) {
                splitValues[0] = "0" + splitValues[0];
            }
            if (splitValues[1].length() == 1) {
                splitValues[1] = "0" + splitValues[1];
            }

            output = splitValues[0] + ":" + splitValues[1];
        } catch (ParseException e) {
            // On a parse failure the error is logged and the empty output is returned.
            LogHandler.getInstance().writeLog("ERROR", "com.ixnerex.ngmobileservicelib.utils.p", e.toString());

        }
        return output;

    }

    public static double dmsToDegreesRounded(int degrees, int minutes, int seconds) {
        // Seconds become float, so the sum runs in float until the ×100.0; Math.round of the
        // hundredths then ÷100.0 keeps two decimals, e.g. (10, 30, 0) → 10.5 and (1, 0, 1) →
        // 1.000277… → 1.0.
        return Math.round((((float) seconds / 60 + minutes) / 60 + degrees) * 100.0) / 100.0;
    }

    public static double dmsToDegrees(int degrees, int minutes, int seconds) {
        // The ×100.0 / 100.0 pair does no rounding and the value keeps float precision, e.g. (1,
        // 30, 0) → 1.5 and (0, 0, 1) → about 0.000278.
        return (((float) seconds / 60 + minutes) / 60 + degrees) * 100.0 / 100.0;
    }

    public static int[] degreesToDms(double decimal) {
        int[] result = new int[3];

        // Each cast truncates toward zero rather than rounding, so 10.5 → {10, 30, 0} and -10.5 →
        // {-10, -30, 0}; every part carries the sign because % keeps the dividend's sign.
        result[0] = (int) decimal;
        double delta = decimal % 1;
        result[1] = (int) (60 * delta);
        delta = (60 * delta) % 1;
        result[2] = (int) (60 * delta);

        return result;
    }

    public static Calendar toLocalCalendar(Calendar calendar) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.clear();
        //Local Zone
        long startTime = 0;
        // Adds the default zone's raw standard offset to the instant, e.g. in UTC+2 an instant of
        // 0 ms becomes 7,200,000 ms.
        long timeInMillis = TimeZone.getDefault().getRawOffset();
        startTime = calendar.getTimeInMillis() + timeInMillis;
        localCalendar.setTimeInMillis(startTime);
        // DST_OFFSET is read at the already shifted instant in the default zone, so the extra hour
        // is added only when that shifted moment falls in daylight time.
        long dstOffset = localCalendar.get(Calendar.DST_OFFSET);
        startTime = startTime + dstOffset;
        localCalendar.clear();
        localCalendar.setTimeInMillis(startTime);
        return localCalendar;
    }

    /**
     * Process-wide switches, all false at start, that other classes set and read directly.
     */
    public static boolean isSyncRunning = false, isAirplaneMode = false, isLocationEnabled = false,
            isNetworkAvailable = false, gpsHighAccuracy = false, isPinEnabled = false, isNotificationsOn = false,
            isTimesheetLocked = false, isMaintenanceShown = false, isRefreshNeeded = false, isPendingLogout = false;

    public static String randomUuid() {
        // UUID.randomUUID gives a random version-4 id whose string form is 36 characters with
        // hyphens; each call yields a new one.
        UUID uniqueKey = UUID.randomUUID();

        String randomUUIDString = uniqueKey.toString();
        return randomUUIDString;
    }

    public static void startDownTimeCheck(Handler handler) {
        // The flag is set before the thread starts, so code that clears isDownTimeCheckStarted
        // within the 2 s keeps message 1001 from being sent; each call starts its own thread and
        // can send its own message.
        isDownTimeCheckStarted = true;
        // What DeferredActionRunnable's kind 22 runs: after 2 s, message 1001 if the check is still on.
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(2000L);
                if (isDownTimeCheckStarted) {
                    // sendEmptyMessage queues the message on the Handler's own thread, so the
                    // receiver runs there, not on this worker.
                    handler.sendEmptyMessage(1001);
                }
            } catch (InterruptedException e) {
                LogHandler.getInstance().writeLog("ERROR", "com.ixnerex.ngmobileservicelib.utils.p", e.toString());
            }
        });
        t.start();
    }

    public static boolean isVerbose = false, isDarkTheme = false, isLargeScreen = false, isStrictMode = false, isCompactView = false;

    public static boolean isVerbose() {
        return isVerbose;
    }

    public static int dpToPx(Context context, int dp) {
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Scales by the screen's horizontal physical dpi over 160 rather than by its density,
            // e.g. xdpi 320 and 10 dp → round(2.0 × 10) = 20 px.
            int pixel = Math.round(metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp);
            return pixel;
        } else
            return 0;

    }

    public static boolean isBackgroundSync = false, isUploadDone = false, isDownTimeChecked = false, isSyncPending = false;


    public static String postForm(String postURL, UrlEncodedFormEntity mData, boolean isCorp) throws StackServiceException {
        HttpPost post = new HttpPost(postURL);
        BasicHttpParams params = new BasicHttpParams();
        // The same 50 s limit applies to waiting for a pooled connection, to connecting and to
        // each socket read.
        ConnManagerParams.setTimeout(params, 50000);
        HttpConnectionParams.setConnectionTimeout(params, 50000);
        HttpConnectionParams.setSoTimeout(params, 50000);
        StringBuilder builder = new StringBuilder();
        post.setEntity(mData);
        // A new client per call; the finally block shuts its connection manager so nothing stays
        // open between calls.
        HttpClient client = new DefaultHttpClient(params);
        HttpResponse response = null;
        try {
            response = client.execute(post);
            HttpEntity entity = response.getEntity();

            InputStream content = entity.getContent();
            // Decodes the body as UTF-8 one char at a time into builder, which both the error path
            // and the return use.
            InputStreamReader reader = new InputStreamReader(content, "UTF-8");
            int ch;

            while ((ch = reader.read()) != -1) {
                builder.append((char) ch);
            }
            // Only 200 is a success: another status carries the service's error body, whose reason the caller shows.
            if (response.getStatusLine().getStatusCode() != 200) {
                StackServiceException failure = new StackServiceException("Data Access Error", null);
                // The error body is parsed before the throw so errorDetails reaches the caller
                // inside the exception.
                failure.errorDetails = new UtilJsonErrorHandler().parseErrorResponse(builder.toString());
                throw failure;
            }
            // For a corp post the reply must hold non-empty sessionCookies; otherwise
            // saveFreeTrialCookies throws StackOnlyServiceException, which the catch below turns
            // into "Connection Error".
            if (isCorp)
                ServiceUtils.saveFreeTrialCookies(builder.toString());

        } catch (ClientProtocolException e) {
            // Protocol, JSON and I/O failures all surface as StackServiceException "Connection
            // Error", keeping only the cause's stack trace.
            throw new StackServiceException("Connection Error", e.getStackTrace());
        } catch (StackOnlyServiceException e) {
            throw new StackServiceException("Connection Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackServiceException("Connection Error", e.getStackTrace());
        } finally {
            client.getConnectionManager().shutdown();
        }
        // Strips every double quote, so a reply of "abc" in quotes comes back as abc, and quotes
        // inside a JSON body are removed too.
        return builder.toString().replace("\"", "");
    }

    public static long getCurrentTimeOffsetMillis() {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        // Total current offset: the raw offset plus DST savings when the zone is in daylight time
        // now.
        int offset = tz.getRawOffset();
        if (tz.inDaylightTime(new Date())) {
            offset += tz.getDSTSavings();
        }
        // Integer division and % both keep the sign, e.g. UTC+5:30 gives 330 min → 5 h and 30 min
        // subtracted, while UTC−3:30 gives −3 h and −30 min, which moves the time 3.5 h forward.
        int offsetInMinutes = offset / 1000 / 60;
        int offsetHours = offsetInMinutes / 60;
        int offsetMinutes = offsetInMinutes % 60;
        calendar.add(Calendar.HOUR_OF_DAY, -offsetHours);
        calendar.add(Calendar.MINUTE, -offsetMinutes);
        return calendar.getTimeInMillis();
    }

    public static String getErrorMessage(ErrorResponse errorResponse) {

        ArrayList<ErrorResponse.Notification> notifications = errorResponse.getNotification();
        ArrayList<String> errorMessages = new ArrayList<String>();
        // Resources come from SessionManager.context, so it must be set even when the default text
        // ends up unused.
        Resources resources = SessionManager.context.getResources();
        String errorMessage = "";


        if (notifications != null) {
            for (ErrorResponse.Notification notification : notifications) {
                // Only the first notification whose failureUri maps to a non-empty message sets
                // the result; later notifications still add their display text.
                if (errorMessage.isEmpty()) {
                    String failureUri = notification.getFailureUri();
                    if (failureUri != null && !failureUri.isEmpty()) {
                        String message = LoginErrorMapper.mapLoginError(failureUri).get("message").toString();
                        if (message != null && !message.isEmpty()) {
                            errorMessage = message;
                        }
                    }
                }

                if (notification.getDisplayText() != null && !notification.getDisplayText().isEmpty()) {
                    errorMessages.add(notification.getDisplayText());
                }
            }
        }

        // Order of choice: notification mapping, then the top-level failureUri mapping, then the
        // joined display texts, then the default string.
        if (errorMessage.isEmpty()) {
            String failureUri = errorResponse.getFailureUri();
            if (failureUri != null && !failureUri.isEmpty()) {
                String message = LoginErrorMapper.mapLoginError(failureUri).get("message").toString();
                if (message != null && !message.isEmpty()) {
                    errorMessage = message;
                }
            }
        }

        if (errorMessage.isEmpty()) {
            for (String message : errorMessages) {
                // Each text gets a trailing newline, e.g. "A" and "B" → "A\nB\n".
                errorMessage += message + "\n";
            }
        }

        if (errorMessage.isEmpty()) {
            errorMessage = resources.getString(StringIds.customserviceerrormessage);
        }

        return errorMessage;
    }

    public static float parseFloatSafe(String str) {
        float f = 0f;
        // Default-locale format, so the decimal separator follows the device locale; parse reads
        // the longest valid prefix, e.g. "12abc" → 12, and with grouping off "1,234" in an English
        // locale stops at the comma → 1.
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        try {
            // null, "null" and empty give 0; text with no numeric prefix throws ParseException,
            // which is printed below, and 0 is returned.
            if (str != null && !str.equals("null") && !str.isEmpty()) f = format.parse(str).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return f;
    }

    public static String formatDate(String format, Calendar calendar) {
        // Renders the calendar's instant in the JVM default zone with default-locale names; the
        // calendar's own zone is not used.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date currentTime = new Date();
        return dateFormat.format(calendar.getTime());
    }

    public static String formatDateInDefaultZone(String format, Calendar calendar) {
        TimeZone timeZone = TimeZone.getDefault();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Sets the default zone explicitly, the same zone SimpleDateFormat uses when none is set.
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(calendar.getTime());
    }

    /** The wall-clock fields of the date and time, formatted as formatDateUs(String, Calendar) does. */
    public static String formatDateUs(String format, DateTimeDetails1 dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are 0-based, so dateTime.month is taken as 1-based, e.g. 3 →
        // Calendar.MARCH; clear() above leaves milliseconds at 0, and the fields are read in the
        // default zone.
        calendar.set(dateTime.year, dateTime.month - 1, dateTime.day, dateTime.hour, dateTime.minute, dateTime.second);
        return formatDateUs(format, calendar);
    }

    public static String formatDateUs(String format, Calendar calendar) {
        // Locale.US fixes month names, weekday names and AM/PM markers to English whatever the
        // device locale; the default zone still applies.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    public static String fetchSystemDownTimeInfo() {
        String mmUrl = MMUtil.getMmUrl();
        String urlString = mmUrl + "/support/downtime/getSystemDownTimeInfoForMobile";
        HttpGet downtimeRequest = new HttpGet(urlString);

        BasicHttpParams params = new BasicHttpParams();
        ConnManagerParams.setTimeout(params, 50000);
        HttpConnectionParams.setConnectionTimeout(params, 50000);
        HttpConnectionParams.setSoTimeout(params, 50000);
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient(params);
        HttpResponse response = null;
        try {
            // The status code is not read, so any reply's body is returned; only protocol and I/O
            // failures reach the empty-string return.
            response = client.execute(downtimeRequest);
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            int ch;

            // Reads raw bytes, each becoming the char with that code 0–255, without charset
            // decoding.
            while ((ch = content.read()) != -1) {
                builder.append((char) ch);
            }
            return builder.toString();
        } catch (ClientProtocolException e) {
            LogHandler.getInstance().writeLog("ERROR", "com.ixnerex.ngmobileservicelib.utils.p", "Error while checking for server down time");
        } catch (IOException e) {
            LogHandler.getInstance().writeLog("ERROR", "com.ixnerex.ngmobileservicelib.utils.p", "Error while checking for server down time");
        } finally {
            client.getConnectionManager().shutdown();
        }
        return "";
    }

    /**
     * Pattern hour H is the 0-23 hour, so "12:15" parses as 12:15. The result is epoch millis
     * for Pacific time.
     */
    public static long parsePacificDate(String inputDate) throws ParseException {
        // This zone follows daylight saving, so the offset is −8 h or −7 h depending on the date.
        TimeZone pacificTimeZone = TimeZone.getTimeZone("America/Los_Angeles");
        // Single-letter fields accept any digit count when parsing, so a month of 3 or 03 both
        // match; text that fails the pattern throws ParseException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("y-M-d H:m", Locale.getDefault());
        sdf.setTimeZone(pacificTimeZone);
        Date date = sdf.parse(inputDate);
        return date.getTime();
    }


    public static String lastErrorMessage = "";
    /**
     * Last known signal value; getWifiSignalInfo shows it when not on Wi-Fi, and 0 means none is
     * known.
     */
    public static int wifiSignalDbm = 0;
    public static boolean isCacheEnabled = true;
    public static String lastResponseBody = "";

    public static String[] getWifiSignalInfo( Context context ) {
        String[] result = null;
        WifiManager wm;
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            // Not connected or not on Wi-Fi: slot 0 stays null and slot 1 shows wifiSignalDbm
            // followed by "dBM" with no space, or "Data Not Available" when it is 0.
            if ( activeNetwork == null  ||  !activeNetwork.isConnected()  ||  activeNetwork.getType() != ConnectivityManager.TYPE_WIFI ) {
                result = new String[2];
                if( wifiSignalDbm==0 ) {
                    result[1] = "Data Not Available";
                }else {
                    result[1] = wifiSignalDbm + "dBM";
                }
                return result;
            }

            wm = (WifiManager) context.getSystemService( Context.WIFI_SERVICE );
        } catch (Exception e) {
            // Any exception while getting the services returns the still-null result.
            Log.e( "Exception in ", e.toString() );
            return result;
        }

        try {
            result = new String[2];
            result[0] = "WiFi";
            // On Wi-Fi the reply is {"WiFi", rssi + " dBM"}, e.g. −55 → "-55 dBM"; a failure
            // reading the connection info returns null.
            int rssi = wm.getConnectionInfo().getRssi();
            result[1] =  rssi + " dBM";
            return result;
        } catch (Exception e) {
            return null;
        }
    }
    public static long toUtcMillis( Date d ) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.setTimeInMillis( d.getTime() );

        TimeZone tz = date.getTimeZone();
        int offset = tz.getRawOffset();
        // DST is added when the present moment, not d, is in daylight time, so a date from the
        // other season is shifted by today's offset.
        if ( tz.inDaylightTime( new Date() ) ) {
            offset += tz.getDSTSavings();
        }
        // Same signed split as getCurrentTimeOffsetMillis, e.g. +1 h raw plus 1 h DST subtracts 2
        // h from d.
        int offsetInMinutes = offset / 1000 / 60;
        int offsetHours = offsetInMinutes / 60;
        int offsetMinutes = offsetInMinutes % 60;
        date.add( Calendar.HOUR_OF_DAY, -offsetHours );
        date.add( Calendar.MINUTE, -offsetMinutes );
        return date.getTimeInMillis();
    }

    public static String getWeekdayName( Calendar date ) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] weekdays = dfs.getWeekdays();
        // getWeekdays is indexed 1–7 with an empty entry 0, matching Calendar.DAY_OF_WEEK where
        // SUNDAY is 1; names follow the default locale.
        return weekdays[ date.get( Calendar.DAY_OF_WEEK ) ];
    }


    public static String stripAccents( String s ) {
        // NFD splits "é" into "e" plus a combining acute accent, which the regex removes; letters
        // with no decomposition, such as "ø", pass through unchanged.
        s = Normalizer.normalize( s, Normalizer.Form.NFD );
        s = s.replaceAll( "\\p{InCombiningDiacriticalMarks}+", "" );
        return s;
    }

    public static boolean isAdbEnabled() {
        // Settings.Global reports 1 when USB debugging is on; an absent setting falls back to 0
        // and so to false.
        int adb = Settings.Global.getInt(SessionManager.context.getApplicationContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        return adb == 1;
    }

    public static boolean isDevelopmentSettingsEnabled() {
        // Developer options on reads 1; an absent setting falls back to 0.
        return Settings.Global.getInt(SessionManager.context.getApplicationContext().getContentResolver()
                , Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,0) == 1;
    }

    public static double roundTwoDecimals( double val ) {
        // Same exact-binary rounding as toFixedString, returned as a double, e.g. 2.675 → 2.67 and
        // 1.005 → 1.0.
        return new BigDecimal( val ).setScale( 2, BigDecimal.ROUND_HALF_UP ).doubleValue();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) SessionManager.context.getSystemService( Context.CONNECTIVITY_SERVICE );

        // Checks Wi-Fi, then mobile, then whichever network is active; the first connected one
        // returns true.
        NetworkInfo wifi = cm.getNetworkInfo( ConnectivityManager.TYPE_WIFI );
        if (wifi != null && wifi.isConnected()) {
            return true;
        }
        NetworkInfo mobile = cm.getNetworkInfo( ConnectivityManager.TYPE_MOBILE );
        if( mobile != null && mobile.isConnected() ) {
            return true;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if( activeNetwork != null && activeNetwork.isConnected() ) {
            return true;
        }

        return false;
    }

    public static boolean isTokenValid = false;

    /**
     * The user's permissions from the home summary, set by LoginHelper.applyPermissions.
     */
    public static boolean hasTimesheetAccess = false, hasTimesheetTimeOffAccess = false, hasExpenseAccess = false,
            hasTimeoffBookingAccess = false, hasPunchAccess = false, isPunchUser = false, canViewBraroTec = false,
            canViewShifts = false, canViewTeamData = false, canDeleteTimeOff = false, canDeleteBookedTimeOff = false;

    public static boolean hasActivityAccess = false, hasProjectAccess = false, hasBillingAccess = false, hasClientAccess = false,
            selectProjectByClient = false,
            entryAgainstProjectsAllowed = false, entryAgainstProjectsRequired = false;

    public static boolean isApprover = false, isTimesheetApprover = false, isTimeOffApprover = false, isExpenseApprover = false,
            isOvertimeRequestApprover = false;

    public static boolean canViewBillToClient = false, canViewPaymentMethod = false, canViewReimburse = false,
            canViewReceipt = false;

    public static boolean noTimesheetPeriod = false,
            isOfflineCached = false, isLoggedIn = false, isUploadPending = false, isLocationMgrRunning = false, isAutoSyncOn = false;

    public static boolean isOfflineMode = false, isTabletMode = false, isDebugMode = false, isFirstLaunch = false;

    /**
     * isDownTimeCheckStarted is set by startDownTimeCheck and read by its delayed thread.
     */
    public static boolean isSessionExpired = false, isDownTimeCheckStarted = false, isServerDown = false, isTrialActive = false;

    /** Flags and values that the screens and timesheet data set and read. */
    public static boolean breakAccessEnabled = false,
            isActivityCheckDisabled = false, isCookieSaved = false, skipOverlay = false, allowTimeOffDetails = false,
            checkingDownTimeStatus = false, isLoading = false, isRequestInProgress = false;

    public static String responseBody = "", expenseTypeSearchText = "";

    /*
     * Other callers name the helpers above so; each forwards to its helper.
     */

    public static String formatCalendar(String format, Calendar calendar) {
        return formatDate(format, calendar);
    }

    public static String formatTime(int hours, int minutes) {
        // e.g. (9, 0) → "09:00 AM".
        return formatTime12h(hours, minutes);
    }

    public static double toDecimalHours(int hours, int minutes, int seconds) {
        // Treats hours like degrees, e.g. (2, 15, 0) → 2.25 and (0, 45, 30) → about 0.7583,
        // unrounded.
        return dmsToDegrees(hours, minutes, seconds);
    }

    public static double toHours(int hours, int minutes, int seconds) {
        // Gives the same value as toDecimalHours.
        return dmsToDegrees(hours, minutes, seconds);
    }

    public static String generateCorrelationId() {
        // Each call returns a new random UUID string.
        return randomUuid();
    }

    public static String createUniqueId() {
        return randomUuid();
    }

    public static String createUnitOfWorkId() {
        return randomUuid();
    }

    public static boolean isCloudClock(Map bundle) {
        // True only when the value under "isCloudClockKey" is a Boolean true; a missing key, a
        // null or a string such as "true" gives false.
        return bundle.containsKey("isCloudClockKey") && bundle.get("isCloudClockKey") != null
                && bundle.get("isCloudClockKey") instanceof Boolean
                && ((Boolean) bundle.get("isCloudClockKey")).booleanValue();
    }


    public static void saveFreeTrialCookies(String response) throws StackOnlyServiceException, IOException {

        JsonFactory f = new JsonFactory();
        JsonParser jp = null;
        JsonNode actualObj;
        ObjectMapper mapper = new ObjectMapper();
        // Malformed JSON makes Jackson throw an IOException that reaches the caller.
        jp = f.createParser(response);
        actualObj = mapper.readTree(jp);

        // asText of a missing field is "", so a reply without applicationRootUrl yields just
        // "services".
        String applicationRootUrl = actualObj.path("applicationRootUrl").asText().concat("services");
        JsonNode cookies = actualObj.path("sessionCookies");
        // size() is 0 for a missing or empty sessionCookies node, which leads to the
        // StackOnlyServiceException below.
        if (cookies.size() != 0) {
            JsonNode httpCookie1 = cookies.path("HttpCookie1");
            // elements() walks an array's items or an object's values; a missing HttpCookie1
            // yields none, leaving sessionCookie empty, so nothing is saved and no error is
            // raised.
            Iterator<JsonNode> httpCookie = httpCookie1.elements();
            String sessionCookie = "";
            while (httpCookie.hasNext()) {
                JsonNode element = httpCookie.next();
                String name = element.path("name").asText().trim();
                String value = element.path("value").asText().trim();
                String domain = element.path("domain").asText().trim();
                String path = element.path("path").asText().trim();
                // Each cookie adds "name,value,domain,-1,path;" with -1 fixed in the fourth slot,
                // e.g. name S, value v, domain d, path / → "S,v,d,-1,/;".
                sessionCookie = sessionCookie + name + "," + value + "," + domain + "," + "-1" + "," + path + ";";
            }
            if (!sessionCookie.equals(""))
                SessionManager.saveSession(sessionCookie, applicationRootUrl);

        } else throw new StackOnlyServiceException("JSON Error", null);
    }


    public static ArrayList parseDownTimeResponse(String response) throws IOException, ParseException {
        // The result is [Boolean isDown, Long from, Long to] through autoboxing, with false, 0 and
        // 0 for missing or null fields.
        ArrayList downTimeInfo = new ArrayList();
        JsonFactory f = new JsonFactory();
        JsonParser jp = f.createParser(response);
        JsonNode actualObj;
        ObjectMapper mapper = new ObjectMapper();
        actualObj = mapper.readTree(jp);
        JsonNode isServerDown = actualObj.path("IsServerDown");
        JsonNode serverDownTimeFrom = actualObj.path("DownTimeFrom");
        JsonNode serverDownTimeTo = actualObj.path("DownTimeTo");
        boolean isDown = false;
        long downTimeFrom = 0, downTimeTo = 0;

        if (!isServerDown.isMissingNode() && !isServerDown.isNull()) {
            // asText must be an integer string: 1 → true, any other number → false, and
            // non-numeric text such as "true" throws NumberFormatException.
            if (Integer.parseInt(isServerDown.asText()) == 1) {
                isDown = true;
            } else {
                isDown = false;
            }
        }
        if (!serverDownTimeFrom.isMissingNode() && !serverDownTimeFrom.isNull())
            downTimeFrom = parsePacificDate(serverDownTimeFrom.asText());
        if (!serverDownTimeTo.isMissingNode() && !serverDownTimeTo.isNull())
            downTimeTo = parsePacificDate(serverDownTimeTo.asText());
        // e.g. a reply holding only "IsServerDown": "1" → [true, 0, 0].
        downTimeInfo.add(isDown);
        downTimeInfo.add(downTimeFrom);
        downTimeInfo.add(downTimeTo);
        return downTimeInfo;
    }

}
