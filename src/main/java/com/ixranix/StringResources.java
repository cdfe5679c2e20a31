/*
 * Holds a flat table of int identifiers, one public static field per string, for other code to
 * read when it needs to refer to a text by number rather than by its content. There are no methods
 * and no logic, and every declared member is a field that gets its value once, when the class is
 * initialised. The abstract modifier only stops direct instantiation with new, so the table is
 * used through the class name. The fields are static but not final, so each one is a single
 * shared, writable slot, and an assignment made at runtime is seen by every later reader.
 */
package com.ixranix;

/**
 * Resource ids of the app's strings.
 */
public abstract class StringResources {

    public static int a = 2131820544;

    /**
     * This id is 28 above the first field's (2131820572 minus 2131820544), so the values between
     * them belong to no field in this table. A neighbour's id cannot be worked out by adding or
     * subtracting one from another field's value.
     */
    public static int accept_attestation_message = 2131820572;

    /**
     * Like every field in this table, this one is static but not final, so it is not a
     * compile-time constant. It cannot be used as a case label in a switch, and code that compares
     * ids has to use if and == instead. Assigning to it replaces the value for every reader in the
     * process, because the class has only one slot per field.
     */
    public static int account = 2131820573;

    public static int activities = 2131820574;

    public static int activity = 2131820575;

    /**
     * Runs of consecutive ids break without warning. Here account, activities and activity take
     * 2131820573, 2131820574 and 2131820575, but this field takes 2131820577, so 2131820576 is
     * unnamed. Code that walks ids by offset from a known field would land on a value this table
     * does not cover.
     */
    public static int activitysearchdefaulttext = 2131820577;

    public static int activitysearchviewtitle = 2131820578;

    public static int activityselection = 2131820579;

    public static int activityvalidationmsg = 2131820580;

    public static int add = 2131820581;

    public static int add_comment = 2131820582;

    public static int add_expense_entry_title = 2131820583;

    public static int add_hours_across_multiple_days = 2131820584;

    public static int add_in_out_entry = 2131820585;

    public static int add_mass_inout_time_entry = 2131820586;

    public static int add_mass_punch = 2131820587;

    public static int add_mass_time_entry = 2131820588;

    public static int add_new_punch_title = 2131820589;

    /**
     * Reads and writes of a plain int are atomic in Java. Without volatile or synchronization,
     * though, a value written by one thread is not guaranteed to become visible to another. Values
     * set only by these initializers are published safely, because class initialisation completes
     * before any thread can read them.
     */
    public static int add_new_time_entry = 2131820590;

    public static int add_overtimerequest = 2131820591;

    public static int add_punch_break_type = 2131820592;

    public static int add_punch_tab_transfer = 2131820593;

    public static int add_punch_text = 2131820594;

    public static int add_team_member = 2131820595;

    public static int add_team_member_details = 2131820596;

    public static int add_time_entry = 2131820597;

    public static int add_time_entry_line2 = 2131820598;

    public static int add_time_multiple_days = 2131820599;

    public static int add_with = 2131820600;

    public static int add_with_confirmation_message = 2131820601;

    public static int addbreakentry = 2131820602;

    public static int addentry = 2131820603;

    public static int addexpenseentry_expensebillclienttext = 2131820604;

    public static int addexpenseentry_expensecurrencytext = 2131820605;

    public static int addexpenseentry_expensedatetext = 2131820606;

    public static int addexpenseentry_expensepaymentmethodtext = 2131820607;

    public static int addexpenseentry_expensereimbursetext = 2131820608;

    public static int addexpenseentry_expensetypetext = 2131820609;

    public static int addprojectclient = 2131820610;

    public static int addprojectprograms = 2131820611;

    public static int address_unavailable = 2131820612;

    public static int addtimeoffentry = 2131820613;

    public static int addtimetablabel = 2131820614;

    public static int advanced = 2131820615;

    /**
     * Field names are used exactly as written, including the capital W here. Java identifiers are
     * case-sensitive, so a reference spelled advanced_with_args would not compile against this
     * field.
     */
    public static int advanced_With_args = 2131820616;

    public static int advanced_search = 2131820617;

    public static int agile_submit = 2131820618;

    public static int album_name = 2131820619;

    public static int all_punches = 2131820620;

    public static int allocation_distributed_total = 2131820621;

    public static int ambiguous_dialog_after_dst = 2131820622;

    public static int ambiguous_dialog_before_dst = 2131820623;

    public static int ambiguous_dialog_message = 2131820624;

    public static int ambiguous_dialog_timezone_selection_message = 2131820625;

    public static int amount = 2131820626;

    public static int amount_toastmsg_text = 2131820627;

    public static int an = 2131820628;

    /**
     * The id here is 2131820630 and the previous one is 2131820628, so 2131820629 is skipped. This
     * is another reason to treat each value as opaque rather than as a position in a list.
     */
    public static int angularbracket = 2131820630;

    public static int any_client_text = 2131820631;

    public static int app_name = 2131820632;

    public static int app_notifications = 2131820633;

    public static int app_rating_feedbackmsg_title_text = 2131820634;

    public static int app_rating_msg_text1 = 2131820635;

    public static int app_rating_msg_text2 = 2131820636;

    public static int app_rating_msg_text3 = 2131820637;

    public static int app_rating_msg_text4 = 2131820638;

    public static int app_rating_msg_text5 = 2131820639;

    public static int app_rating_msg_text6 = 2131820640;

    public static int app_rating_msg_text7 = 2131820641;

    /**
     * The numbered app_rating_msg fields run 1 to 7 and then 9, and their ids stay consecutive
     * across that step. Text1 is 2131820635 and text7 is 2131820641 (offset 6), but text9 is
     * 2131820642 (offset 7). From 9 onward, the suffix number minus one does not equal the offset
     * from text1.
     */
    public static int app_rating_msg_text9 = 2131820642;

    public static int app_rating_title_text = 2131820643;

    public static int app_rating_title_text2 = 2131820644;

    public static int apply_filters = 2131820646;

    public static int apply_filters_With_args = 2131820647;

    public static int approval_details_screen_titletext = 2131820648;

    public static int approvalhistory_widget_title = 2131820649;

    public static int approvals = 2131820650;

    public static int approvals_empty_list_label = 2131820651;

    public static int approvals_expense_failed_notification_title = 2131820652;

    public static int approvals_expenses_ratedexpense_unitname = 2131820653;

    public static int approvals_fetch_entries_progressbar_msg = 2131820654;

    public static int approvals_previous_timesheet_title = 2131820655;

    public static int approvals_timeoff_failed_notification_title = 2131820656;

    public static int approvals_timesheet_dcaa_title = 2131820657;

    public static int approvals_timesheet_extendedinout_message3 = 2131820658;

    public static int approvals_timesheet_failed_notification_title = 2131820659;

    public static int approvals_timesheet_status_changed_message = 2131820660;

    public static int approvals_waiting_time_entry_count_postfix_text = 2131820661;

    public static int approvalstatus_system_approved_text = 2131820662;

    public static int approve_button_label = 2131820663;

    public static int approved_msg = 2131820664;

    public static int approved_text = 2131820665;

    public static int approver_comments_label = 2131820666;

    public static int approvers = 2131820667;

    /**
     * The twelve month fields (apr, aug, dec, feb, jan, july, june, mar, may, nov, oct, sep) are
     * spread through the table in alphabetical order, not calendar order. Some use three letters
     * and others, such as july_text and june_text, use longer forms. Code that needs them in
     * calendar order must list the fields itself rather than sort by id.
     */
    public static int apr_text = 2131820668;

    public static int asterisk = 2131820669;

    public static int at = 2131820670;

    public static int attendance = 2131820671;

    public static int attendance_clockinwith_title = 2131820672;

    public static int attendance_photo_subtitle = 2131820673;

    public static int attendance_photo_title = 2131820674;

    public static int attestation_accepted_message = 2131820675;

    public static int attestation_validation_message = 2131820676;

    public static int attestation_widget_title = 2131820677;

    /**
     * The id jumps by 22 here, from 2131820677 on the previous field to 2131820699.
     */
    public static int audit_history = 2131820699;

