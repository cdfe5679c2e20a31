/*
 * Flattens per-date validation summaries into one list of rows that mixes date header strings with
 * validation messages, then shows them through the base adapter's holders. The constructor builds
 * that list once, in this order for each summary: an optional formatted date header, then its
 * timesheet messages, then its punch messages. getItemViewType reads each entry's runtime type and
 * waiver to pick a row type, and onBindViewHolder casts the entry at the same position to fill the
 * matching holder. Waivers are disabled here because false is passed to the base constructor.
 */
package com.ixranix.widget.validation.view.adapter;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WidgetPlatformPunchAndTimesheetValidationAdapter extends BaseValidationAdapter {
    public final List<WidgetTimesheetValidationMessagesByDateSummary1> summaries;
    public final boolean showDateHeaders;
    /**
     * Raw list whose entries are either String headers or ObjectValidationMessage1 instances; list
     * order is display order, and adapter positions index straight into it.
     */
    public final ArrayList items = new ArrayList();

    public WidgetPlatformPunchAndTimesheetValidationAdapter(
            Activity activity,
            List<WidgetTimesheetValidationMessagesByDateSummary1> summaries,
            boolean showDateHeaders,
            PunchPermissionSet permissionSet,
            WidgetPlatformUtil platformUtil,
            ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        super(activity, permissionSet, false, platformUtil);
        this.summaries = summaries;
        this.showDateHeaders =showDateHeaders;


        // Built once here; the adapter does not read summaries again after construction.
        items.clear();
        // One Calendar is reused for every header. Calling clear() before set() drops the current
        // time and the fields of the previous date, so only year, month and day feed the formatted
        // text.
        Calendar calendar = Calendar.getInstance();
        // summaries must not be null, since it is iterated directly.
        for (WidgetTimesheetValidationMessagesByDateSummary1 summary : this.summaries) {
            if(this.showDateHeaders) {
                calendar.clear();
                // Summary months are 1-based while Calendar months are 0-based, so month 3 becomes
                // index 2. summary.date must be non-null whenever headers are shown. The pattern
                // yields a short weekday, a short month name and the day of the month.
                calendar.set(summary.date.year, summary.date.month -1, summary.date.day);
                items.add(ServiceUtils.formatDate("E, MMM d", calendar));
            }
            // Either message list may be null and is then skipped; a summary with no messages
            // still adds its header when headers are on.
            if (summary.timesheetValidationMessages != null) {
                for (ObjectValidationMessage1 item : summary.timesheetValidationMessages) {
                    items.add(item);
                }
            }

            // Add punch validation messages
            if (summary.braroTecValidationMessages != null) {
                for (ObjectValidationMessage1 item : summary.braroTecValidationMessages) {
                    items.add(item);
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Item ids are simply positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A String entry can only be a header added by the constructor, so it maps to the date
        // row.
        if (items.get(position) instanceof String) {
            return VIEW_TYPE_DATE;
        } else if (items.get(position) instanceof ObjectValidationMessage1) {
            // A message with a waiver gets the waiver row; any other message gets the plain error
            // row.
            return ((ObjectValidationMessage1) items.get(position)).waiver == null ? VIEW_TYPE_ERROR : VIEW_TYPE_WAIVER;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on holder class rather than view type. Because the holder was created for this
        // position's type, the entry at the same position has the type that each cast expects.
        if (holder instanceof TimesheetViolationDateViewHolder) {
            String dateHeader = (String) items.get(position);
            TimesheetViolationDateViewHolder dateVH = (TimesheetViolationDateViewHolder) holder;
            dateVH.binding.dateView.setText(dateHeader);
        } else if (holder instanceof ValidationErrorViewHolder) {
            // The instanceof check guards the cast before the entry is read as a message.
            if(items.get(position) instanceof ObjectValidationMessage1) {
                ObjectValidationMessage1 data = (ObjectValidationMessage1) items.get(position);
                ValidationErrorViewHolder validationErrorViewHolder= (ValidationErrorViewHolder) holder;
                TextView messageText = validationErrorViewHolder.binding.messageText;
                RelativeLayout messageLayout = validationErrorViewHolder.binding.messageLayout;

                messageText.setText(data.displayText);
                platformUtil.applyValidationStyle(messageLayout, messageText, data.severity);
            }
        } else if (holder instanceof ValidationWaiverViewHolder) {
            if(items.get(position) instanceof ObjectValidationMessage1) {
                ObjectValidationMessage1 data = (ObjectValidationMessage1) items.get(position);
                ValidationWaiverViewHolder validationWaiverViewHolder = (ValidationWaiverViewHolder) holder;
                bindWaiverViewHolder(validationWaiverViewHolder, data);
            }
        }
    }

    }
