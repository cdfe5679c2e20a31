package com.ixranix;

/*
 * Holds view id constants.
 */
public abstract class ViewIds {
    /**
     * Every field copies the R.id entry of the same name when the class is first loaded, so each
     * field name must match an android:id in the layout resources. Renaming or removing that id
     * makes this file fail to compile until the field is changed to match. The fields are static
     * but not final, so they are not compile-time constants. Java therefore does not inline them
     * into callers, and they cannot be used as case labels in a switch statement. Any assignment
     * to a field changes the value for every later reader in the process, because the class holds
     * no per-instance state. Being abstract, the class cannot be instantiated directly, and all
     * access goes through the class name.
     */
    public static int approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout = R.id.approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout;

    /**
     * The timeoff details fields below all share one name prefix. Keeping them grouped together in
     * alphabetical order makes a missing or duplicated id easy to spot when the layout changes.
     */
    public static int approvals_timeoffapprovals_details_fragment = R.id.approvals_timeoffapprovals_details_fragment;

    /**
     * Resource names are case-sensitive, so the capital N here must stay as it is to match the
     * generated R.id field.
     */
    public static int approvals_timeoffdetailsfragment_employeeName = R.id.approvals_timeoffdetailsfragment_employeeName;

    public static int approvals_timeoffdetailsfragment_employeedetaillayout = R.id.approvals_timeoffdetailsfragment_employeedetaillayout;

    public static int approvals_timeoffdetailsfragment_nextbutton = R.id.approvals_timeoffdetailsfragment_nextbutton;

    public static int approvals_timeoffdetailsfragment_previousbutton = R.id.approvals_timeoffdetailsfragment_previousbutton;

    public static int approvals_timeoffdetailsfragment_timeoffdetailmainlayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailmainlayout;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_actionbuttonslayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_actionbuttonslayout;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_buttonprogressbar = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_buttonprogressbar;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments_edittext = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments_edittext;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoff = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoff;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoffvalue = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoffvalue;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_customfield_linearlayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_customfield_linearlayout;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_pendinglistfooter = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_pendinglistfooter;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslabel = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslabel;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslayout;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_button = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_button;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_buttonprogressbar = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_buttonprogressbar;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoff = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoff;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoffvalue = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoffvalue;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_separatorview = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_separatorview;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_timeoffudflayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_timeoffudflayout;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totalbalancelayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totalbalancelayout;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totallayoutprogressbar = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totallayoutprogressbar;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistheader = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistheader;

    public static int approvals_timeoffdetailsfragment_timeoffindex = R.id.approvals_timeoffdetailsfragment_timeoffindex;

    public static int approvals_timeoffdetailsfragment_timeoffnotwaitingforapproval = R.id.approvals_timeoffdetailsfragment_timeoffnotwaitingforapproval;

    public static int approvals_timeoffdetailsfragment_timeoffnotwaitingforapprovaltext = R.id.approvals_timeoffdetailsfragment_timeoffnotwaitingforapprovaltext;

    public static int approvals_timeoffdetailsfragment_timeoffsubmitteddate = R.id.approvals_timeoffdetailsfragment_timeoffsubmitteddate;

    public static int approvals_timeoffdetailsfragment_timeoffsubmitteddate_commentsimageview = R.id.approvals_timeoffdetailsfragment_timeoffsubmitteddate_commentsimageview;

    public static int approvals_timeoffdetailsfragment_timeofftype = R.id.approvals_timeoffdetailsfragment_timeofftype;

    /**
     * The weekly summary timesheet fields repeat the timeoff footer's approve, reject, progress
     * bar and comments set under their own prefix. Each field maps to a separate resource, so
     * changing one screen's ids does not affect the other.
     */
    public static int approvals_timesheet_weeklysummary_approverejectui_actionbuttonslayout = R.id.approvals_timesheet_weeklysummary_approverejectui_actionbuttonslayout;

    public static int approvals_timesheet_weeklysummary_approverejectui_approve_button = R.id.approvals_timesheet_weeklysummary_approverejectui_approve_button;

    public static int approvals_timesheet_weeklysummary_approverejectui_approve_buttonprogressbar = R.id.approvals_timesheet_weeklysummary_approverejectui_approve_buttonprogressbar;

    public static int approvals_timesheet_weeklysummary_approverejectui_approvercomments = R.id.approvals_timesheet_weeklysummary_approverejectui_approvercomments;

