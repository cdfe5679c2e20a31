/*
 * Validates and submits the approvals expense entry form when its save button is clicked. onClick
 * checks in turn that the project, expense type and amount views no longer show their placeholder
 * texts; the first failed check shows a toast for that field and nothing is sent. When all three
 * pass, it copies the date, custom-field values and billing and reimbursement choices from the
 * fragment's views into the shared ExpenseDetailsData. It then merges that entry into the
 * ExpenseData list held in the activity intent. Both objects go to the fragment's controller with
 * request code 5044 and the supplied handler, and the window is then made untouchable.
 */
package com.ixranix.approvals.activities;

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
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpenseSaveClickListener implements View.OnClickListener {

    public final ApprovalsExpenseEntryFragment fragment;
    public final Handler handler;
    /**
     * The entry being edited; onClick mutates this same object in place and sends it on, so any
     * other holder of the reference sees the changes.
     */
    public final ExpenseDetailsData expenseDetails;

    public ExpenseSaveClickListener(ApprovalsExpenseEntryFragment fragment, Handler handler,
                                    ExpenseDetailsData expenseDetails) {
        this.fragment = fragment;
        this.handler = handler;
        this.expenseDetails = expenseDetails;
    }

    @Override
    public final void onClick(View v) {

        ExpenseDetailsData expenseObj = expenseDetails;

        try {

            // Clicks from any view other than the save button fall through and do nothing.
            if (v.getId() == R.id.expenses_addexpenseentryfragment_savebutton) {
                // check the required fields
                if (!fragment.projectTextView.getText()
                        .equals(AppUtils.getStringSafe(fragment.getActivity(), R.string.choose_project))) {
                    // The type check rejects two placeholder strings, the choose-type prompt and
                    // the generic select prompt.
                    if (!fragment.expenseTypeTextView
                            .getText()
                            .equals(
                                    AppUtils.getStringSafe(fragment.getActivity(), R.string.chooseexpensetype))
                            && !fragment.expenseTypeTextView
                            .getText()
                            .equals(AppUtils.getStringSafe(fragment.getActivity(), R.string.select))) {

                        if (!fragment.amountTextView.getText().equals(AppUtils
                                .getStringSafe(fragment.getActivity(), R.string.enter_expense_amount))) {

                            // The progress bar is shown only after all three checks pass, so a
                            // failed check leaves the screen unchanged apart from the toast.
                            fragment.saveButtonProgressBar.setVisibility(View.VISIBLE);
                            // The expense sheet is read from the activity's intent under
                            // ApprovalsExpenseDetailsData; its list is edited below and sent along
                            // with the entry.
                            ExpenseData objExpenseData = (ExpenseData) fragment
                                    .getActivity().getIntent().getExtras()
                                    .get("ApprovalsExpenseDetailsData");

                            int receiptDate = fragment.dateTextView.getDay();

                            int receiptMonth = fragment.dateTextView.getMonth();
                            int receiptYear = fragment.dateTextView.getYear();

                            expenseObj.day = (receiptDate);
                            expenseObj.month = (receiptMonth);
                            expenseObj.year = (receiptYear);

                            // Each custom-field row must be a RelativeLayout tagged with its
                            // ExpenseCustomFieldsData, whose first child is a LinearLayout holding
                            // the input view at index 1. Any other layout makes a cast fail, and
                            // the catch block reports it.
                            int count = fragment.objCustomFieldLinearLayout.getChildCount();
                            if (count != 0) {
                                for (int ij = 0; ij < count; ij++) {
                                    RelativeLayout rl = (RelativeLayout) fragment.objCustomFieldLinearLayout.getChildAt(ij);
                                    LinearLayout licustom = (LinearLayout) rl.getChildAt(0);
                                    ExpenseCustomFieldsData customObj = (ExpenseCustomFieldsData) rl.getTag();
                                    // The field kind is found by substring search in typeUri, so
                                    // one URI can match more than one branch. Text and numeric
                                    // values are copied exactly as typed, empty text included.
                                    if (customObj.typeUri.indexOf("text") != -1) {
                                        EditText editText = (EditText) licustom.getChildAt(1);
                                        customObj.customUdfValue = editText.getText().toString();
                                    }

                                    if (customObj.typeUri.indexOf("numeric") != -1) {
                                        EditText editText = (EditText) licustom.getChildAt(1);
                                        customObj.customUdfNumberValue = editText.getText().toString();
                                    }

                                    if (customObj.typeUri.indexOf("drop-down") != -1) {
                                        TextView tv = (TextView) licustom.getChildAt(1);
                                        // A drop-down value is stored only when the view no longer
                                        // shows the select prompt, so an untouched field keeps its
                                        // earlier value.
                                        if (!tv.getText().toString().equals(AppUtils.getStringSafe(fragment.getActivity(),
                                                R.string.select)))
                                            customObj.customUdfValue = tv.getText().toString();
                                    }

                                    if (customObj.typeUri.indexOf("date") != -1) {
                                        CustomDatePicker dp = (CustomDatePicker) licustom.getChildAt(1);
                                        if (!dp.getText().toString().equals(AppUtils.getStringSafe(fragment.getActivity(), R.string.select)))
                                            customObj.customUdfValue = dp.getText().toString();
                                        // The picker's day, month and year are copied even when no
                                        // date was chosen and the text was left at the prompt.
                                        customObj.day = dp.getDay();
                                        customObj.month = dp.getMonth();
                                        customObj.year = dp.getYear();
                                    }
                                }
                            }

                            // Billing counts as bill-to-client only when the switch is checked and
                            // its row is on screen; a hidden row always yields not-billed, even if
                            // the switch is still checked.
                            if (fragment.billClientSwitch.isChecked() && fragment.billingSwitchRelativeLayout.isShown()) {
                                expenseObj.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:bill-to-client";
                            } else {
                                expenseObj.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:not-billed";
                            }
                            // Reimbursement follows the same rule, but it tests the switch's own
                            // visibility rather than a surrounding row.
                            if (fragment.reimburseSwitch.isChecked() && fragment.reimburseSwitch.isShown()) {
                                expenseObj.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:reimburse-employee";
                            } else {
                                expenseObj.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:not-reimbursed";
                            }

                            ArrayList<ExpenseDetailsData> objExpenseDetailsList = objExpenseData
                                    .expenseDetailsList;


                            // An entry that already has a URI replaces the list element with that
                            // URI; a new entry with a null URI skips this step and is only
                            // appended.
                            if (expenseObj.expenseEntryUri != null) {

                                for (int i = 0; i < objExpenseDetailsList.size(); i++) {
                                    if (objExpenseDetailsList.get(i).expenseEntryUri
                                            .equals(expenseObj.expenseEntryUri)) {

                                        objExpenseDetailsList.remove(i);

                                    }
                                }
                            }


                            // The edited entry always ends up last in the list, whatever position
                            // it held before.
                            objExpenseDetailsList.add(expenseObj);
                            objExpenseData.expenseDetailsList = objExpenseDetailsList;

                            /**
                             * we are passing this object to the controller. we are taking
                             * this expenseObj which has all the modified values
                             */
                            HashMap<String, Object> args = new HashMap<String, Object>();

                            args.put("ApprovalsExpenseEntryData", expenseObj);
                            args.put("ApprovalsExpenseDetailsData", objExpenseData);
                            // Touch input on the whole window is blocked right after the request
                            // is sent, and the flag stays set until other code clears it.
                            fragment.mExpensesController.sendRequest(5044, handler, args);
                            fragment
                                    .getActivity()
                                    .getWindow()
                                    .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } else {
                            // Toasts use the application context; only the message of the first
                            // failed check, in the order project, type, amount, is shown.
                            Toast.makeText(IxraNixApp.getContext(),
                                    AppUtils.getStringSafe(fragment.getActivity(), R.string.amount_toastmsg_text),
                                    Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(IxraNixApp.getContext(),
                                AppUtils.getStringSafe(fragment.getActivity(), R.string.type_toastmsg_text),
                                Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(IxraNixApp.getContext(),
                            AppUtils.getStringSafe(fragment.getActivity(), R.string.project_toastmsg_text),
                            Toast.LENGTH_LONG).show();
                }



            }



        } catch (Exception ex) {
            // Any exception on the way, such as a failed row cast or missing intent data, is
            // reported through the shared error handler and nothing is sent.
            AppUtils.handleErrorWithTracker(ex, this.fragment.getActivity(), null);
        }

    }
}
