/*
 * Handles the done button on the flat expense amount screen. A click on the view with id
 * doneExpApproval closes the soft keyboard, then sends action 5043 with no parameters to the
 * fragment's controller. Replies go to the handler stored here. Clicks on other views only log the
 * breadcrumb.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class DoneButtonClickListener implements View.OnClickListener
{

    Handler objHandler;
    FlatExpenseAmountFragment objFlatExpenseAmountFragment;

    public DoneButtonClickListener(Handler handler, FlatExpenseAmountFragment objFlatAmountFragment)
    {
        this.objHandler = handler;
        this.objFlatExpenseAmountFragment = objFlatAmountFragment;
    }

    @Override
    public void onClick(View clickedView)
    {
        try
        {
            HashMap objBreadCrumbs = new HashMap<String, String>();
            if (new Object() {}.getClass().getEnclosingMethod() != null)
            {
                String strMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                objBreadCrumbs.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
                MobileUtil.logBreadCrumb(objBreadCrumbs);
            }

            // Only this view id triggers the request; any other clicked view is ignored.
            if (clickedView.getId() == R.id.doneExpApproval)
            {
                // The keyboard is hidden before the request is sent.
                MobileUtil.hideKeyboard(objFlatExpenseAmountFragment.getActivity());
                objFlatExpenseAmountFragment.mExpensesController.processAction(5043,
                                            objHandler, null);
            }
        }
        catch (Exception e)
        {
            MobileUtil.logError(e, objFlatExpenseAmountFragment.getActivity());
        }
    }
}
