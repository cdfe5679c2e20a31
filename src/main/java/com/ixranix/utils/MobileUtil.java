/*
 * Static helpers used across the app: number parsing and formatting by locale, date and duration
 * text, locale switching, custom-term substitution in display strings, root and emulator checks,
 * URI and keyboard utilities, and central error reporting. Errors go through handleError. It
 * either passes a structured server response to showErrorDialog, starts a MaintenanceMessageThread
 * for server errors, or shows a fixed alert, and it reports most cases through trackError. The
 * @Inject statics are shared by all callers and are set only once MobileUtil$$StaticInjection has
 * run. SessionManager.context and IxraNixApp's summary and contexts are read as further global
 * state. The methods near the end forward to the main helpers under other names.
 */
package com.ixranix.utils;

import com.ixranix.StringResources;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;


import app.network.SessionManager;



import com.ixranix.StringIds;

import app.events.LoginErrorMapper;

import android.app.Activity;
import android.content.Context;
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
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fasterxml.jackson.core.JsonFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails.CustomTerms;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.tracking.MasterTracker;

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

import javax.inject.Inject;

import com.ixranix.widget.common.view.AlertDialogButtonListener;
import app.format.DialogActionListener;
import app.format.LoginRedirectListener;
import app.format.TermLengthComparator;

/**
 * Has only static members. Helpers that dereference the injected fields, such as trackError and
 * isRootedDevice, throw NullPointerException if they are called before static injection.
 */
public class MobileUtil {
	public static SessionManagementHelper sessionHelper;
	@Inject
	public static ILaunchDarklyConfigUtil launchDarklyConfigUtil;
	@Inject
	static IExpensesProvider mExpensesProvider;
	@Inject
	public static ISettingsProvider mSettingsProvider;
	@Inject
    static MasterTracker mTracker;
	@Inject
	static RootCheck rootCheck;
	@Inject
	public static ServerResponseListener serverResponseListener;
	@Inject
	static UserInfoProvider userInfoProvider;
	
	/**
	 * Worker thread started by handleError for a "Server Error". It builds the downtime or
	 * unreachable message away from the caller's thread, then posts the result, or any failure, to
	 * the Activity's UI thread.
	 */
	public static class MaintenanceMessageThread extends Thread {
		public final Context context;
		public final OverlayHandler overlayHandler;
		public final String uniqueId;

		public MaintenanceMessageThread(Context context, OverlayHandler overlayHandler, String uniqueId) {
			this.context = context;
			this.overlayHandler = overlayHandler;
			this.uniqueId = uniqueId;
		}

		@Override
		public final void run() {
			ArrayList<Object> downTimeList = new ArrayList<>();
			String message = "";

			Context fetchContext = context;
			try {
				// A null or empty status skips parsing and leaves message empty, which leads to
				// the unreachable text below.
				String serverMaintenanceStatusJson = Util.fetchSystemDownTime();
				if (!TextUtils.isEmpty(serverMaintenanceStatusJson)) {
					downTimeList = Util.parseServerDownTime(serverMaintenanceStatusJson);

					// Only a three-element result is used: [0] is the down flag as a Boolean, and
					// [1] and [2] are the start and end times as Longs. Any other size leaves
					// message empty. Wrong element types throw ClassCastException, which the catch
					// below routes to the error task.
					if (downTimeList.size() == 3) {
						final boolean systemDown = (Boolean) downTimeList.get(0);
						message = getMaintenanceMessage((Long) downTimeList.get(1), ((Long) downTimeList.get(2)), systemDown);
					}
				}
				// Covers a missing status, an unexpected list shape, and getMaintenanceMessage
				// returning "" because the system is not down. The text comes from
				// SessionManager.context, not this thread's context; a null context there yields
				// "".
				if (message.isEmpty()) {
					message += (getStringOrEmpty(SessionManager.context,
							StringIds.server_unreachable_message));
				}
				// Only an Activity can post to its UI thread. With any other context, or null, the
				// message is built and then dropped.
				if (fetchContext != null && fetchContext instanceof Activity) {
					final String finalMessage = message;
					((Activity) fetchContext).runOnUiThread(new MaintenanceMessageUiTask(this, finalMessage));
				}
			} catch (Exception e) {
				// Any failure here is not rethrown on this thread. It is handed to the UI thread
				// as MaintenanceErrorUiTask, again only when the context is an Activity.
				if (fetchContext != null && fetchContext instanceof Activity) {
					final Exception error = e;
					((Activity) fetchContext).runOnUiThread(new MaintenanceErrorUiTask(this, error));
				}
			}
		}

	}

	/**
	 * Applies the server-given language from the home summary. If that code differs from the saved
	 * "Language" preference (default "en-US"), the term mappings are cleared first. The preference
	 * itself is not written here.
	 */
	public static synchronized void refreshLocale(){
		// Any null link in this chain skips the locale step, but the TermReplacementLoader thread
		// below is still started.
		if(IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
				&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage() != null
				&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode() != null) {

			if(!IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode().equals(
					SessionManager.context.getSharedPreferences("LanguagePreferenceKey", Context.MODE_PRIVATE).getString("Language", "en-US"))) {
				userInfoProvider.clearTermMappings();
			}
			UIUtil.setLocale(IxraNixApp.getContext(),IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode());
		}
		// Re-enters the lock this synchronized method already holds. The new thread is started but
		// not waited on, so its work can finish after this method returns.
		synchronized (MobileUtil.class) {
			new Thread(new TermReplacementLoader()).start();
		}

	}
	
	/**
	 * Parses with the default locale's NumberFormat. "1,5" gives 1.5 under de-DE but 15 under
	 * en-US, where the comma is grouping. Parsing stops at the first bad character, so "12abc"
	 * gives 12. Null, empty, or wholly unparseable text gives 0, and a parse failure also logs a
	 * warning.
	 */
	public static double parseDoubleSafe(String numberText) {
		double ret = 0;
		if(numberText==null || numberText.isEmpty()){
			return ret;
		}
		final NumberFormat nf = NumberFormat.getInstance();
		try {
			ret = nf.parse(numberText).doubleValue();
		} catch (ParseException e) {
			LogHandler.getInstance().log("WARN", "MobileUtil", e.toString());
		}
		return ret;
	}
	
