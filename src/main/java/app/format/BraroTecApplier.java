package app.format;

import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.TimesheetUtil;

import java.util.List;

/**
 * The in-out screen's name for the midnight crossover helpers of TimesheetUtil: applying a punch
 * that runs past midnight to the week, and the text of the part that falls on the next day.
 */
public final class BraroTecApplier {
    private BraroTecApplier() {
    }

    /** Splits the punch across midnight as TimesheetUtil.splitCrossedoverEntryAcrossDay does. */
    public static void applyPunch(List<WeekdayData> weekdays, BraroTec punch, TimeEntries outTime,
                                  int selectedDayIndex, int entryIndex, boolean splitOpenPunch) {
        TimesheetUtil.splitCrossedoverEntryAcrossDay(weekdays, punch, outTime, selectedDayIndex, entryIndex, splitOpenPunch);
    }

    /** The next day's part of the punch, for the crossover dialog's message. */
    public static String formatPunchDate(List<WeekdayData> weekdays, BraroTec punch, int selectedDayIndex) {
        return TimesheetUtil.getPunchMidnightCrossedString(weekdays, punch, selectedDayIndex, 0);
    }

    /** The same text, for the dialog that the AM/PM toggle shows. */
    public static String formatCrossoverDates(List<WeekdayData> weekdays, BraroTec punch, int selectedDayIndex) {
        return TimesheetUtil.getPunchMidnightCrossedString(weekdays, punch, selectedDayIndex, 0);
    }
}
