/*
 * Static helper that applies a tint colour to a drawable through DrawableTintCompat.setTint.
 */
package com.ixranix.expenses.activities;

import android.graphics.drawable.Drawable;

import graphics.DrawableTintCompat;

public abstract class DrawableTintHelper {
    public static void tintDrawable(Drawable drawable, int i) {
        DrawableTintCompat.setTint(drawable, i);
    }
}
