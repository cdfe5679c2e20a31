/*
 * Groups the UI callbacks for the multi-day time-off booking and approval screen. Each nested
 * listener is built with the shared MultidayTimeoffRecyclerviewAdapter, a row position or a
 * field-value object, and writes user input straight into that state. Time pickers, hour edits and
 * booking-type spinners update the adapter's rows and then call submitProposal; the hours path
 * waits for a two-second pause in typing first. Text watchers for comments, custom fields and
 * object-extension fields copy trimmed or parsed text into their bound objects on each change.
 * Delete and approve/reject clicks either show a confirmation or error dialog, or pass the request
 * to the adapter's handler or to sendTimeoffAction.
 */
package com.ixranix.timeoff.activities.adapters;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFileValues;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.DeleteConfirmDialogFragment;
import com.ixranix.utils.AppUtils;

import app.format.LogUtil;
import app.resources.ids.StringIds;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Holds no state of its own; the nested static classes are created directly with their targets,
 * and the injectable constructor only lets Dagger supply an instance.
 */
public class MultidayTimeoffListeners {

    @Inject
    public MultidayTimeoffListeners() {

    }

    /**
     * Opens a time picker for one row's starting or returning time, chosen by the tapped view's
     * tag, and sends the picked time to a TimeSetListener bound to this row.
     */
    public static class TimeClickListener implements View.OnClickListener  {
        public final int position;
        public final MultidayTimeoffRecyclerviewAdapter adapter;

        public TimeClickListener(MultidayTimeoffRecyclerviewAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Hide the keyboard
            AppUtils.hideKeyboard((Activity) adapter.context);

            // Starts at the current time and is replaced only when the row already has a time, so
            // a row with no time opens the picker at now.
            Calendar cal = Calendar.getInstance();

            Date1 date = adapter.rows.get(position).date;
            // Any tag whose text begins with returning_at_ selects the row's returningAtTime, and
            // any other tag selects startingAtTime; the view must carry a non-null tag.
            boolean returningAt = view.getTag().toString().startsWith("returning_at_");
            Time1 selectedTime = returningAt ? adapter.rows.get(position).returningAtTime : adapter.rows.get(position).startingAtTime;


            if (selectedTime!=null) {
                // clear resets every field, including milliseconds, before the row's date and
                // saved hour, minute and second are applied.
                cal.clear();
                cal.set(date.year, date.month, date.day, selectedTime.hour, selectedTime.minute, selectedTime.second);
            }

            // The listener needs this owner to find the adapter and position, and the flag to know
            // which field to write back.
            TimeSetListener timeSetListener = new TimeSetListener();
            timeSetListener.returningAt = returningAt;
            timeSetListener.owner = this;

            // false asks for 12-hour mode; only the hour and minute of cal are used as the
            // starting value.
            new TimePickerDialog(adapter.context, StyleResources.dateTimePicker, timeSetListener,
                    cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show();
        }
    }

    /**
     * Picker opener whose result goes to a TimeoffTimeSetListener; it picks the field by the row's
     * position, not by the view tag.
     */
    public static class EndTimeClickListener implements View.OnClickListener  {
        public final int position;
        public final MultidayTimeoffRecyclerviewAdapter adapter;

        public EndTimeClickListener(MultidayTimeoffRecyclerviewAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Hide the keyboard
            AppUtils.hideKeyboard((Activity) adapter.context);
            Calendar cal = Calendar.getInstance();

            Date1 date = adapter.rows.get(position).date;
            // Uses returningAtTime only for the row exactly five before the end of rows, for
            // example position 3 of 8 rows; every other row shows startingAtTime.
            Time1 selectedTime = (position== adapter.rows.size()-5)? adapter.rows.get(position).returningAtTime : adapter.rows.get(position).startingAtTime;

            if (selectedTime !=null) {
                cal.clear();
                cal.set(date.year, date.month, date.day, selectedTime.hour, selectedTime.minute, selectedTime.second);
            }

            TimeoffTimeSetListener timeSetListener = new TimeoffTimeSetListener();
            // The time listener finds the adapter and position through this rowHolder.
            timeSetListener.rowHolder = this;

            new TimePickerDialog(adapter.context, StyleResources.dateTimePicker, timeSetListener,
                    cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show();
        }
    }

