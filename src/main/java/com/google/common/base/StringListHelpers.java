package com.google.common.base;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The app's own small string and list helpers, in Guava's package (the class is no part of
 * Guava). Each keeps the argument order its callers use.
 */
public final class StringListHelpers {

    private StringListHelpers() {
    }

    /** The capacity for a builder that will hold the text plus extra characters. */
    public static int builderCapacity(int extra, String text) {
        return String.valueOf(text).length() + extra;
    }

    /** The element n places from the end of the list: 1 is the last. */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** The value written after the prefix, e.g. withPrefix(7, "0") is "07". */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** The builder's text followed by the string resource. */
    public static String appendString(Context context, int resId, StringBuilder builder) {
        builder.append(context.getString(resId));
        return builder.toString();
    }

    /** The builder's text followed by the string resource. */
    public static String appendStringResource(Context context, int resId, StringBuilder builder) {
        return appendString(context, resId, builder);
    }

    /** The two texts joined; the second may be a builder's text. */
    public static String concat(String first, CharSequence second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding the prefix, the number and the suffix, to be appended to. */
    public static StringBuilder builderWithNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** A builder that starts with the text, to be appended to. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** The launch intent of the installed app with that package, or null when it is not installed. */
    public static Intent launchIntentFor(String packageName) {
        return IxraNixApp.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** The user's approval capabilities (HomeSummaryCapabilities.getApprovalCapabilities). */
    public static HomeSummaryDetails.UserSummary.ApprovalCapabilities approvalCapabilities(HomeSummaryDetails summary) {
        return HomeSummaryCapabilities.getApprovalCapabilities(summary);
    }

    /** The user's punch capabilities (HomeSummaryCapabilities.getPunchCapabilities). */
    public static HomeSummaryDetails.UserSummary.BraroTecCapabilities punchCapabilities(HomeSummaryDetails summary) {
        return HomeSummaryCapabilities.getPunchCapabilities(summary);
    }

    /**
     * Sets the calendar field (the day of the month) to the day of the field's default date and
     * returns the list's element at index.
     */
    public static Object setDefaultDayAndGet(CustomFieldsTimesheetData field, Calendar calendar, int calendarField,
            ArrayList<CustomFieldsTimesheetData> fields, int index) {
        calendar.set(calendarField, field.getDateDefaultValue().getDay());
        return fields.get(index);
    }

    /** The numeric default of the field written after the builder's text. */
    public static String appendNumericDefault(CustomFieldsTimesheetData field, StringBuilder builder) {
        builder.append(field.getNumericDefaultValue());
        return builder.toString();
    }

    /**
     * Sets the calendar field (the year) to the year of the field's default date and formats the
     * date with the pattern.
     */
    public static String setDefaultYearAndFormat(CustomFieldsTimesheetData field, Calendar calendar, int calendarField, String pattern,
            Calendar date) {
        calendar.set(calendarField, field.getDateDefaultValue().getYear());
        return ServiceUtils.formatDate(pattern, date);
    }

    /**
     * Sets the calendar field (the month) to the month of the field's default date less the offset
     * (the stored months start at 1, the calendar's at 0).
     */
    public static void setDefaultMonth(CustomFieldsTimesheetData field, int offset, Calendar calendar, int calendarField) {
        calendar.set(calendarField, field.getDateDefaultValue().getMonth() - offset);
    }

    /** Tags the row layout with the project's position, written after the builder's text. */
    public static void tagRowWithPosition(TimesheetProjectData project, StringBuilder builder, LinearLayout rowLayout) {
        builder.append(project.getProjectPosition());
        rowLayout.setTag(builder.toString());
    }

    /** Puts the project's activity name under the key and adds the entry to the summary list. */
    public static void putActivityNameAndAdd(TimesheetProjectData project, HashMap map, String key, ArrayList<HashMap> entries,
            HashMap entry) {
        map.put(key, project.getActivityName());
        entries.add(entry);
    }
}
