/*
 * Runs login and session requests against the login DAO for callers that pass a request code, an
 * Android Handler and a map of inputs, and answers nearly every request by posting a Message: on
 * success it carries the caller's request code with the result in obj, arg1 or a Bundle, and on
 * failure it carries what = 1002 with the exception in obj. loadHomeData is the busiest path: it
 * takes the home summary from the home cache or the DAO, refreshes the cache, re-registers punch
 * fields through registerPunchFields and applyFieldBindings, then calls applyPermissions.
 * applyPermissions copies capability flags into static fields of ServiceUtils and Util, so those
 * flags are process-wide state shared by every reader and hold whatever the last applied summary
 * set. fetchUserSettings and clearSession post nothing and only log a failure.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import app.network.SessionManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.events.StackServiceFailure;
import com.ixnerex.ngmobileservicelib.exception.ErrorCodes;
import app.events.ServiceErrorException;

import com.google.common.base.HomeSummaryCapabilities;
import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.login.data.tos.ClientServerData;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.Login;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginGetResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendOTPResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.Tenant;
import com.ixnerex.ngmobileservicelib.login.data.tos.TenantEndpointDetailsRequest;
import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements {@link ILoginHelper} by calling the login DAO and reporting the
 * results to the given Handler.
 */
public class LoginHelper implements ILoginHelper {
	
	/**
	 * Set once by the injected constructor: homeCache and settingsProvider serve loadHomeData,
	 * objectExtensionProvider and punchAttributeProvider serve the punch-field registration, and
	 * loginDao serves each request method.
	 */
	public final ICacheProvider cacheProvider;
	public final ISettingsProvider settingsProvider;
	public final IHomeCache homeCache;
	public final IObjectExtensionProvider objectExtensionProvider;
	public final IPunchWithAttributeProvider punchAttributeProvider;
	public final ILoginDAO loginDao;

	@Inject
	public LoginHelper(ILoginDAO loginServiceDao,
					   IHomeCache homeCache, ICacheProvider cacheProvider,
					   IObjectExtensionProvider objectExtensionProvider,
					   IPunchWithAttributeProvider punchAttributeProvider,
					   ISettingsProvider settingsProvider
	) {
		this.loginDao = loginServiceDao;
		this.homeCache = homeCache;
		this.cacheProvider = cacheProvider;
		this.objectExtensionProvider = objectExtensionProvider;
		this.punchAttributeProvider = punchAttributeProvider;
		this.settingsProvider = settingsProvider;
	}