    /**
     * Another jump, from 2131820699 to 2131820717, leaves 17 values between these two fields with
     * no name in this table.
     */
    public static int aug_text = 2131820717;

    public static int authprovider_saml_button_text = 2131820719;

    public static int auto_adjust_allocation = 2131820720;

    public static int auto_adjust_allocation_already_fixed_msg = 2131820721;

    public static int auto_adjust_error_msg = 2131820722;

    public static int auto_adjust_error_title = 2131820723;

    public static int auto_adjust_message_for_decimal_format = 2131820724;

    public static int auto_adjust_messsage_for_hm_format = 2131820725;

    public static int auto_logout_msg = 2131820726;

    public static int auto_logout_msg_dialog_button_text = 2131820727;

    public static int auto_submit_message_text = 2131820728;

    public static int billable_rate = 2131820729;

    public static int billable_text = 2131820730;

    public static int billing = 2131820731;

    public static int billing_header_msg_text = 2131820732;

    public static int billing_rate = 2131820733;

    public static int billing_summary_widget_title = 2131820734;

    public static int billingsearchdefaulttext = 2131820735;

    public static int billingsearchviewtitle = 2131820736;

    public static int billingvalidationmsg = 2131820737;

    public static int bold_count_up_timer_format = 2131820738;

    public static int book_units_label = 2131820739;

    public static int booking_units_label = 2131820740;

    public static int bookmark = 2131820741;

    public static int booktimeoff_balancetext_label = 2131820742;

    public static int booktimeoff_comments_label = 2131820743;

    public static int booktimeoff_editbutton_label = 2131820744;

    public static int booktimeoff_endat_label = 2131820745;

    public static int booktimeoff_notimeoffbookingstext = 2131820746;

    public static int booktimeoff_requestedtext_label = 2131820747;

    public static int booktimeoff_startat_label = 2131820748;

    public static int booktimeoff_title = 2131820749;

    /**
     * The id rises by 7 from the previous field (2131820749 to 2131820756), so the values
     * 2131820750 to 2131820755 are not named here.
     */
    public static int break_capital_text = 2131820756;

    public static int break_confirmation_msg = 2131820757;

    public static int break_label = 2131820758;

    public static int break_type_text = 2131820760;

    public static int breakdetails = 2131820761;

    public static int breaksearchdefaulttext = 2131820762;

    public static int breaktext = 2131820763;

    public static int bulk_approve_reject_overtime_error_msg = 2131820764;

    public static int bulk_approve_time_entries_error_msg = 2131820765;

    public static int bulk_approve_timesheets_error_msg = 2131820766;

    public static int bulk_approve_timesheets_time_entries_error_msg = 2131820767;

    /**
     * The id rises by 8 from the previous field (2131820767 to 2131820775).
     */
    public static int cancel = 2131820775;

    public static int cancel_submission_state_text = 2131820776;

    public static int changepassword_confirmnewpassword_errormessage = 2131820777;

    public static int changepassword_confirmnewpasswordhint = 2131820778;

    public static int changepassword_newpassword_errormessage = 2131820779;

    public static int changepassword_newpasswordhint = 2131820780;

    public static int changepassword_newpasswordoldpasswordsame_errormessage = 2131820781;

    public static int changepassword_oldpassword_errormessage = 2131820782;

    public static int changepassword_oldpasswordhint = 2131820783;

    public static int changepassword_savenewpassword_buttontext = 2131820784;

    public static int changepassword_titlebar = 2131820785;

    /**
     * The id rises from 2131820785 to 2131820789, so three values in between are unnamed.
     */
    public static int check_all_button_label = 2131820789;

    public static int check_browser_settings = 2131820790;

    public static int choose_project = 2131820791;

    public static int chooseexpensetype = 2131820792;

    public static int clear_all = 2131820793;

    public static int clear_all_confirmation_message = 2131820794;

    public static int clear_time_entries = 2131820796;

    public static int client = 2131820797;

    public static int clientindicator = 2131820799;

    public static int clients = 2131820800;

    public static int clients_for_project = 2131820801;

    public static int clientsearchdefaulttext = 2131820802;

    public static int clock_in = 2131820803;

    public static int clock_in_confirmation_msg = 2131820804;

    public static int clock_out = 2131820805;

    public static int clock_out_confirmation_msg = 2131820806;

    public static int clocked_in = 2131820807;

    public static int clocked_out_text = 2131820808;

    public static int close = 2131820809;

    public static int code_text = 2131820810;

    /**
     * Holds only the int id of a string entry; the text that entry contains is not stored in this
     * class and has to be looked up by this number.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820811;

    public static int comments_approve = 2131820812;

    public static int comments_hint = 2131820813;

    public static int comments_rejection = 2131820814;

    public static int commentsboxplaceholder = 2131820815;

    public static int commentslabel = 2131820816;

    /**
     * The id jumps by 19 here, from 2131820816 to 2131820835.
     */
    public static int company_name = 2131820835;

    public static int companydisabled = 2131820836;

    public static int companyname_toastmsg_text = 2131820837;

    public static int complete_form = 2131820838;

    public static int confirm_delete = 2131820839;

    public static int conflict_data_msg_mobile_changes = 2131820840;

    public static int conflict_data_msg_server_data_override = 2131820841;

    public static int conflict_data_msg_web_changes = 2131820842;

    public static int connection_timedout_exit_button = 2131820843;

    public static int connection_timedout_msg = 2131820844;

    public static int connection_timedout_retry_button = 2131820845;

    public static int copy = 2131820846;

    public static int copy_from = 2131820847;

    public static int copy_from_previous_day = 2131820848;

    public static int copy_from_previous_day_alert_msg = 2131820849;

    public static int copy_from_script_alert_msg = 2131820850;

    public static int copy_from_user = 2131820851;

    public static int copy_time_entries = 2131820852;

    public static int copy_with_time = 2131820853;

    public static int copy_without_time = 2131820854;

    public static int cost_center = 2131820855;

    public static int cost_centers = 2131820856;

    public static int count_up_timer_format = 2131820857;

    public static int cpt_select = 2131820858;

    public static int create_bookmark = 2131820859;

    public static int crew_copy_no_users = 2131820860;

    public static int crew_manage_team_title = 2131820861;

    public static int crew_mass_options_disabled_msg = 2131820862;

    public static int crew_remove_from_team = 2131820863;

    public static int crew_timeoff = 2131820864;

    public static int crew_timesheet = 2131820865;

    public static int crew_total_hours = 2131820866;

    public static int crew_total_hours_loading = 2131820867;

    public static int crew_view_punch_permission_error_msg = 2131820868;

    public static int daily_field_numoef_hint = 2131820871;

    public static int daily_fields = 2131820872;

    public static int dash = 2131820873;

    public static int dashboard_clock_in_trend_title = 2131820874;

    public static int dashboard_inbox_title = 2131820875;

    public static int dashboard_landing_screen_title = 2131820876;

    public static int dashboard_notin_count_label = 2131820877;

    public static int dashboard_previous_approvals_link_text = 2131820878;

    public static int dashboard_punch_team_status_title = 2131820879;

    public static int dashboard_team_overtime_request_link_text = 2131820880;

    public static int dashboard_team_timesheets_link_text = 2131820881;

    public static int dashboard_user_list_clokedin_no_data_message = 2131820882;

    public static int dashboard_user_list_duration_hrs = 2131820883;

    public static int dashboard_user_list_notin_label = 2131820884;

    public static int dashboard_user_list_notin_no_data_message = 2131820885;

    public static int dashboard_user_list_onbreak_no_data_message = 2131820886;

    public static int dashboard_user_list_overtime_no_data_message = 2131820887;

    public static int dashboard_view_crew_timesheet = 2131820888;

    public static int data = 2131820889;

    public static int date = 2131820890;

    public static int days = 2131820891;

    /**
     * Month ids follow name order, not calendar order. This field's 2131820892 is far below
     * jan_text's 2131821085, so sorting the month fields by value gives apr, aug, dec, feb, jan
     * and so on, not January through December.
     */
    public static int dec_text = 2131820892;

    public static int default_activity_separator = 2131820893;