    public static int approvals_timesheet_weeklysummary_approverejectui_approvercomments_edittext = R.id.approvals_timesheet_weeklysummary_approverejectui_approvercomments_edittext;

    public static int approvals_timesheet_weeklysummary_approverejectui_reject_button = R.id.approvals_timesheet_weeklysummary_approverejectui_reject_button;

    public static int approvals_timesheet_weeklysummary_approverejectui_reject_buttonprogressbar = R.id.approvals_timesheet_weeklysummary_approverejectui_reject_buttonprogressbar;

    public static int approvals_timesheet_weeklysummary_list_footer = R.id.approvals_timesheet_weeklysummary_list_footer;

    public static int approvals_timesheet_weeklysummary_list_footer_disclaimer = R.id.approvals_timesheet_weeklysummary_list_footer_disclaimer;

    public static int approvals_timesheet_weeklysummary_list_footer_disclaimertextlayout = R.id.approvals_timesheet_weeklysummary_list_footer_disclaimertextlayout;

    public static int approvals_timesheet_weeklysummary_list_footer_sheetudflayout = R.id.approvals_timesheet_weeklysummary_list_footer_sheetudflayout;

    public static int approvals_timesheet_weeklysummary_list_footer_sheetudfs = R.id.approvals_timesheet_weeklysummary_list_footer_sheetudfs;

    public static int approvals_timesheet_weeklysummary_list_footer_timesheetchangehistoryindicator = R.id.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistoryindicator;

    public static int approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorylayout = R.id.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorylayout;

    public static int approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorytext = R.id.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorytext;

    public static int approvals_timesheet_weeklysummary_list_footer_totalhours = R.id.approvals_timesheet_weeklysummary_list_footer_totalhours;

    public static int approvals_timesheet_weeklysummary_list_footer_totalhourslayout = R.id.approvals_timesheet_weeklysummary_list_footer_totalhourslayout;

    public static int approvals_timesheet_weeklysummary_list_footer_totalhourstext = R.id.approvals_timesheet_weeklysummary_list_footer_totalhourstext;

    public static int approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_acceptcheckbox = R.id.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_acceptcheckbox;

    public static int approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimerheader = R.id.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimerheader;

    public static int approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimertext = R.id.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimertext;

    public static int approvals_timesheet_weeklysummary_navigationheaderui_container = R.id.approvals_timesheet_weeklysummary_navigationheaderui_container;

    public static int approvals_timesheet_weeklysummary_navigationui_employeeName = R.id.approvals_timesheet_weeklysummary_navigationui_employeeName;

    public static int approvals_timesheet_weeklysummary_navigationui_nextbutton = R.id.approvals_timesheet_weeklysummary_navigationui_nextbutton;

    public static int approvals_timesheet_weeklysummary_navigationui_previousbutton = R.id.approvals_timesheet_weeklysummary_navigationui_previousbutton;

    public static int approvals_timesheet_weeklysummary_navigationui_timesheetcounter = R.id.approvals_timesheet_weeklysummary_navigationui_timesheetcounter;

    public static int approvals_timesheet_weeklysummary_navigationui_timesheetdeudate = R.id.approvals_timesheet_weeklysummary_navigationui_timesheetdeudate;

    public static int approvals_timesheet_weeklysummary_statusheaderui_container = R.id.approvals_timesheet_weeklysummary_statusheaderui_container;

    public static int approvals_timesheet_weeklysummary_statusheaderui_header = R.id.approvals_timesheet_weeklysummary_statusheaderui_header;

    public static int approvals_timesheet_weeklysummary_statusheaderui_header_commentsimageview = R.id.approvals_timesheet_weeklysummary_statusheaderui_header_commentsimageview;

    public static int approvals_timesheet_weeklysummary_statusheaderui_timesheetdetailslistheader = R.id.approvals_timesheet_weeklysummary_statusheaderui_timesheetdetailslistheader;

    public static int approvals_timesheet_weeklysummary_ui_extendedinout_message = R.id.approvals_timesheet_weeklysummary_ui_extendedinout_message;

    /**
     * The capital P must match the R.id name exactly, as with the other mixed-case ids in this
     * class.
     */
    public static int approvals_timesheet_weeklysummary_ui_listProgressBar = R.id.approvals_timesheet_weeklysummary_ui_listProgressBar;

