/*
 * Turns time-summary metric keys into display text: getMetricLabel maps a key to a localized
 * label, and getMetricValue picks the matching duration from a TimeSummaryHours and formats it.
 * The value is shown either as decimal hours or with an hour-minute pattern, depending on
 * UserCapabilities.decimalHoursFormat. Both methods recognise the same six keys, so any key that
 * gets a label also resolves to a field. addEntryHours is a running-sum helper that adds one time
 * entry's hours to a given total.
 */
package com.ixranix.widget.timesummary.util

import android.content.Context

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.StringResources
import com.ixranix.main.activity.util.UserCapabilities
import com.ixranix.utils.AppUtils
import com.ixranix.widget.inout.util.InOutUtil
import com.ixranix.widget.timesummary.view.tos.TimeSummaryHours

import app.format.DurationConverter
import app.format.NumberFormatUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeSummaryUtil @Inject constructor() : InOutUtil() {

    /**
     * Returns an empty string when the context is null or the key matches none of the six known
     * keys, so unknown keys give a blank label rather than an exception.
     */
    fun getMetricLabel(context: Context?, timeSummaryMetricsUri: String): String {
        var metricLabel = ""
        if (context != null) {
            metricLabel = when (timeSummaryMetricsUri) {
                "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:total-hours" -> {
                    context.getString(StringResources.timesheet_footer_totalhourstext)
                }

                "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:time-off-hours" -> {
                    context.getString(StringResources.timesummary_timeoffhours)
                }

                "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:billable-time" -> {
                    context.getString(StringResources.timesummary_billablehours)
                }

                "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:non-billable-time" -> {
                    context.getString(StringResources.timesummary_non_billablehours)
                }

                "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:break-hours" -> {
                    context.getString(StringResources.timesummary_breakhours)
                }

                "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:work-hours" -> {
                    context.getString(StringResources.timesummary_workhours)
                }

                else -> ""
            }
        }
        return metricLabel
    }

    /**
     * Adds hours only when entryDate is set; otherwise the running total comes back unchanged,
     * e.g. hours = 3.0 with a null entryDate returns 3.0.
     */
    fun addEntryHours(timeEntry: TimeEntryDetails, hours: Double): Double {
        // This check runs first, so an interval holding both a time pair and an hours value is
        // counted from the time pair through calculateEntryHours only.
        if (timeEntry.entryDate != null && timeEntry.interval != null && timeEntry.interval!!.timePair != null) {
            return hours + calculateEntryHours(timeEntry)
        } else {
            // Without a time pair, the interval's hours duration is converted to a Double and
            // added instead.
            if (timeEntry.entryDate != null) {
                if (timeEntry.interval != null) {
                    if (timeEntry.interval!!.hours != null) {
                        return hours + DurationConverter.convertToHours(timeEntry.interval!!.hours)
                    }
                }
            }
            return hours
        }
    }

    fun getMetricValue(metricType: String, timeSummaryHours: TimeSummaryHours?, context: Context?): String {
        var metricValue = ""

        // A null timeSummaryHours or an unknown key leaves metric null, and that null is still
        // passed on to the formatters below.
        val metric = when (metricType) {
            "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:total-hours" -> {
                timeSummaryHours?.totalHours
            }

            "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:time-off-hours" -> {
                timeSummaryHours?.timeOffHours
            }

            "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:billable-time" -> {
                timeSummaryHours?.billableHours
            }

            "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:non-billable-time" -> {
                timeSummaryHours?.nonBillableHours
            }

            "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:break-hours" -> {
                timeSummaryHours?.breakHours
            }

            "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:work-hours" -> {
                timeSummaryHours?.workHours
            }

            else -> {
                null
            }
        }

        // With no context nothing is formatted and the empty string is returned.
        if (context != null) {
            // The decimal form shows exactly two fraction digits inside the decimal-hours string
            // resource; the other form formats the same duration with the hour_minutes_time_format
            // pattern.
            metricValue = if (UserCapabilities.decimalHoursFormat) {
                context.getString(
                    StringResources.time_duration_decimal_Hrs,
                    NumberFormatUtils.formatFixedDigits(2, DurationConverter.convertToHours(metric))
                )
            } else {
                AppUtils.formatDuration(metric, context.getString(StringResources.hour_minutes_time_format))
            }
        }
        return metricValue
    }
}
