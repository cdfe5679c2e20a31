/*
 * Handles replies to a timesheet resubmit made from TimesheetResubmitCommentsFragment.
 * handleMessage acts only while both the activity and the fragment are alive, then routes the
 * message. A message marked by messageHandled, or one with code 1002, goes to
 * handleResubmitResponse. Codes 4034 and 4035 pass an updated summary back to the target fragment
 * when one is present, and codes 4040 and 4041 close the screen without a summary.
 * handleResubmitResponse either reports the error or, when change reasons are required, replaces
 * the screen with TimesheetDCAAComentsFragment.
 */
package com.ixranix.timesheet.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.os.Parcelable;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

public class TimesheetResubmitHandler extends ActivityFragmentHandler {

    public TimesheetResubmitHandler(TimesheetResubmitCommentsFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    /**
     * Restores the screen before deciding anything. The action view on the resubmit item is
     * cleared and window touch is re-enabled, whichever branch follows.
     */
    public static void handleResubmitResponse(TimesheetResubmitCommentsFragment fragment, Message message) {
        Object object = message.obj;
        fragment.resubmit.setActionView(null);
        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Reasons are taken only from a IxraNixException with non-null errorDetails and a
        // non-empty list.
        if (!(object == null || !(object instanceof IxraNixException) || ((IxraNixException) object).errorDetails == null)) {
            // A non-empty reason list is handed to timesheetData. A null or empty list leaves
            // timesheetData as it was.
            ErrorResponse errorResponse = (ErrorResponse) ((IxraNixException) object).errorDetails;
            if (errorResponse.getTimesheetModificationsRequiringChangeReason() != null && errorResponse.getTimesheetModificationsRequiringChangeReason().size() > 0) {
                fragment.timesheetData.updateTimesheetModificationReasonChanges(errorResponse);
            }
        }
        // The decision reads the reasons stored on timesheetData, not only those in this message,
        // so reasons kept from an earlier response still lead to the comments screen. When there
        // are none, message.obj itself is passed to the error tracker.
        if (fragment.timesheetData.getTimesheetModificationsRequiringChangeReasonArray() == null || fragment.timesheetData.getTimesheetModificationsRequiringChangeReasonArray().size() <= 0) {
            AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
            return;
        }
        fragment.getActivity().getIntent().putExtra("fromSubmit", false);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        TimesheetDCAAComentsFragment commentsFragment = new TimesheetDCAAComentsFragment();
        // The remove and the add happen in one transaction that is placed on the back stack, so
        // Back reverses both and brings the resubmit screen back.
        transaction.remove(fragment);
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, commentsFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void handleMessage(Message message) {
        // messageHandled is an inherited field, read after super.handleMessage has run. When it is
        // true and both the activity and the fragment are alive, the message goes to
        // handleResubmitResponse whatever its code.
        super.handleMessage(message);
        if (this.messageHandled && isActivityAlive() && isFragmentAlive()) {
            handleResubmitResponse((TimesheetResubmitCommentsFragment) getFragment(), message);
        }
        if (!this.messageHandled && isActivityAlive() && isFragmentAlive()) {
            TimesheetResubmitCommentsFragment fragment = (TimesheetResubmitCommentsFragment) getFragment();
            try {
                int what = message.what;
                // Code 1002 takes the same path as a handled message. Of the other codes, only
                // 4040 and 4041 fall through to the close steps below, and any code not listed
                // returns with nothing done.
                if (what != 1002) {
                    if (what == 4034 || what == 4035) {
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // The updated summary goes to the target fragment with request code
                        // 1234517 and RESULT_OK. The activity is then finished if it was
                        // opened with a timesheetUri; otherwise this screen leaves the back stack.
                        if (message.getData() != null && message.getData() != null && message.getData().containsKey("TimesheetFlowSummary") && message.getData().get("TimesheetFlowSummary") != null) {
                            // When the TimesheetFlowSummary key is missing or null, the method
                            // returns with touch restored but the screen still open.
                            TimesheetFlowSummary1 objUpdatedTimesheetFlowSummary = (TimesheetFlowSummary1) message.getData().get("TimesheetFlowSummary");
                            Intent intent = new Intent();
                            intent.putExtra("SelectedParcelableObjectForTimesheetSummaryUpdate", (Parcelable) objUpdatedTimesheetFlowSummary);
                            // If getTargetFragment() returns null, this call throws outside the
                            // inner try. The outer catch then reports it, and the screen stays
                            // open.
                            fragment.getTargetFragment().onActivityResult(1234517, Activity.RESULT_OK, intent);
                            try {
                                if (fragment.getActivity().getIntent().getStringExtra("timesheetUri") == null) {
                                    fragment.getParentFragmentManager().popBackStack();
                                    AppUtils.hideKeyboard(fragment.getActivity());
                                    return;
                                }
                                fragment.getActivity().finish();
                                return;
                            } catch (Exception e) {
                                AppUtils.handleErrorWithTracker(e, getActivity(), null);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else if (what != 4040 && what != 4041) {
                        return;
                    }
                } else {
                    handleResubmitResponse(fragment, message);
                    return;
                }
                fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // A timesheetUri extra on the activity intent leads to finishing the activity.
                // Otherwise the back stack is popped to the entry named TimesheetsFragment.TAG,
                // and flag 0 keeps that entry in place.
                if (fragment.getActivity().getIntent().getStringExtra("timesheetUri") != null) {
                    fragment.getActivity().finish();
                } else {
                    fragment.getParentFragmentManager().popBackStack(TimesheetsFragment.TAG, 0);
                }

            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        } else {
            // This warning is written whenever the second condition fails. That includes right
            // after a handled message has already been passed to handleResubmitResponse.
            LogHandler.getInstance().writeLog("WARN", TimesheetResubmitCommentsFragment.TAG, "messageHandled: " + this.messageHandled + ", hasActiveFragment: " + isFragmentAlive());
        }
    }
}
