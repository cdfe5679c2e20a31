/*
 * Drives the weekly timesheet summary screen: a Handler subclass that reacts to result messages
 * and builds the custom-field rows in the list footer. The inner listeners and watchers are
 * attached to those rows by renderCustomFields. They write each edit back into
 * fragment.objLocalUDFsArray at the row's index, or send a request through
 * fragment.timesheetController with fragment.objUIHandler as the reply target. handleMessage
 * switches on msg.what. A loaded timesheet (4002) updates the fragment, static ServiceUtils and
 * IxraNixApp flags, the submit button and the custom fields; other codes swap fragments in the
 * main container or reschedule the auto-save timer. State is shared through fields on the fragment
 * and static fields, so renderCustomFields must run only after fragment.objTimesheet is set,
 * because it reads that object.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.format.LocaleDecimalFilter;
import app.network.SessionManager;
import comparators.SortComparator;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import com.ixranix.exceptions.TimesheetException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

/**
 * The superclass constructor is not called explicitly, so the implicit Handler() binds this
 * handler to the Looper of the thread that constructs it, and handleMessage runs on that thread.
 */
public class WeeklySummaryFragmentUIHandler extends Handler {
    /**
     * Source and target of almost all state here: the timesheet, the custom-field list, the views
     * and the controller are all read through this reference. handleMessage returns at once if it
     * is null.
     */
    public final WeeklySummaryFragment fragment;
    /**
     * Given the timesheet's weekday list and set on the weekly list view when a loaded timesheet
     * has at least one weekday.
     */
    public final WeeklySummaryAdapter adapter;

    /**
     * Attached to the timesheet header only when a loaded timesheet has a non-empty approval
     * history list, so a tap always has history to send.
     */
    public class ApprovalHistoryClickListener implements View.OnClickListener {
        public final WeeklySummaryFragment fragment;

