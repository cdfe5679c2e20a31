/*
 * Copies each R.anim value into a same-named non-final static int when this class initializes, and
 * reassigning a field changes only this copy. Values of this kind are what
 * UIUtil.addFragmentWithAnimations passes to setCustomAnimations; there, passing -1 for both pop
 * ids makes it pass 0 for the pop animations instead.
 */
package com.ixranix;

public abstract class TransitionAnimIds {
  public static int break_right_in = R.anim.break_right_in;

  public static int break_right_out = R.anim.break_right_out;

  /**
   * grow_from and shrink_from each come in six directional variants, all separate fields with
   * their own R.anim source.
   */
  public static int grow_from_bottom = R.anim.grow_from_bottom;

  public static int grow_from_bottomleft_to_topright = R.anim.grow_from_bottomleft_to_topright;

  public static int grow_from_bottomright_to_topleft = R.anim.grow_from_bottomright_to_topleft;

  public static int grow_from_top = R.anim.grow_from_top;

  public static int grow_from_topleft_to_bottomright = R.anim.grow_from_topleft_to_bottomright;

  public static int grow_from_topright_to_bottomleft = R.anim.grow_from_topright_to_bottomleft;

  /**
   * left_in, left_out, right_in and right_out form two enter and exit pairs, which fill the
   * enterAnimId and exitAnimId parameters separately.
   */
  public static int left_in = R.anim.left_in;

  public static int left_out = R.anim.left_out;

  public static int listitemslidedown = R.anim.listitemslidedown;

  public static int rail = R.anim.rail;

  public static int right_in = R.anim.right_in;

  public static int right_out = R.anim.right_out;

  public static int shrink_from_bottom = R.anim.shrink_from_bottom;

  public static int shrink_from_bottomleft_to_topright = R.anim.shrink_from_bottomleft_to_topright;

  public static int shrink_from_bottomright_to_topleft = R.anim.shrink_from_bottomright_to_topleft;

  public static int shrink_from_top = R.anim.shrink_from_top;

  public static int shrink_from_topleft_to_bottomright = R.anim.shrink_from_topleft_to_bottomright;

  public static int shrink_from_topright_to_bottomleft = R.anim.shrink_from_topright_to_bottomleft;
}
