/*
 * Callback taking a selection code, a Calendar and a String value.
 */
package com.ixranix.widget.common.view;

import java.util.Calendar;

public interface AmbiguousTimeSelectionListener {
    void onAmbiguousTimeSelection(int selection, Calendar calendar, String value);
}
