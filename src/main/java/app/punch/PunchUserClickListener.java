/*
 * Passes a row tap to the adapter's listener with the holder's user as read at tap time, so it
 * reflects the latest bind; while the listener is null the tap does nothing.
 */
package app.punch;

import android.view.View;

public final class PunchUserClickListener implements View.OnClickListener {
    public final PunchUserListAdapter.PunchUserViewHolder holder;
    public final PunchUserListAdapter adapter;

    public PunchUserClickListener(PunchUserListAdapter adapter, PunchUserListAdapter.PunchUserViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        OnPunchUserListener listener = adapter.listener;
        if (listener != null) {
            listener.onPunchUserListItemClick(holder.user);
        }
    }
}
