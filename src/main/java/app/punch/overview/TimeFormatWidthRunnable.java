/*
 * Widens or narrows a row's punch time view, but only when the device uses 24-hour time. Rows
 * where no punch has a time zone get the plain time width; otherwise they get the am/pm width.
 */
package app.punch.overview;

import android.text.format.DateFormat;
import android.view.ViewGroup;

import com.ixranix.DimenIds;

public final class TimeFormatWidthRunnable implements Runnable {
	public final PunchTimelineAdapter presenter;
	public final PunchTimelineAdapter.PunchViewHolder owner;

	public TimeFormatWidthRunnable(final PunchTimelineAdapter presenter, final PunchTimelineAdapter.PunchViewHolder owner) {
		this.presenter = presenter;
		this.owner = owner;
	}

	@Override
	public final void run() {
		final PunchTimelineAdapter presenter = this.presenter;
		// In 12-hour mode the width is left as it is and no layout is requested.
		if (DateFormat.is24HourFormat(presenter.activity)) {
			final PunchTimelineAdapter.PunchViewHolder owner = this.owner;
			ViewGroup.LayoutParams layoutParams = owner.binding.punchTime.getLayoutParams();
			// The first condition is already true inside the outer check, so the width here
			// depends only on anyPunchHasTimeZone.
			if (DateFormat.is24HourFormat(presenter.activity) && !presenter.anyPunchHasTimeZone) {
				layoutParams.width = (int) presenter.activity.getResources().getDimension(DimenIds.punch_v2_sop_time_width);
			} else {
				layoutParams.width = (int) presenter.activity.getResources().getDimension(DimenIds.punch_v2_sop_time_ampm_width);
			}
			owner.binding.punchTime.requestLayout();
		}
	}
}
