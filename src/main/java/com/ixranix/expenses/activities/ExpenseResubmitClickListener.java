/*
 * Sends an expense sheet for resubmission from the comments screen. A tap hides the keyboard, gets
 * an action from the button label and copies the typed comments into the shared ExpenseData. It
 * then dispatches code 5022 through the resubmit fragment's controller, showing a progress bar
 * and, on restricted hosts, an overlay. Afterwards the activity window is made untouchable.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

import app.network.SessionManager;

public class ExpenseResubmitClickListener implements View.OnClickListener {
    public final Handler handler;
    /**
     * Root view that holds the comments EditText. It is searched on each click rather than cached.
     */
    public final View view;
    public final ExpenseData expenseData;
    public final ExpensesheetResubmitCommentsFragment resubmitFragment;

    public ExpenseResubmitClickListener(Handler handler, View view, ExpenseData expenseData, ExpensesheetResubmitCommentsFragment resubmitFragment) {
        this.handler = handler;
        this.view = view;
        this.expenseData = expenseData;
        this.resubmitFragment = resubmitFragment;
    }

    @Override
    public final void onClick(View v) {
        ExpenseData expenseDataTrack = expenseData;
        ExpensesheetResubmitCommentsFragment resubmitFragment = this.resubmitFragment;
        final View viewTrack = view;

        try {
            HashMap bread = new HashMap<String, Object>();
            if (getClass().getEnclosingMethod() != null) {
                final String methodName = getClass().getEnclosingMethod().getName();
                bread.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(bread);
            }
            AppUtils.hideKeyboard(resubmitFragment.getActivity());

            String resubmitText = ((Button) v).getText().toString();
            String buttonAction = resubmitText;

            // Only the localized resubmit label is mapped; any other label is sent on unchanged as
            // the action text.
            if (resubmitText.equals(AppUtils.getStringSafe(resubmitFragment.getActivity(), StringResources.resubmit_timesheet))) {
                buttonAction = "resubmit";
            }

            resubmitFragment.resubmitProgressBar.setVisibility(View.VISIBLE);
            EditText commentsViewField = viewTrack.findViewById(ViewIds.expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitcommentsfield);
            // This writes into the ExpenseData passed to the constructor, so the caller's object
            // carries the comments after the click.
            expenseDataTrack.resubmitComments = commentsViewField.getText().toString();

            HashMap dataMap = new HashMap();

            dataMap.put("expenseCategory", expenseDataTrack);
            dataMap.put("buttonAction", buttonAction);
            if (!SessionManager.isNotRestrictedHost()) {
                OverlayHandler.getInstance().showOverlay(resubmitFragment.getActivity());
            }
            resubmitFragment.mExpensesController.dispatch(5022,
                    handler, dataMap);

            // FLAG_NOT_TOUCHABLE is set after the dispatch call. The window then stops receiving
            // touch events, so the button cannot be tapped again while the flag stays set.
            resubmitFragment.getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, resubmitFragment.getActivity(), null);
        }
    }
}
