/*
 * Forwards a click to one of three static AmbiguousTimeDialogFragment handlers, chosen by the
 * actionId fixed at construction, passing the stored fragment and the clicked view.
 */
package com.ixranix.widget.common.view;

import android.view.View;

public final class AmbiguousTimeDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final AmbiguousTimeDialogFragment fragment;

    public AmbiguousTimeDialogClickListener(AmbiguousTimeDialogFragment ambiguousTimeDialogFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = ambiguousTimeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to the set-time button handler and 1 to the daylight checkbox handler; every
        // other id, such as 2 or -1, goes to the standard checkbox handler.
        switch (this.actionId) {
            case 0:
                AmbiguousTimeDialogFragment.onSetTimeButtonClick(this.fragment, view);
                return;
            case 1:
                AmbiguousTimeDialogFragment.onDaylightCheckBoxClick(this.fragment, view);
                return;
            default:
                AmbiguousTimeDialogFragment.onStandardCheckBoxClick(this.fragment, view);
                return;
        }
    }
}
