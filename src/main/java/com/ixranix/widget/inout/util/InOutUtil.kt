/*
 * Builds and keeps up to date the per-day in/out view model of a timesheet: buildInOutData walks
 * each date of the period, keeps the entries that belong on the in/out screen, and fills each
 * day's work and break totals, scheduled flag, validation messages and holidays before rolling
 * them into period totals. Time edits go through setTimeFromCalendar and resolveEntryCalendar,
 * which build the picked time on the entry's date in the entry's zone, decide whether the pair
 * crosses midnight and raise DST dialogs for invalid or ambiguous wall times. calculateEntryHours
 * is the single duration rule behind the day totals, the list rows and the DST warning check.
 * Permissions, owner zone and settings are read from the inherited timesheetWidgetsViewModel, so
 * those must be loaded before the results are meaningful.
 */
package com.ixranix.widget.inout.util

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.format.DurationConverter
import app.format.NumberFormatUtils
import app.resources.ids.StringIds
import app.widget.ui.DialogButtonAction
import app.widget.ui.InOutClickListener
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1
import com.ixnerex.ngmobileservicelib.common.bean.Time1
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets
import com.ixranix.Drawables
import com.ixranix.StringResources
import com.ixranix.customviews.IxnerexAlertDialog
import com.ixranix.main.activity.MainActivity
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.utils.AppUtils
import com.ixranix.utils.DstTimeUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment
import com.ixranix.widget.common.view.AmbiguousTimeSelectionDetailsListener
import com.ixranix.widget.common.view.AmbiguousTimeSelectionListener
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet
import com.ixranix.widget.inout.view.InOutTimeEntryDialog
import com.ixranix.widget.inout.view.InOutTimePickerFragment
import com.ixranix.widget.inout.view.SameInOutTimeSelectionListener
import com.ixranix.widget.inout.view.TimeEntryDetailsPickerListener
import com.ixranix.widget.inout.view.tos.InOutDayData
import com.ixranix.widget.inout.view.tos.InOutUIData
import settingssort.TimeEntryDetailsComparator
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provided as one shared injected instance; the class declares no fields of its own, so every
 * result comes from the arguments and the inherited view model and configuration helpers.
 */
@Singleton
open class InOutUtil @Inject constructor() : TimeEntryUtil() {
    /**
     * Writes the hour, minute and instant of cal into the start ("inTime") or end ("outTime") of
     * the entry's pair, creating the interval and pair when missing. A null entry or any other
     * timeType changes nothing. Each call stores a new Time1 rather than editing the old one, so a
     * caller still holding the previous Time1 keeps the previous value.
     */
    fun setTimeFromCalendar(entryDetails: TimeEntryDetails?, timeType: String?, cal: Calendar) {
        if (entryDetails != null) {
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            var timeInMillis: Long

            if (entryDetails.interval == null) {
                entryDetails.interval = TimeInterval1()
            }

            if (entryDetails.interval.timePair == null) {
                entryDetails.interval.timePair = TimePair()
            }

            // Only hour and minute are copied as fields; seconds are not set here, while
            // timeInMillis carries the full instant of cal.
            if ("inTime" == timeType) {
                entryDetails.interval.timePair.startTime = Time1()
                entryDetails.interval.timePair.startTime.hour = hour
                entryDetails.interval.timePair.startTime.minute = minute
                timeInMillis = cal.getTimeInMillis()
                entryDetails.interval.timePair.startTime.timeInMillis = timeInMillis
            } else if ("outTime" == timeType) {
                entryDetails.interval.timePair.endTime = Time1()
                entryDetails.interval.timePair.endTime.hour = hour
                entryDetails.interval.timePair.endTime.minute = minute
                timeInMillis = cal.getTimeInMillis()
                entryDetails.interval.timePair.endTime.timeInMillis = timeInMillis

                // When crossover is not allowed and no in time exists yet, the in time is filled
                // with the same time as the out time, giving a zero-length pair; for example,
                // picking 17:30 as the first out time stores 17:30 at both ends.
                if (!isMidnightCrossoverAllowed(entryDetails)
                    && entryDetails.interval.timePair.startTime == null
                ) {
                    entryDetails.interval.timePair.startTime = Time1()
                    entryDetails.interval.timePair.startTime.hour = hour
                    entryDetails.interval.timePair.startTime.minute = minute
                    timeInMillis = cal.getTimeInMillis()
                    entryDetails.interval.timePair.startTime.timeInMillis = timeInMillis
                }
            }
        }
    }

    /**
     * Refreshes every day's work and break totals after entries change, then the period totals.
     * Zones are applied before the sums because calculateEntryHours works on the entries' millis.
     * A null inOutUIData or day list skips the loop; computeTotalDurations then handles the same
     * null cases itself.
     */
    fun recalculateDurations(widgetUri: String?, inOutUIData: InOutUIData?) {
        inOutUIData?.inOutDayDataList?.let {
            for (inOutDayData in it) {
                applyTimeZoneToAll(
                    inOutDayData.timeEntryDetailsList,
                    timesheetWidgetsViewModel.getTimesheetWidgets()?.ownerTimeZone
                )
                inOutDayData.totalWorkDuration =
                    calculateWorkDuration(
                        widgetUri,
                        inOutDayData.timeEntryDetailsList
                    )
                inOutDayData.totalBreakDuration =
                    calculateBreakDuration(
                        widgetUri,
                        inOutDayData.timeEntryDetailsList
                    )
            }
        }
        computeTotalDurations(inOutUIData)
    }

    /**
     * Sums the days in decimal hours and converts the total back once, so the conversion to hours
     * and minutes happens on the total and not per day. The totals are first reset to empty
     * CalendarDay objects, so a null day list leaves zero totals and does not touch the time-off
     * total.
     */
    fun computeTotalDurations(inOutUIData: InOutUIData?) {
        if (inOutUIData != null) {
            inOutUIData.totalWorkDuration = CalendarDay()
            inOutUIData.totalBreakDuration = CalendarDay()
            val inOutDayDataList: ArrayList<InOutDayData>? = inOutUIData.inOutDayDataList

            if (inOutDayDataList != null) {
                var totalWork: Double = 0.0
                var totalBreak: Double = 0.0
                for (day in inOutDayDataList) {
                    val work = day.totalWorkDuration

                    // A day whose work total is null contributes neither its work nor its break
                    // hours.
                    if (work != null) {
                        totalWork += DurationConverter.toDecimalHours(work)
                        totalBreak += DurationConverter.toDecimalHours(day.totalBreakDuration)
                    }
                }
                inOutUIData.totalWorkDuration = DurationConverter.fromDecimalHours(totalWork, false)
                inOutUIData.totalBreakDuration = DurationConverter.fromDecimalHours(totalBreak, false)

                // Time-off is added separately, field by field, rather than through decimal hours.
                computeTimeOffTotal(inOutUIData)
            }
        }
    }

