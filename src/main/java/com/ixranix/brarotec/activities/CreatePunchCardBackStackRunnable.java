/*
 * When run, it unregisters CreatePunchCardFragment's counting back-stack listener, so later
 * back-stack changes no longer reach that listener. It then commits a transaction that shows the
 * fragment's containing fragment again and refreshes the fragment's views.
 */
package com.ixranix.brarotec.activities;

import androidx.fragment.app.FragmentManager;

public final class CreatePunchCardBackStackRunnable implements Runnable {
    public final CreatePunchCardFragment.BackStackWatcher listener;
    public final FragmentManager fragmentManager;

    public CreatePunchCardBackStackRunnable(CreatePunchCardFragment.BackStackWatcher backStackWatcher, androidx.fragment.app.FragmentManager fragmentManager) {
        listener = backStackWatcher;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void run() {
        CreatePunchCardFragment.BackStackWatcher backStackWatcher = listener;
        fragmentManager.removeOnBackStackChangedListener(CreatePunchCardFragment.getCountingBackStackChangedListener(backStackWatcher.fragment));
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Called without a null check, so containingFragment must already be set when this runs.
        fragmentTransaction.show(backStackWatcher.fragment.containingFragment);
        fragmentTransaction.commit();
        backStackWatcher.fragment.refreshViews();
    }
}
