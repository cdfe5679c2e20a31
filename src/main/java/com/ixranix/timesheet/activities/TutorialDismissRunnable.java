/*
 * Marks the fragment's tutorial as shown and makes its mask layout visible. It shows the
 * quick-action popup on the anchor button only when both buttons exist and the activity is alive.
 * It then stores true under preferenceKey so the flag outlasts the fragment.
 */
package com.ixranix.timesheet.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

import com.ixranix.customviews.QuickActionPopup;
import com.ixranix.utils.AppUtils;

public final class TutorialDismissRunnable implements Runnable {
    public final InOutFragment fragment;
    public final ImageButton anchorButton;
    public final QuickActionPopup popup;
    public final SharedPreferences preferences;
    public final String preferenceKey;

    public TutorialDismissRunnable(InOutFragment inOutFragment, ImageButton anchorButton, QuickActionPopup quickActionPopup, SharedPreferences sharedPreferences, String str) {
        fragment = inOutFragment;
        this.anchorButton = anchorButton;
        popup = quickActionPopup;
        preferences = sharedPreferences;
        preferenceKey = str;
    }

    @Override
    public final void run() {
        fragment.hasBeenShown = true;
        fragment.maskLayout.setVisibility(View.VISIBLE);
        // The two null checks gate both the popup and clearing the action view. The activity check
        // gates only the popup.
        if (anchorButton != null && fragment.addTaskbutton != null) {
            if (fragment.getActivity() != null && AppUtils.isActivityAlive(fragment.getActivity())) {
                popup.showAnchoredTo(anchorButton);
            }
            fragment.addTaskbutton.setActionView(null);
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(preferenceKey, true);
        // commit writes the preference synchronously on the calling thread.
        edit.commit();
    }
}
