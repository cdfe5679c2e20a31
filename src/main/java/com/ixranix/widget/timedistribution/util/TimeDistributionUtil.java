/*
 * Builds and maintains the per-day model behind a time distribution widget. buildUIData turns a
 * timesheet's entries, date range and widget data into one TimeDistributionDayData per calendar
 * day, tags each entry with the allocation category it falls under, and totals the work durations.
 * Static helpers do the category matching, duration sums, procedure-key lookup and display text,
 * while instance methods read the inherited timesheet widgets view model. applyTimeOffBookings,
 * applyValidationMessages and updateErrorsToUI then change an existing UIData in place. Work
 * totals are added as decimal hours through DurationConverter; time off is added by hour, minute
 * and second fields and carried by normalizeDuration.
 */
package com.ixranix.widget.timedistribution.util;

import settingssort.TimeEntryDetailsComparator;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.TimeOffEntryDetails1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata;
import com.ixnerex.ngmobileservicelib.widget.data.tos.DateLevelValidationMessages;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.Procedure;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesValidationMessages;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetAllocationCategory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.view.tos.SortTimeEntriesData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injector scope, so the injected field below is shared by every caller of the
 * instance methods.
 */
@Singleton
public class TimeDistributionUtil extends TimeEntryUtil {

	@Inject
	public TimesheetOEFViewModel timesheetOEFViewModel;

	/**
	 * The constructor does nothing; javax.inject fills the public field after construction, so it
	 * is null inside the constructor.
	 */
	@Inject
	public TimeDistributionUtil() {
	}

	/**
	 * Gives each entry at most one category in metadataContainer.distributedTimeType, trying the
	 * categories in list order. An earlier category wins because entries that already have a type
	 * are skipped. A non-bool category with no members, or a time-off category, is a catch-all: it
	 * takes every entry still untyped and ends the pass.
	 */
	public static void applyDistributedTimeTypes(ArrayList<TimeEntryDetails> entries,
	                                              ArrayList<SettingsValue2> categories,
	                                              com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary summary) {
		if (entries == null || entries.isEmpty()) {
			return;
		}
		// Built once, before the clearing loop, because every member lookup below needs
		// slug-to-keyUri.
		HashMap<String, String> nameToKey = getProcedureKeyMap(summary);
		// Clears old assignments first so that running this again on the same entries, such as a
		// later call for the same day, starts from scratch.
		for (TimeEntryDetails entry : entries) {
			if (entry.metadataContainer != null && entry.metadataContainer.distributedTimeType != null) {
				entry.metadataContainer.distributedTimeType = null;
			}
		}

		if (categories == null || categories.isEmpty()) {
			return;
		}

		for (SettingsValue2 category : categories) {
			// A catch-all category stops the loop, so any categories after it are never tried.
			if (!category.bool && (category.collection == null || category.collection.isEmpty())) {
				for (TimeEntryDetails entry : entries) {
					if (entry.metadataContainer == null) {
						entry.metadataContainer = new MetadataContainer();
					}
					if (entry.metadataContainer.distributedTimeType == null) {
						entry.metadataContainer.distributedTimeType = category;
					}
				}
				return;
			}

			if (isTimeOffValue(category)) {
				for (TimeEntryDetails entry : entries) {
					if (entry.metadataContainer == null) {
						entry.metadataContainer = new MetadataContainer();
					}
					if (entry.metadataContainer.distributedTimeType == null) {
						entry.metadataContainer.distributedTimeType = category;
					}
				}
				return;
			}

			// Member slugs can only be resolved through the procedure map, so without it a member
			// category can match nothing.
			if (category.collection == null || nameToKey.isEmpty()) {
				continue;
			}
			for (TimeEntryDetails entry : entries) {
				if (entry.metadataContainer != null && entry.metadataContainer.distributedTimeType != null) {
					continue;
				}
				// Each checked member must match the entry's custom metadata or its project
				boolean match = false;
				// A member whose slug has no key is skipped. Every other member must match, and
				// the first failure breaks out with match false. If all members are skipped, match
				// stays false and the entry is not assigned. Example: members proj→p1 (project
				// key) and dept→d1; an entry whose project is p1 but whose dept metadata is d2
				// passes the first member, fails the second, and stays untyped.
				for (SettingsValue2 member : category.collection) {
					String keyUri = nameToKey.get(member.slug);
					if (TextUtils.isEmpty(keyUri)) {
						continue;
					}
					// Reset per member so a match on an earlier member cannot carry over to this
					// one.
					match = false;
					for (CustomMetadata cm : entry.customMetadata == null ? Collections.<CustomMetadata>emptyList() : entry.customMetadata) {
						if (keyUri.equals(cm.keyUri) && cm.value != null
								&& !TextUtils.isEmpty(cm.value.uri)
								&& cm.value.uri.equals(member.uri)) {
							match = true;
							break;
						}
					}
					// For the project key, the entry's ancestry project is a second place to find
					// the value, used only when custom metadata did not match.
					if (!match
							&& "urn:ixnerex:time-entry-metadata-key:project".equals(keyUri)
							&& entry.ancestry != null && entry.ancestry.project != null
							&& !TextUtils.isEmpty(entry.ancestry.project.uri)
							&& entry.ancestry.project.uri.equals(member.uri)) {
						match = true;
					}
					if (!match) {
						break;
					}
				}
				if (match) {
					if (entry.metadataContainer == null) {
						entry.metadataContainer = new MetadataContainer();
					}
					entry.metadataContainer.distributedTimeType = category;
				}
			}
		}
	}

