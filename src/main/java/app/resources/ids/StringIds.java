/*
 * Maps names to integer identifiers through public static int fields that callers read through the
 * class, such as StringIds.app_name. The class holds no logic and no instance state. Every value
 * is distinct, and the values rise strictly in declaration order. The fields are not final, so any
 * code could reassign one at runtime, and every later reader would then see the new value.
 */
package app.resources.ids;

/**
 * Declared abstract, so it cannot be created with new; every member is static and is read through
 * the class itself.
 */
public abstract class StringIds {
    /**
     * Values are not consecutive, so code must not derive one identifier from another by adding an
     * offset; app_name, for example, is 56 above this one.
     */
    public static int activity_text = 2131820576;
    public static int app_name = 2131820632;
    public static int audit_activity_label = 2131820678;
    /**
     * From audit_added through audit_format_rounded_to_punch_time the values run one apart,
     * 2131820679 up to 2131820698, twenty fields in all.
     */
    public static int audit_added = 2131820679;
    public static int audit_break_type_label = 2131820680;
    public static int audit_deleted = 2131820681;
    public static int audit_edited_to = 2131820682;
    /**
     * The audit_format_ names combine the parts nonewpunchtime, nopunchtype (also spelled
     * nopuchtype and nonepunchtype) and nonewactivityorbreaktype with a suffix of with_location or
     * with_nolocation.
     */
    public static int audit_format_newactivityorbreaktype_with_location = 2131820683;
    public static int audit_format_newactivityorbreaktype_with_nolocation = 2131820684;
    public static int audit_format_nonewactivityorbreaktype_with_location = 2131820685;
    public static int audit_format_nonewactivityorbreaktype_with_nolocation = 2131820686;
    public static int audit_format_nonewpunchtime__nonepunchtype_nonewactivityorbreaktype_with_nolocation = 2131820687;
    public static int audit_format_nonewpunchtime_nonewactivityorbreaktype_with_location = 2131820688;
    public static int audit_format_nonewpunchtime_nonewactivityorbreaktype_with_nolocation = 2131820689;
    public static int audit_format_nonewpunchtime_nopuchtype_with_location = 2131820690;
    public static int audit_format_nonewpunchtime_nopunchtype_with_nolocation = 2131820691;
    public static int audit_format_nonewpunchtime_with_location = 2131820692;
    public static int audit_format_nonewpunchtime_with_nolocation = 2131820693;
    public static int audit_format_nopunchtype_nonewactivityorbreaktype_with_location = 2131820694;
    public static int audit_format_nopunchtype_nonewactivityorbreaktype_with_nolocation = 2131820695;
    public static int audit_format_nopunchtype_with_location = 2131820696;
    public static int audit_format_nopunchtype_with_nolocation = 2131820697;
    public static int audit_format_rounded_to_punch_time = 2131820698;
    /**
     * The sequence skips 2131820699 between the previous field and this one, so even neighbouring
     * entries need not be one apart.
     */
    public static int audit_no_activity = 2131820700;
    public static int audit_origional_time = 2131820701;
    /**
     * Format fields come as an unsuffixed variant plus variants ending in 0_23hr or 24hr.
     */
    public static int audit_punch_time_datetime_format = 2131820702;
    public static int audit_punch_time_datetime_format_0_23hr = 2131820703;
    public static int audit_punch_type_break = 2131820704;
    public static int audit_punch_type_in = 2131820705;
    public static int audit_punch_type_out = 2131820706;
    public static int audit_punch_type_transfer = 2131820707;
    public static int audit_timestamp_dateonly_format = 2131820708;
    public static int audit_timestamp_datetime_format = 2131820709;
    public static int audit_timestamp_datetime_format_24hr = 2131820710;
    public static int audit_timestamp_timeonly_format = 2131820711;
    public static int audit_timestamp_timeonly_format_0_23hr = 2131820712;
    public static int audit_timestamp_timeonly_format_24hr = 2131820713;
    public static int audit_via_cc = 2131820714;
    public static int audit_via_mobile = 2131820715;
    public static int audit_via_web = 2131820716;
    public static int authenticationfailed = 2131820718;
    public static int break_text = 2131820759;
    public static int client_text = 2131820798;
    public static int companydisabled = 2131820836;
    public static int currentgenusermessage = 2131820869;
    public static int customserviceerrormessage = 2131820870;
    public static int dialog_ok_msg_text = 2131820918;
    public static int duplicateclockname = 2131820932;
    public static int error_fetching_location = 2131820976;
    public static int error_msg_text = 2131820978;
    /**
     * Values jump by 102 from the previous field here.
     */
    public static int invalidauthserviceprovider = 2131821080;
    public static int invalidusernameorpassword = 2131821081;
    public static int networkconnectionerrormessage = 2131821300;
    public static int notacloudclockadmin = 2131821348;
    public static int passwordexpired = 2131821390;
    public static int play_services_not_installed_msg = 2131821409;
    public static int project_text = 2131821431;
    public static int punch_clock_in_text = 2131821449;
    public static int punch_clock_out_text = 2131821450;
    public static int punch_transfer_text = 2131821476;
    public static int punch_with_text = 2131821485;
    public static int samluser = 2131821538;
    /**
     * The three server_scheduled_mentainance_ fields and server_unreachable_message run
     * consecutively, from 2131821582 to 2131821585.
     */
    public static int server_scheduled_mentainance_message1 = 2131821582;
    public static int server_scheduled_mentainance_message3 = 2131821583;
    public static int server_scheduled_mentainance_message_on_for_date = 2131821584;
    public static int server_unreachable_message = 2131821585;
    public static int session_timeout = 2131821588;
    public static int system = 2131821647;
    public static int task_text = 2131821651;
    public static int technicalerrormessage = 2131821668;
    public static int tenantunauthorized = 2131821670;
    public static int to = 2131821800;
    public static int unknowncompany = 2131821825;
    public static int userdisabled = 2131821835;
    /**
     * Largest value in the class, one above userdisabled.
     */
    public static int userunauthorized = 2131821836;
}
