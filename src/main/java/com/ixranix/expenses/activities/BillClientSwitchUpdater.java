/*
 * Runnable that sets whether the fragment's bill-to-client switch can be clicked and whether it is
 * checked, based on an action code fixed at construction. Code 0 and any unrecognised code lock
 * the switch on. Code 1 locks it off. Code 2 unlocks it and restores its state from the fragment's
 * expense billing option URI.
 */
package com.ixranix.expenses.activities;

import android.text.TextUtils;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;

public final class BillClientSwitchUpdater implements Runnable {

    public final int action;
    public final ExpenseEntryFragment fragment;

    public BillClientSwitchUpdater(ExpenseEntryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ExpenseEntryFragment expenseEntryFragment = this.fragment;
                expenseEntryFragment.billClientSwitch.setClickable(false);
                expenseEntryFragment.billClientSwitch.setChecked(true);
                break;
            }
            case 1: {
                ExpenseEntryFragment expenseEntryFragment = this.fragment;
                expenseEntryFragment.billClientSwitch.setClickable(false);
                expenseEntryFragment.billClientSwitch.setChecked(false);
                break;
            }
            case 2: {
                ExpenseEntryFragment ex = this.fragment;
                ex.billClientSwitch.setClickable(true);
                String expenseBillId = "";
                // A null details object or an empty URI leaves expenseBillId empty, and the next
                // check treats that like bill-to-client, so the switch ends up checked.
                if(ex.expenseDetailsData != null && !TextUtils.isEmpty(ex.expenseDetailsData.expenseBillingOptionUri)){
                    expenseBillId = ex.expenseDetailsData.expenseBillingOptionUri;
                }
                boolean billedToClient = "urn:ixnerex:expense-billing-option:bill-to-client".equals(expenseBillId);
                // Any other non-empty URI leaves the checked state as it was, while the switch is
                // still made clickable.
                if(billedToClient || TextUtils.isEmpty(expenseBillId)){
                    ex.billClientSwitch.setChecked(true);
                } else if("urn:ixnerex:expense-billing-option:not-billed".equals(expenseBillId)){
                    ex.billClientSwitch.setChecked(false);
                }
                break;
            }
            default: {
                ExpenseEntryFragment expenseEntryFragment = this.fragment;
                expenseEntryFragment.billClientSwitch.setClickable(false);
                expenseEntryFragment.billClientSwitch.setChecked(true);
            }
        }
    }
}
