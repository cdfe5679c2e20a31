/*
 * Shows the detail screen for one time entry row on one weekday of a timesheet. It lets the user
 * edit the row's comments and entry-level extension fields, and writes them back to the row on
 * save. onCreateView reads the TimesheetData, the row and weekday positions and the view-mode flag
 * from the host activity's intent. displayProjectTaskDetails then inflates one of five summary
 * layouts, displayWeekdayProjectTaskData fills it, and displayEntryLevelOEFs builds the editable
 * field rows. Each field row is tagged with its definition type and URI so that
 * onOptionsItemSelected can find it again and copy its text, number or dropdown choice into the
 * row's ObjectExtensionFieldValueDetails1 list. Dropdown choices come back through the intent map
 * mapLocalMaintenanceDropDownUri, which is read both when building and when saving, and removed
 * after save.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.appcompat.app.ActionBar;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import app.format.LocaleDecimalFilter;
import formatting.BoldTextFormatter;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProjectTaskCommentsEntryFragment extends Hilt_ProjectTaskCommentsEntryFragment {
    static final String TAG = "ProjectTaskCommentsEntryFragment";
    /**
     * Label and section of the comments box. onCreateView shows both, then hides them again for
     * standard widget timesheets that do not allow time entry comments.
     */
    TextView commentsLabel;
    LinearLayout commentsLayout;
    /**
     * Position of the weekday in timesheetData's weekday list, read from CurrentWeekDayPosition
     * with 0 when the extra is absent. Together with projectIndex it picks the one row this screen
     * edits.
     */
    int currentWeekDayIndex;
    /**
     * Set from the IsTimesheetViewMode extra. The builders use it to disable inputs and to drop
     * most prompt hints, and onPrepareOptionsMenu uses it to hide save and disable the comments
     * box.
     */
    boolean isViewMode;
    @Inject
    public TimesheetController mTimesheetController;
    /**
     * Set only when the attaching context is a MainActivity. Code that uses this field checks it
     * for null, while onCreateOptionsMenu and onResume cast getActivity() directly instead.
     */
    MainActivity mainActivity;
    @Inject
    MasterTracker masterTracker;
    /**
     * Save item looked up in onPrepareOptionsMenu. It is null until the menu has been prepared,
     * and every use in that method checks it first.
     */
    MenuItem objCommentsSaveButton;
    /**
     * List built by displayTimeEntryUDFs from the current row's custom fields.
     * onOptionsItemSelected stores this same list on the row, so the row receives whatever this
     * field holds at save time, including null if displayTimeEntryUDFs has not run.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeEntryLocalUDFsArray;
    /**
     * Container inside objUDFLayout that receives the entry-level field rows. onCreateView looks
     * it up once, and displayEntryLevelOEFs looks it up again before adding rows. Save searches it
     * by tag.
     */
    LinearLayout objUDFContainerLayout;
    RelativeLayout objUDFLayout;
    /**
     * Created in onCreateView with this fragment and the timesheet read just before, so it must be
     * built after that read.
     */
    ProjectTaskCommentsMessageHandler objUIHandler;
    /**
     * Index of the edited row in the weekday's project list, from TimeEntryRowPosition. It is -1
     * when the extra is absent. In that case displayTimeEntryUDFs adds nothing, and a list get
     * with -1 elsewhere throws into the surrounding catch.
     */
    int projectIndex;
    /**
     * Comments box. onCreateView fills it from the row, onPrepareOptionsMenu enables or disables
     * it, and save reads it trimmed.
     */
    EditTextWithBackIntercept projectTaskComments;
    int targetDropDownIndex;
    LinearLayout targetDropDownLayout;
    TextView targetDropDownView;
    /**
     * Timesheet read from the host intent. Every permission check, weekday lookup and row lookup
     * in this class starts from it.
     */
    TimesheetData timesheetData;
    /**
     * Root view inflated by onCreateView. On the isGoBack path a fresh instance never inflates, so
     * this stays null, and onCreateView returns it either way.
     */
    View projectTaskCommentsEntryView = null;
    /**
     * The weekday picked by currentWeekDayIndex. Its millis bound the task and project date
     * checks, its day, month and year feed the date label, and every WeekdayClickListener here is
     * given it.
     */
    WeekdayData weekDayData;

    /**
     * Chooses a summary layout from the timesheet permissions and the row's task and project URIs,
     * and makes it the only child of the details container. It then hands the view to
     * displayWeekdayProjectTaskData, whose branch chain uses the same conditions to look up that
     * layout's view ids. The two chains must stay in step: if a branch here inflates one layout
     * and the matching branch there searches for another layout's ids, findViewById returns null
     * and the fill throws.
     */
    private void displayProjectTaskDetails(TimesheetProjectData timesheetProjectData) {
        View view;
        // Without project access or the widget's project option, an activity layout is used when
        // activities are allowed. Otherwise nothing is chosen here, and the null check below swaps
        // in the no-project layout.
        if (!this.timesheetData.isHasProjectAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks()) {
            if (!this.timesheetData.isHasActivityAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                view = null;
            } else {
                view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, (ViewGroup) null);
                view.findViewById(ViewIds.activity_billing_customview_listitemrow_verticalseparator).setVisibility(View.GONE);
            }
        } else if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
            if (!this.timesheetData.isHasBillingAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions() && !this.timesheetData.isHasActivityAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_customview, (ViewGroup) null);
                view.findViewById(ViewIds.projecttask_customview_listitemrow_verticalseparator).setVisibility(View.GONE);
            } else {
                view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_billing_customview, (ViewGroup) null);
                view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_verticalseparator).setVisibility(View.GONE);
            }
        } else if (timesheetProjectData.getProjectURI() == null) {
            view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, (ViewGroup) null);
            view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_verticalseparator).setVisibility(View.GONE);
        } else if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions() || (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty())) {
            view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, (ViewGroup) null);
            view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_verticalseparator).setVisibility(View.GONE);
        } else {
            view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, (ViewGroup) null);
            view.findViewById(ViewIds.activity_billing_customview_listitemrow_verticalseparator).setVisibility(View.GONE);
        }
        // Reached only from the first branch, when neither project nor activity entry is allowed.
        // Every other branch has already inflated a view.
        if (view == null) {
            view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.noprojecttaskactivity_customview, (ViewGroup) null);
            view.findViewById(ViewIds.noprojecttask_customview_listitemrow_verticalseparator).setVisibility(View.GONE);
        }
        // displayWeekdayProjectTaskData later calls setBackgroundDrawable on this same view. That
        // replaces the white colour with the greyed drawable or with no background at all, so this
        // colour does not survive the fill.
        view.setBackgroundColor(getActivity().getResources().getColor(ColorIds.white));
        ViewGroup detailsLayout = (LinearLayout) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry_projecttaskdetailslayout);
        // Clearing first keeps exactly one summary row in the container if this method runs more
        // than once.
        detailsLayout.removeAllViews();
        detailsLayout.addView(view);
        // The whole summary view always gets a WeekdayClickListener for this weekday. The inner
        // row layout gets one only when entry is allowed, and the hours field gets its own.
        view.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
        // The tag carries the row's project position as a string. String concatenation turns a
        // null position into the text "null".
        view.setTag("" + timesheetProjectData.getProjectPosition());
        displayWeekdayProjectTaskData(view, timesheetProjectData);
        // A no-argument Handler is bound to the calling thread's looper.
        // ProjectTaskCommentsRunnable with code 0 therefore runs on a later turn of that loop,
        // after the views added above are attached.
        new Handler().post(new ProjectTaskCommentsRunnable(0, this));
    }

    /**
     * Builds editable rows for the current row's custom fields in the sheet container. Date, text,
     * numeric and dropdown type URIs each get their own row layout, and any other type adds
     * nothing. The value shown is chosen in this order: the stored value, then the field's
     * default, then a prompt or none text that depends on view mode.
     */
    private void displayTimeEntryUDFs(View view) {
        LinearLayout linearLayout = (LinearLayout) this.objUDFLayout.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry_timeentryudflayout_sheetudfs);
        // projectIndex -1 means the intent named no row. The layout is then left as it is and no
        // field rows are added.
        if (this.projectIndex != -1) {
            this.objUDFLayout.setVisibility(View.VISIBLE);
            // The weekday is looked up again from the timesheet with the same currentWeekDayIndex
            // that onCreateView used for weekDayData.
            WeekdayData weekdayData = this.timesheetData.getWeekdayDataArray().get(this.currentWeekDayIndex);
            // A fresh list is created on every call and filled with new CustomFieldsTimesheetData
            // objects constructed from the row's entries. The save step later stores this list on
            // the row.
            this.objTimeEntryLocalUDFsArray = new ArrayList<>();
            TimesheetProjectData timesheetProjectData = weekdayData.getTimesheetProject().get(this.projectIndex);
            if (timesheetProjectData.getCustomFieldsTimesheetData() != null) {
                for (int i = 0; i < timesheetProjectData.getCustomFieldsTimesheetData().size(); i++) {
                    this.objTimeEntryLocalUDFsArray.add(new CustomFieldsTimesheetData(timesheetProjectData.getCustomFieldsTimesheetData().get(i)));
                }
            }
            for (int i = 0; i < this.objTimeEntryLocalUDFsArray.size(); i++) {
                CustomFieldsTimesheetData customFieldsTimesheetData = this.objTimeEntryLocalUDFsArray.get(i);
                // Type URIs are compared with equals called on the field's value, so a null type
                // URI throws NullPointerException and an unrecognised one adds no row.
                if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                    RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.custom_dateudfrow, (ViewGroup) null);
                    // The row id is the field's position i in the list, and the same i is given to
                    // the watcher. That shared position links the on-screen row to its list entry.
                    relativeLayout.setId(i);
                    ((TextView) relativeLayout.findViewById(ViewIds.customfield_dateUdf_label)).setText(customFieldsTimesheetData.getName());
                    CustomDatePicker customDatePicker = (CustomDatePicker) relativeLayout.findViewById(ViewIds.customfield_dateUdf_value);
                    Calendar instance = Calendar.getInstance();
                    // clear() unsets every Calendar field, so the fields not set below keep the
                    // Calendar defaults rather than the current time.
                    instance.clear();
                    // A non-null stored value, even an empty one, rules out the default. If its
                    // date object is null or has a day of 0 or less, the picker shows the none
                    // text in view mode and the select prompt otherwise.
                    if (customFieldsTimesheetData.getFieldValue() != null) {
                        if (customFieldsTimesheetData.getDateValue() != null && customFieldsTimesheetData.getDateValue().getDay() > 0) {
                            instance.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateValue().getDay());
                            // Data months are 1-based and Calendar months 0-based, so month 3 is
                            // stored as Calendar month 2.
                            instance.set(Calendar.MONTH, customFieldsTimesheetData.getDateValue().getMonth() - 1);
                            instance.set(Calendar.YEAR, customFieldsTimesheetData.getDateValue().getYear());
                            // The date text is formatted from the Calendar with the pattern given,
                            // while the picker's day, month and year setters receive the data's
                            // 1-based month unchanged.
                            customDatePicker.setText(ServiceUtils.formatDate("MMM dd, yyyy", instance));
                            customDatePicker.setDate(customDatePicker);
                            customDatePicker.setDay(customFieldsTimesheetData.getDateValue().getDay());
                            customDatePicker.setMonth(customFieldsTimesheetData.getDateValue().getMonth());
                            customDatePicker.setYear(customFieldsTimesheetData.getDateValue().getYear());
                        } else if (this.isViewMode) {
                            customDatePicker.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                        } else {
                            customDatePicker.setText(getActivity().getResources().getString(StringResources.select_prompttext));
                        }
                    } else if (customFieldsTimesheetData.getDateDefaultValue() != null && customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                        instance.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateDefaultValue().getDay());
                        instance.set(Calendar.MONTH, customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                        instance.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().getYear());
                        customDatePicker.setText(ServiceUtils.formatDate("MMM dd, yyyy", instance));
                        customDatePicker.setDate(customDatePicker);
                        customDatePicker.setDay(customFieldsTimesheetData.getDateDefaultValue().getDay());
                        customDatePicker.setMonth(customFieldsTimesheetData.getDateDefaultValue().getMonth());
                        customDatePicker.setYear(customFieldsTimesheetData.getDateDefaultValue().getYear());
                    } else if (this.isViewMode) {
                        customDatePicker.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                    } else {
                        customDatePicker.setText(getActivity().getResources().getString(StringResources.select_prompttext));
                    }
                    // The picker is disabled after its text is set, so view mode still shows the
                    // stored or default date but it cannot be changed.
                    if (this.isViewMode) {
                        customDatePicker.setEnabled(false);
                    }
                    customDatePicker.setDate(customDatePicker);
                    // Rows are inserted at their list position i as the loop walks the list in
                    // order.
                    linearLayout.addView(relativeLayout, i);
                    // The watcher is attached after the initial text is set, so filling the picker
                    // here does not trigger it.
                    customDatePicker.addTextChangedListener(new UdfDateTextWatcher(i, this, customDatePicker));
                } else if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                    RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.custom_textudfrow, (ViewGroup) null);
                    relativeLayout.setId(i);
                    TextView labelView = (TextView) relativeLayout.findViewById(ViewIds.customfield_textudf_label);
                    labelView.setText(customFieldsTimesheetData.getName());
                    EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) relativeLayout.findViewById(ViewIds.customfield_textUdf_value);
                    labelView.setText(customFieldsTimesheetData.getName());
                    // For text fields, a non-null but empty stored value shows only the prompt
                    // hint in edit mode and never the default. The default is used only when the
                    // stored value is null and the default is non-empty.
                    if (customFieldsTimesheetData.getFieldValue() != null) {
                        if (!customFieldsTimesheetData.getFieldValue().isEmpty()) {
                            editTextWithBackIntercept.setText(customFieldsTimesheetData.getFieldValue());
                        } else if (!this.isViewMode) {
                            editTextWithBackIntercept.setHint(AppUtils.getStringSafe(getActivity(), StringResources.textudf_prompttext));
                        }
                    } else if (customFieldsTimesheetData.getTextDefaultValue() != null && !customFieldsTimesheetData.getTextDefaultValue().isEmpty()) {
                        editTextWithBackIntercept.setText(customFieldsTimesheetData.getTextDefaultValue());
                    } else if (!this.isViewMode) {
                        editTextWithBackIntercept.setHint(AppUtils.getStringSafe(getActivity(), StringResources.textudf_prompttext));
                    }
                    // Disabling comes after the value is set, so view mode still shows the text.
                    if (this.isViewMode) {
                        editTextWithBackIntercept.setEnabled(false);
                    }
                    linearLayout.addView(relativeLayout, i);
                    // Attached after setText, so the initial value does not reach
                    // ProjectTaskTextUDFOnTextChangeListener.
                    editTextWithBackIntercept.addTextChangedListener(new ProjectTaskTextUDFOnTextChangeListener(i, this));
                } else if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                    RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.custom_numericudfrow, (ViewGroup) null);
                    relativeLayout.setId(i);
                    TextView labelView = (TextView) relativeLayout.findViewById(ViewIds.customfield_numericudf_label);
                    labelView.setText(customFieldsTimesheetData.getName());
                    EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) relativeLayout.findViewById(ViewIds.customfield_numericUdf_value);
                    // Unlike the text row, this watcher is attached before the value is set. The
                    // setText calls below therefore pass through NumberUdfTextWatcher as well; it
                    // is given the field's decimal places and its position.
                    editTextWithBackIntercept.addTextChangedListener(new NumberUdfTextWatcher(editTextWithBackIntercept, customFieldsTimesheetData.getNumDecimalPlaces(), i, this));
                    labelView.setText(customFieldsTimesheetData.getName());
                    // Android applies InputFilters to setText as well as to typing. The initial
                    // value below therefore also passes through LocaleDecimalFilter with the
                    // field's decimal places.
                    editTextWithBackIntercept.setFilters(new InputFilter[]{new LocaleDecimalFilter(customFieldsTimesheetData.getNumDecimalPlaces())});
                    if (customFieldsTimesheetData.getFieldValue() != null) {
                        if (!customFieldsTimesheetData.getFieldValue().isEmpty()) {
                            // The stored string is parsed as a localized number and passed to
                            // formatFixedDecimals with the field's decimal places. An empty stored
                            // string leaves the box empty, with a hint only in edit mode.
                            editTextWithBackIntercept.setText(AppUtils.formatFixedDecimals(customFieldsTimesheetData.getNumDecimalPlaces(), AppUtils.parseLocalizedDouble(customFieldsTimesheetData.getFieldValue())));
                        } else if (!this.isViewMode) {
                            editTextWithBackIntercept.setHint(getActivity().getResources().getString(StringResources.numberudf_prompttext));
                        }
                    } else if (customFieldsTimesheetData.getNumericDefaultValue() != null) {
                        editTextWithBackIntercept.setText(AppUtils.formatFixedDecimals(customFieldsTimesheetData.getNumDecimalPlaces(), customFieldsTimesheetData.getNumericDefaultValue().doubleValue()));
                    } else if (!this.isViewMode) {
                        editTextWithBackIntercept.setHint(getActivity().getResources().getString(StringResources.numberudf_prompttext));
                    }
                    if (this.isViewMode) {
                        editTextWithBackIntercept.setEnabled(false);
                    }
                    linearLayout.addView(relativeLayout, i);
                } else if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                    RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.custom_dropdownudfrow, (ViewGroup) null);
                    relativeLayout.setId(i);
                    ((TextView) relativeLayout.findViewById(ViewIds.customfield_dropdownudf_label)).setText(customFieldsTimesheetData.getName());
                    TextView valueView = (TextView) relativeLayout.findViewById(ViewIds.customfield_dropdowuudf_value);
                    // In view mode, an empty stored dropdown value shows a blank value rather than
                    // the select prompt. The same holds when there is no stored value and no
                    // default.
                    if (customFieldsTimesheetData.getFieldValue() != null) {
                        if (!customFieldsTimesheetData.getFieldValue().isEmpty()) {
                            valueView.setText(customFieldsTimesheetData.getFieldValue());
                        } else if (!this.isViewMode) {
                            valueView.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                        } else {
                            valueView.setText("");
                        }
                    } else if (customFieldsTimesheetData.getDropdownDefaultValue() != null && !customFieldsTimesheetData.getDropdownDefaultValue().isEmpty()) {
                        valueView.setText(customFieldsTimesheetData.getDropdownDefaultValue());
                    } else if (!this.isViewMode) {
                        valueView.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                    } else {
                        valueView.setText("");
                    }
                    // Disabling the row leaves its click listener attached, but a disabled view
                    // does not run click listeners on touch, so view mode cannot open the list.
                    if (this.isViewMode) {
                        valueView.setEnabled(false);
                        relativeLayout.setEnabled(false);
                    }
                    linearLayout.addView(relativeLayout, i);
                    // DropDownClickListener gets the row position, the container and the value
                    // view. The watcher below reports changes to that value text under the same
                    // position.
                    relativeLayout.setOnClickListener(new DropDownClickListener(i, this, linearLayout, valueView));
                    valueView.addTextChangedListener(new TaskCommentUdfTextWatcher(i, this));
                }
            }
        }
    }

    /**
     * Static entry point that lets code outside this class rebuild the custom field rows through
     * the private displayTimeEntryUDFs, passing the view argument through unchanged.
     */
    public static void refreshTimeEntryUDFs(ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment, View view) {
        projectTaskCommentsEntryFragment.displayTimeEntryUDFs(view);
    }

    /**
     * Adds summary entries for row-level extension values to the list, each under the key
     * dataName. It uses a non-empty text value, a numeric value whose parsed number is not zero,
     * and a non-empty tag display text. For example, numericValue "2.5" is added while "0" and
     * "0.00" are skipped because both parse to 0.0. A null list adds nothing, and a numeric string
     * that Double.parseDouble cannot read throws NumberFormatException to the caller.
     */
    private void getOefDataMap(ArrayList<HashMap> arrayList, List<ObjectExtensionFieldValueDetails1> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HashMap hashMap = new HashMap();
                String textValue = list.get(i).textValue;
                String numericValue = list.get(i).numericValue;
                String displayText = null;
                // The tag is optional. Without one, only the text and numeric values are
                // considered for that entry.
                if (list.get(i).tag != null) {
                    displayText = list.get(i).tag.displayText;
                }
                if (textValue != null && !textValue.isEmpty()) {
                    hashMap.put("dataName", textValue);
                    arrayList.add(hashMap);
                }
                if (numericValue != null && !numericValue.isEmpty() && Double.parseDouble(numericValue) != 0.0d) {
                    hashMap.put("dataName", numericValue);
                    arrayList.add(hashMap);
                }
                if (displayText != null && !displayText.isEmpty()) {
                    hashMap.put("dataName", displayText);
                    arrayList.add(hashMap);
                }
            }
        }
    }

    /**
     * Returns a bare instance with no arguments bundle. onCreateView takes all of its data from
     * the host activity's intent instead.
     */
    public static ProjectTaskCommentsEntryFragment newInstance() {
        return new ProjectTaskCommentsEntryFragment();
    }

    /**
     * Removes extras from the host activity's intent. The activity name and URI go when
     * clearActivityExtras is set, and the project, client, task, billing, search-text and entry
     * extras go when clearProjectExtras is set. The two flags act independently, so passing false
     * for both leaves the intent unchanged, and removing an absent key does nothing.
     */
    public void clearIntentData(boolean clearProjectExtras, boolean clearActivityExtras) {
        Intent intent = getActivity().getIntent();
        if (clearActivityExtras) {
            intent.removeExtra("ActivityName");
            intent.removeExtra("ActivityUri");
        }
        if (clearProjectExtras) {
            intent.removeExtra("addProjectData");
            intent.removeExtra("addProjectDataForUpdate");
            for (String extraName : new String[]{"ClientData", "ClientName", "ClientUri", "isTimeAllocationAllowed", "hasTasksAvailableForTimeAllocation", "ProjectData", "ProjectName", "ProjectUri", "TaskName", "TaskUri", "BillingName", "BillingUri", "FromClient", "TaskFieldHint", "ProjectSearchEditText", "ClientSearchEditText", "BillingSearchEditText", "ActivitySearchEditText", "TimesheetEntryDetails", "AdhocTimeoffUri", "IsTimesheetViewMode"}) {
                intent.removeExtra(extraName);
            }
        }
    }

    /**
     * Replaces any click listener on the row with an OefListClickListener. That listener carries
     * the entry-level flag, the row itself and the definition URI the list is opened for.
     */
    public void clickOnDropDown(RelativeLayout relativeLayout, boolean isEntryLevel, String definitionUri) {
        relativeLayout.setOnClickListener(new OefListClickListener(this, isEntryLevel, relativeLayout, definitionUri, 1));
    }

    /**
     * Builds one editable row per entry-level extension value of the current row, choosing a text,
     * numeric or dropdown layout from definitionTypeUri and skipping other types. Each row is
     * tagged with definitionTypeUri, a comma and the definition URI, the key that
     * onOptionsItemSelected passes to findViewWithTag. The two string formats must match: type "t"
     * and URI "u" give the tag "t,u". Any exception ends the build and is only logged, leaving the
     * rows already added on screen.
     */
    public void displayEntryLevelOEFs(TimesheetProjectData timesheetProjectData) {
        try {
            this.objUDFContainerLayout = (LinearLayout) this.objUDFLayout.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry_timeentryudflayout_sheetudfs);
            this.objUDFLayout.setVisibility(View.VISIBLE);
            // The row is picked with the same currentWeekDayIndex and projectIndex that
            // onCreateView used, so the details list read here is the one onCreateView set on the
            // row.
            WeekdayData weekdayData = this.timesheetData.getWeekdayDataArray().get(this.currentWeekDayIndex);
            // A null project list skips the build, but the container has already been made visible
            // above.
            if (weekdayData.getTimesheetProject() != null) {
                TimesheetProjectData currentProjectData = weekdayData.getTimesheetProject().get(this.projectIndex);
                // Nothing is built when the row has no entry-level list or an empty one.
                if (currentProjectData.getEntryLevelOEFValueDetails() != null) {
                    List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails = currentProjectData.getEntryLevelOEFValueDetails();
                    if (entryLevelOEFValueDetails != null && !entryLevelOEFValueDetails.isEmpty()) {
                        // viewIndex advances only for definitions that produce a row, so a row's id
                        // equals its position among the rows added here.
                        int viewIndex = 0;
                        for (int i = 0; i < entryLevelOEFValueDetails.size(); i++) {
                            ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails = entryLevelOEFValueDetails.get(i);
                            // This branch calls equals on definitionTypeUri, so a null type throws
                            // into the catch. The later branches call equals on the constant and
                            // treat a null type as no match.
                            if (objectExtensionFieldValueDetails.definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
                                RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.custom_textudfrow, (ViewGroup) null);
                                relativeLayout.setId(viewIndex);
                                relativeLayout.setTag(objectExtensionFieldValueDetails.definitionTypeUri + "," + objectExtensionFieldValueDetails.definition.uri);
                                ((TextView) relativeLayout.findViewById(ViewIds.customfield_textudf_label)).setText(objectExtensionFieldValueDetails.definition.displayText);
                                EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) relativeLayout.findViewById(ViewIds.customfield_textUdf_value);
                                String textValue = objectExtensionFieldValueDetails.textValue;
                                // A null or empty text value leaves the box empty, with the prompt
                                // hint only in edit mode.
                                if (textValue != null) {
                                    if (!textValue.isEmpty()) {
                                        editTextWithBackIntercept.setText(objectExtensionFieldValueDetails.textValue);
                                    } else if (!this.isViewMode) {
                                        editTextWithBackIntercept.setHint(AppUtils.getStringSafe(getActivity(), StringResources.textudf_prompttext));
                                    }
                                } else if (textValue != null && !textValue.isEmpty()) {
                                    editTextWithBackIntercept.setText(objectExtensionFieldValueDetails.textValue);
                                } else if (!this.isViewMode) {
                                    editTextWithBackIntercept.setHint(AppUtils.getStringSafe(getActivity(), StringResources.textudf_prompttext));
                                }
                                if (this.isViewMode) {
                                    editTextWithBackIntercept.setEnabled(false);
                                }
                                this.objUDFContainerLayout.addView(relativeLayout, viewIndex);
                            } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionFieldValueDetails.definitionTypeUri)) {
                                RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.custom_numericudfrow, (ViewGroup) null);
                                relativeLayout.setId(viewIndex);
                                relativeLayout.setTag(objectExtensionFieldValueDetails.definitionTypeUri + "," + objectExtensionFieldValueDetails.definition.uri);
                                ((TextView) relativeLayout.findViewById(ViewIds.customfield_numericudf_label)).setText(objectExtensionFieldValueDetails.definition.displayText);
                                EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) relativeLayout.findViewById(ViewIds.customfield_numericUdf_value);
                                // Numeric extension values pass 2 both to the input filter and to
                                // IndexedEditTextWatcher. Custom numeric fields, by contrast, take
                                // their places from the field.
                                editTextWithBackIntercept.setFilters(new InputFilter[]{new LocaleDecimalFilter(2)});
                                // The watcher is attached before the setText calls below, so the
                                // initial value passes through it too.
                                editTextWithBackIntercept.addTextChangedListener(new IndexedEditTextWatcher(editTextWithBackIntercept, 2));
                                String numericValue = objectExtensionFieldValueDetails.numericValue;
                                if (numericValue != null) {
                                    if (!numericValue.isEmpty()) {
                                        // The stored string is parsed as a localized number and
                                        // passed to formatFixedDecimals with 2.
                                        editTextWithBackIntercept.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(objectExtensionFieldValueDetails.numericValue)));
                                    } else if (!this.isViewMode) {
                                        editTextWithBackIntercept.setHint(AppUtils.getStringSafe(getActivity(), StringResources.numberudf_prompttext));
                                    }
                                } else if (numericValue != null && !numericValue.isEmpty()) {
                                    editTextWithBackIntercept.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(objectExtensionFieldValueDetails.numericValue)));
                                } else if (!this.isViewMode) {
                                    editTextWithBackIntercept.setHint(getActivity().getResources().getString(StringResources.numberudf_prompttext));
                                }
                                if (this.isViewMode) {
                                    editTextWithBackIntercept.setEnabled(false);
                                }
                                this.objUDFContainerLayout.addView(relativeLayout, viewIndex);
                            } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionFieldValueDetails.definitionTypeUri)) {
                                RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.custom_dropdownudfrow, (ViewGroup) null);
                                relativeLayout.setId(viewIndex);
                                relativeLayout.setTag(objectExtensionFieldValueDetails.definitionTypeUri + "," + objectExtensionFieldValueDetails.definition.uri);
                                ((TextView) relativeLayout.findViewById(ViewIds.customfield_dropdownudf_label)).setText(objectExtensionFieldValueDetails.definition.displayText);
                                TextView valueView = (TextView) relativeLayout.findViewById(ViewIds.customfield_dropdowuudf_value);
                                // Choices made on the dropdown list screen are read from this
                                // intent map. The definition URI is the key for the chosen tag
                                // URI, and the URI plus _displayText is the key for its label; for
                                // URI "u" the keys are "u" and "u_displayText".
                                Map map = (Map) getActivity().getIntent().getSerializableExtra("mapLocalMaintenanceDropDownUri");
                                // When the map holds a label entry for this definition, it takes
                                // precedence over the stored tag. The label is shown only when the
                                // URI entry is a non-empty string; otherwise the value is blanked
                                // and given the select hint, even in view mode.
                                if (map != null && map.get(objectExtensionFieldValueDetails.definition.uri + "_displayText") != null) {
                                    if (map.containsKey(objectExtensionFieldValueDetails.definition.uri) && map.get(objectExtensionFieldValueDetails.definition.uri) != null && !((String) map.get(objectExtensionFieldValueDetails.definition.uri)).isEmpty()) {
                                        valueView.setText((CharSequence) map.get(objectExtensionFieldValueDetails.definition.uri + "_displayText"));
                                    } else {
                                        valueView.setText("");
                                        valueView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                                    }
                                } else {
                                    // Without a map entry, the stored tag's display text is shown.
                                    // A missing tag or empty text gives the hint in edit mode and
                                    // an empty value in view mode.
                                    ObjectExtensionTagReference1 objectExtensionTagReference1 = objectExtensionFieldValueDetails.tag;
                                    String displayText;
                                    if (objectExtensionTagReference1 != null && (displayText = objectExtensionTagReference1.displayText) != null && !displayText.isEmpty()) {
                                        valueView.setText(objectExtensionFieldValueDetails.tag.displayText);
                                    } else if (!this.isViewMode) {
                                        valueView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                                    }
                                }
                                if (this.isViewMode) {
                                    valueView.setEnabled(false);
                                }
                                this.objUDFContainerLayout.addView(relativeLayout, viewIndex);
                                // The list can be opened only in edit mode; in view mode no click
                                // listener is attached to the row.
                                if (!this.isViewMode) {
                                    clickOnDropDown(relativeLayout, true, objectExtensionFieldValueDetails.definition.uri);
                                }
                            } else {
                                // continue skips viewIndex++. For example, values of types text,
                                // unknown and tag give the ids 0 and 1, with nothing added for the
                                // unknown one.
                                continue;
                            }
                            viewIndex++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.getInstance().writeLog("Error", "ExtAddTimesheetEntryFragment", "Error while displaying Row UDFs");
        }
    }

    /**
     * Fills a summary view inflated by displayProjectTaskDetails. It first decides from the row's
     * task or project date range whether time can be entered on this weekday. It then finds the
     * widgets of the matching layout and writes project, task, billing, activity and custom field
     * text, and finally sets up the hours field. The branch chain mirrors
     * displayProjectTaskDetails, so each branch looks up only ids that exist in the layout chosen
     * there.
     */
    public void displayWeekdayProjectTaskData(View view, TimesheetProjectData timesheetProjectData) {
        boolean isEntryAllowed;
        // A date of -1 means unset. Task dates take priority, and project dates are checked only
        // when both task dates are -1. For example, task start -1, task end 1000 and weekday
        // millis 2000 fail the end check, so the row is greyed and entry is not allowed.
        if (timesheetProjectData.getTaskEndDateMillis() != -1 || timesheetProjectData.getTaskStartDateMillis() != -1) {
            // A start after the weekday millis, or an end before them, marks the day as outside
            // the range. A date equal to the weekday millis is still allowed.
            if (timesheetProjectData.getTaskStartDateMillis() != -1 && timesheetProjectData.getTaskStartDateMillis() > this.weekDayData.getWeekDayMillis()) {
                view.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
                isEntryAllowed = false;
            } else if (timesheetProjectData.getTaskEndDateMillis() != -1 && timesheetProjectData.getTaskEndDateMillis() < this.weekDayData.getWeekDayMillis()) {
                view.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
                isEntryAllowed = false;
            } else {
                // An in-range day clears the background, replacing the white colour set by
                // displayProjectTaskDetails.
                view.setBackgroundDrawable(null);
                isEntryAllowed = true;
            }
        } else if (timesheetProjectData.getProjectEndDateMillis() != -1 || timesheetProjectData.getProjectStartDateMillis() != -1) {
            if (timesheetProjectData.getProjectStartDateMillis() != -1 && timesheetProjectData.getProjectStartDateMillis() > this.weekDayData.getWeekDayMillis()) {
                view.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
                isEntryAllowed = false;
            } else if (timesheetProjectData.getProjectEndDateMillis() != -1 && timesheetProjectData.getProjectEndDateMillis() < this.weekDayData.getWeekDayMillis()) {
                view.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
                isEntryAllowed = false;
            } else {
                view.setBackgroundDrawable(null);
                isEntryAllowed = true;
            }
        } else {
            // With no task or project dates at all, entry is always allowed.
            view.setBackgroundDrawable(null);
            isEntryAllowed = true;
        }
        // Every branch below assigns both of these, so the code after the chain can use them.
        ImageView commentsIcon;
        EditTextWithBackIntercept hoursEditText;
        if (!this.timesheetData.isHasProjectAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks()) {
            if (!this.timesheetData.isHasActivityAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                // No-project layout. Its project line shows the none-selected text and stays
                // visible only when no other detail is shown.
                RelativeLayout projectLayout = (RelativeLayout) view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectlayout);
                // Collects one map per summary entry, each under the key dataName.
                ArrayList<HashMap> arrayList = new ArrayList<>();
                ((TextView) view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectname)).setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_noneselected));
                commentsIcon = (ImageView) view.findViewById(ViewIds.noprojecttask_customview_listitemrow_commentsicon);
                TextView udfNameView = (TextView) view.findViewById(ViewIds.noprojecttask_customview_listitemrow_activitybillingudfname);
                TextView billingNameView = (TextView) view.findViewById(ViewIds.noprojecttask_customview_listitemrow_billingname);
                // The listener is registered before the list is filled and holds the same list
                // object that the steps below add to.
                udfNameView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));
                LinearLayout rowLayout = (LinearLayout) view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectwithouttasklayout);
                com.google.common.base.StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), rowLayout);
                hoursEditText = (EditTextWithBackIntercept) view.findViewById(ViewIds.time_distribution_hours);
                // Only a row whose date is in range gets this click listener; the hours field
                // further down gets one either way.
                if (isEntryAllowed) {
                    rowLayout.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
                }
                // Set once billing, activity or custom field details are shown for the row
                boolean hasRowDetails;
                if (!this.timesheetData.isHasBillingAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                    hasRowDetails = false;
                } else {
                    billingNameView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        // Shows the billable_rate text, a space and the billing name. Without a
                        // billing URI, the nonbillable text takes the name's place.
                        billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                    }
                    hasRowDetails = true;
                }
                // The activity is summarised only when activities are allowed and the row has a
                // non-empty activity URI.
                if ((this.timesheetData.isHasActivityAccess() || this.timesheetData.isStandardTimesheetWidgetAllowActivities()) && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap hashMap = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMap, "dataName", arrayList, hashMap);
                    hasRowDetails = true;
                }
                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
                List<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();
                // Timesheets with the standard widget permission summarise row-level extension
                // values, and others summarise row-level custom fields. Entries added by
                // getOefDataMap do not set hasRowDetails.
                if (this.timesheetData.isHasStandardTimsheetWidgetPermission()) {
                    getOefDataMap(arrayList, rowLevelOEFValueDetails);
                } else if (rowLevelCustomFieldsTimesheetData != null) {
                    for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                        // Fields with a null or empty name are left out of the summary altogether.
                        if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {
                            HashMap hashMap = new HashMap();
                            String fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                            // A null stored value falls back to the field's default for its type.
                            // A non-null value, including an empty one, is used as it is.
                            if (fieldValue == null) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                    // A date default counts only when its day is not 0; the value
                                    // returned by the helper calls becomes the summary text.
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                        Calendar instance = Calendar.getInstance();
                                        com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), instance, 5, rowLevelCustomFieldsTimesheetData, i), 1, instance, 2);
                                        fieldValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), instance, 1, "MMM dd, yyyy", instance);
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                        fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {
                                        fieldValue = com.google.common.base.StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), new StringBuilder(""));
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                    fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                }
                            }
                            // Empty values are not added, so a field with neither a value nor a
                            // default leaves no entry and does not set hasRowDetails.
                            if (fieldValue != null && !fieldValue.isEmpty()) {
                                hashMap.put("dataName", fieldValue);
                                arrayList.add(hashMap);
                                hasRowDetails = true;
                            }
                        }
                    }
                }
                // The project line appears only when the row has no billing, activity or custom
                // field detail to show.
                if (!hasRowDetails) {
                    projectLayout.setVisibility(View.VISIBLE);
                } else {
                    projectLayout.setVisibility(View.GONE);
                }
            } else {
                // Activity layout without project access. This branch is reached only when
                // activities are allowed, so the activity name is added whenever the row has a
                // non-empty activity URI. No billing text is written in this branch.
                ArrayList<HashMap> arrayList = new ArrayList<>();
                ((TextView) view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname)).addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));
                commentsIcon = (ImageView) view.findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);
                LinearLayout rowLayout = (LinearLayout) view.findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);
                com.google.common.base.StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), rowLayout);
                hoursEditText = (EditTextWithBackIntercept) view.findViewById(ViewIds.time_distribution_hours);
                if (isEntryAllowed) {
                    rowLayout.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
                }
                if (timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap hashMap = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMap, "dataName", arrayList, hashMap);
                }
                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
                List<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();
                if (this.timesheetData.isHasStandardTimsheetWidgetPermission()) {
                    getOefDataMap(arrayList, rowLevelOEFValueDetails);
                } else if (rowLevelCustomFieldsTimesheetData != null) {
                    for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                        if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {
                            HashMap hashMap = new HashMap();
                            String fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                            if (fieldValue == null) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                        Calendar instance = Calendar.getInstance();
                                        com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), instance, 5, rowLevelCustomFieldsTimesheetData, i), 1, instance, 2);
                                        fieldValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), instance, 1, "MMM dd, yyyy", instance);
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                        fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {
                                        fieldValue = com.google.common.base.StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), new StringBuilder(""));
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                    fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                }
                            }
                            if (fieldValue != null && !fieldValue.isEmpty()) {
                                hashMap.put("dataName", fieldValue);
                                arrayList.add(hashMap);
                            }
                        }
                    }
                }
            }
        } else if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
            // Project-and-task layout without billing or activity text. Only the project and task
            // lines are set; no summary list or layout listener is used.
            if (!this.timesheetData.isHasBillingAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions() && !this.timesheetData.isHasActivityAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                TextView taskNameView = (TextView) view.findViewById(ViewIds.projecttask_customview_listitemrow_taskname);
                TextView projectNameView = (TextView) view.findViewById(ViewIds.projecttask_customview_listitemrow_projectname);
                commentsIcon = (ImageView) view.findViewById(ViewIds.projecttask_customview_listitemrow_commentsicon);
                LinearLayout rowLayout = (LinearLayout) view.findViewById(ViewIds.projecttask_customview_listitemrow_projecttasklayout);
                com.google.common.base.StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), rowLayout);
                hoursEditText = (EditTextWithBackIntercept) view.findViewById(ViewIds.time_distribution_hours);
                if (isEntryAllowed) {
                    rowLayout.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
                }
                String projectText;
                // The project line is the projectclient_intext text, a space and the project name.
                // When the row has a client URI, the projectclient_fortext text and the client
                // name follow. Without a project URI the line is hidden.
                if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                    projectText = AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext) + " " + timesheetProjectData.getProjectName();
                    if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                        projectText = BoldTextFormatter.concat(projectText, " ").append((Object) AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext)).append(" ").append(timesheetProjectData.getClientName()).toString();
                    }
                } else {
                    projectText = "";
                }
                if (!projectText.isEmpty()) {
                    projectNameView.setText(projectText);
                } else {
                    projectNameView.setVisibility(View.GONE);
                }
                if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                    taskNameView.setText(timesheetProjectData.getTaskName());
                } else {
                    taskNameView.setVisibility(View.GONE);
                }
            } else {
                // Project, task and billing layout. Billing text and the activity and custom field
                // summary are added when allowed.
                ArrayList<HashMap> arrayList = new ArrayList<>();
                TextView taskNameView = (TextView) view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_taskname);
                TextView projectNameView = (TextView) view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_projectname);
                commentsIcon = (ImageView) view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_commentsicon);
                TextView udfNameView = (TextView) view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_activitybillingudfname);
                TextView billingNameView = (TextView) view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_billingname);
                udfNameView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));
                LinearLayout rowLayout = (LinearLayout) view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_projecttaskbillinglayout);
                hoursEditText = (EditTextWithBackIntercept) view.findViewById(ViewIds.time_distribution_hours);
                // The position tags are written here directly, while the other branches pass the
                // inner row to tagRowWithPosition.
                rowLayout.setTag("" + timesheetProjectData.getProjectPosition());
                view.setTag("" + timesheetProjectData.getProjectPosition());
                if (isEntryAllowed) {
                    rowLayout.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
                }
                String projectText;
                if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                    projectText = AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext) + " " + timesheetProjectData.getProjectName();
                    if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                        projectText = BoldTextFormatter.concat(projectText, " ").append((Object) AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext)).append(" ").append(timesheetProjectData.getClientName()).toString();
                    }
                } else {
                    projectText = "";
                }
                if (!projectText.isEmpty()) {
                    projectNameView.setText(projectText);
                } else {
                    projectNameView.setVisibility(View.GONE);
                }
                if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                    taskNameView.setText(timesheetProjectData.getTaskName());
                } else {
                    taskNameView.setVisibility(View.GONE);
                }
                // Billing text is written only when billing is allowed; otherwise the billing line
                // keeps the state it has in the layout.
                if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                    billingNameView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                    }
                }
                if ((this.timesheetData.isHasActivityAccess() || this.timesheetData.isStandardTimesheetWidgetAllowActivities()) && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap hashMap = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMap, "dataName", arrayList, hashMap);
                }
                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
                List<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();
                if (this.timesheetData.isHasStandardTimsheetWidgetPermission()) {
                    getOefDataMap(arrayList, rowLevelOEFValueDetails);
                } else if (rowLevelCustomFieldsTimesheetData != null) {
                    for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                        if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {
                            HashMap hashMap = new HashMap();
                            String fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                            if (fieldValue == null) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                        Calendar instance = Calendar.getInstance();
                                        com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), instance, 5, rowLevelCustomFieldsTimesheetData, i), 1, instance, 2);
                                        fieldValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), instance, 1, "MMM dd, yyyy", instance);
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                        fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {
                                        fieldValue = com.google.common.base.StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), new StringBuilder(""));
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                    fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                }
                            }
                            if (fieldValue != null && !fieldValue.isEmpty()) {
                                hashMap.put("dataName", fieldValue);
                                arrayList.add(hashMap);
                            }
                        }
                    }
                }
            }
        } else if (timesheetProjectData.getProjectURI() == null) {
            // Project access with a null project URI. The project line shows the none text, then
            // billing, activity and custom fields are summarised as in the other branches.
            ArrayList<HashMap> arrayList = new ArrayList<>();
            TextView projectNameView = (TextView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
            commentsIcon = (ImageView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);
            TextView udfNameView = (TextView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);
            TextView billingNameView = (TextView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_billingname);
            udfNameView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));
            LinearLayout rowLayout = (LinearLayout) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);
            com.google.common.base.StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), rowLayout);
            hoursEditText = (EditTextWithBackIntercept) view.findViewById(ViewIds.time_distribution_hours);
            if (isEntryAllowed) {
                rowLayout.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
            }
            if (timesheetProjectData.getProjectURI() == null) {
                projectNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
            }
            if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                billingNameView.setVisibility(View.VISIBLE);
                if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                    billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + timesheetProjectData.getBillingName());
                } else {
                    billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                }
            }
            if ((this.timesheetData.isHasActivityAccess() || this.timesheetData.isStandardTimesheetWidgetAllowActivities()) && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                HashMap hashMap = new HashMap();
                com.google.common.base.StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMap, "dataName", arrayList, hashMap);
            }
            ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
            List<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();
            if (this.timesheetData.isHasStandardTimsheetWidgetPermission()) {
                getOefDataMap(arrayList, rowLevelOEFValueDetails);
            } else if (rowLevelCustomFieldsTimesheetData != null) {
                for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                    if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {
                        HashMap hashMap = new HashMap();
                        String fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                        if (fieldValue == null) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                    Calendar instance = Calendar.getInstance();
                                    com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), instance, 5, rowLevelCustomFieldsTimesheetData, i), 1, instance, 2);
                                    fieldValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), instance, 1, "MMM dd, yyyy", instance);
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                    fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {
                                    fieldValue = com.google.common.base.StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), new StringBuilder(""));
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                            }
                        }
                        if (fieldValue != null && !fieldValue.isEmpty()) {
                            hashMap.put("dataName", fieldValue);
                            arrayList.add(hashMap);
                        }
                    }
                }
            }
        } else if (!this.timesheetData.isHasBillingAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions() && (timesheetProjectData.getProjectURI() == null || timesheetProjectData.getProjectURI().isEmpty())) {
            // Reached with a non-null but empty project URI and no billing, using the activity
            // layout chosen for the same case in displayProjectTaskDetails. The activity name is
            // added whenever activities are allowed, without checking the row's activity URI.
            ArrayList<HashMap> arrayList = new ArrayList<>();
            TextView udfNameView = (TextView) view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname);
            TextView billingNameView = (TextView) view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingname);
            udfNameView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));
            commentsIcon = (ImageView) view.findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);
            LinearLayout rowLayout = (LinearLayout) view.findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);
            com.google.common.base.StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), rowLayout);
            hoursEditText = (EditTextWithBackIntercept) view.findViewById(ViewIds.time_distribution_hours);
            if (isEntryAllowed) {
                rowLayout.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
            }
            if (this.timesheetData.isHasActivityAccess() || this.timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                if (!this.timesheetData.isHasBillingAccess() && !this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                    HashMap hashMap = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMap, "dataName", arrayList, hashMap);
                } else {
                    billingNameView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                    }
                    HashMap hashMap = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMap, "dataName", arrayList, hashMap);
                }
            }
            ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
            List<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();
            if (this.timesheetData.isHasStandardTimsheetWidgetPermission()) {
                getOefDataMap(arrayList, rowLevelOEFValueDetails);
            } else if (rowLevelCustomFieldsTimesheetData != null) {
                for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                    if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {
                        HashMap hashMap = new HashMap();
                        String fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                        if (fieldValue == null) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                    Calendar instance = Calendar.getInstance();
                                    com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), instance, 5, rowLevelCustomFieldsTimesheetData, i), 1, instance, 2);
                                    fieldValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), instance, 1, "MMM dd, yyyy", instance);
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                    fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {
                                    fieldValue = com.google.common.base.StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), new StringBuilder(""));
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                            }
                        }
                        if (fieldValue != null && !fieldValue.isEmpty()) {
                            hashMap.put("dataName", fieldValue);
                            arrayList.add(hashMap);
                        }
                    }
                }
            }
        } else {
            // Remaining case: a non-empty project URI without a task. The project line is the
            // project name alone, without the projectclient_intext prefix used by the task
            // layouts, plus the client text when a client URI is set.
            ArrayList<HashMap> arrayList = new ArrayList<>();
            TextView projectNameView = (TextView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
            commentsIcon = (ImageView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);
            TextView udfNameView = (TextView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);
            TextView billingNameView = (TextView) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_billingname);
            udfNameView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));
            LinearLayout rowLayout = (LinearLayout) view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);
            com.google.common.base.StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), rowLayout);
            hoursEditText = (EditTextWithBackIntercept) view.findViewById(ViewIds.time_distribution_hours);
            if (isEntryAllowed) {
                rowLayout.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
            }
            String projectName;
            if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                projectName = timesheetProjectData.getProjectName();
                if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                    projectName = BoldTextFormatter.concat(projectName, " ").append((Object) AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext)).append(" ").append(timesheetProjectData.getClientName()).toString();
                }
            } else {
                projectName = "";
            }
            if (!projectName.isEmpty()) {
                projectNameView.setText(projectName);
            } else {
                projectNameView.setVisibility(View.GONE);
            }
            if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                billingNameView.setVisibility(View.VISIBLE);
                if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                    billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + timesheetProjectData.getBillingName());
                } else {
                    billingNameView.setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                }
            }
            if ((this.timesheetData.isHasActivityAccess() || this.timesheetData.isStandardTimesheetWidgetAllowActivities()) && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                HashMap hashMap = new HashMap();
                com.google.common.base.StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMap, "dataName", arrayList, hashMap);
            }
            ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
            List<ObjectExtensionFieldValueDetails1> rowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();
            if (this.timesheetData.isHasStandardTimsheetWidgetPermission()) {
                getOefDataMap(arrayList, rowLevelOEFValueDetails);
            } else if (rowLevelCustomFieldsTimesheetData != null) {
                for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                    if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {
                        HashMap hashMap = new HashMap();
                        String fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                        if (fieldValue == null) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                    Calendar instance = Calendar.getInstance();
                                    com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), instance, 5, rowLevelCustomFieldsTimesheetData, i), 1, instance, 2);
                                    fieldValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), instance, 1, "MMM dd, yyyy", instance);
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                    fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {
                                    fieldValue = com.google.common.base.StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), new StringBuilder(""));
                                }
                            } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                fieldValue = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                            }
                        }
                        if (fieldValue != null && !fieldValue.isEmpty()) {
                            hashMap.put("dataName", fieldValue);
                            arrayList.add(hashMap);
                        }
                    }
                }
            }
        }
        // The comments icon is hidden whichever layout was filled.
        commentsIcon.setVisibility(View.GONE);
        // findViewById returns null when the inflated layout has no time_distribution_hours view,
        // and the hours setup is then skipped.
        if (hoursEditText != null) {
            boolean isRtlLayout = AppUtils.isRtlLayout(getActivity());
            // The arrow goes on the end side: left in a right-to-left layout and right otherwise.
            // A 0 means no drawable for that side.
            hoursEditText.setCompoundDrawablesWithIntrinsicBounds(isRtlLayout ? Drawables.arrow : 0, 0, isRtlLayout ? 0 : Drawables.arrow, 0);
            hoursEditText.setPadding(0, 0, 0, 0);
            // The tag and custom id get the project position as a string only when the position is
            // not null.
            if (timesheetProjectData.getProjectPosition() != null) {
                hoursEditText.setTag("" + timesheetProjectData.getProjectPosition());
                hoursEditText.setCustomId("" + timesheetProjectData.getProjectPosition());
            }
            // Hours appear only when the day's hours object reports that it has data. They are
            // passed to formatFixedDecimals with 2.
            if (timesheetProjectData.getDayHours() != null && timesheetProjectData.getDayHours().hasHoursData) {
                hoursEditText.setText(String.valueOf(AppUtils.formatFixedDecimals(2, timesheetProjectData.getDayHours().getDurationDecimal())));
            }
            // Not focusable, so a tap does not place a cursor for typing and instead goes to the
            // weekday click listener set next.
            hoursEditText.setFocusable(false);
            hoursEditText.setOnClickListener(new WeekdayClickListener(this, this.weekDayData));
        }
    }

    /**
     * Registers this fragment as the host's current fragment before calling the superclass. Any
     * exception, including one from the superclass call, is passed to handleErrorWithTracker
     * instead of propagating.
     */
    @Override // com.ixranix.timesheet.activities.Hilt_ProjectTaskCommentsEntryFragment, androidx.fragment.app.Fragment
    public void onAttach(@NonNull Context context) {
        try {
            // instanceof is false for a null context, which leaves mainActivity null.
            if (context instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) context;
                this.mainActivity = mainActivity;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Inflates the save menu and calls resetModifiedAction on the host. The host must be a
     * MainActivity, because getActivity() is cast without the check onAttach makes.
     */
    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(Menus.projecttaskcommententryfragment_menu, menu);
        ((MainActivity) getActivity()).resetModifiedAction();
    }

    /**
     * Builds the screen from the host intent unless isGoBack is set. On that path it removes the
     * flag, posts ProjectTaskCommentsRunnable with code 1 for 100 ms later, and returns the
     * current root view without inflating. Otherwise it inflates the layout, reads the timesheet
     * and positions, and shows the summary row, the entry-level fields, the comments and the date
     * label. Any exception is handed to handleErrorWithTracker, and the root view field, possibly
     * null, is still returned.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            MainActivity mainActivity = this.mainActivity;
            if (mainActivity != null) {
                // disableDrawer runs only when onAttach recorded a MainActivity host.
                mainActivity.disableDrawer();
            }
            // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this
            // fragment.
            setHasOptionsMenu(true);
            if (getActivity().getIntent().getBooleanExtra("isGoBack", false)) {
                // The flag is removed before the delayed post, so the next creation without it
                // builds the screen normally.
                getActivity().getIntent().removeExtra("isGoBack");
                new Handler().postDelayed(new ProjectTaskCommentsRunnable(1, this), 100L);
            } else {
                IxraNixApp.canGoBack = true;
                this.projectTaskCommentsEntryView = layoutInflater.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry, viewGroup, false);
                this.objUDFLayout = (RelativeLayout) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry_timeentryudflayout);
                this.objUDFContainerLayout = (LinearLayout) this.objUDFLayout.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry_timeentryudflayout_sheetudfs);
                this.commentsLayout = (LinearLayout) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_entrycomments_layout);
                TextView textView = (TextView) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_entrycomments_comments_label);
                this.commentsLabel = textView;
                textView.setText(AppUtils.getStringSafe(getActivity(), StringResources.commentslabel));
                ImageView imageView = (ImageView) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry_up_arrow);
                // TimesheetData may arrive directly under the TimesheetData key, or inside a
                // Bundle stored under that key, where it again sits under TimesheetData.
                if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
                    this.timesheetData = (TimesheetData) ((Bundle) getActivity().getIntent().getExtras().get("TimesheetData")).get("TimesheetData");
                } else {
                    this.timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
                }
                this.objUIHandler = new ProjectTaskCommentsMessageHandler(this, this.timesheetData);
                this.projectIndex = getActivity().getIntent().getIntExtra("TimeEntryRowPosition", -1);
                this.currentWeekDayIndex = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
                this.isViewMode = getActivity().getIntent().getBooleanExtra("IsTimesheetViewMode", false);
                // weekDayData is fixed here from currentWeekDayIndex. The date checks in
                // displayWeekdayProjectTaskData and every WeekdayClickListener use it.
                this.weekDayData = this.timesheetData.getWeekdayDataArray().get(this.currentWeekDayIndex);
                ImageView clearButton = (ImageView) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_entrycomments_clearbutton);
                EditTextWithBackIntercept editTextWithBackIntercept = (EditTextWithBackIntercept) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_entrycomments_edittext);
                this.projectTaskComments = editTextWithBackIntercept;
                // The watcher and the click listener are both given the comments box, and the
                // watcher also receives the clear button.
                editTextWithBackIntercept.addTextChangedListener(new ClearButtonTextWatcher(this, editTextWithBackIntercept, clearButton));
                clearButton.setOnClickListener(new ClearTextClickListener(this, this.projectTaskComments));
                MainActivity hostActivity = this.mainActivity;
                if (hostActivity != null) {
                    ActionBar supportActionBar = hostActivity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.entrydetail));
                    }
                }
                // All three sections start visible. The check below hides the comments section and
                // the arrow for standard widget timesheets that do not allow time entry comments.
                this.objUDFLayout.setVisibility(View.VISIBLE);
                this.commentsLayout.setVisibility(View.VISIBLE);
                this.commentsLabel.setVisibility(View.VISIBLE);
                TimesheetData timesheetData = this.timesheetData;
                if (timesheetData != null && timesheetData.isHasStandardTimsheetWidgetPermission() && !this.timesheetData.isStandardTimesheetWidgetAllowTimeEntryComments()) {
                    this.commentsLayout.setVisibility(View.GONE);
                    this.commentsLabel.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                }
                // The rest of the build needs at least one row on the weekday. With a null or
                // empty list, only the date label is set.
                if (this.weekDayData.getTimesheetProject() != null && this.weekDayData.getTimesheetProject().size() > 0) {
                    // projectIndex is used without a size check, so a missing or out-of-range
                    // position throws and the catch below reports it.
                    TimesheetProjectData timesheetProjectData = this.weekDayData.getTimesheetProject().get(this.projectIndex);
                    List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails;
                    // Entry-level values stored on the day's hours take precedence and are set on
                    // the row, so displayEntryLevelOEFs and the save step both read them from the
                    // row.
                    if (timesheetProjectData != null && timesheetProjectData.getDayHours() != null && timesheetProjectData.getDayHours().getEntryLevelOEFValueDetails() != null) {
                        entryLevelOEFValueDetails = timesheetProjectData.getDayHours().getEntryLevelOEFValueDetails();
                        timesheetProjectData.setEntryLevelOEFValueDetails(entryLevelOEFValueDetails);
                    } else {
                        entryLevelOEFValueDetails = null;
                    }
                    displayProjectTaskDetails(timesheetProjectData);
                    // With no stored values, the widget's entry-level definitions are used to
                    // build a list. Each entry gets its definition and type URI with empty text
                    // and numeric values, so the text and numeric rows start without a value.
                    if (timesheetProjectData == null || entryLevelOEFValueDetails == null || entryLevelOEFValueDetails.size() <= 0) {
                        List<ObjectExtensionDefinitionReference1> widgetEntryLevelObjectExtensionFieldDetails = this.timesheetData.getWidgetEntryLevelObjectExtensionFieldDetails();
                        if (widgetEntryLevelObjectExtensionFieldDetails != null && widgetEntryLevelObjectExtensionFieldDetails.size() > 0) {
                            ArrayList<ObjectExtensionFieldValueDetails1> arrayList = new ArrayList<>();
                            for (int i = 0; i < widgetEntryLevelObjectExtensionFieldDetails.size(); i++) {
                                ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails = new ObjectExtensionFieldValueDetails1();
                                objectExtensionFieldValueDetails.definition = widgetEntryLevelObjectExtensionFieldDetails.get(i);
                                objectExtensionFieldValueDetails.numericValue = "";
                                objectExtensionFieldValueDetails.textValue = "";
                                objectExtensionFieldValueDetails.definitionTypeUri = widgetEntryLevelObjectExtensionFieldDetails.get(i).definitionTypeUri;
                                arrayList.add(objectExtensionFieldValueDetails);
                            }
                            // The built list is stored on the row before display, which is where
                            // the save step reads it back from.
                            timesheetProjectData.setEntryLevelOEFValueDetails(arrayList);
                            displayEntryLevelOEFs(timesheetProjectData);
                        }
                    } else {
                        displayEntryLevelOEFs(timesheetProjectData);
                    }
                    // The comments are loaded after the clear-button watcher was attached above,
                    // so this setText also passes through that watcher.
                    this.projectTaskComments.setText(timesheetProjectData.getComments());
                }
                // getInstance starts from the current time, and only the day, month and year are
                // replaced. The month is shifted from the data's 1-based form to Calendar's
                // 0-based form.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.DAY_OF_MONTH, this.weekDayData.getDay());
                instance.set(Calendar.MONTH, this.weekDayData.getMonth() - 1);
                instance.set(Calendar.YEAR, this.weekDayData.getYear());
                String formatDate = ServiceUtils.formatDate("EEEE, MMM dd, yyyy", instance);
                TextView textView2 = (TextView) this.projectTaskCommentsEntryView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttask_commentsentry_dateview_text);
                // The label is the extendedinout_on_text string, a space and the formatted weekday
                // date.
                textView2.setText(AppUtils.getStringSafe(getActivity(), StringResources.extendedinout_on_text) + " " + formatDate);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return this.projectTaskCommentsEntryView;
    }

    /**
     * Clears the host's current fragment only while it still points here, so a fragment that
     * registered itself after this one stays registered.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        try {
            MainActivity mainActivity = this.mainActivity;
            if (mainActivity != null && mainActivity.currentFragment == this) {
                this.mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Save writes the screen back into the edited row and leaves. It stores the trimmed comments,
     * each entry-level value read from its tagged row and the custom field list, then removes the
     * dropdown extras from the intent and pops the back stack. Every item, save or not, is then
     * passed to the superclass, whose result is returned.
     */
    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.action_save) {
            try {
                // With no rows for the weekday, save does nothing and the screen stays open.
                if (this.weekDayData.getTimesheetProject() != null && this.weekDayData.getTimesheetProject().size() > 0) {
                    TimesheetProjectData timesheetProjectData = this.weekDayData.getTimesheetProject().get(this.projectIndex);
                    AppUtils.hideKeyboard(getActivity());
                    // Leading and trailing whitespace is dropped, so a comment of only spaces is
                    // saved as an empty string.
                    timesheetProjectData.setComments(this.projectTaskComments.getText().toString().trim());
                    List<ObjectExtensionFieldValueDetails1> entryLevelOEFValueDetails = timesheetProjectData.getEntryLevelOEFValueDetails();
                    if (entryLevelOEFValueDetails != null) {
                        for (int i = 0; i < entryLevelOEFValueDetails.size(); i++) {
                            // findViewWithTag compares tags with equals, so this key must be built
                            // exactly as in displayEntryLevelOEFs. For a text or numeric value
                            // with no matching row, the lookup returns null, the findViewById call
                            // below throws into the catch, and the save stops.
                            View findViewWithTag = this.objUDFContainerLayout.findViewWithTag(entryLevelOEFValueDetails.get(i).definitionTypeUri + "," + entryLevelOEFValueDetails.get(i).definition.uri);
                            if (entryLevelOEFValueDetails.get(i).definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
                                EditTextWithBackIntercept textEditText = (EditTextWithBackIntercept) findViewWithTag.findViewById(ViewIds.customfield_textUdf_value);
                                // Text values are stored as typed, without the trimming applied to
                                // the comments.
                                entryLevelOEFValueDetails.get(i).textValue = textEditText.getText().toString();
                            } else if (entryLevelOEFValueDetails.get(i).definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
                                EditTextWithBackIntercept numericEditText = (EditTextWithBackIntercept) findViewWithTag.findViewById(ViewIds.customfield_numericUdf_value);
                                // An empty box stores an empty string. Otherwise the localized
                                // text is parsed and stored through String.valueOf on a double, so
                                // a parsed value of 3 is stored as 3.0.
                                if (numericEditText.getText().toString().isEmpty()) {
                                    entryLevelOEFValueDetails.get(i).numericValue = "";
                                } else {
                                    entryLevelOEFValueDetails.get(i).numericValue = String.valueOf(AppUtils.parseLocalizedDouble(numericEditText.getText().toString()));
                                }
                            } else if (entryLevelOEFValueDetails.get(i).definitionTypeUri.equals("urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
                                // A null map, or a map with no choice for this definition, leaves
                                // the tag as it was. A cleared choice sets its URI and label to null.
                                Map map = (Map) getActivity().getIntent().getSerializableExtra("mapLocalMaintenanceDropDownUri");
                                if (map != null) {
                                    if (map.size() != 0 && map.get(entryLevelOEFValueDetails.get(i).definition.uri) != null) {
                                        // A tag object is created when the value has none, so that
                                        // its URI and label can be written.
                                        if (entryLevelOEFValueDetails.get(i).tag == null) {
                                            entryLevelOEFValueDetails.get(i).tag = new ObjectExtensionTagReference1();
                                        }
                                        entryLevelOEFValueDetails.get(i).tag.uri = (String) map.get(entryLevelOEFValueDetails.get(i).definition.uri);
                                        entryLevelOEFValueDetails.get(i).tag.displayText = (String) map.get(entryLevelOEFValueDetails.get(i).definition.uri + "_displayText");
                                    } else if (map.get(entryLevelOEFValueDetails.get(i).definition.uri + "_displayText") != null) {
                                        if (entryLevelOEFValueDetails.get(i).tag == null) {
                                            entryLevelOEFValueDetails.get(i).tag = new ObjectExtensionTagReference1();
                                        }
                                        entryLevelOEFValueDetails.get(i).tag.uri = null;
                                        entryLevelOEFValueDetails.get(i).tag.displayText = null;
                                    }
                                }
                            }
                        }
                    }
                    // The same list is put back on the day's hours, where onCreateView first
                    // looked for it.
                    if (timesheetProjectData.getDayHours() != null) {
                        timesheetProjectData.getDayHours().setEntryLevelOEFValueDetails(entryLevelOEFValueDetails);
                    }
                    timesheetProjectData.setCustomFieldsTimesheetData(this.objTimeEntryLocalUDFsArray);
                    IxraNixApp.canBackSave = true;
                    IxraNixApp.canAutoSave = true;
                    // These extras are removed so that a later screen reading the same intent
                    // starts without this entry's dropdown and list choices.
                    Intent intent = getActivity().getIntent();
                    intent.removeExtra("RowLevelOEFsArray");
                    intent.removeExtra("fromOEFListFragment");
                    intent.removeExtra("uri_OEF");
                    intent.removeExtra("displayText_OEF");
                    intent.removeExtra("currentlyUsedOEFUri");
                    intent.removeExtra("mapLocalMaintenanceDropDown");
                    intent.removeExtra("mapLocalMaintenanceDropDownUri");
                    // Pops this fragment off the back stack only after the row and the hours have
                    // been updated.
                    getParentFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Sets the save item's title and decides whether save and the comments box are usable. Edit
     * mode shows and enables them, view mode hides and disables them, and a read-only timesheet
     * hides and disables them in either mode. For example, isViewMode false with readOnly true
     * first enables both, then the read-only check turns them off again.
     */
    @Override // androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem findItem = menu.findItem(ViewIds.action_save);
        this.objCommentsSaveButton = findItem;
        if (findItem != null) {
            findItem.setTitle(StringResources.save);
        }
        if (!this.isViewMode) {
            MenuItem menuItem = this.objCommentsSaveButton;
            if (menuItem != null) {
                menuItem.setVisible(true);
            }
            View view = this.projectTaskComments;
            if (view != null) {
                view.setEnabled(true);
            }
        } else {
            MenuItem menuItem2 = this.objCommentsSaveButton;
            if (menuItem2 != null) {
                menuItem2.setVisible(false);
            }
            View view2 = this.projectTaskComments;
            if (view2 != null) {
                view2.setEnabled(false);
            }
        }
        TimesheetData timesheetData = this.timesheetData;
        if (timesheetData != null && timesheetData.readOnly) {
            MenuItem menuItem3 = this.objCommentsSaveButton;
            if (menuItem3 != null) {
                menuItem3.setVisible(false);
            }
            View view3 = this.projectTaskComments;
            if (view3 != null) {
                view3.setEnabled(false);
            }
        }
    }

    /**
     * Sets the host's current fragment to this one on every resume. It casts getActivity()
     * directly, unlike onAttach, which checks the type first.
     */
    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).currentFragment = this;
    }
}
