package com.ixranix;

/**
 * Abstract with only static fields and the implicit constructor, so new Drawables() does not
 * compile, yet a subclass can still be declared; static fields reached through a subclass name are
 * these same fields.
 */
public abstract class Drawables {
    /**
     * If reading any R.drawable field throws during initialization, the whole class fails to
     * initialize, and every later access to any field here throws NoClassDefFoundError, not just
     * access to that one field.
     */
    public static int actionbutton = R.drawable.actionbutton;
    public static int add = R.drawable.add;
    public static int add_entry = R.drawable.add_entry;
    public static int addarrow = R.drawable.addarrow;
    public static int addbuttonimage = R.drawable.addbuttonimage;
    public static int addtask = R.drawable.addtask;
    public static int addtimeoff = R.drawable.addtimeoff;
    public static int addtimeoffbuttonimage_unpressed = R.drawable.addtimeoffbuttonimage_unpressed;
    public static int adhoctile = R.drawable.adhoctile;
    public static int app_icon_background = R.drawable.app_icon_background;
    public static int app_icon_foreground = R.drawable.app_icon_foreground;
    public static int approval_badge = R.drawable.approval_badge;
    public static int approvalhistory_widget_preload = R.drawable.approvalhistory_widget_preload;
    public static int approvalsleftarrow = R.drawable.approvalsleftarrow;
    public static int approvalsrightarrow = R.drawable.approvalsrightarrow;
    /**
     * This selector and the _default and _pressed fields below it are three independent copies;
     * reassigning one leaves the other two unchanged. The same three suffixes recur on
     * reject_or_delete_button_selector further down.
     */
    public static int approve_or_save_button_selector = R.drawable.approve_or_save_button_selector;
    public static int approve_or_save_button_selector_default = R.drawable.approve_or_save_button_selector_default;
    public static int approve_or_save_button_selector_pressed = R.drawable.approve_or_save_button_selector_pressed;
    public static int approved = R.drawable.approved;
    public static int approved_icon = R.drawable.approved_icon;
    public static int approved_status_background = R.drawable.approved_status_background;
    public static int approvercomments_icon = R.drawable.approvercomments_icon;
    public static int approvercomments_icon_white = R.drawable.approvercomments_icon_white;
    public static int arrow = R.drawable.arrow;
    public static int asterik = R.drawable.asterik;
    public static int attendancepressed = R.drawable.attendancepressed;
    public static int attendanceunpressed = R.drawable.attendanceunpressed;
    public static int avatar = R.drawable.avatar;
    public static int badge_count = R.drawable.badge_count;
    public static int baseline_more_vert_black = R.drawable.baseline_more_vert_black;
    public static int bigcheck = R.drawable.bigcheck;
    public static int black_circle = R.drawable.black_circle;
    public static int bookedtimeoffbackground = R.drawable.bookedtimeoffbackground;
    public static int bookmark_border = R.drawable.bookmark_border;
    public static int bookmarks = R.drawable.bookmarks;
    public static int breakicon = R.drawable.breakicon;
    public static int breakwvalidation = R.drawable.breakwvalidation;
    public static int btn_io_add = R.drawable.btn_io_add;
    public static int btnselectallnormal = R.drawable.btnselectallnormal;
    public static int btnselectallpressed = R.drawable.btnselectallpressed;
    /**
     * The button_ run holds 31 fields. Green, grey, light_grey and yellow each have five, ending
     * in background, layered_background, pressed, selector and state_background. Red has three,
     * and eight stand alone. Adding a colour in the same shape takes five new lines, and each
     * needs a matching R.drawable name or the initializer will not compile.
     */
    public static int button_background = R.drawable.button_background;
    public static int button_default_overlay = R.drawable.button_default_overlay;
    public static int button_disabled_background = R.drawable.button_disabled_background;
    public static int button_enable_or_disable_selector = R.drawable.button_enable_or_disable_selector;
    public static int button_green_background = R.drawable.button_green_background;
    public static int button_green_layered_background = R.drawable.button_green_layered_background;
    public static int button_green_pressed = R.drawable.button_green_pressed;
    public static int button_green_selector = R.drawable.button_green_selector;
    public static int button_green_state_background = R.drawable.button_green_state_background;
    public static int button_grey_background = R.drawable.button_grey_background;
    public static int button_grey_layered_background = R.drawable.button_grey_layered_background;
    public static int button_grey_pressed = R.drawable.button_grey_pressed;
    public static int button_grey_selector = R.drawable.button_grey_selector;
    public static int button_grey_state_background = R.drawable.button_grey_state_background;
    public static int button_layered_background = R.drawable.button_layered_background;
    public static int button_light_grey_background = R.drawable.button_light_grey_background;
    public static int button_light_grey_layered_background = R.drawable.button_light_grey_layered_background;
    public static int button_light_grey_pressed = R.drawable.button_light_grey_pressed;
    public static int button_light_grey_selector = R.drawable.button_light_grey_selector;
    public static int button_light_grey_state_background = R.drawable.button_light_grey_state_background;
    public static int button_red_background = R.drawable.button_red_background;
    public static int button_red_background_selector_default = R.drawable.button_red_background_selector_default;
    public static int button_red_background_selector_pressed = R.drawable.button_red_background_selector_pressed;
    public static int button_selector_disable = R.drawable.button_selector_disable;
    public static int button_state_background = R.drawable.button_state_background;
    public static int button_white_default = R.drawable.button_white_default;
    public static int button_yellow_background = R.drawable.button_yellow_background;
    public static int button_yellow_layered_background = R.drawable.button_yellow_layered_background;
    public static int button_yellow_pressed = R.drawable.button_yellow_pressed;
    public static int button_yellow_selector = R.drawable.button_yellow_selector;
    public static int button_yellow_state_background = R.drawable.button_yellow_state_background;
    public static int camera = R.drawable.camera;
    /**
     * carousel1 to carousel8 are eight separate fields with no array behind them, so code that
     * steps through them must name each one. A ninth needs its own line and a matching
     * R.drawable.carousel9.
     */
    public static int carousel1 = R.drawable.carousel1;
    public static int carousel2 = R.drawable.carousel2;
    public static int carousel3 = R.drawable.carousel3;
    public static int carousel4 = R.drawable.carousel4;
    public static int carousel5 = R.drawable.carousel5;
    public static int carousel6 = R.drawable.carousel6;
    public static int carousel7 = R.drawable.carousel7;
    public static int carousel8 = R.drawable.carousel8;
    public static int check = R.drawable.check;
    /**
     * The four checkbox_ fields are read independently. ic_baseline_indeterminate_check_box_26
     * further down is a separate field read from a different R.drawable name.
     */
    public static int checkbox_checked = R.drawable.checkbox_checked;
    public static int checkbox_indeterminate = R.drawable.checkbox_indeterminate;
    public static int checkbox_outline = R.drawable.checkbox_outline;
    public static int checkbox_selector = R.drawable.checkbox_selector;
    public static int checkmark = R.drawable.checkmark;
    public static int clear = R.drawable.clear;
    public static int clearall = R.drawable.clearall;
    public static int clientbillable = R.drawable.clientbillable;
    public static int clock_out_action_layout_bg = R.drawable.clock_out_action_layout_bg;
    /**
     * Every field in this file carries the exact name of the R.drawable field it reads, so
     * spellings such as clockedinwvalidations and clockedoutwvalidation stand as they are, and a
     * search for either name finds both the copy and its source.
     */
    public static int clockedin = R.drawable.clockedin;
    public static int clockedinwvalidations = R.drawable.clockedinwvalidations;
    public static int clockedout = R.drawable.clockedout;
    public static int clockedoutwvalidation = R.drawable.clockedoutwvalidation;
    public static int close = R.drawable.close;
    public static int close_icon = R.drawable.close_icon;
    public static int clusterwithoutvalidation = R.drawable.clusterwithoutvalidation;
    public static int clusterwvalidation = R.drawable.clusterwvalidation;
    public static int collapse = R.drawable.collapse;
    public static int comment_grey = R.drawable.comment_grey;
    public static int comments = R.drawable.comments;
    public static int comments_entered = R.drawable.comments_entered;
    public static int comments_grey = R.drawable.comments_grey;
    public static int comments_none = R.drawable.comments_none;
    public static int comments_red = R.drawable.comments_red;
    public static int companyicon = R.drawable.companyicon;
    public static int copy = R.drawable.copy;
    /**
     * The create_punch_card_button_ fields come in three forms here, disabled, enabled and
     * selector, each copied on its own.
     */
    public static int create_punch_card_button_disabled = R.drawable.create_punch_card_button_disabled;
    public static int create_punch_card_button_enabled = R.drawable.create_punch_card_button_enabled;
    public static int create_punch_card_button_selector = R.drawable.create_punch_card_button_selector;
    public static int crew_remove_from_team_button_bg = R.drawable.crew_remove_from_team_button_bg;
    public static int crew_submit_user_list_shimmer = R.drawable.crew_submit_user_list_shimmer;
    public static int crew_timeline_shimmer = R.drawable.crew_timeline_shimmer;
    public static int crew_timesheet_load_shimmer = R.drawable.crew_timesheet_load_shimmer;
    public static int crew_waiting_approval = R.drawable.crew_waiting_approval;
    public static int cursor_edit_text = R.drawable.cursor_edit_text;
    public static int daily_field_widget_preload = R.drawable.daily_field_widget_preload;
    public static int date = R.drawable.date;
    public static int day_tile_selection_background = R.drawable.day_tile_selection_background;
    public static int delete = R.drawable.delete;
    public static int deleteitem = R.drawable.deleteitem;
    public static int deltek_ixnerex_logo_menu = R.drawable.deltek_ixnerex_logo_menu;
    public static int drawerdownhandle = R.drawable.drawerdownhandle;
    public static int draweruphandle = R.drawable.draweruphandle;
    /**
     * dst_end_indicator and dst_start_indicator form a pair that sorts end before start.
     */
    public static int dst_end_indicator = R.drawable.dst_end_indicator;
    public static int dst_start_indicator = R.drawable.dst_start_indicator;
    public static int edittext_background = R.drawable.edittext_background;
    public static int edittext_background_thinborder = R.drawable.edittext_background_thinborder;
    public static int employe_circle = R.drawable.employe_circle;
    public static int emptystate = R.drawable.emptystate;
    public static int error_details_delete_row = R.drawable.error_details_delete_row;
    public static int error_details_dismiss_icon = R.drawable.error_details_dismiss_icon;
    public static int error_exclamation = R.drawable.error_exclamation;
    public static int erroricon_roundbackground = R.drawable.erroricon_roundbackground;
    public static int erroricon_roundbackground_white = R.drawable.erroricon_roundbackground_white;
    public static int expand = R.drawable.expand;
    public static int expense_descriptionborder = R.drawable.expense_descriptionborder;
    public static int expenses_camera = R.drawable.expenses_camera;
    public static int expenses_unpressed = R.drawable.expenses_unpressed;
    public static int extinout_checkbutton_selector = R.drawable.extinout_checkbutton_selector;
    public static int extinoutcheckdisabledpressed = R.drawable.extinoutcheckdisabledpressed;
    public static int extinoutcheckdisabledunpressed = R.drawable.extinoutcheckdisabledunpressed;
    public static int freetrial_logo = R.drawable.freetrial_logo;
    public static int golden_non_golden_tab_selector = R.drawable.golden_non_golden_tab_selector;
    public static int golden_non_golden_timesheet_tab_button_selector_default = R.drawable.golden_non_golden_timesheet_tab_button_selector_default;
    public static int golden_non_golden_timesheet_tab_button_selector_pressed = R.drawable.golden_non_golden_timesheet_tab_button_selector_pressed;
    public static int green_action_layout_bg = R.drawable.green_action_layout_bg;
    public static int greencheck_freetrial = R.drawable.greencheck_freetrial;
    public static int grey_action_layout_bg = R.drawable.grey_action_layout_bg;
    public static int grey_alert_circle = R.drawable.grey_alert_circle;
    /**
     * hide_password here and show_password much further down are a related pair that the name sort
     * separates. Sorting scatters such pairs, so look for a counterpart by suffix, not by
     * position.
     */
    public static int hide_password = R.drawable.hide_password;
    public static int highlight_selector = R.drawable.highlight_selector;
    public static int holiday = R.drawable.holiday;
    public static int holiday_active = R.drawable.holiday_active;
    /**
     * The eleven ic_ fields that follow include ic_validation_error, _info and _warning. These
     * match validation_error_bg, validation_info_bg and validation_warning_bg near the end, one of
     * each per level.
     */
    public static int ic_baseline_indeterminate_check_box_26 = R.drawable.ic_baseline_indeterminate_check_box_26;
    public static int ic_fingerprint_error = R.drawable.ic_fingerprint_error;
    public static int ic_fingerprint_success = R.drawable.ic_fingerprint_success;
    public static int ic_fp_40px = R.drawable.ic_fp_40px;
    public static int ic_generic_action_grey = R.drawable.ic_generic_action_grey;
    public static int ic_launcher = R.drawable.ic_launcher;
    public static int ic_notification_icon = R.drawable.ic_notification_icon;
    public static int ic_unfold_more = R.drawable.ic_unfold_more;
    public static int ic_validation_error = R.drawable.ic_validation_error;
    public static int ic_validation_info = R.drawable.ic_validation_info;
    public static int ic_validation_warning = R.drawable.ic_validation_warning;
    public static int icon_hourscarriedforward = R.drawable.icon_hourscarriedforward;
    public static int icon_punch_time = R.drawable.icon_punch_time;
    public static int iconcallout = R.drawable.iconcallout;
    public static int icondeleterow = R.drawable.icondeleterow;
    public static int iconexpenses = R.drawable.iconexpenses;
    /**
     * iconexpenses, iconpoweron, iconsettings, icontimeoff and icontimesheet each have a partner
     * ending in pressed right after them. iconsignout and iconuser have none.
     */
    public static int iconexpensespressed = R.drawable.iconexpensespressed;
    public static int iconpoweron = R.drawable.iconpoweron;
    public static int iconpoweronpressed = R.drawable.iconpoweronpressed;
    public static int iconsettings = R.drawable.iconsettings;
    public static int iconsettingspressed = R.drawable.iconsettingspressed;
    public static int iconsignout = R.drawable.iconsignout;
    public static int icontimeoff = R.drawable.icontimeoff;
    public static int icontimeoffpressed = R.drawable.icontimeoffpressed;
    public static int icontimesheet = R.drawable.icontimesheet;
    public static int icontimesheetpressed = R.drawable.icontimesheetpressed;
    public static int iconuser = R.drawable.iconuser;
    public static int imagecapture = R.drawable.imagecapture;
    public static int inout_background = R.drawable.inout_background;
    public static int inout_background_selected = R.drawable.inout_background_selected;
    /**
     * After the three key_ fields, keynext and keyprevious each come in disabled and enabled
     * forms, four fields in all.
     */
    public static int key_background_pressed = R.drawable.key_background_pressed;
    public static int key_background_unpressed = R.drawable.key_background_unpressed;
    public static int key_selector = R.drawable.key_selector;
    public static int keynextdisabled = R.drawable.keynextdisabled;
    public static int keynextenabled = R.drawable.keynextenabled;
    public static int keypreviousdisabled = R.drawable.keypreviousdisabled;
    public static int keypreviousenabled = R.drawable.keypreviousenabled;
    /**
     * The four last_punch_banner_ fields are break, hide_arrow, show_arrow and work, each read on
     * its own.
     */
    public static int last_punch_banner_break = R.drawable.last_punch_banner_break;
    public static int last_punch_banner_hide_arrow = R.drawable.last_punch_banner_hide_arrow;
    public static int last_punch_banner_show_arrow = R.drawable.last_punch_banner_show_arrow;
    public static int last_punch_banner_work = R.drawable.last_punch_banner_work;
    public static int layout_border_notop = R.drawable.layout_border_notop;
    public static int layout_border_onlybottom_transparent = R.drawable.layout_border_onlybottom_transparent;
    public static int layout_border_rectangle = R.drawable.layout_border_rectangle;
    public static int list_selector = R.drawable.list_selector;
    public static int list_shadow = R.drawable.list_shadow;
    public static int listbgcolor = R.drawable.listbgcolor;
    public static int loginoptions = R.drawable.loginoptions;
    public static int mealbreak = R.drawable.mealbreak;
    public static int midnight_crossover = R.drawable.midnight_crossover;
    /**
     * multiday_edittext_background has an editable and a non_editable field. edittext_background
     * and its _thinborder form above are separate names.
     */
    public static int multiday_edittext_background_editable = R.drawable.multiday_edittext_background_editable;
    public static int multiday_edittext_background_non_editable = R.drawable.multiday_edittext_background_non_editable;
    public static int multiuser_logout_background = R.drawable.multiuser_logout_background;
    public static int no_punches = R.drawable.no_punches;
    public static int notimeentrypossible = R.drawable.notimeentrypossible;
    public static int notimeentrypossiblebackground = R.drawable.notimeentrypossiblebackground;
    public static int notsubmitted_badge = R.drawable.notsubmitted_badge;
    public static int notsubmitted_status_background = R.drawable.notsubmitted_status_background;
    public static int orange_alert_triangle = R.drawable.orange_alert_triangle;
    /**
     * The overtime_request_ fields sort before overtime_requests_ and overtimerequest_ because an
     * underscore comes before letters in the order used here. The overtimerequest_hours_edittext
     * fields form a plain and an _error_ pair.
     */
    public static int overtime_request_icon = R.drawable.overtime_request_icon;
    public static int overtime_request_icon_pressed = R.drawable.overtime_request_icon_pressed;
    public static int overtime_request_push_notification = R.drawable.overtime_request_push_notification;
    public static int overtime_requests_widget_preload = R.drawable.overtime_requests_widget_preload;
    public static int overtimerequest_hours_edittext_background = R.drawable.overtimerequest_hours_edittext_background;
    public static int overtimerequest_hours_edittext_error_background = R.drawable.overtimerequest_hours_edittext_error_background;
    public static int overwritewith = R.drawable.overwritewith;
    public static int p2p_next_arrow = R.drawable.p2p_next_arrow;
    public static int p2p_previous_arrow = R.drawable.p2p_previous_arrow;
    /**
     * The four password_ fields are good, great, soso and weak, in name order, not in any ranking.
     */
    public static int password_good = R.drawable.password_good;
    public static int password_great = R.drawable.password_great;
    public static int password_soso = R.drawable.password_soso;
    public static int password_weak = R.drawable.password_weak;
    public static int pay_legend_circle = R.drawable.pay_legend_circle;
    public static int places_circle = R.drawable.places_circle;
    public static int pointer = R.drawable.pointer;
    public static int powered_by_google_on_white = R.drawable.powered_by_google_on_white;
    public static int punch_card_background = R.drawable.punch_card_background;
    public static int punch_details_violations_background = R.drawable.punch_details_violations_background;
    /**
     * The 25 punch_v2_ fields are the longest run with one prefix. platform has a plain field plus
     * cloudclock, mobile and web forms, and violation has bg, status_active and two timeline
     * states.
     */
    public static int punch_v2_audit = R.drawable.punch_v2_audit;
    public static int punch_v2_break = R.drawable.punch_v2_break;
    public static int punch_v2_break_horizontal_dashed_line = R.drawable.punch_v2_break_horizontal_dashed_line;
    public static int punch_v2_break_hours_icon = R.drawable.punch_v2_break_hours_icon;
    public static int punch_v2_break_metadata_icon = R.drawable.punch_v2_break_metadata_icon;
    public static int punch_v2_break_vertical_dashed_line = R.drawable.punch_v2_break_vertical_dashed_line;
    public static int punch_v2_clock_in = R.drawable.punch_v2_clock_in;
    public static int punch_v2_clock_out = R.drawable.punch_v2_clock_out;
    public static int punch_v2_empty_state = R.drawable.punch_v2_empty_state;
    public static int punch_v2_location = R.drawable.punch_v2_location;
    public static int punch_v2_missing_punch = R.drawable.punch_v2_missing_punch;
    public static int punch_v2_not_submited = R.drawable.punch_v2_not_submited;
    public static int punch_v2_platform = R.drawable.punch_v2_platform;
    public static int punch_v2_platform_cloudclock = R.drawable.punch_v2_platform_cloudclock;
    public static int punch_v2_platform_mobile = R.drawable.punch_v2_platform_mobile;
    public static int punch_v2_platform_web = R.drawable.punch_v2_platform_web;
    public static int punch_v2_timeoff_hours_icon = R.drawable.punch_v2_timeoff_hours_icon;
    public static int punch_v2_timesheet_not_submitted_status_bg = R.drawable.punch_v2_timesheet_not_submitted_status_bg;
    public static int punch_v2_timesheet_waiting_for_approval_status_bg = R.drawable.punch_v2_timesheet_waiting_for_approval_status_bg;
    public static int punch_v2_violation_bg = R.drawable.punch_v2_violation_bg;
    public static int punch_v2_violation_status_active = R.drawable.punch_v2_violation_status_active;
    public static int punch_v2_violation_timeline_active = R.drawable.punch_v2_violation_timeline_active;
    public static int punch_v2_violation_timeline_inactive = R.drawable.punch_v2_violation_timeline_inactive;
    public static int punch_v2_work_hours_icon = R.drawable.punch_v2_work_hours_icon;
    public static int punch_v2_work_metadata_icon = R.drawable.punch_v2_work_metadata_icon;
    public static int punchesmenuiconpressed = R.drawable.punchesmenuiconpressed;
    public static int quickaction_arrow_down = R.drawable.quickaction_arrow_down;
    public static int quickaction_arrow_up = R.drawable.quickaction_arrow_up;
    public static int recalculate = R.drawable.recalculate;
    public static int red_alert_triangle = R.drawable.red_alert_triangle;
    public static int redcheck_freetrial = R.drawable.redcheck_freetrial;
    public static int redinfo = R.drawable.redinfo;
    /**
     * Mirrors the approve_or_save_button_selector trio above, with the same selector, _default and
     * _pressed suffixes.
     */
    public static int reject_or_delete_button_selector = R.drawable.reject_or_delete_button_selector;
    public static int reject_or_delete_button_selector_default = R.drawable.reject_or_delete_button_selector_default;
    public static int reject_or_delete_button_selector_pressed = R.drawable.reject_or_delete_button_selector_pressed;
    /**
     * rejected, notsubmitted and waitingforapproval each have a _badge field and a
     * _status_background field; the name sort spreads these three pairs apart.
     */
    public static int rejected_badge = R.drawable.rejected_badge;
    public static int rejected_icon = R.drawable.rejected_icon;
    public static int rejected_status_background = R.drawable.rejected_status_background;
    public static int round_bottom_dialog = R.drawable.round_bottom_dialog;
    public static int row = R.drawable.row;
    public static int row_separator = R.drawable.row_separator;
    public static int save_icon = R.drawable.save_icon;
    public static int search = R.drawable.search;
    public static int search_icon = R.drawable.search_icon;
    public static int selected = R.drawable.selected;
    public static int selected_listitem_header = R.drawable.selected_listitem_header;
    public static int separator = R.drawable.separator;
    public static int shift_list_header_selector = R.drawable.shift_list_header_selector;
    public static int shiftspressed = R.drawable.shiftspressed;
    public static int shiftsunpressed = R.drawable.shiftsunpressed;
    public static int show_password = R.drawable.show_password;
    public static int signin = R.drawable.signin;
    /**
     * These four read R.drawable.slide1 to slide4. Slides.slide1 to slide4 carry the same names
     * but read R.raw, so the two sets hold unrelated values.
     */
    public static int slide1 = R.drawable.slide1;
    public static int slide2 = R.drawable.slide2;
    public static int slide3 = R.drawable.slide3;
    public static int slide4 = R.drawable.slide4;
    /**
     * The seven slidingmenu_ fields all end in _button_selector, for expenses, power, settings,
     * shifts, teamtime, timeoff and timesheet.
     */
    public static int slidingmenu_expenses_button_selector = R.drawable.slidingmenu_expenses_button_selector;
    public static int slidingmenu_power_button_selector = R.drawable.slidingmenu_power_button_selector;
    public static int slidingmenu_settings_button_selector = R.drawable.slidingmenu_settings_button_selector;
    public static int slidingmenu_shifts_button_selector = R.drawable.slidingmenu_shifts_button_selector;
    public static int slidingmenu_teamtime_button_selector = R.drawable.slidingmenu_teamtime_button_selector;
    public static int slidingmenu_timeoff_button_selector = R.drawable.slidingmenu_timeoff_button_selector;
    public static int slidingmenu_timesheet_button_selector = R.drawable.slidingmenu_timesheet_button_selector;
    public static int sort_icon = R.drawable.sort_icon;
    public static int sorting_option_background = R.drawable.sorting_option_background;
    public static int star_icon = R.drawable.star_icon;
    public static int star_icon_enabled = R.drawable.star_icon_enabled;
    public static int stringofpearlsicon = R.drawable.stringofpearlsicon;
    /**
     * The submit_time_entries_button_ fields are background, default_background and
     * pressed_background. They are followed by submittimeentriesarrow_blue and _white, whose names
     * lack underscores and so sort after them.
     */
    public static int submit_time_entries_button_background = R.drawable.submit_time_entries_button_background;
    public static int submit_time_entries_button_default_background = R.drawable.submit_time_entries_button_default_background;
    public static int submit_time_entries_button_pressed_background = R.drawable.submit_time_entries_button_pressed_background;
    public static int submittimeentriesarrow_blue = R.drawable.submittimeentriesarrow_blue;
    public static int submittimeentriesarrow_white = R.drawable.submittimeentriesarrow_white;
    public static int subtask_arrow = R.drawable.subtask_arrow;
    public static int sym_keyboard_delete = R.drawable.sym_keyboard_delete;
    public static int sync = R.drawable.sync;
    public static int team = R.drawable.team;
    public static int teamtimemenuicon = R.drawable.teamtimemenuicon;
    public static int teamtimemenuiconpressed = R.drawable.teamtimemenuiconpressed;
    public static int thin_border = R.drawable.thin_border;
    public static int tiltlebar_bg = R.drawable.tiltlebar_bg;
    public static int time_entry_count_badge = R.drawable.time_entry_count_badge;
    public static int time_widget_preload = R.drawable.time_widget_preload;
    /**
     * Three timeline_ fields end in _image_border, for break, clock_in and clock_out.
     */
    public static int timeline_break_image_border = R.drawable.timeline_break_image_border;
    public static int timeline_clock_in_image_border = R.drawable.timeline_clock_in_image_border;
    public static int timeline_clock_out_image_border = R.drawable.timeline_clock_out_image_border;
    public static int timeoff_home_unpressed = R.drawable.timeoff_home_unpressed;
    public static int timeoff_inlieu_preload = R.drawable.timeoff_inlieu_preload;
    public static int timericon1 = R.drawable.timericon1;
    public static int timesheet_submitting = R.drawable.timesheet_submitting;
    public static int timesheets_unpressed = R.drawable.timesheets_unpressed;
    public static int tooltip = R.drawable.tooltip;
    public static int transperant_20dp_radius_background = R.drawable.transperant_20dp_radius_background;
    public static int travel_explore_grey = R.drawable.travel_explore_grey;
    public static int triangle = R.drawable.triangle;
    public static int tutorial_bullets_bg = R.drawable.tutorial_bullets_bg;
    public static int tutorial_number_active = R.drawable.tutorial_number_active;
    public static int tutorial_number_inactive = R.drawable.tutorial_number_inactive;
    /**
     * One validation_ background per level, error, info and warning, matching the three
     * ic_validation_ fields above.
     */
    public static int validation_error_bg = R.drawable.validation_error_bg;
    public static int validation_info_bg = R.drawable.validation_info_bg;
    public static int validation_warning_bg = R.drawable.validation_warning_bg;
    public static int validations_banner_icon = R.drawable.validations_banner_icon;
    public static int waiting_approval_icon = R.drawable.waiting_approval_icon;
    public static int waitingforapproval_badge = R.drawable.waitingforapproval_badge;
    public static int waitingforapproval_status_background = R.drawable.waitingforapproval_status_background;
    public static int white_10dp_radius_background = R.drawable.white_10dp_radius_background;
    public static int wrench_fix = R.drawable.wrench_fix;
    /**
     * The last field, with green_, grey_ and clock_out_action_layout_bg earlier, makes four fields
     * ending in _action_layout_bg, each copied independently.
     */
    public static int yellow_action_layout_bg = R.drawable.yellow_action_layout_bg;
}