	/**
	 * The day total for one category. Entries whose type text equals the category's are summed.
	 * Only for a time-off category are the booked time-off durations dated today added as well.
	 * Example: 2.5 h of typed entries plus a 4 h booking on today gives 6.5 h.
	 */
	public static CalendarDay getDayTotalWithTimeOff(SettingsValue2 category,
	                                                  ArrayList<TimeEntryDetails> dayEntries,
	                                                  ArrayList<TimesheetTimeOffDetails2> timeOffBookings,
	                                                  Date1 today) {
		CalendarDay total = sumEntryDurations(filterByDistributedType(category, dayEntries));
		if (timeOffBookings == null || timeOffBookings.isEmpty() || !isTimeOffValue(category)) {
			return total;
		}
		double hours = DurationConverter.toDecimalHours(total);
		for (TimesheetTimeOffDetails2 booking : timeOffBookings) {
			if (booking.entries == null || booking.entries.isEmpty()) {
				continue;
			}
			for (TimeOffEntryDetails1 entry : booking.entries) {
				// Bookings can span several days, so only the entries on the given date count.
				if (entry.duration == null || entry.entryDate == null || !entry.entryDate.isSameDay(today)) {
					continue;
				}
				hours += DurationConverter.toDecimalHours(entry.duration);
			}
		}
		return DurationConverter.fromDecimalHours(hours, false);
	}

	/**
	 * Maps procedure slug to keyUri from the summary's custom data. A duplicate slug keeps the
	 * last keyUri. Missing data gives an empty map, never null.
	 */
	public static HashMap<String, String> getProcedureKeyMap(
			com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary summary) {
		HashMap<String, String> map = new HashMap<>();
		if (summary == null || summary.customData == null || summary.customData.procedure == null) {
			return map;
		}
		for (Procedure p : summary.customData.procedure) {
			map.put(p.slug, p.keyUri);
		}
		return map;
	}

	/**
	 * Keeps the summary's category order and count. For each summary category, a custom-data
	 * category with the same text replaces it. Custom-data categories whose text is not among the
	 * summary's are dropped. customData must not be null.
	 */
	public static ArrayList<SettingsValue2> mergeAllocationCategories(
			ArrayList<SettingsValue2> customData,
			com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary summary) {
		ArrayList<SettingsValue2> result = new ArrayList<>();
		ArrayList<SettingsValue2> summaryCategories = getCategories(summary);
		if (!customData.isEmpty()) {
			for (SettingsValue2 sv : summaryCategories) {
				boolean found = false;
				for (SettingsValue2 cd : customData) {
					if (sv.text.equals(cd.text)) {
						found = true;
						result.add(cd);
						break;
					}
				}
				if (!found) {
					result.add(sv);
				}
			}
		} else {
			// With no custom data, the summary list itself is returned, not a copy.
			result = summaryCategories;
		}
		return result;
	}

