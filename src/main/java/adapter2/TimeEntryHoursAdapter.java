/*
 * RecyclerView adapter that shows one editable hours row per element of entries and leaves the
 * binding of each row to subclasses through bindHoursViewHolder. onCreateViewHolder inflates the
 * row layout and wires every required child view into an AddTimeEntryHoursItemBinding. The
 * HoursViewHolder constructor then wires the nested task estimates views, and either step throws
 * if a view is absent. Subclasses can use resetViewHolder to blank a recycled row,
 * findTileForDetails to pick its day tile and bindEntryDetails to fill the date, comments and
 * extension fields. The public fields tiles, entries, activity, metadataOefUtil and permissions
 * are shared state that the binding code reads, so they must be set before rows are bound.
 */
package adapter2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.DayTileView;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.databinding.AddTimeEntryHoursItemBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AddTimeEntryBaseFragment;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import bindings.TaskEstimatesBinding;
import app.timedistribution.overview.HoursTextWatcher;
import app.timedistribution.overview.WorkRemainingTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class TimeEntryHoursAdapter extends RecyclerView.Adapter {
    /**
     * Extension field values whose definitionTypeUri equals this value get a TagClickListener when
     * their view is added in bindEntryDetails.
     */
    private static final String EXTENSION_FIELD_TAG_URI = "urn:ixnerex:object-extension-definition-type"
            + ":object-extension-type-tag";

    /**
     * Raw list whose elements are cast to DayTileView.DayInfo, looked up by the same position as
     * entries.
     */
    public ArrayList tiles;
    /**
     * Drives the row count; a null list gives an empty adapter rather than an exception.
     */
    public ArrayList entries;

    public AddTimeEntryBaseFragment fragment;
    public AddTimeEntryBaseFragment secondaryFragment;
    /**
     * Supplies localized strings and the context for extension field views, so it must be set
     * before any row is bound.
     */
    public Activity activity;
    public WidgetPlatformUtil widgetPlatformUtil;
    /**
     * Builds one view per extension field value in bindEntryDetails.
     */
    public MetadataOEFUtil metadataOefUtil;
    public String title;
    /**
     * Read on every bindEntryDetails call: hasCommentsAccess gates the comments section and
     * defaultOefs is passed to each extension field view, so this must not be null by then.
     */
    public TimeEntryPermissionSet permissions;

    /**
     * The count follows entries, not tiles, so tiles must hold at least as many elements for the
     * positional lookup in findTileForDetails.
     */
    @Override
    public final int getItemCount() {
        return entries == null ? 0 : entries.size();
    }

    /**
     * Builds the row in one pass: every required child is fetched, and only when all of them exist
     * are they handed to the binding and holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself; the parent is
        // still passed so the layout params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.add_time_entry_hours_item, parent, false);
        // Each required child view is looked up in turn; the first missing one is reported by its resource name
        int id = ViewIds.add_entry_top_view;
        // id always holds the id under test, so the throw after the nested checks names exactly
        // the lookup that returned null.
        View addEntryTopView = ViewFinder.findChildViewById(view, id);
        if (addEntryTopView != null) {
            id = ViewIds.comments_layout;
            LinearLayout commentsLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (commentsLayout != null) {
                id = ViewIds.date_layout;
                LinearLayout dateLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (dateLayout != null) {
                    id = ViewIds.date_view;
                    TextView dateView = (TextView) ViewFinder.findChildViewById(view, id);
                    if (dateView != null) {
                        id = ViewIds.divider;
                        // The divider is only checked for presence and is not kept in the binding.
                        if (ViewFinder.findChildViewById(view, id) != null) {
                            id = ViewIds.dummy_view_to_focus;
                            View dummyViewToFocus = ViewFinder.findChildViewById(view, id);
                            if (dummyViewToFocus != null) {
                                id = ViewIds.oef_layout;
                                LinearLayout oefLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                if (oefLayout != null) {
                                    id = ViewIds.task_estimates_layout;
                                    LinearLayout taskEstimatesLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                    if (taskEstimatesLayout != null) {
                                        id = ViewIds.time_entry_comments;
                                        EditTextWithBackIntercept timeEntryComments
                                                = (EditTextWithBackIntercept) ViewFinder.findChildViewById(view, id);
                                        if (timeEntryComments != null) {
                                            id = ViewIds.time_entry_comments_title;
                                            // The comments title is also only checked for
                                            // presence; it is not passed to the binding.
                                            if (ViewFinder.findChildViewById(view, id) != null) {
                                                id = ViewIds.time_entry_decimal_time_entry;
                                                LocalizedNumericEditText timeEntryDecimalTimeEntry
                                                        = (LocalizedNumericEditText) ViewFinder.findChildViewById(view, id);
                                                if (timeEntryDecimalTimeEntry != null) {
                                                    id = ViewIds.time_entry_decimal_time_entry_hrs;
                                                    TextView timeEntryDecimalTimeEntryHrs
                                                            = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (timeEntryDecimalTimeEntryHrs != null) {
                                                        id = ViewIds.time_entry_hm_time_entry;
                                                        TextView timeEntryHmTimeEntry
                                                                = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (timeEntryHmTimeEntry != null) {
                                                            id = ViewIds.time_entry_hm_title;
                                                            TextView timeEntryHmTitle
                                                                    = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (timeEntryHmTitle != null) {
                                                                id = ViewIds.time_entry_hour_decimal_layout;
                                                                LinearLayout timeEntryHourDecimalLayout
                                                                        = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                if (timeEntryHourDecimalLayout != null) {
                                                                    id = ViewIds.time_entry_hours_layout;
                                                                    LinearLayout timeEntryHoursLayout
                                                                            = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                    if (timeEntryHoursLayout != null) {
                                                                        id = ViewIds.time_entry_in_time;
                                                                        TextView timeEntryInTime
                                                                                = (TextView) ViewFinder.findChildViewById(view, id);
                                                                        if (timeEntryInTime != null) {
                                                                            id = ViewIds.time_entry_inout_layout;
                                                                            LinearLayout timeEntryInoutLayout
                                                                                    = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                            if (timeEntryInoutLayout != null) {
                                                                                id = ViewIds.time_entry_out_time;
                                                                                TextView timeEntryOutTime
                                                                                        = (TextView) ViewFinder.findChildViewById(view, id);
                                                                                if (timeEntryOutTime != null) {
                                                                                    // The inflated root must be a RelativeLayout, or
                                                                                    // this cast fails with ClassCastException.
                                                                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                    final AddTimeEntryHoursItemBinding bind
                                                                                            = new AddTimeEntryHoursItemBinding(rootLayout,
                                                                                            addEntryTopView, commentsLayout, dateLayout,
                                                                                            dateView, dummyViewToFocus, oefLayout,
                                                                                            taskEstimatesLayout, timeEntryComments,
                                                                                            timeEntryDecimalTimeEntry,
                                                                                            timeEntryDecimalTimeEntryHrs,
                                                                                            timeEntryHmTimeEntry, timeEntryHmTitle,
                                                                                            timeEntryHourDecimalLayout,
                                                                                            timeEntryHoursLayout, timeEntryInTime,
                                                                                            timeEntryInoutLayout, timeEntryOutTime);
                                                                                    // The holder constructor does a second round of
                                                                                    // lookups inside taskEstimatesLayout and can throw
                                                                                    // in turn.
                                                                                    return new HoursViewHolder(bind);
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
        // Reached only when a lookup above returned null; the message carries the full resource
        // name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * onCreateViewHolder only ever returns HoursViewHolder, so the cast matches every holder this
     * adapter creates.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHoursViewHolder((HoursViewHolder) holder, position);
    }

    /**
     * Finds the day tile for the entry; with a single entry, the tile is matched by the entry's date
     */
    public final DayTileView.DayInfo findTileForDetails(final int position, final TimeEntryDetails entry) {
        // The positional tile is fetched first, so position must be a valid index into tiles even
        // when a date match would replace it.
        DayTileView.DayInfo tile = (DayTileView.DayInfo) this.tiles.get(position);
        // Only with exactly one entry is the position ignored: for example, a single entry dated
        // the 12th with tiles for the 10th to the 16th starts with the tile at position 0, the
        // 10th, and ends with the 12th tile.
        if (this.entries.size() == 1) {
            for (final DayTileView.DayInfo t : (ArrayList<DayTileView.DayInfo>) this.tiles) {
                // A Date1 is rebuilt from the tile's day, month and year so isSameDay can compare
                // it with the entry date.
                final Date1 tileDate = new Date1();
                tileDate.day = t.dayOfMonth;
                tileDate.month = t.month;
                tileDate.year = t.year;
                if (tileDate.isSameDay(entry.entryDate)) {
                    tile = t;
                    // The first matching tile wins; if none matches, the positional tile is
                    // returned.
                    break;
                }
            }
        }
        return tile;
    }

    /**
     * Subclasses fill the row for the given position here; onBindViewHolder calls it for every
     * bind.
     */
    public abstract void bindHoursViewHolder(HoursViewHolder holder, final int position);

    /**
     * Returns a recycled row to a blank state: optional sections hidden, text cleared, hints
     * restored and watchers detached.
     */
    public final void resetViewHolder(final HoursViewHolder holder) {
        holder.binding.timeEntryHourDecimalLayout.setVisibility(View.GONE);
        // The watcher is removed before the text is cleared so that clearing does not reach the
        // watcher of the entry bound earlier.
        holder.binding.timeEntryDecimalTimeEntry.removeTextChangedListener(holder.hoursWatcher);
        holder.binding.timeEntryDecimalTimeEntry.setText("");

        // The hint is the localized enter string followed by one space.
        holder.binding.timeEntryDecimalTimeEntry.setHint(activity.getString(StringResources.enter) + " ");
        holder.binding.timeEntryHmTimeEntry.setText("");
        holder.binding.dateView.setText("");
        holder.binding.addEntryTopView.setVisibility(View.GONE);
        holder.binding.commentsLayout.setVisibility(View.GONE);
        // Same order as for hours: detach the stored comments watcher, then clear the text.
        holder.binding.timeEntryComments.removeTextChangedListener(holder.commentsWatcher);
        holder.binding.timeEntryComments.setText("");
        holder.binding.timeEntryInoutLayout.setVisibility(View.GONE);

        ((LinearLayout) holder.workRemainingBinding.workRemainingLayout).setVisibility(View.GONE);
        ((TextView) holder.workRemainingBinding.workRemainingHmTimeEntry).setVisibility(View.GONE);
        ((TextView) holder.workRemainingBinding.workRemainingHmTimeEntry).setText("");
        ((TextView) holder.workRemainingBinding.workRemainingHmTimeEntry).setHint(activity.getString(StringResources.hyphen));

        ((LinearLayout) holder.workRemainingBinding.workRemainingHourDecimalLayout).setVisibility(View.GONE);
        ((LocalizedNumericEditText) holder.workRemainingBinding.workRemainingDecimalTimeEntry).removeTextChangedListener(holder.decimalWatcher);
        ((LocalizedNumericEditText) holder.workRemainingBinding.workRemainingDecimalTimeEntry).setText("");
        ((LocalizedNumericEditText) holder.workRemainingBinding.workRemainingDecimalTimeEntry).setHint(activity.getString(StringResources.hyphen));
        ((TextView) holder.workRemainingBinding.workRemainingDecimalTimeEntryHrs).setText("");

        ((LinearLayout) holder.workRemainingBinding.estimatedCompletionDateLayout).setVisibility(View.GONE);
        ((TextView) holder.workRemainingBinding.estimatedCompletionDateValue).setText("");
        ((TextView) holder.workRemainingBinding.estimatedCompletionDateValue).setHint(activity.getString(StringResources.hyphen));
        // The hours title is cleared last; a subclass fills it again when it binds.
        holder.binding.timeEntryHmTitle.setText("");
    }

    /**
     * Only turns sections on and sets values; it never hides the top view or comments again, so
     * resetViewHolder is expected to run first on a recycled row.
     */
    public void bindEntryDetails(final HoursViewHolder holder, final TimeEntryDetails entry,
                                  final DayTileView.DayInfo tile) {
        // The top view is shown only when the list has two or more rows.
        if (getItemCount() > 1) {
            holder.binding.addEntryTopView.setVisibility(View.VISIBLE);
        }
        if (entry.entryDate != null) {
            // The pattern gives abbreviated weekday, day of month, abbreviated month and
            // four-digit year.
            String dateString = WidgetPlatformUtil.formatDate("E, d MMM yyyy", entry.entryDate);

            // The current time comes from the device's default Calendar, so "today" follows the
            // device clock and time zone.
            Calendar c = Calendar.getInstance();
            Date1 cDate = new Date1(c.getTimeInMillis());

            // A same-day entry has its formatted date wrapped by the today_date format string;
            // other dates stay as formatted.
            if (cDate.isSameDay(entry.entryDate)) {
                dateString = activity.getString(StringResources.today_date, dateString);
            }
            // With a null entryDate this line is skipped and the date view keeps whatever text it
            // had before.
            holder.binding.dateView.setText(dateString);
        }

        // Alternate tiles get the alpha for the disabled state, because the enabled flag passed is
        // the negation of alternate; a null tile leaves all alphas as they were.
        if (tile != null) {
            final float alpha =
                    WidgetPlatformUtil.getAlphaForEnabled(!tile.alternate);
            holder.binding.timeEntryHoursLayout.setAlpha(alpha);
            holder.binding.dateLayout.setAlpha(alpha);
            holder.binding.oefLayout.setAlpha(alpha);
            holder.binding.commentsLayout.setAlpha(alpha);
            holder.binding.timeEntryInoutLayout.setAlpha(alpha);
            ((LinearLayout) holder.workRemainingBinding.workRemainingLayout).setAlpha(alpha);
            ((LinearLayout) holder.workRemainingBinding.estimatedCompletionDateLayout).setAlpha(alpha);
        }
        // Without comment access the comments section stays as reset left it, and no watcher is
        // attached.
        if (permissions.hasCommentsAccess) {
            holder.binding.commentsLayout.setVisibility(View.VISIBLE);

            // Null or empty comments leave the field with its current text.
            if (!TextUtils.isEmpty(entry.comments)) {
                holder.binding.timeEntryComments.setText(entry.comments);
            }
            // A new watcher is created per bind and kept on the holder so resetViewHolder can
            // remove it; it is attached after setText, so loading the stored comments does not
            // trigger it.
            holder.commentsWatcher = new CommentsTextWatcher(this, holder, entry);
            holder.binding.timeEntryComments.addTextChangedListener(holder.commentsWatcher);
        }
        // Recycled rows still hold the previous entry's extension views, so the container is
        // emptied before refilling.
        holder.binding.oefLayout.removeAllViews();
        // A null list adds no extension views.
        if (entry.extensionFieldValues != null) {
            for (final ObjectExtensionFieldValueDetails1 extensionFieldValue : entry.extensionFieldValues) {
                final View extensionFieldView = this.metadataOefUtil.createOefView(activity,
                        extensionFieldValue, false, true, permissions.defaultOefs);
                // createOefView may return null, and such fields are skipped without showing the
                // container.
                if (extensionFieldView != null) {
                    // The container is made visible when the first extension view is added.
                    if (!holder.binding.oefLayout.isShown()) {
                        holder.binding.oefLayout.setVisibility(View.VISIBLE);
                    }
                    holder.binding.oefLayout.addView(extensionFieldView);
                    // Calling equals on the constant means a null definitionTypeUri just fails the
                    // test instead of throwing.
                    if (EXTENSION_FIELD_TAG_URI.equals(extensionFieldValue.definitionTypeUri)) {
                        extensionFieldView.setOnClickListener(new TagClickListener(this, extensionFieldValue, holder));
                    }
                }
            }
        }
    }

    /**
     * Holds the row binding, the nested task estimates binding and the text watchers that are
     * currently attached.
     */
    public static class HoursViewHolder extends RecyclerView.ViewHolder {

        public final AddTimeEntryHoursItemBinding binding;
        /**
         * Built in the constructor from views inside binding.taskEstimatesLayout.
         */
        public final TaskEstimatesBinding workRemainingBinding;

        /**
         * The watcher fields are mutable and stay null until a watcher is stored; resetViewHolder
         * removes whichever watcher is stored in each one.
         */
        public HoursTextWatcher hoursWatcher;
        public WorkRemainingTextWatcher decimalWatcher;
        public CommentsTextWatcher commentsWatcher;

        /**
         * Throws NullPointerException naming the first missing task estimates view.
         */
        public HoursViewHolder(final AddTimeEntryHoursItemBinding binding) {
            // The item view is the row's root layout, so RecyclerView recycles the whole row.
            super(binding.rootView);
            this.binding = binding;
            // Binds the views of the included task estimates layout
            final View view = binding.taskEstimatesLayout;
            // Lookups are made within taskEstimatesLayout, not the whole row.
            View rId = ViewFinder.findChildViewById(view, ViewIds.time_entry_estimated_completion_date_layout);
            if (rId != null) {
                LinearLayout linearLayout = (LinearLayout) rId;
                View rId1 = ViewFinder.findChildViewById(view, ViewIds.time_entry_estimated_completion_date_value);
                if (rId1 != null) {
                    TextView textView = (TextView) rId1;
                    View rId2 = ViewFinder.findChildViewById(view, ViewIds.time_entry_work_remaining_decimal_time_entry);
                    if (rId2 != null) {
                        LocalizedNumericEditText localizedEditText = (LocalizedNumericEditText) rId2;
                        View rId3 = ViewFinder.findChildViewById(view, ViewIds.time_entry_work_remaining_decimal_time_entry_hrs);
                        if (rId3 != null) {
                            TextView textView1 = (TextView) rId3;
                            View rId4 = ViewFinder.findChildViewById(view, ViewIds.time_entry_work_remaining_hm_time_entry);
                            if (rId4 != null) {
                                TextView textView2 = (TextView) rId4;
                                View rId5 = ViewFinder.findChildViewById(view, ViewIds.time_entry_work_remaining_hour_decimal_layout);
                                if (rId5 != null) {
                                    LinearLayout linearLayout1 = (LinearLayout) rId5;
                                    View rId6 = ViewFinder.findChildViewById(view, ViewIds.time_entry_work_remaining_layout);
                                    if (rId6 != null) {
                                        this.workRemainingBinding = new TaskEstimatesBinding(view, linearLayout, textView,
                                                localizedEditText, textView1, textView2, linearLayout1, (LinearLayout) rId6, 3);
                                        // The return skips the throws below; each throw belongs to
                                        // the lookup whose check encloses it.
                                        return;
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.time_entry_work_remaining_layout)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.time_entry_work_remaining_hour_decimal_layout)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.time_entry_work_remaining_hm_time_entry)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.time_entry_work_remaining_decimal_time_entry_hrs)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.time_entry_work_remaining_decimal_time_entry)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.time_entry_estimated_completion_date_value)));
            }
            // Reached when the first lookup, the estimated completion date layout, fails.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.time_entry_estimated_completion_date_layout)));
        }
    }
}
