/*
 * Saves the text from the description editor when message 5010 arrives. After the base handler
 * check, it takes the text from the message map and stores it in the activity intent, both as
 * ExpenseDescription and inside ExpenseDetailData. It updates the IsExpenseEdited flag, hides the
 * keyboard and pops the fragment off the back stack.
 */
package com.ixranix.expenses.activities;

import android.app.Activity;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.Map;

class ExpenseDescriptionFragmentUIHandler extends BaseUIHandler {

    public ExpenseDescriptionFragmentUIHandler(ExpenseDescriptionFragment objExpenseDescriptionFragment) {
        super(objExpenseDescriptionFragment.getActivity(), objExpenseDescriptionFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A message already handled by the base class, or one arriving after the activity or
        // fragment is gone, is only logged.
        if ((messageHandled == true) || hasActiveActivity() == false || hasActiveFragment() == false) {
            LogHandler.getLogHandler().log("WARN", ExpenseDescriptionFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
            return;
        }
        Activity activity = getActivity();
        ExpenseDescriptionFragment objExpenseDescriptionFragment = (ExpenseDescriptionFragment) getFragment();

        // The activity comes from the base handler, and both it and the fragment must be non-null
        // for anything to be saved.
        if (objExpenseDescriptionFragment != null && activity != null) {
            try {
                switch (msg.what) {

                    case 5010:

                        // msg.obj must be a Map holding the text under "DescriptionText"; any
                        // other object throws a ClassCastException that is only logged.
                        Map hashMap = (Map) msg.obj;
                        String descText = (String) hashMap.get("DescriptionText");

                        // ExpenseDescription is set before the details are read, so it is stored
                        // even if a missing ExpenseDetailData extra makes the next lines throw.
                        activity.getIntent().putExtra("ExpenseDescription", descText);
                        ExpenseDetailsData objExpenseDetailsData = (ExpenseDetailsData) activity.getIntent().getSerializableExtra("ExpenseDetailData");
                        String decription = objExpenseDetailsData.expenseDescription;
                        // When the stored description is null, any non-empty new text marks the
                        // expense as edited; the new text is saved below.
                        if(decription != null){
                            // The comparison is case-sensitive: a stored "Taxi" against a new
                            // "taxi" marks the expense edited, while the same "Taxi" keeps the
                            // flag as it was.
                            if(!decription.equals(descText)){
                                activity.getIntent().putExtra("IsExpenseEdited", true);
                            }else{
                                // The flag is written false only when it is not already true, so
                                // an edit recorded by another screen survives.
                                if(!activity.getIntent().getBooleanExtra("IsExpenseEdited", false)){
                                    activity.getIntent().putExtra("IsExpenseEdited", false);
                                }
                            }
                        } else if (descText != null && !descText.isEmpty()) {
                            activity.getIntent().putExtra("IsExpenseEdited", true);
                        }


                        // The stored description is replaced even when the new text is null or
                        // empty.
                        objExpenseDetailsData.expenseDescription = descText;


                        activity.getIntent().putExtra("ExpenseDetailData", objExpenseDetailsData);

                        MobileUtil.hideKeyboard(activity);

                        objExpenseDescriptionFragment.getFragmentManager().popBackStackImmediate();

                        break;

                }

            } catch (Exception e) {
                MobileUtil.logError(e, activity);
            }
        }
    }
}
