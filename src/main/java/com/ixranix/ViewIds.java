/*
 * Maps readable names to int ids through public static fields of one abstract class, so other code
 * can refer to a view by name instead of by number. Most fields hold a literal number. The run
 * from approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout through
 * daily_fields_shimmer_view_container, and the last four fields, instead copy the same-named field
 * of R.id while the class initializes. No field is final, so none is a compile-time constant, and
 * any code can reassign one; every later reader then sees the new value.
 */
package com.ixranix;

/**
 * Abstract and holding only static fields, so no instance is ever needed: callers read
 * ViewIds.name directly. The first read or write of any field runs the static initializer, which
 * assigns every field in the order it is declared, including the R.id copies. The class declares
 * no methods, so nothing here checks that two names hold different numbers; any lookup from a
 * number back to a name has to match exact values.
 */
public abstract class ViewIds {
    /**
     * Literal values like this are plain int numbers written into the source. Because the field is
     * not final, the compiler does not inline it into callers and each use reads the field at run
     * time. For the same reason it cannot be used as a case label in a switch statement, so code
     * that branches on these ids has to use if/else comparisons.
     */
    public static int action_add_punch_card = 2131230772;
    /**
     * Neighbouring names here hold neighbouring numbers, 2131230772 then 2131230773, but that
     * holds only within short runs. The jumps further down mean no id should be computed from
     * another by adding an offset.
     */
    public static int action_addbookedtimeoff = 2131230773;
    public static int action_addovertimerequest = 2131230774;
    public static int action_addtaskbutton = 2131230775;
    public static int action_addtimeoff = 2131230776;
    public static int action_agiletimesheet = 2131230777;
    public static int action_agiletimesheet_button = 2131230778;
    /**
     * The number steps from 2131230778 on action_agiletimesheet_button to 2131230786 here, a jump
     * of 8, so the gap between two adjacent fields carries no meaning and each id has to be read
     * from its own field.
     */
    public static int action_clear_sort = 2131230786;
    public static int action_clearall = 2131230787;
    /**
     * Another jump, from 2131230787 on action_clearall to 2131230790 here; as before, only the
     * exact value stored in this field identifies it.
     */
    public static int action_date = 2131230790;
    public static int action_delete_all = 2131230791;
    public static int action_icon_image = 2131230793;
    /**
     * action_indeterminate (2131230795) and action_intermediate (2131230796) are two separate
     * fields with two numbers; one cannot stand in for the other.
     */
    public static int action_indeterminate = 2131230795;
    public static int action_intermediate = 2131230796;
    public static int action_punchmenu = 2131230802;
    public static int action_refresh = 2131230803;
    public static int action_resubmit = 2131230804;
    /**
     * action_save (2131230805) and action_savebutton (2131230806) differ by one and are distinct
     * ids; choosing the wrong name compiles without complaint but compares against the other
     * number.
     */
    public static int action_save = 2131230805;
    public static int action_savebutton = 2131230806;
    public static int action_search = 2131230807;
    public static int action_see_bookmark = 2131230808;
    public static int action_selectall = 2131230809;
    public static int action_skip = 2131230810;
    public static int action_sort = 2131230811;
    public static int action_summary = 2131230812;
    public static int action_weeklysummary = 2131230814;
    /**
     * actionbutton (2131230815) and actionbutton1 (2131230816) are independent fields; the
     * trailing 1 does not make one derived from the other.
     */
    public static int actionbutton = 2131230815;
    public static int actionbutton1 = 2131230816;
    /**
     * actionprogressbar (2131230817) and actionprogressbar_new (2131230818) hold different
     * numbers, so switching code from one name to the other changes which id it compares against.
     */
    public static int actionprogressbar = 2131230817;
    public static int actionprogressbar_new = 2131230818;
    /**
     * The number jumps from 2131230818 to 2131230820 here, consistent with the rule that gaps
     * between fields carry no meaning.
     */
    public static int activity = 2131230820;
    /**
     * The activity_billing_customview_listitemrow_ prefix runs from 2131230821 to 2131230825. Its
     * suffixes billingname, commentsicon and verticalseparator reappear under the noprojecttask_,
     * projecttask_billing_ and projectwithouttask_ customview prefixes, each time with a number of
     * its own, so the full prefix decides which id is meant.
     */
    public static int activity_billing_customview_listitemrow_activitybillinglayout = 2131230821;
    public static int activity_billing_customview_listitemrow_billingactivityudfname = 2131230822;
    public static int activity_billing_customview_listitemrow_billingname = 2131230823;
    public static int activity_billing_customview_listitemrow_commentsicon = 2131230824;
    public static int activity_billing_customview_listitemrow_verticalseparator = 2131230825;
    /**
     * After activity_billing_customview_listitemrow_verticalseparator at 2131230825 the sequence
     * skips to 2131230827 here.
     */
    public static int activity_layout = 2131230827;
    public static int activity_text = 2131230828;
    public static int activity_title = 2131230829;
    public static int activity_value = 2131230830;
    /**
     * From add_bookmark_arrow_view (2131230832) to additional_views_container (2131230880) the
     * numbers rise by exactly one per field, 49 fields with no gap, the longest unbroken run near
     * the top of the class.
     */
    public static int add_bookmark_arrow_view = 2131230832;
    /**
     * The add_*_oef_layout names (add_break_oef_layout, add_in_oef_layout, add_out_oef_layout,
     * add_punch_oef_layout, add_transfer_oef_layout) share a suffix but each has its own number,
     * from 2131230833 to 2131230877.
     */
    public static int add_break_oef_layout = 2131230833;
    /**
     * add_break_time_tab and add_break_time_text come as a tab/text pair with consecutive numbers,
     * like add_work_time_tab/text and the add_punch_in, out, break and transfer tab/text pairs
     * below.
     */
    public static int add_break_time_tab = 2131230834;
    public static int add_break_time_text = 2131230835;
    public static int add_entry_main_layout = 2131230836;
    public static int add_entry_top_view = 2131230837;
    public static int add_hours_multiple_days_layout = 2131230838;
    public static int add_hours_multiple_days_switch = 2131230839;
    public static int add_hours_multiple_days_switch_divider = 2131230840;
    public static int add_hours_multiple_days_title = 2131230841;
    public static int add_in_oef_layout = 2131230842;
    public static int add_new_entry = 2131230843;
    public static int add_new_entry_label = 2131230844;
    public static int add_new_inout_entry_layout = 2131230845;
    public static int add_out_oef_layout = 2131230846;
    public static int add_punch_action_image_view = 2131230847;
    public static int add_punch_action_text_view = 2131230848;
    public static int add_punch_break_label_view = 2131230849;
    public static int add_punch_break_layout = 2131230850;
    public static int add_punch_break_main_layout = 2131230851;
    public static int add_punch_break_tab = 2131230852;
    public static int add_punch_break_text = 2131230853;
    public static int add_punch_break_view = 2131230854;
    public static int add_punch_btn = 2131230855;
    public static int add_punch_date_view = 2131230856;
    /**
     * add_punch_in_tab (2131230857) and add_punch_in_text (2131230858): in each tab/text pair the
     * tab name holds the lower number by one.
     */
    public static int add_punch_in_tab = 2131230857;
    public static int add_punch_in_text = 2131230858;
    public static int add_punch_include_layout = 2131230859;
    public static int add_punch_layout = 2131230860;
    public static int add_punch_oef_layout = 2131230861;
    /**
     * The three add_punch_oef value fields, numeric, tag and text, sit at 2131230862 to
     * 2131230864; the same three suffixes recur under oef_ further down with other numbers.
     */
    public static int add_punch_oef_numeric_value = 2131230862;
    public static int add_punch_oef_tag_value = 2131230863;
    public static int add_punch_oef_text_value = 2131230864;
    public static int add_punch_oef_title = 2131230865;
    public static int add_punch_out_tab = 2131230866;
    public static int add_punch_out_text = 2131230867;
    public static int add_punch_time_view = 2131230868;
    public static int add_punch_top_scroll = 2131230869;
    public static int add_punch_transfer_tab = 2131230870;
    public static int add_punch_transfer_text = 2131230871;
    public static int add_team_member_button = 2131230872;
    public static int add_team_member_text = 2131230873;
    public static int add_time_entries_label = 2131230874;
    public static int add_time_entries_label2 = 2131230875;
    public static int add_time_entry_btn = 2131230876;
    public static int add_transfer_oef_layout = 2131230877;
    public static int add_work_time_tab = 2131230878;
    public static int add_work_time_text = 2131230879;
    public static int additional_views_container = 2131230880;
    /**
     * The sequence jumps from 2131230880 to 2131230887 here, starting the all_ prefix, which runs
     * 2131230887 to 2131230894 without a gap.
     */
    public static int all_approvalhistory = 2131230887;
    public static int all_modificationhistory = 2131230888;
    public static int all_overtimerequests = 2131230889;
    public static int all_punch_cards_client = 2131230890;
    public static int all_punch_cards_main_scroll = 2131230891;
    public static int all_punch_cards_project = 2131230892;
    public static int all_punch_cards_recyclerview = 2131230893;
    public static int all_punch_cards_task = 2131230894;
    /**
     * alloc_category_ fields run 2131230895 to 2131230898, directly after all_punch_cards_task at
     * 2131230894.
     */
    public static int alloc_category_divider = 2131230895;
    public static int alloc_category_header = 2131230896;
    public static int alloc_category_rootview = 2131230897;
    public static int alloc_category_sub_header = 2131230898;
    public static int allocation_clients_recycler_view = 2131230899;
    /**
     * ambiguous_dialog_message1, message2 and title (2131230901 to 2131230903) mirror the
     * same_in_out_dialog_message1, message2 and title fields further down, which have numbers of
     * their own.
     */
    public static int ambiguous_dialog_message1 = 2131230901;
    public static int ambiguous_dialog_message2 = 2131230902;
    public static int ambiguous_dialog_title = 2131230903;
    public static int amount_layout = 2131230904;
    /**
     * The app_rating_feedback_ fields run 2131230910 to 2131230914; the sequence jumps here from
     * 2131230904 on amount_layout.
     */
    public static int app_rating_feedback_nothanks_textview = 2131230910;
    public static int app_rating_feedback_ratingbar = 2131230911;
    public static int app_rating_feedback_remindmelater_textview = 2131230912;
    public static int app_rating_feedback_submitrating_textview = 2131230913;
    public static int app_rating_feedback_titletext = 2131230914;
    public static int apply_filter = 2131230915;
    /**
     * Two prefix spellings coexist: approval_history_ (2131230916 to 2131230918) and
     * approvalhistory_ (2131230923 to 2131230933). They are separate families, so code must use
     * the spelling that the relevant field actually has.
     */
    public static int approval_history_items_container = 2131230916;
    public static int approval_history_list_item_layout = 2131230917;
    public static int approval_history_section_title = 2131230918;
    public static int approval_info_container = 2131230919;
    public static int approval_waiting_on_container = 2131230920;
    public static int approval_waiting_on_label = 2131230921;
    public static int approval_waiting_on_value = 2131230922;
    public static int approvalhistory_action = 2131230923;
    public static int approvalhistory_action_indicator_layout = 2131230924;
    public static int approvalhistory_details_recyclerview = 2131230925;
    /**
     * approvalhistory_overview_shimmer_view_container, approvalhistory_widget_layout,
     * approvalhistory_widget_root_layout and approvalhistory_widget_title have counterparts under
     * modificationhistory_ with the same suffixes and other numbers.
     */
    public static int approvalhistory_overview_shimmer_view_container = 2131230926;
    public static int approvalhistory_shimmer_layout = 2131230927;
    public static int approvalhistory_timestamp = 2131230928;
    public static int approvalhistory_user_textView = 2131230929;
    public static int approvalhistory_widget_id = 2131230930;
    public static int approvalhistory_widget_layout = 2131230931;
    public static int approvalhistory_widget_root_layout = 2131230932;
    public static int approvalhistory_widget_title = 2131230933;
    /**
     * Under the approvals_approvalsfragment_approvalslist_ prefix, list and list_progressBar sit
     * next to listrow_ and listrowheader_ fields; the values run 2131230934 to 2131230939 with no
     * gap.
     */
    public static int approvals_approvalsfragment_approvalslist_list = 2131230934;
    public static int approvals_approvalsfragment_approvalslist_list_progressBar = 2131230935;
    public static int approvals_approvalsfragment_approvalslist_listrow_arrowimage = 2131230936;
    public static int approvals_approvalsfragment_approvalslist_listrow_label = 2131230937;
    public static int approvals_approvalsfragment_approvalslist_listrow_value = 2131230938;
    public static int approvals_approvalsfragment_approvalslist_listrowheader_label = 2131230939;
    /**
     * The approvals_approvalstimesheetdayviewsinoutfragment_ family (2131230940 to 2131230965)
     * uses the same suffixes as timesheet_timesheetdayviewsinoutfragment_ (2131233352 to
     * 2131233383). The timesheet family adds deletedetailslayout, deleterow, deleterowicon,
     * entryactionslayout, entrydetails and entrydetailsicon, so a suffix found there may have no
     * approvals twin.
     */
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentfieldseparator = 2131230940;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentseditText = 2131230941;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentsudflayout = 2131230942;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentered = 2131230943;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditText = 2131230944;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditTextlayout = 2131230945;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryfieldseparator = 2131230946;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeoffudfs = 2131230947;
    /**
     * The suffix is spelled timoffentryudflayout in both inout families, and code must use that
     * exact spelling.
     */
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timoffentryudflayout = 2131230948;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_in = 2131230949;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_out = 2131230950;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_total = 2131230951;
    /**
     * Each pagerlistitemtimeoffrow_ field that has an _expanded twin holds the number just below
     * it, for example commentsicon at 2131230953 and commentsicon_expanded at 2131230954.
     */
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_collapsedlayout = 2131230952;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon = 2131230953;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon_expanded = 2131230954;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsiconlayout = 2131230955;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsiconlayout_expanded = 2131230956;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration = 2131230957;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration_expanded = 2131230958;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_expandedlayout = 2131230959;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffdurationlayout = 2131230960;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffdurationlayout_expanded = 2131230961;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname = 2131230962;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname_expanded = 2131230963;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffnamelayout = 2131230964;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffnamelayout_expanded = 2131230965;
    /**
     * approvals_bottomsheet_layout (2131230966) and approvals_pending_bottomsheet (2131231016) are
     * unrelated fields despite the shared word.
     */
    public static int approvals_bottomsheet_layout = 2131230966;
    /**
     * The approvals_expensedetailsfragment_ family runs 2131230967 to 2131230992; its
     * expensedeudate field keeps that spelling, as does timesheetdeudate under
     * approvals_timesheet_weeklysummary_navigationui_.
     */
    public static int approvals_expensedetailsfragment_employeeName = 2131230967;
    public static int approvals_expensedetailsfragment_employeedetaillayout = 2131230968;
    public static int approvals_expensedetailsfragment_employeedetailsublayout = 2131230969;
    public static int approvals_expensedetailsfragment_expensecounter = 2131230970;
    public static int approvals_expensedetailsfragment_expensedetailslist = 2131230971;
    /**
     * Each X_button here is followed by X_buttonprogressbar with the next number, approve at
     * 2131230972/2131230973 and reject at 2131230977/2131230978; the same pairing recurs in the
     * pending and pending time-off approvals families.
     */
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approve_button = 2131230972;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approve_buttonprogressbar = 2131230973;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approvercomments = 2131230974;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approvercomments_edittext = 2131230975;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_pendinglistfooter = 2131230976;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_reject_button = 2131230977;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_reject_buttonprogressbar = 2131230978;
    /**
     * The totalexpenses, totalexpenses_reimbursement, _reimbursementcurrency, _total and
     * _totalcurrency suffixes (2131230979 to 2131230983) recur under
     * expenses_expensedetailsfragment_expensedetailslistfooter_ at 2131231696 to 2131231700.
     */
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses = 2131230979;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses_reimbursement = 2131230980;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses_reimbursementcurrency = 2131230981;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses_total = 2131230982;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses_totalcurrency = 2131230983;
    public static int approvals_expensedetailsfragment_expensedetailslistheader = 2131230984;
    public static int approvals_expensedetailsfragment_expensedeudate = 2131230985;
    public static int approvals_expensedetailsfragment_expenselistfooter = 2131230986;
    public static int approvals_expensedetailsfragment_header = 2131230987;
    public static int approvals_expensedetailsfragment_header_commentsimageview = 2131230988;
    public static int approvals_expensedetailsfragment_listProgressBar = 2131230989;
    public static int approvals_expensedetailsfragment_nextbutton = 2131230990;
    public static int approvals_expensedetailsfragment_noexpensedetailsmessage = 2131230991;
    public static int approvals_expensedetailsfragment_previousbutton = 2131230992;
    /**
     * The approvals_expenses_ disclaimer family (acceptcheckbox through disclaimertitle,
     * 2131230993 to 2131230998) has six fields with the same suffixes as
     * expenses_expensedetailsfragment_expensedetailslistfooter_ acceptcheckbox through
     * disclaimertitle at 2131231682 to 2131231687.
     */
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_acceptcheckbox = 2131230993;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimer = 2131230994;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimerheader = 2131230995;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertext = 2131230996;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertextlayout = 2131230997;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertitle = 2131230998;
    /**
     * approvals_expensespendingapprovalsfragment_ runs 2131230999 to 2131231014 and pairs each
     * approve/reject button with a buttonprogressbar one number higher.
     */
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_checkBox = 2131230999;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_employeename = 2131231000;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_expensedate = 2131231001;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_expensesheet_description = 2131231002;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_reimbursementamount = 2131231003;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrowheader_duedate = 2131231004;
    public static int approvals_expensespendingapprovalsfragment_ui_approve_button = 2131231005;
    public static int approvals_expensespendingapprovalsfragment_ui_approve_buttonprogressbar = 2131231006;
    public static int approvals_expensespendingapprovalsfragment_ui_approvercomments = 2131231007;
    public static int approvals_expensespendingapprovalsfragment_ui_approvercomments_edittext = 2131231008;
    public static int approvals_expensespendingapprovalsfragment_ui_listloadingprogressbar = 2131231009;
    public static int approvals_expensespendingapprovalsfragment_ui_loadmoreprogressbar = 2131231010;
    public static int approvals_expensespendingapprovalsfragment_ui_pendinglist = 2131231011;
    public static int approvals_expensespendingapprovalsfragment_ui_pendinglistfooter = 2131231012;
    public static int approvals_expensespendingapprovalsfragment_ui_reject_button = 2131231013;
    public static int approvals_expensespendingapprovalsfragment_ui_reject_buttonprogressbar = 2131231014;
    /**
     * This username field sits under approvals_expensespreviousapprovalsfragment_, while the other
     * expensespreviousapprovalsfragment_ fields further down have no approvals_ prefix.
     */
    public static int approvals_expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_username = 2131231015;
    public static int approvals_pending_bottomsheet = 2131231016;
    /**
     * approvals_pendingapprovalsfragment_ runs 2131231017 to 2131231033 with no gap, listrow_
     * fields first, then ui_ fields.
     */
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_checkBox = 2131231017;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_employeeName = 2131231018;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_timesheetperiod = 2131231019;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_timesplit = 2131231020;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_totalhours = 2131231021;
    /**
     * The comments fields in this family and the time-off family are spelled approvarcomments,
     * unlike approvercomments elsewhere, and the edit-text suffix is editText here but edittext in
     * the time-off family. Names are case-sensitive, so each must be typed exactly as declared.
     */
    public static int approvals_pendingapprovalsfragment_ui_approvarcomments = 2131231022;
    public static int approvals_pendingapprovalsfragment_ui_approvarcomments_editText = 2131231023;
    public static int approvals_pendingapprovalsfragment_ui_approve_button = 2131231024;
    public static int approvals_pendingapprovalsfragment_ui_approve_buttonprogressbar = 2131231025;
    /**
     * approvals_pendingapprovalsfragment_ui_handlebutton (2131231026) differs from
     * pendingtimeoffapprovalsfragmenthandlebutton further down, which has no approvals_ prefix and
     * no underscores.
     */
    public static int approvals_pendingapprovalsfragment_ui_handlebutton = 2131231026;
    public static int approvals_pendingapprovalsfragment_ui_listloadingprogressbar = 2131231027;
    public static int approvals_pendingapprovalsfragment_ui_loadmoreprogressbar = 2131231028;
    public static int approvals_pendingapprovalsfragment_ui_pendinglist = 2131231029;
    public static int approvals_pendingapprovalsfragment_ui_pendinglistfooter = 2131231030;
    public static int approvals_pendingapprovalsfragment_ui_reject_button = 2131231031;
    public static int approvals_pendingapprovalsfragment_ui_reject_buttonprogressbar = 2131231032;
    /**
     * This family ends in ui_slidingdrawer, while the time-off family ends in
     * ui_slidingdrawerlayout; the names are not interchangeable.
     */
    public static int approvals_pendingapprovalsfragment_ui_slidingdrawer = 2131231033;
    /**
     * approvals_pendingtimeoffapprovalsfragment_ runs 2131231034 to 2131231050 and mirrors the
     * timesheet pending family: listrow_ fields, approve/reject buttons with progress bars one
     * number higher, list and load-more progress bars.
     */
    public static int approvals_pendingtimeoffapprovalsfragment_emptypendingtimeoffapprovalsheader = 2131231034;
    public static int approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_checkbox = 2131231035;
    public static int approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_employeename = 2131231036;
    public static int approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_timeoffperiod = 2131231037;
    public static int approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_timeofftype = 2131231038;
    public static int approvals_pendingtimeoffapprovalsfragment_pendingtimeoffapprovalslist_listrow_totaldays = 2131231039;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_approvarcomments = 2131231040;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_approvarcomments_edittext = 2131231041;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_approve_button = 2131231042;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_approve_buttonprogressbar = 2131231043;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_listloadingprogressbar = 2131231044;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_loadmoreprogressbar = 2131231045;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_pendinglist = 2131231046;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_pendinglistfooter = 2131231047;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_reject_button = 2131231048;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_reject_buttonprogressbar = 2131231049;
    public static int approvals_pendingtimeoffapprovalsfragment_ui_slidingdrawerlayout = 2131231050;
    /**
     * The previous-approvals fields run 2131231051 to 2131231054, followed by the previous
     * time-off fields at 2131231055 to 2131231058; both end with a username suffix.
     */
    public static int approvals_previousapprovalsfragment_previousapprovalslist_pillboxtext = 2131231051;
    public static int approvals_previousapprovalsfragment_previousapprovalslist_timesheetperiod = 2131231052;
    public static int approvals_previousapprovalsfragment_previousapprovalslist_totalhours = 2131231053;
    public static int approvals_previousapprovalsfragment_previousapprovalslist_username = 2131231054;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_numdays = 2131231055;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_timeoffperiod = 2131231056;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_timeofftype = 2131231057;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_username = 2131231058;
    /**
     * 2131231059 is the last literal before the R.id-sourced run; literal numbering resumes at
     * 2131231438 with daily_fields_widget_title.
     */
    public static int approvals_punch_timesheet_root_scrollview = 2131231059;

