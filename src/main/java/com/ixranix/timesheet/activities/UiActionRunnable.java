/*
 * Each action index casts target to a different class: 0 stores the timesheet on the intent and
 * dispatches 4034 with the current weekday index, 1 sizes a list view to its rows, 2 shows the
 * custom keyboard for the last focused in/out button, 3 pops the back stack, 4 moves focus to the
 * next in/out field, and 5 to 7 post a "TimeOffSubmit" event. The caller must pair the index with
 * an object of the matching class, or run() fails with a ClassCastException. Any index outside 0
 * to 7 falls to the default branch, which treats target as a WeeklySummaryFragment and pops its
 * back stack.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timeoff.events.TimeOffSubmitEvent;

import java.util.HashMap;
import java.util.Map;

// Runs one of several UI actions on the target object, chosen by the action index.
public final class UiActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); fixed at construction.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on; its required class depends on action.
     */
    public final Object target;

    public UiActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                TimesheetDayViewsExtendedInOutFragmentUIHandler handler = (TimesheetDayViewsExtendedInOutFragmentUIHandler) target;
                // The timesheet goes both onto the activity intent and into the map dispatched
                // with code 4034.
                handler.inOutFragment.getActivity().getIntent().putExtra("TimesheetData", handler.inOutFragment.timesheetData);
                Map<String, Object> map2 = new HashMap<String, Object>();
                map2.put("timesheetData", handler.inOutFragment.timesheetData);
                map2.put("CurrentWeekDayPosition", handler.inOutFragment.currentWeekDayIndex);
                InOutFragment inOutFragment1 = handler.inOutFragment;
                inOutFragment1.mTimesheetController.dispatch(4034, inOutFragment1.handler, map2);
                break;
            }
            case 1: {
                WeeklySummaryFragmentUIHandler handler = (WeeklySummaryFragmentUIHandler) target;
                ListView list = handler.fragment.weeklySummaryListView;
                Adapter adapter = list.getAdapter();

                if (adapter != null) {
                    // measure(0, 0) passes an unspecified size spec, so each row reports its
                    // natural height.
                    int totalHeight = 0;
                    View listItem;
                    int itemCount = adapter.getCount();
                    for (int i = 0; i < itemCount; i++) {
                        listItem = adapter.getView(i, null, list);
                        listItem.measure(0, 0);
                        totalHeight += listItem.getMeasuredHeight();
                    }

                    int dividerHeight = list.getDividerHeight();
                    ViewGroup.LayoutParams params = list.getLayoutParams();
                    // Dividers sit only between rows; e.g. 3 rows of 48 px with a 2 px divider
                    // give 144 + 2 × 2 = 148. Math.max keeps an empty list at 0.
                    params.height = totalHeight + (dividerHeight * Math.max(itemCount - 1, 0));

                    list.setLayoutParams(params);
                    list.requestLayout();
                }
                break;
            }
            case 2: {
                InOutClickListener handler = (InOutClickListener) target;
                // The custom id is split on "_": part 1 is "in" or "out" and part 3 is a number,
                // so the id needs at least four parts. The full id is also saved as the focused
                // field.
                String keys[] = ((DayListInOutAdapter) handler.target).previousButton
                        .getCustomId().split("_");
                ((DayListInOutAdapter) handler.target).fragment.currentlyFocussedFieldId = ((DayListInOutAdapter) handler.target).previousButton
                        .getCustomId();
                // For "in", a part-3 value of 0 passes (false, true) to showKeyboard and any other
                // value passes (false, false); in every case the keyboard is shown only when the
                // timesheet is not read-only.
                if (keys[1].equals("in")) {
                    if (Integer.valueOf(keys[3]) == 0) {
                        if (((DayListInOutAdapter) handler.target).fragment.timesheetData.readOnly == false) {
                            ((DayListInOutAdapter) handler.target).showKeyboard(
                                    ((DayListInOutAdapter) handler.target).previousButton, false, true);
                        }
                    } else {
                        if (((DayListInOutAdapter) handler.target).fragment.timesheetData.readOnly == false) {
                            ((DayListInOutAdapter) handler.target).showKeyboard(
                                    ((DayListInOutAdapter) handler.target).previousButton, false, false);
                        }
                    }
                } else if (keys[1].equals("out")) {
                    // For "out", a button in the last group passes (true, false) to showKeyboard
                    // and any other button passes (false, false).
                    if (((DayListInOutAdapter) handler.target).previousButton
                            .getActualListPosition() == ((DayListInOutAdapter) handler.target)
                            .getGroupCount() - 1) {
                        if (((DayListInOutAdapter) handler.target).fragment.timesheetData.readOnly == false) {
                            ((DayListInOutAdapter) handler.target).showKeyboard(
                                    ((DayListInOutAdapter) handler.target).previousButton, true, false);

                        }
                    } else {
                        if (((DayListInOutAdapter) handler.target).fragment.timesheetData.readOnly == false) {
                            ((DayListInOutAdapter) handler.target).showKeyboard(
                                    ((DayListInOutAdapter) handler.target).previousButton, false, false);
                        }
                    }

                }

                break;
            }
            case 3: {
                WeekdayTotalsClickListener handler = (WeekdayTotalsClickListener) target;
                handler.fragment.getParentFragmentManager().popBackStack();
                break;
            }
            case 4: {
                InOutClickListener2 handler = (InOutClickListener2) target;
                try {
                    // Looks one field ahead; if that lands on a LinearLayout or RelativeLayout
                    // container, it searches once more from there.
                    View nextView = handler.fragment.selectedInOutField.focusSearch(View.FOCUS_FORWARD);
                    boolean bListener = true;
                    if (nextView instanceof LinearLayout
                            || nextView instanceof RelativeLayout) {
                        nextView = nextView.focusSearch(View.FOCUS_FORWARD);
                    }
                    // Only an empty EditTextWithBackIntercept takes focus and becomes
                    // selectedInOutField; a container, a non-empty field, another view type or
                    // null clears focus and hides the custom keyboard.
                    if (nextView instanceof LinearLayout
                            || nextView instanceof RelativeLayout) {
                        bListener = true;
                    } else if (nextView instanceof EditTextWithBackIntercept) {
                        if (((EditTextWithBackIntercept) nextView).getText()
                                .toString().isEmpty())
                            bListener = false;
                        else
                            bListener = true;
                    }

                    if (bListener) {
                        handler.fragment.selectedInOutField.clearFocus();
                        handler.fragment.hideCustomKeyboard();
                    } else {
                        handler.fragment.selectedInOutField = (EditTextWithBackIntercept) nextView;
                        handler.fragment.selectedInOutField.requestFocus();
                    }
                } catch (Exception e) {
                    // Any exception while moving focus is logged and not rethrown.
                    LogHandler.getInstance().writeLog(
                            "Error",
                            "InOutFieldCheckButtonOnClickListener",
                            "Error in InOutFieldCheckButtonOnClickListener");
                }
                break;
            }
            case 5: {
                InOutFragment inOutFragment = (InOutFragment) target;
                // Actions 5, 6 and 7 differ only in the target class whose event bus receives the
                // event.
                TimeOffSubmitEvent timeOffSubmitEvent1 = new TimeOffSubmitEvent("TimeOffSubmit");
                inOutFragment.mEventBus.post(timeOffSubmitEvent1);
                break;
            }
            case 6: {
                TimesheetDayViewsFragment timesheetDayViewsFragment = (TimesheetDayViewsFragment) target;
                TimeOffSubmitEvent timeOffSubmitEvent2 = new TimeOffSubmitEvent("TimeOffSubmit");
                timesheetDayViewsFragment.mEventBus.post(timeOffSubmitEvent2);
                break;
            }
            case 7: {
                TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment = (TimesheetDayViewsInOutFragment) target;
                TimeOffSubmitEvent timeOffSubmitEvent3 = new TimeOffSubmitEvent("TimeOffSubmit");
                timesheetDayViewsInOutFragment.mEventBus.post(timeOffSubmitEvent3);
                break;
            }
            default: {
                // Any unmatched index lands here and needs target to be a WeeklySummaryFragment.
                WeeklySummaryFragment handler = (WeeklySummaryFragment) target;
                handler.getParentFragmentManager().popBackStack();
                break;
            }
        }
    }
}
