/*
 * Each listener holds one MultidayTimeoffRecyclerviewAdapter and works on that adapter's shared
 * state, either its expanded flag and rows or its message handler. Several listeners on one
 * adapter therefore see the same toggle.
 */
package app.timeoff.listeners;

import android.app.Activity;
import android.view.View;

import com.ixranix.IxraNixApp;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.utils.AppUtils;

// kind 0 = header row click listener (toggle expanded state, hide keyboard, rebuild rows)
// kind 1 and others = send message 20001 to the adapter's handler
public final class MultidayTimeoffClickListener implements View.OnClickListener {

    public final int kind;
    public final MultidayTimeoffRecyclerviewAdapter adapter;

    public MultidayTimeoffClickListener(MultidayTimeoffRecyclerviewAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The keyboard is closed only when the app has a current activity; with none, the
                // toggle still goes ahead.
                Activity currentActivity = IxraNixApp.getTargetActivity();
                if (currentActivity != null) {
                    AppUtils.hideKeyboard(currentActivity);
                }
                MultidayTimeoffRecyclerviewAdapter adapter;
                // Flips the flag, so true becomes false and false becomes true; the flag changes
                // before buildRows runs.
                if (this.adapter.expanded) {
                    this.adapter.expanded = false;
                    adapter = this.adapter;
                } else {
                    this.adapter.expanded = true;
                    adapter = this.adapter;
                }
                adapter.buildRows();
                return;
            // Case 1 and default both send 20001, so kind 1 and any unlisted kind behave alike;
            // sendEmptyMessage queues the message for the handler's thread and does not handle it
            // here.
            case 1:
                this.adapter.handler.sendEmptyMessage(20001);
                return;
            default:
                this.adapter.handler.sendEmptyMessage(20001);
                return;
        }
    }
}