    /**
     * Parses typed booking hours into the row at position on every change and, for partial-day
     * rows, debounces a proposal submission.
     */
    public static class HoursTextWatcher implements TextWatcher {
        public final int position;
        public final MultidayTimeoffRecyclerviewAdapter adapter;
        /**
         * The pending debounce timer; it is cancelled and replaced on each partial-day edit, so
         * only the latest scheduled task stays pending.
         */
        public Timer timer;

        public HoursTextWatcher(MultidayTimeoffRecyclerviewAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            final MultidayTimeoffRow row = adapter.rows.get(position);
            // Reads the relativeDurationUri of the row's selected booking type; other duration
            // types never trigger a submission from this watcher.
            String bookingType = row.bookingDurationTypes.get(row.getBookingTypeSelection()).relativeDurationUri;
            if ("urn:ixnerex:time-off-relative-duration:partial-day".equals(bookingType)) {
                final TimerTask tt = new HoursUpdateTask(HoursTextWatcher.this);
                // Cancelling the old Timer discards its scheduled task, so typing 7, then . then 5
                // within two seconds gives one submitProposal, two seconds after the last key.
                if (timer != null) {
                    timer.cancel();
                }
                // A new Timer is required because a cancelled Timer rejects further schedule
                // calls.
                timer = new Timer();

                // schedule task to fire in 2 seconds
                timer.schedule(tt, 2000);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int before, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int after) {
            // Uses the device's default locale, so in a locale with a comma decimal separator 7,5
            // reads as 7.5.
            NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
            format.setMaximumFractionDigits(10);

            // The cast gives access to the locale's decimal and grouping separator characters.
            DecimalFormat decimalFormat = (DecimalFormat) format;
            String decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() + "";
            String thousandSeparator = decimalFormat.getDecimalFormatSymbols().getGroupingSeparator() + "";

            // A lone separator, as when the user begins typing with one, counts as zero hours
            // instead of failing to parse.
            if ((!TextUtils.isEmpty(decimalSeparator) && decimalSeparator.equals(s.toString())) || (!TextUtils.isEmpty(thousandSeparator) && thousandSeparator.equals(s.toString()))) {
                adapter.rows.get(position).bookingHours = 0;
            } else if (!TextUtils.isEmpty(s)) {
                try {
                    // parse reads the longest leading number and ignores trailing characters; text
                    // with no leading number throws, and bookingHours keeps its old value.
                    Number number = format.parse(s.toString());
                    adapter.rows.get(position).bookingHours = number.doubleValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the trimmed comment text into the adapter's timeoffDetails after each edit, so the
     * stored comment never carries leading or trailing spaces.
     */
    public static class CommentsTextWatcher implements TextWatcher {
        public final MultidayTimeoffRecyclerviewAdapter adapter;

        public CommentsTextWatcher(MultidayTimeoffRecyclerviewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            adapter.timeoffDetails.setComments(s.toString().trim());
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int before, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int after) { }
    }

    /**
     * Stores trimmed free text in the bound extension field value after each change; a cleared
     * field stores an empty string.
     */
    public static class TextFieldTextWatcher implements TextWatcher {
        public final ObjectExtensionFieldValueDetails1 details;

        public TextFieldTextWatcher(ObjectExtensionFieldValueDetails1 details) {
            this.details = details;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            details.textValue = text;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    /**
     * For a custom time-off field, keeps the parsed number (numeric type only) and the trimmed
     * text on the response.
     */
    public static class CustomFieldTextWatcher implements TextWatcher {
        public final com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse response;


        public CustomFieldTextWatcher(CustomTimeoffFieldResponse response) {
            this.response = response;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Empty text skips parsing, so the number keeps its earlier value while the text
            // becomes empty.
            if ("urn:ixnerex:custom-field-type:numeric".equals(response.getCustomFieldType().getUri()) &&
                    !s.toString().isEmpty()) {
                response.setNumber(AppUtils.parseLocalizedDouble(s.toString()));
            }

            response.setText(s.toString().trim());
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    }

    /**
     * Numeric extension-field watcher that runs DecimalInputWatcher's handling first, then mirrors
     * the value into details.numericValue as text.
     */
    public static class NumericFieldTextWatcher extends DecimalInputWatcher {
        public final ObjectExtensionFieldValueDetails1 details;

        public NumericFieldTextWatcher(ObjectExtensionFieldValueDetails1 details, EditText editText, int decimalDigits) {
            super(editText, decimalDigits);
            this.details = details;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(details.definition.definitionTypeUri) &&
                    !s.toString().isEmpty()) {
                // String concatenation turns the parsed number into the text form that
                // numericValue holds.
                details.numericValue =  AppUtils.parseLocalizedDouble(s.toString()) + "";
            } else if (s.toString().isEmpty()) {
                details.numericValue = null;
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    }

    /**
     * Does the same update as CustomFieldTextWatcher, after DecimalInputWatcher's own handling of
     * the edit.
     */
    public static class CustomNumericFieldWatcher extends DecimalInputWatcher {
        public final com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse response;

        public CustomNumericFieldWatcher(CustomTimeoffFieldResponse response, EditText editText, int decimalDigits) {
            super(editText, decimalDigits);
            this.response = response;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if ("urn:ixnerex:custom-field-type:numeric".equals(response.getCustomFieldType().getUri()) &&
                    !s.toString().isEmpty()) {
                response.setNumber(AppUtils.parseLocalizedDouble(s.toString()));
            }

            response.setText(s.toString().trim());
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    }

    /**
     * Treats text typed in a file field's link box as the file value and, while a link is present,
     * greys out and disables the separate link view.
     */
    public static class FileLinkTextWatcher implements TextWatcher {
        public final ObjectExtensionFieldValueDetails1 details;
        public final TextView linkTextView;

        public FileLinkTextWatcher(ObjectExtensionFieldValueDetails1 details, TextView linkTextView) {
            this.details = details;
            this.linkTextView = linkTextView;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // The else branch runs for empty text and for any non-file definition type, and both
            // cases drop fileValue entirely.
            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(details.definition.definitionTypeUri) &&
                    !s.toString().isEmpty()) {

                if (details.fileValue!=null
                        && details.fileValue.keyValues!= null
                ) {
                    // Removes the first key value with the deleted key and stops, so a second such
                    // entry would remain.
                    for (int i = 0; i < details.fileValue.keyValues.size(); i++) {
                        if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(details.fileValue.keyValues.get(i).keyUri)) {
                            details.fileValue.keyValues.remove(i);
                            break;
                        }
                    }
                }

                // Only a visible link view is restyled; a hidden one keeps its state in both
                // branches.
                if (linkTextView != null && linkTextView.getVisibility() == View.VISIBLE) {
                    linkTextView.setClickable(false);
                    linkTextView.setEnabled(false);
                    linkTextView.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                }

                // Creates the file value when missing so identityUri and linkUri can both take the
                // trimmed link.
                if (details.fileValue == null) {
                    details.fileValue = new ObjectExtensionFileValues();
                }
                details.fileValue.identityUri = s.toString().trim();
                details.fileValue.linkUri = s.toString().trim();
            }
            else {
                details.fileValue = null;
                if (linkTextView != null && linkTextView.getVisibility() == View.VISIBLE) {
                    linkTextView.setClickable(true);
                    linkTextView.setEnabled(true);
                    linkTextView.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.punch_cpt_select_color));
                }
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    }

    /**
     * Marks an attached file as deleted: adds a deleted key value once, resets the attachment
     * label to the upload prompt, re-enables the link box and hides the tapped view.
     */
    public static class FileAttachClickListener implements View.OnClickListener {
        public final ObjectExtensionFieldValueDetails1 details;
        public final View fileAttachContainer;

        public FileAttachClickListener(ObjectExtensionFieldValueDetails1 details, View fileAttachContainer) {
            this.details = details;
            this.fileAttachContainer = fileAttachContainer;
        }
        @Override
        public final void onClick(View view) {
            // Scans for an existing deleted marker so repeated taps add only one.
            boolean deletedKeyValExist=false;
            if (details !=null){
                if(details.fileValue!=null){
                    if(details.fileValue.keyValues!=null){
                        for(int i = 0; i < details.fileValue.keyValues.size(); i++){
                            if("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(details.fileValue.keyValues.get(i).keyUri)){
                                deletedKeyValExist =true;
                            }
                        }
                    }
                }

            }

            // Adding the marker requires details, details.fileValue and its keyValues to be
            // non-null.
            if(!deletedKeyValExist){
                KeyValues keyValues = new KeyValues();
                keyValues.keyUri =  "urn:ixnerex:binary-object-keyvalue-key:deleted";
                details.fileValue.keyValues.add(keyValues);
            }


            // Both child views are looked up in the container, and each is updated only if found.
            TextView fileText = (TextView) fileAttachContainer.findViewById(ViewIds.oef_attachment);
            EditText link = (EditText) fileAttachContainer.findViewById(ViewIds.oef_link);

            if (fileText != null) {
                // Uses IxraNixApp.contAct when it is set, otherwise the application
                // context.
                Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                fileText.setText(AppUtils.getStringSafe(context, StringResources.uploadfile_prompttext));
            }
            if (link != null) {
                link.setEnabled(true);
                link.setClickable(true);
                link.setHintTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.punch_cpt_select_color));
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the link box when it loses focus and records the result in adapter.invalidUrlEntered.
     */
    public static class UrlFocusListener implements View.OnFocusChangeListener {
        public final MultidayTimeoffRecyclerviewAdapter adapter;

        public UrlFocusListener(ObjectExtensionFieldValueDetails1 details, MultidayTimeoffRecyclerviewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus && v != null && v instanceof EditText) {
                EditText link = (EditText) v;
                String url = link.getText().toString();
                if (!url.isEmpty() && !url.matches("(?i)(http|https)(://)([^ /.]+)(\\.)([^ \\n]+)")) {
                    // An invalid entry sets the flag, logs the localized prompt text and clears
                    // the field.
                    adapter.invalidUrlEntered = true;
                    LogUtil.log(AppUtils.getStringSafe(adapter.context, StringResources.invalid_url_prompt_text) + "");
                    link.setText("");
                } else {
                    adapter.invalidUrlEntered = false;
                }
            }
        }
    }

    /**
     * Asks for confirmation before a booking is deleted by showing DeleteConfirmDialogFragment.
     */
    public static class DeleteClickListener implements View.OnClickListener {
        public final MultidayTimeoffRecyclerviewAdapter adapter;

        public DeleteClickListener(MultidayTimeoffRecyclerviewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View view) {
            AppUtils.hideKeyboard((Activity) adapter.context);
            // The listener and the dialog point at each other so a button press can dismiss the
            // same dialog.
            DeleteDialogClickListener dialogClickListener = new DeleteDialogClickListener(adapter);
            DeleteConfirmDialogFragment dialog = new DeleteConfirmDialogFragment();
            dialog.listener = dialogClickListener;
            dialogClickListener.dialog = dialog;

            // adapter.context must be a MainActivity here, and an Activity for the keyboard call
            // above.
            MainActivity activity = (MainActivity) adapter.context;
            dialog.show(activity.getSupportFragmentManager(), "multiDayTimeOffBookingDeleteDialog");
        }
    }

    /**
     * Handles the confirm dialog's buttons: delete posts a request to the adapter's handler and
     * closes the dialog, cancel only closes it.
     */
    public static class DeleteDialogClickListener implements View.OnClickListener {
        public final MultidayTimeoffRecyclerviewAdapter adapter;
        /**
         * Must be set before any click; DeleteClickListener assigns it.
         */
        public DeleteConfirmDialogFragment dialog;

        public DeleteDialogClickListener(MultidayTimeoffRecyclerviewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View view) {
            try {
                HashMap<String, String> breadCrumb = new HashMap<>();
                // The anonymous class's enclosing method is onClick, which gives breadcrumb text
                // such as
                // Class:com.ixranix.timeoff.activities.adapters.MultidayTimeoffListeners$DeleteDialogClickListener=======Method:onClick.
                if (new Object() {}.getClass().getEnclosingMethod() != null) {
                    String Method = new Object() {}.getClass().getEnclosingMethod().getName();
                    String classAndMethodName = "Class" + ":" + getClass().getName() + "=======" + "Method" + ":" + Method;
                    breadCrumb.put("breadCrumbText", classAndMethodName);
                    AppUtils.addBreadcrumb(breadCrumb);
                }
                if (view.getId() == ViewIds.timeoff_booktimeofffragment_customdialog_deletebutton){
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("timeoffTargetUri", adapter.timeoffDetails.getUri());
                    // Message 20006 carries the booking's URI under timeoffTargetUri, and the
                    // dialog is dismissed right after the message is posted.
                    Message msg = new Message();
                    msg.what = 20006;
                    msg.obj = params;
                    adapter.handler.sendMessage(msg);
                    dialog.dismiss();
                }
                else if (view.getId() ==ViewIds.timeoff_booktimeofffragment_customdialog_cancelbutton)
                    dialog.dismiss();
            }catch (Exception e){
                // Any exception from the breadcrumb, the handler call or the dismiss goes to the
                // error tracker, so the click does not crash.
                AppUtils.handleErrorWithTracker(e, adapter.context, null);
            }
        }
    }

    /**
     * Applies a row's booking duration type from its spinner and submits the proposal again.
     */
    public static class BookingTypeSelectedListener implements AdapterView.OnItemSelectedListener {
        public final int position;
        public final MultidayTimeoffRecyclerviewAdapter adapter;

        public BookingTypeSelectedListener(MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder holder, MultidayTimeoffRecyclerviewAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Uses the row index given at construction, not the spinner item position; the row's
            // selection is reset before the spinner's current item is flagged as selected.
            adapter.rows.get(this.position).clearBookingTypeSelection();
            ((BookingDurationType) parent.getSelectedItem()).isSelected = true;
            // Redraws the row, then submits the proposal with the new type.
            adapter.notifyItemChanged(this.position);
            adapter.submitProposal();
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }


    /**
     * Routes the approve and reject buttons of the list footer and of the approval sheet to
     * adapter.sendTimeoffAction, with the trimmed sheet comments.
     */
    public static class ApproveRejectClickListener implements View.OnClickListener {
        public final MultidayTimeoffRecyclerviewAdapter adapter;

        public ApproveRejectClickListener(MultidayTimeoffRecyclerviewAdapter adapter,
                                          MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder holder) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View view) {
            String comments = adapter.approvalSheet.getTrimmedComments();
            // The footer approve button always sends, with no comment check.
            if (view.getId() == ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button) {
                adapter.sendTimeoffAction(comments, "approve");
            } else if(view.getId() == ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_button) {
                // Footer reject needs comments only when the cached home summary says reject
                // comments are required; empty comments then show an error alert and nothing is
                // sent.
                if(IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
                        && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities().isAreRejectCommentsRequired()
                        && comments.isEmpty()){
                    if (adapter.context != null) {
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("Message", AppUtils.getStringSafe(adapter.context, StringResources.reject_comments_required));
                        param.put("Title", AppUtils.getStringSafe(adapter.context, StringResources.error_msg_text));
                        param.put("PositiveButtonLabel", AppUtils.getStringSafe(adapter.context, StringIds.dialog_ok_msg_text));
                        // OK only dismisses the alert, which leaves the user on the screen to add
                        // a comment.
                        param.put("PositiveButtonListener", new DialogDismissListener());

                        IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(adapter.context, false, param, "horizontal_button_mode");
                        alertDialog.showDialog();
                    }
                } else {
                    adapter.sendTimeoffAction(comments, "reject");
                }
            }  else if(view.getId() == ViewIds.approve_button_filled){
                // The filled buttons check the adapter's timeoffUtil rules instead;
                // showCommentError gets true for approve and false for reject.
                if (adapter.timeoffUtil.isApproveCommentRequired() && TextUtils.isEmpty(comments)) {
                    adapter.approvalSheet.showCommentError(true);
                } else
                    adapter.sendTimeoffAction(comments, "approve");
            } else if(view.getId() == ViewIds.reject_button_filled){
                if (adapter.timeoffUtil.isRejectCommentRequired() && TextUtils.isEmpty(comments)) {
                    adapter.approvalSheet.showCommentError(false);
                } else
                    adapter.sendTimeoffAction(comments, "reject");
            }
        }
    }

}
