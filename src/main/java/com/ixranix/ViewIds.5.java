package com.ixranix;

/*
 * Holds a block of public static integer view identifiers, used to refer to
 * views by id.
 */
public abstract class ViewIds {
   /**
    * None of these fields is final, so none is a compile-time constant. They cannot be used as
    * case labels in a switch, and a check against a view id has to be an if chain or a map lookup.
    * Because they are not constants, their values are also not inlined into other classes. Callers
    * read the current value at run time, and an assignment to any field here changes it for every
    * reader in the process.
    */
   public static int overtimerequests_widget_title = 2131232273;
   public static int overwrite_time_entries_switch = 2131232274;
   public static int overwrite_time_entries_title = 2131232275;
   /**
    * The values are not contiguous. This field is 2131232277, but the one before it is 2131232275,
    * so 2131232276 is skipped. Gaps like this recur through the block, so no id can be reached
    * from another by adding an offset. Each view has to be referred to through its own field.
    */
   public static int padding_view = 2131232277;
   public static int page_heading = 2131232278;
   public static int page_of = 2131232279;
   public static int page_text_details = 2131232280;
   public static int password_hints_container = 2131232286;
   public static int password_hints_label = 2131232287;
   public static int password_hints_textview = 2131232288;
   public static int password_min_req_container = 2131232289;
   public static int password_min_req_label = 2131232290;
   public static int password_min_req_textview = 2131232291;
   public static int password_strength_center_view = 2131232292;
   public static int password_strength_indicator = 2131232293;
   public static int password_strength_line = 2131232294;
   public static int pay_legend_amount_or_time_view = 2131232298;
   public static int pay_legend_colored_circle = 2131232299;
   public static int pay_legend_paycode_name_view = 2131232300;
   public static int pay_legend_view_all_entries = 2131232301;
   public static int pay_widget_amount_or_time = 2131232302;
   public static int pay_widget_chart = 2131232303;
   public static int pay_widget_chart_layout = 2131232304;
   public static int pay_widget_data_as_of = 2131232305;
   /**
    * This holds one view id like the fields around it. It is unrelated in value to
    * punch_widget_id, which is 2131232524.
    */
   public static int pay_widget_id = 2131232306;
   public static int pay_widget_label = 2131232307;
   public static int pay_widget_layout = 2131232308;
   public static int pay_widget_legend = 2131232309;
   public static int pay_widget_legend_layout = 2131232310;
   public static int pay_widget_pager_indicator = 2131232311;
   public static int pay_widget_viewpager = 2131232312;
   public static int pendingtimeoffapprovalsfragmenthandlebutton = 2131232314;
   public static int photosubtitle = 2131232316;
   public static int phototitle = 2131232317;
   public static int place_holder_layout = 2131232319;
   public static int powered_by_google = 2131232322;
   public static int progress_bar = 2131232324;
   /**
    * Here progressbar is 2131232327 and progress_bar is 2131232324. The two fields are distinct
    * ids, not aliases, and code must use whichever one the target view was given.
    */
   public static int progressbar = 2131232327;
   public static int project = 2131232328;
   public static int project_dependent_oef_layout = 2131232329;
   public static int project_divider = 2131232330;
   public static int project_layout = 2131232331;
   public static int project_selection_cancel = 2131232332;
   public static int project_text = 2131232333;
   public static int project_title = 2131232334;
   public static int project_value = 2131232335;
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
    * The spelling of this field name has to be kept exactly as it is. Every reference binds to the
    * name at compile time, so renaming the field breaks each caller that uses it.
    */
   public static int puldownrefreshlist = 2131232359;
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
   public static int punch_timesheet_period_left_arrow_view = 2131232453;
   public static int punch_timesheet_period_right_arrow_view = 2131232454;
   public static int punch_timesheet_period_view = 2131232455;
   public static int punch_timesheet_root_layout = 2131232456;
   public static int punch_timesheet_summary_data = 2131232457;
   public static int punch_timesheet_summary_fragment_container = 2131232458;
   public static int punch_timesheet_summary_include_layout = 2131232459;
   public static int punch_timesheet_summary_progress = 2131232460;
   public static int punch_timesheet_summary_root_layout = 2131232461;
   public static int punch_timesheet_violation_cancel_btn = 2131232462;
   public static int punch_timesheet_violation_content_layout = 2131232463;
   public static int punch_timesheet_violation_count = 2131232464;
   public static int punch_timesheet_violation_progressbar_layout = 2131232465;
   public static int punch_timezone_label_view = 2131232466;
   public static int punch_timezone_layout = 2131232467;
   public static int punch_timezone_view = 2131232468;
   public static int punch_type_tab_layout = 2131232469;
   public static int punch_user_recyclerview = 2131232470;
   public static int punch_user_recyclerview_container = 2131232471;
   public static int punch_user_recyclerview_header = 2131232472;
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
   public static int punch_v2_timesheet_status = 2131232510;
   public static int punch_v2_timesheet_status_violation_main_layout = 2131232511;
   public static int punch_v2_timesheet_status_with_violation = 2131232512;
   public static int punch_v2_timesheet_violation = 2131232513;
   public static int punch_v2_timesheet_violation_count = 2131232514;
   public static int punch_v2_timesheet_violation_icon_layout = 2131232515;
   public static int punch_v2_timesheet_violation_layout = 2131232516;
   public static int punch_v2_total_summary_include_layout = 2131232517;
   public static int punch_waiver_description_text = 2131232518;
   public static int punch_waiver_divider = 2131232519;
   public static int punch_waiver_icon = 2131232520;
   public static int punch_waiver_option_button = 2131232521;
   public static int punch_waiver_select_option_txt = 2131232522;
   public static int punch_waiver_violation_text = 2131232523;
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
   public static int punches_map_container = 2131232536;
   /**
    * This name is referenced exactly as spelled. Changing the spelling turns every existing
    * reference into a compile error.
    */
   public static int realativeexpenseentry = 2131232540;
   public static int recycler_view = 2131232542;
   public static int reject_button = 2131232543;
   public static int reject_button_filled = 2131232544;
   public static int reject_comments_cancel_button = 2131232545;
   public static int reject_comments_edit_textview = 2131232546;
   public static int reject_comments_reject_button = 2131232547;
   public static int rejected_comment = 2131232548;
   public static int rejected_entry_count = 2131232549;
   public static int rejected_entry_count_include_layout = 2131232550;
   public static int rejected_entry_count_label = 2131232551;
   public static int rejected_info = 2131232552;
   public static int relative = 2131232553;
   public static int relativelayout1 = 2131232554;
   public static int remaining_layout = 2131232555;
   public static int remove_from_team = 2131232556;
   public static int reopen = 2131232557;
   public static int reopen_entry = 2131232558;
   public static int reopen_info_container = 2131232559;
   public static int ixranix_containeractivity_fragment_main = 2131232560;
   public static int requested_layout = 2131232562;
   public static int resend_verification_code_button = 2131232563;
   /**
    * This id belongs to the field with the progressBar suffix. It is separate from
    * resend_verification_code_button just above, so a lookup with one never returns the view
    * tagged with the other.
    */
   public static int resend_verification_code_button_progressBar = 2131232564;
   public static int resubmit_button = 2131232566;
   public static int returning_at = 2131232567;
   public static int returningat_label = 2131232568;
   public static int row = 2131232578;
   public static int row_oef_layout = 2131232580;
   public static int row_text_view = 2131232582;
   public static int same_in_out_checkbox_next_day = 2131232583;
   public static int same_in_out_checkbox_same_day = 2131232584;
   public static int same_in_out_dialog_message1 = 2131232585;
   public static int same_in_out_dialog_message2 = 2131232586;
   public static int same_in_out_dialog_title = 2131232587;
   public static int same_in_out_next_day_message1 = 2131232588;
   public static int same_in_out_next_day_message2 = 2131232589;
   public static int same_in_out_same_day_message1 = 2131232590;
   public static int same_in_out_same_day_message2 = 2131232591;
   public static int scheduled_hours = 2131232597;
   public static int scheduled_hours_container = 2131232598;
   public static int scheduled_hours_label = 2131232599;
   public static int search_panel = 2131232614;
   public static int search_view = 2131232617;
   public static int search_view_layout = 2131232618;
   /**
    * The values rise with the field names in character-code order, and uppercase sorts before
    * underscore. That is why selectAllCheckbox comes before select_all_checkbox. A new field
    * placed out of that order keeps working, but the ascending pattern no longer holds.
    */
   public static int selectAllCheckbox = 2131232620;
   /**
    * This field and selectAllCheckbox just above are separate ids, 2131232621 and 2131232620.
    * Looking up a view with one will not find a view tagged with the other, even though the names
    * read alike.
    */
   public static int select_all_checkbox = 2131232621;
   public static int select_all_checkbox_layout = 2131232622;
   public static int select_all_layout = 2131232623;
   public static int select_list = 2131232625;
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
   public static int separator = 2131232643;
   /**
    * The fields separator, separatorview and the separatorview_ variants each hold a different id.
    * A match against one never matches another.
    */
   public static int separatorview = 2131232644;
   public static int separatorview_space = 2131232645;
   public static int separatorview_view2 = 2131232646;
   public static int separatorview_viewwithmarginleft = 2131232647;
   public static int settings_companyname = 2131232648;
   public static int settings_employee_initials = 2131232649;
   public static int settings_employee_name = 2131232650;
   public static int settings_privacy_policy = 2131232651;
   public static int settings_settingsfragment_logoutbutton = 2131232652;
   /**
    * Field names are case-sensitive, so touchId here cannot be written as touchid. The same
    * applies to horizontalScrollView and holidayDuration further down.
    */
   public static int settings_settingsfragment_touchId = 2131232653;
   public static int settings_settingsfragment_versionno = 2131232654;
   public static int shadow_view = 2131232655;
   public static int shift_shiftdayviewsfragment_mainview_daylistprojectlistlayout = 2131232658;
   public static int shift_shiftdayviewsfragment_mainview_horizontalScrollView = 2131232659;
   public static int shift_shiftdayviewsfragment_mainview_weekdaylayout = 2131232660;
   public static int shift_shiftdayviewsfragment_mainview_weekdaytextview = 2131232661;
   public static int shift_shiftdayviewsfragment_shiftdetails_mainlayout = 2131232662;
   public static int shift_shiftdayviewsfragment_shiftdetailslistlayout = 2131232663;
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
   /**
    * This is the largest value in the block. The int ceiling is 2147483647, and 2147483647 -
    * 2131232685 leaves 16250962, so every id here is positive and fits in an int. The sum of any
    * two ids overflows to a negative number, so ids should only be compared for equality and never
    * combined arithmetically.
    */
   public static int evtemex_shiftdatasplituprow_shifttotalhoursview = 2131232685;
}