	/**
	 * disableDeathOnFileUriExposure is reached by reflection rather than a direct call. It is
	 * static, so invoke takes a null receiver.
	 */
	public static void disableFileUriExposure() {
		try {
			Method m = StrictMode.class.getMethod(
					"disableDeathOnFileUriExposure");
			// If the method cannot be found or invoked on this platform, the exception is printed
			// and the call has no effect.
			m.invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Ignores the locale: every comma becomes a dot before Double.parseDouble. So "1,5" gives 1.5,
	 * but "1,234.5" becomes "1.234.5", fails, and gives 0. Null, empty, and the literal text
	 * "null" also give 0.
	 */
	public static double parseDoubleOrZero(String numberText) {
		double ret = 0.0;
		try {
			if (numberText == null || numberText.equals("null") || numberText.isEmpty()) {
				return ret;
			}
			String validInput = numberText.contains(",") ? numberText.replace(",", ".")
					: numberText;
			ret = Double.parseDouble(validInput);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * Always exactly places fraction digits, rounded half-even by NumberFormat, with no grouping
	 * and the locale's decimal separator. formatDecimal(2, 1234.5) gives "1234.50" in en-US and
	 * "1234,50" in de-DE.
	 */
	public static String formatDecimal(int places, double value) {
		final NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(places);
		nf.setMaximumFractionDigits(places);
		nf.setGroupingUsed(false);
		return nf.format(value);

	}
	
	/** The number with exactly places fraction digits, as formatDecimal(places, value) gives it. */
	public static String getFormattedDecimal(double value, int places) {
		return formatDecimal(places, value);
	}

	/**
	 * Trims the text, parses it with the locale NumberFormat, then reformats it without grouping.
	 * Null or empty input gives "". Unparseable input logs a warning and gives "". As with
	 * parseDoubleSafe, "9." parses as 9, so the trailing separator is dropped.
	 */
	public static  String getFormattedDecimal(int places, String value) {

		String ret;

		try {
			if (value != null) {
				value = value.trim();
			}
			logDebug("at method getFormattedDecimal value passed: " + value + " and  places: " + places);
			ret = "";
			if (value != null && !value.isEmpty()) {
				final NumberFormat nf = NumberFormat.getInstance();
				//todo - need to validate post decimal symbol in case like <number><decimal seperator> e.g. (9.) or (4,)
				try {
					final double number = nf.parse(value).doubleValue();
					logDebug("at method getFormattedDecimal number: " + number);
					// A places value of -1 keeps the default instance's limit of at most three
					// fraction digits. So "2.34567" with -1 in en-US gives "2.346", and "2.5"
					// stays "2.5".
					if (places != -1) {
						logDebug ("at method getFormattedDecimal number: " + number);
						nf.setMinimumFractionDigits(places);
						nf.setMaximumFractionDigits(places);
					}
					nf.setGroupingUsed(false);
					ret = nf.format(number);

				} catch (ParseException e) {
					LogHandler.getInstance().log("WARN", "MobileUtil", e.toString());
				}

			}

		}catch (AssertionError error) {
			logDebug("current locale: " + Locale.getDefault().getDisplayLanguage());
			logDebug("AssertionError at getFormattedDecimal: " + error.getMessage());
			// On an AssertionError from the formatter the trimmed input is returned as it came,
			// not reformatted.
			ret = value;
		}

		return ret;

	}

	/**
	 * The value must be dot-formatted, because Double.parseDouble ignores the locale. The text is
	 * rounded by Util.formatTwoDecimals, and that result is read back with Double.parseDouble too.
	 * It is then reformatted with grouping on: "1234.5" gives "1,234.50" in en-US and "1.234,50"
	 * in de-DE. Any NumberFormatException is logged and "" returned.
	 */
	public static String formatTwoDecimals(final String value) {
		String ret = "";

		if (!TextUtils.isEmpty(value)) {
			try {
				final String fixedValue = Util.formatTwoDecimals(Double.parseDouble(value.trim()));

				final NumberFormat nf = NumberFormat.getInstance();
				logDebug("at method getFormattedDecimal number: " + 2);
					nf.setMinimumFractionDigits(2);
					nf.setMaximumFractionDigits(2);

				nf.setGroupingUsed(true);
				ret = nf.format(Double.parseDouble(fixedValue));

			} catch (NumberFormatException ex) {
				LogHandler.getInstance().log("WARN", "MobileUtil", ex.toString());
			}
		}
		return ret;

	}

	/**
	 * Drops the message quietly while mTracker is not yet injected, so this is safe to call before
	 * static injection, unlike trackError.
	 */
	public static void logDebug(String message){
		if(mTracker!=null){
			mTracker.log(message);
		}
	}

	/**
	 * durationViewFormat must take two integer arguments, hours then minutes, for example
	 * "%d:%02d". A null duration formats 0 and 0. If either part is negative, both are made
	 * positive and a single "-" is prefixed. So hours 0 and minutes -30 give "-0:30", and hours -1
	 * and minutes -30 give "-1:30".
	 */
	public static String formatDuration(CalendarDayDuration1 dur, String durationViewFormat){

		String duration = String.format(durationViewFormat, 0, 0);
		if (dur != null) {
			int hours = dur.hours;
			int minutes = dur.minutes;

			boolean isNegative = false;
			if (hours < 0 || minutes < 0) {
				isNegative = true;
				hours = Math.abs(hours);
				minutes = Math.abs(minutes);
			}

			duration = String.format(durationViewFormat, hours, minutes);
			if(isNegative){
				duration = "-"+duration;
			}
		}

		return duration;

	}
	
	/**
	 * Saves the code to the "Language" preference, sets the JVM default locale, and updates the
	 * activity's base-context resources. An empty code keeps the system locale and saves nothing.
	 * A code without a country part, such as "fr", is saved but still applies the system locale.
	 */
	public static void setAppLocale(MainActivity mainActivity,String currentLanguageCode) {

		Locale locale = Resources.getSystem().getConfiguration().locale;

		String[] languageCodes = null;

		if (!TextUtils.isEmpty(currentLanguageCode)){

			if(currentLanguageCode.equals(SessionManager.context.getSharedPreferences(
					"LanguagePreferenceKey", Context.MODE_PRIVATE).getString("Language", "en-US"))){

			}

			SharedPreferences.Editor editor = SessionManager.context.getSharedPreferences("LanguagePreferenceKey", Context.MODE_PRIVATE).edit();
			editor.putString("Language", currentLanguageCode);
			// commit() writes the preference synchronously, so it is stored before the locale is
			// applied.
			editor.commit();

			languageCodes = currentLanguageCode.split("-");

			// "en-US" splits into "en" and "US", giving new Locale("en", "US"). Only the first two
			// parts are used when there are more.
			if (languageCodes != null && languageCodes.length >= 2) {
				locale = new Locale(languageCodes[0], languageCodes[1]);
			}
		}
		// Locale.setDefault affects every later default-locale formatter in the process, including
		// the NumberFormat helpers in this class.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.setLocale(locale);
		mainActivity.getBaseContext().getResources()
				.updateConfiguration(config,
						mainActivity.getBaseContext().getResources()
								.getDisplayMetrics());
		
	}
	
	/**
	 * Formats in the JVM default time zone, not the calendar's; formatDateInTimeZone keeps the
	 * calendar's zone instead. A new SimpleDateFormat is built on each call, so no formatter
	 * instance is shared between threads.
	 */
	public static String formatDate(String formatterPattern, Calendar calendar) {
		SimpleDateFormat simpledateformat = new SimpleDateFormat(formatterPattern, Locale.getDefault());
		String dateMessage = simpledateformat.format(calendar.getTime());
		return dateMessage;
	}

	/**
	 * A calendar set to 09:00 in America/Los_Angeles prints "09:00" here even when the device is
	 * in another zone. formatDate would print the device's local hour instead.
	 */
	public static String formatDateInTimeZone(String formatterPattern, Calendar calendar) {
		final SimpleDateFormat simpledateformat = new SimpleDateFormat(formatterPattern, Locale.getDefault());
		simpledateformat.setTimeZone(calendar.getTimeZone());
		final String dateMessage = simpledateformat.format(calendar.getTime());
		return dateMessage;
	}
	
	/**
	 * Maps the four relative-duration URNs to localized labels. Any other code gives "".
	 * short_code must not be null, because equals is called on it.
	 */
	public static String getRelativeDurationLabel(Context mContext,String short_code){
		String relativeDurationLabel = "";
		
		if(short_code.equals("urn:ixnerex:time-off-relative-duration:full-day")){
			relativeDurationLabel = getStringOrEmpty(mContext, StringResources.full_day).toString();
		}else if(short_code.equals("urn:ixnerex:time-off-relative-duration:half-day")){
			relativeDurationLabel = getStringOrEmpty(mContext, StringResources.half_day).toString();
		}else if(short_code.equals("urn:ixnerex:time-off-relative-duration:quarter-day")){
			relativeDurationLabel =getStringOrEmpty(mContext, StringResources.quarter_day).toString();
		}else if(short_code.equals("urn:ixnerex:time-off-relative-duration:three-quarter-day")){
			relativeDurationLabel =getStringOrEmpty(mContext, StringResources.threequarter_day).toString();
		}else{
			relativeDurationLabel = "";
		}
		
		return relativeDurationLabel;
	}
	
	/**
	 * Logs the stack trace, then picks one dialog and, in most cases, one tracking call. With a
	 * null context nothing is shown; an IllegalStateException is only logged. An IxraNixException
	 * carrying an errorResponse goes to showErrorDialog. One with a known errorMessage gets its
	 * own dialog, and any other error gets the generic service message. Any exception while
	 * building a dialog is logged and swallowed.
	 */
	public static void handleError(Object myError, Context mContext) {

		System.out.println("Mobile Util Context :" + mContext);
		// One id per call. It goes with every tracking event from this call and to the maintenance
		// thread, so those events can be matched.
		final String uniqueId = Util.generateUuid();
		String stacktrace = "";
		// This cast is outside the try, so a non-Exception argument throws ClassCastException back
		// to the caller. A null argument passes: stacktrace stays "" and, given a context, the
		// generic branch runs.
		final Exception error = ((Exception) myError);
		if (error != null) {
			final StringWriter errorSW = new StringWriter();
			error.printStackTrace(new PrintWriter(errorSW));
			stacktrace = errorSW.toString();
		}
		Log.d("MobileUtil", "logError: " + stacktrace);
		try {
			// With a null context control falls to the else-if, so nothing is shown or tracked.
			if (mContext != null && !(myError instanceof IllegalStateException)) {
				if (myError instanceof IxraNixException) {
					final IxraNixException ixraNixException = (IxraNixException) myError;

					LogHandler.getInstance().log("ERROR", "MobileUtil" , "Exception Occured!!!");
					String errorMessage = ixraNixException.errorMessage;
					System.out.println("Mobile Util errorMessage :" + errorMessage);

					Object errorResponse = ixraNixException.errorResponse;
					// A structured server response takes priority over errorMessage.
					// showErrorDialog builds its own dialog and does its own tracking.
					if (errorResponse != null) {

						MobileUtil.showErrorDialog((ErrorResponse) errorResponse, mContext, ixraNixException, uniqueId);
						return;
					}

					// A IxraNixException without a message shows nothing and is not
					// tracked.
					if (errorMessage == null || errorMessage.isEmpty()) {
						return;
					}
					// Each known message below gets its own dialog, with its own
					// AlertDialogButtonListener code and tracking value. It then returns, so the
					// shared dialog at the end is not shown as well.
					if (errorMessage.equals(LoginErrorMapper.networkErrorMessage))
					{
						HashMap params = new HashMap();
						params.put("Message", errorMessage);
						params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
						params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
						params.put("PositiveButtonListener", new AlertDialogButtonListener(6));
						IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();

						trackError(mContext, uniqueId, errorMessage, 1, stacktrace);
						return;
					} else if (errorMessage.equals(LoginErrorMapper.currentGenUserMessage)) // Current User
					{
						errorMessage = mContext.getResources().getString(StringIds.currentgenusermessage);
						HashMap params = new HashMap();
						params.put("Message", errorMessage);
						params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
						params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
						params.put("PositiveButtonListener", new AlertDialogButtonListener(7));
						IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();

						trackError(mContext, uniqueId, errorMessage, 2, stacktrace);

						return;
					} else if (errorMessage.equals("Html Response Error"))
					{
						// The message text comes from SessionManager.context's resources, while
						// the title and button come from mContext.
						errorMessage = SessionManager.context.getResources().getString(StringIds.server_unreachable_message);
						HashMap params = new HashMap();
						params.put("Message", errorMessage);
						params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
						params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
						params.put("PositiveButtonListener", new AlertDialogButtonListener(8));
						IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();

						trackError(mContext, uniqueId, errorMessage, 2, stacktrace);

						return;
					} else if (errorMessage.equals("Server Error")) {
						// In case of server error, show maintenance message
						final OverlayHandler overlayHandler = OverlayHandler.getInstance();
						// The overlay is shown unless this is the login screen with a valid
						// session, or a sync is running. lastShownTime is reset to 0 first. For a
						// context that is not an Activity the cast throws, the outer catch logs
						// it, and the maintenance thread is never started.
						if (!(mContext instanceof LoginActivity) || !SessionManager.isSessionValid()) {
							if (!Util.syncing) {
								OverlayHandler.lastShownTime = 0;
								overlayHandler.show((Activity) mContext);
							}
						}
						// The dialog text comes later from MaintenanceMessageThread after it
						// fetches the downtime status. This branch makes no trackError call.
						Thread serverMaintenanceThread = new MaintenanceMessageThread(mContext, overlayHandler, uniqueId);
						serverMaintenanceThread.start();

						return;

					} else if (errorMessage.equals("ConnectionTimedOut")) {
						// In case of Connection Timed Out error use should be prompted to retry connection
						errorMessage = mContext.getResources().getString(StringResources.connection_timedout_msg);
						final HashMap params = new HashMap();
						params.put("Message", errorMessage);
						params.put("Title", mContext.getResources().getString(StringResources.error_msg_text));
						params.put("PositiveButtonLabel", mContext.getResources().getString(StringResources.connection_timedout_retry_button));

						// On the login screen with a valid session, the dialog offers retry and
						// exit through DialogActionListener actions 1 and 2. Anywhere else it has
						// only a retry button, with listener code 9.
						if (mContext instanceof LoginActivity && SessionManager.isSessionValid()) {
							params.put("PositiveButtonListener", new DialogActionListener(mContext, 1));
							params.put("NegativeButtonLabel", mContext.getResources().getString(StringResources.connection_timedout_exit_button));
							params.put("NegativeButtonListener", new DialogActionListener(mContext, 2));
						} else {
							params.put("PositiveButtonListener", new AlertDialogButtonListener(9));

						}
						IxnerexAlertDialog.create(
								mContext,
								false,
								params,
								"horizontal_button_mode")
								.show();

						trackError(mContext, uniqueId, errorMessage, 5, stacktrace);

						return;
					} else if (errorMessage.equals("ip_not_allowed")) {
						errorMessage = SessionManager.context.getResources().getString(StringResources.ip_not_allowed_message);
						HashMap params = new HashMap();
						params.put("Message", errorMessage);
						params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
						params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
						params.put("PositiveButtonListener", new AlertDialogButtonListener(10));
						IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();

						trackError(mContext, uniqueId, errorMessage, 2, stacktrace);

						return;
					}

					else if (errorMessage.equals("file_too_large")) {
						errorMessage = SessionManager.context.getResources().getString(StringResources.file_too_large);
						HashMap params = new HashMap();
						params.put("Message", errorMessage);
						params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
						params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
						params.put("PositiveButtonListener", new AlertDialogButtonListener(1));
						IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();

						trackError(mContext, uniqueId, errorMessage, 2, stacktrace);

						return;
					} else if (errorMessage.equals("Invalid auth service provider")) {
						// Unlike the cases above this does not return: the mapped text is tracked
						// with value 2 and then shown by the shared dialog at the end.
						errorMessage = mContext.getResources().getString(StringIds.invalidauthserviceprovider);

						trackError(mContext, uniqueId, errorMessage, 2, stacktrace);
					} else if (!errorMessage.equals(LoginErrorMapper.currentGenUserMessage)) {
						errorMessage = getErrorMessage(null);
						trackError(mContext, uniqueId, errorMessage, 4, stacktrace);

					}

					// Shared tail for the auth-provider and unmatched cases: an OK dialog with
					// listener code 2, then an error log.
					HashMap params = new HashMap();
					params.put("Message", errorMessage);
					params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
					params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
					params.put("PositiveButtonListener", new AlertDialogButtonListener(2));
					IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();
					LogHandler.getInstance().log("ERROR","MobileUtil","Technical Error Occured!!!\n\n" + errorMessage);
				} else {
					// Any error that is not an IxraNixException, including null, gets the generic
					// message with listener code 3 and tracking value 4.
					String errorMessage = getErrorMessage(null);
					HashMap params = new HashMap();
					params.put("Message", getErrorMessage(null));
					params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
					params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
					params.put("PositiveButtonListener", new AlertDialogButtonListener(3));
					IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();
					LogHandler.getInstance().log("ERROR","MobileUtil","Technical Error Occured!!!\n\n" + errorMessage);
					trackError(mContext, uniqueId, errorMessage, 4, stacktrace);
				}

			} else if (myError instanceof IllegalStateException) {
				// An IllegalStateException is only logged, whatever the context. Its stack trace
				// was already written by Log.d above.
				LogHandler.getInstance().log("ERROR","MobileUtil","IllegalStateException occured!!!\n\n");
			}

		} catch (Exception e) {
			// Failures while building or showing a dialog end here, so handleError itself does not
			// throw from inside this block.
			LogHandler.getInstance().log("ERROR","MobileUtil","Technical Error Occured during error popup display!!!\n\n");
			e.printStackTrace();
		}
	}
	
	/**
	 * Afterwards the intent carries none of these keys. Removing an absent key does nothing, and
	 * keys are case-sensitive, so "isFromApprovals" and "IsFromApprovals" are separate extras.
	 */
	public static void removeIntentExtras(Intent intent) {
		intent.removeExtra("TimesheetUri");
		intent.removeExtra("TimesheetData");
		intent.removeExtra("ClientName");
        intent.removeExtra("ClientUri");
        intent.removeExtra("ClientData");
        intent.removeExtra("ProjectName");
        intent.removeExtra("ProjectUri");
        intent.removeExtra("ProjectSearchEditText");
        intent.removeExtra("ClientSearchEditText");
        intent.removeExtra("ActivitySearchEditText");
        intent.removeExtra("BillingSearchEditText");
        intent.removeExtra("isTimeAllocationAllowed");
        intent.removeExtra("hasTasksAvailableForTimeAllocation");
        intent.removeExtra("ProjectData");
        intent.removeExtra("addProjectData");
        intent.removeExtra("addProjectDataForUpdate");
        intent.removeExtra("TaskName");
        intent.removeExtra("TaskFieldHint");
        intent.removeExtra("TaskUri");
        intent.removeExtra("BillingName");
        intent.removeExtra("BillingUri");
        intent.removeExtra("FromClient");
        intent.removeExtra("ActivityName");
        intent.removeExtra("ActivityUri");
        intent.removeExtra("BreakUri");
        intent.removeExtra("BreakName");
        intent.removeExtra("BreakType");
        intent.removeExtra("TimeOffTypeName");
        intent.removeExtra("TimeOffType");
        intent.removeExtra("TimeSheetEntryDetailsData");
        intent.removeExtra("TimesheetDropDownCustomFieldUri");
        intent.removeExtra("RowLevelOEFsArray");
        intent.removeExtra("rowPosition");
        intent.removeExtra("customfieldPosition");
        intent.removeExtra("TimesheetEntryDetails");
        intent.removeExtra("TimeEntryRowPosition");
        intent.removeExtra("TimeEntryRowPosition");
        intent.removeExtra("CurrentWeekDayPosition");
        intent.removeExtra("AdhocTimeoffUri");
        intent.removeExtra("IsTimesheetViewMode");
        intent.removeExtra("CurrentBraroTecPosition");
        intent.removeExtra("TimeOffDetails");
        intent.removeExtra("IsFromApprovals");
        intent.removeExtra("ExpenseData");
        intent.removeExtra("ExpenseDetailData");
        intent.removeExtra("ExpenseAmount");
        intent.removeExtra("ExpenseRatedQuantity");
        intent.removeExtra("ExpenseRatedQuantityView");
        intent.removeExtra("ExpenseWithoutTaxAmount");
        intent.removeExtra("ExpenseSheetUri");
        intent.removeExtra("ExpenseClientData");
        intent.removeExtra("ExpenseClientName");
        intent.removeExtra("ExpenseClientCode");
        intent.removeExtra("ExpenseClientUri");
        intent.removeExtra("ExpenseProjectName");
        intent.removeExtra("ExpenseProjectUri");
        intent.removeExtra("ExpenseProjectData");
        intent.removeExtra("ExpenseProjectBillingTypeUri");
        intent.removeExtra("ExpenseTypeName");
        intent.removeExtra("ExpenseTypeUri");
        intent.removeExtra("ExpenseDescription");
        intent.removeExtra("ImageData");
        intent.removeExtra("ImageName");
        intent.removeExtra("ImageUri");
        intent.removeExtra("ExpenseEntryDate");
        intent.removeExtra("ExpenseCurrency");
        intent.removeExtra("ExpenseCurrencyUri");
        intent.removeExtra("CustomFieldUri");
        intent.removeExtra("DropDownUdfData");
        intent.removeExtra("DropDownValueName");
        intent.removeExtra("IsExpenseEdited");
        intent.removeExtra("ExpenseEntryDay");
        intent.removeExtra("ExpenseEntryMonth");
        intent.removeExtra("ExpenseEntryYear");
        intent.removeExtra("ExpenseProjectSearchEditText");
        intent.removeExtra("TimeoffData");
        intent.removeExtra("LandingSummary");
        intent.removeExtra("ReadOnly");
        intent.removeExtra("Edit");
        intent.removeExtra("Add");
        intent.removeExtra("TimeOffCustomFieldUri");
        intent.removeExtra("TimeOffDropDownUdfData");
        intent.removeExtra("TimeOffDetailsData");
        intent.removeExtra("TimesheetTimeOffDetailsData");
        intent.removeExtra("TimeOffDropDownValueName");
        intent.removeExtra("ApprovalTimeoffArray");
        intent.removeExtra("ApprovalTimeoffIndex");
        intent.removeExtra("ApprovalTimeoffUri");
        intent.removeExtra("ApprovalTimeoffArrayMap");
        intent.removeExtra("TimeoffDetails");
        intent.removeExtra("TimeoffBalanceSummaryDetails");
        intent.removeExtra("ShiftLength");
		intent.removeExtra("isFromApprover");
		intent.removeExtra("IsFromPreviousApprovals");
		intent.removeExtra("isFromTimesheet");
		intent.removeExtra("timeoffDetails");
		intent.removeExtra("teamTimeRefresh");
		intent.removeExtra("isFromApprovals");
	}
	
	/**
	 * Reads a JSON array of cookie objects and maps each element's fields onto an HttpCookie.
	 * Missing text fields become "", and a missing "secure" becomes false, through path().
	 * Malformed JSON throws IOException. A missing or empty "name" makes the HttpCookie
	 * constructor throw IllegalArgumentException, which is not caught here.
	 */
	public static ArrayList<HttpCookie> parseCookies(String jsonCookies) throws IOException{
	  ArrayList<HttpCookie> cookies = new ArrayList<HttpCookie>();
	  JsonFactory jfactory = new JsonFactory();
	  JsonParser jParser = jfactory.createParser(jsonCookies);
	  ObjectMapper mapper = new ObjectMapper();
	  JsonNode cookiesNode = mapper.readTree(jParser);
	  Iterator<JsonNode> itCookies = cookiesNode.elements();
	  while(itCookies.hasNext()){
	    JsonNode next = itCookies.next();
	    String domain =  next.path("domain").asText();
	    // "expires" is used as max-age in seconds. Both JSON null and a missing field give 0,
	    // which HttpCookie treats as already expired.
	    long expires = next.path("expires").isNull()?0:next.path("expires").asLong(); 
	    String name = next.path("name").asText();
	    String path =  next.path("path").asText();
	    boolean secure =  next.path("secure").asBoolean();
	    String value = next.path("value").asText();
	    HttpCookie cookie = new HttpCookie(name, value);
	    cookie.setDomain(domain);
	    cookie.setMaxAge(expires);
	    cookie.setPath(path);
	    cookie.setSecure(secure);
	    cookies.add(cookie);
	  }
	  return cookies;
	}

	/**
	 * Starts from the generic service error text and overrides it only for the two error types
	 * below; null or any other type keeps the generic text. Uses the current activity context when
	 * it is set, else the application context. If both are null the result is "".
	 */
	public static String getErrorMessage(String errorType) {
		String currentErrorMessage = "";
		Context mContext = IxraNixApp.contAct;
		if (mContext == null) {
			mContext = IxraNixApp.getContext();
		}
		currentErrorMessage = getStringOrEmpty(mContext, StringIds.customserviceerrormessage).toString();
		if (errorType != null) {
			if (errorType.equals("InvalidTimesheetFormatError1")) {
				Context context = IxraNixApp.contAct;
				if (context == null) {
					context = IxraNixApp.getContext();
				}
				currentErrorMessage = getStringOrEmpty(context, StringResources.timesheet_formatnotsuported_message2).toString();
			} else if (errorType.equals(
				"OperationExecutionTimeoutError1")
			) {
				Context context = IxraNixApp.contAct;
				if (context == null) {
					context = IxraNixApp.getContext();
				}
				currentErrorMessage = getStringOrEmpty(context, StringResources.operationexecutiontimeouterror).toString();
			}
		}
		return currentErrorMessage;
	}

	/**
	 * True when the product name contains "sdk" or the hardware is goldfish or ranchu, the
	 * emulator hardware names. These are substring matches, so any product containing "sdk"
	 * counts.
	 */
	public static boolean isEmulator() {
		return (Build.PRODUCT.contains("sdk")
				|| Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu")
		);
	}

	/**
	 * Returns true at the first positive check, in this order: emulator, test-keys build tags,
	 * Superuser.apk, /system/xbin/su, a "which su" that prints a line, RootCheck's binary checks
	 * for busybox and su, then enabled root packages. An emulator therefore always counts as
	 * rooted. rootCheck must be injected before the checks that log through it are reached.
	 */
	public static boolean isRootedDevice() {

		Log.d("MobileUtil", "isEmulatorOrRootedDevice: BuildConfig.DEBUG false");

		if(isEmulator()) {
			return true;
		}

		final boolean isEmulator = isEmulator();
		final String buildTags = Build.TAGS;
		//check for test keys
		final boolean hasTestKeys = buildTags != null && buildTags.contains("test-keys");

		if (!isEmulator && hasTestKeys) {
			return true;
		}
		if (new File("/system/app/Superuser.apk").exists()) {
			return true;
		}
		final File suFile = new File("/system/xbin/su");
		if (!isEmulator && suFile.exists()) {
			return true;
		}

		rootCheck.mTrackerHelper.log(4, "RootCheck", "detectTestKeys: " + hasTestKeys);
		if (hasTestKeys) {
			return true;
		}

		Process process = null;
		try {
			// Runs "which" from its fixed /system/xbin path; any output line means su was found.
			// If that binary is missing, exec throws, the catch logs, and the remaining checks
			// continue.
			process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
			String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
			process.destroy();
			rootCheck.mTrackerHelper.log(4, "checkSuExists: ", String.valueOf(line != null));
			if (line != null) {
				return true;
			}
		} catch (Exception e) {
			if (process != null) {
				process.destroy();
			}
			rootCheck.mTrackerHelper.log(4, "RootCheck", "checkSuExists: return false");
		}

		if (rootCheck.checkForBinary("busybox") || rootCheck.checkForBinary("su")) {
			return true;
		}

		PackageManager packageManager = IxraNixApp.getContext().getPackageManager();
		String[] rootPackages = RootCheck.rootAppPackages;
		// Reads exactly the first seven entries of RootCheck.rootAppPackages. A shorter array
		// throws ArrayIndexOutOfBoundsException, and entries beyond seven are never checked.
		for (int i = 0; i < 7; i++) {
			boolean enabled = false;
			try {
				// A package counts only when it is installed and enabled. NameNotFoundException
				// leaves enabled false.
				enabled = packageManager.getApplicationInfo(rootPackages[i], 0).enabled;
			} catch (PackageManager.NameNotFoundException e) {
				// package is not installed
			}
			if (enabled) {
				rootCheck.mTrackerHelper.log(4, "RootCheck", "checkPackages: return true");
				return true;
			}
		}
		rootCheck.mTrackerHelper.log(4, "RootCheck", "checkPackages: return false");
		return false;
	}
	
	/**
	 * True when the context's current configuration lays out right to left, as it does for Arabic
	 * or Hebrew locales.
	 */
	public static boolean isRightToLeft(Context context) {
        final Resources res = context.getResources();
        final Configuration config = res.getConfiguration();
        return (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }
	
	/**
	 * Robolectric reports "robolectric" as Build.FINGERPRINT, so this is true only under those
	 * tests. logBreadCrumb uses it to skip Crashlytics.
	 */
	public static boolean isRobolectric(){
		return "robolectric".equals(Build.FINGERPRINT);
	}
	
	/**
	 * Decodes the file at full size, then scales it so the longer side is at most 1000 px;
	 * landscape images are also rotated 90 degrees. Returns null when the file cannot be decoded.
	 */
	public static Bitmap decodeScaledBitmap(String imageFilePath) {

		final Matrix matrix = new Matrix();
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		final Bitmap b = BitmapFactory.decodeFile(imageFilePath);
        Bitmap resized = null;
		if(b!=null) {
			final int imageHeight = b.getHeight();
			final int imageWidth = b.getWidth();
			final int maxDimen = 1000;
			float scalingFactor = 1;
			// Example: 4000x3000 gives a factor of 1000/4000 = 0.25 plus rotation, so the result
			// is 750x1000. A square image matches neither branch and is never scaled or rotated.
			if (imageWidth > imageHeight && imageWidth > maxDimen) {
				scalingFactor = (Float.valueOf(maxDimen)) / (Float.valueOf(imageWidth));
				matrix.postRotate(90);

			} else if (imageWidth < imageHeight && imageHeight > maxDimen) {
				scalingFactor = (Float.valueOf(maxDimen)) / (Float.valueOf(imageHeight));

			}
			matrix.postScale(scalingFactor, scalingFactor);
			resized = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(),
					matrix, true);

			final ByteArrayOutputStream bbbb = new ByteArrayOutputStream();
			resized.compress(Bitmap.CompressFormat.JPEG, 100, bbbb);
		}

		return resized;
	}
	
		// Records a breadcrumb entry stamped with the time elapsed since the session started
		public static void logBreadCrumb(final Map map) {
			// Skipped under Robolectric and on restricted hosts. Otherwise the map's
			// "breadCrumbText" value goes to Crashlytics unchanged. If that key is missing,
			// toString throws NullPointerException.
			if (!MobileUtil.isRobolectric() && SessionManager.isNotRestrictedHost()) {

				String breadCrumbText = map.get("breadCrumbText").toString();
				FirebaseCrashlytics.getInstance().log(breadCrumbText);
			}
		}
	
	
	/**
	 * Prefers the IANA id and falls back to name when the id is null or empty. A null reference
	 * gives null.
	 */
	public static String getTimeZoneName(TimeZoneReference1 timeZone){
		if(timeZone!= null){
			if(!TextUtils.isEmpty(timeZone.ianaName)){
				return timeZone.ianaName;
			}else {
				return timeZone.name;
			}
		}
		return null;
	}
	
	/**
	 * Works in two passes so that one replacement is never re-matched by another. First, each
	 * original term found becomes its placeholder key; then each key found becomes the custom
	 * term. Take {k1: Project to Job, k2: Job to Task}: "Project Job" becomes "k1 k2", then "Job
	 * Task". A single pass would give "Task Task". customTermsData must not be null when message
	 * is non-empty.
	 */
	public static String replaceCustomTerms(LinkedHashMap<String, CustomTerms> customTermsData, String message) {
		if (!TextUtils.isEmpty(message)) {
			for (Map.Entry<String, CustomTerms> customTermValueMap : customTermsData.entrySet()) {
				String uuidStr = customTermValueMap.getKey();
				CustomTerms customTerm = customTermValueMap.getValue();

				// This upper-case contains check skips the regex for absent terms. It can also hit
				// inside a longer word; the whole-word regex then leaves that text unchanged.
				final boolean containsOriginalTerm = message.toUpperCase(Locale.getDefault()).contains(customTerm.getOriginalTerm().toUpperCase(Locale.getDefault()));

				if (containsOriginalTerm) {
					message = replaceTermIgnoreCase(message, customTerm.getOriginalTerm(), uuidStr);
				}
			}
			for (Map.Entry<String, CustomTerms> customTermValueKey : customTermsData.entrySet()) {
				String uuidStr = customTermValueKey.getKey();
				final boolean containsUuid = message.toUpperCase(Locale.getDefault()).contains(uuidStr.toUpperCase(Locale.getDefault()));
				if (containsUuid) {
					CustomTerms term = customTermsData.get(uuidStr);
                    message = replaceTermIgnoreCase(message, uuidStr, term.getCustomTerm());
                }
            }
        }

		return message;
	}
	
	/**
	 * Each term is keyed by a fresh UUID, a placeholder unlikely to appear in real text. The
	 * summary's own list is sorted in place in the reverse of TermLengthComparator's order, and
	 * the LinkedHashMap keeps that order for the replacement passes. There is no summary or no
	 * terms, the map is empty.
	 */
	public static LinkedHashMap<String, CustomTerms> buildCustomTermsMap() {
		LinkedHashMap<String, CustomTerms> customTermsData = new LinkedHashMap<>();
		if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null) {
			ArrayList<CustomTerms> customTerms = IxraNixApp.objHomeSummaryDetails.getD().getCustomTerms();

			if (customTerms != null && !customTerms.isEmpty()) {
				Collections.sort(customTerms, Collections.reverseOrder(new TermLengthComparator()));

				for(CustomTerms term : customTerms){
					String uuid = Util.generateUuid();
					customTermsData.put(uuid, term);
				}
			}
		}
		return customTermsData;
	}

	/**
	 * Builds a new placeholder map on every call, so no state is kept between calls. With no
	 * terms, the message comes back untouched, not even trimmed.
	 */
	public static String applyCustomTerms(String message) {
		LinkedHashMap<String, CustomTerms> customTermsData = buildCustomTermsMap();
		if (!customTermsData.isEmpty()) {
			message = replaceCustomTerms(customTermsData, message);
		}

		return message;
	}

	/**
	 * Replaces whole-word, case-insensitive matches of pOriginal with pReplace. For example,
	 * "time" in "Time sheet timer" replaces only "Time". The source is trimmed first. A term that
	 * still forms an invalid regex, such as one starting with "?", is logged and returns "".
	 */
	public static String replaceTermIgnoreCase(String source, String pOriginal, String pReplace) {
		try {
			Pattern ALL_PATTERN = Pattern.compile("[\\[\\]~!@#$%^&*(){}+\\\\]", Pattern.CASE_INSENSITIVE);
			Pattern ALL_PATTERN_IN_GROUP = Pattern.compile("[$\\\\]", Pattern.CASE_INSENSITIVE);
			Matcher MATCHER = ALL_PATTERN.matcher(pOriginal);


			source = source.trim();
			// $0 is the whole match, so each listed character gets a backslash in front of it:
			// "C++" becomes "C\+\+". Dollar signs and backslashes in the replacement are escaped
			// the same way, so they come out as literal text.
			pOriginal = MATCHER.replaceAll("\\\\$0");
			pReplace = ALL_PATTERN_IN_GROUP.matcher(pReplace).replaceAll("\\\\$0");
			// The look-arounds reject a match that has a word character immediately before or
			// after it. (?i) sits after the lookbehind and applies to the rest of the pattern.
			source = source.replaceAll("(?<!\\w)(?i)" + pOriginal + "(?!\\w)", pReplace);
		} catch (PatternSyntaxException e) {
			LogHandler.getInstance().log("ERROR","MobileUtil","PatternSyntaxException for string "+pOriginal);
			source="";
		}

		return source;
	}
	
	/**
	 * Null counts as not alive. An activity that is finishing but not yet destroyed still counts
	 * as alive.
	 */
	public static boolean isActivityAlive(Activity activity) {
		if (activity == null) {
			return false;
		}
		return !activity.isDestroyed();
	}

	/**
	 * True when the text holds a '.' while the locale's decimal separator is another character, so
	 * that formatNumericInput has to rewrite it (LocalizedNumericWatcher).
	 */
	public static boolean needInputFormattingForLocalization(final String input) {
		final char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
		// "3.5" gives true under de-DE, whose separator is a comma, and false under en-US.
		return !TextUtils.isEmpty(input) && separator != '.' && input.indexOf('.') != -1;
	}

	/**
	 * Writes typed number text with the locale's decimal separator: each '.' becomes that
	 * separator, only the first separator stays, and at most decimalPoints digits follow it.
	 */
	public static String formatNumericInput(final String input, final int decimalPoints) {
		final char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
		// With a comma separator and decimalPoints 2: "1.2.345" becomes "1,2,345". The first
		// separator is kept, the fraction "2,345" loses its later separators to give "2345", and
		// it is cut to "23", so the result is "1,23". With decimalPoints 0 the result keeps a
		// trailing separator, as in "1,".
		final String replaced = input.replace('.', separator);
		final int first = replaced.indexOf(separator);
		if (first == -1) {
			return replaced;
		}
		String fraction = replaced.substring(first + 1).replace(String.valueOf(separator), "");
		if (fraction.length() > decimalPoints) {
			fraction = fraction.substring(0, decimalPoints);
		}
		return replaced.substring(0, first + 1) + fraction;
	}

	/**
	 * True when a language code such as "fr-CA" or "en" names the current default locale: the
	 * language, and the country where the code gives one.
	 */
	public static boolean isSameLocale(final String languageCode) {
		if (TextUtils.isEmpty(languageCode)) {
			return false;
		}
		final String[] parts = languageCode.split("-");
		final Locale current = Locale.getDefault();
		if (!parts[0].equalsIgnoreCase(current.getLanguage())) {
			return false;
		}
		// "fr" matches both fr-FR and fr-CA, while "fr-CA" matches only fr-CA. Case is ignored,
		// and parts after the second one are ignored.
		return parts.length < 2 || parts[1].equalsIgnoreCase(current.getCountry());
	}

	/**
	 * True only when the locale's decimal separator is not "." and the text holds both, for
	 * example "1.234,5" under de-DE. It is always false under a locale whose decimal separator is
	 * a dot.
	 */
	public static boolean hasMixedDecimalSeparators(final String originalAmount) {
		final DecimalFormatSymbols localizationUS = DecimalFormatSymbols.getInstance(Locale.US);
		final DecimalFormatSymbols localization = DecimalFormatSymbols.getInstance();

		if(!TextUtils.isEmpty(originalAmount)) {
			final char dotFormat = localizationUS.getDecimalSeparator();
			final char commaFormat = localization.getDecimalSeparator();

			final boolean containsNFSepChar = originalAmount.indexOf(commaFormat) != -1;
			final boolean containsUSSepChar = originalAmount.indexOf(dotFormat) != -1;

			if (dotFormat != commaFormat && containsNFSepChar && containsUSSepChar) {
				return true;
			}
		}
		return false;
	}

	/**
	 * With the flag on, this uses parseLocalizedDouble, which returns 0 for empty or bad text.
	 * With the flag off or no config, Double.parseDouble throws NumberFormatException for bad text
	 * and NullPointerException for null.
	 */
	public static double parseNumber(
			String originalAmount,
			ILaunchDarklyConfigUtil launchDarklyConfigUtil
	) {
		if (
				launchDarklyConfigUtil != null
				&& launchDarklyConfigUtil.isLocalizedNumberParsingEnabled()
		) {
			return parseLocalizedDouble(originalAmount);
		}

		return Double.parseDouble(originalAmount);
	}

	/**
	 * Normalizes the separators, then parses with the locale's NumberFormat; empty or unparseable
	 * text gives 0. Under de-DE: "1.5" becomes "1,5", which is 1.5, and "1.234,5" becomes
	 * "1234,5", which is 1234.5. A lone dot is always read as a decimal point, so "1.234" gives
	 * 1.234, not 1234.
	 */
	public static double parseLocalizedDouble(String originalAmount) {
		final double ret = 0;
		if(!TextUtils.isEmpty(originalAmount)) {

			final DecimalFormatSymbols localizationUS = DecimalFormatSymbols.getInstance(Locale.US);
			final DecimalFormatSymbols localization = DecimalFormatSymbols.getInstance();

			final char dotFormat = localizationUS.getDecimalSeparator();
			final char commaFormat = localization.getDecimalSeparator();

			String fixedAmount = originalAmount;
			fixedAmount = fixedAmount.trim();
			fixedAmount = fixedAmount.replaceAll("\\s+","");


			// Skipped only for exactly Locale.US. Other locales with a dot decimal, such as en-GB,
			// enter but fail the separator test below.
			if (!Locale.getDefault().equals(Locale.US)) {

				final boolean containsNFSepChar = fixedAmount.indexOf(commaFormat) != -1;
				final boolean containsUSSepChar = fixedAmount.indexOf(dotFormat) != -1;

				if (dotFormat != commaFormat) {
					if (!containsNFSepChar && containsUSSepChar) {
						//if contains only the US separator then replace it with the locale separator
						fixedAmount = fixedAmount.replace(dotFormat, commaFormat);
					} else if (containsNFSepChar && containsUSSepChar){
						//if contains both then remove the US separator char
						fixedAmount = fixedAmount.replace(String.valueOf(dotFormat),"");
					}
				}

			}

			//replace the grouping character with empty string
			if(fixedAmount.indexOf(localization.getGroupingSeparator()) != -1 ) {
				// By this point a dot-grouping locale has no dots left, so this mainly strips
				// grouping such as commas under en-US: "1,234.5" becomes "1234.5".
				fixedAmount = fixedAmount.replace(String.valueOf(localization.getGroupingSeparator()), "");
			}

			final NumberFormat nf = NumberFormat.getInstance();
			try {
				return nf.parse(fixedAmount).doubleValue();
			} catch (ParseException e) {
				LogHandler.getInstance().log("WARN", "MobileUtil", e.toString());
			}
		}
		return ret;
	}

	public static Pair<String, String> parseDeeplink(String deeplinkUrl) {
		String recordPart = null;
		String idPart = null;
		Log.d("deeplinkUrl=", String.valueOf(deeplinkUrl));

		if (deeplinkUrl != null && !deeplinkUrl.isEmpty()) {
			String[] lastKeyParts = deeplinkUrl.split("/");

			// The first-segment form wins. The third segment is checked only when the first is not
			// a known type.
			if (lastKeyParts.length > 0 && Arrays.asList(NotificationHelper.notificationTypes).contains(lastKeyParts[0])) {
				recordPart = lastKeyParts[0];
				if (lastKeyParts.length >= 2) {
					idPart = lastKeyParts[1];
				}
			} else if (lastKeyParts.length > 2 && Arrays.asList(NotificationHelper.notificationTypes).contains(lastKeyParts[2])) {
				recordPart = lastKeyParts[2];

				if (lastKeyParts.length > 3) {
					idPart = lastKeyParts[3];
				}
			}
		}

		// Return the null values even when one is null
		if (recordPart != null || idPart != null) {
			return new Pair<>(recordPart, idPart);
		}
		// Return null if both are null
		return null;
	}

	/**
	 * Builds a plain-text ACTION_SEND intent with a fixed recipient, the given subject and the
	 * given body. The caller starts it and can check isActivityAvailableToHandleIntent first.
	 */
	public static Intent createFeedbackEmailIntent(String title, String body) {

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "sales@vendor.example" });
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,title);
		emailIntent.setType("text/plain");

		emailIntent.putExtra(Intent.EXTRA_TEXT, body);
		return emailIntent;
	}

