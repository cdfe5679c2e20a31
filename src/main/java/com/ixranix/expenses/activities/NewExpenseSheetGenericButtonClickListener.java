/*
 * Handles taps on the done button of the new expense sheet screen. It copies the sheet name and
 * the picked date from the fragment's views into the shared ExpenseData and checks that name, date
 * and currency symbol are all present. If they are, it stamps the record with an open approval
 * status and a temporary "new_" URI, then passes it to the fragment's controller as action 5017
 * along with the supplied handler. While that request is pending, the window ignores touches.
 * Missing input is reported with a toast instead, and any exception is logged rather than thrown.
 */
package com.ixranix.expenses.activities;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class NewExpenseSheetGenericButtonClickListener implements View.OnClickListener {
    private NewExpenseSheetFragment newExpenseSheetFragment;
    private Handler handler;
    ExpenseData objExpenseData;

    public NewExpenseSheetGenericButtonClickListener(NewExpenseSheetFragment newExpenseSheetFragment, Handler handler,
                                                     ExpenseData objExpenseData) {
        this.newExpenseSheetFragment = newExpenseSheetFragment;
        this.handler = handler;
        this.objExpenseData = objExpenseData;
    }

    @Override
    public void onClick(View v) {
        try {
            Map<String, Object> BreadCrumbparams = new HashMap<String, Object>();
            // The anonymous class's enclosing method resolves to onClick at runtime, so the
            // breadcrumb records which class and method ran; if the lookup gives nothing, logging
            // is skipped.
            if(new Object(){}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                BreadCrumbparams.put("breadCrumbText", "Class:"+this.getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(BreadCrumbparams);
            }
            // Only the done button is acted on; clicks from any other view fall through and do
            // nothing.
            if (v.getId() == R.id.done_in_sheet_button) {
                MobileUtil.hideKeyboard(newExpenseSheetFragment.getActivity());

                // Trimming means a name made only of spaces becomes empty and fails the check
                // below.
                objExpenseData.sheetName = newExpenseSheetFragment.sheetName.getText().toString().trim();
                String dateValue = newExpenseSheetFragment.datePickerTextView.getText().toString();
                objExpenseData.date = dateValue;
                int selectedDate = newExpenseSheetFragment.datePickerTextView.getDay();
                int selectedMonth = newExpenseSheetFragment.datePickerTextView.getMonth();
                int selectedYear = newExpenseSheetFragment.datePickerTextView.getYear();

                // The same picked day, month and year go into both the sheet date fields and the
                // expense date fields, so both sets always match.
                objExpenseData.day = String.valueOf(selectedDate);
                objExpenseData.month = String.valueOf(selectedMonth);
                objExpenseData.year = String.valueOf(selectedYear);

                objExpenseData.expenseDay = String.valueOf(selectedDate);
                objExpenseData.expenseMonth = String.valueOf(selectedMonth);
                objExpenseData.expenseYear = String.valueOf(selectedYear);

                // All three values must be non-empty to submit; otherwise the branch taken depends
                // on whether the currency symbol is present.
                if (objExpenseData.sheetName != null && !objExpenseData.sheetName.isEmpty() &&
                        objExpenseData.date != null && !objExpenseData.date.isEmpty() &&
                        objExpenseData.currencySymbol != null && !objExpenseData.currencySymbol.isEmpty()) {
                    newExpenseSheetFragment.saveButtonProgressBar.setVisibility(View.VISIBLE);
                    // The new sheet starts with a zero reimbursement; with symbol "$" this is "$ "
                    // followed by zero formatted to two decimal places.
                    objExpenseData.reimbursementAmountWithCurrencyValue = objExpenseData.currencySymbol + " " + MobileUtil.getFormattedDecimal(0.0, 2);
                    objExpenseData.approvalStatusUri = "urn:ixnerex:approval-status:open";
                    // The "new_" prefix marks a sheet not yet saved on the server;
                    // NewExpenseSheetFragmentUIHandler checks this prefix after the 5017 reply
                    // before requesting the sheet's expenses.
                    objExpenseData.expenseUri = "new_" + ServiceUtils.randomUuid();
                    objExpenseData.tempexpenseUri = objExpenseData.expenseUri;
                    Map<String, Object> objparamsMap = new HashMap<String, Object>();
                    objparamsMap.put("ExpenseData", objExpenseData);
                    newExpenseSheetFragment.mExpensesController.processAction(5017, handler, objparamsMap);
                    // Touches stay blocked until a reply arrives; NewExpenseSheetFragmentUIHandler
                    // clears this flag before handling each message.
                    newExpenseSheetFragment.getActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else if (objExpenseData.currencySymbol != null
                        && !objExpenseData.currencySymbol.isEmpty()) {
                    // With a currency present, only an empty name gives a message; if the name is
                    // set and only the date is empty, nothing is shown.
                    if (objExpenseData.sheetName == null || objExpenseData.sheetName
                            .isEmpty()) {
                        Toast toast = Toast.makeText(IxraNixApp.getContext(), MobileUtil
                                        .getResourceBundleString(newExpenseSheetFragment.getActivity(), R.string.description_toastmsg_text),
                                Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    // Reached whenever the currency symbol is null or empty, whatever the name and
                    // date hold.
                    Toast toast = Toast.makeText(IxraNixApp.getContext(), MobileUtil
                                    .getResourceBundleString(newExpenseSheetFragment.getActivity(), R.string.reimbursementcurrency_missing_toastmsg_text),
                            Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        } catch (Exception ex) {
            MobileUtil.logError(ex, newExpenseSheetFragment.getActivity());
        }
    }
}
