/*
 * Drives an expandable list for one day of an in/out timesheet, with the day's time-off entries
 * first and its punch rows after them. getGroupType sorts each position into one of three kinds:
 * ad hoc time off (0), punch rows (1) and booked time off (2). Only ad hoc time off gets a child
 * row, and that child holds the hours, comments and custom fields. The constructor sets up three
 * custom keyboard views, and showKeyboard and clearFocusAndHideKeyboards switch between them.
 * Focus flags stored on TimeOff and custom field objects, and the focused field id and targets
 * kept on the fragment, let each rebinding of a row restore focus and highlight.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.XmlResources;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.CustomInOutButton;
import com.ixranix.customviews.CustomInOutKeyboardListener;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import app.format.DecimalDigitsKeyListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The Class DayListInOutAdapter.
 */
public final class DayListInOutAdapter extends BaseExpandableListAdapter {

    /**
     * The TimesheetData object
     */
    public final TimesheetData timesheetData;

    /**
     * The WeekdayData object
     */
    public final WeekdayData weekdayData;

    /**
     * The TimesheetDayViewsInOutFragment instance
     */
    public final TimesheetDayViewsInOutFragment fragment;

    /**
     * Keyboard with both the previous and next keys enabled
     */
    public Keyboard nextPreviousKeyboard;

    /**
     * Keyboard with the next key disabled
     */
    public Keyboard nextDisabledKeyboard;

    /**
     * Keyboard with the previous key disabled
     */
    public Keyboard previousDisabledKeyboard;

    /**
     * View showing the keyboard with both the previous and next keys enabled
     */
    public KeyboardView nextPreviousKeyboardView;

    /**
     * View showing the keyboard with the next key disabled
     */
    public KeyboardView nextDisabledKeyboardView;

    /**
     * View showing the keyboard with the previous key disabled
     */
    public KeyboardView previousDisabledKeyboardView;

    /**
     * The day ID
     */
    public final int dayId;

    /**
     * The total hours summary view
     */
    public final TextView summaryView;

    /**
     * The list view
     */
    public final ExpandableListView listView;

    /**
     * Holds the group that onGroupExpanded treats as the previous one, and that group is collapsed
     * when a different group expands. The field starts at 0, not -1, so the first expansion of any
     * group other than 0 also asks the list to collapse group 0.
     */
    public int expandedGroupPosition;

    public CustomInOutButton previousButton;

    /**
     * clearFocusAndHideKeyboards resets this button along with selectedButton, clearing its focus
     * and giving it the plain in/out background.
     */
    public CustomInOutButton focusedInButton;

    /**
     * getGroupView sets this to the in or out button whose custom id matches the fragment's
     * currently focused field id, so clearFocusAndHideKeyboards can remove that highlight later.
     */
    public CustomInOutButton selectedButton;

    /**
     * The is read only.
     */
    public boolean isReadOnly = false;

    /**
     * Instantiates a new DayListInOutAdapter
     *
     * @param timesheetDataPar the timesheet
     * @param weekdayPar       the day shown by this adapter
     * @param fragment         the owning fragment
     * @param dayId            the day ID
     * @param summaryView      the total hours summary view
     * @param listView         the list view
     * @param view             the view holding the keyboard views
     */
    public DayListInOutAdapter(TimesheetData timesheetDataPar, WeekdayData weekdayPar,
                               TimesheetDayViewsInOutFragment fragment, int dayId, TextView summaryView, ExpandableListView listView, final
                                       View view) {

        this.timesheetData = timesheetDataPar;
        this.weekdayData = weekdayPar;
        this.fragment = fragment;
        this.dayId = dayId;
        this.summaryView = summaryView;
        this.listView = listView;

        // When the timesheet is read-only, all six keyboard fields stay null.
        // clearFocusAndHideKeyboards checks for that before it touches the views.
        if (!timesheetData.readOnly) {
            // The three Keyboard objects are built from XML layout resources with the application
            // context rather than the activity.
            nextPreviousKeyboard = new Keyboard(IxraNixApp.getContext(),
                    XmlResources.keyboard_previous_next_enabled);
            nextDisabledKeyboard = new Keyboard(IxraNixApp.getContext(),
                    XmlResources.keyboard_next_disabled);
            previousDisabledKeyboard = new Keyboard(IxraNixApp.getContext(),
                    XmlResources.keyboard_previous_disabled);

            // The KeyboardViews are looked up inside the passed view, not created here. Each view
            // gets its own CustomInOutKeyboardListener over the same timesheet, day, summary view,
            // fragment and adapter, so keys from any of the three edit the same day.
            nextPreviousKeyboardView = (KeyboardView) view
                    .findViewById(ViewIds.keyboard_view_next_previous);
            nextPreviousKeyboardView.setKeyboard(nextPreviousKeyboard);
            nextPreviousKeyboardView
                    .setOnKeyboardActionListener(new CustomInOutKeyboardListener(timesheetData,
                            weekdayPar, summaryView, dayId,
                            fragment, this));

            // Turns off the key-press preview popups on this keyboard, as is done for the other
            // two.
            nextPreviousKeyboardView.setPreviewEnabled(false);

            nextDisabledKeyboardView = (KeyboardView) view
                    .findViewById(ViewIds.keyboard_view_next_disabled);
            nextDisabledKeyboardView.setKeyboard(nextDisabledKeyboard);
            nextDisabledKeyboardView
                    .setOnKeyboardActionListener(new CustomInOutKeyboardListener(timesheetData,
                            weekdayPar,
                            summaryView, dayId, fragment, this));

            nextDisabledKeyboardView.setPreviewEnabled(false);

            previousDisabledKeyboardView = (KeyboardView) view
                    .findViewById(ViewIds.keyboard_view_previous_disabled);
            previousDisabledKeyboardView.setKeyboard(previousDisabledKeyboard);
            previousDisabledKeyboardView
                    .setOnKeyboardActionListener(new CustomInOutKeyboardListener(timesheetData,
                            weekdayPar, summaryView, dayId, fragment, this));

            previousDisabledKeyboardView.setPreviewEnabled(false);

            // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the system soft keyboard hidden when the window
            // takes focus, so in/out input goes through the custom keyboard views above.
            fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

    }

    /**
     * Binds the timeOff entry & comments
     *
     * @param groupView      The View for each Time Off Entries
     * @param groupPosition- Group position of listview
     */
    public final void bindTimeOffEntries(View groupView, int groupPosition) {

        // Both edit fields may be missing from the inflated child, so each one is wired only after
        // a null check.
        final EditTextWithBackIntercept timeoffHours = groupView.findViewById(
                ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditText);
        final EditTextWithBackIntercept timeoffComments = groupView.findViewById(
                ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentseditText);

        if (timeoffComments != null) {
            // The touch listener and the back-press callback get the group position and a field
            // index: comments use 0 here and hours use 1. addCustomFields uses 2 for text and 3
            // for numeric back callbacks.
            timeoffComments.setOnTouchListener(new TimeOffTouchListener(weekdayData,
                    groupPosition, timeoffComments, true, this));
            // Comments close the keyboard on an editor action. Hours use
            // DayListEditorActionListener instead, with field index 1.
            timeoffComments.setOnEditorActionListener(new KeyboardDismissListener());
            timeoffComments.setOnBackPressedListener(new TimeOffFocusCallback(this, groupPosition,
                    0));

        }

        if (timeoffHours != null) {
            timeoffHours.setOnTouchListener(new TimeOffTouchListener(weekdayData,
                    groupPosition, timeoffHours, true, this));
            timeoffHours.setOnBackPressedListener(new TimeOffFocusCallback(this, groupPosition,
                    1));
            timeoffHours.setOnEditorActionListener(new DayListEditorActionListener(this,
                    groupPosition, 1));

            // groupPosition must be a valid index into getTimeOff(). getChildView calls this only
            // for a non-empty time-off list, and only ad hoc time-off groups have a child.
            TimeOff timeoff = weekdayData.getTimeOff().get(groupPosition);

            // The stored hours, minutes and seconds are passed to ServiceUtils.toDecimalHours, and
            // the result is formatted with two fixed decimals, the same way getGroupView shows the
            // duration.
            if (timeoff.getTime() != null) {
                timeoffHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                        ServiceUtils.toDecimalHours(timeoff.getTime().getHours(),
                                timeoff.getTime().getMinutes(),
                                timeoff.getTime().getSeconds()))));
            } else {
                // A time-off entry with no time shows the dash string in place of a number.
                timeoffHours.setText(
                        AppUtils.getStringSafe(fragment.getActivity(),
                                StringResources.dash));
            }