    public static int default_number = 2131820894;

    /**
     * Like the other configuration-style names in this table, this field holds an id number only;
     * any configured text lives in the resource the id points to, not here.
     */
    public static int default_web_client_id = 2131820895;

    public static int delete = 2131820896;

    public static int delete_confirmation_message = 2131820897;

    public static int delete_error_punch_card = 2131820898;

    public static int delete_overtime_request = 2131820899;

    public static int delete_overtime_request_delete_dialog_text = 2131820900;

    public static int delete_overtime_request_delete_dialog_title = 2131820901;

    public static int deleted_state_text = 2131820902;

    public static int deletetimeentry = 2131820903;

    public static int demo_video_text1 = 2131820904;

    public static int demo_video_text1_details = 2131820905;

    public static int demo_video_text2 = 2131820906;

    public static int demo_video_text2_details = 2131820907;

    public static int demo_video_text3 = 2131820908;

    public static int demo_video_text3_details = 2131820909;

    public static int demo_video_text4 = 2131820910;

    public static int demo_video_text4_details = 2131820911;

    public static int department = 2131820912;

    public static int departments = 2131820913;

    public static int description = 2131820914;

    public static int description_toastmsg_text = 2131820915;

    public static int deselect_all = 2131820916;

    public static int device_offline_on_create_free_trial = 2131820917;

    public static int digits = 2131820919;

    public static int distributed_time_type = 2131820920;

    public static int division = 2131820921;

    public static int divisions = 2131820922;

    public static int done = 2131820923;

    public static int dropdown_oef_not_available = 2131820924;

    public static int dropdownsearchdefaulttext1 = 2131820925;

    public static int dropdownudfsearchviewtitle = 2131820926;

    public static int dst_dialog_title = 2131820927;

    public static int dst_end_message = 2131820928;

    public static int dst_invalid_time_correction_message = 2131820929;

    public static int dst_start_message = 2131820930;

    public static int due_header_msg_text = 2131820931;

    public static int duration = 2131820933;

    public static int edit_expense_entry_title = 2131820934;

    public static int edit_overtimerequest = 2131820935;

    public static int editbreakentry = 2131820936;

    public static int edited_time = 2131820937;

    public static int editentry = 2131820938;

    public static int edittimeoffentry = 2131820939;

    public static int email_toastmsg_text = 2131820940;

    public static int emailaddress_toastmsg_text = 2131820941;

    public static int emm_appconfig_company_desc = 2131820942;

    public static int emm_appconfig_username_desc = 2131820943;

    public static int employee_type = 2131820944;

    public static int employee_types = 2131820945;

    public static int employees = 2131820946;

    public static int emulator_rooted_device_error = 2131820947;

    public static int enable_camera_settings = 2131820948;

    public static int enable_gps_message = 2131820949;

    public static int enable_gps_title = 2131820950;

    public static int enable_location_settings = 2131820951;

    public static int enable_notification_settings = 2131820952;

    public static int enable_storage_settings = 2131820953;

    public static int enter = 2131820954;

    public static int enter_comments = 2131820955;

    public static int enter_date = 2131820956;

    public static int enter_description = 2131820957;

    public static int enter_expense_amount = 2131820958;

    public static int enter_h_m = 2131820959;

    public static int enter_text = 2131820960;

    public static int enter_time = 2131820961;

    public static int enter_value = 2131820962;

    public static int enterurl_prompttext = 2131820963;

    public static int entry = 2131820964;

    public static int entrydetail = 2131820965;

    public static int error = 2131820966;

    public static int error_approval = 2131820968;

    public static int error_attaching_file = 2131820969;

    public static int error_date_message_text = 2131820970;

    public static int error_deleting_errors_message = 2131820971;

    public static int error_details_delete_confirmation = 2131820972;

    public static int error_details_dismiss_all = 2131820973;

    public static int error_details_empty = 2131820974;

    public static int error_details_title = 2131820975;

    public static int error_msg_text = 2131820978;

    public static int error_no_browser_available = 2131820979;

    public static int error_on_clear_all_msg = 2131820980;

    public static int error_recaluclationg_data = 2131820981;

    public static int error_timeoff = 2131820982;

    public static int error_timesheet = 2131820983;

    public static int errors_approval = 2131820984;

    public static int errors_timeoff = 2131820985;

    public static int errors_timesheet = 2131820986;

    public static int estimated_completion_date = 2131820987;

    public static int expense_addphoto_text = 2131820988;

    public static int expense_approvereject_errortext = 2131820989;

    public static int expense_approvereject_errortextmsg = 2131820990;

    public static int expense_expenseentry_choosefromlibrarytext = 2131820991;

    public static int expense_expenseentry_takephototext = 2131820992;

    public static int expense_nopdf_viewer_msg = 2131820993;

    public static int expense_resubmitcomments_title = 2131820994;

    public static int expense_sheet_description_countertext = 2131820995;

    public static int expensedescription_textlimit = 2131820996;

    public static int expenseentry_deletemessage = 2131820997;

    public static int expensephoto_deletemessage = 2131820998;

    public static int expenses = 2131820999;

    public static int expenses_addexpensedetailsfragment_emptyexpensesheetstext = 2131821000;

    public static int expenses_addexpensedetailsfragment_noexpensedetailstext = 2131821001;

    public static int expenses_addexpenseentryfragment_detail_title = 2131821002;

    public static int expenses_addexpenseentryfragment_expense_title = 2131821003;

    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamounttext = 2131821004;

    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext = 2131821005;

    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitytitletext = 2131821006;

    public static int expenses_approval_request = 2131821007;

    public static int expenses_approvals_empty_list_label = 2131821008;

    public static int expenses_counterofftext = 2131821009;

    public static int expenses_footer_reimbursementtext = 2131821010;

    public static int expenses_footer_totaltext = 2131821011;

    public static int expenses_noexpensetext = 2131821012;

    public static int expenses_pending_approvals_title = 2131821013;

    public static int expenses_previous_approvals_title = 2131821014;

    public static int expensesheet_deletemessage = 2131821015;

    public static int expensetypesearchdefaulttext = 2131821016;

    public static int expensetypesearchviewtitle = 2131821017;

    public static int extended_inout_widget_label = 2131821019;

    public static int extendedinout_am_text = 2131821020;

    public static int extendedinout_on_text = 2131821021;

    public static int extendedinout_pm_text = 2131821022;

    public static int extendedinout_timeentry_overlappingtext = 2131821023;

    public static int failed_fingerprint_authentication_setup = 2131821026;

    public static int feb_text = 2131821028;

    public static int feedback_text = 2131821029;

    public static int file_too_large = 2131821030;

    public static int fingerprint_hint = 2131821031;

    public static int fingerprint_not_recognized = 2131821032;

    public static int fingerprint_success = 2131821033;

    /**
     * An id like the rest, so reading it gives 2131821034, not a URL; the text must be fetched
     * through the id.
     */
    public static int firebase_database_url = 2131821034;

    public static int force_approved = 2131821035;

    public static int force_upgrade_message = 2131821036;

    public static int forgot_password_email_hint = 2131821037;

    public static int forgot_password_send_username = 2131821038;

    public static int fortext = 2131821039;

    public static int freetrial_passwordhinttext = 2131821040;

    public static int freetrial_validation = 2131821041;

    public static int from = 2131821042;

    public static int full_day = 2131821043;

    public static int fullname_toastmsg_text = 2131821044;

    /**
     * The two tracker fields are adjacent, with consecutive ids 2131821045 and 2131821046. They
     * are still separate fields, and one must be chosen by name.
     */
    public static int ga_engineering_trackerId = 2131821045;

    public static int ga_product_trackerId = 2131821046;

    public static int gcm_defaultSenderId = 2131821047;

    public static int global_search_cpt_message_text = 2131821048;

    public static int global_search_ppt_message_text = 2131821049;

    public static int global_search_pt_message_text = 2131821050;

    public static int global_search_title_text = 2131821051;

    public static int global_searchpane_cpt_hint_text = 2131821052;

    public static int global_searchpane_ppt_hint_text = 2131821053;

    public static int global_searchpane_pt_hint_text = 2131821054;

