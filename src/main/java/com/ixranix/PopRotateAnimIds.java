/*
 * Eight int literals for pop, rotate and slide names, kept in public static non-final fields like
 * the other holders.
 */
package com.ixranix;

public abstract class PopRotateAnimIds {
  public static int popin = 2130837538;

  public static int popout = 2130837539;

  public static int rotate_left_in = 2130837540;

  public static int rotate_left_out = 2130837541;

  public static int rotate_right_in = 2130837542;

  public static int rotate_right_out = 2130837543;

  public static int slidein = 2130837544;

  public static int slideout = 2130837545;
}
