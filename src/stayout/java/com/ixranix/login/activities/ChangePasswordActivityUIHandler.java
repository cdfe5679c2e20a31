/*
 * Moves ChangePasswordActivity through the steps that follow a password change by reacting to
 * handler messages. A LoginException reporting an invalid-password type is intercepted before the
 * base handler and shown as minimum-requirement text. On 2008 or 2015, the new password is stored
 * in app state and saved through touchIdUtil, and home summary details are requested. The 2012
 * reply records the user URI, then either requests the SDK key as action 19002 or goes straight to
 * MainActivity. The 19002 reply, and a 1002 failure while that request is outstanding, both end in
 * delayUntilLDSync, which waits up to ten seconds before launching MainActivity.
 */
package com.ixranix.login.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.exception.LoginException;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class ChangePasswordActivityUIHandler extends BaseUIHandler {
	private ChangePasswordActivity changePasswordActivity;
	/**
	 * Set to 19002 while the key request is outstanding, so that a 1002 error can be recognized as
	 * that request failing; reset to 0 once it is handled.
	 */
	int currentAction;

	public ChangePasswordActivityUIHandler(ChangePasswordActivity activity) {
		super(activity);
		this.changePasswordActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Checked before super.handleMessage so the password-rule text replaces the generic error
		// handling, and the return skips everything else. Only the first notification's display
		// text is shown.
		if(msg.obj instanceof LoginException) {
			if(((LoginException) msg.obj).getErrorCode().equals("Data Access Error")) {
				if ("InvalidPasswordError1".equals(((ErrorResponse) ((LoginException) msg.obj).getErrorDetails()).getType())) {
					String minReqMsgs = ((ErrorResponse.Notification) ((ErrorResponse) ((LoginException) msg.obj).getErrorDetails()).getNotification().get(0)).getDisplayText();
					showMinReqMsgs(this.getActivity(),minReqMsgs);
					return;
				}
			}
		}
		super.handleMessage(msg);
		if (!messageHandled && hasActiveActivity()) {
			Activity activity = getActivity();
			if(activity != null) {
				try{
					switch (msg.what) {
						case 2008:
						case 2015:
							HashMap<String, Object> actionBean = new HashMap<String, Object>();
							actionBean.put("company", IxraNixApp.company);
							actionBean.put("userName", IxraNixApp.username);
							// The password is read from the edit text at this point, so the field
							// must still hold the value that was submitted.
							actionBean.put("password",((ChangePasswordActivity) activity).binding.loginChangepasswordactivityNewPasswordEditText.getText().toString());
                            IxraNixApp.password= ((ChangePasswordActivity) activity).binding.loginChangepasswordactivityNewPasswordEditText.getText().toString();

							SessionManagementHelper.setCompanyUserName(IxraNixApp.company, IxraNixApp.username);
							if (((ChangePasswordActivity) activity).isRestoreInstanceStateCalled) {
								actionBean.put("refreshData", true);
							}
							((ChangePasswordActivity) activity).touchIdUtil.encryptAndSavePassword(IxraNixApp.company, IxraNixApp.username, ((ChangePasswordActivity) activity).binding.loginChangepasswordactivityNewPasswordEditText.getText().toString());
							((ChangePasswordActivity) activity).getHomeSummaryDetails(actionBean);
							break;
						// onError runs for every 1002 message. The flow continues past the failure
						// only when currentAction is 19002, and initialization happens only if a
						// key is already stored.
						case 1002:
							onError(activity, msg);
							// the launch darkly config request failed, continue with the stored key
							if (currentAction == 19002) {
								currentAction = 0;
								if (!SessionManagementHelper.getLDMobileSdkKey().isEmpty()) {
									changePasswordActivity.launchDarklyConfig.initialize(changePasswordActivity.getApplication(), SessionManagementHelper.getLDMobileSdkKey());
								}
								MobileUtil.replaceCustomTerms();
								delayUntilLDSync();
							}
							break;
						case 2017:
							GetPasswordStrength objGetPasswordStrength = (GetPasswordStrength) msg.obj;
							if(objGetPasswordStrength != null) {
								((ChangePasswordActivity) activity).setPasswordStrengthUI(objGetPasswordStrength);
							}
							break;
						case 2012:
							// errorMessage comes from the message's data bundle, and the toast is
							// skipped when it is empty.
							if (msg.obj != null && msg.obj.equals("INVALID INPUT")) {
								CharSequence errorMessage = msg.getData().getCharSequence("errorMessage");
								if (!errorMessage.equals("")) {
									Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
								}
							} else {
								if (msg.obj != null && msg.obj instanceof HomeSummaryDetails) {
									IxraNixApp.objHomeSummaryDetails = (HomeSummaryDetails) msg.obj;
									SessionManagementHelper.mUserURI = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().getUri();
									SessionManagementHelper.setUserUri(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().getUri());
								}

								// With no stored key, the key is fetched first and the 19002 reply
								// continues the flow; with a stored key, terms are prepared and
								// MainActivity opens directly.
								if (SessionManagementHelper.getLDMobileSdkKey().isEmpty()) {
									currentAction = 19002;
									changePasswordActivity.appConfigController.processAction(19002, changePasswordActivity.handler, null);
								} else {
									TermReplacementCacheManager.setInitialValues();
									MobileUtil.replaceCustomTerms();
									launchMainActivity();
								}
							}
								// Runs for every 2012 message, including the invalid-input case.
								changePasswordActivity.mLoginController.processAction(2018, null, null);
						break;
						case 19002:
							if (null != msg.obj && msg.obj instanceof LDMobileSdkKey) {
								LDMobileSdkKey ldMobileSdkKey = ((LDMobileSdkKey) msg.obj);
								// An empty key leaves the stored values untouched, but
								// delayUntilLDSync still runs below.
								if (null != ldMobileSdkKey && !ldMobileSdkKey.ldMobileSdkKey.isEmpty()) {
									SessionManagementHelper.setLDMobileSdkKey(ldMobileSdkKey.ldMobileSdkKey);
									SessionManagementHelper.setTenantSlug(ldMobileSdkKey.tenantSlug);
									changePasswordActivity.launchDarklyConfig.initialize(changePasswordActivity.getApplication(),ldMobileSdkKey.ldMobileSdkKey);

									//reload app Config for the user's language
									if(IxraNixApp.objHomeSummaryDetails!=null && IxraNixApp.objHomeSummaryDetails.getD()!=null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary()!=null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage()!=null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode()!=null) {
										// Term mappings are cleared only when the user's language
										// differs from the current locale; the app config is
										// reloaded for that language in both cases.
										if (!MobileUtil.isSameLocale(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode())) {
											changePasswordActivity.userInfoProvider.clearAllTermMappingsFromDB();
										}
										UIUtil.reloadAppConfig(changePasswordActivity.getApplicationContext(), IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode());
									}
									TermReplacementCacheManager.setInitialValues();
									MobileUtil.replaceCustomTerms();
								}
							}
							delayUntilLDSync();
							break;
						default:
							break;
					}
			  }catch (Exception e) {
				MobileUtil.logError(e, activity);
			  }
			}
		 }else {
			if (hasActiveActivity()) {
				onError(getActivity(), msg);
			}
			LogHandler.getLogHandler().log("WARN","ChangePasswordActivity",
					"messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity());
		}
	}

	/**
	 * If the check is already true, MainActivity launches at once. Otherwise the timer polls every
	 * 500 ms for up to 10000 ms. If the check turns true at 1500 ms, the timer is cancelled and
	 * MainActivity launches then; if it never turns true, onFinish launches MainActivity after ten
	 * seconds.
	 */
	private void delayUntilLDSync(){
		if(!changePasswordActivity.launchDarklyConfigUtil.isMobileLDConnectionCheckEnabled()){
			new CountDownTimer(10000, 500) {
				// This will be called every 500 ms
				public void onTick(long millisUntilFinished) {
					if(changePasswordActivity.launchDarklyConfigUtil.isMobileLDConnectionCheckEnabled()){
						cancel();
						launchMainActivity();
					}
				}

				// This will be called at the end
				public void onFinish() {
					launchMainActivity();
				}
			}.start();
		}else{
			launchMainActivity();
		}
	}

	/**
	 * Maps the type extra of the launching intent to the tab MainActivity should open, and removes
	 * the extra so a later launch does not reuse it. No type, or the type "launch", starts
	 * MainActivity in a new, cleared task; the other types keep the default flags.
	 */
	public void launchMainActivity(){
		changePasswordActivity.recordLoginUserAccess();
		String type = changePasswordActivity.getIntent().getStringExtra("type");
		Intent intent = new Intent(IxraNixApp.getContext(), MainActivity.class);
		if (type != null) {
			changePasswordActivity.getIntent().removeExtra("type");
			if (type.equals("timesheets")) {
				intent.putExtra("ActiveTab", R.string.timeSheetTabTitle);
			} else if (type.equals("timesheets_approvals") || type.equals("expenses_approvals") || type.equals("timeoffs_approvals")) {
				intent.putExtra("ActiveTab", R.string.approvalsTitle);
				intent.putExtra("type", type);
			} else if (type.equals("timeoffs")) {
				intent.putExtra("ActiveTab",R.string.peopleTabTitle);
			} else if (type.equals("expenses")) {
				intent.putExtra("ActiveTab", R.string.expenseTabTitle);
			} else if (type.equals("launch")) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		// When replacement terms exist, a background thread blocks in waitForInitialization and
		// then launches, so MainActivity starts only after the terms are ready; in that case the
		// launch happens off the main thread.
		if(!TermReplacementCacheManager.isReplacementTermsEmpty()){
			TermReplacementCacheManager.getTermReplacementCacheManager();
			new Thread(new Runnable() {
				public void run() {
					TermReplacementCacheManager.waitForInitialization();
					launchIntent(changePasswordActivity, intent);

				}
			}).start();
		}else {
			launchIntent(changePasswordActivity, intent);
		}


	}

	/**
	 * Updates the shared login state, finishes this activity and tags the intent with the
	 * identifier ChangePasswordActivity before starting MainActivity.
	 */
	public void launchIntent(final Activity activity , final Intent intent) {
		ChangePasswordActivity changePasswordActivityObj = (ChangePasswordActivity) activity;
		changePasswordActivityObj.loginUtil.updateLoginToSharedApp();
		changePasswordActivityObj.finishCurrentActivity();
		intent.putExtra("identifier","ChangePasswordActivity");
		activity.startActivity(intent);
		activity.finish();
	}

	/**
	 * Besides restoring the button and hiding the progress bar, this clears all three password
	 * fields and focuses the old-password field, so the user re-enters everything after a failure.
	 */
	public void onError(Activity activity, Message msg) {
		Button b = ((ChangePasswordActivity) activity).binding.loginChangepasswordactivitySavenewpasswordButton;
		if (b != null)
			b.setEnabled(true);
		ProgressBar pb = ((ChangePasswordActivity) activity).binding.loginChangepasswordactivityProgressbar;
		if (pb != null)
			pb.setVisibility(View.INVISIBLE);
		MobileUtil.logError(msg.obj, activity);
		((ChangePasswordActivity) activity).binding.loginChangepasswordactivityOldPasswordEditText.setText("");
		((ChangePasswordActivity) activity).binding.loginChangepasswordactivityOldPasswordEditText.requestFocus();
		((ChangePasswordActivity) activity).binding.loginChangepasswordactivityNewPasswordEditText.setText("");
		((ChangePasswordActivity) activity).binding.loginChangepasswordactivityConfirmNewPasswordEditText.setText("");
	}


	/**
	 * Unlike onError, this keeps the entered fields, focuses the new-password field and shows the
	 * rule text in passwordMinReqContainer.
	 */
	public void showMinReqMsgs(Activity activity, String minReqMsgs) {
		Button b = ((ChangePasswordActivity) activity).binding.loginChangepasswordactivitySavenewpasswordButton;
		if (b != null)
			b.setEnabled(true);
		ProgressBar pb = ((ChangePasswordActivity) activity).binding.loginChangepasswordactivityProgressbar;
		if (pb != null)
			pb.setVisibility(View.INVISIBLE);
		((ChangePasswordActivity) activity).binding.loginChangepasswordactivityNewPasswordEditText.requestFocus();
		((ChangePasswordActivity) activity).binding.passwordMinReqContainer.setVisibility(View.VISIBLE);
		((ChangePasswordActivity) activity).binding.passwordMinReqTextview.setText(minReqMsgs);

	}

}
