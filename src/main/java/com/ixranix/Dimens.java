/*
 * Copies 15 ints from R.integer into public static fields of the same names, listed in
 * character-code order of those names and read once when the class is first initialized. The
 * fields are not final, so any code can reassign one and every later reader sees the new value,
 * while R.integer keeps its own.
 */
package com.ixranix;

public abstract class Dimens {
    public static int card_flip_time_full = R.integer.card_flip_time_full;
    public static int card_flip_time_half = R.integer.card_flip_time_half;
    public static int crew_timesheet_manage_team_icon_alpha = R.integer.crew_timesheet_manage_team_icon_alpha;
    public static int date_bar_tiles_width = R.integer.date_bar_tiles_width;
    public static int date_tile_width = R.integer.date_tile_width;
    public static int default_circle_indicator_orientation = R.integer.default_circle_indicator_orientation;
    /**
     * The six ga_custom_tracker_ fields sit together only because they share a prefix in the name
     * sort.
     */
    public static int ga_custom_tracker_company = R.integer.ga_custom_tracker_company;
    public static int ga_custom_tracker_errortype = R.integer.ga_custom_tracker_errortype;
    public static int ga_custom_tracker_networktype = R.integer.ga_custom_tracker_networktype;
    public static int ga_custom_tracker_platform = R.integer.ga_custom_tracker_platform;
    public static int ga_custom_tracker_uniqueid = R.integer.ga_custom_tracker_uniqueid;
    public static int ga_custom_tracker_username = R.integer.ga_custom_tracker_username;
    public static int ga_dispatchPeriod = R.integer.ga_dispatchPeriod;
    public static int max_lines_of_projectname_text = R.integer.max_lines_of_projectname_text;
    public static int wbs_search_layout_left_padding = R.integer.wbs_search_layout_left_padding;
}
