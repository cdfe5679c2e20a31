/*
 * Performs one of two deferred actions on a comments fragment, picked by mode. Mode 0 refreshes
 * the time-entry UDFs on its entry view, and any other value pops the parent fragment manager's
 * back stack.
 */
package com.ixranix.timesheet.activities;

public final class ProjectTaskCommentsRunnable implements Runnable {

    public ProjectTaskCommentsRunnable(int mode, ProjectTaskCommentsEntryFragment outerObj) {
        switch(mode) {
            case 0: {
                fragment = outerObj;
                break;
            }
            default: {
                fragment = outerObj;
                break;
            }
        }
        this.mode = mode;
    }

    public final ProjectTaskCommentsEntryFragment fragment;
    public final int mode;

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                ProjectTaskCommentsEntryFragment.refreshTimeEntryUDFs(fragment, fragment.projectTaskCommentsEntryView);
                break;
            }
            default: {
                // popBackStack() only enqueues the pop, which takes effect when the fragment
                // manager runs its pending transactions.
                fragment.getParentFragmentManager().popBackStack();
                break;
            }
        }
    }
}
