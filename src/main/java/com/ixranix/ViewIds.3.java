package com.ixranix;

/*
 * View resource identifiers.
 */
public abstract class ViewIds {
    /**
     * Values rise in the same order as the field names, and every value appears only once; two
     * fields sharing a number could not be told apart. The numbers are not contiguous. For
     * example, 2131231440 is skipped between daily_widget_id (2131231439) and
     * dashboard_chart_layout (2131231441), and no field here holds it. All values lie between
     * 2131231438 and 2131231776. That is positive and well under the int limit of 2147483647, so
     * none equals 0 or -1, and a caller using either as "no id" cannot mistake it for a field
     * here.
     */
    public static int daily_fields_widget_title = 2131231438;
    public static int daily_widget_id = 2131231439;
    public static int dashboard_chart_layout = 2131231441;
    public static int dashboard_crew_timesheet_layout = 2131231442;
    public static int dashboard_inbox_layout = 2131231443;
    public static int dashboard_main_scroll = 2131231444;
    public static int dashboard_parent_layout = 2131231445;
    public static int dashboard_previous_timesheet_layout = 2131231446;
    public static int dashboard_punch_info_main_layout = 2131231447;
    public static int dashboard_team_timesheet_layout = 2131231448;
    public static int date_container = 2131231449;
    public static int date_layout = 2131231450;
    /**
     * 2131231451 is skipped between date_layout (2131231450) and this field.
     */
    public static int date_section_header = 2131231452;
    public static int date_text = 2131231453;
    public static int date_tile = 2131231454;
    public static int date_tile_container = 2131231455;
    public static int date_view = 2131231456;
    public static int day_break_img = 2131231457;
    public static int day_break_layout = 2131231458;
    public static int day_break_view = 2131231459;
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
    public static int daylist_dateName = 2131231473;
    public static int daylist_datelayout = 2131231474;
    public static int daylist_dayname = 2131231475;
    public static int daylist_topindicator = 2131231476;
    /**
     * Compared letter by letter, daysToggleName follows the daylist_ names because 's' comes after
     * 'l'. This gives it 2131231477, right after daylist_topindicator.
     */
    public static int daysToggleName = 2131231477;
    /**
     * Values 2131231478 through 2131231481 are skipped before this field; numbering resumes at
     * 2131231482.
     */
    public static int delete_attachment = 2131231482;
    public static int delete_link = 2131231483;
    public static int delete_timeoff_button = 2131231484;
    public static int demo_pager_indicator = 2131231486;
    public static int demo_viewpager = 2131231487;
    /**
     * A wider gap comes before this field: 2131231488 through 2131231493 hold no field. Another
     * follows: 2131231495 through 2131231503 are unused before displayText.
     */
    public static int detailView_seperator = 2131231494;
    public static int displayText = 2131231504;
    public static int distributed_time_type_layout = 2131231505;
    public static int distributed_time_type_text = 2131231506;
    public static int distributed_time_type_title = 2131231507;
    public static int distributed_time_type_value = 2131231508;
    public static int divider = 2131231509;
    /**
     * Values 2131231510 through 2131231517 are skipped between divider and drawer_layout.
     */
    public static int drawer_layout = 2131231518;
    public static int drawer_relative_layout = 2131231519;
    public static int dummy_focusable_view = 2131231521;
    public static int dummy_view_to_focus = 2131231522;
    public static int duration = 2131231523;
    public static int edit_button = 2131231529;
    public static int employee_details_layout = 2131231534;
    public static int empty = 2131231535;
    /**
     * Here 'V' sorts before '_', so emptyView (2131231536) comes before empty_image_view
     * (2131231537) and empty_state (2131231538).
     */
    public static int emptyView = 2131231536;
    public static int empty_image_view = 2131231537;
    public static int empty_state = 2131231538;
    public static int entry_checkbox = 2131231544;
    public static int entry_level_validations_layout = 2131231545;
    public static int entry_submit_progress_bar = 2131231546;
    public static int entry_validation_message = 2131231547;
    public static int entry_validation_message_layout = 2131231548;
    public static int error_banner = 2131231549;
    public static int error_banner_date_text = 2131231550;
    public static int error_banner_text = 2131231551;
    public static int error_details_recyclerview = 2131231552;
    public static int error_message = 2131231553;
    public static int error_swipe_refresh_layout = 2131231554;
    public static int error_title = 2131231555;
    /**
     * Here '_' sorts before 's', so error_title (2131231555) is followed by errors_warning_layout
     * (2131231556). The same rule places every expense_ name before the expenses_ block.
     */
    public static int errors_warning_layout = 2131231556;
    public static int estimated_completion_date_text = 2131231558;
    public static int estimated_work_remaining_hours_text = 2131231559;
    public static int expand_collapse_layout = 2131231562;
    public static int expand_collapse_view = 2131231563;
    public static int expense_addexpenseentryfragment_dataildescription_donebutton = 2131231565;
    public static int expense_addexpenseentryfragment_dataildescription_edittext = 2131231566;
    public static int expense_addexpenseentryfragment_dataildescription_textcounter = 2131231567;
    public static int expense_expensedetailsfragment_expensedetailslistrow_currency = 2131231568;
    public static int expense_expensedetailsfragment_expensedetailslistrow_date = 2131231569;
    public static int expense_expensedetailsfragment_expensedetailslistrow_expensecamera = 2131231570;
    public static int expense_expensedetailsfragment_expensedetailslistrow_expensetype = 2131231571;
    public static int expense_expensedetailsfragment_expensedetailslistrow_expensetypeandcurrencylayout = 2131231572;
    public static int expense_expensedetailsfragment_expensedetailslistrow_reimburemissing = 2131231573;
    public static int expense_expensetypeearchfragment_expensetypesearchview_projectindicator = 2131231574;
    public static int expense_expensetypeearchfragment_expensetypesearchview_projectname = 2131231575;
    /**
     * Names are ordered by character code, not case-insensitively. Uppercase letters sort before
     * '_' and lowercase letters, so expense_newexpensesheet_Progressbar ('P') comes before
     * expense_newexpensesheet_currency ('c'), and its value 2131231576 is lower. Moving a name
     * into another spot would break the rising-value rule unless its number moved with it.
     */
    public static int expense_newexpensesheet_Progressbar = 2131231576;
    public static int expense_newexpensesheet_currency = 2131231577;
    public static int expense_newexpensesheet_currencytextvalue = 2131231578;
    public static int expense_newexpensesheet_date = 2131231579;
    public static int expense_newexpensesheet_datecustomfield_picker = 2131231580;
    public static int expense_newexpensesheet_save_button = 2131231581;
    public static int expense_newexpensesheet_save_buttonprogressbar = 2131231582;
    public static int expense_newexpensesheet_spinner = 2131231583;
    public static int expense_sync_icon = 2131231584;
    public static int expense_typename = 2131231585;
    public static int expenses = 2131231586;
    /**
     * From here through expenses_noitemsfooter_label the values run without a gap, 2131231587 to
     * 2131231718, one number per field. This long expenses_ block is a separate family from the
     * expense_ names above and must not be merged with them by prefix.
     */
    public static int expenses_addexpenseentryfragment_addreceiptphotodialog_choosefromlibrarybutton = 2131231587;
    public static int expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton = 2131231588;
    public static int expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton_text = 2131231589;
    public static int expenses_addexpenseentryfragment_button_linearlayout = 2131231590;
    public static int expenses_addexpenseentryfragment_cameralayout_imageview = 2131231591;
    public static int expenses_addexpenseentryfragment_cameralayout_listProgressBar = 2131231592;
    public static int expenses_addexpenseentryfragment_customfield_linearlayout = 2131231593;
    public static int expenses_addexpenseentryfragment_customfield_relativelayout = 2131231594;
    public static int expenses_addexpenseentryfragment_deletebutton = 2131231595;
    public static int expenses_addexpenseentryfragment_deletebuttonprogressbar = 2131231596;
    public static int expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton = 2131231597;
    public static int expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton = 2131231598;
    public static int expenses_addexpenseentryfragment_deletereceiptphotodialog_text = 2131231599;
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
    public static int expenses_addexpenseentryfragment_savebutton = 2131231675;
    public static int expenses_addexpenseentryfragment_savebuttonprogressbar = 2131231676;
    public static int expenses_addexpenseentryfragment_task_project = 2131231677;
    public static int expenses_addexpenseentryfragment_task_projectvalue = 2131231678;
    public static int expenses_expensedetailsfragment_emptyexpensesheetslayout = 2131231679;
    public static int expenses_expensedetailsfragment_emptyexpensesheetsmessage = 2131231680;
    public static int expenses_expensedetailsfragment_expensedetailslist = 2131231681;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_acceptcheckbox = 2131231682;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimer = 2131231683;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimerheader = 2131231684;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertext = 2131231685;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertextlayout = 2131231686;
    public static int expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertitle = 2131231687;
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
    public static int expenses_expensesfragment_addarrowimageview = 2131231705;
    public static int expenses_expensesfragment_expenseslistrow_approvalStatus = 2131231706;
    public static int expenses_expensesfragment_expenseslistrow_currency = 2131231707;
    public static int expenses_expensesfragment_expenseslistrow_date = 2131231708;
    public static int expenses_expensesfragment_expenseslistrow_expenseSheetName = 2131231709;
    public static int expenses_expensesfragment_itemslayout = 2131231710;
    public static int expenses_expensesfragment_noitemsmessage = 2131231711;
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitbutton = 2131231712;
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitbuttonprogressbar = 2131231713;
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitcommentsfield = 2131231714;
    public static int expenses_expensesheetresubmitcommentsfragment_commentsview_resubmittextview = 2131231715;
    public static int expenses_newexpensesheet_sheetname = 2131231716;
    public static int expenses_noitemsfooter = 2131231717;
    public static int expenses_noitemsfooter_label = 2131231718;
    /**
     * These names sort after the whole expenses_ block because 'p' comes after '_'. Their values
     * 2131231719 to 2131231721 therefore follow 2131231718.
     */
    public static int expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_expensesheet_date = 2131231719;
    public static int expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_expensesheet_description = 2131231720;
    public static int expensespreviousapprovalsfragment_expensespreviousapprovalslist_listrow_reimbursementamount = 2131231721;
    /**
     * 2131231722 follows the last expenses block value with no gap, then 2131231723 is skipped
     * before failure.
     */
    public static int ext_in_out_widget_id = 2131231722;
    public static int failure = 2131231724;
    public static int failure_image_icon = 2131231725;
    public static int failure_snackbar_btn = 2131231726;
    public static int failure_snackbar_text = 2131231727;
    public static int favorites_icon = 2131231728;
    /**
     * Values 2131231729 through 2131231732 are skipped after favorites_icon.
     */
    public static int filter_option_root_view = 2131231733;
    public static int filter_option_title = 2131231734;
    public static int filter_option_value = 2131231735;
    public static int filter_options_layout = 2131231736;
    public static int final_item_divider = 2131231737;
    public static int fingerprint_description = 2131231738;
    public static int fingerprint_icon = 2131231739;
    public static int fingerprint_status = 2131231740;
    public static int fingerprint_title = 2131231741;
    public static int fingerprint_title_divider = 2131231742;
    /**
     * This field and dummy_focusable_view / dummy_view_to_focus have different numbers, 2131231753
     * against 2131231521 and 2131231522. Similar names do not mean a shared id.
     */
    public static int focusable_dummy_view = 2131231753;
    public static int forget_password_textview = 2131231755;
    public static int forgot_password_activity_company_name = 2131231756;
    public static int forgot_password_activity_email = 2131231757;
    public static int forgot_password_activity_email_label = 2131231758;
    public static int forgot_password_activity_reset_password_button = 2131231759;
    public static int forgot_password_activity_send_username_button = 2131231760;
    public static int forgot_password_company_label = 2131231761;
    /**
     * 2131231762 through 2131231764 are skipped before this field, and 2131231766 and 2131231767
     * before the global_search_ block. That block then runs unbroken from 2131231768 to
     * 2131231776, the highest value here.
     */
    public static int generic_recycler_root_layout = 2131231765;
    public static int global_search_client_program_layout = 2131231768;
    public static int global_search_client_program_name = 2131231769;
    public static int global_search_client_program_text = 2131231770;
    public static int global_search_clients_projects_tasks_listrow_clientorprogram_name = 2131231771;
    public static int global_search_clients_projects_tasks_listrow_projectname = 2131231772;
    public static int global_search_clients_projects_tasks_listrow_taskname = 2131231773;
    public static int global_search_empty_image = 2131231774;
    public static int global_search_image_message_layout = 2131231775;
    public static int global_search_message = 2131231776;
}