    /**
     * From here the value comes from the same-named field of R.id instead of a literal. Unless a
     * field is reassigned later, the two hold the same number. The number does not appear in this
     * class, so comparing it with a literal-valued neighbour has to be done at run time.
     */
    public static int approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout = R.id.approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout;

    /**
     * This name differs from timeoff_booktimeofffragment_requesttimeoffbalancelayout further down
     * only by the approvals_ prefix; that one is a literal, 2131233010, while this one is copied
     * from R.id.
     */
    public static int approvals_timeoffapprovals_details_fragment = R.id.approvals_timeoffapprovals_details_fragment;

    /**
     * The approvals_timeoffdetailsfragment_ family runs through the R.id-sourced block; its fields
     * are assigned in declaration order during static initialization, like all the others.
     */
    public static int approvals_timeoffdetailsfragment_employeeName = R.id.approvals_timeoffdetailsfragment_employeeName;

    public static int approvals_timeoffdetailsfragment_employeedetaillayout = R.id.approvals_timeoffdetailsfragment_employeedetaillayout;

    public static int approvals_timeoffdetailsfragment_nextbutton = R.id.approvals_timeoffdetailsfragment_nextbutton;

    public static int approvals_timeoffdetailsfragment_previousbutton = R.id.approvals_timeoffdetailsfragment_previousbutton;

    public static int approvals_timeoffdetailsfragment_timeoffdetailmainlayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailmainlayout;

    /**
     * Suffixes such as actionbuttonslayout, balancetimeoff, balancetimeoffvalue,
     * readonlycommentslabel, requestedtimeoff, requestedtimeoffvalue, totalbalancelayout and
     * totallayoutprogressbar also appear under timeoff_booktimeofffragment_booktimeofffooter_,
     * with literal numbers there.
     */
    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_actionbuttonslayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_actionbuttonslayout;

    /**
     * The approve_button/approve_buttonprogressbar pairing matches the expense and pending
     * approval families, but because both values are copied from R.id, the numbers cannot be
     * checked here.
     */
    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_buttonprogressbar = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_buttonprogressbar;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments_edittext = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments_edittext;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoff = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoff;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoffvalue = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoffvalue;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_customfield_linearlayout = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_customfield_linearlayout;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_pendinglistfooter = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_pendinglistfooter;

    public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslabel = R.id.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslabel;

    /**
     * This family ends in readonlycommentslayout, whereas the time-off booking footer uses
     * readonlyeditcommentslayout; the two suffixes are not the same word.
     */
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
     * approvals_timesheet_weeklysummary_approverejectui_ repeats the approve/reject button and
     * buttonprogressbar pattern and the approvercomments/approvercomments_edittext pair, all
     * copied from R.id.
     */
    public static int approvals_timesheet_weeklysummary_approverejectui_actionbuttonslayout = R.id.approvals_timesheet_weeklysummary_approverejectui_actionbuttonslayout;

    public static int approvals_timesheet_weeklysummary_approverejectui_approve_button = R.id.approvals_timesheet_weeklysummary_approverejectui_approve_button;

    public static int approvals_timesheet_weeklysummary_approverejectui_approve_buttonprogressbar = R.id.approvals_timesheet_weeklysummary_approverejectui_approve_buttonprogressbar;

    public static int approvals_timesheet_weeklysummary_approverejectui_approvercomments = R.id.approvals_timesheet_weeklysummary_approverejectui_approvercomments;

    public static int approvals_timesheet_weeklysummary_approverejectui_approvercomments_edittext = R.id.approvals_timesheet_weeklysummary_approverejectui_approvercomments_edittext;

    public static int approvals_timesheet_weeklysummary_approverejectui_reject_button = R.id.approvals_timesheet_weeklysummary_approverejectui_reject_button;

    public static int approvals_timesheet_weeklysummary_approverejectui_reject_buttonprogressbar = R.id.approvals_timesheet_weeklysummary_approverejectui_reject_buttonprogressbar;

    /**
     * approvals_timesheet_weeklysummary_list_footer_ shares the suffixes disclaimer,
     * disclaimertextlayout, sheetudflayout, sheetudfs, totalhours, totalhourslayout,
     * totalhourstext and the weekdayslistfooter_ trio with
     * timesheet_weeklysummaryactivity_weekdayslistfooter_. Only this family has the
     * timesheetchangehistory fields, and only the other has submittimesheet.
     */
    public static int approvals_timesheet_weeklysummary_list_footer = R.id.approvals_timesheet_weeklysummary_list_footer;

    public static int approvals_timesheet_weeklysummary_list_footer_disclaimer = R.id.approvals_timesheet_weeklysummary_list_footer_disclaimer;

    public static int approvals_timesheet_weeklysummary_list_footer_disclaimertextlayout = R.id.approvals_timesheet_weeklysummary_list_footer_disclaimertextlayout;

    public static int approvals_timesheet_weeklysummary_list_footer_sheetudflayout = R.id.approvals_timesheet_weeklysummary_list_footer_sheetudflayout;

    public static int approvals_timesheet_weeklysummary_list_footer_sheetudfs = R.id.approvals_timesheet_weeklysummary_list_footer_sheetudfs;

    /**
     * The three timesheetchangehistory fields, indicator, layout and text, have no counterpart
     * under timesheet_weeklysummaryactivity_.
     */
    public static int approvals_timesheet_weeklysummary_list_footer_timesheetchangehistoryindicator = R.id.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistoryindicator;

    public static int approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorylayout = R.id.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorylayout;

    public static int approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorytext = R.id.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorytext;

    public static int approvals_timesheet_weeklysummary_list_footer_totalhours = R.id.approvals_timesheet_weeklysummary_list_footer_totalhours;

    public static int approvals_timesheet_weeklysummary_list_footer_totalhourslayout = R.id.approvals_timesheet_weeklysummary_list_footer_totalhourslayout;

    public static int approvals_timesheet_weeklysummary_list_footer_totalhourstext = R.id.approvals_timesheet_weeklysummary_list_footer_totalhourstext;

    public static int approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_acceptcheckbox = R.id.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_acceptcheckbox;

    public static int approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimerheader = R.id.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimerheader;

    public static int approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimertext = R.id.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimertext;

    /**
     * The navigationheaderui container and the navigationui employeeName, next/previous buttons,
     * counter and deudate form one group, copied from R.id like the rest of this run.
     */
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

    /**
     * ui_extendedinout_message, ui_listProgressBar, ui_weekdayslist and ui_weekdayslistlayout have
     * same-suffix counterparts under timesheet_weeklysummaryactivity_, which hold literal numbers.
     */
    public static int approvals_timesheet_weeklysummary_ui_extendedinout_message = R.id.approvals_timesheet_weeklysummary_ui_extendedinout_message;

    public static int approvals_timesheet_weeklysummary_ui_listProgressBar = R.id.approvals_timesheet_weeklysummary_ui_listProgressBar;

    public static int approvals_timesheet_weeklysummary_ui_messagetextview1 = R.id.approvals_timesheet_weeklysummary_ui_messagetextview1;

    public static int approvals_timesheet_weeklysummary_ui_timesheetdetailslistheader_message = R.id.approvals_timesheet_weeklysummary_ui_timesheetdetailslistheader_message;

    public static int approvals_timesheet_weeklysummary_ui_timesheetstatuschanged_row = R.id.approvals_timesheet_weeklysummary_ui_timesheetstatuschanged_row;

    public static int approvals_timesheet_weeklysummary_ui_weekdayslist = R.id.approvals_timesheet_weeklysummary_ui_weekdayslist;

    public static int approvals_timesheet_weeklysummary_ui_weekdayslistlayout = R.id.approvals_timesheet_weeklysummary_ui_weekdayslistlayout;

    /**
     * approve_button is copied from R.id, while reject_button further down is a literal,
     * 2131232543; the paired names do not share a source.
     */
    public static int approve_button = R.id.approve_button;

    public static int approve_button_filled = R.id.approve_button_filled;

    public static int approve_reject_bottom_layout = R.id.approve_reject_bottom_layout;

    public static int approve_reject_button_layout = R.id.approve_reject_button_layout;

    /**
     * The arrow_ fields, dashboard, down, feed_expand, image and up, are distinct ids; arrow_down
     * and arrow_up are not derived from each other.
     */
    public static int arrow_dashboard = R.id.arrow_dashboard;

    public static int arrow_down = R.id.arrow_down;

    public static int arrow_feed_expand = R.id.arrow_feed_expand;

    public static int arrow_image = R.id.arrow_image;

    public static int arrow_up = R.id.arrow_up;

    /**
     * attestation_widget_id sits here with the other attestation_ fields, copied from R.id; other
     * *_widget_id fields further down are literals.
     */
    public static int attestation_bottom_view = R.id.attestation_bottom_view;

    public static int attestation_switch = R.id.attestation_switch;

    public static int attestation_switch_message = R.id.attestation_switch_message;

    public static int attestation_widget_description = R.id.attestation_widget_description;

    public static int attestation_widget_id = R.id.attestation_widget_id;

    public static int attestation_widget_title = R.id.attestation_widget_title;

    /**
     * audit_text_divider6 keeps its trailing 6 as declared; no divider1 to divider5 is declared
     * under this prefix.
     */
    public static int audit_history_progress_bar = R.id.audit_history_progress_bar;

    public static int audit_list_layout = R.id.audit_list_layout;

    public static int audit_text = R.id.audit_text;

    public static int audit_text_divider6 = R.id.audit_text_divider6;

    public static int audit_trail_string = R.id.audit_trail_string;

    public static int audit_trail_string_layout = R.id.audit_trail_string_layout;

    /**
     * auth_provider_button and auth_provider_recyclerview are both copied from R.id.
     */
    public static int auth_provider_button = R.id.auth_provider_button;

    public static int auth_provider_recyclerview = R.id.auth_provider_recyclerview;

    /**
     * autoComplete_search_recyclerview has a capital C, unlike the autocomplete_search_ fields
     * that follow. Java names are case-sensitive, so the two spellings are different fields.
     */
    public static int autoComplete_search_recyclerview = R.id.autoComplete_search_recyclerview;

    /**
     * autocomplete_search_empty_image, image_message_layout and no_result_search_layout share
     * their suffixes with the global_search_ fields further down, which hold literal numbers.
     */
    public static int autocomplete_search_empty_image = R.id.autocomplete_search_empty_image;

    public static int autocomplete_search_image_message_layout = R.id.autocomplete_search_image_message_layout;

    public static int autocomplete_search_no_result_msg = R.id.autocomplete_search_no_result_msg;

    public static int autocomplete_search_no_result_search_layout = R.id.autocomplete_search_no_result_search_layout;

    /**
     * banner_container and barChart stand alone; barChart uses camel case while most names use
     * underscores, and it must be written exactly so.
     */
    public static int banner_container = R.id.banner_container;

    public static int barChart = R.id.barChart;

    public static int base_select_root = R.id.base_select_root;

    /**
     * The billing_ group covers billing_layout, billing_rate_text, billing_title and billing_value
     * plus the longer billing_summary_ family, all copied from R.id.
     */
    public static int billing_layout = R.id.billing_layout;

    public static int billing_rate_text = R.id.billing_rate_text;

    /**
     * The billing_summary_ fields pair a _text name with a _value name for amount and units;
     * client, project, rate and task have only a _text field.
     */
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

    /**
     * billing_summary_widget_id follows the *_widget_id naming used by several widget groups; each
     * holds its own number.
     */
    public static int billing_summary_widget_id = R.id.billing_summary_widget_id;

    public static int billing_summary_widget_title = R.id.billing_summary_widget_title;

    public static int billing_title = R.id.billing_title;

    public static int billing_value = R.id.billing_value;

    /**
     * blank_in_out_time_entry_include_layout is copied from R.id; its name shares no prefix with
     * the in_out_ literal fields further down.
     */
    public static int blank_in_out_time_entry_include_layout = R.id.blank_in_out_time_entry_include_layout;

    /**
     * book_hours, book_hours_container and book_hours_label mirror scheduled_hours,
     * scheduled_hours_container and scheduled_hours_label further down, which are literals.
     */
    public static int book_hours = R.id.book_hours;

    public static int book_hours_container = R.id.book_hours_container;

    public static int book_hours_label = R.id.book_hours_label;

    public static int booking_type = R.id.booking_type;

    public static int bottom_padding_view = R.id.bottom_padding_view;

    public static int bottom_text_view = R.id.bottom_text_view;

    /**
     * The break_ fields (action_btn, count_up_timer, layout, title, type, type_text, value, view)
     * are separate ids; break_count_up_timer has a parallel work_count_up_timer and a plain
     * count_up_timer.
     */
    public static int break_action_btn = R.id.break_action_btn;

    public static int break_count_up_timer = R.id.break_count_up_timer;

    public static int break_layout = R.id.break_layout;

    public static int break_title = R.id.break_title;

    public static int break_type = R.id.break_type;

    public static int break_type_text = R.id.break_type_text;

    public static int break_value = R.id.break_value;

    public static int break_view = R.id.break_view;

    /**
     * bucket_client_selection_cancel_btn ends in _btn, whereas client_program_selection_cancel and
     * project_selection_cancel drop it; follow each name as declared.
     */
    public static int bucket_client_layout = R.id.bucket_client_layout;

    public static int bucket_client_program_filter_text = R.id.bucket_client_program_filter_text;

    public static int bucket_client_selection_cancel_btn = R.id.bucket_client_selection_cancel_btn;

    public static int bucket_client_selection_list = R.id.bucket_client_selection_list;

    public static int bucket_client_selection_title = R.id.bucket_client_selection_title;

    public static int bucket_client_title = R.id.bucket_client_title;

    public static int bucket_client_value = R.id.bucket_client_value;

    /**
     * buttonLayout is camel case among underscore names and must be typed exactly so.
     */
    public static int buttonLayout = R.id.buttonLayout;

    /**
     * button_ambiguous_time_set and button_same_in_out_time_set pair with the ambiguous_dialog_
     * and same_in_out_dialog_ families but are copied from R.id, while those families are
     * literals.
     */
    public static int button_ambiguous_time_set = R.id.button_ambiguous_time_set;

    public static int button_capture = R.id.button_capture;

    public static int button_same_in_out_time_set = R.id.button_same_in_out_time_set;

    /**
     * camera_preview, camerabottom_view_layout and cameratop_view_layout differ in underscore
     * placement after "camera", so each has to be typed exactly.
     */
    public static int camera_preview = R.id.camera_preview;

    public static int camerabottom_view_layout = R.id.camerabottom_view_layout;

    public static int cameratop_view_layout = R.id.cameratop_view_layout;

    public static int cancel_button = R.id.cancel_button;

    /**
     * cell_oef_layout is one of many *_oef_layout fields, each with its own number; the shared
     * suffix does not link them in code.
     */
    public static int cell_oef_layout = R.id.cell_oef_layout;

    public static int chart_container = R.id.chart_container;

    public static int check_mark = R.id.check_mark;

    /**
     * checkbox_daylight_time and checkbox_standard_time pair with text_daylight_time and
     * text_standard_time, and with text_daylight_message and text_standard_message, which are
     * literals.
     */
    public static int checkbox = R.id.checkbox;

    public static int checkbox_daylight_time = R.id.checkbox_daylight_time;

    public static int checkbox_layout = R.id.checkbox_layout;

    public static int checkbox_standard_time = R.id.checkbox_standard_time;

    /**
     * client_program_layout, client_program_selection_cancel, client_program_title and
     * client_program_value mirror the project_ and task_ layout, selection_cancel, title and value
     * fields further down.
     */
    public static int client = R.id.client;

    public static int client_program_divider = R.id.client_program_divider;

    public static int client_program_layout = R.id.client_program_layout;

    public static int client_program_selection_cancel = R.id.client_program_selection_cancel;

    public static int client_program_title = R.id.client_program_title;

    public static int client_program_value = R.id.client_program_value;

    public static int client_project_layout = R.id.client_project_layout;

    public static int client_text = R.id.client_text;

    public static int client_unfold_more = R.id.client_unfold_more;

    /**
     * clock_in_action_btn, clock_in_action_container, clock_out_action_btn and
     * clock_out_action_container pair in and out; clock_in_action_main_layout has no out twin.
     */
    public static int clock_icon_image = R.id.clock_icon_image;

    public static int clock_in_action_btn = R.id.clock_in_action_btn;

    public static int clock_in_action_container = R.id.clock_in_action_container;

    public static int clock_in_action_main_layout = R.id.clock_in_action_main_layout;

    public static int clock_out_action_btn = R.id.clock_out_action_btn;

    public static int clock_out_action_container = R.id.clock_out_action_container;

    public static int cluster_value = R.id.cluster_value;

    public static int comments_layout = R.id.comments_layout;

    public static int comments_text = R.id.comments_text;

    /**
     * The copy_ fields and copy_previous_day_ fields are separate from crew_copy and
     * crew_mass_copy below.
     */
    public static int copy_alert_message = R.id.copy_alert_message;

    public static int copy_options = R.id.copy_options;

    public static int copy_options_layout = R.id.copy_options_layout;

    public static int copy_options_value = R.id.copy_options_value;

    public static int copy_previous_day_date = R.id.copy_previous_day_date;

    public static int copy_previous_day_layout = R.id.copy_previous_day_layout;

    public static int copy_previous_day_options = R.id.copy_previous_day_options;

    /**
     * count and count_container are generic names; several longer names also end in _count, and
     * the prefix decides which id is meant.
     */
    public static int count = R.id.count;

    public static int count_container = R.id.count_container;

    public static int count_up_timer = R.id.count_up_timer;

    /**
     * The create_punch_card_ client, project and task groups each hold a plain field, a _layout
     * and a _title. divider1 to divider3 sit between them, all copied from R.id.
     */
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
     * The crew_ fields are copied from R.id. crew_supervised_user_list_item_selection_image is
     * declared at the end of the class rather than with this group, though it shares the prefix.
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

    /**
     * crew_mass_inout_allocation_timesheet_add_time, crew_mass_inout_timesheet_add_time,
     * crew_mass_punch_timesheet_add_time, crew_mass_td_timesheet_add_time and
     * crew_mass_timesheet_widget_add_time share the add_time suffix but are separate ids.
     */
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

    /**
     * The crew_submit_ group spans the checkbox, error root, shimmer, period, total, user name,
     * details and users fields; crew_submit itself is a separate id from crew_mass_submit.
     */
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

    /**
     * crew_time_entry_save and crew_time_entry_search parallel timesheet_time_entry_save and
     * timesheet_time_entry_search, which are literals.
     */
    public static int crew_time_entry_save = R.id.crew_time_entry_save;

    public static int crew_time_entry_search = R.id.crew_time_entry_search;

    public static int crew_timeoff_entry_recyclerview = R.id.crew_timeoff_entry_recyclerview;

    public static int crew_timeoff_layout = R.id.crew_timeoff_layout;

    public static int crew_timeoff_title = R.id.crew_timeoff_title;

    /**
     * crew_timesheet_ covers the date, user, shimmer, validation and widgets-container fields;
     * crew_timesheet_widgets_container_layout and timesheet_widgets_container_layout are different
     * ids.
     */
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

    /**
     * crew_timesheet_user_first_name and crew_timesheet_user_last_name are separate ids inside
     * crew_timesheet_user_name_parent.
     */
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

    /**
     * current_date_view stands alone, copied from R.id like its neighbours.
     */
    public static int current_date_view = R.id.current_date_view;

    /**
     * custom_daylist_daydatelayout is copied from R.id, while the daylist_ fields further down are
     * literals.
     */
    public static int custom_daylist_daydatelayout = R.id.custom_daylist_daydatelayout;

    public static int custom_listheader_commentsimageview = R.id.custom_listheader_commentsimageview;

    public static int custom_listheader_status = R.id.custom_listheader_status;

    public static int custom_more_include_layout = R.id.custom_more_include_layout;

    public static int custom_search_searchimage = R.id.custom_search_searchimage;

    public static int custom_search_searchpane = R.id.custom_search_searchpane;

    public static int custom_search_searchpane_clearbreaktext = R.id.custom_search_searchpane_clearbreaktext;

    /**
     * customdialog_vertical_button_view_ holds message_text, negative_button, positive_button and
     * title_text.
     */
    public static int customdialog_vertical_button_view_message_text = R.id.customdialog_vertical_button_view_message_text;

    public static int customdialog_vertical_button_view_negative_button = R.id.customdialog_vertical_button_view_negative_button;

    public static int customdialog_vertical_button_view_positive_button = R.id.customdialog_vertical_button_view_positive_button;

    public static int customdialog_vertical_button_view_title_text = R.id.customdialog_vertical_button_view_title_text;

    /**
     * The date, numeric and text value/label fields are spelled dateUdf, numericUdf and textUdf,
     * while their containers use lowercase dateudf, numericudf and textudf. Since Java is
     * case-sensitive, each name must match the declaration exactly.
     */
    public static int customfield_dateUdf_label = R.id.customfield_dateUdf_label;

    public static int customfield_dateUdf_value = R.id.customfield_dateUdf_value;

    public static int customfield_dateudf_container = R.id.customfield_dateudf_container;

    public static int customfield_dropdownudf_container = R.id.customfield_dropdownudf_container;

    public static int customfield_dropdownudf_label = R.id.customfield_dropdownudf_label;

    /**
     * The dropdown value field is spelled customfield_dropdowuudf_value, unlike
     * customfield_dropdownudf_container and customfield_dropdownudf_label, and code must use that
     * exact name.
     */
    public static int customfield_dropdowuudf_value = R.id.customfield_dropdowuudf_value;

    public static int customfield_numericUdf_value = R.id.customfield_numericUdf_value;

    public static int customfield_numericudf_container = R.id.customfield_numericudf_container;

    public static int customfield_numericudf_label = R.id.customfield_numericudf_label;

    public static int customfield_textUdf_value = R.id.customfield_textUdf_value;

    public static int customfield_textudf_container = R.id.customfield_textudf_container;

    public static int customfield_textudf_label = R.id.customfield_textudf_label;

    /**
     * customview_approvalcomments_detailsscreen_ holds the list and four listrow_ text fields.
     */
    public static int customview_approvalcomments_detailsscreen_list = R.id.customview_approvalcomments_detailsscreen_list;

    public static int customview_approvalcomments_detailsscreen_listrow_datedetailstext = R.id.customview_approvalcomments_detailsscreen_listrow_datedetailstext;

    public static int customview_approvalcomments_detailsscreen_listrow_nameandcommentstext = R.id.customview_approvalcomments_detailsscreen_listrow_nameandcommentstext;

    public static int customview_approvalcomments_detailsscreen_listrow_statustext = R.id.customview_approvalcomments_detailsscreen_listrow_statustext;

    public static int customview_approvalcomments_detailsscreen_listrow_timedetailstext = R.id.customview_approvalcomments_detailsscreen_listrow_timedetailstext;

