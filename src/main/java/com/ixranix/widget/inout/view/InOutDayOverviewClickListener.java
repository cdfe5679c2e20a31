/*
 * One listener class serves four controls of the day overview fragment. The kind fixed at
 * construction picks the handler: 0 opens the new-entry layout, 1 adds, 2 submits, and any other
 * value opens the DST indicator.
 */
package com.ixranix.widget.inout.view;

public final class InOutDayOverviewClickListener implements android.view.View.OnClickListener {

    public InOutDayOverviewClickListener(InOutDayOverviewFragment fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    public final InOutDayOverviewFragment fragment;

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: fragment.onClickNewInoutEntryLayout(); break;
            case 1: fragment.onAddTimeEntryClick(); break;
            case 2: fragment.onSubmitTimeEntryClick(); break;
            default: fragment.onDSTIndicatorClick(); break;
        }
    }

    public final int kind;

}