	/**
	 * Adds the entry hours as decimal hours and converts once at the end, so minutes carry into
	 * hours. A null list gives an empty CalendarDay.
	 */
	public static CalendarDay sumEntryDurations(ArrayList<TimeEntryDetails> entries) {
		CalendarDay total = new CalendarDay();
		if (entries != null) {
			double totalHours = 0.0;
			for (TimeEntryDetails entry : entries) {
				// Entries without a date or interval add nothing.
				if (entry.entryDate == null || entry.interval == null) {
					continue;
				}
				double d = DurationConverter.toDecimalHours(entry.interval.hours);
				totalHours = totalHours + d;
			}
			total = DurationConverter.fromDecimalHours(totalHours, false);
		}
		return total;
	}

	/**
	 * Returns two options sharing the same identifier, ascending first then descending. They
	 * differ only in order and in the label suffix, which uses number or text wording.
	 */
	public static ArrayList<SortTimeEntriesData> buildSortOptions(Context context,
	                                                               String tag,
	                                                               String label,
	                                                               boolean isNumeric) {
		ArrayList<SortTimeEntriesData> options = new ArrayList<>();

		SortTimeEntriesData ascOption = new SortTimeEntriesData();
		String ascLabel = isNumeric
				? context.getString(StringResources.number_asc)
				: context.getString(StringResources.text_asc);
		ascOption.displayText = com.google.common.base.StringListHelpers.concat(label, " ", ascLabel);
		ascOption.identifier = tag;
		ascOption.order = "sort_asc";

		SortTimeEntriesData descOption = new SortTimeEntriesData();
		String descLabel = isNumeric
				? context.getString(StringResources.number_desc)
				: context.getString(StringResources.text_desc);
		descOption.displayText = com.google.common.base.StringListHelpers.concat(label, " ", descLabel);
		descOption.identifier = tag;
		descOption.order = "sort_desc";

		options.add(ascOption);
		options.add(descOption);
		return options;
	}

	/**
	 * Matches by category text, not by object identity, so equal-text categories from different
	 * lists match. A null category or list gives an empty list.
	 */
	public static ArrayList<TimeEntryDetails> filterByDistributedType(
			SettingsValue2 category,
			ArrayList<TimeEntryDetails> entries) {
		ArrayList<TimeEntryDetails> matched = new ArrayList<>();
		if (category == null || entries == null) {
			return matched;
		}
		for (TimeEntryDetails entry : entries) {
			if (entry.metadataContainer != null
					&& entry.metadataContainer.distributedTimeType != null
					&& !TextUtils.isEmpty(entry.metadataContainer.distributedTimeType.text)
					&& entry.metadataContainer.distributedTimeType.text.equals(category.text)) {
				matched.add(entry);
			}
		}
		return matched;
	}