    /**
     * daily_fields_ is split across two sources: the fields up to
     * daily_fields_shimmer_view_container are copied from R.id, while daily_fields_widget_title
     * just below is the literal 2131231438.
     */
    public static int daily_fields_container_card_view = R.id.daily_fields_container_card_view;

    /**
     * daily_fields_day_holiday_layout, day_tile_view and day_violation_recyclerview share suffixes
     * with inout_day_ and time_distribution_day_ fields, each with its own number.
     */
    public static int daily_fields_day_holiday_layout = R.id.daily_fields_day_holiday_layout;

    public static int daily_fields_day_oef_layout = R.id.daily_fields_day_oef_layout;

    public static int daily_fields_day_tile_view = R.id.daily_fields_day_tile_view;

    public static int daily_fields_day_violation_recyclerview = R.id.daily_fields_day_violation_recyclerview;

    public static int daily_fields_main_layout = R.id.daily_fields_main_layout;

    public static int daily_fields_shimmer_view_container = R.id.daily_fields_shimmer_view_container;

    /**
     * Literal numbering resumes at 2131231438, well above 2131231059, the last literal before the
     * R.id-sourced run.
     */
    public static int daily_fields_widget_title = 2131231438;
    /**
     * daily_widget_id (2131231439) is one of many *_widget_id fields; the widget groups each hold
     * their own number.
     */
    public static int daily_widget_id = 2131231439;
    /**
     * The dashboard_ fields run 2131231441 to 2131231448 with no gap; the sequence skips
     * 2131231440.
     */
    public static int dashboard_chart_layout = 2131231441;
    public static int dashboard_crew_timesheet_layout = 2131231442;
    public static int dashboard_inbox_layout = 2131231443;
    public static int dashboard_main_scroll = 2131231444;
    public static int dashboard_parent_layout = 2131231445;
    public static int dashboard_previous_timesheet_layout = 2131231446;
    public static int dashboard_punch_info_main_layout = 2131231447;
    public static int dashboard_team_timesheet_layout = 2131231448;
    /**
     * date_section_header is 2131231452 after date_layout at 2131231450, another small jump.
     */
    public static int date_container = 2131231449;
    public static int date_layout = 2131231450;
    public static int date_section_header = 2131231452;
    public static int date_text = 2131231453;
    public static int date_tile = 2131231454;
    public static int date_tile_container = 2131231455;
    public static int date_view = 2131231456;
    /**
     * day_break_img, day_break_layout and day_break_view pair with day_work_img, which has no
     * layout or view twin under day_.
     */
    public static int day_break_img = 2131231457;
    public static int day_break_layout = 2131231458;
    public static int day_break_view = 2131231459;
    /**
     * The day_tile_ fields run 2131231460 to 2131231469; day_tile_violation_icon and
     * day_tile_violation_icon_layout are consecutive.
     */
    public static int day_tile_container = 2131231460;
    public static int day_tile_date = 2131231461;
    public static int day_tile_date_layout = 2131231462;
    public static int day_tile_holiday = 2131231463;
    public static int day_tile_layout = 2131231464;
    public static int day_tile_name = 2131231465;
    public static int day_tile_root_layout = 2131231466;
    public static int day_tile_view_root = 2131231467;
    public static int day_tile_violation_icon = 2131231468;
    public static int day_tile_violation_icon_layout = 2131231469;
    public static int day_time_marked = 2131231470;
    public static int day_total_worked_view = 2131231471;
    public static int day_work_img = 2131231472;
    /**
     * daylist_ (2131231473 to 2131231476) is a literal group separate from
     * custom_daylist_daydatelayout.
     */
    public static int daylist_dateName = 2131231473;
    public static int daylist_datelayout = 2131231474;
    public static int daylist_dayname = 2131231475;
    public static int daylist_topindicator = 2131231476;
    /**
     * daysToggleName is camel case among underscore names.
     */
    public static int daysToggleName = 2131231477;
    /**
     * delete_attachment (2131231482) jumps from 2131231477 on daysToggleName.
     */
    public static int delete_attachment = 2131231482;
    public static int delete_link = 2131231483;
    public static int delete_timeoff_button = 2131231484;
    public static int demo_pager_indicator = 2131231486;
    public static int demo_viewpager = 2131231487;
    /**
     * detailView_seperator is spelled seperator; so are new_inout_seperator,
     * login_password_edittext_seperator and view_seperator, while separator, separatorview and
     * others use separator. Use each spelling as declared.
     */
    public static int detailView_seperator = 2131231494;
    /**
     * displayText is camel case and jumps to 2131231504 from 2131231494.
     */
    public static int displayText = 2131231504;
    /**
     * distributed_time_type_layout, _text, _title and _value run 2131231505 to 2131231508.
     */
    public static int distributed_time_type_layout = 2131231505;
    public static int distributed_time_type_text = 2131231506;
    public static int distributed_time_type_title = 2131231507;
    public static int distributed_time_type_value = 2131231508;
    public static int divider = 2131231509;
    /**
     * drawer_layout and drawer_relative_layout are consecutive, 2131231518 and 2131231519.
     */
    public static int drawer_layout = 2131231518;
    public static int drawer_relative_layout = 2131231519;
    /**
     * dummy_focusable_view (2131231521), dummy_view_to_focus (2131231522) and focusable_dummy_view
     * (2131231753) are three separate ids with similar names.
     */
    public static int dummy_focusable_view = 2131231521;
    public static int dummy_view_to_focus = 2131231522;
    public static int duration = 2131231523;
    public static int edit_button = 2131231529;
    public static int employee_details_layout = 2131231534;
    /**
     * empty, emptyView, empty_image_view and empty_state (2131231535 to 2131231538) are four
     * distinct ids; emptyView is camel case.
     */
    public static int empty = 2131231535;
    public static int emptyView = 2131231536;
    public static int empty_image_view = 2131231537;
    public static int empty_state = 2131231538;
    /**
     * The entry_ fields run 2131231544 to 2131231548; entry_validation_message and
     * entry_validation_message_layout are consecutive.
     */
    public static int entry_checkbox = 2131231544;
    public static int entry_level_validations_layout = 2131231545;
    public static int entry_submit_progress_bar = 2131231546;
    public static int entry_validation_message = 2131231547;
    public static int entry_validation_message_layout = 2131231548;
    /**
     * error_banner, error_banner_date_text and error_banner_text (2131231549 to 2131231551) are
     * literals. The similar error_banner_text_view and error_banner_date_text_view at the end of
     * the class are copied from R.id and are different fields.
     */
    public static int error_banner = 2131231549;
    public static int error_banner_date_text = 2131231550;
    public static int error_banner_text = 2131231551;
    public static int error_details_recyclerview = 2131231552;
    public static int error_message = 2131231553;
    /**
     * error_swipe_refresh_layout is one of several *_swipe_refresh_layout fields; globalsearch_,
     * list_, timesheet_summary_ and widget_timesheet_ hold others.
     */
    public static int error_swipe_refresh_layout = 2131231554;
    public static int error_title = 2131231555;
    public static int errors_warning_layout = 2131231556;
    /**
     * estimated_completion_date_text jumps to 2131231558 from 2131231556.
     */
    public static int estimated_completion_date_text = 2131231558;
    public static int estimated_work_remaining_hours_text = 2131231559;
    public static int expand_collapse_layout = 2131231562;
    public static int expand_collapse_view = 2131231563;
    /**
     * expense_ (singular) and expenses_ (plural) are separate prefixes. The singular group runs
     * 2131231565 to 2131231585, the plural one from 2131231587, with the single field expenses at
     * 2131231586 between them.
     */
    public static int expense_addexpenseentryfragment_dataildescription_donebutton = 2131231565;
    /**
     * dataildescription keeps that spelling in all three of these fields.
     */
    public static int expense_addexpenseentryfragment_dataildescription_edittext = 2131231566;
    public static int expense_addexpenseentryfragment_dataildescription_textcounter = 2131231567;
    public static int expense_expensedetailsfragment_expensedetailslistrow_currency = 2131231568;
    public static int expense_expensedetailsfragment_expensedetailslistrow_date = 2131231569;
    public static int expense_expensedetailsfragment_expensedetailslistrow_expensecamera = 2131231570;
    public static int expense_expensedetailsfragment_expensedetailslistrow_expensetype = 2131231571;
    public static int expense_expensedetailsfragment_expensedetailslistrow_expensetypeandcurrencylayout = 2131231572;
    public static int expense_expensedetailsfragment_expensedetailslistrow_reimburemissing = 2131231573;
    /**
     * expensetypeearchfragment is spelled without the s, and code must use that form.
     */
    public static int expense_expensetypeearchfragment_expensetypesearchview_projectindicator = 2131231574;
    public static int expense_expensetypeearchfragment_expensetypesearchview_projectname = 2131231575;
    /**
     * expense_newexpensesheet_Progressbar starts its suffix with a capital P, unlike the lowercase
     * buttonprogressbar suffixes elsewhere.
     */
    public static int expense_newexpensesheet_Progressbar = 2131231576;
    public static int expense_newexpensesheet_currency = 2131231577;
    public static int expense_newexpensesheet_currencytextvalue = 2131231578;
    public static int expense_newexpensesheet_date = 2131231579;
    public static int expense_newexpensesheet_datecustomfield_picker = 2131231580;
    public static int expense_newexpensesheet_save_button = 2131231581;
    public static int expense_newexpensesheet_save_buttonprogressbar = 2131231582;
    public static int expense_newexpensesheet_spinner = 2131231583;
    /**
     * expense_sync_icon (2131231584) stands apart from timeoff_pending_sync_icon and
     * timesheet_timesheetsactivity_recenttimesheetsrow_sync.
     */
    public static int expense_sync_icon = 2131231584;
    public static int expense_typename = 2131231585;
    public static int expenses = 2131231586;
    /**
     * expenses_addexpenseentryfragment_ is the largest literal family, from 2131231587 to
     * 2131231678. Its sub-groups are the receipt photo dialogs, detail_ rows, expense_ rows, and
     * the flat and rated amount fragments.
     */
    public static int expenses_addexpenseentryfragment_addreceiptphotodialog_choosefromlibrarybutton = 2131231587;
    public static int expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton = 2131231588;
    /**
     * takephotobutton and takephotobutton_text are separate ids one number apart, 2131231588 and
     * 2131231589.
     */
    public static int expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton_text = 2131231589;
    public static int expenses_addexpenseentryfragment_button_linearlayout = 2131231590;
    public static int expenses_addexpenseentryfragment_cameralayout_imageview = 2131231591;
    public static int expenses_addexpenseentryfragment_cameralayout_listProgressBar = 2131231592;
    public static int expenses_addexpenseentryfragment_customfield_linearlayout = 2131231593;
    public static int expenses_addexpenseentryfragment_customfield_relativelayout = 2131231594;
    /**
     * deletebutton (2131231595) is followed by deletebuttonprogressbar (2131231596), the same
     * button/progress pairing as the savebutton pair later in this family.
     */
    public static int expenses_addexpenseentryfragment_deletebutton = 2131231595;
    public static int expenses_addexpenseentryfragment_deletebuttonprogressbar = 2131231596;
    public static int expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton = 2131231597;
    public static int expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton = 2131231598;
    public static int expenses_addexpenseentryfragment_deletereceiptphotodialog_text = 2131231599;
    /**
     * Each detail_ item has a plain field, a _relativelayout and an input field: billclient with
     * billclienttogglebutton, date with datevalue, description with descriptionvalue,
     * paymentmethod with paymentmethodspinner, receiptphoto with receiptphotovalue, reimburse with
     * reimbursetogglebutton. receiptphotimage is spelled as declared.
     */
    public static int expenses_addexpenseentryfragment_detail_billclient = 2131231600;
    public static int expenses_addexpenseentryfragment_detail_billclient_relativelayout = 2131231601;
    public static int expenses_addexpenseentryfragment_detail_billclienttogglebutton = 2131231602;
    public static int expenses_addexpenseentryfragment_detail_date = 2131231603;
    public static int expenses_addexpenseentryfragment_detail_date_relativelayout = 2131231604;
    public static int expenses_addexpenseentryfragment_detail_datevalue = 2131231605;
    public static int expenses_addexpenseentryfragment_detail_description = 2131231606;
    public static int expenses_addexpenseentryfragment_detail_description_relativelayout = 2131231607;
    public static int expenses_addexpenseentryfragment_detail_descriptionvalue = 2131231608;
    public static int expenses_addexpenseentryfragment_detail_paymentmethod = 2131231609;
    public static int expenses_addexpenseentryfragment_detail_paymentmethod_relativelayout = 2131231610;
    public static int expenses_addexpenseentryfragment_detail_paymentmethodspinner = 2131231611;
    public static int expenses_addexpenseentryfragment_detail_receiptphotimage = 2131231612;
    public static int expenses_addexpenseentryfragment_detail_receiptphoto = 2131231613;
    public static int expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout = 2131231614;
    public static int expenses_addexpenseentryfragment_detail_receiptphotovalue = 2131231615;
    public static int expenses_addexpenseentryfragment_detail_reimburse = 2131231616;
    public static int expenses_addexpenseentryfragment_detail_reimburse_relativelayout = 2131231617;
    public static int expenses_addexpenseentryfragment_detail_reimbursetogglebutton = 2131231618;
    public static int expenses_addexpenseentryfragment_detail_title = 2131231619;
    /**
     * The expense_ rows pair a plain field with a container and a value: amount uses _layout,
     * while client, project, task and type use _linearlayout. Separators sit between
     * client/project, project/task and task/amount.
     */
    public static int expenses_addexpenseentryfragment_expense_amount = 2131231620;
    public static int expenses_addexpenseentryfragment_expense_amount_layout = 2131231621;
    public static int expenses_addexpenseentryfragment_expense_amountvalue = 2131231622;
    public static int expenses_addexpenseentryfragment_expense_client = 2131231623;
    public static int expenses_addexpenseentryfragment_expense_client_linearlayout = 2131231624;
    public static int expenses_addexpenseentryfragment_expense_client_project_separator = 2131231625;
    public static int expenses_addexpenseentryfragment_expense_clientvalue = 2131231626;
    public static int expenses_addexpenseentryfragment_expense_project = 2131231627;
    public static int expenses_addexpenseentryfragment_expense_project_linearlayout = 2131231628;
    public static int expenses_addexpenseentryfragment_expense_project_task_separator = 2131231629;
    public static int expenses_addexpenseentryfragment_expense_projectvalue = 2131231630;
    public static int expenses_addexpenseentryfragment_expense_task = 2131231631;
    public static int expenses_addexpenseentryfragment_expense_task_amount_separator = 2131231632;
    public static int expenses_addexpenseentryfragment_expense_task_linearlayout = 2131231633;
    public static int expenses_addexpenseentryfragment_expense_taskvalue = 2131231634;
    public static int expenses_addexpenseentryfragment_expense_title = 2131231635;
    public static int expenses_addexpenseentryfragment_expense_type = 2131231636;
    public static int expenses_addexpenseentryfragment_expense_type_linearlayout = 2131231637;
    public static int expenses_addexpenseentryfragment_expense_typevalue = 2131231638;
    public static int expenses_addexpenseentryfragment_expensecurrencyspinnerlayout_currency = 2131231639;
    public static int expenses_addexpenseentryfragment_expensepaymentmethodspinnerlayout_paymentmethod = 2131231640;
    /**
     * flatexpenseamountfragment and ratedexpenseamountfragment share donebutton,
     * taxesfields_taxtype, taxesfields_taxvalue, taxeslayout, taxestitletext and
     * totalamountlayout. The flat total fields are named totalhourslayout_totalamount and
     * totalhourslayout_totalamounttext, not totalamountlayout_.
     */
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton = 2131231641;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout = 2131231642;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amount = 2131231643;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue = 2131231644;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_currency = 2131231645;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_currencyspinner = 2131231646;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamounttitletext = 2131231647;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxtype = 2131231648;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields_taxvalue = 2131231649;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_taxeslayout = 2131231650;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext = 2131231651;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_totalamountlayout = 2131231652;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_totalhourslayout_totalamount = 2131231653;
    public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_totalhourslayout_totalamounttext = 2131231654;
    public static int expenses_addexpenseentryfragment_listProgressBar = 2131231655;
    /**
     * The rated amount fragment (2131231656 to 2131231674) adds quantity, rate, unit and
     * totalquantity fields that have no flat counterpart.
     */
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton = 2131231656;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue = 2131231657;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_pretaxamountlayout_currencyspinner = 2131231658;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitylayout = 2131231659;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitylayout_currency = 2131231660;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitytitletext = 2131231661;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_ratetext = 2131231662;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_ratevalue = 2131231663;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields_taxtype = 2131231664;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields_taxvalue = 2131231665;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxeslayout = 2131231666;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxestitletext = 2131231667;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalamountlayout = 2131231668;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalamountlayout_totalamount = 2131231669;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalamountlayout_totalamounttext = 2131231670;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout = 2131231671;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout_totalamount = 2131231672;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout_totalamounttext = 2131231673;
    public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_unitname = 2131231674;
    /**
     * savebutton (2131231675) and savebuttonprogressbar (2131231676) are consecutive; they differ
     * from expense_newexpensesheet_save_button, which has an underscore before button.
     */
    public static int expenses_addexpenseentryfragment_savebutton = 2131231675;
    public static int expenses_addexpenseentryfragment_savebuttonprogressbar = 2131231676;
    public static int expenses_addexpenseentryfragment_task_project = 2131231677;
    public static int expenses_addexpenseentryfragment_task_projectvalue = 2131231678;
    /**
     * The expenses_expensedetailsfragment_ family runs 2131231679 to 2131231704; its disclaimer
     * fields mirror the approvals_expenses_ set.
     */
    public static int expenses_expensedetailsfragment_emptyexpensesheetslayout = 2131231679;
    public static int expenses_expensedetailsfragment_emptyexpensesheetsmessage = 2131231680;
    public static int expenses_expensedetailsfragment_expensedetailslist = 2131231681;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_acceptcheckbox = 2131231682;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimer = 2131231683;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimerheader = 2131231684;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertext = 2131231685;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertextlayout = 2131231686;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertitle = 2131231687;
    /**
     * Under expensesactions_ each button has a progress bar one number higher: deletebutton
     * 2131231689/2131231690, noexpensedetailsmessagedeletebutton 2131231691/2131231692,
     * submitbutton 2131231693/2131231694.
     */
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions = 2131231688;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebutton = 2131231689;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebuttonprogressbar = 2131231690;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_noexpensedetailsmessagedeletebutton = 2131231691;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_noexpensedetailsmessagedeletebuttonprogressbar = 2131231692;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbutton = 2131231693;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbuttonprogressbar = 2131231694;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_noitemfooter_label = 2131231695;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses = 2131231696;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_reimbursement = 2131231697;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_reimbursementcurrency = 2131231698;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_total = 2131231699;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_totalcurrency = 2131231700;
    public static int expenses_expensedetailsfragment_expenselistfooter = 2131231701;
    public static int expenses_expensedetailsfragment_noexpensedetailslayout = 2131231702;
    public static int expenses_expensedetailsfragment_noexpensedetailslayout_addarrowimageview = 2131231703;
    public static int expenses_expensedetailsfragment_noexpensedetailsmessage = 2131231704;
    /**
     * expenses_expensesfragment_ uses expenseslistrow_, while approvals families use listrow_
     * alone; both are part of the field names and must match.
     */
    public static int expenses_expensesfragment_addarrowimageview = 2131231705;
    public static int expenses_expensesfragment_expenseslistrow_approvalStatus = 2131231706;
    public static int expenses_expensesfragment_expenseslistrow_currency = 2131231707;
    public static int expenses_expensesfragment_expenseslistrow_date = 2131231708;
    public static int expenses_expensesfragment_expenseslistrow_expenseSheetName = 2131231709;
    public static int expenses_expensesfragment_itemslayout = 2131231710;
    public static int expenses_expensesfragment_noitemsmessage = 2131231711;
    /**
     * resubmitcommentsfield and resubmittextview recur under
     * timeoff_timeoffresubmitcommentsfragments_ and timesheet_timesheetresubmitcommentsfragments_.
     * Only this expenses group adds a resubmitbutton with its progress bar.
     */
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitbutton = 2131231712;
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitbuttonprogressbar = 2131231713;
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitcommentsfield = 2131231714;
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmittextview = 2131231715;
    /**
     * expenses_newexpensesheet_sheetname uses the plural prefix, while the other newexpensesheet
     * fields use expense_ singular.
     */
    public static int expenses_newexpensesheet_sheetname = 2131231716;
    public static int expenses_noitemsfooter = 2131231717;
    public static int expenses_noitemsfooter_label = 2131231718;
    /**
     * These three expensespreviousapprovalsfragment_ fields have no approvals_ prefix, unlike the
     * username field of the same list.
     */
    public static int expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_expensesheet_date = 2131231719;
    public static int expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_expensesheet_description = 2131231720;
    public static int expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_reimbursementamount = 2131231721;
    /**
     * ext_in_out_widget_id (2131231722) is separate from in_out_widget_id and
     * in_out_allocation_widget_id.
     */
    public static int ext_in_out_widget_id = 2131231722;
    /**
     * failure_snackbar_btn/text, success_snackbar_btn/text and snackbar_btn/text are three
     * parallel btn/text pairs with separate numbers.
     */
    public static int failure = 2131231724;
    public static int failure_image_icon = 2131231725;
    public static int failure_snackbar_btn = 2131231726;
    public static int failure_snackbar_text = 2131231727;
    public static int favorites_icon = 2131231728;
    /**
     * The filter_option_ fields run 2131231733 to 2131231736, then final_item_divider at
     * 2131231737.
     */
    public static int filter_option_root_view = 2131231733;
    public static int filter_option_title = 2131231734;
    public static int filter_option_value = 2131231735;
    public static int filter_options_layout = 2131231736;
    public static int final_item_divider = 2131231737;
    /**
     * The fingerprint_ fields run 2131231738 to 2131231742 with no gap.
     */
    public static int fingerprint_description = 2131231738;
    public static int fingerprint_icon = 2131231739;
    public static int fingerprint_status = 2131231740;
    public static int fingerprint_title = 2131231741;
    public static int fingerprint_title_divider = 2131231742;
    public static int focusable_dummy_view = 2131231753;
    /**
     * forget_password_textview uses "forget", while the forgot_password_ fields use "forgot"; the
     * names differ by that word.
     */
    public static int forget_password_textview = 2131231755;
    public static int forgot_password_activity_company_name = 2131231756;
    public static int forgot_password_activity_email = 2131231757;
    public static int forgot_password_activity_email_label = 2131231758;
    public static int forgot_password_activity_reset_password_button = 2131231759;
    public static int forgot_password_activity_send_username_button = 2131231760;
    public static int forgot_password_company_label = 2131231761;
    public static int generic_recycler_root_layout = 2131231765;
    /**
     * Two search families coexist: global_search_ with underscores (2131231768 to 2131231787) and
     * globalsearch_ without (2131231788 to 2131231798). global_search_empty_image and
     * globalsearch_emptyimage, for example, are different ids.
     */
    public static int global_search_client_program_layout = 2131231768;
    public static int global_search_client_program_name = 2131231769;
    public static int global_search_client_program_text = 2131231770;
    public static int global_search_clients_projects_tasks_listrow_clientorprogram_name = 2131231771;
    public static int global_search_clients_projects_tasks_listrow_projectname = 2131231772;
    public static int global_search_clients_projects_tasks_listrow_taskname = 2131231773;
    public static int global_search_empty_image = 2131231774;
    public static int global_search_image_message_layout = 2131231775;
    public static int global_search_message = 2131231776;

