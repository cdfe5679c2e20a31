/*
 * Provides the shared base for RecyclerView adapters that show one row per time entry.
 * onCreateViewHolder inflates the row layout and binds every required child view; the
 * HoursViewHolder constructor does the same for the nested task estimates layout, and either fails
 * fast with the id of the first missing view. onBindViewHolder hands each row to the subclass's
 * bindItem, which can call resetItem to clear a recycled row, findDayTile to choose its day tile,
 * and populateItemBase to fill the date, dimming, comments and extension fields. The public fields
 * activity, entries, permissionSet, dayTiles and the two injected utilities must be set before
 * rows are bound, because these helpers dereference them without null checks.
 */
package com.ixranix.widget.common.view.adapter;

import com.ixranix.LayoutIds;
import com.ixranix.StringIds;
import com.ixranix.ViewIds;


import bindings.TaskEstimatesBinding;

import android.app.Activity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.customviews.DayTileView;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.databinding.AddTimeEntryHoursItemBinding;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AddTimeEntryBaseFragment;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * Extends the raw Adapter type, so the framework passes plain ViewHolders and onBindViewHolder
 * casts them to HoursViewHolder.
 */
public abstract class AddTimeEntryHoursBaseAdapter extends RecyclerView.Adapter {

    /**
     * Filled by the injection binding; populateItemBase uses it to build one view per extension
     * field value.
     */
    @Inject
    public MetadataOEFUtil metadataOEFUtil;

    public Activity activity;
    /**
     * Row source: a null list counts as zero rows in getItemCount, but findDayTile reads its size
     * without a null check.
     */
    public ArrayList<TimeEntryDetails> entries;
    public TimeEntryPermissionSet permissionSet;
    public String label;
    /**
     * Read by position in findDayTile, so it is expected to line up with entries and to have an
     * element at every bound position.
     */
    public ArrayList<DayTileView.DayTile> dayTiles;
    /**
     * Filled by the injection binding; used for date formatting and for the enabled or disabled
     * alpha.
     */
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;
    public AddTimeEntryBaseFragment fragment;
    public AddTimeEntryBaseFragment hostFragment;

    @Override
    public final int getItemCount() {
        // Null entries yield zero rows instead of throwing, so the adapter can be attached before
        // data arrives.
        return entries == null ? 0 : entries.size();
    }


    /**
     * Called for every bind with the row already cast; subclasses decide how far to reset and
     * populate the row.
     */
    public abstract void bindItem(HoursViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HoursViewHolder instances.
        bindItem((HoursViewHolder) holder, position);
    }

    /**
     * Holds the row binding, the estimates binding and the watchers currently attached to the
     * row's inputs, so a later rebind can detach exactly those watchers.
     */
    public static class HoursViewHolder extends RecyclerView.ViewHolder {
        public final AddTimeEntryHoursItemBinding binding;
        public final TaskEstimatesBinding estimatesBinding;

        /**
         * Listener on the decimal hours input; resetItem removes it before clearing the text.
         */
        public TextWatcher distributionWatcher;
        /**
         * Set by populateItemBase only when comments are allowed, and removed by resetItem on the
         * next reset.
         */
        public CommentsTextWatcher commentsWatcher;
        /**
         * Listener on the work remaining decimal input, detached in resetItem like the other two.
         */
        public TextWatcher timeEntryExtra;