    /**
     * The four google_ fields take consecutive ids from 2131821055 to 2131821058. Each holds only
     * the number of its resource entry, not the configured value.
     */
    public static int google_api_key = 2131821055;

    public static int google_app_id = 2131821056;

    public static int google_crash_reporting_api_key = 2131821057;

    public static int google_storage_bucket = 2131821058;

    public static int groupby_date = 2131821059;

    public static int groupby_project = 2131821060;

    /**
     * As with the neighbouring configuration names, this is an int id, and the string it refers to
     * is resolved separately.
     */
    public static int gtm_containerId = 2131821061;

    public static int half_day = 2131821062;

    public static int holiday_calendar_assignment_message = 2131821064;

    public static int hour_minutes_time_format = 2131821065;

    public static int hours = 2131821066;

    public static int hyphen = 2131821067;

    public static int image_capture_failure = 2131821069;

    public static int in_capital_text = 2131821070;

    public static int in_out_times = 2131821071;

    public static int in_text = 2131821072;

    public static int in_time = 2131821073;

    public static int initial_password_does_not_match = 2131821074;

    public static int inouttimesheet_timeoffrowdelete = 2131821075;

    public static int invalid_email_address = 2131821076;

    public static int invalid_entry_toastmsg_text = 2131821077;

    public static int invalid_timeentry_toastmsg_text = 2131821078;

    public static int invalid_url_prompt_text = 2131821079;

    public static int invalidusernameorpassword = 2131821081;

    public static int ip_not_allowed_message = 2131821082;

    public static int issues = 2131821083;

    /**
     * jan_text (2131821085) comes after feb_text (2131821028) because the names sort that way. The
     * month ids cannot be compared to order dates.
     */
    public static int jan_text = 2131821085;

    public static int july_text = 2131821086;

    public static int june_text = 2131821087;

    /**
     * The hour fields sort by name, so key_10am comes before key_1am. Their ids follow that order:
     * key_10am is 2131821088 and key_1am is 2131821094. Sorting these fields by value gives 10am,
     * 10pm, 11am, 11pm, 12am, 12pm, 1am, 1pm and so on, not clock order.
     */
    public static int key_10am = 2131821088;

    public static int key_10pm = 2131821089;

    public static int key_11am = 2131821090;

    public static int key_11pm = 2131821091;

    public static int key_12am = 2131821092;

    public static int key_12pm = 2131821093;

    public static int key_1am = 2131821094;

    public static int key_1pm = 2131821095;

    public static int key_2am = 2131821096;

    public static int key_2pm = 2131821097;

    public static int key_3am = 2131821098;

    public static int key_3pm = 2131821099;

    public static int key_4am = 2131821100;

    public static int key_4pm = 2131821101;

    public static int key_5am = 2131821102;

    public static int key_5pm = 2131821103;

    public static int key_6am = 2131821104;

    public static int key_6pm = 2131821105;

    public static int key_7am = 2131821106;

    public static int key_7pm = 2131821107;

    public static int key_8am = 2131821108;

    public static int key_8pm = 2131821109;

    public static int key_9am = 2131821110;

    public static int key_9pm = 2131821111;

    /**
     * key_am, key_clear and key_pm take 2131821112, 2131821113 and 2131821114. Because of
     * alphabetical order, key_clear sits between the two meridiem fields, so the am and pm ids are
     * not adjacent.
     */
    public static int key_am = 2131821112;

    public static int key_clear = 2131821113;

    public static int key_pm = 2131821114;

    public static int label_inline_rejection = 2131821115;

    public static int latest_data_available_msg = 2131821116;

    public static int latest_punches = 2131821117;

    public static int launch_camera_failure = 2131821118;

    public static int location = 2131821119;

    public static int location_unavailable = 2131821120;

    public static int locations = 2131821121;

    public static int logged_in_as = 2131821122;

    public static int login_approval_msg = 2131821123;

    public static int login_authenticating_text = 2131821124;

    public static int login_by_registering_you_agree_to_replicons_text = 2131821125;

    public static int login_companyname = 2131821126;

    public static int login_companyname_hint = 2131821127;

    public static int login_free_trial_image_title_carousel1 = 2131821128;

    public static int login_free_trial_image_title_carousel2 = 2131821129;

    public static int login_free_trial_image_title_carousel3 = 2131821130;

    public static int login_free_trial_image_title_carousel4 = 2131821131;

    public static int login_free_trial_image_title_carousel5 = 2131821132;

    public static int login_free_trial_image_title_carousel6 = 2131821133;

    public static int login_free_trial_image_title_carousel7 = 2131821134;

    public static int login_free_trial_image_title_carousel8 = 2131821135;

    public static int login_free_trial_loginpage_title = 2131821136;

    public static int login_freetrail_and_text = 2131821137;

    public static int login_hereby_grant_text = 2131821138;

    public static int login_or_text = 2131821139;

    /**
     * login_password_hint (2131821140) and login_passwordfieldhint (2131821141) are separate
     * entries with separate ids, and so are the username pair further down. Picking one by a
     * similar-looking name gives a different resource.
     */
    public static int login_password_hint = 2131821140;

    public static int login_passwordfieldhint = 2131821141;

    public static int login_privacypolicy_text = 2131821142;

    public static int login_setting_start_using_ixnerex_text = 2131821143;

    public static int login_setting_up_your_account_text = 2131821144;

    public static int login_setting_up_your_account_text_response = 2131821145;

    public static int login_signintext = 2131821146;

    public static int login_signinwithgoogle_text = 2131821147;

    public static int login_startfreetrialactivity_email_hint_text = 2131821148;

    public static int login_startfreetrialactivity_fullname_hint_text = 2131821149;

    public static int login_startfreetrialactivity_phonenumber_hint_text = 2131821150;

    public static int login_startfreetrialactivity_signup_button_text = 2131821151;

    public static int login_startfreetrialactivity_title_text = 2131821152;

    public static int login_termsofservice_text = 2131821153;

    public static int login_usename_hint = 2131821154;

    public static int login_usernamefieldhint = 2131821155;

    public static int login_using = 2131821156;

    public static int logout_alert_message = 2131821157;

    public static int logout_alert_title = 2131821158;

    public static int logout_alert_unsaveddata_message = 2131821159;

    /**
     * The id jumps by 17 here, from 2131821159 to 2131821176.
     */
    public static int mapview_title = 2131821176;

    public static int mar_text = 2131821177;

    /**
     * The id jumps from 2131821177 on mar_text to 2131821200, leaving 22 unnamed values between
     * the two month fields.
     */
    public static int may_text = 2131821200;

    public static int message_body_app_version = 2131821201;

    public static int message_body_company_name = 2131821202;

    public static int message_body_data_connection = 2131821203;

    public static int message_body_device_info = 2131821204;

    public static int message_body_device_language = 2131821205;

    public static int message_body_device_time_zone = 2131821206;

    public static int message_body_os_version = 2131821207;

    public static int message_body_phone_number = 2131821208;

    public static int message_body_phone_number_text = 2131821209;

    public static int message_body_please_extend_my_evaluation = 2131821210;

    public static int message_body_singal_strength = 2131821211;

    public static int message_body_thank_you = 2131821212;

    public static int message_body_user_name = 2131821213;

    public static int message_sub_extend_my_evaluation = 2131821214;

    public static int mfa_information_email_text = 2131821215;

    public static int mfa_information_text = 2131821216;

    public static int mfa_information_totp_text = 2131821217;

    public static int mfa_method_unavailable = 2131821218;

    public static int mfa_title = 2131821219;

    public static int mfa_type_email_label = 2131821220;

    public static int mfa_type_totp_label = 2131821221;

    public static int minutes = 2131821222;

    public static int missing_punch = 2131821223;

    public static int mock_location_message = 2131821224;

    public static int modificationhistory_widget_title = 2131821225;

    public static int more_metadata_available = 2131821226;

    public static int more_than_n_clients_allocated = 2131821227;

    public static int moved_time = 2131821228;

    /**
     * The largest jump in this part of the table: from 2131821228 to 2131821291, a step of 63.
     */
    public static int multiday_booktimeoff_timeofftype = 2131821291;