    public static int approvals_timesheet_weeklysummary_ui_messagetextview1 = R.id.approvals_timesheet_weeklysummary_ui_messagetextview1;

    public static int approvals_timesheet_weeklysummary_ui_timesheetdetailslistheader_message = R.id.approvals_timesheet_weeklysummary_ui_timesheetdetailslistheader_message;

    public static int approvals_timesheet_weeklysummary_ui_timesheetstatuschanged_row = R.id.approvals_timesheet_weeklysummary_ui_timesheetstatuschanged_row;

    public static int approvals_timesheet_weeklysummary_ui_weekdayslist = R.id.approvals_timesheet_weeklysummary_ui_weekdayslist;

    public static int approvals_timesheet_weeklysummary_ui_weekdayslistlayout = R.id.approvals_timesheet_weeklysummary_ui_weekdayslistlayout;

    /**
     * From here the names carry no screen prefix. If two layouts declared the same android:id,
     * both would share the single field below, which holds one R.id value.
     */
    public static int approve_button = R.id.approve_button;

    public static int approve_button_filled = R.id.approve_button_filled;

    public static int approve_reject_bottom_layout = R.id.approve_reject_bottom_layout;

    public static int approve_reject_button_layout = R.id.approve_reject_button_layout;

    public static int arrow_dashboard = R.id.arrow_dashboard;

    public static int arrow_down = R.id.arrow_down;

    public static int arrow_feed_expand = R.id.arrow_feed_expand;

    public static int arrow_image = R.id.arrow_image;

    public static int arrow_up = R.id.arrow_up;

    public static int attestation_bottom_view = R.id.attestation_bottom_view;

    public static int attestation_switch = R.id.attestation_switch;

    public static int attestation_switch_message = R.id.attestation_switch_message;

    public static int attestation_widget_description = R.id.attestation_widget_description;

    public static int attestation_widget_id = R.id.attestation_widget_id;

    public static int attestation_widget_title = R.id.attestation_widget_title;

    public static int audit_history_progress_bar = R.id.audit_history_progress_bar;

    public static int audit_list_layout = R.id.audit_list_layout;

    public static int audit_text = R.id.audit_text;

    public static int audit_text_divider6 = R.id.audit_text_divider6;

    public static int audit_trail_string = R.id.audit_trail_string;

    public static int audit_trail_string_layout = R.id.audit_trail_string_layout;

    public static int auth_provider_button = R.id.auth_provider_button;

    public static int auth_provider_recyclerview = R.id.auth_provider_recyclerview;

    /**
     * This name starts with a capital C, while the neighbouring autocomplete_ fields do not. Each
     * field must keep the exact case of its own resource id.
     */
    public static int autoComplete_search_recyclerview = R.id.autoComplete_search_recyclerview;

    public static int autocomplete_search_empty_image = R.id.autocomplete_search_empty_image;

    public static int autocomplete_search_image_message_layout = R.id.autocomplete_search_image_message_layout;

    public static int autocomplete_search_no_result_msg = R.id.autocomplete_search_no_result_msg;

    public static int autocomplete_search_no_result_search_layout = R.id.autocomplete_search_no_result_search_layout;

    public static int banner_container = R.id.banner_container;

    public static int barChart = R.id.barChart;

    public static int base_select_root = R.id.base_select_root;

    public static int billing_layout = R.id.billing_layout;

    public static int billing_rate_text = R.id.billing_rate_text;

    public static int billing_summary_amount_text = R.id.billing_summary_amount_text;

    public static int billing_summary_amount_value = R.id.billing_summary_amount_value;

    public static int billing_summary_client_text = R.id.billing_summary_client_text;

    public static int billing_summary_container_card_view = R.id.billing_summary_container_card_view;

    public static int billing_summary_metadata_layout = R.id.billing_summary_metadata_layout;

    public static int billing_summary_no_grouped_root = R.id.billing_summary_no_grouped_root;

    public static int billing_summary_project_text = R.id.billing_summary_project_text;

    public static int billing_summary_rate_text = R.id.billing_summary_rate_text;

    public static int billing_summary_recyclerview = R.id.billing_summary_recyclerview;

    public static int billing_summary_task_text = R.id.billing_summary_task_text;

    public static int billing_summary_units_text = R.id.billing_summary_units_text;

    public static int billing_summary_units_value = R.id.billing_summary_units_value;

