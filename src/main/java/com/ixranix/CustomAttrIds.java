/*
 * Gives short, non-final static names to values copied from R.attr, each set from the matching
 * R.attr field when this class initializes. Reassigning one of these fields later changes only the
 * copy here, not R.attr, and code that reads R.attr directly is unaffected. Declaring the class
 * abstract keeps it from being instantiated directly.
 */
package com.ixranix;

public abstract class CustomAttrIds {
  public static int centered = R.attr.centered;

  public static int fillColor = R.attr.fillColor;

  public static int minimum_precision = R.attr.minimum_precision;

  public static int numberType = R.attr.numberType;

  public static int pageColor = R.attr.pageColor;

  public static int radius = R.attr.radius;

  public static int selectedColor = R.attr.selectedColor;

  public static int snap = R.attr.snap;

  public static int strokeColor = R.attr.strokeColor;

  public static int strokeWidth = R.attr.strokeWidth;

  public static int timerLayoutHeight = R.attr.timerLayoutHeight;

  public static int timerTextColor = R.attr.timerTextColor;

  public static int timerTextSize = R.attr.timerTextSize;

  public static int unselectedColor = R.attr.unselectedColor;

  /**
   * The six vpi style fields are separate copies, one per R.attr entry, with nothing here linking
   * them to the indicator fields above.
   */
  public static int vpiCirclePageIndicatorStyle = R.attr.vpiCirclePageIndicatorStyle;

  public static int vpiIconPageIndicatorStyle = R.attr.vpiIconPageIndicatorStyle;

  public static int vpiLinePageIndicatorStyle = R.attr.vpiLinePageIndicatorStyle;

  public static int vpiTabPageIndicatorStyle = R.attr.vpiTabPageIndicatorStyle;

  public static int vpiTitlePageIndicatorStyle = R.attr.vpiTitlePageIndicatorStyle;

  public static int vpiUnderlinePageIndicatorStyle = R.attr.vpiUnderlinePageIndicatorStyle;
}
