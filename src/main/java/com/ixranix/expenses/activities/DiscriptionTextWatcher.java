/*
 * Keeps the description screen's character counter in step with the text field. Only onTextChanged
 * does any work: it writes the text's current length, followed by a localized suffix, into the
 * fragment's objTextCounter.
 */
package com.ixranix.expenses.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class DiscriptionTextWatcher implements TextWatcher {

    private ExpenseDescriptionFragment objExpenseDescriptionFragment;

    public DiscriptionTextWatcher(ExpenseDescriptionFragment descriptionFragmentObj) {
        this.objExpenseDescriptionFragment = descriptionFragmentObj;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try
        {
            HashMap objBreadCrumbs = new HashMap<String, String>();
            if (new Object() {}.getClass().getEnclosingMethod() != null)
            {
                String strMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                objBreadCrumbs.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
                MobileUtil.logBreadCrumb(objBreadCrumbs);
            }
            // charSequence is the whole text after the change, so typing "Taxi" gives "4" plus the
            // suffix string, and clearing the field gives "0".
            objExpenseDescriptionFragment.objTextCounter.setText(String.valueOf(charSequence.length())
                    + MobileUtil.getResourceBundleString(objExpenseDescriptionFragment.getActivity(),
                    R.string.ExpenseDescription_CharCount));
        }
        catch (Exception e){
            // On failure the counter keeps its previous text.
            MobileUtil.logError(e, objExpenseDescriptionFragment.getActivity());
        }
    }
}
