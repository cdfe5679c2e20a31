package com.ixranix;

/**
 * Animation resource ids of the kind addFragmentWithAnimations takes as enter, exit and pop ids.
 * The fields are static but not final.
 */
public abstract class TransitionAnimIds {
  public static int break_right_in = 2130771980;

  public static int break_right_out = 2130771981;

  public static int grow_from_bottom = 2130771999;

  public static int grow_from_bottomleft_to_topright = 2130772000;

  public static int grow_from_bottomright_to_topleft = 2130772001;

  public static int grow_from_top = 2130772002;

  public static int grow_from_topleft_to_bottomright = 2130772003;

  public static int grow_from_topright_to_bottomleft = 2130772004;

  public static int left_in = 2130772005;

  public static int left_out = 2130772006;

  public static int listitemslidedown = 2130772011;

  public static int rail = 2130772023;

  public static int right_in = 2130772024;

  public static int right_out = 2130772025;

  public static int shrink_from_bottom = 2130772026;

  public static int shrink_from_bottomleft_to_topright = 2130772027;

  public static int shrink_from_bottomright_to_topleft = 2130772028;

  public static int shrink_from_top = 2130772029;

  public static int shrink_from_topleft_to_bottomright = 2130772030;

  public static int shrink_from_topright_to_bottomleft = 2130772031;
}
