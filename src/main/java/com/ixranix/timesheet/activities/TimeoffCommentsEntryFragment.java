/*
 * Shows and edits one time-off row of a timesheet day. onCreateView reads the timesheet, the row,
 * the row position and the day index from the host activity's Intent extras, then fills in the
 * date, type name, comments and one row per custom field, and attaches the listeners. The activity
 * Intent works as shared state: extras are read here, removed, and written again before other
 * screens open. Save writes the comments, the type and a working copy of the custom fields back
 * into the TimesheetData rows, and delete removes the row and recomputes the day's hours; both
 * then pop the back stack. A nested handler reacts to posted messages: it opens the type screen or
 * a drop-down picker, turns the delete button on or off, and reports errors.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.format.DecimalDigitsKeyListener;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Hilt injects timesheetController and masterTracker when the fragment attaches; the listeners and
 * the handler read both, so they are only usable after attach.
 */
@AndroidEntryPoint
public class TimeoffCommentsEntryFragment extends Hilt_TimeoffCommentsEntryFragment {

    @Inject
    TimesheetController timesheetController;

    @Inject
    MasterTracker masterTracker;

    /**
     * Used as the tag of the handler's warning log entry.
     */
    static final String TAG = "TimeoffCommentsEntryFragment";
    View timeoffCommentsEntryViews = null;
    TextView title;
    /**
     * Read from the "CurrentWeekDayPosition" extra, with 0 as the default; indexes timesheetData's
     * weekday array in onCreateView, in the UDF builder, and in the save and delete listeners.
     */
    int currentWeekDayIndex;
    /**
     * Captured once in onCreateView as the WeekdayData at currentWeekDayIndex; the delete listener
     * edits this object directly.
     */
    WeekdayData currentWeekdayData;
    TimesheetData timesheetData;
    /**
     * The row being edited, read from the "TimeOffDetails" extra; save stores the comments, and in
     * non-Standard editions the type, on this object.
     */
    TimeOff timeOff;
    TextView timeOffEntryDate;
    TextView timeOffValue;
    EditTextWithBackIntercept timeOffComments;
    TextView targetDropDownView;
    int targetDropDownIndex;
    ImageView commentsClearButton;
    LinearLayout targetDropDownLayout;
    LinearLayout commentsLayout;
    RelativeLayout objUDFLayout;
    RelativeLayout objtimeOffDetailsLayout;
    TextView commentsLabel;
    /**
     * Set to true only by the handler's 4061 branch, which passes it on as the "TimeOffType"
     * extra.
     */
    boolean isTimeoffType = false;
    Button objCommentsSaveButton;
    /**
     * Working list of the row's custom fields. displayTimeoffEntryUDFs fills it only while it is
     * null, so a rebuilt view reuses the same list instead of copying the row again. The field
     * watchers get this fragment and an index into it, and save assigns the list to the row.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeoffLocalUDFsArray;
    /**
     * Stays -1 until onCreateView reads "TimeEntryRowPosition". At -1 no custom-field rows are
     * built. Save and delete index time-off lists with this value.
     */
    int timeentryRowPosition = -1;
    Button objDeleteTimeoffButton;
    /**
     * Registered as IxraNixApp.handlerForTimeoffDeleteButton in onCreateView; onDetach clears that
     * registration only while it still points to this handler.
     */
    TimeoffCommentsEntryFragmentUIHandler objUIHandler;
    /**
     * Read from the "IsTimesheetViewMode" extra. When true, save is hidden, delete is gone and the
     * fields are disabled.
     */
    boolean isViewMode = false;

    /**
     * Handles messages for this screen. The base class's handleMessage runs first and may set
     * messageHandled. A message is acted on only when it was not already handled and both the
     * activity and the fragment are alive; otherwise only a warning is logged. The timeOff given
     * to the constructor fills the extras in the 4061 branch.
     */
    public class TimeoffCommentsEntryFragmentUIHandler extends ActivityFragmentHandler {
        public final TimeOff timeOff;

