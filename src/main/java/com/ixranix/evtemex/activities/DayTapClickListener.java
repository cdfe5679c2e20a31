package com.ixranix.evtemex.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ScrollToSelectedDayRunnable;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.utils.AppUtils;

/**
 * Click handler for one cell in the horizontal day strip. The cell's tag must hold its index, and
 * every child of dayListLayout must be a LinearLayout holding both day-label TextViews.
 */
public class DayTapClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final OnCustomDayListTapListener listener;
    public final LinearLayout dayListLayout;
    public final ShiftCustomScrollDayViewList scrollDayViewList;

    /**
     * Constructor for DayTapClickListener.
     *
     * @param fragment The Fragment that invokes the listener
     * @param listener The OnCustomDayListTapListener implementation
     * @param shiftData The ShiftData object containing data for each day
     * @param dayListLayout The LinearLayout containing the list of days
     * @param scrollDayViewList The ShiftCustomScrollDayViewList object
     */
    public DayTapClickListener(Fragment fragment,
                               OnCustomDayListTapListener listener,
                               ShiftData shiftData,
                               LinearLayout dayListLayout,
                               ShiftCustomScrollDayViewList scrollDayViewList) {
        this.fragment = fragment;
        this.listener = listener;
        this.dayListLayout = dayListLayout;
        this.scrollDayViewList = scrollDayViewList;
    }

    /**
     * Scrolls the tapped day into the middle of the screen, highlights it, resets the colors of
     * the other days and notifies the listener.
     *
     * @param view The view that was clicked. The view's tag is expected to be the index of the day.
     */
    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = dayListLayout;
        Fragment frag = fragment;
        try {
            // While IxraNixApp.isValidTimeEntry is false, taps do nothing at all: no
            // scroll, no recoloring and no listener call.
            if (IxraNixApp.isValidTimeEntry) {
                int sWidth = IxraNixApp.getContext()
                        .getResources().getDisplayMetrics().widthPixels;
                int vWidth = view.getWidth();
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                // Scrolling happens only when the strip's direct parent is a HorizontalScrollView.
                // Otherwise only the colors and the listener change.
                if (linearLayout.getParent() instanceof HorizontalScrollView) {
                    HorizontalScrollView scrollView = (HorizontalScrollView) linearLayout.getParent();
                    Runnable runnable = new ScrollToSelectedDayRunnable(this, scrollView, location, sWidth, vWidth, view, 1);
                    // The screen location and widths are captured now, and the scroll runs 100 ms
                    // later on the scroll view's queue.
                    scrollView.postDelayed(runnable, 100);
                }

                // The tag is unboxed to int, so a missing or non-Integer tag throws here. That
                // happens before any cell is recolored or the listener is called.
                int day_position = (int) view.getTag();
                int childCount = linearLayout.getChildCount();
                // Only the cell whose index equals the tag gets the selected colors, and all
                // others are reset. A tag outside 0..childCount-1 leaves every cell unselected.
                for (int k = 0; k < childCount; k++) {
                    LinearLayout dayLayout = (LinearLayout) linearLayout.getChildAt(k);
                    TextView dayname = dayLayout.findViewById(ViewIds.daylist_dayname);
                    TextView dateName = dayLayout.findViewById(ViewIds.daylist_dateName);
                    if (k == day_position) {
                        dayLayout.setBackgroundColor(frag.getActivity().getResources().getColor(ColorIds.sliderlisttextcolor));
                        dayname.setTextColor(frag.getActivity().getResources().getColor(ColorIds.darkgray));
                        dateName.setTextColor(frag.getActivity().getResources().getColor(ColorIds.darkgray));
                    } else {
                        dayLayout.setBackgroundColor(frag.getActivity().getResources().getColor(ColorIds.lightergray));
                        dayname.setTextColor(frag.getActivity().getResources().getColor(ColorIds.blackwithgraybg));
                        dateName.setTextColor(frag.getActivity().getResources().getColor(ColorIds.blackwithgraybg));
                    }
                }
                // Called after recoloring, so the strip already shows the new selection when the
                // listener runs.
                listener.onDayTapped(day_position);
            }
        } catch(Exception e) {
            // Any failure above is reported here, and steps already done, such as the posted
            // scroll, are not undone.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
