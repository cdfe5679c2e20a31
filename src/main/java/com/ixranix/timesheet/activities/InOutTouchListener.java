/*
 * Handles touches for the in/out time screen in two ways chosen by mode. Modes 0 and 1 take an
 * InOutFragment and scroll its day strip so the day list container sits centered on screen. Any
 * other mode takes a DayListInOutAdapter, collapses its expanded group and resets button
 * highlights. It moves the focused time button to the touched one only when the previous entry is
 * empty, a label, a full time, or a partial time it can complete. Every mode returns false, so the
 * touch is never consumed.
 */
package com.ixranix.timesheet.activities;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomInOutButton;

import java.util.regex.Pattern;

public final class InOutTouchListener implements View.OnTouchListener {

    /**
     * target must be an InOutFragment for idx 0 or 1 and a DayListInOutAdapter otherwise, and a
     * mismatch throws ClassCastException on the first touch.
     */
    public InOutTouchListener(Object outerObj, int idx) {
        switch (idx) {
            case 0: {
                this.target = outerObj;
                break;
            }
            case 1: {
                this.target = outerObj;
                break;
            }
            default: {
                this.target = outerObj;
                break;
            }
        }
        mode = idx;
    }

    public final Object target;
    public final int mode;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(mode) {
            case 0: {
                InOutFragment fragment = (InOutFragment)target;
                // If any piece of the scroll list is missing, the scroll is skipped but the method
                // still returns false.
                if (fragment.customScrollDayViewList != null && fragment.customScrollDayViewList.scrollView != null && fragment.customScrollDayViewList.dayListContainer != null) {
                    int[] location = new int[2];
                    fragment.customScrollDayViewList.dayListContainer.getLocationOnScreen(location);
                    DisplayMetrics displayMW = IxraNixApp.getContext().getResources().getDisplayMetrics();
                    int actualWidthMW = displayMW.widthPixels;
                    int currentWidthCW = fragment.customScrollDayViewList.dayListContainer.getWidth();
                    // Scrolls by the container's left edge minus the left edge that would center
                    // it. With a 1080 px screen, a 600 px container at x=400 needs a left edge of
                    // 240, so the view scrolls by 160 and the container ends up centered.
                    fragment.customScrollDayViewList.scrollView.smoothScrollBy(location[0] - (actualWidthMW / 2 - currentWidthCW / 2), 0);
                }
                return false;
            }
            case 1: {
                InOutFragment fragment = (InOutFragment)target;
                if (fragment.customScrollDayViewList != null && fragment.customScrollDayViewList.scrollView != null && fragment.customScrollDayViewList.dayListContainer != null) {
                    int[] location = new int[2];
                    fragment.customScrollDayViewList.dayListContainer.getLocationOnScreen(location);
                    DisplayMetrics displayMW = IxraNixApp.getContext().getResources().getDisplayMetrics();
                    int actualWidthMW = displayMW.widthPixels;
                    int currentWidthCW = fragment.customScrollDayViewList.dayListContainer.getWidth();
                    fragment.customScrollDayViewList.scrollView.smoothScrollBy(location[0] - (actualWidthMW / 2 - currentWidthCW / 2), 0);
                }
                return false;
            }
            default: {
                DayListInOutAdapter adapter = (DayListInOutAdapter)target;
                // Assumes the list's adapter is a DayListInOutAdapter in order to read which group
                // is expanded.
                adapter.listView.collapseGroup(((DayListInOutAdapter)
                        adapter.listView.getExpandableListAdapter()).expandedGroupPosition);
                if (adapter.focusedInButton != null) {
                    adapter.focusedInButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(adapter.fragment.getActivity(), Drawables.inout_background));
                }

                if (adapter.selectedButton != null) {
                    adapter.selectedButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(adapter.fragment.getActivity(), Drawables.inout_background));
                }

                // the touched button only takes the selection when the current entry is valid or could be completed
                boolean updateFocus = true;
                if (adapter.focusedInButton != null && !adapter.focusedInButton.getText().toString().isEmpty() && adapter.focusedInButton.getText().toString().indexOf("In") == -1 && adapter.focusedInButton.getText().toString().indexOf("Out") == -1 && !Pattern.compile("[0-9]?[0-9]:[0-9]?[0-9] (AM|PM|am|pm)").matcher(adapter.focusedInButton.getText().toString().trim()).matches()) {
                    boolean timeChanged = false;
                    // A time with unset minutes is completed, so 9:mm PM becomes 9:00 PM.
                    if (Pattern.compile("[0-9]?[0-9]:(mm) (AM|PM|am|pm)").matcher(adapter.focusedInButton.getText().toString().trim()).matches()) {
                        adapter.focusedInButton.setText(adapter.focusedInButton.getText().toString().replace("mm", "00"));
                        timeChanged = true;
                    }

                    // An unset hour is completed with 12 and AM, so hh:30 becomes 12:30 AM. Text
                    // such as hh:mm or 7:5 matches neither pattern, so timeChanged stays false and
                    // focus does not move.
                    if (Pattern.compile("hh:[0-9]?[0-9]").matcher(adapter.focusedInButton.getText().toString().trim()).matches()) {
                        adapter.focusedInButton.setText(adapter.focusedInButton.getText().toString().replace("hh", "12") + " AM");
                        timeChanged = true;
                    }
                    updateFocus = timeChanged;
                }

                if (updateFocus) {
                    adapter.focusedInButton = (CustomInOutButton)v;
                }

                // When focus did not move, the old button is highlighted again and refocused, so
                // the incomplete entry stays in view.
                if (adapter.focusedInButton != null) {
                    adapter.focusedInButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(adapter.fragment.getActivity(), Drawables.inout_background_selected));
                    adapter.focusedInButton.requestFocus();
                }
                return false;

            }
        }
    }
}