        public TimeoffCommentsEntryFragmentUIHandler(TimeoffCommentsEntryFragment fragment, TimeOff timeOff) {
            super(fragment.getActivity(), fragment);
            this.timeOff = timeOff;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
                TimeoffCommentsEntryFragment fragment = (TimeoffCommentsEntryFragment) getFragment();
                if (fragment != null) {
                    try {
                        if (fragment.getActivity() != null) {
                            // Codes without a case fall through with no effect.
                            switch (message.what) {
                                case 4061:
                                    // The four time-off extras are cleared before being written
                                    // again, so values left by an earlier screen cannot mix with
                                    // the ones set below.
                                    fragment.clearIntentData(true);
                                    fragment.isTimeoffType = true;
                                    Intent addNewTimeoffIntent = fragment.getActivity().getIntent();
                                    addNewTimeoffIntent.putExtra("TimeOffType", fragment.isTimeoffType);
                                    addNewTimeoffIntent.putExtra("TimeOffDetails", this.timeOff);
                                    addNewTimeoffIntent.putExtra("TimeOffTypeName", this.timeOff.getTimeOffType());
                                    addNewTimeoffIntent.putExtra("AdhocTimeoffUri", this.timeOff.getTimeOffUri());
                                    // The row position is forwarded so that the next screen works
                                    // on the same row of the day.
                                    addNewTimeoffIntent.putExtra("TimeEntryRowPosition", fragment.timeentryRowPosition);

                                    ExtAddTimesheetEntryFragment addTimesheetEntryFragment = new ExtAddTimesheetEntryFragment();
                                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                                    androidx.fragment.app.FragmentTransaction objTransection = fragmentManager.beginTransaction();
                                    objTransection.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                    // The new fragment is added and this one is removed in one
                                    // transaction. The back-stack entry lets Back undo both steps
                                    // and bring this screen back. The tag reuses this class's
                                    // name.
                                    objTransection.add(ViewIds.ixranix_containeractivity_fragment_main, addTimesheetEntryFragment, "TimeoffCommentsEntryFragment");
                                    objTransection.remove(fragment);
                                    objTransection.addToBackStack(null);
                                    objTransection.commit();
                                    fragment.masterTracker.log("Replacing TimeoffCommentsEntryFragment with ExtAddTimesheetEntryFragment");
                                    break;

                                case 4085:
                                    // The button field is checked because this handler is
                                    // reachable through
                                    // IxraNixApp.handlerForTimeoffDeleteButton
                                    // independently of this view's state.
                                    if (fragment.objDeleteTimeoffButton != null) {
                                        // Turns the delete button on and gives it the delete-style
                                        // background; 4086 does the reverse. Both are checked for
                                        // null because the app-wide registration can deliver these
                                        // before the view exists.
                                        fragment.objDeleteTimeoffButton.setEnabled(true);
                                        fragment.objDeleteTimeoffButton.setBackgroundResource(Drawables.reject_or_delete_button_selector);
                                    }
                                    break;

                                case 4086:
                                    if (fragment.objDeleteTimeoffButton != null) {
                                        fragment.objDeleteTimeoffButton.setEnabled(false);
                                        fragment.objDeleteTimeoffButton.setBackgroundResource(Drawables.button_enable_or_disable_selector);
                                    }
                                    break;

                                case 4047:
                                    // message.obj must be a HashMap. A null obj skips the branch,
                                    // and any other type throws ClassCastException, which the
                                    // catch below reports.
                                    HashMap<String, Object> dropDownData = (HashMap<String, Object>) message.obj;
                                    if (dropDownData != null) {
                                        // The picker screen reads the field URI from this extra;
                                        // newInstance gives it this fragment as well.
                                        fragment.getActivity().getIntent().putExtra(
                                                "TimesheetDropDownCustomFieldUri",
                                                (String) dropDownData.get("TimesheetDropDownCustomFieldUri"));
                                        TimeOffCustomDropDownUdfFragment customdropdownUdfFragment =
                                                TimeOffCustomDropDownUdfFragment.newInstance(fragment);
                                        FragmentManager fragmentManager1 = fragment.getParentFragmentManager();
                                        androidx.fragment.app.FragmentTransaction objTransection1 = fragmentManager1.beginTransaction();
                                        // The picker is added on top without removing this
                                        // fragment, so this screen stays underneath and Back
                                        // returns to it.
                                        objTransection1.add(ViewIds.ixranix_containeractivity_fragment_main, customdropdownUdfFragment, null);
                                        objTransection1.addToBackStack(null);
                                        objTransection1.commit();
                                    }
                                    break;

                                case 1002:
                                    // Clears FLAG_NOT_TOUCHABLE so the window accepts touches
                                    // again, then reports the error carried in message.obj.
                                    fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
                                    break;
                            }
                        }
                    } catch (Exception exception) {
                        // Any exception thrown in a branch is reported through the tracker instead
                        // of reaching the looper.
                        AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
                    }
                }
            } else {
                // Logs why the message was dropped: already handled, or the activity or fragment
                // is no longer alive.
                LogHandler.getInstance().writeLog("WARN", TimeoffCommentsEntryFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: "
                        + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            }
        }
    }

