/*
 * Click handler for timeline rows whose action type, fixed at construction, chooses the response.
 * Type 0 opens the holder's punch details; any other type shows DST information for the holder's
 * dstKind.
 */
package app.punch.overview;

import android.view.View;

import com.ixranix.utils.DstTimeUtil;

public final class OverviewClickListener implements View.OnClickListener {
	public final int actionType;
	public final PunchTimelineAdapter.PunchViewHolder owner;

	public OverviewClickListener(final PunchTimelineAdapter.PunchViewHolder owner, final int actionType) {
		this.actionType = actionType;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		final int actionType = this.actionType;
		final PunchTimelineAdapter.PunchViewHolder owner = this.owner;
		switch (actionType) {
			case 0: {
				owner.openPunchDetails();
				break;
			}
			case 1: {
				DstTimeUtil.showDstInfo(owner.activity, owner.dstKind);
				break;
			}
			// Every type other than 0 and 1 acts the same as 1.
			default: {
				DstTimeUtil.showDstInfo(owner.activity, owner.dstKind);
				break;
			}
		}
	}
}
