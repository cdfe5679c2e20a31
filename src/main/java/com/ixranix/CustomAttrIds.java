package com.ixranix;

/**
 * Resource ids for custom view attributes. Because the fields are not final, callers read each
 * value at run time instead of getting a copy fixed at compile time.
 */
public abstract class CustomAttrIds {
  public static int centered = 2130903227;

  public static int fillColor = 2130903532;

  public static int minimum_precision = 2130903876;

  public static int numberType = 2130903940;

  public static int pageColor = 2130903962;

  public static int radius = 2130904022;

  public static int selectedColor = 2130904055;

  public static int snap = 2130904119;

  public static int strokeColor = 2130904153;

  public static int strokeWidth = 2130904155;

  public static int timerLayoutHeight = 2130904299;

  public static int timerTextColor = 2130904300;

  public static int timerTextSize = 2130904301;

  public static int unselectedColor = 2130904365;

  public static int vpiCirclePageIndicatorStyle = 2130904383;

  public static int vpiIconPageIndicatorStyle = 2130904384;

  public static int vpiLinePageIndicatorStyle = 2130904385;

  public static int vpiTabPageIndicatorStyle = 2130904386;

  public static int vpiTitlePageIndicatorStyle = 2130904387;

  public static int vpiUnderlinePageIndicatorStyle = 2130904388;
}
