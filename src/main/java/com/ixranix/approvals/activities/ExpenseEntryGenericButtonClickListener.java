/*
 * Validates and saves an approvals expense entry when the save title is clicked. Checks run in
 * order: project chosen, expense type chosen, amount entered. The first field still showing its
 * placeholder text raises a long toast and stops the save. Otherwise the entry object given at
 * construction is filled from the form's date, custom field rows, billing switch and reimbursement
 * switch, then placed in the sheet's entry list read from the activity Intent. Both the entry and
 * the sheet are passed to the expenses controller together with the handler.
 */
package com.ixranix.approvals.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Only a click on the view with id title_save does anything; clicks on any other view fall through
 * with no effect.
 */
class ExpenseEntryGenericButtonClickListener implements View.OnClickListener {
    private ApprovalsExpenseEntryFragment fragment;
    private Handler handler;
    /**
     * Entry being created or edited; it is changed in place, so any other holder of this object
     * sees the new values.
     */
    private ExpenseDetailsData objExpenseDetailsData;

    public ExpenseEntryGenericButtonClickListener(ApprovalsExpenseEntryFragment fragment, Handler handler, ExpenseDetailsData objExpenseDetailsData) {
        this.fragment = fragment;
        this.handler = handler;
        this.objExpenseDetailsData = objExpenseDetailsData;
    }

    @Override
    public void onClick(View view) {
        try {
            int generalviewId = view.getId();

            if (generalviewId == R.id.title_save) {

                // Each field is tested by comparing its shown text with the localized placeholder
                // string; an unchanged placeholder means the field was never filled.
                if (fragment.projectTextView.getText().equals(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.choose_Project))) {

                    Toast toast = Toast.makeText(IxraNixApp.getContext(), MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.dialog_warm_expenseNO_PROJECT), Toast.LENGTH_LONG);

                    toast.show();

                } else if (fragment.expenseTypeTextView.getText().equals(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.tv_select_type)) || (fragment.expenseTypeTextView.getText().equals(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.tap_to_select)))) {

                    Toast toast = Toast.makeText(IxraNixApp.getContext(), MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.dialog_warm_expenseNO_EXPENSE_TYPE), Toast.LENGTH_LONG);

                    toast.show();

                } else if (fragment.amountTextView.getText().equals(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.enter_amount))) {

                    Toast toast = Toast.makeText(IxraNixApp.getContext(), MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.dialog_warm_expenseNO_AMOUNT), Toast.LENGTH_LONG);

                    toast.show();

                } else {

                    fragment.saveButtonProgressBar.setVisibility(View.VISIBLE);

                    Intent intent1 = fragment.getActivity().getIntent();
                    Bundle bundle = intent1.getExtras();

                    ExpenseData expenseDetailsData = (ExpenseData) bundle.get("ApprovalsExpenseDetailsData");

                    // Date parts come from the picker's numeric getters, not from its text.
                    int expenseDate = fragment.dateTextView.getDay();
                    int expenseMonth = fragment.dateTextView.getMonth();
                    int expenseyear = fragment.dateTextView.getYear();

                    objExpenseDetailsData.day = expenseDate;
                    objExpenseDetailsData.month = expenseMonth;
                    objExpenseDetailsData.year = expenseyear;

                    // Unlike updateCustomFieldsData, this pass also reads text and numeric fields;
                    // numeric input is kept as a string in customUdfNumberValue.
                    int numberOfRows = fragment.objCustomFieldLinearLayout.getChildCount();

                    if (numberOfRows != 0) {

                        for (int i = 0; i < numberOfRows; i++) {

                            RelativeLayout relativeLayout = (RelativeLayout) fragment.objCustomFieldLinearLayout.getChildAt(i);

                            LinearLayout linearLayout = (LinearLayout) relativeLayout.getChildAt(0);

                            ExpenseCustomFieldsData customFieldData = (ExpenseCustomFieldsData) relativeLayout.getTag();

                            if (customFieldData.typeUri.indexOf("text") != -1) {
                                EditText customEditText = (EditText) linearLayout.getChildAt(1);
                                customFieldData.customUdfValue = customEditText.getText().toString();
                            }

                            if (customFieldData.typeUri.indexOf("numeric") != -1) {
                                EditText customEditText = (EditText) linearLayout.getChildAt(1);
                                customFieldData.customUdfNumberValue = customEditText.getText().toString();
                            }

                            if (customFieldData.typeUri.indexOf("drop-down") != -1) {
                                TextView customTextView = (TextView) linearLayout.getChildAt(1);
                                // Here the drop-down placeholder compared against is the
                                // tap-to-select text.
                                if (!customTextView.getText().toString().equals(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.tap_to_select))) {
                                    customFieldData.customUdfValue = customTextView.getText().toString();
                                }
                            }

                            if (customFieldData.typeUri.indexOf("date") != -1) {
                                CustomDatePicker customTextView = (CustomDatePicker) linearLayout.getChildAt(1);
                                if (!customTextView.getText().toString().equals(MobileUtil.getResourceBundleString(fragment.getActivity(), R.string.tap_to_select))) {
                                    customFieldData.customUdfValue = customTextView.getText().toString();
                                }
                                customFieldData.day = customTextView.getDay();
                                customFieldData.month = customTextView.getMonth();
                                customFieldData.year = customTextView.getYear();
                            }
                        }
                    }

                    // check billing logic
                    if (fragment.billClientSwitch.isChecked() && fragment.billingSwitchRelativeLayout.isShown()) {

                        objExpenseDetailsData.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:bill-to-client";

                    } else {

                        objExpenseDetailsData.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:not-billed";
                    }

                    // Check Reimbursement logic
                    if (fragment.reimburseSwitch.isChecked() && fragment.reimburseSwitch.isShown()) {

                        objExpenseDetailsData.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:reimburse-employee";

                    } else {

                        objExpenseDetailsData.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:not-reimbursed";
                    }

                    ArrayList<ExpenseDetailsData> expenseDetailData = expenseDetailsData.expenseDetailsList;

                    // An entry that already has a URI is treated as an edit: list items with the
                    // same URI are removed before the entry is appended, so it is not listed
                    // twice. A new entry with a null URI is simply appended.
                    if (objExpenseDetailsData.expenseEntryUri != null) {

                        for (int i = 0; i < expenseDetailData.size(); i++) {

                            if (expenseDetailData.get(i).expenseEntryUri.equals(objExpenseDetailsData.expenseEntryUri)) {

                                expenseDetailData.remove(i);

                            }
                        }
                    }

                    expenseDetailData.add(objExpenseDetailsData);

                    expenseDetailsData.expenseDetailsList = expenseDetailData;

                    // The controller gets the entry and the updated sheet under the same keys that
                    // the Intent uses.
                    Map<String, Object> objData1 = new HashMap<>();
                    objData1.put("ApprovalsExpenseEntryData", objExpenseDetailsData);
                    objData1.put("ApprovalsExpenseDetailsData", expenseDetailsData);

                    // 5044: save expense entry
                    fragment.mExpensesController.processAction(5044, handler, objData1);
                    // All touches on the window are blocked once the request is handed to the
                    // controller; nothing in this listener clears the flag again.
                    fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }

        } catch (Exception ex) {

            // Any failure during validation or assembly is logged against the activity, and the
            // click ends without a save request.
            MobileUtil.logError(ex, fragment.getActivity());
        }
    }
}
