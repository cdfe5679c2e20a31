/*
 * Exposes Android string resource ids as plain static int fields, so code can reach them through
 * this class instead of through R.string. Because the fields are not final, they are not
 * compile-time constants: every read fetches the current field value at run time rather than a
 * number inlined where it is used.
 */
package com.ixranix;

/**
 * String ids. Its callers read the ids that StringResources holds under this name, and these
 * strings besides, copied from R.string when the class initializes.
 */
public abstract class StringIds extends StringResources {
    /**
     * Each field takes its value once, in declaration order, when the class initializes. Any code
     * can later reassign one. Every later reader then gets the new id, while R.string itself stays
     * unchanged.
     */
    public static int break_text = R.string.break_text;
    public static int currentgenusermessage = R.string.currentgenusermessage;
    public static int customserviceerrormessage = R.string.customserviceerrormessage;
    public static int dialog_ok_msg_text = R.string.dialog_ok_msg_text;
    public static int duplicateclockname = R.string.duplicateclockname;
    public static int error_fetching_location = R.string.error_fetching_location;
    public static int invalidauthserviceprovider = R.string.invalidauthserviceprovider;
    public static int networkconnectionerrormessage = R.string.networkconnectionerrormessage;
    public static int notacloudclockadmin = R.string.notacloudclockadmin;
    public static int passwordexpired = R.string.passwordexpired;
    public static int play_services_not_installed_msg = R.string.play_services_not_installed_msg;
    public static int punch_clock_in_text = R.string.punch_clock_in_text;
    public static int punch_clock_out_text = R.string.punch_clock_out_text;
    public static int punch_transfer_text = R.string.punch_transfer_text;
    public static int punch_with_text = R.string.punch_with_text;
    /**
     * These two ids are separate fields, so each can be reassigned without affecting the other.
     */
    public static int punch_v2_dst_start = R.string.punch_v2_dst_start;
    public static int punch_v2_dst_end = R.string.punch_v2_dst_end;
    public static int server_scheduled_mentainance_message1 = R.string.server_scheduled_mentainance_message1;
    public static int server_scheduled_mentainance_message3 = R.string.server_scheduled_mentainance_message3;
    public static int server_scheduled_mentainance_message_on_for_date = R.string.server_scheduled_mentainance_message_on_for_date;
    public static int server_unreachable_message = R.string.server_unreachable_message;
    public static int activity_text = R.string.activity_text;
    public static int client_text = R.string.client_text;
    public static int project_text = R.string.project_text;
    public static int task_text = R.string.task_text;
}
