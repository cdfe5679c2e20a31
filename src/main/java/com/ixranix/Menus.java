package com.ixranix;

/**
 * Abstract with only static fields, so it is not instantiated directly; a subclass would share
 * these same fields.
 */
public abstract class Menus {
    public static int activitysearchfragment_menu = R.menu.activitysearchfragment_menu;
    public static int approvalsfragment_menu = R.menu.approvalsfragment_menu;
    /**
     * Five crew_ fields sit together: add_time_entry, copy, submit, timesheet and
     * timesheet_user_list, each ending in _menu.
     */
    public static int crew_add_time_entry_menu = R.menu.crew_add_time_entry_menu;
    public static int crew_copy_menu = R.menu.crew_copy_menu;
    public static int crew_submit_menu = R.menu.crew_submit_menu;
    public static int crew_timesheet_menu = R.menu.crew_timesheet_menu;
    public static int crew_timesheet_user_list_menu = R.menu.crew_timesheet_user_list_menu;
    public static int error_details_menu = R.menu.error_details_menu;
    public static int main = R.menu.main;
    public static int map_fragmet_menu = R.menu.map_fragmet_menu;
    public static int multiday_timeoff_menu = R.menu.multiday_timeoff_menu;
    public static int oef_next_menu = R.menu.oef_next_menu;
    /**
     * overtime_request_add_entry_menu and overtime_request_entry_menu come before
     * overtime_requests_teamapprovals_list_menu because an underscore sorts before s.
     */
    public static int overtime_request_add_entry_menu = R.menu.overtime_request_add_entry_menu;
    public static int overtime_request_entry_menu = R.menu.overtime_request_entry_menu;
    public static int overtime_requests_teamapprovals_list_menu = R.menu.overtime_requests_teamapprovals_list_menu;
    public static int projecttaskcommententryfragment_menu = R.menu.projecttaskcommententryfragment_menu;
    public static int punch_card_main_fragment_menu = R.menu.punch_card_main_fragment_menu;
    public static int resubmit_comments_fragment_menu = R.menu.resubmit_comments_fragment_menu;
    public static int shiftsfragment_menu = R.menu.shiftsfragment_menu;
    public static int sort_time_entries_menu = R.menu.sort_time_entries_menu;
    public static int submit_timeentry_menu = R.menu.submit_timeentry_menu;
    public static int teamtimeaddpunchdetailsfragment_menu = R.menu.teamtimeaddpunchdetailsfragment_menu;
    public static int time_entry_menu = R.menu.time_entry_menu;
    public static int timesheet_action_menu = R.menu.timesheet_action_menu;
    public static int timesheet_time_entries_save_delete = R.menu.timesheet_time_entries_save_delete;
    public static int timesheetprojectsummaryfragment_menu = R.menu.timesheetprojectsummaryfragment_menu;
    /**
     * timsheetdayviewfragment_menu and timsheetdayviewinoutfragment_menu sort after every
     * timesheet name, so they sit here and not beside timesheet_action_menu.
     */
    public static int timsheetdayviewfragment_menu = R.menu.timsheetdayviewfragment_menu;
    public static int timsheetdayviewinoutfragment_menu = R.menu.timsheetdayviewinoutfragment_menu;
    public static int wbs_advanced_search_menu = R.menu.wbs_advanced_search_menu;
    public static int weeklysummaryfragment_menu = R.menu.weeklysummaryfragment_menu;
    /**
     * The last three fields share the widget_platform_ prefix, for in_out_day,
     * timedistribution_day and timesheet_summary.
     */
    public static int widget_platform_in_out_day_menu = R.menu.widget_platform_in_out_day_menu;
    public static int widget_platform_timedistribution_day_menu = R.menu.widget_platform_timedistribution_day_menu;
    public static int widget_platform_timesheet_summary_menu = R.menu.widget_platform_timesheet_summary_menu;
}
