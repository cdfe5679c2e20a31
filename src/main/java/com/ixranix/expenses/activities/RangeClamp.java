/*
 * Clamps value to min..max: clamp(12, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
 */
package com.ixranix.expenses.activities;

public abstract class RangeClamp {

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
