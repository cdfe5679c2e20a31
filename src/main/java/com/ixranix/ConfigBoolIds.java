/*
 * Holds three int literals, one of which, isTablet, UIUtil.setOrientationForDevice passes to
 * Resources.getBoolean to choose between sensor-based orientation and locked portrait.
 */
package com.ixranix;

public abstract class ConfigBoolIds {
  public static int default_circle_indicator_centered = 2130968578;

  public static int default_circle_indicator_snap = 2130968579;

  public static int isTablet = 2130968583;
}
