/*
 * Supplies the label for one billing rate list entry: type 0 gives the non-billable text and any
 * other type gives the billable text, both looked up through the fragment's main activity.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

public final class BillingRateDisplayName implements DisplayableName {
    public final int type;
    public final TimesheetBillingRateFragment fragment;

    public BillingRateDisplayName(TimesheetBillingRateFragment f, int t) {
        this.type = t;
        this.fragment = f;
    }

    @Override
    public final String getDisplayText() {
        // Any nonzero type, such as 1 or 5, falls to the billable label.
        switch (this.type) {
            case 0:
                return AppUtils.getStringSafe(this.fragment.mainActivity, StringResources.nonbillable_text1).toString();
            default:
                return AppUtils.getStringSafe(this.fragment.mainActivity, StringResources.billable_text).toString();
        }
    }
}
