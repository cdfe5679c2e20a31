/*
 * Feeds a RecyclerView with one row per day timeline, plus a show more/less toggle row when there
 * are more than seven days. getItemCount and getItemViewType both read collapsed and the size of
 * timelines, and they must agree on where the toggle row sits. onCreateViewHolder stores the view
 * type in the holder, and onBindViewHolder reads it to choose between filling a toggle row and a
 * day row. While timelines is null the list shows no rows.
 */
package app.punch.overview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.inout.ToggleClickListener;
import app.inout.NavigationClickListener;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixranix.databinding.PunchWidgetOverviewItemBinding;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adapter for the punch widget overview list.
 */
public class PunchWidgetOverviewAdapter extends RecyclerView.Adapter {

	/**
	 * Arbitrary view type values; they only separate the toggle row from day rows.
	 */
	private static final int PLUS_ITEM_TYPE_DEFAULT = 67890;
	private static final int SOP_ITEM_TYPE_DEFAULT = 12345;

	public final Activity activity;
	/**
	 * Raw list whose elements onBindViewHolder casts to Timeline.
	 */
	public ArrayList timelines;
	public final String tag;
	/**
	 * Starts as an empty set and is replaced only by a non-null constructor argument, so holders
	 * never receive null.
	 */
	public PunchPermissionSet permissionSet = new PunchPermissionSet();

	public final SupervisorMetadata supervisorMetadata;
    public final WidgetPlatformUtil widgetPlatformUtil;

    public boolean collapsed;

	/**
	 * One listener instance is shared by every toggle row the adapter binds.
	 */
	public final ToggleClickListener moreClickListener = new ToggleClickListener(this, 2);


	public PunchWidgetOverviewAdapter(final Activity activity, final String tag, final RecyclerView mRecyclerView, final PunchPermissionSet permissionSet, final SupervisorMetadata supervisorMetadata, final WidgetPlatformUtil widgetPlatformUtil) {

		this.activity = activity;
		this.tag = tag;
		if (null != permissionSet) {
			this.permissionSet = permissionSet;
		}

		this.supervisorMetadata = supervisorMetadata;
	    this.widgetPlatformUtil = widgetPlatformUtil;

		// Starting collapsed means a list longer than seven days first shows the first seven days
		// and the toggle.
		collapsed = true;
	}


	@Override
	public OverviewViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// Inflating with no parent means the parent's layout params are not applied to the root
		// view.
		final View rootView = LayoutInflater.from(activity).inflate(LayoutIds.punch_widget_overview_item, null, false);
		PunchWidgetOverviewItemBinding punchWidgetOverviewItemBinding = PunchWidgetOverviewItemBinding.bind(rootView);
		final OverviewViewHolder viewHolder = new OverviewViewHolder(punchWidgetOverviewItemBinding,activity, tag, permissionSet,
				supervisorMetadata);
		// The holder keeps the view type, not its adapter position; binding relies on this field.
		viewHolder.position = viewType;
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

		final OverviewViewHolder holder = (OverviewViewHolder) viewHolder;

