/*
 * Handles UI messages for AccountSetupActivity after the base handler has seen them. It acts only
 * when the base has not marked the message handled and the activity is still active; otherwise it
 * logs a warning with both flags. When it acts, it first hides the progress bar in whichever title
 * bar SessionManagementHelper.isOpenIdLoginUIEnabled selects. Message 2011 then shows the start
 * button and sets the sign-in title, and message 1002 passes msg.obj to MobileUtil.logError.
 */
package com.ixranix.login.activities;

import android.os.Message;
import android.view.View;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

class AccountSetupActivityHandler extends BaseUIHandler {

	public AccountSetupActivityHandler(AccountSetupActivity activity) {
		super(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (messageHandled || !hasActiveActivity()) {
			LogHandler.getLogHandler().log("WARN",AccountSetupActivity.TAG,
					"messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity());
		} else {
			AccountSetupActivity activity = (AccountSetupActivity) getActivity();
			if (SessionManagementHelper.isOpenIdLoginUIEnabled()) {
				activity.binding.titlebarNew.actionprogressbarNew.setVisibility(View.GONE);
			} else {
				activity.binding.titlebar.actionprogressbar.setVisibility(View.GONE);
			}

			switch (msg.what) {

			case 2011:
				activity.startUsingButton.setVisibility(View.VISIBLE);
				if (SessionManagementHelper.isOpenIdLoginUIEnabled()) {
					activity.binding.titlebarNew.actionprogressbarNew.setVisibility(View.GONE);
				} else {
					activity.binding.titlebar.actionprogressbar.setVisibility(View.GONE);
				}
				if (SessionManagementHelper.isOpenIdLoginUIEnabled()) {
					activity.binding.titlebarNew.titleNew.setText(MobileUtil.getResourceBundleString(activity, R.string.signinTitle));
				} else {
					activity.binding.titlebar.title.setText(MobileUtil.getResourceBundleString(activity, R.string.signinTitle));
				}
				break;

			case 1002:
				MobileUtil.logError(msg.obj, activity);
				break;

			}
		}
	}
}