    public static int billing_summary_widget_id = R.id.billing_summary_widget_id;

    public static int billing_summary_widget_title = R.id.billing_summary_widget_title;

    public static int billing_title = R.id.billing_title;

    public static int billing_value = R.id.billing_value;

    public static int blank_in_out_time_entry_include_layout = R.id.blank_in_out_time_entry_include_layout;

    public static int book_hours = R.id.book_hours;

    public static int book_hours_container = R.id.book_hours_container;

    public static int book_hours_label = R.id.book_hours_label;

    public static int booking_type = R.id.booking_type;

    public static int bottom_padding_view = R.id.bottom_padding_view;

    public static int bottom_text_view = R.id.bottom_text_view;

    public static int break_action_btn = R.id.break_action_btn;

    public static int break_count_up_timer = R.id.break_count_up_timer;

    public static int break_layout = R.id.break_layout;

    public static int break_title = R.id.break_title;

    public static int break_type = R.id.break_type;

    public static int break_type_text = R.id.break_type_text;

    public static int break_value = R.id.break_value;

    public static int break_view = R.id.break_view;

    public static int bucket_client_layout = R.id.bucket_client_layout;

    public static int bucket_client_program_filter_text = R.id.bucket_client_program_filter_text;

    public static int bucket_client_selection_cancel_btn = R.id.bucket_client_selection_cancel_btn;

    public static int bucket_client_selection_list = R.id.bucket_client_selection_list;

    public static int bucket_client_selection_title = R.id.bucket_client_selection_title;

    public static int bucket_client_title = R.id.bucket_client_title;

    public static int bucket_client_value = R.id.bucket_client_value;

    public static int buttonLayout = R.id.buttonLayout;

    public static int button_ambiguous_time_set = R.id.button_ambiguous_time_set;

    public static int button_capture = R.id.button_capture;

    public static int button_same_in_out_time_set = R.id.button_same_in_out_time_set;

    public static int camera_preview = R.id.camera_preview;

    public static int camerabottom_view_layout = R.id.camerabottom_view_layout;

    public static int cameratop_view_layout = R.id.cameratop_view_layout;

    public static int cancel_button = R.id.cancel_button;

    public static int cell_oef_layout = R.id.cell_oef_layout;

    public static int chart_container = R.id.chart_container;

    public static int check_mark = R.id.check_mark;

    public static int checkbox = R.id.checkbox;

    public static int checkbox_daylight_time = R.id.checkbox_daylight_time;

    public static int checkbox_layout = R.id.checkbox_layout;

    public static int checkbox_standard_time = R.id.checkbox_standard_time;

    public static int client = R.id.client;

    public static int client_program_divider = R.id.client_program_divider;

    public static int client_program_layout = R.id.client_program_layout;

    public static int client_program_selection_cancel = R.id.client_program_selection_cancel;

    public static int client_program_title = R.id.client_program_title;

    public static int client_program_value = R.id.client_program_value;

    public static int client_project_layout = R.id.client_project_layout;

    public static int client_text = R.id.client_text;

    public static int client_unfold_more = R.id.client_unfold_more;

    public static int clock_icon_image = R.id.clock_icon_image;

    public static int clock_in_action_btn = R.id.clock_in_action_btn;

    public static int clock_in_action_container = R.id.clock_in_action_container;

    public static int clock_in_action_main_layout = R.id.clock_in_action_main_layout;

    public static int clock_out_action_btn = R.id.clock_out_action_btn;

    public static int clock_out_action_container = R.id.clock_out_action_container;

    public static int cluster_value = R.id.cluster_value;

    public static int comments_layout = R.id.comments_layout;

    public static int comments_text = R.id.comments_text;

    public static int copy_alert_message = R.id.copy_alert_message;

    public static int copy_options = R.id.copy_options;

    public static int copy_options_layout = R.id.copy_options_layout;

    public static int copy_options_value = R.id.copy_options_value;

    public static int copy_previous_day_date = R.id.copy_previous_day_date;

    public static int copy_previous_day_layout = R.id.copy_previous_day_layout;

    public static int copy_previous_day_options = R.id.copy_previous_day_options;

    public static int count = R.id.count;

    public static int count_container = R.id.count_container;

    public static int count_up_timer = R.id.count_up_timer;

    public static int create_punch_card_button = R.id.create_punch_card_button;

