/*
 * Callback with no arguments and no result, used to signal a time-entry change.
 */
package com.ixranix.widget.inout.view;

public interface InOutTimeEntryChangeListener {
    void onInOutTimeEntryChange();
}
