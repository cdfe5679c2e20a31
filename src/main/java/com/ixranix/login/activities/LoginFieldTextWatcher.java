/*
 * Forwards text changes from login-related input fields to their host activity, which is chosen by
 * mode: the company-name and email fields go to ForgotPasswordActivity, and the verification-code
 * field goes to MFAActivity. Only onTextChanged acts; the before and after callbacks do nothing.
 */
package com.ixranix.login.activities;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginFieldTextWatcher implements TextWatcher {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity host;

    public LoginFieldTextWatcher(androidx.appcompat.app.AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The host is cast according to mode, so the mode must match the activity passed in. Mode
        // 0 or 1 with anything other than a ForgotPasswordActivity, or any other mode with
        // anything other than an MFAActivity, throws ClassCastException on the first text change.
        switch (this.mode) {
            case 0:
                ((ForgotPasswordActivity) this.host).onCompanyNameTextChanged();
                return;
            case 1:
                ((ForgotPasswordActivity) this.host).onEmailTextChanged();
                return;
            default:
                ((MFAActivity) this.host).onVerificationCodeTextChange();
                return;
        }
    }

    private final void handleAfterChange(Editable editable) {
    }

    private final void handleBeforeChange(Editable editable) {
    }

    private final void handleEditableChange(Editable editable) {
    }

    private final void handleBeforeChangeCounts(int start, int count, int after, CharSequence charSequence) {
    }

    private final void handleChangeCounts(int start, int count, int after, CharSequence charSequence) {
    }

    private final void handleTextChangeCounts(int start, int count, int after, CharSequence charSequence) {
    }
}
