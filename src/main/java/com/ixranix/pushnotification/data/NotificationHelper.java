/*
 * Turns push payloads into posted Android notifications, with inline Approve and Reject buttons
 * for approval pushes. A NotificationDispatcher holds one push. processNotification strips quotes
 * from the raw deep link, parses it into a type and uri pair, relabels overtime approvals aimed at
 * the cached user, parses the APS JSON and passes its alert to showNotification. showNotification
 * picks the tap target from session state, builds and posts the notification under the shared
 * static notificationId, then asks ApprovalsController to refresh open approval screens.
 * MessageHandler reuses showNotification for plain message bodies.
 */
package com.ixranix.pushnotification.data;

import notifications.LocalNotificationUtil;


import app.events.StackOnlyServiceException;
import app.events.StackServiceFailure;
import app.network.SessionManager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.approvals.activities.ApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsFragmentHandler;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.activity.ApprovalNotificationActivity;
import com.ixranix.pushnotification.data.json.GCMJsonHadler;
import com.ixranix.pushnotification.data.tos.PushNotificationAps;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler;
import com.ixranix.utils.AppUtils;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationHelper {

	/**
	 * Not set by the constructor, yet showNotification calls context.getApplicationContext() on
	 * every path without a null check, so it must be assigned before any notification is shown.
	 */
	public Context context;
	/**
	 * Shared by all dispatchers. showNotification overwrites it with a fresh random id per
	 * notification and uses that value for the notify call and for the "notificationId" extra on
	 * the Approve and Reject intents.
	 */
	public static int notificationId = 0;

	/** Key of the inline reject comment that ApprovalNotificationActivity reads. */
	public static final String KEY_TEXT_REPLY = "key_text_reply";

	public final IHomeCache homeCache;
	public final NotificationBadgeViewModel notificationBadgeViewModel;
	public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
	public final DelayedNotificationHandler delayedNotificationHandler;
	public final ApprovalsController approvalsController;

	// Random Number Generator
	public static int generateNotificationId() {
		// nextInt(1000000) yields 0 to 999999, so the result lies in 1 to 1000000 and is never 0.
		// The ids are random, not sequential, so two notifications can on rare occasions get the
		// same id. The same method also supplies PendingIntent request codes.
		return (new SecureRandom().nextInt(1000000) + 1);
	}

	/**
	 * Built by injection. The context field is left unset here and has to be assigned separately.
	 */
	@Inject
	public NotificationHelper(IHomeCache homeCache, NotificationBadgeViewModel notificationBadgeViewModel,
							  ILaunchDarklyConfigUtil launchDarklyConfigUtil, PendingApprovalActions pendingApprovalActions,
							  DelayedNotificationHandler delayedNotificationHandler,
							  ApprovalsController approvalsController) {
		super();
		this.homeCache = homeCache;
		this.notificationBadgeViewModel = notificationBadgeViewModel;
		this.launchDarklyConfigUtil = launchDarklyConfigUtil;
		this.delayedNotificationHandler = delayedNotificationHandler;
		this.approvalsController = approvalsController;
	}

	/**
	 * The allowed notification types. showNotification replaces any parsed type not in this list,
	 * or an empty one, with "launch". "overtime_owner_approvals" is only ever produced locally, by
	 * processNotification.
	 */
	public static final String[] notificationTypes = new String[]{"launch","timesheets","timeoff","expenses","attendance","evtemex",
			"timesheets_approvals","timeoffs_approvals","expenses_approvals","timesheet","timeoffs","expense","timesheets_overdue", "schedules", "overtime_approvals",
			"overtime_request",
			"overtime_owner_approvals"};

	/** Handles pushes whose payload is a plain message body ("b"). */
	public final MessageHandler messageHandler = new MessageHandler();

	public class MessageHandler {
		/** The body is shown as a notification that opens the app ("launch"). */
		public final void handleMessageBody(String body) {
			// A null pair and empty raw data make showNotification use "launch" and skip the
			// approval actions. The null APS object is never read on that path, because it is only
			// used inside the approvals branch.
			new NotificationDispatcher(null, "").showNotification(body, null, "", null);
		}
	}

	/**
	 * One instance per push. processNotification is the entry point, and it rewrites rawData so
	 * the later this.rawData checks in showNotification see the quote-stripped string.
	 */
	public class NotificationDispatcher {

		/**
		 * The data that will be passed to this class will be the APS data extracted from
		 * the GCM payload.
		 */
		public final String apsJson;
		public String rawData;
		public ILaunchDarklyConfigUtil configUtil;
		/**
		 *
		 * @param apsJson the APS (Apple Push Service) data from the GCM payload.
		 * @param rawData the raw data from the GCM payload.
		 */
		public NotificationDispatcher(String apsJson, String rawData) {
			this.apsJson = apsJson;
			this.rawData = rawData;
		}

		/**
		 * Both catch blocks log the same message and swallow the error, so a malformed payload
		 * produces no notification and no exception for the caller.
		 */
		public final void processNotification() {
			Pair<String, String> pair = null;
			try {
				if (!TextUtils.isEmpty(rawData)) {
					// Strips at most one leading and one trailing double quote; for example, "x"
					// becomes x, and inner quotes are kept.
					rawData = rawData.replaceAll("^\"|\"$", "");
					// If parsing returns a null pair or a null type, the dereference below throws,
					// the generic catch logs it, and nothing is shown.
					pair = AppUtils.parseDeepLink(rawData);

					// Example: with rawData a/b/42 and a cached user uri x:y:42, segment [2] is
					// "42" and the uri's last colon part is "42", so the type becomes
					// "overtime_owner_approvals" and the uri is kept.
					if(pair.first.contains("overtime_approvals")) {
						String[] uriParts = rawData.split("/");
						String currentUserUri = SessionManager.getCachedUserUri();
						// The length check makes sure uriParts[2] exists. An empty cached user uri
						// skips the relabel.
						if ((uriParts.length > 2) && !TextUtils.isEmpty(currentUserUri)) {
							String[] userUriParts = currentUserUri.split(":");
							if(uriParts[2].equals(userUriParts[userUriParts.length - 1])){
								pair = new Pair("overtime_owner_approvals", pair.second);
							}
						}
					}
				}

				// The APS JSON is parsed even when rawData is empty; pair then stays null and the
				// notification opens the app as "launch". Nothing is posted unless the alert text
				// is non-empty.
				PushNotificationAps apsDataObject = parseAps(apsJson);
				if (null != apsDataObject && !TextUtils.isEmpty(apsDataObject.getAlert())) {
					showNotification(apsDataObject.getAlert(), pair, rawData, apsDataObject);
				}
			} catch (StackOnlyServiceException e) {
				LogHandler.getInstance().writeLog("ERROR", "NotificationHelper", "Exception Occured during notification data parsing");
			} catch (Exception e) {
				LogHandler.getInstance().writeLog("ERROR", "NotificationHelper", "Exception Occured during notification data parsing");
			}
		}

		/**
		 * Method to parse the GCM Notification Payload string and extract the APS payload
		 * @param payloadJson the String representation of the raw payload
		 * @return PushNotificationAps object which has attributes mapped.
		 * @throws StackOnlyServiceException
		 */
		public static PushNotificationAps parseAps(String payloadJson) throws StackOnlyServiceException {
			// Uses a new handler and ObjectMapper for each call. Any failure, including Jackson
			// parse errors, is rethrown as StackOnlyServiceException carrying only the original
			// stack trace.
			GCMJsonHadler gcmJsonObjectHandler  = new GCMJsonHadler();
			try {
				return gcmJsonObjectHandler.objectMapper.readValue(payloadJson,PushNotificationAps.class);
			}
			catch (JsonProcessingException e) {
				throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
			}
			catch(Exception e) {
				throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
			}
		}

		/**
		 * Method to show the notification based on data from the GCM fields.
		 * @param message the message for the notification.
		 * @param pair notification type and uri.
		 * @param rawData the raw data received (used for determining the value and type of notification)
		 */
		public final void showNotification(String message,Pair<String, String> pair, String rawData, PushNotificationAps apsObject){
			// Both stay null unless the pair supplies non-empty parts, and a null uriString later
			// suppresses the per-module extras and the Approve and Reject buttons.
			String notificationTypeString = null, uriString = null;
			if(pair!=null){
				if(!TextUtils.isEmpty(pair.first)){
					notificationTypeString =  pair.first;
				}if(!TextUtils.isEmpty(pair.second)){
					uriString = pair.second;
				}
			}
			// Example: a pair ("payroll", uri) is not in the list, so the type becomes "launch"
			// while uriString stays set.
			if (TextUtils.isEmpty(notificationTypeString)
					|| !Arrays.asList(notificationTypes).contains(notificationTypeString)) {
				notificationTypeString = "launch";
			}

			LocalNotificationUtil localNotificationManager = new LocalNotificationUtil(context);
			final Intent notificationIntent;

			// Chooses among three targets. A valid session opens LoginActivity with the type and
			// per-module extras. No session with remember-me off opens
			// LoginFreeTrialOptionActivity. Otherwise LoginActivity opens with no extras.
			if (SessionManager.isSessionValid()) {
				notificationIntent = new Intent(context.getApplicationContext(), LoginActivity.class);
				notificationIntent.putExtra("type", notificationTypeString);
				if (uriString != null) {
					// The branches test substrings of rawData in order, so the specific strings
					// come first. "approvals" catches "timesheets_approvals" before the plain
					// "timesheets" test, and "timesheets_overdue" is checked before "timesheets"
					// as well.
					if(rawData.contains("approvals")) {
						//Add approval notification
						if(notificationTypeString.equals("overtime_owner_approvals") || notificationTypeString.equals("overtime_approvals")){
							notificationIntent.putExtra("workAuthorizationUri", uriString);
						}
						else{
							notificationIntent.putExtra("approvalsUri", uriString);
							notificationIntent.putExtra("isAlteredData", true);
						}
					}
					else if (rawData.contains("timesheets_overdue")){
						notificationIntent.putExtra("uri", uriString);
					}
					else if (rawData.contains("timesheets") || rawData.contains("timesheet")) {
						notificationIntent.putExtra("timesheetUri", uriString);
						notificationIntent.putExtra("isAlteredData", true);

						// A "Reminder" message clears isAlteredData. A null message logs a warning
						// and returns before anything is posted.
						if (null != message && message.contains("Reminder")) {
							notificationIntent.putExtra("isAlteredData", false);

						} else if (message == null) {
							LogHandler.getInstance().writeLog(
									"WARN",
									"GCM Intent Service", "msg is null");
							return;
						}
					}
					else if (rawData.contains("timeoffs") || rawData.contains("timeoff")) {
						notificationIntent.putExtra("timeoffUri", uriString);
						notificationIntent.putExtra("isAlteredData", true);

					}
					else if (rawData.contains("expenses") || rawData.contains("expense")) {
						notificationIntent.putExtra("expenseUri", uriString);
						notificationIntent.putExtra("isAlteredData", true);

					}
					else if (rawData.contains("schedules")){
						// Schedule pushes pass their uri under "DateKey" instead of a uri-named
						// extra.
						notificationIntent.putExtra("DateKey", uriString);
					}
					else if(rawData.contains("overtime_request")){
						notificationIntent.putExtra("workAuthorizationUri", uriString);
					}
				}
			} else if (!SessionManager.isRememberMeChecked()) {
				notificationIntent = new Intent(
						context.getApplicationContext(),
						LoginFreeTrialOptionActivity.class);
			} else {
				notificationIntent = new Intent(
						context.getApplicationContext(), LoginActivity.class);
			}

			// This id is taken before the builder is filled so that the approval intents below and
			// the final notify call share it.
			notificationId = generateNotificationId();
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// CLEAR_TASK only takes effect together with NEW_TASK; together they start the target
			// activity in a fresh task, clearing any existing one.
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// A copy of the intent and a random request code are used. PendingIntents that differ
			// only in extras count as equal, so a fixed request code would hand every notification
			// the first one's extras.
			PendingIntent pendingNotificationIntent = PendingIntent.getActivity(
					context, generateNotificationId(), new Intent(notificationIntent),
					PendingIntent.FLAG_IMMUTABLE);

			Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

			NotificationCompat.Builder notification = localNotificationManager.getBuilder();
			notification.setSmallIcon(Drawables.ic_notification_icon);
			notification.setContentTitle(context.getResources().getString(StringResources.ixnerex_notification));
			NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle()
					.bigText(message);
			notification.setStyle(bigStyle);
			notification.setContentText(message);
			// setSound also gives the notification the audio attributes content type sonification,
			// usage notification.
			notification.setSound(soundUri);
			// Times are in milliseconds: wait 1000, vibrate 1000, pause 1000, vibrate 1000, pause
			// 1000.
			notification.setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 });
			// Red light, 3000 ms on and 3000 ms off.
			notification.setLights(Color.RED, 3000, 3000);
			notification.setAutoCancel(true);

			// Only approval pushes get branding and buttons. The type checks inside read the field
			// this.rawData, which processNotification set to the same stripped string that is
			// passed in.
			if (!TextUtils.isEmpty(rawData) && rawData.contains("approvals")){
				notification.setColor(context.getResources().getColor(ColorIds.new_brand_blue));
				// Starts false and is overwritten below by the timesheet capability, which only
				// the timesheet branch keeps; each other branch replaces it.
				boolean areRejectCommentsRequired = false;
				Intent rejectIntent = new Intent(context, ApprovalNotificationActivity.class);
				// Both intents open ApprovalNotificationActivity and differ only in their action,
				// which that activity copies onto its broadcast.
				Intent actionIntent = new Intent(context, ApprovalNotificationActivity.class);
				rejectIntent.putExtra("uri", uriString);
				rejectIntent.putExtra("notificationId", notificationId);
				actionIntent.putExtra("uri", uriString);
				actionIntent.putExtra("notificationId", notificationId);
				rejectIntent.setAction("Reject");
				actionIntent.setAction("Approve");

				// Prefers the in-memory summary and reads the cache only on an unrestricted host.
				// A cache failure is printed and leaves the summary null, so every reject-comment
				// requirement stays false.
				HomeSummaryDetails homeSummarydata = SessionManager.homeSummary;
				if (homeSummarydata == null && homeCache != null) {
					try {
						if(SessionManager.isNotRestrictedHost()) {
							homeSummarydata = homeCache.getHomeSummary();
						}
					} catch (StackServiceFailure e) {
						e.printStackTrace();
					}
				}
				boolean isTimeOffRejectCommReq = false;
				boolean isExpenseRejectCommReq = false;
				boolean isOTRejectCommReq = false;
				if (null != homeSummarydata) {
					// Each capability group is null-checked separately, and a missing group counts
					// as not requiring comments.
					if (null != homeSummarydata.getD() && null != homeSummarydata.getD().getUserSummary() && null != com.google.common.base.StringListHelpers.approvalCapabilities(homeSummarydata)) {
						HomeSummaryDetails.UserSummary.ApprovalCapabilities approvalCapabilities = com.google.common.base.StringListHelpers.approvalCapabilities  (homeSummarydata);

						areRejectCommentsRequired = approvalCapabilities.getTimesheetApprovalCapabilities() != null ? approvalCapabilities.getTimesheetApprovalCapabilities().isAreRejectCommentsRequired() : false;
						isExpenseRejectCommReq = approvalCapabilities.getExpenseApprovalCapabilities() != null ? approvalCapabilities.getExpenseApprovalCapabilities().isAreRejectCommentsRequired() : false;
						isTimeOffRejectCommReq = approvalCapabilities.getTimeoffApprovalCapabilities() != null ? approvalCapabilities.getTimeoffApprovalCapabilities().isAreRejectCommentsRequired() : false;
						isOTRejectCommReq = approvalCapabilities.workAuthorizationApprovalCapabilities != null ? approvalCapabilities.workAuthorizationApprovalCapabilities.areRejectCommentsRequired : false;
					}
				}

				if (this.rawData.contains("timesheets_approvals")){
					rejectIntent.putExtra("notificationType", "timesheets_approvals");
					actionIntent.putExtra("notificationType", "timesheets_approvals");
					notification.setSubText(context.getString(StringResources.timesheet_approval_request));
					notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),Drawables.timesheets_unpressed));
				}
				else if (this.rawData.contains("expenses_approvals")){
					areRejectCommentsRequired = isExpenseRejectCommReq;
					rejectIntent.putExtra("notificationType", "expenses_approvals");
					actionIntent.putExtra("notificationType", "expenses_approvals");
					notification.setSubText(context.getString(StringResources.expenses_approval_request));
					notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),Drawables.expenses_unpressed));

				}
				else if (this.rawData.contains("timeoffs_approvals")){
					areRejectCommentsRequired = isTimeOffRejectCommReq;
					rejectIntent.putExtra("notificationType", "timeoffs_approvals");
					actionIntent.putExtra("notificationType", "timeoffs_approvals");
					notification.setSubText(context.getString(StringResources.timeoff_approval_request));
					notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), Drawables.timeoff_home_unpressed));
				} else if (this.rawData.contains("overtime_approvals")){
					areRejectCommentsRequired = isOTRejectCommReq;
					rejectIntent.putExtra("notificationType", "overtime_approvals");
					actionIntent.putExtra("notificationType", "overtime_approvals");
					notification.setSubText(context.getString(StringResources.overtime_request_approval_request));
					notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), Drawables.overtime_request_push_notification));

					// For pushes relabelled as the user's own overtime, the APS category decides
					// instead of the capability, and only an exact
					// "APPROVAL_APPROVE_REJECT_COMMENTS" makes comments required.
					if(notificationTypeString.equals("overtime_owner_approvals")) {
						areRejectCommentsRequired = !TextUtils.isEmpty(apsObject.category) && (apsObject.category.equals("APPROVAL_APPROVE_REJECT_COMMENTS"));
					}
				} else {
					// Any other approval payload gets no required comments and no
					// "notificationType" extra.
					areRejectCommentsRequired = false;
				}

				// Only the Reject intent carries this flag; the Approve intent has none.
				rejectIntent.putExtra("rejectCommentsRequired", areRejectCommentsRequired);
				PendingIntent rejectPendingIntent, actionPendingIntent;
				// On Android 12 and later, inline reply results can only be filled into a mutable
				// PendingIntent. Each button gets its own random request code so the two intents
				// are not merged.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					rejectPendingIntent= PendingIntent.getActivity(context, generateNotificationId(), rejectIntent,
							PendingIntent.FLAG_MUTABLE);
				} else {
					rejectPendingIntent= PendingIntent.getActivity(context, generateNotificationId(), rejectIntent,
							PendingIntent.FLAG_IMMUTABLE);
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					actionPendingIntent= PendingIntent.getActivity(context, generateNotificationId(), actionIntent,
							PendingIntent.FLAG_MUTABLE);
				} else {
					actionPendingIntent= PendingIntent.getActivity(context, generateNotificationId(), actionIntent,
							PendingIntent.FLAG_IMMUTABLE);
				}

				// Without a uri, the approval notification keeps its colour and subtext but gets
				// no buttons.
				if (uriString != null) {
					if (areRejectCommentsRequired){
						// An empty choices set offers no canned replies, only free text.
						Set<String> choices = new HashSet<>();
						Bundle extras = new Bundle();
						String replyLabel = context.getString(StringResources.label_inline_rejection);
						// The reply key is KEY_TEXT_REPLY, the same key
						// ApprovalNotificationActivity uses to read the typed comment.
						RemoteInput remoteInput = new RemoteInput.Builder(KEY_TEXT_REPLY).setLabel(replyLabel)
								.setChoices(choices.toArray(new CharSequence[0])).addExtras(extras).build();
						NotificationCompat.Action sizedAction = new NotificationCompat.Action.Builder(Drawables.rejected_icon,"Reject", rejectPendingIntent)
								.addExtras(new Bundle()).addRemoteInput(remoteInput).build();
						notification.addAction(sizedAction);
					}
					else{
						notification.addAction(Drawables.rejected_icon,"Reject", rejectPendingIntent);
					}
					// Added after Reject, so Reject appears first.
					notification.addAction(Drawables.approved_icon, "Approve", actionPendingIntent);
				}
			}

			notification.setContentIntent(pendingNotificationIntent);
			// Posting under notificationId reuses the id placed in the Approve and Reject extras.
			// A random collision with a still-visible notification replaces it.
			localNotificationManager.notificationManager.notify(notificationId, notification.build());
			if(IxraNixApp.contAct != null) {
				// Refreshes only when the main activity has a handler, the user is an approver and
				// the network is up. It sends 6045 to that handler and, when the current fragment
				// is an ApprovalsFragment with a handler, also sends 6001 to it.
				if((IxraNixApp.contAct.handler!=null)&&(ServiceUtils.isApprover)&&(ServiceUtils.isNetworkConnected())) {
					approvalsController.dispatch(6045,
							IxraNixApp.contAct.handler, null);
					if(IxraNixApp.contAct.currentFragment != null && IxraNixApp.contAct.currentFragment instanceof ApprovalsFragment){
						ApprovalsFragmentHandler approvalHandler = ((ApprovalsFragment) IxraNixApp.contAct.currentFragment).handler;
						if(approvalHandler != null){
							approvalsController.dispatch(6001,
									approvalHandler, null);
						}

					}
				}
			}
		}
	}
}
