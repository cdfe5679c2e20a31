/*
 * Defers a call to doOnFragmentBackToTop, passing along the FragmentManager captured at
 * construction.
 */
package com.ixranix.widget.brarotec.view;

import androidx.fragment.app.FragmentManager;

public final class BackToTopRunnable implements Runnable {
    public final FragmentManager fragmentManager;
    public final BraroTecWidgetPunchBaseFragment.BackStackChangeListener listener;

    public BackToTopRunnable(BraroTecWidgetPunchBaseFragment.BackStackChangeListener backStackChangeListener, FragmentManager fragmentManager) {
        this.listener = backStackChangeListener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void run() {
        // The fragment is read from the listener's fragment field when run executes, not when the
        // runnable is built.
        this.listener.fragment.doOnFragmentBackToTop(this.fragmentManager);
    }
}