    public static int multiday_returningat_text = 2131821292;

    public static int multiday_startingat_text = 2131821293;

    public static int multiday_timeoff_collapse_text = 2131821294;

    public static int multiday_timeoff_expand_text = 2131821295;

    public static int multiple_clients = 2131821296;

    public static int multiple_validation = 2131821297;

    public static int myreplicon = 2131821298;

    public static int n_clients = 2131821299;

    public static int new_conflict_data_msg = 2131821301;

    public static int new_expense_sheet_reimbursementcurrencytext = 2131821302;

    public static int new_expense_sheet_title = 2131821303;

    public static int new_expense_sheetnamehint = 2131821304;

    public static int new_overwrite_with_confirmation_message = 2131821305;

    public static int next = 2131821306;

    public static int no = 2131821307;

    public static int no_bookmarks_msg = 2131821308;

    public static int no_client_text = 2131821309;

    public static int no_comments = 2131821310;

    public static int no_date = 2131821311;

    public static int no_entries_for_approval = 2131821312;

    public static int no_favorites_message1 = 2131821313;

    public static int no_favorites_message2 = 2131821314;

    public static int no_file = 2131821315;

    public static int no_hrs_text = 2131821316;

    public static int no_internet_connection = 2131821317;

    public static int no_matching_address = 2131821318;

    public static int no_overtimerequests = 2131821319;

    public static int no_overtimerequests_waitingformyapproval = 2131821320;

    public static int no_pending_items = 2131821321;

    public static int no_previous_overtimerequests = 2131821322;

    public static int no_punches = 2131821323;

    public static int no_punches_desc = 2131821324;

    public static int no_punches_for_day = 2131821325;

    public static int no_team_members_added = 2131821326;

    public static int no_team_overtimerequests = 2131821327;

    public static int no_time_recorded = 2131821328;

    public static int no_timeofftype = 2131821329;

    public static int no_timeofftype_assigned_msg = 2131821330;

    public static int no_timesheet_period_settings_configured = 2131821331;

    public static int no_timesheet_period_today_date_click_arrows = 2131821332;

    public static int no_timesheet_template_or_period_message = 2131821333;

    public static int no_timesheets = 2131821334;

    public static int no_timesheets_found_with_out_violations_or_overtime = 2131821335;

    public static int no_timesheets_found_with_violations_or_overtime = 2131821336;

    public static int no_validations = 2131821337;

    public static int no_violations = 2131821338;

    public static int noactivity_msg_text = 2131821339;

    public static int noactivity_text = 2131821340;

    public static int nonbillable_msg_text = 2131821341;

    public static int nonbillable_text1 = 2131821342;

    public static int none_text = 2131821343;

    public static int noproject_text = 2131821344;

    public static int noresult_found = 2131821345;

    public static int noselection = 2131821346;

    public static int not_distributed = 2131821347;

    public static int notbillable_text = 2131821349;

    public static int nothing_toapprove = 2131821350;

    public static int notice_widget_title = 2131821351;

    /**
     * The singular-looking and plural-looking notification count fields differ by one letter and
     * have adjacent ids, 2131821352 and 2131821353. Using the wrong spelling silently picks the
     * other entry rather than failing.
     */
    public static int notification_count_and_message_text = 2131821352;

    public static int notifications_count_and_message_text = 2131821353;

    public static int notsubmitted_text = 2131821354;

    public static int nov_text = 2131821355;

    public static int number_asc = 2131821356;

    public static int number_desc = 2131821357;

    public static int numberudf_prompttext = 2131821358;

    public static int numeric_oef_limit_validation_message = 2131821359;

    public static int oct_text = 2131821360;

    public static int oef_disabled = 2131821361;

    public static int oef_enter_number = 2131821362;

    public static int oef_text_hint = 2131821363;

    public static int offline_error_msg_to_go_online_to_sync = 2131821364;

    public static int on_break = 2131821365;

    public static int one_validation = 2131821366;

    public static int operationexecutiontimeouterror = 2131821367;

    public static int optional_upgrade_message = 2131821368;

    public static int orientation = 2131821369;

    public static int out_capital_text = 2131821370;

    public static int out_text = 2131821371;

    public static int out_time = 2131821372;

    public static int overtime = 2131821373;

    public static int overtime_request_approval_request = 2131821374;

    public static int overtime_request_days = 2131821375;

    public static int overtimerequest = 2131821376;

    public static int overtimerequests_history = 2131821377;

    public static int overtimerequests_title = 2131821378;

    public static int overtimerequests_waiting_for_my_approval = 2131821379;

    public static int overwrite_existing_data = 2131821380;

    public static int overwrite_with = 2131821381;

    public static int overwrite_with_confirmation_message = 2131821382;

    public static int password_good_text = 2131821383;

    public static int password_great_text = 2131821384;

    public static int password_hints_label = 2131821385;

    public static int password_min_req_label = 2131821386;

    public static int password_soso_text = 2131821387;

    /**
     * This id is 2131821389 and the previous is 2131821387, so 2131821388 is skipped.
     */
    public static int password_weak_text = 2131821389;

    /**
     * The id jumps from 2131821389 to 2131821395.
     */
    public static int payroll_summary_widget_timestamp = 2131821395;

    public static int pending_approval_state_text = 2131821396;

    public static int pending_approvals_text = 2131821397;

    public static int pending_approvals_title = 2131821398;

    public static int pending_creation_state_text = 2131821399;

    public static int pending_delete_state_text = 2131821400;

    public static int pending_rejection_state_text = 2131821401;

    public static int pending_reopen_state_text = 2131821402;

    public static int pending_save_state_text = 2131821403;

    public static int pending_submission_state_text = 2131821404;

    public static int percent = 2131821405;

    public static int permission_message_for_external_storage = 2131821406;

    public static int permissiondialogtitle = 2131821407;

    public static int phonenumber_toastmsg_text = 2131821408;

    public static int playstore_error_msg = 2131821410;

    public static int please_enter_company_msg = 2131821411;

    public static int please_enter_email = 2131821412;

    public static int please_enter_password_msg = 2131821413;

    public static int please_enter_username_msg = 2131821414;

    public static int please_enter_verification_code_msg = 2131821415;

    public static int please_select = 2131821416;

    public static int previous_approvals_text = 2131821417;

    public static int previous_overtime_request_approvals_title = 2131821418;

    public static int processing = 2131821419;

    public static int program = 2131821420;

    public static int programindicator = 2131821421;

    public static int programs = 2131821422;

    public static int programssearchdefaulttext = 2131821423;

    public static int project = 2131821424;

    public static int project_co_manager = 2131821425;

    public static int project_co_managers = 2131821426;

    public static int project_group_name = 2131821427;

    public static int project_id = 2131821428;

    public static int project_manager = 2131821429;

    public static int project_managers = 2131821430;

    public static int project_toastmsg_text = 2131821432;

    public static int projectclient_fortext = 2131821433;

    public static int projectclient_intext = 2131821434;

    public static int projectindicator = 2131821435;

    public static int projects = 2131821436;

    public static int projectsearchdefaulttext = 2131821437;

    public static int projectslection = 2131821438;

    public static int projectvalidationmsg = 2131821439;

    public static int punch_activity_with_colon_text = 2131821446;

    public static int punch_card_resume_work = 2131821447;

    public static int punch_card_start_break = 2131821448;

    public static int punch_config_not_supported = 2131821451;

    public static int punch_confirmation_msg = 2131821452;

    public static int punch_create_punch_card_text = 2131821453;

    public static int punch_details_break_at = 2131821454;

    public static int punch_details_clocked_in_at = 2131821455;

    public static int punch_details_clocked_out_at = 2131821456;

    public static int punch_details_delete_punch_txt = 2131821457;

    public static int punch_details_title = 2131821458;

    public static int punch_details_transferred_at = 2131821459;

    /**
     * The singular and plural forms are separate fields: plural message 2131821460, singular
     * message 2131821461, and the same for the titles at 2131821462 and 2131821463. Choosing a
     * form by count means choosing a field, because no single id here covers both.
     */
    public static int punch_error_dialog_message_plural = 2131821460;

    public static int punch_error_dialog_message_singular = 2131821461;