    /**
     * Adds the time-off durations of all days and normalizes the carries; for example, days of
     * 1h40m and 0h30m give 1h70m, stored as 2h10m. The day list must be non-null, since it is
     * iterated directly. If the period total was null and no day has time-off, it stays null;
     * otherwise it is replaced, so an earlier total becomes 0h0m0s once no day has time-off.
     */
    fun computeTimeOffTotal(inOutUIData: InOutUIData) {
        var totalH = 0
        var totalM = 0
        var totalS = 0

        for (day in inOutUIData.inOutDayDataList) {
            if (day.totalTimeOffDuration != null) {
                // Creating the object here only marks that some day has time-off; its value is
                // replaced by the normalized sum below.
                if (inOutUIData.totalTimeOffDuration == null)
                    inOutUIData.totalTimeOffDuration = CalendarDay()
                val d = day.totalTimeOffDuration
                totalH += d.hours
                totalM += d.minutes
                totalS += d.seconds
            }
        }
        if (inOutUIData.totalTimeOffDuration != null) inOutUIData.totalTimeOffDuration = normalizeDuration(totalH, totalM, totalS)
    }

    /**
     * Passes the entry's current in and out times as the reference pair; a missing interval or
     * pair gives null references, which skips the crossover checks in resolveEntryCalendar.
     */
    fun getEntryCalendar(
        activity: Activity?, hours: Int, minutes: Int, timeType: String?,
        entryTimeZoneObj: TimeZoneReference1?, entryDetails: TimeEntryDetails?,
        `object`: Fragment?
    ): Calendar? {
        var pair = entryDetails?.interval?.timePair

        return resolveEntryCalendar(
            activity, hours, minutes, timeType,
            entryTimeZoneObj, entryDetails, `object`,
            pair?.startTime, pair?.endTime
        )

    }

    /**
     * Turns a picked hour and minute into a Calendar on the entry's date and zone, sets
     * midnightCrossOverEntry by comparing with the other end of the pair, moves the date for a
     * crossing out time, then checks DST validity. The calendar is returned for valid times, for
     * invalid times after a notice, and for the ambiguous cases accepted without asking; null is
     * returned only when the ambiguous-time dialog is shown, whose choice reaches the fragment
     * through its listener interface.
     */
    fun resolveEntryCalendar(
        activity: Activity?, hours: Int, minutes: Int, timeType: String?,
        entryTimeZoneObj: TimeZoneReference1?, entryDetails: TimeEntryDetails?,
        `object`: Fragment?, startTime: Time1?, endTime: Time1?
    ): Calendar? {

        val cal: Calendar = Calendar.getInstance()
        // Without an entry or entry date, cal keeps the current device time and is returned
        // unchanged at the end.
        if (entryDetails != null && entryDetails.entryDate != null) {
            // clear zeroes every field, so the result has zero seconds and milliseconds once the
            // date and time are set.
            cal.clear()

            // An entry without a zone name keeps the device's default zone.
            if (!(TextUtils.isEmpty(AppUtils.getTimeZoneName(entryTimeZoneObj)))) {
                cal.setTimeZone(TimeZone.getTimeZone(AppUtils.getTimeZoneName(entryTimeZoneObj)))
            }
            val ref = entryDetails.entryDate
            // Calendar months are zero-based while Date1.month is one-based; month 3 becomes index
            // 2.
            cal.set(ref.year, ref.month - 1, ref.day, hours, minutes, 0)
            // Reset before every resolution so a crossover found earlier does not stick when
            // neither comparison below applies.
            entryDetails.midnightCrossOverEntry = false
            if ("outTime" == timeType && startTime != null) {
                if (entryDetails.isTwentyFourHourEntry) {
                    // For 24 hr time entries the entry crosses midnight when the out time is not after the in time
                    val valHours =
                        DurationConverter.millisToHours24(cal.timeInMillis - startTime.timeInMillis)
                    // For an ambiguous start time that is in daylight time, an out time up to one
                    // hour after it still counts as crossing; for a non-daylight or unambiguous
                    // start, only a difference of zero or less does.
                    if (isAmbiguousTime(entryTimeZoneObj, startTime)) {
                        if (isInDaylightTime(entryTimeZoneObj, startTime)) {
                            entryDetails.midnightCrossOverEntry = valHours <= 1
                        } else {
                            entryDetails.midnightCrossOverEntry = valHours <= 0
                        }
                    } else {
                        entryDetails.midnightCrossOverEntry = valHours <= 0
                    }
                } else {
                    // For entries that are not 24-hour entries, crossing means the out time is
                    // strictly earlier than the in time; in 22:00 and out 06:00 give a negative
                    // difference and so a crossing, while equal times do not cross here, unlike
                    // the 24-hour branch where zero counts.
                    entryDetails.midnightCrossOverEntry =
                        DurationConverter.millisToHours(cal.timeInMillis - startTime.timeInMillis) < 0
                }
            } else if ("inTime" == timeType && endTime != null) {
                // When the in time is picked against an existing out time, the out time's hour and
                // minute are placed on the entry date in the same zone, and the difference is
                // taken as out minus in.
                val inTimeCalendar: Calendar = Calendar.getInstance()
                inTimeCalendar.clear()
                inTimeCalendar.setTimeZone(cal.getTimeZone())

                val ref = entryDetails.entryDate
                inTimeCalendar.set(
                    ref.year, ref.month - 1, ref.day,
                    endTime.hour, endTime.minute, 0
                )
                // Example: stored out 06:00 and picked in 22:00 give about minus sixteen hours, so
                // the pair crosses midnight.
                if (entryDetails.isTwentyFourHourEntry) {
                    entryDetails.midnightCrossOverEntry =
                        DurationConverter.millisToHours24(
                            inTimeCalendar.getTimeInMillis() - cal.getTimeInMillis()
                        ) <= 0
                } else {
                    entryDetails.midnightCrossOverEntry =
                        DurationConverter.millisToHours(
                            inTimeCalendar.getTimeInMillis() - cal.getTimeInMillis()
                        ) < 0
                }
            }

            // A crossing out time moves to the next day, so its millis fall after the in time and
            // durations stay positive.
            if (entryDetails.midnightCrossOverEntry) {
                if ("outTime" == timeType) {
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                } else if ("inTime" == timeType && endTime != null) {
                    // For a crossing in time the stored out time is read in the same zone; if it
                    // still falls on the entry's day of month, it is passed to resolveEntryTime
                    // with its own date as the reference.
                    val inTimeCalendar: Calendar = Calendar.getInstance()
                    inTimeCalendar.clear()
                    inTimeCalendar.setTimeZone(cal.getTimeZone())
                    inTimeCalendar.setTimeInMillis(endTime.timeInMillis)
                    val referenceDate = Date1(inTimeCalendar)
                    if (inTimeCalendar.get(Calendar.DAY_OF_MONTH)
                        == entryDetails.entryDate.day
                    ) {
                        resolveEntryTime(
                            entryDetails,
                            cal.getTimeZone(),
                            endTime,
                            referenceDate,
                            false,
                            entryDetails.customMetadata
                        )
                    }
                }
            }

            // The opposite case: the pair no longer crosses but the stored out time falls on
            // another day of month, so it is passed to resolveEntryTime against the entry date.
            if (!entryDetails.midnightCrossOverEntry && "inTime" == timeType && endTime != null) {
                val inTimeCalendar: Calendar = Calendar.getInstance()
                inTimeCalendar.clear()
                inTimeCalendar.setTimeZone(cal.getTimeZone())
                inTimeCalendar.setTimeInMillis(endTime.timeInMillis)
                if (inTimeCalendar.get(Calendar.DAY_OF_MONTH)
                    != entryDetails.entryDate.day
                ) {
                    resolveEntryTime(
                        entryDetails,
                        cal.getTimeZone(),
                        endTime,
                        entryDetails.entryDate,
                        false,
                        entryDetails.customMetadata
                    )
                }
            }

            // DstTimeUtil reports one of three strings; any other result falls through to the
            // final return of cal.
            val isTimeValid: String? = DstTimeUtil.checkTimeValidity(cal, hours, minutes)

            if ("validTime" == isTimeValid) {
                return cal
            } else if ("invalidTime" == isTimeValid) {
                val okButtonClickListener: DialogButtonAction = DialogButtonAction(0)

                val values = HashMap<String, Any?>()
                // activity must be non-null on this path; the !! throws otherwise.
                values.put("Message", activity!!.getString(StringResources.dst_invalid_time_correction_message))
                values.put("Title", activity.getString(StringResources.dst_dialog_title))
                values.put(
                    "PositiveButtonLabel",
                    activity.getString(StringIds.dialog_ok_msg_text)
                )
                values.put("PositiveButtonListener", okButtonClickListener)

                val dialog: IxnerexAlertDialog =
                    IxnerexAlertDialog.show(activity, false, values, "horizontal_button_mode")
                dialog.showDialog()
                return cal
            } else if ("ambiguousTime" == isTimeValid) {
                // No dialog for an out time when the in time is ambiguous and not in daylight
                // time; cal is returned as built.
                if ("outTime" == timeType && entryDetails.interval.timePair != null && isAmbiguousTime(
                        entryTimeZoneObj,
                        entryDetails.interval.timePair.startTime
                    ) && !isInDaylightTime(entryTimeZoneObj, entryDetails.interval.timePair.startTime)
                ) {
                    return cal
                } else {
                    // Otherwise the user chooses between the two readings of the time; the dialog
                    // receives the zone, calendar, picked time, time type and entry.
                    val dialogFragment: AmbiguousTimeDialogFragment =
                        AmbiguousTimeDialogFragment.newInstance(
                            entryTimeZoneObj, cal,
                            hours, minutes, timeType, entryDetails
                        )
                    // `object` must be a non-null Fragment here, and the dialog is shown through
                    // its parent fragment manager.
                    val fm: FragmentManager = `object`!!.getParentFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
                    try {
                        // The fragment is attached as listener through whichever listener
                        // interface it implements, the first one if both; if it implements
                        // neither, the dialog is shown without a listener.
                        if (`object` is AmbiguousTimeSelectionListener) {
                            dialogFragment.setOnAmbiguousTimeSelection(`object` as AmbiguousTimeSelectionListener)
                        } else if (`object` is AmbiguousTimeSelectionDetailsListener) {
                            dialogFragment.setOnAmbiguousTimeSelectionWithTimeEntry(`object` as AmbiguousTimeSelectionDetailsListener)
                        }
                        dialogFragment.show(fragmentTransaction, AmbiguousTimeDialogFragment.TAG)
                    } catch (e: IllegalStateException) {
                        LogHandler.getInstance().writeLog("ERROR", "AmbiguousTimeDialogFragment", e.toString())
                    }
                    // null tells the caller that the time is not settled yet and should not be
                    // applied now.
                    return null
                }
            }
        }
        return cal
    }

