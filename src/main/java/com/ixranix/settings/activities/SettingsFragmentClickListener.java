/*
 * Routes clicks on the privacy policy link or the logout button to SettingsFragment, using the
 * index fixed at construction.
 */
package com.ixranix.settings.activities;

import android.view.View;

public final class SettingsFragmentClickListener implements View.OnClickListener {
    public final int index;

    public final SettingsFragment fragment;

    public SettingsFragmentClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(index) {
            // Every index other than 0, including the 1 used for the logout button, goes to
            // logout.
            default:
                SettingsFragment.forwardLogoutClick(fragment, v);
                break;
            case 0:
                SettingsFragment.forwardPrivacyClick(fragment, v);
                break;
        }
    }
}
