package com.ixranix;

// Static integer identifiers for timesheet, widget and other view elements.
public abstract class ViewIds {
    /**
     * Every field is public, static and non-final, so none is a compile-time constant. Callers
     * read the current value at run time; it is not copied into their own class files. For the
     * same reason the names cannot be switch case labels or annotation element values, which need
     * constants, so compare them with if/else on the int. Any class can assign a new value, and
     * every reader then sees it, because each name has one shared slot. The class is abstract and
     * holds only static fields, so it is never created with new. It has no private constructor,
     * though, and a subclass would share these same slots rather than get copies. This first
     * group, timesheetdayviewsextendedinoutfragment, runs without a break from 2131233297 to
     * 2131233325.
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
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_dateview = 2131233309;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_dateview_text = 2131233310;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_intimefield = 2131233311;
    public static int timesheet_timesheetdayviewsextendedinoutfragment_timepunches_commentsentry_intimefield_timeformat = 2131233312;
    /**
     * The _midnight and _midnight_arrow names extend this one, so they sort and number right after
     * it: 2131233313, 2131233314 and 2131233315.
     */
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
     * The timesheetdayviewsfragment group starts here and is contiguous from 2131233326 to
     * 2131233351. Names sharing a prefix sort together, so each prefix group gets an unbroken run
     * of numbers.
     */
    public static int timesheet_timesheetdayviewsfragment_daylistview_dayslayout = 2131233326;
    /**
     * Uppercase letters sort before lowercase ones by character code. The S in
     * horizontalScrollView therefore counts as smaller than any lowercase letter at the same
     * position.
     */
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
     * The timesheetdayviewsinoutfragment group runs from 2131233352 to 2131233383 with no skipped
     * value.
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
    /**
     * timeentryeditText comes before timeentryeditTextlayout because a name that is a prefix of
     * another sorts first.
     */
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
    /**
     * Each _expanded id sits one above its base, for example 2131233371 and 2131233372. That holds
     * only because the two names sort next to each other. Nothing in the class ties them together,
     * so read each by its own name rather than adding one to the base.
     */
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
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_pillboxtext = 2131233395;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_sync = 2131233396;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_timesheethours = 2131233397;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_timesheetperiod = 2131233398;
    public static int timesheet_timesheetsactivity_recenttimesheetsrow_timesheetstatus = 2131233399;
    /**
     * These shorter timesheet_total_ and timesheet_violation_ names come after every
     * timesheet_timesheet name. At the first differing position, 'o' and 'v' sort after 'i'.
     */
    public static int timesheet_total_break_view = 2131233400;
    public static int timesheet_total_timeoff_view = 2131233401;
    public static int timesheet_total_worked_hour_view = 2131233402;
    public static int timesheet_total_worked_view = 2131233403;
    public static int timesheet_violation_date_view = 2131233404;
    public static int timesheet_violation_icon = 2131233405;
    public static int timesheet_violation_text = 2131233406;
    public static int timesheet_weeklysummaryactivity_extendedinout_message = 2131233407;
    public static int timesheet_weeklysummaryactivity_listProgressBar = 2131233408;
    public static int timesheet_weeklysummaryactivity_weekdays_scrollview = 2131233409;
    public static int timesheet_weeklysummaryactivity_weekdayslist = 2131233410;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter = 2131233411;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_disclaimer = 2131233412;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_disclaimertextlayout = 2131233413;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_sheetudflayout = 2131233414;
    public static int timesheet_weeklysummaryactivity_weekdayslistfooter_sheetudfs = 2131233415;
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
    /**
     * timesheets follows every timesheet_ name because '_' (0x5F) sorts before 's' (0x73). The
     * timesummary_ names come next because 'u' follows 's'.
     */
    public static int timesheets = 2131233433;
    public static int timesummary_list_item_date = 2131233434;
    public static int timesummary_list_item_hours_parent_layout = 2131233435;
    public static int timesummary_widget_hours_parent_layout = 2131233436;
    public static int timesummary_widget_layout = 2131233437;
    public static int timesummary_widget_shimmer_view_container = 2131233438;
    public static int timesummary_widget_title = 2131233439;
    /**
     * Names are ordered by character code, and the numbers rise with them. '1' (0x31) sorts before
     * '_' (0x5F), which gives title 2131233440, title1 2131233441, then title_new 2131233443. A
     * new entry put at its sorted place needs a number between its neighbours' numbers to keep
     * that order.
     */
    public static int title = 2131233440;
    public static int title1 = 2131233441;
    /**
     * The sequence skips 2131233442 here. Further skips occur at toolbar, transperant_separator,
     * violation_count, widget_agile_timeentry_header_checkbox and work_authorization_widget_id.
     * Values must stay distinct within the class, because two names holding one number cannot be
     * told apart by comparing ints.
     */
    public static int title_new = 2131233443;
    public static int toolbar = 2131233446;
    public static int top_space_view = 2131233449;
    public static int total_summary_include_layout = 2131233451;
    public static int touch_id_switch = 2131233452;
    public static int touchid_authentication_dialog_frame_layout = 2131233454;
    public static int transfer_action_container = 2131233455;
    public static int transperant_separator = 2131233466;
    public static int trouble_signing_in_forgot_password = 2131233468;
    public static int units_amount_layout = 2131233471;
    public static int units_layout = 2131233472;
    public static int unsigned = 2131233474;
    public static int user_image = 2131233477;
    public static int user_name = 2131233478;
    public static int user_view_layout = 2131233479;
    public static int username = 2131233480;
    public static int verification_code_label = 2131233481;
    public static int verification_code_value = 2131233482;
    public static int video_container_view = 2131233485;
    public static int video_holder = 2131233486;
    public static int video_view = 2131233487;
    public static int view_by_task_description_text = 2131233488;
    public static int view_by_task_text = 2131233489;
    public static int view_flipper = 2131233490;
    public static int view_seperator = 2131233492;
    public static int violation_count = 2131233500;
    public static int violation_header = 2131233501;
    public static int violation_layout = 2131233502;
    public static int violation_recyclerview = 2131233503;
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
    public static int widget_agile_timeentry_header_checkbox = 2131233533;
    public static int widget_agile_timeentry_header_date_project = 2131233534;
    public static int widget_agile_timeentry_header_totalhrs = 2131233535;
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
     * All values are positive ints. The largest, 2131233571, is 16,250,076 below Integer.MAX_VALUE
     * (2147483647), so no entry here is near overflow.
     */
    public static int work_authorization_widget_id = 2131233568;
    public static int work_break_tab_selector = 2131233569;
    public static int work_count_up_timer = 2131233570;
    public static int work_timeoff_break_layout = 2131233571;
}