    /**
     * With the all-day option on, the answer comes from the 24-hour-with-midnight-split flag
     * alone; otherwise from the midnight crossover rule for this entry.
     */
    fun isTwentyFourHourEnabled(entryDetails: TimeEntryDetails?, isAllDayEntryEnabledOption: Boolean): Boolean {
        return if (isAllDayEntryEnabledOption) launchDarklyConfigUtil.is24HourWithMidnightSplitEnabled(
        ) else isMidnightCrossoverAllowed(entryDetails)
    }

    /**
     * Sums calculateEntryHours over the entries that hasBreakTypeAccess classes as breaks under
     * this widget's permissions, applying each entry's own zone first. Entries without date,
     * interval or pair are skipped. A null list returns an empty CalendarDay; an empty list
     * returns the conversion of 0.0.
     */
    fun calculateBreakDuration(
        widgetUri: String?, timeEntries: ArrayList<TimeEntryDetails>?
    ): CalendarDay? {
        var breakDuration: CalendarDay? = CalendarDay()

        val permissionSet = getPermissionSetForWidget(widgetUri)
        if (timeEntries != null) {
            var duration = 0.0

            for (entry in timeEntries) {
                if (hasBreakTypeAccess(entry, permissionSet)) {
                    if (entry.entryDate != null && entry.interval != null && entry.interval
                            .timePair != null
                    ) {
                        applyTimeZone(entry, entry.timezone)
                        duration += calculateEntryHours(entry)
                    }
                }
            }
            breakDuration = DurationConverter.fromDecimalHours(duration, false)
        }
        return breakDuration
    }

    /**
     * Same filter as calculateBreakDuration, negated, so for one widget URI each complete entry
     * counts toward exactly one of the two totals.
     */
    fun calculateWorkDuration(
        widgetUri: String?, timeEntries: ArrayList<TimeEntryDetails>?
    ): CalendarDay? {
        var workDuration: CalendarDay? = CalendarDay()

        val permissionSet = getPermissionSetForWidget(widgetUri)
        if (timeEntries != null) {
            var duration = 0.0

            for (entry in timeEntries) {
                if (!hasBreakTypeAccess(entry, permissionSet)) {
                    if (entry.entryDate != null && entry.interval != null && entry.interval
                            .timePair != null
                    ) {
                        applyTimeZone(entry, entry.timezone)
                        duration += calculateEntryHours(entry)
                    }
                }
            }
            workDuration = DurationConverter.fromDecimalHours(duration, false)
        }
        return workDuration

    }

