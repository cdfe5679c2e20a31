/*
 * Handles a tap on one day cell of a horizontal day list. Every tap clears focus on the fragment's
 * selected in/out field. While IxraNixApp.isValidTimeEntry is true, the tap also scrolls the cell
 * toward the screen centre, recolours every cell in linearLayout to mark the tapped one and the
 * days off, hides the custom keyboard and reports the cell's position to
 * OnCustomDayListTapListener. The delayed scroll also stores the tapped cell and its scroll view
 * on the shared CustomScrollDayViewList. Any exception is logged against the fragment's activity.
 */
package com.ixranix.customviews;

import android.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.timesheet.data.util.MobileTimesheetsUtil;
import com.ixranix.utils.MobileUtil;

class CustomDayListDayDatelayoutClickListener implements View.OnClickListener {

    private Fragment fragment;

    private OnCustomDayListTapListener onCustomDayListTapListener;

    /**
     * The row of day cells; unless its parent is a HorizontalScrollView, a tap does nothing beyond
     * clearing focus.
     */
    private LinearLayout linearLayout;

    private TimesheetData timesheetData;

    private  CustomScrollDayViewList customScrollDayViewList;

    public CustomDayListDayDatelayoutClickListener(Fragment fragment, OnCustomDayListTapListener onCustomDayListTapListener, TimesheetData timesheetData, LinearLayout linearLayout, CustomScrollDayViewList customScrollDayViewList) {
        this.fragment=fragment;
        this.onCustomDayListTapListener =onCustomDayListTapListener;
        this.timesheetData=timesheetData;
        this.linearLayout=linearLayout;
        this.customScrollDayViewList = customScrollDayViewList;
    }

    public void onClick(final View v) {
        try {
            if(this.fragment!=null) {
                // Focus is cleared on every tap, even when isValidTimeEntry is false and nothing
                // else happens.
                if(fragment instanceof InOutFragment) {
                    if (((InOutFragment) fragment).selectedInOutField != null)
                        ((InOutFragment)fragment).selectedInOutField.clearFocus();
                }
            }
            // While IxraNixApp.isValidTimeEntry is false, a tap does nothing: there is no
            // scroll, no recolouring and no callback.
            if (IxraNixApp.isValidTimeEntry) {
                DisplayMetrics displayMetrics = IxraNixApp.getContext().getResources().getDisplayMetrics();
                // Uses the screen width from the display metrics, not the scroll view's width, so
                // centring is relative to the whole screen.
                final int width = displayMetrics.widthPixels;
                final int viewWidth = v.getWidth();
                int[] location = new int[2];
                // location[0] is the cell's left edge on screen, captured now, before any
                // scrolling starts.
                v.getLocationOnScreen(location);
                final HorizontalScrollView horizontalScrollView;
                if (linearLayout != null) {
                    if (linearLayout.getParent() instanceof HorizontalScrollView) {
                        horizontalScrollView = (HorizontalScrollView) linearLayout.getParent();
                        final int finalLocPosX = location[0];
                        // Runs 100 ms later, so the recolouring and the callback below always
                        // happen before the scroll.
                        horizontalScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // scroll so that the tapped day ends up centred on screen
                                 int  pStart1 = width / 2 - viewWidth / 2;
                                // Example: a 1080-pixel screen and a 200-pixel cell give pStart1 =
                                // 440, so a cell whose left edge is at 700 scrolls by 260, putting
                                // its centre at 540; a negative value scrolls left.
                                int scrollworkItemPos = finalLocPosX - pStart1;

                                 horizontalScrollView.smoothScrollBy(scrollworkItemPos, 0);
                                // Stores the tapped cell and its scroll view on the shared list
                                // object; the cast assumes the clicked view is a LinearLayout.
                                customScrollDayViewList.customDayListDaydatelayout = (LinearLayout) v;
                                customScrollDayViewList.horizontalScrollView=horizontalScrollView;
                            }
                        }, 100);

                        // The tag must hold the cell's Integer index in linearLayout, and that
                        // index drives both the highlight below and the callback.
                        int position = (int) v.getTag();

                        if (linearLayout != null) {
                            int count = linearLayout.getChildCount();

                            for (int i = 0; i < count; i++) {
                                LinearLayout cloneView = (LinearLayout) linearLayout.getChildAt(i);
                                TextView custom_dayItem_headerTxt = cloneView.findViewById(R.id.custom_dayItem_headerTxt);
                                TextView custom_dayItems_fromTxt = cloneView.findViewById(R.id.custom_dayItems_fromTxt);

                                boolean isDayOff = false;
                                if(timesheetData!=null && timesheetData.getWeekdayDataArray()!=null && !timesheetData.getWeekdayDataArray().isEmpty()) {
                                    // Day data is read with the same index as the child view, so
                                    // child i is taken to be day i of the timesheet.
                                    WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(i);
                                    isDayOff = MobileTimesheetsUtil.isTimesheetDaysOff(weekdayData.getWeekDayMillis(), timesheetData);
                                }

                                // The tapped cell gets the slider background and dark grey text,
                                // and every other cell gets the lighter grey background.
                                if (i == position) {
                                    cloneView.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.sliderlisttextcolor));
                                    custom_dayItem_headerTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.darkgray));
                                    custom_dayItems_fromTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.darkgray));
                                }  else {
                                    cloneView.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.lightergray));
                                    custom_dayItem_headerTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.blackwithgraybg));
                                    custom_dayItems_fromTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.blackwithgraybg));
                                }
                                // Applied after the selection colours, so a day off keeps its
                                // day-off text colour even when it is selected, while its
                                // background still follows selection.
                                if(isDayOff) {
                                    custom_dayItem_headerTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.weekenddayofftextcolor));
                                    custom_dayItems_fromTxt.setTextColor(fragment.getActivity().getResources().getColor(R.color.weekenddayofftextcolor));
                                }
                            }
                        }
                        if(this.fragment!=null) {
                            if(fragment instanceof InOutFragment) {
                                ((InOutFragment) fragment).hideCustomKeyboard();
                            }
                        }
                        // Reached only after the scroll is scheduled and all cells are recoloured,
                        // and it passes the tapped cell's tag as the position.
                        onCustomDayListTapListener.onCustomDayListTap(position);
                    }
                }
            }
        }catch (Exception e){
            MobileUtil.logError(e,  fragment.getActivity());
        }
    }

}
