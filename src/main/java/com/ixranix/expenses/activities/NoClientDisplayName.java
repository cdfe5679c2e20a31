/*
 * Supplies the display text for a no-client choice: the fragment's client label, read through
 * getStringSafe on its mainActivity, is passed as the single format argument of the no_client_text
 * resource.
 */
package com.ixranix.expenses.activities;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

public final class NoClientDisplayName implements DisplayableName {
    public final ExpenseSelectClientFragment fragment;

    public NoClientDisplayName(ExpenseSelectClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getDisplayText() {
        Object[] objArr = new Object[1];
        ExpenseSelectClientFragment frg = this.fragment;
        objArr[0] = AppUtils.getStringSafe(frg.mainActivity, StringResources.client);
        return frg.getResources().getString(StringResources.no_client_text, objArr);

    }
}