        public ApprovalHistoryClickListener(WeeklySummaryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            WeeklySummaryFragment fragment = this.fragment;
            try {
                // The raw approval history list travels under the key "ApprovalHistoryList", the
                // same key that handleMessage's case 4088 reads from msg.obj before building the
                // approval details screen.
                ArrayList arrApprovalHistory = fragment.objTimesheet.getApprovalHistory();
                HashMap hashMap = new HashMap();
                hashMap.put("ApprovalHistoryList", arrApprovalHistory);

                // Code 4088 is sent with the fragment's UI handler as the reply target; case 4088
                // in handleMessage expects msg.obj to be this HashMap.
                fragment.timesheetController.dispatch(4088, fragment.objUIHandler, hashMap);
            } catch (Exception e) {
                // Any failure, such as a null timesheet, is passed to the tracked error handler
                // instead of escaping the click.
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Keeps the date field at one position of fragment.objLocalUDFsArray in step with the text
     * shown in its date picker. It reacts only after the text has changed; the before and during
     * callbacks do nothing.
     */
    public class DateUdfWatcher implements TextWatcher {
        public final int position;
        public final WeeklySummaryFragment fragment;
        /**
         * Set directly by renderCustomFields after construction. Without it the watcher falls back
         * to fragment.objDateUDFValue, which after rendering points at the last date row's picker
         * and not necessarily at this row's picker.
         */
        private CustomDatePicker picker;

        public DateUdfWatcher(int position, WeeklySummaryFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            int i = this.position;
            WeeklySummaryFragment fragment = this.fragment;
            try {
                HashMap params = new HashMap();
                // The anonymous class's enclosing method names this method in the breadcrumb.
                // getClass() here names this watcher class, not the class queried.
                Method enclosingMethod = new Object() {}.getClass().getEnclosingMethod();
                if (enclosingMethod != null) {
                    String enclosingMethodName = enclosingMethod.getName();
                    params.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                    AppUtils.addBreadcrumb(params);
                }

                // Day, month and year are read from this row's own picker, which
                // renderCustomFields hands to each watcher in turn. The edited text is
                // stored as the field value at this row's position.
                CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                CustomDatePicker objDateUDFValue = this.picker != null ? this.picker : fragment.objDateUDFValue;
                objDateUDFValue.setDate(objDateUDFValue);
                fragment.objLocalUDFsArray.get(i).setFieldValue(editable.toString());
                // The picker's day, month and year are copied without conversion.
                // renderCustomFields also loads the picker's month straight from the stored month,
                // so both sides use the same numbering; only the Calendar used for display text
                // subtracts one.
                dateValue.setDay(objDateUDFValue.getDay());
                dateValue.setMonth(objDateUDFValue.getMonth());
                dateValue.setYear(objDateUDFValue.getYear());
                fragment.objLocalUDFsArray.get(i).setDateValue(dateValue);
            } catch (Exception e) {
                // If the position no longer exists in objLocalUDFsArray, the resulting exception
                // is reported here. The text value may already be stored while the date parts are
                // not.
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    /**
     * Opens the choice list for one drop-down custom field. It is set on the whole row, and a
     * disabled row does not respond to clicks, so read-only rows cannot open it.
     */
    public class DropDownClickListener implements View.OnClickListener {
        public final WeeklySummaryFragment fragment;
        public final int position;
        public final LinearLayout layout;
        public final TextView dropDownValueView;

        public DropDownClickListener(int position, WeeklySummaryFragment fragment, LinearLayout layout, TextView dropDownValueView) {
            this.fragment = fragment;
            this.position = position;
            this.layout = layout;
            this.dropDownValueView = dropDownValueView;
        }

        @Override
        public void onClick(View view) {
            int i = this.position;
            WeeklySummaryFragment fragment = this.fragment;
            try {
                HashMap params = new HashMap();
                // An anonymous class declared inside onClick reports onClick as its enclosing
                // method. The method name is added to a breadcrumb along with this listener's
                // class name, and the null check skips the breadcrumb if no enclosing method is
                // found.
                Method enclosingMethod = new Object() {}.getClass().getEnclosingMethod();
                if (enclosingMethod != null) {
                    String enclosingMethodName = enclosingMethod.getName();
                    params.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                    AppUtils.addBreadcrumb(params);
                }
                // The keyboard is hidden first so that an open text field does not stay over the
                // choice screen.
                AppUtils.hideKeyboard(fragment.getActivity());

                // The target row is recorded on the fragment before the request is sent, so it is
                // already in place when the reply is handled. The layout stored here is the shared
                // container of all custom-field rows, not the tapped row itself.
                fragment.targetDropDownLayout = layout;
                fragment.targetDropDownView = dropDownValueView;
                fragment.targetDropDownIndex = i;

                HashMap hashMap = new HashMap();
                // Only the field's URI is sent. Case 4047 copies it into the activity intent under
                // the same key before adding the drop-down fragment.
                hashMap.put("TimesheetDropDownCustomFieldUri", fragment.objLocalUDFsArray.get(i).getFieldUri());

                // Code 4047 is routed back to fragment.objUIHandler, which opens
                // TimesheetCustomDropDownUdfFragment on top of this screen without removing it.
                fragment.timesheetController.dispatch(4047, fragment.objUIHandler, hashMap);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Copies the displayed drop-down text into the model whenever the value view changes, which
     * happens after a choice is made and the view's text is replaced.
     */
    public class DropDownUdfWatcher implements TextWatcher {
        public final int position;
        public final WeeklySummaryFragment fragment;

        public DropDownUdfWatcher(int position, WeeklySummaryFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            WeeklySummaryFragment fragment = this.fragment;
            try {
                HashMap params = new HashMap();
                Method enclosingMethod = new Object() {}.getClass().getEnclosingMethod();
                if (enclosingMethod != null) {
                    String enclosingMethodName = enclosingMethod.getName();
                    params.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                    AppUtils.addBreadcrumb(params);
                }
                // The visible label becomes the field value. The option URI is kept separately on
                // the model and is not touched here.
                fragment.objLocalUDFsArray.get(position).setFieldValue(editable.toString());
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    /**
     * Numeric custom-field watcher built on DecimalInputWatcher, which is given the text box and
     * the field's decimal places.
     */
    public class NumericUdfWatcher extends DecimalInputWatcher {
        public final int position;
        public final WeeklySummaryFragment fragment;

        public NumericUdfWatcher(EditText textBox, int position, int decimals, WeeklySummaryFragment fragment) {
            super(textBox, decimals);
            this.position = position;
            this.fragment = fragment;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            WeeklySummaryFragment fragment = this.fragment;
            try {
                // The base watcher handles the edit first, and this subclass reads the inherited
                // lastText only afterwards.
                super.afterTextChanged(editable);
                HashMap params = new HashMap();
                Method enclosingMethod = new Object() {}.getClass().getEnclosingMethod();
                if (enclosingMethod != null) {
                    String enclosingMethodName = enclosingMethod.getName();
                    params.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                    AppUtils.addBreadcrumb(params);
                }
                // The stored value is the parsed number converted with String.valueOf(double), so
                // a parsed value of 3 is stored as "3.0", matching how renderCustomFields stores
                // numeric values taken from the timesheet.
                fragment.objLocalUDFsArray.get(this.position).setFieldValue(String.valueOf(AppUtils.parseLocalizedDouble(this.lastText)));
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    /**
     * Keeps a free-text custom field's model value equal to the exact text in its box, with no
     * trimming or conversion.
     */
    public class TextUdfWatcher implements TextWatcher {
        public final int position;
        public final WeeklySummaryFragment fragment;

        public TextUdfWatcher(int position, WeeklySummaryFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable editable) {
            WeeklySummaryFragment fragment = this.fragment;
            try {
                HashMap params = new HashMap();
                // A local class declared inside afterTextChanged plays the same role as the
                // anonymous class in the other watchers: its enclosing method gives the name
                // recorded in the breadcrumb.
                class TextUdfHelper {}
                Method enclosingMethod = TextUdfHelper.class.getEnclosingMethod();
                if (enclosingMethod != null) {
                    String enclosingMethodName = enclosingMethod.getName();
                    params.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                    AppUtils.addBreadcrumb(params);
                }
                // The raw editable text is stored at this row's index; an empty box stores an
                // empty string.
                fragment.objLocalUDFsArray.get(this.position).setFieldValue(editable.toString());
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }

    /**
     * Only the fragment and the adapter are kept; handleMessage and renderCustomFields get
     * everything else through the fragment.
     */
    public WeeklySummaryFragmentUIHandler(WeeklySummaryFragment fragment, TimesheetData timesheetData, WeeklySummaryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * Rebuilds the footer's custom-field section in four steps: collect the visible field
     * definitions from the app-wide home summary, sort them, keep only those the current timesheet
     * also holds (taking its values), then inflate one row per field. isEditable is forced to
     * false for read-only timesheets. The method has no try block of its own, so when
     * handleMessage calls it, an exception lands in handleMessage's catch. It can run several
     * times for one message; each run replaces the rows and the list.
     */
    public final void renderCustomFields(boolean isEditable) {
        TimeSheetCustomFieldsData timeSheetCustomFieldsData;
        WeeklySummaryFragment fragment = this.fragment;

        // The definitions are read through a null-checked chain on
        // IxraNixApp.objHomeSummaryDetails. If any link is missing the list stays empty and the
        // section is shown with no rows.
        if (IxraNixApp.objHomeSummaryDetails != null
                && IxraNixApp.objHomeSummaryDetails.getD() != null
                && IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetCustomFieldsData() != null) {
            timeSheetCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetCustomFieldsData();
        } else {
            timeSheetCustomFieldsData = null;
        }

        // A new list replaces the old one each time, so entries from an earlier render never carry
        // over.
        fragment.objLocalUDFsArray = new ArrayList<>();
        if (timeSheetCustomFieldsData != null) {
            int i;
            // Text definitions add their default text plus the attributes shared by every field
            // type.
            if (timeSheetCustomFieldsData.getTextUdfDataArray() != null) {
                for (i = 0; i < timeSheetCustomFieldsData.getTextUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setTextDefaultValue(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());

                    if (fragment.objTimesheet.getTimesheetApprovalStatusUri() != null
                            && !fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved")) {
                        fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting");
                    }

                    customFieldsTimesheetData.setEnabled(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).getUri());
                    customFieldsTimesheetData.setGroupUri(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetCustomFieldsData.getTextUdfDataArray().get(i).isVisible());

                    // Only visible definitions enter the list, so hidden fields never get a row or
                    // a watcher.
                    if (timeSheetCustomFieldsData.getTextUdfDataArray().get(i).isVisible()) {
                        fragment.objLocalUDFsArray.add(customFieldsTimesheetData);
                    }
                }
            }

            // Numeric definitions also carry their decimal places, which later drive both the
            // input filter and the display format of the row.
            if (timeSheetCustomFieldsData.getNumericUdfDataArray() != null) {
                int i2 = 0;
                while (i2 < timeSheetCustomFieldsData.getNumericUdfDataArray().size()) {
                    CustomFieldsTimesheetData customFieldsTimesheetData2 = new CustomFieldsTimesheetData();

                    // getDecimalPlaces feeds LocaleDecimalFilter, formatFixedDecimals and
                    // NumericUdfWatcher for this field's row.
                    customFieldsTimesheetData2.setNumDecimalPlaces(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).getDecimalPlaces());
                    customFieldsTimesheetData2.setNumericDefaultValue(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).getDefaultNumericValue());
                    customFieldsTimesheetData2.setEnabled(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).isEnabled());
                    customFieldsTimesheetData2.setFieldType(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).getTypeName());
                    customFieldsTimesheetData2.setFieldTypeUri(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).getTypeUri());
                    customFieldsTimesheetData2.setFieldUri(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).getUri());
                    customFieldsTimesheetData2.setGroupUri(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).getGroupUri());
                    customFieldsTimesheetData2.setName(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).getNumericUdfName());
                    customFieldsTimesheetData2.setRequired(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).isRequired());
                    customFieldsTimesheetData2.setVisible(timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).isVisible());

                    if (timeSheetCustomFieldsData.getNumericUdfDataArray().get(i2).isVisible()) {
                        fragment.objLocalUDFsArray.add(customFieldsTimesheetData2);
                    }
                    i2++;
                }
            }

            // Drop-down definitions carry a default label and default URI in addition to the
            // shared attributes.
            if (timeSheetCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (i = 0; i < timeSheetCustomFieldsData.getDropDownUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData3 = new CustomFieldsTimesheetData();

                    // The default name and URI are stored but not used as the field value; a
                    // drop-down row shows only the value taken from the timesheet.
                    customFieldsTimesheetData3.setDropdownDefaultValue(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    customFieldsTimesheetData3.setDropdownDefaultValueUri(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    customFieldsTimesheetData3.setEnabled(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).isEnabled());
                    customFieldsTimesheetData3.setFieldType(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeName());
                    customFieldsTimesheetData3.setFieldTypeUri(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeUri());
                    customFieldsTimesheetData3.setFieldUri(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).getUri());
                    customFieldsTimesheetData3.setGroupUri(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).getGroupUri());
                    customFieldsTimesheetData3.setName(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfName());
                    customFieldsTimesheetData3.setRequired(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).isRequired());
                    customFieldsTimesheetData3.setVisible(timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible());

                    if (timeSheetCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible()) {
                        fragment.objLocalUDFsArray.add(customFieldsTimesheetData3);
                    }
                }
            }

            // Date definitions carry a default day, month and year, stored as a DateDefaultValue
            // separate from the DateValue shown in the row.
            if (timeSheetCustomFieldsData.getDateUdfDataArray() != null) {
                i = 0;
                while (i < timeSheetCustomFieldsData.getDateUdfDataArray().size()) {
                    CustomFieldsTimesheetData customFieldsTimesheetData4 = new CustomFieldsTimesheetData();
                    // A new default object is made for each definition, so no two fields share a
                    // date instance.
                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();

                    dateDefaultValue.setDay(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getDefaultDay());
                    dateDefaultValue.setMonth(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getDefaultMonth());
                    dateDefaultValue.setYear(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getDefaultYear());
                    customFieldsTimesheetData4.setDateDefaultValue(dateDefaultValue);

                    customFieldsTimesheetData4.setEnabled(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).isEnabled());
                    customFieldsTimesheetData4.setFieldType(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getTypeName());
                    customFieldsTimesheetData4.setFieldTypeUri(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getTypeUri());
                    customFieldsTimesheetData4.setFieldUri(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getUri());
                    customFieldsTimesheetData4.setGroupUri(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getGroupUri());
                    customFieldsTimesheetData4.setName(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).getDateUdfName());
                    customFieldsTimesheetData4.setRequired(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).isRequired());
                    customFieldsTimesheetData4.setVisible(timeSheetCustomFieldsData.getDateUdfDataArray().get(i).isVisible());

                    if (timeSheetCustomFieldsData.getDateUdfDataArray().get(i).isVisible()) {
                        fragment.objLocalUDFsArray.add(customFieldsTimesheetData4);
                    }
                    i++;
                }
            }
        }

        // Sorting happens before the merge, so the rendered order is the comparator's order and
        // not the text, numeric, drop-down, date grouping in which the loops added the fields.
        Collections.sort(fragment.objLocalUDFsArray, new SortComparator(28));

        // Receives only the fields that also appear in the timesheet, in sorted order, and then
        // replaces objLocalUDFsArray.
        ArrayList<CustomFieldsTimesheetData> sortedList = new ArrayList();

        for (int i3 = 0; i3 < fragment.objLocalUDFsArray.size(); i3++) {
            String localUri = fragment.objLocalUDFsArray.get(i3).getFieldUri().toString();

            // Fields are matched by field URI, scanning the timesheet's own custom-field array.
            // The first match wins because of the break below, and a local field with no match is
            // left out entirely. For a sorted list A, B, C and a timesheet holding C and A, the
            // result is A, C.
            for (int j = 0; j < fragment.objTimesheet.getCustomFieldsTimesheetDataArray().size(); j++) {
                String timesheetUri = fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getFieldUri().toString();
                String typeUri = fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getFieldTypeUri().toString();
                // Both URIs go through toString, so a null field URI on either side throws and
                // ends the render.
                if (localUri.equals(timesheetUri)) {
                    // A date value is copied part by part into a new DateValue only when the
                    // timesheet has one; otherwise the local field keeps no date and its row shows
                    // a prompt or the none text.
                    if (typeUri.equals("urn:ixnerex:custom-field-type:date") &&
                            fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getDateValue() != null) {

                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        dateValue.setDay(fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getDateValue().getDay());
                        dateValue.setMonth(fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getDateValue().getMonth());
                        dateValue.setYear(fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getDateValue().getYear());
                        fragment.objLocalUDFsArray.get(i3).setDateValue(dateValue);
                    }
                    // For drop-down fields the selected option URI comes from the timesheet; the
                    // label comes from the field value below.
                    if (typeUri.equals("urn:ixnerex:custom-field-type:drop-down")) {
                        fragment.objLocalUDFsArray.get(i3).setDropdownOptionUri(fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getDropdownOptionUri());
                    }

                    // An empty or null timesheet value keeps whatever value the local field
                    // already holds.
                    String numUdfValue = fragment.objTimesheet.getCustomFieldsTimesheetDataArray().get(j).getFieldValue();
                    if (numUdfValue == null || numUdfValue.isEmpty()) {
                        fragment.objLocalUDFsArray.get(i3).setFieldValue(fragment.objLocalUDFsArray.get(i3).getFieldValue());
                    } else if("urn:ixnerex:custom-field-type:numeric".equals(typeUri)){
                        fragment.objLocalUDFsArray.get(i3).setFieldValue(
                                String.valueOf(AppUtils.parseLocalizedDouble(numUdfValue)));
                    } else {
                        fragment.objLocalUDFsArray.get(i3).setFieldValue(numUdfValue);
                    }

                    // Added only on a match, so the final list contains at most one entry per
                    // local field.
                    sortedList.add(fragment.objLocalUDFsArray.get(i3));
                    break;
                }
            }
        }
        // From here on, every row index i below refers to this merged list, and each watcher's
        // position depends on that.
        fragment.objLocalUDFsArray = sortedList;

        // A read-only timesheet disables every row whatever the caller passed.
        boolean isEditableValue = isEditable;
        if(fragment.objTimesheet.readOnly){
            isEditableValue = false;
        }

        LayoutInflater layoutInflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The footer section is made visible even when no field will be rendered.
        RelativeLayout customFiledTopLayout = fragment.weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_sheetudflayout);
        customFiledTopLayout.setVisibility(View.VISIBLE);

        LinearLayout customFieldLayout = customFiledTopLayout.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_sheetudfs);
        // Removing the old rows first keeps repeated calls, such as the second render for a
        // reopenable timesheet, from stacking duplicate rows.
        customFieldLayout.removeAllViews();

