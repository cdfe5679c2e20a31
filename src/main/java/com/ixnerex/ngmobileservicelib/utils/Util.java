/*
 * Static helpers shared across the app: hour and time conversions, date and number formatting,
 * network and device-setting checks, two HTTP calls, and error-text assembly, plus public static
 * flags that other code reads and writes. The downtime check runs on a worker thread.
 * checkServerDownTime fetches JSON with fetchSystemDownTime and turns it into a Boolean and two
 * Pacific-time epoch values through parseServerDownTime and parsePacificDate. It then compares
 * them with getOffsetAdjustedTime before setting MMUtil.serverDown. postForm posts a form and, for
 * a free-trial login, passes the body to handleFreeTrialResponse, which stores session cookies
 * through AppContextHolder. Network, settings and resource lookups read AppContextHolder.context,
 * so it must be set first, and fetchSystemDownTime needs the static mmUtil injected.
 */
package com.ixnerex.ngmobileservicelib.utils;

import appstate.AppContextHolder;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;

import com.ixnerex.ngmobileservicelib.exception.ConnectionException;
import errorhandling.ErrorMessages;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;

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
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import app.resources.ids.StringIds;

public class Util {
    /**
     * None of these static fields are final, so a change made by one caller is seen by every other
     * caller.
     */
    public static String defaultText = "";
    public static String lastValue = "";
    /**
     * Set true by checkServerDownTime before its worker starts, and set back to false when the
     * worker finishes its check.
     */
    public static boolean syncing = false;
    public static boolean enabled = true;
    /**
     * Signal reading that getSignalInfo reports when the device is not on Wi-Fi; 0 makes it report
     * "Data Not Available" instead.
     */
    public static int signalStrengthDbm = 0;
    public static boolean flagA = false;
    public static boolean flagB = false;
    public static boolean flagC = false;
    public static boolean flagD = false;
    public static boolean flagE = false;
    public static boolean flagG = false;
    public static boolean flagH = false;
    public static boolean flagI = false;
    public static boolean flagJ = false;
    public static boolean flagK = false;
    public static boolean flagM = false;
    public static boolean flagN = false;
    public static boolean flagO = false;
    public static boolean flagP = false;
    public static boolean flagQ = false;
    public static boolean flagR = false;
    public static boolean flagS = false;
    public static boolean flagT = false;
    public static boolean flagU = false;
    public static boolean flagV = false;
    public static boolean flagW = false;
    public static boolean flagX = false;
    public static boolean flagY = false;
    public static boolean flagZ = false;
    public static boolean flagLowerB = false;
    public static boolean flagLowerC = false;
    public static boolean flagLowerF = false;
    public static boolean flagLowerG = false;
    public static boolean flagLowerH = false;
    public static boolean flagLowerI = false;
    public static boolean flagLowerJ = false;
    public static boolean flagLowerK = false;
    public static boolean flagLowerL = false;
    public static boolean flagLowerM = false;
    /**
     * Filled by static injection; fetchSystemDownTime calls getClass() on it, so that method
     * throws NullPointerException if injection has not run.
     */
    @Inject
    static MMUtil mmUtil;

    /*
     * The search, progress and permission state that the screens share under these names.
     */
    public static String SEARCH_TEXT = "";
    public static String BASECURRENCY_URI = "";
    public static boolean DISPLAY_PROGRESSBAR = false, TOGGLE_PROJECT_OR_CLIENT = false, IS_DIRECT_TASKSELECTION = false,
            IS_NONBILLABLE_TIMEALLOCATION_ALLOWED = false, IS_LOCKEDINOUT_USER = false, HAS_GEN4_INOUT_TIMESHEET = false,
            HAS_PROGRAM_ACCESS = false, HAS_TIMEOFF_ACCESS = false, HAS_TIMESHEET_TIMEOFF_ACCESS = false,
            HAS_TIMESHEET_ACTIVITY_SELECTION_REQUIRED = false, HAS_TIMESHEET_PROJECTTASK_SELECTION_REQUIRED = false,
            HAS_EXPENSE_PROJECT_CLIENT = false, DISCLAIMER_ACCEPTANCE_REQUIRED = false,
            EXPENSE_DISCLAIMER_ACCEPTANCE_REQUIRED = false, widgetEnabled = false;

