/*
 * Helpers for character radix and comparison. checkRadix accepts values from 2 to 36 inclusive and
 * throws IllegalArgumentException for anything else. charEquals compares two characters,
 * optionally ignoring case.
 */
package com.ixranix.expenses.activities;

import ranges.NumberRange;

public abstract class CharRadixKt {
    public static void checkRadix(final int n) {
        // The upper bound is exclusive, so 36 passes and 37 throws.
        if (2 <= n && n < 37) {
            return;
        }
        throw new IllegalArgumentException(com.google.common.base.StringListHelpers.builderWithNumber(n, "radix ", " was not in valid range ")
                .append(new NumberRange(2, 36, 1)).toString());
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        // The lowercase check also matches characters whose uppercase forms differ but share a
        // lowercase form; for example, 'a' and 'A' match through the uppercase check.
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }
}