    public static int punch_error_dialog_title_plural = 2131821462;

    public static int punch_error_dialog_title_singular = 2131821463;

    public static int punch_location_with_colon_text = 2131821464;

    public static int punch_my_timesheet = 2131821465;

    public static int punch_please_select_cpt_msg = 2131821466;

    public static int punch_please_select_pt_msg = 2131821467;

    public static int punch_please_select_some_title_msg = 2131821468;

    public static int punch_syncing_banner_text = 2131821469;

    public static int punch_task_with_colon_text = 2131821470;

    public static int punch_timesheet_break_text = 2131821471;

    public static int punch_timesheet_current_period = 2131821472;

    public static int punch_timesheet_overview_break_text = 2131821473;

    public static int punch_timesheet_total_worked_text = 2131821474;

    public static int punch_timezone_label = 2131821475;

    public static int punch_v2_99_violation_count = 2131821477;

    public static int punch_v2_timeoff_text = 2131821478;

    public static int punch_v2_timesheet_overview_break_text = 2131821479;

    public static int punch_v2_timesheet_overview_timeoff_text = 2131821480;

    public static int punch_v2_work_text = 2131821481;

    public static int punch_via_cloud_clock = 2131821482;

    public static int punch_via_mobile = 2131821483;

    public static int punch_via_web = 2131821484;

    public static int punchhistory = 2131821486;

    public static int pushnotification_aps = 2131821487;

    public static int pushnotification_b = 2131821488;

    public static int pushnotification_options = 2131821489;

    public static int pushnotification_t = 2131821490;

    public static int quarter_day = 2131821491;

    public static int quick_fill_with = 2131821492;

    public static int rate = 2131821493;

    public static int rate_x = 2131821494;

    public static int re_submit_timesheet = 2131821495;

    public static int reason_for_changes = 2131821496;

    public static int reason_for_resubmit = 2131821497;

    public static int receipt_photo = 2131821498;

    public static int recordvideo_prompttext = 2131821499;

    public static int refresh = 2131821500;

    public static int refresh_data = 2131821501;

    public static int reimbursementcurrency_missing_toastmsg_text = 2131821502;

    public static int reject_button_label = 2131821503;

    public static int reject_comments_required = 2131821504;

    public static int rejected_by_label = 2131821505;

    public static int rejected_entry_count_alert_dialog_text = 2131821506;

    public static int rejected_entry_count_label = 2131821507;

    public static int rejected_entry_timesheet_reopen_msg = 2131821508;

    public static int rejected_msg = 2131821509;

    public static int rejected_text = 2131821510;

    public static int reload = 2131821511;

    public static int remember_checkboxtext = 2131821512;

    public static int remember_only_checkboxtext = 2131821513;

    public static int remove_user = 2131821514;

    public static int remove_user_from_team_message = 2131821515;

    public static int remove_user_from_team_title = 2131821516;

    public static int reopen_time_entry = 2131821517;

    public static int reopen_timesheet_label = 2131821518;

    public static int reopening_time_entry_message = 2131821519;

    public static int reopening_timesheet_message = 2131821520;

    /**
     * This field breaks the alphabetical order of its neighbours, but its id, 2131821521, still
     * sits one above the previous field and one below the next. Ids follow position in this table,
     * not the spelling of the name.
     */
    public static int ixnerex_notification = 2131821521;

    public static int request_hours = 2131821522;

    public static int resend_verification_code_successful_msg = 2131821523;

    public static int resend_verification_code_text = 2131821524;

    public static int reset_password_dialog_body = 2131821525;

    public static int reset_password_dialog_success_text = 2131821526;

    public static int reset_password_dialog_title = 2131821527;

    public static int restricted = 2131821528;

    public static int resubmit_timesheet = 2131821529;

    public static int resume_confirmation_msg = 2131821530;

    public static int same_in_out_time_dialog_message1 = 2131821531;

    public static int same_in_out_time_dialog_message2 = 2131821532;

    public static int same_in_out_time_dialog_next_day_message1 = 2131821533;

    public static int same_in_out_time_dialog_next_day_message2 = 2131821534;

    public static int same_in_out_time_dialog_same_day_message1 = 2131821535;

    public static int same_in_out_time_dialog_same_day_message2 = 2131821536;

    public static int same_in_out_time_dialog_title = 2131821537;

    public static int samluser = 2131821538;

    public static int save = 2131821539;

    public static int save_in_progress_title = 2131821540;

    public static int saving_entries = 2131821541;

    public static int schedule = 2131821542;

    public static int schedule_units_label = 2131821543;

    public static int scheduled_units_label = 2131821544;

    public static int search = 2131821545;

    public static int search_all = 2131821546;

    public static int search_by_category = 2131821547;

    public static int search_client = 2131821548;

    public static int search_for_an_address = 2131821549;

    public static int search_project = 2131821551;

    public static int search_task = 2131821552;

    public static int search_with_args = 2131821553;

    public static int searchig_address_not_available = 2131821555;

    public static int select = 2131821558;

    public static int select_a = 2131821559;

    public static int select_all = 2131821560;

    public static int select_an_employee = 2131821561;

    public static int select_an_option = 2131821562;

    public static int select_an_option_capitalized = 2131821563;

    public static int select_atleast_one_client = 2131821564;

    public static int select_client = 2131821565;

    public static int select_copy_option = 2131821566;

    public static int select_date = 2131821567;

    public static int select_distribution_category_error_msg = 2131821568;

    public static int select_distribution_category_title = 2131821569;

    public static int select_file_prompttext = 2131821570;

    public static int select_from_bookmarks = 2131821571;

    public static int select_image_video = 2131821572;

    public static int select_project = 2131821573;

    public static int select_project_task = 2131821574;

    public static int select_prompttext = 2131821575;

    public static int select_task_message = 2131821576;

    public static int select_time_entries = 2131821577;

    public static int select_timeoff_type = 2131821578;

    public static int selectbreakentry = 2131821579;

    public static int send_username_successful = 2131821580;

    /**
     * After this field's 2131821581, the next id is 2131821586, so four values are skipped.
     */
    public static int sep_text = 2131821581;

    public static int service_center = 2131821586;

    public static int service_centers = 2131821587;

    public static int session_timeout = 2131821588;

    public static int set_time = 2131821589;

    public static int settings = 2131821590;

    public static int settings_login_option_header = 2131821591;

    public static int settings_logout_text = 2131821592;

    public static int settings_permission_text = 2131821593;

    public static int settings_versiontext = 2131821594;

    public static int shifts_currentshift = 2131821595;

    public static int shifts_day = 2131821596;

    public static int shifts_futureshifts = 2131821597;

    public static int shifts_noshifts = 2131821598;

    public static int shifts_shiftdetails = 2131821599;

    public static int shifts_shiftnotes = 2131821600;

    public static int shifts_timeoff_allday_text = 2131821601;

    public static int shifts_totalhours = 2131821602;

    /**
     * Naming styles vary within the table: this field uses camelCase, while most others use lower
     * case with underscores. References must copy the exact spelling.
     */
    public static int shortcutDisabledMsg = 2131821603;

    public static int shortcutSigninDisabledMsg = 2131821604;

    public static int show_all_actions = 2131821605;

    public static int show_less = 2131821606;

    public static int show_less_actions = 2131821607;

    public static int show_more = 2131821608;

    public static int sign_in = 2131821611;

    public static int singletimeoff_approvereject_errormsg = 2131821612;

    public static int singletimesheet_approvereject_errormsg = 2131821613;

    public static int skipbutton = 2131821614;

    public static int sort_time_entries_title = 2131821615;

    public static int sorting = 2131821616;

    public static int start_typing_an_address = 2131821617;

    public static int started_break_text = 2131821618;

    /**
     * The id is 2131821620 and the previous is 2131821618, so 2131821619 is unnamed.
     */
    public static int submission_failed = 2131821620;

    public static int submission_failure_message = 2131821621;

    public static int submit = 2131821622;

    public static int submit_error_message_sub_title = 2131821623;

    public static int submit_error_message_title = 2131821624;

    public static int submit_no_users_selected_message = 2131821625;

