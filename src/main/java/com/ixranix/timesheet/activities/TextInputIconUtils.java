/*
 * Styling helpers for a CheckableImageButton icon inside a Material TextInputLayout: they tint its
 * drawable, map an int to an ImageView.ScaleType, and set its clickable, focusable and
 * accessibility state from the listeners it has. When a tint list is stateful, both tint methods
 * resolve it to a single colour from the layout's drawable state followed by the button's. They
 * must therefore be called again whenever either state changes.
 */
package com.ixranix.timesheet.activities;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class TextInputIconUtils {
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Mutating first gives this button its own drawable state, so the tint does not spread
            // to other drawables that share the same resource.
            drawable = drawable.mutate();
            // A null or stateless list is applied as it is, and a null list clears the tint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Joins the two state sets with the layout first, so layout states a, b and button
                // state c give a, b, c; getColorForState falls back to the list's default colour
                // when nothing matches.
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // mutate can return a new instance, and that instance must be set back on the button for
        // the tint to show.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static void applyTintForState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Does nothing for a missing drawable or a null or stateless list, so any earlier tint
        // stays in place.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
            Drawable mutate = drawable.mutate();
            DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    public static ImageView.ScaleType scaleTypeFor(int i) {
        // Values 0 to 6 select the listed types; 4 and any value outside that range give CENTER.
        switch (i) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        // The button is focusable if it has either listener, but it is clickable and pressable
        // only with a click listener and long-clickable only with a long-click listener; the
        // long-click listener is only checked here, not attached.
        boolean interactive = hasOnClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(interactive);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES and 2 is NO, so an icon with no listeners is hidden
        // from accessibility services.
        checkableImageButton.setImportantForAccessibility(!interactive ? 2 : 1);
    }
}
