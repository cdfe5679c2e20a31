/*
 * Handles result messages for the resubmit-comments fragment. If the base handler already marked
 * the message handled, it is sent to onTechnicalError. Otherwise msg.what selects the action:
 * 4034/4035 send an updated TimesheetFlowSummary back to the target fragment and close this one,
 * 4040/4041 unwind to the timesheets list or finish the activity, and 1002 goes to
 * onTechnicalError. Each branch clears FLAG_NOT_TOUCHABLE on the activity window so the screen
 * accepts touches again. The "timesheetUri" intent extra decides whether closing pops the back
 * stack or finishes the activity.
 */
package com.ixranix.timesheet.activities;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

class TimesheetResubmitCommentsFragmentUIHandler extends BaseUIHandler {

    public TimesheetResubmitCommentsFragmentUIHandler(TimesheetResubmitCommentsFragment timesheetResubmitCommentsFragment) {

        super(timesheetResubmitCommentsFragment.getActivity(), timesheetResubmitCommentsFragment);
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        // A message the base handler has already consumed still goes through onTechnicalError, so
        // the progress view and the touch block are reset.
        if (messageHandled && hasActiveActivity() && hasActiveFragment()) {
            onTechnicalError((TimesheetResubmitCommentsFragment) getFragment(), msg);
        }

        if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {

            TimesheetResubmitCommentsFragment timesheetResubmitCommentsFragment = (TimesheetResubmitCommentsFragment) getFragment();

            try {
                switch (msg.what) {

                    case 4034:
                    case 4035:

                        try {
                            timesheetResubmitCommentsFragment.getActivity().getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                            // The handler continues only when the data bundle holds a non-null
                            // "TimesheetFlowSummary". Otherwise the fragment stays open with
                            // touches enabled again.
                            if (msg.getData() != null && msg.getData() instanceof Bundle && msg.getData().containsKey("TimesheetFlowSummary")
                                    && msg.getData().get("TimesheetFlowSummary") != null) {
                                TimesheetFlowSummary1 tempTimesheetFlowSummary =
                                        (TimesheetFlowSummary1) msg.getData().get("TimesheetFlowSummary");
                                Intent bundle = new Intent();

                                // The summary is cast to Parcelable for putExtra; a failed cast is
                                // caught and logged below.
                                bundle.putExtra("SelectedParcelableObjectForTimesheetSummaryUpdate", (Parcelable) tempTimesheetFlowSummary);
                                // The result goes straight to the target fragment's
                                // onActivityResult with request code 1234517 and RESULT_OK. The
                                // receiver must match that code and read the
                                // "SelectedParcelableObjectForTimesheetSummaryUpdate" key.
                                timesheetResubmitCommentsFragment.getTargetFragment().onActivityResult(1234517, Activity.RESULT_OK, bundle);

                                removeFragment(timesheetResubmitCommentsFragment);
                            }

                        } catch (Exception exception) {
                            MobileUtil.logError(exception, timesheetResubmitCommentsFragment.getActivity());
                        }


                        break;

                    case 4040:
                    case 4041:

                        try {

                            timesheetResubmitCommentsFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                            // With no "timesheetUri" extra, the back stack is popped up to and
                            // including the entry named TimesheetsFragment.TAG; otherwise the
                            // whole activity is finished.
                            if (timesheetResubmitCommentsFragment.getActivity().getIntent().getStringExtra("timesheetUri") == null) {
                                FragmentManager fragmentManager = timesheetResubmitCommentsFragment.getFragmentManager();
                                fragmentManager.popBackStack(TimesheetsFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            } else {
                                timesheetResubmitCommentsFragment.getActivity().finish();
                            }
                        } catch (Exception exception) {
                            MobileUtil.logError(exception, timesheetResubmitCommentsFragment.getActivity());
                        }
                        break;

                    case 1002:
                        onTechnicalError(timesheetResubmitCommentsFragment, msg);
                        break;
                }
            } catch (Exception e) {
                MobileUtil.logError(e, timesheetResubmitCommentsFragment.getActivity());
            }
        } else {
            LogHandler.getLogHandler().log("WARN", TimesheetResubmitCommentsFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveFragment: " + hasActiveFragment());
        }
    }

    /**
     * This follows the same "timesheetUri" rule, but pops only the top back-stack entry,
     * synchronously, and then hides the keyboard.
     */
    public void removeFragment(Fragment fragment) {
        try {
            if (fragment.getActivity().getIntent().getStringExtra("timesheetUri") == null) {
                FragmentManager fragmentManager = fragment.getFragmentManager();
                fragmentManager.popBackStackImmediate();
                MobileUtil.hideKeyboard(fragment.getActivity());
            } else {
                fragment.getActivity().finish();
            }
        } catch (Exception exception) {
            MobileUtil.logError(exception, getActivity());
        }
    }

    /**
     * Resets the progress view and the touch block, then merges any change-reason requirements
     * from an IxraNixException into timesheetData. If any requirement is then present, it swaps in
     * the DCAA comments fragment; otherwise msg.obj is logged as an error.
     */
    public void onTechnicalError(TimesheetResubmitCommentsFragment timesheetResubmitCommentsFragment, Message msg) {
        Object viewData = msg.obj;

        timesheetResubmitCommentsFragment.resubmit.setActionView(null);
        timesheetResubmitCommentsFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        if(viewData != null && viewData instanceof IxraNixException) {
            IxraNixException ixraNixException = (IxraNixException)viewData;
            if(ixraNixException.getErrorDetails() != null) {
                // The error details are assumed to be an ErrorResponse; they are merged only when
                // the change-reason list is non-empty.
                ErrorResponse errorDetails = (ErrorResponse) ixraNixException.getErrorDetails();
                if(errorDetails.getTimesheetModificationsRequiringChangeReason() != null && errorDetails.getTimesheetModificationsRequiringChangeReason().size()>0) {
                    timesheetResubmitCommentsFragment.timesheetData
                            .updateTimesheetModificationReasonChanges(errorDetails);
                }
            }
        }

        // This tests the accumulated array in timesheetData, so requirements stored earlier also
        // open the comments screen even when this error has none.
        if(timesheetResubmitCommentsFragment.timesheetData.getTimesheetModificationsRequiringChangeReasonArray()!=null && timesheetResubmitCommentsFragment.timesheetData.getTimesheetModificationsRequiringChangeReasonArray().size()>0) {

            timesheetResubmitCommentsFragment.getActivity().getIntent().putExtra("fromSubmit", false);
            FragmentTransaction ft = timesheetResubmitCommentsFragment.getFragmentManager()
                    .beginTransaction();
            TimesheetDCAAComentsFragment timesheetDCAAComentsFragment = new TimesheetDCAAComentsFragment();

            ft.remove(timesheetResubmitCommentsFragment);
            ft.add(R.id.webview_layout, timesheetDCAAComentsFragment);
            // Because the swap is added to the back stack, back navigation brings this resubmit
            // fragment back.
            ft.addToBackStack(null);
            ft.commit();
        } else {
            MobileUtil.logError(msg.obj, timesheetResubmitCommentsFragment.getActivity());
        }
    }
}