        public HoursViewHolder(AddTimeEntryHoursItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Binds the included task estimates layout, failing on the first missing child view
            int id = ViewIds.time_entry_estimated_completion_date_layout;
            View estimatesRoot = binding.taskEstimatesLayout;
            LinearLayout completionDateLayout = (LinearLayout) ViewBindings.findChildViewById(estimatesRoot, id);
            if (completionDateLayout != null) {
                id = ViewIds.time_entry_estimated_completion_date_value;
                TextView completionDateValue = (TextView) ViewBindings.findChildViewById(estimatesRoot, id);
                if (completionDateValue != null) {
                    id = ViewIds.time_entry_work_remaining_decimal_time_entry;
                    LocalizedNumericEditText remainingDecimalEntry = (LocalizedNumericEditText) ViewBindings.findChildViewById(estimatesRoot,
                            id);
                    if (remainingDecimalEntry != null) {
                        id = ViewIds.time_entry_work_remaining_decimal_time_entry_hrs;
                        TextView remainingDecimalHours = (TextView) ViewBindings.findChildViewById(estimatesRoot, id);
                        if (remainingDecimalHours != null) {
                            id = ViewIds.time_entry_work_remaining_hm_time_entry;
                            TextView remainingHmEntry = (TextView) ViewBindings.findChildViewById(estimatesRoot, id);
                            if (remainingHmEntry != null) {
                                id = ViewIds.time_entry_work_remaining_hour_decimal_layout;
                                LinearLayout remainingHourDecimalLayout = (LinearLayout) ViewBindings.findChildViewById(estimatesRoot, id);
                                if (remainingHourDecimalLayout != null) {
                                    id = ViewIds.time_entry_work_remaining_layout;
                                    LinearLayout remainingLayout = (LinearLayout) ViewBindings.findChildViewById(estimatesRoot, id);
                                    if (remainingLayout != null) {
                                        // All seven lookups found their views, so the binding is
                                        // built and the return skips the exception path.
                                        this.estimatesBinding = new TaskEstimatesBinding(estimatesRoot,
                                                completionDateLayout, completionDateValue, remainingDecimalEntry,
                                                remainingDecimalHours, remainingHmEntry, remainingHourDecimalLayout,
                                                remainingLayout, 7);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; id is still that view's id, so a missing work
            // remaining layout, for example, produces a message ending with its resource name.
            String resourceName = estimatesRoot.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.add_time_entry_hours_item, parent, false);
        // Binds the row views, failing on the first missing one
        int id = ViewIds.add_entry_top_view;
        View addEntryTopView = ViewBindings.findChildViewById(view, id);
        if (addEntryTopView != null) {
            id = ViewIds.comments_layout;
            LinearLayout commentsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (commentsLayout != null) {
                id = ViewIds.date_layout;
                LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (dateLayout != null) {
                    id = ViewIds.date_view;
                    TextView dateView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dateView != null) {
                        id = ViewIds.divider;
                        // The divider is only checked for presence; it is not kept in the binding.
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds.dummy_view_to_focus;
                            View dummyViewToFocus = ViewBindings.findChildViewById(view, id);
                            if (dummyViewToFocus != null) {
                                id = ViewIds.oef_layout;
                                LinearLayout oefLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (oefLayout != null) {
                                    id = ViewIds.task_estimates_layout;
                                    LinearLayout taskEstimatesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (taskEstimatesLayout != null) {
                                        id = ViewIds.time_entry_comments;
                                        EditTextWithBackIntercept comments = (EditTextWithBackIntercept) ViewBindings.findChildViewById(view, id);
                                        if (comments != null) {
                                            id = ViewIds.time_entry_comments_title;
                                            // The comments title is also only checked for presence
                                            // and is not passed to the binding.
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = ViewIds.time_entry_decimal_time_entry;
                                                LocalizedNumericEditText decimalEntry = (LocalizedNumericEditText) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (decimalEntry != null) {
                                                    id = ViewIds.time_entry_decimal_time_entry_hrs;
                                                    TextView decimalHours = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (decimalHours != null) {
                                                        id = ViewIds.time_entry_hm_time_entry;
                                                        TextView hmEntry = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (hmEntry != null) {
                                                            id = ViewIds.time_entry_hm_title;
                                                            TextView hmTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (hmTitle != null) {
                                                                id = ViewIds.time_entry_hour_decimal_layout;
                                                                LinearLayout hourDecimalLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (hourDecimalLayout != null) {
                                                                    id = ViewIds.time_entry_hours_layout;
                                                                    LinearLayout hoursLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (hoursLayout != null) {
                                                                        id = ViewIds.time_entry_in_time;
                                                                        TextView inTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (inTime != null) {
                                                                            id = ViewIds.time_entry_inout_layout;
                                                                            LinearLayout inoutLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (inoutLayout != null) {
                                                                                id = ViewIds.time_entry_out_time;
                                                                                TextView outTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (outTime != null) {
                                                                                    // The layout's root must be a RelativeLayout,
                                                                                    // otherwise this cast throws ClassCastException.
                                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                                    AddTimeEntryHoursItemBinding binding = new AddTimeEntryHoursItemBinding(root,
                                                                                            addEntryTopView, commentsLayout, dateLayout, dateView,
                                                                                            dummyViewToFocus, oefLayout, taskEstimatesLayout,
                                                                                            comments, decimalEntry, decimalHours, hmEntry, hmTitle,
                                                                                            hourDecimalLayout, hoursLayout, inTime, inoutLayout,
                                                                                            outTime);
                                                                                    // Each row gets its own holder, and the holder
                                                                                    // constructor then binds the nested estimates views.
                                                                                    return new HoursViewHolder(binding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returned null; the message names the view whose id
        // is still in id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    // Clears a recycled row and detaches its text watchers before it is bound again
    public final void resetItem(HoursViewHolder holder) {
        holder.binding.timeEntryHourDecimalLayout.setVisibility(View.GONE);
        // The watcher is removed before the text is cleared so that clearing does not report a
        // change against the entry previously bound to this row.
        holder.binding.timeEntryDecimalTimeEntry.removeTextChangedListener(holder.distributionWatcher);
        holder.binding.timeEntryDecimalTimeEntry.setText("");
        // The hint is the localized prompt followed by a space.
        holder.binding.timeEntryDecimalTimeEntry.setHint(activity.getString(StringIds.enter) + " ");
        holder.binding.timeEntryHmTimeEntry.setText("");
        holder.binding.dateView.setText("");
        holder.binding.addEntryTopView.setVisibility(View.GONE);
        holder.binding.commentsLayout.setVisibility(View.GONE);
        // Detached before setText for the same reason as the hours watcher, so the old entry's
        // comments are not overwritten with an empty string.
        holder.binding.timeEntryComments.removeTextChangedListener(holder.commentsWatcher);
        holder.binding.timeEntryComments.setText("");
        holder.binding.timeEntryInoutLayout.setVisibility(View.GONE);
        ((LinearLayout) holder.estimatesBinding.workRemainingLayout).setVisibility(View.GONE);
        ((TextView) holder.estimatesBinding.workRemainingHmTimeEntry).setVisibility(View.GONE);
        ((TextView) holder.estimatesBinding.workRemainingHmTimeEntry).setText("");
        ((TextView) holder.estimatesBinding.workRemainingHmTimeEntry).setHint(activity.getString(StringIds.hyphen));
        ((LinearLayout) holder.estimatesBinding.workRemainingHourDecimalLayout).setVisibility(View.GONE);
        ((LocalizedNumericEditText) holder.estimatesBinding.workRemainingDecimalTimeEntry).removeTextChangedListener(holder.timeEntryExtra);
        ((LocalizedNumericEditText) holder.estimatesBinding.workRemainingDecimalTimeEntry).setText("");
        ((LocalizedNumericEditText) holder.estimatesBinding.workRemainingDecimalTimeEntry).setHint(activity.getString(StringIds.hyphen));
        ((TextView) holder.estimatesBinding.workRemainingDecimalTimeEntryHrs).setText("");
        ((LinearLayout) holder.estimatesBinding.estimatedCompletionDateLayout).setVisibility(View.GONE);
        ((TextView) holder.estimatesBinding.estimatedCompletionDateValue).setText("");
        ((TextView) holder.estimatesBinding.estimatedCompletionDateValue).setHint(activity.getString(StringIds.hyphen));
        // After this every section is hidden or empty, so populateItemBase only needs to turn on
        // what applies to the new entry.
        holder.binding.timeEntryHmTitle.setText("");
    }


    /**
     * Only turns views on and never hides them, so it relies on resetItem having run first on a
     * recycled row. Alpha is also left unchanged when dayTile is null.
     */
    public void populateItemBase(HoursViewHolder holder, TimeEntryDetails entry, DayTileView.DayTile dayTile) {
        // The top view is shown only when there are at least two rows; with one entry it stays as
        // resetItem left it, which is GONE.
        if (getItemCount() > 1) {
            holder.binding.addEntryTopView.setVisibility(View.VISIBLE);
        }
        // A null entryDate leaves the date text empty, as resetItem set it.
        if (entry.entryDate != null) {
            // The pattern gives abbreviated weekday, day of month, abbreviated month and
            // four-digit year.
            String entryDateString = widgetPlatformUtil.formatDate("E, d MMM yyyy", entry.entryDate);
            Calendar dt = Calendar.getInstance();
            Date1 presentDate = new Date1(dt.getTimeInMillis());
            // Today is built from the current time, and isSameDay compares only the calendar day,
            // so any entry on today's date is wrapped in the today_date format string.
            if (presentDate.isSameDay(entry.entryDate)) {
                entryDateString = activity.getString(StringIds.today_date, entryDateString);
            }
            holder.binding.dateView.setText(entryDateString);
        }
        if (dayTile != null) {
            // One alpha value, chosen from the tile's disabled flag, is applied to every section
            // so that a disabled day's row looks dimmed as a whole.
            float alpha = widgetPlatformUtil.getAlphaForEnabled(!dayTile.disabled);
            holder.binding.timeEntryHoursLayout.setAlpha(alpha);
            holder.binding.dateLayout.setAlpha(alpha);
            holder.binding.oefLayout.setAlpha(alpha);
            holder.binding.commentsLayout.setAlpha(alpha);
            holder.binding.timeEntryInoutLayout.setAlpha(alpha);
            ((LinearLayout) holder.estimatesBinding.workRemainingLayout).setAlpha(alpha);
            ((LinearLayout) holder.estimatesBinding.estimatedCompletionDateLayout).setAlpha(alpha);
        }
        // Comments are shown and tracked only with comments access. The watcher is added after the
        // saved text is set, so loading that text does not trigger it.
        if (permissionSet.hasCommentsAccess) {
            holder.binding.commentsLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entry.comments)) {
                holder.binding.timeEntryComments.setText(entry.comments);
            }
            // A new watcher is created on each bind so it refers to the entry bound now and not to
            // the row's earlier entry.
            holder.commentsWatcher = new CommentsTextWatcher(this, holder, entry);
            holder.binding.timeEntryComments.addTextChangedListener(holder.commentsWatcher);
        }

        // Extension field views from the row's previous entry are removed first; without this,
        // recycled rows would gather extra views.
        holder.binding.oefLayout.removeAllViews();
        if (entry.extensionFieldValues != null) {
            for (ObjectExtensionFieldValueDetails1 oefValue : entry.extensionFieldValues) {
                // createOefView can return null for a value; such values add nothing, and the
                // layout stays hidden if none of them produce a view.
                View view = metadataOEFUtil.createOefView(activity, oefValue, false, true, permissionSet.defaultOefs);
                if (view != null) {
                    // isShown also depends on the row's ancestors and window state, so this may
                    // set VISIBLE on a layout that is already visible, which has no effect.
                    if (!holder.binding.oefLayout.isShown()) {
                        holder.binding.oefLayout.setVisibility(View.VISIBLE);
                    }
                    holder.binding.oefLayout.addView(view);
                    // Only tag-type extension fields get a click listener, bound to this adapter,
                    // the field value and the row.
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(oefValue.definitionTypeUri)) {
                        view.setOnClickListener(new TagClickListener(this, oefValue, holder));
                    }
                }
            }
        }
    }

    /**
     * Returns the tile at the same position as the row, except when there is exactly one entry; in
     * that case it returns the first tile on the entry's date.
     */
    public final DayTileView.DayTile findDayTile(int position, TimeEntryDetails entry) {
        // Read before the single-entry check, so dayTiles needs an element at position even when
        // the date match below wins.
        DayTileView.DayTile dayTile = dayTiles.get(position);
        // With a single entry the tile is matched by date instead of by position
        if (entries.size() == 1) {
            // With one entry, position 0 need not be the entry's day. For example, if the entry
            // falls on the fourth tile of the week, the loop returns that tile instead of the
            // first.
            for (DayTileView.DayTile dt : dayTiles) {
                // Only day, month and year are copied from the tile, which is all isSameDay
                // compares against entry.entryDate.
                Date1 date = new Date1();
                date.day = dt.dayOfMonth;
                date.month = dt.month;
                date.year = dt.year;
                if (date.isSameDay(entry.entryDate)) {
                    return dt;
                }
            }
        }
        // When there are several entries, or no tile matches the single entry's date, the
        // positional tile is used.
        return dayTile;
    }
}
