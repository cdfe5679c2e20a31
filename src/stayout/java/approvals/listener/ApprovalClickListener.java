/*
 * A single click listener type serves three actions of the time-entry fragment, picking the
 * handler from the clickType fixed at construction.
 */
package approvals.listener;

import android.view.View;

import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

public final class ApprovalClickListener implements android.view.View.OnClickListener
{
    /**
     * 0 runs the secondary handler and 1 the primary one; every other value runs
     * onApproveButtonClick.
     */
    public final int clickType;
    public final AgileApprovalsTimeEntryFragment fragment;

    public ApprovalClickListener(AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment, int clickType)
    {
        this.clickType = clickType;
        this.fragment = agileApprovalsTimeEntryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        int clickType = this.clickType;
        AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment = this.fragment;
        switch (clickType)
        {
            case 0:
                // The two static handlers take the fragment explicitly; the clicked view is passed
                // to whichever handler runs.
                AgileApprovalsTimeEntryFragment.onCreateViewSecondaryClick(agileApprovalsTimeEntryFragment, view);
                return;
            case 1:
                AgileApprovalsTimeEntryFragment.onCreateViewPrimaryClick(agileApprovalsTimeEntryFragment, view);
                return;
            default:
                agileApprovalsTimeEntryFragment.onApproveButtonClick(view);
                return;
        }
    }
}
