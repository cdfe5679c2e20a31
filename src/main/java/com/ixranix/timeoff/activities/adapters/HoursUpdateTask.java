/*
 * Timer task that submits the proposal through the adapter of the given hours watcher when it
 * fires; HoursTextWatcher schedules it to debounce typing.
 */
package com.ixranix.timeoff.activities.adapters;

import java.util.TimerTask;

public final class HoursUpdateTask extends TimerTask {

    public final MultidayTimeoffListeners.HoursTextWatcher listener;

    public HoursUpdateTask(MultidayTimeoffListeners.HoursTextWatcher listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.adapter.submitProposal();
    }
}
