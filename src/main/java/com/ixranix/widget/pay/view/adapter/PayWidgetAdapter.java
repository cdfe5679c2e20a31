/*
 * Supplies one PayWidgetFragment per pager page, each built from the shared payWidgetUIData and
 * colorList. The constructor sizes the colour list to the pay-code actuals. getItemPosition pushes
 * the current data into fragments that already exist and reports every page as changed.
 */
package com.ixranix.widget.pay.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.widget.pay.view.PayWidgetFragment;
import com.ixranix.widget.pay.view.tos.PayWidgetUIData;

import java.util.ArrayList;

public class PayWidgetAdapter extends PayWidgetBaseAdapter {

    PayWidgetUIData payWidgetUIData;

    public PayWidgetAdapter(FragmentManager fm, PayWidgetUIData payWidgetUIData,
                            boolean showPayDetails, boolean showWorkDetails) {
        super(fm, showPayDetails, showWorkDetails);
        this.payWidgetUIData = payWidgetUIData;
        ArrayList<TimesheetActualsByPayCodeSummary1> actualsByPaycode = payWidgetUIData.actualsByPaycode;
        // When there are no actuals, colorList keeps its default null and fragments receive null.
        if (actualsByPaycode != null && !actualsByPaycode.isEmpty())
            colorList = BraroTecTimesheetUtil.getColorList(payWidgetUIData.actualsByPaycode.size());
    }

    @Override
    public Fragment getItem(int position) {
       // The page set and its order come from the base class's page list, so position must be
       // below getCount().
       int viewType =  getViewType(position);
       return PayWidgetFragment.newInstance(viewType, payWidgetUIData, colorList);
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof PayWidgetFragment) {
            PayWidgetFragment widgetFragment = ((PayWidgetFragment) object);
            widgetFragment.refreshData(payWidgetUIData, colorList);
        }
        // Returning POSITION_NONE for every object tells the ViewPager that no page keeps its
        // position, so it redoes its pages after a data-set change.
        return POSITION_NONE;
    }
}