	/**
	 * True as soon as any category has bool false; a null or all-bool list gives false.
	 */
	public static boolean areAllNotBool(ArrayList<SettingsValue2> categories) {
		if (categories == null) {
			return false;
		}
		for (SettingsValue2 sv : categories) {
			if (!sv.bool) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The ceiling for shown values; setDurationText shows 99999999 in place of anything above it.
	 */
	public static boolean exceedsMaxDuration(double hours) {
		return hours > 99999999.0;
	}

	/**
	 * Copies server validation results onto the shown days and entries. For a day, the last
	 * date-level group with the same date wins. For an entry, each entry-level group with its uri
	 * replaces the list, so the last match wins too.
	 */
	public static void applyValidationMessages(TimeDistributionUIData uiData,
	                                            TimesheetValidationGroupByDetails groupByDetails) {
		if (uiData == null || uiData.timeDistributionDayDataList == null || groupByDetails == null) {
			return;
		}
		for (TimeDistributionDayData day : uiData.timeDistributionDayDataList) {
			if (day != null && groupByDetails.getDateLevel() != null) {
				for (DateLevelValidationMessages dayMsg : groupByDetails.getDateLevel()) {
					if (dayMsg != null && dayMsg.getDate() != null
							&& day.day != null && dayMsg.getDate().isSameDay(day.day)) {
						day.validationMessages = dayMsg.getErrors();
					}
				}
			}

			// Entry-level messages are matched by uri alone, across every day.
			if (day.timeEntryDetailsList != null && !day.timeEntryDetailsList.isEmpty()
					&& groupByDetails.getEntryLevel() != null) {
				for (TimeEntryDetails entry : day.timeEntryDetailsList) {
					for (TimeEntriesValidationMessages entryMsg : groupByDetails.getEntryLevel()) {
						if (entryMsg.getUri().equals(entry.uri)) {
							entry.timeEntriesValidationErrors = new ArrayList<>();
							entry.timeEntriesValidationErrors.addAll(entryMsg.getErrors());
						}
					}
				}
			}
		}
	}

	/**
	 * Allocation mode shows a whole-number percentage of the view model's hours per day with a
	 * percent label; otherwise it shows decimal hours to two places with an hours label. Both
	 * clamp at the exceedsMaxDuration ceiling.
	 */
	public static void setDurationText(MelroRoBaseAdapter.EntryViewHolder holder,
	                                    CalendarDay duration, boolean applyAllocation,
	                                    Activity activity, TimeDistributionViewModel viewModel) {
		// Precision is 0 for percentages and 2 for hours.
		int precision = applyAllocation ? 0 : 2;
		if (duration == null) {
			return;
		}
		if (applyAllocation) {
			long percentage = DurationConverter.toPercentage(duration, viewModel.getHoursPerDay());
			long displayValue = exceedsMaxDuration(percentage) ? 99999999L : percentage;
			String formatted = NumberFormatUtils.formatFixedDigits(precision, displayValue);
			holder.entryText.setText(
					formatted + " " + AppUtils.getStringSafe(activity, StringResources.percent));
		} else {
			double totalHours = DurationConverter.toDecimalHours(duration);
			double displayValue = exceedsMaxDuration(totalHours) ? 99999999.0 : totalHours;
			String formatted = NumberFormatUtils.formatFixedDigits(precision, displayValue);
			holder.entryText.setText(
					formatted + " " + AppUtils.getStringSafe(activity, StringResources.widget_payroll_summary_hrs_text));
		}
	}

	/**
	 * Recomputes the period work total from the day totals and then the time-off totals, so one
	 * call refreshes both. The total is reset first, so with no day list it is zero, not stale.
	 */
	public final void calculateTotalWorkDuration(TimeDistributionUIData uiData) {
		if (uiData == null) return;
		uiData.totalWorkDuration = new CalendarDay();
		if (uiData.timeDistributionDayDataList == null) return;
		double total = 0.0;
		for (TimeDistributionDayData day : uiData.timeDistributionDayDataList) {
			if (day.totalWorkDuration != null) {
				total = total + DurationConverter.toDecimalHours(day.totalWorkDuration);
			}
		}
		uiData.totalWorkDuration = DurationConverter.fromDecimalHours(total, false);
		calculateTotalTimeOff(uiData);
	}

	/**
	 * Time off is summed by hour, minute and second fields and carried once at the end. Example: 1
	 * h 45 m and 2 h 30 m give 3 h 75 m, which becomes 4 h 15 m. A period total is only written
	 * when it already exists or some day has a value, so with no day values a null total stays
	 * null.
	 */
	public final void calculateTotalTimeOff(TimeDistributionUIData uiData) {
		int totalHours = 0;
		int totalMinutes = 0;
		int totalSeconds = 0;
		double totalTimeOffWorkDay = 0.0;
		for (TimeDistributionDayData day : uiData.timeDistributionDayDataList) {
			if (day.totalTimeOffDuration != null) {
				if (uiData.totalTimeOffDuration == null) {
					uiData.totalTimeOffDuration = new CalendarDay();
				}
				totalHours += day.totalTimeOffDuration.hours;
				totalMinutes += day.totalTimeOffDuration.minutes;
				totalSeconds += day.totalTimeOffDuration.seconds;
			}
			if (day.totalTimeOffWorkDayDuration != null) {
				if (uiData.totalTimeOffWorkDayDuration == null) {
					uiData.totalTimeOffWorkDayDuration = new BigDecimal(0);
				}
				totalTimeOffWorkDay = totalTimeOffWorkDay + day.totalTimeOffWorkDayDuration.doubleValue();
			}
		}
		if (uiData.totalTimeOffWorkDayDuration != null) {
			uiData.totalTimeOffWorkDayDuration = new BigDecimal(totalTimeOffWorkDay);
		}
		if (uiData.totalTimeOffDuration != null) {
			uiData.totalTimeOffDuration = normalizeDuration(totalHours, totalMinutes, totalSeconds);
		}
	}

	/**
	 * The timesheet categories whose bool flag is false, in their original order.
	 */
	public final ArrayList<SettingsValue2> getNonBoolValues() {
		ArrayList<SettingsValue2> categories = getTimesheetCategories();
		ArrayList<SettingsValue2> nonBool = new ArrayList<>();
		for (SettingsValue2 sv : categories) {
			if (!sv.bool) {
				nonBool.add(sv);
			}
		}
		return nonBool;
	}

	/**
	 * Empty when no timesheet widgets are loaded.
	 */
	public final HashMap getProcedureMap() {
		HashMap<String, String> map = new HashMap<>();
		TimesheetWidgets data = timesheetWidgetsViewModel.getTimesheetWidgets();
		if (data != null) {
			map = getProcedureKeyMap(data.summary);
		}
		return map;
	}

	/**
	 * Starts from a default permission set and replaces it only when settings exist. Reopen
	 * permissions are applied in both cases, with data possibly null.
	 */
	public final TimeEntryPermissionSet getPermissionSet() {
		TimeEntryPermissionSet permissions = new TimeEntryPermissionSet();
		TimesheetWidgets data = timesheetWidgetsViewModel.getTimesheetWidgets();
		if (data != null && data.settings != null) {
			permissions = buildAllocationPermissions(data.settings);
		}
		applyReopenPermissions(permissions, data);
		return permissions;
	}

	/**
	 * Builds one day object per date from start to end inclusive. Example: a range from the 1st to
	 * the 3rd gives three days. An incomplete range gives an empty day list with no totals
	 * computed.
	 */
	public final TimeDistributionUIData buildUIData(ArrayList<TimeEntryDetails> entries,
	                                           DateRangeDetails1 dateRange,
	                                           TimesheetWidgets widgetData,
	                                           ArrayList<com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1> distributionCodes) {
		TimeDistributionUIData uiData = new TimeDistributionUIData();
		uiData.timeDistributionDayDataList = new ArrayList<>();

		if (dateRange == null || dateRange.startDate == null || dateRange.endDate == null) {
			return uiData;
		}

		// clear() drops the time of day, so the loop below compares whole dates. Calendar months
		// count from 0, hence month - 1.
		Calendar calStart = Calendar.getInstance();
		calStart.clear();
		calStart.set(dateRange.startDate.year, dateRange.startDate.month - 1, dateRange.startDate.day);

		Calendar calEnd = Calendar.getInstance();
		calEnd.clear();
		calEnd.set(dateRange.endDate.year, dateRange.endDate.month - 1, dateRange.endDate.day);

		while (!calEnd.before(calStart)) {
			Date1 day = new Date1(calStart);
			TimeDistributionDayData dayData = new TimeDistributionDayData();
			dayData.day = day;

			ArrayList<TimeEntryDetails> dayEntries = new ArrayList<>();
			if (entries != null) {
				for (TimeEntryDetails entry : entries) {
					// Every entry must have a non-null entryDate. Only entries carrying the
					// project allocation type are kept for the day.
					if (entry.entryDate.year == day.year
							&& entry.entryDate.month == day.month
							&& entry.entryDate.day == day.day) {
						if (entry.timeAllocationTypeUris != null
								&& entry.timeAllocationTypeUris.contains("urn:ixnerex:time-allocation-type:project")) {
							buildMetadataContainer(entry);
							dayEntries.add(entry);
						}
					}
				}
			}
			dayData.timeEntryDetailsList = dayEntries;
			dayData.totalWorkDuration = sumEntryDurations(dayEntries);

			if (widgetData != null && widgetData.daysOff != null
					&& widgetData.daysOff.nonScheduledDays != null) {
				dayData.isScheduledDay = TimeEntryUtil.isDateNotIn(
						dayData.day, widgetData.daysOff.nonScheduledDays);
			}

			if (widgetData != null && widgetData.summary != null) {
				// Pay-code distribution is chosen from the whole entry list, not just this day's,
				// and it replaces category assignment for the day.
				if (TimeEntryUtil.hasDistributedPayCode(entries, widgetData.hasPMApproverRoleOnly)) {
					TimeEntryUtil.applyPayCodeDistribution(
							dayData.timeEntryDetailsList, distributionCodes);
				} else if (widgetData.summary.customData != null
						&& widgetData.summary.customData.days != null
						&& !widgetData.summary.customData.days.isEmpty()) {
					// If several category records share this date, each pass reassigns the types,
					// so the last record's categories end up in force.
					for (TimesheetAllocationCategory allocationCal : widgetData.summary.customData.days) {
						if (dayData.day.isSameDay(allocationCal.date)) {
							ArrayList<SettingsValue2> customAllocValues = new ArrayList<>();
							if (allocationCal.keyValues != null && !allocationCal.keyValues.isEmpty()) {
								for (CustomMetadata keyValue : allocationCal.keyValues) {
									if ("urn:ixnerex:allocation-categories".equals(keyValue.keyUri)) {
										if (keyValue.value != null
												&& keyValue.value.collection != null
												&& !keyValue.value.collection.isEmpty()) {
											for (SettingsValue2 val : keyValue.value.collection) {
												customAllocValues.add(val);
											}
										}
									}
								}
							}
							ArrayList<SettingsValue2> merged = mergeAllocationCategories(
									customAllocValues, widgetData.summary);
							dayData.allocationCategories = merged;
							applyDistributedTimeTypes(
									dayData.timeEntryDetailsList, merged, widgetData.summary);
						}
					}
					// Days with no merged categories fall back to the timesheet-wide categories.
					if (dayData.allocationCategories == null
							|| dayData.allocationCategories.isEmpty()) {
						ArrayList<SettingsValue2> defaultCategories = getTimesheetCategories();
						dayData.allocationCategories = defaultCategories;
						applyDistributedTimeTypes(
								dayData.timeEntryDetailsList, defaultCategories, widgetData.summary);
					}
				}
			}

			// Period-violation messages are attached only when time entry editing is not
			// available.
			if (widgetData != null && widgetData.summary != null && !canUseTimeEntryEditing()
					&& widgetData.summary.timesheetPeriodViolations != null
					&& widgetData.summary.timesheetPeriodViolations.validationMessagesByDate != null) {
				for (WidgetTimesheetValidationMessagesByDateSummary1 dateMsg
						: widgetData.summary.timesheetPeriodViolations.validationMessagesByDate) {
					if (dateMsg.date != null && day.isSameDay(dateMsg.date)) {
						dayData.validationMessages = (ArrayList) dateMsg.timesheetValidationMessages;
					}
				}
			}

			if (widgetData != null && widgetData.daysOff != null
					&& widgetData.daysOff.holidays != null) {
				for (HolidayDetails1 holiday : widgetData.daysOff.holidays) {
					if (dayData.day.isSameDay(holiday.date)) {
						if (dayData.holidays == null) {
							dayData.holidays = new ArrayList<>();
						}
						dayData.holidays.add(holiday);
					}
				}
			}

			uiData.timeDistributionDayDataList.add(dayData);
			// Advances after the day is added, so the end date itself is included.
			calStart.add(Calendar.DAY_OF_YEAR, 1);
		}

		// Period totals are computed last, once every day has its own total.
		calculateTotalWorkDuration(uiData);
		return uiData;
	}

	/**
	 * Collects the entries of a copy of the UI data in day order, then sorts them with the date
	 * comparator in reverse order.
	 */
	public final ArrayList<TimeEntryDetails> getSortedTimeEntries(TimeDistributionUIData uiData) {
		ArrayList<TimeEntryDetails> sorted = new ArrayList<>();
		if (uiData == null) {
			return sorted;
		}
		TimeDistributionUIData uiCopy = uiData.clone();
		if (uiCopy.timeDistributionDayDataList != null
				&& !uiCopy.timeDistributionDayDataList.isEmpty()) {
			for (TimeDistributionDayData dayData : uiCopy.timeDistributionDayDataList) {
				if (dayData != null && dayData.timeEntryDetailsList != null
						&& !dayData.timeEntryDetailsList.isEmpty()) {
					sorted.addAll(dayData.timeEntryDetailsList);
				}
			}
		}
		if (!sorted.isEmpty()) {
			Collections.sort(sorted, Collections.reverseOrder(
					new TimeEntryDetailsComparator(
							"date",
							this,
							launchDarklyConfigUtil)));
		}
		return sorted;
	}

	/**
	 * Carries whole minutes into hours and whole seconds into minutes, but only when the absolute
	 * value exceeds 59. Java division truncates toward zero, so negative values keep their sign.
	 * Example: 0 h 125 m 130 s becomes 0 h 127 m 10 s, then 2 h 7 m 10 s.
	 */
	public final CalendarDay normalizeDuration(int hrs, int mins, int secs) {
		CalendarDay duration = new CalendarDay();
		if (Math.abs(secs) > 59) {
			mins += secs / 60;
			secs = secs % 60;
		}
		if (Math.abs(mins) > 59) {
			hrs += mins / 60;
			mins = mins % 60;
		}
		duration.hours = hrs;
		duration.minutes = mins;
		duration.seconds = secs;
		return duration;
	}

	/**
	 * True when any one of three in/out or punch entry widgets is present.
	 */
	public final boolean canEnterTimeInOut() {
		return timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry")
				|| timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry")
				|| timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry");
	}

	/**
	 * Rebuilds each day's time-off data from the bookings. A null list leaves the UI data
	 * untouched.
	 */
	public final void applyTimeOffBookings(TimeDistributionUIData uiData,
	                                    ArrayList<TimesheetTimeOffDetails2> bookings) {
		if (uiData == null || bookings == null) {
			return;
		}

		// Resets every day first so repeated calls do not count bookings twice; workday totals
		// restart at zero.
		for (TimeDistributionDayData dayData : uiData.timeDistributionDayDataList) {
			if (dayData != null) {
				dayData.timeOffBookings = null;
				dayData.totalTimeOffDuration = null;
				dayData.totalTimeOffWorkDayDuration = BigDecimal.valueOf(0);
			}
		}

		for (TimesheetTimeOffDetails2 booking : bookings) {
			if (booking.entries == null) continue;
			for (TimeOffEntryDetails1 entry : booking.entries) {
				// Booking entries dated outside the shown range find no day and are ignored, as
				// are entries with no duration.
				TimeDistributionDayData dayData = uiData.getTimeDistributionForDay(entry.entryDate);
				if (dayData != null && entry.duration != null) {
					if (dayData.timeOffBookings == null) {
						dayData.timeOffBookings = new ArrayList<>();
					}
					// The booking is added once per matching entry, so a booking with two entries
					// on one day appears twice.
					dayData.timeOffBookings.add(booking);

					if (dayData.totalTimeOffWorkDayDuration == null) {
						dayData.totalTimeOffWorkDayDuration = new BigDecimal(0);
					}
					double bookingTotal = dayData.totalTimeOffWorkDayDuration.doubleValue();
					if (entry.workdayDuration != null) {
						dayData.totalTimeOffWorkDayDuration = new BigDecimal(
								bookingTotal + entry.workdayDuration.doubleValue());
					}

					if (dayData.totalTimeOffDuration == null) {
						dayData.totalTimeOffDuration = new CalendarDay();
					}
					// Fields are added separately and carried after each entry, so the day total
					// stays in normal form.
					dayData.totalTimeOffDuration.hours += entry.duration.hours;
					dayData.totalTimeOffDuration.minutes += entry.duration.minutes;
					dayData.totalTimeOffDuration.seconds += entry.duration.seconds;
					dayData.totalTimeOffDuration = normalizeDuration(
							dayData.totalTimeOffDuration.hours,
							dayData.totalTimeOffDuration.minutes,
							dayData.totalTimeOffDuration.seconds);
				}
			}
		}

		// Refreshes the period time-off totals from the new day values.
		calculateTotalTimeOff(uiData);
	}

	/**
	 * A missing interval shows as zero. Allocation mode and decimal-hours users get
	 * setDurationText; everyone else gets an hours-and-minutes string built from the format
	 * resource.
	 */
	public final void bindDurationText(TimeEntryDetails entry,
	                              MelroRoBaseAdapter.EntryViewHolder holder,
	                              boolean applyAllocation,
	                              Activity activity,
	                              TimeDistributionViewModel viewModel) {
		CalendarDay duration;
		if (entry.interval != null && entry.interval.hours != null) {
			duration = entry.interval.hours;
		} else {
			duration = new CalendarDay();
			duration.hours = 0;
			duration.minutes = 0;
			duration.seconds = 0;
		}

		if (applyAllocation) {
			setDurationText(holder, duration, applyAllocation, activity, viewModel);
		} else if (UserCapabilities.decimalHoursFormat) {
			setDurationText(holder, duration, applyAllocation, activity, viewModel);
		} else {
			String timeFormat = activity.getString(StringResources.widget_hour_minutes_time_format);
			String text = AppUtils.formatDuration(duration, timeFormat);
			holder.entryText.setText(text);
		}
	}

	/**
	 * The entries to mark as loaded for the first time when the agile list opens: every given
	 * entry, in order. A null list gives an empty one.
	 */
	public final ArrayList<TimeEntryDetails> getFirstLoadTimeEntryDetailsList(java.util.List<TimeEntryDetails> entries) {
		// A new list, so callers can change it without touching the source.
		ArrayList<TimeEntryDetails> firstLoad = new ArrayList<>();
		if (entries != null) {
			firstLoad.addAll(entries);
		}
		return firstLoad;
	}

	/**
	 * Whether the details opened from a row go on the back stack under the day overview's name (so
	 * a reopen pops back to the day overview): when the loaded timesheet has the time distribution
	 * widget, whose rows sit on its day overview; not on the crew screens, as InOutUtil decides.
	 */
	public final boolean shouldUseDayOverviewBackStack() {
		// The check is only whether the allocation-entry widget is present in the loaded timesheet
		// widgets.
		return timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry");
	}

	/**
	 * Copies the validation errors of the refreshed data onto the shown entries with the same uri
	 * (first match wins); shown entries with no match keep their errors.
	 */
	public final void updateErrorsToUI(TimeDistributionUIData uiData, TimeDistributionUIData updatedUIData) {
		if (uiData == null || uiData.timeDistributionDayDataList == null
				|| updatedUIData == null || updatedUIData.timeDistributionDayDataList == null) return;
		for (TimeDistributionDayData uiDay : uiData.timeDistributionDayDataList) {
			if (uiDay == null || uiDay.timeEntryDetailsList == null) continue;
			for (TimeEntryDetails uiEntry : uiDay.timeEntryDetailsList) {
				if (uiEntry == null || uiEntry.uri == null) continue;
				// The label lets the first match end the search over all days, not just the
				// current day. The same error list object is assigned, so both entries then share
				// it.
				search:
				for (TimeDistributionDayData updatedDay : updatedUIData.timeDistributionDayDataList) {
					if (updatedDay == null || updatedDay.timeEntryDetailsList == null) continue;
					for (TimeEntryDetails updatedEntry : updatedDay.timeEntryDetailsList) {
						if (updatedEntry != null && uiEntry.uri.equals(updatedEntry.uri)) {
							uiEntry.timeEntriesValidationErrors = updatedEntry.timeEntriesValidationErrors;
							break search;
						}
					}
				}
			}
		}
	}
}
