/*
 * Holds styleable attribute tables for four custom views. Each int array lists attribute resource
 * ids. Each constant named after an array plus an attribute is that attribute's position within
 * the array, used to pick the value out of attributes obtained with the array.
 */
package com.ixranix;

/**
 * Class containing styleable resource IDs.
 */
public abstract class StyleableResources {

    /**
     * Three entries, addressed by indices 0 to 2 below.
     */
    public static int[] BaseCountUpTimer = {2130904299, 2130904300, 2130904301};
    public static int BaseCountUpTimer_timerLayoutHeight = 0;
    public static int BaseCountUpTimer_timerTextColor = 1;
    public static int BaseCountUpTimer_timerTextSize = 2;
    public static int[] CirclePageIndicator = {16842948, 16842964, 2130903227, 2130903532, 2130903962, 2130904022,
            2130904119, 2130904153, 2130904155};
    /**
     * Indices follow array order, not declaration order: android_background is 1 and
     * android_orientation is 0.
     */
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_fillColor = 3;
    public static int CirclePageIndicator_pageColor = 4;
    public static int CirclePageIndicator_radius = 5;
    public static int CirclePageIndicator_snap = 6;
    public static int CirclePageIndicator_strokeColor = 7;
    public static int CirclePageIndicator_strokeWidth = 8;
    public static int[] LocalizedNumericEditText = {2130903876, 2130903940};
    public static int LocalizedNumericEditText_minimum_precision = 0;
    public static int LocalizedNumericEditText_numberType = 1;
    /**
     * Six entries, one per indicator style, addressed by indices 0 to 5.
     */
    public static int[] ViewPagerIndicator = {2130904383, 2130904384, 2130904385, 2130904386, 2130904387, 2130904388};
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
}