	/**
	 * Sets all the ServiceUtils permission flags from the HomeSummaryDetails
	 * and stores it in the session.
	 */
	public static void applyPermissions(HomeSummaryDetails data) {
		// A null summary changes nothing, not even SessionManager.homeSummary, so the flags of the
		// previously applied summary stay in force.
		if (data != null) {
			// Each block below re-checks the null chain it needs, so a summary that lacks one
			// capability group leaves that group's static flags at their earlier values instead of
			// throwing.
			if (data.getD() != null && data.getD().getUserSummary() != null && data.getD().getUserSummary().getTimesheetCapabilities() != null && data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities() != null) {
				boolean requireTimeOffTypesSelection = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().hasTimesheetTimeOffAccess;
				boolean activitySelectionRequired = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().activitySelectionRequired;
				boolean projectTaskSelectionRequired = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().projectTaskSelectionRequired;
				if (requireTimeOffTypesSelection)
					ServiceUtils.hasTimesheetTimeOffAccess = true;
				else
					ServiceUtils.hasTimesheetTimeOffAccess = false;
				if (activitySelectionRequired)
					Util.HAS_TIMESHEET_ACTIVITY_SELECTION_REQUIRED = true;
				else
					Util.HAS_TIMESHEET_ACTIVITY_SELECTION_REQUIRED = false;
				if (projectTaskSelectionRequired)
					Util.HAS_TIMESHEET_PROJECTTASK_SELECTION_REQUIRED = true;
				else
					Util.HAS_TIMESHEET_PROJECTTASK_SELECTION_REQUIRED = false;
			}

			if (data.getD() != null && data.getD().getUserSummary() != null && data.getD().getUserSummary().getTimesheetCapabilities() != null && data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities() != null) {
				boolean activityAccess = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().hasActivityAccess;
				boolean projectAccess = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().hasProjectAccess;
				boolean billingAccess = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().hasBillingAccess;
				boolean isBreakAccess = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().hasBreakAccess;
				boolean isClientAccess = data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().hasClientAccess;
				// The four branches together copy each value as is: activity true with project
				// false gives hasActivityAccess true and hasProjectAccess false, and both false
				// resets both.
				if (activityAccess && !projectAccess) {
					ServiceUtils.hasActivityAccess = true;
					ServiceUtils.hasProjectAccess = false;
				} else if (!activityAccess && projectAccess) {
					ServiceUtils.hasProjectAccess = true;
					ServiceUtils.hasActivityAccess = false;
				}
				else if (activityAccess && projectAccess) {
					ServiceUtils.hasActivityAccess = true;
					ServiceUtils.hasProjectAccess = true;
				} else {
					ServiceUtils.hasProjectAccess = false;
					ServiceUtils.hasActivityAccess = false;
				}
				if (billingAccess)
					ServiceUtils.hasBillingAccess = true;
				else
					ServiceUtils.hasBillingAccess = false;
				if (isClientAccess)
					ServiceUtils.hasClientAccess = true;
				else
					ServiceUtils.hasClientAccess = false;
			}

			if (data.getD() != null && data.getD().getUserSummary() != null && data.getD().getUserSummary().getTimesheetCapabilities() != null && data.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities() != null) {
				// The flag is true only when the policy URI equals this URN exactly; equals is
				// called on the constant, so a null URI yields false rather than an exception.
				Util.DISCLAIMER_ACCEPTANCE_REQUIRED = "urn:ixnerex:policy:timesheet:explicit-notice-acceptance:required"
						.equals(data.getD().getUserSummary()
								.getTimesheetCapabilities()
								.getCurrentCapabilities().timesheetNoticePolicyUri);
				// The expense notice flag is written only when expense current capabilities exist;
				// otherwise it keeps its previous value.
				if (data.getD().getUserSummary().getExpenseCapabilities() != null
						&& data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities() != null)
					Util.EXPENSE_DISCLAIMER_ACCEPTANCE_REQUIRED = "urn:ixnerex:policy:expense:expense-notice-acceptance:expense-notice-acceptance-required"
							.equals(data.getD().getUserSummary()
									.getExpenseCapabilities()
									.getCurrentCapabilities().expenseNoticePolicyUri);
			}

			// The approver flags are written only when the approval capabilities and all four
			// groups, timesheet, time off, expense and work authorization, are present; if any one
			// is missing, none of the approver flags below is touched.
			if (data.getD() != null && data.getD().getUserSummary() != null
					&& HomeSummaryCapabilities.getApprovalCapabilities(data) != null
					&& data.getD().getUserSummary()
					.getApprovalCapabilities()
					.getTimesheetApprovalCapabilities() != null
					&& data.getD()
					.getUserSummary()
					.getApprovalCapabilities()
					.getTimeoffApprovalCapabilities() != null
					&& data.getD().getUserSummary().getApprovalCapabilities()
					.getExpenseApprovalCapabilities() != null

					&& HomeSummaryCapabilities.getApprovalCapabilities(data).workAuthorizationApprovalCapabilities != null) {
				boolean isExpenseApprover = false;
				boolean isTimeOffApprover = false;
				boolean timesheetApprover = false;
				timesheetApprover = data.getD().getUserSummary()
						.getApprovalCapabilities()
						.getTimesheetApprovalCapabilities()
						.getIsTimesheetApprover();
				isTimeOffApprover = data.getD().getUserSummary()
						.getApprovalCapabilities()
						.getTimeoffApprovalCapabilities()
						.getIsTimeOffApprover();
				isExpenseApprover = data.getD().getUserSummary()
						.getApprovalCapabilities()
						.getExpenseApprovalCapabilities()
						.getIsExpenseApprover();

				// Copied straight from the work authorization group; it feeds the isApprover
				// decision further down together with the other three approver flags.
				ServiceUtils.isOvertimeRequestApprover = HomeSummaryCapabilities.getApprovalCapabilities(data).workAuthorizationApprovalCapabilities.isOvertimeRequestApprover;
				if (timesheetApprover)
					ServiceUtils.isTimesheetApprover = true;
				else
					ServiceUtils.isTimesheetApprover = false;

				if (isTimeOffApprover)
					ServiceUtils.isTimeOffApprover = true;
				else
					ServiceUtils.isTimeOffApprover = false;

				if (isExpenseApprover)
					ServiceUtils.isExpenseApprover = true;
				else
					ServiceUtils.isExpenseApprover = false;
			}
			// Needs the timesheet, expense and time-off groups all present; if any is missing,
			// none of the three access flags or isApprover is updated.
			if (data.getD() != null && data.getD().getUserSummary() != null && data.getD().getUserSummary().getTimesheetCapabilities() != null && data.getD().getUserSummary().getExpenseCapabilities() != null && data.getD().getUserSummary().getTimeoffCapabilities() != null) {
				boolean hasAccessTimesheet = data.getD().getUserSummary().getTimesheetCapabilities().isHasTimesheetAccess();
				boolean hasAccessExpense = data.getD().getUserSummary().getExpenseCapabilities().isHasExpenseAccess();
				boolean hasAccessTimeOff = data.getD().getUserSummary().getTimeoffCapabilities().isHasTimeoffBookingAccess();
				if (hasAccessTimesheet)
					ServiceUtils.hasTimesheetAccess = true;
				else
					ServiceUtils.hasTimesheetAccess = false;
				if (hasAccessExpense)
					ServiceUtils.hasExpenseAccess = true;
				else
					ServiceUtils.hasExpenseAccess = false;
				if (hasAccessTimeOff)
					ServiceUtils.hasTimeoffBookingAccess = true;
				else
					ServiceUtils.hasTimeoffBookingAccess = false;
				// isApprover reads the approver flags as they now stand in ServiceUtils, which
				// come from an earlier summary when the approver block above was skipped; for
				// example only isOvertimeRequestApprover true still makes isApprover true.
				if (!(ServiceUtils.isTimesheetApprover) && !(ServiceUtils.isExpenseApprover) && !(ServiceUtils.isTimeOffApprover) && !(ServiceUtils.isOvertimeRequestApprover))
					ServiceUtils.isApprover = false;
				else
					ServiceUtils.isApprover = true;
			}
			if (data.getD() != null && data.getD().getUserSummary() != null && data.getD().getUserSummary().getExpenseCapabilities() != null && data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities() != null) {
				boolean canViewBillToClient = false;
				boolean canViewPaymentMethod = false;
				boolean canViewReimburse = false;
				boolean canViewReceipt = false;
				boolean selectProjectByClient = false;
				boolean entryAgainstProjectsAllowed = false;
				boolean entryAgainstProjectsRequired = false;
				if (data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities() != null) {
					canViewBillToClient = data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().canViewBillToClient;
					canViewPaymentMethod = data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().canViewPaymentMethod;
					canViewReimburse = data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().canViewReimburse;
					entryAgainstProjectsAllowed = data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().entryAgainstProjectsAllowed;
					entryAgainstProjectsRequired = data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().entryAgainstProjectsRequired;
					canViewReceipt = data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().canViewReceipt;
					selectProjectByClient = data.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().selectProjectByClient;
				}
				if (canViewBillToClient)
					ServiceUtils.canViewBillToClient = true;
				else
					ServiceUtils.canViewBillToClient = false;
				if (canViewPaymentMethod)
					ServiceUtils.canViewPaymentMethod = true;
				else
					ServiceUtils.canViewPaymentMethod = false;
				if (canViewReimburse)
					ServiceUtils.canViewReimburse = true;
				else
					ServiceUtils.canViewReimburse = false;
				if (canViewReceipt)
					ServiceUtils.canViewReceipt = true;
				else
					ServiceUtils.canViewReceipt = false;
				if (selectProjectByClient)
					ServiceUtils.selectProjectByClient = true;
				else
					ServiceUtils.selectProjectByClient = false;
				// entryAgainstProjectsRequired is written only when project entry is allowed; when
				// it is not allowed, the required flag keeps whatever value it had before.
				if (entryAgainstProjectsAllowed) {
					ServiceUtils.entryAgainstProjectsAllowed = true;
					if (entryAgainstProjectsRequired) {
						ServiceUtils.entryAgainstProjectsRequired = true;
					} else
						ServiceUtils.entryAgainstProjectsRequired = false;
				} else {
					ServiceUtils.entryAgainstProjectsAllowed = false;
				}
			}
			// This block only ever sets the two delete flags to true and never resets them to
			// false, so once a summary grants them they stay true for the rest of the process.
			if (data.getD() != null && data.getD().getUserSummary() != null && data.getD().getUserSummary().getTimeoffCapabilities() != null && data.getD().getUserSummary().getTimeoffCapabilities().getCurrentCapabilities() != null) {
				boolean canSelectTimeoffTypeTimesheet = false;
				boolean canSelectTimeoff = false;
				canSelectTimeoffTypeTimesheet = data.getD().getUserSummary().getTimeoffCapabilities().getCurrentCapabilities().isCanDeleteTimeOff();
				canSelectTimeoff = data.getD().getUserSummary().getTimeoffCapabilities().getCurrentCapabilities().isCanDeleteTimeOff();
				if (canSelectTimeoff) {
					ServiceUtils.canDeleteTimeOff = true;
				}
				if (canSelectTimeoffTypeTimesheet)
					ServiceUtils.canDeleteBookedTimeOff = true;
			}
			// The base currency URI is stored as a string only when both the currency and its URI
			// are present; otherwise Util.BASECURRENCY_URI keeps its old value.
			if (data.getD() != null && data.getD().getBaseCurrency() != null) {
				if (data.getD().getBaseCurrency().getUri() != null)
					Util.BASECURRENCY_URI = data.getD().getBaseCurrency().getUri().toString();
			}
			// punch capabilities
			boolean isPunchUser = false;
			// These locals default to false, so when the summary has no punch capabilities, the
			// isPunchUser, hasPunchAccess and canViewBraroTec flags further down are reset to
			// false rather than left alone.
			boolean canEditBraroTec = false;
			boolean canViewBraroTec = false;
			boolean canTransferBraroTecToTimesheet = false;
			boolean projectTaskSelectionRequired = false;
			boolean activitySelectionRequired = false;
			boolean hasProjectAccess = false;
			boolean hasActivityAccess = false;
			boolean hasClientAccess = false;
			boolean hasBillingAccess = false;
			boolean auditImageRequired = false;
			boolean geolocationRequired = false;
			boolean hasBreakAccess = false;
			// This block runs after the timesheet blocks, so when punch capabilities exist their
			// activity, project, billing, client and selection-required values overwrite the ones
			// just taken from the timesheet capabilities.
			if (HomeSummaryCapabilities.getPunchCapabilities(data) != null) {

				canEditBraroTec = HomeSummaryCapabilities.getPunchCapabilities(data).canEditBraroTec;
				isPunchUser = data.getD().getUserSummary()
						.getBraroTecCapabilities().isPunchUser();
				activitySelectionRequired = HomeSummaryCapabilities.getPunchCapabilities(data).activitySelectionRequired;
				hasActivityAccess = HomeSummaryCapabilities.getPunchCapabilities(data).hasActivityAccess;
				hasBillingAccess = HomeSummaryCapabilities.getPunchCapabilities(data).hasBillingAccess;
				hasBreakAccess = HomeSummaryCapabilities.getPunchCapabilities(data).hasBreakAccess;
				hasClientAccess = HomeSummaryCapabilities.getPunchCapabilities(data).hasClientAccess;
				hasProjectAccess = HomeSummaryCapabilities.getPunchCapabilities(data).hasProjectAccess;
				projectTaskSelectionRequired = HomeSummaryCapabilities.getPunchCapabilities(data).projectTaskSelectionRequired;
				auditImageRequired = HomeSummaryCapabilities.getPunchCapabilities(data).auditImageRequired;
				geolocationRequired = HomeSummaryCapabilities.getPunchCapabilities(data).geolocationRequired;
				canViewBraroTec = HomeSummaryCapabilities.getPunchCapabilities(data).canViewBraroTec;
				canTransferBraroTecToTimesheet = HomeSummaryCapabilities
						.getPunchCapabilities(data).canTransferBraroTecToTimesheet;
				if (hasActivityAccess && !hasProjectAccess) {
					ServiceUtils.hasActivityAccess = true;
					ServiceUtils.hasProjectAccess = false;
				} else if (!hasActivityAccess && hasProjectAccess) {
					ServiceUtils.hasProjectAccess = true;
					ServiceUtils.hasActivityAccess = false;
				}
				else if (hasActivityAccess && hasProjectAccess) {
					ServiceUtils.hasActivityAccess = true;
					ServiceUtils.hasProjectAccess = true;
				} else {
					ServiceUtils.hasProjectAccess = false;
					ServiceUtils.hasActivityAccess = false;
				}
				if (hasBillingAccess)
					ServiceUtils.hasBillingAccess = true;
				else
					ServiceUtils.hasBillingAccess = false;
				if (hasClientAccess)
					ServiceUtils.hasClientAccess = true;
				else
					ServiceUtils.hasClientAccess = false;
				if (activitySelectionRequired)
					Util.HAS_TIMESHEET_ACTIVITY_SELECTION_REQUIRED = true;
				else
					Util.HAS_TIMESHEET_ACTIVITY_SELECTION_REQUIRED = false;

				if (projectTaskSelectionRequired)
					Util.HAS_TIMESHEET_PROJECTTASK_SELECTION_REQUIRED = true;
				else
					Util.HAS_TIMESHEET_PROJECTTASK_SELECTION_REQUIRED = false;
			}

			// isPunchUser and hasPunchAccess are always set together from the same value.
			if (isPunchUser) {
				ServiceUtils.isPunchUser = true;
				ServiceUtils.hasPunchAccess = true;
			} else {
				ServiceUtils.isPunchUser = false;
				ServiceUtils.hasPunchAccess = false;
			}
			if (canViewBraroTec)
				ServiceUtils.canViewBraroTec = true;
			else
				ServiceUtils.canViewBraroTec = false;

			// With no shift capabilities, canView stays false, so canViewShifts is cleared.
			boolean canView = false;
			if (data.getD().getUserSummary().getShiftCapabilities() != null)
				canView = data.getD().getUserSummary()
						.getShiftCapabilities().canViewShifts;

			if (canView)
				ServiceUtils.canViewShifts = true;
			else
				ServiceUtils.canViewShifts = false;

			// Team data is visible when either managing right is granted; when managing
			// capabilities are absent, canViewTeamData keeps its previous value.
			if (data.getD().getUserSummary().managingCapabilities != null) {
				boolean canViewTimesheet = data.getD().getUserSummary().managingCapabilities.canViewTimesheet;
				boolean canViewBraroTecDetail = data.getD().getUserSummary().managingCapabilities.canViewBraroTec;
				if (canViewTimesheet || canViewBraroTecDetail) ServiceUtils.canViewTeamData = true;
				else ServiceUtils.canViewTeamData = false;
			}
			// The summary is stored in the session only after every flag above has been updated.
			SessionManager.homeSummary = data;
		}
	}

