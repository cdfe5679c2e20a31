/*
 * Acts on messages sent to the settings screen's handler after ActivityFragmentHandler has seen
 * them. It works only while the host activity and fragment are both alive and the base class has
 * not already handled the message. Message 1002 reports msg.obj through the error tracker, message
 * 8018 logs out and restarts at LoginActivity, and other codes are ignored.
 */
package com.ixranix.settings.activities;

import app.network.SessionManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.utils.AppUtils;

/**
 * Handles error and logout messages for the SettingsFragment.
 */
public class SettingsFragmentHandler extends ActivityFragmentHandler {
	public SettingsFragmentHandler(SettingsFragment fragment) {
		super(fragment.getActivity(), fragment);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		// A skipped message is only logged with the three flags, so a late reply after the screen
		// closes does nothing.
		if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
			LogHandler.getInstance().writeLog("WARN", SettingsFragment.TAG,
					"messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() +
							", hasActiveFragment: " + isFragmentAlive());
			return;
		}

		final SettingsFragment fragment = (SettingsFragment)getFragment();
		try {
			if (fragment != null) {
				if ((fragment.getActivity() != null)) {
					switch (msg.what) {
						case 1002:
							AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
							break;

						case 8018:
							fragment.settingsUtil.logOut(fragment.getActivity());
							// Reuses the message's own data bundle to carry the company, the user
							// name and an isLogOut flag into LoginActivity.
							Bundle bundle = msg.getData();
							bundle.putString("company",
									SessionManager.getCompany());
							bundle.putString("userName",
									SessionManager.getUserName());
							bundle.putBoolean("isLogOut", true);
							Intent intent = new Intent(
									IxraNixApp.getContext(), LoginActivity.class);
							// NEW_TASK with CLEAR_TASK starts LoginActivity in a fresh task and
							// removes the activities beneath it, so Back cannot return to
							// settings.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							intent.putExtras(bundle);
							if (IxraNixApp.contAct != null) {
								IxraNixApp.contAct.finish();
								IxraNixApp.contAct = null;
							}
							fragment.startActivity(intent);
							fragment.getActivity().finish();
							break;

						default:
							break;
					}
				}
			}
		}
		catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
		}
	}
}