	/**
	 * The numbers continue from 2131231776 on global_search_message to 2131231777 here without a
	 * gap.
	 */
	public static int global_search_metadata = 2131231777;
	public static int global_search_metadata_layout = 2131231778;
	public static int global_search_no_result_search_layout = 2131231779;
	public static int global_search_project_layout = 2131231780;
	public static int global_search_project_name = 2131231781;
	public static int global_search_project_text = 2131231782;
	public static int global_search_recycler_view = 2131231783;
	public static int global_search_task_layout = 2131231784;
	public static int global_search_task_name = 2131231785;
	public static int global_search_task_text = 2131231786;
	public static int global_search_view = 2131231787;
	/**
	 * globalsearch_ fields such as deleteimage, emptyimage and imageandmessage_layout parallel
	 * global_search_ ones but join words without underscores.
	 */
	public static int globalsearch_deleteimage = 2131231788;
	public static int globalsearch_emptyimage = 2131231789;
	public static int globalsearch_imageandmessage_layout = 2131231790;
	public static int globalsearch_messagetextview = 2131231791;
	public static int globalsearch_noresult_search_layout = 2131231792;
	public static int globalsearch_noresult_search_textview = 2131231793;
	public static int globalsearch_recyclerview = 2131231794;
	public static int globalsearch_searchimage = 2131231795;
	public static int globalsearch_searchpane = 2131231796;
	public static int globalsearch_searchpane_layout = 2131231797;
	public static int globalsearch_swipe_refresh_layout = 2131231798;
	/**
	 * golden_non_golden_timesheet_tab and golden_non_golden_view_container are consecutive; the
	 * team_time_overview listfragment golden and non_golden containers are separate ids.
	 */
	public static int golden_non_golden_timesheet_tab = 2131231799;
	public static int golden_non_golden_view_container = 2131231800;
	/**
	 * groupByParentLayout, groupBy_button and groupby_type_text mix capitalisation; groupBy and
	 * groupby are different spellings in these names.
	 */
	public static int groupByParentLayout = 2131231805;
	public static int groupBy_button = 2131231806;
	public static int groupby_type_text = 2131231808;
	public static int handle = 2131231811;
	public static int header_text = 2131231812;
	public static int header_view = 2131231814;
	public static int headline = 2131231815;
	/**
	 * helptiptextview1 and helptiptextview2 are consecutive, like messagetextview1 and
	 * messagetextview2 further down.
	 */
	public static int helptiptextview1 = 2131231816;
	public static int helptiptextview2 = 2131231817;
	public static int history_list_item_footer = 2131231820;
	public static int holiday_duration = 2131231821;
	public static int holiday_type = 2131231822;
	/**
	 * The homeactivity_homelistview_ fields run 2131231825 to 2131231829.
	 */
	public static int homeactivity_homelistview_logoicon = 2131231825;
	public static int homeactivity_homelistview_logolayout = 2131231826;
	public static int homeactivity_homelistview_usericon = 2131231827;
	public static int homeactivity_homelistview_userlayout = 2131231828;
	public static int homeactivity_homelistview_username = 2131231829;
	public static int horizontal_divider = 2131231832;
	/**
	 * hour_type, hour_value, hours, hours_container, hours_layout and hours_picker are distinct;
	 * hours_picker pairs with minutes_picker and sign_picker further down.
	 */
	public static int hour_type = 2131231834;
	public static int hour_value = 2131231835;
	public static int hours = 2131231836;
	public static int hours_container = 2131231837;
	public static int hours_layout = 2131231838;
	public static int hours_picker = 2131231839;
	/**
	 * imageView1 to imageView3 are consecutive, 2131231848 to 2131231850, followed by
	 * imageViewTitleLayout.
	 */
	public static int imageView1 = 2131231848;
	public static int imageView2 = 2131231849;
	public static int imageView3 = 2131231850;
	public static int imageViewTitleLayout = 2131231851;
	/**
	 * The in_out_ fields parallel time_distribution_ ones: add_time_entry,
	 * resubmit_time_entry_msg, the suggestions trio and overview_days_recycleview exist under
	 * both, each with its own number.
	 */
	public static int in_out_add_time_entry = 2131231853;
	public static int in_out_allocation_widget_id = 2131231854;
	/**
	 * overview_days_recycleview is spelled recycleview, here and under punch_timesheet_,
	 * time_distribution_, timeoff_in_lieu_ and brarotec_, while other names use recyclerview.
	 */
	public static int in_out_overview_days_recycleview = 2131231855;
	public static int in_out_overview_shimmer_view_container = 2131231856;
	public static int in_out_resubmit_time_entry_msg = 2131231857;
	public static int in_out_suggestions_layout = 2131231858;
	public static int in_out_suggestions_recyclerview = 2131231859;
	public static int in_out_suggestions_title = 2131231860;
	public static int in_out_widget_id = 2131231861;
	public static int in_out_widget_main_data_layout = 2131231862;
	/**
	 * The in_out_widget_overview_ suffixes mirror punch_widget_overview_ and
	 * time_distribution_widget_overview_ ones; only in_out and punch have break_hours and
	 * break_timeoff_divider.
	 */
	public static int in_out_widget_overview_break_hours = 2131231863;
	public static int in_out_widget_overview_break_timeoff_divider = 2131231864;
	public static int in_out_widget_overview_data = 2131231865;
	public static int in_out_widget_overview_list_item_holiday_icon = 2131231866;
	public static int in_out_widget_overview_list_item_violation_icon = 2131231867;
	public static int in_out_widget_overview_list_item_violation_icon_layout = 2131231868;
	public static int in_out_widget_overview_overview_date = 2131231869;
	public static int in_out_widget_overview_timeoff_hours = 2131231870;
	public static int in_out_widget_overview_total_work_hours = 2131231871;
	public static int in_out_widget_title = 2131231872;
	/**
	 * The inbox_ fields run 2131231873 to 2131231876; dashboard_inbox_layout is a separate id.
	 */
	public static int inbox_container = 2131231873;
	public static int inbox_no_items = 2131231874;
	public static int inbox_progressbar = 2131231875;
	public static int inbox_title = 2131231876;
	public static int include_custom_more = 2131231877;
	public static int indicator = 2131231880;
	public static int info_container = 2131231882;
	/**
	 * inner_brarotec_in_ampm_view keeps its name as declared and is separate from the brarotec_
	 * fields further down.
	 */
	public static int inner_brarotec_in_ampm_view = 2131231883;
	/**
	 * inout_ (no underscore) fields are a different prefix from in_out_; inout_day_holiday_layout,
	 * for example, pairs with time_distribution_day_holiday_layout, not with an in_out_ name.
	 */
	public static int inout_day_details_main_layout = 2131231884;
	public static int inout_day_holiday_layout = 2131231885;
	public static int inout_day_tile_view = 2131231886;
	public static int inout_day_violation_recyclerview = 2131231887;
	public static int inout_summary_data = 2131231888;
	public static int inout_time_entry_recyclerview = 2131231889;
	/**
	 * inout_time_picker, inout_time_picker_clear and inout_time_picker_title are consecutive,
	 * 2131231890 to 2131231892.
	 */
	public static int inout_time_picker = 2131231890;
	public static int inout_time_picker_clear = 2131231891;
	public static int inout_time_picker_title = 2131231892;
	public static int inout_timeoff_entry_recyclerview = 2131231893;
	/**
	 * The keyboard_view_ fields run 2131231900 to 2131231902; next_disabled and previous_disabled
	 * bracket next_previous.
	 */
	public static int keyboard_view_next_disabled = 2131231900;
	public static int keyboard_view_next_previous = 2131231901;
	public static int keyboard_view_previous_disabled = 2131231902;
	public static int label_indicator = 2131231903;
	/**
	 * The last_punch_ group runs 2131231905 to 2131231913 and includes the banner, status and oef
	 * value fields.
	 */
	public static int last_punch_banner = 2131231905;
	public static int last_punch_banner_bottom_divider = 2131231906;
	public static int last_punch_banner_metadata_layout = 2131231907;
	public static int last_punch_banner_status_divider = 2131231908;
	public static int last_punch_banner_status_layout = 2131231909;
	public static int last_punch_in_break_status = 2131231910;
	public static int last_punch_main_layout = 2131231911;
	public static int last_punch_oef_value = 2131231912;
	public static int last_punch_out_status = 2131231913;
	/**
	 * listOEF, listProgressBar, list_footer and list_progressbar are distinct; listProgressBar
	 * (2131231925) and list_progressbar (2131231928) differ only in case and underscore.
	 */
	public static int listOEF = 2131231924;
	public static int listProgressBar = 2131231925;
	public static int list_footer = 2131231926;
	public static int list_progressbar = 2131231928;
	public static int list_slidermenu = 2131231929;
	public static int list_swipe_refresh_layout = 2131231930;
	public static int location_icon_image = 2131231931;
	/**
	 * The login_ family runs 2131231932 to 2131231974. Both login_free_trial_ and login_freetrail_
	 * spellings occur, and login_startfreetrail_view_ is a third prefix.
	 */
	public static int login_accountsetup_imageView = 2131231932;
	public static int login_accountsetup_imageViewTitle = 2131231933;
	/**
	 * Under login_changepasswordactivity_ each password has an EditText field and a _label field;
	 * confirmNewPassword, newPassword and oldPassword pair this way.
	 */
	public static int login_changepasswordactivity_confirmNewPasswordEditText = 2131231934;
	public static int login_changepasswordactivity_confirmNewPassword_label = 2131231935;
	public static int login_changepasswordactivity_newPasswordEditText = 2131231936;
	public static int login_changepasswordactivity_newPassword_label = 2131231937;
	public static int login_changepasswordactivity_oldPasswordEditText = 2131231938;
	public static int login_changepasswordactivity_oldPassword_label = 2131231939;
	public static int login_changepasswordactivity_progressbar = 2131231940;
	public static int login_changepasswordactivity_savenewpassword_button = 2131231941;
	public static int login_company_edittext = 2131231942;
	public static int login_company_label = 2131231943;
	public static int login_free_trial_basic_page_main = 2131231944;
	public static int login_freetrail_basicpage_freetrialbutton = 2131231945;
	public static int login_freetrail_basicpage_loginbutton = 2131231946;
	public static int login_freetrail_basicpage_ixnerex_hasslefreetextview = 2131231947;
	public static int login_freetrail_basicpage_ixnerex_logo = 2131231948;
	public static int login_googlesignin_layout = 2131231949;
	public static int login_googlesignin_progressBar = 2131231950;
	public static int login_main_layout = 2131231951;
	public static int login_option_layout = 2131231952;
	/**
	 * login_password_edittext and login_username_edittext are lowercase edittext, unlike the
	 * changepassword EditText fields.
	 */
	public static int login_password_edittext = 2131231953;
	public static int login_password_edittext_seperator = 2131231954;
	public static int login_password_label = 2131231955;
	public static int login_remember_checkbox = 2131231956;
	public static int login_remember_checkboxtext = 2131231957;
	public static int login_signin_button = 2131231958;
	public static int login_signin_progressBar = 2131231959;
	public static int login_start_using_ixnerex_button = 2131231960;
	public static int login_startfreetrail_passwordtextview = 2131231961;
	public static int login_startfreetrail_view_companynameedittext = 2131231962;
	public static int login_startfreetrail_view_companynameedittextimage = 2131231963;
	public static int login_startfreetrail_view_emailedittext = 2131231964;
	public static int login_startfreetrail_view_emailedittextimage = 2131231965;
	public static int login_startfreetrail_view_fullnameedittext = 2131231966;
	public static int login_startfreetrail_view_passwordedittext = 2131231967;
	public static int login_startfreetrail_view_passwordedittextimage = 2131231968;
	public static int login_startfreetrail_view_phonenumberedittext = 2131231969;
	public static int login_startfreetrail_view_privacy_policy_textview = 2131231970;
	public static int login_startfreetrail_view_signinbutton = 2131231971;
	public static int login_termsofservice_layout = 2131231972;
	public static int login_user_label = 2131231973;
	public static int login_username_edittext = 2131231974;
	/**
	 * The main_ fields run 2131231976 to 2131231980; main_banner_cancel_btn ends in _btn.
	 */
	public static int main_activity_layout = 2131231976;
	public static int main_banner = 2131231977;
	public static int main_banner_cancel_btn = 2131231978;
	public static int main_banner_text = 2131231979;
	public static int main_scroll_view = 2131231980;
	public static int map_container = 2131231982;
	public static int map_container_layout = 2131231983;
	/**
	 * message jumps to 2131232010 from 2131231983 on map_container_layout.
	 */
	public static int message = 2131232010;
	public static int messagetextview1 = 2131232011;
	public static int messagetextview2 = 2131232012;
	/**
	 * The metadata_ fields run 2131232013 to 2131232020; metadata_container_divider and
	 * metadata_divider are distinct.
	 */
	public static int metadata_container_divider = 2131232013;
	public static int metadata_divider = 2131232014;
	public static int metadata_footer_view = 2131232015;
	public static int metadata_layout = 2131232016;
	public static int metadata_parent_layout = 2131232017;
	public static int metadata_recycler_view = 2131232018;
	public static int metadata_search_layout = 2131232019;
	public static int metadata_text = 2131232020;
	/**
	 * The mfa_ fields run 2131232021 to 2131232028; mfa_signin_button is followed by its
	 * progressBar.
	 */
	public static int mfa_information = 2131232021;
	public static int mfa_information_email = 2131232022;
	public static int mfa_method_type = 2131232023;
	public static int mfa_method_value = 2131232024;
	public static int mfa_methods_recyclerview = 2131232025;
	public static int mfa_methods_verify_by = 2131232026;
	public static int mfa_signin_button = 2131232027;
	public static int mfa_signin_button_progressBar = 2131232028;
	public static int minutes = 2131232031;
	public static int minutes_picker = 2131232032;
	/**
	 * modificationhistory_ fields mirror approvalhistory_ ones, details_recyclerview,
	 * overview_shimmer_view_container and the widget_ trio, with other numbers.
	 */
	public static int modificationhistory_details_recyclerview = 2131232033;
	public static int modificationhistory_overview_shimmer_view_container = 2131232034;
	public static int modificationhistory_widget_layout = 2131232035;
	public static int modificationhistory_widget_root_layout = 2131232036;
	public static int modificationhistory_widget_title = 2131232037;
	/**
	 * moreLayout jumps to 2131232044; timeoffmoreLayout further down is a separate id.
	 */
	public static int moreLayout = 2131232044;
	/**
	 * multi_user_support_ fields run 2131232069 to 2131232072.
	 */
	public static int multi_user_support_logininas = 2131232069;
	public static int multi_user_support_logout = 2131232070;
	public static int multi_user_support_userinfo_layout = 2131232071;
	public static int multi_user_support_username = 2131232072;
	/**
	 * multiday_timeoff_ fields run 2131232073 to 2131232075.
	 */
	public static int multiday_timeoff_comments = 2131232073;
	public static int multiday_timeoff_expand_collapse_container = 2131232074;
	public static int multiday_timeoff_expand_collapse_text = 2131232075;
	public static int new_inout_seperator = 2131232087;
	public static int next_view_titlebar_refreshbutton = 2131232088;
	/**
	 * The no_ fields run 2131232091 to 2131232108. Four no_overtimerequests_ fields cover history,
	 * teamapprovals, user_list and waiting_for_approval.
	 */
	public static int no_address = 2131232091;
	public static int no_and_selected_address = 2131232092;
	public static int no_bookmark_layout = 2131232093;
	public static int no_errors = 2131232094;
	public static int no_favorites_message1 = 2131232095;
	public static int no_favorites_message2 = 2131232096;
	public static int no_favorites_message_layout = 2131232097;
	public static int no_overtimerequests_history = 2131232098;
	public static int no_overtimerequests_teamapprovals = 2131232099;
	public static int no_overtimerequests_user_list = 2131232100;
	public static int no_overtimerequests_waiting_for_approval = 2131232101;
	public static int no_punches_description = 2131232102;
	public static int no_punches_layout = 2131232103;
	public static int no_punches_title = 2131232104;
	public static int no_timesheets_found_text_view = 2131232105;
	public static int no_users_container = 2131232106;
	public static int no_users_text = 2131232107;
	public static int no_users_title = 2131232108;
	/**
	 * noprojecttask_customview_listitemrow_ shares activitybillingudfname, billingname,
	 * commentsicon, projectname, projectwithouttasklayout and verticalseparator with
	 * projectwithouttask_customview_listitemrow_, each with its own number.
	 */
	public static int noprojecttask_customview_listitemrow_activitybillingudfname = 2131232110;
	public static int noprojecttask_customview_listitemrow_billingname = 2131232111;
	public static int noprojecttask_customview_listitemrow_commentsicon = 2131232112;
	public static int noprojecttask_customview_listitemrow_projectlayout = 2131232113;
	public static int noprojecttask_customview_listitemrow_projectname = 2131232114;
	public static int noprojecttask_customview_listitemrow_projectwithouttasklayout = 2131232115;
	public static int noprojecttask_customview_listitemrow_verticalseparator = 2131232116;
	/**
	 * notice_widget_ fields are separate from timeoff_notice_ ones.
	 */
	public static int notice_widget_description = 2131232119;
	public static int notice_widget_id = 2131232120;
	public static int notice_widget_title = 2131232121;
	/**
	 * number_picker_cancel, number_picker_done and number_picker_layout are consecutive, then
	 * numberkeypadview.
	 */
	public static int number_picker_cancel = 2131232126;
	public static int number_picker_done = 2131232127;
	public static int number_picker_layout = 2131232128;
	public static int numberkeypadview = 2131232129;
	/**
	 * The object_extension_ fields all end in _key, 2131232130 to 2131232133.
	 */
	public static int object_extension_details_key = 2131232130;
	public static int object_extension_numeric_text_view_key = 2131232131;
	public static int object_extension_tag_details_key = 2131232132;
	public static int object_extension_tag_text_view_key = 2131232133;
	/**
	 * The oef_ fields run 2131232134 to 2131232149. oef_numeric_value, oef_tag_value and
	 * oef_text_value share suffixes with add_punch_oef_, and oef_layout is one of many
	 * *_oef_layout names.
	 */
	public static int oef_attachment = 2131232134;
	public static int oef_attachment_link_container = 2131232135;
	public static int oef_attachment_link_divider = 2131232136;
	public static int oef_date_value = 2131232137;
	public static int oef_divider = 2131232138;
	public static int oef_dropdownsearchpane = 2131232139;
	public static int oef_layout = 2131232140;
	public static int oef_link = 2131232141;
	public static int oef_link_text = 2131232142;
	public static int oef_numeric_value = 2131232143;
	public static int oef_pulltorefresh_list = 2131232144;
	public static int oef_pulltorefresh_list_listloadingprogressbar = 2131232145;
	public static int oef_root_view = 2131232146;
	public static int oef_tag_value = 2131232147;
	public static int oef_text_value = 2131232148;
	public static int oef_title = 2131232149;
	/**
	 * orLoginUsingOptionLayout, orLoginUsingTextView and orView are camel case.
	 */
	public static int orLoginUsingOptionLayout = 2131232166;
	public static int orLoginUsingTextView = 2131232167;
	public static int orView = 2131232168;
	/**
	 * overflowImageButton and overflowImageButtonLayout are consecutive, 2131232172 and
	 * 2131232173.
	 */
	public static int overflowImageButton = 2131232172;
	public static int overflowImageButtonLayout = 2131232173;
	public static int overlay_text = 2131232174;
	public static int overlayprogressbar = 2131232175;
	/**
	 * overtime_request_delete_dialog_ uses overtime_request with an underscore, while the families
	 * below use overtimerequest and overtimerequests.
	 */
	public static int overtime_request_delete_dialog_cancelbutton = 2131232177;
	public static int overtime_request_delete_dialog_deletebutton = 2131232178;
	/**
	 * overtimerequest_add_edit_entry_details_ orders its words differently from
	 * overtimerequest_entry_add_edit_details_ below; both spellings exist and are separate fields.
	 */
	public static int overtimerequest_add_edit_entry_details_comments_label = 2131232179;
	public static int overtimerequest_add_edit_entry_details_comments_validation_layout = 2131232180;
	public static int overtimerequest_add_edit_entry_details_comments_value = 2131232181;
	/**
	 * overtimerequest_entries_add_edit_item_ (2131232182 to 2131232187) parallels
	 * overtimerequest_entries_item_ (2131232190 to 2131232192) for date and duration; the add/edit
	 * set also has start and end times.
	 */
	public static int overtimerequest_entries_add_edit_item_date = 2131232182;
	public static int overtimerequest_entries_add_edit_item_duration = 2131232183;
	public static int overtimerequest_entries_add_edit_item_duration_hh_mm = 2131232184;
	public static int overtimerequest_entries_add_edit_item_endtime = 2131232185;
	public static int overtimerequest_entries_add_edit_item_startendtime_layout = 2131232186;
	public static int overtimerequest_entries_add_edit_item_starttime = 2131232187;
	public static int overtimerequest_entries_add_edit_recyclerview = 2131232188;
	public static int overtimerequest_entries_add_edit_recyclerview_layout = 2131232189;
	public static int overtimerequest_entries_item_date = 2131232190;
	public static int overtimerequest_entries_item_duration = 2131232191;
	public static int overtimerequest_entries_item_time = 2131232192;
	public static int overtimerequest_entries_recyclerview = 2131232193;
	public static int overtimerequest_entries_recyclerview_layout = 2131232194;
	/**
	 * overtimerequest_entry_add_edit_details_ groups fields by client, end_date, project,
	 * start_date and status, each with a label, layout, value or divider as declared.
	 */
	public static int overtimerequest_entry_add_edit_details_client_label = 2131232195;
	public static int overtimerequest_entry_add_edit_details_client_layout = 2131232196;
	public static int overtimerequest_entry_add_edit_details_client_value = 2131232197;
	public static int overtimerequest_entry_add_edit_details_comments_divider = 2131232198;
	public static int overtimerequest_entry_add_edit_details_comments_layout = 2131232199;
	public static int overtimerequest_entry_add_edit_details_end_date_label = 2131232200;
	public static int overtimerequest_entry_add_edit_details_end_date_layout = 2131232201;
	public static int overtimerequest_entry_add_edit_details_end_date_layout_divider = 2131232202;
	public static int overtimerequest_entry_add_edit_details_end_date_value = 2131232203;
	public static int overtimerequest_entry_add_edit_details_oef_layout = 2131232204;
	public static int overtimerequest_entry_add_edit_details_project_label = 2131232205;
	public static int overtimerequest_entry_add_edit_details_project_layout = 2131232206;
	public static int overtimerequest_entry_add_edit_details_project_layout_divider = 2131232207;
	public static int overtimerequest_entry_add_edit_details_project_layout_validation_layout = 2131232208;
	public static int overtimerequest_entry_add_edit_details_project_value = 2131232209;
	public static int overtimerequest_entry_add_edit_details_projectclient_layout = 2131232210;
	public static int overtimerequest_entry_add_edit_details_recyclerview_divider = 2131232211;
	public static int overtimerequest_entry_add_edit_details_start_date_label = 2131232212;
	public static int overtimerequest_entry_add_edit_details_start_date_layout = 2131232213;
	public static int overtimerequest_entry_add_edit_details_start_date_layout_divider = 2131232214;
	public static int overtimerequest_entry_add_edit_details_start_date_value = 2131232215;
	public static int overtimerequest_entry_add_edit_details_status = 2131232216;
	public static int overtimerequest_entry_add_edit_details_status_divider = 2131232217;
	public static int overtimerequest_entry_add_edit_details_status_layout = 2131232218;
	public static int overtimerequest_entry_add_edit_validation_error_layout = 2131232219;
	/**
	 * overtimerequest_entry_days and overtimerequest_entry_delete are consecutive, 2131232220 and
	 * 2131232221.
	 */
	public static int overtimerequest_entry_days = 2131232220;
	public static int overtimerequest_entry_delete = 2131232221;
	/**
	 * overtimerequest_entry_details_ covers approvers, comments, date, project, status and
	 * user_name, plus a validation error layout.
	 */
	public static int overtimerequest_entry_details_approvers_label = 2131232222;
	public static int overtimerequest_entry_details_approvers_layout = 2131232223;
	public static int overtimerequest_entry_details_approvers_value_layout = 2131232224;
	public static int overtimerequest_entry_details_comments_label = 2131232225;
	public static int overtimerequest_entry_details_comments_layout = 2131232226;
	public static int overtimerequest_entry_details_comments_value = 2131232227;
	public static int overtimerequest_entry_details_date_label = 2131232228;
	public static int overtimerequest_entry_details_date_layout = 2131232229;
	public static int overtimerequest_entry_details_date_range = 2131232230;
	public static int overtimerequest_entry_details_date_value = 2131232231;
	public static int overtimerequest_entry_details_project_label = 2131232232;
	public static int overtimerequest_entry_details_project_layout = 2131232233;
	public static int overtimerequest_entry_details_project_value = 2131232234;
	public static int overtimerequest_entry_details_status = 2131232235;
	public static int overtimerequest_entry_details_status_divider = 2131232236;
	public static int overtimerequest_entry_details_user_name = 2131232237;
	public static int overtimerequest_entry_details_user_name_divider = 2131232238;
	public static int overtimerequest_entry_details_validation_error_layout = 2131232239;
	public static int overtimerequest_oef_layout = 2131232240;
	/**
	 * overtimerequests_ (plural) runs 2131232241 to 2131232273 and is separate from the singular
	 * overtimerequest_ prefix.
	 */
	public static int overtimerequests = 2131232241;
	public static int overtimerequests_daterange = 2131232242;
	public static int overtimerequests_details_recyclerview = 2131232243;
	public static int overtimerequests_history_divider = 2131232244;
	public static int overtimerequests_history_layout = 2131232245;
	public static int overtimerequests_history_overview_shimmer_view_container = 2131232246;
	public static int overtimerequests_history_recyclerview = 2131232247;
	public static int overtimerequests_history_title = 2131232248;
	public static int overtimerequests_list_item_layout_root = 2131232249;
	public static int overtimerequests_overview_shimmer_view_container = 2131232250;
	public static int overtimerequests_owner = 2131232251;
	public static int overtimerequests_project = 2131232252;
	public static int overtimerequests_root_layout = 2131232253;
	public static int overtimerequests_status = 2131232254;
	public static int overtimerequests_status_icon = 2131232255;
	/**
	 * overtimerequests_teamapprovals_ and overtimerequests_user_list_ each have a list layout, a
	 * recyclerview and a root layout.
	 */
	public static int overtimerequests_teamapprovals_checkBox = 2131232256;
	public static int overtimerequests_teamapprovals_list_item_layout_root = 2131232257;
	public static int overtimerequests_teamapprovals_list_layout = 2131232258;
	public static int overtimerequests_teamapprovals_list_recyclerview = 2131232259;
	public static int overtimerequests_teamapprovals_list_root_layout = 2131232260;
	public static int overtimerequests_teamapprovals_list_shimmer_view_container = 2131232261;
	public static int overtimerequests_teamapprovals_swipe_to_refresh = 2131232262;
	public static int overtimerequests_user_list_layout = 2131232263;
	public static int overtimerequests_user_list_recyclerview = 2131232264;
	public static int overtimerequests_user_list_root_layout = 2131232265;
	public static int overtimerequests_user_search_view = 2131232266;
	/**
	 * overtimerequests_waiting_for_my_approval_ mirrors overtimerequests_history_: divider,
	 * layout, overview_shimmer_view_container, recyclerview and title.
	 */
	public static int overtimerequests_waiting_for_my_approval_divider = 2131232267;
	public static int overtimerequests_waiting_for_my_approval_layout = 2131232268;
	public static int overtimerequests_waiting_for_my_approval_overview_shimmer_view_container = 2131232269;
	public static int overtimerequests_waiting_for_my_approval_recyclerview = 2131232270;
	public static int overtimerequests_waiting_for_my_approval_title = 2131232271;
	public static int overtimerequests_widget_layout = 2131232272;

