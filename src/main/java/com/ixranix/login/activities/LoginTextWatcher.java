/*
 * Text watcher for a login activity field. On each text change it calls the company-name handler
 * when its type is 0, and the username handler for any other type. Its before-change and
 * after-change callbacks do nothing.
 */
package com.ixranix.login.activities;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginTextWatcher implements TextWatcher {
    public final int watcherType;
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity loginActivity, int i) {
        this.watcherType = i;
        this.activity = loginActivity;
    }

    private final void onEditableAfter(Editable editable) {
    }

    private final void onEditableBefore(Editable editable) {
    }

    private final void onSequenceAfter(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onSequenceBefore(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The handler runs from onTextChanged, so it fires on every edit, including deletions and
        // pastes.
        switch (watcherType) {
            case 0:
                activity.onCompanyNameChanged();
                break;
            default:
                activity.onUsernameTextChanged();
                break;
        }
    }
}
