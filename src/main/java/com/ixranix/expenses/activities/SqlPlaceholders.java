package com.ixranix.expenses.activities;

/**
 * A class for assisting with formatting SQL placeholders.
 **/
public abstract class SqlPlaceholders {

    /**
     * Assembles a repeating comma-separated list of placeholders.
     *
     * @param outputStringBuilder The string builder to use when creating the resulting
     *                            placeholder list
     * @param numPlaceholders     How many placeholders should be repeated in the list:
     *                             n -> ?,?,?,...?
     */
    public static void appendPlaceholders(StringBuilder outputStringBuilder, int numPlaceholders) {
        // A zero or negative count appends nothing. Example: 3 appends "?,?,?", with no trailing
        // comma.
        if (numPlaceholders <= 0) return;
        // Insert the first row;
        outputStringBuilder.append("?");
        // Repeat for the rest of the placeholders (if any)
        for (int i = 1; i < numPlaceholders; ++i) {
            outputStringBuilder.append(",").append("?");
        }
    }
}
