package com.ixranix;

/**
 * Holder of int view identifiers, one public static field per name. The class is abstract, so it
 * cannot be instantiated directly; callers read the fields statically. The fields are not final,
 * so none is a compile-time constant. Each read fetches the current value, and any assignment
 * anywhere changes what every later reader sees. Because they are not constants, these fields
 * cannot be used as case labels in a switch statement; compare them with if/else instead.
 */
public abstract class ViewIds {
    /**
     * All values shown are distinct and rise in step with the alphabetical order of the names. The
     * first is 2131230772 and the last is 2131231059. Two fields holding the same int could not be
     * told apart by any code that compares a view's id against them, so a new or edited entry must
     * not reuse a value already listed.
     */
    public static int action_add_punch_card = 2131230772;
    public static int action_addbookedtimeoff = 2131230773;
    public static int action_addovertimerequest = 2131230774;
    public static int action_addtaskbutton = 2131230775;
    public static int action_addtimeoff = 2131230776;
    public static int action_agiletimesheet = 2131230777;
    public static int action_agiletimesheet_button = 2131230778;
    /**
     * The values are not contiguous. action_agiletimesheet_button is 2131230778 and
     * action_clear_sort is 2131230786, leaving seven values unused here. Code must not compute one
     * id from another by adding an offset, because a gap can sit between any two neighbours.
     */
    public static int action_clear_sort = 2131230786;
    public static int action_clearall = 2131230787;
    public static int action_date = 2131230790;
    public static int action_delete_all = 2131230791;
    public static int action_icon_image = 2131230793;
    public static int action_indeterminate = 2131230795;
    public static int action_intermediate = 2131230796;
    public static int action_punchmenu = 2131230802;
    public static int action_refresh = 2131230803;
    public static int action_resubmit = 2131230804;
    public static int action_save = 2131230805;
    public static int action_savebutton = 2131230806;
    public static int action_search = 2131230807;
    public static int action_see_bookmark = 2131230808;
    public static int action_selectall = 2131230809;
    public static int action_skip = 2131230810;
    public static int action_sort = 2131230811;
    public static int action_summary = 2131230812;
    /**
     * Another gap: action_sort is 2131230811, but action_weeklysummary is 2131230814, not
     * 2131230812. Only the listed value is meaningful for each name.
     */
    public static int action_weeklysummary = 2131230814;
    public static int actionbutton = 2131230815;
    public static int actionbutton1 = 2131230816;
    public static int actionprogressbar = 2131230817;
    public static int actionprogressbar_new = 2131230818;
    /**
     * activity is 2131230820 while actionprogressbar_new is 2131230818. Neighbouring names in the
     * list are not a reliable guide to neighbouring values.
     */
    public static int activity = 2131230820;
    public static int activity_billing_customview_listitemrow_activitybillinglayout = 2131230821;
    public static int activity_billing_customview_listitemrow_billingactivityudfname = 2131230822;
    public static int activity_billing_customview_listitemrow_billingname = 2131230823;
    public static int activity_billing_customview_listitemrow_commentsicon = 2131230824;
    public static int activity_billing_customview_listitemrow_verticalseparator = 2131230825;
    public static int activity_layout = 2131230827;
    public static int activity_text = 2131230828;
    public static int activity_title = 2131230829;
    public static int activity_value = 2131230830;
    public static int add_bookmark_arrow_view = 2131230832;
    public static int add_break_oef_layout = 2131230833;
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
    public static int add_punch_in_tab = 2131230857;
    public static int add_punch_in_text = 2131230858;
    public static int add_punch_include_layout = 2131230859;
    public static int add_punch_layout = 2131230860;
    public static int add_punch_oef_layout = 2131230861;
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
     * The values jump from 2131230880 to 2131230887 between additional_views_container and
     * all_approvalhistory. Do not assume a missing value belongs to any field.
     */
    public static int all_approvalhistory = 2131230887;
    public static int all_modificationhistory = 2131230888;
    public static int all_overtimerequests = 2131230889;
    public static int all_punch_cards_client = 2131230890;
    public static int all_punch_cards_main_scroll = 2131230891;
    public static int all_punch_cards_project = 2131230892;
    public static int all_punch_cards_recyclerview = 2131230893;
    public static int all_punch_cards_task = 2131230894;
    public static int alloc_category_divider = 2131230895;
    public static int alloc_category_header = 2131230896;
    public static int alloc_category_rootview = 2131230897;
    public static int alloc_category_sub_header = 2131230898;
    public static int allocation_clients_recycler_view = 2131230899;
    public static int ambiguous_dialog_message1 = 2131230901;
    public static int ambiguous_dialog_message2 = 2131230902;
    public static int ambiguous_dialog_title = 2131230903;
    public static int amount_layout = 2131230904;
    /**
     * The values jump from 2131230904 to 2131230910 between amount_layout and
     * app_rating_feedback_nothanks_textview.
     */
    public static int app_rating_feedback_nothanks_textview = 2131230910;
    public static int app_rating_feedback_ratingbar = 2131230911;
    public static int app_rating_feedback_remindmelater_textview = 2131230912;
    public static int app_rating_feedback_submitrating_textview = 2131230913;
    public static int app_rating_feedback_titletext = 2131230914;
    public static int apply_filter = 2131230915;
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
    public static int approvalhistory_overview_shimmer_view_container = 2131230926;
    public static int approvalhistory_shimmer_layout = 2131230927;
    public static int approvalhistory_timestamp = 2131230928;
    public static int approvalhistory_user_textView = 2131230929;
    public static int approvalhistory_widget_id = 2131230930;
    public static int approvalhistory_widget_layout = 2131230931;
    public static int approvalhistory_widget_root_layout = 2131230932;
    public static int approvalhistory_widget_title = 2131230933;
    public static int approvals_approvalsfragment_approvalslist_list = 2131230934;
    public static int approvals_approvalsfragment_approvalslist_list_progressBar = 2131230935;
    public static int approvals_approvalsfragment_approvalslist_listrow_arrowimage = 2131230936;
    public static int approvals_approvalsfragment_approvalslist_listrow_label = 2131230937;
    public static int approvals_approvalsfragment_approvalslist_listrow_value = 2131230938;
    public static int approvals_approvalsfragment_approvalslist_listrowheader_label = 2131230939;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentfieldseparator = 2131230940;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentseditText = 2131230941;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentsudflayout = 2131230942;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentered = 2131230943;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditText = 2131230944;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditTextlayout = 2131230945;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryfieldseparator = 2131230946;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeoffudfs = 2131230947;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timoffentryudflayout = 2131230948;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_in = 2131230949;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_out = 2131230950;
    public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_total = 2131230951;
    /**
     * Each time-off row element appears in a plain and an _expanded form, and the _expanded value
     * is always one higher in this block. For example, commentsicon is 2131230953 and
     * commentsicon_expanded is 2131230954. The two forms are separate ids, so code handling both
     * states must check both fields.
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
    public static int approvals_bottomsheet_layout = 2131230966;
    public static int approvals_expensedetailsfragment_employeeName = 2131230967;
    public static int approvals_expensedetailsfragment_employeedetaillayout = 2131230968;
    public static int approvals_expensedetailsfragment_employeedetailsublayout = 2131230969;
    public static int approvals_expensedetailsfragment_expensecounter = 2131230970;
    public static int approvals_expensedetailsfragment_expensedetailslist = 2131230971;
    /**
     * Each button here is paired with a buttonprogressbar field whose value is one higher. For
     * example, approve_button is 2131230972 and approve_buttonprogressbar is 2131230973. They
     * identify different views and are not interchangeable.
     */
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approve_button = 2131230972;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approve_buttonprogressbar = 2131230973;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approvercomments = 2131230974;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_approvercomments_edittext = 2131230975;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_pendinglistfooter = 2131230976;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_reject_button = 2131230977;
    public static int approvals_expensedetailsfragment_expensedetailslistfooter_reject_buttonprogressbar = 2131230978;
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
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_acceptcheckbox = 2131230993;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimer = 2131230994;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimerheader = 2131230995;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertext = 2131230996;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertextlayout = 2131230997;
    public static int approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertitle = 2131230998;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_checkBox = 2131230999;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_employeename = 2131231000;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_expensedate = 2131231001;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_expensesheet_description = 2131231002;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow_reimbursementamount = 2131231003;
    public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrowheader_duedate = 2131231004;
    /**
     * This approve/reject group mirrors the expense details footer fields above but carries its
     * own values, from 2131231005 to 2131231014. Code that handles both screens must reference
     * each group by its own names.
     */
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
    public static int approvals_expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_username = 2131231015;
    public static int approvals_pending_bottomsheet = 2131231016;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_checkBox = 2131231017;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_employeeName = 2131231018;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_timesheetperiod = 2131231019;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_timesplit = 2131231020;
    public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow_totalhours = 2131231021;
    /**
     * These fields are spelled approvarcomments, whereas the expense fields above use
     * approvercomments. References must match each spelling exactly, or they will not compile.
     */
    public static int approvals_pendingapprovalsfragment_ui_approvarcomments = 2131231022;
    /**
     * The suffix here is editText with a capital T, while the pending time-off group below uses
     * edittext. Field names are case-sensitive.
     */
    public static int approvals_pendingapprovalsfragment_ui_approvarcomments_editText = 2131231023;
    public static int approvals_pendingapprovalsfragment_ui_approve_button = 2131231024;
    public static int approvals_pendingapprovalsfragment_ui_approve_buttonprogressbar = 2131231025;
    public static int approvals_pendingapprovalsfragment_ui_handlebutton = 2131231026;
    public static int approvals_pendingapprovalsfragment_ui_listloadingprogressbar = 2131231027;
    public static int approvals_pendingapprovalsfragment_ui_loadmoreprogressbar = 2131231028;
    public static int approvals_pendingapprovalsfragment_ui_pendinglist = 2131231029;
    public static int approvals_pendingapprovalsfragment_ui_pendinglistfooter = 2131231030;
    public static int approvals_pendingapprovalsfragment_ui_reject_button = 2131231031;
    public static int approvals_pendingapprovalsfragment_ui_reject_buttonprogressbar = 2131231032;
    public static int approvals_pendingapprovalsfragment_ui_slidingdrawer = 2131231033;
    /**
     * The pending time-off group runs from 2131231034 to 2131231050 without gaps. Its approve,
     * reject and list fields have the same suffixes as the timesheet group above but different
     * values.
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
     * The previous-approvals fields carry no checkbox entry, unlike the pending list rows above.
     * Code that iterates row ids cannot treat the two lists as having the same set of fields.
     */
    public static int approvals_previousapprovalsfragment_previousapprovalslist_pillboxtext = 2131231051;
    public static int approvals_previousapprovalsfragment_previousapprovalslist_timesheetperiod = 2131231052;
    public static int approvals_previousapprovalsfragment_previousapprovalslist_totalhours = 2131231053;
    public static int approvals_previousapprovalsfragment_previousapprovalslist_username = 2131231054;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_numdays = 2131231055;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_timeoffperiod = 2131231056;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_timeofftype = 2131231057;
    public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_username = 2131231058;
    public static int approvals_punch_timesheet_root_scrollview = 2131231059;
}
