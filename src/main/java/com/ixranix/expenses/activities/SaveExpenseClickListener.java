/*
 * Handles the save button on the new expense sheet screen. It copies the sheet name and date from
 * the form into the shared ExpenseData and checks that the name, date and currency are present. If
 * they are, it marks the sheet open with a temporary URI and dispatches request 5017 to
 * ExpensesController, with the given Handler receiving the reply. If the check fails, a toast is
 * shown instead of dispatching.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

import app.network.SessionManager;

public class SaveExpenseClickListener implements View.OnClickListener {
    public final NewExpenseSheetFragment fragment;
    public final Handler handler;
    /**
     * Filled in place on each click, and this same object is sent in the request map.
     */
    public final ExpenseData expenseData;

    public SaveExpenseClickListener(NewExpenseSheetFragment newExpenseSheetFragment, Handler handler, ExpenseData expenseData) {
        this.fragment = newExpenseSheetFragment;
        this.handler = handler;
        this.expenseData = expenseData;
    }

    @Override
    public final void onClick(View view) {
        NewExpenseSheetFragment newExpenseSheetFragment = this.fragment;
        ExpenseData expenseData3 = this.expenseData;
        try {
            HashMap hashMap = new HashMap();
            class EmptyExpenseSelectionListener {}
            if (EmptyExpenseSelectionListener.class.getEnclosingMethod() != null) {
                String name = EmptyExpenseSelectionListener.class.getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + name);
                AppUtils.addBreadcrumb(hashMap);
            }
            // Clicks from any other view are ignored.
            if (view.getId() == ViewIds.expense_newexpensesheet_save_button) {
                AppUtils.hideKeyboard(newExpenseSheetFragment.getActivity());
                // Trimmed, so a name made only of spaces counts as empty in the check below.
                expenseData3.sheetName = newExpenseSheetFragment.sheetName.getText().toString().trim();
                expenseData3.date = newExpenseSheetFragment.datePickerTextView.getText().toString();
                int dayOfMonth = newExpenseSheetFragment.datePickerTextView.getDay();
                int month = newExpenseSheetFragment.datePickerTextView.getMonth();
                int year = newExpenseSheetFragment.datePickerTextView.getYear();
                // The same day, month and year go into both the day/month/year and the
                // expenseDay/expenseMonth/expenseYear fields, as decimal strings.
                expenseData3.day = String.valueOf(dayOfMonth);
                expenseData3.month = String.valueOf(month);
                expenseData3.year = String.valueOf(year);
                expenseData3.expenseDay = String.valueOf(dayOfMonth);
                expenseData3.expenseMonth = String.valueOf(month);
                expenseData3.expenseYear = String.valueOf(year);
                if (expenseData3.sheetName != null && !expenseData3.sheetName.isEmpty()
                        && expenseData3.date != null && !expenseData3.date.isEmpty()
                        && expenseData3.currencySymbol != null && !expenseData3.currencySymbol.isEmpty()) {
                    // Shows the save spinner.
                    newExpenseSheetFragment.saveButtonProgressBar.setVisibility(View.VISIBLE);
                    // A new sheet starts with zero reimbursement: the currency symbol, a space,
                    // then 0.0 formatted to 2 decimals by formatFixedDecimals.
                    expenseData3.reimbursementAmountWithCurrencyValue = expenseData3.currencySymbol + " " + AppUtils.formatFixedDecimals(2, 0.0d);
                    expenseData3.approvalStatusUri = "urn:ixnerex:approval-status:open";
                    // Temporary identifier made of new_ plus a random UUID, also used as
                    // expenseUri.
                    expenseData3.tempexpenseUri = "new_" + ServiceUtils.randomUuid();
                    expenseData3.expenseUri = expenseData3.tempexpenseUri;
                    HashMap requestMap = new HashMap();
                    requestMap.put("ExpenseData", expenseData3);
                    // The overlay is shown only when SessionManager.isNotRestrictedHost returns
                    // false.
                    if (!SessionManager.isNotRestrictedHost()) {
                        OverlayHandler.getInstance().show(newExpenseSheetFragment.getActivity());
                    }
                    // Request 5017 carries the ExpenseData under the key ExpenseData, and the
                    // reply goes to this.handler.
                    newExpenseSheetFragment.mExpensesController.dispatch(5017, this.handler, requestMap);
                    // With FLAG_NOT_TOUCHABLE the window ignores touches while the request is
                    // pending. Whatever handles the reply must clear it.
                    newExpenseSheetFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    return;
                }
                // With a currency present, a toast appears only for a missing sheet name, so a
                // missing date alongside a valid name shows nothing. A missing currency shows its
                // own toast whatever the name.
                if (expenseData3.currencySymbol != null && !expenseData3.currencySymbol.isEmpty()) {
                    if (expenseData3.sheetName == null || expenseData3.sheetName.isEmpty()) {
                        Toast.makeText(IxraNixApp.getContext(), AppUtils.getStringSafe(newExpenseSheetFragment.getActivity(), StringResources.description_toastmsg_text), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(IxraNixApp.getContext(), AppUtils.getStringSafe(newExpenseSheetFragment.getActivity(), StringResources.reimbursementcurrency_missing_toastmsg_text), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception, for example from a null view field, goes to the error tracker.
            AppUtils.handleErrorWithTracker(e, newExpenseSheetFragment.getActivity(), null);
        }
    }
}