   /**
    * The numbers continue from 2131232272 to 2131232273 here without a gap.
    */
   public static int overtimerequests_widget_title = 2131232273;
   /**
    * overwrite_time_entries_switch and overwrite_time_entries_title are separate from
    * timesheet_overwrite_with.
    */
   public static int overwrite_time_entries_switch = 2131232274;
   public static int overwrite_time_entries_title = 2131232275;
   public static int padding_view = 2131232277;
   public static int page_heading = 2131232278;
   public static int page_of = 2131232279;
   public static int page_text_details = 2131232280;
   /**
    * password_hints_ and password_min_req_ each have container, label and textview fields;
    * password_strength_ adds center_view, indicator and line.
    */
   public static int password_hints_container = 2131232286;
   public static int password_hints_label = 2131232287;
   public static int password_hints_textview = 2131232288;
   public static int password_min_req_container = 2131232289;
   public static int password_min_req_label = 2131232290;
   public static int password_min_req_textview = 2131232291;
   public static int password_strength_center_view = 2131232292;
   public static int password_strength_indicator = 2131232293;
   public static int password_strength_line = 2131232294;
   /**
    * pay_legend_ fields run 2131232298 to 2131232301 and pay_widget_ fields 2131232302 to
    * 2131232312.
    */
   public static int pay_legend_amount_or_time_view = 2131232298;
   public static int pay_legend_colored_circle = 2131232299;
   public static int pay_legend_paycode_name_view = 2131232300;
   public static int pay_legend_view_all_entries = 2131232301;
   public static int pay_widget_amount_or_time = 2131232302;
   public static int pay_widget_chart = 2131232303;
   public static int pay_widget_chart_layout = 2131232304;
   public static int pay_widget_data_as_of = 2131232305;
   public static int pay_widget_id = 2131232306;
   public static int pay_widget_label = 2131232307;
   public static int pay_widget_layout = 2131232308;
   public static int pay_widget_legend = 2131232309;
   public static int pay_widget_legend_layout = 2131232310;
   public static int pay_widget_pager_indicator = 2131232311;
   public static int pay_widget_viewpager = 2131232312;
   /**
    * pendingtimeoffapprovalsfragmenthandlebutton has no underscores and no approvals_ prefix.
    */
   public static int pendingtimeoffapprovalsfragmenthandlebutton = 2131232314;
   public static int photosubtitle = 2131232316;
   public static int phototitle = 2131232317;
   public static int place_holder_layout = 2131232319;
   public static int powered_by_google = 2131232322;
   /**
    * progress_bar (2131232324) and progressbar (2131232327) are distinct ids that differ only by
    * an underscore.
    */
   public static int progress_bar = 2131232324;
   public static int progressbar = 2131232327;
   /**
    * project, project_divider, project_layout, project_selection_cancel, project_text,
    * project_title and project_value mirror the task_ and client_program_ sets.
    */
   public static int project = 2131232328;
   public static int project_dependent_oef_layout = 2131232329;
   public static int project_divider = 2131232330;
   public static int project_layout = 2131232331;
   public static int project_selection_cancel = 2131232332;
   public static int project_text = 2131232333;
   public static int project_title = 2131232334;
   public static int project_value = 2131232335;
   /**
    * projecttask_billing_customview_listitemrow_ and projecttask_customview_listitemrow_ share
    * commentsicon, projectname, taskname and verticalseparator with different numbers.
    */
   public static int projecttask_billing_customview_listitemrow_activitybillingudfname = 2131232336;
   public static int projecttask_billing_customview_listitemrow_billingname = 2131232337;
   public static int projecttask_billing_customview_listitemrow_commentsicon = 2131232338;
   public static int projecttask_billing_customview_listitemrow_projectname = 2131232339;
   public static int projecttask_billing_customview_listitemrow_projecttaskbillinglayout = 2131232340;
   public static int projecttask_billing_customview_listitemrow_taskname = 2131232341;
   public static int projecttask_billing_customview_listitemrow_verticalseparator = 2131232342;
   public static int projecttask_customview_listitemrow_commentsicon = 2131232343;
   public static int projecttask_customview_listitemrow_projectname = 2131232344;
   public static int projecttask_customview_listitemrow_projecttasklayout = 2131232345;
   public static int projecttask_customview_listitemrow_taskname = 2131232346;
   public static int projecttask_customview_listitemrow_verticalseparator = 2131232347;
   /**
    * projecttask_suggestionrowsview_listitemrow_ has billingname and onlybillingname as separate
    * ids, 2131232349 and 2131232350.
    */
   public static int projecttask_suggestionrowsview_listitemrow_addtimepunchbuttonlayout = 2131232348;
   public static int projecttask_suggestionrowsview_listitemrow_billingname = 2131232349;
   public static int projecttask_suggestionrowsview_listitemrow_onlybillingname = 2131232350;
   public static int projecttask_suggestionrowsview_listitemrow_projectname = 2131232351;
   public static int projecttask_suggestionrowsview_listitemrow_taskname = 2131232352;
   public static int projectwithouttask_customview_listitemrow_activitybillingudfname = 2131232353;
   public static int projectwithouttask_customview_listitemrow_billingname = 2131232354;
   public static int projectwithouttask_customview_listitemrow_commentsicon = 2131232355;
   public static int projectwithouttask_customview_listitemrow_projectname = 2131232356;
   public static int projectwithouttask_customview_listitemrow_projectwithouttasklayout = 2131232357;
   public static int projectwithouttask_customview_listitemrow_verticalseparator = 2131232358;
   /**
    * puldownrefreshlist keeps that spelling, as does timeoffpuldownrefreshlist.
    */
   public static int puldownrefreshlist = 2131232359;
   /**
    * The punch_ family runs 2131232368 to 2131232535, broken into sub-prefixes such as cpt,
    * details, dst, info, main, timesheet, v2, waiver and widget.
    */
   public static int punch_action = 2131232368;
   public static int punch_action_icon_image = 2131232369;
   public static int punch_action_oef_include_layout = 2131232370;
   public static int punch_activity = 2131232371;
   public static int punch_activity_label_view = 2131232372;
   public static int punch_activity_layout = 2131232373;
   public static int punch_activity_main_layout = 2131232374;
   public static int punch_activity_title = 2131232375;
   public static int punch_activity_view = 2131232376;
   public static int punch_address = 2131232377;
   public static int punch_and_timesheet_violation_container = 2131232378;
   public static int punch_and_timesheet_violation_recyclerview = 2131232379;
   public static int punch_card_main_scroll = 2131232380;
   public static int punch_confirmation_image_layout = 2131232381;
   public static int punch_confirmation_location = 2131232382;
   public static int punch_confirmation_message = 2131232383;
   public static int punch_confirmation_small_tick_img = 2131232384;
   public static int punch_confirmation_with_image = 2131232385;
   public static int punch_confirmation_without_image = 2131232386;
   /**
    * The punch_cpt_ client, project and task groups each have divider, label_view, layout and
    * view, twelve fields, plus punch_cpt_include_layout and punch_cpt_layout.
    */
   public static int punch_cpt_client_divider = 2131232387;
   public static int punch_cpt_client_label_view = 2131232388;
   public static int punch_cpt_client_layout = 2131232389;
   public static int punch_cpt_client_view = 2131232390;
   public static int punch_cpt_include_layout = 2131232391;
   public static int punch_cpt_layout = 2131232392;
   public static int punch_cpt_project_divider = 2131232393;
   public static int punch_cpt_project_label_view = 2131232394;
   public static int punch_cpt_project_layout = 2131232395;
   public static int punch_cpt_project_view = 2131232396;
   public static int punch_cpt_task_divider = 2131232397;
   public static int punch_cpt_task_label_view = 2131232398;
   public static int punch_cpt_task_layout = 2131232399;
   public static int punch_cpt_task_view = 2131232400;
   public static int punch_data_layout = 2131232401;
   public static int punch_day_validation_count = 2131232402;
   /**
    * punch_details_ has divider1, divider2 and divider6 as declared; no divider3 to divider5 are
    * declared here.
    */
   public static int punch_details_break_label_view = 2131232403;
   public static int punch_details_break_layout = 2131232404;
   public static int punch_details_break_main_layout = 2131232405;
   public static int punch_details_break_view = 2131232406;
   public static int punch_details_date_view = 2131232407;
   public static int punch_details_delete_btn = 2131232408;
   public static int punch_details_divider1 = 2131232409;
   public static int punch_details_divider2 = 2131232410;
   public static int punch_details_divider6 = 2131232411;
   public static int punch_details_location_label_view = 2131232412;
   public static int punch_details_location_main_layout = 2131232413;
   public static int punch_details_location_view = 2131232414;
   public static int punch_details_main_scroll_view = 2131232415;
   public static int punch_details_punch_action_image_view = 2131232416;
   public static int punch_details_punch_action_text_view = 2131232417;
   public static int punch_details_punch_photo = 2131232418;
   public static int punch_details_time_view = 2131232419;
   public static int punch_details_validations_count = 2131232420;
   /**
    * punch_dst_next_indicator and punch_dst_previous_indicator each have a _layout one number
    * higher.
    */
   public static int punch_dst_next_indicator = 2131232421;
   public static int punch_dst_next_indicator_layout = 2131232422;
   public static int punch_dst_previous_indicator = 2131232423;
   public static int punch_dst_previous_indicator_layout = 2131232424;
   public static int punch_info_card_item_layout = 2131232425;
   public static int punch_info_container = 2131232426;
   public static int punch_info_recycler_view = 2131232427;
   public static int punch_location = 2131232428;
   public static int punch_main_card_fragment = 2131232429;
   public static int punch_main_layout = 2131232430;
   public static int punch_main_punch_config_not_supported = 2131232431;
   public static int punch_main_string_of_pearls_fragment = 2131232432;
   public static int punch_main_view_timesheet = 2131232433;
   public static int punch_map_container = 2131232434;
   public static int punch_metadata_image = 2131232435;
   public static int punch_tabs = 2131232436;
   public static int punch_text = 2131232437;
   public static int punch_time = 2131232438;
   /**
    * punch_timesheet_ shares overview fields with punch_widget_overview_: break_hours,
    * overview_date or date, timeoff_hours and total_work_hours each appear under both.
    */
   public static int punch_timesheet_asterisk_indicator = 2131232439;
   public static int punch_timesheet_break_timeoff_divider = 2131232440;
   public static int punch_timesheet_current_period = 2131232441;
   public static int punch_timesheet_daily_details_layout = 2131232442;
   public static int punch_timesheet_date_layout = 2131232443;
   public static int punch_timesheet_list_item_violation_count = 2131232444;
   public static int punch_timesheet_list_item_violation_icon = 2131232445;
   public static int punch_timesheet_list_item_violation_icon_layout = 2131232446;
   public static int punch_timesheet_overview_break_hours = 2131232447;
   public static int punch_timesheet_overview_date = 2131232448;
   public static int punch_timesheet_overview_days_recycleview = 2131232449;
   public static int punch_timesheet_overview_timeoff_hours = 2131232450;
   public static int punch_timesheet_overview_total_work_hours = 2131232451;
   public static int punch_timesheet_period_layout = 2131232452;
   /**
    * punch_timesheet_period_left_arrow_view and right_arrow_view recur under
    * team_time_overview_ui_timesheet_period_ and widget_timesheet_period_, each with its own
    * numbers.
    */
   public static int punch_timesheet_period_left_arrow_view = 2131232453;
   public static int punch_timesheet_period_right_arrow_view = 2131232454;
   public static int punch_timesheet_period_view = 2131232455;
   public static int punch_timesheet_root_layout = 2131232456;
   public static int punch_timesheet_summary_data = 2131232457;
   public static int punch_timesheet_summary_fragment_container = 2131232458;
   public static int punch_timesheet_summary_include_layout = 2131232459;
   public static int punch_timesheet_summary_progress = 2131232460;
   public static int punch_timesheet_summary_root_layout = 2131232461;
   /**
    * punch_timesheet_violation_ fields (cancel_btn, content_layout, count, progressbar_layout) run
    * 2131232462 to 2131232465.
    */
   public static int punch_timesheet_violation_cancel_btn = 2131232462;
   public static int punch_timesheet_violation_content_layout = 2131232463;
   public static int punch_timesheet_violation_count = 2131232464;
   public static int punch_timesheet_violation_progressbar_layout = 2131232465;
   /**
    * punch_timezone_label_view, punch_timezone_layout and punch_timezone_view are consecutive.
    */
   public static int punch_timezone_label_view = 2131232466;
   public static int punch_timezone_layout = 2131232467;
   public static int punch_timezone_view = 2131232468;
   public static int punch_type_tab_layout = 2131232469;
   public static int punch_user_recyclerview = 2131232470;
   public static int punch_user_recyclerview_container = 2131232471;
   public static int punch_user_recyclerview_header = 2131232472;
   /**
    * punch_v2_ fields run 2131232473 to 2131232517; punch_v2_string_of_pearls_ is separate from
    * the shorter string_of_pearls_ prefix.
    */
   public static int punch_v2_horizontal_divider = 2131232473;
   public static int punch_v2_string_of_pearls_action = 2131232474;
   public static int punch_v2_string_of_pearls_action_border_image_view = 2131232475;
   public static int punch_v2_string_of_pearls_action_image_view = 2131232476;
   public static int punch_v2_string_of_pearls_action_layout = 2131232477;
   public static int punch_v2_string_of_pearls_activity = 2131232478;
   public static int punch_v2_string_of_pearls_bottom_divider = 2131232479;
   public static int punch_v2_string_of_pearls_break = 2131232480;
   public static int punch_v2_string_of_pearls_client = 2131232481;
   public static int punch_v2_string_of_pearls_image_layout = 2131232482;
   public static int punch_v2_string_of_pearls_list_item_main_layout = 2131232483;
   public static int punch_v2_string_of_pearls_metadata_layout = 2131232484;
   public static int punch_v2_string_of_pearls_oef_layout = 2131232485;
   public static int punch_v2_string_of_pearls_project = 2131232486;
   /**
    * Within punch_v2_string_of_pearls_punch_, agent, audit, location and validation each have a
    * _layout and a _view, and agent and validation also an _image.
    */
   public static int punch_v2_string_of_pearls_punch_action_layout = 2131232487;
   public static int punch_v2_string_of_pearls_punch_agent_image = 2131232488;
   public static int punch_v2_string_of_pearls_punch_agent_layout = 2131232489;
   public static int punch_v2_string_of_pearls_punch_agent_view = 2131232490;
   public static int punch_v2_string_of_pearls_punch_audit_layout = 2131232491;
   public static int punch_v2_string_of_pearls_punch_audit_view = 2131232492;
   public static int punch_v2_string_of_pearls_punch_layout = 2131232493;
   public static int punch_v2_string_of_pearls_punch_location_layout = 2131232494;
   public static int punch_v2_string_of_pearls_punch_location_view = 2131232495;
   public static int punch_v2_string_of_pearls_punch_metadata_image = 2131232496;
   public static int punch_v2_string_of_pearls_punch_time = 2131232497;
   public static int punch_v2_string_of_pearls_punch_transfer_oef_image = 2131232498;
   public static int punch_v2_string_of_pearls_punch_transfer_oef_text = 2131232499;
   public static int punch_v2_string_of_pearls_punch_validation_image = 2131232500;
   public static int punch_v2_string_of_pearls_punch_validation_layout = 2131232501;
   public static int punch_v2_string_of_pearls_punch_validation_view = 2131232502;
   public static int punch_v2_string_of_pearls_task = 2131232503;
   public static int punch_v2_string_of_pearls_top_vertical_divider = 2131232504;
   public static int punch_v2_string_of_pearls_transfer_oef_container = 2131232505;
   public static int punch_v2_string_of_pearls_transfer_oef_layout = 2131232506;
   public static int punch_v2_string_of_pearls_transfer_oef_vertical_divider = 2131232507;
   public static int punch_v2_string_of_pearls_vertical_divider = 2131232508;
   public static int punch_v2_string_of_pearls_vertical_line_layout = 2131232509;
   /**
    * punch_v2_timesheet_status through punch_v2_timesheet_violation_layout share suffixes with
    * widget_summary_status through widget_summary_violation_layout, seven pairs with different
    * numbers.
    */
   public static int punch_v2_timesheet_status = 2131232510;
   public static int punch_v2_timesheet_status_violation_main_layout = 2131232511;
   public static int punch_v2_timesheet_status_with_violation = 2131232512;
   public static int punch_v2_timesheet_violation = 2131232513;
   public static int punch_v2_timesheet_violation_count = 2131232514;
   public static int punch_v2_timesheet_violation_icon_layout = 2131232515;
   public static int punch_v2_timesheet_violation_layout = 2131232516;
   public static int punch_v2_total_summary_include_layout = 2131232517;
   /**
    * punch_waiver_ and waiver_ share description_text, divider, icon and select_option_txt, each
    * with its own number.
    */
   public static int punch_waiver_description_text = 2131232518;
   public static int punch_waiver_divider = 2131232519;
   public static int punch_waiver_icon = 2131232520;
   public static int punch_waiver_option_button = 2131232521;
   public static int punch_waiver_select_option_txt = 2131232522;
   public static int punch_waiver_violation_text = 2131232523;
   /**
    * The punch_widget_overview_ fields run 2131232525 to 2131232535; list_item_violation_count
    * sits beside list_item_violation_icon and its layout.
    */
   public static int punch_widget_id = 2131232524;
   public static int punch_widget_overview_break_hours = 2131232525;
   public static int punch_widget_overview_break_timeoff_divider = 2131232526;
   public static int punch_widget_overview_data = 2131232527;
   public static int punch_widget_overview_date_layout = 2131232528;
   public static int punch_widget_overview_list_item = 2131232529;
   public static int punch_widget_overview_list_item_violation_count = 2131232530;
   public static int punch_widget_overview_list_item_violation_icon = 2131232531;
   public static int punch_widget_overview_list_item_violation_icon_layout = 2131232532;
   public static int punch_widget_overview_overview_date = 2131232533;
   public static int punch_widget_overview_timeoff_hours = 2131232534;
   public static int punch_widget_overview_total_work_hours = 2131232535;
   /**
    * punches_map_container, punch_map_container and map_container are three separate ids.
    */
   public static int punches_map_container = 2131232536;
   /**
    * realativeexpenseentry keeps that spelling.
    */
   public static int realativeexpenseentry = 2131232540;
   public static int recycler_view = 2131232542;
   /**
    * reject_button (2131232543) and reject_button_filled (2131232544) are literals, while
    * approve_button and approve_button_filled are copied from R.id.
    */
   public static int reject_button = 2131232543;
   public static int reject_button_filled = 2131232544;
   /**
    * reject_comments_ has cancel_button, edit_textview and reject_button;
    * reject_comments_reject_button is a different id from reject_button.
    */
   public static int reject_comments_cancel_button = 2131232545;
   public static int reject_comments_edit_textview = 2131232546;
   public static int reject_comments_reject_button = 2131232547;
   /**
    * rejected_entry_count, rejected_entry_count_include_layout and rejected_entry_count_label are
    * consecutive.
    */
   public static int rejected_comment = 2131232548;
   public static int rejected_entry_count = 2131232549;
   public static int rejected_entry_count_include_layout = 2131232550;
   public static int rejected_entry_count_label = 2131232551;
   public static int rejected_info = 2131232552;
   /**
    * relative and relativelayout1 are consecutive, 2131232553 and 2131232554.
    */
   public static int relative = 2131232553;
   public static int relativelayout1 = 2131232554;
   public static int remaining_layout = 2131232555;
   public static int remove_from_team = 2131232556;
   public static int reopen = 2131232557;
   public static int reopen_entry = 2131232558;
   public static int reopen_info_container = 2131232559;
   /**
    * ixranix_containeractivity_fragment_main (2131232560) sits between reopen_info_container and
    * requested_layout because of its number, not its name, so the class is not strictly
    * alphabetical.
    */
   public static int ixranix_containeractivity_fragment_main = 2131232560;
   public static int requested_layout = 2131232562;
   /**
    * resend_verification_code_button and its progressBar are consecutive.
    */
   public static int resend_verification_code_button = 2131232563;
   public static int resend_verification_code_button_progressBar = 2131232564;
   public static int resubmit_button = 2131232566;
   /**
    * returning_at and returningat_label differ in underscore use, as do starting_at and
    * startingat_label.
    */
   public static int returning_at = 2131232567;
   public static int returningat_label = 2131232568;
   public static int row = 2131232578;
   public static int row_oef_layout = 2131232580;
   public static int row_text_view = 2131232582;
   /**
    * same_in_out_checkbox_next_day and same_day, the dialog title and messages, and the
    * next_day/same_day message1/message2 pairs run 2131232583 to 2131232591.
    */
   public static int same_in_out_checkbox_next_day = 2131232583;
   public static int same_in_out_checkbox_same_day = 2131232584;
   public static int same_in_out_dialog_message1 = 2131232585;
   public static int same_in_out_dialog_message2 = 2131232586;
   public static int same_in_out_dialog_title = 2131232587;
   public static int same_in_out_next_day_message1 = 2131232588;
   public static int same_in_out_next_day_message2 = 2131232589;
   public static int same_in_out_same_day_message1 = 2131232590;
   public static int same_in_out_same_day_message2 = 2131232591;
   /**
    * scheduled_hours, its container and label are literals; the book_hours set with the same
    * suffixes is copied from R.id.
    */
   public static int scheduled_hours = 2131232597;
   public static int scheduled_hours_container = 2131232598;
   public static int scheduled_hours_label = 2131232599;
   public static int search_panel = 2131232614;
   public static int search_view = 2131232617;
   public static int search_view_layout = 2131232618;
   /**
    * selectAllCheckbox (2131232620) and select_all_checkbox (2131232621) are different ids, next
    * to select_all_checkbox_layout and select_all_layout.
    */
   public static int selectAllCheckbox = 2131232620;
   public static int select_all_checkbox = 2131232621;
   public static int select_all_checkbox_layout = 2131232622;
   public static int select_all_layout = 2131232623;
   public static int select_list = 2131232625;
   /**
    * selected_client_program_, selected_project_ and selected_task_ each have layout, text and
    * value fields.
    */
   public static int selected_address = 2131232627;
   public static int selected_client_program_layout = 2131232628;
   public static int selected_client_program_text = 2131232629;
   public static int selected_client_program_value = 2131232630;
   public static int selected_client_project_name = 2131232631;
   public static int selected_clients = 2131232632;
   public static int selected_clients_cancel = 2131232633;
   public static int selected_clients_layout = 2131232634;
   public static int selected_metadata_layout = 2131232635;
   public static int selected_project_layout = 2131232636;
   public static int selected_project_text = 2131232637;
   public static int selected_project_value = 2131232638;
   public static int selected_task_layout = 2131232639;
   public static int selected_task_text = 2131232640;
   public static int selected_task_value = 2131232641;
   /**
    * separator, separatorview, separatorview_space, separatorview_view2 and
    * separatorview_viewwithmarginleft run 2131232643 to 2131232647.
    */
   public static int separator = 2131232643;
   public static int separatorview = 2131232644;
   public static int separatorview_space = 2131232645;
   public static int separatorview_view2 = 2131232646;
   public static int separatorview_viewwithmarginleft = 2131232647;
   /**
    * settings_ fields run 2131232648 to 2131232654; settings_settingsfragment_touchId differs from
    * touch_id_switch further down.
    */
   public static int settings_companyname = 2131232648;
   public static int settings_employee_initials = 2131232649;
   public static int settings_employee_name = 2131232650;
   public static int settings_privacy_policy = 2131232651;
   public static int settings_settingsfragment_logoutbutton = 2131232652;
   public static int settings_settingsfragment_touchId = 2131232653;
   public static int settings_settingsfragment_versionno = 2131232654;
   public static int shadow_view = 2131232655;
   /**
    * shift_shiftdayviewsfragment_ fields run 2131232658 to 2131232663.
    */
   public static int shift_shiftdayviewsfragment_mainview_daylistprojectlistlayout = 2131232658;
   public static int shift_shiftdayviewsfragment_mainview_horizontalScrollView = 2131232659;
   public static int shift_shiftdayviewsfragment_mainview_weekdaylayout = 2131232660;
   public static int shift_shiftdayviewsfragment_mainview_weekdaytextview = 2131232661;
   public static int shift_shiftdayviewsfragment_shiftdetails_mainlayout = 2131232662;
   public static int shift_shiftdayviewsfragment_shiftdetailslistlayout = 2131232663;
   /**
    * The evtemex_ fields (2131232664 to 2131232704) sit after shift_ and before
    * show_all_less_actions_toggle by number, not alphabetically.
    */
   public static int evtemex_custom_udffield_udftext = 2131232664;
   public static int evtemex_custom_udffield_udfvalue = 2131232665;
   public static int evtemex_holidayrow_holidayDuration = 2131232666;
   public static int evtemex_holidayrow_holidaytype_label = 2131232667;
   public static int evtemex_holidayrow_holidaytypeview = 2131232668;
   public static int evtemex_noshifts_mainlayout = 2131232669;
   public static int evtemex_noshifts_noshiftsmessageview = 2131232670;
   public static int evtemex_noshifts_notesindicator = 2131232671;
   public static int evtemex_noshifts_weekdayview = 2131232672;
   public static int evtemex_shiftdatasplituprow_breakhoursview = 2131232673;
   public static int evtemex_shiftdatasplituprow_breaktyperow = 2131232674;
   public static int evtemex_shiftdatasplituprow_colorview = 2131232675;
   public static int evtemex_shiftdatasplituprow_nonbreaktyperow = 2131232676;
   public static int evtemex_shiftdatasplituprow_noteslabelview = 2131232677;
   public static int evtemex_shiftdatasplituprow_noteslayout = 2131232678;
   public static int evtemex_shiftdatasplituprow_noteslayoutseparator = 2131232679;
   public static int evtemex_shiftdatasplituprow_notesview = 2131232680;
   public static int evtemex_shiftdatasplituprow_shifthoursview = 2131232681;
   public static int evtemex_shiftdatasplituprow_shiftperiodview = 2131232682;
   public static int evtemex_shiftdatasplituprow_shiftsegmentslayout = 2131232683;
   public static int evtemex_shiftdatasplituprow_shifttotalhoursparentlayout = 2131232684;
   public static int evtemex_shiftdatasplituprow_shifttotalhoursview = 2131232685;

