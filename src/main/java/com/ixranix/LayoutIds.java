/*
 * Holds a flat table of named int values, one public static field per name, inside an abstract
 * class, so other code reads them as LayoutIds.name. Nothing is computed or linked: each field
 * gets its value from its initializer, and readers fetch whatever value the field holds at that
 * moment. The values rise strictly in declaration order, from 2131427356 at the top to 2131427865
 * at the bottom, with gaps, so no two fields share a value. Because no field is final, any code
 * can reassign one at run time, and every later reader then sees the new value.
 */
package com.ixranix;

/**
 * Declared abstract with no explicit constructor, so `new LayoutIds()` does not compile. The
 * implicit constructor still lets a subclass be declared and created, and these static fields can
 * also be reached through such a subclass's name. There is no instance state, so every member is
 * read through the class name or a static import.
 */
public abstract class LayoutIds {
	/**
	 * None of these fields is final, so none is a constant expression. javac does not inline the
	 * value into the classes that read it, and each access reads the field itself. For the same
	 * reason no field here can be a case label in a switch; code that branches on these values has
	 * to compare them with if/else or look them up in a map.
	 */
	public static int actionbar_indeterminate_progress = 2131427356;
	/**
	 * The first access to any field here triggers class initialization, which runs every
	 * initializer in this body from top to bottom before that access completes. After that, each
	 * field keeps its listed value until some code assigns it.
	 */
	public static int activity_billing_customview = 2131427357;
	public static int activity_forgot_password = 2131427358;
	public static int activity_inout_billing_customview = 2131427359;
	/**
	 * add_punch, add_punch_itbo_tab and add_punch_oef hold the consecutive values 2131427360 to
	 * 2131427362. The shared prefix means nothing to the code: each name maps only to its own
	 * value.
	 */
	public static int add_punch = 2131427360;
	public static int add_punch_itbo_tab = 2131427361;
	public static int add_punch_oef = 2131427362;
	public static int add_time_entry_button_layout = 2131427363;
	public static int add_time_entry_hours_item = 2131427364;
	public static int add_time_entry_tab = 2131427365;
	public static int all_punch_cards = 2131427366;
	public static int all_punch_cards_single_card = 2131427367;
	public static int allocation_clients_recycler_view = 2131427368;
	/**
	 * From the first field down to this one the values are contiguous, each one more than the
	 * field above it: 2131427356 + 13 = 2131427369.
	 */
	public static int ambiguous_time_dialog = 2131427369;
	/**
	 * Here the run breaks: 2131427373 − 2131427369 = 4, so 2131427370 through 2131427372 belong to
	 * no field. Adding 1 to a field's value to reach its neighbour (2131427369 + 1) gives an int
	 * that no name here holds, so look values up by name, not by offset.
	 */
	public static int app_rating_feedbackdialog = 2131427373;
	public static int app_toolbar = 2131427374;
	public static int application_titlebar = 2131427375;
	public static int application_titlebar_new = 2131427376;
	public static int application_titlebar_progressbar = 2131427377;
	public static int approvalhistory_detail_layout = 2131427378;
	public static int approvalhistory_list_item_layout = 2131427379;
	public static int approvalhistory_widget_layout = 2131427380;
	public static int approvals_addexpenseentryfragment = 2131427381;
	/**
	 * approvals_approvalsfragment_approvalslist and its _listrow and _listrowheader forms are
	 * separate fields with separate values (2131427382, 2131427383, 2131427384). No code derives
	 * the longer names from the shorter one.
	 */
	public static int approvals_approvalsfragment_approvalslist = 2131427382;
	public static int approvals_approvalsfragment_approvalslist_listrow = 2131427383;
	public static int approvals_approvalsfragment_approvalslist_listrowheader = 2131427384;
	/**
	 * This name and timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment
	 * further down end the same way but hold different values, 2131427385 and 2131427819. Swapping
	 * the prefix by mistake still compiles and yields a valid but different int.
	 */
	public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment = 2131427385;
	public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow = 2131427386;
	public static int approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow = 2131427387;
	/**
	 * approvals_expensedetailsfragment (2131427388) and expenses_expensedetailsfragment
	 * (2131427520) also differ only in prefix. The same holds for their _expensedetailslistfooter
	 * forms, 2131427389 and 2131427521.
	 */
	public static int approvals_expensedetailsfragment = 2131427388;
	public static int approvals_expensedetailsfragment_expensedetailslistfooter = 2131427389;
	public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrow = 2131427390;
	public static int approvals_expensespendingapprovalsfragment_expensespendingapprovalslist_listrowheader = 2131427391;
	public static int approvals_expensespendingapprovalsfragment_ui = 2131427392;
	public static int approvals_expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow = 2131427393;
	public static int approvals_expensespreviousapprovalsfragment_ui = 2131427394;
	public static int approvals_pending_bottomsheet = 2131427395;
	public static int approvals_pendingapprovalsfragment_pendingapprovalslist_listrow = 2131427396;
	public static int approvals_pendingapprovalsfragment_ui = 2131427397;
	public static int approvals_pendingtimeoffapprovalsfragment_emptypendingtimeoffapprovalsheader = 2131427398;
	public static int approvals_pendingtimeoffapprovalsfragment_timeoffpendingapprovalslist_listrow = 2131427399;
	public static int approvals_pendingtimeoffapprovalsfragment_ui = 2131427400;
	public static int approvals_previousapprovalsfragment_previousapprovalslist_listrow = 2131427401;
	public static int approvals_previousapprovalsfragment_ui = 2131427402;
	public static int approvals_previoustimeoffapprovalsfragment_previoustimeoffapprovalslist_listrow = 2131427403;
	public static int approvals_punch_timesheet_summary_ui = 2131427404;
	public static int approvals_timeoffdetailsfragment = 2131427405;
	public static int approvals_timeoffdetailsfragment_timeoffdetailslistfooter = 2131427406;
	/**
	 * The five approvals_timesheet_weeklysummary_ fields take the consecutive values 2131427407
	 * through 2131427411 in the order declared. That puts _ui last, even though it has the
	 * shortest suffix.
	 */
	public static int approvals_timesheet_weeklysummary_approverejectui = 2131427407;
	public static int approvals_timesheet_weeklysummary_list_footer = 2131427408;
	public static int approvals_timesheet_weeklysummary_navigationui = 2131427409;
	public static int approvals_timesheet_weeklysummary_statusheaderui = 2131427410;
	public static int approvals_timesheet_weeklysummary_ui = 2131427411;
	public static int audit_view_list_row = 2131427412;
	public static int auth_provider_list_item_layout = 2131427413;
	public static int autocomplete_search_ui = 2131427414;
	public static int billing_summary_entry_item = 2131427415;
	public static int billing_summary_overview_details = 2131427416;
	public static int billing_summary_widget = 2131427417;
	public static int blank_in_out_time_entry_card = 2131427418;
	public static int break_action_fragment = 2131427419;
	public static int bucket_client_selection_layout = 2131427420;
	public static int clock_in_action_fragment = 2131427421;
	public static int clock_in_out_oef_layout = 2131427422;
	public static int clock_out_action_fragment = 2131427423;
	/**
	 * cluster and cluster_item are adjacent, 2131427424 and 2131427425. When either is
	 * static-imported, a local variable or parameter with the same name hides it, and the bare
	 * name then refers to the local.
	 */
	public static int cluster = 2131427424;
	public static int cluster_item = 2131427425;
	public static int common_overview_list = 2131427426;
	public static int create_punch_card = 2131427427;
	public static int crew_add_punch_fragment = 2131427428;
	public static int crew_copy_fragment = 2131427429;
	public static int crew_copy_from_user_fragment = 2131427430;
	public static int crew_daily_details = 2131427431;
	public static int crew_in_out_add_time_entry_fragment = 2131427432;
	public static int crew_mass_error_user_layout = 2131427433;
	public static int crew_mass_operation_error = 2131427434;
	public static int crew_mass_timesheet_frame = 2131427435;
	public static int crew_mass_timesheet_widget_partial = 2131427436;
	public static int crew_submit_fragment = 2131427437;
	public static int crew_time_distribution_add_time_entry_fragment = 2131427438;
	public static int crew_time_entry_details = 2131427439;
	public static int crew_timesheet_actionbar_date = 2131427440;
	public static int crew_timesheet_frame = 2131427441;
	public static int crew_timesheet_submit_list_item = 2131427442;
	public static int crew_timesheet_summary = 2131427443;
	public static int crew_timesheet_user_displayable_name_list_item = 2131427444;
	public static int crew_timesheet_user_total_summary_layout = 2131427445;
	public static int crew_user_list_ui = 2131427446;
	public static int custom_dateudfrow = 2131427447;
	public static int custom_daylistbutton = 2131427448;
	/**
	 * custom_daylistbutton holds 2131427448 and this field holds 2131427450, so 2131427449 falls
	 * between them with no name. This is the second break in the sequence, after the one before
	 * app_rating_feedbackdialog.
	 */
	public static int custom_dropdownudfrow = 2131427450;
	public static int custom_list = 2131427451;
	public static int custom_listheader = 2131427452;
	public static int custom_listrow = 2131427453;
	public static int custom_more = 2131427454;
	public static int custom_numericudfrow = 2131427455;
	public static int custom_picker_button = 2131427456;
	public static int custom_search = 2131427457;
	public static int custom_snackbar = 2131427458;
	public static int custom_textudfrow = 2131427459;
	public static int customdialog_vertical_button_view = 2131427460;
	public static int customkeyboardview = 2131427461;
	public static int customview_approvalcomments_detailsscreen = 2131427462;
	public static int customview_approvalcomments_detailsscreen_listrow = 2131427463;
	public static int daily_fields_day_overview_details = 2131427464;
	public static int daily_fields_widget_layout = 2131427465;
	/**
	 * The dashboard_ fields run without a break from 2131427466 to 2131427480: fifteen values for
	 * fifteen names.
	 */
	public static int dashboard_chart_layout = 2131427466;
	public static int dashboard_galralia_layout = 2131427467;
	public static int dashboard_inbox_layout = 2131427468;
	public static int dashboard_inbox_row = 2131427469;
	public static int dashboard_parent_layout = 2131427470;
	public static int dashboard_previous_approvals_fragment_layout = 2131427471;
	public static int dashboard_previous_approvals_fragment_row_layout = 2131427472;
	public static int dashboard_previous_timesheet_layout = 2131427473;
	public static int dashboard_punchinfo_count_layout = 2131427474;
	public static int dashboard_punchinfo_layout = 2131427475;
	public static int dashboard_teamtimesheet_layout = 2131427476;
	public static int dashboard_user_details_list_blank_row_layout = 2131427477;
	public static int dashboard_user_details_list_layout = 2131427478;
	public static int dashboard_user_details_list_row_layout = 2131427479;
	public static int dashboard_user_details_list_section_header_layout = 2131427480;
	public static int day_tile_view = 2131427481;
	/**
	 * day_tile_view stops at 2131427481 and this field starts at 2131427497, a jump of 16 that
	 * leaves 2131427482 through 2131427496 unnamed.
	 */
	public static int dialog_trouble_signing_in = 2131427497;
	public static int displayable_name_list_alpha_section_header = 2131427498;
	public static int displayable_name_list_item = 2131427499;
	public static int displayable_name_list_item_expense_task = 2131427500;
	public static int entry_validation_error = 2131427501;
	public static int entry_validation_with_waiver = 2131427502;
	public static int error_details = 2131427503;
	public static int error_details_header = 2131427504;
	public static int error_details_message = 2131427505;
	public static int expense_custom_listrow = 2131427506;
	public static int expense_customfield_dropdownview = 2131427507;
	/**
	 * The name is used exactly as spelled. Java matches identifiers character for character, and
	 * no other field holds 2131427508, so every reference must copy this spelling.
	 */
	public static int expense_expensetypeearchfragment_expensetypesearchview = 2131427508;
	/**
	 * The eleven expenses_addexpenseentryfragment fields occupy 2131427509 through 2131427519
	 * without a break. The flat and rated amount fields are each followed by a _taxesfields form
	 * one value higher (2131427516/2131427517 and 2131427518/2131427519).
	 */
	public static int expenses_addexpenseentryfragment = 2131427509;
	public static int expenses_addexpenseentryfragment_addreceiptphotodialog = 2131427510;
	public static int expenses_addexpenseentryfragment_cameralayout = 2131427511;
	public static int expenses_addexpenseentryfragment_deletereceiptphotodialog = 2131427512;
	public static int expenses_addexpenseentryfragment_detaildescription = 2131427513;
	public static int expenses_addexpenseentryfragment_expensecurrencyspinnerlayout = 2131427514;
	public static int expenses_addexpenseentryfragment_expensepaymentmethodspinnerlayout = 2131427515;
	public static int expenses_addexpenseentryfragment_flatexpenseamountfragment = 2131427516;
	public static int expenses_addexpenseentryfragment_flatexpenseamountfragment_taxesfields = 2131427517;
	public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment = 2131427518;
	public static int expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields = 2131427519;
	public static int expenses_expensedetailsfragment = 2131427520;
	public static int expenses_expensedetailsfragment_expensedetailslistfooter = 2131427521;
	public static int expenses_expensedetailsfragment_expensedetailslistrow = 2131427522;
	public static int expenses_expensesfragment = 2131427523;
	public static int expenses_expensesfragment_expenseslistrow = 2131427524;
	public static int expenses_expensesheetresubmitcommentsfragment_commentsview = 2131427525;
	public static int expenses_newexpensesheetfragment = 2131427526;
	public static int expenses_noitemsfooter = 2131427527;
	public static int expenses_noitemsfooterlayout = 2131427528;
	public static int fragment_attestation_widget = 2131427529;
	public static int generic_recycler_view = 2131427530;
	public static int generic_recycler_view_item = 2131427531;
	public static int global_search_clients_projects_tasks_listrow = 2131427532;
	public static int global_search_fragment = 2131427533;
	public static int golden_non_golden_tab_view = 2131427534;
	public static int groupby_typespinnerlayout = 2131427535;
	public static int history_list_item_footer = 2131427536;
	public static int hybrid_timesheet_category_header_list_item = 2131427537;
	/**
	 * hybrid_timesheet_category_header_list_item ends at 2131427537 and this field sits at
	 * 2131427540, so the two values 2131427538 and 2131427539 have no name.
	 */
	public static int in_out_daily_details = 2131427540;
	public static int in_out_widget_container = 2131427541;
	public static int in_out_widget_overview_item = 2131427542;
	public static int inout_add_time_entry_fragment = 2131427543;
	public static int inout_customview = 2131427544;
	public static int inout_time_picker_dialog = 2131427545;
	public static int invalid_favorites_list_label = 2131427546;
	/**
	 * label is a single common word. A class that static-imports it and also declares its own
	 * field or local named label sees its own member under the bare name, and must write
	 * LayoutIds.label to reach 2131427547.
	 */
	public static int label = 2131427547;
	public static int last_punch_banner = 2131427548;
	public static int last_punch_oef = 2131427549;
	public static int list_with_search = 2131427550;
	public static int login_accountsetup_image_layout = 2131427551;
	public static int login_accountsetup_view = 2131427552;
	public static int login_changepasswordactivity_ui = 2131427553;
	public static int login_freetrial_basicpage = 2131427554;
	public static int login_loginactivity_ui = 2131427555;
	public static int login_startfreetrial_view = 2131427556;
	/**
	 * login_startfreetrial_view ends at 2131427556 and map is set to 2131427562, a gap of 6. The
	 * next field, metadata_list_footer, jumps again, by 15, to 2131427577.
	 */
	public static int map = 2131427562;
	public static int metadata_list_footer = 2131427577;
	public static int mfa_methods_activity_ui = 2131427578;
	public static int mfa_methods_list_item_layout = 2131427579;
	public static int mfaactivity_ui = 2131427580;
	public static int modificationhistory_widget_layout = 2131427581;
	/**
	 * Between modificationhistory_widget_layout at 2131427581 and this field at 2131427614 lie 32
	 * unnamed values, 2131427582 to 2131427613. This is the widest break in the table; the
	 * multiday_timeoff_ fields then run without a break up to 2131427622.
	 */
	public static int multiday_timeoff_approval_footer = 2131427614;
	public static int multiday_timeoff_balance_comments_layout = 2131427615;
	public static int multiday_timeoff_button_layout = 2131427616;
	public static int multiday_timeoff_expand_collapse_row = 2131427617;
	public static int multiday_timeoff_parent_layout = 2131427618;
	/**
	 * multiday_timeoff_row (2131427619) and multiday_timeoff_row_start_end_time (2131427620) are
	 * separate fields. The longer name is one value higher only because it is declared next.
	 */
	public static int multiday_timeoff_row = 2131427619;
	public static int multiday_timeoff_row_start_end_time = 2131427620;
	public static int multiday_timeoff_status_layout = 2131427621;
	public static int multiday_timeoff_type_layout = 2131427622;
	/**
	 * navigation_next_arrow and navigation_previous_arrow hold 2131427623 and 2131427624. Either
	 * can be reassigned at run time, so code that compares against them uses whatever value they
	 * hold at the moment of the read.
	 */
	public static int navigation_next_arrow = 2131427623;
	public static int navigation_previous_arrow = 2131427624;
	public static int no_punches_layout = 2131427625;
	public static int noprojecttaskactivity_customview = 2131427626;
	public static int notice_widget_layout = 2131427627;
	/**
	 * notice_widget_layout ends at 2131427627 and oef_list_fragment begins at 2131427643, leaving
	 * the 15 values 2131427628 through 2131427642 without a name.
	 */
	public static int oef_list_fragment = 2131427643;
	public static int oef_list_layout = 2131427644;
	public static int overlay_layout = 2131427645;
	public static int overtime_request_approvalhistory_detail_layout = 2131427646;
	public static int overtime_request_delete_dialog = 2131427647;
	public static int overtime_request_oef_item = 2131427648;
	public static int overtime_request_user_list_item = 2131427649;
	public static int overtimerequest_approver_text = 2131427650;
	public static int overtimerequest_entries_add_edit_item_layout = 2131427651;
	public static int overtimerequest_entries_item_layout = 2131427652;
	public static int overtimerequest_entry_add_edit_details_layout = 2131427653;
	public static int overtimerequest_entry_details_layout = 2131427654;
	public static int overtimerequests_layout = 2131427655;
	public static int overtimerequests_list_item = 2131427656;
	public static int overtimerequests_list_item_layout = 2131427657;
	public static int overtimerequests_teamapprovals_list_item_layout = 2131427658;
	public static int overtimerequests_teamapprovals_list_layout = 2131427659;
	public static int overtimerequests_user_list_layout = 2131427660;
	public static int overtimerequests_widget_layout = 2131427661;
	public static int overtimerequests_widget_list_layout = 2131427662;
	public static int pay_legend_layout = 2131427663;
	/**
	 * pay_widget, pay_widget_container and pay_widget_layout are three different ints, 2131427664
	 * to 2131427666. The class offers no lookup from a name string to a value, so callers must
	 * reference the exact field.
	 */
	public static int pay_widget = 2131427664;
	public static int pay_widget_container = 2131427665;
	public static int pay_widget_layout = 2131427666;
	public static int place_search_displayable_name_list_item = 2131427667;
	public static int place_search_displayable_name_list_item_footer = 2131427668;
	public static int planning_mode_layout = 2131427669;
	public static int projecttask_billing_customview = 2131427670;
	public static int projecttask_customview = 2131427671;
	public static int projecttask_inout_billing_customview = 2131427672;
	public static int projecttask_inout_customview = 2131427673;
	public static int projecttask_suggestionrowsview = 2131427674;
	public static int projectwithouttask_customview = 2131427675;
	public static int projectwithouttask_inout_customview = 2131427676;
	/**
	 * projectwithouttask_inout_customview is 2131427676 and punch_action_container is 2131427679,
	 * skipping 2131427677 and 2131427678.
	 */
	public static int punch_action_container = 2131427679;
	public static int punch_action_oef_layout = 2131427680;
	public static int punch_and_timesheet_violation_fragment = 2131427681;
	public static int punch_card_cpt_layout = 2131427682;
	public static int punch_card_oef = 2131427683;
	public static int punch_cpt_layout = 2131427684;
	public static int punch_info_card_item_layout = 2131427685;
	public static int punch_main_fragment = 2131427686;
	public static int punch_timesheet_violation_layout = 2131427687;
	public static int punch_user_list_item = 2131427688;
	/**
	 * The twelve punch_v2_ fields take 2131427689 through 2131427700 in declaration order, with no
	 * break between them.
	 */
	public static int punch_v2_camera_layout = 2131427689;
	public static int punch_v2_confirmation = 2131427690;
	public static int punch_v2_day_total_summary_layout = 2131427691;
	public static int punch_v2_details = 2131427692;
	public static int punch_v2_string_of_pearls = 2131427693;
	public static int punch_v2_string_of_pearls_list_item = 2131427694;
	public static int punch_v2_string_of_pearls_transfer_oef_layout = 2131427695;
	public static int punch_v2_timesheet = 2131427696;
	public static int punch_v2_timesheet_daily_details = 2131427697;
	public static int punch_v2_timesheet_overview_list_item = 2131427698;
	public static int punch_v2_timesheet_summary = 2131427699;
	public static int punch_v2_total_summary_layout = 2131427700;
	public static int punch_waiver_list_item = 2131427701;
	public static int punch_waiver_option_item = 2131427702;
	public static int punch_widget_overview_item = 2131427703;
	public static int quickaction = 2131427704;
	public static int reject_comments_fragment_layout = 2131427705;
	public static int rejected_entry_count_layout = 2131427706;
	/**
	 * ixranix_containeractivity breaks the alphabetical run of names, sitting between rejected_
	 * and same_, yet its value 2131427707 still follows its position. Value order here tracks
	 * declaration order, not spelling, so moving a line while editing keeps its value but can
	 * leave the values out of ascending order down the file.
	 */
	public static int ixranix_containeractivity = 2131427707;
	public static int same_in_out_time_dialog = 2131427708;
	public static int search_view_layout = 2131427709;
	/**
	 * search_view_layout is 2131427709 and selected_task_layout is 2131427713, leaving three
	 * unnamed values between them.
	 */
	public static int selected_task_layout = 2131427713;
	public static int separatorview = 2131427714;
	public static int settingsfragment = 2131427715;
	public static int shift_summary_date_row = 2131427716;
	public static int shift_summary_details_row = 2131427717;
	public static int shift_summary_holiday_row = 2131427718;
	public static int shift_summary_noshifts_row = 2131427719;
	public static int shift_summary_timeoff_row = 2131427720;
	/**
	 * The nine evtemex_ fields, like ixranix_containeractivity, sit out of alphabetical order
	 * between shift_summary_ and simpleinout_. They carry 2131427721 through 2131427729, in line
	 * with that position.
	 */
	public static int evtemex_custom_udffield = 2131427721;
	public static int evtemex_holidayrow = 2131427722;
	public static int evtemex_shiftdatasplituprow = 2131427723;
	public static int evtemex_shiftdayview_noshifts = 2131427724;
	public static int evtemex_shiftdayviewsfragment_mainview = 2131427725;
	public static int evtemex_shifthoursrow = 2131427726;
	public static int evtemex_shiftsfragment_shifts = 2131427727;
	public static int evtemex_shiftsfragment_shiftslistrow = 2131427728;
	public static int evtemex_shiftsweeklysummaryfragment_weeklysummaryview = 2131427729;
	public static int simpleinout_customview = 2131427730;
	public static int slidingmenu_listrow = 2131427731;
	public static int slidingmenu_sectionheader = 2131427732;
	/**
	 * One unnamed value, 2131427733, separates this field from slidingmenu_sectionheader at
	 * 2131427732.
	 */
	public static int string_of_pearls_oef = 2131427734;
	public static int sub_task_spinner_layout = 2131427735;
	public static int submit_time_entry_button_layout = 2131427736;
	public static int submit_timeentry = 2131427737;
	public static int suggestions_header = 2131427738;
	/**
	 * suggestions_header is 2131427738 and team_time_overview_ui is 2131427740. From here to the
	 * last line, 126 fields take 2131427740 through 2131427865 with no further gap.
	 */
	public static int team_time_overview_ui = 2131427740;
	public static int team_timesheet_date_section_header = 2131427741;
	public static int teamtime_overview_list_item = 2131427742;
	public static int time_distribution_daily_details = 2131427743;
	public static int time_distribution_hours_entry = 2131427744;
	public static int time_distribution_widget_overview_item = 2131427745;
	public static int time_entry_add = 2131427746;
	public static int time_entry_approval_info = 2131427747;
	public static int time_entry_card_oef_item = 2131427748;
	public static int time_entry_details = 2131427749;
	public static int time_entry_details_in_out_time_partial = 2131427750;
	public static int time_entry_details_partial = 2131427751;
	public static int time_entry_details_validation_message = 2131427752;
	public static int time_entry_hours_minutes_picker = 2131427753;
	public static int time_entry_oef_item = 2131427754;
	public static int time_entry_partial = 2131427755;
	public static int time_entry_suggestions_recycler_view_item = 2131427756;
	public static int time_entry_user_task_estimates_layout = 2131427757;
	public static int time_summary_list_item_layout = 2131427758;
	public static int time_summary_overview_details = 2131427759;
	public static int timedistribution_widget_container = 2131427760;
	/**
	 * The timeoff_booktimeofffragment_ fields take 2131427761 through 2131427769, one value per
	 * line in the order shown.
	 */
	public static int timeoff_booktimeofffragment_booktimeoff = 2131427761;
	public static int timeoff_booktimeofffragment_booktimeofffooter = 2131427762;
	public static int timeoff_booktimeofffragment_customdialog = 2131427763;
	public static int timeoff_booktimeofffragment_enddate = 2131427764;
	public static int timeoff_booktimeofffragment_endtimeduration = 2131427765;
	public static int timeoff_booktimeofffragment_startdate = 2131427766;
	public static int timeoff_booktimeofffragment_starttimeduration = 2131427767;
	public static int timeoff_booktimeofffragment_timeofftypespinnerlayout = 2131427768;
	/**
	 * This field and the one above differ only by a trailing 2 and hold adjacent values,
	 * 2131427768 and 2131427769. Nothing in the class ties them together, so reassigning one
	 * leaves the other as it is.
	 */
	public static int timeoff_booktimeofffragment_timeofftypespinnerlayout2 = 2131427769;
	public static int timeoff_customfield_dropdownview = 2131427770;
	public static int timeoff_customview = 2131427771;
	public static int timeoff_in_lieu_details = 2131427772;
	public static int timeoff_in_lieu_overview_item = 2131427773;
	public static int timeoff_in_lieu_widget_container = 2131427774;
	public static int timeoff_inout_customview = 2131427775;
	public static int timeoff_notice_layout = 2131427776;
	public static int timeoff_timeoffbalancesfragment = 2131427777;
	public static int timeoff_timeoffbalancesfragment_timeoffbalanceslistrow = 2131427778;
	public static int timeoff_timeoffbalancesfragment_timeoffbalanceslistrowheader = 2131427779;
	public static int timeoff_timeofffragment_landingscreen = 2131427780;
	public static int timeoff_timeofffragment_notimeofflayout = 2131427781;
	public static int timeoff_timeofffragment_timeoffbookingslist = 2131427782;
	public static int timeoff_timeofffragment_timeoffbookingslistrow = 2131427783;
	public static int timeoff_timeoffholidaysfragment = 2131427784;
	public static int timeoff_timeoffholidayslist_listrow = 2131427785;
	public static int timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui = 2131427786;
	public static int timeoff_type_recycler_view_item = 2131427787;
	public static int timeoff_types_selection_dialog = 2131427788;
	/**
	 * brarotec_widget_container sits between the timeoff_ and timesheet_ names and takes
	 * 2131427789, the next value after timeoff_types_selection_dialog at 2131427788.
	 */
	public static int brarotec_widget_container = 2131427789;
	public static int timesheet_activitysearchfragment_activitysearchview = 2131427790;
	public static int timesheet_addtimeoffcustomdialog = 2131427791;
	public static int timesheet_billingsearchfragment_billingsearchview = 2131427792;
	public static int timesheet_breaklayout_customview = 2131427793;
	public static int timesheet_breaklayout_suggestionrowsview = 2131427794;
	/**
	 * The five timesheet_dcaa_ fields hold 2131427795 to 2131427799 in declaration order, so
	 * timesheet_dcaa_reasonslayout, declared last, gets the highest of them.
	 */
	public static int timesheet_dcaa_reasonforchange = 2131427795;
	public static int timesheet_dcaa_reasonforchange_customtextview = 2131427796;
	public static int timesheet_dcaa_reasonforchange_datetimeview = 2131427797;
	public static int timesheet_dcaa_reasonforchange_modificationsview = 2131427798;
	public static int timesheet_dcaa_reasonslayout = 2131427799;
	public static int timesheet_extaddprojectfragment_addproject = 2131427800;
	public static int timesheet_fields_day_overview_details = 2131427801;
	public static int timesheet_fields_widget_layout = 2131427802;
	public static int timesheet_history_tab_view = 2131427803;
	public static int timesheet_holiday = 2131427804;
	public static int timesheet_projectclientsearchfragment_projectclientsearchview = 2131427805;
	public static int timesheet_projectsearchfragment_projectsearchview = 2131427806;
	public static int timesheet_search_sectionheader = 2131427807;
	public static int timesheet_tasksearchfragment_tasksearchview = 2131427808;
	public static int timesheet_tasksearchfragment_tasksearchview_tasksearchlistrow = 2131427809;
	public static int timesheet_timeoff_entry_item = 2131427810;
	public static int timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview = 2131427811;
	public static int timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry = 2131427812;
	public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry = 2131427813;
	public static int timesheet_timesheetdayviewsfragment_daylistview = 2131427814;
	public static int timesheet_timesheetdayviewsfragment_pagerlistfooter = 2131427815;
	public static int timesheet_timesheetdayviewsfragment_pagerview = 2131427816;
	public static int timesheet_timesheetdayviewsfragment_projecttask_commentsentry = 2131427817;
	public static int timesheet_timesheetdayviewsfragment_projecttaskview = 2131427818;
	/**
	 * These three inout pager names mirror the approvals_ trio near the top, in the same order,
	 * and each value here is that field's value plus 434: 2131427385 + 434 = 2131427819,
	 * 2131427386 + 434 = 2131427820, 2131427387 + 434 = 2131427821. The offset holds for these
	 * three pairs only.
	 */
	public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment = 2131427819;
	public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow = 2131427820;
	public static int timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow = 2131427821;
	/**
	 * The five timesheet_timesheetprojectsummaryfragment_ fields take 2131427822 through
	 * 2131427826. The _footer and _header forms come right after the _listrow field whose name
	 * they extend.
	 */
	public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummary = 2131427822;
	public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryrow = 2131427823;
	public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow = 2131427824;
	public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_footer = 2131427825;
	public static int timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylistrow_header = 2131427826;
	public static int timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui = 2131427827;
	public static int timesheet_timesheetsactivity_recenttimesheets = 2131427828;
	public static int timesheet_timesheetsactivity_recenttimesheetsrow = 2131427829;
	public static int timesheet_violation_date_list_item = 2131427830;
	public static int timesheet_violation_list_item = 2131427831;
	public static int timesheet_weeklysummaryactivity_weekdayslistfooter = 2131427832;
	public static int timesheet_weeklysummaryactivity_weekdayslistrow = 2131427833;
	public static int timesheet_weeklysummaryactivity_weeklysummary = 2131427834;
	public static int timesheet_wt_rt_bt_layout = 2131427835;
	public static int timesheethistory_widget_layout = 2131427836;
	public static int timesummary_hours_layout = 2131427837;
	public static int timesummary_overview_hours_layout = 2131427838;
	public static int timesummary_widget_container = 2131427839;
	public static int total_break_summary_partial = 2131427840;
	public static int total_timeoff_summary_partial = 2131427841;
	public static int total_work_summary_partial = 2131427842;
	public static int touchid_authentication_dialog_container = 2131427843;
	public static int touchid_authentication_dialog_content = 2131427844;
	/**
	 * The three transparent_progress_overlay fields are 2131427845, 2131427846 and 2131427847,
	 * each a distinct value despite the shared stem.
	 */
	public static int transparent_progress_overlay = 2131427845;
	public static int transparent_progress_overlay_animation = 2131427846;
	public static int transparent_progress_overlay_with_text = 2131427847;
	public static int videopageritem = 2131427848;
	public static int violation_fragment = 2131427849;
	public static int waiver_dialog_fragment = 2131427850;
	/**
	 * The nine wbs_ fields run from 2131427851 to 2131427859 in declaration order.
	 */
	public static int wbs_advanced_search = 2131427851;
	public static int wbs_favorites_max_limit_alert_dialog_layout = 2131427852;
	public static int wbs_filter_option = 2131427853;
	public static int wbs_global_search_fragment = 2131427854;
	public static int wbs_global_search_list_item = 2131427855;
	public static int wbs_list_search = 2131427856;
	public static int wbs_metadata_item = 2131427857;
	public static int wbs_metadata_selection = 2131427858;
	public static int wbs_metadata_tab_view = 2131427859;
	/**
	 * widget_agile_time_entry_header_item starts the final run of widget_ names, which take
	 * 2131427860 through 2131427865.
	 */
	public static int widget_agile_time_entry_header_item = 2131427860;
	public static int widget_agile_time_entry_item = 2131427861;
	public static int widget_platform_comments = 2131427862;
	public static int widget_platform_summary = 2131427863;
	public static int widget_platform_timesheet = 2131427864;
	/**
	 * Across the 510 ints from the first value to this one, the 416 fields use 416 and 94 go
	 * unnamed. The distance from here to Integer.MAX_VALUE (2147483647) is 16055782, so adding a
	 * larger offset to this value wraps around to a negative int.
	 */
	public static int widget_time_entry_item = 2131427865;
}
