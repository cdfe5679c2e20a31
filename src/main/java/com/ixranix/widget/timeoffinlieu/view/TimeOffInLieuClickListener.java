/*
 * Routes a click to one of three static dispatch methods on TimeOffInLieuDetailsFragment, chosen
 * by the type code fixed at construction, so a single listener class can serve several views of
 * the same fragment.
 */
package com.ixranix.widget.timeoffinlieu.view;

import android.view.View;

public final class TimeOffInLieuClickListener implements View.OnClickListener {
    public final int type;
    public final TimeOffInLieuDetailsFragment fragment;

    public TimeOffInLieuClickListener(TimeOffInLieuDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                TimeOffInLieuDetailsFragment.dispatchElectHoursClick(fragment, view);
                break;
            }
            case 1: {
                TimeOffInLieuDetailsFragment.dispatchDepositHoursClick(fragment, view);
                break;
            }
            // Any code other than 0 or 1 lands here, so type 2 and type -1 both open the time-off
            // type handling.
            default: {
                TimeOffInLieuDetailsFragment.dispatchTimeOffTypeClick(fragment, view);
                break;
            }
        }
    }
}
