/*
 * Shows one card per SubmitTimesheetUserData in a RecyclerView: the user's name, the timesheet
 * period, the worked, break and time-off totals, and a selection checkbox. The constructor pulls
 * CrewUtil and WidgetPlatformUtil from the application's object graph. onCreateViewHolder finds
 * each item view by id and wraps the views in a GalraLiaSubmitListItemBinding held by the view
 * holder. onBindViewHolder copies one item's data into those views and attaches click and
 * checked-change listeners that carry the holder, which stores the bound item.
 */
package com.ixranix.galralia.view.adapter;

import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringIds;

import clicklisteners.ViewHolderClickListener;

import checkedlisteners.CheckedChangeListener;


import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetUserData;
import com.ixranix.IxraNixApp;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.CrewSubmitFragment;
import com.ixranix.databinding.GalraLiaSubmitListItemBinding;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.List;

import javax.inject.Inject;

public class CrewUsersSubmitListAdapter extends RecyclerView.Adapter<CrewUsersSubmitListAdapter.SubmitItemViewHolder>{

    public final Activity activity;
    public CrewSubmitFragment submitFragment;

    /**
     * May be null, which getItemCount reports as zero items.
     */
    public List<SubmitTimesheetUserData> users;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    CrewUtil crewUtil;

    /**
     * Injection happens here, before any bind, because onBindViewHolder uses both injected
     * helpers; the application context must be an IxraNixApp or the cast throws.
     */
    public CrewUsersSubmitListAdapter(Activity activity, List<SubmitTimesheetUserData> users)
    {
        this.activity = activity;
        this.users = users;
        ((IxraNixApp) (activity.getApplicationContext())).objectGraph.inject(this);
    }

