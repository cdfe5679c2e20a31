/*
 * Sets the top vertical divider of a timeline row to the height fixed at construction and requests
 * layout. As a Runnable, the resize happens when the task runs.
 */
package app.punch.overview;

import android.view.ViewGroup;

public final class ViewHeightRunnable implements Runnable {
	public final PunchTimelineAdapter.PunchViewHolder owner;
	public final int height;

	public ViewHeightRunnable(final PunchTimelineAdapter.PunchViewHolder owner, final int height) {
		this.owner = owner;
		this.height = height;
	}

	@Override
	public final void run() {
		final PunchTimelineAdapter.PunchViewHolder owner = this.owner;
		ViewGroup.LayoutParams layoutParams = owner.binding.topVerticalDivider.getLayoutParams();
		layoutParams.height = height;
		owner.binding.topVerticalDivider.requestLayout();
	}
}
