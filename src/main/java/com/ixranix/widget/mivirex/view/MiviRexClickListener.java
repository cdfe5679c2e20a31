/*
 * Routes a click on a view to one of four handler methods on MiviRexDayOverviewFragment. An
 * integer fixed at construction picks the handler, and the stored details object is passed on with
 * the clicked view.
 */
package com.ixranix.widget.mivirex.view;

import android.view.View;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

public final class MiviRexClickListener implements View.OnClickListener {
    public final int clickAction;
    public final MiviRexDayOverviewFragment fragment;
    public final ObjectExtensionFieldValueDetails1 details;

    /**
     * Nothing is checked for null here, so a null fragment only fails when a click arrives and a
     * handler is called on it.
     */
    public MiviRexClickListener(MiviRexDayOverviewFragment miviRexDayOverviewFragment, ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = miviRexDayOverviewFragment;
        this.details = objectExtensionFieldValueDetails1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onTagClick, 1 calls onFileAttachmentClick and 2 calls onLinkClick; any other
        // value, such as 3 or -1, falls through to onPlaceSearchClick.
        switch (this.clickAction) {
            case 0:
                this.fragment.onTagClick(this.details, view);
                break;
            case 1:
                this.fragment.onFileAttachmentClick(this.details, view);
                break;
            case 2:
                this.fragment.onLinkClick(this.details, view);
                break;
            default:
                this.fragment.onPlaceSearchClick(this.details, view);
                break;
        }
    }
}