    @Override
    public CrewUsersSubmitListAdapter.SubmitItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.crew_timesheet_submit_list_item, parent, false);
        // Binds the item views by hand; the id being looked up is reported if a view is missing
        int viewId = ViewIds.crew_submit_checkbox;
        CheckBox crewSubmitCheckbox = (CheckBox) ViewFinder.findChildViewById(view, viewId);
        // Each lookup is nested inside the previous success, so the first missing view ends the
        // chain. For example, with the checkbox present but its layout absent, viewId is left at
        // crew_submit_checkbox_layout and that resource name goes into the exception.
        if (crewSubmitCheckbox != null) {
            viewId = ViewIds.crew_submit_checkbox_layout;
            RelativeLayout crewSubmitCheckboxLayout = (RelativeLayout) ViewFinder.findChildViewById(view, viewId);
            if (crewSubmitCheckboxLayout != null) {
                viewId = ViewIds.crew_submit_timesheet_period;
                TextView crewSubmitTimesheetPeriod = (TextView) ViewFinder.findChildViewById(view, viewId);
                if (crewSubmitTimesheetPeriod != null) {
                    viewId = ViewIds.crew_submit_timesheet_total_layout;
                    // The flexbox and the details layout are only checked for presence; the
                    // binding does not keep them.
                    if ((FlexboxLayout) ViewFinder.findChildViewById(view, viewId) != null) {
                        viewId = ViewIds.crew_submit_user_name;
                        TextView crewSubmitUserName = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (crewSubmitUserName != null) {
                            viewId = ViewIds.crew_submit_user_timesheet_details;
                            if ((LinearLayout) ViewFinder.findChildViewById(view, viewId) != null) {
                                // The inflated root must be a CardView or this cast throws.
                                CardView rootView = (CardView) view;
                                viewId = ViewIds.timesheet_total_break_view;
                                TextView timesheetTotalBreakView = (TextView) ViewFinder.findChildViewById(view, viewId);
                                if (timesheetTotalBreakView != null) {
                                    viewId = ViewIds.timesheet_total_timeoff_view;
                                    TextView timesheetTotalTimeoffView = (TextView) ViewFinder.findChildViewById(view, viewId);
                                    if (timesheetTotalTimeoffView != null) {
                                        viewId = ViewIds.timesheet_total_worked_view;
                                        TextView timesheetTotalWorkedView = (TextView) ViewFinder.findChildViewById(view, viewId);
                                        if (timesheetTotalWorkedView != null) {
                                            GalraLiaSubmitListItemBinding itemBinding = new GalraLiaSubmitListItemBinding(rootView,
                                                    crewSubmitCheckbox, crewSubmitCheckboxLayout, crewSubmitTimesheetPeriod, crewSubmitUserName,
                                                    timesheetTotalBreakView, timesheetTotalTimeoffView, timesheetTotalWorkedView);
                                            return new CrewUsersSubmitListAdapter.SubmitItemViewHolder(itemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(CrewUsersSubmitListAdapter.SubmitItemViewHolder viewHolder, int position) {
        // Stored on the holder so the listeners created below, which receive the holder, can reach
        // the current item.
        viewHolder.userData = users.get(position);
        GalraLiaSubmitListItemBinding itemBinding = viewHolder.binding;

        // Rows are recycled, so each text is reset to empty when its data is missing instead of
        // keeping the previous item's text.
        if (viewHolder.userData.user != null) {
            itemBinding.crewSubmitUserName.setText(viewHolder.userData.user.displayText);
        } else {
            itemBinding.crewSubmitUserName.setText("");
        }
        if (viewHolder.userData.timesheetPeriod != null && viewHolder.userData.timesheetPeriod.dateRangeValue != null) {
            // Both ends of the range go to formatDateRange with the pattern "E, MMM d": weekday,
            // short month and day of month.
            itemBinding.crewSubmitTimesheetPeriod.setText(widgetPlatformUtil.formatDateRange(viewHolder.userData.timesheetPeriod.dateRangeValue.startDate, viewHolder.userData.timesheetPeriod.dateRangeValue.endDate, "E, MMM d"));
        } else {
            itemBinding.crewSubmitTimesheetPeriod.setText("");
        }
        // Break and time-off views are hidden on every bind, since a recycled row may still show
        // them; the branches below reveal only what this item needs.
        itemBinding.timesheetTotalBreakView.setVisibility(View.GONE);
        itemBinding.timesheetTotalTimeoffView.setVisibility(View.GONE);
        // While totals are outdated, the worked row and, if breaks are shown, the break row
        // display the loading string with their label instead of a duration.
        if (viewHolder.userData.totalsOutdated) {
            itemBinding.timesheetTotalWorkedView.setText(Html.fromHtml(activity.getString(StringIds.crew_total_hours_loading, activity.getString(StringIds.work)), Html.FROM_HTML_MODE_LEGACY));
            if (viewHolder.userData.displayBreaks) {
                itemBinding.timesheetTotalBreakView.setVisibility(View.VISIBLE);
                itemBinding.timesheetTotalBreakView.setText(Html.fromHtml(activity.getString(StringIds.crew_total_hours_loading, activity.getString(app.resources.ids.StringIds.break_text)), Html.FROM_HTML_MODE_LEGACY));
            }
        } else {
            // Otherwise each total is formatted by CrewUtil and placed into the crew_total_hours
            // template by formatTotalHours.
            String totWorkDuration = crewUtil.formatDuration(activity, viewHolder.userData.totalWorkDuration);
            itemBinding.timesheetTotalWorkedView.setText(formatTotalHours(StringIds.work, totWorkDuration));
            if (viewHolder.userData.displayBreaks) {
                itemBinding.timesheetTotalBreakView.setVisibility(View.VISIBLE);
                var totBreakDuration = crewUtil.formatDuration(activity, viewHolder.userData.totalBreakDuration);
                itemBinding.timesheetTotalBreakView.setText(formatTotalHours(app.resources.ids.StringIds.break_text, totBreakDuration));
            }
        }
        // Time off is shown only when the static permission check passes and hasDuration accepts
        // the duration; otherwise it stays hidden from the reset above.
        if (CrewUtil.canViewTimeOff() && TimeEntryUtil.hasDuration(viewHolder.userData.totalTimeOffDuration, false)) {
            itemBinding.timesheetTotalTimeoffView.setText(formatTotalHours(StringIds.timeoff_title, crewUtil.formatDuration(activity, viewHolder.userData.totalTimeOffDuration)));
            itemBinding.timesheetTotalTimeoffView.setVisibility(View.VISIBLE);
        }

        // New listeners replace any left on these views from an earlier bind of this holder.
        itemBinding.crewSubmitCheckboxLayout.setOnClickListener(new ViewHolderClickListener(viewHolder, 23));
        // The box reflects the item's selected flag, so recycled rows show their own item's state.
        itemBinding.crewSubmitCheckbox.setChecked(viewHolder.userData.selected);
        itemBinding.crewSubmitCheckbox.setOnCheckedChangeListener(new CheckedChangeListener(this, viewHolder, 1));
    }

    /**
     * Fills crew_total_hours with the label string and the duration text, then parses the result
     * as HTML in legacy mode so markup in the resource is rendered. totBreakDuration carries
     * whichever total is passed, including work and time off. For example,
     * formatTotalHours(StringIds.work, d) puts the work label and d into the template.
     */
    public final Spanned formatTotalHours(int totalTypeResId, String totBreakDuration) {
        return Html.fromHtml(activity.getString(StringIds.crew_total_hours,
                activity.getString(totalTypeResId), totBreakDuration), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * binding is fixed for the life of the holder, while userData is overwritten on every bind.
     */
    public static class SubmitItemViewHolder extends RecyclerView.ViewHolder {
        public final GalraLiaSubmitListItemBinding binding;
        public SubmitTimesheetUserData userData;
        public SubmitItemViewHolder(GalraLiaSubmitListItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
