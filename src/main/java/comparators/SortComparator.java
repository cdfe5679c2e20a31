package comparators;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixranix.approvals.data.json.PendingTimeOffComparator;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.timesheet.data.converters.CustomFieldRequieredComparator2;
import com.ixranix.timesheet.data.json.CustomFieldComparator;
import com.ixranix.timesheet.data.json.CustomFieldRequieredComparator;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.ProjectData;

import java.util.Comparator;

/**
 * One comparator for the app's list sorts, chosen by kind. Each kind hands on to the comparator
 * the app already has for that list, or orders as the list's screen needs:
 * 1 approval-type keys (natural string order), 3 time-off types by display text, 4 punches by
 * punch time (a missing time first), 5 custom fields required first, 11 and 19 an expense sheet's
 * entries by entry date (year, month, day), 12 approval and 18 expense custom fields by name, 13-16 an approval's timesheet
 * summary (activity, billing rate, payroll, project), 17 pending time off, 20 activities, 21
 * billing rates, 22 and 23 projects of the search lists (each by name, ignoring case, as the search
 * screens' own comparators do), 24-27 the timesheet summary (activity,
 * billing rate, payroll, project), 28 custom fields by name, 29 custom fields required first.
 */
public final class SortComparator implements Comparator {
    public final int kind;
    private final Comparator delegate;

    public SortComparator(int kind) {
        this.kind = kind;
        this.delegate = delegateFor(kind);
    }

    private static Comparator delegateFor(int kind) {
        switch (kind) {
            case 5:
                return new CustomFieldRequieredComparator2();
            case 12:
                return new com.ixranix.approvals.activities.ExpenseCustomFieldsDataComparator();
            case 13:
                return new com.ixranix.approvals.activities.TimesheetSummaryActivityComparator();
            case 14:
                return new com.ixranix.approvals.activities.TimesheetSummaryBillingComparator();
            case 15:
                return new com.ixranix.approvals.activities.TimesheetSummaryPayrollComparator();
            case 16:
                return new com.ixranix.approvals.activities.TimesheetSummaryProjectComparator();
            case 17:
                return new PendingTimeOffComparator();
            case 18:
                return new com.ixranix.expenses.activities.ExpenseCustomFieldsDataComparator();
            case 24:
                return new com.ixranix.timesheet.activities.TimesheetSummaryActivityComparator();
            case 25:
                return new com.ixranix.timesheet.activities.TimesheetSummaryBillingComparator();
            case 26:
                return new com.ixranix.timesheet.activities.TimesheetSummaryPayrollComparator();
            case 27:
                return new com.ixranix.timesheet.activities.TimesheetSummaryProjectComparator();
            case 28:
                return new CustomFieldComparator();
            case 29:
                return new CustomFieldRequieredComparator();
            default:
                return null;
        }
    }

    @Override
    public int compare(Object left, Object right) {
        if (delegate != null) {
            return delegate.compare(left, right);
        }
        switch (kind) {
            case 1:
                return ((String) left).compareTo((String) right);
            case 3:
                return ((TimeoffTypeDetails) left).getDisplayText()
                        .compareToIgnoreCase(((TimeoffTypeDetails) right).getDisplayText());
            case 4: {
                BraroTec leftPunch = (BraroTec) left;
                BraroTec rightPunch = (BraroTec) right;
                if (leftPunch.punchTime == null || rightPunch.punchTime == null) {
                    return Boolean.compare(leftPunch.punchTime != null, rightPunch.punchTime != null);
                }
                return Long.compare(leftPunch.punchTime.getTimeInMillis(), rightPunch.punchTime.getTimeInMillis());
            }
            case 11:
            case 19: {
                ExpenseDetailsData leftEntry = (ExpenseDetailsData) left;
                ExpenseDetailsData rightEntry = (ExpenseDetailsData) right;
                if (leftEntry.year != rightEntry.year) {
                    return Integer.compare(leftEntry.year, rightEntry.year);
                }
                if (leftEntry.month != rightEntry.month) {
                    return Integer.compare(leftEntry.month, rightEntry.month);
                }
                return Integer.compare(leftEntry.day, rightEntry.day);
            }
            case 20:
                return ((ActivityData) left).getActivityName().compareToIgnoreCase(((ActivityData) right).getActivityName());
            case 21:
                return ((BillingData) left).getBillingName().compareToIgnoreCase(((BillingData) right).getBillingName());
            case 22:
            case 23:
                return ((ProjectData) left).getProjectName().compareToIgnoreCase(((ProjectData) right).getProjectName());
            default:
                throw new IllegalArgumentException("no sort of kind " + kind);
        }
    }
}