        // The loop index is the row's position in objLocalUDFsArray; it becomes both the row view
        // id and the position given to the row's listener or watcher.
        for (int i = 0; i < fragment.objLocalUDFsArray.size(); i++) {
            CustomFieldsTimesheetData customFieldsTimesheetData5 = fragment.objLocalUDFsArray.get(i);
            // Field type URIs are compared exactly; a type matching none of the four is skipped
            // and gets no row.
            if (customFieldsTimesheetData5.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                RelativeLayout customTextLayoutLayout = (RelativeLayout) layoutInflater.inflate(LayoutIds.custom_textudfrow, null);
                customTextLayoutLayout.setId(i);

                TextView textUdfLable = (TextView) customTextLayoutLayout.findViewById(ViewIds.customfield_textudf_label);
                EditText textUdfValue = (EditText) customTextLayoutLayout.findViewById(ViewIds.customfield_textUdf_value);

                textUdfLable.setText(customFieldsTimesheetData5.getName());
                // The text is set before the watcher is attached below, so filling in the stored
                // value does not trigger a write back into the model.
                textUdfValue.setText(customFieldsTimesheetData5.getFieldValue());
                // The prompt hint is shown only on editable rows, so read-only rows with no value
                // appear blank.
                if (isEditableValue){
                    textUdfValue.setHint(AppUtils.getStringSafe(fragment.getActivity(), StringResources.textudf_prompttext));
                }
                customFieldLayout.addView(customTextLayoutLayout);
                // Attached after the row is added and its text filled in; from now on every change
                // is stored at index i.
                textUdfValue.addTextChangedListener(new TextUdfWatcher(i, fragment));

                // Both the row and its input are enabled or disabled together, so a read-only row
                // neither takes focus nor accepts typing.
                if (isEditableValue) {
                    customTextLayoutLayout.setEnabled(true);
                    textUdfValue.setEnabled(true);
                } else {
                    customTextLayoutLayout.setEnabled(false);
                    textUdfValue.setEnabled(false);
                }
            }
            // Numeric rows limit input to the field's decimal places and show stored values
            // formatted to that precision.
            if (customFieldsTimesheetData5.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                RelativeLayout customNumericUdfLayoutLayout = (RelativeLayout) layoutInflater.inflate(LayoutIds.custom_numericudfrow, null);
                customNumericUdfLayoutLayout.setId(i);

                TextView numericUdfLabel = (TextView) customNumericUdfLayoutLayout.findViewById(ViewIds.customfield_numericudf_label);
                EditText numericUdfValue = (EditText) customNumericUdfLayoutLayout.findViewById(ViewIds.customfield_numericUdf_value);
                numericUdfLabel.setText(customFieldsTimesheetData5.getName());

                // setFilters replaces any filters the layout defined, leaving LocaleDecimalFilter
                // as the only one on this box.
                InputFilter decimal_filter = new LocaleDecimalFilter(customFieldsTimesheetData5.getNumDecimalPlaces());
                numericUdfValue.setFilters(new InputFilter[]{decimal_filter});

                // A stored value is parsed and reformatted to the field's decimal places, so a
                // stored "3.0" with two places is shown through formatFixedDecimals as a
                // two-decimal number. An empty value is shown as is.
                if (!customFieldsTimesheetData5.getFieldValue().isEmpty()) {
                    double defaultValue = AppUtils.parseLocalizedDouble(customFieldsTimesheetData5.getFieldValue());
                    numericUdfValue.setText(AppUtils.formatFixedDecimals(customFieldsTimesheetData5.getNumDecimalPlaces(), defaultValue));
                } else{
                    numericUdfValue.setText(customFieldsTimesheetData5.getFieldValue());
                }

                if (isEditableValue) {
                    numericUdfValue.setHint(AppUtils.getStringSafe(fragment.getActivity(), StringResources.numberudf_prompttext));
                }
                customFieldLayout.addView(customNumericUdfLayoutLayout);

                // The watcher is attached only after setText, so the formatted display does not
                // immediately overwrite the stored value.
                numericUdfValue.addTextChangedListener(new NumericUdfWatcher(numericUdfValue, i, customFieldsTimesheetData5.getNumDecimalPlaces(), fragment));

                if (isEditableValue) {
                    customNumericUdfLayoutLayout.setEnabled(true);
                    numericUdfValue.setEnabled(true);
                } else {
                    customNumericUdfLayoutLayout.setEnabled(false);
                    numericUdfValue.setEnabled(false);
                }
            }
            // Date rows use a CustomDatePicker, and its text changes are what the DateUdfWatcher
            // records.
            if (customFieldsTimesheetData5.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                RelativeLayout CustomdateUdfLayoutLayout = (RelativeLayout) layoutInflater.inflate(LayoutIds.custom_dateudfrow, null);
                CustomdateUdfLayoutLayout.setId(i);

                TextView dateUdfLabel = (TextView) CustomdateUdfLayoutLayout.findViewById(ViewIds.customfield_dateUdf_label);
                // fragment.objDateUDFValue is overwritten for each date row, so after the loop it
                // holds only the last date row's picker; that is why each watcher gets its own
                // picker below.
                fragment.objDateUDFValue = (CustomDatePicker) CustomdateUdfLayoutLayout.findViewById(ViewIds.customfield_dateUdf_value);
                dateUdfLabel.setText(customFieldsTimesheetData5.getName());

                // clear() resets every Calendar field, so only the day, month and year set below
                // affect the formatted text.
                Calendar c = Calendar.getInstance();
                c.clear();

                // A day of 0 or less counts as no date, and the row falls back to the prompt or
                // the none text.
                if (customFieldsTimesheetData5.getDateValue() != null && customFieldsTimesheetData5.getDateValue().getDay() > 0) {
                    c.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData5.getDateValue().getDay());
                    // The stored month is one-based and Calendar months are zero-based, so a
                    // stored month of 3 is set as Calendar month index 2.
                    c.set(Calendar.MONTH, customFieldsTimesheetData5.getDateValue().getMonth() - 1);
                    c.set(Calendar.YEAR, customFieldsTimesheetData5.getDateValue().getYear());
                    String str = ServiceUtils.formatDate("MMM dd, yyyy", c);
                    fragment.objDateUDFValue.setText(str);
                    fragment.objDateUDFValue.setDate(fragment.objDateUDFValue);
                    fragment.objDateUDFValue.setDay(customFieldsTimesheetData5.getDateValue().getDay());
                    fragment.objDateUDFValue.setMonth(customFieldsTimesheetData5.getDateValue().getMonth());
                    fragment.objDateUDFValue.setYear(customFieldsTimesheetData5.getDateValue().getYear());
                } else if(isEditableValue){
                    fragment.objDateUDFValue.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.select_prompttext));
                } else{
                    fragment.objDateUDFValue.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.none_text));
                }
                // setDate is called for every date row, including the rows with no stored date.
                fragment.objDateUDFValue.setDate(fragment.objDateUDFValue);
                customFieldLayout.addView(CustomdateUdfLayoutLayout);

                // The watcher is attached after the initial text is set, so the prompt or none
                // text is never stored as the field's value.
                DateUdfWatcher dateUdfWatcher = new DateUdfWatcher(i, fragment);
                dateUdfWatcher.picker = fragment.objDateUDFValue;
                fragment.objDateUDFValue.addTextChangedListener(dateUdfWatcher);

                if (isEditableValue) {
                    CustomdateUdfLayoutLayout.setEnabled(true);
                    fragment.objDateUDFValue.setEnabled(true);
                } else {
                    CustomdateUdfLayoutLayout.setEnabled(false);
                    fragment.objDateUDFValue.setEnabled(false);
                }
            }
            // Drop-down rows show the stored label and open the choice screen through
            // DropDownClickListener when tapped.
            if (customFieldsTimesheetData5.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                RelativeLayout customDropDownUdfLayoutLayout = (RelativeLayout) layoutInflater.inflate(LayoutIds.custom_dropdownudfrow, null);
                customDropDownUdfLayoutLayout.setId(i);

                TextView dropdownUdfLabel = (TextView) customDropDownUdfLayoutLayout.findViewById(ViewIds.customfield_dropdownudf_label);
                TextView dropDownUdfValue = (TextView) customDropDownUdfLayoutLayout.findViewById(ViewIds.customfield_dropdowuudf_value);
                dropdownUdfLabel.setText(customFieldsTimesheetData5.getName());

                // With no stored label, only editable rows show the select prompt; read-only rows
                // keep the layout's own text.
                if (customFieldsTimesheetData5.getFieldValue() != null && !customFieldsTimesheetData5.getFieldValue().isEmpty()) {
                    dropDownUdfValue.setText(customFieldsTimesheetData5.getFieldValue());
                } else if (isEditableValue){
                    dropDownUdfValue.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.select_prompttext));
                }
                customFieldLayout.addView(customDropDownUdfLayoutLayout);

                // Attached after the initial text, so the select prompt set just above is not
                // written into the model as a value.
                dropDownUdfValue.addTextChangedListener(new DropDownUdfWatcher(i, fragment));
                // Each row gets its own listener carrying index i and the value view, which
                // DropDownClickListener stores on the fragment as the target.
                customDropDownUdfLayoutLayout.setOnClickListener(new DropDownClickListener(i, fragment, customFieldLayout, dropDownUdfValue));

                // Disabling the row also stops its click listener from firing, so a read-only
                // drop-down cannot be changed.
                if (isEditableValue) {
                    customDropDownUdfLayoutLayout.setEnabled(true);
                    dropDownUdfValue.setEnabled(true);
                } else {
                    customDropDownUdfLayoutLayout.setEnabled(false);
                    dropDownUdfValue.setEnabled(false);
                }
            }
        }
    }

    /**
     * Handles every reply for this screen. Common steps run first for any message, then a switch
     * on msg.what updates the screen or moves to another fragment. Every exception inside,
     * including those thrown by renderCustomFields, is caught and passed to AppUtils.handleError,
     * and nothing is done when the fragment has no activity.
     */
    @Override
    public final void handleMessage(Message msg) {
        final WeeklySummaryAdapter adapter = this.adapter;
        final WeeklySummaryFragment fragment = this.fragment;

        // A null fragment ends handling before anything else, since every branch reads it.
        if(fragment == null){
            return;
        }
        try {
            // A detached fragment has no activity, and such messages are dropped silently.
            if (fragment.getActivity() != null) {
                // These steps run for every message: touches are allowed again, the down-time
                // check flag is reset and the progress bar is hidden, so each case starts from an
                // idle screen.
                fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.isDownTimeCheckStarted = false;
                fragment.progressBar.setVisibility(View.INVISIBLE);
                OverlayHandler overlayHandler = OverlayHandler.getInstance();

                // Unknown codes fall to default and only get the common steps above.
                switch (msg.what) {
                    default:
                        break;
                    // The only case that shows the progress bar; it returns at once, undoing the
                    // hiding done above for this one code.
                    case 1001:
                        fragment.progressBar.setVisibility(View.VISIBLE);
                        return;
                    // Error reply. If the error carries change-reason requirements, they are
                    // merged into the timesheet, and the user is sent to the change-reason screen;
                    // otherwise the error is shown.
                    case 1002: {
                        IxraNixApp.canGoBack = true;
                        if ((fragment.submitButtonProgressBar != null)) {
                            fragment.submitButtonProgressBar.setVisibility(View.GONE);
                        }
                        if (fragment.submitButtonProgressBar != null) {
                            fragment.submitButtonProgressBar.setVisibility(View.GONE);
                        }
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // Only an IxraNixException with error details is inspected, and its
                        // details are cast to ErrorResponse.
                        if (msg.obj != null && (msg.obj instanceof IxraNixException) && ((IxraNixException) msg.obj).getErrorDetails() != null) {
                            ErrorResponse objErrorResponse = (ErrorResponse) ((IxraNixException) msg.obj).getErrorDetails();
                            if (objErrorResponse.getTimesheetModificationsRequiringChangeReason() != null &&
                                    objErrorResponse.getTimesheetModificationsRequiringChangeReason().size() > 0) {
                                if (fragment.objTimesheet != null) {
                                    fragment.objTimesheet.updateTimesheetModificationReasonChanges(objErrorResponse);
                                }
                            }
                        }

                        // The check uses the timesheet's own array after the merge, so a timesheet
                        // that already held change-reason entries also goes to the comments screen
                        // even if this error added none.
                        if (fragment.objTimesheet != null &&
                                fragment.objTimesheet.getTimesheetModificationsRequiringChangeReasonArray() != null &&
                                fragment.objTimesheet.getTimesheetModificationsRequiringChangeReasonArray().size() > 0) {
                            // The flag is put on the activity intent before the comments fragment
                            // is added, so it is already set when that fragment starts.
                            fragment.getActivity().getIntent().putExtra("fromSubmit", true);
                            FragmentManager fragmentManager = fragment.getParentFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            TimesheetDCAAComentsFragment timesheetDCAAComentsFragment = new TimesheetDCAAComentsFragment();
                            // This fragment is removed and the comments fragment added in one
                            // back-stack entry, so Back restores the weekly summary.
                            fragmentTransaction.remove(fragment);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timesheetDCAAComentsFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            break;
                        } else {
                            // Any other error, or one whose timesheet has no change-reason
                            // entries, goes to the general error handler.
                            AppUtils.handleError(msg.obj, fragment.getActivity());
                        }
                        break;
                    }
                    // Timesheet loaded: stores it, sets static flags from its access settings,
                    // decides the submit button and editability, renders custom fields, fills the
                    // notice and the weekday list.
                    case 4002: {
                        // A missing timesheet is logged and the message ignored, leaving the
                        // screen as it was.
                        if (msg.obj == null) {
                            LogHandler.getInstance().log("WARN", "WeeklySummaryFragmentUIHandler", "TimesheetData (msg.obj) in WeeklySummaryFragmentUIHandler is null");
                            return;
                        }
                        // The fragment's timesheet is replaced before anything reads it;
                        // renderCustomFields and all later steps depend on this order.
                        fragment.objTimesheet = (TimesheetData) msg.obj;
                        fragment.getActivity().getIntent().putExtra("TimesheetData", fragment.objTimesheet);
                        // The overlay stays up when the main activity's intent marks the data as
                        // altered.
                        if (!fragment.mainActivity.getIntent().getBooleanExtra("isAlteredData", false)) {
                            overlayHandler.hide();
                        }

                        // The header opens approval history only when the list has at least one
                        // entry; otherwise the comments icon is hidden and no header listener is
                        // set here.
                        if (fragment.objTimesheet != null
                                && fragment.objTimesheet.getApprovalHistory() != null) {
                            if(fragment.objTimesheet.getApprovalHistoryList().size() == 0){
                                fragment.commentsImageView.setVisibility(View.GONE);
                            }
                            else {
                                fragment.commentsImageView.setVisibility(View.VISIBLE);
                                View.OnClickListener apphistoryClickListener = new ApprovalHistoryClickListener(fragment);
                                fragment.objTimesheetHeaderLayout.setOnClickListener(apphistoryClickListener);
                            }
                        }else {
                            fragment.commentsImageView.setVisibility(View.GONE);
                        }


                        // Each access flag of the timesheet is copied into a static ServiceUtils
                        // field, and both fields are false when the timesheet has neither access.
                        // Case 4033 later reads isUploadPending and isSessionExpired to pick the
                        // day view.
                        if (fragment.objTimesheet.isHasActivityAccess() || fragment.objTimesheet.isHasProjectAccess()) {
                            if (fragment.objTimesheet.isHasActivityAccess()) {
                                ServiceUtils.isSessionExpired = true;
                            } else {
                                ServiceUtils.isSessionExpired = false;
                            }
                            if (fragment.objTimesheet.isHasProjectAccess()) {
                                ServiceUtils.isUploadPending = true;
                            } else {
                                ServiceUtils.isUploadPending = false;
                            }
                        } else {
                            ServiceUtils.isSessionExpired = false;
                            ServiceUtils.isUploadPending = false;
                        }
                        // Billing and client access are copied the same way into their own static
                        // fields.
                        if (fragment.objTimesheet.isHasBillingAccess()) {
                            ServiceUtils.isVerbose = true;
                        }
                        else {
                            ServiceUtils.isVerbose = false;
                        }

                        fragment.objTimesheet.isHasBreakAccess();

                        if (fragment.objTimesheet.isHasClientAccess()) {
                            ServiceUtils.isStrictMode = true;
                        }
                        else {
                            ServiceUtils.isStrictMode = false;
                        }

                        // With program access, every project on every weekday gets its client name
                        // and URI overwritten by its program name and URI, so anything reading the
                        // client fields sees program values.
                        if (fragment.objTimesheet.isHasProgramAccess()) {
                            ServiceUtils.isDownTimeChecked = true;

                            if(fragment.objTimesheet.getWeekdayDataArray() != null && fragment.objTimesheet.getWeekdayDataArray().size() != 0){
                                for(int i = 0 ; i <fragment.objTimesheet.getWeekdayDataArray().size() ; i++){
                                    if(((fragment.objTimesheet.getWeekdayDataArray().get(i).getTimesheetProject() != null))    && fragment.objTimesheet.getWeekdayDataArray().get(i).getTimesheetProject().size() != 0 ){
                                        for( int j = 0 ; j < ((fragment.objTimesheet.getWeekdayDataArray().get(i).getTimesheetProject())).size() ; j++){
                                            String programName = fragment.objTimesheet.getWeekdayDataArray().get(i).getTimesheetProject().get(j).getProgramName();

                                            //client name has been replaced by program name

                                            fragment.objTimesheet.getWeekdayDataArray().get(i).getTimesheetProject().get(j).setClientName(programName);
                                            String programUri = fragment.objTimesheet.getWeekdayDataArray().get(i).getTimesheetProject().get(j).getProgramUri();

                                            //client uri has been replaced by program uri

                                            fragment.objTimesheet.getWeekdayDataArray().get(i).getTimesheetProject().get(j).setClientUri(programUri);

                                        }
                                    }
                                }
                            }

                        }
                        else {
                            ServiceUtils.isDownTimeChecked = false;
                        }

                        // Current capabilities come from the app-wide home summary; a missing link
                        // anywhere in the chain makes every capability below false.
                        HomeSummaryDetails homeSummaryData = IxraNixApp.objHomeSummaryDetails;

                        HomeSummaryDetails.UserSummary.TimesheetCapabilities.CurrentCapabilities currentCapabilities = null;

                        if (homeSummaryData != null
                                && homeSummaryData.getD() != null
                                && homeSummaryData.getD().getUserSummary() != null
                                && homeSummaryData.getD().getUserSummary().getTimesheetCapabilities() != null) {
                            currentCapabilities = homeSummaryData.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities();
                        }

                        // These two required-selection capabilities set static ServiceUtils
                        // fields, false when no capabilities are known.
                        boolean hasActivityAccess = currentCapabilities != null ? currentCapabilities.activitySelectionRequired : false;
                        boolean hasProjectAccess = currentCapabilities != null ? currentCapabilities.projectTaskSelectionRequired : false;

                        if (hasActivityAccess) {
                            ServiceUtils.isDebugMode = true;
                        }
                        else {
                            ServiceUtils.isDebugMode = false;
                        }
                        if (hasProjectAccess) {
                            ServiceUtils.isOfflineMode = true;
                        }
                        else {
                            ServiceUtils.isOfflineMode = false;
                        }
                        ServiceUtils.isSyncPending = false;
                        // The time-off capability sets its own flag; isSyncPending is reset to
                        // false on every load.
                        if (currentCapabilities != null ? currentCapabilities.hasTimesheetTimeOffAccess : false) {
                            ServiceUtils.isBackgroundSync = true;
                        } else {
                            ServiceUtils.isBackgroundSync = false;
                        }

                        // The weekday list replaces the extended in-out message, and the timesheet
                        // is put on the intent again after the project rewrites above.
                        fragment.extendedInOutMessageLayout.setVisibility(View.GONE);
                        fragment.weekDaysListLayout.setVisibility(View.VISIBLE);
                        fragment.getActivity().getIntent().putExtra("TimesheetData", fragment.objTimesheet);

                        // The day project summary button is shown only when the total duration
                        // parses to a non-zero number; it is never hidden here.
                        if (fragment.objTimesheet.getTotalDurationText() != null && AppUtils.parseLocalizedDouble(fragment.objTimesheet.getTotalDurationText()) != 0) {

                            if (fragment.objDayProjectSummaryButton != null) {
                                fragment.objDayProjectSummaryButton.setVisible(true);
                            }
                        }
                        IxraNixApp.canGoBack = true;

                        // A save error attached to the message is shown only when the load
                        // followed a back press; the back-press flag is then cleared either way.
                        if (fragment.mainActivity != null && fragment.mainActivity.isBackPressed) {
                            TimesheetException saveError = (TimesheetException) msg.getData().get("TimesheetSaveError");
                            if (saveError != null) {
                                AppUtils.handleError(saveError, fragment.getActivity());
                            }
                        }
                        if (fragment.mainActivity != null) {
                            fragment.mainActivity.isBackPressed = false;
                        }
                        // First decision on the submit button. A timesheet that can be unsubmitted
                        // offers reopen with read-only fields. One that can be submitted offers
                        // submit, or resubmit if it was submitted before, with editable fields
                        // except in the LockedInOut edition. Otherwise the button is hidden and
                        // the fields are read-only.
                        if (fragment.objTimesheet.isCanUnsubmit()) {
                            fragment.submitButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_reopen_timesheet));
                            renderCustomFields(false);
                        } else if (fragment.objTimesheet.isCanSubmit()) {
                            // Any history entry whose action URI is the submit action makes this a
                            // resubmission; an empty or null history means a first submission.
                            ArrayList<ApprovalHistory> objApprovalHistoryArray = fragment.objTimesheet.getApprovalHistory();
                            boolean isResubmit = false;
                            if (fragment.objTimesheet.getApprovalHistory() != null) {
                                for (ApprovalHistory approvalHistory : objApprovalHistoryArray) {
                                    if (approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:submit")) {
                                        isResubmit = true;
                                        break;
                                    } else {
                                        isResubmit = false;
                                    }
                                }
                            }
                            // Both branches render fields the same way and differ only in the
                            // button label.
                            if (isResubmit) {
                                fragment.submitButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.resubmit_timesheet));
                                if (SessionManager.edition.equals("LockedInOut")) {
                                    renderCustomFields(false);
                                } else {
                                    renderCustomFields(true);
                                }
                            } else {
                                fragment.submitButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.submit));
                                if (SessionManager.edition.equals("LockedInOut")) {
                                    renderCustomFields(false);
                                } else {
                                    renderCustomFields(true);
                                }
                            }
                        } else {
                            fragment.submitButton.setVisibility(View.GONE);
                            renderCustomFields(false);
                        }
                        // This second check overrides the first. Read-only hides the button. An
                        // approved timesheet that allows unsubmitting after approval, or a waiting
                        // one that allows it before approval, gets a reopen button and fields
                        // re-rendered read-only. The two status checks are grouped by Java
                        // precedence as (approved and after) or (waiting and before).
                        if (fragment.objTimesheet.readOnly) {
                            fragment.submitButton.setVisibility(View.GONE);
                        } else if((fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved")) && fragment.objTimesheet.isCanUnsubmitAfterApprovals()
                                || (fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting")) && fragment.objTimesheet.isCanUnsubmitBeforeApprovals()) {
                            fragment.submitButton.setVisibility(View.VISIBLE);
                            fragment.submitButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_reopen_timesheet));
                            renderCustomFields(false);
                        }
                        // The notice text is filled only when the disclaimer view exists and the
                        // description is non-empty, and the title only when it is non-empty as
                        // well; otherwise the notice layout is hidden.
                        if (fragment.disclaimerView != null && (fragment.objTimesheet.getTimesheetNoticeDescription() != null && !fragment.objTimesheet.getTimesheetNoticeDescription().isEmpty())) {
                            TextView disclaimerTextView = (TextView) fragment.disclaimerView.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_weekdayslistfooter_disclaimertext);
                            disclaimerTextView.setText(fragment.objTimesheet.getTimesheetNoticeDescription());
                            TextView disclaimerTextTitle = (TextView) fragment.disclaimerView.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_weekdayslistfooter_disclaimerheader);
                            if ((fragment.objTimesheet.getTimesheetNoticeTitle() != null && !fragment.objTimesheet.getTimesheetNoticeTitle().isEmpty())) {
                                disclaimerTextTitle.setText(fragment.objTimesheet.getTimesheetNoticeTitle());
                            }
                        } else {
                            fragment.disclaimerTextLayout.setVisibility(View.GONE);
                        }
                        // The accept check box appears only under the explicit-acceptance-required
                        // notice policy.
                        if (fragment.objTimesheet != null && fragment.objTimesheet.getTimesheetNoticePolicyUri() != null
                                && fragment.objTimesheet.getTimesheetNoticePolicyUri().equals("urn:ixnerex:policy:timesheet:explicit-notice-acceptance:required")) {
                            fragment.acceptCheckBox.setVisibility(View.VISIBLE);
                            // Read-only timesheets, and later in this block waiting or approved
                            // ones, get a locked check box that shows the stored acceptance, with
                            // the accepted message when it was accepted; other statuses leave the
                            // box clickable and unchanged.
                            if (fragment.objTimesheet.readOnly) {
                                fragment.acceptCheckBox.setClickable(false);
                                fragment.acceptCheckBox.setChecked(fragment.objTimesheet.isNoticeExplicitlyAcceptedNode());
                                if (fragment.objTimesheet.isNoticeExplicitlyAcceptedNode()) {
                                    fragment.acceptCheckBox.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.attestation_accepted_message));
                                }
                            } else if (fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting") || fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved")) {
                                fragment.acceptCheckBox.setClickable(false);
                                fragment.acceptCheckBox.setChecked(fragment.objTimesheet.isNoticeExplicitlyAcceptedNode());
                                if (fragment.objTimesheet.isNoticeExplicitlyAcceptedNode()) {
                                    fragment.acceptCheckBox.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.attestation_accepted_message));
                                }
                            }
                        } else {
                            fragment.acceptCheckBox.setVisibility(View.GONE);
                        }

                        // With no weekdays the adapter is not attached and the runnable is not
                        // posted.
                        ArrayList<WeekdayData> weekData = fragment.objTimesheet.getWeekdayDataArray();
                        if (weekData.size() != 0) {
                            adapter.setWeekdays(weekData);
                            fragment.weeklySummaryListView.setAdapter(adapter);
                            // The runnable is posted to a new Handler on the current thread, so it
                            // runs only after this message has been fully handled.
                            new Handler().post(new UiActionRunnable(this, 1));
                        }
                        // The LockedInOut edition applies further button rules after everything
                        // above: read-only and approved timesheets hide the button, and a waiting
                        // one that can be unsubmitted shows reopen.
                        if (SessionManager.edition.equals("LockedInOut")) {
                            if (fragment.objTimesheet.readOnly) {
                                fragment.submitButton.setVisibility(View.GONE);
                            } else if (fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved")) {
                                fragment.submitButton.setVisibility(View.GONE);
                            } else if (fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting") && fragment.objTimesheet.isCanUnsubmit()) {
                                fragment.submitButton.setVisibility(View.VISIBLE);
                                fragment.submitButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_reopen_timesheet));
                            }
                            // The reopen rule from above is applied again in this edition and can
                            // show the button that an approved status just hid, when unsubmitting
                            // after approval is allowed.
                            if (fragment.objTimesheet.readOnly) {
                                fragment.submitButton.setVisibility(View.GONE);
                            } else if ((fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved")) && fragment.objTimesheet.isCanUnsubmitAfterApprovals()
                                    || (fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting")) && fragment.objTimesheet.isCanUnsubmitBeforeApprovals()) {
                                fragment.submitButton.setVisibility(View.VISIBLE);
                                fragment.submitButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_reopen_timesheet));
                                renderCustomFields(false);
                            }
                            // The one-shot "fromTimesheets" extra is removed so a later load does
                            // not see it.
                            if (fragment.getActivity().getIntent().getBooleanExtra("fromTimesheets", false)) {
                                fragment.getActivity().getIntent().removeExtra("fromTimesheets");
                            }
                        }
                        // Called last, once the timesheet, buttons and fields are in place.
                        fragment.getShortcutPress();
                        break;
                    }
                    // Shows the project summary in place of this fragment, without a back-stack
                    // entry.
                    case 4003: {
                        fragment.getActivity().getIntent().putExtra("TimesheetProjectSummary", fragment.objTimesheet);
                        Fragment timesheetSummaryProject = fragment.getParentFragmentManager().findFragmentByTag("TimeSheetSummaryFragment");

                        // An earlier summary with the same tag is removed, and
                        // executePendingTransactions completes that removal before a new fragment
                        // is added under the same tag.
                        if(timesheetSummaryProject != null) {
                            FragmentTransaction ft = fragment.getParentFragmentManager().beginTransaction();
                            ft.remove(timesheetSummaryProject);
                            ft.commit();
                            FragmentManager fm = fragment.getParentFragmentManager();
                            fm.executePendingTransactions();
                        }

                        // The new summary reads the timesheet from the intent extra set at the
                        // start of this case.
                        TimesheetProjectSummaryFragment timesheetProjectSummary = new TimesheetProjectSummaryFragment();
                        FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();

                        fragmentTransaction.setCustomAnimations(PopRotateAnimIds.rotate_right_in,
                                PopRotateAnimIds.rotate_right_out,PopRotateAnimIds.rotate_left_in, PopRotateAnimIds.rotate_left_out);

                        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timesheetProjectSummary, "TimeSheetSummaryFragment");

                        // Adding the summary and removing this fragment share one transaction,
                        // which is executed at once.
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commit();

                        FragmentManager fm = fragment.getParentFragmentManager();
                        fm.executePendingTransactions();
                        break;
                    }
                    // Opens the day view matching the timesheet format and restarts the auto-save
                    // timer for editable timesheets.
                    case 4033: {
                        // The last row position and the back-save flag are reset before leaving
                        // the weekly summary.
                        IxraNixApp.lastRowPosition = -1;
                        IxraNixApp.canBackSave = false;
                        HashMap eventDatav = new HashMap();
                        eventDatav.put("timesheetData", fragment.objTimesheet);

                        // The timer runs only when the server is not down and the status is known
                        // and neither approved nor waiting; otherwise any running timer keeps
                        // running.
                        if (!ServiceUtils.isServerDown && (fragment.objTimesheet.getTimesheetApprovalStatusUri() != null)
                                && (!fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved"))
                                && (!fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting"))) {
                            // A cancelled Timer cannot schedule again, so the old one is cancelled
                            // and a new one created. The static field always holds the latest
                            // timer, and its task runs on that timer's own thread twenty seconds
                            // later.
                            if (IxraNixApp.objAutoSaveTimer != null) {
                                IxraNixApp.objAutoSaveTimer.cancel();
                            }
                            IxraNixApp.objAutoSaveTimer = new Timer();
                            IxraNixApp.objAutoSaveTimer.schedule(new WeeklySummaryRefreshTask(this, 0), 20000);
                        }

                        // In-out timesheets with both isUploadPending and isSessionExpired false,
                        // or any timesheet in the LockedInOut edition, open
                        // TimesheetDayViewsInOutFragment while the server is up. An in-out
                        // timesheet with project access therefore falls through to InOutFragment
                        // below.
                        if (!ServiceUtils.isServerDown
                                && (("urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet".equals(fragment.objTimesheet.getTimesheetFormatUri())
                                        && (!ServiceUtils.isUploadPending && !ServiceUtils.isSessionExpired))
                                || SessionManager.edition.equals("LockedInOut"))) {
                            // The fragment is kept on fragment.timesheetDayViewsFragment so case
                            // 4038 can pass it saved timesheets.
                            FragmentTransaction ft = fragment.getParentFragmentManager().beginTransaction();
                            fragment.timesheetDayViewsFragment = new TimesheetDayViewsInOutFragment();

                            ft.remove(fragment);

                            ft.add(ViewIds.ixranix_containeractivity_fragment_main, fragment.timesheetDayViewsFragment);

                            ft.addToBackStack(null);
                            ft.commit();
                        } else if ("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet".equals(fragment.objTimesheet.getTimesheetFormatUri())) {
                            // A standard timesheet opens TimesheetDayViewsFragment only when that
                            // view is neither the current fragment nor already added under its
                            // tag, so repeated messages do not stack copies.
                            if (!(fragment.getParentFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main) instanceof TimesheetDayViewsFragment)) {
                                Fragment currentTimesheetDayViews = fragment.getParentFragmentManager().findFragmentByTag("TimesheetDayViewsFragment");
                                if (currentTimesheetDayViews == null || !currentTimesheetDayViews.isAdded()) {
                                    FragmentTransaction ft = fragment.getParentFragmentManager().beginTransaction();
                                    IxraNixApp.canBackSave = false;
                                    fragment.timesheetDayViewsFragment = new TimesheetDayViewsFragment();
                                    ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                            PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                    ft.remove(fragment);
                                    ft.add(ViewIds.ixranix_containeractivity_fragment_main, fragment.timesheetDayViewsFragment, "TimesheetDayViewsFragment");
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }
                            }
                        } else if ("urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet".equals(fragment.objTimesheet.getTimesheetFormatUri())) {
                            // The in-out fallback opens InOutFragment unless it is already the
                            // current fragment.
                            if (!(fragment.getParentFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main) instanceof InOutFragment)) {
                                fragment.timesheetDayViewsFragment = new InOutFragment();
                                FragmentTransaction ft = fragment.getParentFragmentManager().beginTransaction();
                                ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                ft.remove(fragment);
                                ft.add(ViewIds.ixranix_containeractivity_fragment_main, fragment.timesheetDayViewsFragment);
                                ft.addToBackStack(null);
                                ft.commit();
                            }
                        }
                        break;
                    }
                    // Save reply: stores the saved timesheet, passes it to the open day view and
                    // restarts the auto-save timer.
                    case 4038: {
                        HashMap saveWeeklySummaryData = new HashMap();

                        // msg.obj is cast without a null check; a null result clears the
                        // timesheet, cancels the timer and schedules none.
                        fragment.objTimesheet = (TimesheetData) msg.obj;

                        Intent weeklySummaryIntent = fragment.getActivity().getIntent();
                        weeklySummaryIntent.putExtra("TimesheetData", fragment.objTimesheet);
                        // Only these three day-view types receive the timesheet; any other
                        // fragment stored there is left as is.
                        Fragment objTempFragment = fragment.timesheetDayViewsFragment;
                        if(objTempFragment != null &&
                                objTempFragment instanceof TimesheetDayViewsFragment){
                            ((TimesheetDayViewsFragment) objTempFragment).timesheetData = fragment.objTimesheet;
                        }else if(objTempFragment != null &&
                                objTempFragment instanceof TimesheetDayViewsInOutFragment){
                            ((TimesheetDayViewsInOutFragment) objTempFragment).timesheetData = fragment.objTimesheet;
                        }else if(objTempFragment != null &&
                                objTempFragment instanceof InOutFragment){
                            ((InOutFragment) objTempFragment).timesheetData = fragment.objTimesheet;
                        }
                        saveWeeklySummaryData.put("timesheetData", fragment.objTimesheet);

                        // The running timer is always cancelled, so at most one is active after
                        // this case.
                        if (IxraNixApp.objAutoSaveTimer != null) {
                            IxraNixApp.objAutoSaveTimer.cancel();
                        }
                        // The timer is restarted when the server is up and the status is known and
                        // not approved, or whenever the status is waiting even with the server
                        // down. An approved timesheet gets no timer in either case.
                        if ((!ServiceUtils.isServerDown
                                && fragment.objTimesheet != null
                                && fragment.objTimesheet.getTimesheetApprovalStatusUri() != null
                                && !fragment.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved"))
                                || fragment.objTimesheet != null && "urn:ixnerex:timesheet-status:waiting".equals(fragment.objTimesheet.getTimesheetApprovalStatusUri())) {

                            IxraNixApp.objAutoSaveTimer = new Timer();
                            IxraNixApp.objAutoSaveTimer.schedule(new WeeklySummaryRefreshTask(this, 1), 20000);
                        }
                        break;
                    }
                    // Hides the submit progress, allows touches again and returns to the previous
                    // back-stack entry.
                    case 4039: {
                        fragment.submitButtonProgressBar.setVisibility(View.INVISIBLE);
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        FragmentManager fm = fragment.getParentFragmentManager();
                        fm.popBackStack();
                        break;
                    }
                    // Handled the same way as 4039.
                    case 4040: {
                        fragment.submitButtonProgressBar.setVisibility(View.INVISIBLE);
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        FragmentManager fm = fragment.getParentFragmentManager();
                        fm.popBackStack();
                        break;
                    }
                    // Opens the drop-down choice screen on top of this fragment, which stays
                    // added, so the target row stored by DropDownClickListener remains valid.
                    case 4047: {
                        HashMap data = (HashMap)msg.obj;
                        if (data != null) {
                            fragment.getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri", (String)data.get("TimesheetDropDownCustomFieldUri"));
                            // The field URI is put on the intent first, so it is already there
                            // when the drop-down fragment is created and started.
                            TimesheetCustomDropDownUdfFragment timesheetCustomDropDownUdfFragment = TimesheetCustomDropDownUdfFragment.newInstance(fragment);
                            FragmentManager fragmentManager = fragment.getParentFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // Added without removing this fragment, with a back-stack entry so
                            // Back closes only the choice screen.
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timesheetCustomDropDownUdfFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            break;
                        }
                        break;
                    }
                    // Replaces this fragment with the approval details screen, passing the history
                    // list as a serializable argument.
                    case 4088: {
                        HashMap objApprovalHistory = (HashMap)msg.obj;
                        // A null message object leaves the list null, and the details fragment
                        // receives a null argument.
                        ArrayList approvalhistory = null;
                        if (objApprovalHistory != null) {
                            approvalhistory = (ArrayList)objApprovalHistory.get("ApprovalHistoryList");
                        }
                        Fragment timesheetApprovalDetailsFragment = new ApprovalsDetailsFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("ApprovalHistoryArg", approvalhistory);
                        timesheetApprovalDetailsFragment.setArguments(args);
                        FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timesheetApprovalDetailsFragment);
                        // Adding the details screen and removing this fragment share one
                        // back-stack entry, so Back brings the weekly summary back.
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                        break;
                    }
                }

            }
        } catch (Exception e) {
            // Reaches here for failures in any case, including casts of msg.obj and exceptions
            // thrown from renderCustomFields.
            AppUtils.handleError(e, fragment.getActivity());
        }
    }
}
