/*
 * Click handler that hides the given layout with View.GONE, so the layout no longer takes up
 * space.
 */
package com.ixranix.customviews;

import android.view.View;
import android.widget.RelativeLayout;

public final class HideOnClickListener implements View.OnClickListener {
    /**
     * Only picks the branch taken in onClick; every value ends in hiding the layout.
     */
    public final int mode;
    public final RelativeLayout layout;

    public HideOnClickListener(RelativeLayout relativeLayout, int mode) {
        this.mode = mode;
        this.layout = relativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View layout = this.layout;
        switch (this.mode) {
            case 0: {
                layout.setVisibility(View.GONE);
                return;
            }
            default: {
                layout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
