package com.ixranix.timesheet.activities;

import android.content.Context;
import android.util.TypedValue;

/**
 * Static lookups of attribute values from a context's theme.
 */
public abstract class ThemeAttributeUtils {

    /**
     * Gets a TypedValue for the Resources that a given context maps to a particular attribute id.
     */
    public static TypedValue getThemeAttributeValue(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        boolean resolved =
                context.getTheme().resolveAttribute(attributeResId, typedValue, /* resolveRefs= */ true);
        // Returns null when the theme does not set the attribute.
        return resolved ? typedValue : null;
    }

    /**
     * Gets a boolean for the Resources that a given context maps to a particular attribute id.
     */
    public static boolean getThemeBooleanAttribute(
            Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = getThemeAttributeValue(context, attributeResId);
        // A missing attribute and an attribute that is not a boolean both return defaultValue.
        return typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN
                ? typedValue.data != 0
                : defaultValue;
    }

    /**
     * Gets a TypedValue for the Resources that a given context maps to a particular attribute id. If
     * the attribute is not set in the theme an IllegalArgumentException is thrown
     */
    public static TypedValue getThemeAttributeValueOrThrow(
            Context context, int attributeResId, String errorMessageComponent) {
        TypedValue value = getThemeAttributeValue(context, attributeResId);
        // The message names the caller and the attribute's resource name so the theme can be
        // fixed.
        if (value == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You "
                                    + "can either set the attribute in your theme or update your theme to inherit from "
                                    + "Theme.MaterialComponents (or a descendant).",
                            errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return value;
    }
}
