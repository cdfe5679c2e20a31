/*
 * Decides what a tap on the expense sheet's action button does. The button's visible text is
 * compared with localized strings to get an action name, which goes into a map with the fragment's
 * objExpenseData. Resubmit is dispatched as 5023. Otherwise a 5022 dispatch is sent, either
 * directly or only once the attestation checkbox is checked, with a progress bar and, on
 * restricted hosts, an overlay shown first.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

import app.network.SessionManager;

public final class ExpenseDetailsSubmitListener implements View.OnClickListener {

    /**
     * Both fields are public and have no constructor, so the caller must assign them before the
     * first click.
     */
    public Handler handler;
    public ExpenseDetailsFragment fragment;

    @Override
    public final void onClick(View v) {
        ExpenseDetailsFragment fragmentTrack = fragment;
        Handler handlerTrack = handler;

        try {
            HashMap bread = new HashMap<String, Object>();
            final String methodName = getClass().getEnclosingMethod() != null
                    ? getClass().getEnclosingMethod().getName() : "onClick";
            bread.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
            AppUtils.addBreadcrumb(bread);

            String buttonText = ((Button) v).getText().toString();
            // Text that matches none of the three strings is passed on unchanged as the action.
            // For example, a button showing the localized reopen label becomes the action reopen.
            String buttonAction = buttonText;

            if (buttonText.equals(AppUtils.getStringSafe(fragmentTrack.getActivity(), StringResources.submit))) {
                buttonAction = "submit";
            } else if (buttonText.equals(AppUtils.getStringSafe(fragmentTrack.getActivity(), StringResources.resubmit_timesheet))) {
                buttonAction = "resubmit";
            } else if (buttonText.equals(AppUtils.getStringSafe(fragmentTrack.getActivity(), StringResources.timesheet_reopen_timesheet))) {
                buttonAction = "reopen";
            }

            
            HashMap dataMap = new HashMap();


            dataMap.put("expenseCategory", fragmentTrack.objExpenseData);
            dataMap.put("buttonAction", buttonAction);


            // Resubmit skips attestation and uses code 5023. Otherwise attestation is skipped when
            // the checkbox is absent or hidden, or when the status URI is waiting or approved. The
            // null test runs first, so acceptCheckBox is only dereferenced when it exists.
            if (buttonAction.equals("resubmit"))
                fragmentTrack.mExpensesController.dispatch(5023,
                        handlerTrack, dataMap);
            else if (fragmentTrack.acceptCheckBox == null ||
                    fragmentTrack.acceptCheckBox.getVisibility() != View.VISIBLE ||
                    fragmentTrack.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:waiting") ||
                    fragmentTrack.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:approved")) {

                fragmentTrack.submitButtonProgressBar.setVisibility(View.VISIBLE);
                if (!SessionManager.isNotRestrictedHost()) {
                    OverlayHandler.getInstance().showOverlay(fragmentTrack.getActivity());
                }
                fragmentTrack.mExpensesController.dispatch(5022,
                            handlerTrack, dataMap);

            } else {
                // When attestation is required, an unchecked box shows a toast and nothing is
                // dispatched.
                if (fragmentTrack.acceptCheckBox.isChecked()) {
                    fragmentTrack.submitButtonProgressBar.setVisibility(View.VISIBLE);
                    if (!SessionManager.isNotRestrictedHost()) {
                        OverlayHandler.getInstance().showOverlay(fragmentTrack.getActivity());
                    }
                    fragmentTrack.mExpensesController.dispatch(5022, handlerTrack, dataMap);
                } else
                    Toast.makeText(fragmentTrack.getActivity(), AppUtils.getStringSafe(fragmentTrack.getActivity(), StringResources.timesheet_acceptdisclaimer_validation_error_msg),
                            Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, fragmentTrack.getActivity(), null);
        }
    }
}
