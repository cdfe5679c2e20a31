/*
 * Runnable that registers the fragment itself as the scroll-change listener of its binding's root
 * view, and skips this step when the binding is null.
 */
package com.ixranix.newteamtime.activities;

import app.databinding.TeamTimeOverviewUiBinding;

public final class ScrollListenerAttacher implements Runnable {

    public final TeamTimeOverviewListFragment fragment;

    public ScrollListenerAttacher(TeamTimeOverviewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TeamTimeOverviewUiBinding binding = fragment.binding;
        if (binding != null) {
            binding.rootView.setOnScrollChangeListener(fragment);
        }
    }
}
