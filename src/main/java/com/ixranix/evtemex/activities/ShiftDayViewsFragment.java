/*
 * Builds the detail screen for one day of a shift schedule by rendering rows from a
 * ShiftWeekdayData into a vertical layout of inflated views. buildRowList turns the day's data
 * into an ordered list of single-entry maps keyed by row kind. populateDayViews walks that list,
 * inflating and filling the matching layout for each kind with a shadow strip between rows.
 * onCreateView reads the week-day position and ShiftData from the host activity's intent and posts
 * a TaskRunnable that runs after view creation. shiftWeekdayData must be set before either list
 * method runs, since both dereference it without a check. A broadcast receiver is registered in
 * onStart and unregistered in onStop.
 */
package com.ixranix.evtemex.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.evtemex.data.tos.ShiftDetailsData;
import com.ixranix.evtemex.data.tos.ShiftSegmentsData;
import com.ixranix.evtemex.data.tos.ShiftTimeoffData;
import com.ixranix.evtemex.data.tos.ShiftWeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShiftDayViewsFragment extends Fragment
{
    public static final String TAG = ShiftDayViewsFragment.class.getSimpleName();

	/**
	 * Read from the "CurrentWeekDayPosition" intent extra in onCreateView, defaulting to 0 when
	 * the extra is absent.
	 */
	public int currentWeekDayPosition;

	/**
	 * The day being shown; both buildRowList and populateDayViews read it directly, so it must be
	 * non-null before they are called.
	 */
	public ShiftWeekdayData shiftWeekdayData;
	/**
	 * Reassigned for every ShiftDetailsData row, so after populateDayViews it points at the field
	 * container of the last shift row rendered.
	 */
	public LinearLayout udfMainLayout;
	public LinearLayout dayViewsLayout;
	public ShiftData shiftData;
	public ShiftCustomScrollDayViewList scrollDayViewList;
	/**
	 * Created anew in each onStart and unregistered in onStop, so each start/stop pair registers
	 * exactly one instance.
	 */
	public DayTapListener.ShiftDataUpdateReceiver shiftDataReceiver;
	/**
	 * Alias of this, handed to the touch listeners and the posted TaskRunnable.
	 */
	public final ShiftDayViewsFragment thisFragment = this;
	public ScrollView scrollView = null;
	public View mainView;

	/**
	 * Clears the day layout and rebuilds it from rowList, which is expected in the shape
	 * buildRowList produces: each map holds one entry whose key names the row kind. Every kind
	 * except "Separator" is preceded by a 15dp shadow strip, and one more strip closes the list.
	 * Keys that match no branch add nothing. For example, a holiday with one shift gives strip,
	 * holiday row, strip, shift row, hidden separator, strip.
	 */
	public final void populateDayViews(ArrayList<Map<String, Object>> rowList)
	{
		dayViewsLayout.removeAllViews();

		for (int i = 0; i < rowList.size(); i++)
		{
			Map<String, Object> rowMap = rowList.get(i);

			// Each map from buildRowList has one entry, so this inner loop runs once per row; a
			// map with several keys would render each of them in turn.
			Iterator<Map.Entry<String, Object>> it = rowMap.entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry<String, Object> pair = it.next();

				String type = pair.getKey();

				if (type.equals("NoShifts"))
				{

					// The value stored under "NoShifts" is not read; the message is loaded again
					// from resources.
					dayViewsLayout.addView(createSeparatorView());

					LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View noShiftsRowView = inflater.inflate(LayoutIds.evtemex_shiftdayview_noshifts,null);
					dayViewsLayout.addView(noShiftsRowView);
					TextView noShiftsMessage = (TextView)noShiftsRowView.findViewById(ViewIds.evtemex_noshifts_noshiftsmessageview);
					// IxraNixApp.contAct is preferred for strings, with the application
					// context as the fallback when it is null. The same pattern repeats throughout
					// this class.
					Context appContext = IxraNixApp.contAct;
					if (appContext == null)
						appContext = IxraNixApp.getContext();
					noShiftsMessage.setText(AppUtils.getStringSafe(appContext, StringResources.shifts_noshifts));

				} else if (type.equals("Holiday"))
				{

					dayViewsLayout.addView(createSeparatorView());

					LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View holidayRowView = inflater.inflate(LayoutIds.evtemex_holidayrow,null);
					dayViewsLayout.addView(holidayRowView);

					TextView holidayTypeView = (TextView) holidayRowView.findViewById(ViewIds.evtemex_holidayrow_holidaytypeview);
					// The holiday name comes from shiftWeekdayData rather than the map value, so
					// the row always shows the current day's holiday.
					holidayTypeView.setText(shiftWeekdayData.getHolidayName());

					TextView holidayDurationView = (TextView) holidayRowView.findViewById(ViewIds.evtemex_holidayrow_holidayDuration);

					String holidayDurationText = "";
					// When no duration type is set, the duration view is left with whatever text
					// the layout defines.
					if (!TextUtils.isEmpty(shiftWeekdayData.durationTypeUri))
					{
						if (shiftWeekdayData.durationTypeUri.equals("urn:ixnerex:time-off-relative-duration:partial-day"))
						{
							CalendarDayDuration1 holidayCalendarDuration = shiftWeekdayData.duration;
							if (holidayCalendarDuration != null)
							{
								// For a partial-day holiday, the hours, minutes and seconds of the
								// duration are combined by dmsToDegreesRounded. The result is
								// formatted by formatFixedDecimals with 2, followed by a space and
								// the hours string resource.
								double holidayDuration = ServiceUtils.dmsToDegreesRounded(holidayCalendarDuration.hours, holidayCalendarDuration.minutes, holidayCalendarDuration.seconds);
								holidayDurationText = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.timeoff_hourstext,
										new StringBuilder().append(AppUtils.formatFixedDecimals(2, holidayDuration)).append(" "));
							}
						} else
						{
							String durationType = shiftWeekdayData.durationTypeUri;
							// Any other duration type, such as a full day, is shown through the
							// label getRelativeDurationLabel returns for the URI.
							holidayDurationText = AppUtils.getRelativeDurationLabel(getActivity(), durationType);
						}
						holidayDurationView.setText(holidayDurationText);
					}


				} else if (type.equals("ShiftTimeOffData"))
				{

					dayViewsLayout.addView(createSeparatorView());

					ShiftTimeoffData shiftTimeoffData = (ShiftTimeoffData) rowMap.get("ShiftTimeOffData");

					Calendar calendar = Calendar.getInstance();
					// Clearing first zeroes the time fields, so date is local midnight of the
					// shown day and can be compared exactly with the time-off start and end
					// values. The month is passed to Calendar.set as is, where January is 0.
					calendar.clear();
					calendar.set(shiftWeekdayData.getYear(), shiftWeekdayData.getMonth(), shiftWeekdayData.getDay());
					long date = calendar.getTimeInMillis();

					String timeOffDuration = "";
					Context context = IxraNixApp.contAct;
					if (context == null)
						context = IxraNixApp.getContext();

					// A day strictly inside the time-off range is shown as all day. The first and
					// last days use their own partial durations. With start on the 1st and end on
					// the 3rd, the 2nd is all day. A date matching neither end nor lying inside
					// leaves timeOffDuration empty, giving just "type: ".
					if (date > shiftTimeoffData.getStartDate() && date < shiftTimeoffData.getEndDate())
					{
						timeOffDuration = String.valueOf(AppUtils.getStringSafe(context, StringResources.shifts_timeoff_allday_text));
					} else if (date == shiftTimeoffData.getStartDate())
					{
						// Only a non-full-day start gets a number. Hours format shows the
						// start-day calendar duration with the hours label; otherwise the
						// start-day duration is shown with "day" when at most 1 (0.5 gives "0.50"
						// plus the day label) and "days" above 1.
						if (!"urn:ixnerex:time-off-relative-duration:full-day".equals(shiftTimeoffData.startDayRelativeDurationUri))
						{
							if (shiftTimeoffData.getTimeoffDisplayFormatUri() != null && shiftTimeoffData.getTimeoffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours"))
							{
								CalendarDay timeCalendarDuration = shiftTimeoffData.getStartDayCalendarDuration();
								if (timeCalendarDuration != null)
								{
									double minutes = ServiceUtils.dmsToDegreesRounded(timeCalendarDuration.getHours(), timeCalendarDuration.getMinutes(), timeCalendarDuration.getSeconds());
									timeOffDuration = AppUtils.formatFixedDecimals(2, minutes);
								}
								// If the calendar duration is null, the text is only a space and
								// the hours label.
								context = IxraNixApp.contAct;
								if (context == null)
									context = IxraNixApp.getContext();
								timeOffDuration = timeOffDuration + " " + AppUtils.getStringSafe(context, StringResources.hours).toString();
							} else
							{
								timeOffDuration = AppUtils.formatFixedDecimals(2, shiftTimeoffData.getStartDayDuration());
								if (shiftTimeoffData.getStartDayDuration() <= 1)
								{
									context = IxraNixApp.contAct;
									if (context == null)
										context = IxraNixApp.getContext();
									timeOffDuration = timeOffDuration + " " + AppUtils.getStringSafe(context, StringResources.shifts_day).toString();
								} else
								{
									context = IxraNixApp.contAct;
									if (context == null)
										context = IxraNixApp.getContext();
									timeOffDuration = timeOffDuration + " " + AppUtils.getStringSafe(context, StringResources.days).toString();
								}
							}
						} else
						{
							//For full day leave
							timeOffDuration = String.valueOf(AppUtils.getStringSafe(context, StringResources.shifts_timeoff_allday_text));
						}
					} else if (date == shiftTimeoffData.getEndDate())
					{
						// The end day follows the same rules as the start day, using the end-day
						// URI, calendar duration and duration.
						if (!"urn:ixnerex:time-off-relative-duration:full-day".equals(shiftTimeoffData.endDayRelativeDurationUri))
						{
							if (shiftTimeoffData.getTimeoffDisplayFormatUri() != null && shiftTimeoffData.getTimeoffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours"))
							{
								CalendarDay timeCalendarDuration = shiftTimeoffData.getEndDayCalendarDuration();
								if (timeCalendarDuration != null)
								{
									double minutes = ServiceUtils.dmsToDegreesRounded(timeCalendarDuration.getHours(), timeCalendarDuration.getMinutes(), timeCalendarDuration.getSeconds());
									timeOffDuration = AppUtils.formatFixedDecimals(2, minutes);
								}
								context = IxraNixApp.contAct;
								if (context == null)
									context = IxraNixApp.getContext();
								timeOffDuration = timeOffDuration + " " + AppUtils.getStringSafe(context, StringResources.hours).toString();
							} else
							{
								timeOffDuration = AppUtils.formatFixedDecimals(2, shiftTimeoffData.getEndDayDuration());
								if (shiftTimeoffData.getEndDayDuration() <= 1)
								{
									context = IxraNixApp.contAct;
									if (context == null)
										context = IxraNixApp.getContext();
									timeOffDuration = timeOffDuration + " " + AppUtils.getStringSafe(context, StringResources.shifts_day).toString();
								} else
								{
									context = IxraNixApp.contAct;
									if (context == null)
										context = IxraNixApp.getContext();
									timeOffDuration = timeOffDuration + " " + AppUtils.getStringSafe(context, StringResources.days).toString();
								}
							}
						} else
						{
							//For full day leave, it will be same as above case of start date.
							timeOffDuration = String.valueOf(AppUtils.getStringSafe(context, StringResources.shifts_timeoff_allday_text));
						}
					}
					// The time-off type is prefixed, giving "<type>: <duration text>".
					timeOffDuration = shiftTimeoffData.getTimeoffType() + ": " + timeOffDuration;

					LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					RelativeLayout timeOffRow;
					timeOffRow = (RelativeLayout) inflater.inflate(LayoutIds.shift_summary_timeoff_row, null);

					View separatorView = timeOffRow.findViewById(ViewIds.separator);
					// The row's built-in separator is hidden because populateDayViews already
					// added a shadow strip above it.
					if (separatorView != null)
						separatorView.setVisibility(View.GONE);

					dayViewsLayout.addView(timeOffRow);

					TextView timeOffTypeView = (TextView) timeOffRow.findViewById(ViewIds.evtemex_timeoffrow_timeofftypeview);

					TextView timeOffStatusView = (TextView) timeOffRow.findViewById(ViewIds.evtemex_timeoffrow_timeoffstatusview);
					// This raw status is replaced below whenever the mapped status text is
					// non-empty.
					timeOffStatusView.setText(shiftTimeoffData.getApprovalStatus());

					String statusText;
					int statusBackground;
					int statusTextColor = ColorIds.black;

					timeOffTypeView.setText(timeOffDuration);
					String approvalStatusUri = shiftTimeoffData.getApprovalStatusUri();
					// Maps the status URI to a label and a background: waiting, approved and
					// rejected each have their own, and any other URI falls back to not submitted.
					// Text is black except on the rejected background, where it is white.
					if (approvalStatusUri.equals("urn:ixnerex:approval-status:waiting"))
					{
						statusText = getActivity().getResources().getString(StringResources.waitingforapproval_text);
						statusBackground = Drawables.waitingforapproval_status_background;
					} else if (approvalStatusUri.equals("urn:ixnerex:approval-status:approved"))
					{
						statusText = getActivity().getResources().getString(StringResources.approved_text);
						statusBackground = Drawables.approved_status_background;
					} else if (approvalStatusUri.equals("urn:ixnerex:approval-status:rejected"))
					{
						statusText = getActivity().getResources().getString(StringResources.rejected_text);
						statusBackground = Drawables.rejected_status_background;
						statusTextColor = ColorIds.white;
					} else
					{
						statusText = getActivity().getResources().getString(StringResources.notsubmitted_text);
						statusBackground = Drawables.notsubmitted_status_background;
					}
					// If the chosen string resource is empty, the status chip is hidden rather
					// than shown blank.
					if (TextUtils.isEmpty(statusText))
					{
						timeOffStatusView.setVisibility(View.GONE);
					} else
					{
						timeOffStatusView.setVisibility(View.VISIBLE);
						timeOffStatusView.setText(statusText);
						timeOffStatusView.setBackgroundResource(statusBackground);
						timeOffStatusView.setTextColor(getActivity().getResources().getColor(statusTextColor));
					}
				} else if (type.equals("Separator"))
				{

					LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View separatorViewInflate = inflater.inflate(LayoutIds.separatorview, null);
					dayViewsLayout.addView(separatorViewInflate);

					// The trailing "Separator" row is inflated with all three of its parts hidden,
					// so it adds only the layout's own spacing.
					View separatorLayout = separatorViewInflate.findViewById(ViewIds.separatorview_viewwithmarginleft);
					View separatorLine = separatorViewInflate.findViewById(ViewIds.separatorview_view2);
					View separatorEmpty = separatorViewInflate.findViewById(ViewIds.separatorview_space);

					separatorLayout.setVisibility(View.GONE);
					separatorEmpty.setVisibility(View.GONE);
					separatorLine.setVisibility(View.GONE);

				} else if (type.equals("ShiftDetailsData"))
				{
					dayViewsLayout.addView(createSeparatorView());

					ShiftDetailsData shiftDetailsData = (ShiftDetailsData) rowMap.get("ShiftDetailsData");

					LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View daySummaryRowView = inflater.inflate(LayoutIds.evtemex_shiftdatasplituprow,null);
					dayViewsLayout.addView(daySummaryRowView);

					LinearLayout shiftTypeMainLayout = (LinearLayout)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_shifttypemainlayout);
					View shiftTypeColorView = daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_colorview);
					TextView shiftTypeTextView = (TextView)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_shifttypeview);
					TextView shiftPeriodTextView = (TextView)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_shiftperiodview);

					LinearLayout shiftNotesLayout = (LinearLayout)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_noteslayout);
					LinearLayout shiftNotesSeparatorLayout = (LinearLayout)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_noteslayoutseparator);

					udfMainLayout = (LinearLayout) daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_udfmainlayout);
					if(udfMainLayout != null)
					{
						List<ObjectExtensionFieldValueDetails1> objectExtensionFieldValueDetails1List = shiftDetailsData.objectExtensionFieldValueDetails1List;
						if(objectExtensionFieldValueDetails1List != null && objectExtensionFieldValueDetails1List.size() > 0)
						{
							// Each extension field gets its own label/value row. Tag fields take
							// the label from the tag's definition and the value from the tag's
							// display text. Text and numeric fields use the field definition's
							// label with textValue or numericValue. Entries that are null or lack
							// a definition type URI are skipped. A known-but-unmatched type is
							// still added, with the row's texts left at their layout defaults.
							udfMainLayout.setVisibility(View.VISIBLE);
							LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
							for(ObjectExtensionFieldValueDetails1 details: objectExtensionFieldValueDetails1List)
							{
								View udfView;
								udfView = layoutInflater.inflate(LayoutIds.evtemex_custom_udffield, null);
								TextView udfTextView = (TextView) udfView.findViewById(ViewIds.evtemex_custom_udffield_udftext);
								TextView udfValueTextView = (TextView) udfView.findViewById(ViewIds.evtemex_custom_udffield_udfvalue);
								if(details != null && details.definition != null && details.definition.definitionTypeUri != null) {
									if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(details.definition.definitionTypeUri)) {
										udfTextView.setText(details.tag.definition.displayText);
										udfValueTextView.setText(details.tag.displayText);
									} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(details.definition.definitionTypeUri)) {
										udfTextView.setText(details.definition.displayText);
										udfValueTextView.setText(details.textValue);
									} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(details.definition.definitionTypeUri)) {
										udfTextView.setText(details.definition.displayText);
										udfValueTextView.setText(details.numericValue);
									}
									udfMainLayout.addView(udfView);
								}
							}
						}
					}

					TextView shiftNotesTextView = (TextView)shiftNotesLayout.findViewById(ViewIds.evtemex_shiftdatasplituprow_noteslabelview);
					TextView breakNotesTextView = (TextView)shiftNotesLayout.findViewById(ViewIds.evtemex_shiftdatasplituprow_notesview);
					// Shows the shift name and its period for this day in one line, so the
					// separate period view is hidden.
					shiftTypeTextView.setText(shiftDetailsData.getShiftName() + " - " + shiftDetailsData.getShiftPeriod(shiftWeekdayData));

					shiftTypeColorView.setBackgroundColor(shiftDetailsData.getColorCode());
					shiftPeriodTextView.setVisibility(View.GONE);

					// A note equal to the literal string "null" is treated as absent, along with
					// null and empty.
					if(shiftDetailsData.getNote() != null && !shiftDetailsData.getNote().equals("null") && !shiftDetailsData.getNote().isEmpty()) {
						shiftNotesLayout.setVisibility(View.VISIBLE);
						shiftNotesSeparatorLayout.setVisibility(View.VISIBLE);
						Context appContext = IxraNixApp.contAct;
						if (appContext == null)
							appContext = IxraNixApp.getContext();
						shiftNotesTextView.setText(AppUtils.getStringSafe(appContext, StringResources.shifts_shiftnotes));
						breakNotesTextView.setText(shiftDetailsData.getNote());
					}else{
						shiftNotesLayout.setVisibility(View.GONE);
					}

					LinearLayout totalHoursParentLayout = (LinearLayout)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_shifttotalhoursparentlayout);
					TextView totalHoursView = (TextView)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_shifttotalhoursview);
					TextView workbreakHoursView = (TextView)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_workbreakhoursview);
					String totalDuration = shiftDetailsData.getTotalDuration();
					String totalWorkDuration = shiftDetailsData.getTotalWorkDuration();
					String totalBreakDuration = shiftDetailsData.getTotalBreakDuration();

					// An empty total duration hides the whole totals block, including the
					// work/break line.
					if(totalDuration.isEmpty())
					{
						totalHoursParentLayout.setVisibility(View.GONE);
					}
					else
					{
						String workBreakDuration = "";
						totalHoursParentLayout.setVisibility(View.VISIBLE);
						Context appContext = IxraNixApp.contAct;
						if (appContext == null)
							appContext = IxraNixApp.getContext();
						totalHoursView.setText(AppUtils.getStringSafe(appContext, StringResources.shifts_totalhours).toString() + ": " + totalDuration);

						// Builds the work/break line from whichever parts are non-empty. With work
						// "7:00" and break "1:00" it gives "<work label>: 7:00 + <break label>:
						// 1:00". With only a break it is "<break label>: 1:00". With neither it
						// stays empty.
						if(!totalWorkDuration.isEmpty() || !totalBreakDuration.isEmpty()){
							if(!totalWorkDuration.isEmpty()){
								appContext = IxraNixApp.contAct;
								if (appContext == null)
									appContext = IxraNixApp.getContext();
								String work1 = AppUtils.getStringSafe(appContext, StringResources.work).toString();
								work1 = work1 + ": " + shiftDetailsData.getTotalWorkDuration();
								workBreakDuration = workBreakDuration + work1;
							}
							if(!totalBreakDuration.isEmpty()){
								if(!workBreakDuration.isEmpty()){
									appContext = IxraNixApp.contAct;
									if (appContext == null)
										appContext = IxraNixApp.getContext();
									String work2 = AppUtils.getStringSafe(appContext, StringResources.breaktext).toString();
									work2 = work2 + ": " + totalBreakDuration;
									workBreakDuration = workBreakDuration + " + " + work2;
								}else{
									appContext = IxraNixApp.contAct;
									if (appContext == null)
										appContext = IxraNixApp.getContext();
									String work2 = AppUtils.getStringSafe(appContext, StringResources.breaktext).toString();
									work2 = work2 + ": " + totalBreakDuration;
									workBreakDuration = workBreakDuration + work2;
								}
							}
						}
						workbreakHoursView.setText(workBreakDuration);
					}

					LinearLayout shiftSegmentsLayout = (LinearLayout)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_shiftsegmentslayout);
					shiftSegmentsLayout.removeAllViews();

					// The variable is reused for a different container id; this one is hidden
					// below when the shift has no segments.
					totalHoursParentLayout = (LinearLayout)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_totalhoursparentlayout);

					List<ShiftSegmentsData> shiftSegmentsDataList = shiftDetailsData.getShiftSegmentsData();

					if(shiftSegmentsDataList != null && shiftSegmentsDataList.size() > 0)
					{
						for (int segmentIndex = 0; segmentIndex < shiftSegmentsDataList.size(); segmentIndex++) {

							ShiftSegmentsData shiftSegmentsData = shiftSegmentsDataList.get(segmentIndex);

							// Non-break rows are inflated and filled too, but they are never
							// attached to the layout.
							inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View shiftHoursRow;
							shiftHoursRow = inflater.inflate(LayoutIds.evtemex_shifthoursrow,null);

							// only break segments are added to the segments layout
							if(shiftSegmentsData.isBreakType())
								shiftSegmentsLayout.addView(shiftHoursRow);

							LinearLayout breakTypeRowView = (LinearLayout)shiftHoursRow.findViewById(ViewIds.evtemex_shiftdatasplituprow_breaktyperow);
							LinearLayout nonBreakTypeRowView = (LinearLayout)shiftHoursRow.findViewById(ViewIds.evtemex_shiftdatasplituprow_nonbreaktyperow);

							if(shiftSegmentsData.isBreakType())
							{
								breakTypeRowView.setVisibility(View.VISIBLE);
								nonBreakTypeRowView.setVisibility(View.GONE);

								TextView breakHoursTextView = (TextView)breakTypeRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_breakhoursview);
								// A break of no type shows its hours alone.
								breakHoursTextView.setText(shiftSegmentsData.getShiftSegmentHours(shiftWeekdayData) + (shiftSegmentsData.getBreakTypeName() != null ? " - " + shiftSegmentsData.getBreakTypeName() : ""));
							}
							else
							{
								breakTypeRowView.setVisibility(View.GONE);

								TextView shiftHoursTextView = (TextView)nonBreakTypeRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_shifthoursview);
								shiftHoursTextView.setText(shiftSegmentsData.getShiftSegmentHours(shiftWeekdayData));
							}
						}
					}
					else
					{
						// A shift with no segments hides the segments area, the notes separator
						// and the container looked up just above.
						shiftSegmentsLayout.setVisibility(View.GONE);
						shiftNotesSeparatorLayout = (LinearLayout)daySummaryRowView.findViewById(ViewIds.evtemex_shiftdatasplituprow_noteslayoutseparator);
						shiftNotesSeparatorLayout.setVisibility(View.GONE);
						totalHoursParentLayout.setVisibility(View.GONE);
					}

				}
			}
		}
		dayViewsLayout.addView(createSeparatorView());
	}

	/**
	 * Returns a full-width strip, 15dp tall, with the list shadow drawable, used between rows. The
	 * height is converted to pixels for the screen density and truncated; at density 2.0 it is
	 * 30px.
	 */
	public final View createSeparatorView()
	{
		View v = new View(getActivity());
		float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)heightPx));

		v.setBackgroundResource(Drawables.list_shadow);

		return v;
	}

	/**
	 * Builds the ordered row list for populateDayViews. The order is an optional "NoShifts" or
	 * "Holiday" row, then one row per time-off, then one per shift, then a closing "Separator".
	 * Each map holds a single entry. Null lists add no rows.
	 */
	public final ArrayList<Map<String, Object>> buildRowList()
	{
		ArrayList<Map<String, Object>> rowList = new ArrayList<>();

		HashMap<String, Object> rowMap;

		boolean isTimeOffAvailable;
		ArrayList<ShiftTimeoffData> shiftTimeoffData = shiftWeekdayData.getShiftTimeoffData();
		isTimeOffAvailable = shiftTimeoffData != null && shiftWeekdayData.getShiftTimeoffData().size() > 0;

		boolean isShiftDetailsAvailable = false;

		isShiftDetailsAvailable = shiftWeekdayData.getShiftDetailsData() != null && shiftWeekdayData.getShiftDetailsData().size() > 0;


		// "NoShifts" is added only when there is no holiday URI, no shift and no time-off, so it
		// never appears alongside any other content row.
		if (((shiftWeekdayData.getHolidayUri() == null || shiftWeekdayData.getHolidayUri().isEmpty()) && !isShiftDetailsAvailable && !isTimeOffAvailable))
		{
			rowMap = new HashMap<>();
			Context appContext = IxraNixApp.contAct;
			if (appContext == null)
				appContext = IxraNixApp.getContext();
			rowMap.put("NoShifts", AppUtils.getStringSafe(appContext, StringResources.shifts_noshifts));
			rowList.add(rowMap);
		}

		// A holiday row is added whenever the URI is non-empty, even when shifts or time-offs
		// follow it.
		if (shiftWeekdayData.getHolidayUri() != null && !shiftWeekdayData.getHolidayUri().isEmpty())
		{
			rowMap = new HashMap<>();
			rowMap.put("Holiday", shiftWeekdayData.getHolidayName());
			rowList.add(rowMap);
		}

		if (shiftWeekdayData.getShiftTimeoffData() != null)
			for (int i = 0; i < shiftWeekdayData.getShiftTimeoffData().size(); i++)
			{
				rowMap = new HashMap<>();
				rowMap.put("ShiftTimeOffData", shiftWeekdayData.getShiftTimeoffData().get(i));
				rowList.add(rowMap);
			}

		if (shiftWeekdayData.getShiftDetailsData() != null)
			for (int i = 0; i < shiftWeekdayData.getShiftDetailsData().size(); i++)
			{
				rowMap = new HashMap<>();
				rowMap.put("ShiftDetailsData", shiftWeekdayData.getShiftDetailsData().get(i));
				rowList.add(rowMap);
			}

		// The closing separator is always added, so the list is never empty.
		rowMap = new HashMap<>();
		rowMap.put("Separator","");
		rowList.add(rowMap);

		return rowList;

	}

	@Override
	public void onAttach(Context activity)
	{
		// The host must be a MainActivity; any other activity makes this cast throw. Marking this
		// fragment as current lets the activity route work to it.
		MainActivity mainActivity = (MainActivity) activity;
		mainActivity.currentFragment = this;
		AppUtils.hideKeyboard(mainActivity);
		super.onAttach(activity);
	}

	@Override
	public void onDetach()
	{
		MainActivity mainActivity = (MainActivity) getActivity();
		// The current-fragment reference is cleared only if no other fragment has replaced it
		// since attach.
		if (mainActivity.currentFragment == this) {
			mainActivity.currentFragment = null;
		}
		AppUtils.hideKeyboard(mainActivity);
		super.onDetach();
	}

	@Override
	public void onStop()
	{
		super.onStop();

		// Pairs with the registration in onStart; the receiver is unregistered here each time the
		// fragment stops.
		getActivity().unregisterReceiver(shiftDataReceiver);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Log.d("ShiftDayViewsFragment ", "onCreateView");
		try {
			setHasOptionsMenu(true);
			MainActivity mainActivity = (MainActivity) getActivity();
			mainActivity.currentFragment = this;
			// If anything in this block throws, the error is reported and mainView is returned as
			// it stands, possibly null when inflation itself failed.
			mainView = inflater.inflate(LayoutIds.evtemex_shiftdayviewsfragment_mainview, container, false);

			scrollView = (ScrollView) mainView.findViewById(ViewIds.shift_shiftdayviewsfragment_shiftdetails_mainlayout);
			LinearLayout linearLayout = (LinearLayout) mainView.findViewById(ViewIds.shift_shiftdayviewsfragment_mainview_weekdaylayout);
			// The week-day strip and the scroll area get separate listener instances that differ
			// only in their second argument.
			ScrollOnTouchListener dragTouchListener = new ScrollOnTouchListener(thisFragment, 0);
			linearLayout.setOnTouchListener(dragTouchListener);
			scrollView.setOnTouchListener(new ScrollOnTouchListener(thisFragment, 1));
			currentWeekDayPosition = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition",0);
			// Requires the intent to carry extras; with none, getExtras returns null and the error
			// handler below takes over.
			shiftData = (ShiftData) getActivity().getIntent().getExtras().get("ShiftData");

			// The new handler is not kept in a field here; it is constructed with the activity and
			// this fragment.
			new ShiftDayViewsUiHandler(getActivity(), this);

			if (getActivity() instanceof MainActivity)
			{
				MainActivity timesheetActivity = ((MainActivity) getActivity());
				if (timesheetActivity != null)
				{
					timesheetActivity.disableDrawer();
					if (timesheetActivity.getSupportActionBar() != null)
					{
						timesheetActivity.getSupportActionBar().setTitle(
								AppUtils.getStringSafe(getActivity(), StringResources.shifts_shiftdetails));
					}
				}
			}

			// Posting through a Handler created on the main thread defers the task until
			// onCreateView has returned and the view is in place.
			new Handler().post(new TaskRunnable(15, this, thisFragment));
		}
		catch(Exception e){
			AppUtils.handleErrorWithTracker(e,getActivity(),null);
		}
		return mainView;
	}

	@Override
	public void onStart()
	{
		// A failure in super.onStart is reported but does not stop the receiver from being
		// registered.
		try {
			super.onStart();
		}
		catch (Exception e){
			AppUtils.handleErrorWithTracker(e,getActivity(),null);
		}

		shiftDataReceiver = new DayTapListener.ShiftDataUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.ixnerex.intent.action.SHIFTDATA_UPDATED_DATA_AVAILABLE_ON_DATE_PICKER");

		// From Android 13 (TIRAMISU) the receiver is registered as not exported, so only
		// broadcasts from this app reach it; older versions use the plain overload.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			getActivity().registerReceiver(shiftDataReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		else
			getActivity().registerReceiver(shiftDataReceiver, intentFilter);

		Log.d("ShiftDayViewsFragment", "shiftServiceReceiverOnDatePicker registered");
	}

}
