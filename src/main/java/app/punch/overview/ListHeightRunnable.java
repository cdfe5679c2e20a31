/*
 * Gives a timeline row's vertical divider and next-indicator views one shared height and then
 * requests a new layout. It works as a Runnable, so measured view heights are read when the task
 * runs rather than when it is created.
 */
package app.punch.overview;

import android.view.ViewGroup;

public final class ListHeightRunnable implements Runnable {
	public final PunchTimelineAdapter.PunchViewHolder owner;
	public final int height;

	public ListHeightRunnable(final PunchTimelineAdapter.PunchViewHolder owner, final int height) {
		this.owner = owner;
		this.height = height;
	}

	@Override
	public final void run() {
		final PunchTimelineAdapter.PunchViewHolder owner = this.owner;
		ViewGroup.LayoutParams layoutParams = owner.binding.verticalDivider.getLayoutParams();
		ViewGroup.LayoutParams layoutParams1 = owner.binding.nextIndicatorLayout.getLayoutParams();
		int heightToUse = height;
		// -1: take the punch layout height, minus the action image when it fits
		if (heightToUse == -1) {
			heightToUse = owner.binding.punchLayout.getHeight();
			// Example: a punch layout of 120 px and an action image of 40 px give 80 px; a 30 px
			// layout stays 30, and so does a layout equal to the image height.
			if (heightToUse > owner.binding.actionImage.getHeight()) {
				heightToUse -= owner.binding.actionImage.getHeight();
			}
		}
		layoutParams.height = heightToUse;
		layoutParams1.height = heightToUse;
		// Changing the layout params alone does not re-measure the views, so both need
		// requestLayout.
		owner.binding.verticalDivider.requestLayout();
		owner.binding.nextIndicatorLayout.requestLayout();
	}
}
