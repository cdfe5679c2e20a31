/*
 * A single listener class serves three clickable views of the copy screen. It keeps the fragment
 * and a fixed action code, and forwards the click and its view to one of three static handlers on
 * CrewCopyFragment.
 */
package com.ixranix.galralia.view;

import android.view.View;

/**
 * Routes clicks in the crew copy screen; the action picks the handler.
 */
public final class CrewCopyClickListener implements View.OnClickListener {
    private final int action;

    private final CrewCopyFragment fragment;

    public CrewCopyClickListener(CrewCopyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the date handler and 1 to copy options. Every other code goes to copy previous
        // day.
        switch (action) {
            case 0:
                CrewCopyFragment.onDateClickListener(fragment, view);
                break;
            case 1:
                CrewCopyFragment.onCopyOptionsClickListener(fragment, view);
                break;
            default:
                CrewCopyFragment.onCopyPreviousDayClickListener(fragment, view);
                break;
        }
    }
}
