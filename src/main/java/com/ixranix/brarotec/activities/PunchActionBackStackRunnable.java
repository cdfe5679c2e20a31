/*
 * When run, it unregisters the punch fragment's counting back-stack listener, shows the fragment's
 * containing fragment again if one exists, and refreshes the fragment's UI.
 */
package com.ixranix.brarotec.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class PunchActionBackStackRunnable implements Runnable {
    public final PunchActionBaseFragment.BackStackChangedListener listener;
    public final FragmentManager fragmentManager;

    public PunchActionBackStackRunnable(PunchActionBaseFragment.BackStackChangedListener backStackChangedListener, androidx.fragment.app.FragmentManager fragmentManager) {
        listener = backStackChangedListener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void run() {
        PunchActionBaseFragment.BackStackChangedListener backStackChangedListener = listener;
        // The listener is removed first, so later back-stack changes no longer reach it.
        fragmentManager.removeOnBackStackChangedListener(backStackChangedListener.fragment.countingBackStackChangedListener);
        PunchActionBaseFragment punchActionBaseFragment = backStackChangedListener.fragment;
        Fragment containingFragment = punchActionBaseFragment.getContainingFragment();
        // With no containing fragment the transaction is skipped, but refreshUI still runs.
        if (containingFragment != null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(containingFragment);
            fragmentTransaction.commit();
        }
        punchActionBaseFragment.refreshUI();
    }
}
