/*
 * Shows the help tip for the timesheet day view. It marks the tip as shown on the fragment, makes
 * the mask layer visible, and anchors the popup to the help button when the screen can still show
 * it. It then clears the add-task button's action view and persists a true flag under the
 * fragment's helpTipKey.
 */
package com.ixranix.timesheet.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

import com.ixranix.customviews.QuickActionPopup;
import com.ixranix.utils.AppUtils;

public final class HelpTipRunnable implements Runnable {

    public final QuickActionPopup helpTipPresenter;

    public final ImageButton helpTipButton;

    public final TimesheetDayViewsFragment fragment;

    public final SharedPreferences preferences;

    public HelpTipRunnable(TimesheetDayViewsFragment outerObj, ImageButton helpButton, QuickActionPopup popupMenu, SharedPreferences sharedPrefs) {
        this.fragment = outerObj;
        this.helpTipButton = helpButton;
        this.helpTipPresenter = popupMenu;
        this.preferences = sharedPrefs;
    }

    @Override
    public final void run() {

        fragment.hasBeenShown = true;

        fragment.maskLayout.setVisibility(View.VISIBLE);

        if (helpTipButton != null) {

            if (fragment.addTaskbutton != null) {

                if (fragment != null && fragment.getActivity() != null && AppUtils.isActivityAlive(fragment.getActivity())) {

                    // Skipped when the activity is no longer alive, because a popup cannot be
                    // shown over a finishing window.
                    helpTipPresenter.showAnchoredTo(helpTipButton);
                }

                fragment.addTaskbutton.setActionView(null);
            }

        }

        if (fragment.addTaskbutton != null) {
            fragment.addTaskbutton.setActionView(null);
        }

        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(fragment.helpTipKey, true);
        // commit() writes synchronously on the calling thread, so the flag is stored before run()
        // returns.
        editor.commit();
    }
}