    public static int create_punch_card_client = R.id.create_punch_card_client;

    public static int create_punch_card_client_layout = R.id.create_punch_card_client_layout;

    public static int create_punch_card_client_title = R.id.create_punch_card_client_title;

    public static int create_punch_card_cpt_layout = R.id.create_punch_card_cpt_layout;

    public static int create_punch_card_divider1 = R.id.create_punch_card_divider1;

    public static int create_punch_card_divider2 = R.id.create_punch_card_divider2;

    public static int create_punch_card_divider3 = R.id.create_punch_card_divider3;

    public static int create_punch_card_layout = R.id.create_punch_card_layout;

    public static int create_punch_card_project = R.id.create_punch_card_project;

    public static int create_punch_card_project_layout = R.id.create_punch_card_project_layout;

    public static int create_punch_card_project_title = R.id.create_punch_card_project_title;

    public static int create_punch_card_task = R.id.create_punch_card_task;

    public static int create_punch_card_task_layout = R.id.create_punch_card_task_layout;

    public static int create_punch_card_task_title = R.id.create_punch_card_task_title;

    public static int create_punch_layout = R.id.create_punch_layout;

    /**
     * The crew fields cover many separate layouts under one prefix. Each field still points to
     * exactly one R.id entry, so a field can only be removed once no layout declares that id and
     * no code reads the field.
     */
    public static int crew_add_error_root_layout = R.id.crew_add_error_root_layout;

    public static int crew_copy = R.id.crew_copy;

    public static int crew_copy_error_root_layout = R.id.crew_copy_error_root_layout;

    public static int crew_copy_main_layout = R.id.crew_copy_main_layout;

    public static int crew_copy_no_users = R.id.crew_copy_no_users;

    public static int crew_copy_users = R.id.crew_copy_users;

    public static int crew_in_out_add_error_root_layout = R.id.crew_in_out_add_error_root_layout;

    public static int crew_in_out_add_root_layout = R.id.crew_in_out_add_root_layout;

    public static int crew_in_out_add_users_layout = R.id.crew_in_out_add_users_layout;

    public static int crew_in_out_error_users_scroll = R.id.crew_in_out_error_users_scroll;

    public static int crew_in_out_mass_error_sub_title = R.id.crew_in_out_mass_error_sub_title;

    public static int crew_in_out_mass_error_title = R.id.crew_in_out_mass_error_title;

    public static int crew_in_out_mass_errored_users_list = R.id.crew_in_out_mass_errored_users_list;

    public static int crew_in_out_time_entry_scroll = R.id.crew_in_out_time_entry_scroll;

    public static int crew_mass_action_layout = R.id.crew_mass_action_layout;

    public static int crew_mass_copy = R.id.crew_mass_copy;

    public static int crew_mass_error_user_name = R.id.crew_mass_error_user_name;

    public static int crew_mass_inout_allocation_timesheet_add_time = R.id.crew_mass_inout_allocation_timesheet_add_time;

    public static int crew_mass_inout_timesheet_add_time = R.id.crew_mass_inout_timesheet_add_time;

    public static int crew_mass_punch_timesheet_add_time = R.id.crew_mass_punch_timesheet_add_time;

    public static int crew_mass_submit = R.id.crew_mass_submit;

    public static int crew_mass_td_timesheet_add_time = R.id.crew_mass_td_timesheet_add_time;

    public static int crew_mass_timesheet_add_copy_layout = R.id.crew_mass_timesheet_add_copy_layout;

    public static int crew_mass_timesheet_add_layout = R.id.crew_mass_timesheet_add_layout;

    public static int crew_mass_timesheet_expand_collapse_arrow = R.id.crew_mass_timesheet_expand_collapse_arrow;

    public static int crew_mass_timesheet_widget_add_time = R.id.crew_mass_timesheet_widget_add_time;

    public static int crew_mass_timesheet_widget_title = R.id.crew_mass_timesheet_widget_title;

    public static int crew_punch_add_root_layout = R.id.crew_punch_add_root_layout;

    public static int crew_punch_add_time_entry_users_layout = R.id.crew_punch_add_time_entry_users_layout;

    public static int crew_submit = R.id.crew_submit;

    public static int crew_submit_checkbox = R.id.crew_submit_checkbox;

    public static int crew_submit_checkbox_layout = R.id.crew_submit_checkbox_layout;

