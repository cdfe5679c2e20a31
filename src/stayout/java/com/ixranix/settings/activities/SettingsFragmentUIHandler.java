/*
 * Turns handler messages for the settings screen into actions: logging an error, opening a
 * prefilled feedback email, emailing the log files, or logging the user out and restarting at the
 * login screen. A message is only logged as a warning, and nothing else happens, if messageHandled
 * is already set after the base handler runs or the activity or fragment is no longer active. Any
 * exception thrown while acting on a message is caught and passed to MobileUtil.logError instead
 * of leaving the handler.
 */
package com.ixranix.settings.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.utils.MobileUtil;

import java.io.File;
import java.util.ArrayList;

class SettingsFragmentUIHandler extends BaseUIHandler{

	public SettingsFragmentUIHandler(SettingsFragment fragment) {
		super(fragment.getActivity(), fragment);
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);

		if(messageHandled || !(hasActiveActivity()) || !(hasActiveFragment())){
			LogHandler.getLogHandler().log("WARN",SettingsFragment.TAG,"messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
			return;
		}

		SettingsFragment fragment = (SettingsFragment)getFragment();
        if(fragment == null) return;
		try {
			if (fragment.getActivity() != null) {
				// Codes handled here are 1002 to log message.obj, 8004 for feedback, 8003 for
				// sending logs and 8018 for logout; any other code is ignored.
				switch (message.what) {
				case 1002:
					MobileUtil.logError(message.obj, fragment.getActivity());
					break;
				case 8004: {
					Intent intent = new Intent(android.content.Intent.ACTION_SEND);
					intent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "feedback@support.example" });
					// The subject is the delimiter string, a space, the feedback subject string
					// and the app version name, joined in that order.
					intent.putExtra(
							Intent.EXTRA_SUBJECT,
							(MobileUtil.getResourceBundleString(
									fragment.getActivity(),
									R.string.SETTINGS_PAGE_MESSAGE_DELIMITER))
									.toString()
									+ " "
									+ (MobileUtil.getResourceBundleString(
											fragment.getActivity(),
											R.string.FEEDBACK_MESSAGE_SUBJECT))
									+ IxraNixApp.versionName);
					intent.putExtra(Intent.EXTRA_TEXT, MobileUtil.getSendFeedBackMsgBody(IxraNixApp.getContext()));
					intent.setType("text/plain");
					fragment.getActivity().startActivity(intent);
				}
					break;
				case 8003:{
					Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
					intent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "feedback@support.example" });
					intent.putExtra(Intent.EXTRA_SUBJECT ,"Log for v" + IxraNixApp.versionName );
					// The main log is attached whether or not it exists and the backup only when
					// it is present, so the list holds one or two file URIs.
					File file1 = new File(IxraNixApp.LOCAL_PATH+"/IxnerexMobile/Repliconlog.txt");
					File file2 = new File(IxraNixApp.LOCAL_PATH+"/IxnerexMobile/Repliconlog_bkp.txt");
					ArrayList<Uri> files = new ArrayList<Uri>();
					files.add(Uri.fromFile(file1));
					if(file2.exists()){
						files.add(Uri.fromFile(file2));
					}
					intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
					intent.putExtra(Intent.EXTRA_TEXT, MobileUtil.getSendFeedBackMsgBody(IxraNixApp.getContext()));
					intent.setType("text/plain");
					MobileUtil.disableDeathOnFileUriExposure();
					fragment.getActivity().startActivity(Intent.createChooser(intent, ""));
				}
				break;
				case 8018: {
					fragment.settingsUtil.clearPreferencesOnLogOut(fragment
							.getActivity());
					// Company, user name and the isLogOut flag are added to the message's own data
					// bundle, which then becomes the login intent's extras.
					Bundle data = message.getData();
					data.putString("company",
							SessionManagementHelper.getCompany());
					data.putString("userName",
							SessionManagementHelper.getUserName());
					data.putBoolean("isLogOut", true);

					Intent intent = new Intent(IxraNixApp.getContext(),
							LoginActivity.class);
					// Together these flags start LoginActivity as the root of a new task and
					// remove every activity from the old one, so the back button cannot return to
					// settings.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
	                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
	                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtras(data);

					// The static container activity is finished and its reference cleared, so it
					// is not kept after logout.
					Activity contAct = IxraNixApp.contAct;
					if(contAct != null) {
						contAct.finish();
						IxraNixApp.contAct=null;
					}

					fragment.startActivity(intent);
					fragment.getActivity().finish();
				}
					break;

				}
			}
        }catch(Exception e) {
			MobileUtil.logError(e, fragment.getActivity());
		}
	}

}
