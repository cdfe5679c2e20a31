/*
 * Copies four R.raw ints into same-named public static, non-final fields.
 */
package com.ixranix;

public abstract class Slides {
    public static int slide1 = R.raw.slide1;
    public static int slide2 = R.raw.slide2;
    public static int slide3 = R.raw.slide3;
    public static int slide4 = R.raw.slide4;
}