            // A timesheet whose approval status URI is the approved or the waiting status counts
            // as read-only. Otherwise isReadOnly follows the inverse of isCanEditTimesheet. The
            // flag is set only inside this hours branch, so a child without an hours field keeps
            // the previous value.
            if (timesheetData.getTimesheetApprovalStatusUri() != null
                    && (timesheetData.getTimesheetApprovalStatusUri().
                    equals("urn:ixnerex:timesheet-status:approved") || timesheetData
                    .getTimesheetApprovalStatusUri()
                    .equals("urn:ixnerex:timesheet-status:waiting"))) {

                isReadOnly = true;

            } else {

                isReadOnly = !timesheetData.isCanEditTimesheet();
            }

            // Booked (not ad hoc) time off is never editable here, whatever the status. Both
            // fields are disabled and the comment hint is blanked so an empty comment shows
            // nothing.
            if (!timeoff.isAdHoc()) {

                if (timeoffComments != null) {

                    timeoffComments.setEnabled(false);
                    timeoffComments.setHint("");
                }
                timeoffHours.setEnabled(false);

            } else {

                // Ad hoc entries on a read-only timesheet are locked the same way as booked ones.
                if (isReadOnly) {
                    timeoffHours.setEnabled(false);
                    if (timeoffComments != null) {
                        timeoffComments.setEnabled(false);
                        timeoffComments.setHint("");
                    }
                } else {

                    timeoffComments.setEnabled(true);

                    timeoffHours.setEnabled(true);
                    // Selecting all text on focus makes a typed value replace the current hours
                    // rather than append to them.
                    timeoffHours.setSelectAllOnFocus(true);

                    // The watcher is added after the hours text is set above, so filling the field
                    // during binding is not reported as an edit.
                    timeoffHours.addTextChangedListener(new TimeOffEntryTextWatcher(timesheetData,
                            weekdayData,
                            timeoffHours, summaryView, dayId, fragment));

                    // Gives the field a custom id made of the day and group. For example, day 4
                    // and group 1 give "timeoffentry_4_1".
                    timeoffHours.setCustomId("timeoffentry_" + dayId + "_" + groupPosition);

                }

            }

            // Booked entries use a drawable background. Ad hoc entries pass a color resource id to
            // getDrawable, the same pair used by getChildView and getGroupView.
            if (!timeoff.isAdHoc()) {

                groupView.setBackgroundDrawable(ContextCompat.getDrawable(
                        IxraNixApp.getContext(),
                        Drawables.bookedtimeoffbackground));
            } else {

                groupView
                        .setBackgroundDrawable(
                                ContextCompat.getDrawable(IxraNixApp.getContext(),
                                        ColorIds.timeoffcolor));
            }

            // Both a null comment and the literal text "null" are shown as an empty field.
            String comments = timeoff.getComments();
            if (comments != null && !comments.equals("null")) {

                timeoffComments.setText(comments);
            } else {
                timeoffComments.setText("");
            }
            if (timeoffComments != null) {
                // Gives the comments field a custom id in the same day-and-group form as the hours
                // field, for example "timeoffentrycomments_4_1".
                timeoffComments.setCustomId("timeoffentrycomments_" + dayId + "_" + groupPosition);
                timeoffComments.addTextChangedListener(new TimeOffEntryTextWatcher(timesheetData,
                        weekdayData, timeoffComments, summaryView, dayId, fragment));
            }

            // Restores focus after the list rebuilds the child row. If the entry's
            // comments-focused flag is set and the field does not already hold focus, focus moves
            // to comments, leaves hours, and the list selects this group.
            if (!timeoffComments.hasFocus()) {
                if (weekdayData.getTimeOff().get(groupPosition).isCommentsFocused()) {
                    timeoffComments.setFocusable(true); // reset your EditText
                    timeoffComments.setFocusableInTouchMode(true);
                    timeoffComments.requestFocus();
                    timeoffHours.clearFocus();
                    listView.setSelectedGroup(groupPosition);
                }
            }

