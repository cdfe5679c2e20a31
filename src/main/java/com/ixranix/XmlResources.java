/*
 * Holds resource ids for seven XML resources, each exposed as a static int field for lookup by id.
 */
package com.ixranix;

/**
 * Class containing xml resource IDs.
 */
public abstract class XmlResources {

    public static int app_restrictions = 2132017152;
    public static int custom_number_keypad = 2132017153;
    public static int data_extraction_rules = 2132017154;
    public static int keyboard_next_disabled = 2132017155;
    public static int keyboard_previous_disabled = 2132017156;
    public static int keyboard_previous_next_enabled = 2132017157;
    public static int provider_path = 2132017158;
}
