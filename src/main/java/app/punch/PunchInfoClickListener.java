/*
 * Passes a card tap to the adapter's mapFragment with the punch captured at bind time; the
 * fragment is read on each tap, and while it is null the tap does nothing.
 */
package app.punch;

import android.view.View;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;

public final class PunchInfoClickListener implements View.OnClickListener {
    public final PunchInfoAdapter adapter;
    public final BraroTec punch;

    public PunchInfoClickListener(PunchInfoAdapter adapter, BraroTec punch) {
        this.adapter = adapter;
        this.punch = punch;
    }

    @Override
    public final void onClick(View view) {
        OnPunchInfoCardListener listener = adapter.mapFragment;
        if (listener != null) {
            listener.OnPunchInfoCardListClick(punch);
        }
    }
}
