/*
 * Runnable that, when run, scrolls the container fragment's horizontal scroll view to its right
 * end.
 */
package com.ixranix.galralia.view;

import android.view.View;
import app.databinding.GalraLiaContainerBinding;

public final class ScrollToBottomRunnable implements Runnable {
    public final GalraLiaContainerFragment fragment;

    public ScrollToBottomRunnable(GalraLiaContainerFragment galraLiaContainerFragment) {
        this.fragment = galraLiaContainerFragment;
    }

    @Override
    public final void run() {
        GalraLiaContainerBinding galraLiaContainerBinding = this.fragment.binding;
        // The binding is read when the runnable runs, not when it is built, so a binding that is
        // null at that moment makes the call do nothing.
        if (galraLiaContainerBinding != null) {
            // scroll to the right end
            galraLiaContainerBinding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
        }
    }
}
