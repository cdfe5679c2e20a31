/*
 * Applies the system font weight adjustment to a typeface on Android 12 and later.
 * adjustTypefaceWeight returns a new typeface, or null when the API level is too low, the
 * adjustment is undefined or zero, or the typeface is null, so callers must read null as no
 * change.
 */
package com.ixranix.timesheet.activities;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import com.ixranix.expenses.activities.RangeClamp;

public abstract class TypefaceWeightUtils {

    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || configuration.fontWeightAdjustment == Configuration
                .FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        if (configuration.fontWeightAdjustment != 0) {
            if (typeface != null) {
                int weight = typeface.getWeight();
                // The weight plus the adjustment is passed to RangeClamp.clamp with bounds 1 and
                // 1000, e.g. 400 + 300 gives 700, and italic style is kept.
                int adjustedWeight = RangeClamp.clamp(weight + configuration.fontWeightAdjustment, 1, 1000);

                return Typeface.create(typeface, adjustedWeight, typeface.isItalic());
            }
        }
        // No adjustment when it is 0 or there is no typeface
        return null;
    }
}
