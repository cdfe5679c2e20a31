package com.ixranix.approvals.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.ixnerex.ngmobileservicelib.login.data.tos.DateUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.DropDownUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.NumericUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TextUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeOffCustomFieldsData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timesheet.activities.NameSummaryLayoutListener;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsTimesheetDayViewsFragment extends Hilt_ApprovalsTimesheetDayViewsFragment {
    /**
     * Timesheet being shown, read from the intent in onCreateView. Its project, billing and
     * activity access flags decide every row layout and summary, and its weekday list is indexed
     * by displaySelectedDayView.
     */
    TimesheetData timesheetData;
    /**
     * Handed to every hours text watcher this fragment creates. displaySelectedDayView writes the
     * day total through locally looked-up views rather than through this field.
     */
    public TextView totalWeekdayHours;
    ProgressBar deleteButtonProgressBar;
    public CustomScrollDayViewList customScrollDayViewList;
    /**
     * Container of the day's rows. createTimesheetProjectList empties and refills it, so each
     * child's index equals the listPosition that the map builder gave that row. Locals with the
     * same name inside displayWeekdayProjectTaskData shadow it.
     */
    LinearLayout projectTaskLayout;
    /**
     * onCreateView sets this to true. While it is true, every project hours field and ad hoc
     * time-off field rendered is disabled, no TimesheetTextWatcher is attached to project hours,
     * and getTimesheetProjectTimeoffMapData leaves out the suggestion header and suggestion rows.
     */
    boolean isViewMode;
    ProgressBar progressBar;
    /**
     * Root view inflated in onCreateView and returned even if setup fails part-way. It stays null
     * only when the failure happens before inflation.
     */
    View timesheetDayViews = null;
    /**
     * UI handler passed to the controller and to every SuggestionRowClickListener. Its
     * dayViewsFragment field is set to this fragment before the controller sees it.
     */
    TimesheetDayViewsFragmentUIHandler handler;
    boolean isTimeoff = false;
    /**
     * Weekday currently on screen, set by displaySelectedDayView. The map builder, the date-range
     * availability check and every watcher and click listener made for a row read it, so it must
     * be set before rendering starts.
     */
    public WeekdayData weekDayData;
    int currentGroupPosition = -1;
    public View currentlyFocussedView;
    public View currentlySelectedView;
    WeekdayData targetWeekdayData;
    /**
     * Index into the timesheet's weekday list. It is read from the CurrentWeekDayPosition extra,
     * falls back to 0 when the extra is missing, and is also sent to the controller.
     */
    public int currentWeekDayIndex;
    public int currentTimeOffTimesheetProjectPosition;
    int currentListPosition;
    int targetRowIndex;
    int targetDropDownIndex;
    boolean isTimeoffEditMode = false;
    MobileGetMyLandingSummary objLandingSummary;
    boolean isTargetTimeEntryUDF;
    RelativeLayout targetDropDownLayout;
    TextView targetDropDownView;
    public CustomDatePicker targetDateUDFView;
    String targetViewId;
    /**
     * Scroll view holding the rows. It gets touch mode 1 in onCreateView.
     */
    ScrollView mainScrollView = null;
    /**
     * Project position of the row rendered most recently. It is overwritten for each project and
     * suggestion row, so a row keeps its own value only where the value is captured at render
     * time, such as a click listener's argument.
     */
    private Integer projectTaskPosition;
    /**
     * Final alias of this instance, used to point the UI handler back at the fragment.
     */
    final ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment = this;

    /**
     * System definitions of row-level custom fields. syncSystemUDFNTimesheetRowUDFData iterates
     * this list for every project row, so it must be non-null before any project row renders.
     */
    ArrayList<CustomFieldsTimesheetData> objTimesheetRowSystemUDFArray;
    /**
     * System definitions of time-off custom fields. syncSystemUDFNTimeoffUDFData iterates this
     * list for every time-off row, so it must be non-null before rows render.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeoffSystemUDFArray;
    /**
     * System definitions of time-entry custom fields. syncSystemUDFNTimeEntryUDFData iterates this
     * list for every project row, so it must be non-null before rendering.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeEntrySystemUDFArray;
    ArrayList<CustomFieldsTimesheetData> objLocalEntryUDFsArray;

    ExpandableListView listView;
    /**
     * Host activity, cast in onAttach. Used to disable the drawer, to register this fragment as
     * currentFragment and to set the action bar title.
     */
    MainActivity mainActivity;

    /**
     * Filled by Hilt in super.onAttach, so it is ready when onCreateView dispatches the screen's
     * request through it.
     */
    @Inject
    TimesheetController timesheetController;

    /**
     * The cast makes MainActivity a hard requirement for the host; any other activity throws
     * ClassCastException here. The fragment registers itself as currentFragment before
     * super.onAttach, and super.onAttach is where injection happens.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        this.mainActivity = (MainActivity)context;
        this.mainActivity.currentFragment = this;

        super.onAttach(context);
    }

    /**
     * Builds the view, loads the timesheet from the activity intent and starts the controller
     * request; the rows themselves are drawn by displaySelectedDayView, not here. All steps share
     * one try block, so a failure at any step skips the rest, is reported through
     * AppUtils.handleErrorWithTracker, and whatever root view exists at that point is still
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The drawer stays disabled while this screen is shown. Registration as
            // currentFragment repeats what onAttach did, so a recreated view also registers the
            // fragment.
            if (this.mainActivity!= null) {
                this.mainActivity.disableDrawer();
                this.mainActivity.currentFragment = this;
            }

            // Both flags true remove every project, activity, selection and search extra listed in
            // clearIntentData from the activity's intent. Values left there by earlier screens are
            // therefore gone before this screen reads anything.
            clearIntentData(true,true);
            isTimeoffEditMode = false;
            // Inflated with attachToRoot false. The fragment manager attaches the returned view to
            // container.
            timesheetDayViews = inflater.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_projecttaskview, container, false);

            progressBar = timesheetDayViews
                    .findViewById(ViewIds.timesheet_timesheetdayviewsfragment_progressBar);
            mainScrollView = timesheetDayViews
                    .findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_mainlayout);
            LinearLayout totalHoursLayout = timesheetDayViews
                    .findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourslayout);
            // Touch listeners are told apart by their second argument: this screen's strip uses 0
            // and the scroll view 1, row bodies 2, hours fields 3 and suggestion rows 4.
            totalHoursLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 0));

            mainScrollView.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 1));
            projectTaskLayout = timesheetDayViews
                    .findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_projecttasklistlayout);
            RelativeLayout masklayout = timesheetDayViews
                    .findViewById(ViewIds.timesheet_timesheetdayviewsfragment_masklayout);

            // setAlpha takes values from 0 to 255, so 192 makes the mask background about 75
            // percent opaque (192 / 255 ≈ 0.75). A click on the mask goes to
            // ViewVisibilityClickListener with mode 1.
            masklayout.getBackground().setAlpha(192);
            masklayout.setOnClickListener(new ViewVisibilityClickListener(masklayout, 1));
            // With the extra absent, the default 0 selects the first weekday.
            currentWeekDayIndex = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
            Bundle bundle = getActivity().getIntent().getExtras();
            // TimesheetData can arrive either wrapped in a nested Bundle under the same key or
            // directly as the extra, and both shapes are accepted. If the intent has no extras,
            // bundle is null; the lookup then throws and setup ends in the catch block.
            Object objTimesheetData = bundle.get("TimesheetData");
            if (objTimesheetData instanceof Bundle) {
                timesheetData = (TimesheetData) ((Bundle) objTimesheetData).get("TimesheetData");
            } else {
                timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
            }


            // The handler is pointed at this fragment and stored in the field before dispatch.
            // Anything the controller sends back through it can therefore reach the fragment, and
            // suggestion click listeners share the same handler instance.
            final TimesheetDayViewsFragmentUIHandler localHandler = new TimesheetDayViewsFragmentUIHandler();
            localHandler.dayViewsFragment = timesheetDayViewsFragment;
            this.handler = localHandler;
            // The request carries the timesheet and the selected weekday index under these two
            // keys.
            HashMap<String, Object> params = new HashMap<>();
            params.put("timesheetData", timesheetData);
            params.put("CurrentWeekDayPosition", currentWeekDayIndex);

            if (mainActivity !=null){
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    // The title is the timesheet's start and end dates, each formatted with the
                    // pattern MMM dd.
                    supportActionBar.setTitle(timesheetData.getTimesheetFormattedStartEndDates("MMM dd", "MMM dd"));
                }
            }
            deleteButtonProgressBar = timesheetDayViews.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebuttonprogressbar);
            // View mode is switched on before any row exists, so every hours input rendered
            // afterwards is disabled.
            isViewMode = true;
            // These are static flags on IxraNixApp shared by the whole app. Clearing them here
            // affects every other reader until something sets them again.
            IxraNixApp.canBackSave = false;
            IxraNixApp.canAutoSave = false;

            // Dispatch comes last, after the handler, root view and timesheet fields have all been
            // set, so nothing the controller triggers finds them unset.
            timesheetController.dispatch(4034, localHandler, params);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return timesheetDayViews;
    }
    /**
     * Removes extras in place from the host activity's intent. That Intent object is shared by
     * everything in the activity, so removed keys disappear for all readers, and removing an
     * absent key does nothing. The first flag clears project, client, task, billing and search
     * selections plus entry details; the second clears only the activity name and URI.
     */
    public void clearIntentData(boolean isProjectEntryFrom, boolean isActivityEntryForm){
        Intent intent = getActivity().getIntent();
        if (isActivityEntryForm) {
            intent.removeExtra("ActivityName");
            intent.removeExtra("ActivityUri");
        }
        if (isProjectEntryFrom) {
            intent.removeExtra("addProjectData");
            intent.removeExtra("addProjectDataForUpdate");
            // Only keys named here are removed. A key that is not listed survives into the next
            // screen that reads the intent.
            final String[] extra = {"ClientData", "ClientName", "ClientUri", "isTimeAllocationAllowed", "hasTasksAvailableForTimeAllocation", "ProjectData", "ProjectName", "ProjectUri", "TaskName",
                    "TaskUri", "BillingName", "BillingUri", "FromClient", "TaskFieldHint", "ProjectSearchEditText", "ClientSearchEditText",
                    "BillingSearchEditText", "ActivitySearchEditText", "TimesheetEntryDetails", "AdhocTimeoffUri", "IsTimesheetViewMode"};
            for (String str : extra) {
                intent.removeExtra(str);
            }
        }
    }

    /**
     * Builds time-entry custom field definitions from the home summary's
     * TimeSheetEntryCustomFieldsData. Each visible text, numeric, drop-down and date field becomes
     * one CustomFieldsTimesheetData with its default copied in as the current value; hidden fields
     * are built and then discarded. IxraNixApp.objHomeSummaryDetails and its getD() result must be
     * non-null, otherwise this throws.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeEntryUDFDataArray() {
        TimeSheetEntryCustomFieldsData timeEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD()
                .getTimeSheetEntryCustomFieldsData();
        ArrayList<CustomFieldsTimesheetData> systemUDFArray = new ArrayList<CustomFieldsTimesheetData>();
        // Missing custom field data produces an empty list, not null. The sync methods treat an
        // empty list as having no system fields.
        if (timeEntryCustomFieldsData != null) {
            if (timeEntryCustomFieldsData.getTextUdfDataArray() != null) {
                for (int k = 0; k < timeEntryCustomFieldsData.getTextUdfDataArray().size(); k++) {
                    TextUdfData textUdfData = timeEntryCustomFieldsData.getTextUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    // The default text is stored both as the default and as the current value, so
                    // a row without its own value shows it.
                    udfData.setTextDefaultValue(textUdfData.getDefaultTextValue());
                    udfData.setEnabled(textUdfData.isEnabled());
                    udfData.setFieldType(textUdfData.getTypeName());
                    udfData.setFieldTypeUri(textUdfData.getTypeUri());
                    udfData.setFieldUri(textUdfData.getUri());
                    // With no default, the field value stays unset. Display code then falls back
                    // to type defaults or leaves the field out of the summary.
                    if (textUdfData.getDefaultTextValue() != null) {
                        udfData.setFieldValue(textUdfData.getDefaultTextValue());
                    }
                    udfData.setGroupUri(textUdfData.getGroupUri());
                    udfData.setName(textUdfData.getTextUdfName());
                    udfData.setRequired(textUdfData.isRequired());
                    udfData.setVisible(textUdfData.isVisible());
                    // The visibility flag decides membership: an invisible field never reaches the
                    // list, and so it is never merged into rows.
                    if (textUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timeEntryCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int k = 0; k < timeEntryCustomFieldsData.getNumericUdfDataArray().size(); k++) {
                    NumericUdfData numericUdfData = timeEntryCustomFieldsData.getNumericUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    // Decimal places and the default number are copied unchanged; rounding is not
                    // applied here.
                    udfData.setNumDecimalPlaces(numericUdfData.getDecimalPlaces());
                    udfData.setNumericDefaultValue(numericUdfData.getDefaultNumericValue());
                    udfData.setEnabled(numericUdfData.isEnabled());
                    udfData.setFieldType(numericUdfData.getTypeName());
                    udfData.setFieldTypeUri(numericUdfData.getTypeUri());
                    udfData.setFieldUri(numericUdfData.getUri());
                    if (numericUdfData.getDefaultNumericValue() != null) {
                        // Concatenating with an empty string stores the default's own string form
                        // as the field value.
                        udfData.setFieldValue("" + numericUdfData.getDefaultNumericValue());
                    }
                    udfData.setGroupUri(numericUdfData.getGroupUri());
                    udfData.setName(numericUdfData.getNumericUdfName());
                    udfData.setRequired(numericUdfData.isRequired());
                    udfData.setVisible(numericUdfData.isVisible());
                    if (numericUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timeEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int k = 0; k < timeEntryCustomFieldsData.getDropDownUdfDataArray().size(); k++) {
                    DropDownUdfData dropDownUdfData = timeEntryCustomFieldsData.getDropDownUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    // The default option's URI serves both as the default-value URI and as the
                    // selected-option URI, so a new entry starts on the default option.
                    udfData.setDropdownDefaultValue(dropDownUdfData.getDropDownUdfDefaultValueName());
                    udfData.setDropdownDefaultValueUri(dropDownUdfData.getDropDownUdfDefaultUri());
                    udfData.setDropdownOptionUri(dropDownUdfData.getDropDownUdfDefaultUri());
                    udfData.setEnabled(dropDownUdfData.isEnabled());
                    udfData.setFieldType(dropDownUdfData.getTypeName());
                    udfData.setFieldTypeUri(dropDownUdfData.getTypeUri());
                    // The display value is the default option's name, and it is set only when a
                    // default URI exists; a name without a URI is ignored.
                    if (dropDownUdfData.getDropDownUdfDefaultUri() != null) {
                        udfData.setFieldValue(dropDownUdfData.getDropDownUdfDefaultValueName());
                    }
                    udfData.setFieldUri(dropDownUdfData.getUri());
                    udfData.setGroupUri(dropDownUdfData.getGroupUri());
                    udfData.setName(dropDownUdfData.getDropDownUdfName());
                    udfData.setRequired(dropDownUdfData.isRequired());
                    udfData.setVisible(dropDownUdfData.isVisible());
                    if (dropDownUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timeEntryCustomFieldsData.getDateUdfDataArray() != null) {
                for (int k = 0; k < timeEntryCustomFieldsData.getDateUdfDataArray().size(); k++) {
                    DateUdfData dateUdfData = timeEntryCustomFieldsData.getDateUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    // The default date is copied into a DateDefaultValue with a 1-based month, as
                    // provided by the definition.
                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                    dateDefaultValue.setDay(dateUdfData.getDefaultDay());
                    dateDefaultValue.setMonth(dateUdfData.getDefaultMonth());
                    dateDefaultValue.setYear(dateUdfData.getDefaultYear());
                    udfData.setDateDefaultValue(dateDefaultValue);
                    udfData.setEnabled(dateUdfData.isEnabled());
                    udfData.setFieldType(dateUdfData.getTypeName());
                    udfData.setFieldTypeUri(dateUdfData.getTypeUri());
                    udfData.setFieldUri(dateUdfData.getUri());
                    // clear() resets every Calendar field, time of day included, so only the three
                    // fields set below decide the formatted date.
                    Calendar datePicker = Calendar.getInstance();
                    datePicker.clear();
                    // A day of 0 or less means there is no default date. In that case neither the
                    // field value nor the DateValue is set.
                    if (udfData.getDateDefaultValue() != null && udfData.getDateDefaultValue().getDay() > 0) {
                        datePicker.set(Calendar.DATE, udfData.getDateDefaultValue().getDay());
                        // Calendar months start at 0, so the stored 1-based month is shifted down:
                        // a stored 1 becomes Calendar.JANUARY (0), and 12 becomes
                        // Calendar.DECEMBER (11).
                        datePicker.set(Calendar.MONTH, udfData.getDateDefaultValue().getMonth() - 1);
                        datePicker.set(Calendar.YEAR, udfData.getDateDefaultValue().getYear());
                        // The MMM dd, yyyy pattern gives a short month name, a two-digit day and a
                        // four-digit year.
                        udfData.setFieldValue(ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker));
                        // DateValue keeps the same 1-based numbers as the default. Only the
                        // Calendar above uses the 0-based month.
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        dateValue.setDay(udfData.getDateDefaultValue().getDay());
                        dateValue.setMonth(udfData.getDateDefaultValue().getMonth());
                        dateValue.setYear(udfData.getDateDefaultValue().getYear());
                        udfData.setDateValue(dateValue);
                    }
                    udfData.setGroupUri(dateUdfData.getGroupUri());
                    udfData.setName(dateUdfData.getDateUdfName());
                    udfData.setRequired(dateUdfData.isRequired());
                    udfData.setVisible(dateUdfData.isVisible());
                    if (dateUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
        }
        // CustomFieldComparator sets the final order across all types. Collections.sort is stable,
        // so fields the comparator treats as equal keep the append order: text, numeric,
        // drop-down, date.
        Collections.sort(systemUDFArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return systemUDFArray;
    }

    /**
     * Same mapping as the time-entry builder, but the source is the home summary's
     * TimeOffCustomFieldsData; syncSystemUDFNTimeoffUDFData merges the result into time-off
     * entries. Date fields get their field URI after the default-date handling, which has no
     * effect on the result because that handling does not read the URI.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeoffUDFDataArray() {
        TimeOffCustomFieldsData timeOffCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD()
                .getTimeOffCustomFieldsData();
        ArrayList<CustomFieldsTimesheetData> systemUDFArray = new ArrayList<CustomFieldsTimesheetData>();
        if (timeOffCustomFieldsData != null) {
            if (timeOffCustomFieldsData.getTextUdfDataArray() != null) {
                for (int k = 0; k < timeOffCustomFieldsData.getTextUdfDataArray().size(); k++) {
                    TextUdfData textUdfData = timeOffCustomFieldsData.getTextUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    udfData.setTextDefaultValue(textUdfData.getDefaultTextValue());
                    udfData.setEnabled(textUdfData.isEnabled());
                    udfData.setFieldType(textUdfData.getTypeName());
                    // As with time entries, the default text becomes the current value only when
                    // it is present.
                    if (textUdfData.getDefaultTextValue() != null) {
                        udfData.setFieldValue(textUdfData.getDefaultTextValue());
                    }
                    udfData.setFieldTypeUri(textUdfData.getTypeUri());
                    udfData.setFieldUri(textUdfData.getUri());
                    udfData.setGroupUri(textUdfData.getGroupUri());
                    udfData.setName(textUdfData.getTextUdfName());
                    udfData.setRequired(textUdfData.isRequired());
                    udfData.setVisible(textUdfData.isVisible());
                    if (textUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int k = 0; k < timeOffCustomFieldsData.getNumericUdfDataArray().size(); k++) {
                    NumericUdfData numericUdfData = timeOffCustomFieldsData.getNumericUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    udfData.setNumDecimalPlaces(numericUdfData.getDecimalPlaces());
                    udfData.setNumericDefaultValue(numericUdfData.getDefaultNumericValue());
                    udfData.setEnabled(numericUdfData.isEnabled());
                    udfData.setFieldType(numericUdfData.getTypeName());
                    udfData.setFieldTypeUri(numericUdfData.getTypeUri());
                    udfData.setFieldUri(numericUdfData.getUri());
                    // The numeric default is stored in its string form only when it exists, so an
                    // empty numeric field keeps a null value.
                    if (numericUdfData.getDefaultNumericValue() != null) {
                        udfData.setFieldValue("" + numericUdfData.getDefaultNumericValue());
                    }
                    udfData.setGroupUri(numericUdfData.getGroupUri());
                    udfData.setName(numericUdfData.getNumericUdfName());
                    udfData.setRequired(numericUdfData.isRequired());
                    udfData.setVisible(numericUdfData.isVisible());
                    if (numericUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int k = 0; k < timeOffCustomFieldsData.getDropDownUdfDataArray().size(); k++) {
                    DropDownUdfData dropDownUdfData = timeOffCustomFieldsData.getDropDownUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    udfData.setDropdownDefaultValue(dropDownUdfData.getDropDownUdfDefaultValueName());
                    udfData.setDropdownDefaultValueUri(dropDownUdfData.getDropDownUdfDefaultUri());
                    // Both the default-value URI and the selected-option URI take the default
                    // option's URI, so a time-off entry without its own choice starts on it.
                    udfData.setDropdownOptionUri(dropDownUdfData.getDropDownUdfDefaultUri());
                    udfData.setEnabled(dropDownUdfData.isEnabled());
                    udfData.setFieldType(dropDownUdfData.getTypeName());
                    udfData.setFieldTypeUri(dropDownUdfData.getTypeUri());
                    udfData.setFieldUri(dropDownUdfData.getUri());
                    if (dropDownUdfData.getDropDownUdfDefaultUri() != null) {
                        udfData.setFieldValue(dropDownUdfData.getDropDownUdfDefaultValueName());
                    }
                    udfData.setGroupUri(dropDownUdfData.getGroupUri());
                    udfData.setName(dropDownUdfData.getDropDownUdfName());
                    udfData.setRequired(dropDownUdfData.isRequired());
                    udfData.setVisible(dropDownUdfData.isVisible());
                    if (dropDownUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getDateUdfDataArray() != null) {
                for (int k = 0; k < timeOffCustomFieldsData.getDateUdfDataArray().size(); k++) {
                    DateUdfData dateUdfData = timeOffCustomFieldsData.getDateUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                    dateDefaultValue.setDay(dateUdfData.getDefaultDay());
                    dateDefaultValue.setMonth(dateUdfData.getDefaultMonth());
                    dateDefaultValue.setYear(dateUdfData.getDefaultYear());
                    udfData.setDateDefaultValue(dateDefaultValue);
                    udfData.setEnabled(dateUdfData.isEnabled());
                    udfData.setFieldType(dateUdfData.getTypeName());
                    udfData.setFieldTypeUri(dateUdfData.getTypeUri());
                    Calendar datePicker = Calendar.getInstance();
                    datePicker.clear();
                    // The default date is used only when its day is positive. Months are shifted
                    // to Calendar's 0-based range before formatting, while DateValue keeps the
                    // 1-based month.
                    if (udfData.getDateDefaultValue() != null && udfData.getDateDefaultValue().getDay() > 0) {
                        datePicker.set(Calendar.DATE, udfData.getDateDefaultValue().getDay());
                        datePicker.set(Calendar.MONTH, udfData.getDateDefaultValue().getMonth() - 1);
                        datePicker.set(Calendar.YEAR, udfData.getDateDefaultValue().getYear());
                        udfData.setFieldValue(ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker));
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        dateValue.setDay(udfData.getDateDefaultValue().getDay());
                        dateValue.setMonth(udfData.getDateDefaultValue().getMonth());
                        dateValue.setYear(udfData.getDateDefaultValue().getYear());
                        udfData.setDateValue(dateValue);
                    }
                    udfData.setFieldUri(dateUdfData.getUri());
                    udfData.setGroupUri(dateUdfData.getGroupUri());
                    udfData.setName(dateUdfData.getDateUdfName());
                    udfData.setRequired(dateUdfData.isRequired());
                    udfData.setVisible(dateUdfData.isVisible());
                    if (dateUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
        }
        // Sorted with the same comparator as the other builders, so system time-off fields appear
        // in the same relative order as the other field groups.
        Collections.sort(systemUDFArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return systemUDFArray;
    }

    /**
     * Row-level variant. It reads getTimeSheetRowCustomFieldsData, which has the same
     * TimeSheetEntryCustomFieldsData type as the time-entry source, and maps it the same way. The
     * result is what syncSystemUDFNTimesheetRowUDFData merges into each project row's row-level
     * fields, and those fields feed the row's summary text and comments icon.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimesheetRowDFDataArray() {
        TimeSheetEntryCustomFieldsData timesheetRowCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD()
                .getTimeSheetRowCustomFieldsData();
        ArrayList<CustomFieldsTimesheetData> systemUDFArray = new ArrayList<CustomFieldsTimesheetData>();
        if (timesheetRowCustomFieldsData != null) {
            if (timesheetRowCustomFieldsData.getTextUdfDataArray() != null) {
                for (int k = 0; k < timesheetRowCustomFieldsData.getTextUdfDataArray().size(); k++) {
                    TextUdfData textUdfData = timesheetRowCustomFieldsData.getTextUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    udfData.setTextDefaultValue(textUdfData.getDefaultTextValue());
                    udfData.setEnabled(textUdfData.isEnabled());
                    udfData.setFieldType(textUdfData.getTypeName());
                    udfData.setFieldTypeUri(textUdfData.getTypeUri());
                    udfData.setFieldUri(textUdfData.getUri());
                    if (textUdfData.getDefaultTextValue() != null) {
                        udfData.setFieldValue(textUdfData.getDefaultTextValue());
                    }
                    udfData.setGroupUri(textUdfData.getGroupUri());
                    udfData.setName(textUdfData.getTextUdfName());
                    udfData.setRequired(textUdfData.isRequired());
                    udfData.setVisible(textUdfData.isVisible());
                    // Only visible row-level fields are kept, so a hidden field never appears in a
                    // project row's summary through the merge.
                    if (textUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timesheetRowCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int k = 0; k < timesheetRowCustomFieldsData.getNumericUdfDataArray().size(); k++) {
                    NumericUdfData numericUdfData = timesheetRowCustomFieldsData.getNumericUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    udfData.setNumDecimalPlaces(numericUdfData.getDecimalPlaces());
                    udfData.setNumericDefaultValue(numericUdfData.getDefaultNumericValue());
                    udfData.setEnabled(numericUdfData.isEnabled());
                    udfData.setFieldType(numericUdfData.getTypeName());
                    udfData.setFieldTypeUri(numericUdfData.getTypeUri());
                    udfData.setFieldUri(numericUdfData.getUri());
                    if (numericUdfData.getDefaultNumericValue() != null) {
                        udfData.setFieldValue("" + numericUdfData.getDefaultNumericValue());
                    }
                    udfData.setGroupUri(numericUdfData.getGroupUri());
                    udfData.setName(numericUdfData.getNumericUdfName());
                    udfData.setRequired(numericUdfData.isRequired());
                    udfData.setVisible(numericUdfData.isVisible());
                    if (numericUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timesheetRowCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int k = 0; k < timesheetRowCustomFieldsData.getDropDownUdfDataArray().size(); k++) {
                    DropDownUdfData dropDownUdfData = timesheetRowCustomFieldsData.getDropDownUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    udfData.setDropdownDefaultValue(dropDownUdfData.getDropDownUdfDefaultValueName());
                    udfData.setDropdownDefaultValueUri(dropDownUdfData.getDropDownUdfDefaultUri());
                    // As in the other builders, the default URI also becomes the selected-option
                    // URI for drop-down fields.
                    udfData.setDropdownOptionUri(dropDownUdfData.getDropDownUdfDefaultUri());
                    udfData.setEnabled(dropDownUdfData.isEnabled());
                    udfData.setFieldType(dropDownUdfData.getTypeName());
                    udfData.setFieldTypeUri(dropDownUdfData.getTypeUri());
                    if (dropDownUdfData.getDropDownUdfDefaultUri() != null) {
                        udfData.setFieldValue(dropDownUdfData.getDropDownUdfDefaultValueName());
                    }
                    udfData.setFieldUri(dropDownUdfData.getUri());
                    udfData.setGroupUri(dropDownUdfData.getGroupUri());
                    udfData.setName(dropDownUdfData.getDropDownUdfName());
                    udfData.setRequired(dropDownUdfData.isRequired());
                    udfData.setVisible(dropDownUdfData.isVisible());
                    if (dropDownUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
            if (timesheetRowCustomFieldsData.getDateUdfDataArray() != null) {
                for (int k = 0; k < timesheetRowCustomFieldsData.getDateUdfDataArray().size(); k++) {
                    DateUdfData dateUdfData = timesheetRowCustomFieldsData.getDateUdfDataArray().get(k);
                    CustomFieldsTimesheetData udfData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                    dateDefaultValue.setDay(dateUdfData.getDefaultDay());
                    dateDefaultValue.setMonth(dateUdfData.getDefaultMonth());
                    dateDefaultValue.setYear(dateUdfData.getDefaultYear());
                    udfData.setDateDefaultValue(dateDefaultValue);
                    udfData.setEnabled(dateUdfData.isEnabled());
                    udfData.setFieldType(dateUdfData.getTypeName());
                    udfData.setFieldTypeUri(dateUdfData.getTypeUri());
                    udfData.setFieldUri(dateUdfData.getUri());
                    Calendar datePicker = Calendar.getInstance();
                    datePicker.clear();
                    // A positive default day gives both a formatted field value and a DateValue.
                    // Any other day leaves both unset, and the summary code then shows nothing for
                    // that field.
                    if (udfData.getDateDefaultValue() != null && udfData.getDateDefaultValue().getDay() > 0) {
                        datePicker.set(Calendar.DATE, udfData.getDateDefaultValue().getDay());
                        datePicker.set(Calendar.MONTH, udfData.getDateDefaultValue().getMonth() - 1);
                        datePicker.set(Calendar.YEAR, udfData.getDateDefaultValue().getYear());
                        udfData.setFieldValue(ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker));
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        dateValue.setDay(udfData.getDateDefaultValue().getDay());
                        dateValue.setMonth(udfData.getDateDefaultValue().getMonth());
                        dateValue.setYear(udfData.getDateDefaultValue().getYear());
                        udfData.setDateValue(dateValue);
                    }
                    udfData.setGroupUri(dateUdfData.getGroupUri());
                    udfData.setName(dateUdfData.getDateUdfName());
                    udfData.setRequired(dateUdfData.isRequired());
                    udfData.setVisible(dateUdfData.isVisible());
                    if (dateUdfData.isVisible()) {
                        systemUDFArray.add(udfData);
                    }
                }
            }
        }
        // The stable sort keeps type order among fields that compare equal.
        Collections.sort(systemUDFArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return systemUDFArray;
    }

    /**
     * Switches the screen to one weekday: stores it in weekDayData, shows its hour total and date
     * label, then rebuilds the row list. weekDayData must be stored first because the map builder,
     * the availability checks and every watcher and listener created for a row read it. An
     * out-of-range index or a missing view ends the method in the catch block, and the previous
     * rows stay on screen.
     */
    public void displaySelectedDayView(int selectedWeekDayIndex) {
        try {
            this.weekDayData = timesheetData.getWeekdayDataArray().get(selectedWeekDayIndex);

            // Looked up through the activity, so this fragment's view must already be attached to
            // the activity's view hierarchy; otherwise the lookup returns null and setText throws.
            TextView totalWeekdayHoursText = (TextView) getActivity().findViewById(
                    ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourstext);
            TextView totalWeekdayHoursValue = (TextView) getActivity().findViewById(
                    ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhours);

            // The day total is the weekday's duration in decimal hours, passed through
            // AppUtils.formatFixedDecimals with 2 decimals.
            totalWeekdayHoursValue.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekDayData.getWeekdayHours().getDurationDecimal())));

            // The label is the weekday's date info, a space, then the localized total-hours text.
            totalWeekdayHoursText.setText(weekDayData.getDateInfoForTotalHours() + " " + AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_totalhourstext));

            // Mapping and rendering are chained here because the map builder assigns the list and
            // project positions that rendering then writes into view tags.
            createTimesheetProjectList(getTimesheetProjectTimeoffMapData());
        } catch (Exception e) {

            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Rebuilds the whole day list from scratch. View references kept from an earlier call point at
     * detached views afterwards. Each map must carry exactly one of the keys TimeOff,
     * TimesheetProjectData, Separator, SuggestionsRowHeader or SuggestionsRow. rowDataView is
     * reset before a project row picks its layout, so the key alone decides which view is
     * inflated and added.
     */
    public void createTimesheetProjectList(ArrayList<Map<String, Object>> timesheetProjectListData) {
        // Clearing first makes child indexes restart at 0, so they match the listPosition values
        // the map builder just assigned.
        projectTaskLayout.removeAllViews();
        Map<String, Object> rowMapData;
        View rowDataView = null;
        TimesheetProjectData timesheetProjectData = null;

        // Holds at most one project row marked for conversion from a suggestion. A later marked
        // row overwrites an earlier one under the same key.
        Map<String, Object> timesheetSuggestionProjectData = new HashMap<String, Object>();

        for (int indx = 0; indx < timesheetProjectListData.size(); indx++) {
            rowMapData = timesheetProjectListData.get(indx);
            Set<Map.Entry<String, Object>> entrySet = rowMapData.entrySet();
            // With one key per map, this inner loop runs once for each map.
            for (Map.Entry<String, Object> objectEntry : entrySet) {
                String key = objectEntry.getKey();
                // Time-off rows use one layout regardless of access flags.
                if (key.equals("TimeOff")) {
                    // With a null parent, the root's layout attributes are not applied, and
                    // addView later gives the row default LinearLayout parameters.
                    rowDataView = ((LayoutInflater) getActivity().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timeoff_customview, null);
                    displayWeekdayTimeoffData(indx, rowDataView, rowMapData);
                } else if (key.equals("TimesheetProjectData")) {
                    timesheetProjectData = (TimesheetProjectData) rowMapData.get("TimesheetProjectData");
                    rowDataView = null;

                    // With project access, a task URI selects the task layout (the billing variant
                    // if billing or activity access is granted). Without a task, a null project
                    // URI, billing access or a non-empty project URI selects the
                    // project-without-task layout, and only an empty project URI without billing
                    // access selects the activity/billing layout. Without project access, activity
                    // access selects the activity/billing layout, and anything else falls through
                    // to the no-project layout below.
                    if (timesheetData.isHasProjectAccess()) {
                        if (timesheetProjectData.getTaskURI() != null && timesheetProjectData.getTaskURI().isEmpty() != true) {

                            if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess()) {
                                rowDataView = ((LayoutInflater) getActivity().getSystemService(
                                        Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_billing_customview,
                                        null);
                            } else {
                                rowDataView = ((LayoutInflater) getActivity().getSystemService(
                                        Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_customview, null);
                            }
                        } else if (timesheetProjectData.getProjectURI() == null) {
                            rowDataView = ((LayoutInflater) getActivity().getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, null);
                        } else if (timesheetData.isHasBillingAccess() || (timesheetProjectData.getProjectURI() != null && timesheetProjectData.getProjectURI().isEmpty() != true)) {
                            rowDataView = ((LayoutInflater) getActivity().getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, null);
                        } else {
                            rowDataView = ((LayoutInflater) getActivity().getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, null);
                        }
                    } else if (timesheetData.isHasActivityAccess()) {
                        rowDataView = ((LayoutInflater) getActivity().getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, null);
                    }

                    // Reached when neither project access nor activity access is granted.
                    if (rowDataView == null) {
                        rowDataView = ((LayoutInflater) getActivity().getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.noprojecttaskactivity_customview, null);
                    }

                    // displayWeekdayProjectTaskData repeats these conditions to choose which view
                    // ids to look up. The two must change together, or findViewById returns null
                    // for the inflated layout.
                    displayWeekdayProjectTaskData(rowDataView, rowMapData);

                   // Only rows that already have a row URI and carry the convert flag are
                   // collected; that flag is cleared after the loop.
                   if (timesheetProjectData.getRowUri() != null) {
                        if (timesheetProjectData.isConvertSuggestionRowToActive()){
                            timesheetSuggestionProjectData.put("TimesheetProjectData", rowMapData.get("TimesheetProjectData"));
                        }
                   }

                } else if (key.equals("Separator")) {
                    rowDataView = ((LayoutInflater) getActivity().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.separatorview, null);
                    // Separator rows hide both their margin-left line and their spacer view.
                    View moveDownView = rowDataView.findViewById(ViewIds.separatorview_viewwithmarginleft);
                    View spaceView = rowDataView.findViewById(ViewIds.separatorview_space);
                    moveDownView.setVisibility(View.GONE);
                    spaceView.setVisibility(View.GONE);
                } else if (key.equals("SuggestionsRowHeader")) {
                    rowDataView = ((LayoutInflater) getActivity().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.suggestions_header, null);
                    TextView suggestionsheader = (TextView) rowDataView.findViewById(ViewIds.suggestions_header_headertext);
                    suggestionsheader.setText(AppUtils.getStringSafe(getActivity(), StringResources.suggestionsrow_header));
                } else if (key.equals("SuggestionsRow")) {
                    rowDataView = ((LayoutInflater) getActivity().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_suggestionrowsview, null);

                    // The add-time control of a suggestion row is hidden before the row is filled.
                    View addTimeEntryLayout = rowDataView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_addtimepunchbuttonlayout);
                    addTimeEntryLayout.setVisibility(View.GONE);
                    displayWeekdayProjectSuggestionsData(rowDataView, rowMapData);
                }

            }
            // addView needs a view that has no parent. Every recognized key inflates a new one, so
            // each map adds exactly one child.
            projectTaskLayout.addView(rowDataView);
        }

        // After all rows exist, the last marked row's flag is cleared and its view is fetched by
        // listPosition. That position equals the child index because each map added exactly one
        // child.
        TimesheetProjectData timesheetProjectDataToBeRemoved = (TimesheetProjectData) timesheetSuggestionProjectData
                .get("TimesheetProjectData");
        if (timesheetProjectDataToBeRemoved != null) {
            timesheetProjectDataToBeRemoved.setConvertSuggestionRowToActive(false);
            View sugestionTimesheetRowView = projectTaskLayout.getChildAt(timesheetProjectDataToBeRemoved.getListPosition());
            // A Handler created this way is tied to the calling thread's Looper, so the runnable
            // runs on a later turn of the message loop, after this rebuild returns. new Handler()
            // needs a thread that has a Looper, as the main thread does.
            new Handler().post(new TimeoffRequestRunnable(0, this, sugestionTimesheetRowView));
        }
    }

    /**
     * Fills one project row inflated by createTimesheetProjectList. It merges system custom fields
     * into the row, decides from task or project dates whether time can be booked on this weekday,
     * then fills names, a summary of billing, activity and custom values, the hours field and the
     * comments icon, using the view ids of the layout the row was inflated from. Custom values
     * show the field's value, or its type default when the value is null.
     */
    public void displayWeekdayProjectTaskData(View projectTaskItemView, Map<String, Object> timesheetProjectDataMap) {

        TimesheetProjectData timesheetProjectData = ((TimesheetProjectData) (timesheetProjectDataMap
                .get("TimesheetProjectData")));

        // The row's tag is its listPosition as text, which is also its child index in
        // projectTaskLayout.
        projectTaskItemView.setTag("" + timesheetProjectData.getListPosition());
        projectTaskPosition = Integer.valueOf(timesheetProjectData.getProjectPosition());
        // The syncs run first because the summary and the comments icon below read the merged
        // arrays. A row with no custom fields gets copies of the system definitions here.
        syncSystemUDFNTimeEntryUDFData(timesheetProjectData);
        syncSystemUDFNTimesheetRowUDFData(timesheetProjectData);
        boolean isProjectAvailable = true;
        // Task dates take priority when either of them is set. Only when both task dates are -1 do
        // the project dates decide, and -1 always means the range has no bound on that side.
        if ((timesheetProjectData.getTaskEndDateMillis() == -1)
                && (timesheetProjectData.getTaskStartDateMillis() == -1)) {

            if ((timesheetProjectData.getProjectEndDateMillis() == -1)
                    && (timesheetProjectData.getProjectStartDateMillis() == -1)) {
                isProjectAvailable = true;
                projectTaskItemView.setBackgroundDrawable(null);
            } else {
                // The weekday is inside the range when start is -1 or not after the weekday
                // millis, and end is -1 or not before them. For example, start -1 with an end
                // earlier than the weekday millis makes the row unavailable, so it gets the grey
                // no-entry background.
                if ((timesheetProjectData.getProjectStartDateMillis() == -1 || timesheetProjectData
                        .getProjectStartDateMillis() <= weekDayData.getWeekDayMillis())
                        && (timesheetProjectData.getProjectEndDateMillis() == -1 || timesheetProjectData
                        .getProjectEndDateMillis() >= weekDayData.getWeekDayMillis())) {
                    isProjectAvailable = true;
                    projectTaskItemView.setBackgroundDrawable(null);
                } else {
                    isProjectAvailable = false;
                    // An unavailable row gets the no-entry background; further down it gets no
                    // click listener and a disabled hours field.
                    projectTaskItemView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
                            Drawables.notimeentrypossiblebackground));
                }
            }

        } else {
            // Same inclusive check on task dates. With a start date set and end -1, every weekday
            // from the start onward is available.
            if ((timesheetProjectData.getTaskStartDateMillis() == -1 || timesheetProjectData
                    .getTaskStartDateMillis() <= weekDayData.getWeekDayMillis())
                    && (timesheetProjectData.getTaskEndDateMillis() == -1 || timesheetProjectData
                    .getTaskEndDateMillis() >= weekDayData.getWeekDayMillis())) {
                isProjectAvailable = true;
                projectTaskItemView.setBackgroundDrawable(null);
            } else {
                isProjectAvailable = false;
                projectTaskItemView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),
                        Drawables.notimeentrypossiblebackground));
            }
        }

        // This branch uses the ids of noprojecttaskactivity_customview, the layout inflated when
        // neither project nor activity access is granted.
        if (!timesheetData.isHasProjectAccess() && !timesheetData.isHasActivityAccess()) {
            // iCount stays 1 while nothing is added to the summary. A billing entry or a non-empty
            // custom value sets it to 2, which hides noProjUdfLayout further down.
            int iCount = 1;
            RelativeLayout noProjUdfLayout = projectTaskItemView
                    .findViewById(ViewIds.noprojecttask_customview_listitemrow_projectlayout);
            // Each finalName entry is a map with a dataName text and, for rows that are not
            // billable, a dataIndicator of nonBillable. The list goes to NameSummaryLayoutListener
            // on the summary text view.
            ArrayList<HashMap> finalName = new ArrayList<HashMap>();
            TextView projectNameview = (TextView) projectTaskItemView
                    .findViewById(ViewIds.noprojecttask_customview_listitemrow_projectname);
            projectNameview.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_noneselected));

            ImageView dayCommentsImageView = (ImageView) projectTaskItemView
                    .findViewById(ViewIds.noprojecttask_customview_listitemrow_commentsicon);

            TextView billingactivityudfName = (TextView) projectTaskItemView
                    .findViewById(ViewIds.noprojecttask_customview_listitemrow_activitybillingudfname);

            final TextView nameSummary1 = billingactivityudfName;
            OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
            nameSummary1.addOnLayoutChangeListener(listner);

            LinearLayout projectWithoutTaskLayout = (LinearLayout) projectTaskItemView
                    .findViewById(ViewIds.noprojecttask_customview_listitemrow_projectwithouttasklayout);

            projectWithoutTaskLayout.setTag("" + timesheetProjectData.getProjectPosition());
            final EditTextWithBackIntercept weekdayProjecthoursedittext = (EditTextWithBackIntercept) projectTaskItemView
                    .findViewById(ViewIds.time_distribution_hours);

            // Only rows whose dates allow booking open the comments view on click.
            if (isProjectAvailable) {
                projectWithoutTaskLayout.setOnClickListener(new ProjectCommentsClickListener(this, weekDayData, timesheetProjectData));
            }
            // With billing access, exactly one billing entry is added: billable when the row has a
            // billing URI, otherwise not billable with the nonBillable indicator.
            if (timesheetData.isHasBillingAccess()) {
                iCount = 2;
                if (timesheetProjectData.getBillingUri() != null
                        && timesheetProjectData.getBillingUri().isEmpty() != true) {

                    HashMap<String, String> billingMap = new HashMap<String, String>();

                    billingMap.put("dataName",
                            AppUtils.getStringSafe(getActivity(), StringResources.billable_text));
                    finalName.add(billingMap);
                } else {
                    HashMap<String, String> billingMap = new HashMap<String, String>();
                    billingMap.put("dataName",
                            AppUtils.getStringSafe(getActivity(), StringResources.notbillable_text));
                    billingMap.put("dataIndicator", "nonBillable");
                    finalName.add(billingMap);
                }
            }
            if (timesheetData.isHasActivityAccess()) {
                noProjUdfLayout.setVisibility(View.GONE);
                if (timesheetProjectData.getActivityUri() != null
                        && timesheetProjectData.getActivityUri().isEmpty() != true) {
                    HashMap<String, String> activityMap = new HashMap<String, String>();
                    activityMap.put("dataName", timesheetProjectData.getActivityName());
                    finalName.add(activityMap);
                    iCount = 2;
                }
            }
            // Row-level custom fields feed the summary; fields with a null or empty name are
            // skipped.
            ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                    .getRowLevelCustomFieldsTimesheetData();
            if (customFieldsTimesheetDataArray != null) {

                for (int h = 0; h < customFieldsTimesheetDataArray.size(); h++) {
                    if (customFieldsTimesheetDataArray.get(h).getName() != null
                            && customFieldsTimesheetDataArray.get(h).getName().isEmpty() != true) {
                        HashMap<String, String> udfMap = new HashMap<String, String>();
                        // A set field value takes priority. Only when it is null does the type URI
                        // pick a default to show, and getFieldTypeUri() must then be non-null.
                        String dataName = customFieldsTimesheetDataArray.get(h).getFieldValue();
                        if (dataName == null) {
                            if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                    .equals("urn:ixnerex:custom-field-type:date")) {
                                if (customFieldsTimesheetDataArray.get(h).getDateDefaultValue() != null
                                        && customFieldsTimesheetDataArray.get(h).getDateDefaultValue()
                                        .getDay() != 0) {
                                    // This Calendar is not cleared, so the current time of day
                                    // stays in it, but the MMM dd, yyyy pattern ignores it. The
                                    // month is shifted from 1-based to Calendar's 0-based range.
                                    Calendar datePicker = Calendar.getInstance();
                                    datePicker.set(Calendar.DATE, customFieldsTimesheetDataArray
                                            .get(h).getDateDefaultValue().getDay());
                                    datePicker.set(Calendar.MONTH, customFieldsTimesheetDataArray
                                            .get(h).getDateDefaultValue().getMonth() - 1);
                                    datePicker.set(Calendar.YEAR, customFieldsTimesheetDataArray
                                            .get(h).getDateDefaultValue().getYear());

                                    dataName = ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker);
                                }
                            } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                    .equals("urn:ixnerex:custom-field-type:drop-down")) {
                                if (customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue() != null) {
                                    dataName = customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue();
                                }
                            } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                    .equals("urn:ixnerex:custom-field-type:numeric")) {
                                if (customFieldsTimesheetDataArray.get(h).getNumericDefaultValue() != null) {
                                    // The numeric default is appended in its own string form.
                                    StringBuilder sb = new StringBuilder("");
                                    sb.append(customFieldsTimesheetDataArray.get(h).getNumericDefaultValue());
                                    dataName = sb.toString();
                                }
                            } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                    .equals("urn:ixnerex:custom-field-type:text")) {
                                if (customFieldsTimesheetDataArray.get(h).getTextDefaultValue() != null) {
                                    dataName = customFieldsTimesheetDataArray.get(h).getTextDefaultValue();
                                }
                            }
                        }
                        // Null or empty results add nothing, so an unset optional field leaves no
                        // empty slot in the summary.
                        if (dataName != null && dataName.isEmpty() != true) {
                            iCount = 2;
                            udfMap.put("dataName", dataName);
                            finalName.add(udfMap);
                        }
                    }
                }
            }

            // Example: with billing access off and no custom values, iCount stays 1 and
            // noProjUdfLayout shows. With billing access on, one entry is always added, iCount
            // becomes 2 and the layout is hidden.
            if (iCount == 1) {
                noProjUdfLayout.setVisibility(View.VISIBLE);
            } else {
                noProjUdfLayout.setVisibility(View.GONE);
            }
            // Tag and custom id carry projectPosition, the row's index in weekDayData's project
            // list. This differs from the listPosition used for the row view's tag.
            weekdayProjecthoursedittext.setTag("" + timesheetProjectData.getProjectPosition());
            weekdayProjecthoursedittext.setCustomId("" + timesheetProjectData.getProjectPosition());
            // The stored day hours are shown before any watcher is attached, so this setText never
            // reaches TimesheetTextWatcher.
            weekdayProjecthoursedittext.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                    timesheetProjectData.getDayHours().getDurationDecimal())));
            displayTimeEntryCommentsUDFIcon(timesheetProjectData, dayCommentsImageView);

            // Each rebuild inflates new fields, so watchers never pile up on one EditText across
            // rebuilds.
            if (isViewMode) {
                weekdayProjecthoursedittext.setEnabled(false);
            } else {
                if (isProjectAvailable) {
                    weekdayProjecthoursedittext.setEnabled(true);
                    weekdayProjecthoursedittext.addTextChangedListener(new TimesheetTextWatcher(timesheetData,
                            weekDayData, weekdayProjecthoursedittext, totalWeekdayHours, this));
                } else {
                    weekdayProjecthoursedittext.setEnabled(false);
                }

            }

            // Mode 2 for the row body and mode 3 for the hours field are used the same way by
            // every project layout.
            projectWithoutTaskLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 2));
            weekdayProjecthoursedittext.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 3));
        } else {
            // With project access, the view ids depend on whether the row has a task and, for task
            // rows, on billing or activity access, matching the layout choice in
            // createTimesheetProjectList.
            if (timesheetData.isHasProjectAccess()) {
                String getprojectName = "";
                if (timesheetProjectData.getTaskURI() != null && timesheetProjectData.getTaskURI().isEmpty() != true) {
                    if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess()) {
                        ArrayList<HashMap> finalName = new ArrayList<HashMap>();

                        TextView taskNameview = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projecttask_billing_customview_listitemrow_taskname);

                        TextView projectNameview = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projecttask_billing_customview_listitemrow_projectname);

                        ImageView dayCommentsImageView = (ImageView) projectTaskItemView
                                .findViewById(ViewIds.projecttask_billing_customview_listitemrow_commentsicon);

                        TextView billingactivityudfName = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projecttask_billing_customview_listitemrow_activitybillingudfname);

                        final TextView nameSummary1 = billingactivityudfName;
                        OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
                        nameSummary1.addOnLayoutChangeListener(listner);

                        // This local shadows the projectTaskLayout field. It is the row's own
                        // inner layout, and the day container field is not touched.
                        LinearLayout projectTaskLayout = (LinearLayout) projectTaskItemView
                                .findViewById(ViewIds.projecttask_billing_customview_listitemrow_projecttaskbillinglayout);

                        final EditTextWithBackIntercept weekdayProjecthoursedittext = (EditTextWithBackIntercept) projectTaskItemView
                                .findViewById(ViewIds.time_distribution_hours);
                        projectTaskLayout.setTag("" + timesheetProjectData.getProjectPosition());

                        projectTaskLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 2));
                        weekdayProjecthoursedittext.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 3));
                        getprojectName = "";

                        // The project label is the projectclient_intext string, the project name,
                        // then projectclient_fortext and the client name when a client URI exists:
                        // project Alpha with client Beta gives intext Alpha fortext Beta. Without
                        // a project URI the label stays empty and its view is hidden.
                        if (timesheetProjectData.getProjectURI() != null
                                && timesheetProjectData.getProjectURI().isEmpty() != true) {
                            getprojectName = AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext) + " "
                                    + timesheetProjectData.getProjectName();
                            if (timesheetProjectData.getClientUri() != null
                                    && timesheetProjectData.getClientUri().isEmpty() != true) {
                                getprojectName += " " + AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext) + " "
                                        + timesheetProjectData.getClientName();
                            }

                        }
                        if (getprojectName.isEmpty() != true) {
                            projectNameview.setText(getprojectName);
                        } else {
                            projectNameview.setVisibility(View.GONE);
                        }

                        // A click opens ProjectCommentsClickListener for this weekday and row, but
                        // only when booking is possible on this weekday.
                        if (isProjectAvailable) {
                            projectTaskLayout.setOnClickListener(new ProjectCommentsClickListener(this, weekDayData, timesheetProjectData));
                        }

                        // Inside the task branch the task URI is already non-empty, so the task
                        // name is always shown here.
                        if (timesheetProjectData.getTaskURI() != null
                                && timesheetProjectData.getTaskURI().isEmpty() != true) {
                            taskNameview.setText(timesheetProjectData.getTaskName());
                        } else {
                            taskNameview.setVisibility(View.GONE);
                        }

                        // Billing is added first, then activity, then custom values, so the
                        // summary keeps that order.
                        if (timesheetData.isHasBillingAccess()) {
                            if (timesheetProjectData.getBillingUri() != null
                                    && timesheetProjectData.getBillingUri().isEmpty() != true) {

                                HashMap<String, String> billingMap = new HashMap<String, String>();

                                billingMap.put("dataName",
                                        AppUtils.getStringSafe(getActivity(), StringResources.billable_text));
                                finalName.add(billingMap);
                            } else {
                                HashMap<String, String> billingMap = new HashMap<String, String>();
                                billingMap.put("dataName",
                                        AppUtils.getStringSafe(getActivity(), StringResources.notbillable_text));
                                billingMap.put("dataIndicator", "nonBillable");
                                finalName.add(billingMap);
                            }
                        }
                        // The activity entry is added only when the row has an activity URI;
                        // otherwise there is no placeholder.
                        if (timesheetData.isHasActivityAccess()) {
                            if (timesheetProjectData.getActivityUri() != null
                                    && timesheetProjectData.getActivityUri().isEmpty() != true) {
                                HashMap<String, String> activityMap = new HashMap<String, String>();
                                activityMap.put("dataName", timesheetProjectData.getActivityName());
                                finalName.add(activityMap);

                            }
                        }
                        // Custom values are resolved the same way as for the no-project layout:
                        // the field value first, then the type default.
                        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                                .getRowLevelCustomFieldsTimesheetData();
                        if (customFieldsTimesheetDataArray != null) {

                            for (int h = 0; h < customFieldsTimesheetDataArray.size(); h++) {
                                if (customFieldsTimesheetDataArray.get(h).getName() != null
                                        && customFieldsTimesheetDataArray.get(h).getName().isEmpty() != true) {
                                    HashMap<String, String> udfMap = new HashMap<String, String>();
                                    String dataName = customFieldsTimesheetDataArray.get(h).getFieldValue();
                                    if (dataName == null) {
                                        if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:date")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDateDefaultValue() != null
                                                    && customFieldsTimesheetDataArray.get(h).getDateDefaultValue()
                                                    .getDay() != 0) {
                                                Calendar datePicker = Calendar.getInstance();
                                                datePicker.set(Calendar.DATE, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getDay());
                                                datePicker.set(Calendar.MONTH, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getMonth() - 1);
                                                datePicker.set(Calendar.YEAR, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getYear());

                                                dataName = ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker);
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:drop-down")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:numeric")) {
                                            if (customFieldsTimesheetDataArray.get(h).getNumericDefaultValue() != null) {
                                                StringBuilder sb = new StringBuilder("");
                                                sb.append(customFieldsTimesheetDataArray.get(h).getNumericDefaultValue());
                                                dataName = sb.toString();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:text")) {
                                            if (customFieldsTimesheetDataArray.get(h).getTextDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getTextDefaultValue();
                                            }
                                        }
                                    }
                                    if (dataName != null && dataName.isEmpty() != true) {
                                        udfMap.put("dataName", dataName);
                                        finalName.add(udfMap);
                                    }
                                }
                            }
                        }
                        // Hours are filled before the watcher is attached, so the initial text
                        // does not count as an edit.
                        weekdayProjecthoursedittext.setTag("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setCustomId("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                                timesheetProjectData.getDayHours().getDurationDecimal())));
                        displayTimeEntryCommentsUDFIcon(timesheetProjectData, dayCommentsImageView);

                        // View mode wins over availability: even a bookable row gets a disabled
                        // field while isViewMode is true.
                        if (isViewMode) {
                            weekdayProjecthoursedittext.setEnabled(false);
                        } else {
                            if (isProjectAvailable) {
                                weekdayProjecthoursedittext.setEnabled(true);
                                weekdayProjecthoursedittext.addTextChangedListener(
                                        new TimesheetTextWatcher(timesheetData, weekDayData, weekdayProjecthoursedittext, totalWeekdayHours, this));
                            } else {
                                weekdayProjecthoursedittext.setEnabled(false);
                            }

                        }
                    } else {

                        // The task layout without billing or activity access has no summary text
                        // view, so no finalName list is built for it.
                        TextView taskNameview = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projecttask_customview_listitemrow_taskname);

                        TextView projectNameview = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projecttask_customview_listitemrow_projectname);

                        ImageView dayCommentsImageView = (ImageView) projectTaskItemView
                                .findViewById(ViewIds.projecttask_customview_listitemrow_commentsicon);

                        // Another local that shadows the projectTaskLayout field; only the row's
                        // inner layout gets the tag and the listeners.
                        LinearLayout projectTaskLayout = (LinearLayout) projectTaskItemView
                                .findViewById(ViewIds.projecttask_customview_listitemrow_projecttasklayout);
                        projectTaskLayout.setTag("" + timesheetProjectData.getProjectPosition());
                        final EditTextWithBackIntercept weekdayProjecthoursedittext = (EditTextWithBackIntercept) projectTaskItemView
                                .findViewById(ViewIds.time_distribution_hours);
                        // The project label is built as for the billing task layout: in-text
                        // prefix, project name, then for-text and client when a client URI exists.
                        getprojectName = "";
                        if (timesheetProjectData.getProjectURI() != null
                                && timesheetProjectData.getProjectURI().isEmpty() != true) {
                            getprojectName = AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext) + " "
                                    + timesheetProjectData.getProjectName();
                            if (timesheetProjectData.getClientUri() != null
                                    && timesheetProjectData.getClientUri().isEmpty() != true) {
                                getprojectName += " " + AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext) + " "
                                        + timesheetProjectData.getClientName();
                            }
                        }
                        if (getprojectName.isEmpty() != true) {
                            projectNameview.setText(getprojectName);
                        } else {
                            projectNameview.setVisibility(View.GONE);
                        }

                        // Unavailable rows get no click listener, so tapping them opens nothing.
                        if (isProjectAvailable) {
                            projectTaskLayout.setOnClickListener(new ProjectCommentsClickListener(this, weekDayData, timesheetProjectData));
                        }

                        if (timesheetProjectData.getTaskURI() != null
                                && timesheetProjectData.getTaskURI().isEmpty() != true) {
                            taskNameview.setText(timesheetProjectData.getTaskName());
                        } else {
                            taskNameview.setVisibility(View.GONE);
                        }
                        // projectPosition goes into both the tag and the custom id, as in the
                        // other layouts.
                        weekdayProjecthoursedittext.setTag("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setCustomId("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                                timesheetProjectData.getDayHours().getDurationDecimal())));
                        displayTimeEntryCommentsUDFIcon(timesheetProjectData, dayCommentsImageView);

                        // The enable and watcher rules are identical across layouts: disabled in
                        // view mode, and otherwise enabled with a watcher only when the row is
                        // bookable.
                        if (isViewMode) {
                            weekdayProjecthoursedittext.setEnabled(false);
                        } else {
                            if (isProjectAvailable) {
                                weekdayProjecthoursedittext.setEnabled(true);
                                weekdayProjecthoursedittext.addTextChangedListener(new TimesheetTextWatcher(timesheetData, weekDayData,
                                        weekdayProjecthoursedittext, totalWeekdayHours,this));
                            } else {
                                weekdayProjecthoursedittext.setEnabled(false);
                            }

                        }

                        projectTaskLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 2));
                        weekdayProjecthoursedittext.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 3));
                    }
                }

                else {
                    // Project access without a task and a null project URI: the row uses the
                    // project-without-task ids and shows none_text as the project name.
                    if (timesheetProjectData.getProjectURI() == null) {
                        ArrayList<HashMap> finalName = new ArrayList<HashMap>();
                        TextView projectNameview = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
                        ImageView dayCommentsImageView = (ImageView) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);
                        TextView billingactivityudfName = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);

                        final TextView nameSummary1 = billingactivityudfName;
                        OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
                        nameSummary1.addOnLayoutChangeListener(listner);

                        LinearLayout projectWithoutTaskLayout = (LinearLayout) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);

                        projectWithoutTaskLayout.setTag("" + timesheetProjectData.getProjectPosition());
                        final EditTextWithBackIntercept weekdayProjecthoursedittext = (EditTextWithBackIntercept) projectTaskItemView
                                .findViewById(ViewIds.time_distribution_hours);

                        // The click listener follows the same availability rule as the task
                        // layouts.
                        if (isProjectAvailable) {
                            projectWithoutTaskLayout.setOnClickListener(
                                    new ProjectCommentsClickListener(this, weekDayData, timesheetProjectData));
                        }
                        if (timesheetProjectData.getProjectURI() == null) {
                            projectNameview.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                        }
                        // Billing access always adds one entry, billable or not billable, matching
                        // the other layouts.
                        if (timesheetData.isHasBillingAccess()) {
                            if (timesheetProjectData.getBillingUri() != null
                                    && timesheetProjectData.getBillingUri().isEmpty() != true) {
                                HashMap<String, String> billingMap = new HashMap<String, String>();
                                billingMap.put("dataName",
                                        AppUtils.getStringSafe(getActivity(), StringResources.billable_text));
                                finalName.add(billingMap);
                            } else {
                                HashMap<String, String> billingMap = new HashMap<String, String>();
                                billingMap.put("dataName",
                                        AppUtils.getStringSafe(getActivity(), StringResources.notbillable_text));
                                billingMap.put("dataIndicator", "nonBillable");
                                finalName.add(billingMap);
                            }
                        }
                        // The activity name is listed only when an activity URI is present.
                        if (timesheetData.isHasActivityAccess()) {
                            if (timesheetProjectData.getActivityUri() != null
                                    && timesheetProjectData.getActivityUri().isEmpty() != true) {
                                HashMap<String, String> activityMap = new HashMap<String, String>();
                                activityMap.put("dataName", timesheetProjectData.getActivityName());
                                finalName.add(activityMap);
                            }
                        }
                        // Row-level custom values follow the billing and activity entries in the
                        // summary.
                        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                                .getRowLevelCustomFieldsTimesheetData();
                        if (customFieldsTimesheetDataArray != null) {

                            for (int h = 0; h < customFieldsTimesheetDataArray.size(); h++) {
                                if (customFieldsTimesheetDataArray.get(h).getName() != null
                                        && customFieldsTimesheetDataArray.get(h).getName().isEmpty() != true) {
                                    HashMap<String, String> udfMap = new HashMap<String, String>();
                                    String dataName = customFieldsTimesheetDataArray.get(h).getFieldValue();
                                    if (dataName == null) {
                                        if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:date")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDateDefaultValue() != null
                                                    && customFieldsTimesheetDataArray.get(h).getDateDefaultValue()
                                                    .getDay() != 0) {
                                                Calendar datePicker = Calendar.getInstance();
                                                datePicker.set(Calendar.DATE, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getDay());
                                                datePicker.set(Calendar.MONTH, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getMonth() - 1);
                                                datePicker.set(Calendar.YEAR, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getYear());

                                                dataName = ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker);
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:drop-down")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:numeric")) {
                                            if (customFieldsTimesheetDataArray.get(h).getNumericDefaultValue() != null) {
                                                StringBuilder sb = new StringBuilder("");
                                                sb.append(customFieldsTimesheetDataArray.get(h).getNumericDefaultValue());
                                                dataName = sb.toString();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:text")) {
                                            if (customFieldsTimesheetDataArray.get(h).getTextDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getTextDefaultValue();
                                            }
                                        }
                                    }
                                    if (dataName != null && dataName.isEmpty() != true) {
                                        udfMap.put("dataName", dataName);
                                        finalName.add(udfMap);
                                    }
                                }
                            }
                        }
                        // projectPosition tags the hours field so it can be matched back to
                        // weekDayData's project list.
                        weekdayProjecthoursedittext.setTag("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setCustomId("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                                timesheetProjectData.getDayHours().getDurationDecimal())));
                        displayTimeEntryCommentsUDFIcon(timesheetProjectData, dayCommentsImageView);

                        // The hours field follows the same view-mode and availability rules as the
                        // other layouts.
                        if (isViewMode) {
                            weekdayProjecthoursedittext.setEnabled(false);
                        } else {
                            if (isProjectAvailable) {
                                weekdayProjecthoursedittext.setEnabled(true);
                                weekdayProjecthoursedittext.addTextChangedListener(
                                        new TimesheetTextWatcher(timesheetData, weekDayData, weekdayProjecthoursedittext, totalWeekdayHours,this));
                            } else {
                                weekdayProjecthoursedittext.setEnabled(false);
                            }

                        }
                        // Touch modes match the other project layouts: 2 for the row body, 3 for
                        // the hours field.
                        projectWithoutTaskLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 2));
                        weekdayProjecthoursedittext.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 3));
                    } else if (!timesheetData.isHasBillingAccess()
                            && timesheetProjectData.getProjectURI().isEmpty()) {
                        // Row inflated with the activity/billing layout
                        ArrayList<HashMap> finalName = new ArrayList<HashMap>();

                        // Reached only when the project URI is empty but not null and billing
                        // access is off, the one case that inflates the activity/billing layout
                        // under project access.
                        TextView billingactivityudfName = (TextView) projectTaskItemView
                                .findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname);

                        final TextView nameSummary1 = billingactivityudfName;
                        OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
                        nameSummary1.addOnLayoutChangeListener(listner);

                        ImageView dayCommentsImageView = (ImageView) projectTaskItemView
                                .findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);
                        LinearLayout activityBillingLayout = (LinearLayout) projectTaskItemView
                                .findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);

                        activityBillingLayout.setTag("" + timesheetProjectData.getProjectPosition());
                        final EditTextWithBackIntercept weekdayProjecthoursedittext = (EditTextWithBackIntercept) projectTaskItemView
                                .findViewById(ViewIds.time_distribution_hours);

                        // The comments click is still gated by date availability, even though no
                        // project name is shown.
                        if (isProjectAvailable) {
                            activityBillingLayout.setOnClickListener(
                                    new ProjectCommentsClickListener(this, weekDayData, timesheetProjectData));
                        }
                        // Billing access is off in this branch, so only the activity name is
                        // added, and it is added without checking the activity URI.
                        if (timesheetData.isHasActivityAccess()) {
                            if (timesheetData.isHasBillingAccess()) {
                                if (timesheetProjectData.getBillingUri() != null
                                        && timesheetProjectData.getBillingUri().isEmpty() != true) {
                                    HashMap<String, String> billingMap = new HashMap<String, String>();
                                    billingMap.put("dataName",
                                            AppUtils.getStringSafe(getActivity(), StringResources.billable_text));
                                    finalName.add(billingMap);
                                } else {
                                    HashMap<String, String> billingMap = new HashMap<String, String>();
                                    billingMap.put("dataName",
                                            AppUtils.getStringSafe(getActivity(), StringResources.notbillable_text));
                                    billingMap.put("dataIndicator", "nonBillable");
                                    finalName.add(billingMap);
                                }
                            }
                            HashMap<String, String> activityMap = new HashMap<String, String>();
                            activityMap.put("dataName", timesheetProjectData.getActivityName());
                            finalName.add(activityMap);
                        }
                        // Custom values resolve as elsewhere: the field value first, then the type
                        // default, skipping empty results.
                        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                                .getRowLevelCustomFieldsTimesheetData();
                        if (customFieldsTimesheetDataArray != null) {

                            for (int h = 0; h < customFieldsTimesheetDataArray.size(); h++) {
                                if (customFieldsTimesheetDataArray.get(h).getName() != null
                                        && customFieldsTimesheetDataArray.get(h).getName().isEmpty() != true) {
                                    HashMap<String, String> udfMap = new HashMap<String, String>();
                                    String dataName = customFieldsTimesheetDataArray.get(h).getFieldValue();
                                    if (dataName == null) {
                                        if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:date")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDateDefaultValue() != null
                                                    && customFieldsTimesheetDataArray.get(h).getDateDefaultValue()
                                                    .getDay() != 0) {
                                                Calendar datePicker = Calendar.getInstance();
                                                datePicker.set(Calendar.DATE, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getDay());
                                                datePicker.set(Calendar.MONTH, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getMonth() - 1);
                                                datePicker.set(Calendar.YEAR, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getYear());

                                                dataName = ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker);
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:drop-down")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:numeric")) {
                                            if (customFieldsTimesheetDataArray.get(h).getNumericDefaultValue() != null) {
                                                StringBuilder sb = new StringBuilder("");
                                                sb.append(customFieldsTimesheetDataArray.get(h).getNumericDefaultValue());
                                                dataName = sb.toString();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:text")) {
                                            if (customFieldsTimesheetDataArray.get(h).getTextDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getTextDefaultValue();
                                            }
                                        }
                                    }
                                    if (dataName != null && dataName.isEmpty() != true) {
                                        udfMap.put("dataName", dataName);
                                        finalName.add(udfMap);
                                    }
                                }
                            }
                        }
                        // Hours display and tagging are the same as in every other project layout.
                        weekdayProjecthoursedittext.setTag("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setCustomId("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                                timesheetProjectData.getDayHours().getDurationDecimal())));
                        displayTimeEntryCommentsUDFIcon(timesheetProjectData, dayCommentsImageView);

                        // Edits are possible only outside view mode and on bookable rows.
                        if (isViewMode) {
                            weekdayProjecthoursedittext.setEnabled(false);
                        } else {
                            if (isProjectAvailable) {
                                weekdayProjecthoursedittext.setEnabled(true);
                                weekdayProjecthoursedittext.addTextChangedListener(
                                        new TimesheetTextWatcher(timesheetData, weekDayData, weekdayProjecthoursedittext, totalWeekdayHours, this));
                            } else {
                                weekdayProjecthoursedittext.setEnabled(false);
                            }
                        }
                        activityBillingLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 2));
                        weekdayProjecthoursedittext.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 3));
                    } else {
                        // Project access, no task, non-empty project URI (or billing access): the
                        // project-without-task ids are used.
                        ArrayList<HashMap> finalName = new ArrayList<HashMap>();
                        TextView projectNameview = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
                        ImageView dayCommentsImageView = (ImageView) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);

                        TextView billingactivityudfName = (TextView) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);

                        final TextView nameSummary1 = billingactivityudfName;
                        OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
                        nameSummary1.addOnLayoutChangeListener(listner);

                        LinearLayout projectWithoutTaskLayout = (LinearLayout) projectTaskItemView
                                .findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);

                        projectWithoutTaskLayout.setTag("" + timesheetProjectData.getProjectPosition());
                        final EditTextWithBackIntercept weekdayProjecthoursedittext = (EditTextWithBackIntercept) projectTaskItemView
                                .findViewById(ViewIds.time_distribution_hours);

                        if (isProjectAvailable) {
                            projectWithoutTaskLayout.setOnClickListener(
                                    new ProjectCommentsClickListener(this, weekDayData, timesheetProjectData));
                        }
                        getprojectName = "";

                        // Unlike task rows, the project name here has no in-text prefix. For-text
                        // and the client name follow when a client URI exists.
                        if (timesheetProjectData.getProjectURI() != null
                                && timesheetProjectData.getProjectURI().isEmpty() != true) {
                            getprojectName = timesheetProjectData.getProjectName();
                            if (timesheetProjectData.getClientUri() != null
                                    && timesheetProjectData.getClientUri().isEmpty() != true) {
                                getprojectName += " " + AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext) + " "
                                        + timesheetProjectData.getClientName();
                            }

                        }
                        if (getprojectName.isEmpty() != true) {
                            projectNameview.setText(getprojectName);
                        } else {
                            projectNameview.setVisibility(View.GONE);
                        }

                        // A billing entry is always added with billing access, tagged nonBillable
                        // when the row has no billing URI.
                        if (timesheetData.isHasBillingAccess()) {

                            if (timesheetProjectData.getBillingUri() != null
                                    && timesheetProjectData.getBillingUri().isEmpty() != true) {
                                HashMap<String, String> billingMap = new HashMap<String, String>();
                                billingMap.put("dataName",
                                        AppUtils.getStringSafe(getActivity(), StringResources.billable_text));
                                finalName.add(billingMap);
                            } else {
                                HashMap<String, String> billingMap = new HashMap<String, String>();
                                billingMap.put("dataName",
                                        AppUtils.getStringSafe(getActivity(), StringResources.notbillable_text));
                                billingMap.put("dataIndicator", "nonBillable");
                                finalName.add(billingMap);
                            }
                        }

                        // The activity entry requires both activity access and an activity URI.
                        if (timesheetData.isHasActivityAccess()) {
                            if (timesheetProjectData.getActivityUri() != null
                                    && timesheetProjectData.getActivityUri().isEmpty() != true) {
                                HashMap<String, String> activityMap = new HashMap<String, String>();
                                activityMap.put("dataName", timesheetProjectData.getActivityName());
                                finalName.add(activityMap);
                            }
                        }
                        // Row-level custom values come last in the summary.
                        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                                .getRowLevelCustomFieldsTimesheetData();
                        if (customFieldsTimesheetDataArray != null) {

                            for (int h = 0; h < customFieldsTimesheetDataArray.size(); h++) {
                                if (customFieldsTimesheetDataArray.get(h).getName() != null
                                        && customFieldsTimesheetDataArray.get(h).getName().isEmpty() != true) {
                                    HashMap<String, String> udfMap = new HashMap<String, String>();
                                    String dataName = customFieldsTimesheetDataArray.get(h).getFieldValue();
                                    if (dataName == null) {
                                        if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:date")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDateDefaultValue() != null
                                                    && customFieldsTimesheetDataArray.get(h).getDateDefaultValue()
                                                    .getDay() != 0) {
                                                Calendar datePicker = Calendar.getInstance();
                                                datePicker.set(Calendar.DATE, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getDay());
                                                datePicker.set(Calendar.MONTH, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getMonth() - 1);
                                                datePicker.set(Calendar.YEAR, customFieldsTimesheetDataArray
                                                        .get(h).getDateDefaultValue().getYear());

                                                dataName = ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker);
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:drop-down")) {
                                            if (customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:numeric")) {
                                            if (customFieldsTimesheetDataArray.get(h).getNumericDefaultValue() != null) {
                                                StringBuilder sb = new StringBuilder("");
                                                sb.append(customFieldsTimesheetDataArray.get(h).getNumericDefaultValue());
                                                dataName = sb.toString();
                                            }
                                        } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                                .equals("urn:ixnerex:custom-field-type:text")) {
                                            if (customFieldsTimesheetDataArray.get(h).getTextDefaultValue() != null) {
                                                dataName = customFieldsTimesheetDataArray.get(h).getTextDefaultValue();
                                            }
                                        }
                                    }
                                    if (dataName != null && dataName.isEmpty() != true) {

                                        udfMap.put("dataName", dataName);
                                        finalName.add(udfMap);
                                    }
                                }
                            }
                        }
                        // The hours field carries projectPosition, like the row layout's tag
                        // above.
                        weekdayProjecthoursedittext.setTag("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setCustomId("" + timesheetProjectData.getProjectPosition());
                        weekdayProjecthoursedittext.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                                timesheetProjectData.getDayHours().getDurationDecimal())));
                        displayTimeEntryCommentsUDFIcon(timesheetProjectData, dayCommentsImageView);

                        // View mode disables the field regardless of dates.
                        if (isViewMode) {
                            weekdayProjecthoursedittext.setEnabled(false);
                        } else {
                            if (isProjectAvailable) {
                                weekdayProjecthoursedittext.setEnabled(true);
                                weekdayProjecthoursedittext.addTextChangedListener(
                                        new TimesheetTextWatcher(timesheetData, weekDayData, weekdayProjecthoursedittext, totalWeekdayHours, this));
                            } else {
                                weekdayProjecthoursedittext.setEnabled(false);
                            }
                        }
                        // Same touch modes as the other layouts.
                        projectWithoutTaskLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 2));
                        weekdayProjecthoursedittext.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 3));
                    }
                }
            } else if (timesheetData.isHasActivityAccess()) {
                ArrayList<HashMap> finalName = new ArrayList<HashMap>();

                TextView billingactivityudfName = (TextView) projectTaskItemView
                        .findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname);

                final TextView nameSummary1 = billingactivityudfName;
                OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
                nameSummary1.addOnLayoutChangeListener(listner);

                ImageView dayCommentsImageView = (ImageView) projectTaskItemView
                        .findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);
                LinearLayout activityBillingLayout = (LinearLayout) projectTaskItemView
                        .findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);

                activityBillingLayout.setTag("" + timesheetProjectData.getProjectPosition());
                final EditTextWithBackIntercept weekdayProjecthoursedittext = (EditTextWithBackIntercept) projectTaskItemView
                        .findViewById(ViewIds.time_distribution_hours);

                // The comments click follows the same availability rule as the project layouts.
                if (isProjectAvailable) {
                    activityBillingLayout.setOnClickListener(
                            new ProjectCommentsClickListener(this, weekDayData, timesheetProjectData));
                }
                // The activity name is listed only when the row has an activity URI.
                if (timesheetProjectData.getActivityUri() != null
                        && timesheetProjectData.getActivityUri().isEmpty() != true) {
                    HashMap<String, String> activityMap = new HashMap<String, String>();
                    activityMap.put("dataName", timesheetProjectData.getActivityName());
                    finalName.add(activityMap);
                }
                // Row-level custom values are appended after the activity name.
                ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                        .getRowLevelCustomFieldsTimesheetData();
                if (customFieldsTimesheetDataArray != null) {

                    for (int h = 0; h < customFieldsTimesheetDataArray.size(); h++) {
                        if (customFieldsTimesheetDataArray.get(h).getName() != null
                                && customFieldsTimesheetDataArray.get(h).getName().isEmpty() != true) {
                            HashMap<String, String> udfMap = new HashMap<String, String>();
                            String dataName = customFieldsTimesheetDataArray.get(h).getFieldValue();
                            if (dataName == null) {
                                if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                        .equals("urn:ixnerex:custom-field-type:date")) {
                                    if (customFieldsTimesheetDataArray.get(h).getDateDefaultValue() != null
                                            && customFieldsTimesheetDataArray.get(h).getDateDefaultValue()
                                            .getDay() != 0) {
                                        Calendar datePicker = Calendar.getInstance();
                                        datePicker.set(Calendar.DATE, customFieldsTimesheetDataArray
                                                .get(h).getDateDefaultValue().getDay());
                                        datePicker.set(Calendar.MONTH, customFieldsTimesheetDataArray
                                                .get(h).getDateDefaultValue().getMonth() - 1);
                                        datePicker.set(Calendar.YEAR, customFieldsTimesheetDataArray
                                                .get(h).getDateDefaultValue().getYear());

                                        dataName = ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker);
                                    }
                                } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                        .equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    if (customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue() != null) {
                                        dataName = customFieldsTimesheetDataArray.get(h).getDropdownDefaultValue();
                                    }
                                } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                        .equals("urn:ixnerex:custom-field-type:numeric")) {
                                    if (customFieldsTimesheetDataArray.get(h).getNumericDefaultValue() != null) {
                                        StringBuilder sb = new StringBuilder("");
                                        sb.append(customFieldsTimesheetDataArray.get(h).getNumericDefaultValue());
                                        dataName = sb.toString();
                                    }
                                } else if (customFieldsTimesheetDataArray.get(h).getFieldTypeUri()
                                        .equals("urn:ixnerex:custom-field-type:text")) {
                                    if (customFieldsTimesheetDataArray.get(h).getTextDefaultValue() != null) {
                                        dataName = customFieldsTimesheetDataArray.get(h).getTextDefaultValue();
                                    }
                                }
                            }
                            if (dataName != null && dataName.isEmpty() != true) {
                                udfMap.put("dataName", dataName);
                                finalName.add(udfMap);
                            }
                        }
                    }
                }
                // Hours are shown with 2 decimals from the row's day duration before any watcher
                // exists.
                weekdayProjecthoursedittext.setTag("" + timesheetProjectData.getProjectPosition());
                weekdayProjecthoursedittext.setCustomId("" + timesheetProjectData.getProjectPosition());
                weekdayProjecthoursedittext.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                        timesheetProjectData.getDayHours().getDurationDecimal())));
                displayTimeEntryCommentsUDFIcon(timesheetProjectData, dayCommentsImageView);

                // Same enable rules: disabled in view mode, otherwise enabled with a watcher only
                // when the row is bookable.
                if (isViewMode) {
                    weekdayProjecthoursedittext.setEnabled(false);
                } else {
                    if (isProjectAvailable) {
                        weekdayProjecthoursedittext.setEnabled(true);
                        weekdayProjecthoursedittext.addTextChangedListener(
                                new TimesheetTextWatcher(timesheetData, weekDayData, weekdayProjecthoursedittext, totalWeekdayHours,this));
                    } else {
                        weekdayProjecthoursedittext.setEnabled(false);
                    }
                }
                // Mode 2 on the activity/billing layout, mode 3 on the hours field.
                activityBillingLayout.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 2));
                weekdayProjecthoursedittext.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 3));
            }
        }
    }

    /**
     * Fills one time-off row. It merges system time-off custom fields into the entry; booked
     * entries show fixed hours and open a booked-time-off view on click, while ad hoc entries show
     * an hours field with WeekdayHoursTextWatcher and an edit click listener. It then sets the
     * type name, the comments icon and a summary where each custom field shows its value or, when
     * the value is null, its type default.
     */
    private void displayWeekdayTimeoffData(int position, View timeoffItemView, Map<String, Object> timeoffDataMap)

    {
        TimeOff timeOff = (TimeOff) timeoffDataMap.get("TimeOff");
        // The tag is timeoffPosition, the entry's index in the weekday's time-off list.
        timeoffItemView.setTag("" + timeOff.getTimeoffPosition());
        TextView timeoffHours = (TextView) timeoffItemView
                                        .findViewById(ViewIds.timeoff_customview_listitemrow_totalbookedimeoffhours);
        EditTextWithBackIntercept timeoffInputHours = (EditTextWithBackIntercept) timeoffItemView
                                        .findViewById(ViewIds.timeoff_customview_listitemrow_totaltimeoffhours);
        LinearLayout bookedlayout = timeoffItemView.findViewById(ViewIds.timeoff_customview_listitemrow_totalbookedimeoffhourslayout);
        LinearLayout adHoclayout = timeoffItemView.findViewById(ViewIds.timeoff_customview_listitemrow_totaladhocimeoffhourslayout);
           // The merge runs before the icon and summary because both read the merged array.
           syncSystemUDFNTimeoffUDFData(timeOff);
        if (timeOff.isAdHoc() != true) {
            bookedlayout.setVisibility(View.VISIBLE);
            adHoclayout.setVisibility(View.GONE);
            // The hours, minutes and seconds of the entry's time go through
            // ServiceUtils.dmsToDegreesRounded and are written with formatFixedDecimals at 2
            // decimals.
            timeoffHours.setText(AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                    timeOff.getTime().getMinutes(), timeOff.getTime().getSeconds())));
            timeoffItemView.setOnClickListener(new ApprovalsBookedTimeoffRowOnClickListener(this, timeOff));
        } else {
            bookedlayout.setVisibility(View.GONE);
            adHoclayout.setVisibility(View.VISIBLE);
            // The text is set before the watcher is added, so filling the field does not trigger
            // WeekdayHoursTextWatcher.
            timeoffInputHours.setText(AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                    timeOff.getTime().getMinutes(), timeOff.getTime().getSeconds())));
            adHoclayout.setTag("" + timeOff.getTimeoffPosition());
            timeoffInputHours.setTag("" + timeOff.getTimeoffPosition());
            // The ad hoc row's click carries the weekday, the entry's position and the entry
            // itself.
            timeoffItemView.setOnClickListener(new TimeOffEditClickListener(this, weekDayData,
                    timeOff.getTimeoffPosition(), timeOff));
            timeoffInputHours.addTextChangedListener(
                    new WeekdayHoursTextWatcher(timesheetData, weekDayData, timeoffInputHours, totalWeekdayHours,this));
            // The watcher is attached even in view mode; only the enabled state stops edits there.
            if (isViewMode != true) {
                timeoffInputHours.setEnabled(true);
            } else {
                timeoffInputHours.setEnabled(false);
            }

        }

        TextView timeoffName = (TextView) timeoffItemView.findViewById(ViewIds.timeoff_customview_listitemrow_timeoffname);

        ImageView dayCommentsImageView = (ImageView) timeoffItemView.findViewById(ViewIds.timeoff_customview_listitemrow_commentsicon);
        TextView timeoffudfdata = (TextView) timeoffItemView.findViewById(ViewIds.timeoff_customview_listitemrow_timeoffudfdata);
        timeoffName.setText(timeOff.getTimeOffType());
        // The icon is computed for every entry but hidden right after for booked time off.
        displayTimeoffCommentsUDFIcon(timeOff, dayCommentsImageView);
        if (timeOff.isAdHoc() != true) {
            dayCommentsImageView.setVisibility(View.GONE);
        }
        ArrayList<HashMap> finalName = new ArrayList<HashMap>();
        final TextView nameSummary1 = timeoffudfdata;
        OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
        nameSummary1.addOnLayoutChangeListener(listner);

        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timeOff.getCustomFieldsTimesheetDataArray();
        // The summary view shows whenever the entry has any custom fields, even if none of them
        // yields a value to list.
        if (customFieldsTimesheetDataArray != null && customFieldsTimesheetDataArray.size() > 0) {
            timeoffudfdata.setVisibility(View.VISIBLE);
            for (int i = 0; i < customFieldsTimesheetDataArray.size(); i++) {
                if (customFieldsTimesheetDataArray.get(i).getName() != null
                        && customFieldsTimesheetDataArray.get(i).getName().isEmpty() != true) {
                    HashMap<String, String> udfMap = new HashMap<String, String>();
                    String dataName = customFieldsTimesheetDataArray.get(i).getFieldValue();
                    // As for project rows, a null value falls back to the type default: a date
                    // with a non-zero day, the drop-down default name, the numeric default or the
                    // text default.
                    if (dataName == null) {
                        if (customFieldsTimesheetDataArray.get(i).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:date")) {
                            if (customFieldsTimesheetDataArray.get(i).getDateDefaultValue() != null
                                    && customFieldsTimesheetDataArray.get(i).getDateDefaultValue().getDay() != 0) {
                                Calendar datePicker = Calendar.getInstance();
                                datePicker.set(Calendar.DATE, customFieldsTimesheetDataArray.get(i).getDateDefaultValue().getDay());
                                datePicker.set(Calendar.MONTH,
                                        customFieldsTimesheetDataArray.get(i).getDateDefaultValue().getMonth() - 1);
                                datePicker.set(Calendar.YEAR,
                                        customFieldsTimesheetDataArray.get(i).getDateDefaultValue().getYear());

                                dataName = ServiceUtils.formatCalendar("MMM dd, yyyy", datePicker);
                            }
                        } else if (customFieldsTimesheetDataArray.get(i).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:drop-down")) {
                            if (customFieldsTimesheetDataArray.get(i).getDropdownDefaultValue() != null) {
                                dataName = customFieldsTimesheetDataArray.get(i).getDropdownDefaultValue();
                            }
                        } else if (customFieldsTimesheetDataArray.get(i).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:numeric")) {
                            if (customFieldsTimesheetDataArray.get(i).getNumericDefaultValue() != null) {
                                StringBuilder sb = new StringBuilder("");
                                sb.append(customFieldsTimesheetDataArray.get(i).getNumericDefaultValue());
                                dataName = sb.toString();
                            }
                        } else if (customFieldsTimesheetDataArray.get(i).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:text")) {
                            if (customFieldsTimesheetDataArray.get(i).getTextDefaultValue() != null) {
                                dataName = customFieldsTimesheetDataArray.get(i).getTextDefaultValue();
                            }
                        }
                    }
                    if (dataName != null && dataName.isEmpty() != true) {
                        udfMap.put("dataName", dataName);
                        finalName.add(udfMap);
                    }
                }
            }
        } else {
            timeoffudfdata.setVisibility(View.GONE);
        }
    }
    /**
     * Merges system time-off definitions into an entry's own fields by field URI. For each match,
     * type-specific defaults and the enabled, required and visible flags come from the definition,
     * and the entry's field value is kept. Unmatched entry fields stay as they are, and
     * definitions missing from the entry are not added. An entry without an array gets copies of
     * every definition, but only if at least one exists, so otherwise it stays null.
     */
    private void syncSystemUDFNTimeoffUDFData(TimeOff timeOff) {

        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timeOff.getCustomFieldsTimesheetDataArray();
        if (customFieldsTimesheetDataArray != null) {

            for (int k = 0; k < objTimeoffSystemUDFArray.size(); k++) {

                // A fresh copy of each definition is made; the entry receives values read from
                // this copy.
                CustomFieldsTimesheetData timeoffSystemUDFData = new CustomFieldsTimesheetData(
                        objTimeoffSystemUDFArray.get(k));
                for (int i = 0; i < customFieldsTimesheetDataArray.size(); i++) {
                    // The first entry field with the same URI is updated and the scan stops, so a
                    // later field repeating that URI is left untouched.
                    if (timeoffSystemUDFData.getFieldUri().equals(customFieldsTimesheetDataArray.get(i).getFieldUri())) {
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:date")) {
                            customFieldsTimesheetDataArray.get(i).setDateDefaultValue(
                                    timeoffSystemUDFData.getDateDefaultValue());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:drop-down")) {
                            customFieldsTimesheetDataArray.get(i).setDropdownDefaultValue(
                                    timeoffSystemUDFData.getDropdownDefaultValue());
                            customFieldsTimesheetDataArray.get(i).setDropdownDefaultValueUri(
                                    timeoffSystemUDFData.getDropdownDefaultValueUri());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:text")) {
                            customFieldsTimesheetDataArray.get(i).setTextDefaultValue(
                                    timeoffSystemUDFData.getTextDefaultValue());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:numeric")) {
                            customFieldsTimesheetDataArray.get(i).setNumericDefaultValue(
                                    timeoffSystemUDFData.getNumericDefaultValue());
                            customFieldsTimesheetDataArray.get(i).setNumDecimalPlaces(
                                    timeoffSystemUDFData.getNumDecimalPlaces());

                        }

                        // The flags are copied for every matched field regardless of type, so a
                        // field of another type URI still gets enabled, required and visible from
                        // its definition.
                        customFieldsTimesheetDataArray.get(i).setEnabled(
                                timeoffSystemUDFData.isEnabled());
                        customFieldsTimesheetDataArray.get(i).setRequired(
                                timeoffSystemUDFData.isRequired());
                        customFieldsTimesheetDataArray.get(i).setVisible(
                                timeoffSystemUDFData.isVisible());

                        break;
                    }

                }
            }

        } else {
            // Every element is a new CustomFieldsTimesheetData built from a definition, so entries
            // never share instances with the system list or with each other.
            customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
            for (int k = 0; k < objTimeoffSystemUDFArray.size(); k++) {
                CustomFieldsTimesheetData timeoffSystemUDFData = new CustomFieldsTimesheetData(
                        objTimeoffSystemUDFArray.get(k));
                customFieldsTimesheetDataArray.add(timeoffSystemUDFData);
            }
            if (customFieldsTimesheetDataArray.size() > 0) {
                timeOff.setCustomFieldsTimesheetDataArray(customFieldsTimesheetDataArray);
            }

        }

    }
    /**
     * The same merge as for time off, applied to a project row's time-entry custom fields with
     * objTimeEntrySystemUDFArray as the source; the loop variable keeps the time-off name.
     * Matching by field URI, copying defaults and flags while keeping values, and seeding a null
     * array with copies only when definitions exist all work the same way.
     */
    private void syncSystemUDFNTimeEntryUDFData(TimesheetProjectData timesheetProjectData) {

        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                .getCustomFieldsTimesheetData();
        if (customFieldsTimesheetDataArray != null) {

            for (int k = 0; k < objTimeEntrySystemUDFArray.size(); k++) {

                CustomFieldsTimesheetData timeoffSystemUDFData = new CustomFieldsTimesheetData(
                        objTimeEntrySystemUDFArray.get(k));
                for (int i = 0; i < customFieldsTimesheetDataArray.size(); i++) {
                    // Matching is by field URI only; the first match is updated and the scan
                    // stops.
                    if (timeoffSystemUDFData.getFieldUri().equals(customFieldsTimesheetDataArray.get(i).getFieldUri())) {
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:date")) {
                            customFieldsTimesheetDataArray.get(i).setDateDefaultValue(
                                    timeoffSystemUDFData.getDateDefaultValue());


                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:drop-down")) {
                            customFieldsTimesheetDataArray.get(i).setDropdownDefaultValue(
                                    timeoffSystemUDFData.getDropdownDefaultValue());
                            customFieldsTimesheetDataArray.get(i).setDropdownDefaultValueUri(
                                    timeoffSystemUDFData.getDropdownDefaultValueUri());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:text")) {
                            customFieldsTimesheetDataArray.get(i).setTextDefaultValue(
                                    timeoffSystemUDFData.getTextDefaultValue());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:numeric")) {
                            customFieldsTimesheetDataArray.get(i).setNumericDefaultValue(
                                    timeoffSystemUDFData.getNumericDefaultValue());
                            customFieldsTimesheetDataArray.get(i).setNumDecimalPlaces(
                                    timeoffSystemUDFData.getNumDecimalPlaces());

                        }

                        // Enabled, required and visible always follow the system definition, so a
                        // field the definition marks required turns the comments icon red while
                        // empty.
                        customFieldsTimesheetDataArray.get(i).setEnabled(
                                timeoffSystemUDFData.isEnabled());
                        customFieldsTimesheetDataArray.get(i).setRequired(
                                timeoffSystemUDFData.isRequired());
                        customFieldsTimesheetDataArray.get(i).setVisible(
                                timeoffSystemUDFData.isVisible());

                        break;
                    }

                }
            }

        } else {
            customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
            for (int k = 0; k < objTimeEntrySystemUDFArray.size(); k++) {
                CustomFieldsTimesheetData timeoffSystemUDFData = new CustomFieldsTimesheetData(
                        objTimeEntrySystemUDFArray.get(k));
                customFieldsTimesheetDataArray.add(timeoffSystemUDFData);
            }
            // With no system definitions the row's array stays null, and the icon logic then looks
            // only at comments and row-level fields.
            if (customFieldsTimesheetDataArray.size() > 0) {
                timesheetProjectData.setCustomFieldsTimesheetData(customFieldsTimesheetDataArray);
            }


        }

    }

    /**
     * Row-level version of the merge, using objTimesheetRowSystemUDFArray and the row's row-level
     * fields. These feed both the summary and the second pass of the comments icon.
     */
    private void syncSystemUDFNTimesheetRowUDFData(TimesheetProjectData timesheetProjectData) {

        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                .getRowLevelCustomFieldsTimesheetData();
        if (customFieldsTimesheetDataArray != null) {

            for (int k = 0; k < objTimesheetRowSystemUDFArray.size(); k++) {
                CustomFieldsTimesheetData timeoffSystemUDFData = new CustomFieldsTimesheetData(
                        objTimesheetRowSystemUDFArray.get(k));
                for (int i = 0; i < customFieldsTimesheetDataArray.size(); i++) {
                    // A row-level field is merged only with the definition that has the same field
                    // URI; values entered on the row are left in place.
                    if (timeoffSystemUDFData.getFieldUri().equals(customFieldsTimesheetDataArray.get(i).getFieldUri())) {
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:date")) {
                            customFieldsTimesheetDataArray.get(i).setDateDefaultValue(
                                    timeoffSystemUDFData.getDateDefaultValue());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:drop-down")) {
                            customFieldsTimesheetDataArray.get(i).setDropdownDefaultValue(
                                    timeoffSystemUDFData.getDropdownDefaultValue());
                            customFieldsTimesheetDataArray.get(i).setDropdownDefaultValueUri(
                                    timeoffSystemUDFData.getDropdownDefaultValueUri());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:text")) {
                            customFieldsTimesheetDataArray.get(i).setTextDefaultValue(
                                    timeoffSystemUDFData.getTextDefaultValue());

                        }
                        if (timeoffSystemUDFData.getFieldTypeUri().equals(
                                "urn:ixnerex:custom-field-type:numeric")) {
                            customFieldsTimesheetDataArray.get(i).setNumericDefaultValue(
                                    timeoffSystemUDFData.getNumericDefaultValue());
                            customFieldsTimesheetDataArray.get(i).setNumDecimalPlaces(
                                    timeoffSystemUDFData.getNumDecimalPlaces());

                        }

                        customFieldsTimesheetDataArray.get(i).setEnabled(
                                timeoffSystemUDFData.isEnabled());
                        customFieldsTimesheetDataArray.get(i).setRequired(
                                timeoffSystemUDFData.isRequired());
                        customFieldsTimesheetDataArray.get(i).setVisible(
                                timeoffSystemUDFData.isVisible());

                        break;
                    }

                }
            }

        } else {
            customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
            for (int k = 0; k < objTimesheetRowSystemUDFArray.size(); k++) {
                CustomFieldsTimesheetData timeoffSystemUDFData = new CustomFieldsTimesheetData(
                        objTimesheetRowSystemUDFArray.get(k));
                customFieldsTimesheetDataArray.add(timeoffSystemUDFData);
            }
            // New row-level copies are stored only when definitions exist.
            if (customFieldsTimesheetDataArray.size() > 0) {
                timesheetProjectData
                        .setRowLevelCustomFieldsTimesheetData(customFieldsTimesheetDataArray);
            }


        }
    }
    /**
     * Colours a project row's comments icon. A first pass sets isTimesheetData to false as soon as
     * any time-entry field of the four known types has a non-empty value. A second pass walks
     * time-entry fields, then row-level fields: a filled field sets the normal icon and defers to
     * checkNUpdateTimeEntyrCommentsIcon; an empty optional field sets grey, defers and ends that
     * loop; an empty required field sets red, which returns at once for time-entry fields and ends
     * the loop for row-level ones.
     */
    private void displayTimeEntryCommentsUDFIcon(TimesheetProjectData timesheetProjectData, ImageView dayCommentsImageView) {

        ImageView udfImageView = dayCommentsImageView;
        boolean isTimesheetData = true;


        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                .getCustomFieldsTimesheetData();
        // Fields with any other type URI never change isTimesheetData.
        if (customFieldsTimesheetDataArray != null && timesheetProjectData.getCustomFieldsTimesheetData().size() > 0) {
            for (int h = 0; h < timesheetProjectData.getCustomFieldsTimesheetData().size(); h++) {
                CustomFieldsTimesheetData udfData = timesheetProjectData
                        .getCustomFieldsTimesheetData().get(h);
                if (udfData.getFieldTypeUri().equals(
                        "urn:ixnerex:custom-field-type:date")) {
                    String dataName = udfData.getFieldValue();
                    if (dataName != null && dataName.isEmpty() != true) {
                        isTimesheetData = false;
                        break;
                    }
                }
                if (udfData.getFieldTypeUri().equals(
                        "urn:ixnerex:custom-field-type:drop-down")
                        && udfData.getFieldValue() != null
                        && udfData.getFieldValue().isEmpty() != true) {
                    isTimesheetData = false;
                    break;
                }
                if (udfData.getFieldTypeUri().equals(
                        "urn:ixnerex:custom-field-type:numeric")
                        && udfData.getFieldValue() != null
                        && udfData.getFieldValue().isEmpty() != true) {
                    isTimesheetData = false;
                    break;
                }
                if (udfData.getFieldTypeUri().equals(
                        "urn:ixnerex:custom-field-type:text")
                        && udfData.getFieldValue() != null
                        && udfData.getFieldValue().isEmpty() != true) {
                    isTimesheetData = false;
                    break;
                }


            }
        }
        // Row-level fields are checked after time-entry fields, so their outcome overwrites the
        // icon unless a required time-entry field has already returned red.
        if ((timesheetProjectData.getCustomFieldsTimesheetData() != null && timesheetProjectData
                .getCustomFieldsTimesheetData().size() > 0)
                || (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null && timesheetProjectData
                .getRowLevelCustomFieldsTimesheetData().size() > 0)) {
            if ((timesheetProjectData.getCustomFieldsTimesheetData() != null && timesheetProjectData
                    .getCustomFieldsTimesheetData().size() > 0)) {
                for (int h = 0; h < timesheetProjectData.getCustomFieldsTimesheetData().size(); h++) {
                    CustomFieldsTimesheetData udfData = timesheetProjectData
                            .getCustomFieldsTimesheetData().get(h);
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:date")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            // Example: an empty optional date field, blank comments, comments not
                            // required and no filled time-entry field end grey. The same field
                            // marked required ends red without consulting comments.
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                // The first empty optional field ends this loop, so the fields
                                // after it are not checked.
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                // Returning also skips the row-level loop, so red from a required
                                // time-entry field is final.
                                return;
                            }
                        } else {
                            // A filled field does not stop the loop, so later fields can still
                            // change the icon.
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                    // Drop-down fields follow the same three outcomes as date fields: normal, grey
                    // and stop, or red and return.
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:drop-down")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }
                        } else {
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                    // Numeric fields are judged by their stored text value; a default that was
                    // never copied into the value counts as empty.
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:numeric")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }
                        } else {
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                    // Text fields follow the same rules; whitespace is not trimmed here, so a
                    // value of spaces counts as filled.
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:text")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }
                        } else {
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                }
            }

            // Row-level pass: an empty required field sets red and ends the loop instead of
            // returning. The effect is the same because nothing follows the loop.
            if (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null
                    && timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0) {

                for (int h = 0; h < timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size(); h++) {
                    CustomFieldsTimesheetData udfData = timesheetProjectData
                            .getRowLevelCustomFieldsTimesheetData().get(h);
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:date")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                break;
                            }
                        } else {
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                    // Row-level drop-downs use the same outcomes as time-entry ones, except that
                    // red ends the loop rather than returning.
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:drop-down")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                break;
                            }
                        } else {
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                    // A filled row-level numeric field sets the normal icon and then lets comments
                    // decide.
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:numeric")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                break;
                            }
                        } else {
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                    // Row-level text fields close the pass. With none of the four types present,
                    // the icon keeps whatever the time-entry pass set.
                    if (udfData.getFieldTypeUri().equals(
                            "urn:ixnerex:custom-field-type:text")) {
                        String dataName = udfData.getFieldValue();
                        if (dataName == null || dataName.isEmpty() == true) {
                            if (udfData.isRequired() != true) {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                                break;
                            } else {
                                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                break;
                            }
                        } else {
                            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
                        }
                    }
                }
            }

        } else {
            // With no custom fields, isTimesheetData is still true, so blank comments show grey
            // unless comments are required.
            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, udfImageView, isTimesheetData);
        }
    }
    /**
     * Final comments decision for a project row. Null comments give grey; non-blank comments give
     * the normal icon; blank comments give red when the timesheet requires comments, otherwise
     * grey when isTimesheetData is true and the normal icon when some custom field has a value.
     * Example: comments of only spaces, comments not required and one filled text field give the
     * normal icon.
     */
    private void checkNUpdateTimeEntyrCommentsIcon(TimesheetProjectData timesheetProjectData, ImageView udfImageView, boolean isTimesheetData) {
        if (timesheetProjectData.getComments() != null) {
            // trim() makes whitespace-only comments count as blank.
            if (timesheetProjectData.getComments().toString().trim().isEmpty() != true) {
                udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
            } else {

                if (timesheetData.isTimesheetCommentsRequired()) {
                    udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));

                } else {
                    if (isTimesheetData) {
                        udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                    } else {
                        udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                    }
                }

            }
        } else {
            // Null comments give grey even when the timesheet requires comments, unlike blank
            // comments, which give red.
            udfImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
        }
    }

    /**
     * Time-off version of the icon logic, covering only the entry's own custom fields. The same
     * first pass sets isTimesheetData. Then an empty required field sets red and ends the loop; an
     * empty optional field sets grey, defers to checkNUpdateTimeoffCommentsIcon and ends it; a
     * filled field sets the normal icon and defers without stopping.
     */
    private void displayTimeoffCommentsUDFIcon(TimeOff timeOff, ImageView dayCommentsImageView) {


        boolean isTimesheetData = true;

        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timeOff.getCustomFieldsTimesheetDataArray();
        if (customFieldsTimesheetDataArray != null && timeOff.getCustomFieldsTimesheetDataArray().size() > 0) {
            for (int h = 0; h < timeOff.getCustomFieldsTimesheetDataArray().size(); h++) {
                CustomFieldsTimesheetData udfData = timeOff.getCustomFieldsTimesheetDataArray().get(h);
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date") && udfData.getFieldValue() != null
                        && udfData.getFieldValue().isEmpty() != true) {
                    isTimesheetData = false;
                    break;
                }
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")
                        && udfData.getFieldValue() != null && udfData.getFieldValue().isEmpty() != true) {
                    isTimesheetData = false;
                    break;
                }
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")
                        && udfData.getFieldValue() != null && udfData.getFieldValue().isEmpty() != true) {
                    isTimesheetData = false;
                    break;
                }
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")
                        && udfData.getFieldValue() != null && udfData.getFieldValue().isEmpty() != true) {
                    isTimesheetData = false;
                    break;
                }
            }
        }
        // Without custom fields, only the comments and the timesheet's comments-required flag
        // decide.
        if (timeOff.getCustomFieldsTimesheetDataArray() != null && timeOff.getCustomFieldsTimesheetDataArray().size() > 0) {

            for (int h = 0; h < timeOff.getCustomFieldsTimesheetDataArray().size(); h++) {
                CustomFieldsTimesheetData udfData = timeOff.getCustomFieldsTimesheetDataArray().get(h);
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                    String dataName = udfData.getFieldValue();
                    if (dataName == null || dataName.isEmpty() == true) {
                        if (udfData.isRequired() != true) {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                            checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                            break;
                        } else {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                            // break rather than return, but nothing follows the loop, so red
                            // stays.
                            break;
                        }
                    } else {
                        dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                        checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                    }
                }
                // Drop-down values decide as in the date case above; the first empty field of
                // either kind ends the loop.
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                    String dataName = udfData.getFieldValue();
                    if (dataName == null || dataName.isEmpty() == true) {
                        if (udfData.isRequired() != true) {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                            checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                            break;
                        } else {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                            break;
                        }
                    } else {
                        dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                        checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                    }
                }
                // An empty numeric value is judged on its stored text, not on its default.
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                    String dataName = udfData.getFieldValue();
                    if (dataName == null || dataName.isEmpty() == true) {
                        if (udfData.isRequired() != true) {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                            checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                            break;
                        } else {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                            break;
                        }
                    } else {
                        dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                        checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                    }
                }
                // Text fields complete the pass; a filled one leaves the final say to the comments
                // check.
                if (udfData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                    String dataName = udfData.getFieldValue();
                    if (dataName == null || dataName.isEmpty() == true) {
                        if (udfData.isRequired() != true) {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                            checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                            break;
                        } else {
                            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                            break;
                        }
                    } else {
                        dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                        checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
                    }
                }
            }
        } else {
            checkNUpdateTimeoffCommentsIcon(timeOff, dayCommentsImageView, isTimesheetData);
        }

    }
    /**
     * Same comment rules as for project rows, reading the time-off entry's comments and the
     * timesheet's comments-required flag. Null comments give grey even when comments are required.
     */
    private void checkNUpdateTimeoffCommentsIcon(TimeOff timeOff, ImageView dayCommentsImageView, boolean isTimesheetData) {

        if (timeOff.getComments() != null) {
            if (timeOff.getComments().toString().trim().isEmpty() != true) {
                dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
            } else {

                if (timesheetData.isTimesheetCommentsRequired()) {
                    dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));

                } else {
                    if (isTimesheetData) {
                        dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                    } else {
                        dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                    }
                }

            }
        } else {
            dayCommentsImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
        }

    }


    /**
     * Fills one suggestion row. It tags the row with its list position, gives it touch mode 4 and
     * a SuggestionRowClickListener bound to the shared UI handler and its project position, then
     * sets project and task names and a summary from billing, activity and time-entry custom
     * values. Unlike project rows, no system merge is done here, and custom fields add only
     * non-empty field values, with no fallback to defaults.
     */
    private void displayWeekdayProjectSuggestionsData(View suggestionItemView, Map<String, Object> timesheetProjectDataMap) {

        TimesheetProjectData timesheetProjectData = ((TimesheetProjectData) (timesheetProjectDataMap
                .get("SuggestionsRow")));

        // As for project rows, the tag is the listPosition, the row's child index in
        // projectTaskLayout.
        suggestionItemView.setTag("" + timesheetProjectData.getListPosition());
        suggestionItemView.setOnTouchListener(new ApprovalsTimesheetDayViewsTouchListener(this, 4));
        projectTaskPosition = Integer.valueOf(timesheetProjectData.getProjectPosition());
        // The listener gets the position as it is now; later rows overwrite projectTaskPosition
        // without affecting it.
        suggestionItemView.setOnClickListener(new SuggestionRowClickListener(this.handler, this,
                projectTaskPosition));

        TextView taskNameview = (TextView) suggestionItemView
                .findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_taskname);

        TextView projectNameview = (TextView) suggestionItemView
                .findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_projectname);

        // finalName collects summary entries for NameSummaryLayoutListener on the billing-name
        // view, in the same map shape used by project rows.
        ArrayList<HashMap> finalName = new ArrayList<HashMap>();
        TextView projectTaskBillingName = (TextView) suggestionItemView
                .findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_billingname);

        final TextView nameSummary1 = projectTaskBillingName;
        OnLayoutChangeListener listner = new NameSummaryLayoutListener(finalName, this);
        nameSummary1.addOnLayoutChangeListener(listner);

        if (timesheetData.isHasProjectAccess()) {
            // Task rows with billing or activity access show the project with the in-text prefix,
            // the task name and summary entries. Without either access only the names are set.
            if ((timesheetProjectData.getTaskURI() != null && timesheetProjectData.getTaskURI().isEmpty() != true)) {
                if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess()) {

                    if (timesheetProjectData.getProjectURI() != null
                            && timesheetProjectData.getProjectURI().isEmpty() != true) {

                        projectNameview.setText(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext) + " "
                                + timesheetProjectData.getProjectName());
                    } else {
                        projectNameview.setVisibility(View.GONE);
                    }

                    if ((timesheetProjectData.getTaskURI() != null
                            && timesheetProjectData.getTaskURI().isEmpty() != true)) {
                        taskNameview.setText(timesheetProjectData.getTaskName());
                    } else {
                        taskNameview.setVisibility(View.GONE);
                    }

                    // Billing access always adds one entry, marked nonBillable when the row has no
                    // billing URI.
                    if (timesheetData.isHasBillingAccess()) {
                        if (timesheetProjectData.getBillingUri() != null
                                && timesheetProjectData.getBillingUri().isEmpty() != true) {
                            HashMap<String, String> billingMap = new HashMap<String, String>();
                            billingMap.put("dataName",
                                    AppUtils.getStringSafe(getActivity(), StringResources.billable_text));
                            finalName.add(billingMap);

                        } else {
                            HashMap<String, String> billingMap = new HashMap<String, String>();
                            billingMap.put("dataName",
                                    AppUtils.getStringSafe(getActivity(), StringResources.notbillable_text));
                            billingMap.put("dataIndicator", "nonBillable");
                            finalName.add(billingMap);

                        }
                    }
                    if (timesheetData.isHasActivityAccess()) {
                        if (timesheetProjectData.getActivityUri() != null
                                && timesheetProjectData.getActivityUri().isEmpty() != true) {
                            HashMap<String, String> activityMap = new HashMap<String, String>();
                            activityMap.put("dataName", timesheetProjectData.getActivityName());
                            finalName.add(activityMap);
                        }
                    }

                } else {
                    // Without billing or activity access the summary gets no billing or activity
                    // entries; only the custom values below can fill it.
                    if (timesheetProjectData.getProjectURI() != null
                            && timesheetProjectData.getProjectURI().isEmpty() != true) {
                        projectNameview.setText(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext) + " "
                                + timesheetProjectData.getProjectName());
                    } else {
                        projectNameview.setVisibility(View.GONE);
                    }

                    if ((timesheetProjectData.getTaskURI() != null
                            && timesheetProjectData.getTaskURI().isEmpty() != true)) {
                        taskNameview.setText(timesheetProjectData.getTaskName());

                    } else {
                        taskNameview.setVisibility(View.GONE);
                    }
                }
            } else {
                // No task: the task name is hidden and the bare project name is shown. Here the
                // activity entry sits inside the billing check, so it appears only when billing
                // access is also granted.
                taskNameview.setVisibility(View.GONE);
                if (timesheetProjectData.getProjectURI() != null
                        && timesheetProjectData.getProjectURI().isEmpty() != true) {

                    projectNameview.setText(timesheetProjectData.getProjectName());
                } else {
                    projectNameview.setVisibility(View.GONE);
                }

                if (timesheetData.isHasBillingAccess()) {
                    if (timesheetProjectData.getBillingUri() != null
                            && timesheetProjectData.getBillingUri().isEmpty() != true) {
                        HashMap<String, String> billingMap = new HashMap<String, String>();
                        billingMap.put("dataName",
                                AppUtils.getStringSafe(getActivity(), StringResources.billable_text));
                        finalName.add(billingMap);
                    } else {
                        HashMap<String, String> billingMap = new HashMap<String, String>();
                        billingMap.put("dataName",
                                AppUtils.getStringSafe(getActivity(), StringResources.notbillable_text));
                        billingMap.put("dataIndicator", "nonBillable");
                        finalName.add(billingMap);
                    }
                    if (timesheetData.isHasActivityAccess()) {
                        if (timesheetProjectData.getActivityUri() != null
                                && timesheetProjectData.getActivityUri().isEmpty() != true) {
                            HashMap<String, String> activityMap = new HashMap<String, String>();
                            activityMap.put("dataName", timesheetProjectData.getActivityName());
                            finalName.add(activityMap);
                        }
                    }
                }
            }
        } else if (timesheetData.isHasActivityAccess()) {
            // Activity-only access hides both name views and lists the activity name when an
            // activity URI exists.
            if (timesheetProjectData.getActivityUri() != null
                    && timesheetProjectData.getActivityUri().isEmpty() != true) {
                HashMap<String, String> activityMap = new HashMap<String, String>();
                activityMap.put("dataName", timesheetProjectData.getActivityName());
                finalName.add(activityMap);
            }
            taskNameview.setVisibility(View.GONE);
            projectNameview.setVisibility(View.GONE);
        }

        // Time-entry fields, not row-level fields, feed the suggestion summary.
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = timesheetProjectData
                .getCustomFieldsTimesheetData();

        if (customFieldsTimesheetDataArray != null) {

            for (int h = 0; h < customFieldsTimesheetDataArray.size(); h++) {
                // Only non-empty stored values are listed; unlike project rows, neither name nor
                // type is checked and no default is substituted.
                if (customFieldsTimesheetDataArray.get(h).getFieldValue() != null
                        && customFieldsTimesheetDataArray.get(h).getFieldValue().isEmpty() != true) {
                    HashMap<String, String> udfMap = new HashMap<String, String>();
                    udfMap.put("dataName",
                            customFieldsTimesheetDataArray.get(h).getFieldValue());
                    finalName.add(udfMap);
                }
            }
        }
    }
    /**
     * Flattens weekDayData into the ordered list rendered by createTimesheetProjectList: time-off
     * entries first, then regular project rows, then, outside view mode, one suggestion header and
     * the suggestion rows, each followed by a separator map. Each data row records its
     * listPosition, its index in the returned list. It also writes positions back into
     * weekDayData, so calling it changes the model.
     */
    public ArrayList<Map<String, Object>> getTimesheetProjectTimeoffMapData() {

        ArrayList<Map<String, Object>> timesheetProjectMapList = new ArrayList<Map<String, Object>>();
        Map<String, Object> timesheetProjectMap;
        Map<String, Object> separatorMap;
        // listPosition rises by 2 for each data row plus its separator. Example: two time-off
        // entries take positions 0 and 2, with separators at 1 and 3, so the first project row
        // gets 4.
        int listPosition = 0;

        if (weekDayData.getTimeOff() != null) {
            for (int i = 0; i < weekDayData.getTimeOff().size(); i++) {
                timesheetProjectMap = new HashMap<String, Object>();
                // timeoffPosition is the entry's index in the time-off list, and the entry's focus
                // flag is cleared on every rebuild.
                weekDayData.getTimeOff().get(i).setTimeoffPosition(i);
                weekDayData.getTimeOff().get(i).setTimeoffEntryFocused(false);
                weekDayData.getTimeOff().get(i).setListPosition(listPosition);
                timesheetProjectMap.put("TimeOff", weekDayData.getTimeOff().get(i));
                timesheetProjectMapList.add(timesheetProjectMap);

                separatorMap = new HashMap<String, Object>();
                separatorMap.put("Separator", "");
                timesheetProjectMapList.add(separatorMap);

                listPosition++;
                listPosition++;
            }
        }

        if (weekDayData.getTimesheetProject() != null) {

            // projectPosition is the index in the full project list, suggestion rows included.
            // With a suggestion at index 1, regular rows at indexes 0 and 2 keep positions 0 and
            // 2.
            String projectTaskPosition;

            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                // The first pass takes only regular rows, so all of them come before any
                // suggestion content.
                if (weekDayData.getTimesheetProject().get(i).isSuggestionRow() != true) {
                    projectTaskPosition = "" + i;

                    weekDayData.getTimesheetProject().get(i).setProjectPosition(projectTaskPosition);
                    weekDayData.getTimesheetProject().get(i).setListPosition(listPosition);

                    timesheetProjectMap = new HashMap<String, Object>();
                    timesheetProjectMap.put("TimesheetProjectData",
                            weekDayData.getTimesheetProject().get(i));
                    timesheetProjectMapList.add(timesheetProjectMap);

                    separatorMap = new HashMap<String, Object>();
                    separatorMap.put("Separator", "");
                    timesheetProjectMapList.add(separatorMap);

                    listPosition++;
                    listPosition++;
                }
            }

            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                // The break adds the header once, after the regular rows, and only if at least one
                // suggestion exists. Its stored string is never read by
                // createTimesheetProjectList, which loads the header text itself.
                if (weekDayData.getTimesheetProject().get(i).isSuggestionRow() && isViewMode != true) {
                    timesheetProjectMap = new HashMap<String, Object>();
                    timesheetProjectMap.put(
                            "SuggestionsRowHeader",
                            getActivity().getResources().getString(
                                    StringResources.suggestionsrow_header));
                    timesheetProjectMapList.add(timesheetProjectMap);

                    separatorMap = new HashMap<String, Object>();
                    separatorMap.put("Separator", "");
                    timesheetProjectMapList.add(separatorMap);

                    listPosition++;
                    listPosition++;
                    break;
                }
            }

            // Suggestion rows continue the listPosition sequence after the header and its
            // separator. Nothing here runs while isViewMode is true, which onCreateView sets.
            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                if (weekDayData.getTimesheetProject().get(i).isSuggestionRow() && isViewMode != true) {
                    projectTaskPosition = "" + i;

                    weekDayData.getTimesheetProject().get(i)
                            .setProjectPosition(projectTaskPosition);
                    // This listPosition is what createTimesheetProjectList later uses with
                    // getChildAt for a row marked for conversion.
                    weekDayData.getTimesheetProject().get(i).setListPosition(listPosition);
                    timesheetProjectMap = new HashMap<String, Object>();
                    timesheetProjectMap.put("SuggestionsRow",
                            weekDayData.getTimesheetProject().get(i));

                    timesheetProjectMapList.add(timesheetProjectMap);

                    separatorMap = new HashMap<String, Object>();
                    separatorMap.put("Separator", "");
                    timesheetProjectMapList.add(separatorMap);
                    listPosition++;
                    listPosition++;

                }
            }
            // Both returns give back the same list. With no project list it holds only time-off
            // rows and separators, and with neither list it is empty.
            return timesheetProjectMapList;
        }
        return timesheetProjectMapList;
    }




}
