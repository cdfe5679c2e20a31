/*
 * Writes edits from a focused time-off field back into the day's model. The field's custom id
 * decides the target. The third "_"-separated part selects the TimeOff entry, and the prefix picks
 * a comment or an hours field. Comment edits update that entry's comments and the weekday's
 * hasComments flag. Hours edits store the parsed value as a decimal and as hours, minutes and
 * seconds. They then recompute the day total from project rows and all time-off entries, show it
 * in weekdayHoursView, and have the TimesheetData recompute the sheet total. Both kinds of edit
 * set IxraNixApp.canBackSave.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TimeOffEntryTextWatcher implements TextWatcher {

	public final TimesheetData timesheetData;
	public final WeekdayData weekdayData;
	public final EditTextWithBackIntercept editText;
	public final TextView weekdayHoursView;
	public final TimesheetDayViewsInOutFragment dayViewsFragment;

	public TimeOffEntryTextWatcher(TimesheetData timesheetData, WeekdayData weekdayData, EditTextWithBackIntercept editText, TextView weekdayHoursView,
                                   int timeOfftype, TimesheetDayViewsInOutFragment dayViewsFragment) {
		this.timesheetData = timesheetData;
		this.weekdayData = weekdayData;
		this.editText = editText;
		this.weekdayHoursView = weekdayHoursView;
		this.dayViewsFragment = dayViewsFragment;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		try {

			HashMap<String, Object> params = new HashMap<>();
			// The local class exists only so its enclosing method can name this method in the
			// breadcrumb.
			class TimeOffEntryBreadcrumbAnchor {}
			if (TimeOffEntryBreadcrumbAnchor.class.getEnclosingMethod() != null) {
				params.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + TimeOffEntryBreadcrumbAnchor.class.getEnclosingMethod().getName());
				AppUtils.addBreadcrumb(params);
			}

			// Return if add time off pressed
			if (dayViewsFragment.addButtonPressed) {
				return;
			}

			// Return if edit text is not focused
			if (!this.editText.hasFocus()) {
				return;
			}

			// This check must come before the "timeoffentry" one, because "timeoffentrycomments"
			// also starts with "timeoffentry".
			if (editText.getCustomId().startsWith("timeoffentrycomments")) {
				IxraNixApp.canBackSave = true;
				// An id whose third part is "2" selects getTimeOff().get(2). A non-numeric part or
				// an index out of range throws and is reported by the catch below.
				TimeOff timeOffForComments = weekdayData.getTimeOff().get(Integer.parseInt(editText.getCustomId().split("_")[2]));
				timeOffForComments.setComments(editText.getText().toString().trim());
	    		
				// hasComments stays true while this or another time-off entry has a non-empty
				// trimmed comment.
				if (!this.editText.getText().toString().trim().isEmpty()) {
					weekdayData.setHasComments(true);
				}
				else {
					boolean otherHasComments = false;
					// The loop also visits the entry just cleared, whose comment is now empty, so
					// only other entries can keep the flag true.
					for (TimeOff other : weekdayData.getTimeOff()) {
						if (other.getComments() != null && !other.getComments().trim().isEmpty()) {
							otherHasComments = true;
						}
					}
					weekdayData.setHasComments(otherHasComments);
				}
			}
			else {
			    if (editText.getCustomId().startsWith("timeoffentry")) {
                    // An empty entry counts as zero hours
                    String entryText = s.toString();
                    if (entryText.isEmpty()) {
                        entryText = "0.00";
                    }
                    IxraNixApp.canBackSave = true;
                    TimeOff timeoffEntryForMode = weekdayData.getTimeOff().get(Integer.parseInt(editText.getCustomId().split("_")[2]));
                    // The decimal value is split into three integers that are stored as hours,
                    // minutes and seconds.
                    int degreeValArray[] = ServiceUtils.degreesToDms(AppUtils.parseLocalizedDouble(entryText.toString()));
                    // An entry without a Time object stores nothing, but the day total below is
                    // still recomputed.
                    if (timeoffEntryForMode.getTime() != null) {
                        timeoffEntryForMode.getTime().setDurationDecimal((float) AppUtils.parseLocalizedDouble(entryText.toString()));
                        timeoffEntryForMode.getTime().setHours(degreeValArray[0]);
                        timeoffEntryForMode.getTime().setMinutes(degreeValArray[1]);
                        timeoffEntryForMode.getTime().setSeconds(degreeValArray[2]);
                    }
                    ArrayList<TimesheetProjectData> timesheetDayData = weekdayData.getTimesheetProject();
                    // The day total is each project row's calculated total time, skipping null or
                    // empty values, plus every time-off entry's decimal duration. For example,
                    // projects 4.5 and 2 with time off 1.25 give 7.75.
                    float timesheetTotal = 0;
                    ArrayList<TimeOff> timeoffListArray = weekdayData.getTimeOff();
                    if (timesheetDayData != null) {
                        for (TimesheetProjectData timeSheetData : timesheetDayData) {
                            if (timeSheetData.getBraroTec() == null || timeSheetData.getBraroTec().getCalculatedTotalTime().equals("")) {
                            } else {
                                timesheetTotal = timesheetTotal
                                        + ServiceUtils.parseFloatSafe(timeSheetData
                                        .getBraroTec().getCalculatedTotalTime());
                            }
                        }
                    }
                    if (timeoffListArray != null) {
                        for (TimeOff timeOffdata : timeoffListArray) {
                            if (timeOffdata.getTime() != null) {
                                timesheetTotal = timesheetTotal + timeOffdata.getTime().getDurationDecimal();
                            }
                        }
                    }
                    weekdayData.getWeekdayHours().setDurationDecimal(timesheetTotal);
                    this.weekdayHoursView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));
                    // The sheet total is recomputed after the day total, which it may read.
                    timesheetData.calculateTimesheetTotal();
                }
			}
		} catch (Exception e) {
			Object object = e;
    		AppUtils.handleErrorWithTracker(object, dayViewsFragment.getActivity(), null);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
