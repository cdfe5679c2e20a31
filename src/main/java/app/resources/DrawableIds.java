/*
 * Holds a flat table of named integer IDs, one public static int field per name, with no methods
 * or logic of its own. Other code reads a field by name and passes its number on wherever such an
 * ID is expected; the table itself never computes or checks anything. Values rise strictly in
 * declaration order and are all distinct, but there are gaps between groups, so order says nothing
 * about adjacency. Because no field is final, every value is shared, writable state that lasts as
 * long as the class stays loaded.
 */
package app.resources;

/**
 * Being abstract with no abstract methods, the type cannot be created with new directly and serves
 * only as a holder of static fields. A subclass would share this same storage rather than get its
 * own copies. No constructor is declared, so Java supplies the default one.
 */
public abstract class DrawableIds{
  /**
   * The first 79 fields, down to abc_vector_test, form one unbroken run: each value is one more
   * than the one above, from 2131165224 to 2131165302. Since none is final, these are not
   * compile-time constants, so the compiler does not copy the numbers into callers; each read goes
   * to the field at run time and sees the latest stored value.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131165224;
  public static int abc_action_bar_item_background_material = 2131165225;
  public static int abc_btn_borderless_material = 2131165226;
  public static int abc_btn_check_material = 2131165227;
  public static int abc_btn_check_material_anim = 2131165228;
  public static int abc_btn_check_to_on_mtrl_000 = 2131165229;
  public static int abc_btn_check_to_on_mtrl_015 = 2131165230;
  public static int abc_btn_colored_material = 2131165231;
  public static int abc_btn_default_mtrl_shape = 2131165232;
  public static int abc_btn_radio_material = 2131165233;
  public static int abc_btn_radio_material_anim = 2131165234;
  public static int abc_btn_radio_to_on_mtrl_000 = 2131165235;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131165236;
  /**
   * Assigning a new number to any field here changes it for every reader in the same class loader.
   * Plain static fields give no cross-thread visibility guarantee, so a write on one thread may
   * not be seen promptly by another without outside synchronization.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131165237;
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131165238;
  public static int abc_cab_background_internal_bg = 2131165239;
  public static int abc_cab_background_top_material = 2131165240;
  public static int abc_cab_background_top_mtrl_alpha = 2131165241;
  public static int abc_control_background_material = 2131165242;
  public static int abc_dialog_material_background = 2131165243;
  public static int abc_edit_text_material = 2131165244;
  public static int abc_ic_ab_back_material = 2131165245;
  public static int abc_ic_arrow_drop_right_black_24dp = 2131165246;
  public static int abc_ic_clear_material = 2131165247;
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131165248;
  public static int abc_ic_go_search_api_material = 2131165249;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;
  public static int abc_ic_menu_cut_mtrl_alpha = 2131165251;
  public static int abc_ic_menu_overflow_material = 2131165252;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131165254;
  public static int abc_ic_menu_share_mtrl_alpha = 2131165255;
  public static int abc_ic_search_api_material = 2131165256;
  public static int abc_ic_voice_search_api_material = 2131165257;
  public static int abc_item_background_holo_dark = 2131165258;
  public static int abc_item_background_holo_light = 2131165259;
  public static int abc_list_divider_material = 2131165260;
  public static int abc_list_divider_mtrl_alpha = 2131165261;
  public static int abc_list_focused_holo = 2131165262;
  public static int abc_list_longpressed_holo = 2131165263;
  public static int abc_list_pressed_holo_dark = 2131165264;
  public static int abc_list_pressed_holo_light = 2131165265;
  public static int abc_list_selector_background_transition_holo_dark = 2131165266;
  public static int abc_list_selector_background_transition_holo_light = 2131165267;
  public static int abc_list_selector_disabled_holo_dark = 2131165268;
  public static int abc_list_selector_disabled_holo_light = 2131165269;
  public static int abc_list_selector_holo_dark = 2131165270;
  public static int abc_list_selector_holo_light = 2131165271;
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131165272;
  public static int abc_popup_background_mtrl_mult = 2131165273;
  public static int abc_ratingbar_indicator_material = 2131165274;
  public static int abc_ratingbar_material = 2131165275;
  public static int abc_ratingbar_small_material = 2131165276;
  public static int abc_scrubber_control_off_mtrl_alpha = 2131165277;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;
  public static int abc_scrubber_primary_mtrl_alpha = 2131165280;
  public static int abc_scrubber_track_mtrl_alpha = 2131165281;
  public static int abc_seekbar_thumb_material = 2131165282;
  public static int abc_seekbar_tick_mark_material = 2131165283;
  public static int abc_seekbar_track_material = 2131165284;
  public static int abc_spinner_mtrl_am_alpha = 2131165285;
  public static int abc_spinner_textfield_background_material = 2131165286;
  public static int abc_star_black_48dp = 2131165287;
  public static int abc_star_half_black_48dp = 2131165288;
  public static int abc_switch_thumb_material = 2131165289;
  public static int abc_switch_track_mtrl_alpha = 2131165290;
  public static int abc_tab_indicator_material = 2131165291;
  public static int abc_tab_indicator_mtrl_alpha = 2131165292;
  public static int abc_text_cursor_material = 2131165293;
  public static int abc_text_select_handle_left_mtrl = 2131165294;
  public static int abc_text_select_handle_middle_mtrl = 2131165295;
  public static int abc_text_select_handle_right_mtrl = 2131165296;
  public static int abc_textfield_activated_mtrl_alpha = 2131165297;
  public static int abc_textfield_default_mtrl_alpha = 2131165298;
  public static int abc_textfield_search_activated_mtrl_alpha = 2131165299;
  public static int abc_textfield_search_default_mtrl_alpha = 2131165300;
  public static int abc_textfield_search_material = 2131165301;
  public static int abc_vector_test = 2131165302;
  /**
   * The run breaks here: the value jumps from 2131165302 to 2131165333, a step of 31. No code may
   * derive one ID by adding an offset to another across a group boundary.
   */
  public static int avd_hide_password = 2131165333;
  public static int avd_show_password = 2131165334;
  /**
   * These four run from 2131165344 to 2131165347; the next field skips 2131165348 and resumes at
   * 2131165349, so even short groups are not adjacent to each other.
   */
  public static int btn_checkbox_checked_mtrl = 2131165344;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165345;
  public static int btn_checkbox_unchecked_mtrl = 2131165346;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165347;
  public static int btn_radio_off_mtrl = 2131165349;
  public static int btn_radio_off_to_on_mtrl_animation = 2131165350;
  public static int btn_radio_on_mtrl = 2131165351;
  public static int btn_radio_on_to_off_mtrl_animation = 2131165352;
  /**
   * Five consecutive values, 2131165460 through 2131165464. Lookups must match the exact number,
   * since neighbouring numbers belong to differently named fields or to no field in this table.
   */
  public static int design_fab_background = 2131165460;
  public static int design_ic_visibility = 2131165461;
  public static int design_ic_visibility_off = 2131165462;
  public static int design_password_eye = 2131165463;
  public static int design_snackbar_background = 2131165464;
  /**
   * The step from this field to the next is 2, from 2131165499 to 2131165501, and after
   * ic_clock_black_24dp the next value jumps by 5 to 2131165513.
   */
  public static int ic_arrow_back_black_24 = 2131165499;
  public static int ic_call_answer = 2131165501;
  public static int ic_call_answer_low = 2131165502;
  public static int ic_call_answer_video = 2131165503;
  public static int ic_call_answer_video_low = 2131165504;
  public static int ic_call_decline = 2131165505;
  public static int ic_call_decline_low = 2131165506;
  public static int ic_clear_black_24 = 2131165507;
  public static int ic_clock_black_24dp = 2131165508;
  public static int ic_keyboard_black_24dp = 2131165513;
  /**
   * Seven consecutive values, 2131165515 to 2131165521; ic_search_black_24 then follows at
   * 2131165523 after a step of 2.
   */
  public static int ic_m3_chip_check = 2131165515;
  public static int ic_m3_chip_checked_circle = 2131165516;
  public static int ic_m3_chip_close = 2131165517;
  public static int ic_mtrl_checked_circle = 2131165518;
  public static int ic_mtrl_chip_checked_black = 2131165519;
  public static int ic_mtrl_chip_checked_circle = 2131165520;
  public static int ic_mtrl_chip_close_circle = 2131165521;
  public static int ic_search_black_24 = 2131165523;
  /**
   * Stands alone: 2131165546 is 23 above the field before it and 24 below the next.
   */
  public static int indeterminate_static = 2131165546;
  /**
   * Twenty-one fields with consecutive values from 2131165570 to 2131165590, ending at
   * material_ic_menu_arrow_up_black_24dp.
   */
  public static int m3_avd_hide_password = 2131165570;
  public static int m3_avd_show_password = 2131165571;
  public static int m3_bottom_sheet_drag_handle = 2131165572;
  public static int m3_password_eye = 2131165573;
  public static int m3_popupmenu_background_overlay = 2131165574;
  public static int m3_radiobutton_ripple = 2131165575;
  public static int m3_selection_control_ripple = 2131165576;
  public static int m3_tabs_background = 2131165577;
  public static int m3_tabs_line_indicator = 2131165578;
  public static int m3_tabs_rounded_line_indicator = 2131165579;
  public static int m3_tabs_transparent_background = 2131165580;
  public static int material_cursor_drawable = 2131165581;
  public static int material_ic_calendar_black_24dp = 2131165582;
  public static int material_ic_clear_black_24dp = 2131165583;
  public static int material_ic_edit_black_24dp = 2131165584;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131165585;
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131165586;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131165587;
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131165588;
  public static int material_ic_menu_arrow_down_black_24dp = 2131165589;
  public static int material_ic_menu_arrow_up_black_24dp = 2131165590;
  /**
   * The longest run after the first: 37 fields, from 2131165593 at mtrl_bottomsheet_drag_handle to
   * 2131165629 at mtrl_tabs_default_indicator, each exactly one above the previous.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131165593;
  public static int mtrl_checkbox_button = 2131165594;
  public static int mtrl_checkbox_button_checked_unchecked = 2131165595;
  public static int mtrl_checkbox_button_icon = 2131165596;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131165597;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131165598;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131165599;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165600;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131165601;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165602;
  public static int mtrl_checkbox_button_unchecked_checked = 2131165603;
  public static int mtrl_dialog_background = 2131165604;
  public static int mtrl_dropdown_arrow = 2131165605;
  public static int mtrl_ic_arrow_drop_down = 2131165606;
  public static int mtrl_ic_arrow_drop_up = 2131165607;
  public static int mtrl_ic_cancel = 2131165608;
  public static int mtrl_ic_check_mark = 2131165609;
  public static int mtrl_ic_checkbox_checked = 2131165610;
  public static int mtrl_ic_checkbox_unchecked = 2131165611;
  public static int mtrl_ic_error = 2131165612;
  public static int mtrl_ic_indeterminate = 2131165613;
  public static int mtrl_navigation_bar_item_background = 2131165614;
  public static int mtrl_popupmenu_background = 2131165615;
  public static int mtrl_popupmenu_background_overlay = 2131165616;
  public static int mtrl_switch_thumb = 2131165617;
  public static int mtrl_switch_thumb_checked = 2131165618;
  public static int mtrl_switch_thumb_checked_pressed = 2131165619;
  public static int mtrl_switch_thumb_checked_unchecked = 2131165620;
  public static int mtrl_switch_thumb_pressed = 2131165621;
  public static int mtrl_switch_thumb_pressed_checked = 2131165622;
  public static int mtrl_switch_thumb_pressed_unchecked = 2131165623;
  public static int mtrl_switch_thumb_unchecked = 2131165624;
  public static int mtrl_switch_thumb_unchecked_checked = 2131165625;
  public static int mtrl_switch_thumb_unchecked_pressed = 2131165626;
  public static int mtrl_switch_track = 2131165627;
  public static int mtrl_switch_track_decoration = 2131165628;
  public static int mtrl_tabs_default_indicator = 2131165629;
  /**
   * A single field at 2131165633, with a step of 4 before it and 2 after.
   */
  public static int navigation_empty_icon = 2131165633;
  /**
   * Thirteen consecutive values, 2131165635 to 2131165647, ending at
   * notify_panel_notification_icon_bg.
   */
  public static int notification_action_background = 2131165635;
  public static int notification_bg = 2131165636;
  public static int notification_bg_low = 2131165637;
  public static int notification_bg_low_normal = 2131165638;
  public static int notification_bg_low_pressed = 2131165639;
  public static int notification_bg_normal = 2131165640;
  public static int notification_bg_normal_pressed = 2131165641;
  public static int notification_icon_background = 2131165642;
  public static int notification_oversize_large_icon_bg = 2131165643;
  public static int notification_template_icon_bg = 2131165644;
  public static int notification_template_icon_low_bg = 2131165645;
  public static int notification_tile_bg = 2131165646;
  public static int notify_panel_notification_icon_bg = 2131165647;
  /**
   * Jumps by 104 from the field above, to 2131165751. The last two fields follow at 2131165765 and
   * 2131165766, so the table ends at 2131165766, which is also its largest value.
   */
  public static int test_level_drawable = 2131165751;
  public static int tooltip_frame_dark = 2131165765;
  public static int tooltip_frame_light = 2131165766;
}
