/*
 * Decides which pager pages exist from two flags: pay details first, then work hours, each added
 * only when its flag is set. createPageList rebuilds that ordered list. getCount and getViewType
 * both read it, so changing a flag has no effect until createPageList runs again. getViewType
 * turns each page into the numeric view type that fragments receive.
 */
package com.ixranix.widget.pay.view.adapter;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public abstract class PayWidgetBaseAdapter extends FragmentPagerAdapter {

    public static enum PayWidgetPageType {
        PAY_DETAILS_PAGE,
        WORK_HOURS_PAGE

    }

    /**
     * Index in this list equals pager position; with both flags set, position 0 is
     * PAY_DETAILS_PAGE and position 1 is WORK_HOURS_PAGE.
     */
    public ArrayList<PayWidgetPageType> payWidgetPageTypes;
    public int colorList[];
    public boolean showPayDetails;
    public boolean showWorkDetails;

    public PayWidgetBaseAdapter(FragmentManager fm, boolean showPayDetails, boolean showWorkDetails) {
        super(fm);
        this.showPayDetails = showPayDetails;
        this.showWorkDetails = showWorkDetails;
        payWidgetPageTypes = new ArrayList<PayWidgetPageType>();
        createPageList();
    }

    public void createPageList(){
        if (payWidgetPageTypes == null)
            payWidgetPageTypes = new ArrayList<PayWidgetPageType>();
        // Clearing before refilling keeps repeated calls from adding duplicate pages; with both
        // flags false the list stays empty and getCount returns 0.
        payWidgetPageTypes.clear();

        if (showPayDetails) {
            payWidgetPageTypes.add(PayWidgetPageType.PAY_DETAILS_PAGE);
        }
        if (showWorkDetails) {
            payWidgetPageTypes.add(PayWidgetPageType.WORK_HOURS_PAGE);
        }
    }

    @Override
    public int getCount() {
        return payWidgetPageTypes.size();
    }

    // Returns the view type id passed to PayWidgetFragment for the page at the given position
    public int getViewType(int position){
        // This starting value is returned unchanged only if no case below matches.
        int viewType = 3248;
        // A position outside 0 to getCount()-1 makes get throw IndexOutOfBoundsException.
        PayWidgetPageType currPayWidgetPageType = payWidgetPageTypes.get(position);
        switch (currPayWidgetPageType) {
            case PAY_DETAILS_PAGE:
                viewType = 3489;
                break;
            case WORK_HOURS_PAGE:
                viewType = 3248;
                break;
        }
        return viewType;
    }
}
