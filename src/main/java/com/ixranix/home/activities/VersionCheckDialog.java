/*
 * Shows an update prompt as a DialogFragment whose wording depends on one string passed through
 * newInstance and read back from the arguments in onCreateDialog. When that string is
 * "VersionUpdateRequired" the negative button is removed; otherwise the user can postpone. The
 * positive button opens the store listing for com.ixranix and then ends the app process. If no
 * activity can handle that link, a second alert explains this, and its button also ends the
 * process. The fragment dismisses itself whenever it pauses.
 */
package com.ixranix.home.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.utils.MobileUtil;

public class VersionCheckDialog extends DialogFragment {
	/**
	 * Filled from the arguments bundle in onCreateDialog, so the value is restored whenever the
	 * fragment is recreated with its arguments.
	 */
	String checkRequired;

	/**
	 * Any value other than "VersionUpdateRequired", including null, gives the optional-update
	 * wording with a postpone button.
	 */
	public static VersionCheckDialog newInstance(String checkRequired) {
		VersionCheckDialog CheckRequired = new VersionCheckDialog();
		Bundle args = new Bundle();
		args.putString("CheckRequiredArgs",checkRequired);
		CheckRequired.setArguments(args);
		return CheckRequired;
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		if(args!=null) {
			checkRequired = args.getString("CheckRequiredArgs");
		}
		AlertDialog.Builder dialog = null;
		try {
			int title;
			int body;

			if ("VersionUpdateRequired".equals(checkRequired)) {
				title = R.string.updateNow;
				body = R.string.hybridAppMessage;
			} else {
				title = R.string.changeLogControlerUpdateMessage;
				body = R.string.updateDialogMessage;
			}
			dialog = new AlertDialog.Builder(getActivity(), R.style.alertDialogTheme);
			dialog.setTitle(title);
			dialog.setMessage(body).setPositiveButton(R.string.updateOk, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// The intent is checked for a handler before startActivity, because
							// starting an intent that nothing can handle throws
							// ActivityNotFoundException.
							Uri uri = Uri.parse("market://details?id=com.ixranix");
							Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,uri);
							if (MobileUtil.isActivityAvailableToHandleIntent(IxraNixApp.getContext(),myAppLinkToMarket)) {
								startActivity(myAppLinkToMarket);
								// The process ends right after the store is launched, so the
								// current session does not continue behind the store.
								android.os.Process.killProcess(android.os.Process
										.myPid());
							} else {
								// The fallback alert is built only while the host activity is
								// still active; otherwise nothing is shown and the process keeps
								// running.
								if (MobileUtil.isActiveActivity(getActivity())) {
									AlertDialog.Builder noGPAActivityHandler = new AlertDialog.Builder(getActivity(),  R.style.alertDialogTheme);
									noGPAActivityHandler.setTitle(R.string.navDrawerMenuErrorMsg);
									Dialog alert = noGPAActivityHandler
											.setMessage(R.string.noUpgradeActitvtyAvail)
											.setPositiveButton(R.string.logoutAgree,new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog,int id) {
															android.os.Process.killProcess(android.os.Process.myPid());
														}
													}).create();
									alert.show();
									// The message view can be found only after show() has created
									// the dialog content, which is why centering comes after
									// show().
									TextView messageTextView = (TextView) alert.findViewById(android.R.id.message);
									if (messageTextView != null) {
										messageTextView.setGravity(Gravity.CENTER);
									}
								}
							}
						}
					})
					.setNegativeButton(R.string.doProgressDialogNextTyme,new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});
			if ("VersionUpdateRequired".equals(checkRequired)) {
				// Clearing the negative button leaves the required-update dialog with only the
				// update button.
				dialog.setNegativeButton(null,null);
			}

		} catch (Exception e) {
			MobileUtil.logError(e, getActivity());
		}
		return dialog.create();
	}

	/**
	 * Dismissing on every pause closes the prompt when, for example, the store activity comes to
	 * the front.
	 */
	public void onPause() {
		try{
			super.onPause();
		    dismiss();
		}
		catch(Exception e){
			MobileUtil.logError(e, getActivity());
		}
	}

	@Override
	public void dismiss() {
		try {
			if (getDialog() != null && getDialog().isShowing()) {
				getDialog().dismiss();
			}
		} catch (Exception e) {}
	}
}
