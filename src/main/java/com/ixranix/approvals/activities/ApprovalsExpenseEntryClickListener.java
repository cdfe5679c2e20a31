/*
 * Routes taps on an expense entry screen either to controller requests or to an amount editor.
 * Each instance is built with a type: type 0 handles custom-field drop-down rows, whose view tag
 * carries the field data, and every other type branches on the tapped view's id. The fragment and
 * handler fields are public and are not set by the constructor, so they must be assigned before
 * the first click. The amount row replaces the entry fragment with a flat or a rated amount
 * fragment, chosen by the isRated flag of the expense carried in the activity intent.
 */
package com.ixranix.approvals.activities;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public final class ApprovalsExpenseEntryClickListener implements View.OnClickListener {
    // 0 handles the custom field drop-down rows, any other value the entry's detail rows
    public final int type;
    /**
     * Assigned after construction and read on every tap, so it must be set before the listener
     * receives clicks.
     */
    public ApprovalsExpenseEntryFragment fragment;
    /**
     * Passed with each controller dispatch made by this listener.
     */
    public Handler handler;

    public ApprovalsExpenseEntryClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        Exception e;
        switch (this.type) {
            case 0:
                ApprovalsExpenseEntryFragment approvalsExpenseEntryFragment = this.fragment;
                try {
                    HashMap hashMap = new HashMap();
                    // The tag must be an ExpenseCustomFieldsData; a view without a tag yields null
                    // here, and reading its uri then throws into the catch.
                    ExpenseCustomFieldsData expenseCustomFieldsData = (ExpenseCustomFieldsData) view.getTag();
                    // The map carries both the field's uri and the whole field object under
                    // separate keys.
                    hashMap.put("CustomFieldUri", expenseCustomFieldsData.uri);
                    hashMap.put("DropDownUdfData", expenseCustomFieldsData);
                    approvalsExpenseEntryFragment.mExpensesController.dispatch(5046, this.handler, hashMap);
                    return;
                } catch (Exception e2) {
                    AppUtils.handleErrorWithTracker(e2, approvalsExpenseEntryFragment.getActivity(), null);
                    return;
                }
            default:
                ApprovalsExpenseEntryFragment approvalsExpenseEntryFragment2 = this.fragment;
                try {
                    // The project and expense-type rows dispatch with no payload, so the
                    // controller receives only the handler.
                    if (view.getId() == ViewIds.expenses_addexpenseentryfragment_expense_project_linearlayout) {
                        Handler handler = this.handler;
                        approvalsExpenseEntryFragment2.mExpensesController.dispatch(5025, handler, null);
                        return;
                    } else if (view.getId() == ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout) {
                        Handler handler2 = this.handler;
                        approvalsExpenseEntryFragment2.mExpensesController.dispatch(5032, handler2, null);
                        return;
                    } else if (view.getId() == ViewIds.expenses_addexpenseentryfragment_expense_amount_layout) {
                        // The mask equals the value, so only FLAG_NOT_TOUCHABLE of the activity window
                        // flags changes. This listener never clears it.
                        approvalsExpenseEntryFragment2.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Intent intent = approvalsExpenseEntryFragment2.getActivity().getIntent();
                        // The shown date and any custom field values are gathered before leaving
                        // this screen. The date is stored in the activity intent under
                        // ExpenseEntryDate, so it stays available after this fragment is removed
                        // below.
                        String charSequence = approvalsExpenseEntryFragment2.dateTextView.getText().toString();
                        ((ApprovalsExpenseEntryHandler) approvalsExpenseEntryFragment2.handler).collectCustomFieldValues();
                        intent.putExtra("ExpenseEntryDate", charSequence);
                        // isRated comes from the expense stored in the intent under
                        // ApprovalsExpenseEntryData; if that extra is absent, the field read
                        // throws and the catch reports it.
                        boolean isRated = ((ExpenseDetailsData) approvalsExpenseEntryFragment2.getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData")).isRated;
                        // The new fragment is added to the main container and this one is removed
                        // in one back-stack transaction, so popping it brings the entry fragment
                        // back.
                        if (!isRated) {
                            ApprovalsFlatExpenseAmountFragment approvalsFlatExpenseAmountFragment = new ApprovalsFlatExpenseAmountFragment();
                            FragmentManager parentFragmentManager = approvalsExpenseEntryFragment2.getParentFragmentManager();
                            parentFragmentManager.getClass();
                            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                            // The four animations are for enter, exit, pop enter and pop exit, in
                            // that order.
                            transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            transaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsFlatExpenseAmountFragment, null);
                            transaction.remove(approvalsExpenseEntryFragment2);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            return;
                        } else if (isRated) {
                            // Rated expenses open the rated amount editor with the same container
                            // and transition as the flat one.
                            ApprovalsRatedExpenseAmountFragment approvalsRatedExpenseAmountFragment = new ApprovalsRatedExpenseAmountFragment();
                            FragmentManager parentFragmentManager2 = approvalsExpenseEntryFragment2.getParentFragmentManager();
                            parentFragmentManager2.getClass();
                            FragmentTransaction ratedTransaction = parentFragmentManager2.beginTransaction();
                            ratedTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            ratedTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsRatedExpenseAmountFragment, null);
                            ratedTransaction.remove(approvalsExpenseEntryFragment2);
                            ratedTransaction.addToBackStack(null);
                            ratedTransaction.commit();
                            return;
                        } else {
                            return;
                        }
                    } else if (view.getId() == ViewIds.expenses_addexpenseentryfragment_detail_description_relativelayout) {
                        HashMap hashMap2 = new HashMap();
                        // The description text is cast to String and sent under descriptiondata;
                        // this row goes through the approvals controller rather than the expenses
                        // controller.
                        hashMap2.put("descriptiondata", (String) approvalsExpenseEntryFragment2.descriptionTextView.getText());
                        approvalsExpenseEntryFragment2.approvalsController.dispatch(6038, this.handler, hashMap2);
                        return;
                    } else if (view.getId() == ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout && !approvalsExpenseEntryFragment2.photoReceipt.getText().equals("Add Photo")) {
                        Handler handler3 = this.handler;
                        approvalsExpenseEntryFragment2.mExpensesController.dispatch(5038, handler3, null);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e3) {
                    e = e3;
                    AppUtils.handleErrorWithTracker(e, approvalsExpenseEntryFragment2.getActivity(), null);
                    return;
                }
        }
    }
}
