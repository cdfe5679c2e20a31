/*
 * Shows one multi-day time-off booking as a RecyclerView list and lets the user edit it. Callers
 * set the public state (timeoffDetails, landingSummary, sourceRows, expanded and the flags) and
 * then call buildRows, which lays out the fixed positions. getItemViewType maps each position to a
 * row type by counting from both ends of rows. onCreateViewHolder and onBindViewHolder then
 * inflate and fill each type, handing the status, day and extension-field rows to
 * MultidayTimeoffRowBinder. Listeners attached while binding carry input and clicks onward, and
 * every request method only builds a Message with a numeric what and a request object and posts it
 * to handler.
 */
package com.ixranix.timeoff.activities.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.MinimalDate;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBalance;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBookingParamsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ObjectExtensionDefinitionsForTimeOffTypeRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.LayoutIds;
import com.ixranix.R;
import com.ixranix.ViewIds;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;

import app.format.DecimalRangeInputFilter;
import app.lifecycle.task.ClickDispatcher;
import app.timeoff.listeners.DialogCallbackListener;
import app.timeoff.listeners.MultidayTimeoffClickListener;
import app.timeoff.listeners.PickerClickListener;
import app.timeoff.listeners.TimeOffTypesClickListener;

import timeoff2.TimeoffRequestFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The rows of one time-off booking, for the booking screen (MultidayTimeoffFragment) and the
 * approver's details screen. The displayed list, rows, holds in order: the approval status, the
 * time-off type, the booked days (the same objects as sourceRows; when collapsed only the first
 * and the last), then four rows: expand/collapse, balance and comments, custom and extension
 * fields, and the action buttons. So position 2 is always the start day and rows.size() - 5 the
 * end day; the other positions hold null. Requests go out as messages to handler, which sends
 * them to the controller.
 */
