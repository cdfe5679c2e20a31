/*
 * Shows daily Timeline entries in a RecyclerView, one row per day with the date, the work, break
 * and time-off durations, a violation badge and alternating backgrounds. When there are more than
 * seven days, the list starts collapsed to the first seven plus a toggle row. The shared collapsed
 * flag decides both the row count and which position holds the toggle. Tapping the toggle flips
 * the flag and rebinds every row, and tapping a day row makes the view holder open a day overview
 * fragment over the current screen. The caller sets items after construction, and the constructor
 * injects widgetPlatformUtil.
 */
package com.ixranix.widget.brarotec.view.adapter;

import com.ixranix.ColorIds;
import com.ixranix.StringIds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.databinding.PunchWidgetOverviewItemBinding;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class BraroTecWidgetOverviewAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final String userUri;
    public final SupervisorMetadata supervisorMetadata;
    /**
     * Defaults to an empty set so holders never get null; the constructor replaces it only when a
     * non-null set is passed in.
     */
    public PunchPermissionSet permissionSet = new PunchPermissionSet();

    /**
     * A raw list of Timeline objects that the caller assigns; while it is null the adapter reports
     * zero rows.
     */
    public ArrayList items;

    /**
     * getItemCount, getItemViewType and onBindViewHolder all read this flag, so they must see the
     * same value; that is why the toggle listener calls notifyDataSetChanged right after flipping
     * it.
     */
    public boolean collapsed;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    /**
     * A full rebind is needed because flipping the flag changes both the count and the toggle's
     * position; for example, 10 days go from 8 rows with the toggle at 7 to 11 rows with the
     * toggle at 10.
     */
    public final View.OnClickListener showMoreListener = view -> {
        collapsed = !collapsed;
        notifyDataSetChanged();
    };

    /**
     * The RecyclerView argument is not stored. Injection runs here, so the activity's application
     * context must be an IxraNixApp, and widgetPlatformUtil is ready before the first bind.
     */
    public BraroTecWidgetOverviewAdapter(Activity activity, String userUri, RecyclerView braroTecRecyclerView, PunchPermissionSet permissionSet, SupervisorMetadata supervisorMetadata) {
        this.activity = activity;
        this.userUri = userUri;
        if (permissionSet != null)
            this.permissionSet = permissionSet;
        this.supervisorMetadata = supervisorMetadata;
        collapsed = true;
        ((IxraNixApp) this.activity.getApplicationContext()).objectGraph.inject(this);
    }

    // 67890 is the show more / show less row, 12345 a day row
    @Override
    public int getItemViewType(int position) {
        // Only positions 7 and up can hold the toggle: position 7 while collapsed, or
        // items.size(), one past the last day, while expanded. With 5 days neither case is
        // reached, because getItemCount stops at 5.
        if (position >= 7) {
            if (collapsed) {
                if (position == 7) {
                    return 67890;
                }
            } else {
                if (position == (items.size())) {
                    return 67890;
                }
            }
        }
        return 12345;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same layout; the view type is stored on the holder so that
        // onBindViewHolder can choose which part to show.
        PunchWidgetOverviewItemBinding binding = PunchWidgetOverviewItemBinding.inflate(LayoutInflater.from(activity), null, false);
        PunchViewHolder catViewHolder = new PunchViewHolder(binding, activity, userUri, permissionSet, supervisorMetadata);
        catViewHolder.viewType = viewType;
        return catViewHolder;
    }

    // Collapsed lists show seven days plus the toggle row
    @Override
    public int getItemCount() {
        // Exactly 7 days give 7 rows and no toggle, while 12 days give 8 rows collapsed or 13 rows
        // expanded.
        if (items == null)
            return 0;
        else {
            if (items.size() <= 7)
                return items.size();
            else if (collapsed) {
                return 8;
            } else {

                    return items.size() + 1;

            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so a row's id changes when the toggle moves rows.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The type comes from the holder instead of getItemViewType; this works because
        // RecyclerView rebinds a holder only at positions of the type it was created for.
        int viewType = ((PunchViewHolder) holder).viewType;
        if (viewType == 67890) {
            ((PunchViewHolder) holder).binding.expandCollapseLayout.setVisibility(View.VISIBLE);

            ((PunchViewHolder) holder).binding.expandCollapseView.setOnClickListener(showMoreListener);
            // The label offers the opposite state: show more while collapsed, show less while
            // expanded.
            if (collapsed) {
                ((PunchViewHolder) holder).binding.expandCollapseView.setText(activity.getString(StringIds.show_more));
            } else
                ((PunchViewHolder) holder).binding.expandCollapseView.setText(activity.getString(StringIds.show_less));
            ((PunchViewHolder) holder).binding.punchWidgetOverviewData.setVisibility(View.GONE);

        } else {
            ((PunchViewHolder) holder).binding.expandCollapseLayout.setVisibility(View.GONE);

            ((PunchViewHolder) holder).binding.punchWidgetOverviewData.setVisibility(View.VISIBLE);

            ((PunchViewHolder) holder).binding.punchWidgetOverviewBreakTimeoffDivider.setVisibility(View.GONE);

            // Day rows map straight to items by position; the toggle row never reaches this
            // branch, so position stays below items.size().
            Timeline timeline = (Timeline) items.get(position);

            Calendar c = Calendar.getInstance();
            c.set(timeline.day.year, timeline.day.month - 1, timeline.day.day);
            String day = widgetPlatformUtil.formatShortDate(timeline.day);
            ((PunchViewHolder) holder).binding.punchWidgetOverviewOverviewDate.setText(day);

            String totalWorkDurationHours = widgetPlatformUtil.formatDuration(activity, timeline.totalWorkDuration);
            ((PunchViewHolder) holder).binding.punchWidgetOverviewTotalWorkHours.setText(totalWorkDurationHours);

            String totalBreakDuration = String.format(activity.getString(StringIds.punch_v2_timesheet_overview_break_text),
                    widgetPlatformUtil.formatDuration(activity, timeline.totalBreakDuration));
            ((PunchViewHolder) holder).binding.punchWidgetOverviewBreakHours.setText(totalBreakDuration);

            // When hasDuration reports no time off, the text is blanked rather than the view
            // hidden, which also clears text left from a recycled row.
            if (widgetPlatformUtil.hasDuration(timeline.totalTimeOffDuration,false)) {
                String timeOffDuration = String.format(activity.getString(StringIds.punch_v2_timesheet_overview_timeoff_text),
                        widgetPlatformUtil.formatDuration(activity, timeline.totalTimeOffDuration));
                ((PunchViewHolder) holder).binding.punchWidgetOverviewTimeoffHours.setText(timeOffDuration);
                ((PunchViewHolder) holder).binding.punchWidgetOverviewBreakTimeoffDivider.setVisibility(View.VISIBLE);
            } else {
                ((PunchViewHolder) holder).binding.punchWidgetOverviewTimeoffHours.setText("");
            }

            ((PunchViewHolder) holder).day = timeline.day;

            // The badge is hidden when violations are missing or the count is zero. Counts above
            // 99 use a fixed string resource: 150 shows that resource, while 42 shows "42".
            if (timeline.violations != null && timeline.violations.totalViolationMessagesCount > 0) {
                String violationCount;
                if (timeline.violations.totalViolationMessagesCount > 99) {
                    violationCount = activity.getString(StringIds.punch_v2_99_violation_count);
                } else {
                    violationCount = String.valueOf(timeline.violations.totalViolationMessagesCount);
                }
                ((PunchViewHolder) holder).binding.punchWidgetOverviewListItemViolationIconLayout.setVisibility(View.VISIBLE);
                ((PunchViewHolder) holder).binding.punchWidgetOverviewListItemViolationCount.setText(violationCount);
            } else
                ((PunchViewHolder) holder).binding.punchWidgetOverviewListItemViolationIconLayout.setVisibility(View.GONE);

            // Backgrounds alternate by adapter position, starting with the even colour at position
            // 0.
            if (position % 2 == 0) {
                ((PunchViewHolder) holder).binding.punchWidgetOverviewItemLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
            } else
                ((PunchViewHolder) holder).binding.punchWidgetOverviewItemLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);

            // A null isScheduledDay shows the row fully opaque.
            {
                // One alpha is applied to the date, durations and divider; the violation badge and
                // the background keep their own.
                float alpha = timeline.isScheduledDay != null ? widgetPlatformUtil.getAlphaForEnabled(timeline.isScheduledDay) : 1f;
                ((PunchViewHolder) holder).binding.punchWidgetOverviewOverviewDate.setAlpha(alpha);
                ((PunchViewHolder) holder).binding.punchWidgetOverviewTotalWorkHours.setAlpha(alpha);
                ((PunchViewHolder) holder).binding.punchWidgetOverviewBreakHours.setAlpha(alpha);
                ((PunchViewHolder) holder).binding.punchWidgetOverviewTimeoffHours.setAlpha(alpha);
                ((PunchViewHolder) holder).binding.punchWidgetOverviewBreakTimeoffDivider.setAlpha(alpha);
            }

        }

    }

    /**
     * Holds the row binding and what is needed to open a day's detail; day is set on each day-row
     * bind and read when the row is tapped.
     */
    public static class PunchViewHolder extends RecyclerView.ViewHolder {

        public final PunchWidgetOverviewItemBinding binding;
        public final Activity activity;
        public final String userUri;
        public final SupervisorMetadata supervisorMetadata;
        public PunchPermissionSet permissionSet = new PunchPermissionSet();
        public int viewType;
        public Date1 day;

        public PunchViewHolder(PunchWidgetOverviewItemBinding binding, Activity activity, String userUri, PunchPermissionSet permissionSet, SupervisorMetadata supervisorMetadata) {
            super(binding.getRoot());
            this.binding = binding;
            this.activity = activity;
            this.userUri = userUri;
            if (permissionSet != null)
                this.permissionSet = permissionSet;
            this.supervisorMetadata = supervisorMetadata;

            // The listener is set once, when the holder is created, and reads day at click time,
            // so it follows whichever day was bound most recently.
            binding.punchWidgetOverviewItemLayout.setOnClickListener(view -> openDayOverview());
        }

        /** Opens the punch day screen for this row's day over the screen now shown. */
        public void openDayOverview() {
            // The cast requires the activity to be a FragmentActivity; any other activity throws a
            // ClassCastException on tap.
            FragmentManager fragmentManager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
            Fragment current = fragmentManager.findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Hiding instead of replacing keeps the current fragment alive. Popping the back stack
            // entry reverses both the hide and the add, so pressing back shows that fragment
            // again.
            if (current != null) {
                transaction.hide(current);
            }
            transaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                    BraroTecWidgetDayOverviewFragment.newInstance(day, permissionSet, supervisorMetadata), BraroTecWidgetDayOverviewFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

}