    public static int submit_time_entries = 2131821626;

    public static int submit_timesheet = 2131821627;

    public static int submit_timesheets = 2131821628;

    public static int submitted_text = 2131821629;

    public static int submitted_toastmsg_text = 2131821630;

    public static int submitting_text = 2131821631;

    public static int submitting_timesheet = 2131821632;

    public static int submitting_timesheet_with_entries = 2131821633;

    public static int suggestions = 2131821634;

    public static int suggestions_AddAnotherWordOrTwo = 2131821635;

    /**
     * The suggestions_ fields, and the warning_ fields further down, use CamelCase after the
     * prefix. Each has its own id in a consecutive run, from 2131821635 to 2131821644 here.
     */
    public static int suggestions_AllCapsEasy = 2131821636;

    public static int suggestions_AvoidDatesYearsAssociatedYou = 2131821637;

    public static int suggestions_AvoidRepeatedWordsAndChars = 2131821638;

    public static int suggestions_AvoidSequences = 2131821639;

    public static int suggestions_AvoidYearsAssociatedYou = 2131821640;

    public static int suggestions_CapsDontHelp = 2131821641;

    public static int suggestions_PredictableSubstitutionsEasy = 2131821642;

    public static int suggestions_ReversedWordEasy = 2131821643;

    public static int suggestions_UseLongerKeyboardPattern = 2131821644;

    public static int suggestions_default = 2131821645;

    public static int suggestionsrow_header = 2131821646;

    public static int takepicture_prompttext = 2131821648;

    public static int taptoselect = 2131821649;

    public static int task = 2131821650;

    /**
     * tasks is 2131821652 while task just above is 2131821650, so the pair is not adjacent in id
     * even though it is adjacent in the source.
     */
    public static int tasks = 2131821652;

    public static int tasksearchdefaulttext = 2131821653;

    public static int tasksearchviewtitle = 2131821654;

    public static int taskvalidationmsg = 2131821655;

    public static int td_display_time_as_days_entry_label = 2131821656;

    public static int td_display_time_as_percent_label = 2131821657;

    public static int team = 2131821658;

    public static int team_members = 2131821659;

    public static int teamtime_overview_break_only = 2131821660;

    public static int teamtime_overview_break_overtime = 2131821661;

    public static int teamtime_overview_break_overtime_violation = 2131821662;

    public static int teamtime_overview_break_violation = 2131821663;

    public static int teamtime_overview_overtime_only = 2131821664;

    public static int teamtime_overview_overtime_violation = 2131821665;

    public static int teamtime_title = 2131821666;

    public static int teamtimesheet = 2131821667;

    public static int tenant_migrated = 2131821669;

    public static int text_asc = 2131821671;

    public static int text_desc = 2131821672;

    public static int text_hyphen_separator = 2131821673;

    public static int textudf_prompttext = 2131821674;

    public static int threequarter_day = 2131821675;

    public static int time = 2131821676;

    public static int time_distribution = 2131821677;

    public static int time_duration_days = 2131821678;

    /**
     * time_duration_decimal_Hrs and time_duration_decimal_hrs differ only by the case of one
     * letter. Java treats them as two fields, with ids 2131821679 and 2131821680, so changing the
     * case in a reference switches entries instead of failing to compile.
     */
    public static int time_duration_decimal_Hrs = 2131821679;

    public static int time_duration_decimal_hrs = 2131821680;

    public static int time_duration_percent = 2131821681;

    public static int time_entries_not_reopened_label_headline_msg = 2131821682;

    public static int time_entries_not_reopened_label_subline_msg = 2131821683;

    public static int time_entry = 2131821684;

    public static int time_entry_approval_waiting_on_label = 2131821685;

    public static int time_entry_comments_msg1 = 2131821686;

    public static int time_entry_comments_msg2 = 2131821687;

    public static int time_entry_comments_submit_msg1 = 2131821688;

    public static int time_entry_comments_submit_msg2 = 2131821689;

    public static int time_entry_delete_confirmation_msg = 2131821690;

    public static int time_entry_max_value = 2131821691;

    public static int time_entry_placeholder_confirmation = 2131821692;

    public static int time_entry_reject_failed = 2131821693;

    public static int time_entry_reopen_failed = 2131821694;

    public static int time_entry_resubmit_msg = 2131821695;

    public static int time_off_booking = 2131821696;

    public static int time_off_delete_pending_removal = 2131821697;

    public static int timeavailable_msg_text = 2131821698;

    /**
     * This name mixes camelCase and underscores, so it must be spelled exactly as declared.
     */
    public static int timeoffBooking_deletemessage = 2131821699;

    public static int timeoff_approval_request = 2131821700;

    public static int timeoff_approvals_empty_list_label = 2131821701;

    public static int timeoff_approvereject_errormsg = 2131821702;

    public static int timeoff_balances_title = 2131821703;

    public static int timeoff_booking_end_date = 2131821704;

    public static int timeoff_booking_start_date = 2131821705;

    public static int timeoff_bookings_title = 2131821706;

    public static int timeoff_daystext = 2131821707;

    public static int timeoff_daytext = 2131821708;

    public static int timeoff_delete_failed = 2131821709;

    public static int timeoff_holidays_title = 2131821710;

    public static int timeoff_hourstext = 2131821711;

    public static int timeoff_in_lieu_at_rate = 2131821712;

    public static int timeoff_in_lieu_available_hours = 2131821713;

    public static int timeoff_in_lieu_available_hrs = 2131821714;

    public static int timeoff_in_lieu_deposit_hours = 2131821715;

    public static int timeoff_in_lieu_deposit_hrs = 2131821716;

    public static int timeoff_in_lieu_description = 2131821717;

    public static int timeoff_in_lieu_elect_hours = 2131821718;

    public static int timeoff_in_lieu_elect_hrs = 2131821719;

    public static int timeoff_in_lieu_overview_rate_text = 2131821720;

    public static int timeoff_in_lieu_overview_timeoff_type = 2131821721;

    public static int timeoff_in_lieu_paid_hours = 2131821722;

    public static int timeoff_in_lieu_paid_hrs = 2131821723;

    public static int timeoff_notification_type = 2131821724;

    public static int timeoff_notsubmitted_message = 2131821725;

    public static int timeoff_pending_approvals_title = 2131821726;

    public static int timeoff_previous_approvals_title = 2131821727;

    public static int timeoff_submit_failed = 2131821728;

    public static int timeoff_submittedon = 2131821729;

    public static int timeoff_time_taken = 2131821730;

    public static int timeoff_title = 2131821731;

    public static int timeoffsearchdefaulttext = 2131821732;

    public static int timeofftype = 2131821733;

    public static int timepunches = 2131821734;

    public static int timesheet_acceptdisclaimer_validation_error_msg = 2131821735;

    public static int timesheet_approval_request = 2131821736;

    public static int timesheet_approvals_projecthour_label = 2131821737;

    public static int timesheet_approvereject_errormsg = 2131821738;

    public static int timesheet_audit_trail_note = 2131821739;

    public static int timesheet_cannot_reopen_msg = 2131821740;

    public static int timesheet_dayprojectsummarybutton = 2131821741;

    public static int timesheet_dcaa_commentslabel = 2131821742;

    public static int timesheet_dcaa_dialog_message = 2131821743;

    public static int timesheet_dcaa_textviewtitle = 2131821744;

    public static int timesheet_extendedinout_message1 = 2131821745;

    public static int timesheet_fields = 2131821746;

    public static int timesheet_footer_disclaimerheader = 2131821747;

    public static int timesheet_footer_timesheet_approvalhistory = 2131821748;

    public static int timesheet_footer_totalhourstext = 2131821749;

    public static int timesheet_formatnotsuported_message2 = 2131821750;

    public static int timesheet_header_timesheetactivitiesthisperiodheadertext = 2131821751;

    public static int timesheet_header_timesheetpayrollheadertext = 2131821752;

    public static int timesheet_header_timesheetprojectsthisperiodheadertext = 2131821753;

    public static int timesheet_header_timesheetprojectsummary = 2131821754;

    public static int timesheet_header_timesheetprojectsummarybutton = 2131821755;