    /**
     * Builds one row per custom field of the edited time-off row, choosing the layout by field
     * type URI. Fields of any other type get only a hidden placeholder view.
     */
    private void displayTimeoffEntryUDFs(View view) {
        // Rows are added to the sheet container inside objUDFLayout; the view parameter is not
        // read.
        LinearLayout udfsSheetlayout = (LinearLayout) objUDFLayout.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeentryudflayout_sheetudfs);
        // With position -1 the UDF section keeps its layout visibility and gets no rows.
        if (timeentryRowPosition != -1) {
            objUDFLayout.setVisibility(android.view.View.VISIBLE);
            WeekdayData data = timesheetData.getWeekdayDataArray().get(currentWeekDayIndex);
            // Copies are made only on the first build, so edits in the working list survive a
            // rebuild of the view.
            if (objTimeoffLocalUDFsArray == null) {
                objTimeoffLocalUDFsArray = new ArrayList<>();
                if (data.getTimeOff().get(timeentryRowPosition).getCustomFieldsTimesheetDataArray() != null) {
                    for (int i = 0; i < data.getTimeOff().get(timeentryRowPosition).getCustomFieldsTimesheetDataArray().size(); i++) {
                        // Each field is wrapped in a new CustomFieldsTimesheetData built from the
                        // row's field; the row keeps its own list until save assigns this one.
                        CustomFieldsTimesheetData obj = new CustomFieldsTimesheetData(data.getTimeOff().get(timeentryRowPosition).getCustomFieldsTimesheetDataArray().get(i));
                        objTimeoffLocalUDFsArray.add(obj);
                    }
                }
            }
            // Drops the field list that TimeoffDetailsClickListener puts in the Intent before
            // opening the type screen, so it does not stay there after the rows are rebuilt.
            getActivity().getIntent().removeExtra("TIMEOFF_CUSTOMFIELDDATA");
            // Adds exactly one child per field at child index i. A null field type URI throws at
            // the equals checks, and onCreateView's catch then reports it.
            for (int i = 0; i < objTimeoffLocalUDFsArray.size(); i++) {
                CustomFieldsTimesheetData obj = objTimeoffLocalUDFsArray.get(i);
                if (obj.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                    RelativeLayout lay = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            LayoutIds.custom_dateudfrow, null);
                    // The row's id and child index equal the field's position in
                    // objTimeoffLocalUDFsArray; the watchers and click listener get the same index
                    // i. addView throws if i exceeds the current child count, so every earlier
                    // field must have produced a child view.
                    lay.setId(i);
                    TextView fieldName = (TextView) lay.findViewById(ViewIds.customfield_dateUdf_label);
                    fieldName.setText(obj.getName());
                    CustomDatePicker dateValue = (CustomDatePicker) lay.findViewById(ViewIds.customfield_dateUdf_value);
                    Calendar cal = Calendar.getInstance();
                    // clear() sets every Calendar field to zero, so only the day, month and year
                    // set below count. The stored month is 1-based and Calendar's is 0-based: a
                    // stored month of 3 becomes Calendar.MONTH 2, which is March.
                    cal.clear();
                    if (obj.getFieldValue() != null) {
                        // A day above 0 marks a real stored date; day 0 or a null date counts as
                        // unset. The text is formatted as an abbreviated month, a two-digit day
                        // and a four-digit year.
                        if (obj.getDateValue() != null && obj.getDateValue().getDay() > 0) {
                            cal.set(Calendar.DAY_OF_MONTH, obj.getDateValue().getDay());
                            cal.set(Calendar.MONTH, obj.getDateValue().getMonth() - 1);
                            cal.set(Calendar.YEAR, obj.getDateValue().getYear());
                            dateValue.setText(ServiceUtils.formatDate("MMM dd, yyyy", cal));
                            dateValue.setDate(dateValue);
                            dateValue.setDay(obj.getDateValue().getDay());
                            dateValue.setMonth(obj.getDateValue().getMonth());
                            dateValue.setYear(obj.getDateValue().getYear());
                        } else if (isViewMode) {
                            dateValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                        } else {
                            dateValue.setText(getActivity().getResources().getString(StringResources.select_prompttext));
                        }
                    } else {
                        // The field has no value at all, so the default date is used in the same
                        // way, with the same fallbacks.
                        if (obj.getDateDefaultValue() != null && obj.getDateDefaultValue().getDay() > 0) {
                            cal.set(Calendar.DAY_OF_MONTH, obj.getDateDefaultValue().getDay());
                            cal.set(Calendar.MONTH, obj.getDateDefaultValue().getMonth() - 1);
                            cal.set(Calendar.YEAR, obj.getDateDefaultValue().getYear());
                            dateValue.setText(ServiceUtils.formatDate("MMM dd, yyyy", cal));
                            dateValue.setDate(dateValue);
                            dateValue.setDay(obj.getDateDefaultValue().getDay());
                            dateValue.setMonth(obj.getDateDefaultValue().getMonth());
                            dateValue.setYear(obj.getDateDefaultValue().getYear());
                        } else if (isViewMode) {
                            dateValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                        } else {
                            dateValue.setText(getActivity().getResources().getString(StringResources.select_prompttext));
                        }
                    }
                    // In view mode the picker is disabled and cannot be changed.
                    if (isViewMode) {
                        dateValue.setEnabled(false);
                    }
                    dateValue.setDate(dateValue);
                    udfsSheetlayout.addView(lay, i);
                    // The watcher is added after the initial text is set, so filling the row does
                    // not notify it. It gets the field index i and the picker.
                    dateValue.addTextChangedListener(new TimeoffDateUdfTextWatcher(i, this, dateValue));
                } else if (obj.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                    RelativeLayout lay = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            LayoutIds.custom_textudfrow, null);
                    lay.setId(i);
                    TextView fieldName = (TextView) lay.findViewById(ViewIds.customfield_textudf_label);
                    fieldName.setText(obj.getName());
                    EditTextWithBackIntercept textValue = (EditTextWithBackIntercept) lay.findViewById(ViewIds.customfield_textUdf_value);
                    fieldName.setText(obj.getName());
                    // A non-empty value is shown. An empty value shows the text prompt as a hint,
                    // in edit mode only.
                    if (obj.getFieldValue() != null) {
                        if (!obj.getFieldValue().isEmpty()) {
                            textValue.setText(obj.getFieldValue());
                        } else {
                            if (!isViewMode) {
                                textValue.setHint(AppUtils.getStringSafe(getActivity(), StringResources.textudf_prompttext));
                            }
                        }
                        textValue.setText(obj.getFieldValue());
                    } else {
                        // The default text is used only when the value is null. An empty-string
                        // value stays empty and does not fall back to the default.
                        if (obj.getTextDefaultValue() != null && !obj.getTextDefaultValue().isEmpty()) {
                            textValue.setText(obj.getTextDefaultValue());
                        } else {
                            if (!isViewMode) {
                                textValue.setHint(AppUtils.getStringSafe(getActivity(), StringResources.textudf_prompttext));
                                // With no value and no default in edit mode, the text is also
                                // shown gray at size 14.
                                textValue.setTextColor(getActivity().getResources().getColor(ColorIds.lightgray));
                                textValue.setTextSize(14);
                            }
                        }
                    }
                    if (isViewMode) {
                        textValue.setEnabled(false);
                    }
                    udfsSheetlayout.addView(lay, i);
                    // Added after the initial text, so only the user's edits reach the watcher for
                    // field i.
                    textValue.addTextChangedListener(new TimeoffTextUdfTextWatcher(i, this));
                } else if (obj.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                    RelativeLayout lay = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            LayoutIds.custom_numericudfrow, null);
                    lay.setId(i);
                    TextView fieldName = (TextView) lay.findViewById(ViewIds.customfield_numericudf_label);
                    fieldName.setText(obj.getName());
                    EditTextWithBackIntercept numericValue = (EditTextWithBackIntercept) lay.findViewById(ViewIds.customfield_numericUdf_value);
                    fieldName.setText(obj.getName());
                    InputFilter[] filterArray = new InputFilter[1];
                    // The only input filter limits typed input using the field's decimal-place
                    // count; it replaces any filters the layout set.
                    filterArray[0] = new DecimalDigitsKeyListener(numericValue, obj.getNumDecimalPlaces(), -1);
                    numericValue.setFilters(filterArray);
                    if (obj.getFieldValue() != null) {
                        if (!obj.getFieldValue().isEmpty()) {
                            // A stored value is parsed with the locale-aware helper and shown
                            // again with the field's decimal-place count.
                            double udfValue = AppUtils.parseLocalizedDouble(obj.getFieldValue());
                            numericValue.setText(AppUtils.formatFixedDecimals(obj.getNumDecimalPlaces(), udfValue));
                        } else {
                            if (!isViewMode) {
                                numericValue.setHint(getActivity().getResources().getString(StringResources.numberudf_prompttext));
                            }
                        }
                    } else {
                        // The numeric default is an object that may be null; when present it is
                        // unboxed and formatted with the same decimal-place count.
                        if (obj.getNumericDefaultValue() != null) {
                            double udfDefaultValue = obj.getNumericDefaultValue();
                            numericValue.setText(AppUtils.formatFixedDecimals(
                                    obj.getNumDecimalPlaces(), udfDefaultValue));
                        } else {
                            if (!isViewMode) {
                                numericValue.setHint(getActivity().getResources().getString(StringResources.numberudf_prompttext));
                            }
                        }
                    }
                    if (isViewMode) {
                        numericValue.setEnabled(false);
                    }
                    udfsSheetlayout.addView(lay, i);
                    // Numeric fields share TimeoffCommentsTextWatcher with drop-down fields, keyed
                    // by index i.
                    numericValue.addTextChangedListener(new TimeoffCommentsTextWatcher(i, this));
                } else if (obj.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                    RelativeLayout lay = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            LayoutIds.custom_dropdownudfrow, null);
                    lay.setId(i);
                    TextView fieldname = lay.findViewById(ViewIds.customfield_dropdownudf_label);
                    fieldname.setText(obj.getName());
                    TextView udfValue = (TextView) lay.findViewById(ViewIds.customfield_dropdowuudf_value);
                    if (obj.getFieldValue() != null) {
                        if (!obj.getFieldValue().isEmpty()) {
                            udfValue.setText(obj.getFieldValue());
                        } else {
                            // An empty drop-down value shows the select prompt in edit mode and
                            // blank text in view mode. The default is used only when the value is
                            // null.
                            if (!isViewMode) {
                                udfValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                            } else {
                                udfValue.setText("");
                            }
                        }
                    } else {
                        if (obj.getDropdownDefaultValue() != null && !obj.getDropdownDefaultValue().isEmpty()) {
                            udfValue.setText(obj.getDropdownDefaultValue());
                        } else {
                            if (!isViewMode) {
                                udfValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                            } else {
                                udfValue.setText("");
                            }
                        }
                    }
                    if (isViewMode) {
                        udfValue.setEnabled(false);
                        // The row is disabled too. A disabled view does not deliver clicks, so the
                        // picker cannot open in view mode even though a listener is attached
                        // below.
                        lay.setEnabled(false);
                    }
                    udfsSheetlayout.addView(lay, i);
                    // The click listener gets the field index, the container and the value view
                    // that shows the chosen entry.
                    lay.setOnClickListener(new TimeoffUdfClickListener(i, this, udfsSheetlayout, udfValue));
                    // Changes to the shown value are passed to the field at index i.
                    udfValue.addTextChangedListener(new TimeoffCommentsTextWatcher(i, TimeoffCommentsEntryFragment.this));
                } else {
                    // Unknown field types still take up child index i, so the index passed to
                    // addView for later fields matches the child count.
                    View placeholder = new View(getActivity());
                    placeholder.setVisibility(View.GONE);
                    udfsSheetlayout.addView(placeholder, i);
                }
            }
        }
    }

    /**
     * Removes the four extras that the handler's 4061 branch writes. With flag false nothing is
     * removed.
     */
    public void clearIntentData(boolean flag) {
        Intent actIntent = getActivity().getIntent();
        if (flag) {
            String[] IIntentData = {
                    "AdhocTimeoffUri", "TimeOffTypeName", "TimeOffType",
                    "TimeOffDetails"
            };
            for (String key : IIntentData) {
                actIntent.removeExtra(key);
            }
        }
    }

    /**
     * Records a breadcrumb after each edit of the comments and sets the clear button's visibility
     * from the trimmed text length.
     */
    public class CommentsTextWatcher implements TextWatcher {

        public final TimeoffCommentsEntryFragment fragment;
        public final EditTextWithBackIntercept commentsEditText;
        public final ImageView clearButton;

        public CommentsTextWatcher(TimeoffCommentsEntryFragment fragment, EditTextWithBackIntercept commentsEditText, ImageView clearButton) {
            this.fragment = fragment;
            this.commentsEditText = commentsEditText;
            this.clearButton = clearButton;
        }

        @Override
        public final void afterTextChanged(Editable s) {

            try {
                HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
                // A local class is used only so that getEnclosingMethod can return the name of
                // this method, afterTextChanged, for the breadcrumb. getClass() here gives the
                // watcher's class.
                class CommentsBreadcrumbSource {}
                if (CommentsBreadcrumbSource.class.getEnclosingMethod() != null) {
                    breadCrumbMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + CommentsBreadcrumbSource.class.getEnclosingMethod().getName());
                    AppUtils.addBreadcrumb(breadCrumbMap);
                }
                // Trimmed first, so comments made only of whitespace count as empty.
                int length = commentsEditText.getText().toString().trim().length();
                if (length > 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Failures are reported through the tracker rather than thrown from the text
                // callback.
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Writes the edits back into the timesheet and leaves the screen.
     */
    public class SaveCommentsClickListener implements View.OnClickListener {
        public final TimeoffCommentsEntryFragment fragment;
        public final EditTextWithBackIntercept commentsEditText;
        public final TimeOff timeOff;

        public SaveCommentsClickListener(TimeoffCommentsEntryFragment fragment, EditTextWithBackIntercept commentsEditText, TimeOff timeOff) {
            this.fragment = fragment;
            this.commentsEditText = commentsEditText;
            this.timeOff = timeOff;
        }

        @Override
        public final void onClick(View v) {
            try {
                // The temporary type and URI hold a selection made on the type screen. When the
                // temporary URI is null or empty, the row's current type and URI are kept.
                String timeoffType = timeOff.getTempTimeoffType();
                String timeoffUri = timeOff.getTempTimeoffURI();
                if (timeoffUri == null || timeoffUri.isEmpty()) {
                    timeoffType = timeOff.getTimeOffType();
                    timeoffUri = timeOff.getTimeOffUri();
                }
                // Comments are stored trimmed: text with a space at each end is saved without
                // them.
                timeOff.setComments(commentsEditText.getText().toString().trim());
                // In the Standard edition the row at timeentryRowPosition is updated on every day
                // of the week. Each day's list must hold an entry at that position; otherwise get
                // throws, and the catch reports it.
                if (SessionManager.edition.equals("Standard")) {
                    ArrayList<WeekdayData> wData = fragment.timesheetData.getWeekdayDataArray();
                    for (int i = 0; i < wData.size(); i++) {
                        ArrayList<TimeOff> timeOffList = wData.get(i).getTimeOff();
                        timeOffList.get(fragment.timeentryRowPosition).setTimeOffType(timeoffType);
                        timeOffList.get(fragment.timeentryRowPosition).setTimeOffUri(timeoffUri);
                        // Every day's row is given the same list instance.
                        timeOffList.get(fragment.timeentryRowPosition).setCustomFieldsTimesheetDataArray(fragment.objTimeoffLocalUDFsArray);
                    }
                } else {
                    // Other editions change the type and URI only when the temporary type is
                    // non-empty, and only on timeOff; the fields go to the row on the current day.
                    if (!timeOff.getTempTimeoffType().isEmpty()) {
                        timeOff.setTimeOffType(timeoffType);
                        timeOff.setTimeOffUri(timeoffUri);
                    }
                    ArrayList<TimeOff> timeOffList = fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimeOff();
                    timeOffList.get(fragment.timeentryRowPosition).setCustomFieldsTimesheetDataArray(fragment.objTimeoffLocalUDFsArray);
                }
                // Both app-wide save flags are raised, as after a delete, before the screen is
                // popped.
                IxraNixApp.canBackSave = true;
                IxraNixApp.canAutoSave = true;
                AppUtils.hideKeyboard(fragment.getActivity());
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                // Popping the back stack returns to the screen that opened this one.
                fragmentManager.popBackStack();
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Removes the edited row and recomputes the day's hours. The timeOff argument is not kept.
     */
    public class DeleteTimeoffClickListener implements View.OnClickListener {
        public final TimeoffCommentsEntryFragment fragment;

        public DeleteTimeoffClickListener(TimeoffCommentsEntryFragment fragment, TimeOff timeOff) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            try {
                float totalTime = 0;
                if (SessionManager.edition.equals("Standard")) {
                    ArrayList<WeekdayData> wData = fragment.timesheetData.getWeekdayDataArray();
                    for (int i = 0; i < wData.size(); i++) {
                        // Removes the row at the same position from every day's list. Later rows
                        // move down by one index, and each list must hold that position.
                        wData.get(i).getTimeOff().remove(fragment.timeentryRowPosition);
                    }
                    // Reads the enclosing fragment's currentWeekdayData. The listener is built
                    // with that same fragment, so this is the same day as
                    // fragment.currentWeekdayData.
                    ArrayList<TimesheetProjectData> timesheetProjectData = currentWeekdayData.getTimesheetProject();
                    ArrayList<TimeOff> timeOffList = currentWeekdayData.getTimeOff();
                    if (timeOffList != null) {
                        // The day total is the sum of the remaining time-off durations and the day
                        // hours of every project row that is not a suggestion row. Rows with null
                        // time are skipped. Example: time off of 4.0, a project with 3.5 and a
                        // suggestion row with 2.0 give 7.5.
                        for (TimeOff timeOffData : timeOffList) {
                            if (timeOffData.getTime() != null) {
                                totalTime += timeOffData.getTime().getDurationDecimal();
                            }
                        }
                    }
                    if (timesheetProjectData != null) {
                        for (TimesheetProjectData timesheetProjectData2 : timesheetProjectData) {
                            if (!timesheetProjectData2.isSuggestionRow()
                                    && timesheetProjectData2.getDayHours() != null) {
                                totalTime += timesheetProjectData2.getDayHours().getDurationDecimal();
                            }
                        }
                    }
                    // Stores the new total, then lets the day and the whole timesheet recompute
                    // from it.
                    currentWeekdayData.getWeekdayHours().setDurationDecimal(totalTime);
                    currentWeekdayData.updateWeekDayHours();
                    timesheetData.updateStandardTimesheetTotal();
                } else {
                    // Other editions remove the row only from the current day.
                    fragment.currentWeekdayData.getTimeOff().remove(fragment.timeentryRowPosition);
                    for (TimeOff timeoff : fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimeOff()) {
                        // Every remaining row on that day must have a non-null getTime() here,
                        // because no null check is made.
                        totalTime += timeoff.getTime().getDurationDecimal();
                    }
                    ArrayList<TimesheetProjectData> undeleteprojectdata = fragment.timesheetData.getWeekdayDataArray().get(
                            fragment.currentWeekDayIndex).getTimesheetProject();
                    if (undeleteprojectdata != null) {
                        for (TimesheetProjectData project : undeleteprojectdata) {
                            // Project time comes from the calculated total-time string of
                            // getBraroTec(). Empty strings are skipped, and others are parsed with
                            // parseFloatSafe; "1.5" adds 1.5.
                            if (!project.isSuggestionRow() && project.getBraroTec() != null && !project.getBraroTec().getCalculatedTotalTime().equals("")) {
                                float calculatedDuration = ServiceUtils.parseFloatSafe(project.getBraroTec().getCalculatedTotalTime());
                                totalTime = totalTime + calculatedDuration;
                            }
                        }
                    }
                    // Only the day's hours are set in this branch.
                    fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getWeekdayHours().setDurationDecimal(totalTime);
                }
                IxraNixApp.canBackSave = true;
                IxraNixApp.canAutoSave = true;
                AppUtils.hideKeyboard(fragment.getActivity());
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                fragmentManager.popBackStack();
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Empties the comments field; the attached CommentsTextWatcher then runs for the empty text.
     */
    public class ClearCommentsClickListener implements View.OnClickListener {

        public final TimeoffCommentsEntryFragment fragment;
        public final EditTextWithBackIntercept commentsEditText;

        public ClearCommentsClickListener(TimeoffCommentsEntryFragment fragment, EditTextWithBackIntercept commentsEditText) {
            this.fragment = fragment;
            this.commentsEditText = commentsEditText;
        }

        @Override
        public final void onClick(View target) {
            try {
                commentsEditText.setText("");
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Opens the time-off type selection when the type row is tapped; it is attached only in edit
     * mode.
     */
    public class TimeoffDetailsClickListener implements View.OnClickListener {
        public final TimeoffCommentsEntryFragment fragment;
        public final TimeoffCommentsEntryFragmentUIHandler uiHandler;

        public TimeoffDetailsClickListener(TimeoffCommentsEntryFragment fragment, TimeOff timeOff, TimeoffCommentsEntryFragmentUIHandler uiHandler) {
            this.fragment = fragment;
            this.uiHandler = uiHandler;
        }

        @Override
        public final void onClick(View v) {
            fragment.masterTracker.log("Clicked on timeoff details layout from timeoffCommentsEntryFragment");
            AppUtils.hideKeyboard(fragment.getActivity());
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
            // The anonymous class exists only so that getEnclosingMethod can return onClick's name
            // for the breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                breadCrumbMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + new Object() {}.getClass().getEnclosingMethod().getName());
                AppUtils.addBreadcrumb(breadCrumbMap);
            }
            // Puts the working field list in the Intent so the next screen sees the current edits.
            // displayTimeoffEntryUDFs removes it again when the rows are rebuilt.
            fragment.getActivity().getIntent().putExtra("TIMEOFF_CUSTOMFIELDDATA", fragment.objTimeoffLocalUDFsArray);
            // Asks the controller for code 4061 with this screen's handler; the handler's case for
            // that code opens ExtAddTimesheetEntryFragment in place of this screen.
            fragment.timesheetController.dispatch(4061, uiHandler, null);
        }
    }

    /**
     * Marks this screen as the host's current fragment. The host must be a MainActivity, or the
     * cast throws.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).currentFragment = this;
    }

    @Override
    public void onDetach() {
        // The delete-button handler registration is dropped when it is this screen's.
        if (IxraNixApp.handlerForTimeoffDeleteButton == objUIHandler) {
            // The identity check keeps a handler registered later by another screen from being
            // cleared.
            IxraNixApp.handlerForTimeoffDeleteButton = null;
        }
        super.onDetach();
    }

    /**
     * Builds the screen in order: inflate, read the extras, register the handler, fill the fields,
     * attach the listeners, and build the custom-field rows last. Any exception is reported, and
     * the view is returned as filled so far, or null if inflation failed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Sets the app-wide canGoBack flag as soon as the view is built.
            IxraNixApp.canGoBack = true;

            timeoffCommentsEntryViews = inflater.inflate(LayoutIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry, container, false);
            // The view-mode flag is read first because the later steps branch on it.
            isViewMode = getActivity().getIntent().getBooleanExtra("IsTimesheetViewMode", false);
            objCommentsSaveButton = (Button) timeoffCommentsEntryViews.findViewById(ViewIds.actionbutton1);

            objUDFLayout = (RelativeLayout) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeentryudflayout);

            commentsLayout = (LinearLayout) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_layout);
            commentsLabel = (TextView) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_comments_label);
            commentsLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.commentslabel));

            objtimeOffDetailsLayout = (RelativeLayout) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeoffdetailslayout);
            objtimeOffDetailsLayout.setVisibility(View.VISIBLE);

            TextView objTimeOffTypeNameLabel = (TextView) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeoffname);
            timeOffValue = (TextView) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_timeoffnamevalue);

            title = (TextView) timeoffCommentsEntryViews.findViewById(ViewIds.title1);
            objDeleteTimeoffButton = (Button) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_deletebutton);
            objDeleteTimeoffButton.setBackgroundResource(Drawables.reject_or_delete_button_selector);
            objDeleteTimeoffButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.deletetimeentry));

            // In view mode the delete button is removed from the layout.
            if(isViewMode) objDeleteTimeoffButton.setVisibility(View.GONE);

            // The timesheet data may arrive wrapped in a Bundle.
            Object obj = getActivity().getIntent().getExtras().get("TimesheetData");

            // The "TimesheetData" extra is either the timesheet itself or a Bundle holding it
            // under the same key.
            if (obj instanceof Bundle) {
                final Bundle mBundle = (Bundle) getActivity().getIntent().getExtras().get("TimesheetData");
                timesheetData = (TimesheetData) (mBundle.get("TimesheetData"));
            } else {
                timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
            }

            // Drops a "TimeOffType" flag left by an earlier visit; the handler's 4061 branch sets
            // it again when needed.
            getActivity().getIntent().removeExtra("TimeOffType");
            timeOff = (TimeOff) getActivity().getIntent().getSerializableExtra("TimeOffDetails");

            // A missing "TimeEntryRowPosition" extra gives null, and unboxing it throws
            // NullPointerException, which ends the build in the catch.
            timeentryRowPosition = (Integer) getActivity().getIntent().getExtras().get("TimeEntryRowPosition");

            title.setText(AppUtils.getStringSafe(getActivity(), StringResources.edittimeoffentry));

            objUIHandler = new TimeoffCommentsEntryFragmentUIHandler(this, timeOff);
            // Registers this handler app-wide so messages sent to the delete-button handler reach
            // this screen until onDetach.
            IxraNixApp.handlerForTimeoffDeleteButton = objUIHandler;
            // The delete button starts disabled while an autosave is running; handler codes 4085
            // and 4086 turn it on and off later.
            if (IxraNixApp.isAutoSaveInProgress) {
                objDeleteTimeoffButton.setEnabled(false);
            } else {
                objDeleteTimeoffButton.setEnabled(true);
            }
            currentWeekDayIndex = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
            currentWeekdayData = timesheetData.getWeekdayDataArray().get(currentWeekDayIndex);
            // Only the day, month and year are replaced in the current time; the pattern shows the
            // full weekday name, abbreviated month, day and year. The stored month is converted to
            // Calendar's 0-based month.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, timeOff.getTime().getDay());
            cal.set(Calendar.MONTH, timeOff.getTime().getMonth() - 1);
            cal.set(Calendar.YEAR, timeOff.getTime().getYear());
            String date = ServiceUtils.formatDate("EEEE, MMM dd, yyyy", cal);
            timeOffEntryDate = (TextView) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_commentsentry_dateview_text);
            timeOffEntryDate.setText(AppUtils.getStringSafe(getActivity(), StringResources.extendedinout_on_text) + " " + date);
            objTimeOffTypeNameLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.timeofftype));
            // A pending type choice in the temporary type wins over the stored type name.
            if (timeOff.getTempTimeoffType().isEmpty()) {
                timeOffValue.setText(timeOff.getTimeOffType());
            } else {
                timeOffValue.setText(timeOff.getTempTimeoffType());
            }
            if (!isViewMode) {
                TimeoffDetailsClickListener timeoffDetailsClickListener = new TimeoffDetailsClickListener(this, timeOff, objUIHandler);
                objtimeOffDetailsLayout.setOnClickListener(timeoffDetailsClickListener);
            }
            timeOffComments = (EditTextWithBackIntercept) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_edittext);
            if (isViewMode) timeOffComments.setEnabled(false);

            if(!isViewMode) {
                objCommentsSaveButton.setVisibility(View.VISIBLE);
                objCommentsSaveButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.save));
                SaveCommentsClickListener onSaveCommentListener = new SaveCommentsClickListener(this, timeOffComments, timeOff);
                objCommentsSaveButton.setOnClickListener(onSaveCommentListener);
            }

            commentsClearButton = (ImageView) timeoffCommentsEntryViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_timeoff_entrycomments_clearbutton);

            // The comments field is filled only when the stored comments are non-empty.
            if (timeOff.getComments() != null && !timeOff.getComments().toString().isEmpty()) {
                timeOffComments.setText(timeOff.getComments().toString());
                int length = timeOff.getComments().toString().trim().length();
                if (length > 0) {
                    commentsClearButton.setVisibility(android.view.View.GONE);
                } else {
                    commentsClearButton.setVisibility(android.view.View.GONE);
                }
            }

            ClearCommentsClickListener clearCommentsClickListener = new ClearCommentsClickListener(this, timeOffComments);
            commentsClearButton.setOnClickListener(clearCommentsClickListener);

            CommentsTextWatcher commentsTextWatcher = new CommentsTextWatcher(this, timeOffComments, commentsClearButton);
            // The watcher is attached after the comments are filled, so filling them does not
            // record a breadcrumb.
            timeOffComments.addTextChangedListener(commentsTextWatcher);

            DeleteTimeoffClickListener objDeleteTimeOffClickListener = new DeleteTimeoffClickListener(this, timeOff);
            objDeleteTimeoffButton.setOnClickListener(objDeleteTimeOffClickListener);
            // Built last, because the builder needs timesheetData, currentWeekDayIndex,
            // timeentryRowPosition and isViewMode set above.
            displayTimeoffEntryUDFs(timeoffCommentsEntryViews);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        // Returned even after a caught exception, so the screen may show partly filled.
        return timeoffCommentsEntryViews;
    }
}