public class MultidayTimeoffRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType. The two leading and four trailing positions get
     * fixed types, and every position between them is TYPE_DAY.
     */
    static final int TYPE_STATUS = 0;
    static final int TYPE_TIMEOFF_TYPE = 1;
    static final int TYPE_DAY = 2;
    static final int TYPE_EXPAND = 3;
    static final int TYPE_BALANCE_COMMENTS = 4;
    static final int TYPE_FIELDS = 5;
    static final int TYPE_BUTTONS = 6;
    /**
     * Takes the place of TYPE_BUTTONS at the last position whenever approvalsFlag is set, so that
     * position inflates the approval footer layout instead of the button layout.
     */
    static final int TYPE_APPROVAL_FOOTER = 7;

    /** Rows after the last day: expand/collapse, balance and comments, fields, buttons. */
    static final int TRAILING_ROWS = 4;

    /**
     * Used to inflate views, to resolve strings and to build the date picker and the fields
     * container in code.
     */
    public final Context context;
    /**
     * Receives every request this adapter makes: the booking parameters, the draft, the proposal
     * patch, the extension fields and the approval action.
     */
    public final Handler handler;
    public final LayoutInflater layoutInflater;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    public final ApprovalBottomSheet approvalSheet;
    public final TimeoffUtil timeoffUtil;

    /**
     * The booking being shown. While it is null, the type row shows empty text, the status row is
     * hidden, and the balance, fields and delete button stay empty or hidden, and no request is
     * sent except sendTimeoffAction.
     */
    public TimeoffDetails timeoffDetails;
    /**
     * Source of the time-off types the user may switch to. A null or empty list makes the type row
     * not clickable.
     */
    public MobileGetMyLandingSummary landingSummary;
    /** The booked days, in date order, as the server or the screen gave them. */
    public List<MultidayTimeoffRow> sourceRows;
    /** Copies of the days taken before a date or type change, merged into the next reply. */
    public ArrayList<MultidayTimeoffRow> pendingRows;
    /** The displayed list (see the class comment). */
    public ArrayList<MultidayTimeoffRow> rows = new ArrayList<>();

    /**
     * Disables the comments and custom fields and the type chooser, and is also one of the
     * conditions for showing the delete button.
     */
    public boolean isReadOnly;
    public boolean isEditMode;
    /**
     * Passed to the type chooser when the type row is bound.
     */
    public boolean isNewBooking;
    /**
     * Hides the status row even when the booking has an approval status.
     */
    public boolean hideApprovalStatus;
    /**
     * Changes the type of the last position to TYPE_APPROVAL_FOOTER and hides that row when it is
     * bound.
     */
    public boolean approvalsFlag;
    /**
     * Suppresses the delete button even when every other delete condition holds.
     */
    public boolean deleteHiddenFlag;
    /**
     * Read by buildRows to choose between all days and the first and last day only, and by
     * bindExpandRow to choose the row's text.
     */
    public boolean expanded;
    public boolean skipNextSubmit;
    public boolean invalidUrlEntered;
    public boolean preserveDurationSelection;
    public boolean replaceBookings;

    public MultidayTimeoffRecyclerviewAdapter(Context context, Handler handler, boolean isReadOnly,
                                              ILaunchDarklyConfigUtil launchDarklyConfigUtil,
                                              ApprovalBottomSheet approvalSheet, TimeoffUtil timeoffUtil) {
        this.context = context;
        this.handler = handler;
        this.isReadOnly = isReadOnly;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.approvalSheet = approvalSheet;
        this.timeoffUtil = timeoffUtil;
        // Built once from the constructor's context and reused for every row this adapter
        // inflates.
        this.layoutInflater = LayoutInflater.from(context);
    }

    /** Multi-day bookings show scheduled and booked amounts per day and a start/return time. */
    public boolean isEnhancedLayout() {
        // False while timeoffDetails is null, so a booking that has not been set yet uses the
        // single-day row layout.
        return timeoffDetails != null && timeoffDetails.isMultidayTimeoff;
    }

    /** Builds the displayed list from sourceRows and the expanded state, and redraws it. */
    public void buildRows() {
        // Replaces the list instead of clearing it, so a reference taken to the old list keeps its
        // old contents.
        rows = new ArrayList<>();
        // Placeholders for the status row and the type row, which read their data from
        // timeoffDetails rather than from rows.
        rows.add(null);
        rows.add(null);
        if (sourceRows != null && !sourceRows.isEmpty()) {
            // With two days or fewer, collapsing would show the same rows, so they are all added
            // whatever expanded holds. For example, five days give eight rows when collapsed (2
            // leading, first and last day, 4 trailing) and eleven when expanded.
            if (expanded || sourceRows.size() <= 2) {
                rows.addAll(sourceRows);
            } else {
                rows.add(sourceRows.get(0));
                rows.add(sourceRows.get(sourceRows.size() - 1));
            }
        }
        // The four trailing nulls are always added, so after the first build rows holds at least
        // six entries even with no days.
        for (int i = 0; i < TRAILING_ROWS; i++) {
            rows.add(null);
        }
        // A full change notice is needed because the count and every trailing position can move
        // when days are added or the list is collapsed.
        notifyDataSetChanged();
    }

    /** Redraws every row, after a field value changed outside the list. */
    public void refreshRows() {
        notifyDataSetChanged();
    }

    /** Asks for the object extension fields of the booking's time-off type (reply: 20011). */
    public void requestTimeOffTypeOEFs() {
        // Does nothing while no type is selected, so no request is posted with a null type URI.
        TimeoffTypeDetails typeDetails = selectedTypeDetails();
        if (typeDetails == null) {
            return;
        }
        ObjectExtensionDefinitionsForTimeOffTypeRequestData requestData = new ObjectExtensionDefinitionsForTimeOffTypeRequestData();
        requestData.timeOffTypeUri = typeDetails.getUri();
        HashMap<String, Object> request = new HashMap<>();
        // The request travels as a map with one entry under the key RequestData.
        request.put("RequestData", requestData);
        Message message = new Message();
        message.what = 20011;
        message.obj = request;
        handler.sendMessage(message);
    }

    /**
     * Asks for the days between the first and the last booked day, with their duration types and
     * schedules (reply: 20002). With typeChanged the extension fields of the (new) type are asked
     * for too.
     */
    public void sendBookingRequest(boolean typeChanged) {
        TimeoffTypeDetails typeDetails = selectedTypeDetails();
        // Needs at least one booked day and a selected type; otherwise nothing is posted.
        if (sourceRows == null || sourceRows.isEmpty() || typeDetails == null) {
            return;
        }
        MultidayTimeoffBookingParamsRequest request = new MultidayTimeoffBookingParamsRequest();
        // A booking without an owner sends a null user URI rather than failing.
        request.userUri = timeoffDetails.getOwner() != null ? timeoffDetails.getOwner().getUri() : null;
        request.timeOffTypeUri = typeDetails.getUri();
        // Prefers the displayed start day at position 2 and falls back to the first source row
        // when rows was not built yet, or was built with no days and so holds the expand row's
        // null at position 2.
        request.startDate = toMinimalDate(rows.size() > 2 && rows.get(2) != null ? rows.get(2) : sourceRows.get(0));
        // The size test above 6 means at least one day row exists. rows.size() - 5 is then the
        // last day: with three days collapsed, size 8 gives index 3, and expanded, size 9 gives
        // index 4, both the third day. With a single day, size 7 gives index 2, the same row as
        // the start.
        request.endDate = toMinimalDate(rows.size() > 2 + TRAILING_ROWS && rows.get(rows.size() - 5) != null
                ? rows.get(rows.size() - 5) : sourceRows.get(sourceRows.size() - 1));
        Message message = new Message();
        message.what = 20002;
        message.obj = request;
        handler.sendMessage(message);
        // The type's extension fields are asked for only after the booking request has been
        // posted.
        if (typeChanged) {
            requestTimeOffTypeOEFs();
        }
    }

    /**
     * Sends the booked days to the server's draft: the patch (20003) when a draft exists, else the
     * draft request (20012), whose reply sends the patch when one is waiting.
     */
    public void submitProposal() {
        // Needs the booking, its multi-day details and the source days; otherwise nothing is sent.
        if (timeoffDetails == null || timeoffDetails.multidayTimeoffDetails == null || sourceRows == null) {
            return;
        }
        Message message = new Message();
        // A null or empty draft URI means no draft exists yet, so the draft is asked for first,
        // with the owner's URI (or null) as the message object.
        if (TextUtils.isEmpty(timeoffDetails.multidayTimeoffDetails.timeoffDraftUri)) {
            message.what = 20012;
            message.obj = timeoffDetails.getOwner() != null ? timeoffDetails.getOwner().getUri() : null;
        } else {
            message.what = 20003;
            // The patch is built from sourceRows, not from rows, so days hidden by a collapsed
            // list are still sent.
            message.obj = TimeoffRequestFactory.buildProposalPatchRequest(sourceRows, timeoffDetails, timeoffDetails.getComments());
        }
        handler.sendMessage(message);
    }

    /** Approves or rejects the booking on the approver's screen (20010). */
    public void sendTimeoffAction(String comments, String action) {
        // Acts on this one booking only, so the URI list always has a single entry. timeoffDetails
        // must be set before this is called.
        ArrayList<String> timeOffUris = new ArrayList<>();
        timeOffUris.add(timeoffDetails.getUri());
        HashMap<String, Object> request = new HashMap<>();
        request.put("timeOffUris", timeOffUris);
        // A null comment is sent as an empty string, so the map never holds a null comment.
        request.put("comments", comments == null ? "" : comments);
        request.put("action", action);
        // Both markers are always true here, so the receiver can tell the action came from the
        // details screen.
        request.put("isTimeoffDetails", true);
        request.put("fromTimeoffDetailsFragment", true);
        Message message = new Message();
        message.what = 20010;
        message.obj = request;
        handler.sendMessage(message);
    }

    /** Tells the user that no time-off type is assigned; OK leaves the screen (20009). */
    public void showNoTimeoffTypeDialog() {
        HashMap<String, Object> params = new HashMap<>();
        // All three texts are looked up through AppUtils.getStringSafe rather than getString.
        params.put("Title", AppUtils.getStringSafe(context, R.string.no_timeofftype));
        params.put("Message", AppUtils.getStringSafe(context, R.string.no_timeofftype_assigned_msg));
        params.put("PositiveButtonLabel", AppUtils.getStringSafe(context, R.string.ok));
        params.put("PositiveButtonListener", new DialogCallbackListener(this, 0));
        // Builds the dialog from the parameter map and shows it at once, with the OK listener
        // taking index 0.
        IxnerexAlertDialog.show(context, false, params, "horizontal_button_mode").showDialog();
    }

    /**
     * Returns null while the booking or its multi-day details are missing, which callers treat as
     * no type selected.
     */
    private TimeoffTypeDetails selectedTypeDetails() {
        if (timeoffDetails == null || timeoffDetails.multidayTimeoffDetails == null) {
            return null;
        }
        return timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails;
    }

    private static MinimalDate toMinimalDate(MultidayTimeoffRow row) {
        MinimalDate date = new MinimalDate();
        // Year and day are copied unchanged. For example, a row dated month 11, day 31 becomes
        // month 12, day 31.
        date.year = row.date.year;
        // Rows keep Calendar's zero-based month; requests carry the calendar month.
        date.month = row.date.month + 1;
        date.day = row.date.day;
        return date;
    }

    @Override
    public int getItemCount() {
        // Stays 0 until buildRows first runs, because rows starts empty; after that it is at least
        // 6.
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are tested from the front first and then from the back, so with no days (size
        // 6) positions 2 to 5 become expand, balance and comments, fields and buttons. With two
        // days (size 8), positions 2 and 3 are days and 4 is the expand row.
        int size = rows.size();
        if (position == 0) {
            return TYPE_STATUS;
        } else if (position == 1) {
            return TYPE_TIMEOFF_TYPE;
        } else if (position == size - 1) {
            // Because the type depends on approvalsFlag, changing the flag gives the last position
            // a different holder on the next bind.
            return approvalsFlag ? TYPE_APPROVAL_FOOTER : TYPE_BUTTONS;
        } else if (position == size - 2) {
            return TYPE_FIELDS;
        } else if (position == size - 3) {
            return TYPE_BALANCE_COMMENTS;
        } else if (position == size - 4) {
            return TYPE_EXPAND;
        }
        return TYPE_DAY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own holder class, except status and day rows, which share
        // TimeoffRowViewHolder and its lookups.
        switch (viewType) {
            case TYPE_STATUS:
                return new TimeoffRowViewHolder(layoutInflater.inflate(LayoutIds.multiday_timeoff_status_layout, parent, false));
            case TYPE_TIMEOFF_TYPE:
                return new TypeViewHolder(layoutInflater.inflate(LayoutIds.multiday_timeoff_type_layout, parent, false));
            case TYPE_EXPAND:
                return new ExpandViewHolder(layoutInflater.inflate(LayoutIds.multiday_timeoff_expand_collapse_row, parent, false));
            case TYPE_BALANCE_COMMENTS:
                return new BalanceCommentsViewHolder(layoutInflater.inflate(LayoutIds.multiday_timeoff_balance_comments_layout, parent, false));
            case TYPE_FIELDS:
                // The fields row is a plain vertical LinearLayout built in code, so its holder's
                // view lookups all come back null and only container is used.
                LinearLayout fieldsContainer = new LinearLayout(context);
                fieldsContainer.setOrientation(LinearLayout.VERTICAL);
                // RecyclerView layout params are set by hand because this view is not inflated
                // against the parent.
                fieldsContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new TimeoffRowViewHolder(fieldsContainer);
            case TYPE_APPROVAL_FOOTER:
                // The footer and the button layout share ButtonsViewHolder, so any button a layout
                // lacks is left null.
                return new ButtonsViewHolder(layoutInflater.inflate(LayoutIds.multiday_timeoff_approval_footer, parent, false));
            case TYPE_BUTTONS:
                return new ButtonsViewHolder(layoutInflater.inflate(LayoutIds.multiday_timeoff_button_layout, parent, false));
            default:
                // Whether the return time is hidden is decided once per holder, when it is
                // created, not on each bind.
                TimeoffRowViewHolder holder = new TimeoffRowViewHolder(layoutInflater.inflate(LayoutIds.multiday_timeoff_row, parent, false));
                // The single-day layout shows one time field; the return time belongs to the
                // multi-day layout only.
                if (!isEnhancedLayout() && holder.returnTimeView != null) {
                    holder.returnTimeView.setVisibility(View.GONE);
                }
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_STATUS:
                // The status row is hidden when the flag asks for it, or when there is no booking
                // or no approval status to show.
                if (hideApprovalStatus || timeoffDetails == null || timeoffDetails.getApprovalStatus() == null) {
                    ((TimeoffRowViewHolder) holder).container.setVisibility(View.GONE);
                } else {
                    MultidayTimeoffRowBinder.bindApprovalStatus(this, holder);
                }
                break;
            case TYPE_TIMEOFF_TYPE:
                bindTimeoffType((TypeViewHolder) holder);
                break;
            case TYPE_EXPAND:
                bindExpandRow((ExpandViewHolder) holder);
                break;
            case TYPE_BALANCE_COMMENTS:
                bindBalanceAndComments((BalanceCommentsViewHolder) holder);
                break;
            case TYPE_FIELDS:
                bindFields((TimeoffRowViewHolder) holder);
                break;
            case TYPE_BUTTONS:
            case TYPE_APPROVAL_FOOTER:
                bindButtons((ButtonsViewHolder) holder);
                break;
            default:
                // Day rows are filled by the shared binder, which receives the adapter and the
                // position.
                MultidayTimeoffRowBinder.bindTimeoffRow(this, holder, position);
                break;
        }
    }

    private void bindTimeoffType(TypeViewHolder holder) {
        // With no selected type the name is set to an empty string, so a reused holder never keeps
        // an earlier type's name.
        TimeoffTypeDetails typeDetails = selectedTypeDetails();
        holder.typeName.setText(typeDetails != null ? typeDetails.displayText : "");
        // Choosing needs an editable screen and at least one type in the landing summary.
        boolean canChoose = !isReadOnly && landingSummary != null && landingSummary.timeOffTypeDetails != null
                && !landingSummary.timeOffTypeDetails.isEmpty();
        if (canChoose) {
            // Holiday types may be chosen only for a new booking.
            holder.itemView.setOnClickListener(new TimeOffTypesClickListener(landingSummary.timeOffTypeDetails, this, isNewBooking));
            holder.typeIcon.setVisibility(View.VISIBLE);
        } else {
            // The listener is cleared explicitly because holders are reused and could keep the
            // listener from an earlier bind.
            holder.itemView.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the icon's space, so the name stays in place
            // whether or not choosing is allowed.
            holder.typeIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void bindExpandRow(ExpandViewHolder holder) {
        // Two days or fewer are always shown in full (see buildRows), so the row hides its text
        // and drops its click listener.
        if (sourceRows == null || sourceRows.size() <= 2) {
            holder.expandText.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.expandText.setVisibility(View.VISIBLE);
        // The text names the action a tap will take: the collapse string while expanded, the
        // expand string otherwise.
        holder.expandText.setText(expanded ? R.string.multiday_timeoff_collapse_text : R.string.multiday_timeoff_expand_text);
        holder.itemView.setOnClickListener(new MultidayTimeoffClickListener(this, 0));
    }

    private void bindBalanceAndComments(BalanceCommentsViewHolder holder) {
        // The balance is null unless both the booking and its multi-day details are set, and then
        // both values show empty.
        MultidayTimeoffBalance balance = timeoffDetails != null && timeoffDetails.multidayTimeoffDetails != null
                ? timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance : null;
        String unit = "";
        if (balance != null && balance.measurementUnitUri != null) {
            // Only the hours URI selects the hours string; any other non-null unit gets the days
            // string, and a null unit leaves unit empty. For example, 16 requested in hours shows
            // as 16, a space, then the hours text.
            unit = context.getString("urn:ixnerex:time-off-measurement-unit:hours".equals(balance.measurementUnitUri) ? R.string.hours : R.string.days);
        }
        // The value and the unit are joined with a space even when unit is empty, which leaves a
        // trailing space.
        holder.requestedValue.setText(balance != null && balance.timeRequested != null ? balance.timeRequested + " " + unit : "");
        holder.balanceValue.setText(balance != null && balance.timeRemaining != null ? balance.timeRemaining + " " + unit : "");

        // The watcher from the previous bind is detached before setText, so loading the stored
        // comment does not reach that watcher.
        if (holder.commentsWatcher != null) {
            holder.comments.removeTextChangedListener(holder.commentsWatcher);
        }
        // A null booking or null comment shows an empty field.
        holder.comments.setText(timeoffDetails != null && timeoffDetails.getComments() != null ? timeoffDetails.getComments() : "");
        holder.comments.setEnabled(!isReadOnly);
        // The new watcher is attached after setText, so it sees only the user's later typing, and
        // only on an editable screen with a booking.
        if (!isReadOnly && timeoffDetails != null) {
            holder.commentsWatcher = new MultidayTimeoffListeners.CommentsTextWatcher(this);
            holder.comments.addTextChangedListener(holder.commentsWatcher);
        } else {
            // Cleared so the next bind has no watcher to detach.
            holder.commentsWatcher = null;
        }
    }

    /** Custom fields first, then the type's object extension fields. */
    private void bindFields(TimeoffRowViewHolder holder) {
        // The container is emptied first because fields are added on every bind and a reused
        // holder would otherwise show them twice.
        holder.container.removeAllViews();
        if (timeoffDetails == null || timeoffDetails.multidayTimeoffDetails == null) {
            return;
        }
        // A null custom field list is skipped, and the extension fields are still bound.
        List<CustomTimeoffFieldResponse> customFields = timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray;
        if (customFields != null) {
            for (CustomTimeoffFieldResponse customField : customFields) {
                bindCustomField(holder, customField);
            }
        }
        if (timeoffDetails.multidayTimeoffDetails.extensionFieldValues != null) {
            MultidayTimeoffRowBinder.bindExtensionFields(this, holder, timeoffDetails.multidayTimeoffDetails.extensionFieldValues);
        }
    }

    private void bindCustomField(TimeoffRowViewHolder holder, CustomTimeoffFieldResponse customField) {
        // A field without a type or a definition adds no view.
        if (customField.getCustomFieldType() == null || customField.getField() == null) {
            return;
        }
        // The type URI chooses which one of the three inputs in the inflated item is made visible,
        // or whether a date picker is added.
        String type = customField.getCustomFieldType().getUri();
        // Each field gets a freshly inflated view per bind, so the listeners added below never
        // build up on one view.
        View fieldView = layoutInflater.inflate(LayoutIds.time_entry_oef_item, holder.container, false);
        ((TextView) fieldView.findViewById(ViewIds.oef_title)).setText(customField.getField().getName());
        EditText textValue = fieldView.findViewById(ViewIds.oef_text_value);
        EditText numericValue = fieldView.findViewById(ViewIds.oef_numeric_value);
        TextView tagValue = fieldView.findViewById(ViewIds.oef_tag_value);
        if ("urn:ixnerex:custom-field-type:text".equals(type)) {
            textValue.setVisibility(View.VISIBLE);
            textValue.setText(customField.getText());
            textValue.setEnabled(!isReadOnly);
            if (!isReadOnly) {
                // The watcher is given the field object, and no view, as it is built.
                textValue.addTextChangedListener(new MultidayTimeoffListeners.CustomFieldTextWatcher(customField));
            }
        } else if ("urn:ixnerex:custom-field-type:numeric".equals(type)) {
            numericValue.setVisibility(View.VISIBLE);
            numericValue.setText(customField.getText());
            numericValue.setEnabled(!isReadOnly);
            if (!isReadOnly) {
                // The watcher and the input filter both take the field's number of decimal places.
                numericValue.addTextChangedListener(new MultidayTimeoffListeners.CustomNumericFieldWatcher(customField, numericValue, customField.getNumDecimalPlaces()));
                // The filter is set only on an editable field, so a read-only value is shown
                // without it.
                numericValue.setFilters(new InputFilter[]{new DecimalRangeInputFilter(14, customField.getNumDecimalPlaces())});
            }
        } else if ("urn:ixnerex:custom-field-type:drop-down".equals(type)) {
            tagValue.setVisibility(View.VISIBLE);
            tagValue.setText(customField.getText());
            tagValue.setEnabled(!isReadOnly);
            if (!isReadOnly) {
                // Drop-down fields open through a click on the tag view rather than by typing.
                tagValue.setOnClickListener(new ClickDispatcher(5, this, customField));
            }
        } else if ("urn:ixnerex:custom-field-type:date".equals(type)) {
            // The date picker is built in code and added to the item's root view, not taken from
            // the inflated layout.
            CustomDatePicker datePicker = new CustomDatePicker(context);
            datePicker.setText(customField.getText());
            datePicker.setEnabled(!isReadOnly);
            if (!isReadOnly) {
                PickerClickListener pickerClickListener = new PickerClickListener(1);
                pickerClickListener.context = this;
                pickerClickListener.data = customField;
                pickerClickListener.view = datePicker;
                // The picker listener is handed the adapter, the field and the picker view through
                // its public fields before it is attached.
                datePicker.setOnClickListener(pickerClickListener);
            }
            ((ViewGroup) fieldView.findViewById(ViewIds.oef_root_view)).addView(datePicker);
        } else {
            // An unknown field type returns here, before addView, so its inflated view is dropped
            // and nothing shows.
            return;
        }
        // The field view joins the container only after its input has been set up.
        holder.container.addView(fieldView);
    }

    private void bindButtons(ButtonsViewHolder holder) {
        // This covers both the buttons row and the approval footer, since the footer type only
        // arises while approvalsFlag is set.
        if (approvalsFlag) {
            // The approver's screen acts in its approval sheet (ApprovalsTimeOffDetailsHandler).
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Capabilities are read only when a booking is present.
        TimeoffDetails.Capabilities capabilities = timeoffDetails != null ? timeoffDetails.getCapabilities() : null;
        // Delete is offered only on the read-only screen, for a saved booking with a URI, whose
        // capabilities allow deleting and when not suppressed by deleteHiddenFlag.
        boolean canDelete = isReadOnly && !deleteHiddenFlag && timeoffDetails != null
                && !TextUtils.isEmpty(timeoffDetails.getUri()) && capabilities != null && capabilities.isCanDeleteTimeOff();
        holder.deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        // The listener is set or cleared on every bind, so a reused holder never keeps a delete
        // action it should not have.
        holder.deleteButton.setOnClickListener(canDelete ? new MultidayTimeoffListeners.DeleteClickListener(this) : null);
    }

    /**
     * The holder of the status row, the day rows and the fields row. Views a layout lacks stay
     * null.
     */
    public static class TimeoffRowViewHolder extends RecyclerView.ViewHolder {
        /**
         * The item's root when it is a ViewGroup, otherwise null. It is hidden for the status row
         * and filled with field views for the fields row.
         */
        public final ViewGroup container;
        public final View approvalStatusView;
        public final TextView approvalStatusText;
        public final ImageView approverCommentsIcon;
        public final View deleteStatusView;
        public final TextView deleteStatusText;
        public final View dateView;
        public final TextView dateLabel;
        public final TextView dateText;
        public final ImageView dateIcon;
        public final View bookHoursView;
        public final Spinner bookingTypeSpinner;
        public final EditTextWithBackIntercept bookHoursEditText;
        public final TextView bookUnitsLabel;
        public final View scheduledHoursView;
        public final TextView scheduledHoursText;
        public final TextView scheduledUnitsLabel;
        public final View timeRangeView;
        public final View timeView;
        public final TextView startTimeLabel;
        public final TextView startTimeText;
        public final View timeRequiredView;
        public final View returnTimeView;
        public final TextView returnTimeLabel;
        public final TextView returnTimeText;

        public TimeoffRowViewHolder(View itemView) {
            super(itemView);
            container = itemView instanceof ViewGroup ? (ViewGroup) itemView : null;
            approvalStatusView = itemView.findViewById(R.id.multiday_approval_status_view);
            approvalStatusText = itemView.findViewById(R.id.multiday_approval_status_text);
            approverCommentsIcon = itemView.findViewById(R.id.multiday_approver_comments_icon);
            deleteStatusView = itemView.findViewById(R.id.multiday_delete_status_view);
            deleteStatusText = itemView.findViewById(R.id.multiday_delete_status_text);
            dateView = itemView.findViewById(ViewIds.date_view);
            dateLabel = itemView.findViewById(R.id.multiday_date_label);
            dateText = itemView.findViewById(ViewIds.date_text);
            dateIcon = itemView.findViewById(R.id.multiday_date_icon);
            bookHoursView = itemView.findViewById(ViewIds.book_hours_container);
            bookingTypeSpinner = itemView.findViewById(ViewIds.booking_type);
            bookHoursEditText = itemView.findViewById(ViewIds.book_hours);
            bookUnitsLabel = itemView.findViewById(ViewIds.book_hours_label);
            scheduledHoursView = itemView.findViewById(ViewIds.scheduled_hours_container);
            scheduledHoursText = itemView.findViewById(ViewIds.scheduled_hours);
            scheduledUnitsLabel = itemView.findViewById(ViewIds.scheduled_hours_label);
            timeRangeView = itemView.findViewById(ViewIds.start_end_time_container);
            timeView = itemView.findViewById(ViewIds.starting_at_container);
            startTimeLabel = itemView.findViewById(ViewIds.startingat_label);
            startTimeText = itemView.findViewById(ViewIds.starting_at);
            timeRequiredView = itemView.findViewById(ViewIds.time_required_indicator);
            returnTimeView = itemView.findViewById(ViewIds.starting_at_ending_at_time_container);
            returnTimeLabel = itemView.findViewById(ViewIds.returningat_label);
            returnTimeText = itemView.findViewById(ViewIds.returning_at);
        }
    }

    /**
     * Holds the type name and the icon shown when another type can be chosen.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {
        final TextView typeName;
        final ImageView typeIcon;

        TypeViewHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(ViewIds.timeoff_type);
            typeIcon = itemView.findViewById(R.id.multiday_timeoff_type_icon);
        }
    }

    /**
     * Holds the single text that shows the expand or collapse label.
     */
    static class ExpandViewHolder extends RecyclerView.ViewHolder {
        final TextView expandText;

        ExpandViewHolder(View itemView) {
            super(itemView);
            expandText = itemView.findViewById(ViewIds.multiday_timeoff_expand_collapse_text);
        }
    }

    /**
     * Holds the requested and remaining amounts and the comments field.
     */
    static class BalanceCommentsViewHolder extends RecyclerView.ViewHolder {
        final TextView requestedValue;
        final TextView balanceValue;
        final EditText comments;
        /**
         * The watcher currently attached to comments, kept so the next bind can detach it before
         * changing the text.
         */
        MultidayTimeoffListeners.CommentsTextWatcher commentsWatcher;

        BalanceCommentsViewHolder(View itemView) {
            super(itemView);
            requestedValue = itemView.findViewById(R.id.multiday_requested_value);
            balanceValue = itemView.findViewById(R.id.multiday_balance_value);
            comments = itemView.findViewById(ViewIds.multiday_timeoff_comments);
        }
    }

    /**
     * Shared by the button layout and the approval footer. bindButtons only touches deleteButton,
     * and only for the button layout.
     */
    static class ButtonsViewHolder extends RecyclerView.ViewHolder {
        final Button deleteButton;
        final Button approveButton;
        final Button rejectButton;

        /**
         * Every button is looked up by id, so a button missing from the inflated layout is null.
         */
        ButtonsViewHolder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(ViewIds.delete_timeoff_button);
            approveButton = itemView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button);
            rejectButton = itemView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_button);
        }
    }
}
