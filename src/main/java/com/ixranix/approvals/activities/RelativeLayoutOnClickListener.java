/*
 * Routes taps on the rows of the approvals expense entry screen by view id. The description row
 * sends the current description text to the approvals controller. The date row swaps this fragment
 * for a flat or rated amount screen, chosen by whether the expense is rated. The quantity, user
 * field and project rows send parameterless actions to the expenses controller. Controller results
 * arrive on the Handler passed in, and any exception is logged with the fragment's activity.
 */
package com.ixranix.approvals.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Handles clicks on the rows of the approvals expense entry screen
 **/
class RelativeLayoutOnClickListener implements View.OnClickListener {

    private Handler handler;
    private ApprovalsExpenseEntryFragment fragment;

    RelativeLayoutOnClickListener(ApprovalsExpenseEntryFragment approvalsExpenseEntryFragments, Handler handler) {
        this.fragment = approvalsExpenseEntryFragments;
        this.handler = handler;
    }

    public void onClick(View view) {
        try {
            Intent intent;
            switch (view.getId()) {
                case R.id.relativelayout_expense_entry_descriptionview:
                    Map<String, Object> resultMap = new HashMap<>();
                    // getText() is cast rather than converted, so it must hold a plain String;
                    // otherwise the ClassCastException is caught and logged.
                    resultMap.put("descriptiondata", (String) fragment.descriptionTextView.getText());
                    fragment.approvalsController.processAction(6038, handler, resultMap);
                    break;
                case R.id.relativelayout_expense_entry_dateview:
                    // Blocks touches on the whole window so no further tap lands while the amount
                    // screen is being shown; the flag is still set when this method returns.
                    fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // The activity's own intent serves as shared storage: the shown date is put
                    // there under ExpenseEntryDate, and the expense data is read back from it
                    // under ApprovalsExpenseEntryData.
                    intent = fragment.getActivity().getIntent();
                    // The date is read before the handler's updateCustomFieldsData runs. The
                    // fragment's handler must be an ExpenseEntryFragmentUIHandler or the cast
                    // throws.
                    String currentDate = fragment.dateTextView.getText().toString();
                    ((ExpenseEntryFragmentUIHandler) fragment.handler).updateCustomFieldsData();
                    intent.putExtra("ExpenseEntryDate", currentDate);

                    ExpenseDetailsData expenseEntryData = (ExpenseDetailsData) fragment.getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData");
                    // isRated picks the screen: false opens the flat amount fragment, true the
                    // rated one. Exactly one transaction runs, and missing expense data throws and
                    // is logged.
                    boolean rated = expenseEntryData.isRated;

                    if (!rated){
                        ApprovalsFlatExpenseAmountFragment amountflatfragment = new ApprovalsFlatExpenseAmountFragment();
                        // The new fragment is added to the parent container and this one is
                        // removed in the same transaction. Because that transaction is on the back
                        // stack, Back restores the entry screen with the popin and popout
                        // animations.
                        fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slidein,
                                R.animator.slideout, R.animator.popin,
                                R.animator.popout)
                                .add(R.id.approvalsfragment_approvals_expenseentry_parentcontainer, amountflatfragment)
                                .remove(fragment).addToBackStack(null).commit();
                    } else if (rated){
                        ApprovalsRatedExpenseAmountFragment amountratedfragment = new ApprovalsRatedExpenseAmountFragment();
                        fragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slidein,
                                R.animator.slideout, R.animator.popin,
                                R.animator.popout)
                                .add(R.id.approvalsfragment_approvals_expenseentry_parentcontainer, amountratedfragment)
                                .remove(fragment).addToBackStack(null).commit();
                    }
                    break;
                case R.id.relativelayout_expense_entry_quantityview:
                    // These rows pass null parameters; the expenses controller gets only the
                    // action code and the Handler.
                    fragment.mExpensesController.processAction(5025, handler, null);
                    break;
                case R.id.relativelayout_expense_entry_userfield1view:
                    fragment.mExpensesController.processAction(5032, handler, null);
                    break;
                case R.id.relativelayout_expense_entry_projectview:
                    // Action 5038 is sent only when photoReceipt's text differs from "Add Photo".
                    if (fragment.photoReceipt.getText().equals("Add Photo")) {

                    } else {
                        fragment.mExpensesController.processAction(5038, handler, null);
                    }
                    break;
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