    public static int crew_submit_error_root_layout = R.id.crew_submit_error_root_layout;

    public static int crew_submit_shimmer_image = R.id.crew_submit_shimmer_image;

    public static int crew_submit_shimmer_users_layout = R.id.crew_submit_shimmer_users_layout;

    public static int crew_submit_timesheet_period = R.id.crew_submit_timesheet_period;

    public static int crew_submit_timesheet_total_layout = R.id.crew_submit_timesheet_total_layout;

    public static int crew_submit_user_name = R.id.crew_submit_user_name;

    public static int crew_submit_user_timesheet_details = R.id.crew_submit_user_timesheet_details;

    public static int crew_submit_users_layout = R.id.crew_submit_users_layout;

    public static int crew_td_add_root_layout = R.id.crew_td_add_root_layout;

    public static int crew_td_add_time_entry_scroll = R.id.crew_td_add_time_entry_scroll;

    public static int crew_td_add_time_entry_users_layout = R.id.crew_td_add_time_entry_users_layout;

    public static int crew_time_entries_shimmer_image = R.id.crew_time_entries_shimmer_image;

    public static int crew_time_entries_shimmer_layout = R.id.crew_time_entries_shimmer_layout;

    public static int crew_time_entry_save = R.id.crew_time_entry_save;

    public static int crew_time_entry_search = R.id.crew_time_entry_search;

    public static int crew_timeoff_entry_recyclerview = R.id.crew_timeoff_entry_recyclerview;

    public static int crew_timeoff_layout = R.id.crew_timeoff_layout;

    public static int crew_timeoff_title = R.id.crew_timeoff_title;

    public static int crew_timesheet_copy = R.id.crew_timesheet_copy;

    public static int crew_timesheet_custom_display_name = R.id.crew_timesheet_custom_display_name;

    public static int crew_timesheet_date_action = R.id.crew_timesheet_date_action;

    public static int crew_timesheet_date_layout = R.id.crew_timesheet_date_layout;

    public static int crew_timesheet_date_textview = R.id.crew_timesheet_date_textview;

    public static int crew_timesheet_fragments_linear_layout = R.id.crew_timesheet_fragments_linear_layout;

    public static int crew_timesheet_fragments_scrollView = R.id.crew_timesheet_fragments_scrollView;

    public static int crew_timesheet_list_item = R.id.crew_timesheet_list_item;

    public static int crew_timesheet_mass_panel = R.id.crew_timesheet_mass_panel;

    public static int crew_timesheet_shimmer_image = R.id.crew_timesheet_shimmer_image;

    public static int crew_timesheet_shimmer_view_container = R.id.crew_timesheet_shimmer_view_container;

    public static int crew_timesheet_shimmer_view_container_layout = R.id.crew_timesheet_shimmer_view_container_layout;

    public static int crew_timesheet_status = R.id.crew_timesheet_status;

    public static int crew_timesheet_submit_list_item = R.id.crew_timesheet_submit_list_item;

    public static int crew_timesheet_summary_hours = R.id.crew_timesheet_summary_hours;

    public static int crew_timesheet_team_action = R.id.crew_timesheet_team_action;

    public static int crew_timesheet_user_data = R.id.crew_timesheet_user_data;

    public static int crew_timesheet_user_data_layout = R.id.crew_timesheet_user_data_layout;

    public static int crew_timesheet_user_details_layout = R.id.crew_timesheet_user_details_layout;

    public static int crew_timesheet_user_first_name = R.id.crew_timesheet_user_first_name;

    public static int crew_timesheet_user_last_name = R.id.crew_timesheet_user_last_name;

    public static int crew_timesheet_user_name_parent = R.id.crew_timesheet_user_name_parent;

    public static int crew_timesheet_user_profile_layout = R.id.crew_timesheet_user_profile_layout;

    public static int crew_timesheet_users_root_layout = R.id.crew_timesheet_users_root_layout;

    public static int crew_timesheet_users_save = R.id.crew_timesheet_users_save;

    public static int crew_timesheet_validation_layout = R.id.crew_timesheet_validation_layout;

    public static int crew_timesheet_validation_recyclerview = R.id.crew_timesheet_validation_recyclerview;

    public static int crew_timesheet_validation_title = R.id.crew_timesheet_validation_title;

    public static int crew_timesheet_widgets_container_layout = R.id.crew_timesheet_widgets_container_layout;

