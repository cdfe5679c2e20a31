package com.ixranix.evtemex.activities;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Static helper holder. resolveAttributeId reads attr from the Animation_Activity style resource
 * rather than the theme alone. It returns -1 when that style gives no resource.
 */
public abstract class ThemeAttributes {

    /**
     * Resolves the resource ID of an attribute for the given context.
     *
     * @param context The context from which to resolve the attribute.
     * @param attr The attribute ID to resolve.
     * @return The resource ID of the specified attribute, or -1 if not found.
     */
    public static int resolveAttributeId(final Context context,
                                         final int attr) {
        // Obtain styled attributes from the given context using the specified attribute ID
        TypedArray taa = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});

        // Resolve the resource ID of the attribute, with a default value of -1 if not found
        int value = taa.getResourceId(0, -1);

        // Recycle the TypedArray object to free up resources
        taa.recycle();

        // Return the resolved resource ID
        return value;
    }
}