    /**
     * The numbers continue from 2131232685 to 2131232686 here without a gap.
     */
    public static int evtemex_shiftdatasplituprow_shifttypemainlayout = 2131232686;
    public static int evtemex_shiftdatasplituprow_shifttypeview = 2131232687;
    public static int evtemex_shiftdatasplituprow_totalhoursparentlayout = 2131232688;
    public static int evtemex_shiftdatasplituprow_udfmainlayout = 2131232689;
    public static int evtemex_shiftdatasplituprow_workbreakhoursview = 2131232690;
    public static int evtemex_shiftindicatorrow_shifthoursview = 2131232691;
    public static int evtemex_shiftindicatorrow_shiftseparatorview = 2131232692;
    public static int evtemex_shiftindicatorrow_shifttypeview = 2131232693;
    public static int evtemex_shiftsfragment_shifts_shiftsview = 2131232694;
    public static int evtemex_shiftsfragment_shiftslistrow_shiftperiod = 2131232695;
    public static int evtemex_shiftsfragment_shiftslistrow_shiftperiodlayout = 2131232696;
    public static int evtemex_shiftsfragment_shiftslistrow_shifttype = 2131232697;
    public static int evtemex_shiftsfragment_shiftslistrow_shifttypeindicator = 2131232698;
    public static int evtemex_shiftsweeklysummaryfragment_weekdayslist = 2131232699;
    public static int evtemex_shiftweekdayrow_mainlayout = 2131232700;
    public static int evtemex_shiftweekdayrow_shifttypemainlayout = 2131232701;
    public static int evtemex_shiftweekdayrow_weekdayview = 2131232702;
    public static int evtemex_timeoffrow_timeoffstatusview = 2131232703;
    public static int evtemex_timeoffrow_timeofftypeview = 2131232704;
    public static int show_all_less_actions_toggle = 2131232709;
    /**
     * sign, sign_layout, sign_picker and signed are separate ids; unsigned further down is also
     * separate.
     */
    public static int sign = 2131232710;
    public static int sign_layout = 2131232711;
    public static int sign_picker = 2131232712;
    public static int signed = 2131232713;
    /**
     * simpleinout_customview_listitemrow_ (2131232714 to 2131232726) shares all thirteen suffixes
     * with timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_ from commentsudfindicator
     * to totalinouthours_parentlayout, each with different numbers.
     */
    public static int simpleinout_customview_listitemrow_commentsudfindicator = 2131232714;
    public static int simpleinout_customview_listitemrow_intimefield = 2131232715;
    public static int simpleinout_customview_listitemrow_intimefield_timeformat = 2131232716;
    public static int simpleinout_customview_listitemrow_midnight_dateview = 2131232717;
    public static int simpleinout_customview_listitemrow_outtimefield = 2131232718;
    public static int simpleinout_customview_listitemrow_outtimefield_timeformat = 2131232719;
    public static int simpleinout_customview_listitemrow_punchdetailscommentslayout = 2131232720;
    public static int simpleinout_customview_listitemrow_timeentrycheckicon = 2131232721;
    public static int simpleinout_customview_listitemrow_totalinouthours = 2131232722;
    public static int simpleinout_customview_listitemrow_totalinouthours_containerlayout = 2131232723;
    public static int simpleinout_customview_listitemrow_totalinouthours_midnight = 2131232724;
    public static int simpleinout_customview_listitemrow_totalinouthours_midnight_arrow = 2131232725;
    public static int simpleinout_customview_listitemrow_totalinouthours_parentlayout = 2131232726;
    /**
     * sliding_menu_ and slidingmenu_ are two spellings; sliding_menu_item and
     * slidingmenu_settings_view, for example, belong to different prefixes.
     */
    public static int sliding_menu_item = 2131232731;
    public static int sliding_menu_moduleicon = 2131232732;
    public static int sliding_menu_notificationcounter = 2131232733;
    public static int slidingdrawer = 2131232734;
    public static int slidingmenu_fragment_view_settinglayout = 2131232735;
    public static int slidingmenu_power_view = 2131232736;
    public static int slidingmenu_sectionheader_label = 2131232737;
    public static int slidingmenu_settings_view = 2131232738;
    /**
     * snackbar is 2131232739 and snackbar_btn 2131232741, a gap of two.
     */
    public static int snackbar = 2131232739;
    public static int snackbar_btn = 2131232741;
    public static int snackbar_text = 2131232742;
    /**
     * sort_order, sort_order_cancel, sort_order_layout and sort_order_main are consecutive.
     */
    public static int sort_order = 2131232745;
    public static int sort_order_cancel = 2131232746;
    public static int sort_order_layout = 2131232747;
    public static int sort_order_main = 2131232748;
    public static int space = 2131232750;
    public static int space1 = 2131232751;
    /**
     * start_break_action_container pairs with clock_in/clock_out and transfer action containers,
     * each with its own number.
     */
    public static int start_break_action_container = 2131232772;
    public static int start_end_date_tile = 2131232773;
    public static int start_end_time_container = 2131232774;
    public static int starting_at = 2131232775;
    public static int starting_at_container = 2131232776;
    public static int starting_at_ending_at_time_container = 2131232777;
    public static int startingat_label = 2131232778;
    /**
     * string_of_pearls_ fields run 2131232784 to 2131232788.
     */
    public static int string_of_pearls_divider = 2131232784;
    public static int string_of_pearls_oef_value = 2131232785;
    public static int string_of_pearls_punch_segment_length = 2131232786;
    public static int string_of_pearls_recyclerview = 2131232787;
    public static int string_of_pearls_waiting_progress = 2131232788;
    public static int subline_container = 2131232789;
    /**
     * submit_button, submit_comments, submit_main_layout, submit_message, submit_time_entry and
     * submit_time_entry_recyclerview are separate from time_distribution_submit_time_entry.
     */
    public static int submit_button = 2131232792;
    public static int submit_comments = 2131232793;
    public static int submit_main_layout = 2131232794;
    public static int submit_message = 2131232795;
    public static int submit_time_entry = 2131232796;
    public static int submit_time_entry_recyclerview = 2131232797;
    public static int success = 2131232798;
    public static int success_snackbar_btn = 2131232799;
    public static int success_snackbar_text = 2131232800;
    public static int suggestions_header_headertext = 2131232801;
    /**
     * summary_divider, summary_expand_collapse_arrow and summary_violation_icon are consecutive.
     */
    public static int summary_divider = 2131232802;
    public static int summary_expand_collapse_arrow = 2131232803;
    public static int summary_violation_icon = 2131232804;
    public static int syncing_banner = 2131232806;
    public static int syncing_banner_text = 2131232807;
    public static int tab = 2131232808;
    public static int tabs_container_layout = 2131232810;
    /**
     * task, task_estimates_layout, task_layout, task_selection_cancel, task_text, task_title and
     * task_value mirror the project_ set; task_view_spinner has no project twin.
     */
    public static int task = 2131232824;
    public static int task_estimates_layout = 2131232825;
    public static int task_layout = 2131232826;
    public static int task_selection_cancel = 2131232827;
    public static int task_text = 2131232828;
    public static int task_title = 2131232829;
    public static int task_value = 2131232830;
    public static int task_view_spinner = 2131232831;
    /**
     * team_time_overview_ui_ runs 2131232832 to 2131232843, and teamtime_timesheet_ follows at
     * 2131232844 to 2131232849.
     */
    public static int team_time_overview_ui_listfragment_container_golden = 2131232832;
    public static int team_time_overview_ui_listfragment_container_layout = 2131232833;
    public static int team_time_overview_ui_listfragment_container_non_golden = 2131232834;
    public static int team_time_overview_ui_pay_layout = 2131232835;
    public static int team_time_overview_ui_root_layout = 2131232836;
    public static int team_time_overview_ui_summary_data = 2131232837;
    public static int team_time_overview_ui_timesheet_current_period = 2131232838;
    public static int team_time_overview_ui_timesheet_period_layout = 2131232839;
    public static int team_time_overview_ui_timesheet_period_left_arrow_view = 2131232840;
    public static int team_time_overview_ui_timesheet_period_loading = 2131232841;
    public static int team_time_overview_ui_timesheet_period_right_arrow_view = 2131232842;
    public static int team_time_overview_ui_timesheet_period_view = 2131232843;
    public static int teamtime_timesheet_overview_break_hours = 2131232844;
    public static int teamtime_timesheet_overview_break_violations_layout = 2131232845;
    public static int teamtime_timesheet_overview_total_work_hours = 2131232846;
    public static int teamtime_timesheet_owner_name = 2131232847;
    public static int teamtime_timesheet_username_layout = 2131232848;
    public static int teamtime_timesheet_violations = 2131232849;
    /**
     * textInputEditText is camel case, while text_input_layout uses underscores.
     */
    public static int textInputEditText = 2131232854;
    public static int textView1 = 2131232859;
    public static int text_daylight_message = 2131232860;
    public static int text_daylight_time = 2131232861;
    public static int text_input_layout = 2131232864;
    public static int text_line_1 = 2131232866;
    public static int text_standard_message = 2131232867;
    public static int text_standard_time = 2131232868;
    /**
     * timeOff_delete_in_progress_label has a capital O, unlike the lowercase timeoff_ prefix; both
     * it and its _container must be typed exactly.
     */
    public static int timeOff_delete_in_progress_label = 2131232876;
    public static int timeOff_delete_in_progress_label_container = 2131232877;
    /**
     * timeSummary_widget_id uses camel case, while the timesummary_widget_ fields are lowercase;
     * they are separate ids.
     */
    public static int timeSummary_widget_id = 2131232878;
    public static int time_data = 2131232879;
    /**
     * time_distribution_ runs 2131232880 to 2131232908; days_time_entry_toggle and
     * percent_time_entry_toggle are separate ids, each with its own toggle layout.
     */
    public static int time_distribution_add_time_entry = 2131232880;
    public static int time_distribution_day_details_main_layout = 2131232881;
    public static int time_distribution_day_holiday_layout = 2131232882;
    public static int time_distribution_day_tile_view = 2131232883;
    public static int time_distribution_day_violation_recyclerview = 2131232884;
    public static int time_distribution_days_time_entry_toggle = 2131232885;
    public static int time_distribution_hours = 2131232886;
    public static int time_distribution_overview_days_recycleview = 2131232887;
    public static int time_distribution_overview_shimmer_view_container = 2131232888;
    public static int time_distribution_percent_time_entry_toggle = 2131232889;
    public static int time_distribution_resubmit_time_entry_msg = 2131232890;
    public static int time_distribution_submit_time_entry = 2131232891;
    public static int time_distribution_suggestions_layout = 2131232892;
    public static int time_distribution_suggestions_recyclerview = 2131232893;
    public static int time_distribution_suggestions_title = 2131232894;
    public static int time_distribution_summary_data = 2131232895;
    public static int time_distribution_time_entry_recyclerview = 2131232896;
    public static int time_distribution_timeoff_entry_recyclerview = 2131232897;
    public static int time_distribution_widget_days_time_entry_toggle_layout = 2131232898;
    public static int time_distribution_widget_main_data_layout = 2131232899;
    public static int time_distribution_widget_overview_data = 2131232900;
    public static int time_distribution_widget_overview_list_item_holiday_icon = 2131232901;
    public static int time_distribution_widget_overview_list_item_violation_icon = 2131232902;
    public static int time_distribution_widget_overview_list_item_violation_icon_layout = 2131232903;
    public static int time_distribution_widget_overview_overview_date = 2131232904;
    public static int time_distribution_widget_overview_timeoff_hours = 2131232905;
    public static int time_distribution_widget_overview_total_work_hours = 2131232906;
    public static int time_distribution_widget_percent_toggle_layout = 2131232907;
    public static int time_distribution_widget_title = 2131232908;
    /**
     * time_entry_ validation layouts exist for activity, billing, comments, hours, oef and task,
     * each with its own id.
     */
    public static int time_entry_activity_validation_layout = 2131232909;
    public static int time_entry_billing_validation_layout = 2131232910;
    public static int time_entry_card_oef_value = 2131232911;
    public static int time_entry_cardview_root = 2131232912;
    public static int time_entry_comments = 2131232913;
    public static int time_entry_comments_title = 2131232914;
    public static int time_entry_comments_validation_layout = 2131232915;
    public static int time_entry_count = 2131232916;
    /**
     * time_entry_decimal_ and time_entry_hm_ fields are parallel sets; decimal_time_entry_hrs and
     * decimal_time_hrs are distinct.
     */
    public static int time_entry_decimal_time = 2131232917;
    public static int time_entry_decimal_time_entry = 2131232918;
    public static int time_entry_decimal_time_entry_hrs = 2131232919;
    public static int time_entry_decimal_time_hrs = 2131232920;
    public static int time_entry_decimal_time_hrs_divider = 2131232921;
    public static int time_entry_decimal_time_layout = 2131232922;
    public static int time_entry_estimated_completion_date_layout = 2131232923;
    public static int time_entry_estimated_completion_date_value = 2131232924;
    public static int time_entry_fix_category_view = 2131232925;
    public static int time_entry_hm_layout = 2131232926;
    public static int time_entry_hm_time = 2131232927;
    public static int time_entry_hm_time_entry = 2131232928;
    public static int time_entry_hm_time_hrs_divider = 2131232929;
    public static int time_entry_hm_title = 2131232930;
    public static int time_entry_hour_decimal_layout = 2131232931;
    public static int time_entry_hours = 2131232932;
    public static int time_entry_hours_layout = 2131232933;
    public static int time_entry_hours_main_layout = 2131232934;
    public static int time_entry_hours_recyclerview = 2131232935;
    public static int time_entry_hours_validation_layout = 2131232936;
    /**
     * in_time and out_time each have a bottom_line and a container field.
     */
    public static int time_entry_in_out_dst_indicator = 2131232937;
    public static int time_entry_in_out_time_separator = 2131232938;
    public static int time_entry_in_out_time_total_hours_container = 2131232939;
    public static int time_entry_in_out_time_total_hours_separator = 2131232940;
    public static int time_entry_in_time = 2131232941;
    public static int time_entry_in_time_bottom_line = 2131232942;
    public static int time_entry_in_time_container = 2131232943;
    public static int time_entry_inout_layout = 2131232944;
    public static int time_entry_inout_time = 2131232945;
    public static int time_entry_inout_time_layout = 2131232946;
    public static int time_entry_line_indicator = 2131232947;
    public static int time_entry_metadata_container = 2131232948;
    public static int time_entry_metadata_container_parent = 2131232949;
    public static int time_entry_oef_validation_layout = 2131232950;
    public static int time_entry_out_time = 2131232951;
    public static int time_entry_out_time_bottom_line = 2131232952;
    public static int time_entry_out_time_container = 2131232953;
    public static int time_entry_recyclerview = 2131232954;
    public static int time_entry_reopen_comments_msg1 = 2131232955;
    public static int time_entry_reopen_comments_msg2 = 2131232956;
    public static int time_entry_status = 2131232957;
    public static int time_entry_status_icon = 2131232958;
    public static int time_entry_suggestions_root_view = 2131232959;
    public static int time_entry_task_validation_layout = 2131232960;
    public static int time_entry_time_hours = 2131232961;
    public static int time_entry_total_hours = 2131232962;
    /**
     * The time_entry_work_remaining_ fields run 2131232963 to 2131232967.
     */
    public static int time_entry_work_remaining_decimal_time_entry = 2131232963;
    public static int time_entry_work_remaining_decimal_time_entry_hrs = 2131232964;
    public static int time_entry_work_remaining_hm_time_entry = 2131232965;
    public static int time_entry_work_remaining_hour_decimal_layout = 2131232966;
    public static int time_entry_work_remaining_layout = 2131232967;
    /**
     * time_remaining, time_remaining_label, time_requested and time_required_indicator are
     * consecutive.
     */
    public static int time_remaining = 2131232968;
    public static int time_remaining_label = 2131232969;
    public static int time_requested = 2131232970;
    public static int time_required_indicator = 2131232971;
    public static int time_summary_overview_recyclerview = 2131232972;
    public static int time_summary_overview_total_layout = 2131232973;
    /**
     * timedist_widget_id is separate from the time_distribution_widget_ fields.
     */
    public static int timedist_widget_id = 2131232974;
    /**
     * The timeoff_booking_ fields (2131232975 to 2131232979) differ from the
     * timeoff_booktimeofffragment_ ones that follow.
     */
    public static int timeoff_booking_details_container = 2131232975;
    public static int timeoff_booking_status_layout = 2131232976;
    public static int timeoff_booking_timeofftypespinner = 2131232977;
    public static int timeoff_booking_type = 2131232978;
    public static int timeoff_booking_type_value = 2131232979;
    /**
     * timeoff_booktimeofffragment_booktimeofffooter_ (2131232980 to 2131232994) shares balance,
     * requested and total suffixes with approvals_timeoffdetailsfragment_timeoffdetailslistfooter_
     * and adds delete, edit, editcomments and submit.
     */
    public static int timeoff_booktimeofffragment_booktimeofffooter_actionbuttonslayout = 2131232980;
    public static int timeoff_booktimeofffragment_booktimeofffooter_approverlabel = 2131232981;
    public static int timeoff_booktimeofffragment_booktimeofffooter_approverlayout = 2131232982;
    public static int timeoff_booktimeofffragment_booktimeofffooter_balancetimeoff = 2131232983;
    public static int timeoff_booktimeofffragment_booktimeofffooter_balancetimeoffvalue = 2131232984;
    public static int timeoff_booktimeofffragment_booktimeofffooter_delete = 2131232985;
    public static int timeoff_booktimeofffragment_booktimeofffooter_edit = 2131232986;
    public static int timeoff_booktimeofffragment_booktimeofffooter_editcomments = 2131232987;
    public static int timeoff_booktimeofffragment_booktimeofffooter_readonlycommentslabel = 2131232988;
    public static int timeoff_booktimeofffragment_booktimeofffooter_readonlyeditcommentslayout = 2131232989;
    public static int timeoff_booktimeofffragment_booktimeofffooter_requestedtimeoff = 2131232990;
    public static int timeoff_booktimeofffragment_booktimeofffooter_requestedtimeoffvalue = 2131232991;
    public static int timeoff_booktimeofffragment_booktimeofffooter_submit = 2131232992;
    public static int timeoff_booktimeofffragment_booktimeofffooter_totalbalancelayout = 2131232993;
    public static int timeoff_booktimeofffragment_booktimeofffooter_totallayoutprogressbar = 2131232994;
    public static int timeoff_booktimeofffragment_booktimeofflayout = 2131232995;
    public static int timeoff_booktimeofffragment_customdialog_cancelbutton = 2131232996;
    public static int timeoff_booktimeofffragment_customdialog_deletebutton = 2131232997;
    public static int timeoff_booktimeofffragment_customdialog_text = 2131232998;
    /**
     * Every end* field here has a start* twin: date, datelayout, datetimelayout, datevalue, month,
     * timehoursminutes, timelabel, timeoffhours, timeoffhoursindicator, timeoffhourslabel and
     * weekday. The start side adds startdate_timeoffbookingtypespinner.
     */
    public static int timeoff_booktimeofffragment_enddate = 2131232999;
    public static int timeoff_booktimeofffragment_enddatelayout = 2131233000;
    public static int timeoff_booktimeofffragment_enddatetimelayout = 2131233001;
    public static int timeoff_booktimeofffragment_enddatevalue = 2131233002;
    public static int timeoff_booktimeofffragment_endmonth = 2131233003;
    public static int timeoff_booktimeofffragment_endtimehoursminutes = 2131233004;
    public static int timeoff_booktimeofffragment_endtimelabel = 2131233005;
    public static int timeoff_booktimeofffragment_endtimeoffhours = 2131233006;
    public static int timeoff_booktimeofffragment_endtimeoffhoursindicator = 2131233007;
    public static int timeoff_booktimeofffragment_endtimeoffhourslabel = 2131233008;
    public static int timeoff_booktimeofffragment_endweekday = 2131233009;
    /**
     * timeoff_booktimeofffragment_requesttimeoffbalancelayout is the literal 2131233010, separate
     * from the R.id-sourced approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout.
     */
    public static int timeoff_booktimeofffragment_requesttimeoffbalancelayout = 2131233010;
    public static int timeoff_booktimeofffragment_startdate = 2131233011;
    public static int timeoff_booktimeofffragment_startdate_timeoffbookingtypespinner = 2131233012;
    public static int timeoff_booktimeofffragment_startdatelayout = 2131233013;
    public static int timeoff_booktimeofffragment_startdatetimelayout = 2131233014;
    public static int timeoff_booktimeofffragment_startdatevalue = 2131233015;
    public static int timeoff_booktimeofffragment_startmonth = 2131233016;
    public static int timeoff_booktimeofffragment_starttimehoursminutes = 2131233017;
    public static int timeoff_booktimeofffragment_starttimelabel = 2131233018;
    public static int timeoff_booktimeofffragment_starttimeoffhours = 2131233019;
    public static int timeoff_booktimeofffragment_starttimeoffhoursindicator = 2131233020;
    public static int timeoff_booktimeofffragment_starttimeoffhourslabel = 2131233021;
    public static int timeoff_booktimeofffragment_startweekday = 2131233022;
    public static int timeoff_booktimeofffragment_timeoffbookingstatuslayoutcontainer = 2131233023;
    /**
     * timeoffenddatefilled and timeoffstartdatefilled pair, while timeoffstartdatetextfilledlayout
     * has no end twin.
     */
    public static int timeoff_booktimeofffragment_timeoffenddatefilled = 2131233024;
    public static int timeoff_booktimeofffragment_timeoffstartdatefilled = 2131233025;
    public static int timeoff_booktimeofffragment_timeoffstartdatetextfilledlayout = 2131233026;
    public static int timeoff_booktimeofffragment_timeofftexttype = 2131233027;
    public static int timeoff_booktimeofffragment_timeofftypelayout = 2131233028;
    public static int timeoff_booktimeofffragment_timeofftypespinner = 2131233029;
    public static int timeoff_booktimeofffragment_timeofftypespinnerlayout_bookingtype_hours = 2131233030;
    public static int timeoff_booktimeofffragment_timeofftypespinnerlayout_timeofftype = 2131233031;
    /**
     * timeoff_customview_listitemrow_ and timeoff_inout_customview_listitemrow_ share
     * commentsicon, timeoffname, timeoffudfdata, totaladhocimeoffhourslayout,
     * totalbookedimeoffhours and totalbookedimeoffhourslayout. The "imeoff" spelling is part of
     * those names.
     */
    public static int timeoff_customview_listitemrow_commentsicon = 2131233032;
    public static int timeoff_customview_listitemrow_timeoffname = 2131233033;
    public static int timeoff_customview_listitemrow_timeoffudfdata = 2131233034;
    public static int timeoff_customview_listitemrow_totaladhocimeoffhourslayout = 2131233035;
    public static int timeoff_customview_listitemrow_totalbookedimeoffhours = 2131233036;
    public static int timeoff_customview_listitemrow_totalbookedimeoffhourslayout = 2131233037;
    public static int timeoff_customview_listitemrow_totaltimeoffhours = 2131233038;
    public static int timeoff_details_container = 2131233039;
    public static int timeoff_divider = 2131233040;
    public static int timeoff_expand_collapse_arrow = 2131233041;
    /**
     * timeoff_in_lieu_details_ pairs each value with a _text field: at_rate, available_hours,
     * paid_hours and to_account. deposit and elect each have decimal_hours and hm_hours variants.
     */
    public static int timeoff_in_lieu_details_at_rate = 2131233042;
    public static int timeoff_in_lieu_details_at_rate_text = 2131233043;
    public static int timeoff_in_lieu_details_available_hours = 2131233044;
    public static int timeoff_in_lieu_details_available_hours_text = 2131233045;
    public static int timeoff_in_lieu_details_deposit_decimal_hours = 2131233046;
    public static int timeoff_in_lieu_details_deposit_hm_hours = 2131233047;
    public static int timeoff_in_lieu_details_deposit_hours_text = 2131233048;
    public static int timeoff_in_lieu_details_elect_decimal_hours = 2131233049;
    public static int timeoff_in_lieu_details_elect_hm_hours = 2131233050;
    public static int timeoff_in_lieu_details_elect_hours_text = 2131233051;
    public static int timeoff_in_lieu_details_paid_hours = 2131233052;
    public static int timeoff_in_lieu_details_paid_hours_text = 2131233053;
    public static int timeoff_in_lieu_details_to_account = 2131233054;
    public static int timeoff_in_lieu_details_to_account_layout = 2131233055;
    public static int timeoff_in_lieu_details_to_account_text = 2131233056;
    /**
     * timeoff_in_lieu_id ends in _id, not _widget_id.
     */
    public static int timeoff_in_lieu_id = 2131233057;
    /**
     * timeoff_in_lieu_overview_ runs 2131233058 to 2131233069; deposit and elect each have hours
     * and a layout.
     */
    public static int timeoff_in_lieu_overview_available_hours = 2131233058;
    public static int timeoff_in_lieu_overview_days_recycleview = 2131233059;
    public static int timeoff_in_lieu_overview_deposit_hours = 2131233060;
    public static int timeoff_in_lieu_overview_deposit_layout = 2131233061;
    public static int timeoff_in_lieu_overview_elect_hours = 2131233062;
    public static int timeoff_in_lieu_overview_elect_layout = 2131233063;
    public static int timeoff_in_lieu_overview_paid_hours = 2131233064;

