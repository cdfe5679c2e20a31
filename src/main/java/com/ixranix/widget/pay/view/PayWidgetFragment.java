/*
 * One pay page that copies pay code actuals, totals, colours and the animation flag from a
 * PayWidgetUIData into the inherited base fragment state, and shows totals only when the data's
 * permissions allow it.
 */
package com.ixranix.widget.pay.view;

import android.view.View;

import com.ixranix.widget.pay.view.tos.PayWidgetUIData;

public class PayWidgetFragment extends PayWidgetBaseFragment {

    public PayWidgetUIData payWidgetUIData;

    private boolean hasDisplayTotals() {
        return payWidgetUIData != null && payWidgetUIData.permittedActions != null && payWidgetUIData.permittedActions.displayPayTotals;
    }

    /**
     * payWidgetUIData must be non-null, because its fields are read directly. The view type and
     * colour array are stored as given.
     */
    public static PayWidgetFragment newInstance(int viewType, PayWidgetUIData payWidgetUIData, int[] colorList) {
        final PayWidgetFragment fragment = new PayWidgetFragment();
        fragment.viewType = viewType;
        fragment.payWidgetUIData = payWidgetUIData;
        fragment.actualsByPayCodeSummary1List = payWidgetUIData.actualsByPaycode;
        fragment.totalPayablePay = payWidgetUIData.totalPayablePay;
        fragment.totalPayableTimeDuration = payWidgetUIData.totalPayableTimeDuration;
        fragment.colorList = colorList;
        fragment.playAnimation = payWidgetUIData.playAnimation;
        return fragment;
    }

    /**
     * Updates the same fields as newInstance except viewType and playAnimation, and redraws
     * nothing by itself.
     */
    public void refreshData(PayWidgetUIData payWidgetUIData, int[] colorList) {
        this.actualsByPayCodeSummary1List = payWidgetUIData.actualsByPaycode;
        this.totalPayablePay = payWidgetUIData.totalPayablePay;
        this.totalPayableTimeDuration = payWidgetUIData.totalPayableTimeDuration;
        this.payWidgetUIData = payWidgetUIData;
        this.colorList = colorList;
    }

    /**
     * Without the displayPayTotals permission, the amount and label turn invisible but keep their
     * space, and the passed total and id go unused.
     */
    @Override
    public void setupTotals(String totalPayablePay, int globalizationId) {
        if (hasDisplayTotals())
            super.setupTotals(totalPayablePay, globalizationId);
        else {
            binding.amountOrTimeText.setVisibility(View.INVISIBLE);
            binding.labelText.setVisibility(View.INVISIBLE);
        }
    }
}