            // The same restore for the hours field, driven by the entry's time-off-entry-focused
            // flag. onGroupCollapsed sets that flag to true, so after a collapse the next bind of
            // this child focuses the hours field.
            if (!timeoffHours.hasFocus()) {
                if (weekdayData.getTimeOff().get(groupPosition).isTimeoffEntryFocused()) {
                    timeoffHours.setFocusable(true); // reset your EditText
                    timeoffHours.setFocusableInTouchMode(true);
                    timeoffHours.requestFocus();
                    timeoffComments.clearFocus();
                    listView.setSelectedGroup(groupPosition);
                    // new Handler() binds to the current thread's looper. FocusSelectRunnable
                    // therefore runs after the current pass finishes, with field index 1 as used
                    // for hours.
                    Handler handler = new Handler();
                    handler.post(new FocusSelectRunnable(timeoffHours,
                            1));
                }
            }

        }

    }

    /**
     * Adding Custom Fields for groupview
     *
     * @param groupView     : group view
     * @param groupPosition : group position
     * @param haveDefaults  : have default values
     */
    public final void addCustomFields(View groupView, int groupPosition, boolean haveDefaults) {

        // The custom field container is shown, and one row per custom field of this time-off entry
        // is added at the same index as the field in its array.
        RelativeLayout timeOffUDFEntryLayout = groupView.findViewById(
                ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timoffentryudflayout);
        timeOffUDFEntryLayout.setVisibility(View.VISIBLE);

        LinearLayout timeoffUDFLinearLayout = timeOffUDFEntryLayout.findViewById(
                ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeoffudfs);

        // Each field is handled by its type URI: date, text, numeric or drop-down. Any other type
        // gets an invisible placeholder, so child index i of the container always matches array
        // index i and addView(row, i) never gets an index past its child count.
        for (int i = 0; i < weekdayData.getTimeOff().get(groupPosition).
                getCustomFieldsTimesheetDataArray().size(); i++) {
            CustomFieldsTimesheetData customFieldsTimesheetData = weekdayData.getTimeOff().
                    get(groupPosition).getCustomFieldsTimesheetDataArray().get(i);

            if (customFieldsTimesheetData.getFieldTypeUri().equals(
                    "urn:ixnerex:custom-field-type:date")) {

                // Rows are inflated without a parent. addView supplies the layout params when the
                // row joins the container.
                LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService
                        (Context
                                .LAYOUT_INFLATER_SERVICE);
                final RelativeLayout dateudfrow = (RelativeLayout) inflater.inflate(
                        LayoutIds.custom_dateudfrow, null);
                // The row id is set to the field's index in the custom field array.
                dateudfrow.setId(i);

                TextView dateUdfLabel = dateudfrow.findViewById(ViewIds.customfield_dateUdf_label);
                dateUdfLabel.setText(customFieldsTimesheetData.getName());
                CustomDatePicker dateUdfValue = dateudfrow.findViewById(
                        ViewIds.customfield_dateUdf_value);

                // The fragment keeps one date target. With several date fields on an entry, the
                // last one bound here is the one it holds.
                this.fragment.targetDateUDFView = dateUdfValue;

                // The picker is made its own target view.
                dateUdfValue.setTargetView(dateUdfValue);

                // clear() empties every calendar field, so only the day, month and year set below
                // take part and nothing comes from the current time.
                Calendar instance = Calendar.getInstance();
                instance.clear();

                if (customFieldsTimesheetData.getDateValue() != null) {
                    instance.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateValue().
                            getDay());
                    // Calendar.MONTH counts from 0, so a stored month of 3 becomes 2, which
                    // Calendar reads as March. The picker's own setMonth below gets the unadjusted
                    // 3.
                    instance.set(Calendar.MONTH,
                            customFieldsTimesheetData.getDateValue().getMonth() - 1);
                    instance.set(Calendar.YEAR, customFieldsTimesheetData.getDateValue().
                            getYear());

                    // The "MMM dd, yyyy" pattern gives a short month name, a two-digit day and a
                    // four-digit year.
                    dateUdfValue.setText(ServiceUtils.formatCalendar("MMM dd, yyyy", instance));
                    dateUdfValue.setDate(dateUdfValue);
                    dateUdfValue.setDay(customFieldsTimesheetData.getDateValue().getDay());
                    dateUdfValue.setMonth(customFieldsTimesheetData.getDateValue().getMonth());
                    dateUdfValue.setYear(customFieldsTimesheetData.getDateValue().getYear());
                } else {

                    // A default date is used only when there is no stored value and the entry is
                    // editable.
                    if (customFieldsTimesheetData.getDateDefaultValue() != null &&
                            isReadOnly == false) {
                        instance.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.
                                getDateDefaultValue().getDay());
                        instance.set(Calendar.MONTH,
                                customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                        instance.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().
                                getYear());

                        dateUdfValue.setText(ServiceUtils.formatCalendar("MMM dd, yyyy", instance));
                        dateUdfValue.setDate(dateUdfValue);
                        dateUdfValue.setDay(customFieldsTimesheetData.getDateDefaultValue().getDay());
                        dateUdfValue.setMonth(customFieldsTimesheetData.getDateDefaultValue().
                                getMonth());
                        dateUdfValue.setYear(customFieldsTimesheetData.getDateDefaultValue().
                                getYear());
                    } else {

                        // With neither a value nor a usable default, an editable field shows the
                        // select prompt. A read-only field keeps the layout's own text.
                        if (isReadOnly == false) {
                            dateUdfValue.setText(AppUtils.getStringSafe(fragment.getActivity(),
                                    StringResources.select_prompttext));
                        }

                        dateUdfValue.setDate(dateUdfValue);
                    }
                }

                // A field is enabled only when the timesheet is editable and haveDefaults is true.
                // getChildView passes false for booked entries and true for ad hoc ones, so custom
                // fields on booked time off stay disabled. The same rule is repeated for every
                // field type below.
                if (isReadOnly == true) {
                    dateUdfValue.setEnabled(false);
                } else {
                    if (haveDefaults == true) {
                        dateUdfValue.setEnabled(true);
                    } else {
                        dateUdfValue.setEnabled(false);
                    }
                }

                // The row is added before the watcher is attached, and the text was already set,
                // so this initial value does not reach CustomFieldTextWatcher as an edit.
                timeoffUDFLinearLayout.addView(dateudfrow, i);
                dateUdfValue.addTextChangedListener(new CustomFieldTextWatcher(weekdayData,
                        groupPosition, i, this, dateUdfValue, fragment, false));

            } else if (customFieldsTimesheetData.getFieldTypeUri().equals(
                    "urn:ixnerex:custom-field-type:text")) {

                LayoutInflater inflater = (LayoutInflater) this.fragment.getActivity().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RelativeLayout textudfrow = (RelativeLayout) inflater.inflate(
                        LayoutIds.custom_textudfrow,
                        null);
                textudfrow.setId(i);

                TextView textUdfLabel = textudfrow.findViewById(
                        ViewIds.customfield_textudf_label);
                textUdfLabel.setText(customFieldsTimesheetData.getName());

                EditTextWithBackIntercept textUdfValue = textudfrow.findViewById(
                        ViewIds.customfield_textUdf_value);
                // Not focusable while it is being filled in. Focus is granted further down only to
                // the field whose focus flag is set.
                textUdfValue.setFocusable(false);

				textUdfLabel.setText(customFieldsTimesheetData.getName());
				
				// The text and numeric branches call isEmpty on getFieldValue without a null
				// check, so they expect a non-null value. The drop-down branch does check for
				// null.
				if(customFieldsTimesheetData.getFieldValue().isEmpty() == false) {
                    textUdfValue.setText(customFieldsTimesheetData.getFieldValue());
                } else {
                    // A text default is used only when it is non-null, non-empty and the timesheet
                    // is editable.
                    if (customFieldsTimesheetData.getTextDefaultValue() != null &&
                            customFieldsTimesheetData.getTextDefaultValue().isEmpty() == false &&
                            isReadOnly == false) {
                        textUdfValue.setText(customFieldsTimesheetData.getTextDefaultValue());
                    }
                }

                if (isReadOnly == false) {
                    textUdfValue.setHint(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.textudf_prompttext));
                }

                // The touch listener is keyed by the custom field index i rather than by the view.
                textUdfValue.setOnTouchListener(
                        new DayListTimeOffTouchListener(weekdayData, groupPosition, i
                                , true, this));
                // Text custom fields use field index 2 for both the back-press callback and the
                // editor action.
                textUdfValue.setOnBackPressedListener(new TimeOffFocusCallback(this, groupPosition,
                        2));
                textUdfValue.setOnEditorActionListener(new DayListEditorActionListener(this,
                        groupPosition, 2));

                timeoffUDFLinearLayout.addView(textudfrow, i);
                // The watcher is added after the initial text, so binding does not count as an
                // edit.
                textUdfValue.addTextChangedListener(
                        new WeekdayCustomFieldWatcher(weekdayData, groupPosition, i,
                                this, fragment, textUdfValue, false));

                if (isReadOnly == true) {
                    textUdfValue.setEnabled(false);
                } else {
                    if (haveDefaults == true) {
                        textUdfValue.setEnabled(true);
                    } else {
                        textUdfValue.setEnabled(false);
                    }
                }
                // Made non-focusable again after enabling, so a field only becomes focusable
                // through the flag check below.
                textUdfValue.setFocusable(false);

                // If this field's focus flag is set, focus is given back after the rebuild and the
                // group is selected. FocusSelectRunnable runs 50 ms later with field index 2.
                if(weekdayData.getTimeOff().get(groupPosition).getCustomFieldsTimesheetDataArray
                        ().get(i).
                        isFieldFocused()){
                    textUdfValue.setFocusable(true); // reset your EditText
                    textUdfValue.setFocusableInTouchMode(true);
                    textUdfValue.requestFocus();
                    listView.setSelectedGroup(groupPosition);

                    Handler handler = new Handler();
                    handler.postDelayed(new FocusSelectRunnable(textUdfValue,
                            2), 50);

                }else{
                    // Fields whose focus flag is clear give up any focus they picked up during
                    // binding.
                    textUdfValue.clearFocus();
                }

            } else if (customFieldsTimesheetData.getFieldTypeUri().equals(
                    "urn:ixnerex:custom-field-type:numeric")) {

                LayoutInflater inflater = (LayoutInflater) fragment.getActivity().
                        getSystemService
                                (Context.LAYOUT_INFLATER_SERVICE);
                RelativeLayout numericudfrow = (RelativeLayout) inflater.inflate(
                        LayoutIds.custom_numericudfrow, null);
                numericudfrow.setId(i);

                TextView numericUdfLabel = numericudfrow.findViewById(
                        ViewIds.customfield_numericudf_label);
                numericUdfLabel.setText(customFieldsTimesheetData.getName());
                EditTextWithBackIntercept numericUdfValue = numericudfrow.findViewById(
                        ViewIds.customfield_numericUdf_value);
                numericUdfValue.setFocusable(false);

				numericUdfLabel.setText(customFieldsTimesheetData.getName());
				
				if (customFieldsTimesheetData.getFieldValue().isEmpty() == false) {

                    // The stored value is parsed with parseDoubleSafe and reformatted to the
                    // field's number of decimal places before it is shown.
                    double value = AppUtils.parseDoubleSafe(customFieldsTimesheetData.getFieldValue());
                    numericUdfValue.setText(
                            AppUtils.formatFixedDecimals(customFieldsTimesheetData
                                    .getNumDecimalPlaces(), value));

                } else {
                    if (customFieldsTimesheetData.getNumericDefaultValue() != null &&
                            isReadOnly == false) {
                        // When there is no stored value and the timesheet is editable, the numeric
                        // default is formatted to the field's decimal places.
                        double value = customFieldsTimesheetData.getNumericDefaultValue();
                        numericUdfValue.setText(
                                AppUtils.formatFixedDecimals(customFieldsTimesheetData.getNumDecimalPlaces(), value));
                    } else {
                        // With no usable default, the stored value is shown as it is, which is the
                        // empty value tested above.
                        numericUdfValue.setText(customFieldsTimesheetData.getFieldValue());

                    }

                }
                // The decimal place count from the field data, with -1 passed as the
                // significant-digit argument, is given to a DecimalDigitsKeyListener.
                int numDecimalPlaces = customFieldsTimesheetData.getNumDecimalPlaces();
                int numSigDigits = -1;
                DecimalDigitsKeyListener mkeyListener =
                        new DecimalDigitsKeyListener(numericUdfValue,
                                numDecimalPlaces, numSigDigits);
                // setFilters replaces any input filters the layout declared, so this listener is
                // the field's only filter.
                numericUdfValue.setFilters(new InputFilter[]{
                        mkeyListener});

                if (isReadOnly == false) {
                    numericUdfValue.setHint(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.numberudf_prompttext));
                }

                // The touch listener is keyed by custom field index, and the back-press callback
                // below uses field index 3.
                numericUdfValue.setOnTouchListener(
                        new DayListTimeOffTouchListener(weekdayData, groupPosition, i,
                                true, this));
                numericUdfValue
                        .setOnBackPressedListener(
                                new TimeOffFocusCallback(this, groupPosition,
                                        3));

                numericUdfValue.setOnEditorActionListener(
                        new DayListEditorActionListener(this, groupPosition,
                                0));

                timeoffUDFLinearLayout.addView(numericudfrow, i);
                // The watcher is attached after the initial text is set, so binding does not fire
                // it.
                numericUdfValue.addTextChangedListener(
                        new NumericCustomFieldTextWatcher(weekdayData, groupPosition, i
                                , this, fragment, numericUdfValue, false));

                if (isReadOnly == true) {
                    numericUdfValue.setEnabled(false);
                } else {
                    if (haveDefaults == true) {
                        numericUdfValue.setEnabled(true);
                    } else {
                        numericUdfValue.setEnabled(false);
                    }
                }
                numericUdfValue.setFocusable(false);

                // Focus restore for numeric fields, the same as for text fields but with field
                // index 0 given to the delayed FocusSelectRunnable.
                if(weekdayData.getTimeOff().get(groupPosition).getCustomFieldsTimesheetDataArray
                        ().get(i).
                        isFieldFocused()){
                    numericUdfValue.setFocusable(true); // reset your EditText
                    numericUdfValue.setFocusableInTouchMode(true);
                    numericUdfValue.requestFocus();
                    listView.setSelectedGroup(groupPosition);

                    Handler handler = new Handler();
                    handler.postDelayed(new FocusSelectRunnable(numericUdfValue,
                            0), 50);

                }else{
                    numericUdfValue.clearFocus();
                }

            } else if (customFieldsTimesheetData.getFieldTypeUri().equals(
                    "urn:ixnerex:custom-field-type:drop-down")) {

                LayoutInflater inflater = (LayoutInflater) fragment.getActivity().
                        getSystemService
                                (Context.LAYOUT_INFLATER_SERVICE);
                RelativeLayout dropdownudfrow = (RelativeLayout) inflater.inflate(
                        LayoutIds.
                                custom_dropdownudfrow, null);
                dropdownudfrow.setId(i);

                TextView dropdownUdfLabel = dropdownudfrow.findViewById(
                        ViewIds.customfield_dropdownudf_label);
                dropdownUdfLabel.setText(customFieldsTimesheetData.getName());

                TextView dropdownUdfValue = dropdownudfrow.findViewById(
                        ViewIds.customfield_dropdowuudf_value);

                // When the fragment already holds a drop-down target view from an earlier click,
                // this row's value text, watcher and enabled state go to that view rather than to
                // the row's own value view.
                TextView dropdownUdfTextView = null;

                if(fragment.targetDropDownView != null){

                    dropdownUdfTextView = fragment.targetDropDownView;
                }else{
                    dropdownUdfTextView = dropdownUdfValue;
                }

                // The order is: stored value if non-empty, then the default if non-empty and
                // editable, then the select prompt if editable. Read-only fields with no value
                // keep the layout's text.
                if (customFieldsTimesheetData.getFieldValue() != null &&
                        customFieldsTimesheetData.getFieldValue().isEmpty() == false) {
                    dropdownUdfTextView.setText(customFieldsTimesheetData.getFieldValue());
                }
                else {
                    if (customFieldsTimesheetData.getDropdownDefaultValue() != null &&
                            customFieldsTimesheetData.getDropdownDefaultValue().isEmpty() ==
                                    false &&
                            isReadOnly == false) {
                        dropdownUdfTextView.setText(customFieldsTimesheetData.getDropdownDefaultValue());
                    } else {
                        if (isReadOnly == false) {
                            dropdownUdfTextView.setText(AppUtils.getStringSafe(fragment.getActivity(),
                                    StringResources.select_prompttext));
                        }
                    }
                }


                timeoffUDFLinearLayout.addView(dropdownudfrow, i);

                // The clicked flag is used up here, reset to false, and this row becomes the
                // fragment's drop-down target. The fragment records the field index, the group,
                // the weekday data, and a false flag marking it as not a time-entry field.
                if(customFieldsTimesheetData.isDropDownClicked()){
                    customFieldsTimesheetData.setDropDownClicked(false);
                    fragment.targetDropDownLayout = dropdownudfrow;
                    fragment.targetDropDownView = dropdownUdfTextView;
                    fragment.targetDropDownIndex = i;
                    fragment.targetRowIndex = groupPosition;
                    fragment.targetWeekdayData = weekdayData;
                    fragment.isTargetTimeEntryUDF = false;
                }

                dropdownUdfTextView.addTextChangedListener(
                        new DropDownCustomFieldTextWatcher(weekdayData, groupPosition, i,
                                this, dropdownUdfTextView, fragment, false));
                // Clicking the whole row opens the drop-down through DropDownOpenClickListener. It
                // receives the same field index and group as the watcher.
                dropdownudfrow.setOnClickListener(
                        new DropDownOpenClickListener(this, dropdownudfrow,
                                dropdownUdfTextView, weekdayData, groupPosition, i, false,
                                fragment));

                // Both the text and the row are enabled or disabled together. A disabled row does
                // not deliver its click, so the drop-down can't be opened on read-only or booked
                // entries.
                if (isReadOnly == true) {
                    dropdownUdfTextView.setEnabled(false);
                    dropdownudfrow.setEnabled(false);
                } else {
                    if (haveDefaults == true) {
                        dropdownUdfTextView.setEnabled(true);
                        dropdownudfrow.setEnabled(true);
                    } else {
                        dropdownUdfTextView.setEnabled(false);
                        dropdownudfrow.setEnabled(false);
                    }
                }

            } else {
                // Unknown field types still take a slot at index i, as a GONE view, so later rows
                // keep their positions.
                View placeholder = new View(fragment.getActivity());
                placeholder.setVisibility(View.GONE);
                timeoffUDFLinearLayout.addView(placeholder, i);
            }
        }
    }

    /**
     * Clear the focus and hide virtual keyboard when the list view collapse or expand
     */

    public final void clearFocusAndHideKeyboards() {
        // Each button keeps its reference after this call. Only its focus and highlighted
        // background are reset.
        if (focusedInButton != null) {

            focusedInButton.clearFocus();

            focusedInButton
                    .setBackgroundDrawable(ContextCompat.getDrawable(fragment.getActivity(),
                            Drawables.inout_background));
        }
        if (selectedButton != null) {

            selectedButton.clearFocus();

            selectedButton
                    .setBackgroundDrawable(ContextCompat.getDrawable(fragment.getActivity(),
                            Drawables.inout_background));

        }

        // The three keyboard views are created together in the constructor, so checking one for
        // null covers all three.
        if (nextPreviousKeyboardView != null) {
            nextPreviousKeyboardView.setVisibility(View.GONE);
            nextPreviousKeyboardView.setEnabled(false);
            nextDisabledKeyboardView.setVisibility(View.GONE);
            nextDisabledKeyboardView.setEnabled(false);
            previousDisabledKeyboardView.setVisibility(View.GONE);
            previousDisabledKeyboardView.setEnabled(false);
        }
    }

    /**
     * Shows exactly one of the three keyboard views, hides the other two, and records the visible
     * one as fragment.mCurrentlyActiveKeyboard. If both flags are true, nextDisable wins. When a
     * view is passed, the system keyboard is hidden and the view is given focus. The keyboard
     * views must exist, which the constructor ensures only for a timesheet that is not read-only.
     */
    public final void showKeyboard(View view, boolean nextDisable, boolean previousDisable) {

        // The flag pairs map as: (true, any) to the next-disabled keyboard, (false, true) to the
        // previous-disabled keyboard, and (false, false) to the keyboard with both keys enabled.
        if (nextDisable || previousDisable) {
            if (nextDisable) {

                nextDisabledKeyboardView.setVisibility(View.VISIBLE);
                nextDisabledKeyboardView.setEnabled(true);
                fragment.mCurrentlyActiveKeyboard =
                        nextDisabledKeyboardView;

                nextPreviousKeyboardView.setVisibility(View.GONE);
                nextPreviousKeyboardView.setEnabled(false);
                previousDisabledKeyboardView.setVisibility(View.GONE);
                previousDisabledKeyboardView.setEnabled(false);

            } else if (previousDisable) {

                previousDisabledKeyboardView.setVisibility(View.VISIBLE);
                previousDisabledKeyboardView.setEnabled(true);
                fragment.mCurrentlyActiveKeyboard =
                        previousDisabledKeyboardView;

                nextDisabledKeyboardView.setVisibility(View.GONE);
                nextDisabledKeyboardView.setEnabled(false);
                nextPreviousKeyboardView.setVisibility(View.GONE);
                nextPreviousKeyboardView.setEnabled(false);
            }

        } else {
            nextPreviousKeyboardView.setVisibility(View.VISIBLE);
            nextPreviousKeyboardView.setEnabled(true);
            fragment.mCurrentlyActiveKeyboard = nextPreviousKeyboardView;

            nextDisabledKeyboardView.setVisibility(View.GONE);
            nextDisabledKeyboardView.setEnabled(false);
            previousDisabledKeyboardView.setVisibility(View.GONE);
            previousDisabledKeyboardView.setEnabled(false);
        }

        // The system input method is hidden before focus is requested, so focusing the view leaves
        // only the custom keyboard showing.
        if (view != null) {
            AppUtils.hideKeyboard(fragment.getActivity());
            view.requestFocus();
        }

    }

    /**
     * Child rows have no separate data object. getChildView reads the time-off entry straight from
     * weekdayData by group position.
     */
    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return null;
    }

    /**
     * A group has at most one child, so the child id comes out as 0.
     */
    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    /**
     * When there is time off, convertView is ignored and a fresh child is inflated every time, so
     * listeners and watchers from earlier bindings never build up on a reused child.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             final boolean isLastChild, View convertView, final ViewGroup parent) {

        View rowView = convertView;

        try {

            // getChildrenCount gives a child only to ad hoc time-off groups, and those exist only
            // when the time-off list is non-empty.
            if (this.weekdayData.getTimeOff() == null || this.weekdayData.getTimeOff().size()
                    <= 0) {
                // None

            } else {

                LayoutInflater inflater = (LayoutInflater) this.fragment.getActivity().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(LayoutIds.
                                timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment,
                        null);

                // Static labels are filled from string resources, each after a null check because
                // the layout may leave a view out.
                TextView timeEntered = rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentered);
                if (timeEntered != null)
                    timeEntered.setText(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.hours));

                TextView enterComments = rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentseditText);
                if (enterComments != null)
                    enterComments.setHint(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.commentsboxplaceholder));

                TextView entryDetails = rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entrydetails);
                if (entryDetails != null)
                    entryDetails.setText(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.timesheet_timesheetdayviewsfragment_pagerlistitemchildcomment_vieweditrow));

                TextView deleteRow = (TextView) rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterow);
                if (deleteRow != null)
                    deleteRow.setText(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.timesheet_timesheetdayviewsfragment_pagerlistitemchildcomment_deleterow));

                // Must run before the visibility checks below, because it recomputes isReadOnly,
                // which those checks and addCustomFields read.
                bindTimeOffEntries(rowView, groupPosition);

                TextView entryDetailsText = (TextView) rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entrydetails);
                TextView deleteRowText = (TextView) rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterow);
                ImageView entryDetailsImage = (ImageView) rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entrydetailsicon);
                ImageView deleteRowImage = (ImageView) rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_deleterowicon);

                // Booked time off: custom fields are added with haveDefaults false so they stay
                // disabled. Delete is never offered, and the details link is shown only on a
                // timesheet that is not read-only.
                if (!weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {

                    rowView.setBackgroundDrawable(ContextCompat.getDrawable(
                            IxraNixApp.getContext(), Drawables.bookedtimeoffbackground));

                    if (weekdayData.getTimeOff().get(groupPosition).getCustomFieldsTimesheetDataArray() != null && weekdayData.getTimeOff().get(groupPosition).getCustomFieldsTimesheetDataArray().size() > 0) {

                        // Custom fields are added only when the entry has a non-null, non-empty
                        // custom field array.
                        addCustomFields(rowView, groupPosition, false);
                    }

                    if (isReadOnly) {

                        entryDetailsText.setVisibility(View.GONE);
                        deleteRowText.setVisibility(View.GONE);
                        entryDetailsImage.setVisibility(View.GONE);
                        deleteRowImage.setVisibility(View.GONE);

                    } else {

                        deleteRowText.setVisibility(View.GONE);
                        deleteRowImage.setVisibility(View.GONE);
                        entryDetailsText.setVisibility(View.VISIBLE);
                        entryDetailsImage.setVisibility(View.VISIBLE);
                    }

                } else {

                    // Ad hoc time off: edit and delete are shown and wired only on a timesheet
                    // that is not read-only.
                    rowView.setBackgroundDrawable(ContextCompat.getDrawable(
                            IxraNixApp.getContext(), ColorIds.timeoffcolor));

                    if (isReadOnly) {
                        entryDetailsText.setVisibility(View.GONE);
                        deleteRowText.setVisibility(View.GONE);
                        entryDetailsImage.setVisibility(View.GONE);
                        deleteRowImage.setVisibility(View.GONE);

                    } else {

                        entryDetailsText.setVisibility(View.VISIBLE);
                        deleteRowText.setVisibility(View.VISIBLE);
                        entryDetailsImage.setVisibility(View.VISIBLE);
                        deleteRowImage.setVisibility(View.VISIBLE);

                        // The text and icon for each action get separate but equal listeners, so
                        // tapping either one does the same thing.
                        entryDetailsText.setOnClickListener(new TimeoffEditClickListener(fragment,
                                this, groupPosition, weekdayData));
                        entryDetailsImage.setOnClickListener(new TimeoffEditClickListener(fragment,
                                this, groupPosition, weekdayData));

                        deleteRowText.setOnClickListener(new TimeoffCommentDeleteClickListener(
                                fragment, this, groupPosition,
                                weekdayData));
                        deleteRowImage.setOnClickListener(new TimeoffCommentDeleteClickListener(
                                fragment, this, groupPosition,
                                weekdayData));
                    }

                    if (weekdayData.getTimeOff().get(groupPosition).getCustomFieldsTimesheetDataArray() != null && weekdayData.getTimeOff().get(groupPosition).getCustomFieldsTimesheetDataArray().size() > 0) {

                        // Custom fields for ad hoc entries are added last with haveDefaults true,
                        // so they are enabled when the timesheet is editable.
                        addCustomFields(rowView, groupPosition, true);
                    }

                }
            }

        } catch (final Exception error) {
            // Any exception during binding goes to handleErrorWithTracker, and whatever view was
            // built so far is still returned.
            AppUtils.handleErrorWithTracker(error, fragment.getActivity(), null);
        }

        return rowView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {

        // Only type 0 (ad hoc time off) has a child. Booked time off (2) and punch rows (1) have
        // none, so expanding them shows nothing below.
        return getGroupType(groupPosition) == 0 ? 1 : 0;

    }

    @Override
    public Object getGroup(final int groupPosition) {

        // Time-off entries come first, then projects. With 2 time-off entries, position 3 is a
        // punch row and maps to project 3 - 2 = 1.
        if (getGroupType(groupPosition) != 1) {
            return this.weekdayData.getTimeOff().get(groupPosition);
        }
        int offset = this.weekdayData.getTimeOff() == null ? 0 : this.weekdayData.getTimeOff().size();
        return this.weekdayData.getTimesheetProject().get(groupPosition - offset);

    }

    @Override
    public int getGroupCount() {

        int num = 0;

        // If the project list is null, only time-off entries are counted.
        if (this.weekdayData.getTimesheetProject() != null) {

            // This count has a side effect. On a submittable day with no time off and no projects,
            // two empty TimesheetProjectData objects are stored into weekdayData, so the day
            // starts with two blank punch rows and the count becomes 2.
            if (timesheetData.isCanSubmit() && (this.weekdayData.getTimeOff() == null || this
                    .weekdayData.getTimeOff().size() == 0) && this.weekdayData.getTimesheetProject
                    ().size() == 0) { // no time off and no punches: add two empty punch rows

                ArrayList<TimesheetProjectData> timesheetProjectArray = new ArrayList<>();

                TimesheetProjectData projectData = new TimesheetProjectData();
                TimesheetProjectData projectData2 = new TimesheetProjectData();
                timesheetProjectArray.add(projectData);
                timesheetProjectArray.add(projectData2);

                weekdayData.setTimesheetProject(timesheetProjectArray);
            }

            num = this.weekdayData.getTimesheetProject().size();
        }

        // The total is projects plus time-off entries. For example, 3 punch rows and 2 time-off
        // entries give 5 groups.
        num += this.weekdayData.getTimeOff() != null ? this.weekdayData.getTimeOff().size() : 0;

        return num;
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Ids are plain positions, so they change when entries are added or removed. hasStableIds
        // returns false for that reason.
        return (long) groupPosition;
    }

    @Override
    public int getGroupType(final int groupPosition) {

        // For example, with two time-off entries where the first is booked, position 0 is type 2,
        // position 1 is type 0, and positions 2 and up are type 1. A null time-off entry counts as
        // type 0.
        if (weekdayData.getTimeOff() == null || weekdayData.getTimeOff().size() <= 0
                || (groupPosition >= weekdayData.getTimeOff().size())) {
            return 1;

        } else { // time off rows; booked (not ad hoc) time off is type 2

            if (weekdayData.getTimeOff().get(groupPosition) != null && !weekdayData
                    .getTimeOff().get(groupPosition).isAdHoc()) {

                return 2;
            }

            return 0;

        }
    }

    @Override
    public int getGroupTypeCount() {
        // Three group kinds, 0 to 2. The list reuses a convertView only for a group of the same
        // kind, so a punch row layout is never handed to a time-off group.
        return 3;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {

        View rowView = convertView;

        try {

        // Inflation and listener wiring happen only for a new row. A reused row keeps the
        // listeners from its first inflation, and its contents are rebound below on every call.
        if (rowView == null) {
            // Ad hoc and booked time off share the time-off row layout. The differences are
            // applied while binding.
            if ((getGroupType(groupPosition) == 0) || (getGroupType(groupPosition) == 2)) {

                LayoutInflater inflater = (LayoutInflater) fragment.getActivity().
                        getSystemService
                                (Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(
                        LayoutIds.
                                timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow,
                        null);

            } else if (getGroupType(groupPosition) == 1) {

                LayoutInflater inflater = (LayoutInflater) this.fragment.getActivity().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(
                        LayoutIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow,
                        null);
                // Each in or out button is linked to the row's total view through setTotal and
                // through its InOutTextWatcher. The watcher also gets the day summary view and
                // this adapter.
                CustomInOutButton inButton = (CustomInOutButton) rowView.
                        findViewById(ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_in);
                TextView totalView = (TextView) rowView.
                        findViewById(ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_total);

                if (inButton != null) {

                    inButton.setText(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.in_text));

                    inButton.addTextChangedListener(
                            new InOutTextWatcher(this.timesheetData, this.weekdayData, inButton,
                                    totalView, summaryView,
                                    this.dayId, fragment, this));

                    // The watcher above is attached at inflation, before any time text is set. The
                    // custom id and isTimeSet are therefore set ahead of the text during binding.
                    inButton.setTotal(totalView);

                    inButton.setFocusable(true);
                    inButton.setFocusableInTouchMode(true);

                    // The touch and click listeners both get this adapter and the argument 2, the
                    // same for the out button.
                    inButton.setOnTouchListener(new InOutTouchListener(this,
                            2));

                    inButton.setOnClickListener(new InOutClickListener(this,
                            2));

                }

                CustomInOutButton outButton = ((CustomInOutButton) rowView.
                        findViewById(ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_out));

                if (outButton != null) {
                    outButton.setText(AppUtils.getStringSafe(fragment.getActivity(),
                            StringResources.out_text));

                    outButton.setTotal(totalView);

                    outButton
                            .addTextChangedListener(new InOutTextWatcher(this.timesheetData,
                                    this.weekdayData, outButton,
                                    totalView, summaryView, this.dayId, fragment, this));

                    outButton.setFocusable(true);
                    outButton.setFocusableInTouchMode(true);

                    outButton.setOnTouchListener(new InOutTouchListener(this,
                            2));

                    outButton.setOnClickListener(new InOutClickListener(this,
                            2));

                }
            }
        }

            // Binds a time-off row. isExpanded chooses between the expanded and collapsed layouts,
            // and each layout has its own icon, duration and name views.
            if (getGroupType(groupPosition) == 0 || getGroupType(groupPosition) == 2) {

                RelativeLayout expandedLayout = rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_expandedlayout);
                RelativeLayout collapsedLayout = rowView.findViewById(
                        ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_collapsedlayout);

                if (isExpanded) {

                    expandedLayout.setVisibility(View.VISIBLE);
                    collapsedLayout.setVisibility(View.GONE);

                    ImageView commentIcon = rowView.findViewById(
                            ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon_expanded);

                    // The comment icon shows only for a non-empty comment other than the text
                    // "null". It is hidden again right after for booked time off.
                    if (this.weekdayData.getTimeOff().get(groupPosition).getComments() != null &&
                            (!this.weekdayData.getTimeOff().get(groupPosition).getComments().equals("") &&
                            !this.weekdayData.getTimeOff().get(groupPosition).getComments().equals("null"))) {
                        commentIcon.setVisibility(View.VISIBLE);
                    } else {
                        commentIcon.setVisibility(View.INVISIBLE);
                    }

                    if (getGroupType(groupPosition) == 2) { // BOOKED TIMEOFF,

                        commentIcon.setVisibility(View.INVISIBLE);
                    }

                    // The background is set again on every bind from the entry's ad hoc flag, the
                    // same choice made in the child view.
                    if (!this.weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {

                        rowView.setBackgroundDrawable(ContextCompat.getDrawable(
                                IxraNixApp.getContext(),
                                Drawables.bookedtimeoffbackground));

                    } else {

                        rowView.setBackgroundDrawable(ContextCompat.getDrawable(
                                IxraNixApp.getContext(),
                                ColorIds.timeoffcolor));

                    }

                    //expanded
                    String durationInHours = "";
                    TextView duration_expanded = (TextView) rowView.findViewById(
                            ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration_expanded);

                    // The duration uses the same decimal-hours conversion and two-decimal format
                    // as the child's hours field, or the dash string when there is no time.
                    if (this.weekdayData.getTimeOff().get(groupPosition).getTime() != null) {
                        durationInHours =  String.valueOf(AppUtils.formatFixedDecimals(2,
                                ServiceUtils.toDecimalHours(weekdayData.getTimeOff().get
                                        (groupPosition).getTime()
                                        .getHours(), weekdayData.getTimeOff().get(groupPosition).getTime().getMinutes(),
                                        weekdayData.getTimeOff().get
                                                (groupPosition).getTime()
                                                .getSeconds())));
                    } else {
                        durationInHours = AppUtils.getStringSafe(fragment.getActivity(),
                                StringResources.dash);
                    }

                    duration_expanded.setText(durationInHours);

                    TextView timeoffname_expanded = (TextView) rowView.findViewById(
                            ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname_expanded);

                    // A set temp time-off URI means the temp type name is shown instead of the
                    // saved type. Joining with "" turns a null type into the text "null".
                    if (this.weekdayData.getTimeOff().get(groupPosition).getTempTimeoffURI() != null) {

                        timeoffname_expanded.setText("" +
                                this.weekdayData.getTimeOff().get(groupPosition)
                                        .getTempTimeoffType());

                    } else {

                        timeoffname_expanded.setText("" +
                                this.weekdayData.getTimeOff().get(groupPosition)
                                        .getTimeOffType());
                    }

                } else {

                    expandedLayout.setVisibility(View.GONE);
                    collapsedLayout.setVisibility(View.VISIBLE);

                    ImageView commentIcon = rowView.findViewById(
                            ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon);

                    if (this.weekdayData.getTimeOff().get(groupPosition).getComments() != null &&
                            (!this.weekdayData.getTimeOff().get(groupPosition).getComments().equals("") &&
                            !this.weekdayData.getTimeOff().get(groupPosition).getComments().equals("null"))) {
                        commentIcon.setVisibility(View.VISIBLE);
                    } else {
                        commentIcon.setVisibility(View.INVISIBLE);
                    }

                    if (getGroupType(groupPosition) == 2) { // BOOKED TIMEOFF ROWS

                        commentIcon.setVisibility(View.INVISIBLE);
                    }
                    boolean isAdhoc = this.weekdayData.getTimeOff().get(groupPosition).isAdHoc();
                    if (!isAdhoc) {

                        rowView.setBackgroundDrawable(ContextCompat.getDrawable(
                                IxraNixApp.getContext(), Drawables.bookedtimeoffbackground));
                        // A collapsed booked row becomes clickable to open its details when the
                        // timesheet status is approved, waiting or rejected, or when
                        // ServiceUtils.allowTimeOffDetails is set.
                        if ("urn:ixnerex:timesheet-status:approved".equals(this.timesheetData.getTimesheetApprovalStatusUri()) || "urn:ixnerex:timesheet-status:waiting".equals(this.timesheetData.getTimesheetApprovalStatusUri()) || "urn:ixnerex:timesheet-status:rejected".equals(this.timesheetData.getTimesheetApprovalStatusUri()) ||
                                ServiceUtils.allowTimeOffDetails) {
                            TimeOff timeoff = weekdayData.getTimeOff().get(groupPosition);

                            rowView.setOnClickListener(new InOutTimeOffEditClickListener(fragment,timeoff));

                        }
                    } else {

                        rowView.setBackgroundDrawable(ContextCompat.getDrawable(
                                IxraNixApp.getContext(), ColorIds.timeoffcolor));

                    }

                    String durationInHours = "";
                    TextView duration = (TextView) rowView.findViewById(
                            ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration);

                    // Unlike the expanded branch, this one checks the time-off list for null
                    // before reading the entry's time.
                    if (weekdayData.getTimeOff() != null && weekdayData.getTimeOff().get(groupPosition).getTime() != null) {
                        durationInHours = String.valueOf(AppUtils.formatFixedDecimals(2,
                                ServiceUtils.toDecimalHours(weekdayData.getTimeOff().get
                                        (groupPosition).getTime()
                                        .getHours(), weekdayData.getTimeOff().get(groupPosition).getTime().getMinutes(),
                                        weekdayData.getTimeOff().get
                                                (groupPosition).getTime()
                                                .getSeconds())));
                    } else {
                        durationInHours = AppUtils.getStringSafe(fragment.getActivity(),
                                StringResources.dash);
                    }

                    duration.setText(durationInHours);

                    TextView timeoffname = rowView.findViewById(
                            ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname);

                    if (this.weekdayData.getTimeOff().get(groupPosition).getTempTimeoffURI() !=
                            null) {

                        timeoffname.setText("" + this.weekdayData.getTimeOff().get
                                (groupPosition).getTempTimeoffType());

                    } else {

                        timeoffname.setText("" +
                                this.weekdayData.getTimeOff().get(groupPosition).getTimeOffType());
                    }

                }

            } else if (getGroupType(groupPosition) == 1) {

                // The local copies shadow the fields with the same values, so the code below reads
                // them without this.
                final TimesheetData timesheetData = this.timesheetData;
                final WeekdayData weekdayData = this.weekdayData;

                if(getGroupType(groupPosition)==1) {

                    CustomInOutButton inView;
                    CustomInOutButton outView;
                    TextView total_punch;

                    // Punch rows follow the time-off rows. For example, with 2 time-off entries,
                    // group 3 is punch index 1, and that index is used both for the project lookup
                    // and in the button ids.
                    int timeOffSize = (weekdayData.getTimeOff() == null) ? 0 :
                            weekdayData.getTimeOff().size();
                    int punchesIndex = groupPosition  - timeOffSize;

                    // focused field id has the form "timeentry_<in|out>_<day>_<index>"
                    String[] focusedField;
                    // Splitting "timeentry_out_5_1" on "_" gives ["timeentry", "out", "5", "1"].
                    // The code below compares only element 1 (the side) and element 3 (the punch
                    // index). The day in element 2 is not compared.
                    if (!this.fragment.currentlyFocussedFieldId.isEmpty()) {
                        focusedField =
                                this.fragment.currentlyFocussedFieldId
                                        .split("_");
                    } else {
                        focusedField = null;
                    }

                    BraroTec braroTec = null;

                    // When there are projects, the punch data comes from the project at
                    // punchesIndex. When there are none, it stays null and the row shows the
                    // in/out labels and the default total.
                    if (weekdayData.getTimesheetProject() != null &&
                            weekdayData.getTimesheetProject().size() != 0) {

                        TimesheetProjectData timesheetProjectData = weekdayData.getTimesheetProject().get(punchesIndex);
                        braroTec = timesheetProjectData.getBraroTec();
                    }

                    inView = (CustomInOutButton) rowView.
                            findViewById(
                                    ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_in);

                    if (inView != null) {

                        // The button keeps its full list position, time-off offset included, not
                        // the punch index.
                        inView.setActualListPosition(groupPosition);

                        if (focusedField != null) {

                            // The button named by the focused field id gets the selected
                            // background and becomes selectedButton. Every other button gets the
                            // plain background.
                            if (focusedField[1].equals("in") &&
                                focusedField[3]
                                    .equals("" + punchesIndex)) {

                                Drawable drawable = ContextCompat.getDrawable(
                                        fragment.getActivity(),
                                        Drawables.inout_background_selected);
                                inView.setBackgroundDrawable(drawable);
                                selectedButton = inView;

                            } else {
                                Drawable drawable = ContextCompat.getDrawable(
                                        fragment.getActivity(),
                                        Drawables.inout_background);
                                inView.setBackgroundDrawable(drawable);
                            }

                        } else {
                            Drawable drawable = ContextCompat.getDrawable(
                                    fragment.getActivity(),
                                    Drawables.inout_background);
                            inView.setBackgroundDrawable(drawable);
                        }

                        // A button is editable only when the timesheet can be both submitted and
                        // edited. Otherwise it is disabled and its background is removed, which
                        // also removes any highlight set above.
                        if (timesheetData.isCanSubmit()) {

                            if (timesheetData.isCanEditTimesheet()) {

                                inView.setEnabled(true);
                                inView.setEditable(true);

                            } else {
                                inView.setEditable(false);
                                inView.setEnabled(false);
                                Drawable drawable = null;
                                inView.setBackgroundDrawable(drawable);
                            }

                        } else {
                            inView.setEditable(false);
                            inView.setEnabled(false);
                            Drawable drawable = null;
                            inView.setBackgroundDrawable(drawable);
                        }

                        // This id feeds currentlyFocussedFieldId, so keep its format in step with
                        // the split above. For example, day 5 and punch 1 give "timeentry_in_5_1".
                        // Set before the text, as the text watcher of a recycled row reads it.
                        inView.setCustomId("timeentry_in_" + dayId + "_"
                                + punchesIndex);
                        if (braroTec != null && braroTec.getInTime() != null) {

                            inView.isTimeSet = false;
                            // A set in time is shown through ServiceUtils.formatTime from its
                            // hours and minutes. Otherwise the "in" label is shown.
                            inView.setText(ServiceUtils.formatTime(braroTec.getInTime().getHours(),
                                    braroTec.getInTime().getMinutes()));

                        } else {
                            inView.isTimeSet = false;
                            inView.setText(AppUtils.getStringSafe(fragment.getActivity(),
                                    StringResources.in_text));
                        }


                    }

                    outView = (CustomInOutButton) rowView.findViewById(
                            ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_out);

                    if (outView != null) {

                        outView.setActualListPosition(groupPosition);

                        if (focusedField != null) {

                            if (focusedField[1].equals("out") &&
                                focusedField[3]
                                    .equals("" + punchesIndex)) {


                                Drawable drawable = ContextCompat.getDrawable(
                                        fragment.getActivity(),
                                        Drawables.inout_background_selected);
                                outView.setBackgroundDrawable(drawable);
                                selectedButton = outView;
                            } else {
                                Drawable drawable = ContextCompat.getDrawable(
                                        fragment.getActivity(),
                                        Drawables.inout_background);
                                outView.setBackgroundDrawable(drawable);
                            }

                        } else {
                            Drawable drawable = ContextCompat.getDrawable(
                                    fragment.getActivity(), Drawables.inout_background);
                            outView.setBackgroundDrawable(drawable);
                        }

                        // The out button follows the same edit rule as the in button: submittable
                        // and editable, or disabled with no background.
                        if (timesheetData.isCanSubmit()) {

                            if (timesheetData.isCanEditTimesheet()) {

                                outView.setEditable(true);
                                outView.setEnabled(true);
                            } else {
                                outView.setEditable(false);

                                outView.setEnabled(false);
                                Drawable drawable = null;
                                outView.setBackgroundDrawable(drawable);
                            }

                        } else {
                            outView.setEditable(false);

                            outView.setEnabled(false);
                            Drawable drawable = null;
                            outView.setBackgroundDrawable(drawable);
                        }

                        // Uses the same id form as the in button, with "out" as the side. For
                        // example, day 5 and punch 1 give "timeentry_out_5_1".
                        outView.setCustomId("timeentry_out_" + dayId + "_"
                                + punchesIndex);
                        if (braroTec != null && braroTec.getOutTime() != null) {
                            outView.isTimeSet = false;
                            outView.setText(ServiceUtils.formatTime(braroTec.getOutTime().getHours(),
                                    braroTec.getOutTime().getMinutes()));
                        } else {
                            outView.isTimeSet = false;
                            outView.setText(AppUtils.getStringSafe(fragment.getActivity(),
                                    StringResources.out_text));
                        }

                    }

                    total_punch = rowView
                            .findViewById(ViewIds.
                                    timesheet_timesheetdayviewsinoutfragment_pagerlistitemrow_total);

                    if (total_punch != null) {
                        if (braroTec != null) {

                            // The row total is the parsed calculated total time, formatted with
                            // two decimals. Without punch data, the default number string is
                            // shown.
                            double value = AppUtils.parseDoubleSafe
                                    (braroTec.getCalculatedTotalTime());
                            final String double2dp;
                            double2dp = String.valueOf(AppUtils.formatFixedDecimals(2, value));

                            total_punch.setText(double2dp);

                        } else {
                            total_punch.setText(AppUtils.getStringSafe(fragment.getActivity(),
                                    StringResources.default_number));
                        }
                    }

                }
            }

            // Once the last group is bound, for example position 4 of 5, the fragment's
            // addButtonPressed flag is cleared.
            if (groupPosition == getGroupCount() - 1) {
                this.fragment.addButtonPressed = false;
            }
        }  catch (Exception error) {
            // Binding errors are reported through the tracker, and the row is still returned in
            // whatever state it reached.
            AppUtils.handleErrorWithTracker(error, fragment.getActivity(), null);
        }

        return rowView;

    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, and those shift when rows are added or removed, so they are not
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition,
                                     final int childPosition) {
        // Child rows are never selectable as list items. Their own edit fields take the touches.
        return false;
    }

    @Override
    public void onGroupCollapsed(int currentlyExpandedGroupPosition) {
        super.onGroupCollapsed(currentlyExpandedGroupPosition);
        // Blocking descendant focus stops fields in the collapsed group from taking focus.
        // onGroupExpanded allows it again.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Clears the app-wide keyboard flag, the fragment's current list and the last row
        // position, so nothing still points at the collapsed group.
        IxraNixApp.isKeyBoardDisplayed = false;
        fragment.currentGroupPosition = currentlyExpandedGroupPosition;
        fragment.currentList = null;
        IxraNixApp.lastRowPosition = -1;
        AppUtils.hideKeyboard(fragment.getActivity());

        WeekdayData weekdayData = this.weekdayData;

        // Only time-off groups have these flags. Comments and all custom fields lose their focus
        // flag, and hours gets it, so the next bind of this entry puts focus on the hours field.
        if(weekdayData.getTimeOff() != null && currentlyExpandedGroupPosition < weekdayData.getTimeOff().size()) {
            weekdayData.getTimeOff().get(currentlyExpandedGroupPosition).setCommentsFocused(false);
            weekdayData.getTimeOff().get(currentlyExpandedGroupPosition).setTimeoffEntryFocused(true);

            if(weekdayData.getTimeOff().get
            (currentlyExpandedGroupPosition).getCustomFieldsTimesheetDataArray() != null) {

                for(int i=0; i<weekdayData.getTimeOff().get
                        (currentlyExpandedGroupPosition).getCustomFieldsTimesheetDataArray().size()
                        ; i++){
                    weekdayData.getTimeOff().get
                            (currentlyExpandedGroupPosition).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                }
            }
        }

    }

    @Override
    public void onGroupExpanded(final int groupPosition) {
        // Clearing the focused field id means no in/out button is highlighted on the next bind.
        fragment.currentlyFocussedFieldId = "";
        AppUtils.hideKeyboard(fragment.getActivity());
        IxraNixApp.isKeyBoardDisplayed = false;
        final int prePosition = this.expandedGroupPosition;
        ExpandableListView listView = this.listView;

        // Only one group stays expanded. collapseGroup on the previous group calls
        // onGroupCollapsed, which sets the fragment's current list to null before it is set again
        // below.
        if (prePosition != -1 && groupPosition != prePosition) {

            listView.collapseGroup(prePosition);
        }
        // Lets the fields in the newly expanded group take focus again after a collapse blocked
        // it.
        listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // Hides all three custom keyboards and removes the in/out highlight before the expanded
        // group is shown.
        clearFocusAndHideKeyboards();

        AppUtils.hideKeyboard(fragment.getActivity());
        IxraNixApp.isKeyBoardDisplayed = false;
        // Records the expanded group on the adapter, the fragment and the app-wide last row
        // position. This is the value the next expansion reads as prePosition.
        this.expandedGroupPosition = groupPosition;
        fragment.currentGroupPosition = this.expandedGroupPosition;
        fragment.currentList = listView;
        IxraNixApp.lastRowPosition = groupPosition;
        // The superclass is notified last, after the adapter and fragment state are updated.
        super.onGroupExpanded(groupPosition);

    }
}