    /*
     * Other callers name the helpers below so; each forwards to its helper.
     */

    public static double calculateDecimalHours(int hours, int minutes, int seconds) {
        return hmsToDecimal(hours, minutes, seconds);
    }

    public static int[] calculateHMSFromDecimal(double decimalHours) {
        return decimalToHms(decimalHours);
    }

    /**
     * Gives the same result as calculateHMSFromDecimal: both pass straight to decimalToHms, which
     * truncates every part.
     */
    public static int[] calculateHMSFromDecimalWithoutDelayInSeconds(double decimalHours) {
        return decimalToHms(decimalHours);
    }

    public static String getFormattedDate(String dateFormat, Calendar cal) {
        return formatDate(dateFormat, cal);
    }

    /**
     * Takes its arguments in the reverse order of getFormattedDate but formats the same way.
     */
    public static String getFormattedTime(Calendar cal, String dateFormat) {
        return formatDate(dateFormat, cal);
    }

    public static String timeConvert24to12Hr(int hour, int minute) {
        return formatTime12Hour(hour, minute);
    }

    public static float getFloatValue(String floatingPointString) {
        return parseFloatSafe(floatingPointString);
    }

    public static boolean isDeviceOnline() {
        return isNetworkConnected();
    }

    /**
     * Same check as isDeviceOnline; both go through isNetworkConnected.
     */
    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static String[] getNetworkConnectionAndSingnalStrength(Context context) {
        return getSignalInfo(context);
    }

    public static String unitOfWorkID() {
        return generateUuid();
    }

    /**
     * Same as unitOfWorkID: a fresh random UUID on each call.
     */
    public static String generateUniqueId() {
        return generateUuid();
    }

    /** Sends the handler the message its screen shows the progress bar for (1001). */
    public static void displayProgressBar(Handler handler, int messageCode) {
        handler.sendEmptyMessage(messageCode);
    }

    /**
     * Expects a JSON object with applicationRootUrl and with sessionCookies.HttpCookie1 holding
     * cookie objects; a missing or empty sessionCookies throws JsonOperationException before
     * anything is saved.
     */
    public static void handleFreeTrialResponse(String string) throws JsonOperationException, IOException {
        System.out.println("Free Trial Response");
        ObjectMapper mapper = new ObjectMapper();
        JsonFactory factory = new JsonFactory();
        JsonParser jp = factory.createParser(string);
        JsonNode root = mapper.readTree(jp);
        // The root URL and "services" are joined with no separator, so any needed slash must
        // already end the URL text; a missing field gives just "services".
        String appRootURL = root.path("applicationRootUrl").asText().concat("services");
        JsonNode sessionCookies = root.path("sessionCookies");
        // Jackson's size() is 0 both for an empty container and for a missing node, so either case
        // ends here.
        if (sessionCookies.size() == 0) {
            throw new JsonOperationException("JSON Error", null);
        }
        JsonNode httpCookie = sessionCookies.path("HttpCookie1");
        // elements() yields nothing when HttpCookie1 is absent or not a container, which leaves
        // the text empty and skips the save.
        Iterator cookies = httpCookie.elements();
        String sCookieArray = "";
        while (cookies.hasNext()) {
            JsonNode cookie = (JsonNode) cookies.next();
            // Each cookie becomes name,value,domain,-1,path with its parts trimmed and is closed
            // by a semicolon; for example, name a, value b, domain d and path / give
            // "a,b,d,-1,/;", and further cookies are appended straight after.
            sCookieArray += cookie.path("name").asText().trim() + ","
                    + cookie.path("value").asText().trim() + ","
                    + cookie.path("domain").asText().trim() + ","
                    + "-1" + ","
                    + cookie.path("path").asText().trim();
            sCookieArray += ";";
        }

        // Saves only when at least one cookie was read, so this method never stores an empty
        // cookie string.
        if (!sCookieArray.equals("")) {
            AppContextHolder.saveSession(sCookieArray, appRootURL);
        }
    }