	/**
	 * A null context gives "" instead of throwing. An unknown resId still throws
	 * Resources.NotFoundException.
	 */
	public static String getStringOrEmpty(Context context, int resId) {

		String ret="";

		if(context!=null) {

			ret = ret + context.getResources().getString(resId);
		}
		return ret;
	}
	/**
	 * Sends eventValue as the event code, with eventLabel, uniqueid and, when non-null, stackTrace
	 * as properties. Throws NullPointerException when mTracker is not yet injected, unlike
	 * logDebug.
	 */
	public static void trackError(Context mContext, String uniqueId, String eventLabel, int eventValue, String stackTrace) {
		HashMap<String, String> params = new HashMap<>();
		params.put("eventLabel", eventLabel);
		params.put("uniqueid", uniqueId);

		if(stackTrace != null){
			params.put("stackTrace", stackTrace);
		}
		mTracker.trackWithCodeAndProperties(mContext, eventValue, params);
	}

	/**
	 * When the resolver returns no cursor, falls back to the URI's last path segment, or null if
	 * that is empty. On an empty cursor, moveToFirst fails and getString throws. The finally block
	 * closes the cursor on every path.
	 */
	public static String getDisplayNameFromUri(Activity activity, Uri uri) {
		Cursor cursor = null;
		try {
			String[] proj = {OpenableColumns.DISPLAY_NAME};
			cursor = activity.getContentResolver().query(uri, proj, null, null, null);
			if (cursor == null) {
				String s = uri.getLastPathSegment();
				if (TextUtils.isEmpty(s)) {
					LogHandler.getInstance().log("DEBUG", "MobileUtil", "getDisplayNameFromURI("+uri+") returned null");
					return null;
				}
				return s;
			}
			int column_index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Same shape as getDisplayNameFromUri, but reads the MediaStore DATA column and falls back to
	 * uri.getPath().
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		Cursor cursor = null;
		try {
			String[] proj = {MediaStore.Images.Media.DATA};
			cursor = context.getContentResolver().query(uri, proj, null, null, null);
			if (cursor == null) {
				String s = uri.getPath();
				if (TextUtils.isEmpty(s)) {
					LogHandler.getInstance().log("DEBUG", "MobileUtil", "getPathFromURI("+uri+") returned null");
					return null;
				}
				return s;
			}
			// Throws IllegalArgumentException when the provider's result has no DATA column. The
			// finally block still closes the cursor.
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	public static String maskEmail(String email) {
		int len = email.split("@")[0].length();
		int starsCount = len / 2;
		starsCount = starsCount > 4 ? 4 : starsCount;
		// The lookbehind needs starsCount characters before a position, and the lookahead needs an
		// "@" ahead with no other "@" in between, so only local-part characters past the kept
		// prefix match.
		String mask = "(?<=.{" + starsCount + "}).(?=[^@]*?@)";
		return email.replaceAll(mask, "*");
	}

	/**
	 * Only the first character, lower-cased in the default locale, decides between the two
	 * resources. Digits and symbols get the "a" resource, and null or empty text gives "".
	 */
	public static String getIndefiniteArticle(Context context, String word) {
		// Check if the word is empty or null
		if (TextUtils.isEmpty(word)) {
			return "";
		}
		// Check if the first letter of the word is a vowel
		else if (word.toString().toLowerCase(Locale.getDefault()).matches("^[aeiou].*")) {
			return context.getResources().getString(StringResources.an);
		}
		// Default to "a" for consonants and other letters
		else {
			return context.getResources().getString(StringResources.a);
		}
	}

	/**
	 * Does nothing unless the activity is alive and a focused view has a window token.
	 * HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
	 */
	public static void hideKeyboard(Activity activity) {
		if (activity != null && isActivityAlive(activity)) {
			View view = activity.getCurrentFocus();
			if (view != null) {
				IBinder binder = view.getWindowToken();
				if (binder != null) {
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}
	}


	/**
	 * Returns "" when showMaintenance is false. When either time is 0 it returns the unreachable
	 * text. Otherwise it returns a sentence with the start and end times and dates plus a closing
	 * line. Each time is followed by the default time zone's display name.
	 */
	public static String getMaintenanceMessage(long startMilliSec, long endMilliSec, boolean showMaintenance) {
		Context context = SessionManager.context;
		String message = "";

		if (showMaintenance) {
			if (startMilliSec != 0 && endMilliSec != 0) {
				String startTimeInPstText;
				String endTimeInPstText;

				// Each calendar is set to America/Los_Angeles before the instant is applied, then
				// formatted through Util.formatDateInDefaultZone.
				Calendar startCalInPst = Calendar.getInstance();
				startCalInPst.clear();
				startCalInPst.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
				startCalInPst.setTimeInMillis(startMilliSec);
				startTimeInPstText = String.format("%s %s", Util.formatDateInDefaultZone("hh:mm aaa",startCalInPst),
						TimeZone.getDefault().getDisplayName()) + " "
						+ context.getResources().getString(StringIds.server_scheduled_mentainance_message_on_for_date) + " "
						+ Util.formatDateInDefaultZone("M/dd/yyyy", startCalInPst);

				Calendar endCalInPst = Calendar.getInstance();
				endCalInPst.clear();
				endCalInPst.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
				endCalInPst.setTimeInMillis(endMilliSec);
				endTimeInPstText = String.format("%s %s", Util.formatDateInDefaultZone("hh:mm aaa",endCalInPst),
						TimeZone.getDefault().getDisplayName()) + " "
						+ getStringOrEmpty(context, StringIds.server_scheduled_mentainance_message_on_for_date) + " "
						+ Util.formatDateInDefaultZone("M/dd/yyyy", endCalInPst);

				message += getStringOrEmpty(context, StringIds.server_scheduled_mentainance_message1)
						+ " " + startTimeInPstText + " " + getStringOrEmpty(context, StringResources.to)
						+ " " + endTimeInPstText + ".\n";
				message += context.getString(StringIds.server_scheduled_mentainance_message3);
			} else {
				message += context.getString(StringIds.server_unreachable_message);
			}
		}
		return message;
	}

	/**
	 * Displays an error dialog with custom content.
	 *
	 * @param errorResponse The response containing error details.
	 * @param mContext The context in which the dialog is shown.
	 * @param ixraNixException The exception to handle.
	 * @param uuid Unique identifier for the error.
	 */
	public static void showErrorDialog(ErrorResponse errorResponse,
										Context mContext,
										IxraNixException ixraNixException,
										String uuid) {
		boolean decline = false;
		String redirectTo = "";
		StringBuilder message = new StringBuilder();
		String positiveButton = "";
		String failureUri = null;

		// Two cases share one dialog with a Cancel button, listener code 4 and tracking value 2.
		// The first is the "UriError1" error type, which takes precedence and offers Refresh. The
		// second is an HTTP 403 recorded by serverResponseListener.
		if (serverResponseListener.getResponseCode() == 403 || 
			(errorResponse.getErrorType() != null && !errorResponse.getErrorType().isEmpty()
					&& errorResponse.getErrorType().equals("UriError1"))
		) {
			if (errorResponse.getErrorType() != null && !errorResponse.getErrorType().isEmpty()
					&& errorResponse.getErrorType().equals("UriError1")) {
				message.append(mContext.getString(StringResources.uri_not_found_refresh_error_popup_msg));
				// Adding the button text to refresh the current screen
				positiveButton = mContext.getString(StringResources.refresh);
			} else if (serverResponseListener.getResponseCode() == 403) {
				// On the login screen, 403 shows the permission text with OK. Anywhere else it
				// shows the automatic-logout text and button.
				if (mContext != null && mContext instanceof LoginActivity) {
					message.append(mContext.getString(StringResources.settings_permission_text));
					positiveButton = mContext.getString(StringIds.dialog_ok_msg_text);
				} else {
					message.append(mContext.getString(StringResources.auto_logout_msg));
					positiveButton = mContext.getString(StringResources.auto_logout_msg_dialog_button_text);
				}

			}
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("Message", message.toString());
			params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
			params.put("PositiveButtonLabel", positiveButton);
			params.put("PositiveButtonListener", new ErrorDialogListener(errorResponse, ixraNixException, mContext));

			params.put("NegativeButtonLabel", mContext.getString(StringResources.cancel));
			params.put("NegativeButtonListener", new AlertDialogButtonListener(4));
			IxnerexAlertDialog.create(mContext, false, params,
					"horizontal_button_mode").show();

			trackError(mContext, uuid, message.toString(), 2, null);

		} else {
			// Otherwise errorMessage is chosen by priority. First comes a notification failure URI
			// mapped by LoginErrorMapper, or, for a locked-out user, the first notification's
			// display text. Then the response's own failure URI, with TenantTargetNotFoundError1
			// overriding it. Then all notification texts, and finally getErrorMessage for the
			// error type.
			ArrayList<ErrorResponse.Notification> notifications = errorResponse
					.getNotification();
			ArrayList<String> notificationsList = new ArrayList<String>();
			String errorMessage ="";
			boolean show = true;
			String messageFailureUri = "";
			failureUri = errorResponse.getFailureUri();
			int length = 0;
			if (failureUri != null
					&& (failureUri.equals("urn:ixnerex-saas-security:authentication-error:password-expired") || failureUri
					.equals("urn:ixnerex-global:login-error:password-expired"))) {
				// showErrorDialog leaves the redirect for the login screen to run: to change the
				// password when it expired, else back to login. The tenant-disabled path keeps the last one.
				AppUtils.errorAction = new com.google.android.gms.stats.ErrorRedirectAction(18);
			}
			if (notifications != null) {
				length = notifications.size();


				for (int i = 0; i < length; i++) {
					ErrorResponse.Notification notification = notifications.get(i);
					// Only the first notification that produces a message sets errorMessage,
					// decline and redirectTo. Every notification with display text is still added
					// to the list.
					if (errorMessage.isEmpty()) {
						if("urn:ixnerex-global:login-error:user-locked-out".equals(failureUri))
						{
							errorMessage = notification.getDisplayText();
						}
						else
						{
							String failureUriNotification = notification.getFailureUri();
							if (failureUriNotification != null && !failureUriNotification.isEmpty()) {
								Map<String, Object> notificationResponse = LoginErrorMapper.mapLoginError(failureUriNotification);

								// mapLoginError's result needs a non-null "message" entry;
								// toString on a missing one throws NullPointerException. When the
								// message is non-empty, a missing "redirect" entry also throws
								// when it is unboxed.
								String notificationMessage = notificationResponse.get("message").toString();
								if (notificationMessage != null && !notificationMessage.isEmpty()) {
									errorMessage = notificationMessage;
									decline = (boolean) notificationResponse.get("redirect");
									redirectTo = (String) notificationResponse.get("redirectTo");
								}
							}
						}
					}
					if (notification.getDisplayText() != null
							&& !notification.getDisplayText().isEmpty()) {
						notificationsList.add(notification.getDisplayText());
					}
				}
			}
			// messageFailureUri stays "" unless this block runs. So the tenant-disabled dialog
			// below appears only when no notification produced a message.
			if (errorMessage.isEmpty()) {
				messageFailureUri = errorResponse.getFailureUri();
				if (messageFailureUri != null && !messageFailureUri.isEmpty()) {
					Map<String, Object> failureResponse = LoginErrorMapper.mapLoginError(messageFailureUri);

					String failureMessage = failureResponse.get("message").toString();
					if (failureMessage != null && !failureMessage.isEmpty()) {
						errorMessage = failureMessage;
						decline = (boolean) failureResponse.get("redirect");
						redirectTo = (String) failureResponse.get("redirectTo");
					}
				}
				String type = errorResponse.getType();
				if(type != null && !type.isEmpty()) {
					// Overrides any message just mapped from the failure URI.
					if(type.equals("TenantTargetNotFoundError1")) {
						errorMessage = mContext.getString(StringResources.unknown_company);
					}
				}
			}
			// Each text is followed by a newline: "A" and "B" become "A\nB\n".
			if (errorMessage.isEmpty()) {
				for (String str : notificationsList) {
					errorMessage += str + "\n";
				}
			}
			if (errorMessage.isEmpty()) {
				errorMessage = getErrorMessage(errorResponse.getErrorType());
				// Tracked only when there is a correlation id but no failure URI. Apart from this
				// and the tenant-disabled case, this branch tracks nothing.
				if (errorResponse.getFailureUri() == null && errorResponse.getCorelationId() != null) {
					trackError(mContext, uuid, errorMessage, 3, "Service Error");
				}
			}
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("Title", getStringOrEmpty(mContext, StringResources.error_msg_text));
			// Tenant-disabled URIs get a Yes/No dialog, with DialogActionListener action 0 and
			// listener code 5, tracked with value 2.
			if (messageFailureUri != null && (messageFailureUri.equals("urn:ixnerex-saas-security:authentication-error:tenant-disabled") || messageFailureUri
					.equals("urn:ixnerex-global:login-error:tenant-account-is-not-enabled"))) {
				params.put("Message", errorMessage);
				params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringResources.yes));
				params.put("PositiveButtonListener", new DialogActionListener(mContext, 0));
				params.put("NegativeButtonLabel", getStringOrEmpty(mContext, StringResources.no));
				params.put("NegativeButtonListener", new AlertDialogButtonListener(5));

				trackError(mContext, uuid, errorMessage, 2, null);
			} else {

				// Every failure URI except the two password-expired ones sets errorAction 19. So
				// the 18 set above survives only for an expired password.
				if (failureUri == null
						|| (!failureUri.equals("urn:ixnerex-saas-security:authentication-error:password-expired") && !failureUri
						.equals("urn:ixnerex-global:login-error:password-expired")))
				{
					AppUtils.errorAction = new com.google.android.gms.stats.ErrorRedirectAction(19);
				}
				params.put("Message", errorMessage);
				params.put("PositiveButtonLabel", getStringOrEmpty(mContext, StringIds.dialog_ok_msg_text));
				// redirectTo and decline come from whichever LoginErrorMapper result produced the
				// message. They stay "" and false when nothing was mapped.
				params.put("PositiveButtonListener", new LoginRedirectListener(mContext, redirectTo, decline));


				if (errorMessage
						.equals(SessionManager.context.getResources()
								.getString(
										StringIds.customserviceerrormessage))
						|| errorMessage.equals(SessionManager.context.getResources()
						.getString(
								StringResources.operationexecutiontimeouterror))) {
					show = false;
				}

			}
			IxnerexAlertDialog.create(mContext, false, params, "horizontal_button_mode").show();

		}
	}

	/** Retries of the summary recalculation before BackOffRetriesUtil gives up. */
	public static final int SUMMARY_RECALC_RETRY_LIMIT = 10;

	// The callers name these helpers in other forms; each hands on to the one written above.
	public static String getResourceBundleString(Context context, int resId) {
		return getStringOrEmpty(context, resId);
	}

	public static String getString(Context context, int resId) {
		return getStringOrEmpty(context, resId);
	}

	public static void logError(Object error, Context context) {
		handleError(error, context);
	}

	public static void handleException(Object error, Context context) {
		handleError(error, context);
	}

	/**
	 * Locale-aware; "1.234,5" under de-DE gives 1234.5. Contrast with getDoubleValue.
	 */
	public static double stringToDoubleWithLocale(String numberText) {
		return parseLocalizedDouble(numberText);
	}

	/**
	 * Ignores the locale and turns commas into dots; any failure gives 0.
	 */
	public static double getDoubleValue(String numberText) {
		return parseDoubleOrZero(numberText);
	}

	/** value is a plain double text ("1234.5"); the result has the locale's decimal separator. */
	public static String getFormattedDecimalWithLocalizedSeparator(String value, int places) {
		// ("1234.5", 2) gives "1234.50" in en-US and "1234,50" in de-DE. "1,5" is read as 1.5
		// first.
		return formatDecimal(places, parseDoubleOrZero(value));
	}

	public static boolean isActiveActivity(Activity activity) {
		return isActivityAlive(activity);
	}

	public static String formatCalendar(String formatterPattern, Calendar calendar) {
		return formatDate(formatterPattern, calendar);
	}

	public static void disableDeathOnFileUriExposure() {
		disableFileUriExposure();
	}

	public static String getPathFromURI(Context context, Uri uri) {
		return getPathFromUri(context, uri);
	}

	/**
	 * Wraps the text in the single-key map that logBreadCrumb reads.
	 */
	public static void logBreadcrumb(String breadCrumbText) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("breadCrumbText", breadCrumbText);
		logBreadCrumb(map);
	}

	public static void hideSoftKeyboard(Activity activity) {
		hideKeyboard(activity);
	}

	public static String getMaskedEmail(String email) {
		return maskEmail(email);
	}

	public static boolean isRtlLayout(Context context) {
		return isRightToLeft(context);
	}

	public static String getPrefix(Context context, String word) {
		return getIndefiniteArticle(context, word);
	}

	/**
	 * Takes the flag first, while getMaintenanceMessage takes it last.
	 */
	public static String getServerDownMessage(boolean showMaintenance, long startMilliSec, long endMilliSec) {
		return getMaintenanceMessage(startMilliSec, endMilliSec, showMaintenance);
	}

	public static void recordError(Context context, String uniqueId, String eventLabel, int eventValue, String stackTrace) {
		trackError(context, uniqueId, eventLabel, eventValue, stackTrace);
	}

	public static String getLabelReplacedString(String message) {
		return applyCustomTerms(message);
	}

	public static String getCustomTermReplacedStringForPlurals(String message) {
		return applyCustomTerms(message);
	}

	/** The punch timeline's messages, with the user's custom terms put in. */
	public static String toDisplayText(String message) {
		return applyCustomTerms(message);
	}

	/**
	 * True when at least one activity resolves the intent with MATCH_DEFAULT_ONLY.
	 */
	public static boolean isActivityAvailableToHandleIntent(Context context, Intent intent) {
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	/**
	 * Scales by the application display density and rounds: 16 dp at density 2.75 gives 44 px.
	 */
	public static int pxFromDp(float dp) {
		return Math.round(dp * IxraNixApp.getContext().getResources().getDisplayMetrics().density);
	}
}