	@Override
	public final void loginWithPassword(int requestCodeToBeReturned, Handler handler, Map extraData) {
		// Posts the DAO's GetPasswordStrength result under the caller's request code; any
		// exception from the DAO reaches the Handler as obj with what = 1002 instead of
		// propagating, as in most methods below.
		try {
			GetPasswordStrength getPasswordStrength = loginDao.getPasswordStrength(extraData);
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = getPasswordStrength;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void loginWithSso(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// Boolean.TRUE.equals treats a null loginSuccessful as a failed login, so no session
			// is saved in that case; the response is posted either way.
			LoginGetResponse loginGetResponse = loginDao.fetchLoginResponse(extraData);
			// A completed login keeps the session cookies the server set, so a restart resumes it.
			if (Boolean.TRUE.equals(loginGetResponse.loginSuccessful)) {
				SessionManager.saveSession(SessionManager.getSessionCookies(), BaseUrlUtil.getBaseUrl());
			}
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = loginGetResponse;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void refreshSession(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// Only completion is signalled: the success message carries the request code and no
			// obj.
			loginDao.cacheLogin(extraData);
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void fetchUserSettings(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// No message is posted on any path, so the Handler and request code are not used; a
			// failure is only logged and swallowed.
			loginDao.recordUserAccess(extraData);
		} catch (Exception e) {
			LogHandler.getInstance().writeLog("ERROR", LoginHelper.class.getSimpleName(), "Exception during recordUserAccess method call");
		}
	}

	@Override
	public final void fetchPunchData(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// The result travels in a Bundle under "login", "company" and "userName" rather than
			// in obj; a null login fails at getCompany and goes to the 1002 path.
			Login login = loginDao.authenticate(extraData);
			Message message = handler.obtainMessage();
			Bundle dataBundle = new Bundle();
			dataBundle.putSerializable("login", login);
			dataBundle.putString("company", login.getCompany());
			dataBundle.putString("userName", login.getUserName());
			message.setData(dataBundle);
			message.what = requestCodeToBeReturned;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void syncTimesheets(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// extraData is cast to HashMap, so another Map type throws ClassCastException and is
			// reported with what = 1002; the key "Email" is case-sensitive.
			String email = (String) ((HashMap) extraData).get("Email");
			String baseServerURI = loginDao.buildServerUrl(email);
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = baseServerURI;
			handler.sendMessage(message);

		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}

	}

	@Override
	public final void loadHomeData(int requestCodeToBeReturned, Handler handler, Map extraData) {
		// Declared outside the try so that the offline fallback in the catch block can compare it
		// against the cached summary's login name.
		String username = null;
		try {
			username = (String) extraData.get("userName");
			// refreshData is true only when the key holds a Boolean true; a missing key or a
			// String "true" both give false.
			boolean refreshData = extraData.containsKey("refreshData")
					&& extraData.get("refreshData") instanceof Boolean ? (Boolean) extraData
					.get("refreshData") : false;

			HomeSummaryDetails homeSummaryDetails = null;
			// The cache is consulted only on a non-restricted host when no refresh was requested;
			// a null from the cache falls through to the DAO call.
			if (SessionManager.isNotRestrictedHost() && !refreshData) {
				homeSummaryDetails = homeCache.getHomeSummary();
			}
			if(homeSummaryDetails == null) {
				homeSummaryDetails = loginDao.getHomeSummary();
			}
			// A summary with null d is still posted, but without caching, punch registration or
			// applyPermissions.
			if (homeSummaryDetails.getD() != null) {
				if (SessionManager.isNotRestrictedHost()) {
					String cacheKey = homeCache.getCacheKey();
					// When the cache key and the new summary's user URI are both non-empty and
					// differ, saveSettings runs before setHomeSummary replaces the cached summary.
					if(!TextUtils.isEmpty(homeSummaryDetails.getD().getUserSummary().getUser().getUri())
							&& !TextUtils.isEmpty(cacheKey)
							&& !cacheKey.equals(homeSummaryDetails.getD().getUserSummary().getUser().getUri())) {
						settingsProvider.saveSettings();
					}
					homeCache.setHomeSummary(homeSummaryDetails);
					// A failure here skips applyPermissions and the success message and lands in
					// the catch block below.
					registerPunchFields(homeSummaryDetails);
				}
				//applyPermissions so the flags and session
				//are set even when HomeSummaryDetails come from cache.
				applyPermissions(homeSummaryDetails);
			}

			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			//hand HomeSummaryDetails directly to the onSuccess handler.
			message.obj = homeSummaryDetails;
			// arg1 marks only whether the "new_login" key is present, whatever its value: a key
			// mapped to false still gives 1.
			message.arg1 = extraData.containsKey("new_login") ? 1 : 0;
			handler.sendMessage(message);

		} catch (Exception exception) {
			LogHandler.getInstance().writeLog("ERROR", LoginHelper.class.getSimpleName(),
					"Error while calling getHomeSummaryDetailsSynchronous()");
			// Only a ServiceErrorException can trigger the cached fallback; any other exception
			// goes straight to the 1002 path.
			if (exception instanceof ServiceErrorException) {
				ServiceErrorException serviceError = (ServiceErrorException) exception;
				// on connection problems fall back to the cached summary of the same user
				if (ErrorCodes.NETWORK_ERROR.equals(serviceError.errorCode) ||
						"ConnectionTimedOut".equals(serviceError.errorCode) ||
						"Connection Error".equals(serviceError.errorCode)) {
					try {
						HomeSummaryDetails homeSummaryDetails = homeCache.getHomeSummary();

						// The cached summary is used only when its login name equals the requested
						// userName; a null cache or a missing part of the chain throws and is
						// caught below, which posts the original service error instead.
						if (homeSummaryDetails.getD().getUserSummary().getUser().getLoginName().equals(username)) {
							//push permissions to SessionManager + ServiceUtils.
							applyPermissions(homeSummaryDetails);

							// Unlike the online path, arg1 is not set here, so the "new_login"
							// marker is not passed on.
							Message message = handler.obtainMessage();
							message.what = requestCodeToBeReturned;
							message.obj = homeSummaryDetails;
							handler.sendMessage(message);
						} else {
							Message message = handler.obtainMessage();
							message.what = 1002;
							message.obj = serviceError;
							handler.sendMessage(message);
						}
					} catch (Exception e) {
						Message message = handler.obtainMessage();
						message.what = 1002;
						message.obj = serviceError;
						handler.sendMessage(message);
					}
				} else {
					Message message = handler.obtainMessage();
					message.what = 1002;
					message.obj = serviceError;
					handler.sendMessage(message);
				}
			} else {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = exception;
				handler.sendMessage(message);
			}
		}

	}

	@Override
	public final void checkLoginStatus(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// extraData must be a HashMap here.
			String company = (String) ((HashMap) extraData).get("company");
			// The caller's own exceptionObj is passed back unchanged in obj on both paths, and
			// both paths use the caller's request code, never 1002.
			Object exception = ((HashMap) extraData).get("exceptionObj");
			boolean isEnabled = loginDao.isCompanyValid(company);

			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = exception;
			// The caller tells the outcomes apart only by arg1: 1 for a valid company, 0
			// otherwise, including the failure path below, which never sets it.
			message.arg1 = (isEnabled) ? 1 : 0;
			handler.sendMessage(message);

		} catch (Exception exception) {
			// The check itself failed (its host can't be reached): the caller gets its own
			// failure back, as for a company that is not valid there.
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = extraData.get("exceptionObj");
			handler.sendMessage(message);
		}
	}

	@Override
	public final void fetchProjects(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			String key = (String) extraData.get("company");
			String appCode = "";
			// The company string is split at its last slash: "eu/acme" gives appCode "eu" and key
			// "acme", "a/b/acme" gives "a/b" and "acme", and no slash leaves appCode empty; a null
			// company throws and is reported with what = 1002.
			if (key.contains("/")) {
				appCode = key.substring(0, key.lastIndexOf("/"));
				key = key.substring(key.lastIndexOf("/") + 1, key.length());
			}
			TenantEndpointDetailsRequest userEnteredCompanyInput = new TenantEndpointDetailsRequest();
			userEnteredCompanyInput.server = appCode;
			Tenant tenant = new Tenant();
			tenant.companyKey = key;
			userEnteredCompanyInput.tenant = tenant;
			HashMap timesheetRequestMap = new HashMap();
			// The request is wrapped in a map under TenantEndpointDetailsRequest.REQUEST_KEY for
			// requestUnlock; the success message carries no obj.
			timesheetRequestMap.put(TenantEndpointDetailsRequest.REQUEST_KEY, userEnteredCompanyInput);
			loginDao.requestUnlock(timesheetRequestMap);

			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void fetchTasks(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// Posts the DAO's SendOTPResponse in obj under the caller's request code.
			SendOTPResponse sendOTPResponse = loginDao.sendOtp(extraData);
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = sendOTPResponse;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}

	}

	@Override
	public final void clearSession() {
		try {
			// Only ServiceErrorException is caught and logged; any other exception from logout
			// propagates to the caller.
			loginDao.logout();
		} catch (ServiceErrorException exception) {
			LogHandler.getInstance().writeLog("ERROR", LoginHelper.class.getSimpleName(), exception.toString());
		}
	}

	@Override
	public final void fetchProfile(int requestCodeToBeReturned, Handler handler, Map extraData) {

		try {
			// Reads the capitalized key "Company", unlike the "company" key in checkLoginStatus
			// and fetchProjects, and posts the key that normalizeKey returns.
			String companyName = (String) ((HashMap) extraData).get("Company");
			String companyKey = loginDao.normalizeKey(companyName);

			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = companyKey;
			handler.sendMessage(message);

		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void submitLogin(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// Passwords come from the keys "oldpassword" and "newpassword"; success posts obj
			// null, and both catch branches post the exception with what = 1002 in the same way.
			String currentPassword = (String) ((HashMap) extraData).get("oldpassword");
			String newPassword = (String) ((HashMap) extraData).get("newpassword");
			loginDao.saveCredentials(currentPassword, newPassword);
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = null;
			handler.sendMessage(message);
		} catch (ServiceErrorException serviceError) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = serviceError;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	@Override
	public final void logoutUser(int requestCodeToBeReturned, Handler handler, Map extraData) {
		try {
			// Posts the DAO's ClientServerData in obj under the caller's request code.
			ClientServerData clientServerData = loginDao.getClientServerData(extraData);
			Message message = handler.obtainMessage();
			message.what = requestCodeToBeReturned;
			message.obj = clientServerData;
			handler.sendMessage(message);
		} catch (Exception exception) {
			Message message = handler.obtainMessage();
			message.what = 1002;
			message.obj = exception;
			handler.sendMessage(message);
		}
	}

	public final void registerPunchFields(HomeSummaryDetails data) throws StackServiceFailure {
		// Needs data.getD() to be non-null; loadHomeData calls this only after checking it.
		HomeSummaryDetails.UserSummary userSummary = data.getD().getUserSummary();

		// Without extension fields, the method returns before clearPunches, so the punch data
		// already stored for the user is left as it is.
		if (userSummary == null
				|| userSummary.getBraroTecCapabilities() == null
				|| userSummary.getBraroTecCapabilities().braroTecExtensionFields == null)
			return;

		String userUri = userSummary.getUser().getUri();
		// Clearing runs before the four per-action calls below, which then store bindings for the
		// same user from the current summary.
		punchAttributeProvider.clearPunches(userUri);

		// Each call pairs one binding list with its punch action URN; a null list is skipped
		// inside applyFieldBindings.
		applyFieldBindings(userSummary.getBraroTecCapabilities().braroTecExtensionFields.punchInFieldBindings, userSummary, "urn:ixnerex:time-punch-action:in");
		applyFieldBindings(userSummary.getBraroTecCapabilities().braroTecExtensionFields.punchTransferFieldBindings, userSummary, "urn:ixnerex:time-punch-action:transfer");
		applyFieldBindings(userSummary.getBraroTecCapabilities().braroTecExtensionFields.punchStartBreakFieldBindings, userSummary, "urn:ixnerex:time-punch-action:start-break");
		applyFieldBindings(userSummary.getBraroTecCapabilities().braroTecExtensionFields.punchOutFieldBindings, userSummary, "urn:ixnerex:time-punch-action:out");

		// The collect-at-time-of-punch bindings are handled separately through countMatching, and
		// only when both the list and the user URI exist.
		if (userSummary.getBraroTecCapabilities().braroTecExtensionFields.collectAtTimeOfPunchFieldBindings != null && userSummary.getUser() != null && userSummary.getUser().getUri() != null) {
			List<ObjectExtensionDefinitionDetails1> punchOutFields = userSummary.getBraroTecCapabilities().braroTecExtensionFields.collectAtTimeOfPunchFieldBindings;
			punchAttributeProvider.countMatching(userSummary.getUser().getUri(), punchOutFields);
		}
	}

	public final void applyFieldBindings(
			List fieldBindings,
			HomeSummaryDetails.UserSummary userSummary,
			String punchType
	) throws StackServiceFailure {
		// A null binding list is a no-op, so neither provider is called.
		if (fieldBindings == null)
			return;
		// The values are saved before the user check, so they are stored even when the per-user
		// update below is skipped for a missing user or URI.
		objectExtensionProvider.saveValues(fieldBindings);
		String userUri;
		if (userSummary.getUser() == null || userSummary.getUser().getUri() == null) {
			return;
		}
		userUri = userSummary.getUser().getUri();
		// Records the bindings for this user under the given punch action URN.
		punchAttributeProvider.updateAll(fieldBindings, userUri, punchType);
	}

}
