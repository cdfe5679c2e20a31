/*
 * Runs back-stack cleanup for the day overview fragment held in the listener's fragment field. It
 * first passes the fragment's countingBackStackChangedListener to FragmentManager.W. It then
 * builds an a_2 on the same manager and calls q with the fragment and k with true. Last, it calls
 * updateTitle on the fragment.
 */
package com.ixranix.widget.brarotec.view;

import androidx.fragment.app.FragmentManager;

public final class DayOverviewBackStackRunnable implements Runnable {
    public final FragmentManager fragmentManager;
    public final BraroTecWidgetDayOverviewFragment.BackStackListener listener;

    public DayOverviewBackStackRunnable(BraroTecWidgetDayOverviewFragment.BackStackListener backStackListener, FragmentManager fragmentManager) {
        this.listener = backStackListener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void run() {
        // Detach the back stack listener, remove the day overview fragment and refresh the title
        BraroTecWidgetDayOverviewFragment.BackStackListener backStackListener = this.listener;
        BraroTecWidgetDayOverviewFragment fragment = backStackListener.fragment;
        BraroTecWidgetDayOverviewFragment.BackStackListener countingBackStackChangedListener = fragment.countingBackStackChangedListener;
        FragmentManager fragmentManager = this.fragmentManager;
        fragmentManager.W(countingBackStackChangedListener);
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.q(fragment);
        transaction.k(true);
        // Runs after k has returned, so the title is updated only after the calls on the
        // transaction have finished.
        BraroTecWidgetDayOverviewFragment.updateTitle(fragment);
    }
}