		// Toggle row: it shows only the expand/collapse control, and its label follows the current
		// collapsed state.
		if (holder.position == PLUS_ITEM_TYPE_DEFAULT) {

			holder.binding.expandCollapseLayout.setVisibility(View.VISIBLE);
			holder.binding.expandCollapseView.setOnClickListener(moreClickListener);
			if (collapsed) {
				holder.binding.expandCollapseView.setText(activity.getString(StringResources.show_more));
			} else {
				holder.binding.expandCollapseView.setText(activity.getString(StringResources.show_less));
			}
			holder.binding.punchWidgetOverviewData.setVisibility(View.GONE);
		} else {
			holder.binding.expandCollapseLayout.setVisibility(View.GONE);
			holder.binding.punchWidgetOverviewData.setVisibility(View.VISIBLE);
			// Reset to hidden for every day row so a recycled holder does not keep the divider
			// from an earlier day; it is shown again below only when there is time off.
			holder.binding.punchWidgetOverviewBreakTimeoffDivider.setVisibility(View.GONE);



			// Day rows index timelines directly. The toggle row, at index 7 or at the list size,
			// never reaches this line.
			final Timeline timeline = (Timeline) timelines.get(position);

            final Calendar calendar = Calendar.getInstance();
            final Date1 day = timeline.day;
            // Date1 months are taken as 1-based, so 1 is subtracted for Calendar's 0-based months:
            // month 3 becomes Calendar.MARCH, which is 2.
            calendar.set(day.year, day.month -1, day.day);


			holder.binding.punchWidgetOverviewOverviewDate.setText(widgetPlatformUtil.formatShortDate(timeline.day));
			holder.binding.punchWidgetOverviewTotalWorkHours.setText(widgetPlatformUtil.formatDuration(activity, timeline.totalWorkDuration));


			holder.binding.punchWidgetOverviewBreakHours.setText(String.format(activity.getString(StringResources.punch_v2_timesheet_overview_break_text), widgetPlatformUtil.formatDuration(activity, timeline.totalBreakDuration)));

			if (widgetPlatformUtil.hasDuration(timeline.totalTimeOffDuration, false)) {
				holder.binding.punchWidgetOverviewTimeoffHours.setText(String.format(activity.getString(StringResources.punch_v2_timesheet_overview_timeoff_text), widgetPlatformUtil.formatDuration(activity, timeline.totalTimeOffDuration)));
				holder.binding.punchWidgetOverviewBreakTimeoffDivider.setVisibility(View.VISIBLE);
			} else {
				// Cleared so a recycled holder does not show the previous day's time off.
				holder.binding.punchWidgetOverviewTimeoffHours.setText("");
			}


			holder.day = timeline.day;



			if ((timeline.violations != null) && (timeline.violations.totalViolationMessagesCount > 0)) {
				String violationCount = "";
				// Counts above 99 show a fixed string resource instead of the number: 150 shows
				// that resource, while 42 shows "42".
				if (timeline.violations.totalViolationMessagesCount > 99) {
					violationCount = activity.getString(StringResources.punch_v2_99_violation_count);
				} else {
					violationCount = String.valueOf(timeline.violations.totalViolationMessagesCount);
				}

				holder.binding.punchWidgetOverviewListItemViolationIconLayout.setVisibility(View.VISIBLE);
				holder.binding.punchWidgetOverviewListItemViolationCount.setText(violationCount);
			} else {
				holder.binding.punchWidgetOverviewListItemViolationIconLayout.setVisibility(View.GONE);
			}

            // Even and odd positions get alternating backgrounds, so position 0 takes the even
            // colour and position 1 the odd one.
            if ((position % 2) == 0) {
                holder.binding.punchWidgetOverviewItemLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
            } else {
                holder.binding.punchWidgetOverviewItemLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);
            }
			if (timeline.isScheduledDay != null) {
				// One alpha value, derived from whether the day is scheduled, is applied to every
				// text field and to the divider, so they dim or show together.
				float alpha = widgetPlatformUtil.getAlphaForEnabled(timeline.isScheduledDay);
				holder.binding.punchWidgetOverviewOverviewDate.setAlpha(alpha);
				holder.binding.punchWidgetOverviewTotalWorkHours.setAlpha(alpha);
				holder.binding.punchWidgetOverviewBreakHours.setAlpha(alpha);
				holder.binding.punchWidgetOverviewTimeoffHours.setAlpha(alpha);
				holder.binding.punchWidgetOverviewBreakTimeoffDivider.setAlpha(alpha);
			}
		}
	}

	/**
	 * With more than seven days, the row after the visible days is the show more/less toggle.
	 */
	@Override
	public int getItemViewType(int position) {
		// Example: with 10 timelines and collapsed, position 7 is the toggle; when expanded,
		// position 10 is. With 7 or fewer timelines no position reaches the toggle check.
		if (position >= 7 && ((collapsed && position == 7) || (!collapsed && position == timelines.size()))) {
			return PLUS_ITEM_TYPE_DEFAULT;
		} else {
			return SOP_ITEM_TYPE_DEFAULT;
		}
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the item id.
		return position;
	}


	@Override
	public int getItemCount() {
		// Example: 5 timelines give 5 rows; 10 give 8 rows collapsed and 11 expanded, and the
		// extra row is the toggle.
		if (this.timelines == null) {
			return 0;
		} else {
			if (timelines.size() <= 7) {
				return this.timelines.size();
			} else {
				if (collapsed) {
					return 8;
				} else {
					return this.timelines.size() + 1;
				}
			}
		}
	}



	/**
	 * View holder class
	 */
	public static class OverviewViewHolder extends RecyclerView.ViewHolder {

		public final PunchWidgetOverviewItemBinding binding;
		/**
		 * Holds the view type set in onCreateViewHolder, not the adapter position.
		 */
		public int position;
		/**
		 * Set to the bound timeline's day when a day row is bound.
		 */
		public Date1 day;
		public final SupervisorMetadata supervisorMetadata;
		public PunchPermissionSet permissionSet = new PunchPermissionSet();

		public final Activity activity;

		public final String tag;

		public OverviewViewHolder(PunchWidgetOverviewItemBinding binding, final Activity activity, final String tag, final PunchPermissionSet permissionSet, final SupervisorMetadata supervisorMetadata) {
			super(binding.getRoot());

			this.binding = binding;
			this.activity = activity;
			this.tag = tag;
			if (null != permissionSet) {
				this.permissionSet = permissionSet;
			}
			this.supervisorMetadata = supervisorMetadata;

			// The listener is attached once, when the holder is built, and stays in place across
			// every later bind of that holder.
			final NavigationClickListener navigationClickListener = new NavigationClickListener(this, 7);
			binding.punchWidgetOverviewItemLayout.setOnClickListener(navigationClickListener);


		}
	}
}
