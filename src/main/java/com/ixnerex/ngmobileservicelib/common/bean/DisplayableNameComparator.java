package com.ixnerex.ngmobileservicelib.common.bean;

import java.util.Comparator;

/**
 * Orders choices by display text, ignoring case; a missing text sorts first.
 */
public class DisplayableNameComparator implements Comparator<DisplayableName> {
    @Override
    public int compare(DisplayableName first, DisplayableName second) {
        String a = first == null || first.getDisplayText() == null ? "" : first.getDisplayText();
        String b = second == null || second.getDisplayText() == null ? "" : second.getDisplayText();
        return a.compareToIgnoreCase(b);
    }
}
