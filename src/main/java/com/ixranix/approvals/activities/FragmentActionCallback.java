/*
 * One callback type serves two detail fragments, chosen by kind: 0 means an
 * ApprovalsExpenseDetailsFragment, and any other value means an ApprovalsTimeOffDetailsFragment.
 * When the action fires, it clears focus from that fragment's approver comment field and makes its
 * main details layout visible again.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

import Z4.ActionCallback;

public final class FragmentActionCallback implements ActionCallback {

    public final int kind;

    public final Fragment fragment;

    public FragmentActionCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        // The fragment passed in must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment = (ApprovalsExpenseDetailsFragment) this.fragment;
                approvalsExpenseDetailsFragment.approverCommentsEditText.clearFocus();
                approvalsExpenseDetailsFragment.objExpenseDetailsLayout.setVisibility(View.VISIBLE);
                break;
            default:
                ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment = (ApprovalsTimeOffDetailsFragment) this.fragment;
                approvalsTimeOffDetailsFragment.approverCommentsField.clearFocus();
                approvalsTimeOffDetailsFragment.timeoffDetailsMainLayout.setVisibility(View.VISIBLE);
                break;
        }

    }
}
