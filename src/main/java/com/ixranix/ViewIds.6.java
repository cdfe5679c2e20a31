package com.ixranix;

/**
 * Holds named int identifiers as static fields. The class is abstract and has only static members,
 * so it is never instantiated and every field is read through the class name.
 */
public abstract class ViewIds {
    /**
     * These fields are public static but not final, so none is a compile-time constant. They
     * cannot serve as switch case labels, each read fetches the field's current value, and any
     * code can reassign one, which changes the value every later read sees.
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
    /**
     * The sequence jumps from 2131232704 to 2131232709 here, skipping four values. Neighbouring
     * ids are not always one apart, so never derive an id by adding an offset to another.
     */
    public static int show_all_less_actions_toggle = 2131232709;
    public static int sign = 2131232710;
    public static int sign_layout = 2131232711;
    public static int sign_picker = 2131232712;
    public static int signed = 2131232713;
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
     * This is another gap, from 2131232726 to 2131232731.
     */
    public static int sliding_menu_item = 2131232731;
    public static int sliding_menu_moduleicon = 2131232732;
    public static int sliding_menu_notificationcounter = 2131232733;
    public static int slidingdrawer = 2131232734;
    public static int slidingmenu_fragment_view_settinglayout = 2131232735;
    public static int slidingmenu_power_view = 2131232736;
    public static int slidingmenu_sectionheader_label = 2131232737;
    public static int slidingmenu_settings_view = 2131232738;
    public static int snackbar = 2131232739;
    /**
     * snackbar is 2131232739 and snackbar_btn is 2131232741, so these are not adjacent either. The
     * success_snackbar_btn and success_snackbar_text fields further down have separate values and
     * are not shared with these.
     */
    public static int snackbar_btn = 2131232741;
    public static int snackbar_text = 2131232742;
    public static int sort_order = 2131232745;
    public static int sort_order_cancel = 2131232746;
    public static int sort_order_layout = 2131232747;
    public static int sort_order_main = 2131232748;
    public static int space = 2131232750;
    public static int space1 = 2131232751;
    /**
     * The gap here is the widest in the file, from 2131232751 to 2131232772, which leaves twenty
     * unused values between space1 and this field.
     */
    public static int start_break_action_container = 2131232772;
    public static int start_end_date_tile = 2131232773;
    public static int start_end_time_container = 2131232774;
    public static int starting_at = 2131232775;
    public static int starting_at_container = 2131232776;
    public static int starting_at_ending_at_time_container = 2131232777;
    public static int startingat_label = 2131232778;
    public static int string_of_pearls_divider = 2131232784;
    public static int string_of_pearls_oef_value = 2131232785;
    public static int string_of_pearls_punch_segment_length = 2131232786;
    public static int string_of_pearls_recyclerview = 2131232787;
    public static int string_of_pearls_waiting_progress = 2131232788;
    public static int subline_container = 2131232789;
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
    public static int summary_divider = 2131232802;
    public static int summary_expand_collapse_arrow = 2131232803;
    public static int summary_violation_icon = 2131232804;
    public static int syncing_banner = 2131232806;
    public static int syncing_banner_text = 2131232807;
    public static int tab = 2131232808;
    public static int tabs_container_layout = 2131232810;
    public static int task = 2131232824;
    public static int task_estimates_layout = 2131232825;
    public static int task_layout = 2131232826;
    public static int task_selection_cancel = 2131232827;
    public static int task_text = 2131232828;
    public static int task_title = 2131232829;
    public static int task_value = 2131232830;
    public static int task_view_spinner = 2131232831;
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
     * Here the ASCII ordering shows. This camel-case name (2131232854) comes before textView1
     * (2131232859), which comes before text_daylight_message (2131232860), because 'I' < 'V' <
     * '_'. Java names are case-sensitive, so textInputEditText and text_input_layout are separate
     * fields with separate values.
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
     * The capital O in this name sorts it ahead of timeSummary_widget_id and time_data. It is a
     * separate field from every timeoff_ entry below, and each has its own value.
     */
    public static int timeOff_delete_in_progress_label = 2131232876;
    public static int timeOff_delete_in_progress_label_container = 2131232877;
    /**
     * This field and timedist_widget_id (2131232974) both end in widget_id, but their values
     * differ. One cannot stand in for the other.
     */
    public static int timeSummary_widget_id = 2131232878;
    public static int time_data = 2131232879;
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
    public static int time_entry_activity_validation_layout = 2131232909;
    public static int time_entry_billing_validation_layout = 2131232910;
    public static int time_entry_card_oef_value = 2131232911;
    public static int time_entry_cardview_root = 2131232912;
    public static int time_entry_comments = 2131232913;
    public static int time_entry_comments_title = 2131232914;
    public static int time_entry_comments_validation_layout = 2131232915;
    public static int time_entry_count = 2131232916;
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
    public static int time_entry_work_remaining_decimal_time_entry = 2131232963;
    public static int time_entry_work_remaining_decimal_time_entry_hrs = 2131232964;
    public static int time_entry_work_remaining_hm_time_entry = 2131232965;
    public static int time_entry_work_remaining_hour_decimal_layout = 2131232966;
    public static int time_entry_work_remaining_layout = 2131232967;
    public static int time_remaining = 2131232968;
    public static int time_remaining_label = 2131232969;
    public static int time_requested = 2131232970;
    public static int time_required_indicator = 2131232971;
    public static int time_summary_overview_recyclerview = 2131232972;
    public static int time_summary_overview_total_layout = 2131232973;
    /**
     * The prefix "timedist" sorts after every "time_" name because '_' < 'd', so this field
     * follows time_summary_overview_total_layout (2131232973).
     */
    public static int timedist_widget_id = 2131232974;
    /**
     * From here to the end of the class the values run without a gap, from 2131232975 to
     * 2131233064. A new name that sorts inside this run has no free value between its neighbours,
     * so adding one keeps either the value order or the name order, not both.
     */
    public static int timeoff_booking_details_container = 2131232975;
    public static int timeoff_booking_status_layout = 2131232976;
    public static int timeoff_booking_timeofftypespinner = 2131232977;
    public static int timeoff_booking_type = 2131232978;
    public static int timeoff_booking_type_value = 2131232979;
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
     * The values cross from 2131232999 to 2131233000 at this point. Nothing changes in the
     * sequence, which still steps by one.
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
    public static int timeoff_booktimeofffragment_requesttimeoffbalancelayout = 2131233010;
    public static int timeoff_booktimeofffragment_startdate = 2131233011;
    /**
     * The _timeoffbookingtypespinner suffix makes this a separate field from
     * timeoff_booktimeofffragment_timeofftypespinner (2131233029) and from
     * timeoff_booking_timeofftypespinner (2131232977). All three have distinct values.
     */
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
    public static int timeoff_booktimeofffragment_timeoffenddatefilled = 2131233024;
    public static int timeoff_booktimeofffragment_timeoffstartdatefilled = 2131233025;
    public static int timeoff_booktimeofffragment_timeoffstartdatetextfilledlayout = 2131233026;
    public static int timeoff_booktimeofffragment_timeofftexttype = 2131233027;
    public static int timeoff_booktimeofffragment_timeofftypelayout = 2131233028;
    public static int timeoff_booktimeofffragment_timeofftypespinner = 2131233029;
    /**
     * The two timeofftypespinnerlayout fields differ only in their suffix and hold consecutive
     * values, 2131233030 and 2131233031. Swapping the names would swap which value each one reads.
     */
    public static int timeoff_booktimeofffragment_timeofftypespinnerlayout_bookingtype_hours = 2131233030;
    public static int timeoff_booktimeofffragment_timeofftypespinnerlayout_timeofftype = 2131233031;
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
    public static int timeoff_in_lieu_details_at_rate = 2131233042;
    public static int timeoff_in_lieu_details_at_rate_text = 2131233043;
    public static int timeoff_in_lieu_details_available_hours = 2131233044;
    public static int timeoff_in_lieu_details_available_hours_text = 2131233045;
    /**
     * The deposit and elect groups each have a decimal field, an hm field and a text field, with
     * values in that order. For deposit these are 2131233046, 2131233047 and 2131233048. The elect
     * trio follows at 2131233049 through 2131233051.
     */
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
    public static int timeoff_in_lieu_id = 2131233057;
    public static int timeoff_in_lieu_overview_available_hours = 2131233058;
    public static int timeoff_in_lieu_overview_days_recycleview = 2131233059;
    public static int timeoff_in_lieu_overview_deposit_hours = 2131233060;
    public static int timeoff_in_lieu_overview_deposit_layout = 2131233061;
    public static int timeoff_in_lieu_overview_elect_hours = 2131233062;
    public static int timeoff_in_lieu_overview_elect_layout = 2131233063;
    /**
     * This is the highest value in the class, 2131233064. A name that sorts after every existing
     * one can take the next value without breaking the ascending order.
     */
    public static int timeoff_in_lieu_overview_paid_hours = 2131233064;
}
