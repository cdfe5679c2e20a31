package com.ixranix.widget.inout.view;

/**
 * Kind 0 routes to the work tab handler; any other value routes to the break tab handler.
 */
public final class InOutAddTimeEntryClickListener implements android.view.View.OnClickListener {

    public InOutAddTimeEntryClickListener(InOutAddTimeEntryFragment f, int kind) { this.kind = kind; this.f = f; }

    public final InOutAddTimeEntryFragment f;

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: f.handleWorkTabClick(v); break;
            default: f.handleBreakTabClick(v); break;
        }
    }

    public final int kind;

}