  /**
   * The numbers continue from 2131233064 to 2131233065 here without a gap.
   */
  public static int timeoff_in_lieu_overview_pay_code = 2131233065;
  public static int timeoff_in_lieu_overview_rate = 2131233066;
  public static int timeoff_in_lieu_overview_root_layout = 2131233067;
  public static int timeoff_in_lieu_overview_shimmer_view_container = 2131233068;
  public static int timeoff_in_lieu_overview_to_timeoff_type = 2131233069;
  public static int timeoff_in_lieu_root_view = 2131233070;
  public static int timeoff_in_lieu_widget_description = 2131233071;
  public static int timeoff_in_lieu_widget_main_data_layout = 2131233072;
  public static int timeoff_in_lieu_widget_title = 2131233073;
  /**
   * timeoff_inout_customview_listitemrow_ adds entrydetailsicon, timeoffudfdatalayout and
   * totalinouthoutimeoffhours beyond the shared suffixes.
   */
  public static int timeoff_inout_customview_listitemrow_commentsicon = 2131233074;
  public static int timeoff_inout_customview_listitemrow_entrydetailsicon = 2131233075;
  public static int timeoff_inout_customview_listitemrow_timeoffname = 2131233076;
  public static int timeoff_inout_customview_listitemrow_timeoffudfdata = 2131233077;
  public static int timeoff_inout_customview_listitemrow_timeoffudfdatalayout = 2131233078;
  public static int timeoff_inout_customview_listitemrow_totaladhocimeoffhourslayout = 2131233079;
  public static int timeoff_inout_customview_listitemrow_totalbookedimeoffhours = 2131233080;
  public static int timeoff_inout_customview_listitemrow_totalbookedimeoffhourslayout = 2131233081;
  public static int timeoff_inout_customview_listitemrow_totalinouthoutimeoffhours = 2131233082;
  public static int timeoff_notice_description = 2131233083;
  public static int timeoff_notice_title = 2131233084;
  public static int timeoff_pending_sync_icon = 2131233085;
  public static int timeoff_pending_sync_icon_layout = 2131233086;
  public static int timeoff_status_image = 2131233087;
  /**
   * timeoff_timeoffbalancesfragment_ runs 2131233088 to 2131233092.
   */
  public static int timeoff_timeoffbalancesfragment_timeoffbalanceslist = 2131233088;
  public static int timeoff_timeoffbalancesfragment_timeoffbalanceslistrow_label = 2131233089;
  public static int timeoff_timeoffbalancesfragment_timeoffbalanceslistrow_value = 2131233090;
  public static int timeoff_timeoffbalancesfragment_timeoffbalanceslistrowheader_type = 2131233091;
  public static int timeoff_timeoffbalancesfragmentview = 2131233092;
  /**
   * timeoff_timeofffragment_ fields run 2131233093 to 2131233099.
   */
  public static int timeoff_timeofffragment_pagerview_viewpager = 2131233093;
  public static int timeoff_timeofffragment_timeoffbookings_addarrowimageview = 2131233094;
  public static int timeoff_timeofffragment_timeoffbookings_noitemsmessage = 2131233095;
  public static int timeoff_timeofffragment_timeoffbookingslistrow_timeoffdays = 2131233096;
  public static int timeoff_timeofffragment_timeoffbookingslistrow_timeoffperiod = 2131233097;
  public static int timeoff_timeofffragment_timeoffbookingslistrow_timeoffstatus = 2131233098;
  public static int timeoff_timeofffragment_timeoffbookingslistrow_timeofftype = 2131233099;
  /**
   * timeoff_timeoffholidaysfragment_ and timeoff_timeoffholidayslist_listrow_ are separate
   * prefixes; listrow_durationType is camel case.
   */
  public static int timeoff_timeoffholidaysfragment_timeoffholidayslist = 2131233100;
  public static int timeoff_timeoffholidaysfragment_timeoffholidayslist_progressbar = 2131233101;
  public static int timeoff_timeoffholidaysfragmentview = 2131233102;
  public static int timeoff_timeoffholidayslist_listrow_durationType = 2131233103;
  public static int timeoff_timeoffholidayslist_listrow_timeoffdate = 2131233104;
  public static int timeoff_timeoffholidayslist_listrow_timeoffholidayname = 2131233105;
  public static int timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield = 2131233106;
  public static int timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui_resubmittextview = 2131233107;
  /**
   * timeoff_type and the timeoff_type_ recycler and search fields run 2131233108 to 2131233112.
   */
  public static int timeoff_type = 2131233108;
  public static int timeoff_type_recycler_root_layout = 2131233109;
  public static int timeoff_type_recycler_view = 2131233110;
  public static int timeoff_type_search_layout = 2131233111;
  public static int timeoff_type_search_view = 2131233112;
  public static int timeofflistProgressBar = 2131233113;
  public static int timeoffmoreLayout = 2131233114;
  public static int timeoffpuldownrefreshlist = 2131233115;
  public static int timeoffs = 2131233116;
  /**
   * The brarotec_ fields (2131233117 to 2131233120) follow timeoffs by number rather than sitting
   * alphabetically.
   */
  public static int brarotec_overview_days_recycleview = 2131233117;
  public static int brarotec_overview_shimmer_view_container = 2131233118;
  public static int brarotec_widget_main_data_layout = 2131233119;
  public static int brarotec_widget_title = 2131233120;
  public static int timesheet_action = 2131233121;
  /**
   * timesheet_addtimeoffcustomdialog_ pairs addbutton with addprogressBar, a different pattern
   * from the buttonprogressbar suffixes elsewhere.
   */
  public static int timesheet_addtimeoffcustomdialog_addbutton = 2131233122;
  public static int timesheet_addtimeoffcustomdialog_addprogressBar = 2131233123;
  public static int timesheet_addtimeoffcustomdialog_cancelbutton = 2131233124;
  public static int timesheet_addtimeoffcustomdialog_timeofftypelayout = 2131233125;
  public static int timesheet_addtimeoffcustomdialog_timeofftypespinner = 2131233126;
  public static int timesheet_addtimeoffcustomdialog_timeofftypetext = 2131233127;
  public static int timesheet_approval_history = 2131233128;
  public static int timesheet_audit_trail_note = 2131233129;
  public static int timesheet_billingsearchfragment_billingsearchview_projectindicator = 2131233130;
  public static int timesheet_billingsearchfragment_billingsearchview_projectname = 2131233131;
  /**
   * timesheet_break_, timesheet_timeoff_ and timesheet_work_ each have hour_view, img and layout;
   * break and timeoff also have _view, and break adds layout_separatorView.
   */
  public static int timesheet_break_hour_view = 2131233132;
  public static int timesheet_break_img = 2131233133;
  public static int timesheet_break_layout = 2131233134;
  public static int timesheet_break_layout_separatorView = 2131233135;
  public static int timesheet_break_view = 2131233136;
  /**
   * timesheet_breaklayout (no underscore) and timesheet_break_layout are separate ids, 2131233137
   * and 2131233134.
   */
  public static int timesheet_breaklayout = 2131233137;
  public static int timesheet_breaklayout_addtimepunchbutton = 2131233138;
  public static int timesheet_breaklayout_addtimepunchbuttonlayout = 2131233139;
  public static int timesheet_breaklayout_breakimage = 2131233140;
  public static int timesheet_breaklayout_breakname = 2131233141;
  public static int timesheet_breaklayout_suggestionrowsview_breakimage = 2131233142;
  public static int timesheet_breaklayout_suggestionrowsview_listitemrow_breakname = 2131233143;
  public static int timesheet_clear_all = 2131233144;
  public static int timesheet_daily_details_container_fragment = 2131233145;
  /**
   * timesheet_dcaa_reasonforchange_ fields run 2131233146 to 2131233158.
   */
  public static int timesheet_dcaa_reasonforchange_customtextview_changetext = 2131233146;
  public static int timesheet_dcaa_reasonforchange_customtextview_projecttaskinfotext = 2131233147;
  public static int timesheet_dcaa_reasonforchange_datetimeview_datetimetext = 2131233148;
  public static int timesheet_dcaa_reasonforchange_modificationslayout = 2131233149;
  public static int timesheet_dcaa_reasonforchange_progressBar = 2131233150;
  public static int timesheet_dcaa_reasonforchange_reasonforchangecomments_buttonlayout = 2131233151;
  public static int timesheet_dcaa_reasonforchange_reasonforchangecomments_edittext = 2131233152;
  public static int timesheet_dcaa_reasonforchange_reasonforchangecomments_label = 2131233153;
  public static int timesheet_dcaa_reasonforchange_reasonslayout = 2131233154;
  public static int timesheet_dcaa_reasonforchange_separator = 2131233155;
  public static int timesheet_dcaa_reasonforchange_submittimesheet = 2131233156;
  public static int timesheet_dcaa_reasonforchange_textviewlayout = 2131233157;
  public static int timesheet_dcaa_reasonforchange_title = 2131233158;
  public static int timesheet_entryname = 2131233159;
  /**
   * timesheet_extaddprojectfragment_addproject_ addbreak, addtime and addtimeoff each have
   * _highlight, _tv_label and a layout field; projectclientsearchfragment client and project
   * radioButton use the same _highlight and _tv_label pattern.
   */
  public static int timesheet_extaddprojectfragment_addproject_activity_label = 2131233160;
  public static int timesheet_extaddprojectfragment_addproject_activity_value = 2131233161;
  public static int timesheet_extaddprojectfragment_addproject_activitylayout = 2131233162;
  public static int timesheet_extaddprojectfragment_addproject_addbreak = 2131233163;
  public static int timesheet_extaddprojectfragment_addproject_addbreak_highlight = 2131233164;
  public static int timesheet_extaddprojectfragment_addproject_addbreak_tv_label = 2131233165;
  public static int timesheet_extaddprojectfragment_addproject_addbreaklayout = 2131233166;
  public static int timesheet_extaddprojectfragment_addproject_addtime = 2131233167;
  public static int timesheet_extaddprojectfragment_addproject_addtime_highlight = 2131233168;
  public static int timesheet_extaddprojectfragment_addproject_addtime_tv_label = 2131233169;
  public static int timesheet_extaddprojectfragment_addproject_addtimelayout = 2131233170;
  public static int timesheet_extaddprojectfragment_addproject_addtimeoff = 2131233171;
  public static int timesheet_extaddprojectfragment_addproject_addtimeoff_highlight = 2131233172;
  public static int timesheet_extaddprojectfragment_addproject_addtimeoff_tv_label = 2131233173;
  public static int timesheet_extaddprojectfragment_addproject_addtimeofflayout = 2131233174;
  /**
   * addtoTimesheet and addtoTimesheet_space have a capital T and must be typed so.
   */
  public static int timesheet_extaddprojectfragment_addproject_addtoTimesheet = 2131233175;
  public static int timesheet_extaddprojectfragment_addproject_addtoTimesheet_space = 2131233176;
  public static int timesheet_extaddprojectfragment_addproject_billing_label = 2131233177;
  public static int timesheet_extaddprojectfragment_addproject_billing_value = 2131233178;
  public static int timesheet_extaddprojectfragment_addproject_billinglayout = 2131233179;
  public static int timesheet_extaddprojectfragment_addproject_client_label = 2131233180;
  public static int timesheet_extaddprojectfragment_addproject_client_value = 2131233181;
  public static int timesheet_extaddprojectfragment_addproject_clientlayout = 2131233182;
  public static int timesheet_extaddprojectfragment_addproject_clientproject_label = 2131233183;
  public static int timesheet_extaddprojectfragment_addproject_clientproject_value = 2131233184;
  public static int timesheet_extaddprojectfragment_addproject_clientprojectlayout = 2131233185;
  public static int timesheet_extaddprojectfragment_addproject_clientprojecttasklayout = 2131233186;
  public static int timesheet_extaddprojectfragment_addproject_deleteEntry = 2131233187;
  public static int timesheet_extaddprojectfragment_addproject_mainlayout = 2131233188;
  public static int timesheet_extaddprojectfragment_addproject_progressBar = 2131233189;
  public static int timesheet_extaddprojectfragment_addproject_selectionheader = 2131233190;
  public static int timesheet_extaddprojectfragment_addproject_tabView = 2131233191;
  public static int timesheet_extaddprojectfragment_addproject_task_label = 2131233192;
  public static int timesheet_extaddprojectfragment_addproject_task_value = 2131233193;
  public static int timesheet_extaddprojectfragment_addproject_tasklayout = 2131233194;
  public static int timesheet_extaddprojectfragment_addproject_timesheetperiod = 2131233195;
  /**
   * timesheetroweofs and timesheetrowoeflayout use eofs and oef respectively; both spellings stand
   * as declared.
   */
  public static int timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetroweofs = 2131233196;
  public static int timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowoeflayout = 2131233197;
  public static int timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowudflayout = 2131233198;
  public static int timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowudfs = 2131233199;
  /**
   * timesheet_field_widget_id, timesheet_fields_oef_layout,
   * timesheet_fields_shimmer_view_container and timesheet_fields_widget_title mix field and
   * fields.
   */
  public static int timesheet_field_widget_id = 2131233200;
  public static int timesheet_fields_oef_layout = 2131233201;
  public static int timesheet_fields_shimmer_view_container = 2131233202;
  public static int timesheet_fields_widget_title = 2131233203;
  public static int timesheet_history_tab = 2131233204;
  public static int timesheet_history_tab_layout = 2131233205;
  public static int timesheet_history_tab_text = 2131233206;
  /**
   * timesheet_holiday_entry_ and timesheet_timeoff_entry_ each have cardview_root and
   * line_indicator, as does time_entry_.
   */
  public static int timesheet_holiday_entry_cardview_root = 2131233207;
  public static int timesheet_holiday_entry_container = 2131233208;
  public static int timesheet_holiday_entry_line_indicator = 2131233209;
  public static int timesheet_level_violation_container = 2131233210;
  public static int timesheet_modification_history = 2131233211;
  public static int timesheet_overtime_hour_view = 2131233212;
  public static int timesheet_overtime_layout = 2131233213;
  public static int timesheet_overwrite_with = 2131233214;
  public static int timesheet_projectclientsearchfragment_client_radioButton = 2131233215;
  public static int timesheet_projectclientsearchfragment_client_radioButton_highlight = 2131233216;
  public static int timesheet_projectclientsearchfragment_client_radioButton_tv_label = 2131233217;
  public static int timesheet_projectclientsearchfragment_project_radioButton = 2131233218;
  public static int timesheet_projectclientsearchfragment_project_radioButton_highlight = 2131233219;
  public static int timesheet_projectclientsearchfragment_project_radioButton_tv_label = 2131233220;
  /**
   * timesheet_projectsearchfragment_ and timesheet_tasksearchfragment_ both have deleteproject and
   * projectindicator, with different numbers.
   */
  public static int timesheet_projectsearchfragment_projectsearchview_clientname = 2131233221;
  public static int timesheet_projectsearchfragment_projectsearchview_deleteproject = 2131233222;
  public static int timesheet_projectsearchfragment_projectsearchview_projectindicator = 2131233223;
  public static int timesheet_search_sectionheader_label = 2131233224;
  public static int timesheet_status_action = 2131233225;
  public static int timesheet_sub_entryname = 2131233226;
  public static int timesheet_summary_container_fragment = 2131233227;
  public static int timesheet_summary_swipe_refresh_layout = 2131233228;
  public static int timesheet_tasksearchfragment_tasksearchview_deleteproject = 2131233229;
  public static int timesheet_tasksearchfragment_tasksearchview_projectindicator = 2131233230;
  public static int timesheet_tasksearchfragment_tasksearchview_projectname = 2131233231;
  public static int timesheet_tasksearchfragment_tasksearchview_selectionpane = 2131233232;
  public static int timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow_taskcode = 2131233233;
  public static int timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow_taskname = 2131233234;
  public static int timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow_taskparentpath = 2131233235;
  /**
   * timesheet_time_entry_delete, save and search are consecutive, 2131233236 to 2131233238.
   */
  public static int timesheet_time_entry_delete = 2131233236;
  public static int timesheet_time_entry_save = 2131233237;
  public static int timesheet_time_entry_search = 2131233238;
  public static int timesheet_timeoff_entry_cardview_root = 2131233239;
  public static int timesheet_timeoff_entry_hours = 2131233240;
  public static int timesheet_timeoff_entry_line_indicator = 2131233241;
  public static int timesheet_timeoff_hour_view = 2131233242;
  public static int timesheet_timeoff_img = 2131233243;
  public static int timesheet_timeoff_layout = 2131233244;
  public static int timesheet_timeoff_view = 2131233245;
  /**
   * timesheet_timesheetdayviewsextendedinoutfragment_ runs 2131233246 to 2131233336 and beyond in
   * this class; activitybilling_, billing_ and projectwithouttask_ listitemrows each have
   * addtimepunchbutton and its layout.
   */
  public static int timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbutton = 2131233246;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbuttonlayout = 2131233247;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingactivityudfname = 2131233248;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingname = 2131233249;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_activitybillingudfname = 2131233250;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_addtimepunchbutton = 2131233251;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_addtimepunchbuttonlayout = 2131233252;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_billingname = 2131233253;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_projectname = 2131233254;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_taskname = 2131233255;
  /**
   * entrycomments_ has clearbutton, comments_label, deletebutton, edittext and layout; the
   * timeoff_entrycomments_ set matches, and timesheetdayviewsfragment_entrycomments_ has no
   * deletebutton.
   */
  public static int timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_clearbutton = 2131233256;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_comments_label = 2131233257;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_deletebutton = 2131233258;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_edittext = 2131233259;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_entrycomments_layout = 2131233260;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhours = 2131233261;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhourstext = 2131233262;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_activitybillinglayout = 2131233263;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_addtimepunchbutton = 2131233264;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_addtimepunchbuttonlayout = 2131233265;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_commentsudfindicator = 2131233266;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_intimefield = 2131233267;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_intimefield_timeformat = 2131233268;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_midnight_dateview = 2131233269;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_outtimefield = 2131233270;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_outtimefield_timeformat = 2131233271;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projectname = 2131233272;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projecttaskbillinglayout = 2131233273;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projecttasklayout = 2131233274;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projectwithouttasklayout = 2131233275;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_punchdetailscommentslayout = 2131233276;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_taskname = 2131233277;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_timeentrycheckicon = 2131233278;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours = 2131233279;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_containerlayout = 2131233280;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_midnight = 2131233281;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_midnight_arrow = 2131233282;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_parentlayout = 2131233283;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_masklayout = 2131233284;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_progressBar = 2131233285;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_keyboardview = 2131233286;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_mainlayout = 2131233287;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_projecttasklistlayout = 2131233288;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_totalhourslayout = 2131233289;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_addtimepunchbutton = 2131233290;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_addtimepunchbuttonlayout = 2131233291;
  /**
   * projectwithouttask_listitemrow_billingActivityUdfname uses camel case, unlike the lowercase
   * billingactivityudfname and activitybillingudfname elsewhere.
   */
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingActivityUdfname = 2131233292;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingname = 2131233293;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_projectname = 2131233294;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_dateview = 2131233295;
  public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_dateview_text = 2131233296;

