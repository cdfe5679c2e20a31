/*
 * Sends a click to the add-time-entry fragment's work tab handler when kind is 0, or to its break
 * tab handler for any other kind, passing the clicked view.
 */
package com.ixranix.widget.inout.view;

public final class InOutAddTimeEntryClickListener implements android.view.View.OnClickListener {

    public InOutAddTimeEntryClickListener(InOutAddTimeEntryFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    public final InOutAddTimeEntryFragment fragment;

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: fragment.handleWorkTabClick(v); break;
            default: fragment.handleBreakTabClick(v); break;
        }
    }

    public final int kind;

}
