package com.ixranix;

/*
 * Static integer resource identifiers for views in the app's layouts.
 */
public abstract class ViewIds {
	/**
	 * These fields are public static but not final, so any code can reassign them and every later
	 * reader sees the new value. Because they are not compile-time constants, they cannot be used
	 * as case labels in a switch statement; compare them with if/else instead. Marking them final
	 * would change that.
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
	 * The globalsearch_* fields are separate from the global_search_* fields above and have their
	 * own values. For example, globalsearch_recyclerview (2131231794) is not
	 * global_search_recycler_view (2131231783), so the two prefixes cannot be swapped.
	 */
	public static int globalsearch_deleteimage = 2131231788;
	public static int globalsearch_emptyimage = 2131231789;
	public static int globalsearch_imageandmessage_layout = 2131231790;
	public static int globalsearch_messagetextview = 2131231791;
	/**
	 * globalsearch_noresult_search_layout (2131231792) and global_search_no_result_search_layout
	 * (2131231779) are different ids despite the similar names.
	 */
	public static int globalsearch_noresult_search_layout = 2131231792;
	public static int globalsearch_noresult_search_textview = 2131231793;
	public static int globalsearch_recyclerview = 2131231794;
	public static int globalsearch_searchimage = 2131231795;
	public static int globalsearch_searchpane = 2131231796;
	public static int globalsearch_searchpane_layout = 2131231797;
	public static int globalsearch_swipe_refresh_layout = 2131231798;
	public static int golden_non_golden_timesheet_tab = 2131231799;
	public static int golden_non_golden_view_container = 2131231800;
	/**
	 * The sequence skips from 2131231800 to 2131231805. Entries 801 to 804 are not used by any
	 * field in this class, and nothing here depends on the gap.
	 */
	public static int groupByParentLayout = 2131231805;
	public static int groupBy_button = 2131231806;
	public static int groupby_type_text = 2131231808;
	public static int handle = 2131231811;
	public static int header_text = 2131231812;
	public static int header_view = 2131231814;
	public static int headline = 2131231815;
	public static int helptiptextview1 = 2131231816;
	public static int helptiptextview2 = 2131231817;
	public static int history_list_item_footer = 2131231820;
	public static int holiday_duration = 2131231821;
	public static int holiday_type = 2131231822;
	public static int homeactivity_homelistview_logoicon = 2131231825;
	public static int homeactivity_homelistview_logolayout = 2131231826;
	public static int homeactivity_homelistview_usericon = 2131231827;
	public static int homeactivity_homelistview_userlayout = 2131231828;
	public static int homeactivity_homelistview_username = 2131231829;
	public static int horizontal_divider = 2131231832;
	public static int hour_type = 2131231834;
	public static int hour_value = 2131231835;
	public static int hours = 2131231836;
	public static int hours_container = 2131231837;
	public static int hours_layout = 2131231838;
	public static int hours_picker = 2131231839;
	/**
	 * The sequence jumps from 2131231839 to 2131231848 here, skipping eight values. The numbered
	 * imageView1..3 fields are consecutive, 2131231848 to 2131231850.
	 */
	public static int imageView1 = 2131231848;
	public static int imageView2 = 2131231849;
	public static int imageView3 = 2131231850;
	public static int imageViewTitleLayout = 2131231851;
	public static int in_out_add_time_entry = 2131231853;
	public static int in_out_allocation_widget_id = 2131231854;
	public static int in_out_overview_days_recycleview = 2131231855;
	public static int in_out_overview_shimmer_view_container = 2131231856;
	public static int in_out_resubmit_time_entry_msg = 2131231857;
	public static int in_out_suggestions_layout = 2131231858;
	public static int in_out_suggestions_recyclerview = 2131231859;
	public static int in_out_suggestions_title = 2131231860;
	public static int in_out_widget_id = 2131231861;
	public static int in_out_widget_main_data_layout = 2131231862;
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
	public static int inbox_container = 2131231873;
	public static int inbox_no_items = 2131231874;
	public static int inbox_progressbar = 2131231875;
	public static int inbox_title = 2131231876;
	public static int include_custom_more = 2131231877;
	public static int indicator = 2131231880;
	public static int info_container = 2131231882;
	public static int inner_brarotec_in_ampm_view = 2131231883;
	public static int inout_day_details_main_layout = 2131231884;
	public static int inout_day_holiday_layout = 2131231885;
	public static int inout_day_tile_view = 2131231886;
	public static int inout_day_violation_recyclerview = 2131231887;
	public static int inout_summary_data = 2131231888;
	public static int inout_time_entry_recyclerview = 2131231889;
	public static int inout_time_picker = 2131231890;
	public static int inout_time_picker_clear = 2131231891;
	public static int inout_time_picker_title = 2131231892;
	public static int inout_timeoff_entry_recyclerview = 2131231893;
	public static int keyboard_view_next_disabled = 2131231900;
	public static int keyboard_view_next_previous = 2131231901;
	public static int keyboard_view_previous_disabled = 2131231902;
	public static int label_indicator = 2131231903;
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
	 * listOEF and listProgressBar use camel case while their neighbours use underscores. Field
	 * names must match the resource names exactly as written, so keep the spelling as it stands
	 * when renaming or searching.
	 */
	public static int listOEF = 2131231924;
	public static int listProgressBar = 2131231925;
	public static int list_footer = 2131231926;
	/**
	 * list_progressbar (2131231928) is a different id from listProgressBar (2131231925). Picking
	 * the wrong one targets a different view.
	 */
	public static int list_progressbar = 2131231928;
	public static int list_slidermenu = 2131231929;
	public static int list_swipe_refresh_layout = 2131231930;
	public static int location_icon_image = 2131231931;
	public static int login_accountsetup_imageView = 2131231932;
	public static int login_accountsetup_imageViewTitle = 2131231933;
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
	/**
	 * The login_freetrail_* and login_startfreetrail_* names are spelled this way throughout. Any
	 * reference must use the same spelling, because a corrected spelling would name a field that
	 * does not exist.
	 */
	public static int login_freetrail_basicpage_freetrialbutton = 2131231945;
	public static int login_freetrail_basicpage_loginbutton = 2131231946;
	public static int login_freetrail_basicpage_ixnerex_hasslefreetextview = 2131231947;
	public static int login_freetrail_basicpage_ixnerex_logo = 2131231948;
	public static int login_googlesignin_layout = 2131231949;
	public static int login_googlesignin_progressBar = 2131231950;
	public static int login_main_layout = 2131231951;
	public static int login_option_layout = 2131231952;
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
	public static int main_activity_layout = 2131231976;
	public static int main_banner = 2131231977;
	public static int main_banner_cancel_btn = 2131231978;
	public static int main_banner_text = 2131231979;
	public static int main_scroll_view = 2131231980;
	public static int map_container = 2131231982;
	public static int map_container_layout = 2131231983;
	/**
	 * This is the largest jump in the class: from 2131231983 to 2131232010, with 26 values
	 * skipped. The order of fields still follows the numbers, so a new field belongs at the
	 * position its value dictates.
	 */
	public static int message = 2131232010;
	public static int messagetextview1 = 2131232011;
	public static int messagetextview2 = 2131232012;
	public static int metadata_container_divider = 2131232013;
	public static int metadata_divider = 2131232014;
	public static int metadata_footer_view = 2131232015;
	public static int metadata_layout = 2131232016;
	public static int metadata_parent_layout = 2131232017;
	public static int metadata_recycler_view = 2131232018;
	public static int metadata_search_layout = 2131232019;
	public static int metadata_text = 2131232020;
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
	public static int modificationhistory_details_recyclerview = 2131232033;
	public static int modificationhistory_overview_shimmer_view_container = 2131232034;
	public static int modificationhistory_widget_layout = 2131232035;
	public static int modificationhistory_widget_root_layout = 2131232036;
	public static int modificationhistory_widget_title = 2131232037;
	public static int moreLayout = 2131232044;
	public static int multi_user_support_logininas = 2131232069;
	public static int multi_user_support_logout = 2131232070;
	public static int multi_user_support_userinfo_layout = 2131232071;
	public static int multi_user_support_username = 2131232072;
	public static int multiday_timeoff_comments = 2131232073;
	public static int multiday_timeoff_expand_collapse_container = 2131232074;
	public static int multiday_timeoff_expand_collapse_text = 2131232075;
	public static int new_inout_seperator = 2131232087;
	public static int next_view_titlebar_refreshbutton = 2131232088;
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
	public static int noprojecttask_customview_listitemrow_activitybillingudfname = 2131232110;
	public static int noprojecttask_customview_listitemrow_billingname = 2131232111;
	public static int noprojecttask_customview_listitemrow_commentsicon = 2131232112;
	public static int noprojecttask_customview_listitemrow_projectlayout = 2131232113;
	public static int noprojecttask_customview_listitemrow_projectname = 2131232114;
	public static int noprojecttask_customview_listitemrow_projectwithouttasklayout = 2131232115;
	public static int noprojecttask_customview_listitemrow_verticalseparator = 2131232116;
	public static int notice_widget_description = 2131232119;
	public static int notice_widget_id = 2131232120;
	public static int notice_widget_title = 2131232121;
	public static int number_picker_cancel = 2131232126;
	public static int number_picker_done = 2131232127;
	public static int number_picker_layout = 2131232128;
	public static int numberkeypadview = 2131232129;
	/**
	 * The four object_extension_*_key fields are ordinary ids like the rest and follow the same
	 * uniqueness rule.
	 */
	public static int object_extension_details_key = 2131232130;
	public static int object_extension_numeric_text_view_key = 2131232131;
	public static int object_extension_tag_details_key = 2131232132;
	public static int object_extension_tag_text_view_key = 2131232133;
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
	public static int orLoginUsingOptionLayout = 2131232166;
	public static int orLoginUsingTextView = 2131232167;
	public static int orView = 2131232168;
	public static int overflowImageButton = 2131232172;
	public static int overflowImageButtonLayout = 2131232173;
	public static int overlay_text = 2131232174;
	public static int overlayprogressbar = 2131232175;
	/**
	 * The overtime_request_* and overtimerequest_* prefixes are distinct groups with their own
	 * values. Check the exact prefix before referring to one.
	 */
	public static int overtime_request_delete_dialog_cancelbutton = 2131232177;
	public static int overtime_request_delete_dialog_deletebutton = 2131232178;
	public static int overtimerequest_add_edit_entry_details_comments_label = 2131232179;
	public static int overtimerequest_add_edit_entry_details_comments_validation_layout = 2131232180;
	public static int overtimerequest_add_edit_entry_details_comments_value = 2131232181;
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
	public static int overtimerequest_entry_days = 2131232220;
	public static int overtimerequest_entry_delete = 2131232221;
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
	public static int overtimerequests_waiting_for_my_approval_divider = 2131232267;
	public static int overtimerequests_waiting_for_my_approval_layout = 2131232268;
	public static int overtimerequests_waiting_for_my_approval_overview_shimmer_view_container = 2131232269;
	public static int overtimerequests_waiting_for_my_approval_recyclerview = 2131232270;
	public static int overtimerequests_waiting_for_my_approval_title = 2131232271;
	/**
	 * This is the highest value in the class, 2131232272, which is 0x7F080610 (entry index 1552).
	 * It stays well within the 16-bit entry range of the shared 0x7F08 block.
	 */
	public static int overtimerequests_widget_layout = 2131232272;
}
