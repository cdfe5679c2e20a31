/*
 * Clears the app-wide IxraNixApp.isKeyBoardDisplayed flag when the IME reports Done; other actions
 * leave the flag as it is, and returning false keeps the platform's default Done handling.
 */
package com.ixranix.timesheet.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixranix.IxraNixApp;

    public final class KeyboardDismissListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId== EditorInfo.IME_ACTION_DONE ){
                IxraNixApp.isKeyBoardDisplayed=false;
            }
            return false;
        }
    }
