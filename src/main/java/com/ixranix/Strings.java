/*
 * Copies 34 ints from R.plurals, not R.string, into public static fields of the same names, sorted
 * by character code. The values are read once at class initialization. Since the fields are not
 * final, any reassignment is shared by every reader, and no field is a constant usable as a switch
 * label.
 */
package com.ixranix;

public abstract class Strings {
    /**
     * crew_mass_copy and crew_mass_edit each have a title and a sub_title field, and sub_title
     * sorts first.
     */
    public static int crew_mass_copy_error_sub_title = R.plurals.crew_mass_copy_error_sub_title;
    public static int crew_mass_copy_error_title = R.plurals.crew_mass_copy_error_title;
    public static int crew_mass_edit_error_sub_title = R.plurals.crew_mass_edit_error_sub_title;
    public static int crew_mass_edit_error_title = R.plurals.crew_mass_edit_error_title;
    /**
     * Five dashboard_inbox_ fields end in _count_label: expense, overtime, overtime_request,
     * timeoff and timesheet.
     */
    public static int dashboard_inbox_expense_count_label = R.plurals.dashboard_inbox_expense_count_label;
    public static int dashboard_inbox_overtime_count_label = R.plurals.dashboard_inbox_overtime_count_label;
    public static int dashboard_inbox_overtime_request_count_label = R.plurals.dashboard_inbox_overtime_request_count_label;
    public static int dashboard_inbox_timeoff_count_label = R.plurals.dashboard_inbox_timeoff_count_label;
    public static int dashboard_inbox_timesheet_count_label = R.plurals.dashboard_inbox_timesheet_count_label;
    /**
     * error_details_ has one header field each for approval, timeoff and timesheet.
     */
    public static int error_details_approval_header = R.plurals.error_details_approval_header;
    public static int error_details_timeoff_header = R.plurals.error_details_timeoff_header;
    public static int error_details_timesheet_header = R.plurals.error_details_timesheet_header;
    public static int non_acted_issues_count = R.plurals.non_acted_issues_count;
    public static int notification_count = R.plurals.notification_count;
    public static int punch_error_dialog_message = R.plurals.punch_error_dialog_message;
    public static int punch_error_dialog_title = R.plurals.punch_error_dialog_title;
    public static int selected_clients = R.plurals.selected_clients;
    public static int submit_alert_message = R.plurals.submit_alert_message;
    /**
     * Ten time_entries_ fields follow: approved, approving, rejected, rejecting, reopen_failed,
     * submission_failed, submit_failed, submitted, submitted_failed and submitting. Each is a
     * separate name that must be picked by its exact spelling.
     */
    public static int time_entries_approved = R.plurals.time_entries_approved;
    public static int time_entries_approving = R.plurals.time_entries_approving;
    public static int time_entries_rejected = R.plurals.time_entries_rejected;
    public static int time_entries_rejecting = R.plurals.time_entries_rejecting;
    public static int time_entries_reopen_failed = R.plurals.time_entries_reopen_failed;
    public static int time_entries_submission_failed = R.plurals.time_entries_submission_failed;
    public static int time_entries_submit_failed = R.plurals.time_entries_submit_failed;
    public static int time_entries_submitted = R.plurals.time_entries_submitted;
    public static int time_entries_submitted_failed = R.plurals.time_entries_submitted_failed;
    public static int time_entries_submitting = R.plurals.time_entries_submitting;
    /**
     * The singular time_entry_ fields, reopen_comments_title, reopen_failed and reopened, are
     * distinct from time_entries_reopen_failed above.
     */
    public static int time_entry_reopen_comments_title = R.plurals.time_entry_reopen_comments_title;
    public static int time_entry_reopen_failed = R.plurals.time_entry_reopen_failed;
    public static int time_entry_reopened = R.plurals.time_entry_reopened;
    /**
     * validations_msg and validations_msg_with_count are two separate values, and violations_count
     * after them is a third. Reading one never yields another.
     */
    public static int validations_msg = R.plurals.validations_msg;
    public static int validations_msg_with_count = R.plurals.validations_msg_with_count;
    public static int violations_count = R.plurals.violations_count;
}
