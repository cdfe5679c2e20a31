/*
 * Resizes the fragment's recycler view as its bottom sheet changes state, and resets the sheet's
 * text field when the sheet reaches state 4. The expanded flag links the two branches of
 * onStateChanged: state 3 shrinks the list once and sets the flag, and state 4 clears it so a
 * later state 3 can shrink the list again. Only states 3 and 4 change anything; onSlide does
 * nothing.
 */
package approvals.listener;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

public final class ApprovalBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
    /**
     * Fragment whose bottom sheet text field and view binding are read on each state change.
     */
    public final AgileApprovalsTimeEntryFragment fragment;
    /** Whether the content area is shrunk for an expanded sheet; state 4 sets it back. */
    private boolean expanded;

    public ApprovalBottomSheetCallback(AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment)
    {
        this.fragment = agileApprovalsTimeEntryFragment;
    }

    @Override // BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float slideOffset)
    {
    }

    @Override // BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int newState)
    {
        final AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment = this.fragment;
        // Every state other than 3 and 4 returns without changing anything.
        if (newState != 3)
        {
            if (newState == 4)
            {
                expanded = false;
                // The text field may have no EditText, so text is cleared only when one exists;
                // the error is cleared as well, so a reopened sheet starts empty.
                EditText editText = agileApprovalsTimeEntryFragment.getApprovalBottomSheet().getTextfield().getEditText();
                if (editText != null)
                {
                    Editable text = editText.getText();
                    if (text != null)
                    {
                        text.clear();
                    }
                }
                agileApprovalsTimeEntryFragment.getApprovalBottomSheet().getTextfield().setError(null);
                ViewGroup.LayoutParams layoutParams = agileApprovalsTimeEntryFragment.getBinding().recyclerView.getLayoutParams();
                // The height is set to the button row's height plus the sheet's height, not
                // restored from a saved value: a 150 button row and a 400 sheet give 550.
                layoutParams.height = agileApprovalsTimeEntryFragment.getBinding().approveRejectButtonLayout.getHeight() + view.getHeight();
                agileApprovalsTimeEntryFragment.getBinding().recyclerView.setLayoutParams(layoutParams);
                return;
            }
            return;
        }
        // State 3 subtracts the sheet height from the current content height. A height of 1200
        // with a 400 sheet gives 800. A sheet that settles expanded again, without a state 4
        // between, leaves the height as it is.
        if (expanded)
        {
            return;
        }
        expanded = true;
        ViewGroup.LayoutParams layoutParams2 = agileApprovalsTimeEntryFragment.getBinding().recyclerView.getLayoutParams();
        // The list's current measured height is used, so the result depends on its layout at the
        // moment of the change.
        layoutParams2.height = agileApprovalsTimeEntryFragment.getBinding().recyclerView.getHeight() - view.getHeight();
        agileApprovalsTimeEntryFragment.getBinding().recyclerView.setLayoutParams(layoutParams2);
    }
}
