/*
 * Applies background-task results to the approvals project summary fragment. Message 4008 swaps
 * the project summary for a fresh weekly summary fragment, and 1002 logs the error payload. As in
 * the other approvals handlers, messages are applied only while the base handler reports a live
 * activity and fragment and has not consumed the message.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.Fragment;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

	class TimesheetProjectSummaryFragmentUIHandler extends BaseUIHandler {

		public TimesheetProjectSummaryFragmentUIHandler( ApprovalsTimesheetProjectSummaryFragment fragment) {
			super(fragment.getActivity(), fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Skips messages the base handler consumed or that arrive after the activity or
			// fragment is gone.
			if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
				ApprovalsTimesheetProjectSummaryFragment fragment =
						(ApprovalsTimesheetProjectSummaryFragment) getFragment();
				if (fragment != null) {
					try {
						if (fragment.getActivity() != null) {
							switch (msg.what) {
								// Any existing weekly summary found by its tag is removed first.
								// After the new one is added, only one fragment under that tag is
								// left in the container.
								case 4008:
									Fragment objFragment = fragment.getFragmentManager()
											.findFragmentByTag("ApprovalsTimesheetWeeklySummaryFragment");
									if (objFragment != null) {
										fragment.getFragmentManager().beginTransaction()
												.remove(objFragment).commit();
									}

									objFragment = ApprovalsTimesheetWeeklySummaryFragment.newInstance();

									// Adds the new weekly summary with rotation animations and
									// removes this fragment. The transaction is not put on the
									// back stack, so Back does not return to the project summary.
									fragment.getFragmentManager()
											.beginTransaction()
											.setCustomAnimations(R.animator.rotate_right_in,
													R.animator.rotate_right_out, R.animator.rotate_left_in,
													R.animator.rotate_left_out)
											.add(R.id.approvals_fragment_container, objFragment,
													"ApprovalsTimesheetWeeklySummaryFragment")
											.remove(fragment).commit();
									break;
								// Logs the error payload carried in msg.obj; the screen is left
								// unchanged.
								case 1002:
									MobileUtil.logError(msg.obj,
											fragment.getActivity());
									break;

								default:
									break;
							}

						}
					} catch (Exception e) {
						MobileUtil.logError(e, fragment.getActivity());
					}
				}
			} else {
				// Logs the three guard values under the fragment's tag when the message is
				// dropped.
				LogHandler.getLogHandler().log("WARN",
						ApprovalsTimesheetProjectSummaryFragment.TAG,
						"messageHandled: " + messageHandled + ", hasActiveActivity: " +
								hasActiveActivity() + ", hasActiveFragment: "
								+ hasActiveFragment());
			}
		}
	}