    /**
     * The whole stream read as UTF-8 text; the stream is closed.
     */
    public static String readTextFromStream(InputStream is) throws IOException {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read returns -1, so the whole stream is held in
            // memory before decoding; decoding once after the loop keeps multi-byte characters
            // that straddle chunk boundaries intact.
            while ((n = is.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), "UTF-8");
        } finally {
            is.close();
        }
    }

    public static String removeAccents(String word) {
        // NFD splits accented letters into a base letter plus combining marks, which the regex
        // then drops; for example, "café" becomes "cafe".
        return Normalizer.normalize(word, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static double hmsToDecimal(int hours, int minutes, int seconds) {
        // The sum is computed in float and widened to double, so results carry float precision;
        // for example, 1 h 30 min 36 s gives 36/60 = 0.6, then 30.6/60 = 0.51, so about 1.51.
        return ((hours) + ((minutes + seconds / 60.0F) / 60.0F));
    }

    public static double hmsToDecimalRounded(int hours, int minutes, int seconds) {
        double decimal_hours = ((hours) + ((minutes + seconds / 60.0F) / 60.0F));
        // Rounds to hundredths: 0 h 20 min 0 s gives 0.3333…, which times 100 rounds to 33, giving
        // 0.33.
        decimal_hours = Math.round(decimal_hours * 100);

        return decimal_hours / 100;
    }

    public static int[] decimalToHms(double decimal_hours) {
        // The int casts truncate every part rather than round it: 2.75 gives 2 h, 0.75*60 = 45 min
        // and 0 s, while a fraction stored slightly low can lose a unit. With a negative input %
        // keeps the sign, so -1.5 gives -1, -30, 0.
        int hours = (int) decimal_hours;
        int minutes = (int) (((decimal_hours % 1) * 60));
        int seconds = (int) (((((decimal_hours % 1) * 60)) % 1) * 60);
        return new int[]{hours, minutes, seconds};
    }

    /**
     * Moves the current time back by the device zone's raw offset, plus the DST saving when
     * daylight time is in effect right now.
     */
    public static long getOffsetAdjustedTime() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();
        int tzOffset = timeZone.getRawOffset();
        int rawOffsetSeconds = tzOffset / 1000;
        // Hours and minutes are split so that the two Calendar.add calls together remove the whole
        // offset; at +5:30 the raw 19800000 ms becomes 19800 s and then 330 min, hence 5 h and 30
        // min. Division truncates toward zero, so at -3:30 both parts are negative and the adds
        // move the time forward.
        int rawOffsetMinutes = rawOffsetSeconds / 60;
        int rawOffsetHours = rawOffsetMinutes / 60;
        rawOffsetMinutes = rawOffsetMinutes % 60;

        // DST is judged at the current instant; when it is active, the saving is added and every
        // part is recomputed from the new total.
        if (timeZone.inDaylightTime(new Date())) {
            int tzDSTOffset = timeZone.getDSTSavings();
            tzOffset += tzDSTOffset;
            rawOffsetSeconds = tzOffset / 1000;
            rawOffsetMinutes = rawOffsetSeconds / 60;
            rawOffsetHours = rawOffsetMinutes / 60;
            rawOffsetMinutes = rawOffsetMinutes % 60;
        }

        cal.add(Calendar.HOUR_OF_DAY, -rawOffsetHours);
        cal.add(Calendar.MINUTE, -rawOffsetMinutes);
        return cal.getTimeInMillis();
    }

    /**
     * Shifts the instant by the default zone's raw offset, then by the DST offset found at that
     * shifted instant, and returns a new Calendar in the default zone.
     */
    public static Calendar toLocalCalendar(Calendar fromCal) {
        Calendar toCal = Calendar.getInstance();
        toCal.clear();
        long offset = TimeZone.getDefault().getRawOffset();
        toCal.setTimeInMillis(fromCal.getTimeInMillis() + offset);

        // With a Timezone that observes Daylight Savings, this will adjust forward/backward accordingly for unique times
        long dstOffset = toCal.get(Calendar.DST_OFFSET);
        toCal.clear();
        // For example, in a UTC-8 zone with one hour of summer saving, a summer instant moves by
        // -8 h + 1 h = -7 h.
        toCal.setTimeInMillis(fromCal.getTimeInMillis() + offset + dstOffset);
        return toCal;
    }

    /**
     * Applies the same shift as getOffsetAdjustedTime, but to the given date; whether to add the
     * DST saving is still decided by the current moment, not by the date passed in.
     */
    public static long toAdjustedMillis(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(date.getTime());
        TimeZone timeZone = cal.getTimeZone();
        int tzOffset = timeZone.getRawOffset();
        int rawOffsetSeconds = tzOffset / 1000;
        int rawOffsetMinutes = rawOffsetSeconds / 60;
        int rawOffsetHours = rawOffsetMinutes / 60;
        rawOffsetMinutes = rawOffsetMinutes % 60;

        if (timeZone.inDaylightTime(new Date())) {
            int tzDSTOffset = timeZone.getDSTSavings();
            tzOffset += tzDSTOffset;
            rawOffsetSeconds = tzOffset / 1000;
            rawOffsetMinutes = rawOffsetSeconds / 60;
            rawOffsetHours = rawOffsetMinutes / 60;
            rawOffsetMinutes = rawOffsetMinutes % 60;
        }

        cal.add(Calendar.HOUR_OF_DAY, -rawOffsetHours);
        cal.add(Calendar.MINUTE, -rawOffsetMinutes);
        return cal.getTimeInMillis();
    }

    /**
     * Turns a 24-hour hour and minute into zero-padded 12-hour text; for example, 13 and 5 give
     * "01:05 PM".
     */
    public static String formatTime12Hour(int hour, int minute) {
        // Builds H:m text such as "13:5"; the "H:mm" parser accepts the single minute digit.
        String _24HourTime = hour + ":" + minute;
        String time = "";
        SimpleDateFormat _24HourSDF = new SimpleDateFormat("H:mm", Locale.US);
        // K is the 0-11 hour, so noon and midnight format with hour 0, which the split below turns
        // into 12; Locale.US fixes the AM/PM text.
        SimpleDateFormat _12HourSDF = new SimpleDateFormat("K:mm a", Locale.US);
        Date _24HourDt = null;
        try {
            _24HourDt = _24HourSDF.parse(_24HourTime);
            time = _12HourSDF.format(_24HourDt);
            // Splitting "1:05 PM" on ':' gives "1" and "05 PM"; the hour is padded to "01", and
            // the second part already holds two minute digits and the marker.
            String[] times = time.split(":");
            int hrs = Integer.parseInt(times[0]);
            if (hrs == 0) {
                times[0] = "12";
            }
            if (times[0].length() == 1) {
                times[0] = 0 + times[0];
            }
            if (times[1].length() == 1) {
                times[1] = 0 + times[1];
            }
            time = times[0] + ":" + times[1];
        } catch (ParseException e) {
            // On a parse failure the error is logged and the empty string is returned.
            LogHandler.getInstance().log("ERROR", "com.ixnerex.ngmobileservicelib.utils.Util", e.toString());
        }
        return time;
    }

    public static String formatDate(String dateFormat, Calendar cal) {
        // Formats in the device's default locale and time zone, not in the calendar's own zone.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date startDate = new Date();

        return sdf.format(cal.getTime());
    }

    public static String formatDateUs(String dateFormat, Calendar cal) {
        // Locale.US keeps month and day names and digits in US English whatever the device locale
        // is.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

        return sdf.format(cal.getTime());
    }

    public static String formatDateInDefaultZone(String dateFormat, Calendar cal) {
        TimeZone timeZone = TimeZone.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        sdf.setTimeZone(timeZone);

        return sdf.format(cal.getTime());
    }

    /**
     * new BigDecimal(d) keeps the exact binary value, so half-up rounding works on that value;
     * 2.675 is stored just below itself and therefore gives 2.67.
     */
    public static double roundTwoDecimals(double d) {
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Uses the same rounding as roundTwoDecimals but keeps the result as text with exactly two
     * places; for example, 3 gives "3.00".
     */
    public static String formatTwoDecimals(double d) {
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.toString();
    }

    /**
     * Parses with the default locale's NumberFormat, so the decimal separator follows the device;
     * parsing stops at the first character it cannot use, so "12abc" gives 12.
     */
    public static float parseFloatSafe(String floatingPointString) {
        float floatingPointNumber = 0;
        try {
            NumberFormat nf = NumberFormat.getInstance();

            nf.setGroupingUsed(false);
            // null, the text "null" and the empty string give 0 without parsing; text the parser
            // cannot start on is printed as an exception and also gives 0.
            if (floatingPointString == null || floatingPointString.equals("null") || floatingPointString.isEmpty()) {
                floatingPointNumber = 0;
            } else {
                floatingPointNumber = nf.parse(floatingPointString).floatValue();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return floatingPointNumber;
    }

    /**
     * Scales by the screen's horizontal physical dpi over DENSITY_DEFAULT (160); at 320 xdpi, 10
     * dp gives 20 px. A null context gives 0.
     */
    public static int dpToPx(Context context, int dp) {
        int px = 0;
        if (context != null) {
            Resources r = context.getResources();
            float xdpi = r.getDisplayMetrics().xdpi;
            px = Math.round(xdpi / DisplayMetrics.DENSITY_DEFAULT * dp);
        }

        return px;
    }

    /**
     * Returns a two-slot array. On a connected Wi-Fi network it holds "WiFi" and the RSSI, such as
     * "-55 dBM". Otherwise slot 0 stays null and slot 1 holds the stored signalStrengthDbm or
     * "Data Not Available". An exception gives null.
     */
    public static String[] getSignalInfo(Context context) {
        String[] signalInfo = null;
        WifiManager wifiManager;
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            // Any state other than an active, connected Wi-Fi network takes this path, including
            // having no network at all.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()
                    || activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                signalInfo = new String[2];
                if (signalStrengthDbm == 0) {
                    signalInfo[1] = "Data Not Available";
                } else {
                    // There is no space before dBM here, unlike in the Wi-Fi case below.
                    signalInfo[1] = signalStrengthDbm + "dBM";
                }
                return signalInfo;
            }
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        } catch (Exception e) {
            Log.e("Exception in ", e.toString());
            return signalInfo;
        }
        try {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            int strength = connectionInfo.getRssi();
            signalInfo = new String[2];
            signalInfo[0] = "WiFi";
            signalInfo[1] = strength + " dBM";
            return signalInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, which matches the indexes of getWeekdays, whose slot
     * 0 is empty; the names come from the default locale.
     */
    public static String getWeekdayName(Calendar cal) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String weekdays[] = dfs.getWeekdays();
        String weekdayName = weekdays[cal.get(Calendar.DAY_OF_WEEK)];
        return weekdayName;
    }

    /**
     * Sends a GET for the downtime info under the MM base URL and returns the body, or the empty
     * string when the request fails with a protocol or I/O error.
     */
    public static String fetchSystemDownTime() {

        mmUtil.getClass();
        String URL = MMUtil.getMmUrl() + "/support/downtime/getSystemDownTimeInfoForMobile";
        DefaultHttpClient client = null;
        HttpGet get = new HttpGet(URL);
        HttpParams params = new BasicHttpParams();
        int timeout = 50000;
        ConnManagerParams.setTimeout(params, timeout);
        HttpConnectionParams.setConnectionTimeout(params, timeout);
        HttpConnectionParams.setSoTimeout(params, timeout);
        client = new DefaultHttpClient();
        StringBuilder sb = null;
        sb = new StringBuilder();
        HttpResponse response = null;
        try {
            response = client.execute(get);
            InputStream stream = response.getEntity().getContent();
            int b;
            // Each byte becomes one char, so only single-byte characters arrive unchanged.
            while ((b = stream.read()) != -1) {
                sb.append((char) b);
            }
            String res = sb.toString();
            return res;
        } catch (ClientProtocolException e) {
            LogHandler.getInstance().log("ERROR", "com.ixnerex.ngmobileservicelib.utils.Util", "Error while checking for server down time");

        } catch (IOException e) {
            LogHandler.getInstance().log("ERROR", "com.ixnerex.ngmobileservicelib.utils.Util", "Error while checking for server down time");
        } finally {
            // The connection manager is shut down on every path, after the body has been read.
            client.getConnectionManager().shutdown();
        }
        return "";

    }

    /**
     * Returns a three-item list in fixed order: Boolean isServerDown, Long from, Long to;
     * checkServerDownTime reads the items by these positions and types.
     */
    public static ArrayList parseServerDownTime(String response) throws IOException, ParseException {

        long fromTime = 0;
        long toTime = 0;
        boolean isServerDown = false;
        ArrayList list = new ArrayList();
        JsonFactory factory = new JsonFactory();
        JsonParser parser = factory.createParser(response);
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(parser);
        JsonNode isServerDownNode = node.path("IsServerDown");
        JsonNode downTimeFrom = node.path("DownTimeFrom");
        JsonNode downTimeTo = node.path("DownTimeTo");

        // IsServerDown is read as text and parsed to an int, so 1 or "1" mean down, other numbers
        // mean up, and non-numeric text throws NumberFormatException.
        if (!isServerDownNode.isMissingNode() && !isServerDownNode.isNull()) {
            int isServerDownVal = Integer.parseInt(isServerDownNode.asText());
            if (isServerDownVal == 1) {
                isServerDown = true;
            }
        }

        // A missing or null bound stays 0.
        if (!downTimeFrom.isMissingNode() && !downTimeFrom.isNull()) {
            fromTime = parsePacificDate(downTimeFrom.asText());
        }

        if (!downTimeTo.isMissingNode() && !downTimeTo.isNull()) {
            toTime = parsePacificDate(downTimeTo.asText());
        }

        list.add(isServerDown);
        list.add(fromTime);
        list.add(toTime);
        return list;
    }

    /**
     * The text is read as America/Los_Angeles local time and returned as epoch millis. H is the
     * 0-23 hour field, so "12:15" reads as 12:15.
     */
    public static long parsePacificDate(String dateStr) throws ParseException {

        TimeZone fromTimeZone = TimeZone.getTimeZone("America/Los_Angeles");
        String dateFormat = "y-M-d H:m";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        sdf.setTimeZone(fromTimeZone);
        return sdf.parse(dateStr).getTime();
    }

    public static boolean isCloudClock(Map parameters) {

        // Only a Boolean value counts: a missing key, null, or a String such as "true" all give
        // false.
        if (parameters.containsKey("isCloudClockKey") && parameters.get("isCloudClockKey") != null && parameters.get("isCloudClockKey") instanceof Boolean) {
            Boolean isCloudClock = (Boolean) parameters.get("isCloudClockKey");
            return isCloudClock.booleanValue();
        } else
            return false;
    }

    /**
     * Returns true at the first connected network it finds, checking Wi-Fi, then mobile, then
     * whichever network is active.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            return true;
        }

        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null && mobile.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * POSTs the form to url and returns the body with every double quote removed, so a body of
     * "ok" in quotes comes back as ok; protocol, I/O and JSON failures are rethrown as
     * ConnectionException carrying the cause's stack trace.
     */
    public static String postForm(String url, UrlEncodedFormEntity params, boolean isFreeTrialLogin) throws ConnectionException {
        DefaultHttpClient client = null;
        HttpPost get = new HttpPost(url);
        HttpParams httpParams = new BasicHttpParams();
        int timeout = 50000;
        ConnManagerParams.setTimeout(httpParams, timeout);
        HttpConnectionParams.setConnectionTimeout(httpParams, timeout);
        HttpConnectionParams.setSoTimeout(httpParams, timeout);
        client = new DefaultHttpClient();
        StringBuilder sb = null;
        sb = new StringBuilder();
        HttpResponse response = null;

        get.setEntity(params);
        try {
            response = client.execute(get);
            InputStream stream = response.getEntity().getContent();
            // Reads the body as UTF-8, one char at a time.
            InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
            int b;
            while ((b = reader.read()) != -1) {
                sb.append((char) b);
            }
            // For a free-trial login, the raw body, quotes intact, is parsed and its cookies are
            // saved before the method returns.
            if (isFreeTrialLogin) {
                handleFreeTrialResponse(sb.toString());
            }


        } catch (org.apache.http.client.ClientProtocolException e) {
            throw new ConnectionException("Connection Error", e.getStackTrace());
        } catch (JsonOperationException e) {
            throw new ConnectionException("Connection Error", e.getStackTrace());
        } catch (IOException e) {
            throw new ConnectionException("Connection Error", e.getStackTrace());
        } finally {
            // The finally block runs before the return below; the body is already in sb, so it is
            // still returned.
            client.getConnectionManager().shutdown();
        }
        return sb.toString().replace("\"", "");
    }

    public static boolean isAdbEnabled() {
        boolean adbEnabled = false;
        // A missing setting reads as 0; only the value 1 counts as enabled.
        if (Settings.Global.getInt(AppContextHolder.context.getApplicationContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
            adbEnabled = true;
        } else {
            adbEnabled = false;
        }
        return adbEnabled;
    }

    public static boolean isDevelopmentSettingsEnabled() {
        boolean developmentSettingsEnabled = false;
        // Uses the same rule as isAdbEnabled, applied to the developer-options setting.
        if (Settings.Global.getInt(AppContextHolder.context.getApplicationContext().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {
            developmentSettingsEnabled = true;
        } else {
            developmentSettingsEnabled = false;
        }
        return developmentSettingsEnabled;
    }

    /**
     * Returns at once; the network call and parsing run on a new thread, and the handler is sent
     * the empty message 0 when they end.
     */
    public static void checkServerDownTime(final Handler handler) {
        syncing = true;
        new Thread(new Runnable() {
            @SuppressWarnings("unchecked")
            public void run() {
                ArrayList systemInfo = null;
                try {
                    String sysResponse = Util.fetchSystemDownTime();
                    systemInfo = Util.parseServerDownTime(sysResponse);
                    long downTimeFrom = ((Long) systemInfo.get(1)).longValue();
                    long downTimeTo = ((Long) systemInfo.get(2)).longValue();
                    boolean isServerDown = (Boolean) systemInfo.get(0);
                    if (isServerDown) {
                        long currTime = Util.getOffsetAdjustedTime();
                        // The window is inclusive at both ends. It is stored only when the server
                        // reports downtime and the adjusted current time falls inside it;
                        // otherwise MMUtil.serverDown is left as it was.
                        if ((currTime >= downTimeFrom) && (currTime <= downTimeTo)) {
                            MMUtil.serverDown = true;
                            AppContextHolder.setDownTimeFrom(downTimeFrom);
                            AppContextHolder.setDownTimeTo(downTimeTo);
                        }
                    }
                } catch (IOException e) {
                    LogHandler.getInstance().log("ERROR", "com.ixnerex.ngmobileservicelib.utils.Util", "Error while checking for server down time");
                } catch (ParseException e) {
                    LogHandler.getInstance().log("ERROR", "com.ixnerex.ngmobileservicelib.utils.Util", "Error while checking for server down time");
                }
                // syncing is cleared before the handler is messaged, so the handler already sees
                // the check as finished.
                syncing = false;
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * Picks the first non-empty of these: a notification failure message, then the response
     * failure message, then every display text, each with a trailing newline, then the default
     * resource string. parseFailureUri's map must contain "message", or toString() throws.
     */
    public static String getErrorMessage(ErrorResponse response) {
        ArrayList<ErrorResponse.Notification> notifications = response.getNotification();
        String message = "";
        ArrayList<String> notificationMessage = new ArrayList<String>();
        Resources resources = AppContextHolder.context.getResources();
        if (notifications != null) {
            int size = notifications.size();
            for (int i = 0; i < size; i++) {
                ErrorResponse.Notification notification = notifications.get(i);
                // Only the first notification with a usable failure message sets message, but
                // display texts are gathered from every notification.
                if (message.isEmpty()) {
                    String failureURI = notification.getFailureUri();
                    if (failureURI != null && !failureURI.isEmpty()) {
                        Map<String, String> errors = ErrorMessages.parseFailureUri(failureURI);
                        String failuremessage = errors.get("message").toString();
                        if (failuremessage != null && !failuremessage.isEmpty())
                            message = failuremessage;
                    }
                }
                String displayText = notification.getDisplayText();
                if (displayText != null && !displayText.isEmpty())
                    notificationMessage.add(displayText);
            }
        }

        // The response-level failure URI is used only when no notification supplied a message.
        if (message.isEmpty()) {
            String failureURI = response.getFailureUri();
            if (failureURI != null && !failureURI.isEmpty()) {
                Map<String, String> errors = ErrorMessages.parseFailureUri(failureURI);
                String failuremessage = errors.get("message").toString();
                if (failuremessage != null && !failuremessage.isEmpty())
                    message = failuremessage;
            }
        }
        if (message.isEmpty()) {
            // each display text is added on a line of its own
            for (String msg : notificationMessage) {
                // For example, display texts "A" and "B" give "A\nB\n".
                message += msg + "\n";
            }
        }
        if (message.isEmpty())
            message = resources.getString(StringIds.customserviceerrormessage);
        return message;
    }
}