    public static int timesheet_if_uri_not_found = 2131821756;

    public static int timesheet_infotext = 2131821757;

    public static int timesheet_level_violations = 2131821758;

    public static int timesheet_noneselected = 2131821759;

    public static int timesheet_not_submitted_msg1 = 2131821760;

    public static int timesheet_not_submitted_msg2 = 2131821761;

    public static int timesheet_notification_type = 2131821762;

    public static int timesheet_otmsg_text = 2131821763;

    public static int timesheet_overlap_text = 2131821764;

    public static int timesheet_overlapmsg_text = 2131821765;

    public static int timesheet_period_select = 2131821766;

    public static int timesheet_regmsg_text = 2131821767;

    public static int timesheet_reopen_failed = 2131821768;

    public static int timesheet_reopen_timesheet = 2131821769;

    public static int timesheet_reopened_success_message = 2131821770;

    public static int timesheet_reopened_timesheet = 2131821771;

    public static int timesheet_search_noresult = 2131821772;

    public static int timesheet_submit_batch_failure_msg = 2131821773;

    public static int timesheet_submitted = 2131821774;

    public static int timesheet_sync_message = 2131821775;

    public static int timesheet_template_or_period_not_assigned = 2131821776;

    public static int timesheet_timeentryrowdelete = 2131821777;

    public static int timesheet_timesheetdayviewinout_dialog_crossover_message1 = 2131821778;

    public static int timesheet_timesheetdayviewinout_dialog_crossover_message2 = 2131821779;

    public static int timesheet_timesheetdayviewinout_dialog_crossover_message_last_weekday = 2131821780;

    public static int timesheet_timesheetdayviewinout_dialog_yes = 2131821781;

    public static int timesheet_timesheetdayviewsfragment_pagerlistitemchildcomment_deleterow = 2131821782;

    public static int timesheet_timesheetdayviewsfragment_pagerlistitemchildcomment_vieweditrow = 2131821783;

    public static int timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_reopentext = 2131821784;

    public static int timesheet_totext_msg = 2131821785;

    public static int timesheet_unsubmit_timesheet = 2131821786;

    public static int timesheetextendedinouthelptipone = 2131821787;

    public static int timesheetextendedinouthelptiptwo = 2131821788;

    public static int timesheets = 2131821789;

    public static int timesummary = 2131821790;

    public static int timesummary_billablehours = 2131821791;

    public static int timesummary_breakhours = 2131821792;

    public static int timesummary_non_billablehours = 2131821793;

    public static int timesummary_timeoffhours = 2131821794;

    public static int timesummary_total = 2131821795;

    public static int timesummary_workhours = 2131821796;

    public static int timetaken_msg_text = 2131821797;

    public static int timezones_screen_title = 2131821798;

    public static int timoff_in_lieu_timeoff_type_not_assigned_message = 2131821799;

    public static int to = 2131821800;

    public static int to_account = 2131821801;

    public static int to_end = 2131821802;

    public static int today = 2131821803;

    public static int today_date = 2131821804;

    public static int total = 2131821805;

    public static int total_amount = 2131821806;

    public static int total_pay_text = 2131821807;

    public static int total_time = 2131821808;

    public static int touch_id = 2131821809;

    public static int touch_id_delete_confirmation_msg = 2131821810;

    public static int touch_id_dialog_description = 2131821811;

    public static int touch_id_dialog_title = 2131821812;

    public static int touch_id_ixnerex_accout = 2131821813;

    public static int transfer = 2131821814;

    public static int transfer_confirmation_msg = 2131821815;

    public static int trouble_signing_in_dialog_title = 2131821816;

    public static int trouble_signing_in_forgot_login_details = 2131821817;

    public static int trouble_signing_in_forgot_password = 2131821818;

    public static int trouble_signing_in_forgot_password_username = 2131821819;

    public static int type_to_search = 2131821820;

    public static int type_toastmsg_text = 2131821821;

    public static int units = 2131821822;

    /**
     * unknown_company (2131821823) and unknowncompany (2131821825) are different fields, with
     * unknown_version_name taking 2131821824 between them. Dropping or adding the underscore
     * selects a different entry.
     */
    public static int unknown_company = 2131821823;

    public static int unknown_version_name = 2131821824;

    public static int unknowncompany = 2131821825;

    public static int unsubmitted_toastmsg_text = 2131821826;

    public static int untracked_msg_text = 2131821827;

    public static int update = 2131821828;

    public static int update_available = 2131821829;

    public static int update_required = 2131821830;

    public static int update_with = 2131821831;

    public static int update_with_confirmation_message = 2131821832;

    public static int uploadfile_prompttext = 2131821833;

    public static int uri_not_found_refresh_error_popup_msg = 2131821834;

    public static int userdisabled = 2131821835;

    public static int validation_comments_field = 2131821837;

    public static int validation_endtime_field = 2131821838;

    public static int validation_project_field = 2131821839;

    public static int validation_starttime_field = 2131821840;

    public static int validation_status_text = 2131821841;

    public static int verification_code_text = 2131821842;

    /**
     * The capital B here is part of the identifier, and verify_by would not resolve.
     */
    public static int verify_By = 2131821843;

    public static int view_as_hierarchy = 2131821844;

    public static int view_by_level = 2131821845;

    public static int view_expense_entry_title = 2131821846;

    public static int view_my_schedule = 2131821847;

    public static int view_task_by_hierarchy = 2131821848;

    public static int view_task_by_hierarchy_description = 2131821849;

    public static int view_task_by_level = 2131821850;

    public static int view_task_by_level_description = 2131821851;

    public static int viewentry = 2131821852;

    public static int waitingforapproval_text = 2131821853;

    public static int waiver = 2131821854;

    public static int want_to_discard_changes_msg = 2131821855;

    /**
     * Like the suggestions_ group, these warning_ fields use CamelCase after the prefix, with ids
     * running consecutively from 2131821856 to 2131821869.
     */
    public static int warning_CommonNameSurnamesEasy = 2131821856;

    public static int warning_CommonPasswords = 2131821857;

    public static int warning_DatesEasy = 2131821858;

    public static int warning_NameSurnamesEasy = 2131821859;

    public static int warning_RecentYearsEasy = 2131821860;

    public static int warning_RepeatsLikeAaaEasy = 2131821861;

    public static int warning_RepeatsLikeAbcSlighterHarder = 2131821862;

    public static int warning_SequenceAbcEasy = 2131821863;

    public static int warning_ShortKeyboardPatterns = 2131821864;

    public static int warning_SimilarCommonPasswords = 2131821865;

    public static int warning_StraightRow = 2131821866;

    public static int warning_Top100Passwords = 2131821867;

    public static int warning_Top10Passwords = 2131821868;

    public static int warning_WordEasy = 2131821869;

    public static int warning_count_info = 2131821870;

    public static int wbs_favorite_batch_delete_confirmation_msg = 2131821871;

    public static int wbs_favorite_delete_confirmation_msg = 2131821872;

    public static int wbs_favorite_limit_reached_msg = 2131821873;

    public static int wbs_favorites_bucket_method_client_select_text = 2131821874;

    public static int wbs_favorites_not_available_text = 2131821875;

    public static int wbs_favorites_remove_all_text = 2131821876;

    public static int wbs_favorites_tab_label = 2131821877;

    public static int wbs_favorites_unassigned_text = 2131821878;

    public static int widget_hour_minutes_time_format = 2131821879;

    public static int widget_payroll_summary_hrs_text = 2131821880;

    public static int widget_payroll_summary_title = 2131821881;

    public static int widget_summary_asof_timestamp = 2131821882;

    public static int widget_time_punches = 2131821883;

    public static int widget_timeoff_in_lieu_title = 2131821884;

    public static int with_out_violations = 2131821885;

    public static int with_violations = 2131821886;

    public static int work = 2131821887;

    public static int work_remaining = 2131821888;

    /**
     * This is the last field declared. Its id is 1345 above the first field's (2131821889 minus
     * 2131820544), so that range covers 1346 values, while the table declares 1089 fields. The 257
     * unnamed values in between come from the gaps seen throughout.
     */
    public static int yes = 2131821889;
}
