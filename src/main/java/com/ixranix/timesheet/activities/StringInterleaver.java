/*
 * Interleaves two strings character by character; the first must be the same length or exactly one
 * longer. For example, "abc" and "xy" give "axbyc".
 */
package com.ixranix.timesheet.activities;

public abstract class StringInterleaver {
    public static String interleave(String first, String second) {
        int diff = first.length() - second.length();
        // A diff of 0 or 1 is accepted; anything else, including a longer second string, throws.
        if (diff >= 0 && diff <= 1) {
            StringBuilder sb = new StringBuilder(first.length() + second.length());
            for (int i = 0; i < first.length(); i++) {
                sb.append(first.charAt(i));
                // Skips the second string on the last step when the first is one character longer.
                if (second.length() > i) {
                    sb.append(second.charAt(i));
                }
            }
            return sb.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }
}
