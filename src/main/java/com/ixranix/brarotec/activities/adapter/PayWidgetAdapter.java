/*
 * Pager adapter that builds one PayWidgetFragment per page from the timeline extras and a color
 * list sized to the number of paycodes. getItem creates pages, while getItemPosition pushes the
 * current extras and colors into an existing page and then reports POSITION_NONE for it.
 */
package com.ixranix.brarotec.activities.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixranix.brarotec.activities.PayWidgetFragment;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.widget.pay.view.adapter.PayWidgetBaseAdapter;

public class PayWidgetAdapter extends PayWidgetBaseAdapter {

    TimelineExtras timelineExtras;

    public PayWidgetAdapter(FragmentManager fragmentManager, TimelineExtras timelineExtras, boolean showDetailLabel, boolean isPunchPolicy) {
        super(fragmentManager, showDetailLabel, isPunchPolicy);
        this.timelineExtras = timelineExtras;

        // The extras must be non-null here; colors are only generated when there is at least one
        // paycode entry, otherwise colorList keeps whatever the base class holds.
        if(timelineExtras.actualsByPaycode != null && !timelineExtras.actualsByPaycode.isEmpty())
        {
            colorList = BraroTecTimesheetUtil.getColorList(timelineExtras.actualsByPaycode.size());
        }
    }

    @Override
    public Fragment getItem(int type) {
        // The position is turned into a widget kind through the base class's getViewType before
        // the page is built.
        return PayWidgetFragment.newInstance(getViewType(type), timelineExtras, colorList);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages that are not PayWidgetFragment are not refreshed, but every page gets
        // POSITION_NONE.
        if(object instanceof PayWidgetFragment)
        {
            PayWidgetFragment fragment = (PayWidgetFragment)object;
            fragment.refreshData(timelineExtras, colorList);
        }
        return POSITION_NONE;
    }

}