    /**
     * Compares the wall-clock span between in and out times with the stored interval hours, both
     * rounded to two decimals. A longer wall-clock span returns "dstStartTime", a shorter one
     * "dstEndTime", and equality or no duration returns null; for example, in 01:00, out 04:00 and
     * stored 2h give 3.0 against 2.0, so "dstStartTime". When hasDuration holds, the pair and both
     * times must be non-null.
     */
    fun getDstWarningType(entry: TimeEntryDetails): String? {
        if (hasDuration(entry.interval.hours, entry.isTwentyFourHourEntry)) {
            val start = entry.interval.timePair.startTime
            val startDec: Double = DurationConverter.timeOfDayHours(
                start.hour, start.minute, start.second
            )
            val end = entry.interval.timePair.endTime
            val endDec: Double = DurationConverter.timeOfDayHours(
                end.hour, end.minute, end.second
            )
            val entryHours: Double
            // For crossing entries the out hour is read from its millis in the entry zone, moved
            // by the DST offset when the entry's metadata flag is set, and 24 is added; in 22:00
            // and out 06:00 give 6 − 22 + 24 = 8.
            if (entry.midnightCrossOverEntry || crossesMidnight(entry)) {
                val cal: Calendar = Calendar.getInstance()
                cal.clear()
                if (!(TextUtils.isEmpty(AppUtils.getTimeZoneName(entry.timezone)))) {
                    cal.setTimeZone(TimeZone.getTimeZone(AppUtils.getTimeZoneName(entry.timezone)))
                }
                cal.setTimeInMillis(entry.interval.timePair.endTime.timeInMillis)
                if (getDstFlagValue(entry.customMetadata, false)) {
                    val e = entry.interval.timePair.endTime
                    cal.add(Calendar.MILLISECOND, DstTimeUtil.resolveDstOffset(cal, e.hour, e.minute))
                }
                entryHours = ServiceUtils.roundTwoDecimals(
                    DurationConverter.timeOfDayHours(
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND)
                    ) - startDec + 24
                )
            } else {
                entryHours = ServiceUtils.roundTwoDecimals(endDec - startDec)
            }
            // Rounding both sides to two decimals keeps tiny fractional differences from raising a
            // warning.
            val entryTimeHours = ServiceUtils.roundTwoDecimals(
                DurationConverter.toDecimalHours(
                    entry.interval.hours
                )
            )
            if (entryHours != entryTimeHours) {
                if (entryHours > entryTimeHours) {
                    return "dstStartTime"
                } else if (entryHours < entryTimeHours) {
                    return "dstEndTime"
                }
            }
        }
        return null
    }

    /**
     * Returns an entry's length in decimal hours. A 24-hour entry with nonzero stored hours uses
     * that whole-hour field directly; otherwise the pair's millis difference is used, with the end
     * rebuilt on the next day when the entry crosses midnight. A pair missing either time gives
     * 0.0. The interval and its pair must be non-null.
     */
    fun calculateEntryHours(entry: TimeEntryDetails): Double {
        var valsDiff: Double

        val isCustomHours = entry.isTwentyFourHourEntry

        if (isCustomHours && entry.interval.hours != null
            && entry.interval.hours.hours != 0
        ) {
            // Only the hours field is read, so stored minutes are dropped; 24h30m gives 24.0.
            valsDiff = entry.interval.hours.hours.toDouble()
        } else {
            val t = entry.interval.timePair

            if (t.startTime != null && t.endTime != null) {
                val miilisDiff = t.endTime.timeInMillis - t.startTime.timeInMillis
                valsDiff = if (isCustomHours) {
                    DurationConverter.millisToHours24(miilisDiff)
                } else {
                    DurationConverter.millisToHours(miilisDiff)
                }

                // The stored out millis may still lie on the entry day, so the end is rebuilt from
                // the entry date, the out hour and minute, plus one day, in the entry zone or else
                // the device default; in 22:00 and out 06:00 then give 8 hours.
                if (entry.midnightCrossOverEntry || crossesMidnight(entry)) {
                    val midnight = Calendar.getInstance()
                    midnight.clear()
                    val tz: TimeZone = TimeZone.getDefault()
                    midnight.setTimeZone(
                        if ((TextUtils.isEmpty(AppUtils.getTimeZoneName(entry.timezone))))
                            tz else TimeZone.getTimeZone(AppUtils.getTimeZoneName(entry.timezone))
                    )
                    val ref = entry.entryDate

                    val end = entry.interval.timePair.endTime

                    // This set leaves seconds at the zero that clear gave them.
                    midnight.set(
                        ref.year, ref.month - 1, ref.day,
                        end.hour,
                        end.minute
                    )
                    midnight.add(Calendar.DAY_OF_YEAR, 1)
                    // When the entry's metadata carries the DST flag, the offset from DstTimeUtil
                    // is added to the rebuilt end before the difference is taken.
                    if (getDstFlagValue(entry.customMetadata, false)) {
                        val e = entry.interval.timePair.endTime
                        midnight.add(Calendar.MILLISECOND, DstTimeUtil.resolveDstOffset(midnight, e.hour, e.minute))
                    }
                    valsDiff = if (entry.isTwentyFourHourEntry) {
                        DurationConverter.millisToHours24(
                            midnight.getTimeInMillis()
                                    - entry.interval.timePair.startTime.timeInMillis
                        )
                    } else {
                        DurationConverter.millisToHours(
                            midnight.getTimeInMillis()
                                    - entry.interval.timePair.startTime.timeInMillis
                        )
                    }
                }
            } else {
                valsDiff = 0.0
            }
        }

        return valsDiff
    }

    /**
     * Starts from a default permission set, replaces it with one built from the widget settings
     * when they are loaded, then applies reopen permissions, which also run when the timesheet
     * widgets are null.
     */
    fun getExtendedPermissionSet(): TimeEntryPermissionSet? {
        var permissionSet: TimeEntryPermissionSet? = TimeEntryPermissionSet()
        val timesheetWidgets: TimesheetWidgets? = timesheetWidgetsViewModel.getTimesheetWidgets()

        if (timesheetWidgets != null && timesheetWidgets.settings != null) {
            permissionSet = buildExtendedInOutPermissions(timesheetWidgets.settings)
        }
        applyReopenPermissions(permissionSet, timesheetWidgets)
        return permissionSet
    }

    /**
     * Builds one InOutDayData per calendar day of the period, start and end included, with that
     * day's matching entries, totals, scheduled flag, validation messages and holidays. Days
     * without entries still get an object with an empty list. Without a complete period the result
     * has an empty day list and its totals are not computed.
     */
    fun buildInOutData(
        widgetUri: String?, timeEntries: ArrayList<TimeEntryDetails>?,
        period: DateRangeDetails1?, timesheetWidgets: TimesheetWidgets?
    ): InOutUIData {
        // The permission set depends on the widget URI; any other URI leaves it null, so the
        // template 24-hour flag is not set on kept entries.
        var permissionSet: TimeEntryPermissionSet?

        if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry" == widgetUri) {
            permissionSet = getExtendedPermissionSet()
        } else if ("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry" == widgetUri) {
            permissionSet = TimeEntryPermissionSet()

            val timesheetWidgets: TimesheetWidgets? = timesheetWidgetsViewModel.getTimesheetWidgets()

            if (timesheetWidgets != null && timesheetWidgets.settings != null) {
                permissionSet = buildInOutPermissions(timesheetWidgets.settings)
            }
        } else {
            permissionSet = null
        }

        val inOutUIData = InOutUIData()

        // Extract and store all time entries the user has entered for all
        // days in the time period.
        inOutUIData.inOutDayDataList = ArrayList()

        if (period != null && period.startDate != null && period.endDate != null) {
            // Both calendars use the device zone and are cleared, so the loop compares dates only.
            val calTemp: Calendar = Calendar.getInstance()
            calTemp.clear()
            calTemp.set(
                period.startDate.year, period.startDate.month - 1,
                period.startDate.day
            )
            val endCal: Calendar = Calendar.getInstance()
            endCal.clear()
            endCal.set(
                period.endDate.year, period.endDate.month - 1,
                period.endDate.day
            )
            // Inclusive walk: start day 1 and end day 7 give seven days; a start after the end
            // gives none.
            while (!endCal.before(calTemp)) {
                val currentDate: Date1 = Date1(calTemp)

                val day: InOutDayData = InOutDayData()
                day.day = currentDate

                val times: ArrayList<TimeEntryDetails> = ArrayList()

                if (timeEntries != null) {
                    for (e in timeEntries) {
                        // Entries are matched to a day by year, month and day; every entry is
                        // checked against every day of the period.
                        if (e.entryDate.year == currentDate.year && e.entryDate.month == currentDate.month && e.entryDate.day == currentDate.day) {
                            var isAttendanceType: Boolean

                            // In the extended widget with time-pair punches, the combined punch
                            // and allocation flag and the explicit allocator permission,
                            // project-allocated entries are kept; otherwise attendance-allocated
                            // ones.
                            if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry" == widgetUri && isTimePairPunchEnabled() && launchDarklyConfigUtil.isTimePunchesInOutAllocationTogetherEnabled(
                                ) && permissionSet!!.explicitTimeAllocator
                            ) {
                                isAttendanceType = e.timeAllocationTypeUris != null && e.timeAllocationTypeUris
                                    .contains("urn:ixnerex:time-allocation-type:project")
                            } else {
                                isAttendanceType = e.timeAllocationTypeUris != null && e.timeAllocationTypeUris
                                    .contains("urn:ixnerex:time-allocation-type:attendance")
                            }
                            // Entries whose entry-source metadata names the daily-fields widget
                            // are dropped whatever their allocation type.
                            if (e.customMetadata != null) {
                                for (pair in e.customMetadata) {
                                    if ("urn:ixnerex:widget-ui-metadata-key:entry-source" == pair.keyUri) {
                                        if (pair.value != null && "urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields" == pair.value
                                                .uri
                                        ) {
                                            isAttendanceType = false
                                            break
                                        }
                                    }
                                }
                            }
                            if (isAttendanceType) {
                                // Only kept entries get a metadata container and the template
                                // 24-hour flag.
                                buildMetadataContainer(e)
                                if (permissionSet != null) {
                                    e.isTwentyFourEntryEnabledInTemplate = permissionSet.allow24HourEntry
                                }
                                times.add(e)
                            }
                        }
                    }
                }


                day.timeEntryDetailsList = times
                // Zones are applied before the sums, since the durations depend on the entries'
                // millis.
                applyTimeZoneToAll(
                    times,
                    timesheetWidgetsViewModel.getTimesheetWidgets()?.ownerTimeZone
                )
                day.totalWorkDuration =
                    calculateWorkDuration(
                        widgetUri,
                        day.timeEntryDetailsList
                    )
                day.totalBreakDuration =
                    calculateBreakDuration(
                        widgetUri,
                        day.timeEntryDetailsList
                    )

                // The scheduled flag is set only when the non-scheduled days are provided;
                // otherwise the day keeps InOutDayData's default.
                if (timesheetWidgets != null && timesheetWidgets.daysOff != null
                    && timesheetWidgets.daysOff.nonScheduledDays != null
                ) {
                    day.isScheduledDay =
                        isDateNotIn(
                            day.day,
                            timesheetWidgets.daysOff.nonScheduledDays
                        )
                }
                // Without time entry editing, a day's messages come from the timesheet summary's
                // per-date violations; if several groups match the same date, the last one wins.
                // With editing this step is skipped.
                if (!canUseTimeEntryEditing()) {
                    if (timesheetWidgets != null && timesheetWidgets.summary != null
                        && timesheetWidgets.summary.timesheetPeriodViolations != null
                        && timesheetWidgets.summary.timesheetPeriodViolations
                            .validationMessagesByDate != null
                    ) {
                        for (dateViolationMessages in timesheetWidgets.summary
                            .timesheetPeriodViolations.validationMessagesByDate) {
                            if (dateViolationMessages.date != null
                                && currentDate.isSameDay(dateViolationMessages.date)
                            ) {
                                day.validationMessages =
                                    dateViolationMessages.timesheetValidationMessages as ArrayList<ObjectValidationMessage1>?
                            }
                        }
                    }

                }

                if (timesheetWidgets != null && timesheetWidgets.daysOff != null
                    && timesheetWidgets.daysOff.holidays != null
                ) {
                    // Each holiday on this day is appended; the list is created only on the first
                    // match, so days without holidays keep a null list.
                    for (holiday in timesheetWidgets.daysOff.holidays) {
                        if (day.day.isSameDay(holiday.date)) {
                            if (day.holidays == null) {
                                day.holidays = ArrayList()
                            }
                            day.holidays.add(holiday)
                        }
                    }
                }

                inOutUIData.inOutDayDataList.add(day)

                calTemp.add(Calendar.DAY_OF_YEAR, 1)
            }

            // Period totals, including time-off, are computed once after all days are built.
            computeTotalDurations(inOutUIData)
        }
        return inOutUIData
    }

    /**
     * Returns the text of the title policy value from the settings of either in/out widget. key
     * must equal the pv.uri and be one of the two title keys; any other key, or missing settings,
     * returns an empty string.
     */
    fun getInOutTitle(key: String): String? {
        val timesheetWidgets: TimesheetWidgets? = timesheetWidgetsViewModel.getTimesheetWidgets()
        if (timesheetWidgets != null && timesheetWidgets.settings != null) {
            for (widgetSettings in timesheetWidgets.settings) {
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry" == widgetSettings.widget || "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry" == widgetSettings.widget) {
                    if (widgetSettings.policy != null) {
                        for (pv in widgetSettings.policy) {
                            if (key == pv.uri &&
                                ("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:in-out-title" == key || "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:extended-in-out-title" == key)
                            ) {
                                return pv.text
                            }
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * The plain in/out URI gives a set built from the settings, or a default set when none are
     * loaded; the extended URI gives getExtendedPermissionSet; any other URI, null included, gives
     * a default TimeEntryPermissionSet.
     */
    fun getPermissionSetForWidget(widgetUri: String?): TimeEntryPermissionSet? {
        var permissionSet: TimeEntryPermissionSet? = TimeEntryPermissionSet()
        if ("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry" == widgetUri) {
            permissionSet = TimeEntryPermissionSet()
            val timesheetWidgets: TimesheetWidgets? = timesheetWidgetsViewModel.getTimesheetWidgets()
            if (timesheetWidgets != null && timesheetWidgets.settings != null) {
                permissionSet = buildInOutPermissions(timesheetWidgets.settings)
            }
        } else if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry" == widgetUri) {
            permissionSet = getExtendedPermissionSet()
        }
        return permissionSet
    }

    // Entries sorted by date (latest day first), each day's entries sorted by in/out times
    fun getSortedTimeEntries(inOutUIData: InOutUIData?): ArrayList<TimeEntryDetails> {
        val entries: ArrayList<TimeEntryDetails> = ArrayList()
        val sortedEntries: ArrayList<TimeEntryDetails> = ArrayList()
        if (inOutUIData != null) {
            // Entries are gathered from the clone; entries without a date are left out, since the
            // grouping below calls isSameDay on each date.
            val clonedData = inOutUIData.clone()
            val dayDataList = clonedData.inOutDayDataList
            if (dayDataList != null && !dayDataList.isEmpty()) {
                for (dayData in clonedData.inOutDayDataList) {
                    if (dayData != null) {
                        val dayEntries = dayData.timeEntryDetailsList
                        if (dayEntries != null && !dayEntries.isEmpty()) {
                            val iterator = dayData.timeEntryDetailsList.iterator()
                            while (iterator.hasNext()) {
                                val entry = iterator.next()
                                if (entry.entryDate != null) {
                                    entries.add(entry)
                                }
                            }
                        }
                    }
                }
            }
            if (!entries.isEmpty()) {
                // The date comparator is reversed, so the latest day comes first.
                Collections.sort(
                    entries,
                    Collections.reverseOrder(TimeEntryDetailsComparator("date", this, launchDarklyConfigUtil))
                )
                val inOutTimesComparator = TimeEntryDetailsComparator("in_out_times", this, launchDarklyConfigUtil)
                var entryDate = entries[0].entryDate
                var sameDayEntries: ArrayList<TimeEntryDetails> = ArrayList()
                // Consecutive entries with the same date form a group, sorted by in/out times and
                // appended when the date changes; dates 5, 5, 3 give group {5, 5} flushed at the
                // 3, then {3} flushed at the last index.
                for (i in 0 until entries.size) {
                    val entry = entries[i]
                    if (entry.entryDate.isSameDay(entryDate)) {
                        sameDayEntries.add(entry)
                    } else {
                        Collections.sort(sameDayEntries, inOutTimesComparator)
                        sortedEntries.addAll(sameDayEntries)
                        entryDate = entry.entryDate
                        sameDayEntries = ArrayList()
                        sameDayEntries.add(entry)
                    }
                    // The last group has no following date change, so it is sorted and appended
                    // here.
                    if (i == entries.size - 1) {
                        Collections.sort(sameDayEntries, inOutTimesComparator)
                        sortedEntries.addAll(sameDayEntries)
                    }
                }
            }
        }
        return sortedEntries
    }

    // Carries whole minutes over from seconds and whole hours over from minutes
    fun normalizeDuration(hours: Int, minutes: Int, seconds: Int): CalendarDay {
        val day: CalendarDay = CalendarDay()
        var totalHours = hours
        var totalMinutes = minutes
        var totalSeconds = seconds
        // Kotlin's / and % truncate toward zero, so negative parts carry with their sign kept; 0h
        // 130m 75s becomes 0h 131m 15s and then 2h 11m 15s.
        if (Math.abs(totalSeconds) > 59) {
            totalMinutes += totalSeconds / 60
            totalSeconds %= 60
        }
        if (Math.abs(totalMinutes) > 59) {
            totalHours += totalMinutes / 60
            totalMinutes %= 60
        }
        day.hours = totalHours
        day.minutes = totalMinutes
        day.seconds = totalSeconds
        return day
    }

    /**
     * True when the timesheet has the separate allocation-entry widget; createBlankEntry uses it.
     */
    fun isAllocationEntryEnabled(): Boolean {
        return timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry")
    }
    /**
     * True when the timesheet has the time-pair punch widget; buildInOutData uses it to choose
     * which allocation type to keep.
     */
    fun isTimePairPunchEnabled(): Boolean {
        return timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry")
    }

    /**
     * Entry-level rejection comes with time entry editing, so the overview counts rejected
     * entries per day only where that is on (approvers, or the editing flag).
     */
    fun isRejectedEntriesEnabled(): Boolean = canUseTimeEntryEditing()

    /**
     * A 24-hour entry runs from its out time round to the same time, so it needs no in time of
     * its own; every other entry does.
     */
    fun isInTimeRequired(entry: TimeEntryDetails?): Boolean = !(entry?.isTwentyFourHourEntry ?: false)

    /**
     * True when the picked time equals the other end of the pair (seconds not compared), so the
     * caller asks whether a 24-hour or zero-length entry is meant, as showDialogIfTimeMatches
     * does.
     */
    fun resolveWarning23HoursEntryPre(
        entry: TimeEntryDetails?, hour: Int, minute: Int, otherHour: Int, otherMinute: Int
    ): Boolean = entry != null && hour == otherHour && minute == otherMinute

    /** The per-day count on the overview rows is the rejected-entry count. */
    fun isDateCountVisible(): Boolean = isRejectedEntriesEnabled()

    /**
     * With time entry editing, a day's status comes from its entries' validation messages (as on
     * the day screen); otherwise from the day's highest severity.
     */
    fun isValidationEnabled(): Boolean = canUseTimeEntryEditing()

    /**
     * Rows of the timesheet's in/out widget sit on the in/out day screen, so their details screen
     * joins its back stack; the crew screens, which load no timesheet widgets, keep their own.
     */
    fun usesDayOverviewBackStack(): Boolean =
        timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry")
                || timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry")

    /**
     * Creates an unsaved entry for a day: attendance allocation always, project allocation too
     * when there is no separate allocation widget, the timesheet owner and the owner's zone. A
     * null dDate leaves the date fields at Date1's defaults. No interval is created;
     * updateEntryViews treats a missing interval as an empty row.
     */
    fun createBlankEntry(dDate: Date1?): TimeEntryDetails {
        val entryDetails: TimeEntryDetails = TimeEntryDetails()

        entryDetails.entryDate = Date1()
        if (dDate != null) {
            entryDetails.entryDate.year = dDate.year
            entryDetails.entryDate.month = dDate.month
            entryDetails.entryDate.day = dDate.day
        }


        entryDetails.metadataContainer = MetadataContainer()
        entryDetails.timeAllocationTypeUris = ArrayList()
        entryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance")

        if (!isAllocationEntryEnabled()) {
            entryDetails.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:project")
        }
        entryDetails.user = timesheetWidgetsViewModel.timesheetOwner

        val timesheetWidgets: TimesheetWidgets? = timesheetWidgetsViewModel.getTimesheetWidgets()
        entryDetails.timezone = timesheetWidgets?.ownerTimeZone

        // blankEntry is what updateEntryViews checks to pad the hints and hide the approval area.
        entryDetails.entryModified = true
        entryDetails.blankEntry = true
        return entryDetails
    }

    /**
     * "enabled-for-all" allows crossover for every entry; "enabled-with-policy-check" allows it
     * only for a non-null entry whose template flag is set, which buildInOutData copies from
     * allow24HourEntry; any other value, null included, disallows it.
     */
    fun isMidnightCrossoverAllowed(entryDetails: TimeEntryDetails?): Boolean {
        val midnightCrossoverConfig: String? = launchDarklyConfigUtil.getInOutEntryOption()

        return if (("enabled-for-all" == midnightCrossoverConfig)) true
        else if (("enabled-with-policy-check" == midnightCrossoverConfig))
            !(entryDetails == null || !entryDetails.isTwentyFourEntryEnabledInTemplate)
        else false
    }

    /**
     * Shows the entry's duration in decimal or hour-minute form, shows or hides the approval area,
     * and sets the in and out hints on the time fields. A missing interval or pair clears the
     * duration text and hides the approval area.
     */
    fun updateEntryViews(
        activity: Activity, entryDetails: TimeEntryDetails?, approvalLayout: ViewGroup?,
        entryText: TextView, StartTimeTxtView: TextView?, endTimeTxtView: TextView?
    ) {
        val interval: TimeInterval1? = entryDetails?.interval
        if (entryDetails != null && interval != null && interval.timePair != null) {
            val entryHours: Double = calculateEntryHours(entryDetails)
            if (UserCapabilities.decimalHoursFormat) {
                entryText.setText(
                    activity.getString(
                        StringResources.time_duration_decimal_hrs,
                        NumberFormatUtils.formatFixedDigits(2, entryHours)
                    )
                )
            } else {
                val durationVal: CalendarDay? =
                    DurationConverter.fromDecimalHours(entryHours, false)
                val durationFormat: String = activity.getString(StringResources.widget_hour_minutes_time_format)
                entryText.setText(AppUtils.formatDuration(durationVal, durationFormat))
            }
            val timePair: TimePair = entryDetails.interval.timePair
            // A blank entry with neither time shows no duration and no approval area, even though
            // a zero duration was just written.
            if (timePair.startTime == null && timePair.endTime == null && entryDetails.blankEntry) {
                entryText.setText("")
                if (approvalLayout != null) {
                    approvalLayout.setVisibility(View.GONE)
                }
            } else if (approvalLayout != null) {
                approvalLayout.setVisibility(View.VISIBLE)
            }
        } else {
            entryText.setText("")
            if (approvalLayout != null) {
                approvalLayout.setVisibility(View.GONE)
            }
        }

        var startHint: String = activity.getString(StringResources.in_text)
        var endHint: String = activity.getString(StringResources.out_text)

        // For a blank entry with no duration text, hints of five characters or fewer are padded
        // with twelve spaces on each side; longer hints are used as they are.
        if (entryDetails != null && entryDetails.blankEntry && TextUtils.isEmpty(entryText.getText())) {
            if (startHint.length <= 5)
                startHint = "            " + startHint + "            "

            if (endHint.length <= 5)
                endHint = "            " + endHint + "            "

        }

        if (StartTimeTxtView != null) {
            StartTimeTxtView.setHint(startHint)
        }
        if (endTimeTxtView != null) {
            endTimeTxtView.setHint(endHint)
        }
    }

    /**
     * Clears all days' time-off, then for each booking entry on a day of the data and with a
     * duration, adds the booking to that day's list and its duration to the day's total. A booking
     * spanning several days appears in each of those days' lists, once per entry. Booking entries
     * outside the period are ignored. Null input leaves the data unchanged.
     */
    fun applyTimeOffBookings(inOutUIData: InOutUIData?, timeOffBookings: ArrayList<TimesheetTimeOffDetails2>?) {
        if (inOutUIData == null || timeOffBookings == null) {
            return
        }

        for (day in inOutUIData.inOutDayDataList) {
            if (day != null) {
                day.timeOffBookings = null
                day.totalTimeOffDuration = null
            }
        }

        for (booking in timeOffBookings) {
            if (booking.entries != null) {
                for (bookingEntry in booking.entries) {
                    val dayData: InOutDayData? = inOutUIData.getInOutForDay(bookingEntry.entryDate)

                    if (dayData != null && bookingEntry.duration != null) {
                        if (dayData.timeOffBookings == null)
                            dayData.timeOffBookings = ArrayList()
                        dayData.timeOffBookings.add(booking)

                        if (dayData.totalTimeOffDuration == null)
                            dayData.totalTimeOffDuration = CalendarDay()
                        val total = dayData.totalTimeOffDuration
                        total.hours = total.hours + bookingEntry.duration.hours
                        total.minutes = total.minutes + bookingEntry.duration.minutes
                        total.seconds = total.seconds + bookingEntry.duration.seconds
                        // Normalizing after every addition keeps the carry right; 0h45m plus 0h30m
                        // gives 1h15m.
                        dayData.totalTimeOffDuration =
                            normalizeDuration(
                                total.hours,
                                total.minutes,
                                total.seconds
                            )
                    }
                }
            }
        }
        // The period time-off total is rebuilt from the new day totals.
        computeTimeOffTotal(inOutUIData)
    }

    /**
     * Shows the current in or out time on its field, or an empty text when unset, and attaches a
     * click listener carrying cal, with index 0 for the in field and 1 for the out field. A time
     * type other than "inTime" or "outTime" sets no text and no listener.
     */
    fun setupTimeClickListeners(
        context: Activity, listener: TimeEntryDetailsPickerListener?, timeEntryType: String?,
        entry: TimeEntryDetails, inTimeText: TextView?, outTimeText: TextView?
    ) {
        val currentTime: Calendar = Calendar.getInstance()
        val cal: Calendar = Calendar.getInstance()

        // With an entry zone, cal takes the device's current date and wall-clock fields read in
        // that zone, with seconds zero; without one, cal is simply the current time in the device
        // zone.
        if (!(TextUtils.isEmpty(AppUtils.getTimeZoneName(entry.timezone)))) {
            cal.setTimeZone(TimeZone.getTimeZone(AppUtils.getTimeZoneName(entry.timezone)))
            cal.set(
                currentTime.get(Calendar.YEAR),
                currentTime.get(Calendar.MONTH),
                currentTime.get(Calendar.DAY_OF_MONTH),
                currentTime.get(Calendar.HOUR_OF_DAY),
                currentTime.get(Calendar.MINUTE), 0
            )
        }

        // If either the interval or its pair is missing, the whole interval is replaced, dropping
        // any other values an interval without a pair had.
        if (entry.interval == null || entry.interval.timePair == null) {
            entry.interval = TimeInterval1()
            entry.interval.timePair = TimePair()
        }

        if ("inTime" == timeEntryType) {
            if (entry.interval.timePair.startTime != null) {
                // setCalendarFromTime clears cal but keeps its zone, so the stored instant is
                // displayed in the entry zone.
                setCalendarFromTime(cal, entry.interval.timePair.startTime)
                inTimeText?.setText(formatTime(cal, context))
            } else {
                inTimeText?.setText("")
            }
        } else if ("outTime" == timeEntryType) {
            if (entry.interval.timePair.endTime != null) {
                setCalendarFromTime(cal, entry.interval.timePair.endTime)
                outTimeText?.setText(formatTime(cal, context))
            } else {
                outTimeText?.setText("")
            }
        }

        if ("inTime" == timeEntryType) {
            inTimeText?.setOnClickListener(InOutClickListener(this, entry, cal, listener, context, 0))
        }
        else if ("outTime" == timeEntryType) {
            outTimeText?.setOnClickListener(InOutClickListener(this, entry, cal, listener, context, 1))
        }
    }

    /**
     * Fills a list row: in and out times in the entry zone, a DST or midnight crossover icon in
     * place of the header, then the duration through updateEntryViews. A zero duration is written
     * when the text ends up empty.
     */
    fun bindTimeEntryViewHolder(
        entry: TimeEntryDetails, entryViewHolder: MelroRoBaseAdapter.EntryViewHolder,
        activity: Activity
    ) {
        entryViewHolder.secondaryLayout.visibility = View.VISIBLE
        entryViewHolder.secondaryLabelText.visibility = View.VISIBLE
        entryViewHolder.secondaryValueText.visibility = View.VISIBLE
        entryViewHolder.statusIcon.visibility = View.GONE
        entryViewHolder.headerText.visibility = View.VISIBLE
        val startCal: Calendar = Calendar.getInstance()
        val endCal: Calendar = Calendar.getInstance()

        val entryTimeZoneName: String? = AppUtils.getTimeZoneName(entry.timezone)

        if (!(TextUtils.isEmpty(entryTimeZoneName))) {
            startCal.setTimeZone(TimeZone.getTimeZone(entryTimeZoneName))
            endCal.setTimeZone(TimeZone.getTimeZone(entryTimeZoneName))
        }
        var showSecondaryLayout = false
        if (entry.interval != null && entry.interval.timePair != null) {
            if (entry.interval.timePair.startTime != null) {

                setCalendarFromTime(startCal, entry.interval.timePair.startTime)
                entryViewHolder.secondaryLabelText.text = formatTime(startCal, activity)
                showSecondaryLayout = true
            }

            if (entry.interval.timePair.endTime != null) {
                setCalendarFromTime(endCal, entry.interval.timePair.endTime)
                entryViewHolder.secondaryValueText.text = formatTime(endCal, activity)
                if (showSecondaryLayout) {
                    // The DST check runs only when both times are set and takes precedence over
                    // the crossover icon; either icon hides the header text.
                    val dstWarningType = getDstWarningType(entry)
                    if (!TextUtils.isEmpty(dstWarningType)) {
                        entryViewHolder.entryKey = dstWarningType
                        val drawActualWarning: Int =
                            if ("dstStartTime" == dstWarningType) Drawables.dst_start_indicator else Drawables.dst_end_indicator
                        entryViewHolder.statusIcon.setImageResource(drawActualWarning)
                        entryViewHolder.statusIcon.visibility = View.VISIBLE
                        entryViewHolder.headerText.visibility = View.GONE
                    } else if (entry.midnightCrossOverEntry || crossesMidnight(entry)) {
                        entryViewHolder.statusIcon.setImageResource(Drawables.midnight_crossover)
                        entryViewHolder.statusIcon.visibility = View.VISIBLE
                        entryViewHolder.headerText.visibility = View.GONE
                    }
                }
            }
        }
        updateEntryViews(
            activity, entry, entryViewHolder.approvalLayout, entryViewHolder.entryText,
            entryViewHolder.secondaryLabelText, entryViewHolder.secondaryValueText
        )
        val entryText: TextView = entryViewHolder.entryText
        // updateEntryViews leaves the text empty for blank or incomplete entries, so a zero
        // duration is shown in its place.
        if (entryText.getText().toString().isEmpty()) {
            if (UserCapabilities.decimalHoursFormat) {
                entryText.setText(
                    activity.getString(
                        StringResources.time_duration_decimal_hrs,
                        NumberFormatUtils.formatFixedDigits(2, 0.0)
                    )
                )
            } else {
                val duration: CalendarDayDuration1 = CalendarDayDuration1()
                val durationFormat: String = activity.getString(StringResources.widget_hour_minutes_time_format)
                entryText.setText(AppUtils.formatDuration(duration, durationFormat))
            }

        }
    }

    companion object {
        /**
         * Clears one end of the pair and always resets the crossover and 24-hour flags, even for a
         * null pair or another time type.
         */
        @JvmStatic
        fun clearInOutTime(entryDetails: TimeEntryDetails?, timeType: String?) {
            if (entryDetails != null) {
                entryDetails.midnightCrossOverEntry = false
                entryDetails.isTwentyFourHourEntry = false
                if (entryDetails.interval != null && entryDetails.interval.timePair != null) {
                    if ("inTime" == timeType) {
                        entryDetails.interval.timePair.startTime = null
                    }
                    else if ("outTime" == timeType) {
                        entryDetails.interval.timePair.endTime = null
                    }
                }
            }
        }

        @JvmStatic
        fun formatTime(calendar: Calendar?, context: Activity?): String? {
            val fCalendar: Calendar = calendar ?: Calendar.getInstance()

            val is24HourFormat: Boolean = android.text.format.DateFormat.is24HourFormat(context)
            val timeFormatPattern: String? = WidgetPlatformUtil.formatTimePattern(is24HourFormat, false)
            return AppUtils.formatDateInTimeZone(timeFormatPattern, fCalendar)
        }

        @JvmStatic
        fun showTimePickerDialog(
            adapter: Fragment, hour: Int, minute: Int, tag: String?,
            entryDetails: TimeEntryDetails?
        ) {
            val timePickerDialog: InOutTimeEntryDialog = InOutTimeEntryDialog()
            val args: Bundle = Bundle()
            args.putInt("userEnteredHoursArgs", hour)
            args.putInt("userEnteredMinutesArgs", minute)
            args.putString("tagArgs", tag)
            args.putParcelable("timeEntryArgs", entryDetails)
            timePickerDialog.setArguments(args)

            val fragmentManager: FragmentManager = adapter.getParentFragmentManager()
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            try {
                if (adapter is SameInOutTimeSelectionListener) {
                    timePickerDialog.callback = adapter
                }
                timePickerDialog.show(ft, InOutTimeEntryDialog.TAG)
            } catch (e: IllegalStateException) {
                // do nothing
            }
        }

        @JvmStatic
        fun showDialogIfTimeMatches(
            adapter: Fragment, hour: Int, minute: Int,
            timeEntryType: String?, entry: TimeEntryDetails?
        ): Boolean {
            if (entry != null && entry.entryDate != null) {
                if (entry.interval != null && entry.interval.timePair != null) {
                    if ("outTime" == timeEntryType && entry.interval.timePair.startTime != null) {
                        val startTime: Time1 = entry.interval.timePair.startTime

                        if (hour == startTime.hour && minute == startTime.minute) {
                            showTimePickerDialog(adapter, hour, minute, timeEntryType, entry)
                            return true
                        } else {
                            return false
                        }
                    } else if ("inTime" == timeEntryType) {
                        if (entry.interval.timePair.endTime != null) {
                            val endTime = entry.interval.timePair.endTime
                            if (hour == endTime.hour && minute == endTime.minute) {
                                showTimePickerDialog(adapter, hour, minute, timeEntryType, entry)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun setCalendarFromTime(calendar: Calendar?, time: Time1?) {
            var timeInMillis: Long
            if (calendar != null && time != null) {
                calendar.clear()
                timeInMillis = time.timeInMillis
                // 23:59:59 is moved forward by one second to the end of the day
                if (time.hour == 23 && time.minute == 59 && time.second == 59) {
                    timeInMillis += 1000L
                }
                calendar.setTimeInMillis(timeInMillis)
            }
        }

        @JvmStatic
        fun applyValidationMessages(
            inOutUIData: InOutUIData?,
            inputDetails: TimesheetValidationGroupByDetails?
        ) {
            if (inOutUIData == null) {
                return
            }

            val a_details: ArrayList<InOutDayData>? = inOutUIData.inOutDayDataList

            if (a_details != null && inputDetails != null) {
                for (day_data in a_details) {
                    if (day_data != null && inputDetails.dateLevel != null) {
                        for (result in inputDetails.dateLevel!!) {
                            if (result != null && result.date != null && day_data.day != null && result.date!!
                                    .isSameDay(day_data.day)
                            ) {
                                day_data.validationMessages = result.errors
                            }
                        }
                    }

                    if (day_data.timeEntryDetailsList != null && !(day_data.timeEntryDetailsList
                            .isEmpty()) && inputDetails.entryLevel != null
                    ) {
                        for (time_entry_report in day_data.timeEntryDetailsList) {
                            for (result in inputDetails.entryLevel!!) {
                                if (!TextUtils.isEmpty(result.uri) && result.uri == time_entry_report.uri) {
                                    time_entry_report.timeEntriesValidationErrors =
                                        ArrayList<ObjectValidationMessage1>()
                                    time_entry_report.timeEntriesValidationErrors.addAll(result.errors!!)
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showTimeEditDialog(
            day_data: TimeEntryDetails?, userEntered: String?,
            origin_cal: Calendar, listener: TimeEntryDetailsPickerListener?, context: Activity
        ) {
            val cal: Calendar = origin_cal
            val hour_init: Int = cal.get(Calendar.HOUR_OF_DAY)
            val hour_min: Int = cal[Calendar.MINUTE]
            val bundle: Bundle = Bundle()
            bundle.putInt("hour", hour_init)
            bundle.putInt("minutes", hour_min)
            val fragment: InOutTimePickerFragment = InOutTimePickerFragment()
            fragment.setArguments(bundle)
            fragment.field = userEntered
            fragment.timeEntryDetails = day_data
            fragment.listener = listener
            fragment.show((context as MainActivity).supportFragmentManager, "o")
        }

        @JvmStatic
        fun createDuration(hour: Int, minute: Int, offset: Int): CalendarDay {
            val day: CalendarDay = CalendarDay()
            day.hours = hour
            day.minutes = minute
            DurationConverter.adjustForOffset(day, offset)
            day.hours = day.hours % 24
            return day
        }
    }
}
