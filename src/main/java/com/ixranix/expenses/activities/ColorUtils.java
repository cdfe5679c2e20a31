/*
 * Color helpers that resolve theme color attributes to concrete color ints, judge whether a color
 * is light by its CIE luminance, and blend a color over a background at reduced alpha.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixranix.timesheet.activities.ThemeAttributeUtils;

public abstract class ColorUtils {
    /**
     * Per-thread scratch array of three doubles that isLightColor reuses so each call avoids
     * allocating; it is created lazily the first time each thread uses it.
     */
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal();

    /**
     * If the attribute names a resource, the color is read from that resource; otherwise the
     * attribute's inline data is used. The colorId argument is returned as-is only when the
     * attribute lookup gives null.
     */
    public static int resolveColorAttr(Context context, int colorAttributeResourceId, int colorId) {
        Integer color = null;
        TypedValue colorAttribute = ThemeAttributeUtils.getThemeAttributeValue(context, colorAttributeResourceId);
        if (colorAttribute != null) {
            color = (colorAttribute.resourceId != 0) ? ContextCompat.getColor(context, colorAttribute.resourceId)
                    : colorAttribute.data;
        }
        return color != null ? color : colorId;
    }

    public static int resolveViewColorAttr(View view, int colorAttributeResourceId) {
        Context context = view.getContext();
        // Unlike resolveColorAttr there is no fallback value; lookup failure is left to
        // getThemeAttributeValueOrThrow, which is given the view's canonical class name.
        TypedValue colorAttribute = ThemeAttributeUtils.getThemeAttributeValueOrThrow(view.getContext(), colorAttributeResourceId,
                view.getClass().getCanonicalName());
        int colorId = colorAttribute.resourceId;
        int color;
        if (colorId != 0) {
            color = ContextCompat.getColor(context, colorId);
        } else {
            color = colorAttribute.data;
        }
        return color;
    }

    // Converts the color to CIE XYZ (sRGB linearised) and treats it as light when Y / 100 exceeds 0.5
    public static boolean isLightColor(int i) {
        // Zero returns false without any computation; for other values alpha is ignored and only
        // the RGB channels are used.
        if (i != 0) {
            ThreadLocal tempArray = TEMP_ARRAY;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(i);
            int green = Color.green(i);
            int blue = Color.blue(i);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is linearised: values below 0.04045 are divided by 12.92, others go
            // through the 2.4-power curve. For example, 255 gives 1.0 and 0 gives 0.
            double sr = red / 255.0;
            double r;
            if (sr < 0.04045) {
                r = sr / 12.92;
            } else {
                r = Math.pow((sr + 0.055) / 1.055, 2.4);
            }
            double sg = green / 255.0;
            double g;
            if (sg < 0.04045) {
                g = sg / 12.92;
            } else {
                g = Math.pow((sg + 0.055) / 1.055, 2.4);
            }
            double sb = blue / 255.0;
            double b;
            if (sb < 0.04045) {
                b = sb / 12.92;
            } else {
                b = Math.pow((sb + 0.055) / 1.055, 2.4);
            }
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
            double y = xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
            // Only Y decides the result; X and Z are stored but not read here. Opaque white gives
            // Y = 100, so 1.0 > 0.5 returns true. A grey of 128 per channel gives about 0.216,
            // which returns false.
            if (y / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales the color's existing alpha by f, rounded, then composites the result over
     * backgroundColor. For example, f = 0.5 on an opaque color gives alpha round(127.5) = 128.
     */
    public static int withAlpha(float f, int backgroundColor, int color) {
        int i3 = color;
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(i3, Math.round(((float) Color.alpha(i3)) * f)), backgroundColor);
    }
}