    /**
     * The numbers continue from 2131233296 to 2131233297 here without a gap.
     */
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeentryudflayout = 2131233297;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeentryudflayout_sheetudfs = 2131233298;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeoffdetailslayout = 2131233299;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeoffname = 2131233300;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeoffnamevalue = 2131233301;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_titlebar = 2131233302;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_clearbutton = 2131233303;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_comments_label = 2131233304;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_deletebutton = 2131233305;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_edittext = 2131233306;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_layout = 2131233307;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_up_arrowlayout = 2131233308;
    /**
     * timepunches_commentsentry_ holds in/out time fields with timeformat twins and midnight
     * totals; the suffixes echo listitemrow ones but form their own ids.
     */
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_dateview = 2131233309;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_dateview_text = 2131233310;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_intimefield = 2131233311;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_intimefield_timeformat = 2131233312;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_listitemrow_totalinouthours = 2131233313;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_listitemrow_totalinouthours_midnight = 2131233314;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_listitemrow_totalinouthours_midnight_arrow = 2131233315;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_midnight_dateview = 2131233316;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_outtimefield = 2131233317;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_outtimefield_timeformat = 2131233318;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_projecttaskdetailslayout = 2131233319;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_timeentryudflayout = 2131233320;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_timeentryudflayout_sheetudfs = 2131233321;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_timepunchdetailsparentlayout = 2131233322;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_to = 2131233323;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_totalinouthours_parentlayout = 2131233324;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_up_arrow = 2131233325;
    /**
     * timesheet_timesheetdayviewsfragment_ runs 2131233326 to 2131233351 and has masklayout and
     * progressBar like the extendedinout family.
     */
    public static int timesheet_timesheetdayviewsfragment_daylistview_dayslayout = 2131233326;
    public static int timesheet_timesheetdayviewsfragment_daylistview_horizontalScrollView = 2131233327;
    public static int timesheet_timesheetdayviewsfragment_entrycomments_clearbutton = 2131233328;
    public static int timesheet_timesheetdayviewsfragment_entrycomments_comments_label = 2131233329;
    public static int timesheet_timesheetdayviewsfragment_entrycomments_edittext = 2131233330;
    public static int timesheet_timesheetdayviewsfragment_entrycomments_layout = 2131233331;
    public static int timesheet_timesheetdayviewsfragment_masklayout = 2131233332;
    public static int timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhours = 2131233333;
    public static int timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhourstext = 2131233334;
    public static int timesheet_timesheetdayviewsfragment_pagerview_viewpager = 2131233335;
    public static int timesheet_timesheetdayviewsfragment_progressBar = 2131233336;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_dateview = 2131233337;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_dateview_text = 2131233338;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_projecttaskdetailslayout = 2131233339;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_separator = 2131233340;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_timeentryudflayout = 2131233341;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_timeentryudflayout_sheetudfs = 2131233342;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_timepunchdetailsparentlayout = 2131233343;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_up_arrow = 2131233344;
    public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry_up_arrowlayout = 2131233345;
    public static int timesheet_timesheetdayviewsfragment_projecttaskview_horizontalScrollView = 2131233346;
    public static int timesheet_timesheetdayviewsfragment_projecttaskview_mainlayout = 2131233347;
    public static int timesheet_timesheetdayviewsfragment_projecttaskview_projecttasklistlayout = 2131233348;
    public static int timesheet_timesheetdayviewsfragment_projecttaskview_totalhours = 2131233349;
    public static int timesheet_timesheetdayviewsfragment_projecttaskview_totalhourslayout = 2131233350;
    public static int timesheet_timesheetdayviewsfragment_projecttaskview_totalhourstext = 2131233351;
    /**
     * This family matches the approvals_approvalstimesheetdayviewsinoutfragment_ suffixes and adds
     * six delete and entry-detail fields, 2131233352 to 2131233383.
     */
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentfieldseparator = 2131233352;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentseditText = 2131233353;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentsudflayout = 2131233354;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deletedetailslayout = 2131233355;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterow = 2131233356;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterowicon = 2131233357;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entryactionslayout = 2131233358;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entrydetails = 2131233359;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entrydetailsicon = 2131233360;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentered = 2131233361;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditText = 2131233362;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditTextlayout = 2131233363;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryfieldseparator = 2131233364;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeoffudfs = 2131233365;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timoffentryudflayout = 2131233366;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_in = 2131233367;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_out = 2131233368;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_total = 2131233369;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_collapsedlayout = 2131233370;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon = 2131233371;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon_expanded = 2131233372;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsiconlayout = 2131233373;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsiconlayout_expanded = 2131233374;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration = 2131233375;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration_expanded = 2131233376;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_expandedlayout = 2131233377;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffdurationlayout = 2131233378;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffdurationlayout_expanded = 2131233379;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname = 2131233380;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname_expanded = 2131233381;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffnamelayout = 2131233382;
    public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffnamelayout_expanded = 2131233383;
    /**
     * timesheet_timesheetprojectsummaryfragment_ fields run 2131233384 to 2131233392.
     */
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistory = 2131233384;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryheader = 2131233385;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryrow = 2131233386;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylist = 2131233387;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_headerlabel = 2131233388;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_hours = 2131233389;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_label = 2131233390;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_totalhours = 2131233391;
    public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_totalhoursvalue = 2131233392;
    public static int timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield = 2131233393;
    public static int timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmittextview = 2131233394;
    /**
     * recenttimesheetsrow_pillboxtext shares its suffix with
     * approvals_previousapprovalsfragment_previousapprovalslist_pillboxtext.
     */
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_pillboxtext = 2131233395;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_sync = 2131233396;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_timesheethours = 2131233397;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_timesheetperiod = 2131233398;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_timesheetstatus = 2131233399;
    /**
     * timesheet_total_break_view, total_timeoff_view, total_worked_hour_view and total_worked_view
     * are consecutive.
     */
    public static int timesheet_total_break_view = 2131233400;
    public static int timesheet_total_timeoff_view = 2131233401;
    public static int timesheet_total_worked_hour_view = 2131233402;
    public static int timesheet_total_worked_view = 2131233403;
    public static int timesheet_violation_date_view = 2131233404;
    public static int timesheet_violation_icon = 2131233405;
    public static int timesheet_violation_text = 2131233406;
    /**
     * timesheet_weeklysummaryactivity_ runs 2131233407 to 2131233427;
     * weekdayslistfooter_weekdayslistfooter_ repeats its word as declared.
     */
    public static int timesheet_weeklysummaryactivity_extendedinout_message = 2131233407;
    public static int timesheet_weeklysummaryactivity_listProgressBar = 2131233408;
    public static int timesheet_weeklysummaryactivity_weekdays_scrollview = 2131233409;
    public static int timesheet_weeklysummaryactivity_weekdayslist = 2131233410;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter = 2131233411;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_disclaimer = 2131233412;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_disclaimertextlayout = 2131233413;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_sheetudflayout = 2131233414;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_sheetudfs = 2131233415;
    /**
     * submittimesheet and submittimesheet_progressBar are consecutive, 2131233416 and 2131233417.
     */
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_submittimesheet = 2131233416;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_submittimesheet_progressBar = 2131233417;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_totalhours = 2131233418;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_totalhourslayout = 2131233419;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_totalhourstext = 2131233420;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_weekdayslistfooter_acceptcheckbox = 2131233421;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_weekdayslistfooter_disclaimerheader = 2131233422;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_weekdayslistfooter_disclaimertext = 2131233423;
    public static int timesheet_weeklysummaryactivity_weekdayslistlayout = 2131233424;
    public static int timesheet_weeklysummaryactivity_weekdayslistrow_commentsimage = 2131233425;
    public static int timesheet_weeklysummaryactivity_weekdayslistrow_weekday = 2131233426;
    public static int timesheet_weeklysummaryactivity_weekdayslistrow_weekdayhours = 2131233427;
    public static int timesheet_widgets_container_layout = 2131233428;
    public static int timesheet_work_hour_view = 2131233429;
    public static int timesheet_work_img = 2131233430;
    public static int timesheet_work_layout = 2131233431;
    public static int timesheet_wt_rt_bt_include_layout = 2131233432;
    public static int timesheets = 2131233433;
    /**
     * timesummary_ fields run 2131233434 to 2131233439 and are separate from
     * timeSummary_widget_id.
     */
    public static int timesummary_list_item_date = 2131233434;
    public static int timesummary_list_item_hours_parent_layout = 2131233435;
    public static int timesummary_widget_hours_parent_layout = 2131233436;
    public static int timesummary_widget_layout = 2131233437;
    public static int timesummary_widget_shimmer_view_container = 2131233438;
    public static int timesummary_widget_title = 2131233439;
    /**
     * title, title1 and title_new are distinct; title_new is 2131233443 after title1 at
     * 2131233441.
     */
    public static int title = 2131233440;
    public static int title1 = 2131233441;
    public static int title_new = 2131233443;
    public static int toolbar = 2131233446;
    public static int top_space_view = 2131233449;
    public static int total_summary_include_layout = 2131233451;
    /**
     * touch_id_switch and touchid_authentication_dialog_frame_layout use two spellings of touch
     * id.
     */
    public static int touch_id_switch = 2131233452;
    public static int touchid_authentication_dialog_frame_layout = 2131233454;
    public static int transfer_action_container = 2131233455;
    /**
     * transperant_separator keeps that spelling.
     */
    public static int transperant_separator = 2131233466;
    public static int trouble_signing_in_forgot_password = 2131233468;
    /**
     * units_amount_layout and units_layout are consecutive, then unsigned at 2131233474.
     */
    public static int units_amount_layout = 2131233471;
    public static int units_layout = 2131233472;
    public static int unsigned = 2131233474;
    /**
     * user_image, user_name, user_view_layout and username are distinct; user_name and username
     * differ only by an underscore.
     */
    public static int user_image = 2131233477;
    public static int user_name = 2131233478;
    public static int user_view_layout = 2131233479;
    public static int username = 2131233480;
    /**
     * verification_code_label and verification_code_value are consecutive.
     */
    public static int verification_code_label = 2131233481;
    public static int verification_code_value = 2131233482;
    public static int video_container_view = 2131233485;
    public static int video_holder = 2131233486;
    public static int video_view = 2131233487;
    /**
     * view_by_task_description_text and view_by_task_text are consecutive, then view_flipper.
     */
    public static int view_by_task_description_text = 2131233488;
    public static int view_by_task_text = 2131233489;
    public static int view_flipper = 2131233490;
    public static int view_seperator = 2131233492;
    /**
     * violation_count through violation_recyclerview run 2131233500 to 2131233503.
     */
    public static int violation_count = 2131233500;
    public static int violation_header = 2131233501;
    public static int violation_layout = 2131233502;
    public static int violation_recyclerview = 2131233503;
    /**
     * waiver_violation_decription and waiver_violation_decription_title keep that spelling.
     */
    public static int waiver_description_text = 2131233506;
    public static int waiver_divider = 2131233507;
    public static int waiver_icon = 2131233508;
    public static int waiver_select_option_txt = 2131233509;
    public static int waiver_title_layout = 2131233510;
    public static int waiver_violation_button_options = 2131233511;
    public static int waiver_violation_close_button = 2131233512;
    public static int waiver_violation_decription = 2131233513;
    public static int waiver_violation_decription_title = 2131233514;
    public static int waiver_violation_separator = 2131233515;
    public static int waiver_violation_title = 2131233516;
    /**
     * wbs_ fields run 2131233517 to 2131233529.
     */
    public static int wbs_advanced_search = 2131233517;
    public static int wbs_favorite_icon = 2131233518;
    public static int wbs_favorites_not_available_text_id = 2131233519;
    public static int wbs_favorites_remove_all = 2131233520;
    public static int wbs_filter_option_key = 2131233521;
    public static int wbs_metadata_favorites = 2131233522;
    public static int wbs_metadata_item_arrow = 2131233523;
    public static int wbs_metadata_item_root_layout = 2131233524;
    public static int wbs_metadata_item_text = 2131233525;
    public static int wbs_metadata_search_all = 2131233526;
    public static int wbs_metadata_search_by_category = 2131233527;
    public static int wbs_metadata_tab = 2131233528;
    public static int wbs_metadata_tab_layout = 2131233529;
    /**
     * widget_agile_timeentry_header_ fields run 2131233533 to 2131233535.
     */
    public static int widget_agile_timeentry_header_checkbox = 2131233533;
    public static int widget_agile_timeentry_header_date_project = 2131233534;
    public static int widget_agile_timeentry_header_totalhrs = 2131233535;
    /**
     * The generic widget_ fields run 2131233536 to 2131233563 and include the summary_ and
     * timesheet_ sub-groups.
     */
    public static int widget_container_overlay = 2131233536;
    public static int widget_entry_layout = 2131233537;
    public static int widget_expand_collapse_arrow = 2131233538;
    public static int widget_message_view = 2131233539;
    public static int widget_no_timesheet_period = 2131233540;
    public static int widget_platform_comments_title = 2131233541;
    public static int widget_platform_comments_value = 2131233542;
    public static int widget_summary_container_fragment = 2131233543;
    public static int widget_summary_data_as_of = 2131233544;
    public static int widget_summary_overlay = 2131233545;
    public static int widget_summary_progress = 2131233546;
    public static int widget_summary_status = 2131233547;
    public static int widget_summary_status_violation_main_layout = 2131233548;
    public static int widget_summary_status_with_violation = 2131233549;
    public static int widget_summary_totals = 2131233550;
    public static int widget_summary_violation = 2131233551;
    public static int widget_summary_violation_count = 2131233552;
    public static int widget_summary_violation_icon_layout = 2131233553;
    public static int widget_summary_violation_layout = 2131233554;
    /**
     * widget_timesheet_ has asterisk_indicator, current_period and period arrows matching
     * punch_timesheet_ suffixes, each with different numbers.
     */
    public static int widget_timesheet_asterisk_indicator = 2131233555;
    public static int widget_timesheet_current_period = 2131233556;
    public static int widget_timesheet_period_left_arrow_view = 2131233557;
    public static int widget_timesheet_period_right_arrow_view = 2131233558;
    public static int widget_timesheet_period_view = 2131233559;
    public static int widget_timesheet_root_layout = 2131233560;
    public static int widget_timesheet_swipe_refresh_layout = 2131233561;
    public static int widget_title = 2131233562;
    public static int widget_title_layout = 2131233563;
    /**
     * work_authorization_widget_id through work_timeoff_break_layout run 2131233568 to 2131233571.
     */
    public static int work_authorization_widget_id = 2131233568;
    public static int work_break_tab_selector = 2131233569;
    public static int work_count_up_timer = 2131233570;
    /**
     * 2131233571 is the last literal value; the remaining four fields are copied from R.id.
     */
    public static int work_timeoff_break_layout = 2131233571;
    /**
     * These four fields are copied from R.id and appended after the literals, out of alphabetical
     * order. errror_banner_layout keeps its three r's.
     */
    public static int errror_banner_layout = R.id.errror_banner_layout;
    /**
     * error_banner_text_view and error_banner_date_text_view differ from the literal
     * error_banner_text and error_banner_date_text fields.
     */
    public static int error_banner_text_view = R.id.error_banner_text_view;
    public static int error_banner_date_text_view = R.id.error_banner_date_text_view;
    /**
     * crew_supervised_user_list_item_selection_image belongs to the crew_ prefix but is declared
     * here, after the literals, and copied from R.id.
     */
    public static int crew_supervised_user_list_item_selection_image = R.id.crew_supervised_user_list_item_selection_image;
}
