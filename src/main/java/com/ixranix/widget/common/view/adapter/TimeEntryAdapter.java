/*
 * Base RecyclerView adapter for time-entry rows. The constructor stores the host activity and
 * metadata, fills the injected utilities from the application's object graph, and only then calls
 * the subclass's setupData. bindTimeEntry is the main path: it clears a recycled holder with
 * resetRowViews, shows labelled metadata rows and break or work colouring, adds row, cell and
 * other extension-field views, and falls back to a bold work label when nothing else shows. Other
 * helpers bind validation messages, approval styling, rejection reasons and the reopen button. The
 * entries list and permissionSet are shared state read by the bind methods, and a null
 * permissionSet skips the metadata rows and the row/cell extension containers.
 */
package com.ixranix.widget.common.view.adapter;

import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringIds;
import com.ixranix.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.IxraNixApp;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class TimeEntryAdapter extends RecyclerView.Adapter {
    /**
     * Items are TimeEntryDetails indexed by adapter position. Both bind methods cast them, and a
     * null item or one without an entryDate collapses the row.
     */
    public ArrayList entries;
    /**
     * Gates which metadata rows and extension fields appear. When it is null, bindTimeEntry shows
     * neither the metadata rows nor the row/cell extension containers.
     */
    public TimeEntryPermissionSet permissionSet;
    public final Activity activity;
    public final String subtitle;
    public final SupervisorMetadata supervisorMetadata;
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    public TimeEntryUtil timeEntryUtil;
    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    public MelroRoUtil melroRoUtil;

    public boolean showExtras;
    public ArrayList visibleEntries;
    @Inject
    public MetadataOEFUtil metadataOefUtil;
    public IxnerexBaseFragment baseFragment;
    public IxnerexBaseFragment secondaryFragment;

    public TimeEntryAdapter(Activity activity, String subtitle,
                            SupervisorMetadata supervisorMetadata) {
        this.activity = activity;
        this.subtitle = subtitle;
        this.supervisorMetadata = supervisorMetadata;
        // Requires the application object to be a IxraNixApp, or the cast throws.
        IxraNixApp app = (IxraNixApp) activity.getApplicationContext();
        // Fills the @Inject fields before setupData runs, so subclasses can already use the
        // utilities inside setupData.
        app.objectGraph.inject(this);
        // Called from the constructor, so an overriding setupData runs before the subclass's own
        // constructor body and field initializers.
        setupData();
    }

    public abstract void setupData();

    /**
     * Holds one row's views, and the view fields start null until assigned outside this
     * constructor. Views null-checked in resetRowViews may be absent from a layout.
     * detailsContainer, the labelled text views, hintLabel, statusText, statusIcon and
     * distributedTimeText are used without checks, so they must be set.
     */
    public abstract static class TimeEntryViewHolder extends RecyclerView.ViewHolder {
        public final String headerText;
        public final SupervisorMetadata supervisorMetadata;
        public final Activity hostActivity;

        public TextView totalText;
        public TextView timeLabel;
        public LocalizedNumericEditText hoursInput;
        public LinearLayout detailsContainer;
        public TextView clientOrProgramText;
        public TextView projectText;
        public TextView clientText;
        public TextView taskText;
        public TextView activityText;
        public TextView billingText;
        public TextView breakTypeText;
        public TextView notesText;
        public View separatorView;
        public RelativeLayout deleteArea;
        public TextView hintLabel;
        public RelativeLayout footerPanel;
        public TextView statusPanel;
        public RelativeLayout detailsPanel;
        public RelativeLayout lockedPanel;
        public TextView durationLabel;
        public CardView cardView;
        public TextView statusText;
        public ImageView statusIcon;
        public ImageView iconImage;
        public RelativeLayout headerPanel;
        public RelativeLayout pendingPanel;
        public RelativeLayout expandPanel;
        public ImageButton actionButton;
        public View accentBar;
        public View backgroundView;
        public TextView distributedTimeText;
        public RelativeLayout validationPanel;
        public LinearLayout oefContainer;
        public LinearLayout rowOefContainer;
        public LinearLayout cellOefContainer;

        public TimeEntryViewHolder(View view, String headerText,
                                   SupervisorMetadata supervisorMetadata, Activity hostActivity) {
            super(view);
            this.headerText = headerText;
            this.supervisorMetadata = supervisorMetadata;
            this.hostActivity = hostActivity;
        }

        public TextView warningText;
        public TextView errorText;
        public LinearLayout validationContainer;
        public TextView rejectedText;
        public TextView rejectedCommentsText;
        /**
         * Set at the end of bindTimeEntry so later code can read which entry the holder last
         * showed. It stays unchanged when the entry was null or had no date.
         */
        public TimeEntryDetails boundDetails;
        public View dividerView;
    }

    /**
     * Returns a recycled holder to a blank state. It hides every labelled row and panel, clears
     * texts, restores the normal typeface that the work fallback may have made bold, shows the
     * accent bar and sets a white card. Without this, values and visibility from the previous
     * entry would leak into the new one.
     */
    public void resetRowViews(TimeEntryViewHolder holder) {
        if (holder.headerPanel != null) holder.headerPanel.setVisibility(View.GONE);
        if (holder.pendingPanel != null) holder.pendingPanel.setVisibility(View.GONE);
        holder.detailsContainer.setVisibility(View.GONE);
        holder.clientOrProgramText.setVisibility(View.GONE);
        holder.projectText.setVisibility(View.GONE);
        holder.clientText.setVisibility(View.GONE);
        holder.taskText.setVisibility(View.GONE);
        holder.activityText.setVisibility(View.GONE);
        holder.billingText.setVisibility(View.GONE);
        holder.breakTypeText.setVisibility(View.GONE);
        holder.breakTypeText.setTypeface(null, Typeface.NORMAL);
        holder.hintLabel.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.GONE);

        holder.hintLabel.setText("");
        holder.statusText.setText("");
        if (holder.accentBar != null) {
            holder.accentBar.setVisibility(View.VISIBLE);
        }

        if (holder.hoursInput != null) {
            holder.hoursInput.setText("");
            holder.hoursInput.setHint(activity.getString(StringIds.enter) + " ");
        }
        if (holder.notesText != null) {
            holder.notesText.setText("");
        }

        if (holder.separatorView != null) {
            holder.separatorView.setVisibility(View.GONE);
        }
        if (holder.deleteArea != null) {
            // Drops the delete action attached for the holder's previous entry.
            holder.deleteArea.setOnClickListener(null);
        }

        holder.distributedTimeText.setVisibility(View.GONE);

        if (holder.validationPanel != null) {
            holder.validationPanel.setVisibility(View.GONE);
        }

        if (holder.warningText != null) {
            holder.warningText.setVisibility(TextView.GONE);
            holder.warningText.setText("");
        }
        if (holder.errorText != null) {
            holder.errorText.setVisibility(TextView.GONE);
            holder.errorText.setText("");
        }

        if (holder.footerPanel != null) {
            holder.footerPanel.setVisibility(View.GONE);
        }
        if (holder.statusPanel != null) {
            holder.statusPanel.setVisibility(View.GONE);
        }
        if (holder.lockedPanel != null) {
            holder.lockedPanel.setVisibility(View.GONE);
        }
        holder.statusIcon.setVisibility(ImageView.GONE);

        if (holder.cardView != null) {
            // Undoes the grey background that applyApprovalStyle sets for approved or waiting
            // entries.
            holder.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(activity, ColorIds.white));
        }
    }

    /**
     * textCount counts the labelled metadata rows shown. Together with the extension-field
     * results, it decides whether the work fallback label appears.
     */
    public final void bindTimeEntry(TimeEntryViewHolder holder, int position) {
        int textCount = 0;
        TimeEntryDetails entry = (TimeEntryDetails) entries.get(position);
        // A null entry or one without a date collapses the details panel to zero height and
        // returns before the reset, so nothing else in the holder is touched.
        if (entry == null || entry.entryDate == null) {
            toggleGroupVisibility(holder.detailsPanel, false);
            return;
        }

        // The holder may have been collapsed for an earlier empty entry, so the panel is restored
        // before anything is shown in it.
        toggleGroupVisibility(holder.detailsPanel, true);
        resetRowViews(holder);


        if (entry.metadataContainer != null && permissionSet != null) {
            // Check if this is a break entry first
            if (timeEntryUtil.hasBreakTypeAccess(entry, permissionSet)) {
                // Break entries get a yellow background and only the break-type row. Project,
                // client, billing, activity, comments and distributed-time rows all sit in the
                // else branch and are skipped.
                if (holder.backgroundView != null) {
                    holder.backgroundView.setBackgroundResource(ColorIds.new_brand_yellow);
                }
                // An empty break display text still shows the label with an empty bold value.
                String breakType = !TextUtils.isEmpty(entry.metadataContainer.breakType.displayText)
                        ? entry.metadataContainer.breakType.displayText : "";
                showLabeledValue(holder.detailsContainer, holder.breakTypeText,
                        StringIds.break_type_text, breakType);
                textCount++;
            } else {
                // Non-break entries get a green background.
                if (holder.backgroundView != null) {
                    holder.backgroundView.setBackgroundResource(ColorIds.new_brand_green);
                }

                // Client, program, project, task and billing rows need project-task access.
                // Activity, comments and distributed time below have their own checks.
                if (permissionSet.hasProjectTaskAccess) {
                    // client/program display
                    if (!permissionSet.filterByClient) {
                        // With client filtering off, the shared row shows a program only when
                        // filterByProgram is set and the program has both a uri and a display
                        // text.
                        if (permissionSet.filterByProgram
                                && entry.metadataContainer.program != null
                                && !TextUtils.isEmpty(entry.metadataContainer.program.uri)
                                && !TextUtils.isEmpty(entry.metadataContainer.program.displayText)) {
                            showLabeledValue(holder.detailsContainer, holder.clientOrProgramText,
                                    StringIds.program,
                                    entry.metadataContainer.program.displayText);
                            textCount++;
                        }
                    } else {
                        if (entry.metadataContainer.client != null
                                && !TextUtils.isEmpty(entry.metadataContainer.client.uri)
                                && !TextUtils.isEmpty(entry.metadataContainer.client.displayText)) {
                            showLabeledValue(holder.detailsContainer, holder.clientOrProgramText,
                                    StringIds.client,
                                    entry.metadataContainer.client.displayText);
                            textCount++;
                        }
                        // The single client and the multiple-clients list both write
                        // clientOrProgramText. When both apply, the clients list replaces the
                        // single client's text, while textCount is incremented for each.
                        if (timeEntryUtil.hasMultipleClients(entry.metadataContainer)) {
                            // Joins display texts with ", ", adding the separator only once the
                            // string is non-empty. For example, clients A, B and C give "A, B, C".
                            String allClients = "";
                            for (ClientReference1 client : entry.metadataContainer.clients) {
                                allClients = allClients + (allClients.isEmpty() ? "" : ", ") + client.displayText;
                            }
                            showLabeledValue(holder.detailsContainer, holder.clientOrProgramText,
                                    StringIds.clients, allClients);
                            textCount++;
                        }
                    }

                    // separate client row
                    if ((permissionSet.filterByProgram || !permissionSet.filterByClient)
                            && timeEntryUtil.isClientSelectionRequired(entry.metadataContainer)
                            && entry.metadataContainer.client != null
                            && !TextUtils.isEmpty(entry.metadataContainer.client.uri)
                            && !TextUtils.isEmpty(entry.metadataContainer.client.displayText)) {
                        // A separate clientText row is used when the shared row is not holding the
                        // client, meaning program filtering is on or client filtering is off, and
                        // the entry requires a client selection.
                        showLabeledValue(holder.detailsContainer, holder.clientText,
                                StringIds.client, entry.metadataContainer.client.displayText);
                        textCount++;
                    }

                    // Remembers whether a project row was shown, because the billable/non-billable
                    // fallback below applies only to entries with a project.
                    boolean showProjectRow = false;
                    if (entry.metadataContainer.project != null
                            && !TextUtils.isEmpty(entry.metadataContainer.project.displayText)) {
                        showProjectRow = true;
                        showLabeledValue(holder.detailsContainer, holder.projectText,
                                StringIds.project, entry.metadataContainer.project.displayText);
                        textCount++;
                    }

                    if (entry.metadataContainer.task != null
                            && !TextUtils.isEmpty(entry.metadataContainer.task.displayText)) {
                        showLabeledValue(holder.detailsContainer, holder.taskText,
                                StringIds.task, entry.metadataContainer.task.displayText);
                        textCount++;
                    }

                    // A billing-rate display text wins. Without one, an entry with a project shows
                    // billable or non-billable from isBillable, and with neither there is no
                    // billing row.
                    if (permissionSet.hasBillingRateAccess) {
                        if (entry.metadataContainer.billingRate != null
                                && !TextUtils.isEmpty(entry.metadataContainer.billingRate.displayText)) {
                            showLabeledValue(holder.detailsContainer, holder.billingText,
                                    StringIds.billing, entry.metadataContainer.billingRate.displayText);
                            textCount++;
                        } else if (showProjectRow) {
                            // if project exists and no billing rate, show billable/nonbillable
                            String billabilityText = entry.metadataContainer.isBillable
                                    ? activity.getString(StringIds.billable_text)
                                    : activity.getString(StringIds.nonbillable_text1);
                            showLabeledValue(holder.detailsContainer, holder.billingText,
                                    StringIds.billing, billabilityText);
                            textCount++;
                        }
                    }
                }

                // The activity row needs activity access and a non-empty display text.
                if (permissionSet.hasActivityAccess && entry.metadataContainer.activity != null
                        && !TextUtils.isEmpty(entry.metadataContainer.activity.displayText)) {
                    showLabeledValue(holder.detailsContainer, holder.activityText,
                            StringIds.activity, entry.metadataContainer.activity.displayText);
                    textCount++;
                }

                // comments are shown in the break type text view with a label
                if (permissionSet.hasCommentsAccess && !TextUtils.isEmpty(entry.metadataContainer.comments)) {
                    // Html.fromHtml treats a newline as whitespace, so showLabeledValue turns line
                    // breaks into <br>. "a\nb" becomes "a<br>b".
                    String formattedComments = entry.metadataContainer.comments;
                    // Comments can reuse breakTypeText because break entries never reach this
                    // branch.
                    showLabeledValue(holder.detailsContainer, holder.breakTypeText,
                            StringIds.commentslabel, formattedComments);
                    textCount++;
                }

                // The distributed-time row shows the type's text under its own label whenever that
                // text is non-empty.
                if (entry.metadataContainer.distributedTimeType != null
                    && !TextUtils.isEmpty(entry.metadataContainer.distributedTimeType.text)) {
                    showLabeledValue(holder.detailsContainer, holder.distributedTimeText,
                        StringIds.distributed_time_type, entry.metadataContainer.distributedTimeType.text);
                    textCount++;
                }
            }
        }

        // Becomes true when the row or cell extension containers received at least one view, and
        // it feeds the fallback decision below.
        boolean cellOefFound = false;

        // Row and cell extension fields need a permission set, a non-empty value list, and at
        // least one non-empty list among rowLevelOefs and cellLevelOefs.
        if (permissionSet != null && entry.extensionFieldValues != null && !entry.extensionFieldValues.isEmpty() &&
            (permissionSet.rowLevelOefs != null && !permissionSet.rowLevelOefs.isEmpty() ||
                permissionSet.cellLevelOefs != null && !permissionSet.cellLevelOefs.isEmpty())) {

            // Recycled holders keep views added for a previous entry, so both containers are
            // emptied and hidden before new views are added.
            holder.rowOefContainer.removeAllViews();
            holder.cellOefContainer.removeAllViews();
            holder.rowOefContainer.setVisibility(View.GONE);
            holder.cellOefContainer.setVisibility(View.GONE);

            // The row-level and cell-level permission lists each select their own subset of the
            // entry's values. addOefViews then places each subset in its matching container.
            ArrayList rowOefs = metadataOefUtil.filterByDefinitionUris(
                entry.extensionFieldValues, permissionSet.rowLevelOefs);
            ArrayList cellOefs = metadataOefUtil.filterByDefinitionUris(
                entry.extensionFieldValues, permissionSet.cellLevelOefs);

            addOefViews(holder, rowOefs, true);
            addOefViews(holder, cellOefs, false);

            if (holder.rowOefContainer.getChildCount() > 0 || holder.cellOefContainer.getChildCount() > 0) {
                cellOefFound = true;
            }
        } else {
            // Without permissions or values, both extension containers are hidden.
            holder.rowOefContainer.setVisibility(View.GONE);
            holder.cellOefContainer.setVisibility(View.GONE);
        }


        // bindOefViews is the leftmost operand, so it always runs and refreshes its container even
        // when metadata rows are already showing. Any of the three sources counts as content.
        boolean oefFound = bindOefViews(holder, entry.extensionFieldValues) || textCount != 0 || cellOefFound;
        // bindExtraContent is also leftmost, so it always runs. When it returns false and nothing
        // else showed, the row gets a bold work label in breakTypeText.
        if (!this.bindExtraContent(holder, entry) && !oefFound) {
            int label = StringIds.work;
            holder.detailsContainer.setVisibility(View.VISIBLE);
            holder.breakTypeText.setVisibility(View.VISIBLE);
            holder.breakTypeText.setTypeface(null, Typeface.BOLD);
            holder.breakTypeText.setText(label);
        }

        // Recorded only after a full bind.
        holder.boundDetails = entry;
    }

    /**
     * Empties and hides oefContainer first, so each early return yields false. Otherwise it adds
     * one display view per remaining value and returns whether any view was created.
     */
    public boolean bindOefViews(TimeEntryViewHolder holder,
                                ArrayList oefList) {
        holder.oefContainer.removeAllViews();
        holder.oefContainer.setVisibility(View.GONE);
        if (!timeEntryUtil.allowsProjectDependentOefs(permissionSet)
                || oefList == null || oefList.isEmpty()) {
            return holder.oefContainer.getChildCount() > 0;
        }

        ArrayList filteredOefs;
        if (permissionSet.rowCellLevelOefs != null && !permissionSet.rowCellLevelOefs.isEmpty()) {
            filteredOefs = metadataOefUtil.filterTagsNotIn(
                    oefList, permissionSet.rowCellLevelOefs);
        } else {
            // Without a rowCellLevelOefs list, every value in oefList is considered.
            filteredOefs = new ArrayList(oefList);
        }
        if (filteredOefs.isEmpty()) {
            return holder.oefContainer.getChildCount() > 0;
        }

        for (Object item : filteredOefs) {
            ObjectExtensionFieldValueDetails1 oefValue =
                    (ObjectExtensionFieldValueDetails1) item;

            LayoutInflater inflater =
                    (LayoutInflater) activity.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View oefView = metadataOefUtil.createDisplayView(
                    inflater, oefValue);
            // createDisplayView may return null for a value; that value is skipped and adds nothing to
            // the count.
            if (oefView != null) {
                // isShown also checks ancestors. The details area is made visible here in case no
                // labelled row already did so after resetRowViews hid it.
                if (!holder.detailsContainer.isShown()) {
                    holder.detailsContainer.setVisibility(View.VISIBLE);
                }
                holder.oefContainer.setVisibility(View.VISIBLE);
                holder.oefContainer.addView(oefView);
            }
        }

        return holder.oefContainer.getChildCount() > 0;
    }

    /**
     * Hook for subclasses. Returning true marks the row as having content and suppresses the work
     * fallback, while the base version adds nothing.
     */
    public boolean bindExtraContent(TimeEntryViewHolder holder,
                                    TimeEntryDetails entry) {
        return false;
    }

    /**
     * Rebuilds the validation list and returns at once when the layout has no container. Old
     * message views are cleared, then one view is inflated per error and styled by its severity
     * through widgetPlatformUtil. Nothing shows when there are no errors or time-entry editing is
     * not allowed.
     */
    public final void bindValidationErrors(TimeEntryViewHolder holder, int position) {
        if (holder.validationContainer == null) return;
        holder.validationContainer.removeAllViews();
        List validationErrors = ((TimeEntryDetails) entries.get(position)).timeEntriesValidationErrors;
        if (validationErrors == null || validationErrors.isEmpty() || !timeEntryUtil.canUseTimeEntryEditing()) {
            holder.validationContainer.setVisibility(View.GONE);
            return;
        }

        holder.validationContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (Object error : validationErrors) {
            ObjectValidationMessage1 msg = (ObjectValidationMessage1) error;
            // Inflated with a null parent, so the XML root's layout params are not applied and
            // addView supplies default ones.
            ViewGroup errorView = (ViewGroup) inflater.inflate(LayoutIds.entry_validation_error, null, false);
            ViewGroup msgLayout = (ViewGroup) errorView.findViewById(ViewIds.entry_validation_message_layout);
            TextView msgText = (TextView) errorView.findViewById(ViewIds.entry_validation_message);
            widgetPlatformUtil.applyValidationStyle(msgLayout, msgText, msg.severity);
            msgText.setText(msg.displayText);
            holder.validationContainer.addView(errorView);
        }
    }

    /**
     * Shows the icon that MelroRoUtil maps from the status uri, skipping it when the result is 0,
     * and greys the card for approved or waiting entries. It never hides the icon or restores
     * white, because resetRowViews does that.
     */
    public final void applyApprovalStyle(ApprovalStatusReference1 approvalStatus,
                                         ImageView statusIcon, CardView cardView) {
        int icon = MelroRoUtil.approvalStatusIcon(approvalStatus.uri);
        if (icon != 0) {
            statusIcon.setVisibility(ImageView.VISIBLE);
            statusIcon.setImageResource(icon);
        }
        if ("urn:ixnerex:time-entry-status:approved".equals(approvalStatus.uri)
                || "urn:ixnerex:time-entry-status:waiting".equals(approvalStatus.uri)) {
            cardView.setCardBackgroundColor(
                    ContextCompat.getColor(activity, ColorIds.lightgray3));
        }
    }

    /**
     * When canApproveTime is false, the rejection rows are left as they were. Otherwise both rows
     * are hidden, then shown again for a rejected entry that has rejectedSinceLastSubmit set.
     */
    public final void showRejectedReason(TimeEntryViewHolder holder,
                                         TimeEntryDetails entry) {
        if (!timeEntryUtil.canApproveTime()) {
            return;
        }
        holder.rejectedText.setVisibility(View.GONE);
        holder.rejectedCommentsText.setVisibility(View.GONE);
        ApprovalStatusReference1 status = entry.approvalStatus;
        if (status != null && "urn:ixnerex:time-entry-status:rejected".equals(status.uri)
                && entry.rejectedSinceLastSubmit != null) {
            String displayText = entry.rejectedSinceLastSubmit.getDisplayText();
            String comments = entry.rejectedSinceLastSubmit.getComments();
            if (!TextUtils.isEmpty(displayText)) {
                holder.rejectedText.setVisibility(View.VISIBLE);
                // Renders as the label text, ": ", then the escaped display text, parsed as HTML.
                holder.rejectedText.setText(Html.fromHtml(
                        MobileUtil.getStringOrEmpty(activity, StringIds.rejected_by_label).toString() + ": " + TextUtils.htmlEncode(displayText), Html.FROM_HTML_MODE_LEGACY));
            }
            if (!TextUtils.isEmpty(comments)) {
                holder.rejectedCommentsText.setVisibility(View.VISIBLE);
                // Comments are set as plain text, so unlike the label row they are not parsed as
                // HTML.
                holder.rejectedCommentsText.setText(comments);
            }
        }
    }

    /**
     * Adds a display view for each value to the row container when b is true, or to the cell
     * container when b is false. That container and the details area become visible once one view
     * is created, and values without a view are skipped. Callers clear the containers first, as
     * bindTimeEntry does.
     */
    public final void addOefViews(TimeEntryViewHolder holder, ArrayList item, boolean b) {
        for (ObjectExtensionFieldValueDetails1 details : (ArrayList<ObjectExtensionFieldValueDetails1>)item) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View oefView = metadataOefUtil.createDisplayView(inflater, details);
            if (oefView != null) {
                if (!holder.detailsContainer.isShown()) {
                    holder.detailsContainer.setVisibility(View.VISIBLE);
                }
                if (b) {
                    holder.rowOefContainer.setVisibility(View.VISIBLE);
                    holder.rowOefContainer.addView(oefView);
                } else {
                    holder.cellOefContainer.setVisibility(View.VISIBLE);
                    holder.cellOefContainer.addView(oefView);
                }
            }
        }
    }

    /**
     * Renders as the label text, ": " and the escaped value in bold, parsed as HTML. For example "Project"
     * with "Alpha" gives "Project: <b>Alpha</b>". The container is also made visible because
     * resetRowViews hides it.
     */
    public final void showLabeledValue(ViewGroup container, TextView textView, int labelResId, String value) {
        // isShown is false when the container or any ancestor is hidden, and in either case the
        // container itself is set visible.
        if (!container.isShown()) {
            container.setVisibility(View.VISIBLE);
        }
        textView.setVisibility(View.VISIBLE);
        // htmlEncode runs before the newline replacement, so markup inside a value shows as
        // literal text while the inserted <br> tags still break lines. For example, "a<b" shows
        // literally.
        textView.setText(Html.fromHtml(MobileUtil.getStringOrEmpty(activity, labelResId).toString() + ": <b>" + TextUtils.htmlEncode(value).replace("\n", "<br>") + "</b>", Html.FROM_HTML_MODE_LEGACY));
    }
    /**
     * Shows the expand panel with a menu listener only when canReopenEntry allows it for the
     * passed permission set, which need not be the adapter's own permissionSet. Otherwise the
     * panel is hidden.
     */
    public final void bindExpandButton(TimeEntryViewHolder holder,
                                       TimeEntryDetails entry,
                                       TimeEntryPermissionSet permSet) {
        if (!timeEntryUtil.canReopenEntry(entry, permSet)) {
            holder.expandPanel.setVisibility(View.GONE);
            return;
        }
        holder.expandPanel.setVisibility(View.VISIBLE);
        // A fresh listener replaces any left from the holder's previous entry.
        holder.actionButton.setOnClickListener(
                new TimeEntryMenuClickListener(this, entry));
    }

    /**
     * Hiding also sets the height to 0. Showing sets the params to full width and wrapped
     * height, which undoes the zero height set when the group was hidden.
     */
    public static void toggleGroupVisibility(ViewGroup group, boolean visible) {
        if (visible) {
            group.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = group.getLayoutParams();
            // Params are null for a group not yet laid out in a parent, and plain
            // ViewGroup.LayoutParams are created in that case.
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                group.setLayoutParams(params);
            } else {
                group.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            group.setVisibility(View.GONE);
            if (group.getLayoutParams() != null) {
                // Height is changed in place without calling setLayoutParams, and the GONE
                // visibility already takes the group out of layout.
                group.getLayoutParams().height = 0;
            } else {
                group.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
        }
    }
}
