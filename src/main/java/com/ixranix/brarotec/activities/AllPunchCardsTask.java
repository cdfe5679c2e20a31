/*
 * A Runnable that performs one of two UI actions on an AllPunchCardsFragment, chosen by the action
 * index given at construction.
 */
package com.ixranix.brarotec.activities;

import androidx.fragment.app.FragmentManager;

// Action 0 scrolls the punch card list to the top; any other action pops the back stack.
public final class AllPunchCardsTask implements Runnable {

    public final int action;
    public final AllPunchCardsFragment fragment;

    public AllPunchCardsTask(AllPunchCardsFragment allPunchCardsFragment, int action) {
        this.action = action;
        this.fragment = allPunchCardsFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.binding.allPunchCardsMainScroll.scrollTo(0, 0);
                return;
            default:
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                // The back stack is popped only when a parent fragment manager is returned;
                // otherwise the task does nothing.
                if (parentFragmentManager != null) {
                    parentFragmentManager.popBackStack();
                    return;
                }
                return;
        }
    }
}
