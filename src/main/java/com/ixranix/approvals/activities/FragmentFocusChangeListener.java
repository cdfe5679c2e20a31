/*
 * Reacts to focus changes on a field in an approval details fragment, chosen by kind. Kinds 0 and
 * 1 both pass the new focus state to handleFocusChange on the expense fragment. Any other kind
 * hides the time-off fragment's main details layout while the field has focus, and shows it again
 * when focus leaves.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentFocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;

    public final Fragment fragment;

    public FragmentFocusChangeListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                // The fragment must be of the type that matches kind, or the cast throws
                // ClassCastException.
                ApprovalsExpenseDetailsFragment expenseFragment = (ApprovalsExpenseDetailsFragment) fragment;
                expenseFragment.handleFocusChange(hasFocus);
                break;
            case 1:
                ApprovalsExpenseDetailsFragment expenseFragment1 = (ApprovalsExpenseDetailsFragment) fragment;
                expenseFragment1.handleFocusChange(hasFocus);
                break;
            default:
                ApprovalsTimeOffDetailsFragment timeOffFragment = (ApprovalsTimeOffDetailsFragment) fragment;
                if (hasFocus) {
                    timeOffFragment.timeoffDetailsMainLayout.setVisibility(View.GONE);
                } else {
                    timeOffFragment.timeoffDetailsMainLayout.setVisibility(View.VISIBLE);
                }
                break;

        }

    }
}