    public static int crew_user_list_include_layout = R.id.crew_user_list_include_layout;

    public static int crew_user_list_recyclerview = R.id.crew_user_list_recyclerview;

    public static int crew_user_list_ui_include_layout = R.id.crew_user_list_ui_include_layout;

    public static int current_date_view = R.id.current_date_view;

    public static int custom_daylist_daydatelayout = R.id.custom_daylist_daydatelayout;

    public static int custom_listheader_commentsimageview = R.id.custom_listheader_commentsimageview;

    public static int custom_listheader_status = R.id.custom_listheader_status;

    public static int custom_more_include_layout = R.id.custom_more_include_layout;

    public static int custom_search_searchimage = R.id.custom_search_searchimage;

    public static int custom_search_searchpane = R.id.custom_search_searchpane;

    public static int custom_search_searchpane_clearbreaktext = R.id.custom_search_searchpane_clearbreaktext;

    public static int customdialog_vertical_button_view_message_text = R.id.customdialog_vertical_button_view_message_text;

    public static int customdialog_vertical_button_view_negative_button = R.id.customdialog_vertical_button_view_negative_button;

    public static int customdialog_vertical_button_view_positive_button = R.id.customdialog_vertical_button_view_positive_button;

    public static int customdialog_vertical_button_view_title_text = R.id.customdialog_vertical_button_view_title_text;

    /**
     * The dateUdf label and value use a capital U, while the container below uses lowercase udf.
     * Because the two spellings refer to different resource names, neither may be normalised
     * without also renaming the id in the layout.
     */
    public static int customfield_dateUdf_label = R.id.customfield_dateUdf_label;

    public static int customfield_dateUdf_value = R.id.customfield_dateUdf_value;

    public static int customfield_dateudf_container = R.id.customfield_dateudf_container;

    public static int customfield_dropdownudf_container = R.id.customfield_dropdownudf_container;

    public static int customfield_dropdownudf_label = R.id.customfield_dropdownudf_label;

    public static int customfield_dropdowuudf_value = R.id.customfield_dropdowuudf_value;

    /**
     * The numericUdf and textUdf value fields follow the same mixed-case pattern as the date
     * fields. Their containers and labels use lowercase, and each must match its resource name as
     * written.
     */
    public static int customfield_numericUdf_value = R.id.customfield_numericUdf_value;

    public static int customfield_numericudf_container = R.id.customfield_numericudf_container;

    public static int customfield_numericudf_label = R.id.customfield_numericudf_label;

    public static int customfield_textUdf_value = R.id.customfield_textUdf_value;

    public static int customfield_textudf_container = R.id.customfield_textudf_container;

    public static int customfield_textudf_label = R.id.customfield_textudf_label;

    /**
     * The approval comments list and its row text fields are separate ids. Code that looks up a
     * row field must search the inflated row view, not the list.
     */
    public static int customview_approvalcomments_detailsscreen_list = R.id.customview_approvalcomments_detailsscreen_list;

    public static int customview_approvalcomments_detailsscreen_listrow_datedetailstext = R.id.customview_approvalcomments_detailsscreen_listrow_datedetailstext;

    public static int customview_approvalcomments_detailsscreen_listrow_nameandcommentstext = R.id.customview_approvalcomments_detailsscreen_listrow_nameandcommentstext;

    public static int customview_approvalcomments_detailsscreen_listrow_statustext = R.id.customview_approvalcomments_detailsscreen_listrow_statustext;

    public static int customview_approvalcomments_detailsscreen_listrow_timedetailstext = R.id.customview_approvalcomments_detailsscreen_listrow_timedetailstext;

    public static int daily_fields_container_card_view = R.id.daily_fields_container_card_view;

    public static int daily_fields_day_holiday_layout = R.id.daily_fields_day_holiday_layout;

    public static int daily_fields_day_oef_layout = R.id.daily_fields_day_oef_layout;

    public static int daily_fields_day_tile_view = R.id.daily_fields_day_tile_view;

    public static int daily_fields_day_violation_recyclerview = R.id.daily_fields_day_violation_recyclerview;

    public static int daily_fields_main_layout = R.id.daily_fields_main_layout;

    /**
     * This is the last field. Any new id should be added in alphabetical position with the same
     * name on both sides of the assignment.
     */
    public static int daily_fields_shimmer_view_container = R.id.daily_fields_shimmer_view_container;

}
