/*
 * Handles both buttons of the touch ID turn-off confirmation dialog. It chooses the action from
 * the index given at construction, not from the which argument.
 */
package com.ixranix.settings.activities;

import android.content.DialogInterface;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;

    public final SettingsFragment fragment;

    public SettingsDialogClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch(index) {
            // Any index other than 0, including the 1 given to the 'no' button, puts the switch
            // back to checked.
            default:
                dialog.dismiss();
                fragment.binding.touchIdSwitch.setChecked(true);
                break;
            // Index 0 removes the stored association, and the switch is already unchecked.
            case 0:
                dialog.dismiss();
                fragment.touchIdUtil.setTouchIdAssociation(false);
                break;
        }
    }
}
