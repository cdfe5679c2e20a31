/*
 * Runs once as a task on the InOutFragment it is given, in a fixed order: it flags the tip as
 * shown, reveals the mask, anchors the popup, clears the add-task action view and saves the
 * preference.
 */
package com.ixranix.timesheet.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

import com.ixranix.customviews.QuickActionPopup;
import com.ixranix.utils.AppUtils;

/**
 * Shows the in/out screen's help tip over its mask, anchored to the add-task button, and stores
 * under the given key that it has been shown.
 */
public final class ShowHelpTipRunnable implements Runnable {

    public final InOutFragment fragment;

    public final ImageButton helpTipButton;

    public final QuickActionPopup helpTip;

    public final SharedPreferences preferences;

    public final String preferenceKey;

    public ShowHelpTipRunnable(InOutFragment fragment, ImageButton helpTipButton, QuickActionPopup helpTip,
            SharedPreferences preferences, String preferenceKey) {
        this.fragment = fragment;
        this.helpTipButton = helpTipButton;
        this.helpTip = helpTip;
        this.preferences = preferences;
        this.preferenceKey = preferenceKey;
    }

    @Override
    public final void run() {
        // The flag and the mask change before the liveness check, so they are set even when no
        // popup appears.
        fragment.hasBeenShown = true;
        fragment.maskLayout.setVisibility(View.VISIBLE);
        if (helpTipButton != null && fragment.getActivity() != null && AppUtils.isActivityAlive(fragment.getActivity())) {
            helpTip.showAnchoredTo(helpTipButton);
        }
        if (fragment.addTaskbutton != null) {
            fragment.addTaskbutton.setActionView(null);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(preferenceKey, true);
        // commit writes synchronously, and it runs whether or not the popup was shown, so a null
        // button or a finished activity still records the tip as seen.
        editor.commit();
    }
}
