package com.ixranix.widget.inout.view;

/**
 * Kind 0 handles a new in/out entry, 1 adds a time entry and 2 submits. Any other value goes to
 * the DST indicator handler.
 */
public final class InOutDayOverviewClickListener implements android.view.View.OnClickListener {

    public InOutDayOverviewClickListener(InOutDayOverviewFragment f, int kind) { this.kind = kind; this.f = f; }

    public final InOutDayOverviewFragment f;

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: f.onClickNewInoutEntryLayout(); break;
            case 1: f.onAddTimeEntryClick(); break;
            case 2: f.onSubmitTimeEntryClick(); break;
            default: f.onDSTIndicatorClick(); break;
        }
    }

    public final int kind;

}
