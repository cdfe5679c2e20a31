/*
 * Editor-action listener that forwards IME actions to a static handler chosen by type code, and
 * returns that handler's result as whether the action was consumed. Codes 0 and 1 handle the
 * username and password fields and need the activity to be a LoginActivity. Any other code needs
 * an MFAActivity. A mismatched activity throws ClassCastException.
 */
package com.ixranix.login.activities;

import android.view.KeyEvent;
import android.widget.TextView;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionType;
    public final LoginParentActivity activity;

    public LoginEditorActionListener(LoginParentActivity loginParentActivity, int i) {
        this.actionType = i;
        this.activity = loginParentActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (actionType) {
            case 0:
                return LoginActivity.onUsernameEditorAction((LoginActivity) activity, textView, i, keyEvent);
            case 1:
                return LoginActivity.onPasswordEditorAction((LoginActivity) activity, textView, i, keyEvent);
            default:
                return MFAActivity.onEditorAction((MFAActivity) activity, textView, i, keyEvent);
        }
    }
}
