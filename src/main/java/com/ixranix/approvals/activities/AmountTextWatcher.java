/*
 * Keeps a fragment's entered expense amount and its tax rows in step with the amount field as the
 * user types. After each edit, afterTextChanged stores the text, or a default number string, in
 * the fragment's updatedAmount. Only while the field has focus does it rebuild the fragment's
 * objTaxValues from the expense code's applicable taxes and ask the fragment to recompute taxes
 * with the parsed amount. Any exception in this path is caught and logged against the fragment's
 * activity.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData.Details.ApplicableTaxes;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class AmountTextWatcher implements TextWatcher {

    private  ApprovalsFlatExpenseAmountFragment objFlatExpenseAmountFragment;
    private ExpenseDetailsData objExpenseDetailsData;
    private ExpenseCodeDetailsData objExpenseCodeDetailsData;
    private EditText expenseAmount;

    public AmountTextWatcher(ApprovalsFlatExpenseAmountFragment objFlatExpenseAmountFragment, ExpenseDetailsData objExpenseDetailsData, EditText expenseAmount) {
        this.objFlatExpenseAmountFragment = objFlatExpenseAmountFragment;
        this.objExpenseDetailsData = objExpenseDetailsData;
        // Cached once at construction, so if expenseCodeDetailsData is later reassigned on
        // objExpenseDetailsData, this watcher keeps reading the old object.
        this.objExpenseCodeDetailsData = objExpenseDetailsData.expenseCodeDetailsData;
        this.expenseAmount = expenseAmount;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable text) {
        try{
            String strAmount = text.toString();
            double amount = 0.0;
            // isEmpty is tested first, so an empty string is never parsed, and "-" covers a
            // half-typed negative. !(x >= 0) is true for negatives and for NaN. For example, "-3"
            // or "" leaves amount at 0.0 and stores the default number string, while "12.5" stores
            // "12.5" and sets amount to 12.5.
            if ((strAmount.isEmpty()) || strAmount.equals("-") || !(MobileUtil.getDoubleValue(strAmount) >= 0)) {
                objFlatExpenseAmountFragment.updatedAmount = "" +
                        MobileUtil.getResourceBundleString(objFlatExpenseAmountFragment.getActivity(), com.ixranix.StringResources.default_number);
            } else {
                objFlatExpenseAmountFragment.updatedAmount = strAmount;
                amount = MobileUtil.getDoubleValue(strAmount);
            }
            // Skipped when the field lacks focus, so text set while another view is focused does
            // not rebuild taxes. Every index below numTaxFields must exist in applicableTaxes;
            // otherwise get throws and the catch below logs it.
            if (expenseAmount.hasFocus()) {

                // Rebuild the tax list from the expense code's applicable taxes
                objFlatExpenseAmountFragment.objTaxValues = new ArrayList<ApplicableTaxes>();
                for(int i = 0; i < objFlatExpenseAmountFragment.numTaxFields; i++) {
                    ApplicableTaxes applicableTaxes = new ApplicableTaxes();
                    ApplicableTaxes.Formula applicableTaxesFormula = new ApplicableTaxes.Formula();
                    ApplicableTaxes.TaxCode applicableTaxesTaxCode = new ApplicableTaxes.TaxCode();
                    applicableTaxesFormula.displayText = objExpenseCodeDetailsData.d.applicableTaxes.get(i).formula.displayText;
                    applicableTaxesTaxCode.displayText = objExpenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.displayText;
                    applicableTaxesTaxCode.name =  objExpenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.name;
                    applicableTaxesTaxCode.uri =  objExpenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.uri;
                    applicableTaxes.formula = applicableTaxesFormula;
                    applicableTaxes.taxCode = applicableTaxesTaxCode;
                    objFlatExpenseAmountFragment.objTaxValues.add(applicableTaxes);
                }

                objFlatExpenseAmountFragment.updateTaxAmount(amount, objExpenseDetailsData);
            }
        } catch (Exception e) {
            MobileUtil.logError(e, objFlatExpenseAmountFragment.getActivity());
        }
    }
}
